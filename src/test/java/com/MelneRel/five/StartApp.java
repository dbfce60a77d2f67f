/*
 * Drives the app under Robolectric as a user would on a phone, steered by system properties.
 * start() prepares the phone, optionally registers an account, launches the first screen and runs
 * each step. Every step ends in settle(), which advances the looper, opens the screens the front
 * one started, answers permission, camera and gallery requests, and closes finished screens with
 * their results. The screens deque is the back stack, with callers and requests pairing
 * result-started screens with their askers. View lookups go roots(), then reachable() and onTop(),
 * then shown() or view() and tap(). Printer writes into paper, and settle drains it.
 */
package com.MelneRel.five;

import android.app.Activity;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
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
 * (follow screens until that one is in front, ~20 s), back, sleep:ms, print, shot:name,
 * scan:CODE (the code held up to the shown scanner view), drag:id#n>m (the n-th shown row of that
 * list long-pressed and dragged onto the m-th). In a typed text ${captcha} is the captcha the
 * stand-in last drew and ${sms:phone} the SMS code it sent to that phone (what the screens would
 * have shown).
 *
 * <p>As on a shop's phone, external storage is there with all-files access, the gallery holds one
 * picture, the receipt printer is paired (what reaches it is printed as "== printed"), a permission
 * the app asks for is allowed when the manifest declares it, the camera app answers a capture with
 * a plain picture and the gallery a pick with its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartApp.Printer.class)
public class StartApp {
  /**
   * Runs around the test as a JUnit rule; its server() is polled by code() for the captcha and SMS
   * codes the app was handed.
   */
  @Rule public BackendRule backend = new BackendRule();

  /**
   * The back stack, with the front screen on top (push, peek, pop). current() peeks it, so every
   * step needs a screen launched first. Screens below the top were paused when covered.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /** For each screen started for a result: the screen that asked, and the intent it asked with. */
  private final Map<Activity, ActivityController<? extends Activity>> callers = new HashMap<>();
  /**
   * Keyed by the started screen like callers. Both maps are filled together in launch and emptied
   * together in result, so a finishing screen's request intent travels with its result.
   */
  private final Map<Activity, Intent> requests = new HashMap<>();
  /** The permission requests already answered. */
  private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
  /** What the paired printer has printed and not yet shown. */
  private final ByteArrayOutputStream paper = new ByteArrayOutputStream();

  /**
   * Order matters: phone() prepares storage, gallery and printer before the first screen's
   * onCreate. The account is registered before launch so the splash finds it signed in. Steps run
   * only after a first settle has let the launch finish.
   */
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    phone(app);
    String account = System.getProperty("start.account", "");
    if (!account.isEmpty()) {
      // The limit of 2 keeps any further slash in the password, and with no slash the password is
      // 123456. Example: 13800000000/abc123 gives phone 13800000000 and password abc123.
      String[] a = account.split("/", 2);
      // a first start stores the app version, as the splash does before the register screen
      app.getSharedPreferences("Version", Context.MODE_PRIVATE).edit()
          .putString("Version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName).commit();
      SignedIn.register(backend, a[0], a.length > 1 ? a[1] : "123456");
      System.out.println("== registered and logged in " + a[0]);
    }
    Intent intent;
    String wanted = System.getProperty("start.activity", "");
    if (wanted.isEmpty()) {
      // The manifest's launcher entry, the screen an icon tap opens.
      intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    } else {
      // A leading dot is resolved against the package name, so .SplshActivity becomes packageName
      // + ".SplshActivity"; anything else must be a full class name.
      intent = new Intent().setClassName(app, wanted.startsWith(".") ? app.getPackageName() + wanted : wanted);
    }
    // No caller: the first screen is not started for a result.
    launch(intent, null);
    settle(300);
    // start.type and start.click are comma lists turned into type: and click: steps. Blank entries
    // are skipped, including the single empty one an unset property splits into.
    for (String t : System.getProperty("start.type", "").split(",")) {
      if (!t.isBlank()) step("type:" + t.trim());
    }
    for (String c : System.getProperty("start.click", "").split(",")) {
      if (!c.isBlank()) step("click:" + c.trim());
    }
    // start.steps is split on ';', so a step's own text must not hold one.
    for (String s : System.getProperty("start.steps", "").split(";")) {
      if (!s.isBlank()) step(s.trim());
    }
    settle(500);
    print();
    shot("start");
    // Only the front screen is resumed, so only it is paused. The ones below were paused when
    // covered, so they are just stopped and destroyed.
    screens.pop().pause().stop().destroy();
    while (!screens.isEmpty()) screens.pop().stop().destroy();
  }

