// Stand-in backend server: a local forward proxy (http, CONNECT+TLS) answering the app's API from an in-memory store.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * The stand-in backend. Listens on 127.0.0.1 only and acts as the forward proxy the JVM proxy
 * settings point at: absolute-form http requests are answered directly, CONNECT is answered 200
 * and then served over TLS 1.2 with a certificate signed by the local CA in {@code truststore.p12}.
 * Requests are routed on their path (see {@link Api}); data lives in memory ({@link Shop}).
 */
public class Backend implements Closeable {
  public static final String PASSWORD = "changeit";
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  final Api api = new Api(this);
  private final ServerSocket server;
  private final SSLContext tls;
  private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "standin-backend");
    t.setDaemon(true);
    return t;
  });
  /** Every request seen, as "VERB host/path", in order. */
  public final List<String> seen = Collections.synchronizedList(new ArrayList<>());
  /** Client connections being served, closed with the server. */
  private final java.util.Set<Socket> open = Collections.synchronizedSet(new java.util.HashSet<>());
  volatile boolean quiet = Boolean.getBoolean("standin.quiet");

  /** Starts a server on the given port (0 = any free port). */
  public Backend(int port) throws IOException {
    try {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      try (InputStream in = Backend.class.getResourceAsStream("server.p12") != null
          ? Backend.class.getResourceAsStream("server.p12")
          : new java.io.FileInputStream(dir() + "/server.p12")) {
        ks.load(in, PASSWORD.toCharArray());
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, PASSWORD.toCharArray());
      // The first TLS provider: the JDK's, or Conscrypt under Robolectric (the JDK's then fails to start).
      tls = SSLContext.getInstance("TLSv1.2");
      tls.init(kmf.getKeyManagers(), null, null);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("stand-in TLS setup failed", e);
    }
    server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    pool.execute(this::acceptLoop);
  }

  /** The folder holding the key and trust stores (property standin.dir, else the source folder). */
  public static String dir() {
    return System.getProperty("standin.dir", "stubs/standin/backend");
  }

  public int port() {
    return server.getLocalPort();
  }

  /** Points this JVM at the server: proxy settings and the trust store for its certificate. */
  public Backend useAsProxy() {
    String p = String.valueOf(port());
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", p);
    System.setProperty("https.proxyHost", "127.0.0.1");
    System.setProperty("https.proxyPort", p);
    System.setProperty("http.nonProxyHosts", "");
    System.setProperty("javax.net.ssl.trustStore", new java.io.File(dir(), "truststore.p12").getAbsolutePath());
    System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    return this;
  }

  @Override
  public void close() {
    try {
      server.close();
    } catch (IOException ignored) {
    }
    // kept-alive client connections would otherwise go on being served by this closed server
    synchronized (open) {
      for (Socket o : open) {
        try {
          o.close();
        } catch (IOException ignored) {
        }
      }
    }
    pool.shutdownNow();
  }

  // ---- licence / purchase switches: only a test's own call sets these ----

  /** Marks the add-on (product id, as appu/appuc and acc-detail buyprods name it) as bought. */
  public void grantAddOn(int prod) {
    api.shop().addOns.add(prod);
  }

  /** Renews the service until the given number of days from now (negative = expired). */
  public void renew(int days) {
    api.shop().serviceDays = days;
  }

  /** Opens the online mall for the shop. */
  public void openMall() {
    api.shop().mall = true;
  }

  /** Publishes an app release (what the version check then offers); force = a required update. */
  public void publishVersion(String version, String notes, boolean force) {
    api.release = J.o("version", version, "notes", notes, "force", force ? 1 : 0,
        "downloadUrl", "https://storeapp.example/download/app-" + version + ".apk");
  }

  /** Buys paid SMS for the shop. */
  public void buySms(int count) {
    api.shop().sms += count;
  }

  /** The last SMS code "sent" to a phone (registration); the last captcha shown. */
  public String smsCode(String phone) {
    return api.smsCodes.get(phone);
  }

  public String captcha() {
    return api.lastCaptcha;
  }

  /** Direct access to the data of the (first) shop, for tests that check what the app sent. */
  public Shop shop() {
    return api.shop();
  }

  // ---- connection handling ----

  private void acceptLoop() {
    while (!server.isClosed()) {
      try {
        Socket s = server.accept();
        open.add(s);
        pool.execute(() -> {
          serve(s, null);
          open.remove(s);
        });
      } catch (IOException e) {
        return;
      }
    }
  }

  private void serve(Socket s, String tunnelHost) {
    open.add(s);
    try (Socket sock = s) {
      // Unbuffered before a CONNECT, so that no byte of the TLS handshake is read here.
      InputStream in = tunnelHost == null ? sock.getInputStream() : new BufferedInputStream(sock.getInputStream());
      OutputStream out = sock.getOutputStream();
      while (true) {
        String line = readLine(in);
        if (line == null) return;
        if (line.isEmpty()) continue;
        String[] rl = line.split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h; !(h = readLine(in)).isEmpty(); ) {
          int c = h.indexOf(':');
          if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
        }
        if ("CONNECT".equals(rl[0]) && tunnelHost == null) {
          out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
          out.flush();
          String host = rl[1].contains(":") ? rl[1].substring(0, rl[1].lastIndexOf(':')) : rl[1];
          SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(sock, host, sock.getPort(), true);
          ssl.setUseClientMode(false);
          ssl.setEnabledProtocols(new String[] {"TLSv1.2"});
          try {
            SSLParameters sp = ssl.getSSLParameters();
            sp.setApplicationProtocols(new String[0]);
            ssl.setSSLParameters(sp);
          } catch (RuntimeException noAlpnSetting) {
            // a provider without the setting offers no ALPN anyway
          }
          serve(ssl, host);
          return;
        }
        byte[] body = readBody(in, headers);
        String target = rl[1], host = tunnelHost;
        if (target.startsWith("http://") || target.startsWith("https://")) {
          int i = target.indexOf('/', target.indexOf("//") + 2);
          host = target.substring(target.indexOf("//") + 2, i < 0 ? target.length() : i);
          target = i < 0 ? "/" : target.substring(i);
        }
        if (host == null) host = headers.getOrDefault("host", "");
        if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
        byte[] reply;
        int status = 200;
        String type = "application/json;charset=utf-8";
        try {
          Req r = new Req(rl[0], host, target, headers, body);
          Object res = api.handle(r);
          if (res instanceof Api.Page) {
            status = ((Api.Page) res).status;
            type = ((Api.Page) res).type;
            reply = ((Api.Page) res).bytes;
          } else {
            reply = GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
          }
        } catch (Exception e) {
          e.printStackTrace();
          JsonObject err = new JsonObject();
          err.addProperty("code", 500);
          err.addProperty("message", "stand-in error: " + e);
          reply = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
          status = 500;
        }
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
            + "\r\nContent-Length: " + reply.length + "\r\nConnection: keep-alive\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(rl[0])) out.write(reply);
        out.flush();
        if ("close".equalsIgnoreCase(headers.get("connection"))) return;
      }
    } catch (IOException e) {
      // client went away
    } finally {
      open.remove(s);
    }
  }

  private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
      for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
        b.write(readN(in, n));
      }
      while (!readLine(in).isEmpty()) { }
    } else if (h.containsKey("content-length")) {
      b.write(readN(in, Integer.parseInt(h.get("content-length"))));
    }
    return b.toByteArray();
  }

  private static byte[] readN(InputStream in, int n) throws IOException {
    byte[] a = new byte[n];
    for (int o = 0, k; o < n; o += k) {
      if ((k = in.read(a, o, n - o)) < 0) throw new IOException("short body");
    }
    return a;
  }

  private static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    for (int c; (c = in.read()) != '\n'; ) {
      if (c < 0) {
        if (b.size() == 0) return null;
        break;
      }
      if (c != '\r') b.write(c);
    }
    return b.toString("UTF-8");
  }

  static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  static JsonElement parse(String s) {
    return JsonParser.parseString(s);
  }

  /** Runs the server in the foreground: java standin.backend.Backend [port]. */
  public static void main(String[] a) throws Exception {
    Backend b = new Backend(a.length > 0 ? Integer.parseInt(a[0]) : 8088);
    System.out.println("stand-in backend on 127.0.0.1:" + b.port() + " (trust store " + dir() + "/truststore.p12)");
    Thread.currentThread().join();
  }
}
