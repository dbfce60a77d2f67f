// Stand-in backend: route table, envelopes, accounts, sessions and the start/login endpoints.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/** Routes requests by path to handlers and wraps their results in the app's envelopes. */
public class Api {
  /** A handler: returns the envelope's data, a {@link Raw} body, or a {@link Page}; throws {@link Fail}. */
  public interface H {
    Object run(Req r, Shop s) throws Exception;
  }

  /** A reply sent as is, without the {code,message,data} envelope. */
  public static final class Raw {
    final JsonElement body;

    Raw(Object body) {
      this.body = J.of(body);
    }
  }

  /** A non-JSON reply (images, errors with a status). */
  public static final class Page {
    final int status;
    final String type;
    final byte[] bytes;

    Page(int status, String type, byte[] bytes) {
      this.status = status;
      this.type = type;
      this.bytes = bytes;
    }
  }

  /** A failure reply: {code, message, data:null}. */
  public static final class Fail extends RuntimeException {
    final int code;

    public Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  public static final int LOGIN_EXPIRED = 8005;
  static final String EXPIRED_MESSAGE = "登录已过期，请重新登录";

  final Backend backend;
  private final Map<String, H> exact = new LinkedHashMap<>();
  private final Map<String, H> prefix = new LinkedHashMap<>();
  private final Map<String, Boolean> open = new ConcurrentHashMap<>();
  /** username -> user row {username,password,userId,name,role,accId}. */
  final Map<String, JsonObject> users = new ConcurrentHashMap<>();
  final Map<Long, Shop> shops = new ConcurrentHashMap<>();
  final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
  final Map<String, String> captchas = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>();
  final Map<String, JsonObject> translations = new ConcurrentHashMap<>();
  /** Configuration texts the app fetches by key (v0/wumao/keyget). */
  final Map<String, JsonElement> config = new ConcurrentHashMap<>();
  volatile String lastCaptcha;
  /** The newest app release: {version, notes, force, downloadUrl}, or null. */
  volatile JsonObject release;
  private long nextAcc = 10001, nextUser = 20001;
  private final Random random = new Random();
  private final Shop none = new Shop(0, "", "");

  Api(Backend backend) {
    this.backend = backend;
    translations.put("zh", J.o("LogIn", "登录", "Password", "密码", "RegisterShop", "注册店铺", "Phonesignup", "手机号注册",
        "Home", "首页", "submit", "提交", "uslanguage", "简体中文"));
    translations.put("en", J.o("LogIn", "Log in", "Password", "Password", "RegisterShop", "Register a shop", "Phonesignup", "Sign up by phone",
        "Home", "Home", "submit", "Submit", "uslanguage", "English"));
    config.put("service.telephone", J.arr((Object) J.o("contact", "400-800-1234", "purposeDesc", "客服热线")));
    config.put("commonkeyset:recommandregister-v2", J.o("Detail", "推荐一家店铺注册，对方成功开通后您可获得奖励",
        "Rule", "1. 分享海报或链接给好友；2. 好友通过您的推荐注册店铺；3. 在邀请记录中查看已邀请的店铺",
        "Images", J.arr("https://storeapp.example/static/recommend-poster.png")));
    start();
    Goods.install(this);
    Online.install(this);
    Members.install(this);
    Members.appendToOrder(this);
    Sales.install(this);
    Sales.presetDiscounts(this);
    Stock.install(this);
    Misc.install(this);
    Photos.install(this);
    PhotoAi.install(this);
    Staff.install(this);
    WechatCard.install(this);
  }

  // ---- routing ----

  /** Registers a handler for an exact path (host and verb are not part of the key). */
  public void on(String path, H h) {
    exact.put(path, h);
  }

  /** Registers a handler for every path under the prefix; the rest of the path is {@link Req#tail}. */
  public void under(String pathPrefix, H h) {
    prefix.put(pathPrefix.endsWith("/") ? pathPrefix : pathPrefix + "/", h);
  }

  /** A path answered without a session (public endpoints). */
  public void pub(String path, H h) {
    on(path, h);
    open.put(path, true);
  }

