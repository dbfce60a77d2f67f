// Stand-in backend: mini-program (online shop) orders and the referral (recommend a shop) programme.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mini-program orders live in the shop's "miniOrders" table (orderId): customers place them in the
 * mini program, which is not part of the app, so a test adds them there. Each row holds orderTime,
 * memberName, payType, orderStatus (1 unpaid, 2 to ship / to pick up, 3 shipped, 4 done, 5 closed),
 * transportType (0 delivery, 1 pick-up), contactName, phone, address, remark, pickUpCode and items
 * [{productName, nums, price, discountPrice, discount}].
 */
final class Online {
  private Online() {}

  static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成", "已关闭"};
  static final String[] PAY = {"微信支付", "余额支付"};

  static Table orders(Shop s) {
    return s.t("miniOrders", "orderId");
  }

  static void install(Api a) {
    a.on("/v0/mobilecase/order-summary", (r, s) -> new Api.Raw(J.o("pendingPaymentNums", count(s, 1), "pendingShippedNums", count(s, 2),
        "successNums", count(s, 4), "pendingChekedNums", 0)));
    a.on("/v0/mobilecase/daily/visit-data", (r, s) -> {
      int visits = s.t("miniVisits").size();
      return new Api.Raw(J.o("visitTotal", visits, "visitUvNew", visits, "visitUv", visits, "visitPv", visits));
    });
    a.on("/v0/mobilecase/miniapp-account", (r, s) -> new Api.Raw(J.o("accountPhotoLink", "", "showcaseTitle", s.name, "accountDesc", "",
        "accountMiniAppQrcode", "")));
    a.on("/v0/mobilecase/miniapp-order-filters", (r, s) -> {
      JsonArray status = new JsonArray(), pay = new JsonArray();
      for (int i = 1; i < STATUS.length; i++) status.add(J.o("name", STATUS[i], "value", String.valueOf(i)));
      for (int i = 0; i < PAY.length; i++) pay.add(J.o("name", PAY[i], "value", String.valueOf(i + 1)));
      return new Api.Raw(J.o("titleFilter", new JsonArray(), "groupFilter", J.arr(
          J.o("value", "2", "showName", "订单状态", "multipleSelect", false, "filterList", status),
          J.o("value", "1", "showName", "支付方式", "multipleSelect", false, "filterList", pay))));
    });
    // orders by day, newest first, in the date range and with the status / pay type asked for
    a.on("/v0/mobilecase/orders", (r, s) -> {
      // the screen sends the day and the time without a space ("2024-05-0100:00:00"): whole days are compared
      String from = day(r.s("orderBeginDate")), to = day(r.s("orderEndDate")), status = r.s("orderStatus"), pay = r.s("payType");
      List<JsonObject> l = orders(s).where(o -> (from.isEmpty() || day(J.s(o, "orderTime")).compareTo(from) >= 0)
          && (to.isEmpty() || day(J.s(o, "orderTime")).compareTo(to) <= 0)
          && (status.isEmpty() || J.s(o, "orderStatus").equals(status)) && (pay.isEmpty() || J.s(o, "payType").equals(pay)));
      l.sort((x, y) -> J.s(y, "orderTime").compareTo(J.s(x, "orderTime")));
      int size = r.i("pageSize", 20), from0 = (r.i("currentPage", 1) - 1) * size;
      Map<String, JsonArray> days = new LinkedHashMap<>();
      for (JsonObject o : l.subList(Math.min(from0, l.size()), Math.min(from0 + size, l.size()))) {
        JsonArray items = J.arr(o.get("items"));
        days.computeIfAbsent(J.s(o, "orderTime").substring(0, 10), d -> new JsonArray()).add(J.o("orderId", J.s(o, "orderId"),
            "orderTime", J.s(o, "orderTime"), "memberName", J.s(o, "memberName"), "payIcon", "",
            "itemName", items.size() == 0 ? "" : J.s(items.get(0).getAsJsonObject(), "productName"), "nums", nums(o), "amount", amount(o),
            "orderStatus", (int) J.d(o, "orderStatus"), "orderStatusText", STATUS[(int) J.d(o, "orderStatus")],
            "transportType", (int) J.d(o, "transportType"), "dailyInfo_Date", J.s(o, "orderTime").substring(0, 10)));
      }
      JsonArray summarys = new JsonArray();
      days.forEach((d, items) -> summarys.add(J.o("orderDate", d, "items", items)));
      return new Api.Raw(J.o("summarys", summarys));
    });
    a.on("/v0/mobilecase/order/saleinfo", (r, s) -> {
      double revenue = 0, n = 0;
      for (JsonObject o : orders(s).where(o -> J.d(o, "orderStatus") >= 2 && J.d(o, "orderStatus") <= 4)) {
        revenue += amount(o);
        n += nums(o);
      }
      return new Api.Raw(J.o("totalRevenue", revenue, "totalSaleNums", n));
    });
    a.under("/v0/mobilecase/order", (r, s) -> {
      JsonObject o = orders(s).get(r.tail);
      if (o == null) throw new Api.Fail(1, "订单不存在");
      JsonObject d = o.deepCopy();
      d.addProperty("orderStatusText", STATUS[(int) J.d(o, "orderStatus")]);
      d.addProperty("payTypeText", J.d(o, "payType") >= 1 && J.d(o, "payType") <= PAY.length ? PAY[(int) J.d(o, "payType") - 1] : "");
      d.addProperty("amount", J.str(J.of(amount(o))));
      d.addProperty("orderMoney", J.str(J.of(amount(o))));
      d.addProperty("showcaseTitle", s.name);
      d.add("pickUpInfo", J.o("name", J.s(o, "contactName"), "code", J.s(o, "pickUpCode")));
      return new Api.Raw(d);
    });
    // the shop's actions: close an unpaid order, hand over a pick-up order, delete a closed one
    a.on("/v0/mobile/miniapp-orders/cancel-order", (r, s) -> step(s, r.s("orderId"), 1, 5));
    a.on("/v0/mobile/miniapp-orders/pickup", (r, s) -> {
      JsonObject o = orders(s).get(r.s("orderId"));
      if (o != null && J.d(o, "transportType") == 0) return new Api.Raw(J.o("result", "false", "message", "快递订单请发货"));
      return step(s, r.s("orderId"), 2, 4);
    });
    a.on("/v0/mobile/miniapp-orders", (r, s) -> {
      JsonObject o = orders(s).get(r.s("orderId"));
      if (o == null || J.d(o, "orderStatus") != 5) return new Api.Raw(J.o("result", "false", "message", "只能删除已关闭的订单"));
      orders(s).delete(r.s("orderId"));
      return new Api.Raw(J.o("result", "true"));
    });
    // a scanned pick-up code -> the order it belongs to
    a.on("/orders-management/orders/query/orderId", (r, s) -> {
      for (JsonObject o : orders(s).all()) if (!r.s("code").isEmpty() && J.s(o, "pickUpCode").equals(r.s("code"))) return (long) J.d(o, "orderId");
      throw new Api.Fail(1, "未找到该提货码的订单");
    });

    // referral: shops registered with this shop's invite code as "recommend" (the code the app shows: the account id and one more digit)
    a.on("/v1/mobile/recommand/recommand-accounts-info", (r, s) -> {
      JsonArray items = new JsonArray();
      for (Shop o : a.shops.values()) if (J.s(o.settings, "recommend").matches(s.accId + "\\d")) items.add(J.o("accountName", o.name));
      return J.o("totalCount", items.size(), "items", items);
    });
    a.on("/v0/mobile/recommend/share/info", (r, s) -> new Api.Raw(J.o("targetUrl", "https://storeapp.example/register?recommend=" + s.accId + "0")));
    // configuration texts by key (the referral page's detail, rule and posters)
    a.on("/v0/wumao/keyget", (r, s) -> {
      JsonElement v = a.config.get(r.s("key"));
      if (v == null) throw new Api.Fail(1, "没有该配置");
      return J.str(v);
    });
  }

  private static Api.Raw step(Shop s, String id, int from, int to) {
    JsonObject o = orders(s).get(id);
    if (o == null || J.d(o, "orderStatus") != from) return new Api.Raw(J.o("result", "false", "message", "订单状态已变化"));
    o.addProperty("orderStatus", to);
    return new Api.Raw(J.o("result", "true"));
  }

  private static String day(String dateTime) {
    return dateTime.length() < 10 || dateTime.startsWith("null") ? "" : dateTime.substring(0, 10);
  }

  private static int count(Shop s, int status) {
    return orders(s).where(o -> J.d(o, "orderStatus") == status).size();
  }

  static double amount(JsonObject o) {
    double sum = 0;
    for (JsonElement e : J.arr(o.get("items"))) sum += J.d(e.getAsJsonObject(), "discountPrice", "price") * J.d(e.getAsJsonObject(), "nums");
    return sum;
  }

  static double nums(JsonObject o) {
    double n = 0;
    for (JsonElement e : J.arr(o.get("items"))) n += J.d(e.getAsJsonObject(), "nums");
    return n;
  }
}