  /**
   * Splits at the first colon only, so an argument may itself hold colons, as ${sms:phone} does; a
   * step without a colon gets an empty argument. Every action ends with a settle so the app's
   * reaction runs before the next step.
   */
  private void step(String s) throws Exception {
    System.out.println("== step " + s);
    String cmd = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
    String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
    switch (cmd) {
      case "click": {
        // The id before '#' must name an app id resource, or id() throws at once. n counts shown
        // matches from 1: click:btnConfirm#2 taps the second shown btnConfirm, and without '#' n
        // is 1.
        int res = id(arg.contains("#") ? arg.substring(0, arg.indexOf('#')) : arg);
        tap(shown(v -> v.getId() == res, arg.contains("#") ? Integer.parseInt(arg.substring(arg.indexOf('#') + 1)) : 1, "#" + arg));
        settle(300);
        break;
      }
      case "tap":
        // The text must equal the view's trimmed text exactly; tap() then walks up to the
        // clickable parent or list row.
        tap(shown(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(arg), 1, "\"" + arg + "\""));
        settle(300);
        break;
      case "type": {
        // Split at the first '=', so the typed text may itself contain '='.
        int eq = arg.indexOf('=');
        // type:=text: the first shown text field, in the window in front first (a dialog's field with no id)
        View v = eq == 0 ? shown(x -> x instanceof android.widget.EditText, 1, "text field") : view(arg.substring(0, eq));
        ((TextView) v).setText(fill(arg.substring(eq + 1)));
        // The text is set in one go, with placeholders filled first; the found view must be a
        // TextView, as an EditText is.
        settle(50);
        break;
      }
      case "wait": {
        // Compares simple class names, so wait:MainActivity matches whatever the package. Each
        // settle(100) also opens started screens, which is how the front screen changes while
        // waiting.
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
        // reachable() lists windows top first and stops at the first focusable one, so its last
        // entry is that focused window. With none reachable, the screen's decor view gets the key.
        View focused = front.isEmpty() ? current().getWindow().getDecorView() : front.get(front.size() - 1);
        // A press and its release are both sent, as one key stroke.
        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle(300);
        break;
      case "scan": {
        // a code held up to the camera: a shown scanner view reads it while it is spotting
        shown(v -> v instanceof QRCodeView, 1, "scanner view");
        List<View> scanners = new ArrayList<>();
        for (View root : reachable()) shown(root, v -> v instanceof QRCodeView, scanners);
        // A false from every scanner's decoded(arg) is only printed, not failed, so the run goes
        // on.
        if (scanners.stream().noneMatch(v -> ((QRCodeView) v).decoded(arg))) {
          System.out.println("== the scanner is not reading codes: " + arg + " is not read");
        }
        settle(300);
        break;
      }
      case "drag": {
        // Splits on '#' and '>' into list id, from and to: drag:list#1>3 gives a = [list, 1, 3],
        // with rows counted from 1.
        String[] a = arg.split("[#>]");
        int list = id(a[0]);
        // The found view is cast to ViewGroup, so the id must name a container of rows.
        drag((ViewGroup) shown(v -> v.getId() == list, 1, "list #" + a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        settle(500);
        break;
      }
      case "relaunch": {
        // the user closes the app (its screens close) and taps its icon again
        screens.pop().pause().stop().destroy();
        while (!screens.isEmpty()) screens.pop().stop().destroy();
        // Same teardown as at the end of start, then the launcher entry opens again. Nothing else
        // is reset here, such as the app's stored preferences or the backend's state.
        Context app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        settle(300);
        break;
      }
      case "sleep":
        // settle moves the looper clock by about this many milliseconds, so timers of that length
        // fire.
        settle(Integer.parseInt(arg));
        break;
      case "print":
        print();
        break;
      case "shot":
        // Without a name the file is step.png, so each unnamed shot overwrites the one before.
        shot(arg.isEmpty() ? "step" : arg);
        break;
      default:
        throw new IllegalArgumentException("unknown step " + s);
    }
  }

  /** ${captcha} and ${sms:phone}: the codes the stand-in handed out, as the user would have read them. */
  private String fill(String text) throws Exception {
    // ${captcha} is read once and every occurrence gets the same code. Each ${sms:phone} is read
    // in turn from the left, so one text may name several phones.
    String t = text;
    if (t.contains("${captcha}")) t = t.replace("${captcha}", code(() -> backend.server().captcha(), "captcha"));
    int i;
    while ((i = t.indexOf("${sms:")) >= 0) {
      int j = t.indexOf('}', i);
      // i + 6 skips the six characters of "${sms:". Example: x${sms:138}y has i = 1 and j = 10,
      // giving phone 138 and x + code + y.
      String phone = t.substring(i + 6, j);
      t = t.substring(0, i) + code(() -> backend.server().smsCode(phone), "SMS code for " + phone) + t.substring(j + 1);
    }
    return t;
  }

  /** A code the stand-in hands out once the app's request has reached it (up to 10 s). */
  private String code(java.util.function.Supplier<Object> read, String what) throws Exception {
    // Polls read until it gives non-null, settling 100 ms between tries so the app's request can
    // be sent and answered. The value comes back through String.valueOf, so a numeric code becomes
    // its digits.
    long end = System.currentTimeMillis() + 10_000;
    Object c;
    while ((c = read.get()) == null) {
      if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " within 10 s");
      settle(100);
    }
    return String.valueOf(c);
  }

  private Activity current() {
    // peek() is null on an empty stack, so this needs a screen launched first.
    return screens.peek().get();
  }

  /**
   * Opens a screen over the one in front, which pauses first; caller: the screen that asked for its
   * result, if one did.
   */
  @SuppressWarnings("unchecked")
  private void launch(Intent intent, ActivityController<? extends Activity> caller) throws Exception {
    // The intent must name a component, whose class is loaded by name from the test class path.
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    System.out.println("== started " + cls.getName() + (caller != null ? " for a result" : ""));
    // The front screen pauses before the new one is set up, as Android orders it.
    if (!screens.isEmpty()) screens.peek().pause();
    // CLEAR_TOP applies only when a screen of that class is already open. Otherwise the intent
    // opens a new screen on top like any other.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screens.stream().anyMatch(s -> s.get().getClass() == cls)) {
      // CLEAR_TOP: the (paused) screens over the one of that class close; without SINGLE_TOP it is opened anew
      while (screens.peek().get().getClass() != cls) screens.pop().stop().destroy();
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
        // SINGLE_TOP: the kept screen gets the intent through onNewIntent and resumes. Nothing is
        // pushed and no caller is recorded.
        screens.peek().newIntent(intent).resume();
        return;
      }
      // Without SINGLE_TOP the found screen closes too, and a fresh one of the same class is built
      // in its place.
      screens.pop().stop().destroy();
    }
    // setup() takes the screen through create, start, resume and visible, so it is resumed when
    // pushed.
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    if (caller != null) {
      // Recorded only for a start for a result; result() looks up both maps by the finished
      // activity.
      callers.put(c.get(), caller);
      requests.put(c.get(), intent);
    }
    screens.push(c);
  }