  /** Every path under the prefix, answered without a session (cloud storage, which signs its own way). */
  void pubUnder(String pathPrefix, H h) {
    under(pathPrefix, h);
    open.put(pathPrefix.endsWith("/") ? pathPrefix : pathPrefix + "/", true);
  }

  Shop shop() {
    return shops.isEmpty() ? none : shops.values().iterator().next();
  }

  Object handle(Req r) throws Exception {
    backend.seen.add(r.method + " " + r.host + r.path);
    if (!backend.quiet) System.err.println("[standin] " + r);
    H h = exact.get(r.path);
    String key = r.path;
    if (h == null) {
      String best = null;
      for (String p : prefix.keySet()) if (r.path.startsWith(p) && (best == null || p.length() > best.length())) best = p;
      if (best != null) {
        h = prefix.get(best);
        r.tail = r.path.substring(best.length());
        key = best;
      }
    }
    if (h == null && r.path.matches("/(gateapi|api)/.+")) {
      // hosts that put their gateway name in the path (mainweb-*, cashier-web, app.example) reach the same services
      return handle(new Req(r, r.path.substring(r.path.indexOf('/', 1))));
    }
    // Any unrouted picture gets the same grey placeholder PNG, whatever image the app asked for.
    if (h == null && "GET".equals(r.method) && r.path.matches("(?i).+\\.(png|jpe?g|gif|webp)")) {
      // static pictures the app shows (function icons, avatars on the vendor's static hosts): a plain placeholder
      return new Page(200, "image/png", Base64.getDecoder().decode(PLACEHOLDER));
    }
    if (h == null) {
      System.err.println("[standin] no route: " + r.method + " " + r.host + r.path);
      return new Page(404, "application/json;charset=utf-8",
          J.o("code", 404, "message", "stand-in: no route " + r.path, "data", null).toString().getBytes(StandardCharsets.UTF_8));
    }
    JsonObject user = null;
    String token = r.header("token");
    if (token != null) user = sessions.get(token);
    Shop s = user == null ? null : shops.get(user.get("accId").getAsLong());
    if (s == null && !open.containsKey(key)) return env(LOGIN_EXPIRED, EXPIRED_MESSAGE, null);
    r.user = user;
    try {
      Object res = h.run(r, s);
      if (res instanceof Raw) return ((Raw) res).body;
      if (res instanceof Page) return res;
      return env(0, "", res);
    } catch (Fail f) {
      return env(f.code, f.getMessage(), null);
    }
  }

  static JsonObject env(int code, String message, Object data) {
    return J.o("code", code, "message", message, "data", data);
  }

  // ---- accounts ----

  /** Registers a shop with its owner; returns the owner's user row. */
  synchronized JsonObject register(String phone, String password, String shopName) {
    if (users.containsKey(phone)) throw new Fail(1, "该账号已注册");
    Shop s = new Shop(nextAcc++, shopName, phone);
    shops.put(s.accId, s);
    JsonObject owner = J.o("username", phone, "password", password, "userId", nextUser++, "name", phone,
        "role", 1, "accId", s.accId, "positionName", "店长");
    users.put(phone, owner);
    Table staff = s.t("staff", "id");
    staff.add(J.o("id", owner.get("userId"), "name", shopName, "account", phone, "phoneNumber", phone,
        "positionName", "店长", "grade", "管理员", "registerTime", J.now(), "lastLogin", "", "userEmail", ""));
    return owner;
  }

  private static String plain(String pw) {
    return Backend.decode(pw == null ? "" : pw);
  }

