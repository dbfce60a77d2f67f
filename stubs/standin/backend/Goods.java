// Stand-in backend: goods, SKUs, categories, units, brands, specs, barcodes and the cashier's goods views.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Goods {
  private Goods() {}

  static Table goods(Shop s) {
    return s.t("goods", "goodsId");
  }

  /** Normalises a goods row from either request form (AddGoods or addProducts) and gives every SKU an id. */
  static JsonObject normalise(Shop s, JsonObject g, JsonObject in) {
    String[][] alias = {{"name", "gName", "goodsName", "goodName"}, {"price", "gPrice"}, {"quantity", "gQuantity"},
        {"barcode", "gBarcode", "barCode"}, {"specification", "gSpecification"}, {"remark", "gRemark"}, {"isService", "IsService"},
        {"type", "Type"}};
    for (String[] a : alias) for (String k : a) if (in.has(k) && !in.get(k).isJsonNull()) g.add(a[0], in.get(k));
    // categorys as the add and edit forms send it: [main category id, sub category id]
    JsonArray cats = J.arr(in.get("categorys"));
    if (cats.size() == 2) {
      g.add("MaxClassId", cats.get(0));
      g.add("MinClassId", cats.get(1));
    }
    JsonArray skus = J.arr(in.has("skuItems") ? in.get("skuItems") : in.get("skus"));
    if (skus.size() == 0) skus = J.arr(g.get("skus"));
    // a goods without specs: its one unnamed SKU follows the goods' own price, cost and barcode
    if (skus.size() == 1 && J.s(skus.get(0).getAsJsonObject(), "skuName", "name", "specName").isEmpty()) {
      for (String k : new String[] {"price", "costPrice", "barcode"}) if (g.has(k) && !g.get(k).isJsonNull()) skus.get(0).getAsJsonObject().add(k, g.get(k));
    }
    // goods-level serial numbers (a serial-number goods without specs), as the add form sends them
    // ({serialNo, quantity 1, prices} each): kept as the serial texts, one unit of stock each
    JsonArray serials = new JsonArray();
    for (JsonElement e : J.arr(g.get("serialNos"))) serials.add(e.isJsonObject() ? J.s(e.getAsJsonObject(), "serialNo") : J.str(e));
    // etype as the detail tells goods apart: 4 serial-number goods, 2 service, 1 other goods
    g.addProperty("etype", serials.size() > 0 ? 4 : J.d(g, "type") == 2 || J.d(g, "isService") == 1 ? 2 : 1);
    if (serials.size() > 0) {
      g.add("serialNos", serials);
      if (skus.size() == 0) skus.add(new JsonObject());
      skus.get(0).getAsJsonObject().add("serialNos", serials);
      skus.get(0).getAsJsonObject().addProperty("quantity", serials.size());
    }
    if (skus.size() == 0) skus.add(J.o("skuName", "", "price", J.d(g, "price"), "costPrice", J.d(g, "costPrice"),
        "quantity", J.d(g, "quantity"), "barcode", J.s(g, "barcode")));
    double qty = 0;
    for (JsonElement e : skus) {
      JsonObject k = e.getAsJsonObject();
      for (String[] a : new String[][] {{"price", "skuPrice"}, {"quantity", "skuQuantity", "stock"}, {"skuName", "name", "specName"}}) {
        for (String x : a) if (k.has(x) && !k.get(x).isJsonNull()) k.add(a[0], k.get(x));
      }
      if (J.s(k, "skuId").isEmpty() || "0".equals(J.s(k, "skuId"))) k.addProperty("skuId", s.t("seq").add(new JsonObject()).get("id").getAsLong());
      if (!k.has("price")) k.addProperty("price", J.d(g, "price"));
      if (!k.has("quantity")) k.addProperty("quantity", 0);
      qty += J.d(k, "quantity");
    }
    // goods whose prices come only with their SKUs are listed at their lowest SKU price
    boolean skuPriced = (in.has("skuItems") || in.has("skus")) && !in.has("price") && !in.has("gPrice");
    if (skuPriced || !g.has("price") || g.get("price").isJsonNull()) {
      double low = Double.MAX_VALUE;
      for (JsonElement e : skus) low = Math.min(low, J.d(e.getAsJsonObject(), "price"));
      g.add("price", J.of(low));
    }
    g.add("skus", skus);
    g.add("quantity", J.of(qty));
    g.addProperty("isExtend", skus.size() > 1 || !J.s(skus.get(0).getAsJsonObject(), "skuName").isEmpty() ? 1 : 0);
    JsonObject unit = s.t("units", "unitId").get(J.s(g, "unitId"));
    if (unit != null) g.add("unitName", unit.get("unitName"));
    else if (g.has("Unit")) g.add("unitName", g.get("Unit"));
    JsonObject brand = s.t("brands", "brandId").get(J.s(g, "brandId"));
    if (brand != null) g.add("brandName", brand.get("name"));
    JsonObject sup = s.t("suppliers", "supplierId").get(J.s(g, "supplierId"));
    if (sup != null) g.add("supplierName", sup.get("name"));
    JsonArray pics = J.arr(g.get("pictures"));
    String pic = pics.size() == 0 ? "" : pics.get(0).isJsonObject() ? J.s(pics.get(0).getAsJsonObject(), "picture", "largeIcon") : J.str(pics.get(0));
    g.addProperty("image", pic);
    g.addProperty("picture", pic);
    g.addProperty("largePicture", pic);
    g.addProperty("goodName", J.s(g, "name"));
    g.addProperty("goodsName", J.s(g, "name"));
    g.addProperty("barCode", J.s(g, "barcode"));
    // state as the goods list reads it: 0 on sale, 1 off sale
    if (!g.has("state")) g.addProperty("state", 0);
    if (!g.has("saleQuantity")) g.addProperty("saleQuantity", 0);
    return g;
  }

  /** The SKU of a goods row (the first when skuId is empty or unknown). */
  static JsonObject sku(JsonObject g, String skuId) {
    JsonArray skus = J.arr(g.get("skus"));
    for (JsonElement e : skus) if (J.s(e.getAsJsonObject(), "skuId").equals(skuId)) return e.getAsJsonObject();
    return skus.size() > 0 ? skus.get(0).getAsJsonObject() : null;
  }

  /** Sets a SKU's quantity and the goods total from its SKUs. */
  static void recount(JsonObject g) {
    double q = 0;
    for (JsonElement e : J.arr(g.get("skus"))) q += J.d(e.getAsJsonObject(), "quantity");
    g.add("quantity", J.of(q));
  }

  /** Goods matching the list filters the app sends (keyword, categories, stock type), in the asked order. */
  static List<JsonObject> filter(Shop s, Req r) {
    String kw = r.s("keyword", "keyWord", "query", "searchKey").toLowerCase();
    JsonObject params = r.o("params");
    JsonArray max = J.arr(params.get("maxClassId")), min = new JsonArray();
    // a negative minClassId (the "whole category" chip) stands for every sub-category of the chosen category
    for (JsonElement e : J.arr(params.get("minClassId"))) if (J.num(e) >= 0) min.add(e);
    String cat = r.s("categoryId"), sub = r.s("subCategoryId");
    // stockType as the goods filter sends it: 1 in stock, 0 out of stock, -1 negative stock
    int stockType = r.has("stockType") ? r.i("stockType", 0) : -2;
    List<JsonObject> l = goods(s).where(g -> {
      if (!kw.isEmpty() && !(J.s(g, "name") + " " + J.s(g, "barcode")).toLowerCase().contains(kw)) return false;
      if (max.size() > 0 && !max.contains(J.of(J.s(g, "MaxClassId"))) && !max.contains(J.of(J.d(g, "MaxClassId")))) return false;
      if (min.size() > 0 && !min.contains(J.of(J.s(g, "MinClassId"))) && !min.contains(J.of(J.d(g, "MinClassId")))) return false;
      if (!cat.isEmpty() && !"0".equals(cat) && !cat.equals(J.s(g, "MaxClassId"))) return false;
      if (!sub.isEmpty() && !"0".equals(sub) && !sub.equals(J.s(g, "MinClassId"))) return false;
      if (stockType == 1 && J.d(g, "quantity") <= 0) return false;
      if (stockType == 0 && J.d(g, "quantity") != 0) return false;
      if (stockType == -1 && J.d(g, "quantity") >= 0) return false;
      if (r.has("isService") && !r.s("isService").equals(J.s(g, "isService")) && !(r.s("isService").equals("0") && !g.has("isService"))) return false;
      return true;
    });
    JsonObject ob = r.o("orderBy");
    for (String k : ob.keySet()) {
      Comparator<JsonObject> c = Comparator.comparingDouble(g -> J.d(g, "sales".equals(k) ? "saleQuantity" : k));
      l.sort("desc".equals(J.str(ob.get(k))) ? c.reversed() : c);
    }
    return l;
  }

  /** A money amount in the cashier's fixed scale (1 yuan = 10000), as its goods views carry prices. */
  static long fixed(double yuan) {
    return Math.round(yuan * 10000);
  }

  /** The cashier's view of a goods row (SalesGoods); prices in the fixed scale. */
  static JsonObject salesView(JsonObject g) {
    JsonArray skus = new JsonArray();
    for (JsonElement e : J.arr(g.get("skus"))) {
      JsonObject k = e.getAsJsonObject();
      skus.add(J.o("skuId", k.get("skuId"), "skuName", J.s(k, "skuName"), "skuPrice", fixed(J.d(k, "price")), "skuDctprice", fixed(J.d(k, "price")),
          "skuQuantity", J.d(k, "quantity"), "barcode", J.s(k, "barcode"), "model", J.s(k, "skuName")));
    }
    JsonObject first = sku(g, "");
    return J.o("goodsId", g.get("goodsId"), "skuId", first == null ? null : first.get("skuId"), "name", J.s(g, "name"),
        "price", fixed(J.d(g, "price")), "dctprice", fixed(J.d(g, "price")), "quantity", J.d(g, "quantity"), "picture", J.s(g, "image"),
        "thumb", J.s(g, "image"), "midImg", J.s(g, "image"), "barcode", J.s(g, "barcode"), "isExtend", J.d(g, "isExtend"),
        "etype", J.d(g, "etype"), "isPoints", g.has("isPoints") ? J.d(g, "isPoints") : 1, "isService", J.d(g, "isService"), "categorys", g.get("categorys"),
        "unitName", J.s(g, "unitName"), "skus", skus);
  }

  static JsonObject byBarcode(Shop s, String code) {
    if (code.isEmpty()) return null;
    for (JsonObject g : goods(s).all()) {
      if (code.equals(J.s(g, "barcode"))) return g;
      for (JsonElement e : J.arr(g.get("skus"))) if (code.equals(J.s(e.getAsJsonObject(), "barcode"))) return g;
    }
    return null;
  }

  static void install(Api a) {
    Api.H create = (r, s) -> {
      if (r.s("name", "gName").isEmpty()) throw new Api.Fail(1, "请输入商品名称");
      JsonObject g = goods(s).add(normalise(s, r.p.deepCopy(), r.p));
      for (JsonElement e : J.arr(g.get("skus"))) Stock.log(s, g, e.getAsJsonObject(), "新增商品", 1, 0, J.d(e.getAsJsonObject(), "quantity"), "", r);
      return String.valueOf(g.get("goodsId").getAsLong());
    };
    a.on("/GoodsStore/goods/adm/v1/create-goods", create);
    Api.H edit = (r, s) -> {
      JsonObject g = Api.row(goods(s), r, "goodsId");
      JsonObject in = r.p.deepCopy();
      in.remove("quantity");
      in.remove("gQuantity");
      J.merge(g, in);
      normalise(s, g, in);
      return true;
    };
    a.on("/GoodsStore/v1/goods/adm/edit-goods", edit);
    a.on("/GoodsStore/v1/goods/adm/speedy/edit-goods", edit);
    a.on("/api/GoodsStore/v1/goods/adm/speedy/edit-goods", edit);
    a.on("/GoodsStore/v1/goods/adm/create-sku", (r, s) -> {
      JsonObject g = Api.row(goods(s), r, "goodsId");
      JsonArray skus = J.arr(g.get("skus"));
      for (JsonElement e : J.arr(r.p.has("skuItems") ? r.p.get("skuItems") : r.p.get("skus"))) skus.add(e);
      normalise(s, g, new JsonObject());
      return true;
    });
    a.on("/GoodsStore/goods/adm/add/serialNos", (r, s) -> {
      JsonObject g = Api.row(goods(s), r, "goodsId");
      JsonObject k = sku(g, r.s("skuId"));
      JsonArray sn = J.arr(k.get("serialNos"));
      for (JsonElement e : r.a("serialNos")) sn.add(e);
      k.add("serialNos", sn);
      return true;
    });
    a.on("/GoodsStore/v1/goods/adm/del-goods", (r, s) -> {
      JsonObject g = Api.row(goods(s), r, "goodsId");
      JsonArray skus = J.arr(g.get("skus"));
      if (r.has("skuId") && skus.size() > 1) {
        for (int i = 0; i < skus.size(); i++) if (J.s(skus.get(i).getAsJsonObject(), "skuId").equals(r.s("skuId"))) skus.remove(i);
        recount(g);
      } else {
        goods(s).delete(J.s(g, "goodsId"));
      }
      return true;
    });
    // shelve / unshelve: {ids, status} where status 0 is on sale and 1 off
    a.on("/GoodsStore/v1/goods/manage/state", (r, s) -> {
      int n = 0;
      for (JsonElement id : r.a("ids")) {
        JsonObject g = goods(s).get(J.str(id));
        if (g == null) continue;
        g.addProperty("state", r.i("status", 1));
        g.addProperty("IsDown", r.i("status", 1));
        n++;
      }
      if (n == 0) throw new Api.Fail(1, "商品不存在");
      return String.valueOf(n);
    });
    a.on("/GoodsStore/v2/goods/manage/detail/get", (r, s) -> {
      JsonObject g = Api.row(goods(s), r, "goodsId", "gid");
      JsonObject d = g.deepCopy();
      d.addProperty("Type", J.d(g, "type"));
      d.addProperty("IsService", J.d(g, "isService"));
      d.add("MaxClassName", J.of(catName(s, J.s(g, "MaxClassId"))));
      d.add("MinClassName", J.of(catName(s, J.s(g, "MinClassId"))));
      if (!catName(s, J.s(g, "MaxClassId")).isEmpty()) d.add("catenames", J.arr(catName(s, J.s(g, "MaxClassId"))));
      // a goods saved without specs reads back with no SKU list, as the edit form and the detail take it
      if (J.d(g, "isExtend") == 0) d.add("skus", new JsonArray());
      // each SKU's attribute values (SkuRelation) from the attributes the form sent with it, and the
      // goods' attributes in order (skuRouter.rattrs, the detail's SKU table columns)
      JsonArray rattrs = new JsonArray();
      List<String> seen = new ArrayList<>();
      for (JsonElement e : J.arr(d.get("skus"))) {
        JsonObject k = e.getAsJsonObject();
        JsonArray attrs = new JsonArray();
        for (JsonElement x : J.arr(k.get("attributes"))) {
          JsonObject at = x.getAsJsonObject();
          if (!seen.contains(J.s(at, "attrId"))) {
            seen.add(J.s(at, "attrId"));
            rattrs.add(J.o("k", J.s(at, "attrName"), "k_id", J.s(at, "attrId")));
          }
          attrs.add(J.o("skuId", k.get("skuId"), "attrId", at.get("attrId"), "attrName", J.s(at, "attrName"),
              "valueId", at.get("attributeValueId"), "valueName", J.s(at, "attributeValueName")));
        }
        k.add("attrs", attrs);
      }
      if (rattrs.size() > 0) d.add("skuRouter", J.o("rattrs", rattrs));
      return d;
    });
    Api.H list = (r, s) -> Api.page(r, filter(s, r));
    a.on("/GoodsStore/v1/goods/manage/list", list);
    a.on("/v1/mobile/goods/search", list);
    Api.H summary = (r, s) -> {
      double qty = 0, cost = 0, revenue = 0;
      List<JsonObject> l = filter(s, r);
      for (JsonObject g : l) {
        qty += J.d(g, "quantity");
        cost += J.d(g, "quantity") * J.d(g, "costPrice");
        revenue += J.d(g, "quantity") * J.d(g, "price");
      }
      return J.o("goodKinds", l.size(), "totalQuantity", qty, "totalCostPrice", cost, "futrueRevenue", revenue,
          "saleProfit", revenue - cost, "goodsCount", l.size(), "totalCount", l.size());
    };
    a.on("/GoodsStore/v1/goods/manage/summary", summary);
    a.on("/v0/mobile/goods/search/summary", summary);
    a.on("/v1/mobile/goods/query", (r, s) -> new Api.Raw(J.arr(filter(s, r))));
    a.on("/v0/mobile/goods/query", (r, s) -> new Api.Raw(J.arr(filter(s, r))));
    // categories: a two-level tree {id,name,children}
    Api.H cats = (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject c : s.t("categories").where(c -> J.d(c, "parentId") == 0)) {
        JsonArray ch = new JsonArray();
        for (JsonObject m : s.t("categories").where(m -> J.s(m, "parentId").equals(J.s(c, "id")))) ch.add(catView(s, m, null));
        out.add(catView(s, c, ch));
      }
      return out;
    };
    a.on("/OrdersMgr/sales/goods/categorys", cats);
    a.on("/GoodsStore/goods/category/list", cats);
    a.on("/GoodsStore/v1/goods/category/create-category", (r, s) -> {
      Table t = s.t("categories");
      String id = r.s("categoryId");
      if (id.isEmpty() || "0".equals(id)) {
        id = J.s(t.add(J.o("name", r.s("className"), "parentId", 0, "picture", r.s("picture"))), "id");
      }
      for (JsonElement e : r.a("minCategorys")) {
        String n = e.isJsonObject() ? J.s(e.getAsJsonObject(), "name", "className") : J.str(e);
        String pid = id;
        if (t.where(c -> J.s(c, "parentId").equals(pid) && J.s(c, "name").equals(n)).isEmpty()) t.add(J.o("name", n, "parentId", Long.parseLong(id)));
      }
      return id;
    });
    a.on("/GoodsStore/goods/category/change-category", (r, s) -> {
      JsonObject c = Api.row(s.t("categories"), r, "categoryId", "id");
      if (r.has("className")) c.add("name", r.p.get("className"));
      if (r.has("picture")) c.add("picture", r.p.get("picture"));
      return true;
    });
    a.on("/GoodsStore/v1/goods/category/del-class/move", (r, s) -> {
      JsonObject c = Api.row(s.t("categories"), r, "categoryId", "id");
      String id = J.s(c, "id"), to = r.s("moveMaxClassId");
      for (JsonObject g : goods(s).all()) {
        if (id.equals(J.s(g, "MaxClassId")) || id.equals(J.s(g, "MinClassId"))) {
          g.addProperty("MaxClassId", to);
          g.addProperty("MinClassId", "");
        }
      }
      for (JsonObject m : s.t("categories").where(m -> J.s(m, "parentId").equals(id))) s.t("categories").delete(J.s(m, "id"));
      s.t("categories").delete(id);
      return true;
    });
    a.on("/GoodsStore/goods/category/move/good", (r, s) -> {
      for (JsonElement id : r.has("goodsIds") ? r.a("goodsIds") : J.arr(r.s("goodsId"))) {
        JsonObject g = goods(s).get(J.str(id));
        if (g != null) {
          g.add("MaxClassId", J.of(r.s("maxClassId", "MaxClassId", "categoryId")));
          g.add("MinClassId", J.of(r.s("minClassId", "MinClassId", "subCategoryId")));
        }
      }
      return true;
    });
    // units, brands, specs
    a.on("/GoodsStore/goods/units/get", (r, s) -> J.arr(s.t("units", "unitId").all()));
    a.crud("units", "unitId", "/GoodsStore/goods/units/add", "/GoodsStore/goods/units/update", "/GoodsStore/goods/units/del", null, null);
    a.on("/GoodsStore/goods/brand/get", (r, s) -> J.arr(s.t("brands", "brandId").all()));
    a.on("/GoodsStore/goods/brand/update/batch-brand", (r, s) -> {
      Table t = s.t("brands", "brandId");
      JsonArray in = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : r.a(r.has("brands") ? "brands" : "items");
      for (JsonElement e : in) {
        JsonObject b = e.isJsonObject() ? e.getAsJsonObject() : J.o("name", J.str(e));
        if (J.d(b, "isDel") == 1 || J.d(b, "del") == 1) t.delete(J.s(b, "brandId"));
        else if (t.get(J.s(b, "brandId")) != null) t.update(J.s(b, "brandId"), b);
        else t.add(b);
      }
      return true;
    });
    a.on("/GoodsStore/goods/attr/list/comp", (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject at : s.t("attrs", "attrId").all()) {
        JsonObject v = at.deepCopy();
        v.add("vals", J.arr(s.t("attrVals", "valueId").where(x -> J.s(x, "attrId").equals(J.s(at, "attrId")))));
        out.add(v);
      }
      return out;
    });
    a.on("/GoodsStore/goods/attr/add", (r, s) -> {
      JsonObject at = s.t("attrs", "attrId").add(J.o("attrName", r.s("attrName", "name")));
      for (JsonElement v : r.a("vals")) addVal(s, J.s(at, "attrId"), v);
      return J.s(at, "attrId");
    });
    a.on("/GoodsStore/goods/attr/add/attr-val", (r, s) -> {
      JsonArray vs = r.has("vals") ? r.a("vals") : J.arr(r.s("valueName", "name"));
      String last = "";
      for (JsonElement v : vs) last = addVal(s, r.s("attrId"), v);
      return last;
    });
    a.on("/GoodsStore/goods/attr/del/attr-val", (r, s) -> s.t("attrVals", "valueId").delete(r.s("valueId", "id")));
    a.on("/GoodsStore/goods/attr/del", (r, s) -> {
      String id = r.s("attrId", "id");
      for (JsonObject v : s.t("attrVals", "valueId").where(x -> J.s(x, "attrId").equals(id))) s.t("attrVals").delete(J.s(v, "valueId"));
      return s.t("attrs", "attrId").delete(id);
    });
    // barcodes
    a.on("/GoodsStore/goods/barcode/exist", (r, s) -> {
      JsonObject g = byBarcode(s, r.s("barcode"));
      return g == null ? null : J.s(g, "goodsId");
    });
    a.on("/GoodsStore/goods/barcode/search", (r, s) -> {
      JsonObject g = byBarcode(s, r.s("barcode"));
      if (g == null) return null;
      return J.o("productName", J.s(g, "name"), "mPrice", J.d(g, "price"), "spec", J.s(g, "specification"),
          "specification", J.s(g, "specification"), "brandName", J.s(g, "brandName"), "catenames", J.arr(), "pictures", g.get("pictures"));
    });
    a.on("/api/common", (r, s) -> {
      JsonObject g = byBarcode(s, r.s("code"));
      return new Api.Raw(g == null ? J.o("Status", 1, "code", 1, "ErrMsg", "未找到商品", "data", null)
          : J.o("Status", 0, "code", 0, "ErrMsg", "", "data", J.o("name", J.s(g, "name"), "price", J.d(g, "price"))));
    });
    a.on("/GoodsStore/goods/barcode/generate", (r, s) -> {
      String code;
      do {
        code = String.format("2%012d", s.t("seq").add(new JsonObject()).get("id").getAsLong() * 7919 % 1000000000000L);
      } while (byBarcode(s, code) != null);
      return code;
    });
    a.on("/GoodsStore/goods/serialno/exist", (r, s) -> {
      for (JsonObject g : goods(s).all()) {
        for (JsonElement k : J.arr(g.get("skus"))) {
          for (JsonElement sn : J.arr(k.getAsJsonObject().get("serialNos"))) {
            String v = sn.isJsonObject() ? J.s(sn.getAsJsonObject(), "serialNo") : J.str(sn);
            if (v.equals(r.s("serialNo"))) return true;
          }
        }
      }
      return false;
    });
    // cashier views
    a.on("/OrdersMgr/sales/goods/list", (r, s) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject g : filter(s, r)) out.add(salesView(g));
      return Api.page(r, out);
    });
    a.on("/OrdersMgr/sales/goods/search", (r, s) -> {
      JsonArray out = new JsonArray();
      for (JsonObject g : filter(s, r)) out.add(salesView(g));
      return out;
    });
    a.on("/OrdersMgr/sales/goods/detail/gid", (r, s) -> salesView(Api.row(goods(s), r, "value", "goodsId")));
    a.on("/OrdersMgr/sales/goods/detail/barcode", (r, s) -> {
      JsonObject g = byBarcode(s, r.s("value", "barcode"));
      return g == null ? null : salesView(g);
    });
    a.on("/OrdersMgr/sales/goods/refresh", (r, s) -> {
      JsonArray items = new JsonArray();
      for (JsonElement e : r.a("items")) {
        JsonObject it = e.getAsJsonObject().deepCopy();
        JsonObject g = goods(s).get(J.s(it, "itemId", "goodsId"));
        if (g != null) {
          JsonObject k = sku(g, J.s(it, "skuId"));
          double price = k == null ? J.d(g, "price") : J.d(k, "price");
          it.add("price", J.of(price));
          it.add("dctprice", J.of(fixed(price)));
          it.add("amounts", J.of(price * J.d(it, "quantity")));
        }
        items.add(it);
      }
      return J.o("items", items);
    });
    a.on("/GoodsStore/goods-cfg/bus/show-cost", (r, s) -> J.o("showCost", J.d(s.settings, "showCost") != 0 || !s.settings.has("showCost"),
        "isShow", !s.settings.has("costPassword"), "needPassword", s.settings.has("costPassword")));
    a.on("/GoodsStore/goods-cfg/show-cost/check-password", (r, s) -> {
      if (s.settings.has("costPassword") && !J.s(s.settings, "costPassword").equals(r.s("password"))) throw new Api.Fail(1, "密码错误");
      return true;
    });
    // the goods list's quick filters (GoodsTagBean.tags, the only part the goods screen reads): the list
    // modes it switches on, the category mode only when the shop has categories to show
    a.on("/v0/mobile/goods/search/menu", (r, s) -> {
      JsonArray tags = new JsonArray();
      if (s.t("categories").size() > 0) tags.add(J.o("value", 1, "text", "分类"));
      tags.add(J.o("value", 2, "text", "库存不足"));
      tags.add(J.o("value", 3, "text", "热销"));
      tags.add(J.o("value", 4, "text", "滞销"));
      return J.o("tags", tags);
    });
  }

  private static String addVal(Shop s, String attrId, JsonElement v) {
    JsonObject o = v.isJsonObject() ? v.getAsJsonObject().deepCopy() : J.o("valueName", J.str(v));
    o.addProperty("attrId", attrId);
    return J.s(s.t("attrVals", "valueId").add(o), "valueId");
  }

  private static String catName(Shop s, String id) {
    JsonObject c = s.t("categories").get(id);
    return c == null ? "" : J.s(c, "name");
  }

  private static JsonObject catView(Shop s, JsonObject c, JsonArray children) {
    String id = J.s(c, "id");
    long n = goods(s).where(g -> id.equals(J.s(g, "MaxClassId")) || id.equals(J.s(g, "MinClassId"))).size();
    return J.o("id", c.get("id"), "name", J.s(c, "name"), "picture", J.s(c, "picture"), "goodsKinds", n,
        "children", children == null ? new JsonArray() : children);
  }
}
