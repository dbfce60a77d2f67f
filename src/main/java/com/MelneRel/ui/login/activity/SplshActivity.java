/*
 * Splash screen that runs once per launch, on the first resume. It records device, version and ad
 * data, refreshes the cached ad URL and the mall flag in the background, and may show an agreement
 * dialog. It then routes to registration, lock-password login, the login screen or the main
 * screen. For a saved account it calls the LoginPresenter, whose LoginView callbacks MoveT and
 * onFail set shared flags. The ShengyihaoCount timer polls those flags every second to pick the
 * next screen. Any push-notification click data captured in onResume is forwarded to that screen.
 */
package com.MelneRel.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.BaseSActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.login.dialog.AgreementDialog;
import com.MelneRel.ui.login.mvp.LoginPresenter;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the LoginView for its own LoginPresenter, so a login started from the splash reports
 * back through MoveT or onFail.
 */
public class SplshActivity extends BaseSActivity implements LoginView {
    /**
     * Last ad image address returned by getPicture; it is written to shared_purl for the next
     * launch rather than shown now.
     */
    private String url;

    /**
     * Created only on the auto-login path; null otherwise, which is why the ad click checks it
     * before cancelling.
     */
    private ShengyihaoCount shengyihaoCount;
    /**
     * Preferences file "ZHANG", whose keys "ZHANG" and "MIMA" are read as the saved name and
     * password and "Login" as a login marker.
     */
    private SharedPreferences share;
    /**
     * Preferences file named by S_URL, holding the cached ad address under key "url".
     */
    private SharedPreferences shared_purl;
    /**
     * Its boolean "PASS_YES" chooses the lock-password screen over a silent login.
     */
    private SharedPreferences sharedPreferences_passyes;
    /**
     * Stores the versionName seen at the last registration-screen routing; a mismatch forces that
     * routing again after an update.
     */
    private SharedPreferences version;
    private String Version = "Version";
    private String S_URL = "ad_url";
    @BindView(R.id.ad_image)
    ImageView ad_image;
    /**
     * Ad address read from the cache at startup.
     */
    String urlString;
    private SharedPreferences preferences;
    /**
     * Push click result from onResume; null when the activity was not opened from a notification,
     * in which case no push extras are forwarded.
     */
    XGPushClickedResult click;
    Context ctx;

    /**
     * 登陆状态
     */
    private boolean isLogining = false;
    /**
     * Guards init so that returning from another screen, such as the agreement page, does not
     * re-run the routing.
     */
    private boolean isInited = false;
    /**
     * Set only by onFail; together with isLogining it tells the timer whether the login call has
     * answered yet.
     */
    private boolean loginAnswered = false;
    private LoginPresenter presenter;

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // Runs before the layout is set, so AppRunCache has the manufacturer and model before
        // anything else in this activity uses them.
        saveDevice();
        AllApplication.getInstance().setShowDialog(true);
        setContentView(R.layout.act_splsh);
        ButterKnife.bind(this);


        // Registers this activity with the application so that its exit methods, called in toMain,
        // can reach it.
        AllApplication.getInstance().addActivity2(this);

