/*
 * Hosts the app's main screen: a bottom bar of four tab fragments, a middle shortcut button, and
 * hardware-scanner hooks that turn a scanned code into a goods lookup. onCreate picks employee or
 * manager home mode, starts the permission load and queues message 1, whose handler builds the
 * tabs. Each onResume relabels the UI through message 1024 and, 50 ms later, runs inits, which
 * fires the network calls, handles launch extras and starts the socket service. The permission
 * fields and the pending-function fields work together so that a home shortcut tapped before
 * permissions arrive is replayed once they load. onPause clears shared singletons and unregisters
 * the scanner receivers.
 */
package com.MelneRel.five.main.main.activity;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.ui.all.activity.ServiceDueActivity;
import com.activity.MobileCollectionActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.goods.activity.InventotyWarnActivity;
import com.MelneRel.five.main.goods.fragment.GoodsFragment;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.GoodsDetailBean;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import com.MelneRel.five.main.inventory.activity.InventoryHistoryV2Activity;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.MelneRel.five.main.main.fragment.EmployeeHomeFragment;
import com.MelneRel.five.main.main.fragment.MainFragment;
import com.MelneRel.five.main.main.model.JudgeModel;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.model.PromptBean;
import com.MelneRel.five.main.main.model.RenewModel;
import com.MelneRel.five.main.main.model.ShowAccountModel;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.main.main.widget.ClerkRemindDialog;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.WechatAddActivity;
import com.MelneRel.five.main.member.fragment.FragmentMemberList;
import com.MelneRel.five.main.message.activity.MessageActivity;
import com.MelneRel.five.main.mine.fragment.MineFragment;
import com.MelneRel.five.main.query.fragment.QueryFragment;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.service.SocketService;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import com.MelneRel.five.main.store.activity.StoreListActivity;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.IntentFlage;
import com.MelneRel.five.utils.IntentUtil;
import com.MelneRel.five.utils.JPushManager;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.widget.PopupWindowMain;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message codes this class posts on mHandler (1 and 1024) match cases in the handleMessage
 * override below, which is how delayed setup work reaches this activity.
 */
public class MainActivity extends BaseActivity {
    private final static String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";

    private final static String SOURCE = "source_byte";
    /**
     * The only broadcast action ScannerResultReceiver acts on; intents with any other action are
     * ignored.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvQuery)
    TextView tvQuery;
    @BindView(R.id.tvMine)
    TextView tvMine;
    @BindView(R.id.ivSales)
    ImageView ivSales;
    @BindView(R.id.ivQuery)
    ImageView ivQuery;
    @BindView(R.id.ivMine)
    ImageView ivMine;

    /**
     * Time of the last first back press; starting at 0 means the first press always falls outside
     * the 2000 ms window and only shows the toast.
     */
    private long exitTime = 0;

    VersionDialog versionDialog;
    /**
     * Index layout is fixed and shared by the click methods and the show*Tab helpers: 0 home
     * (employee or manager), 1 order query, 2 goods, 3 member list.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[4];
    @BindView(R.id.textCardss)
    TextView textCardss;
    @BindView(R.id.ImgAddPiture)
    View ImgAddPiture;

    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvGoods)
    TextView tvGoods;
    @BindView(R.id.flGoods)
    FrameLayout flGoods;

    private ScanManager mScanManager;
    @BindView(R.id.flmiddle)
    RelativeLayout flmiddle;
    @BindView(R.id.rlmiddle)
    RelativeLayout rlmiddle;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    int REQUEST_CODE_DRAW_OVER_OTHER_APP_PERMISSION = 1000;

    /**
     * True once a permission response has arrived for role "0", even if its list was empty;
     * isPermissionsReady reads it.
     */
    private boolean permissionsLoaded = false;
    /**
     * Guards getPermissions against overlapping requests; reset in onFinish whether the request
     * succeeds or fails.
     */
    private boolean permissionsLoading = false;
    private Socket mSocket;
    private MsgReceiver msgReceiver;
    String TAG = "MainActivitySImg";

    @BindView(R.id.flMine)
    FrameLayout flMine;
    @BindView(R.id.ivMineNum)
    ImageView ivMineNum;
    @BindView(R.id.llBottomTabs)
    LinearLayout llBottomTabs;
    @BindView(R.id.flSales)
    FrameLayout flSales;
    @BindView(R.id.flQuery)
    FrameLayout flQuery;
    @BindView(R.id.flMiddleSpacer)
    FrameLayout flMiddleSpacer;
    @BindView(R.id.ivMiddle)
    View ivMiddle;
    /**
     * At most one pending shortcut is kept: setting the key clears pendingHomeFunction and the
     * reverse, so the latest tap wins.
     */
    private String pendingHomeFunctionKey;
    private MainMeumModel.AppHot pendingHomeFunction;

