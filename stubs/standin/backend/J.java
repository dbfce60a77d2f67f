// Stand-in backend: small JSON helpers.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class J {
  private J() {}

  static JsonElement of(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Double || v instanceof Float) {
      double d = ((Number) v).doubleValue();
      // A Double or Float is rounded to two decimals, and a whole result becomes a long, so
      // 3.14159 gives 3.14 and 3.0 gives 3. Gson's JsonPrimitive keeps the double exactly as
      // given.
      d = Math.round(d * 100) / 100.0;
      return d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
    }
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Collection) {
      JsonArray a = new JsonArray();
      for (Object x : (Collection<?>) v) a.add(of(x));
      return a;
    }
    if (v instanceof Map) {
      JsonObject o = new JsonObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), of(e.getValue()));
      return o;
    }
    return new JsonPrimitive(String.valueOf(v));
  }

  /** An object from alternating keys and values. */
  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
    return o;
  }

  static JsonArray arr(Object... vs) {
    JsonArray a = new JsonArray();
    for (Object v : vs) a.add(of(v));
    return a;
  }

  static JsonArray arr(List<JsonObject> vs) {
    JsonArray a = new JsonArray();
    for (JsonObject v : vs) a.add(v);
    return a;
  }

  static String str(JsonElement e) {
    // A missing or JSON-null element reads as an empty string here. Gson's own getAsString throws
    // UnsupportedOperationException on JsonNull.
    if (e == null || e.isJsonNull()) return "";
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /**
   * A non-numeric primitive, an object or an array reads as 0 here. Gson's getAsDouble would throw
   * on these instead.
   */
  static double num(JsonElement e) {
    try {
      return e == null || e.isJsonNull() ? 0 : e.isJsonPrimitive() ? Double.parseDouble(e.getAsString().trim()) : 0;
    } catch (NumberFormatException x) {
      return 0;
    }
  }

  static String s(JsonObject o, String... ks) {
    for (String k : ks) {
      JsonElement e = o.get(k);
      if (e != null && !e.isJsonNull() && !str(e).isEmpty()) return str(e);
    }
    return "";
  }

  static double d(JsonObject o, String... ks) {
    for (String k : ks) if (o.has(k) && !o.get(k).isJsonNull() && !str(o.get(k)).isEmpty()) return num(o.get(k));
    return 0;
  }

  static JsonObject obj(JsonElement e) {
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  static JsonArray arr(JsonElement e) {
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  /** Copies every field of src into dst (a shallow merge). */
  static JsonObject merge(JsonObject dst, JsonObject src) {
    for (Map.Entry<String, JsonElement> e : src.entrySet()) dst.add(e.getKey(), e.getValue().deepCopy());
    return dst;
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  static String day(long offsetDays) {
    return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
  }
}
