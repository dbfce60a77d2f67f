/*
 * Runs the home tab of the app: it binds the layout, starts many network and presenter requests,
 * and repaints the cards, counters, ticker, banner and menu grid as each answer comes back. Some
 * callbacks update views directly. Others store their data in a field (jsonObjectData,
 * jsonObject_sales, clerkObject, json_betaadvancestart) and post a code to mHandler, whose
 * handleMessage renders that field later. State is shared through the singletons shareIns,
 * AppRunCache, HomeMenuList and FreeTrialHigh and through several SharedPreferences files; later
 * calls read that state to decide visibility, permission checks and which screen a tap opens. The
 * call order matters: onCreateView binds views, then initWidget creates mainPresenter, then
 * showUI, which uses that presenter at once.
 */
package com.quarevex;

import android.view.KeyEvent;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HttpHybridUrl;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.model.FaceRecognitonModel;
import com.MelneRel.ui.all.model.IntrodModelRespon;
import com.MelneRel.ui.all.model.MobileActiveBean;
import com.MelneRel.ui.all.model.OnMallVersionBean_v2;
import com.MelneRel.ui.desk.activity.DeskManagementActivity;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.expenditure.activity.ExpenditureListActivity;
import com.MelneRel.ui.goods.activity.GoodsActivity;
import com.MelneRel.ui.guadan.activity.TemporaryCartActivity;
import com.MelneRel.ui.inoutstock.activity.BatchStockRecordActivity;
import com.MelneRel.ui.inventory.activity.InventoryActivity;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.ui.member.model.BaseResponR;
import com.MelneRel.ui.message.activity.MessageActivity;
import com.MelneRel.five.main.message.dialog.MessageOpenDialog;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.main.message.model.MessageListBean;
import com.MelneRel.ui.phonestore.activity.PhoneStore2BuyActivity;
import com.MelneRel.ui.phonestore.activity.PhoneStoreActivity;
import com.MelneRel.ui.phonestore.activity.PhoneStoreSettingActivity;
import com.MelneRel.ui.recharge.activity.RechargeListActivity;
import com.MelneRel.ui.sales.activity.ReceivablesActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.ui.signin.model.SignInInfoBean;
import com.MelneRel.ui.signin.popup.SignInInfoPop;
import com.MelneRel.ui.staff.activity.StaffActivity;
import com.MelneRel.ui.staff.activity.StaffPerformanceActivity;
import com.MelneRel.ui.store.activity.StoreActivity;
import com.MelneRel.ui.supplier.activity.SupplierListActivity;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.dialog.RenewDialog;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.IntelligentAnalysisActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.main.ChannelInfoBean;
import com.AlriTec.main.GridViewGallery;
import com.MelneRel.five.main.main.model.HomeMenu;
import com.MelneRel.five.main.main.model.HomeMenuList;
import com.AlriTec.main.ManagementActivity;
import com.AlriTec.main.SalesInfo;
import com.AlriTec.model.ClerkObject;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.Util;
import com.MelneRel.five.main.weixinCard.PlayVideoActivity;
import com.AlriTec.weixinCard.WechatDetail;
import com.MelneRel.five.main.weixinCard.WeixinCardActivity;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.CouponDialog;
import com.MelneRel.five.utils.FreeTrialHigh;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.Yidao_dialog;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.MelneRel.five.utils.AutoScrollTextView;
import com.lzy.okgo.model.Response;
import com.MelneRel.five.main.main.model.AdImageModel;
import com.model.RenewModel;
import com.MelneRel.five.main.main.mvp.MainPresenter;
import com.umeng.analytics.MobclickAgent;
import com.view.MainView;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MainView so MainPresenter can report results back to this fragment, and
 * OnBannerListener so taps on the ad banner reach OnBannerClick.
 */
public class FragmentMain extends BaseFragment implements MainView, OnBannerListener {
    /**
     * Entry for the new-account coupon. initWidget hides it unless shareIns reports the coupon as
     * showable; a tap logs an event and opens the coupon dialog built in toWeChat.
     */
    @BindView(R.id.ToWeChat)
    RelativeLayout ToWeChat;
    /**
     * Scrolls the titles collected in listMessage; handler code 2 fills it and starts the
     * scrolling.
     */
    @BindView(R.id.tvcentMessage1)
    AutoScrollTextView tvcentMessage1;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * Banner for an already expired version; handler code 1001 shows it only when the renew model
     * reports a negative number of days.
     */
    @BindView(R.id.rlContinue1)
    RelativeLayout rlContinue1;
    /**
     * Banner for an upcoming expiry; handler code 1001 shows it when the remaining days are from 0
     * to 30.
     */
    @BindView(R.id.rlContinue2)
    RelativeLayout rlContinue2;
    /**
     * Holds both renewal banners and tvRemark; handler code 1001 makes it visible, and a tap opens
     * the renewal hybrid page.
     */
    @BindView(R.id.relative_type_name)
    RelativeLayout relative_type_name;
    /**
     * Prompt shown by main() when there are no menu entries to place in the grid; a tap opens
     * ManagementActivity.
     */
    @BindView(R.id.real_add_manage)
    RelativeLayout real_add_manage;
    @BindView(R.id.txt_salesall)
    TextView txt_salesall;
    @BindView(R.id.textView_number)
    TextView textView_number;
    @BindView(R.id.txt_memberall)
    TextView txt_memberall;
    @BindView(R.id.txt_exp)
    TextView txt_exp;
    @BindView(R.id.order_store)
    TextView order_store;
    /**
     * Parent layout of the GridViewGallery that main() rebuilds each time the menu grid changes.
     */
    @BindView(R.id.ll_gallery)
    LinearLayout mLayout;
    @BindView(R.id.miniProgram)
    TextView miniProgram;
    /**
     * Badge with the order count from getWechatOrder; it is hidden whenever that count is not
     * positive.
     */
    @BindView(R.id.tvWechtNumber)
    TextView tvWechtNumber;
    /**
     * Badge with the member count from getWechatMembers; it is hidden when the count is not
     * positive.
     */
    @BindView(R.id.tvWechtMembers)
    TextView tvWechtMembers;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Daily sign-in card. It stays visible until either the server or the cached flag for
     * isSignInTodayKey says the account has signed in today.
     */
    @BindView(R.id.cvSignIn)
    CardView cvSignIn;