    /**
     * Values carried in EXTRA_HOME_MODE; resolveEmployeeHomeMode treats only HOME_MODE_EMPLOYEE as
     * employee mode, and any other non-empty value as manager mode.
     */
    public static final String EXTRA_HOME_MODE = "home_mode";
    public static final String HOME_MODE_MANAGER = "manager";
    public static final String HOME_MODE_EMPLOYEE = "employee";
    public static final String EVENT_HOME_MODE_CHANGED = "home_mode_changed";

    /**
     * Fixed for the life of this instance: it picks fragment 0 and the tab order, so changing it
     * goes through recreate in refreshHomeMode.
     */
    private boolean employeeHomeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);

        // Registered before any setup so events posted during startup reach onMessageEvent; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, this);
        // Must be resolved before message 1 runs initBottomTabs, which reads it to choose the home
        // fragment and tab order.
        employeeHomeMode = resolveEmployeeHomeMode(getIntent());
        getPermissions();
        setWindow();
        // Queued with a delay of 0 instead of calling initBottomTabs directly, so the tabs are
        // built in a later pass of the handler after onCreate has returned.
        mHandler.sendEmptyMessageDelayed(1, 0);
        // Notification channels exist only from Android 8.0; creating a channel whose id already
        // exists does not add a second one, so running this on each creation is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "default_channel",
                    "默认通知", // 用户可见的通道名称
                    NotificationManager.IMPORTANCE_DEFAULT // 通知重要程度
            );
            channel.setDescription("用于推送消息");
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Fetches translations and, only when data is non-empty, saves them as JSON in preferences and
     * in AppRunCache.language, then recreates the activity so every label is rebuilt in the new
     * language; empty data changes nothing.
     */
    public void IfGetData() {
        OkGoUtils.getTranslations(this, "", new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Object strings = response.body().getData();
                    String strings2 = new Gson().toJson(strings);
                    SharedPrefsUtils.setLanguageDetail(strings2);
                    AppRunCache.language = strings;
                    recreate();
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:

                initBottomTabs();
                break;
            case 1021:
                inits();
                break;
            case 1022:
                try {
                    if (shareIns.into().isShowActive()) {
                        GlideUtils.loadImage(mContext, shareIns.into().getIconUrl(), ivActive, null, null);
                        flActive.setVisibility(View.GONE);
                    } else {
                        flActive.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }

                // This receiver is registered only on that PDA type and unregistered in onPause
                // under the same check.
                if (AppConfig.isSunmiPDA()) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
                    registerReceiver(receiver, filter);
                }
                // Loads the per-store data into AppRunCache and then reloads permissions;
                // getPermissions returns early if a load is already running.
                getstaffComStoreList();
                getPermissions();
                break;
            case 1024:
                en();
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Matches the action string registered in the filter for this receiver; DATA is the extra
     * holding the decoded text.
     */
    private final static String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private final static String DATA = "data";
    //接受扫码回调广播
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            if (code != null && !code.isEmpty()) {
                getGoodsQuery(code);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        init();
        mHandler.sendEmptyMessageDelayed(1024, 30);
        mHandler.postDelayed(this::inits, 50);
    }

    ScannerInterface scanner;

    @Override
    public void onPause() {
        super.onPause();
        ShowPictureObject._instances().setShowList(null);
        AddSales.AddSales().setgDiscount(null);
        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        SalesModelList.salesModelList().setOrderList(null);
        SalesModelList.salesModelList().setList(null);
        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        IntentFlage._instances().setFrom("");
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught so onPause still finishes on every device type.
        if (AppConfig.isSunmiPDA() && EmptyUtils.isNotEmpty(receiver)) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
        }
        if (AppConfig.isIdataPDA() && EmptyUtils.isNotEmpty(scanReceiver)) {
            try {
                unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
        // Decoding is stopped before the receiver is removed; mScanManager is null-checked since
        // nothing in this class sets it.
        if (AppConfig.isUbxPDA() && EmptyUtils.isNotEmpty(mScanReceiver)) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            try {
                unregisterReceiver(mScanReceiver);
            } catch (IllegalArgumentException e) {
            }
        }

        destroymOrientation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听back按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//两秒内按两次退出
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MyToastUtils.showShort(TranslationConfig.PressAgainToLogout());
                exitTime = System.currentTimeMillis();
            } else {
                AllApplication.getInstance().exit();
                System.exit(0);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Tab labels and the refresh header and footer strings come from TranslationConfig; the header
     * and footer strings are static fields, so the change reaches refresh layouts on every screen
     * built afterwards.
     */
    private void en() {
        tvSales.setText(TranslationConfig.Home());
        tvQuery.setText(TranslationConfig.order());
        tvGoods.setText(TranslationConfig.product());
        tvMine.setText(TranslationConfig.member());
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = TranslationConfig.Pulltorefresh();
        ClassicsHeader.REFRESH_HEADER_RELEASE = TranslationConfig.ReleaseToRefresh();
        ClassicsHeader.REFRESH_HEADER_REFRESHING = TranslationConfig.Refreshing();
        ClassicsHeader.REFRESH_HEADER_LOADING = TranslationConfig.loading();
        ClassicsHeader.REFRESH_HEADER_FINISH = TranslationConfig.Refreshcomplete();
        ClassicsHeader.REFRESH_HEADER_FAILED = TranslationConfig.Refreshfailed();

        ClassicsFooter.REFRESH_FOOTER_PULLUP = TranslationConfig.PullUpToLoadMore();
        ClassicsFooter.REFRESH_FOOTER_RELEASE = TranslationConfig.ReleaseToRefresh();
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = TranslationConfig.loading();
        ClassicsFooter.REFRESH_FOOTER_LOADING = TranslationConfig.loading();
        ClassicsFooter.REFRESH_FOOTER_FINISH = TranslationConfig.Refreshcomplete();
        ClassicsFooter.REFRESH_FOOTER_FAILED = TranslationConfig.Refreshfailed();
    }

    /**
     * Builds all four fragments, loads them as roots with index 0 shown, reorders the tabs for
     * employee mode and then marks the home tab selected so the bar matches the visible fragment.
     */
    private void initBottomTabs() {
        mFragments[0] = employeeHomeMode ? new EmployeeHomeFragment() : new MainFragment();
        mFragments[1] = new QueryFragment();
        mFragments[2] = new GoodsFragment();
        mFragments[3] = new FragmentMemberList();
        loadMultipleRootFragment(R.id.frame_content, 0, mFragments);
        applyEmployeeHomeMode();
        clickSales();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, so older devices skip the raised middle button.
            ivMiddle.setElevation(20);
        }
    }

    /**
     * Precedence is intent extra, then the saved selected mode, then the simple-home flag.
     * Example: extra "manager" gives false; no extra and saved "employee" gives true; both empty
     * falls back to isSimpleHomeOpen(). A null intent skips the extra step.
     */
    private boolean resolveEmployeeHomeMode(Intent intent) {
        String mode = intent == null ? null : intent.getStringExtra(EXTRA_HOME_MODE);
        if (mode == null || mode.length() == 0) {
            mode = SharedPrefsUtils.getSelectedHomeMode();
        }
        if (mode == null || mode.length() == 0) {
            return SharedPrefsUtils.isSimpleHomeOpen();
        }
        return HOME_MODE_EMPLOYEE.equals(mode);
    }

    /**
     * Every tab frame is removed before being re-added because a view that still has a parent
     * cannot be added again. Employee order ends as sales, query, spacer, member, goods; manager
     * mode leaves the layout order untouched.
     */
    private void applyEmployeeHomeMode() {
        if (!employeeHomeMode) {
            return;
        }
        llBottomTabs.removeView(flSales);
        llBottomTabs.removeView(flMine);
        llBottomTabs.removeView(flMiddleSpacer);
        llBottomTabs.removeView(flQuery);
        llBottomTabs.removeView(flGoods);

        llBottomTabs.addView(flSales);
        llBottomTabs.addView(flQuery);
        llBottomTabs.addView(flMiddleSpacer);
        llBottomTabs.addView(flMine);
        llBottomTabs.addView(flGoods);
    }

    /**
     * Called on each resume, so every step here must tolerate repeats: toNext removes the extras
     * it handles, and the socket service is started only when it is not already running.
     */
    private void inits() {
        toNext();
        getPrompt();
        checkContinue();
        getContinueNew(1);
        isShowMall();
        PostFunctionnew();

        if (AppConfig.isIdataPDA()) {
            initScanner();
        }

        JPushManager.initAfterLogin(this);
        if (!isServiceRunning(this, SocketService.class))
            startService();
    }

    public void startService() {
        startService(new Intent(this, SocketService.class));
    }

    @OnClick({R.id.flGoods, R.id.flQuery, R.id.flMine, R.id.flSales, R.id.flmiddle, R.id.flActive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flActive:
                vibrateIfEnabled(20, 100);//震动
                HybridUtils.hybrid2active(shareIns.into().getActiveUrl());
                break;
            case R.id.flGoods:
                vibrateIfEnabled(20, 100);//震动
                if (!AppRunCache.containsPermissions("goods")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else
                    clickGoods();
                break;
            case R.id.flQuery:
                if (!AppRunCache.containsPermissions("sale-queries")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else {
                    vibrateIfEnabled(20, 100);//震动
                    clickQuery();
                }
                break;
            case R.id.flMine:
                vibrateIfEnabled(20, 100);//震动
                if (!AppRunCache.containsPermissions("members")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else {
                    clickMine();
                }
                break;
            case R.id.flSales:
                vibrateIfEnabled(20, 100);//震动
                clickSales();
                break;

            case R.id.flmiddle:
                // Rotation is reset to 0 first so each tap animates the icon from 0 to 90 degrees
                // over 400 ms, whatever angle was left by the last animation.
                ImgAddPiture.setRotation(0);
                //顺时针旋转 90 度
                ObjectAnimator oa = ObjectAnimator.ofFloat(ImgAddPiture, "rotation", 0.f, 90f);
                //动画时间400ms
                oa.setDuration(400);
                //不重复
                oa.setRepeatCount(0);
                //线性动画
                oa.setInterpolator(new LinearInterpolator());
                ImgAddPiture.clearAnimation();
                oa.start();
                // With exactly one shortcut it opens directly, a web path taking precedence over
                // the app key; zero or several shortcuts show the popup, whose list comes from
                // PostFunctionnew.
                if (EmptyUtils.isNotEmpty(appHotList) && appHotList.size() == 1) {
                    if (EmptyUtils.isNotEmpty(appHotList.get(0).getPath())) {
                        startWebActivity(appHotList.get(0).getPath());
                    } else {
                        toGo(appHotList.get(0).getAppKey());
                    }
                } else {
                    vibrateIfEnabled(50, 255);//震动

                    PopupWindowMain.showLoginUserPopup(this, ivMiddle, appHotList, new PopupWindowMain.OnUserSelectedListener() {
                        @Override
                        public void goSetting() {
                            intent2Activity(MineFragment.class);
                        }

                        @Override
                        public void goId(String appKey) {
                            toGo(appKey);
                        }

                        @Override
                        public void goModel(MainMeumModel.AppHot appHot) {
                            if (EmptyUtils.isNotEmpty(appHot.getPath())) {
                                startWebActivity(appHot.getPath());
                            } else {
                                toGo(appHot.getAppKey());
                            }
                        }

                        @Override
                        public void dissmiss() {


                            // On popup dismissal the icon animates from 0 to -90 degrees and the
                            // screen dim set by backgroundAlpha(0.8f) below is lifted back to full
                            // opacity.
                            ObjectAnimator oa = ObjectAnimator.ofFloat(ImgAddPiture, "rotation", 0.f, -90f);
                            //动画时间400ms
                            oa.setDuration(400);
                            //不重复
                            oa.setRepeatCount(0);
                            //线性动画
                            oa.setInterpolator(new LinearInterpolator());
                            ImgAddPiture.clearAnimation();
                            oa.start();
                            backgroundAlpha(1f);
                        }
                    }, false);
                    backgroundAlpha(0.8f);

                }

                break;
        }
    }


    // 按功能键打开对应功能页面
    private void toGo(String from) {

        switch (from) {

            case "3":
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, TicketActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "4":
                startWebActivity("https://h5common-web.storeapp.example/employee");
                break;
            // Opens the inventory warning screen with no permission check.
            case "6":
                //            盘点预警
                intent2Activity(InventotyWarnActivity.class);

                break;
            case "10":
                if (AppRunCache.containsPermissions("members.list")) {
                    startActivity(new Intent(mContext, MemberAddActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "11":
                // Reversed test: when the app entry "45" is absent the native collection screen
                // opens; when present, a hybrid page is opened with the same URL passed as both
                // "share" and "url".
                if (!AppRunCache.containsAppu("45")) {
                    startActivity(new Intent(mContext, MobileCollectionActivity.class));
                } else {
                    String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                    Intent intent7 = new Intent();
                    intent7.setClass(mContext, BridgeScriptView.class);
                    intent7.putExtra("share", url);
                    intent7.putExtra("url", url);
                    intent7.putExtra("title", TranslationConfig.Mobilepaymentreceived());
                    startActivity(intent7);

                }
                break;
            case "18":
                if (AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    startActivity(new Intent(mContext, StoreListActivity.class));
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
                break;
            case "19":
                if (AppRunCache.containsPermissions("members.detail.view.count-times")) {
                    startActivity(new Intent(mContext, RechargeActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "20":
                //供应商管理
                if (!AppRunCache.containsPermissions("goods.suppliers")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                } else {
                    startActivity(new Intent(mContext, SupplierActivity.class));
                    // This case alone closes MainActivity after opening the next screen.
                    finish();
                }
                break;
            // Three keys share one analysis entry and permission.
            case "22":
            case "79":
            case "1012":
                //数据分析
                if (AppRunCache.containsPermissions("analysis")) {
                    startActivity(new Intent(mContext, AnalysisActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "28":
                //                盘点操作
                if (!AppRunCache.containsPermissions("goods.stock-check")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                } else {
                    startActivity(new Intent(mContext, InventoryHistoryV2Activity.class));
                }
                break;
            case "59":
                //员工绩效
                if (AppRunCache.containsAppu("59")) {
                    startActivity(new Intent(mContext, StaffPerformanceActivity.class));
                } else {
                    alert_persiton(TranslationConfig.NotSupported());
                }
                break;
            // Keys "70" and "1001" both open the same goods bottom sheet.
            case "70":
                GoodsFragment.showBottomSheet(mContext);
                break;
            case "99":
                //支出
                if (AppRunCache.containsPermissions("expend")) {
                    startActivity(new Intent(mContext, ExpenditureActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "101":
                // Request code 100 is used when starting the function settings screen for a
                // result.
                intent2ActivityForResult(FunctionSettingActivity.class, 100);
                break;
            case "715":
                //                进销存
                if (!AppRunCache.containsPermissions("goods.stock-log")) {
                    String message = TranslationConfig.Nopermission() + "！";
                    DialogUtils.dialogMsgShow(mContext, message);
                } else {
                    // The product-editing gid is reset to "0" before the in/out screen opens, so
                    // it does not start with a goods id left from earlier.
                    product_editting.editting().setGid("0");
                    startActivity(new Intent(mContext, InoutActivity.class));
                }
                break;
            case "1001":
                GoodsFragment.showBottomSheet(mContext);
                break;
            case "1003":
                startWebActivity("https://h5common-web.storeapp.example/analysis");
                break;
            case "5501":
                startWebActivity("https://biz-renew.storeapp.example/#/stock-query?goodsName=");
                break;
            case "5508":
                //                发送信息
                if (!AppRunCache.containsPermissions("marketing.send-sms")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    // Returns rather than breaks, with the same effect since nothing follows the
                    // switch.
                    return;
                }
                intent2Activity(SendMessageActivity.class);
                break;
            case "5509":
                //                微信会员
                intent2Activity(WechatAddActivity.class);
                break;
            case "61088":
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, SalesOrderActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
        }
    }

    /**
     * When permissions are not yet loaded the shortcut is parked and a load is started;
     * getPermissions calls openPendingHomeFunction on success, which brings it back here. A null
     * shortcut is ignored.
     */
    public void openHomeFunction(MainMeumModel.AppHot appHot) {
        if (appHot == null) {
            return;
        }
        if (!isPermissionsReady()) {
            pendingHomeFunction = appHot;
            pendingHomeFunctionKey = null;
            getPermissions();
            return;
        }
        if (EmptyUtils.isNotEmpty(appHot.getPath())) {
            startWebActivity(appHot.getPath());
        } else {
            toGo(appHot.getAppKey());
        }
    }

    /**
     * A key is parked even when empty, but openPendingHomeFunction skips empty keys, and once
     * ready an empty key is ignored.
     */
    public void openHomeFunctionByKey(String appKey) {
        if (!isPermissionsReady()) {
            pendingHomeFunction = null;
            pendingHomeFunctionKey = appKey;
            getPermissions();
            return;
        }
        if (EmptyUtils.isNotEmpty(appKey)) {
            toGo(appKey);
        }
    }

    /**
     * Any role other than "0" counts as ready at once; role "0" is ready after a load has
     * completed or while the cache already holds permissions.
     */
    private boolean isPermissionsReady() {
        if (!"0".equals(shareIns.into().getLgUserRole())) {
            return true;
        }
        return permissionsLoaded || EmptyUtils.isNotEmpty(AppRunCache.permissions);
    }

    /**
     * Each pending field is cleared before re-entry, so a parked shortcut runs at most once per
     * load; if still not ready it is parked again rather than lost.
     */
    private void openPendingHomeFunction() {
        if (pendingHomeFunction != null) {
            MainMeumModel.AppHot appHot = pendingHomeFunction;
            pendingHomeFunction = null;
            openHomeFunction(appHot);
        } else if (EmptyUtils.isNotEmpty(pendingHomeFunctionKey)) {
            String appKey = pendingHomeFunctionKey;
            pendingHomeFunctionKey = null;
            openHomeFunctionByKey(appKey);
        }
    }

    public void showOrderHomeTab() {
        clickQuery();
    }

    public void showMemberSearchTab() {
        // The instanceof check also guards against the tabs not being built yet, when the array
        // slot is still null.
        clickMine();
        if (mFragments[3] instanceof FragmentMemberList) {
            ((FragmentMemberList) mFragments[3]).focusSearchInput();
        }
    }

    public void showOrderSearchTab() {
        clickQuery();
        if (mFragments[1] instanceof QueryFragment) {
            ((QueryFragment) mFragments[1]).focusSearchInput();
        }
    }

    public void showGoodsSearchTab() {
        clickGoods();
        if (mFragments[2] instanceof GoodsFragment) {
            ((GoodsFragment) mFragments[2]).focusSearchInput();
        }
    }

    @Override
    public void startWebActivity(String url) {


        Intent intent7 = new Intent(mContext, WebviewNewActivity.class);
        intent7.putExtra("url", url);
        startActivity(intent7);
    }


    public void toNext() {
        // "XG" takes precedence over "targetPage". Both are read from the launch intent and
        // removed once handled, since inits calls this on every resume.
        if (getIntent().hasExtra("XG")) {
            getIntent().removeExtra("XG");
            getIntent().removeExtra("targetPage");
            intent2Activity(MessageActivity.class);
        } else if (getIntent().hasExtra("targetPage")) {
            // The route is read from the launch intent and passed with the target page to
            // IntentUtil using the application context.
            String targetPage = getIntent().getStringExtra("targetPage");
            getIntent().removeExtra("targetPage");
            IntentUtil.goActivity(getApplicationContext(), targetPage, null, getIntent().getStringExtra("route"));
        }
    }

    /**
     * For config version "1" and role "0" the user is sent to the service-due screen and this
     * activity finishes; since inits runs on each resume, the check is repeated every time.
     */
    private void checkContinue() {
        if ("1".equals(shareIns.into().getConfigVersion()) && "0".equals(shareIns.into().getLgUserRole())) {
            startActivity(new Intent(this, ServiceDueActivity.class));
            finish();
        }
    }

    /**
     * The cached renew model is cleared before the response is applied, so an empty response
     * leaves it cleared. The notice shows when renewal applies and days is 1 to 30 or negative: 15
     * or -3 show it, while 0 or 45 do not. Nothing here hides it again.
     */
    private void getContinueNew(int type) {
        OkGoUtils.getContinueNew(this, type, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            protected void onStatesSuccess(ApiResp<RenewModel> response) {
                AppRunCache.clearRenewModel();
                if (EmptyUtils.isNotEmpty(response.getData())) {
                    AppRunCache.setRenewModel(response.getData());

                    if (response.getData().isRenew() && ((response.getData().getDays() > 0 && response.getData().getDays() <= 30) || response.getData().getDays() < 0)) {
                        tvContinue.setVisibility(View.VISIBLE);
                    }
                }


            }

        });
    }

    /**
     * Each click method selects one tab frame and icon and deselects the other three. The selected
     * label uses rgb(48,46,55); here the others use rgb(102,102,102), while the three other click
     * methods use rgb(166,166,166).
     */
    private void clickSales() {
        showHideFragment(mFragments[0]);
        flSales.setSelected(true);
        ivSales.setSelected(true);
        flMine.setSelected(false);
        ivMine.setSelected(false);
        flQuery.setSelected(false);
        ivQuery.setSelected(false);
        ivGoods.setSelected(false);
        flGoods.setSelected(false);

        tvSales.setTextColor(Color.rgb(48, 46, 55));
        tvQuery.setTextColor(Color.rgb(102, 102, 102));
        tvMine.setTextColor(Color.rgb(102, 102, 102));
        tvGoods.setTextColor(Color.rgb(102, 102, 102));
    }

    private void clickQuery() {
        showHideFragment(mFragments[1]);
        flSales.setSelected(false);
        ivSales.setSelected(false);
        ivGoods.setSelected(false);
        flGoods.setSelected(false);
        flQuery.setSelected(true);
        ivQuery.setSelected(true);
        flMine.setSelected(false);
        ivMine.setSelected(false);

        tvSales.setTextColor(Color.rgb(166, 166, 166));
        tvQuery.setTextColor(Color.rgb(48, 46, 55));
        tvMine.setTextColor(Color.rgb(166, 166, 166));
        tvGoods.setTextColor(Color.rgb(166, 166, 166));
    }

    private void clickMine() {
        showHideFragment(mFragments[3]);
        flSales.setSelected(false);
        ivSales.setSelected(false);
        flQuery.setSelected(false);
        ivQuery.setSelected(false);

        ivGoods.setSelected(false);
        flGoods.setSelected(false);
        flMine.setSelected(true);
        ivMine.setSelected(true);

        tvSales.setTextColor(Color.rgb(166, 166, 166));
        tvQuery.setTextColor(Color.rgb(166, 166, 166));
        tvMine.setTextColor(Color.rgb(48, 46, 55));
        tvGoods.setTextColor(Color.rgb(166, 166, 166));
    }

    private void clickGoods() {
        showHideFragment(mFragments[2]);
        flSales.setSelected(false);
        ivSales.setSelected(false);
        flQuery.setSelected(false);
        ivQuery.setSelected(false);
        ivGoods.setSelected(true);
        flGoods.setSelected(true);
        flMine.setSelected(false);
        ivMine.setSelected(false);

        tvSales.setTextColor(Color.rgb(166, 166, 166));
        tvQuery.setTextColor(Color.rgb(166, 166, 166));
        tvMine.setTextColor(Color.rgb(166, 166, 166));
        tvGoods.setTextColor(Color.rgb(48, 46, 55));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("MainActivity")) {
            clickMine();
        } else if (intent.hasExtra("sales")) {
            clickQuery();
        } else {
            clickSales();
        }
    }

    /**
     * A dialog is shown only when data is present and its popup flag is set, with the picture,
     * button text and redirect target from the response.
     */
    private void getPrompt() {
        OkGoUtils.getPrompt(this, new ApiRespCallBack<ApiResp<PromptBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<PromptBean>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData().isShouldPopup()) {

                        dialog(response.body().getData().getPictureUrl(), response.body().getData().getButtonText(), response.body().getData().getRedirectTo());
                    }


                }
            }
        });
    }

    /**
     * Both buttons report the prompt through postPrompt before dismissing. The second button also
     * stores the redirect as the mall URL, opens the hybrid mall page marked as coming from "main"
     * and logs event "175".
     */
    private void dialog(String pictureUrl, String titleText, String toUrl) {
        ClerkRemindDialog sure_cancel_dialog = new ClerkRemindDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(pictureUrl, titleText);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPrompt();
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPrompt();


                NewMallObject.onlinemall().setMallUrl(toUrl);
                Intent intent7 = new Intent();
                intent7.setClass(mContext, BridgeScriptView.class);
                intent7.putExtra("from", "main");
                intent7.putExtra("url", "https://app-mall.storeapp.example/shop_v5.html");
                intent7.putExtra("title", TranslationConfig.Mall());
                startActivity(intent7);
                OkGoUtils.addLog(this, "175", new ApiRespCallBack<ApiResp>() {
                    @Override
                    protected void onStatesSuccess(ApiResp response) {

                    }

                });
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Reports that the prompt was handled; the response is not used.
     */
    private void postPrompt() {
        OkGoUtils.postPrompt(this, new ApiRespCallBack<ApiResp>() {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);

            }
        });


    }

    /**
     * Version 0 turns the mall on and any other version turns it off; empty data leaves the
     * earlier AppRunCache.isShowMall value in place.
     */
    private void isShowMall() {
        OkGoUtils.isShowMall(this, new ApiRespCallBack<ApiResp<ShowAccountModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<ShowAccountModel>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (response.body().getData().getVersion() == 0) {
                        AppRunCache.isShowMall = true;
                    } else {
                        AppRunCache.isShowMall = false;
                    }
                }

            }
        });
    }

    /**
     * Posting to the main looper lets this be called from any thread, since the expired-login
     * dialog must be shown on the UI thread.
     */
    public void goLogin() {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showLoginExpiredDialog();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 扫描结果接收
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barocode = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);

            if (barcodeStr.length() > 0) {

                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    getGoodsQuery(barcodeStr);
                }
            } else {
                Toast.makeText(getApplicationContext(), TranslationConfig.Decodefailed(), Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Searches the first page of up to 20 goods with the scanned code as keyword. Any match opens
     * the sales order screen; no match opens the goods add screen; both receive the code under
     * "code".
     */
    private void getGoodsQuery(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        map.put("pageIndex", 1);
        map.put("keyword", code);
        OkGoUtils.getGoodsQuery(this, map, new RespCallBack<List<GoodsDetailBean>>(false) {
            @Override
            public void onSuccess(Response<List<GoodsDetailBean>> response) {
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    intent2Activity(SalesOrderActivity.class, bundle);
                } else {
                    intent2Activity(GoodsAddActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Output mode 1 is set and a beep is enabled for failed scans; inits calls this on every
     * resume on that PDA type, replacing the previous instance.
     */
    private void initScanner() {
        scanner = new ScannerInterface(this);
        scanner.setOutputMode(1);
//启用扫描失败播报
        scanner.enableFailurePlayBeep(true);
    }

    /**
     * Stores the response data in AppRunCache.jsonObjectAppu only when it is non-empty; otherwise
     * the earlier value stays.
     */
    private void getstaffComStoreList() {
        OkGoUtils.appuc(this, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.jsonObjectAppu = response.body().getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && event.type != null) {
            if (event.type.equals("Main")) {
                clickSales();
            } else if (EVENT_HOME_MODE_CHANGED.equals(event.type)) {
                refreshHomeMode();
            }
        }
    }

    /**
     * Passing null skips the intent extra, so only the saved preferences decide. When the mode
     * changed, the new value is written into the intent before recreate, because the recreated
     * activity reads the same intent and resolveEmployeeHomeMode checks that extra first.
     */
    private void refreshHomeMode() {
        boolean targetEmployeeMode = resolveEmployeeHomeMode(null);
        if (employeeHomeMode == targetEmployeeMode) {
            clickSales();
            return;
        }
        employeeHomeMode = targetEmployeeMode;
        getIntent().putExtra(EXTRA_HOME_MODE, employeeHomeMode ? HOME_MODE_EMPLOYEE : HOME_MODE_MANAGER);
        recreate();
    }

    /**
     * Stores the sales version; for version 0 an upgrade dialog is built and shown only while
     * versionDialog is still unset, so it appears at most once per activity instance.
     */
    private void judgeFuction() {
        OkGoUtils.judgeFuction(this, new ApiRespCallBack<ApiResp<JudgeModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<JudgeModel>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.SalesVersion = response.body().getData().getVersion();
                    if (AppRunCache.SalesVersion == 0) {
                        Version.UpdateInfoBean updateInfoBean = new Version.UpdateInfoBean();
                        updateInfoBean.setAppUrl("");
                        updateInfoBean.setName("收银升级通知");
                        updateInfoBean.setContent("");
                        updateInfoBean.setVersionNo("收银记账 V3.0");
                        if (EmptyUtils.isEmpty(versionDialog)) {
                            versionDialog = new VersionDialog(mContext, R.style.CustomProgressDialog, updateInfoBean);
                            versionDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Event posted through EventBus; onMessageEvent handles the types "Main" and
     * EVENT_HOME_MODE_CHANGED.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }

    /**
     * Vibration happens only when the button-vibration preference is on; length and amplitude go
     * unchanged to Vibrator.
     */
    private void vibrateIfEnabled(long length, int amplitude) {
        if (SharedPrefsUtils.isButtonVibrationOpen()) {
            Vibrator(length, amplitude);
        }
    }

    /**
     * 判断一个服务是否正在运行
     *
     * @param context
     * @param serviceClass
     * @return true 正在运行 false 服务已停止
     */
    public boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null || runningServices.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (info.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    @BindView(R.id.flActive)
    FrameLayout flActive;
    @BindView(R.id.ivActive)
    ImageView ivActive;
    /**
     * Starts empty and is replaced by PostFunctionnew; the middle button reads whatever list is
     * current when tapped.
     */
    List<MainMeumModel.AppHot> appHotList = new ArrayList<>();

    /**
     * The list is replaced only when data is non-empty, so a failed or empty response keeps the
     * previous shortcuts.
     */
    public void PostFunctionnew() {
        OkGoUtils.PostFunctionV2(this, shareIns.nsPack.accID, new RespCallBack<ApiResp<MainMeumModel>>() {

            @Override
            public void onSuccess(Response<ApiResp<MainMeumModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    appHotList = response.body().getData().shortCutAppHots;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * For role "0" the cache is cleared and readiness reset before the request, so
     * isPermissionsReady stays false until it answers; success marks the load done even when the
     * list is empty, then replays any parked shortcut. Role "1" gets the single "admin" entry at
     * once. Other roles change nothing.
     */
    private void getPermissions() {

        if ("0".equals(shareIns.into().getLgUserRole())) {
            // A second call while a request is in flight returns here, so a burst of taps triggers
            // one request.
            if (permissionsLoading) {
                return;
            }
            permissionsLoading = true;
            permissionsLoaded = false;
            AppRunCache.permissions.clear();
            OkGoUtils.permissions(this, new ApiRespCallBack<ApiResp<List<String>>>() {

                @Override
                public void onSuccess(Response<ApiResp<List<String>>> response) {
                    super.onSuccess(response);
                    permissionsLoaded = true;
                    if (response.body() != null && EmptyUtils.isNotEmpty(response.body().getData())) {
                        AppRunCache.permissions.clear();
                        AppRunCache.permissions.addAll(response.body().getData());
                    }
                    openPendingHomeFunction();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    permissionsLoading = false;
                }

                @Override
                protected void onStatesSuccess(ApiResp<List<String>> response) {
                }
            });
        } else if ("1".equals(shareIns.into().getLgUserRole())) {
            AppRunCache.permissions.clear();
            AppRunCache.permissions.add("admin");
            permissionsLoaded = true;
            permissionsLoading = false;
            openPendingHomeFunction();
        }
    }

    /**
     * The field that onPause unregisters on the matching PDA type.
     */
    BroadcastReceiver scanReceiver;

    /**
     * Reads the decoded text from the "value" extra; a non-empty value triggers getGoodsQuery and
     * an empty one shows the decode-failed toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barcodeStr = intent.getStringExtra("value");

            if (intent.getAction().equals(RES_ACTION)) {
                if (barcodeStr.length() > 0) {
                    if (barcodeStr != null && !barcodeStr.isEmpty()) {
                        getGoodsQuery(barcodeStr);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), TranslationConfig.Decodefailed(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * The sound and last decoded text used by mScanReceiver; barcodeStr holds the most recent
     * scan.
     */
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;
}