        Util.setWindowStatusBarColor(this, R.color.top_color);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Captured on every resume, so the latest click result is the one forwarded by toMain or
        // the timer.
        click = XGPushManager.onActivityStarted(this);
        // Runs only on the first resume. The presenter, device info, network requests and login
        // routing are set up once.
        if (!isInited) {
            isInited = true;
            init();
        }
    }

    @Override
    public void onPause() {
        // Undoes the flag set in onCreate once the splash leaves the foreground.
        AllApplication.getInstance().setShowDialog(false);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Created on the main thread as a field, so messages sent from any thread are handled on the
     * UI thread; only message 0 does anything.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isDeskOpen();
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }

    };

    /**
     * Order matters here: the presenter must exist before intent2RegisterOrLogin can call it, and
     * share, version and sharedPreferences_passyes must be loaded before routing reads them.
     */
    private void init() {
        presenter = new LoginPresenter(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // An optional "from" extra is shown to the user as a short toast.
            if (bundle.getString("from") != null) {
                MyToastUtils.showShort(bundle.getString("from"));
            }
        }

        // Reading the device ID can throw, for example without the phone-state permission; "0" is
        // stored then so the UDID is never left unset.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            shareIns.into().setUDID(telephonyManager.getDeviceId());
        } catch (Exception e) {
            shareIns.into().setUDID("0");
        }
        try {
            // A NameNotFoundException only logs, leaving version and versionCode unset in
            // shareIns.
            shareIns.into().setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        shared_purl = getSharedPreferences(S_URL, Context.MODE_PRIVATE);

        // A cached ad is used only outside demo builds; getPicture stores "" on failure, so an
        // empty value means the welcome image instead.
        if (shared_purl.getString("url", "") != null && !shared_purl.getString("url", "").equals("") && !AppConfig.isDemo) {
            urlString = shared_purl.getString("url", "");
            GlideUtils.loadImage(ctx, urlString, ad_image, null);
            Log.e("url_local", shared_purl.getString("url", ""));
            ad_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until MoveT has reported a successful login and onlinemall
                    // has stored a non-empty mall value.
                    if (isLogining && !NewMallObject.onlinemall().getMallStore().equals("")) {
                        // Stopping the timer prevents it from also starting the main or login
                        // screen after the mall page has opened.
                        if (shengyihaoCount != null) {
                            shengyihaoCount.cancel();
                        }

                        Intent intent = new Intent();
                        intent.setClass(ctx, BridgeScriptView.class);
                        intent.putExtra("push", "main");
                        intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                        intent.putExtra("title", "商城");
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            if (!AppConfig.isDemo) {
                ad_image.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.welcome));
            }
        }
        // Sets the bundled welcome image on every path, after the cached ad load has been
        // requested above.
        ad_image.setImageBitmap(BitmapFactory.decodeResource(this.getResources(),  R.drawable.welcome));

        // Both requests are asynchronous: getPicture only updates the cache for the next launch,
        // while onlinemall sets the value the ad click checks.
        getPicture();
        onlinemall();

        share = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        version = getSharedPreferences(Version, Context.MODE_PRIVATE);

        URLAPI url = new URLAPI();
        url.setAPI(0);

        // 判断是否是第一次登录
        preferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        // Defaults to true, so the shortcut is requested only when the flag has never been
        // written; it is set to false right after.
        boolean isFrist = preferences.getBoolean("isfrist", true);
        if (isFrist) {
            // 创建快捷方式
            createDeskShortCut();
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isfrist", false);
        editor.commit();
        sharedPreferences_passyes = getSharedPreferences("PASS_YES", Context.MODE_PRIVATE);

        // 初始化webview
        initWebView();

                // Only builds whose AppConfig.MARKER_NAME is one of the three listed markets must
                // confirm the agreement first; all other builds, or any build once the agreement
                // is saved, route at once.
                if (!SharedPrefsUtils.getConfirmAgreement()) {
                    if ("market_tengxun".equals(AppConfig.MARKER_NAME)
                            || "market_vivo".equals(AppConfig.MARKER_NAME)
                            || "market_xiaomi".equals(AppConfig.MARKER_NAME)) {
                        AgreementDialog dialog = new AgreementDialog(this, R.style.CustomProgressDialog);
                        dialog.setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismiss only shows a toast and leaves the dialog open, so
                                // routing waits until the user confirms.
                                if (v.getId() == R.id.btnDismiss) {
                                    MyToastUtils.showShort("生意专家：需要获得您的同意后才可继续使用生意专家的服务");
                                } else if (v.getId() == R.id.btnConfirm) {
                                    SharedPrefsUtils.setConfirmAgreement(true);
                                    dialog.dismiss();
                                    // The confirmation is saved first, so later launches skip the
                                    // dialog.
                                    intent2RegisterOrLogin();
                                } else if (v.getId() == R.id.tvAgreement) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "2");
                                    // Opens the agreement text with "from" set to "2"; the dialog
                                    // stays open behind it.
                                    intent2Activity(AgreementActivity.class, bundle);
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        intent2RegisterOrLogin();
                    }
                } else {
                    intent2RegisterOrLogin();
                }
    }

    /**
     * Chooses between registration and a saved-account path. Registration wins if "Login" is
     * "false", name or password is empty, or the stored version differs. Example: saved version
     * "1.0" and current "1.1" route to RegisterActivity even with valid credentials. That branch
     * does not finish the splash.
     */
    private void intent2RegisterOrLogin() {
        try {
            String versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (share.getString("Login", "").equals("false") || EmptyUtils.isEmpty(share.getString("ZHANG", "")) || EmptyUtils.isEmpty(share.getString("MIMA", "")) || !version.getString(Version, "").equals(versionCode)) {
                // The current version is stored before leaving, so the next launch of the same
                // version can take the saved-account path.
                version.edit().putString(Version, versionCode).commit();//记录当前版本
                Intent intent = new Intent(SplshActivity.this, RegisterActivity.class);
                startActivity(intent);

            } else {
                // The saved-account branch runs after a 10 ms delay on a Handler of the calling
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checks the credentials at run time; an empty value here sends the
                        // user to LoginActivity with the "tui" extra.
                        if (EmptyUtils.isNotEmpty(share.getString("ZHANG", "")) && EmptyUtils.isNotEmpty(share.getString("MIMA", ""))) {
                            if (sharedPreferences_passyes.getBoolean("PASS_YES", false)) {
                                Intent intent = new Intent(SplshActivity.this, LockPassLoginActivity.class);
                                intent.putExtra("flag", "0");
                                startActivity(intent);
                                finish();
                            } else {
                                String name = share.getString("ZHANG", "");
                                String pass = share.getString("MIMA", "");
                                // The password is URL-encoded before it is handed to the
                                // presenter, for example "a b&c" becomes "a+b%26c".
                                pass = toURLEncoded(pass);
                                // Stays null if the device ID cannot be read; the presenter then
                                // receives null rather than "0".
                                String deviceId = null;
                                try {
                                    TelephonyManager telephonyManager = (TelephonyManager) SplshActivity.this
                                            .getSystemService(Context.TELEPHONY_SERVICE);
                                    deviceId = telephonyManager.getDeviceId();
                                } catch (Exception e) {
                                }
                                // The result comes back later through MoveT or onFail; the timer
                                // below waits for one of them.
                                presenter.putMessage(SplshActivity.this, name, pass, "", deviceId);
                                // One-second timer, started again until the login callback has
                                // answered. A failed login sends the user to LoginActivity rather
                                // than the main screen.
                                shengyihaoCount = new ShengyihaoCount(1000, 1000);
                                shengyihaoCount.start();
                            }
                        } else {
                            Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
                            intent.putExtra("tui", "tui");
                            startActivity(intent);
                            finish();
                        }
                    }
                },10);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建桌面快捷方式
     */
    public void createDeskShortCut() {
        // 创建快捷方式的Intent
        Intent shortCutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortCutIntent.putExtra("duplicate", false);
        // 需要现实的名称
        shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(com.tencent.jg.R.string.app_name));
        // 快捷图片
        Parcelable icon = Intent.ShortcutIconResource.fromContext(
                getApplicationContext(), R.drawable.ic_launcher);
        // The icon resource and the launch intent below are packed into the broadcast the launcher
        // reads.
        shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        // 点击快捷图片，运行的程序主Activity
        Intent intent = new Intent(getApplicationContext(), SplshActivity.class);
        // MAIN and LAUNCHER make the shortcut start this splash screen just like the app icon
        // does.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // 发送广播。OK
        sendBroadcast(shortCutIntent);
    }

    // 对输入进行Url URLEncoder
    public static String toURLEncoded(String paramString) {
        // Null or empty input falls through to the empty-string return, and so does any encoding
        // exception.
        if (paramString == null || paramString.equals("")) {
        } else {
            try {
                // Spaces become "+" and reserved characters become %XX escapes of their UTF-8
                // bytes, for example "a@b" gives "a%40b".
                String str = URLEncoder.encode(new String(paramString.getBytes(), "UTF-8"), "UTF-8");
                return str;
            } catch (Exception localException) {
            }
        }
        return "";
    }

    /**
     * Login success: isLogining lets the timer go to the main screen and unlocks the ad click, and
     * message 0 queries desk mode on the UI thread.
     */
    @Override
    public void MoveT(JSONObject jsonObject) {
        isLogining = true;
        mHandlers.sendEmptyMessage(0);
    }

    /**
     * Login failure: loginAnswered stops the timer from restarting, and with isLogining false it
     * routes to LoginActivity.
     */
    @Override
    public void onFail(int F_code, String message) {
        isLogining = false;
        loginAnswered = true;
    }

    /**
     * Copies the push message ID, custom content and title into the extras. It calls the
     * application's exit2 and exit before starting MainActivity, then finishes the splash.
     */
    private void toMain() throws Exception {
        Bundle bundle = new Bundle();
        if (click != null) {
            bundle.putString("msgId", "" + click.getMsgId());
            bundle.putString("XGOBJ", click.getCustomContent());
            bundle.putString("title", click.getTitle());
            Log.d("exception+++++2",click.toString());
        }
        AllApplication.getInstance().exit2();
        AllApplication.getInstance().exit();
        intent2Activity(MainActivity.class, bundle);
        finish();
    }

    /**
     * 计时器
     */
    class ShengyihaoCount extends CountDownTimer {
        /**
         * The splash uses 1000 ms for both the duration and the interval, so onFinish fires
         * roughly once per second.
         */
        public ShengyihaoCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Neither callback has arrived, so the timer restarts and checks again in another
            // second.
            if (!isLogining && !loginAnswered) {
                start();
                return;
            }
            if (isLogining) {
                // A role of "2" with config version "1" goes to LoginActivity with the "config"
                // extra instead of the main screen.
                if (shareIns.into().getLgUserRole().equals("2") && shareIns.into().getConfigVersion().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("config", "config");
                    intent.setClass(SplshActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // An exception from toMain is only logged, leaving the splash on screen.
                        toMain();
                    } catch (Exception e) {
                        Log.e("exception+++++1", e.toString());
                        e.printStackTrace();
                    }
                }
            } else {
                // Failure path: builds the same push extras as toMain before opening
                // LoginActivity.
                Bundle bundle = new Bundle();
                if (click != null) {
                    bundle.putString("msgId", "" + click.getMsgId());
                    bundle.putString("XGOBJ", click.getCustomContent());
                    bundle.putString("title", click.getTitle());
                }
                // The log line concatenates click directly, so a missing click result prints as
                // null.
                Log.d("TPush", "onResumeXGPushClickedResult:3" + click);
                AllApplication.getInstance().exit2();
                AllApplication.getInstance().exit();
                intent2Activity(LoginActivity.class, bundle);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 获取启动页广告图地址并缓存
     */
    public void getPicture() {
        // Fetches the ad image address; every outcome writes shared_purl, so the next launch
        // reflects this result.
        new Session(SessionUrl.TEST + "wumao/setupimg", SessionMethod.Get).send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> result) {
                if (result.isSuccess&& EmptyUtils.isNotEmpty(result.JSON)) {
                    try {
                        url = result.JSON;
                        // A literal "null" body is treated like an empty one and clears the cache.
                        if (!url.equals("") && url != null&& !url.equals("null")) {
                            if (!url.equals(shared_purl.getString("url", ""))) {
                            }
                            shared_purl.edit().putString("url", url).commit();
                        } else {

                            shared_purl.edit().putString("url", "").commit();
                        }
                    } catch (Exception e) {

                        shared_purl.edit().putString("url", "").commit();
                        e.printStackTrace();
                    }
                } else {
                    // A failed request also clears the cached address, so the next launch shows
                    // the welcome image.
                    shared_purl.edit().putString("url", "").commit();
                }

            }
        });
    }


    /**
     * 是否在通路里面显示商城
     */
    public void onlinemall() {
        // Stores the response body as the mall value only on success; on failure the previous
        // value in NewMallObject is kept.
        new Session(SessionUrl.TEST + "onlinemall/accessable", SessionMethod.Get).send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> result) throws JSONException {

                if (result.isSuccess) {

                    NewMallObject.onlinemall().setMallStore(result.JSON);
                }
            }
        });
    }


    /**
     * Configures the layout's WebView.
     */
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // Appends "; i200SYZJ" to the default user agent, so pages loaded in this WebView receive
        // the marker in the User-Agent header.
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "; i200SYZJ");
        // CookieManager is process-wide, so this clears cookies for every WebView in the app, not
        // just this one.
        CookieManager.getInstance().removeAllCookie();
        // Remote debugging of WebView content needs API 19 (KitKat) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //配置webview
        webView_ConfigSetting(webSettings);
    }

    /**
     * Applies storage, scripting and layout settings. setJavaScriptEnabled and
     * setBuiltInZoomControls repeat initWebView's values, so the end state is the same.
     */
    private void webView_ConfigSetting(WebSettings webSettings) {
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//可运行JavaScript脚步
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        // Cookies are accepted again after the clearing in initWebView, but session cookies are
        // removed.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
    }

    //记录手机信息，如品牌，型号等
    public void saveDevice() {
        // Static fields in AppRunCache, so the values are visible to later screens without passing
        // them along.
        AppRunCache.deviceManufacturer = DeviceUtils.getManufacturer();
        AppRunCache.deviceModel = DeviceUtils.getModel();
    }

    //是否开启桌面模式
    public void isDeskOpen() {
        // Called through mHandlers after a successful login; only a successful response updates
        // the desk-mode flag, and a failure leaves it as it was.
        OkGoUtils.isOpen(this, new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                // Reads response.body() directly, so this relies on the success response carrying
                // a body.
                AppRunCache.setEnabled(response.body().enabled);
            }
        });
    }
}
