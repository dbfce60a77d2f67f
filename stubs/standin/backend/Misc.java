// Stand-in backend: suppliers, expenses, staff, messages, dashboard figures, home menu and settings.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Misc {
  private Misc() {}

  static void install(Api a) {
    // suppliers and supplier debts
    a.crud("suppliers", "supplierId", "/SupplierSys/supplier/adm/add", "/SupplierSys/supplier/adm/update", "/SupplierSys/supplier/adm/delete",
        null, "/SupplierSys/supplier/detail", "name", "phone");
    a.on("/SupplierSys/supplier/list", (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject sp : s.t("suppliers", "supplierId").search(r.s("supplierKey", "keyword"), "name", "phone")) {
        String id = J.s(sp, "supplierId");
        double debt = 0;
        for (JsonObject d : s.t("supplierDebts", "debtId").where(d -> J.s(d, "supplierId").equals(id))) debt += J.d(d, "unpaid");
        out.add(J.merge(sp.deepCopy(), J.o("SupplierAddress", J.s(sp, "address"), "SupplierAvatar", J.s(sp, "SupplierAvatar"), "pictures", J.s(sp, "pictures"), "SupplierTotalArrearMoney", debt,
            "SupplyGoodsNum", Goods.goods(s).where(g -> J.s(g, "supplierId").equals(id)).size(), "procureCnt", 0)));
      }
      return J.o("supplierModelList", out, "totalCounts", out.size());
    });
    // a supplier's goods (supplier detail, unwrapped {Status,ErrMsg,Data}): totals over all its goods, one page of rows
    a.on("/v1/mobile/goods/getsuppliergoods", (r, s) -> {
      List<JsonObject> l = Goods.goods(s).where(g -> !r.s("id").isEmpty() && J.s(g, "supplierId").equals(r.s("id")));
      double qty = 0, cost = 0, price = 0;
      JsonArray rows = new JsonArray();
      for (JsonObject g : l) {
        qty += J.d(g, "quantity");
        cost += J.d(g, "quantity") * J.d(g, "costPrice");
        price += J.d(g, "quantity") * J.d(g, "price");
      }
      for (JsonElement e : J.arr(Api.page(r, l).get("items"))) {
        JsonObject g = e.getAsJsonObject(), max = s.t("categories").get(J.s(g, "MaxClassId")), min = s.t("categories").get(J.s(g, "MinClassId"));
        JsonArray pics = new JsonArray(), skus = J.arr(g.get("skus"));
        for (JsonElement p : J.arr(g.get("pictures"))) {
          pics.add(J.o("id", String.valueOf(pics.size() + 1), "gPicOrder", String.valueOf(pics.size() + 1),
              "gPicUrl", p.isJsonObject() ? J.s(p.getAsJsonObject(), "picture", "largeIcon") : J.str(p)));
        }
        double lo = Double.MAX_VALUE, hi = 0;
        for (JsonElement k : skus) {
          lo = Math.min(lo, J.d(k.getAsJsonObject(), "price"));
          hi = Math.max(hi, J.d(k.getAsJsonObject(), "price"));
        }
        rows.add(J.o("gid", J.s(g, "goodsId"), "gName", J.s(g, "name"), "SupplierId", J.s(g, "supplierId"), "gPrice", J.str(J.of(J.d(g, "price"))),
            "gCostPrice", J.str(J.of(J.d(g, "costPrice"))), "gQuantity", J.str(J.of(J.d(g, "quantity"))), "IsExtend", J.s(g, "isExtend"),
            "gSpecification", J.s(g, "specification"), "gMaxID", J.s(g, "MaxClassId"), "gMaxName", max == null ? "" : J.s(max, "name"),
            "gMinID", J.s(g, "MinClassId"), "gMinName", min == null ? "" : J.s(min, "name"), "SkuNum", String.valueOf(skus.size()),
            "SkuQuantity", J.str(J.of(J.d(g, "quantity"))), "SkuMinPrice", J.str(J.of(skus.size() == 0 ? 0 : lo)), "SkuMaxPrice", J.str(J.of(hi)),
            "gAddTime", J.s(g, "createTime"), "isService", String.valueOf(J.d(g, "isService") == 1 || "true".equals(J.s(g, "isService"))), "gPicS", pics));
      }
      return new Api.Raw(J.o("Status", 0, "ErrCode", 0, "ErrMsg", "", "Data", J.o("summary",
          J.o("gKinds", l.size(), "gNumber", qty, "gSumCost", cost, "gSumPrice", price), "goodsList", rows)));
    });
    a.on("/SupplierSys/v1/supplier/debt/adm/add", (r, s) -> {
      if (s.t("suppliers", "supplierId").get(r.s("supplierId")) == null) throw new Api.Fail(1, "供应商不存在");
      double unpaid = r.d("total") - r.d("paid");
      return J.s(s.t("supplierDebts", "debtId").add(J.o("supplierId", r.s("supplierId"), "payments", r.d("total"), "receives", r.d("paid"),
          "unpaid", unpaid, "remark", r.s("Remark", "remark"), "createTime", r.s("createTime").isEmpty() ? J.now() : r.s("createTime"))), "debtId");
    });
    a.on("/SupplierSys/v1/supplier/debt/unpaid-stat-list", (r, s) -> {
      List<JsonObject> l = s.t("supplierDebts", "debtId").where(d -> J.s(d, "supplierId").equals(r.s("supplierId")));
      double sum = 0;
      for (JsonObject d : l) sum += J.d(d, "unpaid");
      JsonObject p = Api.page(r, l);
      p.add("unpaid", J.of(sum));
      return p;
    });
    a.on("/SupplierSys/v1/supplier/debt/adm/repay-do", (r, s) -> {
      JsonObject d = Api.row(s.t("supplierDebts", "debtId"), r, "debtId");
      double x = r.d("repay");
      if (x <= 0 || x > J.d(d, "unpaid") + 0.001) throw new Api.Fail(1, "还款金额无效");
      d.add("unpaid", J.of(J.d(d, "unpaid") - x));
      d.add("receives", J.of(J.d(d, "receives") + x));
      s.t("supplierRepays").add(J.o("supplierId", d.get("supplierId"), "debtId", d.get("debtId"), "amounts", x, "remark", r.s("remark"), "createTime", J.now()));
      return true;
    });
    a.on("/SupplierSys/v1/supplier/debt/repay-list", (r, s) -> Api.page(r, s.t("supplierRepays").where(x -> J.s(x, "supplierId").equals(r.s("supplierId"))
        && (r.s("debtId").isEmpty() || J.s(x, "debtId").equals(r.s("debtId"))))));
    // expenses and expense categories
    a.crud("expenses", "id", null, "/appexs/expenses/update", "/appexs/expenses/deleteNews", null, null);
    // the add screen reads {result} (ExpenditureModelRespon)
    a.on("/appexs/expenses/create", (r, s) -> J.o("result", true, "id", s.t("expenses", "id").add(r.p).get("id")));
    // one row per expense, newest first, in the date range the list screen sends (beginDate/endDate)
    a.on("/acchome/v1/appexs/expenses/list", (r, s) -> {
      String from = r.s("beginDate", "startTime", "startDate"), to = r.s("endDate", "endTime");
      List<JsonObject> l = s.t("expenses").where(e -> (from.isEmpty() || J.s(e, "date").compareTo(from) >= 0)
          && (to.isEmpty() || J.s(e, "date").substring(0, Math.min(to.length(), J.s(e, "date").length())).compareTo(to) <= 0));
      l.sort((x, y) -> J.s(y, "date").compareTo(J.s(x, "date")));
      double all = 0;
      JsonArray rows = new JsonArray();
      for (JsonObject e : l) {
        all += J.d(e, "amount");
        // the add screen sends the main category's name as parentCategoryId
        rows.add(J.o("id", e.get("id"), "payDate", J.s(e, "date"), "amount", J.d(e, "amount"), "notes", J.s(e, "remark"),
            "subCategoryName", J.s(e, "categoryName"), "mainCategoryName", J.s(e, "parentCategoryId"), "userName", J.s(e, "userName")));
      }
      return J.o("allMoney", all, "page", J.o("totalCounts", l.size(), "dailyModels", rows));
    });
    a.on("/appexs/categories/list", (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject c : s.t("expenseCats").where(c -> J.d(c, "superId") == 0)) {
        JsonArray sub = new JsonArray();
        for (JsonObject m : s.t("expenseCats").where(m -> J.s(m, "superId").equals(J.s(c, "id")))) sub.add(J.o("categoryId", m.get("id"), "categoryName", J.s(m, "name")));
        out.add(J.o("categoryId", c.get("id"), "categoryName", J.s(c, "name"), "subModels", sub));
      }
      return out;
    });
    a.on("/appexs/categories/create", (r, s) -> J.s(s.t("expenseCats").add(J.o("name", r.s("name"), "superId", r.has("superId") ? r.d("superId") : 0)), "id"));
    a.under("/appexs/categories/update", (r, s) -> s.t("expenseCats").update(r.tail, J.o("name", r.s("name"))) != null);
    a.under("/appexs/gate/categories/delete", (r, s) -> {
      for (JsonObject m : s.t("expenseCats").where(m -> J.s(m, "superId").equals(r.tail))) s.t("expenseCats").delete(J.s(m, "id"));
      return s.t("expenseCats").delete(r.tail);
    });
    // staff (added through a web page; listed, renamed, re-positioned, removed here)
    a.on("/accsec/employee/list", (r, s) -> J.o("list", J.arr(s.t("staff").search(r.s("keyword"), "name", "account", "phoneNumber"))));
    a.under("/accsec/employee/remove_user", (r, s) -> {
      JsonObject st = Api.row(s.t("staff"), r);
      if ("管理员".equals(J.s(st, "grade"))) throw new Api.Fail(1, "不能删除店长");
      a.users.values().removeIf(u -> J.s(u, "userId").equals(r.tail));
      return s.t("staff").delete(r.tail) ? "1" : null;
    });
    a.on("/v0/mobile/passport/name/update", (r, s) -> {
      Api.row(s.t("staff"), r, "id").add("name", J.of(r.s("name")));
      return "1";
    });
    a.under("/v0/mobile/passport/update_password", (r, s) -> {
      if (!r.s("password").equals(r.s("passwordRepeat"))) throw new Api.Fail(1, "两次密码不一致");
      JsonObject st = Api.row(s.t("staff"), r);
      for (JsonObject u : a.users.values()) if (J.s(u, "userId").equals(J.s(st, "id"))) u.addProperty("password", r.s("password"));
      return true;
    });
    a.on("/v0/mobile/security/user-positions", (r, s) -> J.arr(s.t("positions").all()));
    a.under("/v0/mobile/security/user", (r, s) -> {
      String uid = r.tail.split("/")[0];
      JsonObject pos = s.t("positions").get(r.s("positionId"));
      s.t("staff").update(uid, J.o("positionId", r.s("positionId"), "positionName", pos == null ? "" : J.s(pos, "displayName")));
      return "1";
    });
    a.under("/v0/mobile/security/user-position", (r, s) -> {
      String id = r.tail.split("/")[0];
      if (r.tail.startsWith("tree/")) return tree(s, r.tail.substring(5));
      return s.t("positions").delete(id) ? "1" : null;
    });
    a.under("/v0/mobile/security/permissions/user", (r, s) -> tree(s, J.s(J.obj(s.t("staff").get(r.tail)), "positionId")));
    a.on("/v0/mobile/passport/update/password/verify/check", (r, s) -> J.o("needVerify", false, "phone", s.phone));
    // messages: notifications the shop received
    a.on("/message-center/v1/notifications/list", (r, s) -> Api.page(r, s.t("messages").where(m -> r.s("type").isEmpty() || J.s(m, "type").equals(r.s("type")))));
    a.on("/message-center/v1/notifications/unread-count", (r, s) -> J.o("count", String.valueOf(s.t("messages").where(m -> !m.has("isRead") || J.d(m, "isRead") == 0).size())));
    a.on("/message-center/v1/notifications/set-read", (r, s) -> {
      for (JsonObject m : s.t("messages").all()) if (r.a("ids").size() == 0 || r.a("ids").contains(m.get("id"))) m.addProperty("isRead", 1);
      return true;
    });
    a.on("/message-center/v1/notifications/delete", (r, s) -> {
      for (JsonElement id : r.a("ids")) s.t("messages").delete(J.str(id));
      return true;
    });
    Api.H msg = (r, s) -> {
      JsonObject m = Api.row(s.t("messages"), r);
      return J.merge(m.deepCopy(), J.o("_id", J.s(m, "id"), "msgTitle", J.s(m, "title"), "msgContent", J.s(m, "content"), "createAt", J.s(m, "createTime", "createdAt")));
    };
    a.under("/notifyCenter/messageRecord", msg);
    a.under("/notifyCenter/messageRecord/push", msg);
    a.under("/notifyCenter/messageRecord/read", (r, s) -> {
      Api.row(s.t("messages"), r).addProperty("isRead", 1);
      return true;
    });
    a.under("/notifyCenter/messageRecord/refuse", (r, s) -> s.t("messages").delete(r.tail));
    a.on("/notifyCenter/device/config", (r, s) -> J.o("enable", J.d(s.settings, "pushOff") == 0));
    a.on("/notifyCenter/device/unbind", (r, s) -> {
      s.settings.addProperty("pushOff", 1);
      return true;
    });
    a.on("/message-center/v1/jpush/devices/bind", (r, s) -> new Api.Raw("ok"));
    // dashboard: figures computed from orders and members
    a.on("/MemberSys/members/business/v0/summary", (r, s) -> {
      String from = r.s("startDate"), to = r.s("endDate"), md = J.day(0).substring(5);
      List<JsonObject> all = Members.members(s).all();
      long fresh = all.stream().filter(m -> (from.isEmpty() || J.s(m, "createTime").compareTo(from) >= 0)
          && (to.isEmpty() || J.s(m, "createTime").substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)).count();
      long birth = all.stream().filter(m -> J.s(m, "birthday", "birthdayItems").endsWith(md)).count();
      // members (过期人数) with a time card whose close date (a day, as the card screens set it) falls in the days asked for
      String first = from.isEmpty() ? J.day(0) : from.substring(0, Math.min(10, from.length())), last = to.isEmpty() ? first : to.substring(0, Math.min(10, to.length()));
      long expiring = s.t("memberCards", "cardId").where(c -> J.s(c, "closeDate").length() >= 10
          && J.s(c, "closeDate").substring(0, 10).compareTo(first) >= 0 && J.s(c, "closeDate").substring(0, 10).compareTo(last) <= 0).stream().map(c -> J.s(c, "memberId")).distinct().count();
      long days = !(first + last).matches("(\\d{4}-\\d{2}-\\d{2}){2}") ? 0
          : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(first), java.time.LocalDate.parse(last)) + 1;
      return J.o("memberNewCnt", fresh, "birthCnt", birth, "memberCnt", all.size(), "timeCardExpireCnt", expiring, "timeCardExpireDay", days);
    });
    a.on("/acchome/v1/analysis/app/push/statistics", (r, s) -> {
      double week = 0;
      for (JsonObject o : Sales.orders(s).where(o -> J.d(o, "paystate") >= 1 && J.s(o, "saleTime").compareTo(J.day(-7)) >= 0)) week += J.d(o, "amounts") - J.d(o, "retnAmounts");
      int n = Members.members(s).size(), g = Goods.goods(s).size();
      long activeM = Members.members(s).where(m -> J.s(m, "lastBuyDate").compareTo(J.day(-30)) >= 0).size();
      long activeG = Goods.goods(s).where(x -> J.d(x, "saleQuantity") > 0).size();
      return J.o("weekSale", week, "memberActiveRate", n == 0 ? 0 : activeM * 100.0 / n, "goodsActiveRate", g == 0 ? 0 : activeG * 100.0 / g);
    });
    a.on("/acchome/v1/analysis/info-notify/top/label", (r, s) -> {
      JsonArray l = new JsonArray();
      long low = Goods.goods(s).where(x -> J.d(x, "quantity") <= J.d(x, "warnQuantity", "stockWarn")).size();
      if (low > 0) l.add(J.o("label", "库存预警", "value", String.valueOf(low), "type", 1, "path", ""));
      double debt = 0;
      for (JsonObject m : Members.members(s).all()) debt += J.d(m, "debt");
      if (debt > 0) l.add(J.o("label", "会员欠款", "value", J.str(J.of(debt)), "type", 2, "path", ""));
      return J.o("remindList", l);
    });
    // home menu (quick access): the functions the app dispatches on (appKey, as MainFragment.toGo and
    // MainActivity.toGo switch on them), grouped for "all functions"; the shop's chosen keys, else the defaults
    a.on("/acchome/home/app/quick-access", (r, s) -> {
      JsonObject q = s.settings.has("quickAccess") ? s.settings.getAsJsonObject("quickAccess") : new JsonObject();
      JsonArray groups = new JsonArray();
      for (String[] g : FUNCTION_GROUPS) {
        JsonArray apps = new JsonArray();
        for (int i = 1; i < g.length; i += 2) apps.add(appHot(g[i], g[i + 1]));
        groups.add(J.o("desc", g[0], "appHots", apps));
      }
      return J.o("commonAppHots", appHots(q.has("commonAppHotIds") ? q.getAsJsonArray("commonAppHotIds") : J.arr((Object[]) DEFAULT_COMMON)),
          "shortCutAppHots", appHots(q.has("shortCutAppHotIds") ? q.getAsJsonArray("shortCutAppHotIds") : J.arr((Object[]) DEFAULT_SHORTCUTS)),
          "harmonyAppHotList", groups);
    });
    // FunctionSettingActivity sends the chosen keys: {commonAppHotIds:[..], shortCutAppHotIds:[..]}
    a.on("/acchome/home/app/quick-access/update", (r, s) -> {
      JsonObject q = s.settings.has("quickAccess") ? s.settings.getAsJsonObject("quickAccess") : new JsonObject();
      for (String k : new String[] {"commonAppHotIds", "shortCutAppHotIds"}) {
        if (!r.has(k)) continue;
        for (JsonElement key : r.a(k)) if (name(J.str(key)) == null) throw new Api.Fail(1, "未知功能: " + J.str(key));
        q.add(k, r.a(k));
      }
      if (q.has("shortCutAppHotIds") && q.getAsJsonArray("shortCutAppHotIds").size() > 4) throw new Api.Fail(1, "最多支持4个快捷功能");
      s.settings.add("quickAccess", q);
      return true;
    });
    // home page panels (SettingDragActivity): the shop's panels in their order, each on or off; an
    // update {items:[{key, enabled, sort}]} moves each item sent to its 1-based sort and sets it
    a.on("/acchome/home/item-settings", (r, s) -> panels(s));
    a.on("/acchome/home/item-settings/update", (r, s) -> {
      List<JsonObject> list = new java.util.ArrayList<>(), sent = new java.util.ArrayList<>();
      for (JsonElement e : panels(s)) list.add(e.getAsJsonObject());
      for (JsonElement e : r.a("items")) sent.add(J.obj(e));
      sent.sort((x, y) -> Double.compare(J.d(x, "sort"), J.d(y, "sort")));
      for (JsonObject it : sent) {
        JsonObject p = list.stream().filter(q -> J.s(q, "key").equals(J.s(it, "key"))).findFirst().orElse(null);
        if (p == null) throw new Api.Fail(1, "未知模块: " + J.s(it, "key"));
        if (it.has("enabled")) p.add("enabled", it.get("enabled"));
        if (J.d(it, "sort") >= 1) {
          list.remove(p);
          list.add(Math.min((int) J.d(it, "sort"), list.size() + 1) - 1, p);
        }
      }
      JsonArray out = new JsonArray();
      for (JsonObject p : list) out.add(J.merge(p, J.o("sort", out.size() + 1)));
      s.settings.add("homePanels", out);
      return true;
    });
    // settings: the switches the app reads and writes (a key-value store per shop)
    a.on("/acchome/acc-bus-cfg/get", (r, s) -> J.o("version", J.d(s.settings, "cfg" + r.s("type")), "type", r.s("type")));
    a.on("/acchome/acc-bus-cfg/set", (r, s) -> {
      s.settings.addProperty("cfg" + r.s("type"), r.i("version", 1));
      return J.o("version", r.i("version", 1), "type", r.s("type"));
    });
    a.on("/acchome/account/used-mode/record", (r, s) -> {
      s.settings.add("usedMode", J.of(r.i("usedMode", 1)));
      return r.i("usedMode", 1);
    });
    a.on("/rocketsms/smsConfig/scene-switch", (r, s) -> s.settings.has("smsScenes") ? s.settings.get("smsScenes") : new JsonObject());
    a.on("/rocketsms/smsConfig/enableAuto", (r, s) -> {
      if (s.sms <= 0 && r.i("enable", r.i("isEnable", 1)) == 1) throw new Api.Fail(1, "短信余额不足，请先购买短信");
      JsonObject sc = s.settings.has("smsScenes") ? s.settings.getAsJsonObject("smsScenes") : new JsonObject();
      sc.add(r.s("scene", "sceneType", "type"), J.of(r.i("enable", r.i("isEnable", 1))));
      s.settings.add("smsScenes", sc);
      return true;
    });
    a.on("/rocketsms/sms/prom/sms-scene", (r, s) -> J.o("smsCount", s.sms, "sign", s.name));
    a.on("/rocketsms/sms/prom/sms-send", (r, s) -> {
      // SendMessageActivity sends the chosen members as "items"
      int n = Math.max(1, r.has("items") ? r.a("items").size() : r.a("memberIds").size());
      if (s.sms < n) throw new Api.Fail(1, "短信余额不足，请先购买短信");
      s.sms -= n;
      s.t("smsSent").add(r.p);
      return true;
    });
    a.on("/rocketsms/smsConfig/common-sms-teampltes", (r, s) -> J.arr(s.t("smsTemplates").all()));
    a.on("/BizOfficer/account/feedback", (r, s) -> J.s(s.t("feedback").add(r.p), "id"));
    a.pub("/Function/LogAction.ashx", (r, s) -> true);
    a.pub("/api/IOSError", (r, s) -> true);
    a.on("/BizOfficer/account-banner/banners", (r, s) -> new JsonArray());
    a.pub("/BizOfficer/pubapi/business/service/telphone", (r, s) -> a.config.get("service.telephone"));
  }

  /** The home page's panels, in the order the backend first offers them (all on). */
  static final String[] PANELS = {"salesOverview", "reminder", "messageNotice", "coreTools", "report"};

  /** The shop's panel settings [{key, title, desc, enabled, sort}], made on first use. */
  private static JsonArray panels(Shop s) {
    if (!s.settings.has("homePanels")) {
      JsonArray l = new JsonArray();
      for (String k : PANELS) l.add(J.o("key", k, "title", "", "desc", "", "enabled", true, "sort", l.size() + 1));
      s.settings.add("homePanels", l);
    }
    return s.settings.getAsJsonArray("homePanels");
  }

  /** The home functions by group: {group, appKey, name, appKey, name, ...}. */
  static final String[][] FUNCTION_GROUPS = {
      // the names are the ones the app's function tiles translate (FunctionSetMainAdapter.trName)
      {"销售", "61088", "收银记账", "3", "挂单管理", "11", "移动收款", "99", "支出管理"},
      {"商品", "1001", "新增商品", "6", "库存预警", "715", "出入库", "28", "商品盘点", "20", "供应商", "5501", "库存查询"},
      {"会员", "10", "新增会员", "18", "储值", "19", "计次卡", "5508", "会员通知", "5509", "会员码"},
      {"店铺", "22", "销售分析", "1003", "智能分析", "59", "员工业绩", "4", "员工管理"}};
  static final String[] DEFAULT_COMMON = {"61088", "10", "1001", "3", "28", "22", "99"};
  static final String[] DEFAULT_SHORTCUTS = {"61088", "10", "1001", "3"};

  static String name(String appKey) {
    for (String[] g : FUNCTION_GROUPS) for (int i = 1; i < g.length; i += 2) if (g[i].equals(appKey)) return g[i + 1];
    return null;
  }

  private static JsonObject appHot(String appKey, String name) {
    return J.o("appKey", appKey, "appName", name, "path", "", "url", "", "drawId", 0);
  }

  private static JsonArray appHots(JsonArray keys) {
    JsonArray out = new JsonArray();
    for (JsonElement k : keys) out.add(appHot(J.str(k), name(J.str(k))));
    return out;
  }

  /** The permission tree of a position: the codes it holds, as {name, children}. */
  private static JsonArray tree(Shop s, String positionId) {
    JsonObject p = s.t("positions").get(positionId);
    JsonArray out = new JsonArray();
    if (p != null) for (JsonElement c : J.arr(p.get("permissions"))) out.add(J.o("name", J.str(c), "children", new JsonArray()));
    return out;
  }
}
