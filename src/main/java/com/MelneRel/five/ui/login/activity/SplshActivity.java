/*
 * Launch screen that records device and version data, starts push registration and two background
 * fetches, then decides which screen comes next. init reads the saved account from the ZHANG
 * preferences and the saved app version. If ZHANG or MIMA is empty, Login is "false" or
 * versionName has changed, it opens RegisterActivity. Otherwise a task posted for 10 ms later
 * either opens LockPassLoginActivity or auto-logs in through LoginPresenter. MoveT and onFail set
 * the shared isLogining and loginAnswered flags, and ShengyihaoCount checks them every 3000 ms to
 * pick MainActivity or LoginActivity. A successful login also queues a handler message that stores
 * the desk switch in AppRunCache.
 */
package com.MelneRel.five.ui.login.activity;

import com.MelneRel.five.main.login.activity.LoginActivity;

import com.MelneRel.ui.login.activity.LockPassLoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.ui.deskmanagement.model.DeskResponeModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.renrofen.LoginPresenter;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to LoginPresenter as its view. MoveT and onFail are the only methods here that change the
 * flags ShengyihaoCount reads.
 */
public class SplshActivity extends Activity implements LoginView {
    /**
     * share is the "ZHANG" file holding the ZHANG, MIMA and Login keys. version is the "Version"
     * file holding the last versionName seen, compared in init to decide whether to force
     * RegisterActivity.
     */
    private SharedPreferences share, version;
    private LoginPresenter presenter;
    private ShengyihaoCount shengyihaoCount;
    private SharedPreferences sharedPreferences_passyes;
    @BindView(R.id.ad_image)
    ImageView ad_image;
    @BindView(R.id.webview)
    WebView webview;
    private SharedPreferences shared_purl;
    private String url;
    private String S_URL = "ad_url";
    private String Version = "Version";
    /**
     * Both flags false means no login reply has come yet, which makes the timer restart. MoveT
     * sets isLogining and onFail sets loginAnswered.
     */
    private boolean isLogining = false;
    private boolean loginAnswered = false;
    private boolean isLogin=true;
    private SharedPreferences preferences;//用于判断是否是第一次打开，为了创建快捷方式。
    /**
     * Only message 0 is handled, and only MoveT sends it, so isDeskOpen starts from this handler's
     * thread even when MoveT is called from another thread.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isDeskOpen();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so AppRunCache has manufacturer and model before any request in init is sent.
        saveDevice();
        AllApplication.getInstance().setShowDialog(true);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_splsh);
        // Binding must follow setContentView and come before init, because init uses ad_image and
        // webview.
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        XGPushManager.onActivityStarted(this);
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        // Undoes the setShowDialog(true) made in onCreate once this screen loses the foreground.
        AllApplication.getInstance().setShowDialog(false);
        super.onPause();
        XGPushManager.onActivityStoped(this);
        MobclickAgent.onPause(this);
    }



    private void init() {
        // Created before anything else in init because xgurl and the delayed auto-login task both
        // call the presenter.
        presenter = new LoginPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if(bundle.getString("from")!=null){
                MyToastUtils.showShort(bundle.getString("from"));
            }

        }
        // Any exception while reading the device id, such as a missing permission, stores "0" as
        // the UDID instead.
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            String szImei = TelephonyMgr.getDeviceId();
            shareIns.into().setUDID(szImei);
        } catch (Exception e1) {
            shareIns.into().setUDID("0");
        }
        try {
            // If the package lookup throws NameNotFoundException, shareIns keeps its earlier
            // version values.
            shareIns.into().setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        XGPushConfig.enableDebug(this, true);
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "注册成功，设备token为：" + data);

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);

            }
        });
        XGPushManager.setNotifactionCallback(com.com.AlriTec.PushService.ProcessHandle.serviceHandler(this));
        // Opened before getPicture because that request's callback writes into this file.
        shared_purl = getSharedPreferences(S_URL, 0);
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.welcome);
        ad_image.setImageBitmap(bitmap);
        // Nothing in the routing decision below reads what these three calls store.
        getPicture();
        onlinemall();
        xgurl();
        share = getSharedPreferences("ZHANG", 0);
        version = getSharedPreferences(Version, 0);
        URLAPI urlapi = new URLAPI();
        urlapi.setAPI(0);
        preferences = getSharedPreferences("first", 0);
        // "isfrist" defaults to true, so only the first launch after install or a data clear
        // creates the shortcut. Every launch then writes false.
        boolean isFirst = preferences.getBoolean("isfrist", true);
        if (isFirst) {
            createDeskShortCut();
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isfrist", false);
        editor.commit();
        sharedPreferences_passyes = getSharedPreferences("PASS_YES", 0);
        initWebView();
        try {
            String versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Example: ZHANG "abc", MIMA "x", Login "true", stored Version "1.2" and current
            // versionName "1.3" make this true. "1.3" is saved and RegisterActivity opens. On the
            // next launch the versions match and the else branch runs.
            if (share.getString("Login", "").equals("false") || EmptyUtils.isEmpty(share.getString("ZHANG",""))|| EmptyUtils.isEmpty(share.getString("MIMA",""))||!version.getString(Version, "").equals(versionCode)) {
                version.edit().putString(Version, versionCode).commit();
                isLogin = true;
                Intent intent = new Intent(SplshActivity.this, RegisterActivity.class);
                startActivity(intent);
                finish();
            } else {
                isLogin = false;
                // The 10 ms post runs the decision after onCreate has returned. The saved values
                // are read again at that point.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (EmptyUtils.isNotEmpty(share.getString("ZHANG",""))&&EmptyUtils.isNotEmpty(share.getString("MIMA",""))) {
                            // When PASS_YES is true, the lock-pass screen opens with flag "0" and
                            // the saved password is not sent.
                            if (sharedPreferences_passyes.getBoolean("PASS_YES", false)) {
                                Intent intent = new Intent(SplshActivity.this, LockPassLoginActivity.class);
                                intent.putExtra("flag", "0");
                                startActivity(intent);
                                SplshActivity.this.finish();
                            } else {
                                String name = share.getString("ZHANG", "");
                                String pass = share.getString("MIMA", "");
                                // The password is URL-encoded before sending, and deviceID stays
                                // null if reading it throws.
                                pass = toURLEncoded(pass);
                                String deviceID = null;
                                try {
                                    deviceID = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
                                } catch (Exception e) {
                                }

                                presenter.putMessage(SplshActivity.this, name, pass, "", deviceID);
                                // The outcome is decided when this 3000 ms timer ends; it starts
                                // again until the login reply has arrived.
                                shengyihaoCount = new ShengyihaoCount(3000, 1000);
                                shengyihaoCount.start();
                            }
                        } else {
                            // Reached when either saved value is empty by the time the task runs.
                            Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
                            intent.putExtra("tui", "tui");
                            startActivity(intent);
                            finish();
                        }
                    }
                }, 10);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * 创建快捷方式
     */
    public void createDeskShortCut() {
        // 创建快捷方式的Intent
        Intent shortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcutIntent.putExtra("duplicate", false);
        // 需要现实的名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                getString(R.string.app_name));
        // 快捷图片
        Parcelable icon = Intent.ShortcutIconResource.fromContext(
                getApplicationContext(),
                R.drawable.ic_launcher);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // 点击快捷图片，运行的程序主入口
        Intent intent = new Intent(getApplicationContext(), SplshActivity.class);
        // The MAIN action plus LAUNCHER category makes the shortcut start this splash screen the
        // same way the launcher icon does.
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // 发送广播
        sendBroadcast(shortcutIntent);
    }
    /**
     * Null or "" gives "". Otherwise the text is form-encoded as UTF-8, so "a b&c" becomes
     * "a+b%26c". Any exception also gives "".
     */
    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }

        return "";
    }

    /**
     * The JSON payload is not read. Setting isLogining is enough for the next onFinish to stop
     * restarting, so loginAnswered is left untouched.
     */
    public void MoveT(JSONObject jsonObject) {
        isLogining = true;
        mHandlers.sendEmptyMessage(0);


    }

    /**
     * Setting loginAnswered with isLogining false makes the next onFinish open LoginActivity.
     * F_code and message are not used.
     */
    public void onFail(int F_code, String message) {
        isLogining = false;
        loginAnswered = true;
    }

    /**
     * Forwards data from a notification launch. Example: url "XG", targetPage "order" and route
     * "r1" give MainActivity targetPage "order" and route "r1". url "XG" without targetPage gives
     * XG=true. Any other or missing url adds no extras. Calling equals on the literal keeps a null
     * extra from throwing.
     */
    private void toMain() throws Exception {

        Intent intent = new Intent();

        if (getIntent().hasExtra("url") && "XG".equals(getIntent().getStringExtra("url"))) {

            if (getIntent().hasExtra("targetPage")) {
                intent.putExtra("targetPage", getIntent().getStringExtra("targetPage"));
                intent.putExtra("route", getIntent().getStringExtra("route"));

            } else {

                intent.putExtra("XG", true);
            }
        }

        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Countdown after the auto-login request. onTick does nothing; only onFinish matters.
     */
    class ShengyihaoCount extends CountDownTimer {

        /**
         * countDownInterval only paces onTick, which does nothing, so only millisInFuture affects
         * timing.
         */
        public ShengyihaoCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        /**
         * Example: if the reply comes 4.2 s after start, the finish at 3 s finds both flags false
         * and restarts, and the finish at 6 s routes. Routing waits for the first 3000 ms boundary
         * after the reply.
         */
        public void onFinish() {
            if (!isLogining && !loginAnswered) {
                start();
                return;
            }
            if (isLogining) {
                // Both values are compared as strings. Role "2" with config version "1" opens
                // LoginActivity with extra config=config; every other pair goes to toMain.
                if (shareIns.into().getLgUserRole().equals("2") && shareIns.into().getConfigVersion().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("config", "config");
                    intent.setClass(SplshActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        toMain();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
                startActivity(intent);
                SplshActivity.this.finish();
            }
        }

    }

    public void getPicture() {
        // Sends a GET to SessionUrl.TEST plus "wumao/setupimg". A failed result stores nothing.
        final Session session = new Session(SessionUrl.TEST + "wumao/setupimg", SessionMethod.Get);
        session.send((SessionHandleInterface<String>) result -> {
            if (result.isSuccess) {
                try {
                    url = result.JSON;
                    // The literal text "null" counts as empty, so a body of "null" stores "" under
                    // "url". Any other non-empty body is stored as is.
                    if (url != null && !url.equals("") && !url.equals("null")) {
                        if (!url.equals(shared_purl.getString("url", ""))) {
                        }
                        shared_purl.edit().putString("url", url).commit();
                    } else {
                        shared_purl.edit().putString("url", "").commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onlinemall() {
        // On success the response body is handed to the NewMallObject instance. On failure it is
        // left unchanged.
        final Session session = new Session(SessionUrl.TEST + "onlinemall/accessable", SessionMethod.Get);
        session.send((SessionHandleInterface<String>) result -> {
            if (result.isSuccess) {
                NewMallObject.onlinemall().setMallStore(result.JSON);
            }
        });
    }

    private void xgurl() {
        // A non-null result carries the custom content of a clicked notification. Without one
        // nothing is marked read.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        String CustomContent = "";
        if (click != null) {
            Log.e("xg_message", "1");
            CustomContent = click.getCustomContent();
            Log.e("xg_message", CustomContent);
            try {
                JSONObject jsonObject = new JSONObject(CustomContent);

                // Only content with msgId is reported as read. A missing receiveType or
                // appApplicationId is sent as "", and content that is not valid JSON is only
                // logged.
                if (jsonObject.has("msgId")) {
                    Log.e("xg_message", "3");
                    String msgId = jsonObject.getString("msgId");
                    String receiveType = "";
                    if (jsonObject.has("receiveType")) {
                        receiveType = jsonObject.getString("receiveType");
                    }

                    String appApplicationId = "";
                    if (jsonObject.has("appApplicationId")) {
                        appApplicationId = jsonObject.getString("appApplicationId");
                    }
                    presenter.setRead(msgId, receiveType, appApplicationId);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void initWebView() {
        WebSettings webSettingss = this.webview.getSettings();
        webSettingss.setBuiltInZoomControls(false);
        webSettingss.setJavaScriptEnabled(true);
        // Appends a fixed suffix to the default user agent, so pages in this WebView see the
        // device's usual agent plus that suffix.
        String ua = webSettingss.getUserAgentString();
        webSettingss.setUserAgentString(ua + "; i200SYZJ");
        // All stored cookies are cleared first. Later in this method cookies are accepted again
        // and session cookies are removed.
        CookieManager.getInstance().removeAllCookie();
        // setWebContentsDebuggingEnabled exists only from API 19, which is why it is guarded here.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Wide viewport with overview mode fits pages to the screen width. Zoom by gesture is
        // allowed, but the on-screen zoom controls stay hidden.
        WebSettings webSettings = this.webview.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        CookieManager localCookieManager = CookieManager.getInstance();
        localCookieManager.setAcceptCookie(true);
        localCookieManager.removeSessionCookie();
    }
    public void saveDevice() {
        // Stored in AppRunCache static fields so later code can read them without the DeviceUtils
        // calls.
        AppRunCache.deviceManufacturer = DeviceUtils.getManufacturer();
        AppRunCache.deviceModel = DeviceUtils.getModel();
    }
    /**
     * 是否开启台位号
     * */
    public void isDeskOpen() {
        // Runs only through mHandlers after MoveT. A successful reply copies its enabled value
        // into AppRunCache, and a failure leaves the previous value.
        OkGoUtils.isOpen(this, new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                AppRunCache.setEnabled(response.body().enabled);
            }
        });

    }
}
