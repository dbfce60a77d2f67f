// Stand-in backend: members, tags, stored value, points, time cards, coupons, deposits, service records.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Members {
  private Members() {}

  static Table members(Shop s) {
    return s.t("members", "memberId");
  }

  static JsonObject member(Shop s, String id) {
    return id == null || id.isEmpty() || "0".equals(id) ? null : members(s).get(id);
  }

  /** A list row (MemberModel_v2). */
  static JsonObject listView(Shop s, JsonObject m) {
    return J.o("memberId", m.get("memberId"), "number", J.s(m, "memberNo"), "name", J.s(m, "memberName"), "phone", J.s(m, "memberPhone"),
        "rankDesc", J.s(m, "rankName"), "groupName", "", "headImageUrl", J.s(m, "avatar"), "totalAmount", J.d(m, "salesMoney"),
        "integral", J.d(m, "integral"), "storeMoney", J.d(m, "storeMoney"), "unpaidMoney", J.d(m, "debt"),
        "timesCardNum", s.t("memberCards", "cardId").where(c -> J.s(c, "memberId").equals(J.s(m, "memberId"))).size(),
        "lastBuyDate", J.s(m, "lastBuyDate"), "icons", new JsonArray(), "tags", m.get("tags"));
  }

  /** The detail (MemberDetail). */
  static JsonObject detail(Shop s, JsonObject m) {
    String id = J.s(m, "memberId");
    JsonArray tags = new JsonArray();
    for (JsonElement t : J.arr(m.get("tags"))) {
      JsonObject tag = s.t("tags").get(J.str(t));
      // the detail names a tag's text and colour tag and color
      if (tag != null) tags.add(J.merge(tag.deepCopy(), J.o("tagId", tag.get("id"), "tag", tag.get("tagName"), "color", tag.get("tagColor"))));
    }
    return J.o("memberId", m.get("memberId"), "memberNo", J.s(m, "memberNo"), "memberName", J.s(m, "memberName"),
        "memberPhone", J.s(m, "memberPhone"), "memberGender", (int) J.d(m, "gender"), "memberBrith", J.s(m, "birthday", "birthdayItems"),
        "memberAddress", J.s(m, "address"), "memberRemark", J.s(m, "remark"), "memberEmail", J.s(m, "email"),
        "memberOtherPhone", J.s(m, "telephone"), "memberQQ", J.s(m, "qqNumber"), "memberWeChat", J.s(m, "weChat"),
        "memberIntegral", J.d(m, "integral"), "memberStoreMoney", J.d(m, "storeMoney"), "memberDebt", J.d(m, "debt"),
        "memberRankId", (int) J.d(m, "rankId"), "memberRankName", J.s(m, "rankName"), "rankName", J.s(m, "rankName"),
        // discount in 1/1000 of the price: 10000 is none (the detail shows discount / 1000 as "n折")
        "memberRankDiscount", m.has("rankDiscount") ? J.d(m, "rankDiscount") : 10000, "memberIsNeedPwd", J.s(m, "pwd").isEmpty() ? 0 : 1,
        "memberLocal", true, "memberIsThisStore", true, "memberPortrait", J.s(m, "avatar"),
        "memberCouponCount", s.t("coupons").where(c -> J.s(c, "memberId").equals(id)).size(),
        "memberTimeCardCount", s.t("memberCards", "cardId").where(c -> J.s(c, "memberId").equals(id)).size(),
        "memberSalesMoney", J.d(m, "salesMoney"), "memberSalesTimes", J.d(m, "salesTimes"), "memberAvatar", J.s(m, "avatar"),
        "memberCreateTime", J.s(m, "createTime"), "lastBuyDate", J.s(m, "lastBuyDate"), "tags", tags);
  }

  /** Adds to a member's balance field and writes a ledger row (stored value, points). */
  static void book(Shop s, JsonObject m, String field, double delta, String typeDesc, int itemType, String remark, Req r) {
    double before = J.d(m, field);
    m.add(field, J.of(before + delta));
    s.t(field + "Log").add(J.o("memberId", m.get("memberId"), "memberName", J.s(m, "memberName"), "itemType", itemType, "itemTypeDesc", typeDesc, "editMoney", delta,
        "editVal", delta, "origVal", before, "lastVal", before + delta, "logTime", J.now(),
        "operater", r.user == null ? "" : J.s(r.user, "name"), "remark", remark));
  }

  static List<JsonObject> search(Shop s, Req r) {
    String kw = r.s("keyword", "keyWord", "key", "query").toLowerCase();
    JsonArray tags = r.a("tags");
    int unpaid = r.i("unpaidState", 0);
    List<JsonObject> l = members(s).where(m -> (kw.isEmpty() || (J.s(m, "memberName") + " " + J.s(m, "memberPhone") + " " + J.s(m, "memberNo")).toLowerCase().contains(kw))
        && (unpaid == 0 || J.d(m, "debt") > 0)
        && (tags.size() == 0 || anyOf(J.arr(m.get("tags")), tags))
        && (r.s("maxBalance").isEmpty() || J.d(m, "storeMoney") <= r.d("maxBalance"))
        && (r.s("minBalance").isEmpty() || J.d(m, "storeMoney") >= r.d("minBalance")));
    java.util.Collections.reverse(l);
    return l;
  }

  static boolean anyOf(JsonArray have, JsonArray wanted) {
    for (JsonElement w : wanted) {
      for (JsonElement h : have) if (J.str(h).equals(J.str(w))) return true;
    }
    return false;
  }

  static void install(Api a) {
    a.on("/MemberSys/members/business/v0/nextMemberNo", (r, s) -> String.format("%06d", members(s).size() + 1));
    a.on("/MemberSys/members/business/v0/add", (r, s) -> {
      if (r.s("memberName").isEmpty() && r.s("memberPhone").isEmpty()) throw new Api.Fail(1, "请输入会员姓名或手机号");
      String phone = r.s("memberPhone");
      if (!phone.isEmpty() && !members(s).where(m -> phone.equals(J.s(m, "memberPhone"))).isEmpty()) throw new Api.Fail(1, "该手机号已是会员");
      JsonObject m = members(s).add(J.merge(J.o("storeMoney", 0, "integral", 0, "debt", 0, "salesMoney", 0, "salesTimes", 0, "tags", new JsonArray()), r.p));
      if (J.s(m, "memberNo").isEmpty()) m.addProperty("memberNo", String.format("%06d", members(s).size()));
      return J.s(m, "memberId");
    });
    a.on("/MemberSys/members/business/v0/update/basic", (r, s) -> {
      JsonObject in = r.p.deepCopy();
      for (String k : new String[] {"storeMoney", "integral", "debt", "salesMoney", "salesTimes"}) in.remove(k);
      Api.row(members(s), r, "memberId");
      return members(s).update(r.s("memberId"), in) != null;
    });
    a.on("/MemberSys/members/shop-adm/deleteuser", (r, s) -> {
      int n = 0;
      for (JsonElement id : r.has("memberIds") ? r.a("memberIds") : J.arr(r.s("memberId"))) n += members(s).delete(J.str(id)) ? 1 : 0;
      if (n == 0) throw new Api.Fail(1, "会员不存在");
      return true;
    });
    a.on("/MemberSys/v1/members-tip/page/v2", (r, s) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject m : search(s, r)) out.add(listView(s, m));
      return Api.page(r, out);
    });
    Api.H plain = (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject m : search(s, r)) out.add(listView(s, m));
      return out;
    };
    a.on("/MemberSys/members-tip/list", plain);
    // FilterCommon: title filters (the quick buttons: 7 = in debt) and filter groups (2 = tags, 5 = balance)
    a.on("/MemberSys/v1/members-tip/user-filter", (r, s) -> {
      JsonArray tags = new JsonArray();
      for (JsonObject t : s.t("tags").all()) tags.add(J.o("name", J.s(t, "tagName"), "value", J.s(t, "id")));
      return J.o("titleFilter", J.arr((Object) J.o("value", "7", "showName", "欠款", "multipleSelect", false, "filterList", J.arr((Object) J.o("name", "欠款", "value", "1")))),
          "groupFilter", J.arr(J.o("value", "2", "showName", "标签", "multipleSelect", true, "filterList", tags),
              J.o("value", "5", "showName", "余额", "multipleSelect", false, "filterList", J.arr(J.o("name", "无余额", "value", "0"), J.o("name", "有余额", "value", "1")))));
    });
    a.on("/MemberSys/v1/members/member-info", (r, s) -> detail(s, Api.row(members(s), r, "memberId")));
    a.on("/OrdersMgr/sales/member/mem-add", (r, s) -> {
      JsonObject m = members(s).add(J.o("memberPhone", r.s("phone"), "memberName", r.s("phone"), "storeMoney", 0, "integral", 0,
          "debt", 0, "salesMoney", 0, "salesTimes", 0, "memberNo", String.format("%06d", members(s).size() + 1)));
      return detail(s, m);
    });
    // tags
    a.on("/MemberSys/members/tag/v0/list", (r, s) -> {
      // the app reads a tag's id as tagId
      JsonArray out = new JsonArray();
      for (JsonObject t : s.t("tags").all()) out.add(J.merge(t.deepCopy(), J.o("tagId", t.get("id"))));
      return out;
    });
    a.on("/MemberSys/members/tag/v0/add", (r, s) -> J.s(s.t("tags").add(J.o("tagName", r.s("tagName", "name"), "tagColor", r.s("tagColor"))), "id"));
    a.on("/MemberSys/members/tag/v0/setUserTagBatch", (r, s) -> {
      for (JsonElement id : r.a("memberIds")) {
        JsonObject m = members(s).get(J.str(id));
        if (m != null) m.add("tags", r.a("tagIds"));
      }
      return true;
    });
    // stored value: the preset top-ups ({key: paid, value: credited}) the shop has set up
    a.on("/miniapp/v1/storeConfig/getStoreConfig", (r, s) -> J.o("list", J.arr(s.t("storeRules").all())));
    a.on("/ActCenter/v1/activity/stored/list", (r, s) -> J.o("list", J.arr(s.t("storeRules").all())));
    // the gift on a custom top-up (StoreActivity, legacy client): from the shop's top-up rules, the one with the
    // largest amount paid not above the charge gives its credited amount less that (no rule: no gift); a double
    // in the reply, as the screen reads it
    a.on("/v0/mobile/sale-promotions/charging/calculate-promotion", (r, s) -> {
      double charge = r.d("charge"), paid = 0, gift = 0;
      for (JsonObject rule : s.t("storeRules").all()) {
        if (J.d(rule, "key") <= charge && J.d(rule, "key") > paid) {
          paid = J.d(rule, "key");
          gift = J.d(rule, "value") - paid;
        }
      }
      return new com.google.gson.JsonPrimitive((double) Math.round(gift * 100) / 100);
    });
    a.on("/MemberSys/v1/members/stored/record-his", (r, s) -> Api.page(r, ledger(s, "storeMoneyLog", r.s("memberId")).stream()
        .filter(l -> within(J.s(l, "logTime"), r.s("startDate"), r.s("endDate"))).collect(java.util.stream.Collectors.toList())));
    a.on("/MemberSys/members/mobile/v0/memberbusiness/integraluse", (r, s) -> {
      JsonObject m = member(s, r.s("id", "memberId"));
      if (m == null) return new Api.Raw(J.o("code", 1, "message", "会员不存在", "data", "0"));
      double v = r.d("value");
      int type = r.i("itype", 1);
      // itype 1 is what the points screen (MemberIntegralActivity, "积分兑换") sends: it uses points up
      if (type == 1 && J.d(m, "integral") < v) return new Api.Raw(J.o("code", 1, "message", "积分不足", "data", "0"));
      book(s, m, "integral", type == 1 ? -v : v, type == 1 ? "积分兑换" : "增加积分", type, r.s("remark"), r);
      return new Api.Raw(J.o("code", 0, "message", "", "data", "1"));
    });
    a.on("/MemberSys/v1/members/integral/record-his", (r, s) -> Api.page(r, ledger(s, "integralLog", r.s("memberId"))));
    a.on("/MemberSys/members/business/v0/update/pwd", (r, s) -> {
      JsonObject m = Api.row(members(s), r, "memberId");
      if (!J.s(m, "pwd").isEmpty() && !J.s(m, "pwd").equals(r.s("oldPwd"))) throw new Api.Fail(1, "原密码错误");
      m.add("pwd", J.of(r.s("pwd")));
      return true;
    });
    // time cards: templates (itemModel), then cards bound to members (RechargeItemModel: unionId, storeTimes, usedTimes)
    a.on("/MemberSys/members/times-operate/template-create", (r, s) -> {
      if (r.s("templateName").isEmpty()) throw new Api.Fail(1, "请输入次卡名称");
      JsonObject g = Goods.goods(s).get(r.s("bindGoodsId")); // the card lists show the bound service's name (none: a super card)
      return J.s(s.t("cardTemplates", "templateId").add(J.merge(r.p.deepCopy(), J.o("bindGoodsName", g == null ? "" : J.s(g, "name")))), "templateId");
    });
    a.on("/MemberSys/members/times-business/template-page", (r, s) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject t : s.t("cardTemplates", "templateId").search(r.s("keyword"), "templateName")) {
        out.add(J.merge(t.deepCopy(), J.o("boundMemberCount", cards(s, J.s(t, "templateId"), "").size())));
      }
      return Api.page(r, out);
    });
    a.on("/MemberSys/members/times-business/times-template-summary", (r, s) -> {
      String tid = r.s("templateId");
      if (!tid.isEmpty() && !"0".equals(tid)) {
        List<JsonObject> l = cards(s, tid, "");
        double used = 0, left = 0;
        for (JsonObject c : l) {
          used += J.d(c, "usedTimes");
          left += J.d(c, "storeTimes") - J.d(c, "usedTimes");
        }
        return J.o("hasCardCount", l.size(), "usedTimes", used, "surplusTimes", left);
      }
      // the time-card list's totals over the chosen days: cards sold and paid for, members who used cards, times used
      String from = r.s("startDate", "startTime"), to = r.s("endDate", "endTime");
      double paid = 0;
      for (JsonObject o : s.t("assetOrders", "orderNo").where(o -> "timecard".equals(J.s(o, "kind")) && J.d(o, "paystate") >= 1 && within(J.s(o, "createTime"), from, to))) {
        paid += J.d(o, "amounts");
      }
      List<JsonObject> uses = s.t("cardUses").where(u -> within(J.s(u, "createTime"), from, to));
      double times = 0;
      for (JsonObject u : uses) times += J.d(u, "times");
      return J.o("regionRechargeTotal", paid, "regionHasCardCount", s.t("memberCards", "cardId").where(c -> within(J.s(c, "createTime"), from, to)).size(),
          "regionConsumeMemberCount", uses.stream().map(u -> J.s(u, "memberId")).distinct().count(), "regionEditValTotal", times);
    });
    a.on("/MemberSys/members/times-business/template-member/page", (r, s) -> Api.page(r, cards(s, r.s("templateId"), r.s("memberId"))));
    a.on("/MemberSys/members/times-operate/template-member/bind", (r, s) -> bindCard(s, r.p));
    a.on("/MemberSys/v1/members/times-business/record-his", (r, s) -> Api.page(r, s.t("cardUses").where(c -> J.s(c, "memberId").equals(r.s("memberId")))));
    a.on("/MemberSys/members/times/extend", (r, s) -> {
      JsonObject c = Api.row(s.t("memberCards", "cardId"), r, "cardId", "bindCardId", "id");
      c.add("closeDate", J.of(r.s("closeDate", "endTime", "expireDate", "expiredDate")));
      return true;
    });
    // coupons
    a.on("/ActCenter/memberCoupon/expiration/page", (r, s) -> Api.page(r, s.t("coupons").where(c -> r.s("memberId").isEmpty() || J.s(c, "memberId").equals(r.s("memberId")))));
    a.on("/ActCenter/couponRule/sendCouponList", (r, s) -> J.arr(s.t("couponRules").all()));
    a.on("/ActCenter/memberCoupon/sendCoupon", (r, s) -> {
      JsonObject rule = s.t("couponRules").get(r.s("couponRuleId", "ruleId", "id"));
      if (rule == null) throw new Api.Fail(1, "优惠券不存在");
      for (JsonElement m : r.has("memberIds") ? r.a("memberIds") : J.arr(r.s("memberId"))) s.t("coupons").add(J.merge(rule.deepCopy(), J.o("id", null, "ruleId", rule.get("id"),
          "couponName", J.s(rule, "name"), "memberId", J.str(m), "state", 0)));
      return true;
    });
    // deposits: goods a member leaves with the shop (DepositModel.itemModel), picked up in parts
    a.on("/tabmore/v1/ndeposit/add", (r, s) -> {
      if (r.has("items")) return depositFromOrder(s, r);
      JsonObject d = J.merge(J.o("state", 0, "gainQuantity", 0), r.p);
      if (!d.has("remainQuantity")) d.add("remainQuantity", J.of(J.d(d, "totalQuantity", "quantity")));
      return J.s(s.t("deposits").add(d), "id");
    });
    a.on("/tabmore/v1/ndeposit/list", (r, s) -> Api.page(r, s.t("deposits").search(r.s("keyword", "keyWord"), "memberName", "memberPhone", "goodsName").stream()
        .filter(d -> (r.s("memberId").isEmpty() || J.s(d, "memberId").equals(r.s("memberId"))) && (r.i("isSurplus", 0) == 0 || J.d(d, "remainQuantity") > 0))
        .collect(java.util.stream.Collectors.toList())));
    a.on("/tabmore/v1/ndeposit/receive", (r, s) -> {
      JsonObject d = Api.row(s.t("deposits"), r, "infoId", "id", "depositId");
      double q = r.d("quantity");
      if (q <= 0 || q > J.d(d, "remainQuantity")) throw new Api.Fail(1, "领取数量无效");
      d.add("remainQuantity", J.of(J.d(d, "remainQuantity") - q));
      d.add("gainQuantity", J.of(J.d(d, "gainQuantity") + q));
      if (J.d(d, "remainQuantity") <= 0) d.addProperty("state", 1);
      s.t("depositLogs").add(J.o("depositId", d.get("id"), "gainQuantity", q, "name", r.user == null ? "" : J.s(r.user, "name"), "remark", r.s("remark")));
      return true;
    });
    a.on("/tabmore/v1/ndeposit/log", (r, s) -> J.arr(s.t("depositLogs").where(l -> J.s(l, "depositId").equals(r.s("id")))));
    // an order's lines as the deposit screen offers them (QueryDetailResp): retQuantity is what is still free to deposit
    a.on("/tabmore/v1/ndeposit/add/deposit/list", (r, s) -> {
      JsonObject d = Sales.detail(s, Api.row(Sales.orders(s), r, "orderNo"));
      for (JsonElement e : J.arr(d.get("items"))) {
        JsonObject l = e.getAsJsonObject();
        l.add("retQuantity", J.of(J.d(l, "quantity") - J.d(l, "retQuantity") - deposited(s, J.s(l, "id"))));
      }
      return d;
    });
    // service records
    a.on("/MemberSys/v1/salescomments", (r, s) -> J.s(s.t("serviceRecords").add(r.p), "id"));
    a.under("/MemberSys/v1/salescomments/getbymemberId", (r, s) -> J.arr(s.t("serviceRecords").where(c -> J.s(c, "memberId").equals(r.tail))));
    a.under("/MemberSys/v1/salescomments/getcommentsidbysaleId", (r, s) -> J.arr(s.t("serviceRecords").where(c -> J.s(c, "salesId", "saleId").equals(r.tail))));
    a.under("/MemberSys/v1/salescomments/getbycommentsid", (r, s) -> J.arr((Object) Api.row(s.t("serviceRecords"), r))); // read as a list
    a.under("/MemberSys/v1/salescomments", (r, s) -> {
      if (!s.t("serviceRecords").delete(r.tail)) throw new Api.Fail(1, "记录不存在");
      return true;
    });
    a.on("/MemberSys/v1/salescomments/tag", (r, s) -> J.s(s.t("serviceTags").add(J.o("name", r.s("name"))), "id"));
    a.on("/MemberSys/v1/salescomments/tag/list", (r, s) -> J.arr(s.t("serviceTags").all()));
    // member levels the shop has set up (MemberModifyModel), and a member's level: {id, itemType:"rank", val:"level|1"}
    a.on("/MemberSys/members/settings/getSettingsGrade", (r, s) -> J.arr(s.t("ranks", "rankLevel").all()));
    a.on("/MemberSys/members/business/v0/updateInfo", (r, s) -> {
      JsonObject m = Api.row(members(s), r, "id", "memberId");
      if (!"rank".equals(r.s("itemType"))) throw new Api.Fail(1, "不能修改该项: " + r.s("itemType"));
      JsonObject rank = s.t("ranks", "rankLevel").get(r.s("val").split("\\|")[0]);
      if (rank == null) throw new Api.Fail(1, "会员等级不存在");
      m.add("rankId", rank.get("rankLevel"));
      m.add("rankName", rank.get("rankName"));
      return true;
    });
    // the service goods a time card can be used for: the one bound to the template, or (no template, or a super card
    // bound to none) every service goods
    a.on("/MemberSys/members/times-business/service-goods-extend", (r, s) -> {
      JsonObject t = s.t("cardTemplates", "templateId").get(r.s("templateId"));
      String bound = t == null ? "" : J.s(t, "bindGoodsId");
      JsonArray out = new JsonArray();
      for (JsonObject g : Goods.goods(s).where(g -> bound.isEmpty() || "0".equals(bound) ? Sales.service(g) : J.s(g, "goodsId").equals(bound))) {
        out.add(J.o("goodsId", g.get("goodsId"), "goodsName", J.s(g, "name"), "price", J.d(g, "price")));
      }
      return out;
    });
    // using a time card: equities {"211":[{kid: card, ct: times}]}, items (the services), memberId, pwd when the member has a PIN
    a.on("/OrdersMgr/orders.retail/times-record-pay", (r, s) -> {
      JsonObject m = member(s, r.s("memberId"));
      if (m == null) throw new Api.Fail(1, "会员不存在");
      if (!J.s(m, "pwd").isEmpty() && !J.s(m, "pwd").equals(r.s("pwd"))) throw new Api.Fail(1, "会员密码错误");
      JsonArray uses = J.arr(r.o("equities").get("211"));
      for (JsonElement e : uses) {
        JsonObject u = e.getAsJsonObject(), c = s.t("memberCards", "cardId").get(J.s(u, "kid"));
        if (c == null || !J.s(c, "memberId").equals(r.s("memberId"))) throw new Api.Fail(1, "次卡不存在");
        if (J.d(u, "ct") > J.d(c, "storeTimes")) throw new Api.Fail(1, "次卡剩余次数不足");
      }
      String orderNo = "T" + System.currentTimeMillis();
      for (JsonElement e : uses) {
        JsonObject u = e.getAsJsonObject(), c = s.t("memberCards", "cardId").get(J.s(u, "kid"));
        c.addProperty("storeTimes", J.d(c, "storeTimes") - J.d(u, "ct"));
        c.addProperty("usedTimes", J.d(c, "usedTimes") + J.d(u, "ct"));
        c.addProperty("lastUserDate", J.now());
        // a row of the card's history (CrCardHisModel): the card, times taken off (itemType 1), times left, who, when
        s.t("cardUses").add(J.o("memberId", r.s("memberId"), "cardId", c.get("cardId"), "templateId", c.get("templateId"),
            "templateName", J.s(c, "templateName"), "times", J.d(u, "ct"), "orderNo", orderNo, "cardName", J.s(c, "templateName"),
            "itemType", "1", "editVal", "-" + J.str(J.of(J.d(u, "ct"))), "lastVal", J.str(J.of(J.d(c, "storeTimes"))),
            "operater", r.user == null ? "" : J.s(r.user, "name"), "logTime", J.now()));
      }
      return J.o("tradeState", "SUCCESS", "orderNo", orderNo);
    });
  }

  /** An order's goods left with the shop: {items[{flag: the order line's id, goodId, skuId, name, quantity}], uid: the member, name}, one row each. */
  static JsonArray depositFromOrder(Shop s, Req r) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonElement e : r.a("items")) {
      JsonObject it = e.getAsJsonObject(), line = null, order = null;
      for (JsonObject o : Sales.orders(s).where(o -> J.s(o, "memberId").equals(r.s("uid")))) {
        for (JsonElement le : J.arr(o.get("items"))) if (J.s(le.getAsJsonObject(), "id").equals(J.s(it, "flag"))) {
          line = le.getAsJsonObject();
          order = o;
        }
      }
      if (line == null) throw new Api.Fail(1, "订单商品不存在");
      double q = J.d(it, "quantity");
      if (q <= 0 || q > J.d(line, "quantity") - J.d(line, "retQuantity") - deposited(s, J.s(line, "id")) + 0.001) throw new Api.Fail(1, "寄存数量超过可寄存数量");
      JsonObject g = Goods.goods(s).get(J.s(it, "goodId"));
      rows.add(J.o("memberId", r.s("uid"), "memberName", r.s("name"), "orderNo", order.get("orderNo"), "itemId", line.get("id"),
          "goodsId", J.s(it, "goodId"), "skuId", J.s(it, "skuId"), "goodsName", J.s(it, "name"), "name", J.s(it, "name"),
          "goodsPic", g == null ? "" : J.s(g, "image"), "totalQuantity", q, "remainQuantity", q, "gainQuantity", 0, "state", 0));
    }
    JsonArray ids = new JsonArray();
    for (JsonObject d : rows) ids.add(s.t("deposits").add(d).get("id")); // all or none
    return ids;
  }

  /** How much of an order line has been left with the shop. */
  static double deposited(Shop s, String lineId) {
    double q = 0;
    for (JsonObject d : s.t("deposits").where(d -> J.s(d, "itemId").equals(lineId))) q += J.d(d, "totalQuantity");
    return q;
  }

  /** Binds a time card (from a template) to a member, with no times yet: its payment adds them. */
  static String bindCard(Shop s, JsonObject p) {
    JsonObject t = s.t("cardTemplates", "templateId").get(J.s(p, "templateId"));
    JsonObject m = member(s, J.s(p, "memberId"));
    if (t == null) throw new Api.Fail(1, "次卡不存在");
    if (m == null) throw new Api.Fail(1, "会员不存在");
    JsonObject c = s.t("memberCards", "cardId").add(J.merge(t.deepCopy(), J.o("cardId", null, "createTime", J.now(), "memberId", J.s(p, "memberId"),
        "memberName", J.s(m, "memberName"), "storeTimes", 0, "usedTimes", 0, "closeDate", J.s(p, "closeDate"), "remark", J.s(p, "remark"))));
    c.add("unionId", c.get("cardId"));
    return J.s(c, "cardId");
  }

  /** The cards of a template and/or a member (0 or empty = any). */
  static List<JsonObject> cards(Shop s, String templateId, String memberId) {
    return s.t("memberCards", "cardId").where(c -> (templateId.isEmpty() || "0".equals(templateId) || J.s(c, "templateId").equals(templateId))
        && (memberId.isEmpty() || J.s(c, "memberId").equals(memberId)));
  }

  /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in the days (or times) from..to; an empty bound is open. */
  static boolean within(String time, String from, String to) {
    return (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0);
  }

  static List<JsonObject> ledger(Shop s, String table, String memberId) {
    List<JsonObject> l = s.t(table).where(o -> memberId.isEmpty() || J.s(o, "memberId").equals(memberId));
    java.util.Collections.reverse(l);
    return l;
  }

  /** 录为会员 on the success screen: the member just added goes on the paid order ({memberId, orderNo}), and the sale on the member. */
  static void appendToOrder(Api a) {
    a.on("/OrdersMgr/sales/member/mem-append", (r, s) -> {
      JsonObject o = Api.row(Sales.orders(s), r, "orderNo");
      JsonObject m = member(s, r.s("memberId"));
      if (m == null) throw new Api.Fail(1, "会员不存在");
      if (J.s(o, "memberId").equals(J.s(m, "memberId"))) return J.s(o, "orderNo");
      o.add("memberId", m.get("memberId"));
      o.addProperty("memberName", J.s(m, "memberName"));
      if (J.d(o, "paystate") >= 1) {
        m.add("salesMoney", J.of(J.d(m, "salesMoney") + J.d(o, "amounts")));
        m.add("salesTimes", J.of(J.d(m, "salesTimes") + 1));
        m.addProperty("lastBuyDate", J.now());
      }
      return J.s(o, "orderNo");
    });
  }
}
