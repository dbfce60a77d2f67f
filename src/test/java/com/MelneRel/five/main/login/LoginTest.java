/*
 * Drives the login screen and the splash's automatic log-in against the backend rule. typeAndLogIn
 * fills phone and password, ticks the agreement box and presses confirm. The tests then wait for
 * the started intent, or for a toast read through toastText. For the splash cases, loggedInBefore
 * registers the account and writes the version and agreement preferences that a previous start
 * leaves. The ZHANG preferences file holds the saved phone under "ZHANG" and the saved password
 * under "MIMA", as the tests read and overwrite them.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.login.activity.RoleSelectActivity;
import com.MelneRel.five.main.login.activity.SplshActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendRule;
import standin.SignedIn;

/** Log in on the login screen, and the splash's automatic log-in with the saved account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  @Rule public BackendRule backend = new BackendRule();

  /**
   * Builds a fresh LoginActivity on each call and returns it, so the caller can read the intent it
   * starts or check that none was started.
   */
  private LoginActivity typeAndLogIn(String phone, String password) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
    ((EditText) login.findViewById(R.id.etPassword)).setText(password);
    ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
    login.findViewById(R.id.tvConfirm).performClick();
    return login;
  }

  /** The text of the last toast (the app's toasts carry their own view). */
  static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    // Returns null when no toast has been shown yet or the toast has no custom view, so callers
    // polling with SignedIn.await simply keep waiting.
    if (t == null || t.getView() == null) return null;
    // The text is read from R.id.textView1 inside the toast's own view, not from the platform's
    // default toast message.
    TextView text = t.getView().findViewById(R.id.textView1);
    return text == null ? null : text.getText().toString();
  }

  @Test
  public void logInOpensTheRoleChoice() {
    SignedIn.register(backend, "13800000001", "abc123");
    LoginActivity login = typeAndLogIn("13800000001", "abc123");
    Intent next = SignedIn.awaitScreen(login, "the next screen");
    assertEquals(RoleSelectActivity.class.getName(), next.getComponent().getClassName());
    // After a successful login the typed phone must be saved under key "ZHANG" in the "ZHANG"
    // preferences file.
    assertEquals("13800000001", login.getSharedPreferences("ZHANG", Context.MODE_PRIVATE).getString("ZHANG", ""));
  }

  @Test
  public void wrongPasswordIsRefused() {
    SignedIn.register(backend, "13800000002", "abc123");
    LoginActivity login = typeAndLogIn("13800000002", "wrong");
    // Polls until the expected error toast appears, then confirms that no next activity was
    // started.
    SignedIn.await(() -> "账号或密码错误".equals(toastText()), "the refusal");
    assertNull(SignedIn.nextScreen(login));
  }

  /** The state a later start finds: the account the login saved, the agreement given, the same app version. */
  private static void loggedInBefore(BackendRule backend, String phone, String password) throws Exception {
    SignedIn.register(backend, phone, password);
    Context app = RuntimeEnvironment.getApplication();
    // Stores the installed versionName under "Version" so the splash finds the same version as
    // before; commit writes synchronously, before the splash is built.
    app.getSharedPreferences("Version", Context.MODE_PRIVATE).edit()
        .putString("Version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName).commit();
    SharedPrefsUtils.setConfirmAgreement(true);
  }

  @Test
  public void splashLogsInWithTheSavedAccount() throws Exception {
    SharedPrefsUtils.setSelectedHomeMode("manager");
    loggedInBefore(backend, "13800000003", "abc123");
    // Counts the mob-login calls made so far, so the later assertion checks for exactly one more
    // from the splash: with 1 before, 2 are expected after.
    long logins = backend.server().seen.stream().filter(s -> s.endsWith("/login/mob-login")).count();
    SplshActivity splash = Robolectric.buildActivity(SplshActivity.class).setup().get();
    Intent next = SignedIn.awaitScreen(splash, "the home screen");
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The extra carries the value stored through setSelectedHomeMode before the splash started.
    assertEquals("manager", next.getStringExtra("home_mode"));
    assertEquals(logins + 1, backend.server().seen.stream().filter(s -> s.endsWith("/login/mob-login")).count());
  }

  @Test
  public void splashWaitsForALoginThatAnswersAfterOneSecond() throws Exception {
    SharedPrefsUtils.setSelectedHomeMode("manager");
    loggedInBefore(backend, "13800000005", "abc123");
    SplshActivity splash = Robolectric.buildActivity(SplshActivity.class).setup().get();
    // Advances the main looper by two simulated seconds before reading the next screen, so work
    // delayed by up to that long has already run.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next = SignedIn.awaitScreen(splash, "the home screen");
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void savedPasswordThatNoLongerWorksOpensTheLoginScreen() throws Exception {
    loggedInBefore(backend, "13800000004", "abc123");
    // Overwriting the saved password under "MIMA" after registering makes the splash's login fail,
    // and the splash must then start LoginActivity instead of the home.
    RuntimeEnvironment.getApplication().getSharedPreferences("ZHANG", Context.MODE_PRIVATE).edit().putString("MIMA", "changed1").commit();
    SplshActivity splash = Robolectric.buildActivity(SplshActivity.class).setup().get();
    Intent next = SignedIn.awaitScreen(splash, "the login screen");
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }
}
