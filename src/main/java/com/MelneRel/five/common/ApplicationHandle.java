/*
 * Holds app-wide state on the Application object. onCreate stores the static instance, initialises
 * the utility library and registers lifecycle callbacks. Those callbacks keep nowAct on the most
 * recently created or resumed activity and count the started activities. getNowAct relies on that
 * tracking and isAppForeground on the counter. toLogin goes through the lazily created MainHandle,
 * which does the logout on the main thread.
 */
package com.MelneRel.five.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.MelneRel.five.main.login.activity.LoginActivity;
import com.blankj.utilcode.util.Utils;
import com.gprinter.aidl.GpService;
import com.rt.printerlibrary.printer.RTPrinter;

/**
 * The application object (manifest android:name). It knows the activity in front, whether the
 * app is in the foreground, and sends the user back to login when the session has expired.
 */
public class ApplicationHandle extends Application {
    /**
     * Set in onCreate; null before the application has been created.
     */
    private static ApplicationHandle instance;
    private static MainHandle mainHandle;
    /**
     * Static and never cleared here; getNowAct skips it once it is finishing.
     */
    private static Activity mainActivity;
    private RTPrinter rtPrinter;
    /**
     * Last created or resumed activity; cleared only when that same activity is destroyed, so a
     * paused or stopped one can still be returned.
     */
    private Activity nowAct;
    /**
     * When activity A opens B, B starts before A stops, so the count goes 1, 2, 1 and never passes
     * through 0.
     */
    private int startedCount;
    /** The Gprinter WiFi print service. Nothing binds it, so it stays null and the print screens say the service is not started. */
    public GpService mGpService;

    /** Runs on the main thread what network callbacks ask of the UI. */
    public static class MainHandle extends Handler {
        MainHandle() {
            super(Looper.getMainLooper());
        }

        /** Closes every screen and opens the login screen. */
        public void goLogin() {
            post(new Runnable() {
                @Override
                public void run() {
                    // The shared login flag is cleared first, when that shared state exists.
                    if (shareIns.nsPack != null) {
                        shareIns.nsPack.loginStatus = false;
                    }
                    // Both registries finish their activities; FLAG_ACTIVITY_CLEAR_TASK below also
                    // clears whatever is left in the task.
                    SysApplication.getInstance().exit();
                    AllApplication.getInstance().exit();
                    // Prefers the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from it.
                    Context context = instance != null ? instance : AllApplication.getInstance().getActivity();
                    if (context == null) {
                        return;
                    }
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                nowAct = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                nowAct = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the tracked activity itself is destroyed, so destroying a
                // background activity leaves the front one in place.
                if (nowAct == activity) {
                    nowAct = null;
                }
            }
        });
    }

    public static ApplicationHandle getInstance() {
        return instance;
    }

    /**
     * Synchronized lazy creation, so callers on several threads share one handler.
     */
    public static synchronized MainHandle getMainHandle() {
        if (mainHandle == null) {
            mainHandle = new MainHandle();
        }
        return mainHandle;
    }

    /** The main screen, the one the older screens go back to. */
    public static void setMainHandle(Activity activity) {
        mainActivity = activity;
    }

    /** The activity in front, else the main screen, else the application itself. */
    public Context getNowAct() {
        if (nowAct != null) {
            return nowAct;
        }
        // Example: when nothing is tracked and the main screen is finishing, the application
        // itself is returned.
        return mainActivity != null && !mainActivity.isFinishing() ? mainActivity : this;
    }

    /** Closes every screen and opens the login screen. */
    public void toLogin() {
        getMainHandle().goLogin();
    }

    /** The built-in printer of the device (AP02), one for the whole app. */
    public synchronized RTPrinter getRtPrinter() {
        // Created on first use and shared afterwards; synchronized so two threads cannot create
        // two instances.
        if (rtPrinter == null) {
            rtPrinter = new RTPrinter();
        }
        return rtPrinter;
    }

    /** True while at least one activity of the app is started (visible). */
    public boolean isAppForeground() {
        return startedCount > 0;
    }
}