  private void start() {
    // Always names storeapp.example as the API domain, so the app keeps talking to this process.
    pub("/pubapi/acchome/client/config/backend-api-domain", (r, s) -> "storeapp.example");
    pub("/static/recommend-poster.png", (r, s) -> new Page(200, "image/png", Base64.getDecoder().decode(png("推荐有礼"))));
    pub("/BizOfficer/pubapi/business/startup-page", (r, s) -> J.o("imgUrl", ""));
    under("/pubapi/configsystem/language/translations/mobile", (r, s) -> {
      JsonObject pack = translations.get(r.tail.isEmpty() ? "zh" : r.tail);
      return pack == null ? translations.get("zh") : pack;
    });
    open.put("/pubapi/configsystem/language/translations/mobile/", true);
    pub("/pubapi/configsystem/language/translations/mobile", (r, s) -> translations.get("zh"));
    // the newest release the vendor published (none until a test publishes one): an update when it is newer
    pub("/pubapi/acchome/app/version/check", (r, s) -> {
      JsonObject rel = release;
      boolean newer = rel != null && compareVersions(J.s(rel, "version"), r.s("currentVersion")) > 0;
      return J.o("needUpdate", !newer ? 0 : J.d(rel, "force") == 1 ? 2 : 1, "downloadUrl", newer ? J.s(rel, "downloadUrl") : "",
          "updateContent", newer ? J.s(rel, "notes") : "", "currentVersion", r.s("currentVersion"),
          "latestVersion", newer ? J.s(rel, "version") : r.s("currentVersion"));
    });
    // This older check never offers an update, whatever version the app reports.
    pub("/BizOfficer/appVersion/versionCheck", (r, s) -> J.o("needUpdate", false, "updateInfo", null));
    pub("/gatentry/apipub/v1/reg/capcode", (r, s) -> {
      // The code goes to stderr and lastCaptcha as well as the image, so a test can read it.
      String code = String.valueOf(1000 + random.nextInt(9000)), token = Long.toHexString(random.nextLong());
      captchas.put(token, code);
      lastCaptcha = code;
      System.err.println("[standin] captcha " + code);
      return J.o("image", png(code), "token", token);
    });
    pub("/gatentry/apipub/v1/reg/smscode", (r, s) -> {
      String want = captchas.get(r.s("token"));
      if (want == null || !want.equalsIgnoreCase(r.s("captcha"))) return J.o("stat", "1001", "desc", "图形验证码错误");
      captchas.remove(r.s("token"));
      if (users.containsKey(r.s("phone"))) return J.o("stat", "1002", "desc", "该手机号已注册");
      // No SMS is sent: the code only goes to stderr and smsCodes, where a test can read it.
      String code = String.valueOf(100000 + random.nextInt(900000));
      smsCodes.put(r.s("phone"), code);
      System.err.println("[standin] SMS code for " + r.s("phone") + ": " + code);
      return J.o("stat", "0000", "desc", "验证码已发送");
    });
    pub("/gatentry/apipub/v1/reg/unireg", (r, s) -> {
      String phone = r.s("account");
      if (phone.isEmpty() || r.s("password").isEmpty()) return J.o("stat", "1003", "desc", "请填写账号和密码");
      if (!r.s("vercode").equals(smsCodes.get(phone))) return J.o("stat", "1004", "desc", "短信验证码错误");
      if (users.containsKey(phone)) return J.o("stat", "1002", "desc", "该手机号已注册");
      smsCodes.remove(phone);
      JsonObject owner = register(phone, plain(r.s("password")), r.s("storename").isEmpty() ? phone : r.s("storename"));
      shops.get(owner.get("accId").getAsLong()).settings.addProperty("recommend", r.s("recommend"));
      return J.o("stat", "0000", "desc", "注册成功");
    });
    pub("/gatentry/apipub/login/mob-login", (r, s) -> {
      JsonObject u = users.get(r.s("username"));
      if (u == null || !(J.s(u, "password").equals(r.s("password")) || J.s(u, "password").equals(plain(r.s("password"))))) {
        return J.o("status", "0", "errDesc", "账号或密码错误");
      }
      String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
      sessions.put(token, u);
      u.addProperty("loginTimes", J.d(u, "loginTimes") + 1);
      Shop shop = shops.get(u.get("accId").getAsLong());
      return J.o("status", "1", "errDesc", "", "accId", String.valueOf(shop.accId), "token", token,
          "userId", J.s(u, "userId"), "userName", J.s(u, "name"), "accName", shop.name);
    });
    on("/gatentry/apipub/login/mob-cancel", (r, s) -> {
      sessions.remove(r.header("token"));
      return true;
    });
    // the account password, changed on the password screen (the same change may arrive twice: its
    // two clients send it one after the other)
    on("/api/UpdatePassword", (r, s) -> {
      String old = plain(r.s("oldPassword")), now = plain(r.s("newPassword"));
      if (now.isEmpty()) throw new Fail(1, "请输入新密码");
      if (!J.s(r.user, "password").equals(old) && !J.s(r.user, "password").equals(now)) throw new Fail(1, "原密码错误");
      r.user.addProperty("password", now);
      return true;
    });
    // forgotten password: an SMS code to a registered phone, checked, then the new password
    pub("/gatentry/apipub/comm/verify-captcha", (r, s) -> {
      if (!users.containsKey(r.s("account"))) throw new Fail(1, "该账号未注册");
      // Like registration, this sends no SMS; the code is only printed and kept in smsCodes.
      String code = String.valueOf(100000 + random.nextInt(900000));
      smsCodes.put(r.s("account"), code);
      System.err.println("[standin] SMS code for " + r.s("account") + ": " + code);
      return J.o("account", r.s("account"));
    });
    pub("/gatentry/apipub/comm/verify-sms-captcha", (r, s) -> {
      if (!r.s("captcha").equals(smsCodes.get(r.s("account")))) throw new Fail(1, "验证码错误");
      return J.o("account", r.s("account"));
    });
    pub("/gatentry/apipub/comm/reset-password", (r, s) -> {
      JsonObject u = users.get(r.s("account"));
      if (u == null || !r.s("captcha").equals(smsCodes.get(r.s("account")))) throw new Fail(1, "验证码错误");
      if (r.s("password").isEmpty()) throw new Fail(1, "请输入新密码");
      smsCodes.remove(r.s("account"));
      u.addProperty("password", plain(r.s("password")));
      return J.o("account", r.s("account"));
    });
    on("/acchome/accounts/acc-info", (r, s) -> J.o("accountName", s.name, "loginTimes", (int) J.d(r.user, "loginTimes"),
        "accountLicense", s.serviceDays < 0 ? 0 : 1, "accountLicenseName", s.serviceDays < 0 ? "免费版" : "专业版",
        "accountAvatar", "", "accountContactPhone", s.phone, "accountEnterprise", 0, "accountIntegral", 0,
        "accountSmsCount", String.valueOf(s.sms),
        "accountLoginUser", J.o("role", (int) J.d(r.user, "role"), "userId", J.s(r.user, "userId"), "userName", J.s(r.user, "name"))));
    on("/acchome/accounts/acc-detail", (r, s) -> {
      JsonArray prods = new JsonArray();
      for (int p : s.addOns) prods.add(J.o("prod", p, "desc", "", "verBgDate", J.day(0), "verEdDate", J.day(365), "verprefixName", ""));
      String shortName = s.settings.has("accShortName") ? J.s(s.settings, "accShortName") : s.name;
      return J.o("AccID", s.accId, "AccName", s.name, "AccShortName", shortName, "ShortName", shortName, "UserPhone", s.phone,
          "UserName", J.s(r.user, "name"), "accSms", s.sms, "accVer", s.serviceDays < 0 ? 0 : 1,
          "verEdDate", J.day(s.serviceDays), "isEnterprise", false, "buyprods", prods, "RegDate", J.day(0));
    });
    // store information, one field at a time: {field, val}
    on("/v2/mobile/accounts/modifyacc", (r, s) -> {
      String field = r.s("field"), val = r.s("val");
      if (val.isEmpty()) throw new Fail(1, "内容不能为空");
      switch (field) {
        case "accName":
          s.name = val;
          break;
        case "accShortName":
          s.settings.addProperty("accShortName", val);
          break;
        case "UserName":
          r.user.addProperty("name", val);
          break;
        default:
          throw new Fail(1, "不能修改该项: " + field);
      }
      return true;
    });
    on("/accsec/permission/current-granted", (r, s) -> {
      if (J.d(r.user, "role") == 1) return J.arr("admin");
      JsonObject staff = s.t("staff").get(J.s(r.user, "userId"));
      return staff == null ? new JsonArray() : J.arr(staff.get("permissions"));
    });
    // licence and purchases: unpaid / expired until a test's own call on Backend says otherwise
    on("/accexpert/appauc/got-cert", (r, s) -> addOns(s));
    on("/accexpert/appauc/got-appu", (r, s) -> addOns(s));
    under("/accexpert/appauc", (r, s) -> addOns(s));
    on("/shopmall/account/renewal/account-renew-version-type", (r, s) -> J.o("renew", true, "accId", s.accId,
        "days", s.serviceDays, "endTime", J.day(s.serviceDays), "versionType", r.i("versionType", 0),
        "versionTypeDesc", s.serviceDays < 0 ? "已到期" : "专业版", "industryName", "", "agentId", 0, "baseId", 0));
    on("/shopmall/shop/config/show-shop", (r, s) -> J.o("showAccountMall", s.mall, "version", s.mall ? 0 : 1)); // MainActivity: version 0 shows the mall
    on("/shopmall/shop/config/activity", (r, s) -> null);
  }

