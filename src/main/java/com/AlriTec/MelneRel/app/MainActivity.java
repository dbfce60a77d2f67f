/*
 * Acts as the home screen after login: it hosts three root fragments switched by a bottom tab bar,
 * and at creation it fires a series of independent network requests whose results are cached in
 * AppRunCache, shareIns or SharedPreferences or shown as dialogs and badges. Hardware barcode
 * scanners are wired through broadcast receivers chosen by AppConfig device checks. Receivers are
 * registered in onResume and unregistered in onPause, and every decoded code goes to
 * getGoodsQuery, which opens either the sales order or the goods-add screen. Back-key handling
 * shows a one-time help dialog, then requires a double press within two seconds to exit the
 * process.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.common.ApplicationHandle;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.device.ScanManager;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.ui.all.activity.ServiceDueActivity;
import com.MelneRel.ui.all.model.MobileActiveBean;
import com.MelneRel.ui.all.model.OnMallVersionBean_v2;
import com.MelneRel.ui.all.model.ShowAccountModel;
import com.MelneRel.ui.all.model.SunmiModel;
import com.MelneRel.ui.desk.model.DeskConfigModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.main.fragment.SalesListFragment;
import com.MelneRel.ui.main.model.FaceStuaModel;
import com.MelneRel.five.main.main.model.PromptBean;
import com.MelneRel.ui.message.activity.MessageActivity;
import com.MelneRel.ui.message.model.MessageBindModel;
import com.MelneRel.ui.message.model.MessageReceiver;
import com.MelneRel.ui.sales.activity.ReceivablesActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.EquipmentModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.IntentUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.widget.dialog.ClerkRemindDialog;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.model.SunmIDModel;
import com.AlriTec.upgrade.UpDateDialog;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.utils.IntentFlage;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.SalesColorSize;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sales_money_number;
import com.com.AlriTec.Dev.Helper.SaomaSales;
import com.MelneRel.five.utils.ShowPictureObject;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.shareIns;
import com.quarevex.FragmentMain;
import com.quarevex.FragmentMine;
import com.gprinter.command.GpCom;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.model.RenewModel;
import com.MelneRel.five.main.main.mvp.MainPresenter;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.view.MainView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the two-second window in exit().
     */
    long exitTime = 0;

    MainPresenter mainPresenter;

    @BindView(R.id.ivFlage)
    ImageView ivFlage;
    @BindView(R.id.TxtStore)
    TextView TxtStore;
    @BindView(R.id.TxtSearch)
    TextView TxtSearch;
    @BindView(R.id.TxtMine)
    TextView TxtMine;

    @BindView(R.id.layout_more)
    FrameLayout moreFl;
    @BindView(R.id.image_more)
    ImageView moreIv;
    @BindView(R.id.layout_at)
    FrameLayout atFl;
    @BindView(R.id.image_at)
    ImageView atIv;
    @BindView(R.id.layout_auth)
    FrameLayout authFl;
    @BindView(R.id.image_auth)
    ImageView authIv;
    @BindView(R.id.layout_avtive)
    FrameLayout layout_avtive;
    @BindView(R.id.image_11)
    ImageView image_avtive;
    @BindView(R.id.tvContinue)
    TextView tvContinue;

    /**
     * Root fragments by tab: index 0 is the store tab (atFl), 1 the mine tab (authFl), 2 the sales
     * list behind the manage tab (moreFl); the click methods rely on this order.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, or the @BindView fields cannot be
        // found.
        setContentView(R.layout.mainfragment_activity);

        // The activity is registered in both application lists so that AllApplication.exit() in
        // exit() can close it along with the others.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.main_title_color);
        ButterKnife.bind(this, this);
        // The presenter is built before initView because initView may call
        // mainPresenter.uplation().
        mainPresenter = new MainPresenter(this);

        // Each request from here on runs asynchronously and does not wait for the others, so their
        // callbacks can arrive in any order.
        getactive();
        initView();
        initData();
        Version();

        initShortcuts();

        getContinueNew(1);
        postSN();//上传设备序列号
        // Missing storage permission only produces a toast; the rest of onCreate continues.
        RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {

            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许存储权限");
                }

            }
        });

        mFragments[0] = new FragmentMain();
        mFragments[1] = new FragmentMine();
        mFragments[2] = new SalesListFragment();

        //加载多个同级根Fragment
        loadMultipleRootFragment(R.id.frame_content, 0,
                mFragments[0],
                mFragments[1],
                mFragments[2]);

        // If this starts ServiceDueActivity and calls finish(), the calls after it still run for
        // this instance, since finish() does not return early.
        checkServiceTime();   //检查服务到期时间

        getPrintMachine();

        toNext();

        getPrompt();

        isSUNMI();

        search();

        getGroupList();

        config();

        isShowMall();

        getstau();

        //初始化iData扫描头
        if (AppConfig.isIdataPDA()) {
            // The scanner object is created only once here, while its result receiver is
            // registered on every onResume.
            initScanner();
        }
        XGPushConfig.enableDebug(this, true);
        // On successful push registration the returned token is bound to the account on the
        // server; the ids are parsed with Integer.parseInt, so a non-numeric accID, UID or role
        // throws inside this callback.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                MessageBindModel messageBindModel = new MessageBindModel();
                messageBindModel.setAccId(Integer.parseInt(shareIns.nsPack.accID));
                messageBindModel.setAccountUserId(Integer.parseInt(shareIns.into().getUID()));
                messageBindModel.setDeviceId(DeviceUtils.getAndroidID());
                messageBindModel.setAccountType(Integer.parseInt(shareIns.into().getLgUserRole()));
                // Device type 2 and the token as its string form are sent with the Android ID of
                // this device.
                messageBindModel.setDeviceType(2);
                messageBindModel.setDeviceToken(data + "");
                OkGoApiUtils.tencentBind(this, messageBindModel, new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                    }
                });
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

        // This receiver is registered once here and unregistered in onDestroy, unlike the scanner
        // receivers, which follow onResume/onPause.
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.qq.xgdemo.activity.TEST_ACTION");

        registerReceiver(msgReceiver, intentFilter);


        Log.d("TPush", "onResumeXGPushClickedResult:4");

        // When the activity is opened from a push notification, getData() carries msgId, title and
        // an XGOBJ JSON payload that MessageReceiver routes to a screen; any missing key or
        // invalid JSON ends up in the empty catch and nothing is opened.
        String contentmessage;
        try {
            String msgid = getData().getString("msgId");
            contentmessage = getData().getString("XGOBJ");
            String title = getData().getString("title");
            JSONObject jsonObject = new JSONObject(contentmessage);

            if (EmptyUtils.isNotEmpty(jsonObject)) {
                MessageReceiver.toActivity(this, msgid, jsonObject, title);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Asks the server about renewal and shows the "continue" label when renewal applies and the
     * remaining days are 1 to 30 or negative; for example 15 or -3 show it, while 0 or 45 leave it
     * as it is.
     */
    private void getContinueNew(int type) {
        OkGoUtils.getContinueNew(this, type, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<RenewModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The renew model is cached whenever data is present, even when isRenew is
                    // false.
                    AppRunCache.setRenewModel(response.body().getData());
                    if (response.body().getData().isRenew()) {
                        if ((response.body().getData().getDays() > 0 && response.body().getData().getDays() <= 30)
                                || response.body().getData().getDays() < 0) {
                            tvContinue.setVisibility(View.VISIBLE);
                        }
                        // The base onSuccess runs only on the isRenew path.
                        super.onSuccess(response);
                    }
                }
            }
        });
    }

    /**
     * Refreshes the activity badge from shareIns values set by getactive(), then registers the
     * scanner receiver for whichever device type AppConfig reports; onPause undoes each
     * registration.
     */
    @Override
    public void onResume() {
        Log.d("TPush", "onResumeXGPushClickedResult:5");
        super.onResume();
        // Any failure while loading the badge is swallowed so the scanner setup below still runs.
        try {
            if (shareIns.into().isShowActive()) {
                GlideUtils.loadImage(mContext, shareIns.into().getIconUrl(), image_avtive,null,null);
                layout_avtive.setVisibility(View.VISIBLE);
            } else {
                layout_avtive.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        //获取sunmi信息
        if (AppConfig.isSunmiPDA()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DATA_CODE_RECEIVED);
            // The receiver field is created once, so registering it again here after onPause
            // unregistered it reuses the same object.
            registerReceiver(receiver, filter);
        }
        //获取扫描头信息
        if (AppConfig.isIdataPDA()) {
            // A new receiver is made each resume and stored in scanReceiver, which is the instance
            // onPause unregisters.
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
        //获取UBX信息
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            // A new ScanManager is created and opened on every resume, with output mode 0 set
            // before any decoding.
            mScanManager.switchOutputMode(0);
            // The scan sound is loaded from a device path; mScanReceiver plays it by soundid for
            // every broadcast it gets.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 广播动作名与数据标签的参数编号
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // The scanner's configured broadcast action is used when it is non-empty; otherwise
            // the receiver falls back to SCAN_ACTION.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    /**
     * Clears the held-order details and the barcode source list so a new session starts without
     * leftovers from an earlier order.
     */
    private void initData() {
        GuaDanDetail.GuaDanDetail().setSaleNo(null);
        GuaDanDetail.GuaDanDetail().setReName(null);
        GuaDanDetail.GuaDanDetail().setUid(null);
        Sales_Tiaoma.saomainto().setSources(null);
    }

    /**
     * Resets the shared sales-entry singletons before the activity leaves the foreground, so
     * screens opened from here start from empty state; the capture flag is reset to "0" and the
     * intent origin to an empty string rather than null.
     */
    @Override
    public void onPause() {
        ShowPictureObject._instances().setShowList(null);
        AddSales.AddSales().setgDiscount(null);
        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        NOGoodsSales.noGoodsSales().setRemarks(null);
        Sales_money_number.AddSales().setNumber(null);
        Sales_money_number.AddSales().setMoney(null);
        Sales_money_number.AddSales().setCapyure("0");
        SalesColorSize.colorSize().setList_Souces(null);
        SalesColorSize.colorSize().setListSalescolor(null);
        SalesModelList.salesModelList().setOrderList(null);
        SaomaSales.saomainto().setList(null);
        SaomaSales.saomainto().setReturnList(null);
        Sales_Tiaoma.saomainto().setSources(null);
        SalesModelList.salesModelList().setList(null);
        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        IntentFlage._instances().setFrom("");
        super.onPause();
        // Analytics pause reporting is done after super.onPause.
        MobclickAgent.onPause(this);
        // The null check keeps unregisterReceiver from being called with a null receiver on this
        // device type.
        if (AppConfig.isSunmiPDA() && EmptyUtils.isNotEmpty(receiver)) {
            unregisterReceiver(receiver);
        }
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            // mScanManager is created only in onResume, so the null check guards decode stopping
            // when it was never set; the receiver is unregistered either way.
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
        XGPushManager.onActivityStoped(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppConfig.isIdataPDA()) {
            // scanner was created in onCreate by initScanner under the same device check, so it is
            // non-null here.
            scanner.resultScan();
        }
        unregisterReceiver(msgReceiver);
    }

    /**
     * Looks up the partner store id only while AppRunCache.SunmiID is empty or "0"; it fetches the
     * id list and takes the first entry whose syaccid equals the numeric accID.
     */
    private void search() {
        if (EmptyUtils.isEmpty(AppRunCache.SunmiID) || "0".equals(AppRunCache.SunmiID)) {
            OkGoApiUtils.getListId(this, new ApiRespCallBack<ApiResp<SunmIDModel>>() {
                @Override
                protected void onStatesSuccess(ApiResp<SunmIDModel> result) {
                    super.onStatesSuccess(result);
                    try {
                        sunmIDModel = result.getData();
                        if (EmptyUtils.isNotEmpty(sunmIDModel.getData())) {
                            for (int i = 0; i < sunmIDModel.getData().size(); i++) {
                                // The return stops at the first match, so with duplicate syaccid
                                // entries only the first one's id is kept; parse errors and null
                                // data are swallowed.
                                if (Integer.parseInt(shareIns.nsPack.accID) ==sunmIDModel.getData().get(i).getSyaccid()) {
                                    AppRunCache.SunmiID = sunmIDModel.getData().get(i).Sunaccid;
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            });
        }
    }

    /**
     * Holds the last id list returned to search(); it is only written inside that callback.
     */
    SunmIDModel sunmIDModel;

    /**
     * Stores whether the partner service is enabled; when it is, runs search() a second time and
     * getPartner(), so these requests can overlap with the search started from onCreate.
     */
    private void isSUNMI() {
        OkGoUtils.issunmi(this, new RespCallBack<ResponSuccess>() {
            @Override
            public void onSuccess(Response<ResponSuccess> response) {

                AppRunCache.isSunmiService = response.body().isData();
                if (AppRunCache.isSunmiService) {
                    search();
                    getPartner();
                }
            }
        });
    }

    /**
     * Routes a launch intent: an "XG" extra opens the message list, otherwise a "targetPage" extra
     * is passed with its "route" to IntentUtil; with neither extra nothing happens.
     */
    public void toNext() {
        if (getIntent().hasExtra("XG")) {
            intent2Activity(MessageActivity.class);
        } else if (getIntent().hasExtra("targetPage")) {
            IntentUtil.goActivity(getApplicationContext(), getIntent().getStringExtra("targetPage"), null, getIntent().getStringExtra("route"));
        }
    }

    //检查服务到期时间
    private void checkServiceTime() {
        // Only when the config version is "1" and the role is "2" is the user sent to the
        // service-due screen and this activity closed; both values are compared as strings.
        if ("1".equals(shareIns.into().getConfigVersion()) && "2".equals(shareIns.into().getLgUserRole())) {
            Intent intent = new Intent(this, ServiceDueActivity.class);
            startActivity(intent);
            finish();
        }
    }

    //设置打开的第一个界面
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("MainActivity")) {
            clickAuthBtn();
        } else if (intent.hasExtra("sales")) {
            clickMoreBtn();
        } else {
            clickAtBtn();
        }
    }

    private void initView() {
        // Registers this activity with ApplicationHandle, and opens the two preference files used
        // later by onKeyDown and getVersion.
        ApplicationHandle.setMainHandle(this);
        exit_Key = getSharedPreferences("EXIT", MODE_PRIVATE);
        sharedPreferences_time = getSharedPreferences("TIME", MODE_PRIVATE);

        if (AppRunCache.storePlace != null) {
            mainPresenter.uplation();
        }

        // The first-use flag is shown while the login count is under 50 and the SharedPrefsUtils
        // flag is not set; for example the 10th login with the flag unset shows it.
        if (shareIns.into().getLogTimes() < 50 && !SharedPrefsUtils.ShowFlage()) {
            ivFlage.setVisibility(View.VISIBLE);
        }

        OkGoApiUtils.getonMallversion(this, new ApiRespCallBack<ApiResp<OnMallVersionBean_v2>>() {

            @Override
            protected void onStatesSuccess(ApiResp<OnMallVersionBean_v2> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    AppRunCache.setMallVersion(result.getData());
                    if (result.getData().isVisible()) {
                        // The "continue" label appears when the mall version has 1 to 30 days
                        // left, or when days are negative, the current version is "1" and it
                        // differs from the previous version stored in the cached bean.
                        if ((result.getData().getLeftDays() > 0 && result.getData().getLeftDays() <= 30) || (AppRunCache.getOnMallVersionBean().getLeftDays() < 0
                                && "1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion()) && !AppRunCache.getOnMallVersionBean().getCurrentVersion().equals(AppRunCache.getOnMallVersionBean().getBeforeVersion()))) {
                            tvContinue.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Bottom bar clicks; only the manage tab checks a permission, and without it a notice dialog
     * is shown instead of switching tabs.
     */
    @OnClick({R.id.layout_more, R.id.layout_auth, R.id.layout_avtive, R.id.layout_at})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_more:
                if (!AppRunCache.containsPermissions("sale-queries.sales.view")) {
                    alert_persiton("您暂无此项操作的权限！");
                } else {
                    clickMoreBtn();
                }
                break;
            case R.id.layout_at:
                clickAtBtn();
                break;
            case R.id.layout_auth:
                clickAuthBtn();
                break;
            case R.id.layout_avtive:
                // The activity badge opens the URL saved by getactive() in a hybrid page.
                HybridUtils.hybrid2active(shareIns.into().getActiveUrl());
                break;
        }
    }

    /**
     * Shows a single-message dialog whose two buttons both just dismiss it.
     */
    private void alert_persiton(String mys) {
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
     * The three tab methods differ only in which fragment is shown and which tab gets the selected
     * state and the highlight colour (255,106,60); the others get grey (102,102,102).
     */
    private void clickAtBtn() {  //点击"店铺"
        showHideFragment(mFragments[0]);
        atFl.setSelected(true);
        atIv.setSelected(true);
        authFl.setSelected(false);
        authIv.setSelected(false);
        moreFl.setSelected(false);
        moreIv.setSelected(false);
        TxtStore.setTextColor(Color.rgb(255, 106, 60));
        TxtSearch.setTextColor(Color.rgb(102, 102, 102));
        TxtMine.setTextColor(Color.rgb(102, 102, 102));
    }

    private void clickAuthBtn() { //点击"我的"
        showHideFragment(mFragments[1]);
        atFl.setSelected(false);
        atIv.setSelected(false);
        authFl.setSelected(true);
        authIv.setSelected(true);
        moreFl.setSelected(false);
        moreIv.setSelected(false);
        TxtStore.setTextColor(Color.rgb(102, 102, 102));
        TxtSearch.setTextColor(Color.rgb(102, 102, 102));
        TxtMine.setTextColor(Color.rgb(255, 106, 60));
    }

    private void clickMoreBtn() { //点击"管理"
        showHideFragment(mFragments[2]);
        atFl.setSelected(false);
        atIv.setSelected(false);
        authFl.setSelected(false);
        authIv.setSelected(false);
        moreFl.setSelected(true);
        moreIv.setSelected(true);
        TxtStore.setTextColor(Color.rgb(102, 102, 102));
        // The manage tab highlights TxtSearch, the label paired with moreFl in this layout.
        TxtSearch.setTextColor(Color.rgb(255, 106, 60));
        TxtMine.setTextColor(Color.rgb(102, 102, 102));
    }

    /**
     * Posts to the main looper so it can be called from any thread, including network callbacks,
     * before the dialog touches the UI.
     */
    public void goLogin() {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dialog_login();
                }
            });
        } catch (Exception e) {
        }
    }

    public void dialog_login() {
        DialogUtils.showLoginExpiredDialog();
    }


    /**
     * Back is handled in two stages: while the "EXIT" preference is empty, a help dialog is shown
     * and "first" is stored, so it appears only once per install; every later back press goes to
     * exit().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (exit_Key.getString("EXIT", "").equals("")) {
                final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(MainActivity.this, R.style.CustomProgressDialog);
                sure_cancel_dialog.setcontent("", "使用过程中遇到任何问题，欢迎您拨打000-00000000。", "打电话", "取消", true);
                sure_cancel_dialog.setListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "Main_Phone");
                        // Without the CALL_PHONE permission only a toast is shown; the call intent
                        // is started only when the permission is already granted.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            MyToastUtils.showShort("您没有开启拨打电话的权限！");
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "000-00000000"));
                            startActivity(intent);
                        }
                        sure_cancel_dialog.dismiss();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                });
                sure_cancel_dialog.show();
                // commit() writes the marker synchronously, so the next back press goes straight
                // to exit().
                exit_Key.edit().putString("EXIT", "first").commit();
            } else {
                exit();
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {//屏蔽menu键
            // Returning false for the menu key leaves it unhandled by this activity.
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {//屏蔽home键
            // The home key is reported as consumed here.
            return true; // 直接返回,不做任何事情
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Reached only for the back key, including repeat presses that the inner branch skips, so
        // back never falls through to the default behaviour.
        return true;
    }

    /**
     * Exits only on a second press within 2000 ms; for example a press at 10000 ms sets exitTime
     * and shows the toast, and one at 11500 ms (1500 ms later) closes both activity lists and ends
     * the process.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MyToastUtils.showShort("再按一次退出登录");
            exitTime = System.currentTimeMillis();
        } else {
            SysApplication.getInstance().exit();
            AllApplication.getInstance().exit();
            System.exit(0);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }


    /**
     * Holds the version check response between the network callback in Version() and the handler
     * that reads it.
     */
    JSONObject JsonVersion;
    SharedPreferences exit_Key;

    @Override
    public void MoveT() {

    }

    @Override
    public void cancleSuccess() {

    }

    @Override
    public void updateaccName(String gson) {

    }

    @Override
    public void successbaseInfo() {

    }

    @Override
    public void SuccessData(JSONObject json) {

    }

    @Override
    public void order_bySuccess(JSONObject jsonShops) {

    }

    @Override
    public void getsnewTools() {

    }

    @Override
    public void sucgetbetaadvance(JSONObject jsonObject) {

    }

    @Override
    public void successMicroshop(JSONObject jsonObject) {

    }

    @Override
    public void success_ad() {

    }

    @Override
    public void successMain(JSONObject jsonMessageInfo) {

    }

    /**
     * Created on the main thread as a field, so handleMessage runs there; message 0 evaluates the
     * version JSON saved in JsonVersion.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // JsonVersion must be set before message 0 is sent; Version() does this in
                        // that order.
                        getVersion(JsonVersion);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
            super.handleMessage(msg);
        }

    };
    SharedPreferences sharedPreferences_time;

    @Override
    public void successWechat() {
    }

    /**
     * Shows the update dialog at most once per day: only when isUpdate is 1, today's date differs
     * from the stored "times" value and a network connection is active; forceUpdate 1 is passed on
     * as isAbc.
     */
    @SuppressLint("SimpleDateFormat")
    private void getVersion(JSONObject jsonObject) throws Exception {
        final int isupdating;
        String downUrl;
        String message;
        boolean isAbc;
        // getInt and getString throw if a key is missing, which ends the check through the
        // handler's catch.
        int flage = jsonObject.getInt("isUpdate");
        final int forceUpdate = jsonObject.getInt("forceUpdate");
        downUrl = jsonObject.getString("downloadUrl");
        message = jsonObject.getString("message");
        if (flage == 1) {
            isupdating = 1;
        } else {
            isupdating = 0;
        }
        Calendar calendar = Calendar.getInstance();
        // The date key is year, 1-based month and day joined by dashes with no zero padding; only
        // equality with the stored value matters.
        String time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        String times = sharedPreferences_time.getString("times", "");
        if (isupdating == 1) {
            if (forceUpdate == 1) {
                isAbc = true;
            } else {
                isAbc = false;
            }
            if (!time.equals(times) || times.equals("")) {
                Context mContext = this.mContext;
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  //获取网络服务
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();//获取网络状态
                // When offline, the date is not stored, so the check is repeated on the next
                // launch the same day.
                if (info != null && info.isConnected()) {
                    // 当前网络是连接的
                    updata_dialog(message, downUrl, isAbc);

                    // The date is saved only after the dialog is shown, which limits the prompt to
                    // once per calendar day.
                    sharedPreferences_time.edit().putString("times", time).commit();
                }
            }

        }
    }

    /**
     * Shows the update dialog and then widens it to the screen width; the window attributes are
     * changed after show() so the dialog window already exists.
     */
    private void updata_dialog(String mys, String downUrl, boolean isAbc) {
        final UpDateDialog upDateDialog = new UpDateDialog(this, R.style.CustomProgressDialog);
        upDateDialog.setcontent(mys, downUrl, isAbc);

        upDateDialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                upDateDialog.dismiss();
            }
        });
        upDateDialog.show();
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = upDateDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        upDateDialog.getWindow().setAttributes(p);
    }

    /**
     * Sends the app version to the version URL, with a numeric code made by removing the dots,
     * e.g. versionName 5.2.1 becomes 521; a successful response is stored and handed to mHandlers
     * for the UI thread.
     */
    private void Version() {
        PackageManager packageManager = getPackageManager();
        try {
            String version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            String s = version.replace(".", "");
            int versionCode = Integer.parseInt(s);
            Session session = new Session(SessionUrl.Version + "&versions=" + version + "&VerNumber=" + versionCode, SessionMethod.Get);
            session.send(new SessionHandleInterface<JSONObject>() {
                @Override
                public void ReviceJSON(SessionResult<JSONObject> sessionResult)
                        throws org.json.JSONException {
                    if (sessionResult.isSuccess) {
                        JsonVersion = sessionResult.JSON;
                        mHandlers.sendEmptyMessage(0);
                    }
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * Last barcode decoded by mScanReceiver; it is overwritten on each broadcast.
     */
    private String barcodeStr;

    /**
     * Fallback action for the scanner broadcast when the device reports no configured action name.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";//default action


    private SoundPool soundpool = null;
    private int soundid;

    /**
     * UBX扫描
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The scan sound is played before the payload is checked, so failed decodes beep too.
            soundpool.play(soundid, 1, 1, 0, 0, 1);

            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            // Only the first "length" bytes of the "barcode" extra are decoded with the default
            // charset; a length of 0 gives an empty string and the failure toast.
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    getGoodsQuery(barcodeStr);
                }
            } else {
                Toast.makeText(getApplicationContext(), "解码失败!", Toast.LENGTH_SHORT).show();
            }
        }
    };


    private ScanManager mScanManager;
    /****************************SUNMI*****************************/
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    /**
     * Receives decoded codes as the "data" string extra; empty or missing codes are ignored
     * without a message.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("data");//sunmi
            if (code == null || code.isEmpty()) {
                return;
            }
            getGoodsQuery(code);
        }
    };

    /****************************iDATA*****************************/
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private static final String SOURCE = "source_byte";
    /**
     * Created anew in each onResume when the device check passes, and unregistered in onPause.
     */
    BroadcastReceiver scanReceiver;
    ScannerInterface scanner;

    /**
     * Configures the scanner for output mode 1 with a beep on failed scans; results arrive as
     * RES_ACTION broadcasts handled by ScannerResultReceiver.
     */
    private void initScanner() {
        scanner = new ScannerInterface(this);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    /**
     * Reads the code from the "value" extra of RES_ACTION broadcasts; an empty or missing value
     * shows the decode-failure toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");//iDATA

            if (intent.getAction().equals(RES_ACTION)) {
                if (code != null && code.length() > 0) {
                    if (code != null && !code.isEmpty()) {
                        getGoodsQuery(code);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "解码失败!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Searches goods by the scanned code, asking for the first page of up to 20 items; any match
     * opens the sales order screen, and an empty result opens goods creation, both with the code
     * in the bundle.
     */
    private void getGoodsQuery(final String code) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", 20);
        paramsMap.put("pageIndex", 1);
        paramsMap.put("keyword", code);

        OkGoUtils.getGoodsQuery(this, paramsMap, new RespCallBack<List<GoodsDetailBean>>(false) {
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

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {

        }

    }

    MsgReceiver msgReceiver;

    /**
     * Publishes two launcher shortcuts, receiving (rank 1) and order entry (rank 2), on Android
     * 7.1 and above; setDynamicShortcuts replaces any dynamic shortcuts set before.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void initShortcuts() {
        // ShortcutManager only exists from API 25, so older devices return before it is looked up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
        //创建收款按钮图标
        ShortcutInfo shoukuan = new ShortcutInfo.Builder(this, "收款")
                .setShortLabel("收款")
                .setLongLabel("快速收款")
                .setRank(1)
                .setIcon(Icon.createWithResource(this, R.drawable.select_shoukuan))
                .setIntent(new Intent(this, ReceivablesActivity.class).setAction(Intent.ACTION_VIEW))
                .build();

        //创建开单按钮图标
        ShortcutInfo kaidan = new ShortcutInfo.Builder(this, "开单")
                .setShortLabel("开单")
                .setLongLabel("快速开单")
                .setRank(2)
                .setIcon(Icon.createWithResource(this, R.drawable.select_kaidan))
                .setIntent(new Intent(this, SalesOrderActivity.class).setAction(Intent.ACTION_VIEW))
                .build();

        List<ShortcutInfo> infos = new ArrayList<>();
        infos.add(shoukuan);
        infos.add(kaidan);
        if (mShortcutManager != null) {
            mShortcutManager.setDynamicShortcuts(infos);
        }
    }

    /**
     * Fetches whether the activity entry should be shown and stores its flag, link and icon in
     * shareIns for onResume and the badge click.
     */
    private void getactive() {
        OkGoApiUtils.getactive(this, new ApiRespCallBack<ApiResp<MobileActiveBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<MobileActiveBean> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    shareIns.into().setShowActive(result.getData().isShow());
                    shareIns.into().setActiveUrl(result.getData().getUrl());
                    shareIns.into().setIconUrl(result.getData().getIconUrl());
                }
            }

            // onFinish updates the badge whether or not the request succeeded, using whatever
            // values shareIns already holds.
            @Override
            public void onFinish() {
                if (shareIns.into().isShowActive()) {
                    GlideUtils.loadImage(mContext, shareIns.into().getIconUrl(), image_avtive,null,null);
                    layout_avtive.setVisibility(View.VISIBLE);
                } else {
                    layout_avtive.setVisibility(View.GONE);
                }
                super.onFinish();
            }
        });
    }

    /**
     * Saves the server's printer list, reads it back from preferences and opens a port for each,
     * using the list position as the port index; spaces are stripped from the IP.
     */
    public void getPrintMachine() {
        OkGoUtils.getmachine(this, new RespCallBack<List<PrintMachineModel>>() {
            @Override
            public void onSuccess(Response<List<PrintMachineModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    SharedPrefsUtils.savePrint(response.body());
                    List<PrintMachineModel> list = SharedPrefsUtils.getPrint();
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setOpen(true);
                            // Each printer is opened in its own try, so one failure does not stop
                            // the rest of the list from being opened.
                            try {
                                // 打开打印机端口
                                int rel = ApplicationHandle.getInstance().mGpService.openPort(i, list.get(i).getType(),
                                        list.get(i).getIp().replace(" ", ""), list.get(i).getPort());
                                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Prompt dialog: both buttons report the prompt through PostPrompt(); the second one also
     * stores the target mall URL, opens the bridge web view marked as coming from main and sends a
     * log entry.
     */
    private void dialog(String url, String title, final String toUrl) {
        final ClerkRemindDialog sure_cancel_dialog = new ClerkRemindDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(url, title);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {
                                               PostPrompt();
                                               sure_cancel_dialog.dismiss();
                                           }
                                       },
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        PostPrompt();
                        NewMallObject.onlinemall().setMallUrl(toUrl);
                        Intent intent = new Intent();
                        intent.setClass(mContext, BridgeScriptView.class);
                        intent.putExtra("from", "main");
                        intent.putExtra("url", "https://mall.example/shop_v5.html");
                        intent.putExtra("title", "商城");
                        startActivity(intent);
                        getactive("175");
                        sure_cancel_dialog.dismiss();
                    }
                });
        sure_cancel_dialog.show();
    }

    /**
     * Sends a log entry under the given id; the result is not used.
     */
    private void getactive(String pid) {
        OkGoApiUtils.addLog(this, pid, new ApiRespCallBack<ApiResp>() {

            @Override
            protected void onStatesSuccess(ApiResp result) {
            }
        });
    }

    /**
     * Shows the prompt dialog only when the server returns data with shouldPopup set, passing the
     * picture, button text and redirect target.
     */
    private void getPrompt() {
        OkGoApiUtils.getprompt(this, new ApiRespCallBack<ApiResp<PromptBean>>() {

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

    private void PostPrompt() {
        OkGoApiUtils.Postprompt(this, new ApiRespCallBack<ApiResp>() {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 获取设备序列号并上传
     */
    private void postSN() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String sn = (String) (get.invoke(c, "ro.serialno"));
            if (EmptyUtils.isEmpty(sn)) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    sn = android.os.Build.SERIAL;
                } else {
                    sn = tm.getSimSerialNumber();
                }
            }
            // Nothing is uploaded when no serial was found; any reflection or permission error is
            // printed and the upload is skipped.
            if (EmptyUtils.isNotEmpty(sn)) {
                EquipmentModel equipmentModel = new EquipmentModel();
                equipmentModel.setChannel(AppRunCache.deviceManufacturer);
                equipmentModel.setDeviceType(AppRunCache.deviceModel);
                equipmentModel.setSn(sn);
                OkGoUtils.postSN(this, equipmentModel, new RespCallBack<ResponSuccess>() {
                    @Override
                    public void onSuccess(Response<ResponSuccess> response) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the desk configuration returned by the server in AppRunCache.
     */
    public void config() {
        OkGoUtils.getConfig(this, new RespCallBack<DeskConfigModel>(true) {
                    @Override
                    public void onSuccess(Response<DeskConfigModel> response) {
                        AppRunCache.setUserCacheData(response.body());
                    }
                }
        );
    }

    /**
     * Caches the enabled flag from the server in AppRunCache.
     */
    public void getGroupList() {
        OkGoUtils.isOpen(this, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                AppRunCache.setEnabled(response.body().enabled);
            }
        });
    }

    /**
     * Caches whether the account mall entry should be shown; the flag keeps its old value when no
     * data is returned.
     */
    private void isShowMall() {
        OkGoApiUtils.isShowMall(this, new ApiRespCallBack<ApiResp<ShowAccountModel>>() {

            @Override
            protected void onStatesSuccess(ApiResp<ShowAccountModel> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    AppRunCache.isShowMall = result.getData().getShowAccountMall();
                }
            }
        });
    }

    /**
     * Registers or updates the store with the partner service using a signed parameter map;
     * passing a store_code updates that store, and null registers without one.
     */
    private void postStore(String store_code) {
        try {
            Map<String, Object> hashMap = new HashMap<>();


            {
                // request_number is nine random digits followed by the current epoch seconds,
                // which makes collisions between requests unlikely.
                String strRand = "";
                for (int i = 0; i < 9; i++) {
                    strRand += String.valueOf((int) (Math.random() * 10));
                }
                hashMap.put("channel_code", Session.channel_code);
                hashMap.put("request_number", strRand + System.currentTimeMillis() / 1000);
                hashMap.put("timestamp", System.currentTimeMillis() / 1000);
                hashMap.put("store_name", shareIns.nsPack.accName);
                hashMap.put("mobile", shareIns.into().getLgAccount());
                hashMap.put("contactor", shareIns.nsPack.LgUserName);
                hashMap.put("province", "-");
                hashMap.put("city", "-");
                hashMap.put("address", "-");
                hashMap.put("status", 1);
            }

            if (EmptyUtils.isNotEmpty(store_code)) {
                hashMap.put("store_code", store_code);
            }

            // The signature is computed over the map before "sign" itself is added, so the sign
            // value is not part of what it signs.
            String mess = Session.createSign(hashMap);
            hashMap.put("sign", mess);

            OkGoUtils.postStore(this, hashMap, new RespCallBack<SunmiModel>() {
                @Override
                public void onSuccess(Response<SunmiModel> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        // Only response code 0 is treated as success; then the returned store code
                        // becomes SunmiID and is reported as partner type 1.
                        if (response.body().code == 0) {
                            AppRunCache.SunmiID = response.body().getStore_code();
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("partnerId", response.body().getStore_code());
                            objectMap.put("partnerType", 1);
                            postPartner(objectMap);
                        }
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Gets the stored partner id; a non-empty value other than the string "null" is cached and
     * used to update the store, otherwise postStore registers without a code.
     */
    public void getPartner() {
        OkGoApiUtils.getpartnerid(this, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData()) && !"null".equals(response.body().getData())) {
                    AppRunCache.SunmiID = response.body().getData().toString();
                    postStore(response.body().getData().toString());
                } else {
                    postStore(null);
                }
                super.onSuccess(response);
            }
        });
    }

    /**
     * Reports the partner id map to the server; the response is passed to the base callback only.
     */
    public void postPartner(Map<String, Object> objectMap) {
        OkGoApiUtils.reportPartner(this, objectMap, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onStart(Request<ApiResp, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * Caches whether face recognition is open in AppRunCache.isOpenFace.
     */
    public void getstau() {
        OkGoUtils.getFaceStau(this, new RespCallBack<FaceStuaModel>() {
            @Override
            public void onSuccess(Response<FaceStuaModel> response) {
                AppRunCache.isOpenFace = response.body().isData();
            }
        });
    }

}
