// Stand-in backend: one generic in-memory resource (rows keyed by an id field).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Rows of one resource, in insertion order, keyed by {@link #idKey} (numbers from 1 up). */
public class Table {
  public final String name, idKey;
  final Map<String, JsonObject> rows = new LinkedHashMap<>();
  private long next = 1;

  Table(String name, String idKey) {
    this.name = name;
    this.idKey = idKey;
  }

  /** Stores a copy of the row, giving it a new id unless it carries one; returns the stored row. */
  public synchronized JsonObject add(JsonObject src) {
    JsonObject r = src.deepCopy();
    String id = J.s(r, idKey);
    if (id.isEmpty() || "0".equals(id) || rows.containsKey(id)) {
      id = String.valueOf(next++);
      r.addProperty(idKey, Long.parseLong(id));
    } else {
      try {
        next = Math.max(next, Long.parseLong(id) + 1);
      } catch (NumberFormatException ignored) {
      }
    }
    if (!r.has("createTime")) r.addProperty("createTime", J.now());
    rows.put(id, r);
    return r;
  }

  public synchronized JsonObject get(String id) {
    return id == null ? null : rows.get(id.trim());
  }

  /** Merges the fields into the stored row; null when there is no such row. */
  public synchronized JsonObject update(String id, JsonObject fields) {
    JsonObject r = get(id);
    if (r == null) return null;
    for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
      if (!e.getKey().equals(idKey)) r.add(e.getKey(), e.getValue().deepCopy());
    }
    r.addProperty("updateTime", J.now());
    return r;
  }

  public synchronized boolean delete(String id) {
    return id != null && rows.remove(id.trim()) != null;
  }

  public synchronized List<JsonObject> all() {
    return new ArrayList<>(rows.values());
  }

  public synchronized List<JsonObject> where(Predicate<JsonObject> p) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject o : rows.values()) if (p.test(o)) r.add(o);
    return r;
  }

  /** Rows whose text fields contain the keyword (all rows for an empty keyword). */
  public List<JsonObject> search(String keyword, String... fields) {
    if (keyword == null || keyword.trim().isEmpty()) return all();
    String k = keyword.trim().toLowerCase();
    return where(o -> {
      for (String f : fields) if (J.s(o, f).toLowerCase().contains(k)) return true;
      return false;
    });
  }

  public int size() {
    return rows.size();
  }

  /** One page of rows, with the paging fields under the names the app's models use. */
  static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
    if (pageSize <= 0) pageSize = 20;
    if (pageIndex <= 0) pageIndex = 1;
    JsonArray items = new JsonArray();
    for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) items.add(rows.get(i));
    int pages = (rows.size() + pageSize - 1) / pageSize;
    return J.o("items", items, "list", items, "totalCounts", rows.size(), "totalCount", rows.size(), "total", rows.size(),
        "currentPage", pageIndex, "pageIndex", pageIndex, "nowPage", pageIndex, "pageNum", pageIndex,
        "totalPages", pages, "pageCount", pages, "pageSize", pageSize);
  }
}
