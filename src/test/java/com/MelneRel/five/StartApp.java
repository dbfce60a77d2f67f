package com.MelneRel.five;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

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
import org.robolectric.shadows.ShadowActivity;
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
 * type:id=text (type:=text: the first shown text field, as a dialog's field with no id), click:id, click:id#n (the n-th shown view with that id, from 1), tap:text (the shown
 * view that shows that text, or the clickable parent or list row it lies in), wait:ScreenName
 * (follow screens until that one is in front, ~20 s), back, sleep:ms, print, shot:name. In a typed
 * text ${captcha} is the captcha the stand-in last drew and ${sms:phone} the SMS code it sent to
 * that phone (what the screens would have shown).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Rule public BackendRule backend = new BackendRule();

  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /** For each screen started for a result: the screen that asked, and the intent it asked with. */
  private final Map<Activity, ActivityController<? extends Activity>> callers = new HashMap<>();
  private final Map<Activity, Intent> requests = new HashMap<>();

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
    launch(intent, null);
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
    screens.pop().pause().stop().destroy();
    while (!screens.isEmpty()) screens.pop().stop().destroy();
  }

  private void step(String s) throws Exception {
    System.out.println("== step " + s);
    String cmd = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
    String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
    switch (cmd) {
      case "click":
        if (arg.contains("#")) {
          int res = id(arg.substring(0, arg.indexOf('#')));
          tap(shown(v -> v.getId() == res, Integer.parseInt(arg.substring(arg.indexOf('#') + 1)), "#" + arg));
        } else {
          view(arg).performClick();
        }
        settle(300);
        break;
      case "tap":
        tap(shown(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(arg), 1, "\"" + arg + "\""));
        settle(300);
        break;
      case "type": {
        int eq = arg.indexOf('=');
        // type:=text: the first shown text field, in the window in front first (a dialog's field with no id)
        View v = eq == 0 ? shown(x -> x instanceof android.widget.EditText, 1, "text field") : view(arg.substring(0, eq));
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
        // the back key, as Android hands it to the focused window: a dialog or focusable popup in front, else the screen
        List<View> front = reachable();
        View focused = front.isEmpty() ? current().getWindow().getDecorView() : front.get(front.size() - 1);
        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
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

  /**
   * Opens a screen over the one in front, which pauses first; caller: the screen that asked for its
   * result, if one did.
   */
  @SuppressWarnings("unchecked")
  private void launch(Intent intent, ActivityController<? extends Activity> caller) throws Exception {
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    System.out.println("== started " + cls.getName() + (caller != null ? " for a result" : ""));
    if (!screens.isEmpty()) screens.peek().pause();
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screens.stream().anyMatch(s -> s.get().getClass() == cls)) {
      // CLEAR_TOP: the (paused) screens over the one of that class close; without SINGLE_TOP it is opened anew
      while (screens.peek().get().getClass() != cls) screens.pop().stop().destroy();
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
        screens.peek().newIntent(intent).resume();
        return;
      }
      screens.pop().stop().destroy();
    }
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    if (caller != null) {
      callers.put(c.get(), caller);
      requests.put(c.get(), intent);
    }
    screens.push(c);
  }

  /** A screen that finished hands its result to the screen that started it for one, if still open. */
  private void result(ActivityController<? extends Activity> done) {
    ActivityController<? extends Activity> caller = callers.remove(done.get());
    Intent request = requests.remove(done.get());
    if (caller == null || !screens.contains(caller)) return;
    ShadowActivity shadow = Shadows.shadowOf(done.get());
    System.out.println("== result " + shadow.getResultCode() + " to " + caller.get().getClass().getName());
    Shadows.shadowOf(caller.get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
  }

  /**
   * Runs the main looper for about the given time (the clock moves with it, so timers and delayed
   * posts fire; network replies arrive in between), opening each screen the one in front starts
   * (in the order started) and dropping the screens that finished, as Android does: the screen
   * below pauses when one opens over it, gets the result of one it started for a result, and
   * resumes when it is in front again.
   */
  private void settle(int ms) throws Exception {
    for (int waited = 0; waited <= ms; waited += 20) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
      // the starts are kept newest first, with their request codes (-1: no result asked for)
      Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
      for (ShadowActivity.IntentForResult s; (s = Shadows.shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
        started.push(s);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      ActivityController<? extends Activity> caller = screens.peek();
      for (ShadowActivity.IntentForResult s : started) {
        Intent next = s.intent;
        if (next.getComponent() != null && isActivity(next.getComponent().getClassName())) {
          launch(next, s.requestCode >= 0 ? caller : null);
        } else {
          System.out.println("== not opened (no activity of the app): " + next);
        }
      }
      while (screens.size() > 1 && screens.peek().get().isFinishing()) {
        ActivityController<? extends Activity> done = screens.pop().pause();
        result(done);
        screens.peek().resume();
        done.stop().destroy();
      }
      if (screens.size() > 1) {
        // screens that finished behind the one in front go away too
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
          if (c != screens.peek() && c.get().isFinishing()) {
            screens.remove(c);
            result(c);
            c.stop().destroy();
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
    int res = id(id);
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

  private static int id(String id) {
    Context app = RuntimeEnvironment.getApplication();
    int res = app.getResources().getIdentifier(id.trim(), "id", app.getPackageName());
    if (res == 0) throw new IllegalArgumentException("no id " + id);
    return res;
  }

  /**
   * The n-th (from 1) shown view that matches, in the window in front first (a popup or dialog over
   * the screen), in layout order; waits up to 10 s for it. Shown: it and its parents are visible and
   * part of it lies on screen in its window, after the main looper has run. Those on screen come
   * first; a view further down in scrolling content is scrolled to, as a user scrolls to it.
   */
  private View shown(Predicate<View> match, int n, String what) throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      List<View> found = new ArrayList<>();
      for (View root : reachable()) shown(root, match, found);
      // those on screen now first, then those below in scrolling content
      List<View> order = new ArrayList<>();
      for (View v : found) if (v.getGlobalVisibleRect(new Rect())) order.add(v);
      for (View v : found) if (!order.contains(v)) order.add(v);
      int count = 0;
      for (View v : order) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        if (v.getGlobalVisibleRect(new Rect()) && ++count == n) return v;
      }
      if (System.currentTimeMillis() > end) throw new IllegalArgumentException("no shown view " + what + " on " + current().getClass().getSimpleName());
      settle(100);
    }
  }

  private static void shown(View v, Predicate<View> match, List<View> found) {
    if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
    if (match.test(v)) found.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), match, found);
    }
  }

  /**
   * Taps a view as Android hands on a tap: the view if it is clickable, else its nearest clickable
   * parent, or the row of a list (AdapterView) it lies in, as that list's item click.
   */
  private static void tap(View v) {
    for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
      if (at.isClickable()) {
        if (at.isEnabled()) at.performClick();
        else System.out.println("== not enabled: the tap does nothing");
        return;
      }
      if (at.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) at.getParent();
        int position = list.getPositionForView(at);
        list.performItemClick(at, position, list.getItemIdAtPosition(position));
        return;
      }
    }
    throw new IllegalArgumentException("nothing to tap at " + v);
  }

  /**
   * The windows a tap can reach, top first: down to the first that takes focus (a dialog, a
   * focusable popup, else the screen), which keeps touches from the windows behind it.
   */
  private List<View> reachable() {
    List<View> out = new ArrayList<>();
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View root = roots.get(i);
      if (!root.isShown() || !onTop(root)) continue;
      out.add(root);
      if (root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
          && (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags
              & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) break;
    }
    return out;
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
    // a screen's own window lies under its dialogs and popups, even those added before it was shown
    out.sort(java.util.Comparator.comparing(r -> !(r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
        && ((android.view.WindowManager.LayoutParams) r.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION)));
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
    Toast last = ShadowToast.getLatestToast();
    if ((toast == null || toast.isEmpty()) && last != null && last.getView() != null) toast = texts(last.getView());
    if (toast != null) System.out.println("== last toast: " + toast);
    for (View root : roots()) {
      if (!root.isShown()) continue;
      boolean isScreen = root == a.getWindow().getDecorView();
      if (!isScreen && !onTop(root)) continue;
      System.out.println(isScreen ? "-- screen views" : "-- window " + root.getClass().getSimpleName());
      print(isScreen ? a.findViewById(android.R.id.content) : root, "");
    }
  }

  /** The texts of the text views in a toast's own view. */
  private static String texts(View v) {
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    StringBuilder out = new StringBuilder();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      String t = texts(((ViewGroup) v).getChildAt(i));
      if (!t.isEmpty()) out.append(out.length() > 0 ? " " : "").append(t);
    }
    return out.toString();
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
