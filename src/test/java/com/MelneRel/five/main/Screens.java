/*
 * Shared steps for the Robolectric screen tests: registering and signing in a shop, building
 * MainActivity or the screen an activity started, finding and clicking views across the current
 * screen's windows, and reading toasts and popups. roots keeps only the windows of the given
 * activity or of no activity, and view, click and clickText search them from the top down. Every
 * step that starts work ends in settle, so replies and delayed posts arrive before the next check.
 */
package com.MelneRel.five.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.StartApp;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.utils.SharedPrefsUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendRule;
import standin.SignedIn;

/** Shared steps of the start-area tests: a signed-in shop, the main screen, following screens, windows, toasts. */
public final class Screens {
  /**
   * Fixed credentials for signIn, so every test going through signIn or main uses this one phone
   * number and password.
   */
  public static final String PHONE = "13900000000", PASSWORD = "abc123";

  private Screens() {}

  /**
   * A first install: the app's settings file is emptied (utilcode's SPUtils keeps its instance, and
   * what an earlier test saved, for the whole JVM).
   */
  public static void freshInstall() {
    // clear(true) commits at once rather than applying later, so the emptied file is in place
    // before the next read.
    com.blankj.utilcode.util.SPUtils.getInstance("MelneRel").clear(true);
  }

  /** Registers the shop through the app's own calls and logs its owner in. */
  public static void signIn(BackendRule backend) {
    SignedIn.register(backend, PHONE, PASSWORD);
  }

  /** Signs in and opens MainActivity in the home mode, as RoleSelectActivity does, with its first replies in. */
  public static MainActivity main(BackendRule backend, String homeMode) {
    signIn(backend);
    return open(homeMode);
  }

  /** Opens MainActivity in the home mode for the shop already signed in. */
  public static MainActivity open(String homeMode) {
    // The mode is written to the settings as well as put in the intent, so code reading either
    // place sees the same value.
    SharedPrefsUtils.setSelectedHomeMode(homeMode);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home_mode", homeMode);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    settle(1500);
    return main;
  }

  /** The screen the activity opened next, which must be of that class, created as Android would with its intent. */
  public static <T extends Activity> T follow(Activity from, Class<T> cls) {
    Intent next = SignedIn.awaitScreen(from, cls.getSimpleName());
    // Fails when the activity started a different screen; the full class names are compared.
    assertEquals(cls.getName(), next.getComponent().getClassName());
    T screen = Robolectric.buildActivity(cls, next).setup().get();
    settle(500);
    return screen;
  }

  /** Clicks the view with that id in the window in front (a popup or dialog first, else the screen) and lets it run. */
  public static void click(Activity a, int id) {
    view(a, id).performClick();
    settle(300);
  }

  /** The shown view with that id in the topmost window that has one, else the screen's. */
  @SuppressWarnings("unchecked")
  public static <V extends View> V view(Activity a, int id) {
    List<View> roots = roots(a);
    // Searched from the top window down; a match that is not shown is skipped, so a hidden view
    // with the same id in a popup does not hide the screen's.
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = roots.get(i).findViewById(id);
      if (v != null && v.isShown()) return (V) v;
    }
    // Falls back to the screen's own view, which may be hidden, or null when no window has the id.
    return (V) a.findViewById(id);
  }

  /** The windows of this screen (itself, its popups and dialogs), bottom to top; other screens' windows are left out. */
  private static List<View> roots(Activity a) {
    List<View> out = new java.util.ArrayList<>();
    for (View r : StartApp.roots()) {
      android.content.Context c = r.getContext();
      // Unwraps context wrappers, such as a dialog's themed context, down to the activity; the
      // loop stops on a wrapper whose base is itself or on a non-wrapper.
      while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper && ((android.content.ContextWrapper) c).getBaseContext() != c) {
        c = ((android.content.ContextWrapper) c).getBaseContext();
      }
      // Windows on a context that leads to no activity are kept for every screen; windows of any
      // other activity are dropped.
      if (c == a || !(c instanceof Activity)) out.add(r);
    }
    return out;
  }

  public static String text(Activity a, int id) {
    return ((TextView) view(a, id)).getText().toString();
  }

  /** Types into a text field (in any window). */
  public static void type(Activity a, int id, String text) {
    ((TextView) view(a, id)).setText(text);
  }

  /** The content of the popup window shown last. */
  public static View popup() {
    android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return p == null ? null : p.getContentView();
  }

  /** Every text shown in the view tree. */
  public static List<String> texts(View root) {
    List<String> out = new java.util.ArrayList<>();
    // isShown also checks the ancestors, so a hidden subtree adds nothing; empty texts are skipped
    // and the rest come in depth-first layout order.
    if (!root.isShown()) return out;
    if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
    }
    return out;
  }

  /** Clicks the shown text (in the topmost window that has it), or the nearest clickable view around it. */
  public static void clickText(Activity a, String text) {
    List<View> roots = roots(a);
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = find(roots.get(i), text);
      if (v == null) continue;
      while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
      // A text view with no listener hands the click to its nearest ancestor with one; with none,
      // the climb ends at the root, which gets the click.
      v.performClick();
      settle(300);
      return;
    }
    throw new AssertionError("no \"" + text + "\" shown on " + a.getClass().getSimpleName());
  }

  private static View find(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = find(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** The text of the last toast (the app's toasts carry their own view). */
  public static String toast() {
    Toast t = ShadowToast.getLatestToast();
    if (t == null) return null;
    // A toast without its own view is read from the shadow's recorded text; with one, from its
    // textView1, giving null if that view is absent.
    if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
    TextView text = t.getView().findViewById(R.id.textView1);
    return text == null ? null : text.getText().toString();
  }

  /** Runs the main looper and its clock for about that long, so replies, timers and delayed posts arrive. */
  public static void settle(long ms) {
    // The loop runs ms/20 + 1 times: settle(300) makes 16 slices, about 320 ms of looper time;
    // each slice also sleeps 20 ms so replies posted from other threads can arrive.
    for (long waited = 0; waited <= ms; waited += 20) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // The interrupt flag is restored and the wait ends early.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
