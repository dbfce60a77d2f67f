/*
 * Decides on each launch whether to show a swipeable welcome guide or to log in automatically with
 * stored credentials, then routes to login, registration, lock-password, mall or main screens.
 * onCreate records device and version data, registers push, shows a cached or default ad image,
 * and starts background requests for the next ad URL and the mall flag before it picks a path. On
 * the auto-login path the presenter's reply arrives in MoveT or onFail, which set isLogining. A
 * three-second ShengyihaoCount timer, the skip label or the ad image then reads that flag to
 * choose the next screen. A successful login also posts a message so that getGroupList runs on the
 * main thread's handler.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.ui.login.activity.AgreementActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.newnetwork.RespCallBack;
import com.MelneRel.five.ui.deskmanagement.model.DeskResponeModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.main.login.dialog.AgreementDialog;
import com.AlriTec.LockPassword.LockPassLoginActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.db.ShengYiDB;
import com.AlriTec.register.ChangeRegistActivity;
import com.AlriTec.util.Util;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.DetialGallery;
import com.MelneRel.five.utils.StorePlace;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.common.shareIns;
import com.com.AlriTec.PushService.ProcessHandle;
import com.lzy.okgo.model.Response;
import com.renrofen.LoginPresenter;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LoginView so the presenter's login reply arrives through MoveT or onFail, and
 * OnClickListener for the countdown label text_time, which doubles as the skip button.
 * funSplashActivity and funSettingActivity take a View so they can act as click handlers for the
 * guide's login and register buttons.
 */
