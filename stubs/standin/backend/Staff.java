// Stand-in backend: staff performance (the paid orders each staff member made, and their totals).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Staff {
  private Staff() {}

  /** Paid orders in the dates (startDate, endDate) booked to the holder (salesman, or one of the staff it was split to), newest first. */
  static List<JsonObject> achieved(Shop s, Req r) {
    String holder = r.s("holder");
    List<JsonObject> l = Sales.query(s, r);
    l.removeIf(o -> !holder.equals(J.s(o, "salesman")) && !J.arr(o.get("saleppls")).contains(J.of(holder)));
    return l;
  }

  static void install(Api a) {
    // 业绩分配 after a sale: {orderNo, saleppls: [staff ids]} books the order to the staff chosen
    a.on("/OrdersMgr/order-post/handle", (r, s) -> {
      JsonObject o = Api.row(Sales.orders(s), r, "orderNo");
      JsonArray ids = new JsonArray();
      for (JsonElement e : r.a("saleppls")) ids.add(J.str(e));
      if (ids.size() == 0) throw new Api.Fail(1, "请选择店员");
      o.add("saleppls", ids);
      o.add("salesman", ids.get(0));
      return J.s(o, "orderNo");
    });
    // one page of a staff member's orders; money in the fixed scale (1 yuan = 10000)
    a.on("/orders-mod/order-achieve/achieve-item", (r, s) -> {
      List<JsonObject> l = achieved(s, r);
      int size = r.i("pageSize", 20), from = Math.max(0, r.i("pageIndex", 1) - 1) * size;
      JsonArray items = new JsonArray();
      for (JsonObject o : l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()))) {
        double q = 0;
        for (JsonElement e : J.arr(o.get("items"))) q += J.d(e.getAsJsonObject(), "quantity");
        items.add(J.o("orderNo", o.get("orderNo"), "createdAt", J.s(o, "saleTime"), "quantity", q,
            "realMoney", Goods.fixed(J.d(o, "amounts")), "display", J.s(o, "memberName")));
      }
      return J.o("items", items, "total", l.size());
    });
    a.on("/orders-mod/order-achieve/achieve-brief", (r, s) -> {
      double sale = 0, retn = 0;
      for (JsonObject o : achieved(s, r)) {
        sale += J.d(o, "amounts");
        retn += J.d(o, "retnAmounts");
      }
      return J.o("totalSaleAmount", Goods.fixed(sale), "totalRetnAmount", Goods.fixed(retn));
    });
  }
}
