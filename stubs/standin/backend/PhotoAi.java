// Stand-in backend: a plain stand-in for the cloud picture-recognition service (openai host); it recognises nothing.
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
  }
}
