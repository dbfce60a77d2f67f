// Stand-in backend: the data of one registered shop (account), all in memory.
package standin.backend;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** One registered shop: its account, licence state, settings and resource tables. */
public class Shop {
  public final long accId;
  public String name, phone;
  /** Purchased add-ons (as appu/appuc list them); empty until a test grants one. */
  public final Set<Integer> addOns = new TreeSet<>();
  /** Days of paid service left; negative = expired (the default until a test renews). */
  public int serviceDays = -1;
  public boolean mall;
  public int sms;
  /** Key-value settings the app reads and updates (switches, configs). */
  public final JsonObject settings = new JsonObject();
  /** Files the app put into cloud storage, by object path (Photos). */
  public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
  private final Map<String, Table> tables = new LinkedHashMap<>();

  Shop(long accId, String name, String phone) {
    this.accId = accId;
    this.name = name;
    this.phone = phone;
  }

  /** The table of a resource, made on first use. */
  public synchronized Table t(String name, String idKey) {
    return tables.computeIfAbsent(name, n -> new Table(n, idKey));
  }

  public synchronized Table t(String name) {
    Table t = tables.get(name);
    return t != null ? t : t(name, "id");
  }
}
