// Stand-in backend: the shop's WeChat membership card (card making, its review status, the colour palette).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WechatCard {
  private WechatCard() {}

  /** The card's state as the app reads it: 0 no card yet, 10 card made (shop details to submit), 1 under review, 7 approved. */
  static int status(Shop s) {
    return s.settings.has("wechatCardStatus") ? s.settings.get("wechatCardStatus").getAsInt() : 0;
  }

  /** The address that gives the shop's approved card to a customer, or null (no card, or not approved yet). */
  static String receiveUrl(Shop s) {
    java.util.List<JsonObject> cards = s.t("wechatCards", "cardId").all();
    if (cards.isEmpty() || status(s) != 7) return null;
    return "https://storeapp.example/wechat-card/receive?accId=" + s.accId + "&cardId=" + J.s(cards.get(0), "cardId");
  }

  static void install(Api a) {
    a.on("/v0/status", (r, s) -> String.valueOf(status(s)));
    // WeChat's card colour palette
    a.on("/v0/colors", (r, s) -> {
      JsonArray out = new JsonArray();
      String[][] palette = {{"Color010", "#63b359"}, {"Color020", "#2c9f67"}, {"Color030", "#509fc9"}, {"Color040", "#5885cf"},
          {"Color050", "#9062c0"}, {"Color060", "#d09a45"}, {"Color070", "#e4b138"}, {"Color080", "#ee903c"}, {"Color090", "#dd6549"}, {"Color100", "#cc463d"}};
      for (int i = 0; i < palette.length; i++) {
        out.add(J.o("id", i + 1, "color", palette[i][1], "imgurl", "", "wechat_color", palette[i][0], "wechat_color_id", palette[i][0], "color_text", palette[i][0]));
      }
      return out;
    });
    a.on("/v0/wechat-cards", (r, s) -> {
      if (r.s("title").isEmpty() || r.s("brand_name").isEmpty()) throw new Api.Fail(1, "会员卡名称和店铺名称不能为空");
      Table cards = s.t("wechatCards", "cardId");
      for (JsonObject old : cards.all()) cards.delete(J.s(old, "cardId"));
      cards.add(J.o("title", r.s("title"), "brandName", r.s("brand_name"), "logoUrl", r.s("logo_url"), "color", r.s("color"),
          "backgroundImg", r.s("background_pic_url"), "backgroundImgId", r.s("background_pic_url_id"), "accountId", String.valueOf(s.accId),
          "buttonColor", "", "phone", r.s("phone"), "description", r.s("description"), "prerogative", "", "sharePoint", r.s("sharepoint"),
          "isShowReCreateTip", "0"));
      s.settings.addProperty("wechatCardStatus", 10);
      return true;
    });
    a.on("/v0/wechat-cards/detail", (r, s) -> {
      java.util.List<JsonObject> cards = s.t("wechatCards", "cardId").all();
      if (cards.isEmpty()) throw new Api.Fail(1, "尚未制作会员卡");
      return cards.get(0);
    });
    // where customers receive the shop's card (member add screen, join QR): only an approved card has one
    a.on("/miniapp/wechatCard/detail", (r, s) -> {
      String url = receiveUrl(s);
      return url == null ? null : J.o("receiveCardUrl", url);
    });
    a.on("/customer/settings/wxQrMobile/get", (r, s) -> {
      String url = receiveUrl(s);
      return url == null ? null : J.o("qrUrl", "", "shortUrl", url);
    });
  }
}
