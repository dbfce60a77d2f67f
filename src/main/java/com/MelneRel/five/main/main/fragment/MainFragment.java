/*
 * Drives the home screen: it loads sales, member, statistics, account, reminder, notice, renewal
 * and function-list data over the network and renders them into views bound by ButterKnife.
 * Network callbacks store their results in fields such as mainDataModel, statisticsModel and
 * CommonAppHots, then either render at once or post a message code to mHandler. mHandler builds
 * the paged function grid (1), shows the renewal banner (1001), applies translated labels (1011)
 * and runs the delayed refresh that onResume schedules (102). Panel order and visibility come from
 * HomePanelConfigHelper and are reapplied whenever reminder or notice availability changes.
 * Figures stay masked as "***" unless mPasswordVisible is set and the sales-amount permission is
 * held.
 */
package com.MelneRel.five.main.main.fragment;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.goods.activity.InventotyWarnActivity;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.goods.fragment.GoodsFragment;
import com.MelneRel.five.main.goods.model.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import com.MelneRel.five.main.inventory.activity.InventoryHistoryV2Activity;
import com.MelneRel.five.main.main.activity.AnalysisActivity;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.activity.MobileCollectionActivity;
import com.MelneRel.five.main.main.adapter.HomeFunctionPageAdapter;
import com.MelneRel.five.main.main.adapter.MainRemindAdapter;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.main.main.model.AppVersionCheck;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.model.MainReminderModel;
import com.MelneRel.five.main.main.model.NotificationModel;
import com.MelneRel.five.main.main.model.RenewModel;
import com.MelneRel.five.main.main.model.StatisticsModel;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.main.main.model.unReadModel;
import com.MelneRel.five.main.main.mvp.MainPresenter;
import com.MelneRel.five.main.main.mvp.MainView;
import com.MelneRel.five.main.main.widget.CouponDialog;
import com.MelneRel.five.main.main.widget.PopService;
import com.MelneRel.five.main.main.widget.RenewDialog;
import com.MelneRel.five.main.main.widget.ShopOrderPop;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.WechatAddActivity;
import com.MelneRel.five.main.message.activity.MessageActivity;
import com.MelneRel.five.main.message.dialog.MessageOpenDialog;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.mine.fragment.MineFragment;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.recharge.dialog.SecondaryDialog;
import com.MelneRel.five.main.recharge.model.ScanModel;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.MelneRel.five.main.service.SocketService;
import com.MelneRel.five.main.setting.activity.SettingDragActivity;
import com.MelneRel.five.main.setting.model.ItemSettingBean;
import com.MelneRel.five.main.setting.utils.HomePanelConfigHelper;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import com.MelneRel.five.main.store.activity.StoreListActivity;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.MelneRel.five.main.weixinCard.WechatDetail;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.AutoScrollTextView;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.widget.ActivityJumpUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.FastPagerSnapHelper;
import com.MelneRel.five.widget.HorizontalPagingRecyclerView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.PopupWindowUtil;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements OnBannerListener so banner taps reach OnBannerClick. MainPresenter is constructed
 * with this fragment as its view in initWidget.
 */
public class MainFragment extends BaseFragment implements MainView, OnBannerListener {

