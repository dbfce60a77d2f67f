/*
 * Builds a signed-in app session for tests by making the same network calls the registration and
 * login screens make. register chains registerShop and logIn. registerShop fetches a captcha
 * token, requests an SMS code using the captcha read from the backend, then registers with the SMS
 * code the backend issued. Each of those steps goes through send, which reduces a reply to "0000"
 * or an error text. Every wait runs await, which idles the main looper where the callbacks are
 * posted; nextScreen and awaitScreen do the same for the intents a screen starts.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.MelneRel.five.main.login.model.CapCodeResp;
import com.MelneRel.five.main.login.model.SmsCodeResp;
import com.MelneRel.five.main.login.mvp.LoginListener;
import com.MelneRel.five.main.login.mvp.LoginModle;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in app state for tests: registers a shop through the app's own registration calls
 * (captcha, SMS code, doUniReg, as RegisterActivity sends them, with the codes the screens would
 * have shown taken from the stand-in) and logs in through the app's own LoginModle, so that
 * shareIns and the preferences hold the session as after a real login.
 */
public final class SignedIn {
  private SignedIn() {}

  /** Registers the shop (store name = phone) and logs its owner in; fails the test if either is refused. */
  public static void register(BackendRule backend, String phone, String password) {
    // The store name is the phone number, and no referrer code is sent.
    registerShop(backend, phone, password, phone, "");
    logIn(phone, password);
  }

  /** Registers a shop as the registration screen sends it (a referrer's invite code in recommend, or ""), without logging in. */
  public static void registerShop(BackendRule backend, String phone, String password, String storeName, String recommend) {
    Context app = RuntimeEnvironment.getApplication();
    // connections kept alive from an earlier test lead to that test's (closed) stand-in
    OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
    AtomicReference<ApiResp<CapCodeResp>> cap = new AtomicReference<>();
    OkGoUtils.getRegCapCode(app, new RespCallBack<ApiResp<CapCodeResp>>() {
      @Override
      public void onSuccess(Response<ApiResp<CapCodeResp>> response) {
        cap.set(response.body());
      }
    });
    // The captcha reply must arrive before the SMS request, because that request carries its
    // token.
    await(() -> cap.get() != null, "captcha");

    Map<String, String> sms = new HashMap<>();
    sms.put("phone", phone);
    sms.put("token", cap.get().getData().getToken());
    sms.put("captcha", backend.server().captcha());
    String stat = send(app, sms, true);
    // Any status other than "0000" fails the test, with the backend's status and description in
    // the message.
    if (!"0000".equals(stat)) throw new AssertionError("SMS code refused: " + stat);

    Map<String, String> reg = new HashMap<>();
    reg.put("account", phone);
    reg.put("password", password);
    reg.put("storename", storeName);
    reg.put("recommend", recommend);
    // Read only after the SMS request, since that request is what gives this phone a code.
    reg.put("vercode", backend.server().smsCode(phone));
    stat = send(app, reg, false);
    if (!"0000".equals(stat)) throw new AssertionError("registration refused: " + stat);
  }

  /** Logs in through LoginModle (auto-login, then account info) as the login screen does. */
  public static void logIn(String phone, String password) {
    AtomicReference<String> result = new AtomicReference<>();
    new LoginModle().put(RuntimeEnvironment.getApplication(), phone, password, "", "", new LoginListener() {
      @Override
      public void onSuccess() {
        result.set("ok");
      }

      @Override
      public void onFail(int code, String msg) {
        result.set("failed: " + msg);
      }
    });
    await(() -> result.get() != null, "login");
    // A failure carries the message from onFail.
    if (!"ok".equals(result.get())) throw new AssertionError("login " + result.get());
  }

  /**
   * Sends one registration step and reduces the reply to a status. A stat of 0000 with desc ok
   * gives "0000 ok" and so returns "0000". Any other stat returns "stat desc" as is, an empty body
   * gives "no data" and an error gives "error".
   */
  private static String send(Context app, Map<String, String> params, boolean smsCode) {
    AtomicReference<String> stat = new AtomicReference<>();
    RespCallBack<ApiResp<SmsCodeResp>> cb = new RespCallBack<ApiResp<SmsCodeResp>>() {
      @Override
      public void onSuccess(Response<ApiResp<SmsCodeResp>> response) {
        SmsCodeResp r = response.body() == null ? null : response.body().getData();
        stat.set(r == null ? "no data" : r.getStat() + " " + r.getDesc());
      }

      @Override
      public void onError(Response<ApiResp<SmsCodeResp>> response) {
        stat.set("error");
      }
    };
    // One callback type serves both requests, since both replies carry an SmsCodeResp.
    if (smsCode) {
      OkGoUtils.getRegSmsCode(app, params, cb);
    } else {
      OkGoUtils.doUniReg(app, params, cb);
    }
    await(() -> stat.get() != null, smsCode ? "SMS code" : "registration");
    return stat.get().startsWith("0000 ") ? "0000" : stat.get();
  }

  /** Runs the main looper until the condition holds (network callbacks arrive there); ~10 s at most. */
  public static void await(BooleanSupplier done, String what) {
    // A wall-clock limit of 10 s. idleMainLooper() runs only what is already due and doesn't move
    // the looper's clock, so delayed posts don't run here, unlike in awaitScreen.
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      ShadowLooper.idleMainLooper();
      // The condition is checked after each idle, so a callback that has already been posted
      // counts even on the first pass.
      if (done.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      try {
        // Sleeps 20 ms so OkHttp's threads can post their replies to the looper.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // The interrupt flag is restored before the test is failed.
        Thread.currentThread().interrupt();
        throw new AssertionError(e);
      }
    }
  }

  /** The next screen the activity opened (intents without a component, such as permission requests, are skipped), or null. */
  public static Intent nextScreen(Activity activity) {
    Intent next;
    // Drains started intents in order. Those without a component are consumed and lost, so a later
    // call won't see them.
    while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
      if (next.getComponent() != null) return next;
    }
    return null;
  }

  /** Runs the main looper, with its clock (timers, delayed posts), until the activity opens a screen; ~10 s at most. */
  public static Intent awaitScreen(Activity activity, String what) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      // Each pass moves the main looper's clock 50 ms ahead and runs what becomes due, so timers
      // and delayed posts fire. Passes repeat until a screen starts or 10 s of wall time have
      // passed.
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Intent next = nextScreen(activity);
      if (next != null) return next;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new AssertionError(e);
      }
    }
  }
}
