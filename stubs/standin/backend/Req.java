// Stand-in backend: one request, with query, form and JSON body merged into one parameter map.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A request as the stand-in sees it. {@link #p} holds query, form and JSON-object body fields. */
public class Req {
  public final String method, host, path, query;
  public final Map<String, String> headers;
  public final JsonObject p = new JsonObject();
  /** The JSON body as sent (object, array or primitive), or null. */
  public JsonElement body;
  /** The body's bytes as sent (an uploaded file). */
  public final byte[] raw;
  /** The path part after a matched prefix route (an id), or "". */
  String tail = "";
  /** The logged-in user (from the Token header), or null. */
  public JsonObject user;

  Req(String method, String host, String target, Map<String, String> headers, byte[] raw) {
    this.method = method;
    this.host = host;
    this.headers = headers;
    this.raw = raw;
    int q = target.indexOf('?');
    String path = q < 0 ? target : target.substring(0, q);
    this.query = q < 0 ? "" : target.substring(q + 1);
    this.path = path.replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
    form(query);
    String type = headers.getOrDefault("content-type", "");
    String text = new String(raw, StandardCharsets.UTF_8).trim();
    if (type.contains("x-www-form-urlencoded")) {
      form(text);
    } else if (!text.isEmpty() && (text.startsWith("{") || text.startsWith("[") || type.contains("json"))) {
      try {
        body = Backend.parse(text);
        if (body.isJsonObject()) for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
      } catch (RuntimeException e) {
        body = new JsonPrimitive(text);
      }
    }
  }

  /** The same request under another path. */
  Req(Req r, String path) {
    method = r.method;
    host = r.host;
    this.path = path;
    query = r.query;
    headers = r.headers;
    body = r.body;
    raw = r.raw;
    for (Map.Entry<String, JsonElement> e : r.p.entrySet()) p.add(e.getKey(), e.getValue());
  }

  private void form(String s) {
    for (String kv : s.split("&")) {
      if (kv.isEmpty()) continue;
      int e = kv.indexOf('=');
      String k = Backend.decode(e < 0 ? kv : kv.substring(0, e)), v = e < 0 ? "" : Backend.decode(kv.substring(e + 1));
      p.addProperty(k, v);
    }
  }

  public String header(String name) {
    return headers.get(name.toLowerCase());
  }

  public boolean has(String k) {
    JsonElement e = p.get(k);
    return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
  }

  /** A parameter as text ("" when absent); the first of several names that is present. */
  public String s(String... ks) {
    for (String k : ks) if (has(k)) return J.str(p.get(k));
    return "";
  }

  public double d(String... ks) {
    return J.num(p.get(first(ks)));
  }

  public int i(String k, int def) {
    return has(k) ? (int) J.num(p.get(k)) : def;
  }

  public JsonArray a(String k) {
    JsonElement e = p.get(k);
    if (e == null || e.isJsonNull()) return new JsonArray();
    if (e.isJsonArray()) return e.getAsJsonArray();
    JsonArray r = new JsonArray();
    if (e.isJsonPrimitive() && e.getAsString().contains(",")) {
      for (String x : e.getAsString().split(",")) r.add(x.trim());
    } else {
      r.add(e);
    }
    return r;
  }

  public JsonObject o(String k) {
    JsonElement e = p.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  private String first(String... ks) {
    for (String k : ks) if (has(k)) return k;
    return ks[0];
  }

  /** The tail id of a prefix route, else the first present parameter of the given names. */
  public String id(String... ks) {
    return !tail.isEmpty() ? tail : s(ks);
  }

  @Override
  public String toString() {
    return method + " " + host + path + (query.isEmpty() ? "" : "?" + query) + " " + (body == null ? p : body);
  }

  static JsonElement nul() {
    return JsonNull.INSTANCE;
  }
}
