/*
 * Abstract base activity that locks portrait orientation, registers itself in both of
 * AllApplication's activity lists, optionally drops the title bar, opens the private "DATE"
 * preferences and then calls the subclass's initWidget. Every click is handed to widgetClick, and
 * activityState follows the lifecycle callbacks. getMessage is a blocking GET helper that must run
 * off the main thread. openHight sends a session request and, on success, updates several shared
 * settings and shows a toast through the main-thread handler.
 */
package com.MelneRel.five.basic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import cn.bramelio.smartposopenapi.sdk.api.IPOSAPI;

import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.FreeTrialHigh;
import com.MelneRel.five.utils.MyToastUtils;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

public abstract class BaseActivity_v2 extends Activity implements View.OnClickListener{
    /**
     * Read in onCreate, so setAllowFullScreen has to be called before super.onCreate to take
     * effect.
     */
    private boolean mAllowFullScreen = true;
    public static int version_code = 200;
    public IPOSAPI api;

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.mAllowFullScreen = allowFullScreen;
    }
    @Override public void onClick(View v) {
        widgetClick(v);
    }

    public abstract void widgetClick(View v);
    public abstract void initWidget();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Android only accepts requestWindowFeature before any content is added, so it runs here
        // ahead of initWidget, where a subclass can set its layout.
        if (mAllowFullScreen) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        sharedPreferences_time = getSharedPreferences("DATE",
                Activity.MODE_PRIVATE);
        // Runs last, so subclasses can already use sharedPreferences_time inside initWidget.
        initWidget();
    }

    private static final int ACTIVITY_RESUME = 0;
    private static final int ACTIVITY_STOP = 1;
    private static final int ACTIVITY_PAUSE = 2;
    private static final int ACTIVITY_DESTROY = 3;
    /**
     * Starts at 0, which equals ACTIVITY_RESUME, so it reads as resumed until the first lifecycle
     * change; when leaving the screen it goes to 2 in onPause and then 1 in onStop.
     */
    public int activityState;


    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onResume() {
        super.onResume();
        activityState = ACTIVITY_RESUME;
    }

    @Override protected void onStop() {
        super.onStop();
        activityState = ACTIVITY_STOP;
    }

    @Override protected void onPause() {
        super.onPause();
        activityState = ACTIVITY_PAUSE;
    }

    @Override protected void onRestart() {
        super.onRestart();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        activityState = ACTIVITY_DESTROY;
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    //  异步请求
    SharedPreferences sharedPreferences_time;
    /**
     * The loading view is shown when the request starts and hidden when it finishes, on success or
     * failure alike. The request runs on the calling thread and the reply body (null on failure) is
     * returned, so it must be called off the main thread.
     */
    protected String getMessage(final LinearLayout animal_loading,
                             String urlaction, RequestParams params) {
        // A one-slot array lets the anonymous handler write the result, since a captured local
        // must be effectively final.
        final String[] returnMessage = {null};
        // SyncHttpClient runs the request and its callbacks on the calling thread, so
        // returnMessage[0] is already set, or still null on failure, when the return line is
        // reached.
        AsyncHttpClient client = new SyncHttpClient();
        EncryptLib.setHeader(client);
        // The full URL is the base from URLAPI with urlaction appended, e.g. a base ending in "/"
        // plus "user/info".
        client.get(URLAPI.urlapi().getURLAPI() + urlaction, params,
                new AsyncHttpResponseHandler() {
                    @Override public void onStart() {
                        runOnUiThread(() -> animal_loading.setVisibility(View.VISIBLE));
                    }

                    @Override public void onFinish() {
                        runOnUiThread(() -> animal_loading.setVisibility(View.GONE));
                    }

                    @Override public void onSuccess(String bodyString) {
                        returnMessage[0] = bodyString;
                    }

                });
        return returnMessage[0];
    }
    /**
     * Created without a Looper, so it binds to the thread that builds the activity, normally the
     * main thread; the session callback posts here so the toast is shown on that thread.
     */
    public  Handler mhandles = new Handler() {
        @Override public void handleMessage(Message msg) {
            // Only what == 1 is handled; any other message is ignored.
            switch (msg.what) {
                case 1:
                    MyToastUtils.showShort(TranslationConfig.Congratulationsongettingofpremium());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * On a successful reply it queues message 1 for the toast, sets the config version text, sets
     * the beta-advance status to 1, turns on the store time integral flag and sets the remaining
     * days to 14. A failed reply changes nothing.
     */
    public void openHight(){
        Session session = new Session(SessionUrl.Main.main_common).addQuery("type", "setbetaadvancestart");
        session.send(new SessionHandleInterface() {
            @Override public void ReviceJSON(SessionResult result) {
                if (result.isSuccess) {
                    mhandles.sendEmptyMessage(1);
                    shareIns.into().setConfigVersionDesc("高级版");
                    FreeTrialHigh.freeTrial().setBetaAdvanceStatus(1);
                    shareIns.into().setIsShowStoreTimeIntegral(1);
                    FreeTrialHigh.freeTrial().setRestOfDay(14);
                }
            }
        });
    }
}
