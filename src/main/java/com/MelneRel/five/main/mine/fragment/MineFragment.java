/*
 * Shows the account and settings screen: it fills in shop, account, coupon, points, avatar and
 * renewal details, then routes taps to web pages, native screens, popups or logout. onCreate
 * registers the activity with both application activity lists and with EventBus, binds views with
 * ButterKnife, runs bindData, then posts message 1001 so en() sets the translated labels 10 ms
 * later on the main thread. bindData also builds the shop-order popup and starts the asynchronous
 * support-phone request that fills telePhoneModel. onViewClicked dispatches every bound click id,
 * and onDestroy unregisters from EventBus.
 */
package com.MelneRel.five.main.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.language.SettingLanguageActivity;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.model.AnalysisData;
import com.MelneRel.five.main.main.widget.PopService;
import com.MelneRel.five.main.main.widget.ShopOrderPop;
import com.MelneRel.five.main.message.activity.MessageActivity;
import com.MelneRel.five.main.message.model.MessageUnBindModel;
import com.MelneRel.five.main.mine.activity.OperationSettingActivity;
import com.MelneRel.five.main.mine.activity.VersionActivity;
import com.MelneRel.five.main.mine.model.TelePhoneModel;
import com.MelneRel.five.main.mine.widget.FeedbackPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AutoScrollTextView;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.JPushManager;
import com.MelneRel.five.utils.PermissionStore;
import com.MelneRel.five.utils.STURL;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

//个人设置
public class MineFragment extends BaseActivity implements OnBannerListener {

