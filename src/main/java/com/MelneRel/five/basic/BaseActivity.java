/*
 * Common setup for every screen. onCreate fixes portrait, creates a Handler bound to handleMessage
 * and registers the activity with the application. onDestroy disables the orientation listener,
 * drops pending Handler messages and passes itself to OkGoUtils.cancel. In between, subclasses use
 * the helpers: intent2Activity and its kin start screens with an optional Bundle under the data
 * extra that getData reads back. init and destroymOrientation manage rotation, and
 * bindDeviceService and unbindDeviceService must be paired around any use of deviceService.
 */
package com.MelneRel.five.basic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.VibrationEffect;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;

import cn.bramelio.smartposopenapi.sdk.api.IPOSAPI;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base activity of the current screens: navigation helpers that pass a Bundle under the "data"
 * extra, a Handler that reports to handleMessage, window helpers and the fragment container of
 * SupportActivity.
 */
public class BaseActivity extends SupportActivity implements Handler.Callback {
    protected Context mContext;//上下文
    protected Handler mHandler;
    public IPOSAPI api;
    /** Follows the device between portrait and landscape on large screens while a screen is shown. */
    protected OrientationEventListener mOrientation;
    /**
     * Non-null from a successful bind request until unbindDeviceService; it is the guard against
     * binding twice.
     */
    private ServiceConnection deviceConnection;
    /**
     * Set by the connection callback, which arrives later on the main thread, so it is still null
     * right after bindDeviceService returns.
     */
    protected IBinder deviceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the first layout is portrait; init() may later change
        // this on large screens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        // Handler(this) takes the activity as its callback and the current main-thread looper, so
        // messages reach handleMessage on the main thread.
        mHandler = new Handler(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
    }

    protected void initVariables() {
    }