    /**
     * The grid currently attached to mLayout. main() keeps this reference so it can remove the old
     * grid before adding a new one; without the removal each rebuild would stack a further grid
     * under the last.
     */
    private GridViewGallery mGallery;
    private MainPresenter mainPresenter;
    /**
     * Menu entries that main() turns into grid tiles. They come from the HomeMenuList singleton or
     * from the JSON stored in the "menu" preference; handler code 20 overwrites this field from
     * the singleton.
     */
    private List<HomeMenu> homeMenusList;
    /**
     * Tiles built by getData. The click listener looks up this field by position at the moment of
     * the tap, so it always resolves against the most recently built list.
     */
    private List<ChannelInfoBean> list_channel;
    /**
     * Titles for the message ticker. getMessageData refills it on the network callback, and
     * handler code 2 hands it to tvcentMessage1.
     */
    private List<String> listMessage = new ArrayList<>();
    private SalesInfo info;
    /**
     * Sales summary passed from successMain to handler code -1, which renders it through
     * notiSalesMessage.
     */
    private JSONObject jsonObjectData;
    /**
     * Staff sales figures parsed in getstaff and rendered by handler code 1.
     */
    private ClerkObject clerkObject;
    /**
     * Today's totals passed from SuccessData to handler code 108.
     */
    private JSONObject jsonObject_sales;
    /**
     * Preference files opened in init and click. Fist_moreFuntion records first-use flags for grid
     * entries, dialog_open records which trial notices have been handled, and LoginTimes_shar
     * stores the first-login marker.
     */
    private SharedPreferences LoginTimes_shar, Fist_moreFuntion, sharedPreferencesAA, dialog_open;
    /**
     * Trial status passed from sucgetbetaadvance to handler code 25, which interprets it in
     * json_betaadvancestart.
     */
    private JSONObject json_betaadvancestart;
    private Unbinder unbinder;
    /**
     * Root view inflated in onCreateView. main(), the handler cases and notiSalesMessage look up
     * widgets in it that have no ButterKnife binding.
     */
    private View view;
    /**
     * Cache key for today's sign-in state, made of the account id, "---" and the current date; for
     * account id "A1" on date "D" the key is "A1---D". A new day gives a new key, so yesterday's
     * cached value no longer matches.
     */
    private String isSignInTodayKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        getGroupList();
        initWidget();
        showUI();
        return view;
    }

    @Override
    public View onCreateView() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUI();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        OkGoUtils.cancel(this);
    }


    /**
     * Refreshes everything that can change between visits: sales data, base info, the active
     * campaign, permissions, today's sign-in state, the mini-program and member counters, the
     * message ticker, the menu grid and the ad banner. It runs once on creation and again each
     * time the fragment is unhidden, so every request here can repeat many times over the
     * fragment's life.
     */
    public void showUI() {
        Util.setWindowStatusBarColor(getActivity(), R.color.main_title_color);
        mainPresenter.getData();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getBaseinfo runs on this worker thread about 200 ms after getData was
                    // started on the calling thread; this delay is the only ordering between the
                    // two requests.
                    Thread.sleep(200);
                    mainPresenter.getBaseinfo();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        this.getactive();

        // Role "2" loads its permission list from the server, and role "1" gets the single entry
        // "admin". For any other role the permissions left from earlier stay in place. The
        // marketing tab becomes visible only when the list contains "marketing" and isBankOfChina
        // is false.
        if ("2".equals(shareIns.into().getLgUserRole())) {
            //查询权限
            OkGoApiUtils.permissions(this, new ApiRespCallBack<ApiResp<List<String>>>() {
                @Override
                protected void onStatesSuccess(ApiResp<List<String>> result) {
                    // A null or empty list from the server leaves the earlier permissions and the
                    // tab's visibility unchanged.
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        AppRunCache.permissions.clear();
                        AppRunCache.permissions.addAll(result.getData());
                        if (AppRunCache.containsPermissions("marketing") && !AppConfig.isBankOfChina) {
                            view.findViewById(R.id.rlMainTabMarketing).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.rlMainTabMarketing).setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else if ("1".equals(shareIns.into().getLgUserRole())) {
            // The list is cleared before "admin" is added, so no entry from an earlier role-"2"
            // fetch survives into this session.
            AppRunCache.permissions.clear();
            AppRunCache.permissions.add("admin");
            if (AppConfig.isBankOfChina) {
                view.findViewById(R.id.rlMainTabMarketing).setVisibility(View.GONE);
            }
        }


        // Asks the presenter for the tool menu. The MainView callback of the same name posts
        // handler code 20, which rebuilds the grid from the HomeMenuList singleton.
        mainPresenter.getsnewTools(mContext);
        sendmessage_formember.saomainto().setList(null);//发短信选择会员的清空

        //是否签到
        try {
            // A cached true value skips the network check. A cached false or a missing key
            // triggers signInJudge, whose answer is then cached whatever it is, so later visits on
            // the same day skip the request only once the account has signed in.
            isSignInTodayKey = shareIns.nsPack.accID + "---" + DateUtils.getCurrentDate();
            if (AppRunCache.isSignInToday.containsKey(isSignInTodayKey) && AppRunCache.isSignInToday.get(isSignInTodayKey)) {
                cvSignIn.setVisibility(View.GONE);
            } else {
                // On success the card is shown or hidden to match the server's answer, and the
                // answer is stored under the same key. An exception anywhere in this block is
                // swallowed, which leaves the card in its current state.
                OkGoUtils.signInJudge(this, new RespCallBack<BooleanResultBean>() {
                    @Override
                    public void onSuccess(Response<BooleanResultBean> response) {
                        try {
                            boolean isSignInToday = response.body().isResult();
                            cvSignIn.setVisibility(isSignInToday ? View.GONE : View.VISIBLE);
                            AppRunCache.isSignInToday.put(isSignInTodayKey, isSignInToday);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) {
        }


        // Counts mini-program orders from the time stored when the user last opened the
        // mini-program entry up to now. With no stored time, both ends are the current time.
        if (shareIns.into().getMiniProgram() != 0) {
            getWechatOrder(EmptyUtils.isNotEmpty(SharedPrefsUtils.getWechatOrder()) ? SharedPrefsUtils.getWechatOrder() : DateUtils.getCurrentDateTime(), DateUtils.getCurrentDateTime());
        }
        // The member counter is requested only when getWechatStatus() is 7. Its start time comes
        // from the member-visit stamp that the card entry in onViewClicked writes.
        if (7 == shareIns.into().getWechatStatus()) {
            getWechatMembers(EmptyUtils.isNotEmpty(SharedPrefsUtils.getWechatMembers()) ? SharedPrefsUtils.getWechatMembers() : DateUtils.getCurrentDateTime(), DateUtils.getCurrentDateTime());
        }
        getMessageData();

        // The menu comes from the singleton first. Failing that, it is parsed from the "menu"
        // preference with Gson and a TypeToken for List<HomeMenu>; an empty stored string skips
        // the parse and leaves the grid as it was. Either way the tools request goes out again on
        // this path, so the singleton is refilled for later visits.
        if (HomeMenuList.get_instances().getHomeMenusList() != null) {
            homeMenusList = HomeMenuList.get_instances().getHomeMenusList();
            main();
        } else {
            SharedPreferences sharedPre = getActivity().getSharedPreferences("menu", 0);
            if (sharedPre.getString("menu", "") != null && !sharedPre.getString("menu", "").equals("")) {
                Gson gson = new Gson();
                homeMenusList = gson.fromJson(sharedPre.getString("menu", ""), new TypeToken<List<HomeMenu>>() {
                }.getType());
                main();
            }
            mainPresenter.getsnewTools(mContext);
        }

        getadImage();
    }


    /**
     * Shows the message-open dialog at most once per `times` days and stores today's date each
     * time it appears. For example, with the last date stored three days ago, times = 7 shows
     * nothing and times = 3 shows the dialog and stores today; with no stored date the dialog
     * appears at once.
     */
    private void calculationTimes(int times) {
        String shareTime = SharedPrefsUtils.getMessageDialog();
        if (EmptyUtils.isNotEmpty(shareTime)) {
            int timeInterval = DateUtils.getDiffDays(shareTime, DateUtils.getCurrentDate());
            if (timeInterval >= times) {
                MessageOpenDialog messageOpenDialog = new MessageOpenDialog(mContext, R.style.CustomProgressDialog);
                messageOpenDialog.show();
                SharedPrefsUtils.setMessageDialog(DateUtils.getCurrentDate());
            }
        } else {
            MessageOpenDialog messageOpenDialog = new MessageOpenDialog(mContext, R.style.CustomProgressDialog);
            messageOpenDialog.show();
            SharedPrefsUtils.setMessageDialog(DateUtils.getCurrentDate());
        }
    }

    /**
     * Fetches the message configuration and saves it with SharedPrefsUtils.putConfig. Only when
     * notifications are turned off for the app does it pass getNotifyInterval to calculationTimes
     * to decide whether to prompt. With null data nothing is saved and no prompt is considered;
     * super.onSuccess runs in both cases.
     */
    private void tencentConfig() {
        OkGoApiUtils.tencentConfig(this, new ApiRespCallBack<ApiResp<MessageConfigModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MessageConfigModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    SharedPrefsUtils.putConfig(getContext(), response.body().getData());

                    //检测通知是否开启
                    NotificationManagerCompat notification = NotificationManagerCompat.from(mContext);
                    boolean isEnabled = notification.areNotificationsEnabled();
                    if (!isEnabled) {
                        calculationTimes(response.body().getData().getNotifyInterval());
                    }

                }
                super.onSuccess(response);
            }

        });
    }

    /**
     * One-time setup for each created view. It registers the host activity in two AllApplication
     * lists, creates the presenter, resets local state in init, and starts the mall-version,
     * app-version, renewal, state-type, staff, chat, face-recognition, introduction and
     * notification-config requests. Each later callback updates shared state or posts a handler
     * code.
     */
    public void initWidget() {
        Sales_Tiaoma.saomainto().setSources(null);
        AllApplication.getInstance().addActivity(getActivity());
        AllApplication.getInstance().addActivity2(getActivity());
        // The presenter has to exist before init(), because click() starts a thread that calls
        // mainPresenter.getPayList().
        mainPresenter = new MainPresenter(this);
        init();
        this.getonMallversion();
        this.versionCheck();
        getContinueNew(1);
        mainPresenter.getstateType();

        // Posts code 10 to mHandler from a worker thread after 200 ms. The message is handled on
        // the Looper of the thread that constructed the fragment, not on this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    mHandler.sendEmptyMessage(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Posts code 14 in the same delayed way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    mHandler.sendEmptyMessage(14);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();

        // order_by, getbanner and getMinBanner each start on their own raw thread. Their results
        // come back through MainView methods such as order_bySuccess.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mainPresenter.order_by();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                mainPresenter.getbanner();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                mainPresenter.getMinBanner();
            }
        }).start();

        // Loads the sales figures of the logged-in user, identified by shareIns.nsPack.uID; the
        // result reaches the clerk card through handler code 1.
        this.getstaff(shareIns.nsPack.uID);

        mainPresenter.getWechat();

        faceRecognition();
        // Hides the coupon entry when the flag is off. MoveT and cancleSuccess both clear the
        // flag, so once either has run the entry stays hidden on later views.
        if(!shareIns.into().isShowNewAccountAdvanceCoupon()){
            ToWeChat.setVisibility(View.GONE);
        }
        getIntroduction();
        tencentConfig();
        //银行版去掉营销中心
        if(AppConfig.isBankOfChina){
            view.findViewById(R.id.rlMainTabMarketing).setVisibility(View.GONE);
        }

    }


    /**
     * Applies the bundled OpenSans font to the five figure TextViews. It then resets state left
     * from an earlier session: payment flags, the "adapter" value, cached header images and two
     * shop-list preference files. Last it calls click(), which starts more background work. The
     * commit() calls write synchronously, so the cleared files are on disk before the next line
     * runs.
     */
    private void init() {
        //修改字体样式
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans_Regular.ttf");
        txt_salesall.setTypeface(fontFace);
        textView_number.setTypeface(fontFace);
        txt_memberall.setTypeface(fontFace);
        txt_exp.setTypeface(fontFace);
        order_store.setTypeface(fontFace);

        // dialog_open is read later in json_betaadvancestart, so it must be opened here before
        // handler code 25 can run.
        dialog_open = getActivity().getSharedPreferences("DIALOG", 0);
        LoginTimes_shar = getActivity().getSharedPreferences("TIMES", 0);
        Sales_Tiaoma.saomainto().setSign(0);
        // getLogTimes() of 0 marks the first login by writing "times" = "first";
        // json_betaadvancestart later sets log times to 2.
        if (shareIns.into().getLogTimes() == 0)
            LoginTimes_shar.edit().putString("times", "first").commit();
        //默认支付方式都没有开通
        shareIns.into().setWeike("0");
        // getmessage overwrites both values from the AppList keys, so until order_bySuccess
        // arrives each one reads as not opened.
        shareIns.into().setAlipay("0");
        sharedPreferencesAA = getActivity().getSharedPreferences("adapter", 0);
        sharedPreferencesAA.edit().putString("adapter", "").commit();
        imageBitMap.geImage().setHeadP(null);
        imageBitMap.geImage().setHeaderPicture(null);

        // Both shop-list preference files are cleared completely each time a home view is created.
        SharedPreferences settings = getActivity().getSharedPreferences("addShopList", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
        SharedPreferences ShopList = getActivity().getSharedPreferences("ShopListItem", 0);
        SharedPreferences.Editor ShopListeditor = ShopList.edit();
        ShopListeditor.clear();
        ShopListeditor.commit();

        click();

        if (shareIns.into().getPhoneStore() != 0 && shareIns.into().getMiniProgram() == 0) {
        }
        // Default label for the entry. getmessage switches it to "手机橱窗" when the phone-store
        // module is on and the mini-program module is off.
        miniProgram.setText("小程序");
    }

    /**
     * Resets the NOGoodsSales list, opens the "First" preferences that the grid listeners write
     * first-use flags to, posts code 13 after 200 ms and loads the payment list on a worker
     * thread. Fist_moreFuntion has to be set before any tile can be tapped, because the listeners
     * call edit() on it without a null check.
     */
    private void click() {

        NOGoodsSales.noGoodsSales().setSoList(null);
        Fist_moreFuntion = getActivity().getSharedPreferences("First", 0);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    mHandler.sendEmptyMessage(13);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mainPresenter.getPayList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Click handler for the fixed home entries. Most cases first check a permission string with
     * AppRunCache.containsPermissions and show alert_persiton when it is missing; the break after
     * the alert keeps the screen from opening.
     */
    @OnClick({R.id.search_sales, R.id.onNew_sales, R.id.rlMessage, R.id.real_add_manage, R.id.ToWeChat,
            R.id.relaWeixinCard, R.id.relaMicroshop, R.id.relasendMessage, R.id.cvSignIn, R.id.relative_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_sales:
                // Collecting payment and opening an order both require "orders.orders"; the two
                // cases test it in opposite orders but reach the same result.
                if (!AppRunCache.containsPermissions("orders.orders")) {
                    alert_persiton("您暂无此项操作的权限！");
                    break;
                }
                MobclickAgent.onEvent(mContext, "homepage_shoukuan");
                startActivity(new Intent(mContext, ReceivablesActivity.class));
                break;
            case R.id.onNew_sales:
                if (AppRunCache.containsPermissions("orders.orders")) {
                    MobclickAgent.onEvent(mContext, "homepage_kaidan");
                    startActivity(new Intent(mContext, SalesOrderActivity.class));
                    break;
                }
                alert_persiton("您暂无此项操作的权限！");
                break;
            case R.id.rlMessage:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.real_add_manage:
                // Finishing the host activity after starting ManagementActivity means Back does
                // not return to this screen.
                startActivity(new Intent(mContext, ManagementActivity.class));
                getActivity().finish();
                break;
            case R.id.ToWeChat:
                // Logs the action id "189" through addLog before showing the coupon dialog.
                getactive("189");
                toWeChat();
                break;
            case R.id.relaWeixinCard:
                //已开通微信会员卡
                if (shareIns.into().getWeiXinCard() == 35) {
                    // With the card module active there are three outcomes: an alert if
                    // "marketing.wx-member-cards" is missing; at status 7, a new member-visit
                    // stamp (so getWechatMembers counts from now) followed by the detail request
                    // and the hybrid page; otherwise WeixinCardActivity. Without the module the
                    // video activity opens.
                    MobclickAgent.onEvent(mContext, "wechat_configure");
                    if (!AppRunCache.containsPermissions("marketing.wx-member-cards")) {
                        alert_persiton("您暂无此项操作的权限！");
                        break;
                    }
                    if (7 == shareIns.into().getWechatStatus()) {
                        SharedPrefsUtils.setWechatMembers(DateUtils.getCurrentDateTime());
                        getwechatDetail();
                        HybridUtils.hybrid2Wechat();
                        break;
                    }
                    startActivity(new Intent(mContext, WeixinCardActivity.class));
                    break;
                }
                MobclickAgent.onEvent(mContext, "wechatcard_video");
                startActivity(new Intent(mContext, PlayVideoActivity.class));
                break;
            case R.id.relaMicroshop:
                // Only role "2" can be refused here; any other role passes whatever
                // STURL.getPersition returns. Before opening, it stamps the order-visit time, so
                // the mini-program badge counts from this moment on later refreshes.
                if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getMobileShowCase()) && shareIns.into().getLgUserRole().equals("2")) {
                    alert_persiton("您暂无此项操作的权限！");
                    break;
                }
                SharedPrefsUtils.setWechatOrder(DateUtils.getCurrentDateTime());
                Intent intent = new Intent();
                intent.putExtra("titles", "小程序");
                intent.putExtra("url", HttpHybridUrl.WeChatApplet);
                intent.putExtra("versionType", 2);
                intent.setClass(mContext, BridgeScriptView.class);
                startActivity(intent);
                break;
            case R.id.relasendMessage:
                // Requires "marketing.send-sms"; after SendMessageActivity starts, the host
                // activity is finished.
                if (!AppRunCache.containsPermissions("marketing.send-sms")) {
                    alert_persiton("您暂无此项操作的权限！");
                    break;
                }
                startActivity(new Intent(mContext, SendMessageActivity.class));
                getActivity().finish();
                break;
            case R.id.cvSignIn:
                // Signs in for today. A non-empty answer shows the reward popup, hides the card
                // and caches true under isSignInTodayKey, so showUI skips the sign-in check for
                // the rest of the day. An empty body leaves the card in place.
                OkGoUtils.signInDaily(this, new RespCallBack<SignInInfoBean>(true) {
                    @Override
                    public void onSuccess(Response<SignInInfoBean> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            new SignInInfoPop(mContext, response.body()).showPopupWindow();
                            cvSignIn.setVisibility(View.GONE);
                            AppRunCache.isSignInToday.put(isSignInTodayKey, true);
                        }
                    }
                });
                break;
            case R.id.relative_type_name:
                // Opens the renewal page using the version type from the renew model.
                // getContinueNew stores that model, and only handler code 1001, which runs after
                // it, makes this container visible.
                HybridUtils.hybridrenew("", AppRunCache.getRenewModel().getVersionType());
                break;
            default:
                break;
        }
    }

    /**
     * Requests the card detail from "wechat-cards/detail" under SessionUrl.TEST and passes the
     * JSON to WechatDetail.get on success. A failed request is ignored.
     */
    public void getwechatDetail() {
        new Session(SessionUrl.TEST + "wechat-cards/detail", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    WechatDetail.get.get(session.JSON);
                }
            }
        });
    }

    /**
     * The renew model is stored whenever data is present, so later renewal clicks and handler code
     * 1001 can read it. Code 1001 is posted only when isRenew() is true; with null data nothing is
     * stored or posted.
     */
    private void getContinueNew(int type) {
        OkGoUtils.getContinueNew(this, type, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<RenewModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.setRenewModel(response.body().getData());
                    //是否显示续费
                    if (response.body().getData().isRenew()) {
                        mHandler.sendEmptyMessage(1001);
                    }
                }
                super.onSuccess(response);
            }
        });
    }

    @Override
    public void MoveT() {
        shareIns.into().setShowNewAccountAdvanceCoupon(false);

        Intent intent = new Intent();
        Fist_moreFuntion.edit().putString("high", "first").commit();
        MobclickAgent.onEvent(mContext.getApplicationContext(), "bridge_store");
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.shop-vendor.example/shop_v5.html");
        intent.putExtra("title", "商城");
        startActivity(intent);
    }

    @Override
    public void cancleSuccess() {
        shareIns.into().setShowNewAccountAdvanceCoupon(false);
    }

    @Override
    public void updateaccName(String name) {
        shareIns.nsPack.accName = name;
    }

    @Override
    public void SuccessData(JSONObject jsonObject) {
        jsonObject_sales = jsonObject;
        mHandler.sendEmptyMessage(108);
    }


    @Override
    public void order_bySuccess(JSONObject jsonObject) {
        try {
            getmessage(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getsnewTools() {
        mHandler.sendEmptyMessage(20);
    }

    @Override
    public void sucgetbetaadvance(JSONObject jsonObject) {
        json_betaadvancestart = jsonObject;
        mHandler.sendEmptyMessage(25);
    }

    @Override
    public void successWechat() {
        if (7 == shareIns.into().getWechatStatus()) {
            getWechatMembers(EmptyUtils.isNotEmpty(SharedPrefsUtils.getWechatMembers()) ? SharedPrefsUtils.getWechatMembers() : DateUtils.getCurrentDateTime(), DateUtils.getCurrentDateTime());
        }
    }

    @Override
    public void successMain(JSONObject jsonObject) {
        jsonObjectData = jsonObject;
        mHandler.sendEmptyMessage(-1);
    }


    @Override
    public void successbaseInfo() {

    }

    @Override
    public void successMicroshop(JSONObject jsonObject) {

    }

    @Override
    public void success_ad() {

    }

    /**
     * With the phone-store module off, opens the purchase page with a slide animation. With it on,
     * it checks "marketing.mobile-shop" and then uses AppRunCache.isInitPhoneStore. Once that flag
     * is true, the store opens without a request. Otherwise the server is asked, its answer is
     * cached, and either the store or its setup page opens.
     */
    private void intentSmall() {
        if (shareIns.into().getPhoneStore() == 0) {
            startActivity(new Intent(mContext, PhoneStore2BuyActivity.class));
            getActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_up_out);
        } else {
            if (!AppRunCache.containsPermissions("marketing.mobile-shop")) {
                alert_persiton("您暂无此项操作的权限！");
                return;
            }
            //是否需要初始化
            if (AppRunCache.isInitPhoneStore) {
                startActivity(new Intent(mContext, PhoneStoreActivity.class));
            } else {
                OkGoApiUtils.phoneStoreIsInit(this, new ApiRespCallBack<ApiResp<Boolean>>(false) {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {
                        AppRunCache.isInitPhoneStore = result.getData();
                        Intent intent = new Intent();
                        if (result.getData()) {
                            intent.setClass(mContext, PhoneStoreActivity.class);
                        } else {
                            intent.setClass(mContext, PhoneStoreSettingActivity.class);
                        }
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Permission alert. Both buttons only dismiss the dialog, so nothing else happens whichever
     * one is tapped.
     */
    private void alert_persiton(String message) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", message, false);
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
     * Builds the grid tiles in a fixed order: a desk-management tile when AppRunCache.getEnabled()
     * is true, one tile for each menu entry except ids 5 and 13, then the optional performance,
     * mobile-collection, ticket and traffic tiles, and finally "更多工具". Each menu tile gets i +
     * 100, where i is its index in homeMenus and not in the result. For menu ids [1, 5, 2] the
     * tiles get 100 and 102, and the desk tile, if present, comes first.
     */
    public List<ChannelInfoBean> getData(List<HomeMenu> homeMenus) {

        list_channel = new ArrayList<>();

        if (AppRunCache.getEnabled()) {
            ChannelInfoBean channDesk = new ChannelInfoBean("台位管理", R.drawable.desk_icon2, 110, 0, 0);
            list_channel.add(channDesk);
        }

        // Ids outside 1 to 13 get the same icon as id 12.
        int iconId = R.drawable.guide_member;
        for (int i = 0; i < homeMenus.size(); i++) {
            int id = homeMenus.get(i).getId();
            if (id == 1) {
                iconId = R.drawable.guide_member;
            } else if (id == 2) {
                iconId = R.drawable.guide_goods;
            } else if (id == 3) {
                iconId = R.drawable.guide_expend;
            } else if (id == 4) {
                iconId = R.drawable.guide_anal;
            } else if (id == 5) {
                iconId = R.drawable.guide_store;
            } else if (id == 6) {
                iconId = R.drawable.guide_guadan;
            } else if (id == 7) {
                iconId = R.drawable.guide_supplier;
            } else if (id == 8) {
                iconId = R.drawable.gudie_storemoney;
            } else if (id == 9) {
                iconId = R.drawable.guide_addtimes;
            } else if (id == 10) {
                iconId = R.drawable.guide_pandian;
            } else if (id == 11) {
                iconId = R.drawable.guide_manager;
            } else if (id == 12) {
                iconId = R.drawable.guide_inorout;
            } else if (id == 13) {
                iconId = R.drawable.sendmessage_icon;
            } else {
                iconId = R.drawable.guide_inorout;
            }
            // Ids 5 and 13 never produce a tile here.
            if (id != 5 && id != 13) {
                ChannelInfoBean channe = new ChannelInfoBean(homeMenus.get(i).getName(), iconId, i + 100, homeMenus.get(i).getShowFlag(), homeMenus.get(i).getId());
                list_channel.add(channe);
            }
        }


        //我的业绩
        if ("5".equals(shareIns.into().getConfigVersion()) && "2".equals(shareIns.into().getLgUserRole())) {
            // Added only for configuration version "5" and role "2". Its menu id 14 sends a tap to
            // StaffPerformanceActivity.
            ChannelInfoBean channe14 = new ChannelInfoBean("我的业绩", R.drawable.ic_performance, 108, 0, 14);
            list_channel.add(channe14);
        }

        // The mobile-collection tile appears only when none of the terminal flags listed is set
        // and the package named by AppConfig.SunMiPack is not installed.
        if (!AppConfig.isSunmiP1 && !AppConfig.isChinaUms && !AppConfig.isiPaynow && !AppConfig.isWangpos && !AppConfig.isHuiFU && !JfUtil.isAppInstallen(mContext, AppConfig.SunMiPack)) {
            ChannelInfoBean channe11 = new ChannelInfoBean("移动收款", R.drawable.acquiring, 108, 0, 0);
            list_channel.add(channe11);
        }

        // The ticket tile appears only when getmessage found module key "51".
        if (51 == shareIns.into().getGoodsTicket()) {
            ChannelInfoBean chann = new ChannelInfoBean("票据核销", R.drawable.acquiring, 109, 0, 0);
            list_channel.add(chann);
        }

        // The traffic-analysis tile depends on AppRunCache.isOpenFace; the grid is rebuilt after
        // faceRecognition answers.
        if (AppRunCache.isOpenFace) {
            ChannelInfoBean channs = new ChannelInfoBean("客流分析", R.drawable.ic_performance, 122, 0, 0);
            list_channel.add(channs);
        }


        //更多工具
        ChannelInfoBean channe7 = new ChannelInfoBean("更多工具", R.drawable.guide_add, 107, 0, 0);
        // Always appended last, so every grid built here ends with the tile that opens
        // ManagementActivity.
        list_channel.add(channe7);

        for (int i = 0; i < list_channel.size(); i++) {
            ChannelInfoBean data = list_channel.get(i);
            // Tap handler. The position indexes list_channel as it stands at tap time. Fixed tiles
            // are matched by display name first, then menu tiles by their menu id. A menu entry
            // whose name equals one of those fixed names therefore takes the fixed branch. Any
            // exception inside a branch is swallowed, so a failing tap does nothing visible.
            data.setOnClickListener(new ChannelInfoBean.onGridViewItemClickListener() {
                @Override
                public void ongvItemClickListener(int position) {
                    try {
                        final String titlename = list_channel.get(position).getName();
                        if (titlename.equals("更多工具")) {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "more_tools");
                            startActivity(new Intent(mContext, ManagementActivity.class));
                            getActivity().finish();

                        } else if ("票据核销".equals(titlename)) {
                            HybridUtils.hybridCode();
                        } else if ("客流分析".equals(titlename)) {
                            HybridUtils.hybridPassengeranalysis();
                        } else if ("台位管理".equals(titlename)) {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "bridge_store");
                            startActivity(new Intent(mContext, DeskManagementActivity.class));

                        } else if (titlename.equals("移动收款")) {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "mobReceivables");
                            if (shareIns.into().getNewReceipt() == 0) {//旧版移动支付
                                startActivity(new Intent(mContext, MobileCollectionActivity.class));
                            } else {//新版移动支付
                                // The new collection flow builds its address from
                                // AppConfig.BasePath.hybird_host plus a route and passes it as
                                // both "share" and "url".
                                String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                                Intent intent = new Intent();
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "bridge_store");
                                intent.setClass(mContext, BridgeScriptView.class);
                                intent.putExtra("share", url);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "移动收款");
                                startActivity(intent);
                            }
                        } else if (titlename.equals("销售查询")) {//来自销售的搜索按钮
                            Intent intent = new Intent();
                            Fist_moreFuntion.edit().putString("searchsales", "first").commit();
                            // The "First" flag is written before the permission check, so it is
                            // recorded even when the user is refused. As elsewhere, only role "2"
                            // can be refused.
                            if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSalesView()) && shareIns.into().getLgUserRole().equals("2")) {
                                alert_persiton("您暂无此项操作的权限！");

                                return;
                            }
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "searchsalse");
                            intent.putExtra("sales", true);//来自账单标志
                            intent.setClass(mContext, MainActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else if (list_channel.get(position).getId() == 1) {//来自会员的搜索按钮
                            if (AppRunCache.containsPermissions("members.list")) {
                                Fist_moreFuntion.edit().putString("member", "first").commit();
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "searchuser");
                                startActivity(new Intent(mContext, MemberActivity.class));
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 2) {//来自商品的搜索按钮
                            if (AppRunCache.containsPermissions("goods")) {
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "touch_goodslist");
                                Fist_moreFuntion.edit().putString("goods", "first").commit();
                                startActivity(new Intent(mContext, GoodsActivity.class));
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 3) {//来自支出的搜索按钮
                            if (AppRunCache.containsPermissions("expend")) {
                                Fist_moreFuntion.edit().putString("Expenditure", "first").commit();
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "Expenditure");
                                startActivity(new Intent(mContext, ExpenditureListActivity.class));
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 4) {//来自分析的搜索按钮
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "Intelligent_analysis");
                            if (AppRunCache.containsPermissions("analysis")) {
                                Fist_moreFuntion.edit().putString("analysis", "first").commit();
                                startActivity(new Intent(mContext, IntelligentAnalysisActivity.class));
                                getActivity().finish();
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 5) {//来自手机店铺的搜索按钮
                            if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getMobileShowCase()) && shareIns.into().getLgUserRole().equals("2")) {
                                alert_persiton("您暂无此项操作的权限！");
                            } else {
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "small_store");
                                mainPresenter.Microshop();
                            }
                        } else if (list_channel.get(position).getId() == 6) {//来自挂单的搜索按钮
                            if (AppRunCache.containsPermissions("orders.orders")) {
                                // apply() writes in the background while the commit() calls above
                                // block until written. Either way the new value can be read from
                                // the preferences right away.
                                Fist_moreFuntion.edit().putString("guadan", "first").apply();
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "GuadanList");
                                startActivity(new Intent(mContext, TemporaryCartActivity.class));
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 7) {//来自供应商的搜索按钮
                            if (AppRunCache.containsPermissions("goods.suppliers")) {
                                Fist_moreFuntion.edit().putString("supplier", "first").apply();
                                MobclickAgent.onEvent(mContext.getApplicationContext(), "Suppliers");
                                startActivity(new Intent(mContext, SupplierListActivity.class));
                                finish();
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 8) {
                            if (!AppRunCache.containsPermissions("members.detail.view.deposit")) {
                                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                            } else
                                startActivity(new Intent(mContext, StoreActivity.class));
                        } else if (list_channel.get(position).getId() == 9) {
                            if (AppRunCache.containsPermissions("members.detail.view.count-times")) {
                                MobclickAgent.onEvent(mContext, "addRechargeMode");
                                startActivity(new Intent(mContext, RechargeListActivity.class));
                            } else {
                                alert_persiton("您暂无此项操作的权限！");
                            }
                        } else if (list_channel.get(position).getId() == 10) {
                            if (!AppRunCache.containsPermissions("goods.stock-check")) {
                                alert_persiton("您暂无此项操作的权限！");
                            } else
                                startActivity(new Intent(mContext, InventoryActivity.class));
                        } else if (list_channel.get(position).getId() == 11) {
                            // The check is by role, not by permission string: only role "2" is
                            // refused.
                            if (shareIns.into().getLgUserRole().equals("2")) {//员工不能进入员工管理
                                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                            } else {
                                MobclickAgent.onEvent(mContext, "staff_M");
                                startActivity(new Intent(mContext, StaffActivity.class));
                            }
                        } else if (list_channel.get(position).getId() == 12) {
                            if (!AppRunCache.containsPermissions("goods.stock-log"))
                                DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                            else {
                                startActivity(new Intent(mContext, BatchStockRecordActivity.class));
                            }
                        } else if (list_channel.get(position).getId() == 13) {
                            startActivity(new Intent(mContext, SendMessageActivity.class));
                        } else if (list_channel.get(position).getId() == 14) {
                            startActivity(new Intent(mContext, StaffPerformanceActivity.class));
                        }
                    } catch (Exception e) {


                    }
                }
            });

            // A long press on any tile offers to edit the home apps. The second button logs an
            // event, opens ManagementActivity and finishes the host activity.
            data.setOnLongClickListener(new ChannelInfoBean.onGridViewItemLongClickListener() {
                @Override
                public void onGridViewItemLongClickListener(int position) {
                    final Yidao_dialog sure_cancel_dialog = new Yidao_dialog(mContext, R.style.CustomProgressDialog);
                    sure_cancel_dialog.setcontent("想要调整首页应用？\n去 \"更多\" 进行编辑吧～");
                    sure_cancel_dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sure_cancel_dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "more_tools");
                            startActivity(new Intent(getActivity(), ManagementActivity.class));
                            getActivity().finish();
                        }
                    });
                    sure_cancel_dialog.show();
                }
            });
        }
        return list_channel;
    }

    /**
     * Rebuilds the grid from homeMenusList. It is called from showUI, handler code 20 and the
     * face-recognition callback, so it must cope with a list that is still null: in that case, or
     * when the list is empty, it shows the add-manage prompt and hides the grid. The container
     * height follows the tile count: up to 4 gives 120 dp, up to 8 gives 200 dp, up to 12 gives
     * 280 dp, and more gives 360 dp. For example, six menu tiles plus a desk tile and "更多工具" make
     * 8 tiles, so 200 dp.
     */
    private void main() {
        final RelativeLayout rela_heigh = view.findViewById(R.id.rela_heigh);
        if (homeMenusList != null && homeMenusList.size() != 0) {
            rela_heigh.setVisibility(View.VISIBLE);
            real_add_manage.setVisibility(View.GONE);
            list_channel = this.getData(homeMenusList);
            // Removes the old grid first so only one GridViewGallery is ever attached to mLayout.
            if (mGallery != null) {
                mLayout.removeView(mGallery);
            }
            // 得到 Gallery 对象
            mGallery = new GridViewGallery(mContext, list_channel);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mGallery, params);

            ViewGroup.LayoutParams layoutParams = rela_heigh.getLayoutParams();
            if (list_channel.size() <= 4)
                layoutParams.height = Util.dip2px(mContext, 120);
            else if (list_channel.size() <= 8)
                layoutParams.height = Util.dip2px(mContext, 200);
            else if (list_channel.size() <= 12)
                layoutParams.height = Util.dip2px(mContext, 280);
            else
                layoutParams.height = Util.dip2px(mContext, 360);
            rela_heigh.setLayoutParams(layoutParams);
        } else {
            real_add_manage.setVisibility(View.VISIBLE);
            rela_heigh.setVisibility(View.GONE);
        }

    }

    /**
     * Called first in onCreateView, before the presenter exists. Its answer reaches the grid only
     * through handler code 20.
     */
    public void getGroupList() {

        // 判断台位管理是否开启
        OkGoUtils.isOpen(this, new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                // Stores the desk-management flag that getData reads, then posts code 20 so the
                // grid is rebuilt with or without the desk tile.
                AppRunCache.setEnabled(response.body().enabled);
                mHandler.sendEmptyMessage(20);
            }
        });
    }

    /**
     * Renders stored data on the Looper of the thread that constructed the fragment. Codes: -1
     * sales summary, 1 clerk figures, 2 message ticker, 20 grid rebuild, 25 trial status, 108
     * today's totals, 1001 renewal banner; any other code does nothing here. The anonymous class
     * keeps a reference to the fragment, which is why onDestroy clears every pending message.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    notiSalesMessage(jsonObjectData);
                    break;
                case 1:
                    TextView txt_clerk = view.findViewById(R.id.txt_clerk);//销售金额
                    TextView txt_clerk_number = view.findViewById(R.id.txt_clerk_number);//销售金额
                    TextView txt_clerkMoney = view.findViewById(R.id.txt_clerkMoney);//销售笔数
                    TextView txtClerkName = view.findViewById(R.id.txtClerkName);//标题名称

                    // Formats the sale amount to two decimals. The layout labels then depend on
                    // the industry flag: with isBeautyIndustry 0, the card shows the sale count.
                    // Otherwise it marks the account as beauty in shareIns and shows the bonus,
                    // with the count in the label. For example, count 12 and bonus 30.5 give
                    // "30.50" and "销售金额（12笔）".
                    txt_clerk.setText(String.format("%.2f", clerkObject.getSaleAmount()));
                    //0 为非美业
                    if (clerkObject.getIsBeautyIndustry() == 0) {
                        txtClerkName.setText("销售笔数");
                        txt_clerkMoney.setText(clerkObject.getSaleCount() + "");
                        txt_clerk_number.setText("销售金额");
                    } else {
                        shareIns.into().setBeauty(1);
                        txtClerkName.setText("店员提成");
                        txt_clerkMoney.setText(String.format("%.2f", clerkObject.getBonus()));
                        txt_clerk_number.setText("销售金额（" + clerkObject.getSaleCount() + "笔）");
                    }
                    break;
                case 2:
                    // With no titles, the ticker row is hidden rather than left showing old text.
                    if (EmptyUtils.isEmpty(listMessage)) {
                        rlMessage.setVisibility(View.GONE);
                    } else {
                        rlMessage.setVisibility(View.VISIBLE);
                        tvcentMessage1.setTextList(listMessage);
                        tvcentMessage1.startAutoScroll();
                    }

                    break;
                case 20:
                    // Replaces homeMenusList with the singleton's list even when that list is
                    // null, in which case main() hides the grid and shows the add-manage prompt.
                    homeMenusList = HomeMenuList.get_instances().getHomeMenusList();
                    main();
                    break;
                case 25:
                    json_betaadvancestart(json_betaadvancestart);
                    break;
                // 销售数据
                case 108:
                    try {
                        // Reads the five totals as strings and shows the amounts with two
                        // decimals; "1234.5" becomes "1234.50". A missing key or an unparsable
                        // number throws, and the catch skips the rest of the updates, leaving the
                        // earlier setText calls in place.
                        info = new SalesInfo();

                        info.setExpenseFee(jsonObject_sales.getString("expenseFee"));//支出费用
                        info.setMobileOrdersMoney(jsonObject_sales.getString("mobileOrdersMoney"));//手机订单金额
                        info.setNewUsers(jsonObject_sales.getString("newUsers"));//新增会员
                        info.setSalesMoney(jsonObject_sales.getString("salesMoney"));//销售金额
                        info.setSalesNums(jsonObject_sales.getString("salesNums"));//销售笔数

                        txt_salesall.setText(String.format("%.2f", Double.parseDouble(info.getSalesMoney())));
                        textView_number.setText("销售金额( " + String.format("%.2f", Double.parseDouble(info.getSalesNums())) + " 笔)");
                        txt_exp.setText(String.format("%.2f", Double.parseDouble(info.getExpenseFee())));
                        order_store.setText(String.format("%.2f", Double.parseDouble(info.getMobileOrdersMoney())));
                        txt_memberall.setText(info.getNewUsers());
                    } catch (Exception e) {
                    }
                    break;
                case 1001:

                    // Picks a banner by the days remaining. From 8 to 30 days, the renewal dialog
                    // reappears once getDistanceTime2 of the stored date reaches 2. From 0 to 7
                    // days it reappears at 1, and 0 days shows the expired-today text. Below 0 the
                    // expired banner shows with no dialog. Above 30 nothing changes. An empty
                    // stored date shows the dialog at once, and each showing stores the current
                    // time. For example, 10 days gives the first band and its message.
                    if (AppRunCache.getRenewModel().getDays() > 7 && AppRunCache.getRenewModel().getDays() <= 30) {
                        relative_type_name.setVisibility(View.VISIBLE);
                        rlContinue1.setVisibility(View.GONE);
                        rlContinue2.setVisibility(View.VISIBLE);
                        if ("".equals(SharedPrefsUtils.getContinueDate()) || StringFormatUtils.getDistanceTime2(SharedPrefsUtils.getContinueDate()) >= 2) {
                            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, AppRunCache.getRenewModel().getVersionType());
                            // The dialog receives 5 * 1000, a value in milliseconds.
                            renewDialog.content(5 * 1000);
                            renewDialog.show();
                            SharedPrefsUtils.setContinueDate(StringFormatUtils.getNowTime2());
                        }
                        tvRemark.setText("您的" + AppRunCache.getRenewModel().getIndustryName() + "将在" + AppRunCache.getRenewModel().getDays() + "天后到期，请尽快续费");
                    } else if (AppRunCache.getRenewModel().getDays() >= 0 && AppRunCache.getRenewModel().getDays() <= 7) {
                        relative_type_name.setVisibility(View.VISIBLE);
                        rlContinue1.setVisibility(View.GONE);
                        rlContinue2.setVisibility(View.VISIBLE);
                        if ("".equals(SharedPrefsUtils.getContinueDate()) || StringFormatUtils.getDistanceTime2(SharedPrefsUtils.getContinueDate()) >= 1) {
                            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, AppRunCache.getRenewModel().getVersionType());
                            renewDialog.content(5 * 1000);
                            renewDialog.show();
                            SharedPrefsUtils.setContinueDate(StringFormatUtils.getNowTime2());
                        }

                        if (AppRunCache.getRenewModel().getDays() == 0) {
                            tvRemark.setText("您的" + AppRunCache.getRenewModel().getIndustryName() + "今天已到期,部分功能已经无法使用");
                        } else {
                            tvRemark.setText("您的" + AppRunCache.getRenewModel().getIndustryName() + "将在" + AppRunCache.getRenewModel().getDays() + "天后到期，请尽快续费");
                        }
                    } else if (AppRunCache.getRenewModel().getDays() < 0) {
                        relative_type_name.setVisibility(View.VISIBLE);
                        rlContinue1.setVisibility(View.VISIBLE);
                        rlContinue2.setVisibility(View.GONE);
                        tvRemark.setText("您当前版本已经到期，部分功能已经无法使用");
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Copies the trial status into FreeTrialHigh. Status 0 first writes the "Advanced" marker and
     * sets log times to 2 when the marker is unset or log times are 0. Status 1 stores the account
     * id under "hight" on the day RestOfDay is 5, unless that id is already stored. Any other
     * status is copied with its days. A missing key throws, and the swallowed exception leaves
     * FreeTrialHigh unchanged.
     */
    private void json_betaadvancestart(JSONObject jsonObject1) {
        try {
            int BetaAdvanceStatus = jsonObject1.getInt("BetaAdvanceStatus");//状态值
            int RestOfDay = jsonObject1.getInt("RestOfDay");//剩余天数
            if (BetaAdvanceStatus == 0) {
                if (dialog_open.getString("Advanced", "").equals("") || shareIns.into().getLogTimes() == 0) {
                    shareIns.into().setLogTimes(2);
                    dialog_open.edit().putString("Advanced", "Advanced").commit();
                }
                FreeTrialHigh.freeTrial().setBetaAdvanceStatus(0);
            } else if (BetaAdvanceStatus == 1) {
                if (RestOfDay == 5 && (dialog_open.getString("hight", "").equals("") || !dialog_open.getString("hight", "").equals(shareIns.nsPack.accID))) {
                    dialog_open.edit().putString("hight", shareIns.nsPack.accID).commit();
                }
                FreeTrialHigh.freeTrial().setBetaAdvanceStatus(1);
                FreeTrialHigh.freeTrial().setRestOfDay(RestOfDay);
            } else {
                FreeTrialHigh.freeTrial().setRestOfDay(RestOfDay);
                FreeTrialHigh.freeTrial().setBetaAdvanceStatus(BetaAdvanceStatus);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Each module flag becomes the number of its key when the AppList object contains that key,
     * and 0 otherwise. For example, an AppList holding only "3" and "48" sets the pending-order
     * flag to 3, the mini-program flag to 48 and every other flag here to 0. The label of the
     * mini-program entry is then chosen from the phone-store and mini-program flags.
     */
    public void getmessage(JSONObject jsonObject) throws JSONException {
        JSONObject jsonArray = jsonObject.getJSONObject("AppList");
        shareIns.into().setWeike(jsonArray.has("8") ? "8" : "0");//"8"是微信
        shareIns.into().setAlipay(jsonArray.has("10") ? "10" : "0");//"0"是未开通
        shareIns.into().setWeiXinPay(jsonArray.has("23") ? 23 : 0);//"0"是未开通
        shareIns.into().setGuadan(jsonArray.has("3") ? 3 : 0);//挂单
        shareIns.into().setSuppliers(jsonArray.has("20") ? 20 : 0);//供应商
        shareIns.into().setOpenAlipy(jsonArray.has("37") ? 37 : 0);
        shareIns.into().setExtend(jsonArray.has("7") ? 7 : 0);//推客(分销)
        shareIns.into().setStringCode(jsonArray.has("21") ? 21 : 0);//串码
        shareIns.into().setPhoneStore(jsonArray.has("32") ? 32 : 0);
        shareIns.into().setWeiXinCard(jsonArray.has("35") ? 35 : 0);
        shareIns.into().setMeterCard(jsonArray.has("6") ? 6 : 0);
        shareIns.into().setTruckBrothers(jsonArray.has("34") ? 34 : 0);//货车搬运
        shareIns.into().setNewReceipt(jsonArray.has("45") ? 45 : 0);//新收款

        // Key "49" also sets AppRunCache.isCheckPrint, so printing code can read the flag without
        // going through shareIns.
        if (jsonArray.has("49")) {
            shareIns.into().setMultiportPrint(49);//多接口打印机支持
            AppRunCache.isCheckPrint=true;

        } else {
            shareIns.into().setMultiportPrint(0);//多接口打印机支持
            AppRunCache.isCheckPrint=false;
        }

        shareIns.into().setGoodsTicket(jsonArray.has("51") ? 51 : 0);//票据核销
        shareIns.into().setReceiptCode(jsonArray.has("52") ? 52 : 0);//收款码
        shareIns.into().setMiniProgram(jsonArray.has("48") ? 48 : 0);

        //是否开通手机店铺(0:未开通)
        if (shareIns.into().getPhoneStore() != 0 && shareIns.into().getMiniProgram() == 0) {
            miniProgram.setText("手机橱窗");
        } else {
            miniProgram.setText("小程序");

            // When the mini-program module is on, the order badge is refreshed here as well,
            // because the module flag may only now have been set.
            if (shareIns.into().getMiniProgram() != 0) {
                getWechatOrder(EmptyUtils.isNotEmpty(SharedPrefsUtils.getWechatOrder()) ? SharedPrefsUtils.getWechatOrder() : DateUtils.getCurrentDateTime(), DateUtils.getCurrentDateTime());
            }
        }

    }

    /**
     * Requests sales figures for the given staff id from "account/staff/saleinfo/" under
     * SessionUrl.TEST. On success it parses them into clerkObject and posts code 1. A failed
     * request leaves the clerk card unchanged.
     */
    private void getstaff(String uid) {
        Session session = new Session(SessionUrl.TEST + "account/staff/saleinfo/" + uid, SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    clerkObject = ClerkObject.putMessage.put(session.JSON);
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }


    /**
     * Fills the three sales cards. Each amount is shown divided by 10000, with its unit label
     * visible, when it lies strictly between 1,000,000 and 1,000,000,000; otherwise it is shown as
     * is with two decimals. So 2,500,000 shows "250.00" with the unit, and exactly 1,000,000 shows
     * "1000000.00". Each change compares with the previous period. The first exception, such as a
     * missing key, abandons every update after it.
     */
    public void notiSalesMessage(JSONObject jsonObject) {

        try {
            BrandTextView TxtTodaySales = view.findViewById(R.id.TxtTodaySales);
            BrandTextView TxtSevenSales = view.findViewById(R.id.TxtSevenSales);
            BrandTextView TxtMonthSales = view.findViewById(R.id.TxtMonthSales);
            BrandTextView TxtTomorrowChange = view.findViewById(R.id.TxtTomorrowChange);
            BrandTextView TxtSevenChange = view.findViewById(R.id.TxtSevenChange);
            BrandTextView TxtMonthChange = view.findViewById(R.id.TxtMonthChange);
            TextView todayUnit = view.findViewById(R.id.todayUnit);
            TextView sevenUnit = view.findViewById(R.id.sevenUnit);
            TextView monthUnit = view.findViewById(R.id.monthUnit);
            ImageView ImgDay = view.findViewById(R.id.ImgDay);
            ImageView ImgSeven = view.findViewById(R.id.ImgSeven);
            ImageView ImgMonth = view.findViewById(R.id.ImgMonth);

            String saleNumToday = jsonObject.getString("saleNumToday");
            String saleNumYesterday = jsonObject.getString("saleNumYesterday");
            String saleNumLatest7days = jsonObject.getString("saleNumLatest7days");
            String saleNumPeer7days = jsonObject.getString("saleNumPeer7days");

            // A positive pending-order count is stored and triggers a grid rebuild. A zero or
            // negative count resets the stored value to 0 and rebuilds only if it was positive
            // before, so an unchanged zero causes no rebuild.
            if (jsonObject.has("CountSaleCart")) {
                int CountSaleCart = jsonObject.getInt("CountSaleCart");//挂单
                if (CountSaleCart > 0) {
                    shareIns.into().setGuadan_listNumber(CountSaleCart);
                    mHandler.sendEmptyMessage(20);
                } else {
                    if (shareIns.into().getGuadan_listNumber() > 0) {
                        shareIns.into().setGuadan_listNumber(0);
                        mHandler.sendEmptyMessage(20);
                    }
                }
            }
            String saleNumMonth = jsonObject.getString("saleNumMonth");
            String saleNumPeerMonth = jsonObject.getString("saleNumPeerMonth");

            //这个数大于1000000显示万
            if (Double.parseDouble(saleNumToday) > 1000000 && Double.parseDouble(saleNumToday) < 1000000000) {

                TxtTodaySales.setText(String.format("%.2f", Double.parseDouble(saleNumToday) / 10000));
                todayUnit.setVisibility(View.VISIBLE);
            } else {
                TxtTodaySales.setText(String.format("%.2f", Double.parseDouble(saleNumToday)));//消费金额总数
                todayUnit.setVisibility(View.GONE);
            }

            //这个数大于1000000显示万
            if (Double.parseDouble(saleNumLatest7days) > 1000000 && Double.parseDouble(saleNumLatest7days) < 1000000000) {

                TxtSevenSales.setText(String.format("%.2f", Double.parseDouble(saleNumLatest7days) / 10000));
                sevenUnit.setVisibility(View.VISIBLE);
            } else {
                TxtSevenSales.setText(String.format("%.2f", Double.parseDouble(saleNumLatest7days)));//消费金额总数
                sevenUnit.setVisibility(View.GONE);
            }

            //这个数大于1000000显示万
            if (Double.parseDouble(saleNumMonth) > 1000000 && Double.parseDouble(saleNumMonth) < 1000000000) {

                TxtMonthSales.setText(String.format("%.2f", Double.parseDouble(saleNumMonth) / 10000));
                monthUnit.setVisibility(View.VISIBLE);
            } else {
                TxtMonthSales.setText(String.format("%.2f", Double.parseDouble(saleNumMonth)));//消费金额总数
                monthUnit.setVisibility(View.GONE);
            }

            Double st = Double.parseDouble(saleNumToday);//今日销售额
            Double sy = Double.parseDouble(saleNumYesterday);//昨日销售额
            Double sl7 = Double.parseDouble(saleNumLatest7days);//近7日销售额
            Double sp7 = Double.parseDouble(saleNumPeer7days);//上一周期销售额
            Double sm = Double.parseDouble(saleNumMonth);//本月销售额
            Double spm = Double.parseDouble(saleNumPeerMonth);//上一月销售额

            //环比涨跌逻辑
            if (st - sy >= 0) {
                ImgDay.setImageResource(R.drawable.ups);
                if (st - sy > 100000 && st - sy < 100000000) {
                    TxtTomorrowChange.setText("+" + String.format("%.2f", (st - sy) / 10000) + "万");
                } else if (st - sy > 100000000) {
                    TxtTomorrowChange.setText("+" + String.valueOf(st - sy));
                } else {
                    TxtTomorrowChange.setText("+" + String.format("%.2f", st - sy));//涨跌金额"+"加钱
                }

                TxtTomorrowChange.setTextColor(Color.RED);
            } else {
                ImgDay.setImageResource(R.drawable.downs);
                if (sy - st > 100000 && sy - st < 100000000) {
                    TxtTomorrowChange.setText("-" + String.format("%.2f", (sy - st) / 10000) + "万");
                } else if (sy - st > 100000000) {
                    TxtTomorrowChange.setText("-" + String.valueOf(sy - st));
                } else {
                    TxtTomorrowChange.setText("-" + String.format("%.2f", sy - st));//涨跌金额"-"减钱
                }

                TxtTomorrowChange.setTextColor(Color.rgb(144, 194, 49));
            }

            // Same rule for the last seven days against the previous seven days.
            if (sl7 - sp7 >= 0) {
                ImgSeven.setImageResource(R.drawable.ups);
                if (sl7 - sp7 > 100000 && sl7 - sp7 < 100000000) {
                    TxtSevenChange.setText("+" + String.format("%.2f", (sl7 - sp7) / 10000) + "万");
                } else if (sl7 - sp7 > 100000000) {
                    TxtSevenChange.setText("+" + String.valueOf(sl7 - sp7));
                } else {
                    TxtSevenChange.setText("+" + String.format("%.2f", sl7 - sp7));//涨跌金额"+"加钱
                }

                TxtSevenChange.setTextColor(Color.RED);
            } else {
                ImgSeven.setImageResource(R.drawable.downs);
                if (sp7 - sl7 > 100000 && sp7 - sl7 < 100000000) {
                    TxtSevenChange.setText("-" + String.format("%.2f", (sp7 - sl7) / 10000) + "万");
                } else if (sp7 - sl7 > 100000000) {
                    TxtSevenChange.setText("-" + String.valueOf(sp7 - sl7));
                } else {
                    TxtSevenChange.setText("-" + String.format("%.2f", sp7 - sl7));//涨跌金额"-"减钱
                }

                TxtSevenChange.setTextColor(Color.rgb(144, 194, 49));
            }

            // Same rule for this month against the previous month.
            if (sm - spm >= 0) {
                ImgMonth.setImageResource(R.drawable.ups);
                if (sm - spm > 100000 && sm - spm < 100000000) {
                    TxtMonthChange.setText("+" + String.format("%.2f", (sm - spm) / 10000) + "万");
                } else if (sm - spm > 100000000) {
                    TxtMonthChange.setText("+" + String.valueOf(sm - spm));
                } else {
                    TxtMonthChange.setText("+" + String.format("%.2f", sm - spm));//涨跌金额"+"加钱
                }

                TxtMonthChange.setTextColor(Color.RED);
            } else {
                ImgMonth.setImageResource(R.drawable.downs);
                if (spm - sm > 100000 && spm - sm < 100000000) {
                    TxtMonthChange.setText("-" + String.format("%.2f", (spm - sm) / 10000) + "万");
                } else if (spm - sm > 100000000) {
                    TxtMonthChange.setText("-" + String.valueOf(spm - sm));
                } else {
                    TxtMonthChange.setText("-" + String.format("%.2f", spm - sm));//涨跌金额"-"减钱
                }

                TxtMonthChange.setTextColor(Color.rgb(144, 194, 49));
            }

        } catch (Exception e) {

        }
    }

    /**
     * Stores the mall-version model in AppRunCache whenever data is present, and posts code 0 when
     * the model is marked visible.
     */
    private void getonMallversion() {
        OkGoApiUtils.getonMallversion(this, new ApiRespCallBack<ApiResp<OnMallVersionBean_v2>>() {

            @Override
            protected void onStatesSuccess(ApiResp<OnMallVersionBean_v2> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    AppRunCache.setMallVersion(result.getData());
                    //是否显示小应用
                    if (result.getData().isVisible()) {
                        mHandler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Checks for updates only while both storage permissions are granted. It sends the device id,
     * account id, user id, current version and channel "1". When the reply needs an update and
     * includes update info, calculationVersionTimes decides whether to show the dialog. Without
     * the permissions it asks for them: a grant runs this method again, and a denial only shows a
     * toast, so a refusal does not cause a request loop.
     */
    private void versionCheck() {


        List<String> permissions = Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (AndPermission.hasPermission(mContext, permissions)) {
            Map<String, Object> map = new HashMap<>();
            map.put("deviceId", DeviceUtils.getAndroidID());
            map.put("accId", shareIns.nsPack.accID);
            map.put("accountUserId", shareIns.into().getUID());
            map.put("curVersion", Util.getVersion(mContext));
            map.put("channel", "1");//渠道

            OkGoUtils.versionCheck(FragmentMain.this, map, new ApiRespCallBack<ApiResp<Version>>() {
                @Override
                public void onSuccess(Response<ApiResp<Version>> response) {

                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().isNeedUpdate() && EmptyUtils.isNotEmpty(response.body().getData().getUpdateInfo())) {
                        calculationVersionTimes(response.body().getData().getNotifyInterval(), response.body().getData().getUpdateInfo());
                    }
                }
            });
        } else {
            RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                @Override
                public void onListener(boolean hasPerm) {
                    if (!hasPerm) {
                        MyToastUtils.showShort("请允许存储权限");
                    } else {
                        versionCheck();
                    }
                }
            });
        }

    }


    /**
     * A forced update, or a missing stored date, shows the dialog every time. Otherwise the dialog
     * waits until the number of days since the stored date reaches `times`. For example, a date
     * stored two days ago with times = 3 shows nothing, while a forced update shows at once. Each
     * showing stores today's date.
     */
    private void calculationVersionTimes(int times, Version.UpdateInfoBean updateInfo) {
        String shareTime = SharedPrefsUtils.getVersionDialog();
        if (!EmptyUtils.isEmpty(shareTime) && !updateInfo.isForceUpdate()) {
            int timeInterval = DateUtils.getDiffDays(shareTime, DateUtils.getCurrentDate());
            if (timeInterval >= times) {
                VersionDialog versionDialog = new VersionDialog(mContext, R.style.CustomProgressDialog, updateInfo);
                versionDialog.show();
                SharedPrefsUtils.setVersionDialog(DateUtils.getCurrentDate());
            }
        } else {
            VersionDialog versionDialog = new VersionDialog(mContext, R.style.CustomProgressDialog, updateInfo);
            versionDialog.show();
            SharedPrefsUtils.setVersionDialog(DateUtils.getCurrentDate());
        }
    }

    /**
     * Stores the campaign's show flag and address in shareIns whenever data is present; null data
     * leaves the previous values.
     */
    private void getactive() {
        OkGoApiUtils.getactive(this, new ApiRespCallBack<ApiResp<MobileActiveBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<MobileActiveBean> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {

                    shareIns.into().setShowActive(result.getData().isShow());
                    shareIns.into().setActiveUrl(result.getData().getUrl());

                }
            }
        });
    }

    /**
     * Stores the face-recognition flag in shareIns, then rebuilds the grid with main() from the
     * current homeMenusList.
     */
    public void faceRecognition() {
        OkGoUtils.faceRecognition(this, new RespCallBack<FaceRecognitonModel>() {

            @Override
            public void onSuccess(Response<FaceRecognitonModel> response) {
                shareIns.into().setFaceRecognition(response.body().isBidding);

                main();
            }
        });
    }

    /**
     * Overload that sends the given action id to addLog and ignores the result.
     */
    private void getactive(String pid) {
        OkGoApiUtils.addLog(this, pid, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp result) {
            }
        });
    }

    /**
     * Shows the coupon dialog. Confirming copies a fixed contact id to the clipboard, logs action
     * "190" and starts the launcher component named in the intent with FLAG_ACTIVITY_NEW_TASK. If
     * startActivity throws, for example because that app is not installed, a toast appears
     * instead. Both buttons dismiss the dialog.
     */
    private void toWeChat() {
        final CouponDialog sure_cancel_dialog = new CouponDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("复制成功!\n打开微信立即添加好友吧！", "去添加", R.drawable.wechat_group);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("vendorsupport01");
                try {
                    getactive("190");
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    MyToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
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
    }

    /**
     * Stores the server's isOpen flag in AppRunCache.isIntrodution when a body is present.
     */
    public void getIntroduction() {
        OkGoUtils.getInroduction(this, new RespCallBack<IntrodModelRespon>() {
            @Override
            public void onSuccess(Response<IntrodModelRespon> response) {
                if(EmptyUtils.isNotEmpty(response.body())) {
                    AppRunCache.isIntrodution=response.body().isOpen;
                }
            }
        });
    }

    /**
     * Shows the order badge with the count when the reply has a positive count, hides it
     * otherwise, and ignores any exception, leaving the badge as it was.
     */
    public void getWechatOrder(String beg, String end) {
        OkGoUtils.getWechtOrder(this, beg, end, new RespCallBack<BaseResponR>() {

            @Override
            public void onSuccess(Response<BaseResponR> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData() > 0) {
                        tvWechtNumber.setVisibility(View.VISIBLE);
                        tvWechtNumber.setText(response.body().getData() + "");
                    } else {
                        tvWechtNumber.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * A null body leaves the member badge as it is, whereas a count of zero or less hides it.
     */
    public void getWechatMembers(String beg, String end) {
        OkGoUtils.getWechatMembers(this, beg, end, new RespCallBack<BaseResponR>() {

            @Override
            public void onSuccess(Response<BaseResponR> response) {
                boolean notEmpty = EmptyUtils.isNotEmpty(response.body());
                try {
                    if (notEmpty) {

                        if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData() > 0) {
                            tvWechtMembers.setVisibility(View.VISIBLE);
                            tvWechtMembers.setText(response.body().getData() + "");
                        } else {
                            tvWechtMembers.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Requests the message list with the arguments false, 1 and 3. For non-empty data, any pending
     * code 2 is removed first so the ticker restarts only once, then listMessage is refilled with
     * the item titles and code 2 is posted.
     */
    private void getMessageData() {
        OkGoApiUtils.tencentMessList(this, false, 1, 3, new ApiRespCallBack<ApiResp<MessageListBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<MessageListBean>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    mHandler.removeMessages(2);
                    listMessage.clear();
                    for (int i = 0; i < response.body().getData().items().size(); i++) {
                        listMessage.add(((MessageDetailModel) response.body().getData().items().get(i)).getTitle());
                    }
                    mHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Builds each image address by putting the fixed image host in front of the relative path from
     * getImgUrl. It then sets style, loader, images, animation, a 5000 ms interval, auto play and
     * indicator position before start(). Each showUI repeats this and replaces the image list.
     */
    private void initView(List<AdImageModel> urls) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            list.add("https://img.shop-vendor.example" + urls.get(i).getImgUrl());
        }

        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片网址或地址的集合
        banner.setImages(list);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(5000);
        //设置是否为自动轮播，默认是“是”。
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(6).setOnBannerListener(this).start();
        //以上代码都必须在.start()之前
    }

    @Override
    public void OnBannerClick(int i) {
        Intent intent = new Intent();
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.shop-vendor.example/shop_v5.html");
        intent.putExtra("title", "商城");
        mContext.startActivity(intent);
    }


    /**
     * A non-null body shows the banner with its data. If getData() returns null, addAll throws a
     * NullPointerException, and the catch hides the banner just as an empty body does.
     */
    public void getadImage() {
        OkGoUtils.getadImages(this, new RespCallBack<ApiResp<List<AdImageModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<AdImageModel>>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                            banner.setVisibility(View.VISIBLE);

                            List<AdImageModel> urls = new ArrayList<>();
                            urls.addAll(response.body().getData());
                        initView(urls);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } catch (Exception ignore) {
                    banner.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Banner loader that casts each path to String and loads it with Glide through the application
     * context, so the load is tied to the application rather than to this fragment.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }
}
