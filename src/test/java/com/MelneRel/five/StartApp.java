package com.MelneRel.five;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendRule;
import standin.SignedIn;

/**
 * Starts the app under Robolectric against the stand-in backend (started here, with the JVM proxy
 * and trust settings of {@link BackendRule}): launches the launcher (SplshActivity) or
 * -Dstart.activity=..., follows every startActivity to the next screen, runs the steps asked for,
 * prints the screen in front (class, texts, view ids) and saves target/screenshots/start.png.
 *
 * <p>Not part of the normal suite (the name does not match Surefire's *Test pattern):
 * <pre>
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *   ... -Dstart.steps="click:btnConfirm;wait:RegisterActivity"
 *   ... -Dstart.account=13800000000/abc123 -Dstart.steps="click:btnConfirm;wait:RoleSelectActivity;click:tvManagerRole;wait:MainActivity;click:flGoods"
 * </pre>
 * Options: start.activity (class, or .name in the app package), start.account=phone/password
 * (registers that shop through the app's own calls and logs in first, so the splash logs in by
 * itself), start.type=id=text,... then start.click=id,... (after the launch), start.steps=step;step:
 * type:id=text, click:id, wait:ScreenName (follow screens until that one is in front, ~20 s),
 * back, sleep:ms, print, shot:name. In a typed text ${captcha} is the captcha the stand-in last
 * drew and ${sms:phone} the SMS code it sent to that phone (what the screens would have shown).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Rule public BackendRule backend = new BackendRule();

  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String account = System.getProperty("start.account", "");
    if (!account.isEmpty()) {
      String[] a = account.split("/", 2);
      // a first start stores the app version, as the splash does before the register screen
      app.getSharedPreferences("Version", 0).edit()
          .putString("Version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName).commit();
      SignedIn.register(backend, a[0], a.length > 1 ? a[1] : "123456");
      System.out.println("== registered and logged in " + a[0]);
    }
    Intent intent;
    String wanted = System.getProperty("start.activity", "");
    if (wanted.isEmpty()) {
      intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    } else {
      intent = new Intent().setClassName(app, wanted.startsWith(".") ? app.getPackageName() + wanted : wanted);
    }
    launch(intent);
    settle(300);
    for (String t : System.getProperty("start.type", "").split(",")) {
      if (!t.isBlank()) step("type:" + t.trim());
    }
    for (String c : System.getProperty("start.click", "").split(",")) {
      if (!c.isBlank()) step("click:" + c.trim());
    }
    for (String s : System.getProperty("start.steps", "").split(";")) {
      if (!s.isBlank()) step(s.trim());
    }
    settle(500);
    print();
    shot("start");
    while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
  }

  private void step(String s) throws Exception {
    System.out.println("== step " + s);
    String cmd = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
    String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
    switch (cmd) {
      case "click":
        view(arg).performClick();
        settle(300);
        break;
      case "type": {
        int eq = arg.indexOf('=');
        View v = view(arg.substring(0, eq));
        ((TextView) v).setText(fill(arg.substring(eq + 1)));
        settle(50);
        break;
      }
      case "wait": {
        long end = System.currentTimeMillis() + 20_000;
        while (!current().getClass().getSimpleName().equals(arg)) {
          if (System.currentTimeMillis() > end) throw new AssertionError("no " + arg + " within 20 s; in front: " + current().getClass().getName());
          settle(100);
        }
        settle(300);
        break;
      }
      case "back":
        current().onBackPressed();
        settle(300);
        break;
      case "sleep":
        settle(Integer.parseInt(arg));
        break;
      case "print":
        print();
        break;
      case "shot":
        shot(arg.isEmpty() ? "step" : arg);
        break;
      default:
        throw new IllegalArgumentException("unknown step " + s);
    }
  }

  /** ${captcha} and ${sms:phone}: the codes the stand-in handed out, as the user would have read them. */
  private String fill(String text) throws Exception {
    String t = text;
    if (t.contains("${captcha}")) t = t.replace("${captcha}", code(() -> backend.server().captcha(), "captcha"));
    int i;
    while ((i = t.indexOf("${sms:")) >= 0) {
      int j = t.indexOf('}', i);
      String phone = t.substring(i + 6, j);
      t = t.substring(0, i) + code(() -> backend.server().smsCode(phone), "SMS code for " + phone) + t.substring(j + 1);
    }
    return t;
  }

  /** A code the stand-in hands out once the app's request has reached it (up to 10 s). */
  private String code(java.util.function.Supplier<Object> read, String what) throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    Object c;
    while ((c = read.get()) == null) {
      if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " within 10 s");
      settle(100);
    }
    return String.valueOf(c);
  }

  private Activity current() {
    return screens.peek().get();
  }

  @SuppressWarnings("unchecked")
  private void launch(Intent intent) throws Exception {
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    System.out.println("== started " + cls.getName());
    screens.push(Robolectric.buildActivity(cls, intent).setup());
  }

  /**
   * Runs the main looper for about the given time (the clock moves with it, so timers and delayed
   * posts fire; network replies arrive in between), opening each screen the one in front starts
   * and dropping the screens that finished.
   */
  private void settle(int ms) throws Exception {
    for (int waited = 0; waited <= ms; waited += 20) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
      Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      while (next != null) {
        if (next.getComponent() != null && isActivity(next.getComponent().getClassName())) {
          launch(next);
        } else {
          System.out.println("== not opened (no activity of the app): " + next);
        }
        next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      while (screens.size() > 1 && screens.peek().get().isFinishing()) {
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
      }
      if (screens.size() > 1) {
        // screens that finished behind the one in front go away too
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
          if (c != screens.peek() && c.get().isFinishing()) {
            screens.remove(c);
            c.pause().stop().destroy();
          }
        }
      }
    }
  }

  private static boolean isActivity(String name) {
    try {
      return Activity.class.isAssignableFrom(Class.forName(name));
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * The view with that id in the window in front (dialogs and popups first), else in the screen;
   * waits up to 10 s for it (a popup or screen that a network reply opens).
   */
  private View view(String id) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    int res = app.getResources().getIdentifier(id.trim(), "id", app.getPackageName());
    if (res == 0) throw new IllegalArgumentException("no id " + id);
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      List<View> roots = roots();
      for (int i = roots.size() - 1; i >= 0; i--) {
        View v = roots.get(i).findViewById(res);
        if (v != null && v.isShown()) return v;
      }
      View v = current().findViewById(res);
      if (v != null) return v;
      if (System.currentTimeMillis() > end) throw new IllegalArgumentException("no view #" + id + " on " + current().getClass().getSimpleName());
      settle(100);
    }
  }

  /** Every window's root view, bottom to top (the screen, then its dialogs and popups). */
  @SuppressWarnings("unchecked")
  public static List<View> roots() {
    List<View> out = new ArrayList<>();
    try {
      Class<?> g = Class.forName("android.view.WindowManagerGlobal");
      Object global = g.getMethod("getInstance").invoke(null);
      Field f = g.getDeclaredField("mViews");
      f.setAccessible(true);
      out.addAll((List<View>) f.get(global));
    } catch (ReflectiveOperationException e) {
      // no window list: only the screen itself is searched
    }
    return out;
  }

  /** Whether a window is not one of the screens behind the one in front, nor a popup or dialog of theirs. */
  private boolean onTop(View root) {
    for (ActivityController<? extends Activity> c : screens) {
      if (c == screens.peek()) continue;
      if (root == c.get().getWindow().getDecorView()) return false;
    }
    Context c = root.getContext();
    while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper && ((android.content.ContextWrapper) c).getBaseContext() != c) {
      c = ((android.content.ContextWrapper) c).getBaseContext();
    }
    return !(c instanceof Activity) || c == current();
  }

  private void print() {
    Activity a = current();
    System.out.println("== screen: " + a.getClass().getName() + "  (back stack: " + screens.size() + ")");
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null) System.out.println("== last toast: " + toast);
    for (View root : roots()) {
      if (!root.isShown()) continue;
      boolean isScreen = root == a.getWindow().getDecorView();
      if (!isScreen && !onTop(root)) continue;
      System.out.println(isScreen ? "-- screen views" : "-- window " + root.getClass().getSimpleName());
      print(isScreen ? a.findViewById(android.R.id.content) : root, "");
    }
  }

  static void print(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String cls = v.getClass().getName();
    if (cls.startsWith("android.widget.") || cls.startsWith("android.view.")) cls = v.getClass().getSimpleName();
    StringBuilder line = new StringBuilder(indent).append(cls);
    if (v.getId() != View.NO_ID) {
      try {
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // an id without a name
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
    }
  }

  /** Draws the screen and the windows above it into target/screenshots/NAME.png. */
  private void shot(String name) throws Exception {
    View decor = current().getWindow().getDecorView();
    if (decor.getWidth() == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    for (View root : roots()) {
      if (root == decor || !root.isShown() || !onTop(root)) continue;
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    File png = new File("target/screenshots/" + name + ".png");
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + png.getAbsolutePath());
  }

  /** The same run outside Maven's test phase: java -cp TEST_CLASS_PATH com.MelneRel.five.StartApp */
  public static void main(String[] args) {
    Result r = new JUnitCore().run(StartApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