  /** Compares dotted version numbers ("1.10.2" > "1.9"). */
  static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
      if (p != q) return Integer.compare(p, q);
    }
    return 0;
  }

  private static int num(String s) {
    String d = s.replaceAll("\\D.*", "");
    return d.isEmpty() ? 0 : Integer.parseInt(d);
  }

  /** The bought add-ons as the app reads them: an object whose keys are the product ids. */
  static JsonObject addOns(Shop s) {
    JsonObject o = new JsonObject();
    for (int p : s.addOns) o.addProperty(String.valueOf(p), J.day(365));
    return o;
  }

  /** A plain light grey 48x48 PNG (base64). */
  static final String PLACEHOLDER = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwAQMAAABtzGvEAAAAA1BMVEXd3d3u346CAAAADUlEQVR42mNgGAXUBAABUAABNLg62QAAAABJRU5ErkJggg==";

  /** A captcha image (PNG, base64) showing the code. */
  private static String png(String code) {
    try {
      BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, 100, 40);
      g.setColor(Color.DARK_GRAY);
      g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
      g.drawString(code, 12, 30);
      g.dispose();
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      ImageIO.write(img, "png", b);
      return Base64.getEncoder().encodeToString(b.toByteArray());
    } catch (Exception | Error e) {
      return "";
    }
  }

  // ---- helpers for resource handlers ----

  static int pageIndex(Req r) {
    return r.i("pageIndex", r.i("pageNum", r.i("page", r.i("pageNo", 1))));
  }

  static int pageSize(Req r) {
    return r.i("pageSize", r.i("size", 20));
  }

  static JsonObject page(Req r, List<JsonObject> rows) {
    return Table.page(rows, pageIndex(r), pageSize(r));
  }

  static List<JsonObject> list(Iterable<JsonObject> rows) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject o : rows) l.add(o);
    return l;
  }

  /** The row a request names by id (tail or parameter), or a failure. */
  static JsonObject row(Table t, Req r, String... idParams) {
    JsonObject o = t.get(r.id(idParams.length == 0 ? new String[] {t.idKey, "id"} : idParams));
    if (o == null) throw new Fail(1, "记录不存在");
    return o;
  }

  /** Generic add / edit / delete / list / detail for a resource whose shape is the same as the app sends. */
  void crud(String table, String idKey, String add, String edit, String del, String list, String detail, String... searchFields) {
    if (add != null) on(add, (r, s) -> String.valueOf(J.s(s.t(table, idKey).add(r.p), idKey)));
    if (edit != null) on(edit, (r, s) -> {
      JsonObject o = s.t(table, idKey).update(r.id(idKey, "id"), r.p);
      if (o == null) throw new Fail(1, "记录不存在");
      return true;
    });
    if (del != null) on(del, (r, s) -> {
      Table t = s.t(table, idKey);
      JsonArray ids = r.has(idKey + "s") ? r.a(idKey + "s") : r.has("ids") ? r.a("ids") : J.arr(r.id(idKey, "id"));
      int n = 0;
      for (JsonElement id : ids) n += t.delete(J.str(id)) ? 1 : 0;
      if (n == 0) throw new Fail(1, "记录不存在");
      return true;
    });
    if (list != null) on(list, (r, s) -> page(r, s.t(table, idKey).search(r.s("keyword", "keyWord", "key", "query", "searchKey"), searchFields)));
    if (detail != null) on(detail, (r, s) -> row(s.t(table, idKey), r));
  }
}