  /** A screen that finished hands its result to the screen that started it for one, if still open. */
  private void result(ActivityController<? extends Activity> done) {
    // Both entries are removed first, so they go even when the result is dropped because the
    // asking screen has since closed.
    ActivityController<? extends Activity> caller = callers.remove(done.get());
    Intent request = requests.remove(done.get());
    if (caller == null || !screens.contains(caller)) return;
    ShadowActivity shadow = Shadows.shadowOf(done.get());
    System.out.println("== result " + shadow.getResultCode() + " to " + caller.get().getClass().getName());
    // The caller gets the finished screen's result code and data with the original request intent,
    // through its onActivityResult.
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
    // Steps in 20 ms slices, each idling the looper 20 ms of its clock and sleeping 20 ms of real
    // time for network threads. With ms = 300 the body runs 16 times (waited 0, 20 … 300), and
    // settle(0) still runs once.
    for (int waited = 0; waited <= ms; waited += 20) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
      // the starts are kept newest first, with their request codes (-1: no result asked for)
      Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
      // Drains the front screen's record of starts, and the application's matching entry too. This
      // way no start is seen again in the next slice.
      for (ShadowActivity.IntentForResult s; (s = Shadows.shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
        started.push(s);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      // Taken before any launch in this slice, so every start recorded on the front screen is tied
      // to it even after a new screen is pushed over it.
      ActivityController<? extends Activity> caller = screens.peek();
      for (ShadowActivity.IntentForResult s : started) {
        Intent next = s.intent;
        // Only intents naming a class that loads and is an Activity are opened as screens.
        // Implicit ones, such as capture, pick and the permission prompt, go to answer().
        if (next.getComponent() != null && isActivity(next.getComponent().getClassName())) {
          // A negative request code means a plain startActivity, so no result is routed back.
          launch(next, s.requestCode >= 0 ? caller : null);
        } else if (!answer(next, s.requestCode, caller)) {
          System.out.println("== not opened (no activity of the app): " + next);
        }
      }
      ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current()).getLastRequestedPermission();
      // The last request is read again every slice; answered.add is false for one already seen, so
      // each request is allowed only once.
      if (asked != null && answered.add(asked)) allow(asked);
      // Stops at one screen, so the last screen stays even while finishing and current() keeps a
      // screen. Pause, result, resume the one below, then stop and destroy: the caller's
      // onActivityResult runs before its onResume.
      while (screens.size() > 1 && screens.peek().get().isFinishing()) {
        ActivityController<? extends Activity> done = screens.pop().pause();
        result(done);
        screens.peek().resume();
        done.stop().destroy();
      }
      if (screens.size() > 1) {
        // screens that finished behind the one in front go away too
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
          // Iterating a copy lets screens be removed inside the loop; the front one is left to the
          // loop above.
          if (c != screens.peek() && c.get().isFinishing()) {
            screens.remove(c);
            result(c);
            c.stop().destroy();
          }
        }
      }
      // Printer's writes lock the same buffer, so reading and resetting it does not interleave
      // with a write.
      synchronized (paper) {
        if (paper.size() > 0) {
          // Decoded as GBK, with control characters below 0x20 stripped except newline (0x0a), so
          // only text and line breaks are printed.
          System.out.println("== printed:\n" + new String(paper.toByteArray(), Charset.forName("GBK")).replaceAll("[\\x00-\\x09\\x0b-\\x1f]", ""));
          paper.reset();
        }
      }
    }
  }

  /**
   * What a shop's phone has when the app starts: external storage with all-files access granted in
   * the system settings, a picture in its gallery, and Bluetooth on with the receipt printer
   * paired; what the app writes to the printer is its paper.
   */
  private void phone(Context app) throws Exception {
    ShadowEnvironment.addExternalDir("sdcard");
    // Ties this process's uid to the app's package, so the app-ops mode set below applies to the
    // app.
    Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    // Set before the provider is created, since Gallery's query and openFile read this static
    // file.
    Gallery.picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_0001.png");
    Gallery.picture.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(Gallery.picture)) {
      // A solid 640x480 picture; PNG is lossless, so the quality argument of 100 does not change
      // it.
      picture(Color.rgb(76, 175, 80), 640, 480).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Registered under the media store's authority, so the app's content-resolver calls on
    // MediaStore addresses reach Gallery.
    Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);

    // Points Printer at this test's buffer, which settle drains.
    pairPrinter(paper);
  }

  /** A plain picture of one colour. */
  private static Bitmap picture(int color, int width, int height) {
    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    return b;
  }

  /**
   * A receipt printer paired as "BT-58" with Bluetooth on; what the app writes to it lands on
   * paper (Robolectric's Bluetooth shadows, with {@link Printer} for the links to it). A test that
   * pairs it runs with {@code @Config(shadows = StartApp.Printer.class)}.
   */
  public static void pairPrinter(ByteArrayOutputStream paper) {
    // Static and public so other tests can pair the same printer. Each call replaces
    // Printer.paper, so the last caller's buffer receives every later print.
    BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    Shadows.shadowOf(bluetooth).setEnabled(true);
    BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
    Shadows.shadowOf(printer).setName("BT-58");
    // The bonded set holds only this device, so a list of paired devices shows just the printer.
    Shadows.shadowOf(bluetooth).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
    Printer.paper = paper;
  }

  /**
   * The links to the printer. As on a phone, each socket made to it is a new one (Robolectric's
   * own shadow hands out one socket for the whole run, which can't connect again once a screen has
   * closed it). The printer serves one link at a time: a new link takes the place of the one before,
   * which is closed. Bytes written on a connected link are printed; on a closed one the write fails.
   */
  @Implements(BluetoothDevice.class)
  public static class Printer extends ShadowBluetoothDevice {
    /**
     * One buffer for every printer socket; writers and readers lock on it.
     */
    static ByteArrayOutputStream paper;
    /**
     * The one open link, read and replaced only under the Printer class lock.
     */
    private static BluetoothSocket link;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
      // The socket the super call returns is not used.
      super.createRfcommSocketToServiceRecord(uuid); // the app's permission is checked
      BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
      // Each socket gets its own stream that writes straight into paper. Both write methods are
      // overridden, so the piped base class is never connected to a pipe.
      Shadows.shadowOf(socket).setOutputStream(new PipedOutputStream() {
        @Override
        public void write(int b) throws IOException {
          // Single bytes go through the array write, so the connection check applies to them too.
          write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
          // isConnected is false before connect() and after close(), including when a newer link
          // has closed this one.
          if (!socket.isConnected()) {
            throw new IOException("socket closed");
          }
          synchronized (paper) {
            paper.write(b, off, len);
          }
        }
      });
      synchronized (Printer.class) {
        if (link != null) {
          // A screen still holding the old link fails on its next write, as with a printer that
          // took another link.
          link.close();
        }
        link = socket;
      }
      return socket;
    }
  }

  /**
   * The user allows what the app asks for: the permissions the manifest declares are granted (the
   * others are denied, as Android denies undeclared ones), and the asking screen gets the result
   * as it resumes from the system's prompt.
   */
  private void allow(ShadowActivity.PermissionsRequest asked) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // requestedPermissions may be null when the manifest asks for none; every permission is then
    // denied.
    String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    int[] results = new int[asked.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      boolean allowed = declared != null && Arrays.asList(declared).contains(asked.requestedPermissions[i]);
      // Granted on the application, so the app's later permission checks see it granted.
      if (allowed) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions[i]);
      results[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
      System.out.println("== permission " + asked.requestedPermissions[i] + (allowed ? " allowed" : " denied (not in the manifest)"));
    }
    ActivityController<? extends Activity> screen = screens.peek();
    // The screen pauses and resumes around the result, as around the system's prompt, so onResume
    // code sees the new grants.
    screen.pause();
    screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    screen.resume();
  }

  /**
   * The phone's camera and gallery apps: a capture is answered with a plain picture, written to
   * the intent's EXTRA_OUTPUT where it gives one (else handed back as its "data" thumbnail), and a
   * picture pick with the gallery's picture; the asking screen gets the result as it resumes.
   */
  private boolean answer(Intent asked, int requestCode, ActivityController<? extends Activity> caller) throws Exception {
    String action = String.valueOf(asked.getAction());
    String kind = String.valueOf(asked.getType()) + asked.getData();
    Intent result = new Intent();
    if (action.equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
      return true; // the system's prompt: the user's answer is handed on below, in settle
    } else if (requestCode < 0) {
      return false;
    } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
      Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
      if (out != null) {
        // The full picture is written through the application's content resolver to the address
        // the caller gave in EXTRA_OUTPUT.
        try (OutputStream o = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
          picture(Color.rgb(33, 150, 243), 640, 480).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
      } else {
        result.putExtra("data", picture(Color.rgb(33, 150, 243), 160, 120));
      }
    } else if (Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT).contains(action)
        && (kind.contains("image") || kind.startsWith("*/*"))) {
      result.setData(Gallery.PICTURE);
    } else {
      return false;
    }
    System.out.println("== answered with a picture: " + asked);
    // Same pause, result, resume as allow(), with RESULT_OK in every case.
    caller.pause();
    Shadows.shadowOf(caller.get()).receiveResult(asked, Activity.RESULT_OK, result);
    caller.resume();
    return true;
  }

  /** The phone's media store as its gallery shares it: the one picture, by its content address. */
  public static class Gallery extends ContentProvider {
    /**
     * The address answer() hands back for a pick; the app's query or open of it then lands in this
     * provider.
     */
    static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");
    static File picture;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // The row is built anew on each query. Any path containing images gets it; other paths get
      // an empty cursor with the same columns.
      Map<String, Object> row = new HashMap<>();
      row.put(MediaStore.Images.Media._ID, 1);
      row.put(MediaStore.Images.Media.DATA, picture.getAbsolutePath());
      row.put(MediaStore.Images.Media.DISPLAY_NAME, picture.getName());
      row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
      row.put(MediaStore.Images.Media.SIZE, picture.length());
      row.put(MediaStore.Images.Media.BUCKET_ID, 1);
      row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
      // A null projection means all row columns, in the map's own order. A requested column the
      // row lacks comes back null.
      String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
      MatrixCursor cursor = new MatrixCursor(columns);
      if (uri.getPath().contains("images")) {
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
        cursor.addRow(values);
      }
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      // Any address opens the one picture, read-only whatever mode is asked.
      return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
      return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Writes change nothing: insert gives no address, and delete and update report zero rows.
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /**
   * A finger on the n-th row of the list (from 1, in the order shown), held for a long press,
   * moved until the row lies over the m-th and lifted, through the list's window as Android hands
   * on touches.
   */
  private void drag(ViewGroup list, int from, int to) throws Exception {
    List<View> rows = new ArrayList<>();
    // Only shown children count, sorted by top, so row n is the n-th from the top on screen
    // whatever the child order.
    for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).isShown()) rows.add(list.getChildAt(i));
    rows.sort(Comparator.comparingInt(View::getTop));
    int[] at = new int[2];
    // Row positions are relative to the list; adding the list's place in its window gives the
    // window coordinates the root's dispatchTouchEvent expects.
    list.getLocationInWindow(at);
    View a = rows.get(from - 1);
    View b = rows.get(to - 1);
    float x = at[0] + a.getLeft() + a.getWidth() / 2f;
    // Example: a list at window y 100 with row 1 at top 0 and height 80 gives y0 = 100 + 0 + 40 =
    // 140.
    float y0 = at[1] + a.getTop() + a.getHeight() / 2f;
    // the row is over the m-th once its far edge passes the m-th's far edge
    float y1 = at[1] + (to > from ? b.getBottom() - 1 : b.getTop() + 1);
    View window = list.getRootView();
    // Every event shares this down time, so the list sees a single gesture.
    long down = SystemClock.uptimeMillis();
    touch(window, down, MotionEvent.ACTION_DOWN, x, y0);
    // The finger stays down past the tap and long-press timeouts plus 100 ms while the looper
    // runs, so the long press fires before any move.
    settle(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
    // moved over about a second per row, as a hand moves
    int steps = 25 * Math.max(1, Math.abs(to - from));
    // Example: from 1 to 3 gives 50 moves, each a further 1/50 of the way from y0 to y1.
    for (int i = 1; i <= steps; i++) {
      touch(window, down, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / steps);
      settle(40);
    }
    // The finger lifts at y1, where the last move left it.
    touch(window, down, MotionEvent.ACTION_UP, x, y1);
  }

  private static void touch(View window, long down, int action, float x, float y) {
    // The event is recycled right after dispatch, so nothing may keep it.
    MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
    window.dispatchTouchEvent(e);
    e.recycle();
  }

  private static boolean isActivity(String name) {
    try {
      // Class.forName runs the class's static initialisation. A name that does not load counts as
      // no activity.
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
    // Windows are searched top first, so a dialog's field wins over one with the same id on the
    // screen. A window match must be shown, but the screen's own match is taken even if hidden.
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

  /**
   * Looks the name up among the app package's id resources. 0 means no such id, and that fails at
   * once rather than after waiting.
   */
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
    // The list is rebuilt on each attempt, since views come and go between settles.
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      List<View> found = new ArrayList<>();
      for (View root : reachable()) shown(root, match, found);
      // those on screen now first, then those below in scrolling content
      List<View> order = new ArrayList<>();
      // getGlobalVisibleRect is true when some part of the view is visible in its window right
      // now.
      for (View v : found) if (v.getGlobalVisibleRect(new Rect())) order.add(v);
      for (View v : found) if (!order.contains(v)) order.add(v);
      int count = 0;
      for (View v : order) {
        // immediate = true makes scrolling parents scroll at once, and a view counts only if
        // visible afterwards. Example: n = 2 with one visible match and one below returns the
        // second once scrolled to.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        if (v.getGlobalVisibleRect(new Rect()) && ++count == n) return v;
      }
      if (System.currentTimeMillis() > end) throw new IllegalArgumentException("no shown view " + what + " on " + current().getClass().getSimpleName());
      settle(100);
    }
  }

  private static void shown(View v, Predicate<View> match, List<View> found) {
    // A hidden or zero-sized view ends the search of its whole subtree. Matches are added parent
    // before children, in child order.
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
    // At each level clickability is checked before the list test, so a clickable view inside a row
    // takes the tap instead of the row. A disabled clickable view still ends the walk.
    for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
      if (at.isClickable()) {
        if (at.isEnabled()) at.performClick();
        else System.out.println("== not enabled: the tap does nothing");
        return;
      }
      if (at.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) at.getParent();
        // The row's adapter position, and its id from the same adapter, as a real item click
        // passes them.
        int position = list.getPositionForView(at);
        list.performItemClick(at, position, list.getItemIdAtPosition(position));
        return;
      }
    }
    // Reached when neither the view nor any parent is clickable or a list row.
    throw new IllegalArgumentException("nothing to tap at " + v);
  }

  /**
   * The windows a tap can reach, top first: down to the first that takes focus (a dialog, a
   * focusable popup, else the screen), which keeps touches from the windows behind it.
   */
  private List<View> reachable() {
    // Hidden windows and those of screens behind are skipped. A non-focusable popup does not stop
    // the walk, so touches can reach the windows under it.
    List<View> out = new ArrayList<>();
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View root = roots.get(i);
      if (!root.isShown() || !onTop(root)) continue;
      out.add(root);
      // A window without WindowManager layout params never stops the walk.
      if (root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
          && (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags
              & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) break;
    }
    return out;
  }

  /** Every window's root view, bottom to top (the screen, then its dialogs and popups). */
  @SuppressWarnings("unchecked")
  public static List<View> roots() {
    // Copies WindowManagerGlobal's private view list, read by reflection, so sorting below leaves
    // the framework's own list untouched.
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
    // Base application windows compare as false and sort first. List.sort is stable, so each group
    // keeps the order its windows were added in.
    return out;
  }

  /** Whether a window is not one of the screens behind the one in front, nor a popup or dialog of theirs. */
  private boolean onTop(View root) {
    // Two tests: the window is not the decor of a screen behind the front one, and its context
    // leads to no activity or to the front one.
    for (ActivityController<? extends Activity> c : screens) {
      if (c == screens.peek()) continue;
      if (root == c.get().getWindow().getDecorView()) return false;
    }
    Context c = root.getContext();
    // Unwraps context wrappers until an activity, a context that is not a wrapper, or a wrapper
    // whose base is itself.
    while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper && ((android.content.ContextWrapper) c).getBaseContext() != c) {
      c = ((android.content.ContextWrapper) c).getBaseContext();
    }
    return !(c instanceof Activity) || c == current();
  }

  private void print() {
    // The screen is printed from its content view, without the system decor; other windows from
    // their root.
    Activity a = current();
    System.out.println("== screen: " + a.getClass().getName() + "  (back stack: " + screens.size() + ")");
    String toast = ShadowToast.getTextOfLatestToast();
    Toast last = ShadowToast.getLatestToast();
    // A toast with its own view has no plain text, so its view's texts are joined instead.
    // ShadowToast keeps the latest toast of the run, which may be from an earlier screen.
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
    // Depth first, with child texts joined by single spaces; empty ones are skipped, so no doubled
    // spaces appear.
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    StringBuilder out = new StringBuilder();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      String t = texts(((ViewGroup) v).getChildAt(i));
      if (!t.isEmpty()) out.append(out.length() > 0 ? " " : "").append(t);
    }
    return out.toString();
  }

  static void print(View v, String indent) {
    // A view that is not VISIBLE is left out with its whole subtree. Framework classes print by
    // simple name, app and library classes by full name.
    if (v.getVisibility() != View.VISIBLE) return;
    String cls = v.getClass().getName();
    if (cls.startsWith("android.widget.") || cls.startsWith("android.view.")) cls = v.getClass().getSimpleName();
    StringBuilder line = new StringBuilder(indent).append(cls);
    if (v.getId() != View.NO_ID) {
      try {
        // An id without a resource name throws, which is caught, and the line is printed without a
        // name.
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
    // A decor not yet laid out has width 0; then no file is written and nothing is printed.
    if (decor.getWidth() == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    // The other windows are drawn at their screen offsets over the screen, in roots() order, so
    // later windows cover earlier ones.
    for (View root : roots()) {
      if (root == decor || !root.isShown() || !onTop(root)) continue;
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    // Relative to the working directory, so under Maven it lands in the module's target folder.
    File png = new File("target/screenshots/" + name + ".png");
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + png.getAbsolutePath());
  }

  /** The same run outside Maven's test phase: java -cp TEST_CLASS_PATH com.MelneRel.five.StartApp */
  public static void main(String[] args) {
    // Exits with 0 only when every test passed, so a script can check the result.
    Result r = new JUnitCore().run(StartApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
