// Stand-in backend: staff performance (the paid orders each staff member made, and their totals).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Staff {
  private Staff() {}

  /** Paid orders in the dates (startDate, endDate) whose salesman is the holder, newest first. */
  static List<JsonObject> achieved(Shop s, Req r) {
    String holder = r.s("holder");
    List<JsonObject> l = Sales.query(s, r);
    l.removeIf(o -> !holder.equals(J.s(o, "salesman")));
    return l;
  }

  static void install(Api a) {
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
