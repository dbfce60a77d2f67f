/*
 * Splash screen that shows the brand logo full screen, sets up shared app state and then decides
 * which screen follows. init records version info, requests the backend domain, handles the first
 * run, configures the WebView and, for zh users who have not accepted the agreement, waits on
 * AgreementDialog before continuing. intent2RegisterOrLogin sends the user to RegisterActivity or
 * LoginActivity, or, with stored credentials, starts an automatic login through LoginPresenter and
 * polls the MoveT/onFail flags with ShengyihaoCount. When the language is en it sends message 1
 * instead, and handleMessage loads a language map from cache or network before navigating. Every
 * exit goes through startActivitySmooth, which finishes the splash with a fade.
 */
package com.MelneRel.five.main.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.five.basic.BaseSActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.LanguageCacheManager;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.dialog.AgreementDialog;
import com.MelneRel.five.main.login.model.SplshPictureModel;
import com.MelneRel.five.main.login.mvp.LoginPresenter;
import com.MelneRel.five.main.login.mvp.LoginView;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.JPushManager;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplshActivity extends BaseSActivity implements LoginView {

    /**
     * Runs submitted tasks one at a time on a single thread named "LanguageLoader".
     */
    private static final ExecutorService LANGUAGE_EXECUTOR = Executors.newSingleThreadExecutor(runnable ->
            new Thread(runnable, "LanguageLoader"));

    @BindView(R.id.ad_image)
    ImageView ad_image;
    @BindView(R.id.webview)
    WebView webview;

    String urlString;

    /**
     * Preferences file "ZHANG", which holds the "Login" flag and the "ZHANG" and "MIMA" entries
     * read when choosing the next screen.
     */
    private SharedPreferences share;
    /**
     * Preferences file named by Version; it also uses Version as the key for the last app
     * versionName the user was routed with.
     */
    private SharedPreferences version;
    /**
     * Holds the versionName, not the numeric code; intent2RegisterOrLogin sets it, and
     * getTranslation compares against it later, so that comparison depends on it being set first.
     */
    String versionCode;
    private String S_URL = "ad_url";
    private String Version = "Version";
    private String url;
    private SharedPreferences shared_purl;

    private ShengyihaoCount shengyihaoCount;
    private SharedPreferences preferences;
    private LoginPresenter presenter;
    Context ctx;
    /**
     * isLogining is set by MoveT and loginAnswered by onFail; ShengyihaoCount keeps restarting
     * until one of them changes.
     */
    private boolean isLogining = false;
    private boolean loginAnswered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are applied before setContentView, which they
        // must precede to take effect.
        super.onCreate(savedInstanceState);
        ctx = this;
        // Turned on here and off again in onPause.
        AllApplication.getInstance().setShowDialog(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        prepareSplashFullScreenWindow();
        setContentView(R.layout.act_splsh);
        ButterKnife.bind(this);
        showBrandSplashLogo();
        AllApplication.getInstance().addActivity2(this);
        setSplashFullScreenWindow();
        init();
    }

    String TAG = "SplsA";

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 is sent only from intent2RegisterOrLogin on the en path; zh needs no
        // downloaded language map.
        if (msg.what == 1) {
            // 异步加载语言数据
            if (!HttpUrl.getLanague().equals("zh")) {
                final String languageType = HttpUrl.getLanague();
                loadLanguageDataAsync(languageType);
            }
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the system bars again after the activity returns, because they can reappear while
        // it is paused.
        setSplashFullScreenWindow();
    }

    @Override
    public void onPause() {
        AllApplication.getInstance().setShowDialog(false);
        super.onPause();
    }

    private void init() {
        presenter = new LoginPresenter(this);
        Bundle b = getIntent().getExtras();
        // Any "from" extra is shown as a toast before routing begins.
        if (b != null && b.getString("from") != null) {
            String data = b.getString("from");
            MyToastUtils.showShort(data);
        }
        shareIns.into().setUDID("0");
        try {
            // A NameNotFoundException leaves both values unset and init continues.
            shareIns.into().setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {

        }
        shared_purl = getSharedPreferences(S_URL, Context.MODE_PRIVATE);
        getBackendApiDomain();
        share = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        version = getSharedPreferences(Version, Context.MODE_PRIVATE);
        new URLAPI().setAPI(0);
        preferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        // The flag defaults to true, so the shortcut is created only on the first run; it is
        // written false right after, whatever happens next.
        boolean isFirstIn = preferences.getBoolean("isfrist", true);
        if (isFirstIn) {
            createDeskShortCut();
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isfrist", false);
        editor.commit();
        initWebView();

        // Only zh users see the agreement dialog; everyone else goes straight to push setup and
        // routing, and saveDevice is not called for them here.
        if (!SharedPrefsUtils.getConfirmAgreement() && HttpUrl.getLanague().equals("zh")) {
            final AgreementDialog dialog = new AgreementDialog(this, R.style.CustomProgressDialog);
            dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btnDismiss) {
                        // Declining exits the whole app.
                        AllApplication.getInstance().exit();
                        System.exit(0);
                    } else if (v.getId() == R.id.btnConfirm) {
                        // Confirmation is saved before routing, so the dialog does not come back
                        // on the next launch.
                        SharedPrefsUtils.setConfirmAgreement(true);
                        dialog.dismiss();
                        saveDevice();
                        initPushAfterAgreement();
                        intent2RegisterOrLogin();
                    } else if (v.getId() == R.id.tvAgreement) {
                        // Opens the privacy page while the dialog stays open underneath.
                        Bundle bundle = new Bundle();
                        bundle.putString("Privacy", "Privacy");
                        intent2Activity(AgreementActivity.class, bundle);
                    }
                }
            });
            dialog.show();

        } else {
            initPushAfterAgreement();
            intent2RegisterOrLogin();
        }
    }

    private void initPushAfterAgreement() {
        JPushManager.initOnAppStart(this);
    }

    private void showBrandSplashLogo() {
        ad_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ad_image.setImageResource(R.drawable.app_logo_splsh);
        ad_image.setAlpha(0f);
        // Fades the logo in from fully transparent over 180 ms.
        ad_image.animate().alpha(1f).setDuration(180).start();
    }

    private void prepareSplashFullScreenWindow() {
        // Hides the status bar and, on P and later, lets content draw into the display-cutout area
        // on the short edges.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
    }

    private void setSplashFullScreenWindow() {
        prepareSplashFullScreenWindow();
        View decorView = getWindow().getDecorView();
        // R and later hide the bars through WindowInsetsController; the legacy flags below are
        // applied on every version as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = decorView.getWindowInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // Swiping brings the bars back only briefly before they hide again.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private void startActivitySmooth(Intent intent) {
        startActivity(intent);
        // Finishing right after starting removes the splash from the back stack, so Back never
        // returns to it.
        finishWithTransition();
    }

    private void finishWithTransition() {
        finish();
        // Called after finish so the fade animations replace the default transition.
        overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
    }

    @SuppressLint("HandlerLeak")
    private void intent2RegisterOrLogin() {
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Goes to the fresh-start path when the user is marked logged out, either credential
            // is empty, or the app version differs from the one stored. Example: stored "1.2" and
            // installed "1.3" gives Register (zh) or message 1 (en) even with saved credentials.
            if (share.getString("Login", "").equals("false") ||
                    EmptyUtils.isEmpty(share.getString("ZHANG", "")) ||
                    EmptyUtils.isEmpty(share.getString("MIMA", "")) ||
                    !version.getString(Version, "").equals(versionCode)) {
                if (HttpUrl.getLanague().equals("en")) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    // Storing the current version first means the next launch with saved
                    // credentials reaches the auto-login branch.
                    version.edit().putString(Version, versionCode).commit();
                    startActivitySmooth(new Intent(this, RegisterActivity.class));
                }
            } else {
                // Runs the auto-login decision after a 10 ms delay, once onCreate has finished.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        if (EmptyUtils.isNotEmpty(share.getString("ZHANG", "")) && EmptyUtils.isNotEmpty(share.getString("MIMA", "")) && HttpUrl.lanague.equals("zh")) {
                            String zhangh = share.getString("ZHANG", "");
                            // The stored value is URL-encoded before it goes to the presenter.
                            String mima = toURLEncoded(share.getString("MIMA", ""));
                            presenter.putMessage(SplshActivity.this,
                                    zhangh,
                                    mima,
                                    "",
                                    null);
                            // 1000 ms total with a 1000 ms interval, so onFinish runs about one
                            // second later and acts as a one-second poll of the login result.
                            shengyihaoCount = new ShengyihaoCount(1000, 1000);
                            shengyihaoCount.start();
                        } else if (HttpUrl.lanague.equals("en")) {
                            mHandler.sendEmptyMessage(1);
                        } else {
                            Intent mIntent = new Intent(SplshActivity.this, LoginActivity.class);
                            mIntent.putExtra("tui", "tui");
                            startActivitySmooth(mIntent);
                        }
                    }
                }, 10);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    /**
     * Polls the result of the automatic login and then navigates; it relies on MoveT or onFail
     * setting the flags.
     */
    class ShengyihaoCount extends CountDownTimer {

        public ShengyihaoCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // The check runs as soon as the timer is constructed: with a non-zh language and a
            // loaded language map it opens LoginActivity at once.
            if (!HttpUrl.getLanague().equals("zh") && EmptyUtils.isNotEmpty(AppRunCache.language)) {
                Intent intent = new Intent();
                intent.putExtra("config", "config");
                intent.setClass(SplshActivity.this, LoginActivity.class);
                startActivitySmooth(intent);
            }
        }

        @Override
        public void onFinish() {
            // No answer yet: restart for another second and check again, with no limit on how many
            // times.
            if (!isLogining && !loginAnswered) {
                start();
                return;
            }
            if (isLogining) {
                // A successful login with role "0" and config version "1" goes to LoginActivity
                // with the "config" extra; any other role or config goes to the main screen.
                if (shareIns.into().getLgUserRole().equals("0") && "1".equals(shareIns.into().getConfigVersion())) {
                    Intent intent = new Intent();
                    intent.putExtra("config", "config");
                    intent.setClass(SplshActivity.this, LoginActivity.class);
                    startActivitySmooth(intent);
                } else {
                    try {
                        // An exception from toMain is swallowed, which leaves the splash showing.
                        toMain();
                    } catch (Exception e) {
                    }
                }
            } else {
                Bundle bb = new Bundle();
                // After a failed automatic login the other open activities are closed and the user
                // lands on a plain LoginActivity.
                AllApplication.getInstance().exit2();
                AllApplication.getInstance().exit();
                Intent mIntent = new Intent(SplshActivity.this, LoginActivity.class);
                mIntent.putExtras(bb);
                startActivitySmooth(mIntent);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    public void createDeskShortCut() {//创建快捷方式
        // Asks the launcher, through its install-shortcut broadcast, to add a home-screen icon for
        // the app.
        Intent addShortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        // 是否允许重复创建
        addShortcutIntent.putExtra("duplicate", false);
        // 快捷方式的标题
        String shortcutName = getString(R.string.app_name);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
                getApplicationContext(), R.drawable.ic_launcher);
        // 快捷方式的图标
        addShortcutIntent
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        // The shortcut relaunches this splash activity as the MAIN/LAUNCHER entry point.
        Intent myIntent = new Intent(getApplicationContext(), SplshActivity.class);
        myIntent.setAction("android.intent.action.MAIN");// 启动入口的动作名
        myIntent.addCategory("android.intent.category.LAUNCHER");//在设置界面中找到快捷方式
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent);
        // 发出广播
        sendBroadcast(addShortcutIntent);
    }

    public static String toURLEncoded(String paramString) {
        // Null or empty input returns "" without encoding.
        if ((paramString == null) || (paramString.equals("")))
            return "";
        try {
            // The string is turned into bytes and back again before being form-encoded as UTF-8.
            // Example: "a b&c" becomes "a+b%26c".
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            // Any encoding failure also yields "".
            return "";
        }
    }

    @Override
    public void MoveT() {
        // Success callback from the login presenter; the next ShengyihaoCount onFinish reads this
        // flag.
        isLogining = true;
    }

    @Override
    public void onFail(int num, String message) {
        // Marking the login answered but failed sends the next onFinish to the plain LoginActivity
        // path.
        isLogining = false;
        loginAnswered = true;
    }

    /**
     * 跳转主页面
     */
    private void toMain() throws Exception {
        // Closes the application's tracked activities before RoleSelectActivity opens the main or
        // role-selection screen.
        AllApplication.getInstance().exit2();
        AllApplication.getInstance().exit();
        RoleSelectActivity.openMainOrSelect(this);
        finishWithTransition();
    }

    public void getPicture() {
        OkGoUtils.getPhonePicture(SplshActivity.this, new ApiRespCallBack<ApiResp<SplshPictureModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<SplshPictureModel>> response) {
                super.onSuccess(response);
                // Saves the image URL under "url" in the "ad_url" preferences, or "" when the
                // reply has no data or no URL.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getImgUrl())) {
                    shared_purl.edit().putString("url", response.body().getData().getImgUrl()).commit();
                } else {
                    shared_purl.edit().putString("url", "").commit();
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setBuiltInZoomControls(false);

        settings.setJavaScriptEnabled(true);
        String ua = settings.getUserAgentString();
        // Appends a fixed marker to the default user agent, so page requests carry it.
        ua = ua + "; i200SYZJ";
        settings.setUserAgentString(ua);
        // Cookies are cleared when the view is set up; cookies are accepted again just below and
        // session cookies dropped.
        CookieManager.getInstance().removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 以上 chrome://inspect调试webview
            WebView.setWebContentsDebuggingEnabled(true);
        }

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setDomStorageEnabled(true);  //DOM存储(DOM storage)
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JS 弹窗
        settings.setJavaScriptEnabled(true);

        // 关闭webview中缩放按钮
        settings.setSupportZoom(true);//支持手势
        settings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        // Wide viewport with overview mode fits pages to the screen width, and pinch zoom stays on
        // while the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        settings.setUseWideViewPort(true);
        CookieManager ck = CookieManager.getInstance();
        ck.setAcceptCookie(true);
        ck.removeSessionCookie();

    }

    /**
     * 当获取到设备型号后，应该第一时间保存设备型号
     */
    public void saveDevice() {
        // Copies manufacturer and model into AppRunCache for other code to read.
        AppRunCache.deviceManufacturer = DeviceUtils.getManufacturer();
        AppRunCache.deviceModel = DeviceUtils.getModel();
    }

    /**
     * 异步加载语言数据
     * 
     * @param languageType 语言类型
     */
    public void loadLanguageDataAsync(String languageType) {
        // 检查缓存是否有效
        if (!DateUtils.isLanguageCacheValid()) {
            // A stale or missing cache goes straight to the network fetch instead of the local
            // cache.
            getTranslation(languageType);
            return;
        }
        
        // 使用异步加载管理器
        LanguageCacheManager.loadLanguageAsync(new LanguageCacheManager.LoadCallback() {
            @Override
            public void onSuccess(Map<String, String> language) {
                // The cached map becomes the in-memory language table before LoginActivity opens
                // with the "tui" extra.
                AppRunCache.language = language;
                Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
                intent.putExtra("tui", "tui");
                startActivitySmooth(intent);
            }
            
            @Override
            public void onFailure(Exception e) {
                // 加载失败，重新从网络获取
                getTranslation(languageType);
            }
        });
    }

    /**
     * 获取语言包数据
     * 
     * @param languageType 语言类型
     */
    public void getTranslation(String languageType) {
        DateUtils.isLanguageCacheValid();
        // 显示加载提示
        MyToastUtils.showLongToast("Updating language pack...");
        OkGoUtils.getTranslations(this, languageType, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Empty data leaves the splash in place with no navigation.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // 保存时间戳
                    SharedPrefsUtils.setLanguageTimestamp(System.currentTimeMillis());
                    Object data = response.body().getData();
                    try {
                        // 直接从API响应转换
                        Gson gson = new Gson();
                        // The untyped data is serialized back to JSON and parsed as Map<String,
                        // String>, which turns it into a string-keyed table.
                        String json = gson.toJson(data);
                        Map<String, String> languageMap = gson.fromJson(json,
                                new TypeToken<Map<String, String>>() {
                                }.getType());
                        
                        // An empty or null map is neither cached nor used, and no screen is
                        // opened.
                        if (languageMap != null && !languageMap.isEmpty()) {
                            // 再次更新时间戳
                            SharedPrefsUtils.setLanguageTimestamp(System.currentTimeMillis());
                            // 异步保存到缓存
                            LanguageCacheManager.saveLanguageAsync(languageMap);
                            AppRunCache.language = languageMap;

                            // Repeats the check in intent2RegisterOrLogin, so an en user ends up
                            // where a zh user would once the language map is ready.
                            if (share.getString("Login", "").equals("false") ||
                                    EmptyUtils.isEmpty(share.getString("ZHANG", "")) ||
                                    EmptyUtils.isEmpty(share.getString("MIMA", "")) ||
                                    !version.getString(Version, "").equals(versionCode)) {
                                    version.edit().putString(Version, versionCode).commit();
                                    startActivitySmooth(new Intent(SplshActivity.this, RegisterActivity.class));
                                } else {
                                    Intent mIntent = new Intent(SplshActivity.this, LoginActivity.class);
                                    mIntent.putExtra("tui", "tui");
                                    startActivitySmooth(mIntent);
                                }
                        }
                    } catch (Exception e) {
                        // 忽略异常
                    }
                }
            }
        });
    }


    // 获取正式环境或者测试环境api的域名
    private void getBackendApiDomain() {
        OkGoUtils.getBackendApiDomain(this, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                // Only a non-empty domain is stored, so an empty reply keeps whatever domain was
                // saved before.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    SharedPrefsUtils.setBackendApiDomain(response.body().getData());
                }
            }
        });
    }

}
