// Stand-in backend: stock in/out, stock logs and summaries, stock warnings, stock-take tasks.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Stock {
  private Stock() {}

  /**
   * Appends a stock-log row for a SKU change, as the log screens read it: logType 1 puts in, 2 takes
   * out, and editVal is the quantity moved (the app draws its sign); logsubType is the kind
   * (1 new goods, 2 stock in, 3 stock out, 4 sale, 5 return, 6 stock take).
   */
  static void log(Shop s, JsonObject g, JsonObject sku, String typeDesc, int kind, double before, double after, String remark, Req r) {
    s.t("stockLogs").add(J.o("gid", g.get("goodsId"), "goodsId", g.get("goodsId"), "skuId", sku == null ? null : sku.get("skuId"),
        "gname", J.s(g, "name"), "spec", sku == null ? "" : J.s(sku, "skuName"), "goodsPicUrl", J.s(g, "image"),
        "logType", after >= before ? 1 : 2, "logsubType", kind, "typeDesc", typeDesc, "originalVal", before, "editVal", Math.abs(after - before),
        "finalVal", after, "addTime", J.now(), "operatorDate", J.now(), "operatorName", r.user == null ? "" : J.s(r.user, "name"), "remark", remark,
        "moneyCharge", (after - before) * J.d(g, "costPrice")));
  }

  /** Changes a SKU's quantity by delta and logs it; fails when the goods is unknown. */
  static void change(Shop s, String goodsId, String skuId, double delta, String typeDesc, int kind, String remark, Req r) {
    JsonObject g = Goods.goods(s).get(goodsId);
    if (g == null) throw new Api.Fail(1, "商品不存在");
    JsonObject k = Goods.sku(g, skuId);
    double before = J.d(k, "quantity");
    k.add("quantity", J.of(before + delta));
    Goods.recount(g);
    log(s, g, k, typeDesc, kind, before, before + delta, remark, r);
  }

  static List<JsonObject> logs(Shop s, Req r) {
    String gid = r.s("gid", "goodsId"), name = r.s("gname").toLowerCase(), start = r.s("startTime"), end = r.s("endTime");
    // the filter: logType the direction, logsubType the kinds within it
    String type = r.s("logType");
    java.util.Set<String> kinds = new java.util.HashSet<>();
    for (JsonElement e : r.a("logsubType")) kinds.add(J.str(e));
    // the stock log opened from the home page asks for gid "0": every goods
    List<JsonObject> l = s.t("stockLogs").where(o -> (gid.isEmpty() || "0".equals(gid) || gid.equals(J.s(o, "gid")))
        && (name.isEmpty() || J.s(o, "gname").toLowerCase().contains(name))
        && (start.isEmpty() || J.s(o, "addTime").compareTo(start) >= 0)
        && (end.isEmpty() || J.s(o, "addTime").substring(0, Math.min(end.length(), 19)).compareTo(end) <= 0)
        && (type.isEmpty() || "0".equals(type) || type.equals(J.s(o, "logType")))
        && (kinds.isEmpty() || kinds.contains(J.s(o, "logsubType"))));
    java.util.Collections.reverse(l);
    return l;
  }

  static void install(Api a) {
    Api.H inout = (r, s) -> {
      boolean in = r.path.endsWith("into");
      double n = r.d("goodsNum", "quantity");
      if (n <= 0) throw new Api.Fail(1, "请输入数量");
      change(s, r.s("goodsId"), r.s("skuId"), in ? n : -n, in ? "入库" : "出库", in ? 2 : 3, r.s("remark"), r);
      return true;
    };
    a.on("/GoodsStock/v1/stock/adm/into", inout);
    a.on("/GoodsStock/v1/stock/adm/out", inout);
    a.on("/GoodsStock/v1/stock/batch/adm/stock/out", (r, s) -> {
      for (JsonElement e : r.a("items")) {
        JsonObject it = e.getAsJsonObject();
        change(s, J.s(it, "goodsId"), J.s(it, "skuId"), -J.d(it, "quantity"), "出库", 3, J.s(it, "remark"), r);
      }
      return true;
    });
    a.on("/GoodsStock/v1/stock/log/list", (r, s) -> {
      List<JsonObject> l = logs(s, r);
      JsonObject p = Api.page(r, l);
      double edit = 0, money = 0;
      for (JsonObject o : l) {
        edit += J.d(o, "logType") == 1 ? J.d(o, "editVal") : -J.d(o, "editVal");
        money += J.d(o, "moneyCharge");
      }
      p.add("sumEdit", J.of(edit));
      p.add("sumMoney", J.of(money));
      return p;
    });
    // the totals as StockRecordDescBean reads them: net change (stockCount), out (eXStock), in (putStock), cost of the moves (sumMoney)
    a.on("/GoodsStock/v1/stock/log/summary", (r, s) -> {
      double inQ = 0, outQ = 0, money = 0;
      for (JsonObject o : logs(s, r)) {
        if (J.d(o, "logType") == 1) inQ += J.d(o, "editVal");
        else outQ += J.d(o, "editVal");
        money += J.d(o, "moneyCharge");
      }
      return J.o("stockCount", J.str(J.of(inQ - outQ)), "eXStock", J.str(J.of(outQ)), "putStock", J.str(J.of(inQ)), "sumMoney", J.str(J.of(money)));
    });
    // the filter groups (type: logType) and their kinds (type: logsubType)
    a.on("/GoodsStock/v1/stock/log/type/all/list", (r, s) -> J.arr(
        J.o("name", "商品入库", "type", 1, "multipleSelect", true, "items", J.arr(J.o("name", "新增商品", "type", 1), J.o("name", "入库", "type", 2),
            J.o("name", "退货", "type", 5), J.o("name", "盘点", "type", 6))),
        J.o("name", "商品出库", "type", 2, "multipleSelect", true, "items", J.arr(J.o("name", "出库", "type", 3), J.o("name", "销售", "type", 4),
            J.o("name", "盘点", "type", 6)))));
    // stock warning levels: a list of {goodsId, limitLower}
    a.on("/GoodsStore/v1/goods/adm/change/inventory/warning", (r, s) -> {
      for (JsonElement e : J.arr(r.body)) {
        JsonObject w = e.getAsJsonObject();
        JsonObject g = Goods.goods(s).get(J.s(w, "goodsId"));
        if (g == null) throw new Api.Fail(1, "商品不存在");
        g.add("warnQuantity", J.of(J.d(w, "limitLower")));
      }
      return true;
    });
    a.on("/GoodsStock/stock/warning/list", (r, s) -> {
      List<JsonObject> l = Goods.goods(s).where(g -> J.d(g, "quantity") <= J.d(g, "warnQuantity", "stockWarn"));
      JsonArray items = new JsonArray();
      for (JsonObject g : l) items.add(J.o("goodsId", g.get("goodsId"), "name", J.s(g, "name"), "picture", J.s(g, "image"),
          "quantity", J.d(g, "quantity"), "purchase", J.d(g, "costPrice"), "specification", J.s(g, "specification")));
      JsonObject p = Table.page(Api.list(l), Api.pageIndex(r), Api.pageSize(r));
      p.add("items", items);
      return p;
    });
    // stock-take tasks (V2): a task covers goods of the chosen categories; counts arrive as items
    a.on("/GoodsStock/v1/inventory/task/add", (r, s) -> {
      JsonObject t = s.t("invTasks", "taskId").add(J.merge(J.o("status", 0, "startTime", J.now(), "inventoryNo", "PD" + System.currentTimeMillis(),
          "userNames", J.arr(r.user == null ? "" : J.s(r.user, "name")), "items", new JsonArray()), r.p));
      return J.s(t, "taskId");
    });
    a.on("/GoodsStock/v1/inventory/task/list", (r, s) -> Api.page(r, s.t("invTasks", "taskId").where(t -> J.d(t, "status") < 2)));
    a.on("/GoodsStock/v1/inventory/task/access", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      JsonArray users = J.arr(t.get("userNames"));
      if (r.user != null && !users.contains(J.of(J.s(r.user, "name")))) users.add(J.s(r.user, "name"));
      t.add("userNames", users);
      return t;
    });
    // the count sheet: the task's goods (its categories, zero stock left out when asked) with
    // book and counted quantities; counts are kept per SKU on the task
    a.on("/GoodsStock/v1/inventory/task/summary", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      List<JsonObject> all = sheet(s, t);
      int done = 0;
      double doneQty = 0, qty = 0;
      for (JsonObject it : all) {
        qty += J.d(it, "originalQuantity");
        if (it.get("counted").getAsBoolean()) { done++; doneQty += J.d(it, "finalQuantity"); }
      }
      return J.merge(converge(s, t), J.o("totalKind", all.size(), "totalQuantity", qty, "alreadyCnt", done, "alreadyQuantity", doneQty,
          "unsetCnt", all.size() - done, "startTime", J.s(t, "startTime")));
    });
    a.on("/GoodsStock/v1/inventory/task/detail", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      int scope = r.i("scope", 0), state = r.i("state", 0);
      JsonArray items = new JsonArray();
      for (JsonObject it : sheet(s, t)) {
        boolean counted = it.get("counted").getAsBoolean();
        double diff = J.d(it, "finalQuantity") - J.d(it, "originalQuantity");
        if (scope == 1 && !counted || scope == 2 && counted) continue;
        if (scope == 1 && (state == 1 && diff != 0 || state == 2 && diff >= 0 || state == 3 && diff <= 0)) continue;
        items.add(it);
      }
      return J.o("items", items);
    });
    a.on("/GoodsStock/v1/inventory/task/search/by", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      String kw = r.s("keyword").toLowerCase();
      JsonArray found = new JsonArray();
      for (JsonObject it : sheet(s, t)) {
        if (J.s(it, "barcode").equalsIgnoreCase(kw) || J.s(it, "goodsName").toLowerCase().contains(kw)) found.add(it);
      }
      return found;
    });
    a.on("/GoodsStock/v1/inventory/task/add/working/area", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      JsonArray items = J.arr(t.get("items"));
      for (int i = items.size() - 1; i >= 0; i--) {
        JsonObject it = items.get(i).getAsJsonObject();
        if (J.s(it, "goodsId").equals(r.s("goodsId")) && J.s(it, "skuId").equals(r.s("skuId"))) items.remove(i);
      }
      items.add(J.o("goodsId", r.p.get("goodsId"), "skuId", r.p.get("skuId"), "quantity", r.d("quantity"),
          "userName", r.user == null ? "" : J.s(r.user, "name"), "time", J.now()));
      t.add("items", items);
      return true;
    });
    a.on("/GoodsStock/v1/inventory/task/exit", (r, s) -> Api.row(s.t("invTasks", "taskId"), r, "taskId") != null);
    a.on("/GoodsStock/v1/inventory/task/del", (r, s) -> s.t("invTasks", "taskId").delete(r.s("taskId")));
    a.on("/GoodsStock/v1/inventory/task/submit", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      JsonArray items = J.arr(t.get("items"));
      for (JsonElement e : r.a("items")) items.add(e);
      t.add("items", items);
      return true;
    });
    a.on("/GoodsStock/v1/inventory/task/converge", (r, s) -> converge(s, Api.row(s.t("invTasks", "taskId"), r, "taskId")));
    a.on("/GoodsStock/v1/inventory/task/stock-change/check", (r, s) -> J.o("hasChanged", false, "changedSkuCount", 0, "items", new JsonArray()));
    a.on("/GoodsStock/v1/inventory/task/complete", (r, s) -> {
      JsonObject t = Api.row(s.t("invTasks", "taskId"), r, "taskId");
      JsonObject c = converge(s, t);
      List<JsonObject> before = sheet(s, t); // the book quantities before the count is applied
      for (JsonElement e : J.arr(t.get("items"))) {
        JsonObject it = e.getAsJsonObject();
        JsonObject g = Goods.goods(s).get(J.s(it, "goodsId"));
        if (g == null) continue;
        double now = J.d(Goods.sku(g, J.s(it, "skuId")), "quantity"), counted = J.d(it, "quantity", "editQuantity");
        if (counted != now) change(s, J.s(it, "goodsId"), J.s(it, "skuId"), counted - now, "盘点", 6, r.s("remark"), r);
      }
      t.addProperty("status", 2);
      t.addProperty("endTime", J.now());
      s.t("invHistory").add(J.merge(c, J.o("task", false, "sheet", J.arr(before), "startTime", J.s(t, "startTime"), "endTime", J.now(), "status", 2,
          "userNames", String.join("、", names(t)), "range", J.o("rangeType", J.arr(t.get("categorys")).size() == 0 ? 0 : 1,
          "rangeDesc", J.arr(t.get("categorys")).size() == 0 ? "全部商品" : "部分分类"))));
      return true;
    });
    a.on("/GoodsStock/v1/inventory/history/listPage", (r, s) -> Api.page(r, s.t("invHistory").all()));
    // a finished stock take (infoId: its history row), from the count sheet kept when it was completed
    a.on("/GoodsStock/v1/inventory/summary", (r, s) -> {
      JsonObject h = Api.row(s.t("invHistory"), r, "infoId");
      int done = 0, more = 0, less = 0;
      double doneQ = 0, unsetQ = 0, moreQ = 0, lessQ = 0;
      for (JsonElement e : J.arr(h.get("sheet"))) {
        JsonObject it = e.getAsJsonObject();
        double diff = J.d(it, "finalQuantity") - J.d(it, "originalQuantity");
        if (!it.get("counted").getAsBoolean()) { unsetQ += J.d(it, "originalQuantity"); continue; }
        done++;
        doneQ += J.d(it, "finalQuantity");
        if (diff > 0) { more++; moreQ += diff; } else if (diff < 0) { less++; lessQ += diff; }
      }
      JsonObject t = s.t("invTasks", "taskId").get(J.s(h, "taskId"));
      return J.o("inventoryNo", J.s(h, "inventoryNo"), "startTime", J.s(h, "startTime"), "endTime", J.s(h, "endTime"), "range", h.get("range"),
          "userNames", t == null ? new JsonArray() : J.arr(t.get("userNames")), "totalKind", J.arr(h.get("sheet")).size(),
          "alreadyCnt", done, "alreadyQuantity", doneQ, "unsetCnt", J.arr(h.get("sheet")).size() - done, "unsetQuantity", unsetQ,
          "excessCnt", more, "excessQuantity", moreQ, "deficitCnt", less, "deficitQuantity", lessQ);
    });
    // its rows by state: 3 gain, 2 loss, 5 counted, 4 not counted; editQuantity is the difference
    a.on("/GoodsStock/v1/inventory/detail", (r, s) -> {
      JsonObject h = Api.row(s.t("invHistory"), r, "infoId");
      JsonObject t = s.t("invTasks", "taskId").get(J.s(h, "taskId"));
      int state = r.i("state", 5);
      List<JsonObject> rows = new java.util.ArrayList<>();
      for (JsonElement e : J.arr(h.get("sheet"))) {
        JsonObject it = e.getAsJsonObject();
        boolean counted = it.get("counted").getAsBoolean();
        double diff = counted ? J.d(it, "finalQuantity") - J.d(it, "originalQuantity") : 0;
        if (state == 4 ? counted : !counted || state == 3 && diff <= 0 || state == 2 && diff >= 0) continue;
        JsonArray by = new JsonArray();
        for (JsonElement c : t == null ? new JsonArray() : J.arr(t.get("items"))) {
          JsonObject x = c.getAsJsonObject();
          if (J.s(x, "goodsId").equals(J.s(it, "goodsId")) && J.s(x, "skuId").equals(J.s(it, "skuId"))) {
            by.add(J.o("userName", J.s(x, "userName"), "roleType", 0, "quantity", J.d(x, "quantity"), "time", J.s(x, "time")));
          }
        }
        rows.add(J.merge(it.deepCopy(), J.o("editQuantity", diff, "contributors", by)));
      }
      return Api.page(r, rows);
    });
  }

  private static JsonObject converge(Shop s, JsonObject t) {
    double total = 0, excess = 0, deficit = 0, balance = 0;
    int kinds = 0, excessCnt = 0, deficitCnt = 0, balanceCnt = 0;
    for (JsonElement e : J.arr(t.get("items"))) {
      JsonObject it = e.getAsJsonObject();
      JsonObject g = Goods.goods(s).get(J.s(it, "goodsId"));
      if (g == null) continue;
      kinds++;
      double now = J.d(Goods.sku(g, J.s(it, "skuId")), "quantity"), counted = J.d(it, "quantity", "editQuantity");
      total += counted;
      if (counted > now) { excess += counted - now; excessCnt++; } else if (counted < now) { deficit += now - counted; deficitCnt++; } else { balance += counted; balanceCnt++; }
    }
    return J.o("taskId", t.get("taskId"), "inventoryNo", J.s(t, "inventoryNo"), "totalKind", kinds, "skuCount", kinds,
        "totalQuantity", total, "excessQuantity", excess, "excessCnt", excessCnt, "deficitQuantity", deficit, "deficitCnt", deficitCnt,
        "balanceQuantity", balance, "balanceCnt", balanceCnt, "anomalySkuCount", excessCnt + deficitCnt,
        "anomalyQuantity", excess + deficit, "totalEditCnt", kinds, "totalEditQuantity", total,
        "unsetQuantity", 0, "unsetCnt", Math.max(0, sheet(s, t).size() - kinds), "userNames", J.arr(t.get("userNames")),
        // the time taken so far (盘点耗时), from the task's start
        "inventoryTime", java.time.Duration.between(java.time.LocalDateTime.parse(J.s(t, "startTime").replace(' ', 'T')), java.time.LocalDateTime.now()).toMinutes() + "分钟");
  }

  private static List<String> names(JsonObject t) {
    List<String> l = new java.util.ArrayList<>();
    for (JsonElement e : J.arr(t.get("userNames"))) l.add(J.str(e));
    return l;
  }

  /** One row per SKU of the task's goods: book quantity, counted quantity (0 until counted). */
  private static List<JsonObject> sheet(Shop s, JsonObject t) {
    JsonArray cats = J.arr(t.get("categorys"));
    boolean filterZero = t.has("filterZero") && t.get("filterZero").getAsBoolean();
    List<JsonObject> rows = new java.util.ArrayList<>();
    for (JsonObject g : Goods.goods(s).all()) {
      if (cats.size() > 0) {
        boolean in = false;
        for (JsonElement c : cats) in |= J.s(c.getAsJsonObject(), "maxId").equals(J.s(g, "MaxClassId"));
        if (!in) continue;
      }
      for (JsonElement e : J.arr(g.get("skus"))) {
        JsonObject k = e.getAsJsonObject();
        if (filterZero && J.d(k, "quantity") == 0) continue;
        JsonObject counted = null;
        for (JsonElement c : J.arr(t.get("items"))) {
          JsonObject it = c.getAsJsonObject();
          if (J.s(it, "goodsId").equals(J.s(g, "goodsId")) && J.s(it, "skuId").equals(J.s(k, "skuId"))) counted = it;
        }
        rows.add(J.o("goodsId", g.get("goodsId"), "skuId", k.get("skuId"), "goodsName", J.s(g, "name"), "barcode",
            J.s(k, "barcode").isEmpty() ? J.s(g, "barcode") : J.s(k, "barcode"), "label", J.s(k, "skuName"), "picture", J.s(g, "image"),
            "originalQuantity", J.d(k, "quantity"), "finalQuantity", counted == null ? 0 : J.d(counted, "quantity"), "counted", counted != null));
      }
    }
    return rows;
  }
}