    protected void bindData() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler fall back to its own handleMessage, which does nothing;
        // subclasses override this to act on messages.
        return false;
    }

    /**
     * Never returns null: a missing "data" extra, or a failure while reading it, yields an empty
     * Bundle.
     */
    protected Bundle getData() {
        Bundle bundleReceiver;
        try {
            bundleReceiver = getIntent().getBundleExtra("data");
        } catch (Exception e) {
            bundleReceiver = new Bundle();
        }
        if (bundleReceiver == null) {
            bundleReceiver = new Bundle();
        }
        return bundleReceiver;
    }

    public void intent2Activity(Class<?> clazz) {
        intent2Activity(clazz, null, false);
    }

    public void intent2Activity(Class<?> clazz, boolean isFinish) {
        intent2Activity(clazz, null, isFinish);
    }

    public void intent2Activity(Class<?> clazz, Bundle bData2) {
        intent2Activity(clazz, bData2, false);
    }

    /**
     * The Bundle goes under the same data key that getData reads. With isFinish set, this screen
     * closes after the next one starts, so it leaves the back stack.
     */
    public void intent2Activity(Class<?> clazz, Bundle bData2, boolean isFinish) {
        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        startActivity(intent);
        if (isFinish)
            finish();
    }

    public void intent3Activity(Class<?> clazz, boolean isFinish) {
        intent3Activity(clazz, null, isFinish);
    }

    public void intent3Activity(Class<?> clazz, Bundle bData2) {
        intent3Activity(clazz, bData2, false);
    }

    public void intent3Activity(Class<?> clazz, Bundle bData2, boolean isFinish) {
        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        // If the target screen is already in the task, the screens above it are closed and it
        // comes to the front instead of a second copy. With the standard launch mode the target
        // itself is recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (isFinish)
            finish();
    }

    public void intent2ActivityForResult(Class<?> clazz, int requestCode) {
        intent2ActivityForResult(clazz, requestCode, null);
    }

    public void intent2ActivityForResult(Class<?> clazz, int requestCode, Bundle bData2) {
        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        // The result arrives in onActivityResult with this requestCode; the started screen reads
        // the Bundle through getData.
        startActivityForResult(intent, requestCode);
    }

    /** Opens an H5 page in WebviewNewActivity. */
    public void startWebActivity(String url) {
        Intent intent = new Intent(mContext, WebviewNewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** Transparent status bar with content beneath it (dark icons from API 23). */
    public void setWindow() {
        // Below API 21 the status bar cannot be coloured, so nothing changes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // LIGHT_STATUS_BAR gives dark icons for a light background. The layout flags let
                // content draw under the bar, so layouts must leave room for it themselves.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /** Hides the navigation bar; it comes back for a moment on a swipe from the edge. */
    public void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dims (alpha < 1) or restores (alpha 1) the window behind a popup. */
    public void backgroundAlpha(float bgAlpha) {
        // This changes the alpha of the whole activity window, so everything in it becomes
        // translucent, not only a backdrop; for example, 0.5 shows it at half strength.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** A one-button notice, e.g. for a missing permission. */
    public void alert_persiton(String mys) {
        // Both buttons only dismiss the dialog, and there is no callback, so the caller cannot
        // tell when it closes.
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", mys, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Does nothing on devices without a vibrator. From API 26 the amplitude applies, from 1 to 255
     * or VibrationEffect.DEFAULT_AMPLITUDE; a value outside that range or a non-positive length
     * makes createOneShot throw. Older systems vibrate at a fixed strength and ignore the
     * amplitude.
     */
    public void Vibrator(long length, int amplitude) {
        android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(length, amplitude));
        } else {
            vibrator.vibrate(length);
        }
    }

    /**
     * Starts following the device orientation (see mOrientation); undone by destroymOrientation.
     * Phones stay in portrait; screens of 600 dp and wider turn with the device.
     */
    public void init() {
        // An existing listener is reused when init runs twice; only the enabling is repeated.
        if (mOrientation == null) {
            mOrientation = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // A smallest width under 600 dp marks a phone, which keeps the portrait set in
                    // onCreate.
                    if (orientation == ORIENTATION_UNKNOWN
                            || getResources().getConfiguration().smallestScreenWidthDp < 600) {
                        return;
                    }
                    int requested;
                    // The angle is 90 when the device's left side is up and 270 when its right
                    // side is up. Example: 100 falls in 46 to 135 and asks for reverse landscape,
                    // 270 gives landscape, and anything else, including upside down, gives
                    // portrait.
                    if (orientation > 45 && orientation <= 135) {
                        requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    } else if (orientation > 225 && orientation <= 315) {
                        requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    } else {
                        requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    }
                    // The listener fires on every sensor reading, so a new orientation is
                    // requested only when it differs.
                    if (getRequestedOrientation() != requested) {
                        setRequestedOrientation(requested);
                    }
                }
            };
        }
        // Without an orientation sensor no events arrive, and the screen keeps its current
        // orientation.
        if (mOrientation.canDetectOrientation()) {
            mOrientation.enable();
        }
    }

    /**
     * Clearing the field lets a later init build a fresh listener.
     */
    public void destroymOrientation() {
        if (mOrientation != null) {
            mOrientation.disable();
            mOrientation = null;
        }
    }

    /** Binds the POS terminal's device service (printer, card reader) while a screen needs it. */
    public void bindDeviceService() {
        // A second call while a connection exists does nothing.
        if (deviceConnection != null) {
            return;
        }
        deviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                deviceService = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                deviceService = null;
            }
        };
        Intent intent = new Intent();
        // Setting the package makes the service intent explicit, which bindService requires from
        // API 21; an implicit one throws.
        intent.setAction("com.selrelia.DeviceService");
        intent.setPackage("com.selrelia.npos.service");
        // bindService returns false when the service is absent or the bind is refused. The
        // connection is then dropped, so a later call can try again and unbindDeviceService does
        // not unbind a connection that was never bound.
        if (!bindService(intent, deviceConnection, Context.BIND_AUTO_CREATE)) {
            deviceConnection = null;
        }
    }

    /**
     * Screens that call bindDeviceService must call this themselves before they are destroyed,
     * because onDestroy does not.
     */
    public void unbindDeviceService() {
        if (deviceConnection != null) {
            unbindService(deviceConnection);
            deviceConnection = null;
            // Cleared here because onServiceDisconnected is not called when the app itself
            // unbinds.
            deviceService = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroymOrientation();
        // Removes every pending message and posted Runnable, so none reaches handleMessage after
        // the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        OkGoUtils.cancel(this);
    }
}
