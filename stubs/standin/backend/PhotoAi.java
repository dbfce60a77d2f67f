// Stand-in backend: a plain stand-in for the cloud picture-recognition services (openai host, picture search); they recognise nothing.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The app posts the address of an uploaded picture ({imgUrl, type}) and lists the goods recognised
 * on it in the batch screen. Nothing is recognised here: one row per picture sent, holding the
 * picture's address, its other fields empty for the user to fill in.
 */
final class PhotoAi {
  private PhotoAi() {}

  static void install(Api a) {
    a.on("/ai/create-goods", (r, s) -> {
      JsonArray rows = new JsonArray();
      for (JsonElement url : r.a("imgUrl")) {
        if (J.str(url).isEmpty()) continue;
        rows.add(J.o("goodsName", "", "price", "", "costPrice", "", "quantity", "", "color", "", "size", "", "url", J.str(url), "qRcode", ""));
      }
      return rows;
    });
    // picture search: the goods shown on a picture, with pictures of it to pick from; nothing is
    // recognised, so the only picture offered is the one sent
    a.on("/GoodsStore/product/recognize", (r, s) -> {
      JsonArray pictures = new JsonArray();
      if (!r.s("picture").isEmpty()) pictures.add(r.s("picture"));
      return J.o("name", "", "brand", "", "price", "", "pictures", pictures);
    });
    // the picked pictures, already stored, are kept at their addresses
    a.on("/acchome/picture/batch/upload", (r, s) -> r.a("pictures"));
  }
}