public class SplshActivity extends Activity implements LoginView, View.OnClickListener {
    private static final String TAG = "SplashActivity";
    /**
     * The three page-indicator dots. They are assigned only when a gallery is set up, on the guide
     * path or in MyCount.onFinish, so imagebit must not run before one of those has happened.
     */
    private ImageView[] mImageViewIds;
    private DetialGallery gallery;
    FrameLayout galleryFrame;
    private SharedPreferences Register_SharePreferences;
    SharedPreferences share;
    SharedPreferences sharedPreferences_tui;
    SharedPreferences sharedPreferences_leftmenu;
    SharedPreferences share_name;
    SharedPreferences shareloginTimes;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferences_long;
    private SharedPreferences sharedPreferences_passyes;
    private SharedPreferences shared_purl;
    private SharedPreferences FristDaohang;
    private final int IMAGE_COUNT = 4;// 闪屏页广告image数
    private Cursor mCursor;
    LinearLayout layout_funSetting;
    ImageView image_touch_left;
    ImageView image_splsh;
    Context ctx;
    Activity act;
    LoginPresenter presenter;
    private Button btn;
    /**
     * Written to the SplashActivity preferences under the key COUNT at the end of onCreate;
     * nothing in this class changes it from first.
     */
    String count = "first";
    TextView text_time;
    MyCount myCount;
    ShengyihaoCount shengyihaoCount;
    RelativeLayout splash_layout_all;
    private ShengYiDB mBooksDB;
    /**
     * True while a guide gallery is showing. It is false on the auto-login path and again after
     * ShengyihaoCount finishes.
     */
    boolean isLogin = true;
    WebView webview;
    int xx = 0;
    String url;
    ImageView ad_image;
    /**
     * Set to 1 once page index 2 has been selected. MyCount's listener then sends the user to
     * login when they swipe back off that page.
     */
    int pages = 0;
    /**
     * The last selected page, as position modulo IMAGE_COUNT. It stays -1 until the first
     * selection, and in that case the analytics branches in the two button handlers log nothing.
     */
    int umPage = -1;
    private LocationManager locationManager;
    private String locationProvider;
    TranslateAnimation mShowAction;
    /**
     * Every bitmap decoded by readBitMap is appended here, so the activity keeps a reference to
     * each page image it has built.
     */
    private List<Bitmap> list = new ArrayList<Bitmap>();
    String Version = "Version";
    /**
     * True only after MoveT reports a successful login, and false after onFail. The ad click, the
     * skip label and ShengyihaoCount all read it to choose the next screen.
     */
    private boolean isLogining = false;
    private SharedPreferences version;
    ImageView view_one, view_two, first_huawei;
    String urlString;
    /**
     * Name of the preferences file that caches the ad image URL under the key url. getPicture
     * writes it; onCreate and ShengyihaoCount.onTick read it.
     */
    private String S_URL = "ad_url";
    List<Map<String, String>> mapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // act and ctx both point at this activity; the anonymous adapters and timers use ctx to
        // inflate layouts and decode images.
        act = SplshActivity.this;
        ctx = SplshActivity.this;
        // Records the device manufacturer and model in AppRunCache before anything else in
        // onCreate runs.
        changeAppLanguage();
        // Paired with onPause, which sets the same application flag back to false.
        AllApplication.getInstance().setShowDialog(true);
        // requestWindowFeature must come before setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splsh);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        presenter = new LoginPresenter(this);
        // The four animations are loaded once and captured by the first guide adapter and its
        // selection listener, so they are shared across all page views.
        Animation mShowAction_left = AnimationUtils.loadAnimation(this,
                R.anim.right);
        Animation mShowAction_right = AnimationUtils.loadAnimation(this,
                R.anim.left);
        Animation mShowAction_top = AnimationUtils.loadAnimation(this,
                R.anim.top);
        Animation mShowAction_scale = AnimationUtils.loadAnimation(this, R.anim.scale);
        // An extra named from, when present, is shown as a short toast. A missing bundle or key
        // shows nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("from") != null) {
                MyToastUtils.showShort((bundle.getString("from")));
            }
        }
        // getDeviceId can throw, for example a SecurityException when the phone-state permission
        // is missing. Any exception falls back to a UDID of 0.
        try {
            shareIns
                    .into()
                    .setUDID(
                            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                                    .getDeviceId());
        } catch (Exception e) {
            shareIns.into().setUDID("0");
        }
        try {
            // Version name and code come from this package's own PackageInfo. A
            // NameNotFoundException is only logged and leaves whatever shareIns already held.
            shareIns.into().setVersion(
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Push debug logging is switched on, and the registration callbacks only write to the log;
        // the device token is not stored here.
        XGPushConfig.enableDebug(ctx, true);
        XGPushManager.registerPush(ctx.getApplicationContext(),
                new XGIOperateCallback() {

                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.e("TPush", "注册成功，设备token为：" + data);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });
        // Incoming push notifications are handed to the handler that ProcessHandle builds for this
        // activity.
        XGPushManager.setNotifactionCallback(ProcessHandle
                .serviceHandler(SplshActivity.this));

        // 开屏广告。
        ad_image = (ImageView) findViewById(R.id.ad_image);
        // The URL read here was stored by an earlier launch's getPicture. getPicture is called
        // only after this read, so a new URL first appears on the next launch.
        shared_purl = getSharedPreferences(S_URL, 0);
        // A missing or empty cached URL falls to the default image. In demo mode neither branch
        // runs, and the ad view keeps whatever the layout gives it.
        if (shared_purl.getString("url", "") != null && !shared_purl.getString("url", "").equals("") && !AppConfig.isDemo) {
            urlString = shared_purl.getString("url", "");
            GlideUtils.loadImage(ctx, urlString, ad_image, null);
            Log.e("url_local", shared_purl.getString("url", ""));
            ad_image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The ad opens the mall only after a successful login and only when onlinemall
                    // has stored a non-empty mall value. Otherwise the click does nothing.
                    if (isLogining) {
                        if (!NewMallObject.onlinemall().getMallStore()
                                .equals("")) {
                            // Cancelling the timer keeps ShengyihaoCount.onFinish from launching a
                            // second screen after this one.
                            if (shengyihaoCount != null) {
                                shengyihaoCount.cancel();
                            }
                            Intent intent = new Intent();
                            intent.setClass(SplshActivity.this,
                                    BridgeScriptView.class);
                            intent.putExtra("push", "main");
                            intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                            intent.putExtra("title", "商城");
                            startActivity(intent);
                            finish();
                        }
                    }

                }
            });
        } else if(!AppConfig.isDemo){// 否则，使用默认的。
            ad_image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.welcome));
        }
        // Both requests are started before the path is chosen. The ad click reads onlinemall's
        // result later; getPicture's result is used by the next launch and by onTick.
        getPicture();
        // 商城接口是否可用
        onlinemall();
        // 推送信息进入app后，点击回调回来消息id、标记已读。
        xgurl();
        // The ZHANG file holds the stored account (ZHANG), password (MIMA) and Login flag that are
        // read below to pick the path.
        share = getSharedPreferences("ZHANG", 0);
        sharedPreferences_tui = getSharedPreferences("TUI", 0);
        sharedPreferences_leftmenu = getSharedPreferences("menu", 0);
        share_name = getSharedPreferences("Store_name", 0);
        shareloginTimes = getSharedPreferences("LoginTimes", 0);
        // 登录的登录名
        sharedPreferences = getSharedPreferences("ACCNAME", 0);
        version = getSharedPreferences(Version, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        URLAPI urlapi = new URLAPI();
        urlapi.setAPI(0);
        layout_funSetting = (LinearLayout) findViewById(R.id.layout_funSetting);
        // Slides the view up from one full height of itself below its place to its place, with a
        // relative y from 1.0 to 0.0, over 400 ms.
        this.mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF,
                0.0F);
        this.mShowAction.setDuration(400L);
        SharedPreferences preferences = getSharedPreferences("first",
                MODE_PRIVATE);
        sharedPreferences_passyes = getSharedPreferences("PASS_YES", 0);
        sharedPreferences_long = getSharedPreferences("long", 0);
        // isfrist is read before it is written false just below, so the shortcut is requested only
        // on the very first launch.
        boolean isFirst = preferences.getBoolean("isfrist", true);
        if (isFirst) {
            // 首次进入，创建桌面快捷方式
            createDeskShortCut();
        }
        Register_SharePreferences = getSharedPreferences("LoginActivity", 0);

        SharedPreferences.Editor editor = preferences.edit();// 获取编辑器
        editor.putBoolean("isfrist", false);
        editor.commit();
        FristDaohang = getSharedPreferences("SplashActivity",
                MODE_PRIVATE);
        galleryFrame = (FrameLayout) findViewById(R.id.DetialGallery);
        image_touch_left = (ImageView) findViewById(R.id.image_touch_left);

        webview = (WebView) findViewById(R.id.webview);
        initWebView();
        btn = (Button) findViewById(R.id.splash_btn);
        text_time = (TextView) findViewById(R.id.text_time);
        // An alpha of 120 out of 255 leaves the label background about 47 percent opaque.
        text_time.getBackground().setAlpha(120);// 0透明 255不透明
        text_time.setOnClickListener(this);
        splash_layout_all = (RelativeLayout) findViewById(R.id.splash_layout_all);
        // A NameNotFoundException from the version lookup skips both paths and leaves the layout
        // as inflated.
        try {
            /**
             * 获取版本号 如果当前版本号和之前的一样的话 就进入账号登录界面
             */
            String versionCode = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
            // Any of these sends the user to the guide: Login stored as false, no stored password,
            // a saved version name that differs from the installed one, or debug mode. After an
            // update, for example, the guide shows once and then the saved version matches again.
            if (share.getString("Login", "").equals("false")
                    || share.getString("ZHANG", "") == null
                    || share.getString("MIMA", "").equals("")
                    || !version.getString(Version, "").equals(versionCode)
                    || SessionUrl.isDebug) {
                /**
                 * 存储当前版本 (第二次进入不显示欢迎页面)
                 */
                version.edit().putString(Version, versionCode).commit();
                isLogin = true;
                gallery = (DetialGallery) findViewById(R.id.adimageGallery);
                mImageViewIds = new ImageView[]{
                        (ImageView) findViewById(R.id.dot_1),
                        (ImageView) findViewById(R.id.dot_2),
                        (ImageView) findViewById(R.id.dot_3)};
                galleryFrame.setVisibility(View.VISIBLE);
                splash_layout_all.setVisibility(View.GONE);
                // Three pages. Page 0 shows the animated three-piece layout rather than the first
                // image in this array.
                final int[] backgroundDrawables = new int[]{
                        R.drawable.splshs_three, R.drawable.splshs_three,
                        R.drawable.splshs_one,};
                // Marks dot 1 before any selection; the first onItemSelected call then moves the
                // mark to the page actually shown.
                imagebit(1); // 设置默认选中的点
                BaseAdapter img = new BaseAdapter() {
                    private LayoutInflater mInflater;
                    // i becomes 1 once page 0 has been built. Outside the child-count case, page 2
                    // animates only after that.
                    int i = 0;

                    @Override
                    public int getCount() {
                        return backgroundDrawables.length;
                    }

                    @Override
                    public Object getItem(int position) {
                        return backgroundDrawables[position];
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        // Inflates R.layout.animal_splsh only when no view is recycled, and caches
                        // its children in the shared holder field through the view's tag.
                        mInflater = (LayoutInflater) ctx
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (getCount() == 0) {
                            return null;
                        } else {
                            if (convertView == null) {
                                holder = new ViewHolder();
                                convertView = mInflater.inflate(
                                        R.layout.animal_splsh, null);
                                holder.imageView = (ImageView) convertView
                                        .findViewById(com.jph.takephoto.R.id.image);
                                holder.image_one = (ImageView) convertView
                                        .findViewById(R.id.image_one);
                                holder.image_two = (ImageView) convertView
                                        .findViewById(R.id.image_two);
                                holder.image_three = (ImageView) convertView
                                        .findViewById(R.id.image_three);
                                holder.rela_layout = (RelativeLayout) convertView
                                        .findViewById(R.id.rela_layout);
                                holder.rela_picture = (RelativeLayout) convertView
                                        .findViewById(R.id.rela_picture);
                                holder.image_bottom = (ImageView) convertView
                                        .findViewById(R.id.image_bottom);
                                convertView.setTag(holder);
                            } else {
                                holder = (ViewHolder) convertView.getTag();
                            }
                            // With three items, position % IMAGE_COUNT equals the position itself
                            // (0, 1 or 2), so pos and position pick the same page here.
                            int pos = position % IMAGE_COUNT;
                            if (pos > 0) {
                                holder.rela_layout.setVisibility(View.GONE);
                                holder.rela_picture.setVisibility(View.VISIBLE);
                                // For example, position 1 decodes backgroundDrawables[1 % 3], the
                                // second entry, and readBitMap also keeps the result in list.
                                holder.imageView.setImageBitmap(readBitMap(ctx,
                                        backgroundDrawables[position
                                                % backgroundDrawables.length]));
                                // Each picture page gets its own bottom strip: pos 2 uses bottom_1
                                // and pos 1 uses bottom_2.
                                if (pos == 2) {
                                    holder.image_bottom
                                            .setImageBitmap(BitmapFactory
                                                    .decodeResource(
                                                            getResources(),
                                                            R.drawable.bottom_1));
                                } else if (pos == 1) {
                                    holder.image_bottom
                                            .setImageBitmap(BitmapFactory
                                                    .decodeResource(
                                                            getResources(),
                                                            R.drawable.bottom_2));
                                }

                                // When the gallery already holds one child for each earlier page,
                                // this view is the next one being added. In that case page 2
                                // enters from the top and page 1 scales.
                                if (parent.getChildCount() == position) {
                                    holder.imageView.clearAnimation();
                                    if (position == 2) {
                                        holder.imageView
                                                .startAnimation(mShowAction_top);
                                    } else if (position == 1) {
                                        holder.imageView
                                                .startAnimation(mShowAction_scale);
                                    }
                                } else {
                                    // Otherwise page 2 animates only after page 0 has been built
                                    // (i == 1), and page 1 always uses the top animation.
                                    if (position == 2 && i == 1) {
                                        holder.imageView
                                                .startAnimation(mShowAction_top);
                                    } else if (position == 1) {
                                        Log.e("position", position + "");
                                        holder.imageView
                                                .startAnimation(mShowAction_top);
                                    }
                                }
                            } else {
                                // Page 0 shows the three-image layout, each piece with its own
                                // entrance animation, plus the anim_sp bottom strip.
                                i = 1;
                                holder.rela_layout.setVisibility(View.VISIBLE);
                                holder.rela_picture.setVisibility(View.GONE);
                                holder.image_one.startAnimation(mShowAction_left);
                                holder.image_two
                                        .startAnimation(mShowAction_right);
                                holder.image_three
                                        .startAnimation(mShowAction_top);
                                holder.image_bottom
                                        .setImageBitmap(BitmapFactory
                                                .decodeResource(getResources(),
                                                        R.drawable.anim_sp));
                            }
                        }
                        return convertView;
                    }

                    class ViewHolder {
                        ImageView imageView, image_one, image_two, image_bottom,
                                image_three;
                        private BrandTextView txt_money;
                        private RelativeLayout rela_layout, rela_picture;
                    }

                    // One holder field shared across all getView calls; getView always reassigns
                    // it before using it.
                    ViewHolder holder = null;
                };
                gallery.setAdapter(img);
                gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // This is the same modulo as in the adapter, so pos stays within 0 to 2
                        // and is a valid index for imagebit's three dots.
                        final int pos = position % IMAGE_COUNT;
                        umPage = pos;
                        Log.e("posss", String.valueOf(pos));
                        // Selecting page 1 restarts its scale animation, so the animation plays
                        // each time the page comes into view.
                        if (pos == 1) {
                            ImageView imageView = (ImageView) view
                                    .findViewById(com.jph.takephoto.R.id.image);
                            imageView.clearAnimation();
                            imageView.startAnimation(mShowAction_scale);
                        }
                        // Reaching the last page reveals image_touch_left and sets pages; any
                        // other page hides btn.
                        if (pos == 2) {
                            image_touch_left.setVisibility(View.VISIBLE);
                            pages = 1;
                        } else {
                            btn.setVisibility(View.GONE);
                        }
                        imagebit(pos);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else {
                // Auto-login path. It shows the splash layout with the countdown label, which
                // reads 0S until the timer's first tick.
                isLogin = false;
                splash_layout_all.setVisibility(View.VISIBLE);
                galleryFrame.setVisibility(View.GONE);
                new ImageView(ctx);
                text_time.setText("0S");
                Handler handlers = new Handler();
                // The Runnable is posted to the main looper, so it runs only after onCreate has
                // returned and the layout is in place.
                handlers.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Routing order: a missing account or password goes to login, an enabled
                        // lock password goes to the lock screen, and otherwise login runs in the
                        // background.
                        if (share.getString("ZHANG", "") == null
                                || share.getString("MIMA", "") == null) {
                            Intent intent4 = new Intent(SplshActivity.this,
                                    LoginActivity.class);
                            intent4.putExtra("tui", "tui");
                            startActivity(intent4);
                            finish();
                        } else if (sharedPreferences_passyes.getBoolean(
                                "PASS_YES", false) == true) {
                            Intent intent = new Intent(SplshActivity.this,
                                    LockPassLoginActivity.class);
                            intent.putExtra("flag", "0");
                            startActivity(intent);
                            finish();
                        } else {
                            String shared_phone = share.getString("ZHANG", "");
                            String shared_mima = share.getString("MIMA", "");
                            // The password is URL-encoded before it goes to the presenter; an
                            // empty password becomes an empty string.
                            shared_mima = toURLEncoded(shared_mima);
                            // Here deviceId is null when the lookup throws, unlike the 0 stored in
                            // shareIns earlier.
                            String deviceId;
                            try {
                                deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                            } catch (Exception e) {
                                deviceId = null;
                            }
                            // The reply comes back through MoveT or onFail. Whatever isLogining
                            // holds when the timer ends decides the route.
                            presenter.putMessage(ctx, shared_phone, shared_mima, "", deviceId);
                            // 此处调登录接口用于对计时器计时
                            shengyihaoCount = new ShengyihaoCount(
                                    6 * 500, 1000);
                            shengyihaoCount.start();

                        }

                    }
                }, 10); // 延时10ms
                text_time.setVisibility(View.VISIBLE);
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        // Runs on both paths, after the branch above.
        FristDaohang.edit().putString("COUNT", count).commit();
    }

    /**
     * 设置底部点的显示
     */
    public void imagebit(int selectItems) {
        // Resets all three dots and then marks one. selectItems must be 0, 1 or 2, or the array
        // index throws.
        mImageViewIds[0].setImageDrawable(getBaseContext().getResources()
                .getDrawable(R.drawable.dot));
        mImageViewIds[1].setImageDrawable(getBaseContext().getResources()
                .getDrawable(R.drawable.dot));
        mImageViewIds[2].setImageDrawable(getBaseContext().getResources()
                .getDrawable(R.drawable.dot));
        mImageViewIds[selectItems].setImageDrawable(getBaseContext()
                .getResources().getDrawable(R.drawable.selected_dot));
    }


    public Bitmap readBitMap(Context context, int resId) {
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888 and drops the alpha
        // channel. A 1080x1920 page therefore takes about 4.1 million bytes instead of about 8.3
        // million.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取图片资源
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        // The decoded bitmap is kept in list as well as returned to the caller.
        list.add(bitmap);
        return bitmap;
    }


    public void createDeskShortCut() {
        // Asks the launcher, through a broadcast, to add a home-screen shortcut that opens this
        // activity. duplicate=false asks the launcher not to add a second copy.
        Intent shortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        // 是否允许重复创建
        shortcutIntent.putExtra("duplicate", false);
        // 名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                getString(razerdp.library.R.string.app_name));
        // 图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(
                getApplicationContext(), R.drawable.ic_launcher);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the shortcut start the app the same way the
        // launcher icon would.
        Intent splsh = new Intent(getApplicationContext(), SplshActivity.class);
        splsh.setAction(Intent.ACTION_MAIN);
        splsh.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置关联程序
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, splsh);
        // 发送创建快捷方式的广播
        sendBroadcast(shortcutIntent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push and analytics sessions are opened here and closed in onPause, so each call stays
        // paired for every period the activity is visible.
        XGPushManager.onActivityStarted(this);
        MobclickAgent.onResume(SplshActivity.this);

    }

    @Override
    public void onPause() {
        // Clears the dialog flag that onCreate set, once the splash leaves the foreground.
        AllApplication.getInstance().setShowDialog(false);
        super.onPause();
        XGPushManager.onActivityStoped(this);
        MobclickAgent.onPause(SplshActivity.this);

    }

    public void funSplashActivity(View v) {
        // The agreement dialog appears only for that market channel, and only until the user has
        // confirmed it once. In every other case the event is logged and login opens at once.
        if (!SharedPrefsUtils.getConfirmAgreement() && "market_tengxun".equals(AppConfig.MARKER_NAME)) {
            AgreementDialog dialog = new AgreementDialog(this, R.style.CustomProgressDialog);
            dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss keeps the dialog open and shows a toast. Confirm stores the
                    // agreement, logs which guide page the user was on and opens login. The
                    // agreement link opens the agreement text without closing the splash.
                    if (v.getId() == R.id.btnDismiss) {
                        MyToastUtils.showShort("生意专家：需要获得您的同意后才可继续使用生意专家的服务");
                    } else if (v.getId() == R.id.btnConfirm) {
                        SharedPrefsUtils.setConfirmAgreement(true);
                        dialog.dismiss();
                        // umPage values 0 to 3 map to the one to four login events. At -1, before
                        // any page was selected, nothing is logged.
                        if (umPage == 1) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_two_login");
                        } else if (umPage == 2) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_three_login");
                        } else if (umPage == 0) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_one_login");
                        } else if (umPage == 3) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_four_login");
                        }
                        Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
                        intent.putExtra("tui", "tui");
                        startActivity(intent);
                        finish();
                    } else if (v.getId() == R.id.tvAgreement) {
                        Intent agreementIntent = new Intent();
                        agreementIntent.setClass(getApplicationContext(), AgreementActivity.class);
                        startActivity(agreementIntent);
                    }
                }
            });
            dialog.show();
        } else {
            // The same page-to-event mapping and the same login launch as after confirming in the
            // dialog.
            if (umPage == 1) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_two_login");
            } else if (umPage == 2) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_three_login");
            } else if (umPage == 0) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_one_login");
            } else if (umPage == 3) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_four_login");
            }
            Intent intent = new Intent(SplshActivity.this, LoginActivity.class);
            intent.putExtra("tui", "tui");
            startActivity(intent);
            finish();
        }

    }

    public void funSettingActivity(View v) {
        // Mirrors funSplashActivity, but logs the register events and opens ChangeRegistActivity.
        if (!SharedPrefsUtils.getConfirmAgreement() && "market_tengxun".equals(AppConfig.MARKER_NAME)) {
            AgreementDialog dialog = new AgreementDialog(this, R.style.CustomProgressDialog);
            dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btnDismiss) {
                        MyToastUtils.showShort("生意专家：需要获得您的同意后才可继续使用生意专家的服务");
                    } else if (v.getId() == R.id.btnConfirm) {
                        SharedPrefsUtils.setConfirmAgreement(true);
                        dialog.dismiss();
                        if (umPage == 1) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_two_register");
                        } else if (umPage == 2) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_three_register");
                        } else if (umPage == 0) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_one_register");
                        } else if (umPage == 3) {
                            MobclickAgent.onEvent(getApplicationContext(),
                                    "splash_four_register");
                        }
                        // Unlike the login route, registration is started without the tui extra.
                        Intent intent = new Intent(SplshActivity.this, ChangeRegistActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (v.getId() == R.id.tvAgreement) {
                        Intent agreementIntent = new Intent();
                        agreementIntent.setClass(getApplicationContext(), AgreementActivity.class);
                        startActivity(agreementIntent);
                    }
                }
            });
            dialog.show();
        } else {
            if (umPage == 1) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_two_register");
            } else if (umPage == 2) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_three_register");
            } else if (umPage == 0) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_one_register");
            } else if (umPage == 3) {
                MobclickAgent.onEvent(getApplicationContext(),
                        "splash_four_register");
            }
            Intent intent = new Intent(SplshActivity.this, ChangeRegistActivity.class);
            startActivity(intent);
            finish();
        }

    }

    public static String toURLEncoded(String paramString) {
        // Null or empty input returns an empty string, and so does any encoding exception.
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            // Example: a b&c becomes a+b%26c. Spaces turn into plus signs, and reserved characters
            // become percent escapes of their UTF-8 bytes.
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {

        }
        return "";
    }

    public static String toURLDecoded(String paramString) {
        // The inverse of toURLEncoded: a+b%26c returns a b&c. Null, empty or malformed input, such
        // as a lone %, returns an empty string.
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
            return str;
        } catch (Exception localException) {

        }
        return "";
    }

    @Override
    public void MoveT(JSONObject jsonObject) {
        // The flag is set before the message is posted, so the login is already recorded by the
        // time getGroupList runs.
        isLogining = true;
        // Message 0 is handled by mHandlers, which calls getGroupList on the main thread.
        mHandlers.sendEmptyMessage(0);
    }

    @Override
    public void onFail(int F_code, String message) {
        // After a failed login, the timer or the skip label sends the user to LoginActivity.
        isLogining = false;
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Switches from the splash to a simpler guide gallery of plain full-size images, with
            // its own listener that can leave for login.
            isLogin = true;
            gallery = (DetialGallery) findViewById(R.id.adimageGallery);
            mImageViewIds = new ImageView[]{
                    (ImageView) findViewById(R.id.dot_1),
                    (ImageView) findViewById(R.id.dot_2),
                    (ImageView) findViewById(R.id.dot_3)};
            galleryFrame.setVisibility(View.VISIBLE);
            splash_layout_all.setVisibility(View.GONE);
            imagebit(1); // 设置默认选中的点
            final int[] backgroundDrawables = new int[]{
                    R.drawable.splshs_one, R.drawable.splshs_three,
                    R.drawable.splshs_three,};
            BaseAdapter img = new BaseAdapter() {
                @Override
                public int getCount() {
                    return backgroundDrawables.length;
                }

                @Override
                public Object getItem(int position) {
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    System.out.println(position);
                    // A new ImageView is built and the image decoded on every call, so each page
                    // scrolled into view adds another bitmap to list.
                    ImageView imageView = new ImageView(ctx);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(readBitMap(ctx,
                            backgroundDrawables[position
                                    % backgroundDrawables.length]));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new Gallery.LayoutParams(
                            Gallery.LayoutParams.MATCH_PARENT,
                            Gallery.LayoutParams.MATCH_PARENT));// 是imageView的宽高。
                    return imageView;
                }
            };
            gallery.setAdapter(img);
            gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    final int pos = position % IMAGE_COUNT;
                    umPage = pos;
                    // Example: selecting index 2 sets pages to 1. Selecting index 1 or 0 after
                    // that opens LoginActivity and finishes the splash.
                    if (pos == 2) {
                        pages = 1;
                    } else {
                        if (pages == 1) {
                            Intent intent = new Intent(SplshActivity.this,
                                    LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        btn.setVisibility(View.GONE);
                    }
                    imagebit(pos);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_time:
                // The same routing as ShengyihaoCount.onFinish. After a successful login it goes
                // to MainActivity, except user role 2 with config version 1, which opens
                // LoginActivity with the config extra. Without a login it goes to LoginActivity.
                if (isLogining) {// 如果登录接口成功
                    if (shareIns.into().getLgUserRole().equals("2")
                            && shareIns.into().getConfigVersion().equals("1")) {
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
                    finish();
                }
                // Cancelled after the launch so the timer's onFinish cannot start a second screen.
                // The field is null when the guide path ran.
                if (shengyihaoCount != null) {
                    shengyihaoCount.cancel();
                }
                break;

            default:
                break;
        }

    }

    private void toMain() throws Exception {
        Intent intent = new Intent();
        // Forwards push-launch data. When the launching intent has url set to XG, either
        // targetPage and route are copied or, without targetPage, a boolean XG flag is set. Any
        // other launch opens MainActivity with no extras.
        if (getIntent().hasExtra("url")) {
            if ("XG".equals(getIntent().getStringExtra("url"))) {
                if (getIntent().hasExtra("targetPage")) {
                    intent.putExtra("targetPage", getIntent()
                            .getStringExtra("targetPage"));
                    intent.putExtra("route", getIntent()
                            .getStringExtra("route"));
                } else {
                    intent.putExtra("XG", true);
                }

            }
        }
        intent.setClass(SplshActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public String getIp() {
        // 获取wifi服务
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = intToip(ipAddress);
        shareIns.into().setIpaddress(ip);
        return ip;
    }

    private String intToip(int ipInt) {
        // The int holds the first octet in its lowest byte, so the octets are taken from the low
        // byte upward. Example: 0x0100A8C0 gives 192.168.0.1.
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public void getPicture() {
        // GETs the ad image URL; the response body string itself is the URL.
        Session session = new Session(SessionUrl.TEST + "wumao/setupimg",
                SessionMethod.Get);
        session.send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> result) {
                // A failed request leaves the cached URL as it was.
                if (result.isSuccess) {
                    try {
                        url = result.JSON;
                        // An empty body or the text null clears the cached URL. The next launch
                        // then shows the default image, and onTick in this launch hides the
                        // countdown label.
                        if (!url.equals("") && url != null
                                && !url.equals("null")) {
                            if (!url.equals(shared_purl.getString("url", ""))) {

                            }
                            // The URL is stored whether or not it changed.
                            shared_purl.edit().putString("url", url).commit();
                        } else {
                            shared_purl.edit().putString("url", "").commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    class ShengyihaoCount extends CountDownTimer {
        public ShengyihaoCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Shows the splash layout again before routing, then decides by isLogining exactly as
            // the skip label does.
            splash_layout_all.setVisibility(View.VISIBLE);
            galleryFrame.setVisibility(View.GONE);
            if (isLogining) {// 如果登录接口成功
                if (shareIns.into().getLgUserRole().equals("2")
                        && shareIns.into().getConfigVersion().equals("1")) {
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
                finish();
            }
            // isLogin is reset only after the next screen has been started.
            isLogin = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: with 2400 ms left the label reads 跳过 2S, because integer division drops the
            // fraction. Without a cached ad URL the label is hidden instead.
            if (shared_purl.getString("url", "") != null
                    && !shared_purl.getString("url", "").equals("")) {
                text_time.setText("跳过 " + millisUntilFinished / 1000 + "S");
            } else {
                text_time.setVisibility(View.GONE);
            }
        }
    }

    public void onlinemall() {
        // Fetches whether the online mall is available and stores the raw body string in
        // NewMallObject. Only a success overwrites it, so a failure keeps the previous value.
        Session session = new Session(SessionUrl.TEST + "onlinemall/accessable", SessionMethod.Get);

        session.send(new SessionHandleInterface<String>() {

            @Override
            public void ReviceJSON(SessionResult<String> result) throws JSONException {

                if (result.isSuccess) {
                    NewMallObject.onlinemall().setMallStore(
                            result.JSON);
                }
            }
        });
    }

    private void xgurl() {
        // Returns a result only when the activity was opened by tapping a push notification;
        // otherwise nothing else happens here.
        XGPushClickedResult click = XGPushManager
                .onActivityStarted(SplshActivity.this);
        if (click != null) {
            Log.e("xg_message", "1");
            String message = click.getCustomContent();
            Log.e("xg_message", message);
            JSONObject json;
            try {
                // The custom content must be a JSON object. A parse failure is only logged, and
                // nothing is marked read.
                json = new JSONObject(message);
                if (json.has("msgId")) {
                    Log.e("xg_message", "3");
                    // 启动应用时,打开消息。获取消息id
                    String msgId = json.getString("msgId");
                    // receiveType and appApplicationId are optional and default to empty strings
                    // when absent.
                    String ReceiveType = "";
                    if (json.has("receiveType")) {
                        ReceiveType = json.getString("receiveType");// 1门店2集团
                    }
                    String appApplicationId = "";
                    if (json.has("appApplicationId")) {
                        appApplicationId = json
                                .getString("appApplicationId");
                    }
                    presenter.setRead(msgId, ReceiveType, appApplicationId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Creates the client, applies the default options and the listener, and then starts it. The
     * options are set before startLocation so that they apply to this run.
     */
    private void initLocation() {
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = getDefaultOption();
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(locationListener);
        // 开始定位
        mLocationClient.startLocation();
    }

    private AMapLocationClientOption getDefaultOption() {
        // setOnceLocation(false) together with setInterval(2000) keeps fixes arriving every 2 s
        // until the client is stopped. setNeedAddress(true) is what fills the address fields that
        // the listener copies.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(10*1000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every client in the process,
        // not only for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置网络协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位

        return mOption;
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only error code 0 counts as a valid fix. Any other code keeps the previous
            // AppRunCache.storePlace.
            if (null != location && location.getErrorCode() == 0) {
                StorePlace mPlace = new StorePlace();
                // DeviceId is left empty; every other field is copied from the fix.
                mPlace.DeviceId = "";
                mPlace.Accuracy = location.getAccuracy();// 获取精度信息
                mPlace.Altitude = location.getAltitude();// 获取海拔高度
                mPlace.Speed = location.getSpeed();// 获取速度
                mPlace.Bearing = location.getBearing();// 获取方向角
                mPlace.BuildingId = location.getBuildingId();// 获取POI 的buildingId
                mPlace.Floor = location.getFloor();// 获取POI 的floor
                mPlace.Address = location.getAddress();
                mPlace.Country = location.getCountry();
                mPlace.Province = location.getProvince();
                mPlace.City = location.getCity();
                mPlace.District = location.getDistrict();
                mPlace.Street = location.getStreet();
                mPlace.StreetNum = location.getStreetNum();
                mPlace.CityCode = location.getCityCode();
                mPlace.AdCode = location.getAdCode();
                mPlace.PoiName = location.getPoiName();
                mPlace.AoiName = location.getAoiName();
                mPlace.GpsStatus = location.getGpsAccuracyStatus();
                mPlace.LocationType = location.getLocationType();
                mPlace.LocationDetail = location.getLocationDetail();
                mPlace.Longitude = location.getLongitude();
                mPlace.Latitude = location.getLatitude();
                mPlace.LocationTime = location.getTime();
                // The object is fully filled before it is published, and it replaces the previous
                // place as a whole.
                AppRunCache.storePlace = mPlace;
            }
        }
    };

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(false);// 隐藏缩放按钮
        webSettings.setJavaScriptEnabled(true); // 支持js
        // Keeps the default user agent and appends a fixed suffix to it.
        String ua = webSettings.getUserAgentString();

        webSettings.setUserAgentString(ua + "; i200SYZJ");
        // All cookies are cleared before the cookie manager is set below to accept new ones.
        CookieManager.getInstance().removeAllCookie();
        // 开启WebView远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 隐藏缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are removed after cookies are accepted. Since all cookies were already
        // cleared above, the WebView starts with none.
        cookieManager.removeSessionCookie();
    }

    public void changeAppLanguage() {
        // Only reads the device manufacturer and model into AppRunCache and logs them.
        String manufacturer = DeviceUtils.getManufacturer();
        String model = DeviceUtils.getModel();
        AppRunCache.deviceManufacturer = manufacturer;
        AppRunCache.deviceModel = model;
        Log.e("device------", AppRunCache.deviceModel);
        Log.e("device------", AppRunCache.deviceManufacturer);
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper, and getGroupList runs there even if MoveT is called from another thread.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getGroupList();
                    break;
            }
            super.handleMessage(msg);
        }

    };
    public void getGroupList() {
        // Calls OkGoUtils.isOpen and, on success, stores the response body's enabled value in
        // AppRunCache. Nothing is stored when the request fails.
        RespCallBack<DeskResponeModel> respCallBack = new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                AppRunCache.setEnabled(response.body().enabled);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        OkGoUtils.isOpen(this, respCallBack);
    }


}