    @BindView(R.id.todayOrder)
    TextView todayOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvReminder)
    RecyclerView rvReminder;
    @BindView(R.id.rlReminder)
    RelativeLayout rlReminder;
    @BindView(R.id.tvcService)
    ImageView tvcService;
    @BindView(R.id.tvMessage)
    AutoScrollTextView tvMessage;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    /**
     * Replaced by a new list on every getReminder call. openReminder bounds-checks positions
     * against this list.
     */
    List<MainReminderModel.itemModel> mainReminderModelList;
    /**
     * Rebuilt after each successful reminder fetch, and its click listeners are attached again
     * each time.
     */
    MainRemindAdapter adapter;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.flAd)
    FrameLayout flAd;
    @BindView(R.id.iTAd)
    ImageType iTAd;
    @BindView(R.id.tvAdName)
    TextView tvAdName;
    @BindView(R.id.tvAdConte)
    TextView tvAdConte;
    @BindView(R.id.rlAdContent)
    RelativeLayout rlAdContent;
    @BindView(R.id.llChat)
    LinearLayout llChat;
    @BindView(R.id.relative_type_name)
    RelativeLayout relative_type_name;
    @BindView(R.id.rlContinue1)
    RelativeLayout rlContinue1;
    @BindView(R.id.rlContinue2)
    RelativeLayout rlContinue2;
    @BindView(R.id.tvAccVerName)
    TextView tvAccVerName;
    @BindView(R.id.llShopData)
    LinearLayout llShopData;
    @BindView(R.id.llTools)
    LinearLayout llTools;
    @BindView(R.id.rlTools)
    RelativeLayout rlTools;
    @BindView(R.id.viewPager)
    HorizontalPagingRecyclerView viewPager;
    @BindView(R.id.llot)
    LinearLayout llot;
    @BindView(R.id.rlMessageTop)
    ImageView rlMessageTop;
    @BindView(R.id.tvSetting)
    ImageView tvSetting;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;

    @BindView(R.id.IvHide)
    ImageView IvHide;

    @BindView(R.id.PendingShipment)
    TextView PendingShipment;
    @BindView(R.id.PendingVerification)
    TextView PendingVerification;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.llBanner)
    LinearLayout llBanner;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.rlMiniPm)
    RelativeLayout rlMiniPm;
    @BindView(R.id.rlWeChat)
    RelativeLayout rlWeChat;
    @BindView(R.id.tvMiniProgram)
    BrandTextView tvMiniProgramNum;

    @BindView(R.id.tvToDrag)
    TextView tvToDrag;

    @BindView(R.id.llHomePanelContainer)
    LinearLayout llHomePanelContainer;
    @BindView(R.id.llMenu)
    LinearLayout llMenu;
    @BindView(R.id.rlDaal)
    LinearLayout rlDaal;
    @BindView(R.id.rela_free)
    RelativeLayout rela_free;

    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;

    @BindView(R.id.tvShipped)
    BrandTextView tvShipped;
    @BindView(R.id.tvWriteoff)
    BrandTextView tvWriteoff;
    @BindView(R.id.tvSalesName)
    TextView tvSalesName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSalesDate)
    ExtraBoldTextView tvSalesDate;
    @BindView(R.id.tvDateNumber)
    TextView tvDateNumber;
    @BindView(R.id.tvNumberDate)
    ExtraBoldTextView tvNumberDate;

    @BindView(R.id.tvMemberCard)
    TextView tvMemberCard;
    @BindView(R.id.tvWeixin)
    ExtraBoldTextView tvWeixinNum;

    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.tvMemberDate)
    ExtraBoldTextView tvMemberDate;
    @BindView(R.id.tvDateBr)
    TextView tvDateBr;
    @BindView(R.id.tvMemberBr)
    ExtraBoldTextView tvMemberBr;
    @BindView(R.id.tvSendMessage)
    ExtraBoldTextView tvSendMessage;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvSendMessagetx)
    TextView tvSendMessagetx;

    @BindView(R.id.tvShopMore)
    TextView tvShopMore;
    @BindView(R.id.tvBuyQuantity)
    ParfoisDecimalTextView tvBuyQuantity;
    @BindView(R.id.tvLineOrder)
    TextView tvLineOrder;
    /**
     * Result of the sales request in getMainData, read for the total amount and the order count.
     */
    MainDataModel mainDataModel;
    /**
     * Result of the member request in getMainData, read for the new-member and birthday counts.
     */
    MainDataModel mainDataModelMember;
    private List<String> listMessage = new ArrayList<>();
    /**
     * Function tiles. showUI resets the list to empty, and PostFunctionnew replaces it with the
     * server list plus an appended "101" tile.
     */
    List<MainMeumModel.AppHot> CommonAppHots;
    PopService popService;
    /**
     * Assigned in click(), which init() calls. toGo and MoveT write "first" markers into it, so
     * those must run after init().
     */
    private SharedPreferences Fist_moreFuntion;
    /**
     * Set by the reminder fetch and read by shouldShowPanel. It stays false until a non-empty
     * reminder list arrives.
     */
    private boolean isReminderBusinessVisible = false;
    /**
     * Set by the notice fetch and cleared by the close, banner and error paths. shouldShowPanel
     * reads it.
     */
    private boolean isMessageNoticeBusinessVisible = false;
    /**
     * Request body shared by every getMainData call. The date radio buttons write its start and
     * end dates, and showUI replaces it with a fresh instance.
     */
    private QueryListPost queryListPost;
    /**
     * Last statistics response. It is kept even while masked, so showData can reveal it later
     * without a new request.
     */
    StatisticsModel statisticsModel;
    /**
     * Loaded by getMessageNumber. The tvSetting tap does nothing until this is non-empty.
     */
    AccDetailModel accDetailModel;

    /**
     * Created once, the first time the function grid is built, and reused on every later rebuild.
     */
    private LinearLayoutManager homeFunctionLayoutManager;
    /**
     * Attached once. Calling attachToRecyclerView on a second snap helper for the same
     * RecyclerView would throw, because its fling listener is already set.
     */
    private FastPagerSnapHelper homeFunctionSnapHelper;
    /**
     * Index of the dot currently painted red. updateHomeFunctionDot compares against it to skip
     * repaints.
     */
    private int currentIndex;
    /**
     * Tiles per grid page. For example, 17 tiles give ceil(17 / 8) = 3 pages and so three dots.
     */
    private final int pageSize = 8;


    /**
     * Starts false, so every figure shows "***" until the eye icon is tapped.
     */
    private boolean mPasswordVisible;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * onDestroy removes every pending message and runnable.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reached after PostFunctionnew has stored CommonAppHots, so the grid is built on
                // the handler's thread.
                case 1://获取功能列表成功
                    if (EmptyUtils.isNotEmpty(CommonAppHots)) {

                        String language = HttpUrl.getLanague();
                            //计算总页数（向上取整）
                            int totalPages = (int) Math.ceil((double) CommonAppHots.size() / pageSize);
                            // Reset because the new adapter scrolls to page 0, and the first dot
                            // is painted red below.
                            currentIndex = 0;
                            //配置水平管理器
                            if (homeFunctionLayoutManager == null) {
                                // Predictive item animations are turned off so that swapping
                                // adapters runs no pre-layout animation pass.
                                homeFunctionLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                                    @Override
                                    public boolean supportsPredictiveItemAnimations() {
                                        return false;
                                    }
                                };
                                // Prefetch, cache size and a null animator keep page swipes from
                                // re-inflating or animating pages.
                                homeFunctionLayoutManager.setInitialPrefetchItemCount(3); // 预取3页
                                viewPager.setLayoutManager(homeFunctionLayoutManager);
                                viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
                                viewPager.setNestedScrollingEnabled(false);
                                viewPager.setHasFixedSize(true);
                                viewPager.setItemViewCacheSize(4); // 缓存4页
                                viewPager.setItemAnimator(null);
                            }

                            if (homeFunctionSnapHelper == null) {
                                homeFunctionSnapHelper = new FastPagerSnapHelper();
                                homeFunctionSnapHelper.attachToRecyclerView(viewPager);
                            }


                            //设置适配器
                            HomeFunctionPageAdapter pageAdapter = new HomeFunctionPageAdapter(
                                    getContext(),
                                    CommonAppHots,
                                    pageSize,
                                    MainFragment.this::openFunction
                            );
                            // A new adapter is created on each build. Tile taps call openFunction
                            // with a position in CommonAppHots.
                            viewPager.setAdapter(pageAdapter);
                            // Returns the grid to its first page so it matches the dot state set
                            // below.
                            viewPager.scrollToPosition(0); // 重置到第一页


                            // 动态创建指示点
                            llot.removeAllViews();
                            for (int i = 0; i < totalPages; i++) {
                                View dotView = getLayoutInflater().inflate(R.layout.main_dot_layout, null);
                                llot.addView(dotView);
                            }

                            //初始化第一个点为选中状态
                            if (totalPages > 0) {
                                // Only the first dot is painted red here. The others keep the
                                // background from the dot layout.
                                llot.getChildAt(0).findViewById(R.id.v_dot)
                                        .setBackgroundResource(R.drawable.main_dot_red);
                            }


                            //滑动停止后更新指示点
                            viewPager.clearOnScrollListeners();
                            viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    // The dot is updated only once scrolling settles, so a fling
                                    // moves the highlight once, to the page it lands on.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        updateHomeFunctionDot();
                                    }
                                }
                            });

                        llot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent2Activity(FunctionSettingActivity.class);
                            }
                        });
                    }
                    break;
                // Renders the sales amount and order count when the permission is held, without
                // checking mPasswordVisible. A null total amount is shown as 0.
                case 3:
                    if (EmptyUtils.isNotEmpty(mainDataModel)) {
                        if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                            // Cleared and then appended so the text styled by changTVsize replaces
                            // the old value instead of adding to it.
                            tvSalesDate.setText("");
                            tvSalesDate.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatDouble(
                                    mainDataModel.getTotalAmounts() == null ? 0 : mainDataModel.getTotalAmounts().doubleValue()))));
                            tvNumberDate.setText(mainDataModel.getTotalCnt() + "");
                        } else {
                            tvSalesDate.setText("***");
                            tvNumberDate.setText("***");
                        }

                    }
                    break;

                // Sent 800 ms after each onResume. It passes the currently selected range.
                case 102:  // 刷新首页数据
                    getMainData(timeDetail);
                    getstaffComStoreList();
                    getMessageData();
                    getMessageNumber();
                    break;
                // Chooses the renewal banner by days left. For 8 to 30 days the reminder row shows
                // and the dialog repeats at a distance of 2 or more from the stored date. For 0 to
                // 7 days the distance needed is 1. A negative value shows the expired row
                // rlContinue1 with no dialog. Above 30 nothing changes. For example, 10 days takes
                // the first branch.
                case 1001://续费信息
                    if (AppRunCache.getRenewModel().getDays() > 7 && AppRunCache.getRenewModel().getDays() <= 30) {
                        relative_type_name.setVisibility(View.VISIBLE);
                        rlContinue1.setVisibility(View.GONE);
                        rlContinue2.setVisibility(View.VISIBLE);
                        // An empty stored date means the dialog has never been shown, so it shows
                        // right away.
                        if ("".equals(SharedPrefsUtils.getContinueDate()) || StringFormatUtils.getDistanceTime2(SharedPrefsUtils.getContinueDate()) >= 2) {
                            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, AppRunCache.getRenewModel().getVersionType());
                            renewDialog.content(5 * 1000);
                            renewDialog.show();
                            // The time is recorded after showing the dialog, and the distance
                            // check above measures from this value.
                            SharedPrefsUtils.setContinueDate(StringFormatUtils.getNowTime2());
                        }
                        tvRemark.setText(TranslationConfig.Your() + AppRunCache.getRenewModel().getIndustryName() + TranslationConfig.Willbe() + AppRunCache.getRenewModel().getDays() + TranslationConfig.daysbeforeexpirationpleaserenewasap());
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
                        // Zero days left uses the expired-today text instead of a countdown of 0
                        // days.
                        if (AppRunCache.getRenewModel().getDays() == 0) {
                            tvRemark.setText(TranslationConfig.Your() + AppRunCache.getRenewModel().getIndustryName() + TranslationConfig.Expiredtodaypartoffunctionsareunavailable());
                        } else {
                            tvRemark.setText(TranslationConfig.Your() + AppRunCache.getRenewModel().getIndustryName() + TranslationConfig.Willbe() + AppRunCache.getRenewModel().getDays() + TranslationConfig.daysbeforeexpirationpleaserenewasap());
                        }
                    } else if (AppRunCache.getRenewModel().getDays() < 0) {
                        relative_type_name.setVisibility(View.VISIBLE);
                        rlContinue1.setVisibility(View.VISIBLE);
                        rlContinue2.setVisibility(View.GONE);
                        tvRemark.setText(TranslationConfig.Yourcurrentversionhasexpiredpartoffunctionsareunavailable());
                    }
                    break;

                // Posted 10 ms after showUI so every label is rewritten with text from
                // TranslationConfig.
                case 1011:    //设置语言
                    tvSendMessagetx.setText(TranslationConfig.Sendtext());
                    tvMemberCard.setText(TranslationConfig.MemberCard());
                    tvLineOrder.setText(TranslationConfig.comprehensiveStatement());
                    tvShopMore.setText(TranslationConfig.Detailss());
                    todayOrder.setText(TranslationConfig.weeklySales());
                    PendingShipment.setText(TranslationConfig.activeMembers());
                    PendingVerification.setText(TranslationConfig.salesVelocity());
                    tvDate.setText(TranslationConfig.DailySales());
                    rbDateSelectToday.setText(TranslationConfig.today_Two());
                    rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
                    rbDateSelectMonth.setText(TranslationConfig.Thismonth());
                    tvDateMember.setText(TranslationConfig.NewCustomers());
                    tvDateNumber.setText(TranslationConfig.order());
                    tvDateBr.setText(TranslationConfig.dateOfBirth());
                    tvSalesName.setText(TranslationConfig.pointOfSale());
                    tvMemberName.setText(TranslationConfig.member());
                    break;

            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Views must be bound before initWidget and showUI run, because both write to them. The
     * EventBus registration here is undone in onDestroy.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_main);
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        initWidget();
        showUI();
        return mRootView;
    }

    /**
     * When the fragment becomes visible again, showUI runs in full. That resets the function list
     * and the date range, and fetches again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setWindow();
            showUI();
        }
    }


    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returns false so key events are not consumed here.
        return false;
    }

    /**
     * Removing pending messages also drops the 5-second version check and the 800 ms refresh.
     * OkGoUtils.cancel is given this fragment, the same object the requests here pass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        OkGoUtils.cancel(this);
    }

    /**
     * Called only for the "zh" language, from onResume. The panel config is reapplied in both
     * branches, so the reminder panel follows the new flag.
     */
    private void getReminder() {
        mainReminderModelList = new ArrayList<>();
        rvReminder.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        OkGoUtils.getReminer(this, new RespCallBack<ApiResp<MainReminderModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainReminderModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getRemindList())) {
                    isReminderBusinessVisible = true;
                    mainReminderModelList.clear();
                    mainReminderModelList.addAll(response.body().getData().getRemindList());
                    adapter = new MainRemindAdapter(mainReminderModelList);
                    // Item taps and child-view taps both go to openReminder, which acts only on
                    // https paths.
                    adapter.setOnItemClickListener((adapter, view, position) -> openReminder(position));
                    adapter.setOnItemChildClickListener((adapter, view, position) -> openReminder(position));
                    rvReminder.setAdapter(adapter);
                } else {
                    isReminderBusinessVisible = false;
                }
                applyHomePanelConfig();
            }
        });
    }

    /**
     * The first item of the notice response drives the ad card, the close button and banner taps.
     */
    NotificationModel notificationModel;

    /**
     * Each URL goes through formatImageUrl. The banner then cycles every 4000 ms with autoplay.
     * start() must come last, after images, loader and listener are set.
     */
    private void initView(List<String> bannerModels) {
        //轮播图
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < bannerModels.size(); i++) {
            imageUrls.add(StringFormatUtils.formatImageUrl(bannerModels.get(i)));
        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imageUrls);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔
        banner.setDelayTime(4000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(6)
                //设置点击监听
                .setOnBannerListener(this).start()
        ;
    }

    /**
     * Uses Glide with the application context, so loads are tied to the app lifecycle rather than
     * the fragment's. Paths must be Strings, as initView supplies, or the cast throws.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }
    }

    /**
     * Detaches every panel and re-adds the enabled ones in configured order. For example,
     * coreTools on, salesOverview on and reminder off gives llMenu, llChat, rlDaal, then tvToDrag.
     * llChat is re-added only right after coreTools. If coreTools is off or absent, llChat stays
     * detached.
     */
    private void applyHomePanelConfig() {
        // Returns early when views are not bound, since network callbacks can call this at any
        // time.
        if (llHomePanelContainer == null) {
            return;
        }
        ArrayList<ItemSettingBean> panelItems = HomePanelConfigHelper.getPanelItems(mContext);
        // removeView does nothing for a view that is not a child, so calling it before the first
        // layout pass is harmless.
        llHomePanelContainer.removeView(rlDaal);
        llHomePanelContainer.removeView(rlReminder);
        llHomePanelContainer.removeView(rela_free);
        llHomePanelContainer.removeView(llMenu);
        llHomePanelContainer.removeView(llChat);
        llHomePanelContainer.removeView(rlMiniPm);
        llHomePanelContainer.removeView(tvToDrag);
        for (ItemSettingBean itemSettingBean : panelItems) {
            // Disabled entries only get their visibility set, because their views were already
            // detached above.
            if (itemSettingBean == null || !itemSettingBean.isOn()) {
                setPanelVisibility(itemSettingBean, View.GONE);
                continue;
            }
            View view = getPanelView(itemSettingBean.getKey());
            if (view == null) {
                continue;
            }
            llHomePanelContainer.addView(view);
            // Enabled panels can still be hidden. Reminder and notice panels show only when their
            // data flags are true.
            view.setVisibility(shouldShowPanel(itemSettingBean.getKey()) ? View.VISIBLE : View.GONE);
            if ("coreTools".equals(itemSettingBean.getKey())) {
                llHomePanelContainer.addView(llChat);
            }
        }
        // tvToDrag is always added last, after every configured panel.
        llHomePanelContainer.addView(tvToDrag);
        normalizeHomePanelSpacing();
    }

    /**
     * Maps five config keys to views. Unknown keys give null and are skipped by the caller. llChat
     * and tvToDrag have no key.
     */
    private View getPanelView(String key) {
        if ("salesOverview".equals(key)) {
            return rlDaal;
        }
        if ("reminder".equals(key)) {
            return rlReminder;
        }
        if ("messageNotice".equals(key)) {
            return rela_free;
        }
        if ("coreTools".equals(key)) {
            return llMenu;
        }
        if ("report".equals(key)) {
            return rlMiniPm;
        }
        return null;
    }

    /**
     * Keys other than reminder and messageNotice are always shown once enabled.
     */
    private boolean shouldShowPanel(String key) {
        if ("reminder".equals(key)) {
            return isReminderBusinessVisible;
        }
        if ("messageNotice".equals(key)) {
            return isMessageNoticeBusinessVisible;
        }
        return true;
    }

    /**
     * A null entry has no key to look up, so it is skipped.
     */
    private void setPanelVisibility(ItemSettingBean itemSettingBean, int visibility) {
        if (itemSettingBean == null) {
            return;
        }
        View view = getPanelView(itemSettingBean.getKey());
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Gives the first visible child a top margin of 0 and every later visible child 15 dp. Hidden
     * children get 0. For example, llMenu visible, llChat gone, rlDaal visible gives 0, 0 and 15
     * dp. tvToDrag and children without LinearLayout params are left as they are.
     */
    private void normalizeHomePanelSpacing() {
        int visibleIndex = 0;
        for (int i = 0; i < llHomePanelContainer.getChildCount(); i++) {
            View child = llHomePanelContainer.getChildAt(i);
            if (child == tvToDrag) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                continue;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            if (child.getVisibility() == View.VISIBLE) {
                params.topMargin = visibleIndex == 0 ? 0 : dpToPx(15);
                visibleIndex++;
            } else {
                params.topMargin = 0;
            }
            child.setLayoutParams(params);
        }
    }

    /**
     * Uses the display density. At density 2.0, 15 dp gives 30 px, and the int cast truncates any
     * fraction.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Asks for page 1 of up to 20 "app_push" notices, and fills the ad card from the first one
     * only when the language is "zh". It then reapplies the panel config. A second, independent
     * request fetches the unread count for the badge.
     */
    public void getadImage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        params.put("type", "app_push");
        OkGoUtils.getadImagesNew(this, params, new RespCallBack<ApiResp<NotificationModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<NotificationModel>> response) {
                try {
                    // Any other language hides the banner and clears the notice flag, even when
                    // data arrived.
                    if (EmptyUtils.isNotEmpty(response.body().getData()) && HttpUrl.getLanague().equals("zh")) {
                        notificationModel = response.body().getData();
                        isMessageNoticeBusinessVisible = true;
                        llBanner.setVisibility(View.GONE);
                        rlAdContent.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(notificationModel.getItems().get(0).getBackground()),
                                iTAd, null, R.drawable.bg_ad_main, R.drawable.bg_ad_main);
                        // Rounds the loaded image by 60 and 60, with bg_ad_main as both
                        // placeholder and error image.
                        iTAd.editRound(60, 60);
                        tvAdConte.setText(notificationModel.getItems().get(0).getContent());
                        tvAdName.setText(notificationModel.getItems().get(0).getTitle());
                        rlAdContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no link, the tap opens the mall page in BridgeScriptView
                                // instead of WebviewNewActivity.
                                if (EmptyUtils.isNotEmpty(notificationModel.getItems().get(0).getLink())) {
                                    startNewWebActivity(notificationModel.getItems().get(0).getLink());
                                } else {
                                    startNWebActivity("https://app-mall.shop-service.example/shop_v5.html");
                                }
                            }
                        });
                        // A non-empty deleteFlag hides the close button, so that notice cannot be
                        // dismissed.
                        if (EmptyUtils.isNotEmpty(response.body().getData().getItems().get(0).getDeleteFlag())) {
                            ivClose.setVisibility(View.GONE);
                        }
                    } else {
                        banner.setVisibility(View.GONE);
                        isMessageNoticeBusinessVisible = false;
                    }
                } catch (Exception e) {
                    isMessageNoticeBusinessVisible = false;
                    banner.setVisibility(View.GONE);
                }
                applyHomePanelConfig();
            }
        });
        OkGoUtils.getunRead(this, new RespCallBack<ApiResp<unReadModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<unReadModel>> response) {
                try {
                    // The count is parsed as a double, so "3" shows the badge and "0" does not. A
                    // non-numeric count throws and is swallowed. This callback never hides a badge
                    // already shown.
                    if (EmptyUtils.isNotEmpty(response.body().getData()) && Double.parseDouble(response.body().getData().getCount()) > 0) {
                        tvBuyQuantity.setVisibility(View.VISIBLE);
                        tvBuyQuantity.setText(response.body().getData().getCount());
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Runs on creation and on each unhide. It hides the service icon and badge outside "zh", sets
     * the pull-to-refresh action, loads permissions by role, shows the store name, then resets the
     * function list and date range before fetching.
     */
    public void showUI() {
        if (!HttpUrl.getLanague().equals("zh")) {
            tvcService.setVisibility(View.GONE);
            tvBuyQuantity.setVisibility(View.GONE);
        }
        tvToDrag.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Today's button becomes the stored previous selection that the radio-button transition
        // uses.
        previousSelectedRadioButton = rbDateSelectToday;
        mHandler.sendEmptyMessageDelayed(1011, 10);   //设置语言
        // Role "0" loads its permission list from the server. Role "1" gets a single "admin"
        // entry. Any other role leaves AppRunCache.permissions as it was.
        if ("0".equals(shareIns.into().getLgUserRole())) {
            OkGoUtils.permissions(this, new ApiRespCallBack<ApiResp<List<String>>>() {
                @Override
                public void onSuccess(Response<ApiResp<List<String>>> response) {
                    super.onSuccess(response);
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        // The cache is cleared only when the response has data, so an empty
                        // response keeps the old permissions.
                        AppRunCache.permissions.clear();
                        AppRunCache.permissions.addAll(response.body().getData());
                    }
                }

                @Override
                protected void onStatesSuccess(ApiResp<List<String>> resp) {

                }
            });
        } else if ("1".equals(shareIns.into().getLgUserRole())) {
            AppRunCache.permissions.clear();
            AppRunCache.permissions.add("admin");
        }
        // accName can be changed by updateaccName, and this reads it again each time showUI runs.
        if (EmptyUtils.isNotEmpty(shareIns.nsPack.accName)) {
            tvStoreName.setText(shareIns.nsPack.accName);
            tvStoreName.setVisibility(View.VISIBLE);
        } else {
            tvStoreName.setVisibility(View.GONE);
        }
        sendmessage_formember.saomainto().setList(null);

        mHandler.postDelayed(() -> {
        }, 300);

        CommonAppHots = new ArrayList<>();
        // A new request body drops any range picked earlier. getMainData fills in today's date
        // when its dates are empty.
        queryListPost = new QueryListPost();
        timeDetail = "today";
        getFunctionList();
        // Applied before the reminder and notice results return, using the flag values they
        // currently hold.
        applyHomePanelConfig();
        getOrderSummary();

    }

    /**
     * Waits 2000 ms, starts the fetches and stops the spinner at once, without waiting for
     * responses. The runnable goes to a new Handler, not mHandler, so onDestroy's
     * removeCallbacksAndMessages does not cancel it.
     */
    private void refreshData() {
        // 延迟两秒后刷新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMainData(timeDetail);
                getOrderSummary();
                getFunctionList();
                getMessageData();
                swipeRefreshLayout.setRefreshing(false); // 刷新结束，更新控件状态
            }
        }, 2000);
    }


    /**
     * Holds "today", "yestoday" or "month". The "yestoday" spelling must match the case in
     * setTitle.
     */
    String timeDetail = "today";


    /**
     * Panels and summary refresh at once. The heavier reload waits 800 ms, through message 102.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyHomePanelConfig();
        getOrderSummary();
        String language = HttpUrl.getLanague();
        if (language.equals("zh")) {
            getReminder();
        }
        mHandler.sendEmptyMessageDelayed(102, 800);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewOrderEvent(SocketService.NewOrderEvent event) {
    }




    /**
     * Stores the raw response in AppRunCache.jsonObjectAppu before the containsAppu checks, which
     * read that cache. If any of the three codes is present, the details link shows and the
     * summary is fetched again.
     */
    private void getstaffComStoreList() {
        OkGoUtils.appuc(this, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.jsonObjectAppu = response.body().getData();
                    if (AppRunCache.containsAppu("140") || AppRunCache.containsAppu("48") || AppRunCache.containsAppu("35")) {
                        tvShopMore.setVisibility(View.VISIBLE);
                        getOrderSummary();
                    } else {
                        tvShopMore.setVisibility(View.GONE);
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
     * Registers the host activity with two AllApplication lists, creates the presenter and the
     * store popup, resets cached values, then starts the notice and renewal fetches. The version
     * check is skipped entirely when AppConfig.isShanDe is true.
     */
    public void initWidget() {

        AllApplication.getInstance().addActivity(getActivity());
        AllApplication.getInstance().addActivity2(getActivity());
        mainPresenter = new MainPresenter(this);
        shopOrderPop = new ShopOrderPop(mContext);

        init();   //初始化各种值
        getadImage();
        getContinueNew(1);
        if (!AppConfig.isShanDe) {
            // Posted on mHandler so onDestroy removes it if the fragment dies within the 5
            // seconds.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    versionCheck();
                }
            }, 5 * 1000);
        }

        mainPresenter.getstateType();
        mainPresenter.getWechat();
        // The coupon entry rlWeChat is hidden whenever the new-account coupon flag is false.
        if (!shareIns.into().isShowNewAccountAdvanceCoupon()) {
            rlWeChat.setVisibility(View.GONE);
        }
    }


    private SharedPreferences LoginTimes_shar;

    /**
     * Resets cached state on every creation: the login-times marker, two payment flags, the
     * "adapter" entry, the header pictures, and every key in the "addShopList" and "ShopListItem"
     * preference files. The click() call at the end must come last.
     */
    public void init() {


        LoginTimes_shar = getActivity().getSharedPreferences("TIMES", Context.MODE_PRIVATE);

        Sales_Tiaoma.saomainto().setSign(0);


        // Writes "times" = "first" only when the stored log count is 0.
        if (shareIns.into().getLogTimes() == 0) {
            SharedPreferences.Editor edit = LoginTimes_shar.edit();
            edit.putString("times", "first").commit();
        }

        shareIns.into().setWeike("0");
        shareIns.into().setAlipay("0");


        // The "adapter" key is overwritten with an empty string rather than removed.
        sharedPreferencesAA = getActivity().getSharedPreferences("adapter", Context.MODE_PRIVATE);
        sharedPreferencesAA.edit().putString("adapter", "").commit();

        imageBitMap.geImage().setHeadP(null);
        imageBitMap.geImage().setHeaderPicture(null);

        // clear() followed by commit() removes every key in the file synchronously.
        SharedPreferences.Editor editor1 = getActivity().getSharedPreferences("addShopList", Context.MODE_PRIVATE).edit();
        editor1.clear().commit();

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ShopListItem", Context.MODE_PRIVATE).edit();
        editor.clear().commit();

        click();
    }


    /**
     * Only loads the "First" preferences. Anything that writes markers through Fist_moreFuntion
     * needs this to have run first.
     */
    private void click() {

        Fist_moreFuntion = getActivity().getSharedPreferences("First", Context.MODE_PRIVATE);
    }

    private MainPresenter mainPresenter;
    ShopOrderPop shopOrderPop;


    private SharedPreferences sharedPreferencesAA;


    /**
     * Shows the notification dialog when no date is stored, or when getDiffDays from the stored
     * date to today is at least interval. For example, with interval 3 a difference of 3 shows it
     * and stores today's date, while 2 does not.
     */
    private void calculationTimes(int interval) {
        String currentDate = DateUtils.getCurrentDate();
        String messageDialog = SharedPrefsUtils.getMessageDialog();
        if (EmptyUtils.isNotEmpty(messageDialog)) {
            if (DateUtils.getDiffDays(messageDialog, currentDate) >= interval) {
                new MessageOpenDialog(mContext, R.style.CustomProgressDialog).show();
                SharedPrefsUtils.setMessageDialog(DateUtils.getCurrentDate());
            }
        } else {
            new MessageOpenDialog(mContext, R.style.CustomProgressDialog).show();
            SharedPrefsUtils.setMessageDialog(DateUtils.getCurrentDate());
        }
    }

    /**
     * Saves the server config first, and only when app notifications are disabled runs the
     * interval check with the server's notifyInterval.
     */
    private void tencentConfig() {
        OkGoUtils.tencentConfig(this, new ApiRespCallBack<ApiResp<MessageConfigModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MessageConfigModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    SharedPrefsUtils.putConfig(getContext(), response.body().getData());
                    if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                        calculationTimes(response.body().getData().getNotifyInterval());
                    }
                }
                super.onSuccess(response);
            }
        });
    }


    /**
     * A single click handler for every listed view id, switched on the tapped view's id.
     */
    @OnClick({R.id.rlShop, R.id.ivClose, R.id.tvStoreName, R.id.rlSendMessage, R.id.rlSales, R.id.rlWeChat,
            R.id.rlWeixin, R.id.rlReceipt, R.id.rbDateSelectToday, R.id.rbDateSelectYesterday, R.id.rbDateSelectMonth,
            R.id.ivArrow, R.id.rlMessage, R.id.rlMiniProgram, R.id.rlBanner, R.id.tvcService
            , R.id.rlMessageTop, R.id.ivMainScan, R.id.tvSetting, R.id.relative_type_name, R.id.tvToDrag,
            R.id.rlMiniPm, R.id.llShopData, R.id.IvHide, R.id.vHide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMainScan:
                // The scan result returns to onActivityResult under request code 102, which is
                // separate from the handler message 102.
                intent2ActivityForResult(ScanActivity.class, 102, new Bundle());
                break;
            case R.id.tvStoreName:
                shopOrderPop.showPopupWindow(R.id.rlDaal);
                // Dims the window to 0.5 while the popup is open. The dismiss listener restores it
                // to 1.
                backgroundAlpha(0.5f);
                shopOrderPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                shopOrderPop.setOnSettingListener(new ShopOrderPop.OnSettingListener() {

                    @Override
                    public void goShop() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, BridgeScriptView.class);
                        intent.putExtra("url", "https://app-mall.shop-service.example/shop_v5.html");
                        intent.putExtra("title", TranslationConfig.Mall());
                        mContext.startActivity(intent);
                    }
                });
                break;

            case R.id.tvToDrag:
                intent2Activity(SettingDragActivity.class);
                break;
            case R.id.relative_type_name:  //点击续费提醒
                HybridUtils.hybridrenew("", AppRunCache.getRenewModel().getVersionType());
                break;

            // Each range button sets both dates, fetches, then stores timeDetail so later
            // refreshes reuse the range.
            case R.id.rbDateSelectToday:   //今日
                animateRadioButtonTransition(rbDateSelectToday);
                queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
                queryListPost.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
                getMainData("today");
                timeDetail = "today";
                break;
            case R.id.rbDateSelectYesterday:   //昨日
                animateRadioButtonTransition(rbDateSelectYesterday);
                queryListPost.setStartDate(DateUtils.getFormatYestoday("yyyy-MM-dd"));
                queryListPost.setEndDate(DateUtils.getFormatYestoday("yyyy-MM-dd"));
                getMainData("yestoday");
                timeDetail = "yestoday";
                break;
            case R.id.rbDateSelectMonth:   //当月
                animateRadioButtonTransition(rbDateSelectMonth);
                // Digits in a date pattern are literal text, so "yyyy-MM-01" gives the first day
                // of the current month.
                queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-01"));
                queryListPost.setEndDate(DateUtils.getCurrentDatelast("yyyy-MM-dd"));
                getMainData("month");
                timeDetail = "month";
                break;


            case R.id.rlWeixin:   //微信会员
                // Returns after the alert, so a user without permission gets no timestamp and no
                // detail fetch.
                if (!AppRunCache.containsPermissions("marketing.wx-member-cards")){
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    return;
                }
                SharedPrefsUtils.setWechatMembers(DateUtils.getCurrentDateTime());
                getWechatDetail();
                HybridUtils.hybrid2Wechat();
                break;

            // Hides the notice panel only until the next notice fetch sets the flag again.
            case R.id.rlBanner:
                isMessageNoticeBusinessVisible = false;
                applyHomePanelConfig();
                break;
            case R.id.IvHide:
            case R.id.vHide:
                // Toggles the eye icon and the mask state, then showData re-renders every figure
                // under the new state.
                if (!mPasswordVisible) {
                    IvHide.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.i_open));
                    mPasswordVisible = true;
                } else {
                    IvHide.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.i_close));
                    mPasswordVisible = false;
                }
                showData();
                break;
            case R.id.tvcService:   //消息中心
                intent2Activity(MessageActivity.class);
                break;

            // llShopData has no statements of its own, so its taps run the analysis branch below.
            case R.id.llShopData:

            case R.id.rlMiniProgram:
            case R.id.rlMiniPm:
                String language = HttpUrl.getLanague();
                // "en" returns with no action. Other languages still need the analysis.sales
                // permission.
                if (language.equals("en")){
                    return;
                }
                if (!AppRunCache.containsPermissions("analysis.sales")){
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    return;
                }
                startNewWebActivity("https://h5common-web.shop-service.example/analysis");
                break;
            case R.id.rlMessageTop:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.ivClose:    //关闭广告
                // Does nothing when no notice is loaded. Otherwise it deletes the first notice on
                // the server and hides the panel only after that call succeeds.
                if (EmptyUtils.isNotEmpty(notificationModel)) {
                    OkGoUtils.tencentDelete(this, notificationModel.getItems().get(0).getId(), new ApiRespCallBack<ApiResp>(true) {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                            super.onSuccess(response);
                            isMessageNoticeBusinessVisible = false;
                            applyHomePanelConfig();
                        }
                    });
                }
                break;
            case R.id.ivArrow:
                rlMessage.setVisibility(View.GONE);
                break;
            case R.id.tvSetting:    //弹出用户菜单
                // Requires accDetailModel from getMessageNumber, because the popup is built from
                // it.
                if (EmptyUtils.isEmpty(accDetailModel)) {
                    return;
                }
                PopupWindowUtil.showLoginUserPopup(getActivity(), tvSetting, accDetailModel, new PopupWindowUtil.OnUserSelectedListener() {

                    @Override
                    public void goSetting() {
                        intent2Activity(MineFragment.class);
                    }

                    @Override
                    public void doService() {
                        backgroundAlpha(0.8f);  //使背景变暗
                        PopService popWindow = new PopService(mContext);
                        popWindow.showPopupWindow();  //显示窗口。
                        popWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });
                        popWindow.setOnClickListener(new PopService.OnItemListener() {
                            @Override
                            public void onTouch() {
                            }
                        });
                    }

                    @Override
                    public void dissmiss() {
                        backgroundAlpha(1f);
                    }

                    @Override
                    public void doUpdate() {
                        startNWebActivity("https://app-mall.shop-service.example/shop_v5.html");
                    }

                    @Override
                    public void doSwitchMode() {
                        PopupWindowUtil.showHomeModeSwitchDialog(
                                getActivity(),
                                PopupWindowUtil.getCurrentHomeMode(),
                                new PopupWindowUtil.OnHomeModeSelectedListener() {
                                    @Override
                                    public void onHomeModeSelected(String homeMode) {
                                        SharedPrefsUtils.setSelectedHomeMode(homeMode);
                                        // Inside this anonymous listener, this is the listener,
                                        // not the fragment, and that object is what OkGoUtils
                                        // receives.
                                        OkGoUtils.recordAccountUsedMode(this, homeMode);
                                        // Posts a "home_mode_changed" MessageEvent for
                                        // MainActivity's subscriber to act on.
                                        EventBus.getDefault().post(new MainActivity.MessageEvent("home_mode_changed"));
                                    }
                                }
                        );
                    }
                });
                // Dims the background after the popup is shown. The dissmiss callback restores it
                // to 1.
                backgroundAlpha(0.8f);
                break;

            case R.id.rlSales:     //销售额

                if (AppRunCache.containsPermissions("orders")) {  // 订单列表
                    Vibrator(150);
                    startActivity(new Intent(mContext, SalesOrderActivity.class)); //跳转到SalesOrderActivity
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.rlReceipt:     //会员卡
                if (!AppRunCache.containsPermissions("members")){
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                    return;
                }
                Vibrator(150);
                startActivity(new Intent(mContext, MemberActivity.class)); //会员列表
                break;
            case R.id.rlSendMessage:   //短信发送

                if (!AppRunCache.containsPermissions("marketing.send-sms")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    return;
                }
                intent2Activity(SendMessageActivity.class);
                break;
            case R.id.rlWeChat:
                // Logs event "189" on opening the coupon dialog. The dialog's add button logs
                // "190".
                getactive("189");
                toWeChat();
                break;
            case R.id.rlShop:

                Intent intent = new Intent();
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.shop-service.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                mContext.startActivity(intent);

                break;
        }
    }

    //唤起微信小程序
    public void toWeChatApplet() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext().getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始ID
        req.path = ""; // 页面路径（没有就为空）
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 0-正式版，1-开发版，2-体验版
        api.sendReq(req);
    }

    /**
     * Fetches card details with a GET session and passes the JSON to WechatDetail.get only on
     * success. Failures are ignored.
     */
    public void getWechatDetail() {
        Session session = new Session(SessionUrl.TEST + "wechat-cards/detail", SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> result) throws JSONException {
                if (result.isSuccess) {
                    WechatDetail.get.get(result.JSON);//  设置微信会员详情

                }
            }
        });
    }

    /**
     * Clears the new-account coupon flag and writes the "high" marker before opening the mall page
     * in BridgeScriptView.
     */
    @Override
    public void MoveT() {
        shareIns.into().setShowNewAccountAdvanceCoupon(false);
        Intent intent = new Intent();
        Fist_moreFuntion.edit().putString("high", "first").commit();
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.shop-service.example/shop_v5.html");
        intent.putExtra("title", TranslationConfig.Mall());
        startActivity(intent);
    }

    /**
     * Only updates the shared value. tvStoreName shows it the next time showUI runs.
     */
    @Override
    public void updateaccName(String accName) {
        shareIns.nsPack.accName = accName;
    }

    //    提示权限不足
    private void alert_persiton(String remark) {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", remark, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    //根据已开通的应用设置各功能标记
    public void getmessage(JSONObject object) throws JSONException {
        JSONObject jsonObject = object.getJSONObject("AppList");
        shareIns.into().setWeike(jsonObject.has("8") ? "8" : "0");
        shareIns.into().setAlipay(jsonObject.has("10") ? "10" : "0");
        shareIns.into().setWeiXinPay(jsonObject.has("23") ? 23 : 0);
        shareIns.into().setGuadan(jsonObject.has("3") ? 3 : 0);
        shareIns.into().setSuppliers(jsonObject.has("20") ? 20 : 0);
        shareIns.into().setOpenAlipy(jsonObject.has("37") ? 37 : 0);
        shareIns.into().setExtend(jsonObject.has("7") ? 7 : 0);
        shareIns.into().setStringCode(jsonObject.has("21") ? 21 : 0);
        shareIns.into().setPhoneStore(jsonObject.has("32") ? 32 : 0);
        shareIns.into().setWeiXinCard(jsonObject.has("35") ? 35 : 0);
        shareIns.into().setMeterCard(jsonObject.has("6") ? 6 : 0);
        shareIns.into().setTruckBrothers(jsonObject.has("34") ? 34 : 0);
        shareIns.into().setNewReceipt(jsonObject.has("45") ? 45 : 0);
        shareIns.into().setGoodsTicket(jsonObject.has("51") ? 51 : 0);
        shareIns.into().setReceiptCode(jsonObject.has("52") ? 52 : 0);
        shareIns.into().setMiniProgram(jsonObject.has("48") ? 48 : 0);
        shareIns.into().setCommission(jsonObject.has("44") ? 44 : 0);
    }

    /**
     * Three groups are masked independently. For example, with the mask off, the permission held
     * and statisticsModel null, sales and member figures show while the statistics show "***". An
     * empty mainDataModel leaves the sales text unchanged.
     */
    private void showData() {
        if (mPasswordVisible) {
            if (EmptyUtils.isNotEmpty(mainDataModel)) {
                if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                    tvSalesDate.setText("");
                    tvSalesDate.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatDouble(
                            mainDataModel.getTotalAmounts() == null ? 0 : mainDataModel.getTotalAmounts().doubleValue()))));
                    tvNumberDate.setText(mainDataModel.getTotalCnt() + "");
                } else {
                    tvSalesDate.setText("***");
                    tvNumberDate.setText("***");
                }
            }
            // Member counts are gated by the sales-amount permission too, not a separate member
            // permission.
            if (EmptyUtils.isNotEmpty(mainDataModelMember) && AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                tvMemberDate.setText(mainDataModelMember.getMemberNewCnt() + "");
                tvMemberBr.setText(mainDataModelMember.getBirthCnt() + "");
            } else {
                tvMemberDate.setText("***");
                tvMemberBr.setText("***");
            }
            if (EmptyUtils.isNotEmpty(statisticsModel) && AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                tvMiniProgramNum.setText(statisticsModel.getWeekSale() + "");
                tvShipped.setText(statisticsModel.getMemberActiveRate() + "");
                tvWriteoff.setText(statisticsModel.getGoodsActiveRate() + "");
            } else {
                tvMiniProgramNum.setText("***");
                tvShipped.setText("***");
                tvWriteoff.setText("***");
            }

        } else {
            tvMemberDate.setText("***");
            tvMemberBr.setText("***");
            tvSalesDate.setText("***");
            tvNumberDate.setText("***");
            tvMiniProgramNum.setText("***");
            tvShipped.setText("***");
            tvWriteoff.setText("***");
        }

    }

    /**
     * Stores the response before checking the mask, so toggling visibility later can show it
     * without another request.
     */
    private void getOrderSummary() {
        OkGoUtils.getmaindata(this, new RespCallBack<ApiResp<StatisticsModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<StatisticsModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    statisticsModel = response.body().getData();
                    // Masks when either the eye toggle is off or the sales-amount permission is
                    // missing.
                    if (!mPasswordVisible || !AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        tvMiniProgramNum.setText("***");
                        tvShipped.setText("***");
                        tvWriteoff.setText("***");
                        return;
                    }
                    tvMiniProgramNum.setText(response.body().getData().getWeekSale() + "");
                    tvShipped.setText(response.body().getData().getMemberActiveRate() + "");
                    tvWriteoff.setText(response.body().getData().getGoodsActiveRate() + "");

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getMessageData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Parses the scan result JSON into a ScanModel and opens SecondaryDialog with it. A null
        // intent or bad JSON throws and is swallowed, so nothing opens.
        if (requestCode == 102) { // 二维码
            try {
                String result = data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(result)) {
                    ScanModel scanModel = GsonUtils.fromJson(result, ScanModel.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("scanModel", scanModel);
                    intent2Activity(SecondaryDialog.class, bundle);
                }
            } catch (Exception e) {
            }
        } else if (requestCode == 100) {
            getFunctionList();
        }
    }





    /**
     * Clears the cached renewal model before storing the new one, so a response with no data
     * leaves nothing stale. Message 1001 is sent only when isRenew is true.
     */
    private void getContinueNew(int type) {
        OkGoUtils.getContinueNew(this, type, new ApiRespCallBack<ApiResp<RenewModel>>() {
            @Override
            protected void onStatesSuccess(ApiResp<RenewModel> resp) {
                AppRunCache.clearRenewModel();

                if (EmptyUtils.isNotEmpty(resp.getData())) {
                    AppRunCache.setRenewModel(resp.getData());
                    if (resp.getData().isRenew()) {
                        mHandler.sendEmptyMessage(1001);
                    }
                }
            }
        });
    }


    /**
     * 检查 版本 信息
     */
    private void versionCheck() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "Android");
        params.put("currentVersion", Util.getVersion(mContext));
        OkGoUtils.appVersionCheck(this,params,new ApiRespCallBack<ApiResp<AppVersionCheck>>() {
            @Override
            protected void onStatesSuccess(ApiResp<AppVersionCheck> resp) {
                AppVersionCheck data = resp.getData();
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (data.getNeedUpdate() == 0) {// 不需要更新
                    return;
                }
                Version.UpdateInfoBean updateInfoBean = new Version.UpdateInfoBean();
                updateInfoBean.setName("发现新版本");
                updateInfoBean.setVersionNo("");
                updateInfoBean.setAppUrl(data.getDownloadUrl());
                updateInfoBean.setContent(formatUpdateContent(data.getUpdateContent()));
                updateInfoBean.setForceUpdate(data.getNeedUpdate() == 2);
                if (!updateInfoBean.isForceUpdate() && !shouldShowOptionalUpdateDialog()) {
                    return;
                }
                VersionDialog versionDialog = new VersionDialog(mContext, R.style.CustomProgressDialog, updateInfoBean);
                versionDialog.show();
                // 选择升级：本地记录日期，隔天再次提醒
                // 强制升级：不记录日期
                if (!updateInfoBean.isForceUpdate()) {
                    SharedPrefsUtils.setVersionDialog(DateUtils.getCurrentDate());
                }
            }
        });
    }


    /**
     * 选择升级时，距上次弹窗至少一天才再次显示
     */
    private boolean shouldShowOptionalUpdateDialog() {
        // An empty stored date, meaning no optional dialog has been shown yet, counts as due.
        String versionDialog = SharedPrefsUtils.getVersionDialog();
        return EmptyUtils.isEmpty(versionDialog)
                || DateUtils.getDiffDays(versionDialog, DateUtils.getCurrentDate()) >= 1;
    }

    /**
     * 将更新内容中的转义换行符还原为换行。
     */
    private String formatUpdateContent(String content) {
        // Null content becomes an empty string.
        if (content == null) {
            return "";
        }
        // The two-escape "\r\n" text is replaced first. For example, the text a\r\nb becomes a,
        // one newline, b. Replacing "\n" first would leave a stray "\r" that turns into a second
        // newline.
        return content.replace("\\r\\n", "\n")
                .replace("\\n", "\n")
                .replace("\\r", "\n");
    }

    /**
     * Confirming copies a support account ID to the clipboard, logs "190" and opens WeChat's
     * launcher activity through an explicit component. If that throws, for example when WeChat is
     * not installed, a toast explains. The dialog is dismissed either way.
     */
    private void toWeChat() {
        CouponDialog sure_cancel_dialog = new CouponDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Copysuccessful() + "!\n" + TranslationConfig.OpenWeChatandaddfriendimmediately(), TranslationConfig.Add(), R.drawable.wechat_group);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 复制客服微信号并打开微信
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("shop_support01");
                try {
                    getactive("190");
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.YouhaveninstalledtheWeChatclientyet());
                }
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();

    }


    /**
     * Sends a usage-log event id and ignores the result.
     */
    private void getactive(String id) {
        OkGoUtils.addLog(this, id, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp resp) {
            }
        });
    }

    /**
     * The tapped position is not used. Every tap acts on the first notice item. Link type "1"
     * opens the link in a web view, "2" jumps to an in-app page, "3" and "4" do nothing. No link
     * type, or no notice, opens the mall page.
     */
    @Override
    public void OnBannerClick(int position) {  //在线广告点击
        if (EmptyUtils.isNotEmpty(notificationModel)) {
            if (EmptyUtils.isNotEmpty(notificationModel.getItems().get(0).getLinkType())) {
                switch (notificationModel.getItems().get(0).getLinkType()) {
                    case "1":
                        if (EmptyUtils.isNotEmpty(notificationModel.getItems().get(0).getLink())) {

                            startNewWebActivity(notificationModel.getItems().get(0).getLink());
                        }
                        break;
                    case "2":
                        //跳转APP内部页面
                        if (EmptyUtils.isNotEmpty(notificationModel.getItems().get(0).getLink())) {
                            ActivityJumpUtils.jumpToActivity(mContext, notificationModel.getItems().get(0).getLink());
                        }
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                }
            } else {
                startNWebActivity("https://app-mall.shop-service.example/shop_v5.html");
            }
        } else {
            startNWebActivity("https://app-mall.shop-service.example/shop_v5.html");
        }
    }

    public void getFunctionList() {
        PostFunctionnew();
    }

    /**
     * Appends a synthetic "101" tile to the server list, which toGo maps to
     * FunctionSettingActivity. It then sends message 1 so the grid is built on mHandler's thread.
     * An empty response leaves the current tiles unchanged.
     */
    public void PostFunctionnew() {
        OkGoUtils.PostFunctionV2(this, shareIns.nsPack.accID, new RespCallBack<ApiResp<MainMeumModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainMeumModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    CommonAppHots = response.body().getData().getCommonAppHots();
                    MainMeumModel.AppHot appHot = new MainMeumModel.AppHot();
                    appHot.setAppKey("101");
                    appHot.setAppName(TranslationConfig.FullFunctionality());
                    appHot.setUrl("https://static.shop-service.example/memberAvatars/full_function.png");
                    CommonAppHots.add(appHot);
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    //刷新主页内容
    public void getMainData(String item) {
        // Domain 2 is set on every call. Dates fall back to today when either one is empty, so
        // both requests always carry a range.
        queryListPost.setDomain(2);
        if (EmptyUtils.isEmpty(queryListPost.getStartDate()) || EmptyUtils.isEmpty(queryListPost.getEndDate())) {
            queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
            queryListPost.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
        }
        // The member request fills mainDataModelMember. The sales request below fills
        // mainDataModel. Each calls showData when its own response arrives.
        OkGoUtils.getMainData(this, queryListPost, new ApiRespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        mainDataModelMember = response.body().getData();
                        showData();
                    }
                } catch (Exception e) {

                }
            }
        });
        OkGoUtils.getMainDataSales(this, queryListPost, new RespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        mainDataModel = response.body().getData();
                        tvSalesDate.setVisibility(View.VISIBLE);
                        showData();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onCacheSuccess(Response<ApiResp<MainDataModel>> response) {
                // Cached responses go through the same onSuccess path, so a cached sales figure
                // shows before the network answer.
                super.onCacheSuccess(response);
                onSuccess(response);
            }

        });
        // Labels change at once, before either response arrives.
        setTitle(item);
    }

    private void setTitle(String item) {

        // An unknown item string matches no case and leaves the labels as they were.
        switch (item) {
            case "today":
                tvDate.setText(TranslationConfig.DailySales());
                tvDateMember.setText(TranslationConfig.NewCustomers());
                tvDateNumber.setText(TranslationConfig.Today_volume());
                tvDateBr.setText(TranslationConfig.Birthday_today());
                break;
            case "month":
                tvDate.setText(TranslationConfig.Month_sales());
                tvDateMember.setText(TranslationConfig.Month_new());
                tvDateNumber.setText(TranslationConfig.Month_volume());
                tvDateBr.setText(TranslationConfig.Month_birthday());
                break;
            case "yestoday":
                tvDate.setText(TranslationConfig.Yesterday_sales());
                tvDateMember.setText(TranslationConfig.Yesterday_new());
                tvDateNumber.setText(TranslationConfig.Yesterday_volume());
                tvDateBr.setText(TranslationConfig.Yesterday_birthday());
                break;
        }
    }

    //获取账户信息（短信条数、用户名）
    public void getMessageNumber() {
        // Fills the SMS count and user name. Storing accDetailModel here is what lets the
        // tvSetting menu open.
        OkGoUtils.onAccount(this, new ApiRespCallBack<ApiResp<AccDetailModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<AccDetailModel>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    tvSendMessage.setText(response.body().getData().getAccSms() + "");
                    accDetailModel = response.body().getData();
                    tvAccVerName.setText(accDetailModel.getUserName());
                }
            }
        });
    }

    /**
     * Dispatches on the tile's appKey. Several keys share a branch, and most branches check a
     * permission or app code before launching. Some write a "first" marker into Fist_moreFuntion.
     * Keys with no case do nothing.
     */
    private void toGo(int position) {
        switch (CommonAppHots.get(position).getAppKey()) {
            case "22":
            case "1012":
            case "79":
                if (AppRunCache.containsPermissions("analysis")){  //分析权限
                    Fist_moreFuntion.edit().putString("analysis", "first").commit();
                    startActivity(new Intent(mContext, AnalysisActivity.class));
                }else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "3"://挂单
                if (AppRunCache.containsPermissions("orders")) {
                    Fist_moreFuntion.edit().putString("guadan", "first").apply();
                    startActivity(new Intent(mContext, TicketActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "4": // 员工专区
                startNewWebActivity("https://h5common-web.shop-service.example/employee");
                break;
            case "6":
                intent2Activity(InventotyWarnActivity.class);
                break;
            case "10":
                if (AppRunCache.containsPermissions("members.list")) { // 增加会员
                    Fist_moreFuntion.edit().putString("member", "first").commit();
                    startActivity(new Intent(mContext, MemberAddActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "18":
                if (!AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    DialogUtils.dialogMsgShow(mContext,TranslationConfig.Nopermission() + "！");
                    return;
                }
                startActivity(new Intent(mContext, StoreListActivity.class));
                break;
            case "19":   //次数充值
                if (!AppRunCache.containsPermissions("members.detail.view.count-times")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    return;
                }
                startActivity(new Intent(mContext, RechargeActivity.class));

                break;
            case "20":
                if (!AppRunCache.containsPermissions("goods.suppliers")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                } else {
                    Fist_moreFuntion.edit().putString("supplier", "first").apply();
                    startActivity(new Intent(mContext, SupplierActivity.class));
                    // After opening SupplierActivity, finish() is called.
                    finish();
                }
                break;

            case "59": // 员工提成统计
                if (AppRunCache.containsAppu("59")) {
                    startActivity(new Intent(mContext, StaffPerformanceActivity.class));
                }else {
                    alert_persiton(TranslationConfig.NotSupported());
                }
                break;

            case "61088":   //订单管理
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, SalesOrderActivity.class)); //跳转到SalesOrderActivity
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "28":  // 库存盘点
                if (!AppRunCache.containsPermissions("goods.stock-check")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                } else {
                    startActivity(new Intent(mContext, InventoryHistoryV2Activity.class));
                }
                break;
            case "715": // 出入库

                if (!AppRunCache.containsPermissions("goods.stock-log")) {
                    DialogUtils.dialogMsgShow(mContext,TranslationConfig.Nopermission() + "！");
                } else {
                    // The gid is set to "0" before InoutActivity opens.
                    product_editting.editting().setGid("0");  //默认0
                    startActivity(new Intent(mContext, InoutActivity.class));
                }
                break;
            case "99": //支出
                if (AppRunCache.containsPermissions("expend")){
                    Fist_moreFuntion.edit().putString("Expenditure", "first").commit();
                    startActivity(new Intent(mContext, ExpenditureActivity.class));
                }else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "70":
                GoodsFragment.showBottomSheet(mContext);
                break;

            case "1001":
                GoodsFragment.showBottomSheet(mContext);
                break;

            case "101":   //全部功能
                intent2ActivityForResult(FunctionSettingActivity.class, 100);
                break;

            case "11":  // 收款
                // Without app code 45, taps open MobileCollectionActivity. With it, a progress
                // page built from hybird_host opens, with the same URL in both the "share" and
                // "url" extras.
                if (!AppRunCache.containsAppu("45")) {
                    startActivity(new Intent(mContext, MobileCollectionActivity.class));
                } else {  // 收款进度
                    String urls = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                    Intent webIntent = new Intent();
                    webIntent.setClass(mContext, BridgeScriptView.class);
                    webIntent.putExtra("share", urls);
                    webIntent.putExtra("url", urls);
                    webIntent.putExtra("title", TranslationConfig.Mobilepaymentreceived());
                    startActivity(webIntent);
                }
                break;
            case "5501": //库存查询
                startWebActivity("https://biz-renew.shop-service.example/#/stock-query?goodsName=");
                break;
            case "1003":
                startNewWebActivity("https://h5common-web.shop-service.example/analysis");
                break;
            case "5508":
                //短信发送
                if (!AppRunCache.containsPermissions("marketing.send-sms")) {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                    return;
                }
                intent2Activity(SendMessageActivity.class);
                break;
            case "5509":
                intent2Activity(WechatAddActivity.class);
                break;

        }
    }

    /**
     * Ignores positions outside the current list. Tiles with a non-empty path open that path in a
     * web view, and the rest go through toGo by key.
     */
    private void openFunction(int position) {
        if (position < 0 || position >= CommonAppHots.size()) {
            return;
        }
        if (EmptyUtils.isNotEmpty(CommonAppHots.get(position).getPath())){
            startNewWebActivity(CommonAppHots.get(position).getPath());
            return;
        }
        toGo(position);
    }

    private void openReminder(int position) {
        if (position < 0 || position >= mainReminderModelList.size()) {
            return;
        }
        MainReminderModel.itemModel itemModel = mainReminderModelList.get(position);
        String path = itemModel == null ? "" : itemModel.getPath();
        path = path == null ? "" : path.trim();
        if (isH5Path(path)) {
            startNewWebActivity(path);
        }
    }

    /**
     * 判断是否为H5跳转
     */
    private boolean isH5Path(String path) {
        return EmptyUtils.isNotEmpty(path) && path.startsWith("https://");
    }

    /**
     * Opens WebviewNewActivity with the url extra only, the same as startNewWebActivity.
     */
    private void startWebActivity(String url) {
        Intent intent = new Intent(mContext, WebviewNewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    private void startNewWebActivity(String url){
        Intent intent = new Intent(mContext, WebviewNewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Opens BridgeScriptView with a url but no title, unlike the mall launches that also pass a
     * title.
     */
    private void startNWebActivity(String url) {
        Intent intent = new Intent();
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Ignores out-of-range pages and the page already highlighted. For example, with currentIndex
     * 0 and page 2, dot 0 turns white, dot 2 turns red and currentIndex becomes 2.
     */
    private void updateHomeFunctionDot(int currentPage) {
        if (llot == null || llot.getChildCount() == 0 ||
                currentPage < 0 || currentPage >= llot.getChildCount()) {
            return;
        }
        if (currentPage == currentIndex) {
            return;
        }
        if (currentIndex >= 0 && currentIndex < llot.getChildCount()) {
            llot.getChildAt(currentIndex).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.main_dot_write);
        }
        llot.getChildAt(currentPage).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.main_dot_red);
        currentIndex = currentPage;
    }

    /**
     * Takes the adapter position of the view the snap helper would snap to as the page index. It
     * returns early before the grid is built or when no view is laid out.
     */
    private void updateHomeFunctionDot() {
        if (homeFunctionSnapHelper == null || homeFunctionLayoutManager == null) {
            return;
        }
        View centeredView = homeFunctionSnapHelper.findSnapView(homeFunctionLayoutManager);
        if (centeredView == null) {
            return;
        }
        int currentPage = homeFunctionLayoutManager.getPosition(centeredView);
        updateHomeFunctionDot(currentPage);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 100 comes from the "101" tile. The function list is refetched after
        // settings change.
        if (requestCode == 100) {
            getFunctionList();
        }
    }

    @Override
    public void order_bySuccess(JSONObject object) {
    }

    @Override
    public void successbaseInfo() {
    }

}
