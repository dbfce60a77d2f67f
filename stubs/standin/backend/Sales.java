// Stand-in backend: cashier (orders, payments), order queries, refunds, repayments, pending tickets, member top-ups.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Sales {
  private Sales() {}

  /** The pay types offered, by the app's codes: 101 and 102 are taken from the customer's pay code, scanned (SalesThirdActivity). */
  static final String[][] TYPES = {{"1", "现金"}, {"2", "银行卡"}, {"3", "储值余额"}, {"101", "支付宝"}, {"102", "微信"}, {"5", "欠款"}};
  /** Payments only booked, not taken here: the scan screen's 记入 (6, 8) and a collection bound to a sale. */
  static final String[][] BOOKED = {{"6", "支付宝记账"}, {"8", "微信记账"}};

  static Table orders(Shop s) {
    return s.t("orders", "orderNo");
  }

  static String typeName(String pt) {
    for (String[] t : TYPES) if (t[0].equals(pt)) return t[1];
    for (String[] t : BOOKED) if (t[0].equals(pt)) return t[1];
    return pt;
  }

  static boolean scanned(String pt) {
    return "101".equals(pt) || "102".equals(pt);
  }

  /** Payment types offered for an amount: member-only ones (balance, debt) only with a member. */
  static JsonArray payTypes(Shop s, Req r, boolean refund) {
    JsonObject m = Members.member(s, r.s("memberId"));
    JsonArray out = new JsonArray();
    for (String[] t : TYPES) {
      if ((t[0].equals("3") || t[0].equals("5")) && m == null) continue;
      if (refund && t[0].equals("5")) continue;
      out.add(J.o("typeId", t[0], "typeName", t[1], "typeDescription", t[1], "money", r.d("amounts"),
          "balance", t[0].equals("3") && m != null ? (Object) J.d(m, "storeMoney") : null, "thirdParty", scanned(t[0]), "selected", t[0].equals("1")));
    }
    // at the cashier: a payment the customer already made to the shop's collection QR code, linked to the sale
    if (!refund && r.i("isComposite", 0) == 0) out.add(J.o("typeId", "201", "typeName", "收款码收款", "typeDescription", "收款码收款", "money", r.d("amounts"),
        "balance", null, "thirdParty", false, "selected", false));
    return out;
  }

  /** The pay parts of a BasicPay / GroupPay request. */
  static List<JsonObject> parts(Req r) {
    JsonObject pays = r.o("pays");
    List<JsonObject> l = new ArrayList<>();
    JsonArray cbi = J.arr(J.obj(pays.get("pcb")).get("cbi"));
    if (cbi.size() > 0) for (JsonElement e : cbi) l.add(e.getAsJsonObject());
    else l.add(pays);
    return l;
  }

  /** Applies the pay parts to a member's balance and debt; null when all can be paid, else the reason. */
  static String pay(Shop s, JsonObject m, List<JsonObject> parts, String orderNo, Req r) {
    for (JsonObject p : parts) {
      String pt = J.s(p, "pt");
      if (("3".equals(pt) || "5".equals(pt)) && m == null) return "请先选择会员";
      if ("3".equals(pt) && J.d(m, "storeMoney") < J.d(p, "pa")) return "储值余额不足";
      if ("3".equals(pt) && !J.s(m, "pwd").isEmpty() && !J.s(m, "pwd").equals(J.s(p, "pwd")) && J.s(p, "pinauth").isEmpty() && r.s("pinauth").isEmpty()) return "会员密码错误";
      if ((scanned(pt) || J.d(p, "isThirdParty") == 1 || "true".equals(J.s(p, "isThirdParty"))) && J.s(p, "auth").isEmpty()) return "付款码无效";
    }
    for (JsonObject p : parts) {
      String pt = J.s(p, "pt");
      if ("3".equals(pt)) Members.book(s, m, "storeMoney", -J.d(p, "pa"), "消费", 2, orderNo, r);
      if ("5".equals(pt)) {
        m.add("debt", J.of(J.d(m, "debt") + J.d(p, "pa")));
        s.t("debts", "debtId").add(J.o("memberId", m.get("memberId"), "orderNo", orderNo, "unpaid", J.d(p, "pa"), "amounts", J.d(p, "pa"), "saleTime", J.now()));
      }
    }
    return null;
  }

  static JsonArray payinfos(List<JsonObject> parts) {
    JsonArray a = new JsonArray();
    for (JsonObject p : parts) a.add(J.o("payType", J.s(p, "pt"), "payTypeName", typeName(J.s(p, "pt")), "payMoney", J.d(p, "pa"), "pt", J.s(p, "pt"), "pa", J.d(p, "pa")));
    return a;
  }

  static List<JsonObject> query(Shop s, Req r) {
    String start = r.s("startTime", "startDate"), end = r.s("endTime", "endDate"), mid = r.s("memberId"), kw = r.s("keyword", "displayKey", "orderNo");
    String pay = r.s("payType"), member = r.s("isMember");
    int status = r.i("orderStatus", 0);
    List<JsonObject> l = orders(s).where(o -> J.d(o, "paystate") >= 1
        && (start.isEmpty() || J.s(o, "saleTime").compareTo(start) >= 0)
        && (end.isEmpty() || J.s(o, "saleTime").substring(0, Math.min(19, end.length())).compareTo(end) <= 0)
        && (mid.isEmpty() || "0".equals(mid) || mid.equals(J.s(o, "memberId")))
        && (kw.isEmpty() || mentions(s, o, kw))
        && (pay.isEmpty() || paidWith(o, pay))
        && (member.isEmpty() || "1".equals(member) != J.s(o, "memberId").isEmpty()) // isMember: 1 members' orders, 0 the others
        // orderStatus: a ship state of the online orders (status/get), 30 after-sales (afterSales true)
        && (status == 0 || status == 30 || status == J.d(o, "shipState")) && (!"true".equals(r.s("afterSales")) || J.d(o, "afterSales") == 1)
        && (r.i("domain", 2) == 2 || r.i("domain", 2) == (int) J.d(o, "domain"))); // domain: 0 shop sales, 1 online (mall) orders, 2 both
    java.util.Collections.reverse(l);
    return l;
  }

  /** Whether the search box's text is the order's number, its member's name, or a line's goods name or barcode. */
  static boolean mentions(Shop s, JsonObject o, String kw) {
    if ((J.s(o, "orderNo") + " " + J.s(o, "memberName")).contains(kw)) return true;
    JsonObject g = Goods.byBarcode(s, kw);
    for (JsonElement e : J.arr(o.get("items"))) {
      JsonObject l = e.getAsJsonObject();
      if ((J.s(l, "display") + " " + J.s(l, "label")).contains(kw) || g != null && J.s(g, "goodsId").equals(J.s(l, "itemId", "goodsId"))) return true;
    }
    return false;
  }

  static boolean paidWith(JsonObject o, String payType) {
    for (JsonElement e : J.arr(o.get("payinfos"))) if (payType.equals(J.s(e.getAsJsonObject(), "payType"))) return true;
    return false;
  }

  static JsonObject summary(List<JsonObject> l) {
    double sale = 0, retn = 0, profit = 0;
    for (JsonObject o : l) {
      sale += J.d(o, "amounts");
      retn += J.d(o, "retnAmounts");
      profit += J.d(o, "profit") - J.d(o, "retnAmounts");
    }
    return J.o("saleAmounts", sale, "retnAmounts", retn, "profitSum", profit, "totalCnt", l.size(), "totalAmounts", sale - retn,
        "saleAmount", sale - retn, "totalCount", l.size());
  }

  static void install(Api a) {
    a.on("/OrdersMgr/v1/orders.retail/pay/cashier-types", (r, s) -> payTypes(s, r, false));
    a.on("/OrdersMgr/v1/orders/postsale/return-pay-types", (r, s) -> payTypes(s, r, true));
    a.on("/OrdersMgr/v1/orders/repay/repay-pay-types", (r, s) -> payTypes(s, r, true));
    a.on("/OrdersMgr/v1/orders/virasset/pay/asset-pay-types", (r, s) -> payTypes(s, r, true));
    a.on("/OrdersMgr/v1/orders-shop-misc/badge-holders", (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject st : s.t("staff").all()) out.add(J.o("id", st.get("id"), "name", J.s(st, "name")));
      return out;
    });
    Api.H record = (r, s) -> {
      JsonArray items = r.a("items");
      if (items.size() == 0) throw new Api.Fail(1, "请选择商品");
      JsonObject m = Members.member(s, r.s("memberId"));
      double total = 0, cost = 0;
      JsonArray lines = new JsonArray();
      for (JsonElement e : items) {
        JsonObject it = e.getAsJsonObject();
        JsonObject g = Goods.goods(s).get(J.s(it, "itemId", "goodsId")), k = g == null ? null : Goods.sku(g, J.s(it, "skuId"));
        double q = J.d(it, "quantity"), amt = it.has("amounts") ? J.d(it, "amounts") : q * J.d(it, "price");
        total += amt;
        cost += g == null ? 0 : q * J.d(g, "costPrice");
        lines.add(J.merge(it.deepCopy(), J.o("id", s.t("seq").add(new JsonObject()).get("id"), "label", J.s(it, "spec").isEmpty() && k != null ? J.s(k, "skuName") : J.s(it, "spec"), "display", g == null ? J.s(it, "display") : J.s(g, "name"),
            "realMoney", amt, "payments", amt, "retQuantity", 0, "hasRefundQuantity", 0, "refunded", false, "images", g == null || J.s(g, "image").isEmpty() ? new JsonArray() : J.arr(J.s(g, "image")),
            "itemData", J.o("productId", J.s(it, "itemId", "goodsId"), "skuId", J.s(it, "skuId")))));
      }
      double amounts = r.has("amounts") ? r.d("amounts") : total;
      String no = "XS" + System.currentTimeMillis() + String.format("%03d", orders(s).size() % 1000);
      orders(s).add(J.o("orderNo", no, "saleTime", r.s("saleTime").isEmpty() ? J.now() : r.s("saleTime"), "memberId", m == null ? "" : J.s(m, "memberId"),
          "memberName", m == null ? "" : J.s(m, "memberName"), "amounts", amounts, "profit", amounts - cost, "remark", r.s("remark"),
          "salesman", r.s("salesman"), "items", lines, "cart", lines, "paystate", 0, "stateDesc", "待支付", "payments", 0, "receives", 0,
          "payinfos", new JsonArray(), "operates", new JsonArray(), "domain", 0, "shipState", 0, "retnAmounts", 0,
          "state", 10, "equities", r.o("equities"), "shipments", J.o("address", J.o("name", "", "phone", "", "province", "", "city", "", "county", "", "address", ""))));
      // state: 10 to pay, 40 done (the orders list shows states above 20); a shop sale ships nowhere: its address is blank;
      // a line's id is unique in the shop, as a deposit names the line it keeps by it alone; its label is the SKU's spec
      // (the checkout sends the spec empty and the SKU by id), empty for goods without SKUs
      return J.o("orderNo", no, "amounts", amounts);
    };
    a.on("/OrdersMgr/v1/orders.retail/record", record);
    // mobile collection: payments customers made to the shop's collection QR code (the "collections"
    // table: orderNo, payAmount in the fixed scale (x10000), payType, payTime, bound) are fetched by amount and bound to a sale
    a.on("/OrdersMgr/v1/orders.retail/bind-fetch", (r, s) -> J.arr(s.t("collections", "orderNo").where(c ->
        !c.has("bound") && Math.abs(J.d(c, "payAmount") / 10000 - r.d("payments")) < 0.005)));
    a.on("/OrdersMgr/v1/orders.retail/bind-do", (r, s) -> {
      JsonObject c = s.t("collections", "orderNo").get(r.s("bindNo"));
      if (c == null || c.has("bound")) throw new Api.Fail(1, "收款记录不存在或已关联");
      JsonObject o = orders(s).get(J.s((JsonObject) record.run(r, s), "orderNo"));
      paid(s, o, List.of(J.o("pt", J.s(c, "payType"), "pa", J.d(c, "payAmount") / 10000)), r);
      c.addProperty("bound", J.s(o, "orderNo"));
      return J.o("orderNo", o.get("orderNo"), "amounts", J.d(o, "amounts"), "payType", (int) J.d(c, "payType"));
    });
    a.on("/OrdersMgr/v1/orders.retail/pay/create", (r, s) -> {
      JsonObject o = orders(s).get(r.s("orderNo"));
      if (o == null) return virassetPay(s, r);
      if (J.d(o, "paystate") >= 1) return J.o("tradeState", "SUCCESS", "message", "", "orderNo", o.get("orderNo"), "amounts", J.d(o, "amounts"));
      List<JsonObject> parts = parts(r);
      JsonObject m = Members.member(s, J.s(o, "memberId"));
      String why = pay(s, m, parts, J.s(o, "orderNo"), r);
      if (why != null) return J.o("tradeState", "FAILED", "message", why, "orderNo", o.get("orderNo"), "amounts", J.d(o, "amounts"));
      paid(s, o, parts, r);
      return J.o("tradeState", "SUCCESS", "message", "", "orderNo", o.get("orderNo"), "amount", J.d(o, "amounts"), "amounts", J.d(o, "amounts"));
    });
    a.on("/paygate/inside-notify/bankcard", (r, s) -> {
      JsonObject o = orders(s).get(r.s("bizNo"));
      if (o == null) throw new Api.Fail(1, "订单不存在");
      boolean ok = "SUCCESS".equalsIgnoreCase(r.s("tradeStatus")) || "1".equals(r.s("tradeStatus"));
      if (ok && J.d(o, "paystate") < 1) paid(s, o, List.of(J.o("pt", "2", "pa", r.d("payAmount"))), r);
      return J.o("tradeState", ok ? "SUCCESS" : "FAILED", "orderNo", o.get("orderNo"), "amounts", J.d(o, "amounts"));
    });
    a.on("/paygate/trade/result", (r, s) -> {
      JsonObject o = orders(s).get(r.s("orderNo", "bizNo"));
      return J.o("tradeState", o != null && J.d(o, "paystate") >= 1 ? "SUCCESS" : "FAILED", "tradeStatus", o != null && J.d(o, "paystate") >= 1 ? "SUCCESS" : "FAILED");
    });
    a.on("/OrdersMgr/v1/orders.retail/list", (r, s) -> {
      List<JsonObject> l = query(s, r);
      // an online order offers what its ship state allows: to ship, shipping or a refund (cancel); after that, deleting it
      for (JsonObject o : l) if (J.d(o, "domain") == 1) o.add("operates", J.d(o, "shipState") == 1
          ? J.arr(J.o("type", 105, "typeDesc", "发货"), J.o("type", 107, "typeDesc", "退款")) : J.arr((Object) J.o("type", 109, "typeDesc", "删除订单")));
      JsonObject p = Api.page(r, l);
      Map<String, double[]> days = new TreeMap<>(java.util.Collections.reverseOrder());
      for (JsonObject o : l) {
        double[] d = days.computeIfAbsent(J.s(o, "saleTime").substring(0, 10), k -> new double[2]);
        d[0] += J.d(o, "amounts") - J.d(o, "retnAmounts");
        d[1]++;
      }
      JsonArray ds = new JsonArray();
      for (Map.Entry<String, double[]> e : days.entrySet()) ds.add(J.o("date", e.getKey(), "amount", e.getValue()[0], "totalCount", (int) e.getValue()[1]));
      p.add("dailySummary", ds);
      return p;
    });
    a.on("/OrdersMgr/v1/orders.retail/summary", (r, s) -> summary(query(s, r)));
    a.on("/OrdersMgr/v1/orders.retail/detail", (r, s) -> detail(s, Api.row(orders(s), r, "orderNo")));
    a.on("/trading/payment/config/simple-pay-type", (r, s) -> {
      JsonArray out = new JsonArray();
      for (String[] t : TYPES) out.add(J.o("typeId", t[0], "typeName", t[1]));
      return out;
    });
    // cloud (Wi-Fi) printers registered for the shop; print-data hands receipts to them
    a.on("/PrintCloud/print/device/page", (r, s) -> Api.page(r, s.t("printers", "deviceId").all()));
    a.on("/OrdersMgr/orders/postsale/refund", (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      double money = r.d("refundAmount") / 10000; // the app sends the cashier's fixed scale
      for (JsonElement e : r.a("items")) {
        JsonObject it = e.getAsJsonObject();
        double q = J.d(it, "refundNumber", "quantity");
        for (JsonElement le : J.arr(o.get("items"))) {
          JsonObject line = le.getAsJsonObject();
          if (J.s(line, "id").equals(J.s(it, "itemId")) || (J.s(line, "itemId", "goodsId").equals(J.s(it, "goodId")) && J.s(line, "skuId").equals(J.s(it, "skuId")))) {
            if (J.d(line, "retQuantity") + q > J.d(line, "quantity")) throw new Api.Fail(1, "退货数量超过可退数量");
            line.add("retQuantity", J.of(J.d(line, "retQuantity") + q));
            line.add("hasRefundQuantity", line.get("retQuantity"));
            line.addProperty("refunded", J.d(line, "retQuantity") >= J.d(line, "quantity"));
            if (Goods.goods(s).get(J.s(line, "itemId", "goodsId")) != null) Stock.change(s, J.s(line, "itemId", "goodsId"), J.s(line, "skuId"), q, "退货", 5, J.s(o, "orderNo"), r);
          }
        }
      }
      if (money > J.d(o, "amounts") - J.d(o, "retnAmounts") + 0.001) throw new Api.Fail(1, "退款金额超过订单金额");
      o.add("retnAmounts", J.of(J.d(o, "retnAmounts") + money));
      JsonObject m = Members.member(s, J.s(o, "memberId"));
      if ("3".equals(r.s("payType")) && m != null) Members.book(s, m, "storeMoney", money, "退款", 3, J.s(o, "orderNo"), r);
      if (m != null) m.add("salesMoney", J.of(J.d(m, "salesMoney") - money));
      J.arr(o.get("operates")).add(J.o("type", 2, "typeDesc", "退货", "time", J.now(), "amount", money));
      o.addProperty("afterSales", 1);
      return true;
    });
    a.on("/OrdersMgr/orders/postsale/refund-code", (r, s) -> J.s(Api.row(orders(s), r, "orderNo"), "orderNo"));
    a.on("/OrdersMgr/orders/postsale/revert-do", (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      for (JsonElement le : J.arr(o.get("items"))) {
        JsonObject line = le.getAsJsonObject();
        double back = J.d(line, "quantity") - J.d(line, "retQuantity");
        if (back > 0 && Goods.goods(s).get(J.s(line, "itemId", "goodsId")) != null) Stock.change(s, J.s(line, "itemId", "goodsId"), J.s(line, "skuId"), back, "撤单", 5, J.s(o, "orderNo"), r);
      }
      orders(s).delete(J.s(o, "orderNo"));
      return J.o("result", true);
    });
    // online (mall) orders are placed by customers in the mall, outside the app: a test adds them to "orders"
    // with domain 1 and shipState 1 (to ship); the shop ships them by express (deliverType 1), its own
    // delivery (2) or hands them over (3), or cancels them (4), and then may delete them
    a.on("/OrdersMgr/orders.eshop/give-out", (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      if (J.d(o, "domain") != 1 || J.d(o, "shipState") != 1) throw new Api.Fail(1, "订单不是待发货的线上订单");
      int type = r.i("deliverType", 1);
      o.addProperty("shipState", type == 3 ? 3 : 2);
      o.addProperty("stateDesc", type == 3 ? "已自提" : "已发货");
      o.add("delivery", J.o("deliverType", type, "trackingNo", r.s("trackingNo"), "trackingCompany", r.s("trackingCompany"),
          "deliveryMan", r.s("deliveryMan"), "time", J.now()));
      return true;
    });
    a.on("/OrdersMgr/orders.eshop/cancel", (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      if (J.d(o, "domain") != 1 || J.d(o, "shipState") != 1) throw new Api.Fail(1, "只能取消待发货的线上订单");
      o.addProperty("shipState", 4);
      o.addProperty("stateDesc", "已取消");
      o.add("retnAmounts", J.of(J.d(o, "amounts"))); // refunded to the customer as paid in the mall
      return true;
    });
    a.on("/OrdersMgr/orders.eshop/del-order", (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      if (J.d(o, "domain") != 1 || J.d(o, "shipState") == 1) throw new Api.Fail(1, "待发货的订单请先取消");
      return orders(s).delete(J.s(o, "orderNo"));
    });
    // the ship states above, as the online orders' filter lists them
    a.on("/OrdersMgr/orders.eshop/shop/order/status/get", (r, s) -> J.arr(J.o("type", 1, "typeDesc", "待发货"),
        J.o("type", 2, "typeDesc", "已发货"), J.o("type", 3, "typeDesc", "已自提"), J.o("type", 4, "typeDesc", "已取消")));
    a.on("/OrdersMgr/orders-info/shop-adm/info-update-remark", (r, s) -> {
      Api.row(orders(s), r, "orderNo").add("remark", J.of(r.s("remark")));
      return true;
    });
    Api.H printData = (r, s) -> {
      JsonObject o = Api.row(orders(s), r, "orderNo");
      StringBuilder b = new StringBuilder(s.name).append("\n单号: ").append(J.s(o, "orderNo")).append("\n时间: ").append(J.s(o, "saleTime")).append('\n');
      for (JsonElement le : J.arr(o.get("items"))) {
        JsonObject l = le.getAsJsonObject();
        b.append(J.s(l, "display")).append(J.s(l, "label").isEmpty() ? "" : "_" + J.s(l, "label")).append(" x").append(J.of(J.d(l, "quantity"))).append("  ").append(J.of(J.d(l, "realMoney"))).append('\n');
      }
      b.append("合计: ").append(J.of(J.d(o, "amounts")));
      if ("escpos".equals(r.s("format"))) return J.o("data", b.toString(), "orderNo", o.get("orderNo"));
      JsonArray lines = new JsonArray();
      for (String line : b.toString().split("\n")) lines.add(J.o("type", 1, "name", "text", "content", line));
      for (JsonObject p : s.t("printers", "deviceId").where(p -> J.arr(p.get("printScope")).contains(J.of(1))))
        s.t("printJobs").add(J.o("deviceId", p.get("deviceId"), "orderNo", o.get("orderNo"), "content", b.toString()));
      return J.o("content", lines, "orderNo", o.get("orderNo"));
    };
    a.on("/OrdersMgr/orders/adapter/print-data", printData);
    a.on("/OrdersMgr/v1/orders/adapter/print-data", printData);
    // after a receipt is printed the app reports its orders ([{orderNo}]) so their members are told the goods are ready
    a.on("/customer/settings/sendToGoodsArrival", (r, s) -> {
      int n = 0;
      for (JsonElement e : J.arr(r.body)) {
        JsonObject o = orders(s).get(J.s(J.obj(e), "orderNo"));
        if (o == null) continue;
        s.t("arrivalNotices").add(J.o("orderNo", o.get("orderNo"), "memberId", J.s(o, "memberId"), "sendTime", J.now()));
        n++;
      }
      return n;
    });
    // equities
    a.on("/OrdersMgr/v1/orders/equity/round", (r, s) -> {
      // amounts: the fee asked about; rounds: what is receivable once the small change is wiped off
      double fee = r.d("fee"), whole = Math.floor(fee);
      return J.o("amounts", fee, "tailer", fee - whole, "rounds", whole);
    });
    a.on("/OrdersMgr/v1/orders/equity/points", (r, s) -> {
      JsonObject m = Members.member(s, r.s("memberId"));
      double pts = m == null ? 0 : J.d(m, "integral"), unit = J.d(s.settings, "pointsPerYuan") == 0 ? 100 : J.d(s.settings, "pointsPerYuan");
      double money = Math.min(r.d("fee"), Math.floor(pts / unit));
      return J.o("money", money, "tailer", 0, "points", money * unit, "userPoints", pts, "ptunit", unit);
    });
    a.on("/OrdersMgr/v1/orders/equity/coupons", (r, s) -> J.arr(s.t("coupons").where(c -> J.s(c, "memberId").equals(r.s("memberId")) && J.d(c, "state") == 0)));
    a.on("/OrdersMgr/v1/orders/equity/timecard", (r, s) -> J.arr(s.t("memberCards", "cardId").where(c -> J.s(c, "memberId").equals(r.s("memberId")) && J.d(c, "storeTimes") > J.d(c, "usedTimes"))));
    a.on("/OrdersMgr/orders/equity/verfpw", (r, s) -> {
      JsonObject m = Members.member(s, r.s("memberId"));
      boolean ok = m != null && J.s(m, "pwd").equals(r.s("pwd"));
      return J.o("stat", ok ? 1 : 0, "pinauth", ok ? "pin-" + J.s(m, "memberId") : "", "msg", ok ? "" : "密码错误");
    });
    // debts and repayment
    Api.H unpaid = (r, s) -> {
      List<JsonObject> l = s.t("debts", "debtId").where(d -> J.d(d, "unpaid") > 0 && (r.s("memberId").isEmpty() || J.s(d, "memberId").equals(r.s("memberId"))));
      JsonObject p = Api.page(r, l);
      double sum = 0;
      for (JsonObject d : l) sum += J.d(d, "unpaid");
      p.add("unpaid", J.of(sum));
      p.add("totalUnpaid", J.of(sum));
      return p;
    };
    a.on("/OrdersMgr/v1/orders/repay/unpaid-stat", unpaid);
    // the open debt of one order (UnpaidDetailModel: its id is what a repayment names)
    a.on("/OrdersMgr/orders/repay/unpaid-detail", (r, s) -> {
      List<JsonObject> l = s.t("debts", "debtId").where(d -> J.s(d, "memberId").equals(r.s("memberId")) && J.s(d, "orderNo").equals(r.s("orderNo")) && J.d(d, "unpaid") > 0);
      if (l.isEmpty()) throw new Api.Fail(1, "欠款不存在");
      return J.merge(l.get(0).deepCopy(), J.o("id", l.get(0).get("debtId")));
    });
    a.on("/OrdersMgr/v1/orders/repay/repay-list", (r, s) -> Api.page(r, Members.ledger(s, "repays", r.s("memberId"))));
    a.on("/OrdersMgr/v1/orders/repay/repay-do", (r, s) -> {
      JsonObject m = Members.member(s, r.s("memberId"));
      if (m == null) throw new Api.Fail(1, "会员不存在");
      double left = J.d(r.o("pays"), "pa");
      if (left <= 0 || left > J.d(m, "debt") + 0.001) return J.o("tradeState", "FAILED", "message", "还款金额无效");
      String why = pay(s, m, List.of(r.o("pays")), "", r);
      if (why != null) return J.o("tradeState", "FAILED", "message", why);
      double paid = left;
      for (JsonElement id : r.a("debtIds").size() > 0 ? r.a("debtIds") : J.arr()) {
        JsonObject d = s.t("debts", "debtId").get(J.str(id));
        if (d == null) continue;
        left -= repaid(s, d, Math.min(left, J.d(d, "unpaid")));
      }
      for (JsonObject d : s.t("debts", "debtId").where(d -> J.s(d, "memberId").equals(J.s(m, "memberId")) && J.d(d, "unpaid") > 0)) {
        left -= repaid(s, d, Math.min(left, J.d(d, "unpaid")));
      }
      m.add("debt", J.of(J.d(m, "debt") - paid));
      String orders = "";
      for (JsonElement id : r.a("debtIds")) orders += J.s(J.obj(J.of(s.t("debts", "debtId").get(J.str(id)))), "orderNo");
      s.t("repays").add(J.o("memberId", m.get("memberId"), "repay", paid, "amounts", paid, "orderNo", orders, "payType", J.s(r.o("pays"), "pt"),
          "remark", r.s("remark"), "repayTime", J.now(), "createdAt", J.now()));
      return J.o("tradeState", "SUCCESS", "message", "");
    });
    // pending tickets
    a.on("/tabmore/v1/sales-pending/ticket-new", (r, s) -> J.s(s.t("tickets", "ticketId").add(r.p), "ticketId"));
    a.on("/tabmore/v1/sales-pending/ticket-list", (r, s) -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject t : s.t("tickets", "ticketId").all()) {
        double amounts = 0;
        for (JsonElement e : J.arr(t.get("items"))) amounts += J.d(e.getAsJsonObject(), "amounts");
        l.add(J.merge(t.deepCopy(), J.o("id", t.get("ticketId"), "amounts", amounts, "activeTime", J.s(t, "updateTime", "createTime"))));
      }
      return Api.page(r, l);
    });
    a.on("/tabmore/v1/sales-pending/ticket-set", (r, s) -> {
      if (s.t("tickets", "ticketId").update(r.s("ticketId"), r.p) == null) throw new Api.Fail(1, "挂单不存在");
      return true;
    });
    a.on("/tabmore/sales-pending/ticket-drop", (r, s) -> {
      JsonArray ids = r.has("ticketIds") ? r.a("ticketIds") : J.arr(r.s("ticketId", "ticketid", "id")); // the app sends "ticketid"
      for (JsonElement id : ids) s.t("tickets", "ticketId").delete(J.str(id));
      return true;
    });
    // member top-up (stored value) and time-card purchase: an asset order, then its payment
    a.on("/OrdersMgr/v1/orders/virasset/stored-in", (r, s) -> assetOrder(s, r, "stored"));
    a.on("/OrdersMgr/v1/orders/virasset/timecard-in", (r, s) -> assetOrder(s, r, "timecard"));
    a.on("/OrdersMgr/v1/orders/virasset/pay/create", (r, s) -> virassetPay(s, r));
    a.on("/OrdersMgr/v1/orders/virasset-pay/create", (r, s) -> virassetPay(s, r));
    // the top-up list's totals (StoreSummary) over the chosen days: top-ups paid and credited, stored value spent, all balances
    a.on("/MemberSys/v1/members/stored/record-summary-new", (r, s) -> {
      String from = r.s("startTime", "startDate"), to = r.s("endTime", "endDate");
      double paid = 0, spent = 0, balance = 0;
      int tops = 0, uses = 0;
      for (JsonObject o : s.t("assetOrders", "orderNo").where(o -> "stored".equals(J.s(o, "kind")) && J.d(o, "paystate") >= 1 && Members.within(J.s(o, "createTime"), from, to))) {
        paid += J.d(o, "amounts");
        tops++;
      }
      for (JsonObject l : Members.ledger(s, "storeMoneyLog", "")) {
        if (J.d(l, "editMoney") < 0 && Members.within(J.s(l, "logTime"), from, to)) {
          spent -= J.d(l, "editMoney");
          uses++;
        }
      }
      for (JsonObject m : Members.members(s).all()) balance += J.d(m, "storeMoney");
      return J.o("rechargeCostMoney", paid, "totalBalance", balance, "expenseMoney", spent, "expenseCount", uses, "rechargeCount", tops);
    });
  }

  /** Takes x off a debt and adds it to what its order received. Returns x. */
  static double repaid(Shop s, JsonObject d, double x) {
    d.add("unpaid", J.of(J.d(d, "unpaid") - x));
    JsonObject o = orders(s).get(J.s(d, "orderNo"));
    if (o != null) {
      o.add("receives", J.of(J.d(o, "receives") + x));
      // its 还款 entry stays: once received in full it opens the member's repayments
      if (J.d(o, "receives") >= J.d(o, "payments") - 0.001) o.addProperty("stateDesc", "已完成");
    }
    return x;
  }

  /** An order as the detail screen reads it: lines with their returned quantity, the salesman's name. */
  static JsonObject detail(Shop s, JsonObject o) {
    JsonObject d = o.deepCopy();
    JsonArray items = new JsonArray();
    for (JsonElement e : J.arr(o.get("items"))) {
      JsonObject l = e.getAsJsonObject().deepCopy();
      l.add("itemRetn", J.o("quantity", J.d(l, "retQuantity")));
      items.add(l);
    }
    d.add("items", items);
    JsonObject st = s.t("staff").get(J.s(o, "salesman"));
    d.addProperty("saler", st == null ? "" : J.s(st, "name"));
    return d;
  }

  static JsonObject assetOrder(Shop s, Req r, String kind) {
    JsonObject m = Members.member(s, r.s("memberId"));
    if (m == null) throw new Api.Fail(1, "会员不存在");
    JsonObject o = s.t("assetOrders", "orderNo").add(J.merge(J.o("orderNo", "CZ" + System.currentTimeMillis() + s.t("assetOrders").size(), "kind", kind, "paystate", 0), r.p));
    return J.o("orderNo", o.get("orderNo"), "amounts", r.d("amounts"));
  }

  static JsonObject virassetPay(Shop s, Req r) {
    JsonObject o = s.t("assetOrders", "orderNo").get(r.s("orderNo"));
    if (o == null) throw new Api.Fail(1, "订单不存在");
    if (J.d(o, "paystate") >= 1) return J.o("tradeState", "SUCCESS", "orderNo", o.get("orderNo"));
    JsonObject m = Members.member(s, J.s(o, "memberId"));
    List<JsonObject> parts = parts(r);
    for (JsonObject p : parts) if ("3".equals(J.s(p, "pt")) || "5".equals(J.s(p, "pt"))) return J.o("tradeState", "FAILED", "message", "不支持的支付方式");
    String why = pay(s, m, parts, J.s(o, "orderNo"), r);
    if (why != null) return J.o("tradeState", "FAILED", "message", why, "orderNo", o.get("orderNo"));
    o.addProperty("paystate", 1);
    if ("stored".equals(J.s(o, "kind"))) {
      double value = J.d(o, "value") > 0 ? J.d(o, "value") : J.d(o, "amounts");
      Members.book(s, m, "storeMoney", value, "充值", 1, J.s(o, "remark"), r);
    } else {
      // a time card sold or renewed: the times bought go on the card bound (or picked) before
      JsonObject c = s.t("memberCards", "cardId").get(J.s(o, "cardId"));
      if (c == null) throw new Api.Fail(1, "次卡不存在");
      c.add("storeTimes", J.of(J.d(c, "storeTimes") + J.d(o, "value")));
    }
    return J.o("tradeState", "SUCCESS", "message", "", "orderNo", o.get("orderNo"), "amounts", J.d(o, "amounts"));
  }

  /** A service, which has no stock: marked so, or made by the goods form's service option (additionAttrType 10001). */
  static boolean service(JsonObject g) {
    return J.d(g, "isService") == 1 || J.d(g, "additionAttrType") == 10001;
  }

  /** Marks an order paid: payments, stock out, member totals. */
  static void paid(Shop s, JsonObject o, List<JsonObject> parts, Req r) {
    o.addProperty("paystate", 1);
    o.addProperty("stateDesc", "已完成");
    o.addProperty("state", 40);
    J.arr(o.get("operates")).add(J.o("type", 102, "typeDesc", "打印")); // what the orders list offers on a paid order
    o.add("payinfos", payinfos(parts));
    double got = 0, owed = 0;
    for (JsonObject p : parts) {
      got += J.d(p, "pa");
      if ("5".equals(J.s(p, "pt"))) owed += J.d(p, "pa");
    }
    o.add("payments", J.of(got));
    // what was received leaves out the part put on the member's debt: such an order offers 还款 (the repay screen while
    // short, then the member's repayments)
    o.add("receives", J.of(got - owed));
    if (owed > 0) {
      o.addProperty("stateDesc", "欠款");
      J.arr(o.get("operates")).add(J.o("type", 110, "typeDesc", "还款"));
    }
    o.addProperty("payType", parts.size() == 1 ? J.s(parts.get(0), "pt") : "99");
    for (JsonElement le : J.arr(o.get("items"))) {
      JsonObject l = le.getAsJsonObject();
      String gid = J.s(l, "itemId", "goodsId");
      JsonObject g = Goods.goods(s).get(gid);
      if (g == null || service(g)) continue;
      Stock.change(s, gid, J.s(l, "skuId"), -J.d(l, "quantity"), "销售", 4, J.s(o, "orderNo"), r);
      g.add("saleQuantity", J.of(J.d(g, "saleQuantity") + J.d(l, "quantity")));
    }
    JsonObject m = Members.member(s, J.s(o, "memberId"));
    if (m != null) {
      m.add("salesMoney", J.of(J.d(m, "salesMoney") + J.d(o, "amounts")));
      m.add("salesTimes", J.of(J.d(m, "salesTimes") + 1));
      m.addProperty("lastBuyDate", J.now());
      // points, as the sale carries them: lines marked isPoints earn one point a yuan; equity "3" spends points (ct)
      double earned = 0, spent = 0;
      for (JsonElement le : J.arr(o.get("items"))) if (J.d(le.getAsJsonObject(), "isPoints") == 1) earned += J.d(le.getAsJsonObject(), "amounts");
      for (JsonElement e : J.arr(J.obj(o.get("equities")).get("3"))) spent += J.d(J.obj(e), "ct");
      if (Math.floor(earned) != 0) Members.book(s, m, "integral", Math.floor(earned), "消费积分", 2, J.s(o, "orderNo"), r);
      if (spent != 0) Members.book(s, m, "integral", -spent, "积分抵扣", 1, J.s(o, "orderNo"), r);
    }
  }

  /**
   * The shop's preset discounts, answered as multipliers in the fixed scale (8500 for 85%, as the
   * discount popup reads them); the create form sends the rate on the ten scale (8.5).
   */
  static void presetDiscounts(Api a) {
    a.on("/OrdersMgr/v1/sales-cfg/dct-config/preset-discount", (r, s) -> {
      List<Long> l = new java.util.ArrayList<>();
      for (JsonObject d : s.t("presetDiscounts").all()) l.add(d.get("discount").getAsLong());
      l.sort(java.util.Collections.reverseOrder());
      return J.arr(l.toArray());
    });
    a.on("/OrdersMgr/v1/sales-cfg/dct-config/preset-discount/create", (r, s) -> {
      long d = Goods.fixed(r.d("discount") / 10);
      if (s.t("presetDiscounts").where(x -> J.d(x, "discount") == d).isEmpty()) s.t("presetDiscounts").add(J.o("discount", d));
      return true;
    });
  }
}
