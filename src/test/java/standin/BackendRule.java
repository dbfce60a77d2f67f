/*
 * A JUnit rule that gives each test a new backend server and an app state as fresh as a new
 * process. before() empties the static caches and preferences the JVM keeps between tests, starts
 * the server and sets it as the proxy, then checks that the default trust store accepts the
 * server's CA. after() lets running HTTP calls finish, cancels the rest, drains the main looper,
 * closes the server and evicts pooled connections. The order in after() matters: replies must land
 * in this test's looper before it is idled, and the server is closed only once no call still uses
 * it.
 */
package standin;

import android.os.SystemClock;

import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.network.utils.HttpUrl;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import com.alibaba.fastjson.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import standin.backend.Backend;

/**
 * Starts the stand-in backend for a test and points this JVM at it (JVM proxy settings and the
 * trust store for its certificate), as the README's start command does. Use as
 * {@code @Rule public BackendRule backend = new BackendRule();} and reach the server through
 * {@link #server()} (e.g. {@code backend.server().grantAddOn(59)} in a test about a bought add-on).
 */
public class BackendRule extends ExternalResource {
  /**
   * Null until before() runs.
   */
  private Backend server;

  public Backend server() {
    return server;
  }

  @Override
  protected void before() throws Throwable {
    freshProcess();
    // useAsProxy returns the Backend itself, which is kept for server() and closed in after().
    server = new Backend(0).useAsProxy();
    // Runs once the server has started, so a store without the CA fails the test in before() with
    // the provider named, rather than later as a TLS error.
    checkTrust();
  }

  @Override
  protected void after() {
    // a reply still on its way would be posted into the next test's main looper: let it land in this one
    okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
    // Waits up to 250 × 20 ms = 5 s for calls already in flight to finish.
    for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) SystemClock.sleep(20);
    // only a call that still hangs is cancelled (a cancelled call answers the screen with an error)
    calls.cancelAll();
    // runs what the test left posted, such as ButterKnife's re-enabling of clicks after a debounced
    // one: a post dropped with the looper would leave every bound click of the next test ignored
    ShadowLooper.idleMainLooper();
    // Closed only after the looper has run the replies.
    server.close();
    // connections kept alive lead to this (closed) stand-in
    OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
  }

  /**
   * Each test is a new start of the app: what the JVM keeps between tests in the app's static caches
   * and utilcode's settings instance is emptied, as a new process would have it.
   */
  static void freshProcess() {
    // clear(true) commits synchronously, so the next reads see empty preferences.
    SPUtils.getInstance("MelneRel").clear(true);
    AppRunCache.permissions.clear();
    AppRunCache.isSignInToday.clear();
    // These fields are reset to new empty objects rather than to null.
    AppRunCache.jsonObjectAppu = new Object();
    AppRunCache.objectSms = new JSONObject();
    AppRunCache.language = new Object();
    AppRunCache.clearRenewModel();
    AppRunCache.clearLanguageCache();
    HttpUrl.lanague = "zh";
    HttpUrl.lanagueAPI = "zh";
    // FileProvider keeps each authority's roots (files, cache, external dirs of an earlier test's
    // app) for the JVM: a file of this test's app would be outside them
    try {
      // Reflection on FileProvider's private static sCache. A missing field fails the test at
      // setup with IllegalStateException.
      java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((java.util.Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // the screens an earlier test left open (never destroyed) are still on the default bus, and a
    // click bound by ButterKnife in its last moments may have left its clicks switched off
    try {
      // and the stand-in OkGo keeps cached replies (of an earlier test's shop) for the JVM
      java.lang.reflect.Field replies = com.lzy.okgo.request.base.Request.class.getDeclaredField("CACHE");
      replies.setAccessible(true);
      ((java.util.Map<?, ?>) replies.get(null)).clear();
      java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
      clicks.setAccessible(true);
      // Set back to true, so ButterKnife's debounced clicks are accepted again.
      clicks.set(null, true);
      java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
      bus.setAccessible(true);
      // With the default instance nulled, the next EventBus.getDefault() builds a new bus that has
      // none of the old screens as subscribers.
      bus.set(null, null);
      // the add-goods form's guard against a double tap keeps the time of its last save
      java.lang.reflect.Field saved = com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity.class.getDeclaredField("lastClickTime");
      saved.setAccessible(true);
      // Zero, so the first tap of this test is never inside the double-tap window left by a tap
      // from an earlier test.
      saved.set(null, 0L);
      // and so does the checkout's (Util.isFastClick)
      java.lang.reflect.Field paid = com.MelneRel.five.utils.Util.class.getDeclaredField("lastClickTime");
      paid.setAccessible(true);
      paid.set(null, 0L);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The default trust (what OkHttp's default client uses) must accept the stand-in's CA. */
  static void checkTrust() throws Exception {
    TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    // Initialising with a null KeyStore loads the JVM's default trust store.
    f.init((KeyStore) null);
    for (TrustManager t : f.getTrustManagers()) {
      if (t instanceof X509TrustManager) {
        for (X509Certificate c : ((X509TrustManager) t).getAcceptedIssuers()) {
          // The CA is matched by a subject name that contains CN=standin-ca, and the first match
          // returns.
          if (c.getSubjectX500Principal().getName().contains("CN=standin-ca")) return;
        }
      }
    }
    throw new IllegalStateException("the default trust store is not the stand-in's (" + f.getProvider() + ")");
  }
}
