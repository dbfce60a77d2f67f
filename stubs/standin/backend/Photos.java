// Stand-in backend: cloud storage for pictures (temporary upload keys, the bucket, object PUT and GET) and goods pictures.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app uploads a picture in three steps: temporary keys (credential), the bucket and folder
 * (info), then a PUT of the file to {@code <bucket>.cos.<region>.myqcloud.com/<folder>/<name>}; it
 * keeps the address on the CDN host, which serves the stored bytes back.
 */
final class Photos {
  static final String BUCKET = "shopimg-1250000000", REGION = "ap-guangzhou", FOLDER = "shopimg";
  static final String CDN = "https://img.storeapp.example";

  private Photos() {}

  static void install(Api a) {
    // session token of the temporary keys -> the shop they were handed to
    Map<String, Shop> keys = new ConcurrentHashMap<>();
    a.on("/GoodsStore/tencent/cos/credential", (r, s) -> {
      String token = UUID.randomUUID().toString().replace("-", "");
      keys.put(token, s);
      long now = System.currentTimeMillis() / 1000;
      return J.o("tmpSecretId", "AKID" + token.substring(0, 16), "tmpSecretKey", token.substring(16), "sessionToken", token,
          "startTime", now, "expiredTime", now + 1800);
    });
    a.on("/GoodsStore/tencent/cos/info", (r, s) -> J.o("bucket", BUCKET, "region", REGION, "path", FOLDER + "/" + s.accId,
        "uploadDomain", "https://" + BUCKET + ".cos." + REGION + ".myqcloud.com", "cdnDomain", CDN));
    // objects: /shopimg/<accId>/<name>; PUT with the session token of keys handed to that shop, GET from anywhere
    a.pubUnder("/" + FOLDER, (r, s) -> {
      String acc = r.tail.contains("/") ? r.tail.substring(0, r.tail.indexOf('/')) : "";
      if ("PUT".equals(r.method)) {
        Shop owner = keys.get(String.valueOf(r.header("x-cos-security-token")));
        // Only the x-cos-security-token header and the host are checked before a PUT is stored
        // here, unlike Tencent Cloud COS, which also requires an Authorization header signed with
        // the temporary secret key and rejects a PUT whose signature does not match.
        if (!r.host.endsWith(".myqcloud.com") || owner == null || !acc.equals(String.valueOf(owner.accId))) {
          return new Api.Page(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes());
        }
        owner.files.put(r.path, r.raw);
        return new Api.Page(200, "application/xml", new byte[0]);
      }
      Shop owner = acc.matches("\\d+") ? a.shops.get(Long.parseLong(acc)) : null;
      byte[] file = owner == null ? null : owner.files.get(r.path);
      if (file == null) return new Api.Page(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes());
      return new Api.Page(200, r.path.endsWith(".png") ? "image/png" : "image/jpeg", file);
    });
    // goods made in one go from rows recognised on a photo: [{goodsName, price, costPrice, quantity, color, size, url, qRcode}]
    a.on("/GoodsStore/goods/adm/v1/quick-create", (r, s) -> {
      JsonArray rows = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
      if (rows.size() == 0) throw new Api.Fail(1, "请先添加商品");
      for (com.google.gson.JsonElement e : rows) if (J.s(e.getAsJsonObject(), "goodsName").isEmpty()) throw new Api.Fail(1, "请输入商品名称");
      JsonArray ids = new JsonArray();
      for (com.google.gson.JsonElement e : rows) {
        JsonObject in = e.getAsJsonObject();
        String spec = (J.s(in, "color") + " " + J.s(in, "size")).trim();
        JsonObject g = J.o("name", J.s(in, "goodsName"), "price", J.d(in, "price"), "costPrice", J.d(in, "costPrice"),
            "quantity", J.d(in, "quantity"), "barcode", J.s(in, "qRcode"), "specification", spec,
            "pictures", J.s(in, "url").isEmpty() ? new JsonArray() : J.arr((Object) J.o("idx", 0, "picture", J.s(in, "url"))));
        g = Goods.goods(s).add(Goods.normalise(s, g, new JsonObject()));
        for (com.google.gson.JsonElement k : J.arr(g.get("skus"))) Stock.log(s, g, k.getAsJsonObject(), "新增商品", 1, 0, J.d(k.getAsJsonObject(), "quantity"), "", r);
        ids.add(g.get("goodsId"));
      }
      return ids;
    });
    // pictures added to a goods row from the goods list: {gid, gPicUrls}
    a.on("/GoodsStore/mobile/goods/v0/mobile/goods/add/goodsPic", (r, s) -> {
      JsonObject g = Api.row(Goods.goods(s), r, "gid");
      JsonArray urls = r.a("gPicUrls");
      if (urls.size() == 0) throw new Api.Fail(1, "请上传图片");
      // stored as the goods' pictures are, {idx, picture}, as the goods detail reads them
      JsonArray pics = new JsonArray();
      for (int i = 0; i < urls.size(); i++) pics.add(J.o("idx", i, "picture", J.str(urls.get(i))));
      g.add("pictures", pics);
      Goods.normalise(s, g, new JsonObject());
      return true;
    });
  }
}
