package standin;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.junit.rules.ExternalResource;
import standin.backend.Backend;

/**
 * Starts the stand-in backend for a test and points this JVM at it (JVM proxy settings and the
 * trust store for its certificate), as the README's start command does. Use as
 * {@code @Rule public BackendRule backend = new BackendRule();} and reach the server through
 * {@link #server()} (e.g. {@code backend.server().grantAddOn(59)} in a test about a bought add-on).
 */
public class BackendRule extends ExternalResource {
  private Backend server;

  public Backend server() {
    return server;
  }

  @Override
  protected void before() throws Throwable {
    server = new Backend(0).useAsProxy();
    checkTrust();
  }

  @Override
  protected void after() {
    server.close();
  }

  /** The default trust (what OkHttp's default client uses) must accept the stand-in's CA. */
  static void checkTrust() throws Exception {
    TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    f.init((KeyStore) null);
    for (TrustManager t : f.getTrustManagers()) {
      if (t instanceof X509TrustManager) {
        for (X509Certificate c : ((X509TrustManager) t).getAcceptedIssuers()) {
          if (c.getSubjectX500Principal().getName().contains("CN=standin-ca")) return;
        }
      }
    }
    throw new IllegalStateException("the default trust store is not the stand-in's (" + f.getProvider() + ")");
  }
}