    @BindView(R.id.icon)
    ImageType imageType;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.img_messcent)
    ImageView imgMesscent;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.text_date_right)
    TextView text_date_right;

    @BindView(R.id.rela_free)
    RelativeLayout rela_free;
    @BindView(R.id.text_name_store)
    TextView text_name_store;
    @BindView(R.id.text_name_accname)
    TextView text_name_accname;
    @BindView(R.id.txt_accid)
    TextView txt_accid;
    @BindView(R.id.rlService)
    RelativeLayout rlService;

    @BindView(R.id.txService)
    TextView txService;
    @BindView(R.id.txVersion)
    TextView txVersion;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;
    /**
     * Created in bindData rather than bound; the rlShopOrder click uses it, so that click depends
     * on bindData having run.
     */
    ShopOrderPop shopOrderPop;
    @BindView(R.id.txPrint)
    TextView txPrint;


    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @BindView(R.id.frameMine)
    FrameLayout frameMine;

    @BindView(R.id.TxtUserName)
    TextView TxtUserName;
    @BindView(R.id.tvMessage)
    AutoScrollTextView tvMessage;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tv_badge_update)
    TextView tv_badge_update;

    @BindView(R.id.tvContinueDate)
    TextView tvContinueDate;

    @BindView(R.id.tvAgreement)
    TextView tvAgreement;

    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivContinue)
    ImageView ivContinue;

    @BindView(R.id.txt_conupon)
    TextView txt_conupon;

    @BindView(R.id.integral_text)
    TextView integral_text;
    @BindView(R.id.txLangage)
    TextView txLangage;
    /**
     * Set from the first entry of the support-phone response; stays null until that request
     * succeeds with data.
     */
    TelePhoneModel telePhoneModel;
    @BindView(R.id.txShop)
    TextView txShop;
    @BindView(R.id.rlallFunction)
    RelativeLayout rlallFunction;
    @BindView(R.id.txFunction)
    TextView txFunction;
    @BindView(R.id.txOpinion)
    TextView txOpinion;
    @BindView(R.id.txSetting)
    TextView txSetting;
    @BindView(R.id.txOperationSetting)
    TextView txOperationSetting;

    @SuppressLint("HandlerLeak")
    public Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1001){
                en();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_mine);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Registration needs at least one @Subscribe method in this class, which onMessageEvent
        // provides; onDestroy removes it again.
        EventBus.getDefault().register(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Must run before bindData and the delayed en(), because both write into the bound views.
        ButterKnife.bind(this,this);

        bindData();
        // The short delay lets en() run after onCreate returns, overwriting the labels taken from
        // the layout.
        mHandler.sendEmptyMessageDelayed(1001,10);
    }

    @SuppressLint("SetTextI18n")
    public void en(){
        text_name_accname.setText(TranslationConfig.ShopID());
        txService.setText(TranslationConfig.ContactSupport());

        tvMsg.setText(TranslationConfig.MessageCenter());
        txVersion.setText(TranslationConfig.VersionUpdates());
        // The operation-setting label is a fixed string, not taken from TranslationConfig.
        txOperationSetting.setText("操作设置");

        tvAgreement.setText(TranslationConfig.TermsofService());
        tvPrivacy.setText(TranslationConfig.PrivacyPolicy());
        txPrint.setText(TranslationConfig.printSettings());

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void bindData() {

        txLangage.setText(TranslationConfig.languageSettings());

        txtTopTitleCenterName.setText(TranslationConfig.settings());

        txtTitleRightName.setVisibility(View.GONE);

        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));

        String version = null;
        try {
            // If the package lookup fails, the exception is swallowed and the badge keeps its
            // layout text.
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            tv_badge_update.setText("当前版本 "+version);
        } catch (PackageManager.NameNotFoundException e) {
        }

        text_date_right.setText(shareIns.into().getConfigVersionDesc());
        text_name_store.setText(shareIns.nsPack.accName);
        txt_accid.setText(String.valueOf(shareIns.into().getShowAccId()));

        // An end time takes priority; the "已到期" text is used only when there is no end time,
        // renewal is flagged and days is negative.
        if (EmptyUtils.isNotEmpty(AppRunCache.getRenewModel())&&EmptyUtils.isNotEmpty(AppRunCache.getRenewModel().getEndTime())){
            tvContinueDate.setText("到期："+AppRunCache.getRenewModel().getEndTime());
        }else if (EmptyUtils.isNotEmpty(AppRunCache.getRenewModel()) && AppRunCache.getRenewModel().isRenew()&&AppRunCache.getRenewModel().getDays()<0){
            tvContinueDate.setText("已到期");
        }

        // Any exception from the coupon or points lookup is ignored, leaving whichever field was
        // already set.
        try {
            txt_conupon.setText(AnalysisData.get_instances().getAccountActiveCoupon());
            integral_text.setText(AnalysisData.get_instances().getAccountIntegral());
        }catch (Exception e){}
        //判断是否有值
        String av = AnalysisData.get_instances().getAccountAvatar();
        // Skips loading when the avatar is null, the literal text "null", or the default picture
        // path, so the layout's default image remains.
        if (av != null && !av.equals("null")&&!av.equals("/SetUp/assets/img/pic-default.png"))
            //设置头像
            GlideUtils.loadImage(mContext, AnalysisData.get_instances().getAccountAvatar(), imageType, null);

        // Role "0" shows the logged-in user name; any other role shows the shop-owner label.
        // getLgUserRole must not return null here.
        if (shareIns.into().getLgUserRole().equals("0")){
            TxtUserName.setText(shareIns.nsPack.LgUserName);
        }else {
            TxtUserName.setText("店主");
        }

        if (EmptyUtils.isNotEmpty(AppRunCache.getRenewModel())&&EmptyUtils.isNotEmpty(AppRunCache.getRenewModel().getDays())){
            rlMsg.setVisibility(View.VISIBLE);
            rlMessage.setVisibility(View.VISIBLE);
            String msg="";
            // Days pick the banner text: 0 means expired today, a negative value means expired,
            // and 1 to 30 gives a countdown, for example 7 gives "将在7天后到期，请尽快续费"; above 30 both
            // banner rows are hidden.
            if (AppRunCache.getRenewModel().getDays()==0){
                msg = "您的"+AppRunCache.getRenewModel().getIndustryName()+"今天已到期,部分功能已经无法使用";
            }else if (AppRunCache.getRenewModel().getDays()<0){
                msg = "您的"+AppRunCache.getRenewModel().getIndustryName()+"已到期,部分功能已经无法使用";
            }else if (AppRunCache.getRenewModel().getDays()<=30&&AppRunCache.getRenewModel().getDays()>0){
                msg = "您的"+AppRunCache.getRenewModel().getIndustryName()+"将在"+AppRunCache.getRenewModel().getDays()+"天后到期，请尽快续费";
            }else {
                rlMsg.setVisibility(View.GONE);
                rlMessage.setVisibility(View.GONE);
                msg = "";
            }
            // The scrolling view always receives a one-item list, even when the message is empty.
            List<String> messageList = new ArrayList<>();
            messageList.add(msg);
            tvMessage.setTextList(messageList);
            tvMessage.startAutoScroll();
        }

         // A new popup is built on each bindData call; its dismiss listener restores the window
         // alpha that the rlShopOrder click dims.
         shopOrderPop = new ShopOrderPop(mContext);

        if (AppRunCache.isSunmiService){
            rela_free.setVisibility(View.GONE);
        }else {
            rela_free.setVisibility(View.GONE);
        }

        shopOrderPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        shopOrderPop.setOnSettingListener(new ShopOrderPop.OnSettingListener() {
            @Override
            public void goShop() {
                goFunction();
            }
        });
        // Runs asynchronously, so telePhoneModel is not ready when bindData returns.
        getPhoneService();
    }

    @OnClick({R.id.RelaCoupon, R.id.tvAgreement,R.id.rlShopOrder, R.id.rlallFunction,R.id.rlShop, R.id.ivArrow, R.id.ivContinue,R.id.rlVersion, R.id.btnTopLeftImg,R.id.tvPrivacy, R.id.img_messcent,R.id.rlOperationSetting,R.id.rlPrint, R.id.btnTopLeft, R.id.rlLangage, R.id.tvSetting,R.id.rela,R.id.iv_arrow_top,R.id.rlService,R.id.rlOpinion,R.id.rlSetting,R.id.txPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RelaCoupon:
                // Stores the coupon-detail redirect on the shared NewMallObject before opening the
                // mall page; goFunction and OnBannerClick open the same page without setting it.
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/aboutMe/ticketDetail");
                Intent intent = new Intent();
                //添加数据
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
                intent.putExtra("title", "商城");
                mContext.startActivity(intent);


                break;
            case R.id.btnTopLeft:
                // Posts MainActivity's event type, not this class's MessageEvent.
                EventBus.getDefault().post(new MainActivity.MessageEvent("Main"));
                break;
            case R.id.btnTopLeftImg:
                finish();
                break;
            case R.id.rlSetting:
                MessageUnBindModel messageUnBindModel = new MessageUnBindModel();

                // parseInt throws if the stored UID is empty or not numeric, which stops the
                // logout before anything is cleared.
                messageUnBindModel.setAccountUserId(Integer.parseInt(shareIns.into().getUID()));
                messageUnBindModel.setDeviceId(DeviceUtils.getAndroidID());
                messageUnBindModel.setReason(TranslationConfig.LogoutAndUnbind());
                // Clears the API base, cached bitmaps, web cookies and push alias so the next
                // login starts without the previous account's state.
                URLAPI.urlapi().setURLAPI("");

                imageBitMap.geImage().setBitUil(null);
                imageBitMap.geImage().setBigBitmap(null);
                imageBitMap.geImage().setBiao(null);
                intent = new Intent();
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();//清除cookie

                JPushManager.clearAliasAndStop(mContext);
                // Both activity stacks are closed before LoginActivity starts, so the new login
                // screen is not among the activities being closed.
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();

                break;
            case R.id.rlallFunction:
                startNewWebActivity("https://h5common-web.vendor.example/setting/feature-usage");
                break;

            case R.id.img_messcent:
                intent = new Intent();
                intent.setClass(mContext, MessageActivity.class);
                startActivity(intent);
                break;

                case R.id.rlVersion:
                intent2Activity(VersionActivity.class);
                break;


            case R.id.tvAgreement:

                intent2Activity(AgreementActivity.class);
                break;

            case R.id.tvPrivacy:
                Bundle bundle = new Bundle();
                bundle.putString("Privacy", "Privacy");
                intent2Activity(AgreementActivity.class, bundle);

                break;

            case R.id.ivContinue:
                HybridUtils.hybridrenew("", 1);

                break;
            case R.id.ivArrow:
                rlMessage.setVisibility(View.GONE);
                rlMsg.setVisibility(View.GONE);
                break;
            // Permission is checked only for role "0"; other roles always reach the merchant-info
            // page.
            case R.id.iv_arrow_top:
            case R.id.rela:
            case R.id.tvSetting:
                //跳转到店铺设置

                if(!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSystem_setting())&&shareIns.into().getLgUserRole().equals("0")){
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                }else {


                    startNewWebActivity("https://h5common-web.vendor.example/setting/merchant-info");
                }



                break;
            case R.id.rlOpinion:
                // Dims the window while the feedback popup shows; the dismiss listener sets alpha
                // back to 1.
                backgroundAlpha(0.5f);
                FeedbackPopup feedbackPopup =new FeedbackPopup(this);
                feedbackPopup.showPopupWindow();
                feedbackPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });


            break;
            case R.id.rlPrint:
            case R.id.txPrint:
                startNewWebActivity("https://h5common-web.vendor.example/print-setting/bill");
                break;
            case R.id.rlService:
                PopService  popShop = new PopService(mContext);

                popShop.showPopupWindow();
                backgroundAlpha(0.5f);
                popShop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });

                break;

                case R.id.rlShop:
                goFunction();
                break;
            case R.id.rlShopOrder:
                // Shows the popup anchored at the rela_free view and dims the window until the
                // popup's dismiss listener restores it.
                shopOrderPop.showPopupWindow(R.id.rela_free);
                backgroundAlpha(0.5f);
                break;
                case R.id.rlLangage:

                    intent2Activity(SettingLanguageActivity.class);
                    // Finishes this screen after opening language settings, so it is not left on
                    // the back stack with its old labels.
                    finish();
                break;

            case R.id.rlOperationSetting:

                intent2Activity(OperationSettingActivity.class);

                break;


        }
    }

    /**
     * Opens the given address in WebviewNewActivity, passed under the "url" extra.
     */
    public void startNewWebActivity(String url){
        Intent intent = new Intent(mContext, WebviewNewActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    /**
     * Opens the mall page in BridgeScriptView with the title "商城"; the shop-order popup's goShop
     * callback also reaches it.
     */
    public void goFunction(){
        Intent intent = new Intent();
        //添加数据
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
        intent.putExtra("title", "商城");
        mContext.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends a log entry of the given type and ignores the result.
     */
    private void getactive(String type) {
        OkGoUtils.addLog(this, type, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp json) {
            }
        });
    }

    /**
     * Every banner position opens the same mall page.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();
        //添加数据
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
        intent.putExtra("title", "商城");
        mContext.startActivity(intent);
    }


    /**
     * Empty handler; it exists so that EventBus registration in onCreate finds a subscriber
     * method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void getPhoneService() {
        OkGoUtils.getPhoneService(this, new RespCallBack<ApiResp<List<TelePhoneModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<TelePhoneModel>>> response) {
                // Takes only the first entry; null or empty data leaves telePhoneModel unchanged.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    telePhoneModel = response.body().getData().get(0);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Event that carries only a type string; the two-argument constructor also stores the type
     * alone.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, String extra) {
            this.type = type;
        }
    }

    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the application context so the load is not tied to this activity; path must be
            // a String or the cast throws.
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }

    }


}
