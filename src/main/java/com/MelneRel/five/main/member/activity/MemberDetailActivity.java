/*
 * Shows one member's profile: it fetches the record by memberId on every resume, fills the header
 * figures, the info panel and the arrears row, and hosts five tab fragments in flMain that a
 * GridView menu switches between. A header-collapse mechanism takes finger movement from
 * dispatchTouchEvent and scroll reports from the fragments. It clamps an offset between 0 and
 * headerCollapseDistance and applies it at most once per animation frame by translating the top
 * bar and resizing llMemberDetailOne. currentMenuPosition decides which fragment's scroll view is
 * consulted, and most click handlers read member, so they depend on a record having loaded. The
 * screen registers with EventBus in onCreate, re-fetches when any MemberDetail event arrives, and
 * posts its member when it finishes.
 */
package com.MelneRel.five.main.member.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.member.adapter.MenuAdapter;
import com.MelneRel.five.main.member.fragment.FgMemberHt;
import com.MelneRel.five.main.member.fragment.FgMentDeposit;
import com.MelneRel.five.main.member.fragment.FgMentService;
import com.MelneRel.five.main.member.fragment.MemberDetailFragment;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.popup.MemberMenuPopupUtil;
import com.MelneRel.five.main.member.popup.ModifyEditPopup;
import com.MelneRel.five.main.recharge.activity.MemberRechargeActivity;
import com.MelneRel.five.main.recharge.fragment.RechargeFragment;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.store.activity.StoreActivity;
import com.MelneRel.five.main.store.adapter.StoreAdapter;
import com.MelneRel.five.main.store.model.StoreList;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AnimationUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.PopupWindowMain;
import com.MelneRel.five.widget.verticalslide.VerticalScrollView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员详情
 */
public class MemberDetailActivity extends BaseActivity {

    /**
     * Background given to top and rlTop once the header is fully collapsed, so the tab strip looks
     * pinned; when not collapsed they get 0, which is fully transparent.
     */
    private static final int MEMBER_STICKY_TAB_BACKGROUND = Color.rgb(235, 232, 255);
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, which is why
     * onCreate binds before any method that touches them.
     */
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rlTitN)
    LinearLayout rlTitN;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lltop)
    LinearLayout lltop;
    @BindView(R.id.top)
    RelativeLayout top;

    @BindView(R.id.ivMiddle)
    View ivMiddle;
    @BindView(R.id.ivMemberDetailIcon)
    AvatarImageView ivMemberDetailIcon;
    @BindView(R.id.tvMemberDetailName)
    TextView tvMemberDetailName;
    @BindView(R.id.tv_member_detail_NochargeMessage)
    TextView tv_member_detail_NochargeMessage;
    @BindView(R.id.tvdis)
    TextView tvdis;
    @BindView(R.id.ebTimeCard)
    ExtraBoldTextView ebTimeCard;
    @BindView(R.id.pdtvMemberDetailBalance)
    ExtraBoldTextView pdtvMemberDetailBalance;
    @BindView(R.id.rlpdtvMemberDetailBalance)
    RelativeLayout rlpdtvMemberDetailBalance;
    @BindView(R.id.ptSalesMoney)
    BrandTextView parfoisDecimalTextView;
    @BindView(R.id.tvMemberDetailRank)
    TextView tvMemberDetailRank;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.llMbMsg)
    LinearLayout llMbMsg;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.tvMemberDate)
    ExtraBoldTextView tvMemberDate;
    @BindView(R.id.tvTimeCard)
    TextView tvTimeCard;
    @BindView(R.id.tvTimeCardNum)
    ExtraBoldTextView tvTimeCardNum;
    @BindView(R.id.tvMemarrears)
    TextView tvMemarrears;
    @BindView(R.id.tvMemberDetailIntegral)
    ExtraBoldTextView tvMemberDetailIntegral;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.tvAllSales)
    ExtraBoldTextView tvAllSales;
    @BindView(R.id.tvSalesListTotal)
    ExtraBoldTextView tvSalesListTotal;
    @BindView(R.id.tvMemBalanceTit)
    TextView tvMemBalanceTit;
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.tvMemberDetailTimes)
    ExtraBoldTextView tvMemberDetailTimes;
    @BindView(R.id.tvStoreValueMoeny)
    ExtraBoldTextView tvStoreValueMoeny;
    @BindView(R.id.flMain)
    RelativeLayout flMain;
    @BindView(R.id.lvMenu)
    GridView lvMenu;
    @BindView(R.id.tvMemberDetailSet)
    TextView tvMemberDetailSet;
    @BindView(R.id.tvMemberDetailModify)
    TextView tvMemberDetailModify;
    @BindView(R.id.tvMemberDetailDelete)
    TextView tvMemberDetailDelete;
    @BindView(R.id.rlTimeCard)
    RelativeLayout rlTimeCard;
    @BindView(R.id.rlArrears)
    RelativeLayout rlArrears;
    @BindView(R.id.viewArrearsDivider)
    View viewArrearsDivider;
    @BindView(R.id.tvArrearsMoney)
    ExtraBoldTextView tvArrearsMoney;
    @BindView(R.id.tvArrearsAmount)
    TextView tvArrearsAmount;
    @BindView(R.id.rlArrearsTip)
    RelativeLayout rlArrearsTip;
    @BindView(R.id.tvArrearsTip)
    TextView tvArrearsTip;

    /**
     * Value fields of the info panel (Verticals), filled on each successful fetch; the matching
     * tv_Member_* fields below hold their labels, set in en().
     */
    @BindView(R.id.tvMemberDetailInfoCardNo)
    TextView tvMemberDetailInfoCardNo;
    @BindView(R.id.tvMemberDetailInfoName)
    TextView tvMemberDetailInfoName;
    @BindView(R.id.tvMemberDetailInfoPhone)
    TextView tvMemberDetailInfoPhone;
    @BindView(R.id.tvMemberDetailInfoSex)
    TextView tvMemberDetailInfoSex;
    @BindView(R.id.tvMemberDetailInfoBirth)
    TextView tvMemberDetailInfoBirth;
    @BindView(R.id.tvMemberDetailInfoAddress)
    TextView tvMemberDetailInfoAddress;
    @BindView(R.id.tvMemberDetailInfoRemark)
    TextView tvMemberDetailInfoRemark;
    @BindView(R.id.tvMemberDetailInfoTel)
    TextView tvMemberDetailInfoTel;
    @BindView(R.id.tvMemberDetailInfoQQ)
    TextView tvMemberDetailInfoQQ;
    @BindView(R.id.tvMemberDetailInfoWeChat)
    TextView tvMemberDetailInfoWeChat;
    @BindView(R.id.tvMemberDetailInfoEmail)
    TextView tvMemberDetailInfoEmail;
    @BindView(R.id.Verticals)
    VerticalScrollView Verticals;
    @BindView(R.id.llDatas)
    LinearLayout llDatas;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rlTOp)
    RelativeLayout rlTOp;
    @BindView(R.id.rlOperation)
    RelativeLayout rlOperation;
    @BindView(R.id.llTopExtra)
    LinearLayout llTopExtra;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Page counter for the store list; bindData and pull-to-refresh set it to 1, and load-more
     * increments it.
     */
    private int page;
    @BindView(R.id.tvgrad)
    TextView tvgrad;
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.ivMemberMenu)
    RelativeLayout ivMemberMenu;
    @BindView(R.id.tv_Member_QQ)
    TextView tv_Member_QQ;
    @BindView(R.id.tv_Member_name)
    TextView tv_Member_name;
    @BindView(R.id.tv_Member_Birthday)
    TextView tv_Member_Birthday;
    @BindView(R.id.tv_Member_CardID)
    TextView tv_Member_CardID;
    @BindView(R.id.tv_Member_VX)
    TextView tv_Member_VX;
    @BindView(R.id.tv_Member_Phone)
    TextView tv_Member_Phone;
    @BindView(R.id.tv_Member_Sex)
    TextView tv_Member_Sex;
    @BindView(R.id.tv_Member_Email)
    TextView tv_Member_Email;
    @BindView(R.id.tv_Member_Address)
    TextView tv_Member_Address;
    @BindView(R.id.tv_Member_Remake)
    TextView tv_Member_Remake;
    @BindView(R.id.tv_Member_TelPhone)
    TextView tv_Member_TelPhone;
    @BindView(R.id.llMemberDetailOne)
    LinearLayout llMemberDetailOne;
    @BindView(R.id.V_bg_top)
    View V_bg_top;
    @BindView(R.id.ImgAddPiture)
    ImageView ImgAddPiture;
    /**
     * Argument bundle shared by all five tab fragments, holding memberId, memberName and IsNeedPwd
     * from the launching data.
     */
    Bundle bundle;
    /**
     * Tab fragments. Their menu positions are 0 detail, 1 history, 2 service, 3 deposit and 4
     * recharge, and initMenu and findCurrentTabScrollView must keep that same order.
     */
    private BaseFragment fmMemberDetail;
    private BaseFragment fmHis;
    private BaseFragment fmService;
    private BaseFragment fmDeposit;
    private BaseFragment fmRecharge;

    /**
     * Last record returned by getMemberDetail, null until the first success; onFinish closes the
     * screen if it is still empty after a request.
     */
    private MemberDetail member;
    private String memberId;
    private List<String> listMessage;
    private MenuAdapter menuAdapter;
    private List<String> menuItems;
    private StoreAdapter storeAdapter;
    private List<StoreList.ItemsBean> storeList;
    private RecyclerView.OnScrollListener loadingMoreListener;
    /**
     * Last scroll state recorded by loadingMoreListener; onScrolled only reacts while it equals 2,
     * RecyclerView's settling state during a fling.
     */
    int newStates;
    //页面索引,用于分辨展示页面
    private int currentMenuPosition = 0;
    /**
     * Makes a cached response render at most once per activity instance, so later resumes show
     * only network results.
     */
    private boolean isInitCacheGetMemberDetail = false;

    /**
     * True while the info panel and its set, modify and delete buttons are shown; the member menu
     * toggles it and back clears it.
     */
    private boolean ifshow = false;
    private boolean shouldShowArrearsTip = false;
    /**
     * Pixels the header is currently pushed up, as last applied on a frame; it always stays
     * between 0 and headerCollapseDistance.
     */
    private float headerCollapseOffset = 0;
    /**
     * Largest collapse offset: rlTOp height plus llMemberDetailOne's original top margin. While it
     * is 0 the layout has not been measured and every collapse step returns early.
     */
    private int headerCollapseDistance = 0;
    /**
     * Content height at zero offset; applyHeaderCollapseOffset only resizes the content while this
     * is positive.
     */
    private int memberContentBaseHeight = 0;
    /**
     * Original top margin of llMemberDetailOne, captured once. -1 marks it as not yet read, and
     * the value must be kept because collapsing rewrites the live margin.
     */
    private int memberContentTopMargin = -1;
    /**
     * Raw Y of the previous touch event; dy is worked out against it on each move.
     */
    private float lastTouchY = 0;
    /**
     * True while a finger is down; fragment scroll reports are ignored then so the same movement
     * is not applied twice.
     */
    private boolean isTouchingPage = false;
    /**
     * Caches the last background choice so colours are only set when the collapsed state changes.
     */
    private boolean isTopUsingStickyTabBackground = false;
    /**
     * Offset waiting for the next animation frame; handleHeaderCollapseScroll adds to it while a
     * frame is pending so deltas within one frame build up.
     */
    private float pendingHeaderCollapseOffset = 0;
    /**
     * True between posting a frame callback and running it; stops more than one callback being
     * queued.
     */
    private boolean isHeaderCollapseFramePosted = false;
    /**
     * Last height and margin pushed through setLayoutParams. MIN_VALUE cannot equal a real result,
     * so the first apply after a reset always relayouts.
     */
    private int lastAppliedMemberContentHeight = Integer.MIN_VALUE;
    private int lastAppliedMemberContentTopMargin = Integer.MIN_VALUE;

    /**
     * Quick-action entries shown in the floating menu popup; toGo matches their keys.
     */
    private List<MainMeumModel.AppHot> appHotList = new ArrayList<>();

    /**
     * Rebuilds the three quick actions for new order, top-up and card opening. Clearing first
     * means a repeated call will not add duplicates, and each key must match a case in toGo or
     * selecting it does nothing.
     */
    private void initAppHotList() {
        appHotList.clear();
        MainMeumModel.AppHot appHot = new MainMeumModel.AppHot();
        appHot.setAppKey("61088");
        appHot.setDrawId(R.drawable.kaidan);
        appHot.setAppName(TranslationConfig.Neworder());
        appHotList.add(appHot);

        MainMeumModel.AppHot appHot1 = new MainMeumModel.AppHot();
        appHot1.setAppKey("18");
        appHot1.setDrawId(R.drawable.chongzhi);
        appHot1.setAppName(TranslationConfig.Topup());
        appHotList.add(appHot1);

        MainMeumModel.AppHot appHot2 = new MainMeumModel.AppHot();
        appHot2.setAppKey("19");
        appHot2.setDrawId(R.drawable.gukekaika);
        appHot2.setAppName(TranslationConfig.Activatecard());
        appHotList.add(appHot2);
    }


    /**
     * Layout manager of rvStoreList, kept so loadingMoreListener can find the first visible item.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Order matters: the layout must be set before ButterKnife.bind so the views exist, and
     * binding must come before en, initVariables and bindData, which all use bound views. EventBus
     * is registered here and unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_detail);
        Util.setWindowStatusBarColor(this, R.color.color_f9d56a);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setWindow();
        en();
        initVariables();
        bindData();
        initAppHotList();
    }

    //英文
    private void en() {
        tvDateMember.setText(TranslationConfig.coupon());
        tvTimeCard.setText(TranslationConfig.visitCard());
        tvMemarrears.setText(TranslationConfig.points());
        txtleftSales.setText(TranslationConfig.TotalSales());

        //middle
        tvMemBalanceTit.setText(TranslationConfig.recharge());
        tvMemintegralTit.setText(TranslationConfig.points());

        tvMemberDetailSet.setText(TranslationConfig.PayPIN());
        tvMemberDetailModify.setText(TranslationConfig.edit());
        tvMemberDetailDelete.setText(TranslationConfig.delete());
        tv_Member_CardID.setText(TranslationConfig.cardNumber());
        tv_Member_name.setText(TranslationConfig.name());
        tv_Member_Phone.setText(TranslationConfig.PhoneShort());
        tv_Member_Sex.setText(TranslationConfig.gender());
        tv_Member_Birthday.setText(TranslationConfig.dateOfBirth());
        tv_Member_Address.setText(TranslationConfig.address());
        tv_Member_Remake.setText(TranslationConfig.remark());
        tv_Member_TelPhone.setText(TranslationConfig.phoneNumber());
        tv_Member_QQ.setText(TranslationConfig.QQ());
        tv_Member_VX.setText(TranslationConfig.WeChat());
        tv_Member_Email.setText(TranslationConfig.Email());
        tv_member_detail_NochargeMessage.setText(TranslationConfig.NoRecord());


    }

    /**
     * Re-fetches on every resume so the header shows current server data whenever the screen
     * returns, for example after an edit, recharge or password screen opened from here closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMemberDetail();
    }

    /**
     * After finishing, posts the last loaded member, including the deleted flag that
     * showDeleteDialog may set, to EventBus subscribers. Nothing is posted when no record loaded,
     * and any exception from posting is ignored so closing always goes on.
     */
    @Override
    public void finish() {
        super.finish();
        if (EmptyUtils.isNotEmpty(member)) {
            try {
                EventBus.getDefault().post(member);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The first back press closes the info panel, resetting the same views the member menu toggle
     * hides and putting top back in front; only when the panel is hidden does back leave the
     * screen.
     */
    @Override
    public void onBackPressedSupport() {
        if (Verticals.getVisibility() == View.VISIBLE) {

            Verticals.setVisibility(View.GONE);
            tvMemberDetailModify.setVisibility(View.GONE);
            tvMemberDetailDelete.setVisibility(View.GONE);
            tvMemberDetailSet.setVisibility(View.GONE);
            llRelative.setVisibility(View.GONE);
            if (top != null) {
                top.bringToFront();
            }
            ifshow = false;
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Reads memberId from the launching data, builds the shared fragment arguments, adds all tab
     * fragments, then wires scroll tracking and the menu. An empty memberId calls finish.
     */
    @Override
    protected void initVariables() {
        //初始化传入参数
        memberId = getData().getString("memberId");
        if (StringUtils.isEmpty(memberId)) {
            finish();
        }
        bundle = new Bundle();
        bundle.putString("memberId", memberId);
        bundle.putString("memberName", getData().getString("mamName"));
        bundle.putString("IsNeedPwd", getData().getString("IsNeedPwd"));

        fmHis = new FgMemberHt();
        fmDeposit = new FgMentDeposit();
        fmService = new FgMentService();
        fmRecharge = new RechargeFragment();
        fmMemberDetail = new MemberDetailFragment();

        fmHis.setArguments(bundle);
        fmDeposit.setArguments(bundle);
        fmService.setArguments(bundle);
        fmRecharge.setArguments(bundle);
        fmMemberDetail.setArguments(bundle);
        //初始加载所有fragment
        loadMultipleRootFragment(R.id.flMain, 0, fmMemberDetail, fmHis, fmService, fmDeposit, fmRecharge);
        //默认显示详情fragment
        showHideFragment(fmMemberDetail);
        // Listeners are attached only after the fragments exist. The measurement is posted because
        // no view has a size yet during onCreate.
        setupFragmentScrollListeners();
        refreshHeaderCollapseDistance();
        // initMenu then changes the visible tab to history, replacing the detail tab shown just
        // above.
        initMenu();

    }

    /**
     * One listener is shared by all five fragments. Their reports are dropped while a finger is
     * down, because dispatchTouchEvent already feeds that movement, and while the info panel is
     * open, which freezes the header.
     */
    private void setupFragmentScrollListeners() {
        BaseFragment.OnFragmentScrollListener scrollListener = new BaseFragment.OnFragmentScrollListener() {
            @Override
            public void onFragmentScroll(int dy) {
                if (isTouchingPage || isMemberInfoPanelVisible()) {
                    return;
                }
                handleHeaderCollapseScroll(dy);
            }
        };
        if (fmHis != null) {
            fmHis.setOnFragmentScrollListener(scrollListener);
        }
        if (fmDeposit != null) {
            fmDeposit.setOnFragmentScrollListener(scrollListener);
        }
        if (fmService != null) {
            fmService.setOnFragmentScrollListener(scrollListener);
        }
        if (fmRecharge != null) {
            fmRecharge.setOnFragmentScrollListener(scrollListener);
        }
        if (fmMemberDetail != null) {
            fmMemberDetail.setOnFragmentScrollListener(scrollListener);
        }
    }

    /**
     * Watches every gesture before the children see it. dy is the previous raw Y minus the current
     * one, so a finger moving up 30 px gives dy = +30 and collapses the header 30 px. Raw
     * coordinates keep the delta free of the header's own translation. The event always reaches
     * super, so the children still scroll as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isMemberInfoPanelVisible()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // A gesture that began before the panel opened can end while it is open; clearing
                // the flag here keeps later fragment scroll reports from being ignored for good.
                isTouchingPage = false;
            }
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouchingPage = true;
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getRawY();
                float dy = lastTouchY - currentY;
                handleHeaderCollapseScroll(dy);
                lastTouchY = currentY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouchingPage = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isMemberInfoPanelVisible() {
        return Verticals != null && Verticals.getVisibility() == View.VISIBLE;
    }

    /**
     * Positive dy collapses the header at once. Negative dy expands it only when the current tab
     * cannot scroll up any more, so pulling down first brings the list to its top and then reveals
     * the header. While a frame is pending the base is the pending value: with 50 applied, 70
     * pending and dy 10, the new target is 80, not 60.
     */
    private void handleHeaderCollapseScroll(float dy) {
        if (dy == 0) {
            return;
        }
        if (rlTOp == null || llMemberDetailOne == null || !ensureHeaderCollapseDistance()) {
            return;
        }
        float currentOffset = isHeaderCollapseFramePosted ? pendingHeaderCollapseOffset : headerCollapseOffset;
        if (dy > 0) {
            setHeaderCollapseOffset(currentOffset + dy);
        } else if (!canCurrentTabScrollUp()) {
            setHeaderCollapseOffset(currentOffset + dy);
        }
    }

    /**
     * Measures the collapse distance lazily and returns false until rlTOp has been laid out. For
     * example, rlTOp 120 px tall with a 40 px original margin gives a distance of 160.
     */
    private boolean ensureHeaderCollapseDistance() {
        if (headerCollapseDistance > 0) {
            return true;
        }
        if (rlTOp == null || llMemberDetailOne == null || rlTOp.getHeight() <= 0) {
            return false;
        }
        if (memberContentBaseHeight <= 0) {
            memberContentBaseHeight = calculateMemberContentHeight(0);
        }
        if (memberContentTopMargin < 0) {
            ViewGroup.LayoutParams layoutParams = llMemberDetailOne.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                memberContentTopMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            } else {
                memberContentTopMargin = 0;
            }
        }
        headerCollapseDistance = rlTOp.getHeight() + memberContentTopMargin;
        return headerCollapseDistance > 0;
    }

    /**
     * Posted to run after the next layout. It clears the distance and the last-applied sentinels
     * so everything is measured again and setLayoutParams is forced, then reapplies the current
     * offset against the new sizes. memberContentTopMargin is left alone on purpose, since the
     * live margin may already be shrunk by collapsing.
     */
    private void refreshHeaderCollapseDistance() {
        if (llMemberDetailOne == null) {
            return;
        }
        llMemberDetailOne.post(new Runnable() {
            @Override
            public void run() {
                headerCollapseDistance = 0;
                lastAppliedMemberContentHeight = Integer.MIN_VALUE;
                lastAppliedMemberContentTopMargin = Integer.MIN_VALUE;
                memberContentBaseHeight = calculateMemberContentHeight(0);
                if (ensureHeaderCollapseDistance()) {
                    setHeaderCollapseOffset(headerCollapseOffset);
                }
                applyCurrentTabBottomInset();
            }
        });
    }

    /**
     * Height that llMemberDetailOne needs at a given offset: parent height minus what lies above
     * the content at rest (top, rlTOp and the original margin), plus the offset, capped at parent
     * height minus top. Example: parent 2000, top 150, rlTOp 300 and margin 50 give 1500 at rest
     * and 1700 at offset 200; at the full distance of 350 it reaches the cap of 1850 exactly.
     */
    private int calculateMemberContentHeight(float extraOffset) {
        if (llMemberDetailOne == null) {
            return 0;
        }
        View parent = (View) llMemberDetailOne.getParent();
        if (parent == null || parent.getHeight() <= 0) {
            // Used before the parent is measured: the current height with the applied offset taken
            // away and the extra offset added, never below 0.
            return Math.max(0, llMemberDetailOne.getHeight() - (int) headerCollapseOffset + (int) extraOffset);
        }
        int topHeight = top == null ? 0 : top.getHeight();
        int topBarHeight = rlTOp == null ? 0 : rlTOp.getHeight();
        if (memberContentTopMargin < 0) {
            ViewGroup.LayoutParams layoutParams = llMemberDetailOne.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                memberContentTopMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            } else {
                memberContentTopMargin = 0;
            }
        }
        int revealStartTop = topHeight + topBarHeight + memberContentTopMargin;
        int contentHeight = parent.getHeight() - revealStartTop + (int) extraOffset;
        int maxContentHeight = parent.getHeight() - topHeight;
        return Math.max(0, Math.min(contentHeight, maxContentHeight));
    }

    /**
     * Clamps the target and queues a single postOnAnimation callback; later calls in the same
     * frame only update the pending value. With a distance of 160, a target of -20 becomes 0 and
     * 300 becomes 160. Nothing happens before the distance is measured.
     */
    private void setHeaderCollapseOffset(float offset) {
        if (headerCollapseDistance <= 0) {
            return;
        }
        pendingHeaderCollapseOffset = Math.max(0, Math.min(offset, headerCollapseDistance));
        if (isHeaderCollapseFramePosted) {
            return;
        }
        isHeaderCollapseFramePosted = true;
        llMemberDetailOne.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                isHeaderCollapseFramePosted = false;
                applyHeaderCollapseOffset(pendingHeaderCollapseOffset);
            }
        });
    }

    /**
     * Moves V_bg_top and rlTOp up by the offset using translation only, which needs no layout
     * pass. The content is not translated; instead its top margin shrinks and its height grows by
     * the same amount, so its top follows the bar while its bottom stays on the parent's bottom.
     */
    private void applyHeaderCollapseOffset(float offset) {
        headerCollapseOffset = Math.max(0, Math.min(offset, headerCollapseDistance));
        updateTopBarBackgroundForCollapse();
        float topBarTranslation = -headerCollapseOffset;
        if (V_bg_top != null) {
            V_bg_top.setTranslationY(topBarTranslation);
        }
        rlTOp.setTranslationY(topBarTranslation);
        llMemberDetailOne.setTranslationY(0f);

        if (memberContentBaseHeight > 0) {
            ViewGroup.LayoutParams layoutParams = llMemberDetailOne.getLayoutParams();
            int contentHeight = calculateMemberContentHeight(headerCollapseOffset);
            int contentTopMargin = lastAppliedMemberContentTopMargin;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // With an original margin of 40, an offset of 30 gives a margin of 10, and the
                // full offset of 160 with a 120 px rlTOp gives -120, pulling the content up under
                // top.
                contentTopMargin = memberContentTopMargin - (int) headerCollapseOffset;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams.topMargin != contentTopMargin) {
                    marginLayoutParams.topMargin = contentTopMargin;
                }
            }
            if (layoutParams.height != contentHeight) {
                layoutParams.height = contentHeight;
            }
            // A layout pass is requested only when the height or margin has really changed since
            // the last apply, so small repeated moves at a limit cost nothing.
            if (contentHeight != lastAppliedMemberContentHeight || contentTopMargin != lastAppliedMemberContentTopMargin) {
                lastAppliedMemberContentHeight = contentHeight;
                lastAppliedMemberContentTopMargin = contentTopMargin;
                llMemberDetailOne.setLayoutParams(layoutParams);
            }
        }
        // The content now reaches into top's area, so top is raised again to stay drawn above it.
        if (top != null) {
            top.bringToFront();
        }
    }

    /**
     * The sticky colour turns on when the offset is within 1 px of the full distance, which allows
     * for float rounding: with a distance of 160, an offset of 159.4 counts as collapsed.
     */
    private void updateTopBarBackgroundForCollapse() {
        boolean shouldUseStickyBackground = headerCollapseDistance > 0
                && headerCollapseOffset >= headerCollapseDistance - 1;
        if (isTopUsingStickyTabBackground == shouldUseStickyBackground) {
            return;
        }
        isTopUsingStickyTabBackground = shouldUseStickyBackground;
        int backgroundColor = shouldUseStickyBackground
                ? MEMBER_STICKY_TAB_BACKGROUND
                : 0;
        if (top != null) {
            top.setBackgroundColor(backgroundColor);
        }
        if (rlTop != null) {
            rlTop.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Posted so the fragment's view exists. It pads the bottom of the current tab's scroll view so
     * the last items can scroll clear of the floating ivMemberMenu button, and turning
     * clipToPadding off lets content draw through that padding. The padding only ever grows, so
     * calling this again after each tab switch does no harm.
     */
    private void applyCurrentTabBottomInset() {
        if (flMain == null) {
            return;
        }
        flMain.post(new Runnable() {
            @Override
            public void run() {
                View scrollView = findCurrentTabScrollView();
                if (scrollView == null) {
                    return;
                }
                int bottomInset = getMemberMenuBottomInset();
                if (scrollView instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) scrollView).setClipToPadding(false);
                }
                if (scrollView.getPaddingBottom() < bottomInset) {
                    scrollView.setPadding(
                            scrollView.getPaddingLeft(),
                            scrollView.getPaddingTop(),
                            scrollView.getPaddingRight(),
                            bottomInset
                    );
                }
            }
        });
    }

    /**
     * Space needed below the list: the button's bottom margin plus its height plus 16 dp, and
     * never less than 120 dp. At 3x density with a 48 px margin and a 150 px button that is 246
     * px, so the 360 px minimum is used.
     */
    private int getMemberMenuBottomInset() {
        int minInset = Util.dip2px(mContext, 120f);
        if (ivMemberMenu == null) {
            return minInset;
        }
        ViewGroup.LayoutParams layoutParams = ivMemberMenu.getLayoutParams();
        int bottomMargin = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        int requiredInset = bottomMargin + ivMemberMenu.getHeight() + Util.dip2px(mContext, 16f);
        return Math.max(minInset, requiredInset);
    }

    /**
     * canScrollVertically(-1) is true while content lies above the visible area. If no view is
     * found the result is false, so a downward drag expands the header straight away.
     */
    private boolean canCurrentTabScrollUp() {
        View scrollView = findCurrentTabScrollView();
        return scrollView != null && scrollView.canScrollVertically(-1);
    }

    /**
     * Maps the current tab to its fragment and the id of the scrolling view inside it. Any
     * exception from the lookup, or an unknown position, gives null, and callers treat null as
     * nothing to scroll.
     */
    private View findCurrentTabScrollView() {
        View scrollView = null;
        BaseFragment currentFragment = null;
        int scrollViewId = 0;
        switch (currentMenuPosition) {
            case 0:
                currentFragment = fmMemberDetail;
                scrollViewId = R.id.svMemberDetail;
                break;
            case 1:
                currentFragment = fmHis;
                scrollViewId = R.id.rvSalesList;
                break;
            case 2:
                currentFragment = fmService;
                scrollViewId = R.id.rvQueryList;
                break;
            case 3:
                currentFragment = fmDeposit;
                scrollViewId = R.id.rvSalesList;
                break;
            case 4:
                currentFragment = fmRecharge;
                scrollViewId = R.id.rvStoreList;
                break;
            default:
                break;
        }
        if (currentFragment != null && scrollViewId != 0) {
            try {
                scrollView = currentFragment.findViewById(scrollViewId);
            } catch (Exception e) {
            }
        }
        return scrollView;
    }

    /**
     * Shows or hides the arrears tip to match the last value stored by updateArrearsVisibility.
     */
    private void updateArrearsTipVisibility() {
        if (rlArrearsTip != null) {
            rlArrearsTip.setVisibility(shouldShowArrearsTip ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the flag and applies it to the tip, the arrears row and its divider together, so all
     * three always show or hide as one.
     */
    private void updateArrearsVisibility(boolean hasArrears) {
        shouldShowArrearsTip = hasArrears;
        updateArrearsTipVisibility();
        if (rlArrears != null) {
            rlArrears.setVisibility(hasArrears ? View.VISIBLE : View.GONE);
        }
        if (viewArrearsDivider != null) {
            viewArrearsDivider.setVisibility(hasArrears ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fades rlTOp out while sliding it up by its own height over 300 ms. When the animation ends
     * it hides the view and resets alpha and translation, so a later show starts from a known
     * state.
     */
    private void hideRlTOpWithAnimation() {
        if (rlTOp == null) return;
        
        // 动画1: 透明度从1到0
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rlTOp, "alpha", 1f, 0f);
        alphaAnimator.setDuration(300);
        
        // 动画2: 向上位移
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(rlTOp, "translationY", 0, -rlTOp.getHeight());
        translationAnimator.setDuration(300);
        
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationAnimator);
        
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后隐藏rlTOp
                rlTOp.setVisibility(View.GONE);
                // 重置动画属性
                rlTOp.setAlpha(1f);
                rlTOp.setTranslationY(0);
            }
        });
        
        animatorSet.start();
    }

    /**
     * Starts rlTOp invisible and one height above its place, then fades it in and slides it down
     * over 300 ms.
     */
    private void showRlTOpWithAnimation() {
        if (rlTOp == null) return;
        
        // 先显示rlTOp
        rlTOp.setVisibility(View.VISIBLE);
        rlTOp.setAlpha(0f);
        rlTOp.setTranslationY(-rlTOp.getHeight());
        
        // 动画1: 透明度从0到1
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rlTOp, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300);
        
        // 动画2: 向下位移
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(rlTOp, "translationY", -rlTOp.getHeight(), 0);
        translationAnimator.setDuration(300);
        
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationAnimator);
        animatorSet.start();
    }

    /**
     * 初始化tab菜单
     */
    private void initMenu() {

        menuItems = new ArrayList<>();

        menuItems.add("资料");
        menuItems.add("历史");
        menuItems.add("服务");
        menuItems.add("寄存");
        menuItems.add("次卡");

        menuAdapter = new MenuAdapter(this, menuItems);
        lvMenu.setAdapter(menuAdapter);
        lvMenu.setHorizontalScrollBarEnabled(true);

        currentMenuPosition = 1;
        menuAdapter.setSelectedPosition(currentMenuPosition);
        showHideFragment(fmHis);
        applyCurrentTabBottomInset();

        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before the tab switch, so the inset lookup that follows
                // targets the new tab.
                currentMenuPosition = position;
                menuAdapter.setSelectedPosition(currentMenuPosition);

                switch (position) {
                    case 0:
                        showHideFragment(fmMemberDetail);
                        break;
                    case 1:
                        showHideFragment(fmHis);
                        break;
                    case 2:
                        showHideFragment(fmService);
                        break;
                    case 3:
                        showHideFragment(fmDeposit);
                        break;
                    case 4:
                        showHideFragment(fmRecharge);
                        break;
                }
                applyCurrentTabBottomInset();
            }
        });
    }

    @Override
    protected void bindData() {
        rlpdtvMemberDetailBalance.setVisibility(View.VISIBLE);
        lltop.setBackground(null);
        txtTopTitleCenterName.setVisibility(View.GONE);
        txtTitleRightName.setText(TranslationConfig.Edit());
        txtTitleRightName.setVisibility(View.VISIBLE);
        llMbMsg.setVisibility(View.VISIBLE);
        txtTitleRightName.setTextColor(Color.rgb(48, 46, 55));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem));

        top.setBackgroundColor(Color.TRANSPARENT);
        top.bringToFront();
        storeList = new ArrayList<>();
        storeAdapter = new StoreAdapter(mContext, storeList, 2);

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvStoreList.setLayoutManager(linearLayoutManager);
        rvStoreList.setAdapter(storeAdapter);
        page = 1;
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh resets paging and, if rlOperation was hidden by a fling, shows it
                // again with a 1000 ms animation.
                page = 1;
                if (rlOperation.getVisibility() == View.GONE) {
                    AnimationUtils.showAndHiddenAnimation(rlOperation, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                    rlOperation.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
            }
        });

        rlTop.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Estimates the scroll distance as first visible position times item height minus that
        // item's top, which assumes all rows have the same height. For example, position 3, height
        // 80 and top -20 give 260, more than 100, so during a fling rlOperation hides; near the
        // top it shows. Any exception, such as when no item is visible, is ignored.
        loadingMoreListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                newStates = newState;
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {
                    int scrollY = 0;
                    if (linearLayoutManager != null) {
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        View itemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                        int itemHeight = itemView.getHeight();
                        scrollY = (firstVisibleItemPosition * itemHeight) - itemView.getTop();
                    }
                    if (newStates == 2) {
                        if (scrollY > 100) {
                            AnimationUtils.showAndHiddenAnimation(rlOperation, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                            rlOperation.setVisibility(View.GONE);
                        } else {
                            AnimationUtils.showAndHiddenAnimation(rlOperation, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                            rlOperation.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }

        };

    }



    /**
     * Single handler for the bound clicks, dispatched on the view id. Several branches read member
     * directly, so they rely on a record having loaded.
     */
    @OnClick({2131296663, 2131299210, 2131299197, 2131299963, 2131298357, 2131298402, 2131298410, 2131298142,
            2131299242, 2131299203, 2131298406, 2131299214, 2131297261, 2131298409, 2131298182, 2131299920, 2131298411,
            2131297368, 2131297351, 2131298412, 2131298143, 2131298839, 2131298393})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivArrow:
                // Only hides the message bar; nothing brings it back within this screen.
                rlMessage.setVisibility(View.GONE);
                break;
            case R.id.tvgrad:
                // Opens the level popup with the background dimmed; dismissing it restores the
                // background and re-fetches so a changed rank shows.
                ModifyEditPopup modifyEditPopup = new ModifyEditPopup(mContext, memberId);
                backgroundAlpha(0.5f);
                modifyEditPopup.showPopupWindow();
                modifyEditPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                        getMemberDetail();
                    }
                });

                break;
            case R.id.ivPhone:

                try {
                    // Any failure while dialling, including having no member yet, shows a message
                    // instead.
                    PhoneUtils.dial(member.getMemberPhone());
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Currentlydoesnotsupportmakingcalls());
                }

                break;
            case R.id.btnTopLeft:
            case R.id.rlback:
                onBackPressedSupport();
                break;

            case R.id.ivMemberMenu:

                // The plus icon turns 90 degrees over 400 ms while the quick-action popup opens,
                // and the dismiss callback runs a matching turn and undims the background.
                ImgAddPiture.setRotation(0);
                ObjectAnimator translationAnimatorAdd = ObjectAnimator.ofFloat(ImgAddPiture, "rotation", 0f, 90f);
                translationAnimatorAdd.setDuration(400);//设置动画时间
                translationAnimatorAdd.setInterpolator(new LinearInterpolator());//动画时间线性渐变
                translationAnimatorAdd.start();
                PopupWindowMain.showLoginUserPopup(this, ivMemberMenu, appHotList,
                        new PopupWindowMain.OnUserSelectedListener() {
                            @Override
                            public void dissmiss() {

                                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(ImgAddPiture, "rotation", 0f, -90f);
                                translationAnimator.setDuration(400);//设置动画时间
                                translationAnimator.setRepeatCount(0);
                                translationAnimator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
                                ImgAddPiture.clearAnimation();
                                translationAnimator.start();
                                backgroundAlpha(1f);
                            }

                            @Override
                            public void goSetting() {

                            }

                            @Override
                            public void goId(String shopId) {

                            }

                            @Override
                            public void goModel(MainMeumModel.AppHot appHot) {
                                // A chosen quick action goes to toGo with that entry's key.
                                toGo(appHot.getAppKey());
                            }

                        }, true);
                backgroundAlpha(0.5f);
                break;
            case R.id.tvMemberDetailInfoPhone:
                try {
                    PhoneUtils.dial(member.getMemberPhone());
                } catch (Exception e) {

                }
                break;
            case R.id.rlArrearsTip:
            case R.id.tvArrearsAmount:
                // Opens a web page built from memberId and the member's name, phone and portrait
                // as query values.
                startWebActivity("https://h5.merchant.example/debt/member-detail?memberId=" + memberId
                        + "&name=" + member.getMemberName()
                        + "&phone=" + member.getMemberPhone()
                        + "&smallImg=" + member.getMemberPortrait());
                break;
            case R.id.rlDeposit:
                MyToastUtils.showShort(TranslationConfig.Comingsoon);

                break;
            case R.id.rlTimeCard:
                // Opens the card screen only when the member has at least one time card and the
                // count-times permission is granted; a count of zero does nothing.
                if (EmptyUtils.isNotEmpty(member.getMemberTimeCardCount()) && member.getMemberTimeCardCount() > 0) {
                    if (!AppRunCache.containsPermissions("members.detail.view.count-times")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                        return;
                    }
                    Bundle memberMessageBundle = new Bundle();
                    memberMessageBundle.putSerializable("membermodel", member);
                    intent2Activity(MemberRechargeActivity.class, memberMessageBundle);
                }
                break;

            case R.id.rlpdtvMemberDetailBalance:
                // Opening the stored-value screen needs the deposit-view permission. The amount is
                // passed as text, with a null balance sent as "0.0".
                if (!AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    return;
                }
                Bundle memberMoneyBundle = new Bundle();
                memberMoneyBundle.putString("memberId", memberId);
                memberMoneyBundle.putString("memberName", member.getMemberName());
                memberMoneyBundle.putString("amount", "" + (member.getMemberStoreMoney() == null ? 0d : member.getMemberStoreMoney()) + "");
                memberMoneyBundle.putString("memberPortrait", member.getMemberPortrait());
                intent2Activity(StoreActivity.class, memberMoneyBundle);
                break;
            case R.id.rlptSalesMoney:

                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                intent2Activity(MemberHistoryActivity.class, bundle);
                break;
            case R.id.rltvMemberDate:
                Bundle memberConpunBundle = new Bundle();
                memberConpunBundle.putString("memberId", memberId);
                intent2Activity(MemberCouponActivity.class, memberConpunBundle);
                break;
            case R.id.rltvMemberarrears:
                // A member with zero points gets a message instead of the points screen.
                if (member.getMemberIntegral() == 0) {
                    MyToastUtils.showShort(TranslationConfig.CurrentMemberPointsIsZero());
                    return;
                }
                Bundle intergralbundle = new Bundle();
                intergralbundle.putString("memberId", memberId);
                intergralbundle.putString("integral", "" + member.getMemberIntegral());
                intent2Activity(MemberIntegralActivity.class, intergralbundle);
                break;
            // Shortcut to the deposit tab; it does the same steps as choosing position 3 in the
            // menu.
            case R.id.rltvMemberdeposit:
                currentMenuPosition = 3;
                menuAdapter.setSelectedPosition(currentMenuPosition);
                showHideFragment(fmDeposit);
                applyCurrentTabBottomInset();
                break;
            //会员详情菜单
            case R.id.txtTitleRightName:
                // The detail-view permission is checked before the popup opens and again when its
                // detail entry is chosen.
                if (!(AppRunCache.containsPermissions("members.detail.view.detail"))) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    return;
                }
                MemberMenuPopupUtil.showMemberMenuPopup(this, txtTitleRightName,
                        new MemberMenuPopupUtil.OnMemberMenuItemClickListener() {
                            @Override
                            public void onMemberDetailClick() {

                                if (!(AppRunCache.containsPermissions("members.detail.view.detail"))) {
                                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                                    return;
                                }
                                // Toggles the info panel. When it opens, Verticals and llRelative
                                // are raised so they draw over the tab content and top; when it
                                // closes, top is raised again. While it is visible,
                                // dispatchTouchEvent and the fragment listener leave the header
                                // alone.
                                if (ifshow) {
                                    Verticals.setVisibility(View.GONE);
                                    tvMemberDetailModify.setVisibility(View.GONE);
                                    tvMemberDetailDelete.setVisibility(View.GONE);
                                    tvMemberDetailSet.setVisibility(View.GONE);
                                    llRelative.setVisibility(View.GONE);
                                    if (top != null) {
                                        top.bringToFront();
                                    }
                                    ifshow = false;
                                } else {
                                    txtTopTitleCenterName.setVisibility(View.VISIBLE);
                                    Verticals.setVisibility(View.VISIBLE);
                                    Verticals.bringToFront();
                                    tvMemberDetailModify.setVisibility(View.VISIBLE);
                                    tvMemberDetailDelete.setVisibility(View.VISIBLE);
                                    tvMemberDetailSet.setVisibility(View.VISIBLE);
                                    llRelative.setVisibility(View.VISIBLE);
                                    llRelative.bringToFront();
                                    ifshow = true;
                                }
                            }

                            @Override
                            public void onEditIntegralClick() {
                                if (member.getMemberIntegral() == 0) {
                                    MyToastUtils.showShort(TranslationConfig.CurrentMemberPointsIsZero());
                                    return;
                                }
                                Bundle editIntergralbundle = new Bundle();
                                editIntergralbundle.putString("memberId", memberId);
                                editIntergralbundle.putString("integral", "" + member.getMemberIntegral());
                                intent2Activity(MemberIntegralActivity.class, editIntergralbundle);
                            }

                            @Override
                            public void onModifyLevelClick() {
                                ModifyEditPopup modifyEditPopup = new ModifyEditPopup(mContext, memberId);
                                backgroundAlpha(0.5f);
                                modifyEditPopup.showPopupWindow();
                                modifyEditPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        backgroundAlpha(1f);
                                        getMemberDetail();
                                    }
                                });
                            }

                            @Override
                            public void onModifyPasswordClick() {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("memberId", memberId);
                                bundle1.putString("memberIsNeedPwd", member.getMemberIsNeedPwd());
                                Intent intent1 = new Intent(mContext, MemberPasswordActivity.class);
                                intent1.putExtra("data", bundle1);
                                startActivity(intent1);
                            }


                            @Override
                            public void onDelete() {
                                // Members from another shop cannot be deleted, and this is checked
                                // before the permission.
                                if (!member.isMemberLocal()) {
                                    DialogUtils.dialogMsgShow(mContext, "非本店会员无法删除");
                                    return;
                                }
                                if (!AppRunCache.containsPermissions("members.list.remove")) {
                                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                                } else {
                                    showDeleteDialog();
                                }
                            }

                            @Override
                            public void dissmiss() {
                                backgroundAlpha(1f);
                            }
                        });
                backgroundAlpha(0.5f);
                break;
            case R.id.tvMemberDetailSet: //充值密码的设置
                Bundle bundle1 = new Bundle();
                bundle1.putString("memberId", memberId);
                bundle1.putString("memberIsNeedPwd", member.getMemberIsNeedPwd());
                Intent intent1 = new Intent(mContext, MemberPasswordActivity.class);
                intent1.putExtra("data", bundle1);
                startActivity(intent1);
                break;

            case R.id.tvMemberDetailModify: //会员信息修改
                if (!member.isMemberLocal()) {
                    DialogUtils.dialogMsgShow(mContext, "非本店会员信息无法修改");
                    return;
                }
                if (!AppRunCache.containsPermissions("members.detail.modify")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    return;
                }
                // Copies the member into the object returned by Edit_User.edit_user() before
                // starting MemberAddActivity. The first six values go through null2Length0, which
                // turns null into an empty string; the rest are passed as they are.
                Edit_User.edit_user().setBirdate(StringUtils.null2Length0(member.getMemberBrith()));
                Edit_User.edit_user().setPhone_number(StringUtils.null2Length0(member.getMemberPhone()));
                Edit_User.edit_user().setEdit_username(StringUtils.null2Length0(member.getMemberName()));
                Edit_User.edit_user().setRmarks(StringUtils.null2Length0(member.getMemberRemark()));
                Edit_User.edit_user().setUid(StringUtils.null2Length0(member.getMemberId()));
                Edit_User.edit_user().setMemberNo(StringUtils.null2Length0(member.getMemberNo()));
                Edit_User.edit_user().setSex(member.getMemberGender());
                Edit_User.edit_user().setAddress(member.getMemberAddress());
                Edit_User.edit_user().setEmail(member.getMemberEmail());
                Edit_User.edit_user().setOtherPhone(member.getMemberOtherPhone());
                Edit_User.edit_user().setQQnumber(member.getMemberQQ());
                Edit_User.edit_user().setWeixin(member.getMemberWeChat());
                Edit_User.edit_user().setPictureurl(member.getMemberPortrait());
                Intent intent = new Intent();
                // Birthday id is passed as text, so a null value becomes the string "null".
                intent.putExtra("birid", member.getMemberBirthdayId() + "");
                intent.putExtra("memberId", memberId);
                intent.putExtra("member", "member");
                intent.setClass(mContext, MemberAddActivity.class);
                startActivity(intent);
                break;
            case R.id.tvMemberDetailDelete: //会员信息删除
                if (!member.isMemberLocal()) {
                    DialogUtils.dialogMsgShow(mContext, "非本店会员无法删除");
                    return;
                }
                if (!AppRunCache.containsPermissions("members.list.remove")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    return;
                }
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 获取会员详情
     */
    private void getMemberDetail() {

        // Requests the member record. On data it fills every header, panel and arrears view, then
        // measures the collapse layout again because new text can change the header's height. A
        // response with no data closes the screen.
        OkGoUtils.getMemberDetail(this, memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(true) {


            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    member = response.body().getData();

                    if (EmptyUtils.isNotEmpty(member.getMemberPortrait())) {
                        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(member.getMemberPortrait()), ivMemberDetailIcon,
                                null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
                    } else {
                        // Without a portrait the first character of the name is shown as a text
                        // avatar on light grey; with no name the avatar is left unchanged.
                        if (EmptyUtils.isNotEmpty(member.getMemberName()))
                            ivMemberDetailIcon.setTextAndColor(member.getMemberName().substring(0, 1), Color.parseColor("#E0E0E0"));
                    }
                    tvMemberDetailName.setText(member.getMemberName());
                    // Builds one line of "NO." plus the member number, an optional origin-shop
                    // note and a separator, followed by the phone in the brand colour, all at font
                    // size 35.
                    tvMemberDetailRank.setText(new SpanUtils().append("NO." + member.getMemberNo() +
                            (EmptyUtils.isNotEmpty(member.getMemberOriginShopName()) ? " " + "会员来自+" + member.getMemberOriginShopName() : "")
                            + "   |   ").setFontSize(35).append(member.getMemberPhone())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.c624012)).setFontSize(35).create());

                    if (EmptyUtils.isNotEmpty(member.getRankName())) {
                        tvgrad.setVisibility(View.VISIBLE);
                        tvgrad.setText(member.getRankName());
                    } else {
                        tvgrad.setVisibility(View.GONE);
                    }

                    pdtvMemberDetailBalance.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatDouble2(member.getMemberStoreMoney() == null ? 0d : member.getMemberStoreMoney())));

                    if (EmptyUtils.isNotEmpty(member.getMemberRankDiscount())) {
                        // The stored discount is divided by 1000: 10000 gives 10, which shows the
                        // no-discount text, while other values show the quotient followed by the
                        // rate label.
                        tvdis.setText((member.getMemberRankDiscount() / 1000L) == 10L ? TranslationConfig.Nodiscountyet() : (member.getMemberRankDiscount() / 1000L) + TranslationConfig.rate());
                    } else {
                        tvdis.setText(TranslationConfig.Nodiscountyet());
                    }

                    tvSalesListTotal.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatDouble2(member.getMemberSalesMoney() == null ? 0d : member.getMemberSalesMoney())));

                    tvMemberDetailIntegral.setText(String.valueOf(member.getMemberIntegral()));
                    ebTimeCard.setText(String.valueOf(member.getMemberTimeCardCount()));

                    tvMemberDetailInfoCardNo.setText(member.getMemberNo());
                    tvMemberDetailInfoName.setText(member.getMemberName());
                    tvMemberDetailInfoPhone.setText(member.getMemberPhone());
                    // Gender 0 shows the secrecy label, 1 shows male, and any other value shows
                    // female.
                    tvMemberDetailInfoSex.setText(member.getMemberGender() == 0 ? TranslationConfig.secrecy() : (member.getMemberGender() == 1 ? TranslationConfig.male() : TranslationConfig.female()));
                    tvMemberDetailInfoBirth.setText(member.getMemberBrith());
                    tvMemberDetailInfoAddress.setText(member.getMemberAddress());
                    tvMemberDetailInfoRemark.setText(member.getMemberRemark());

                    tvMemberDetailInfoTel.setText(member.getMemberOtherPhone());
                    tvMemberDetailInfoQQ.setText(member.getMemberQQ());
                    tvMemberDetailInfoWeChat.setText(member.getMemberWeChat());
                    tvMemberDetailInfoEmail.setText(member.getMemberEmail());

                    tvMemberDate.setText(member.getMemberCouponCount() + "");
                    tvTimeCardNum.setText(member.getMemberTimeCardCount() + "");
                    tvMemberDetailTimes.setText(member.getMemberSalesTimes() + "");
                    tvStoreValueMoeny.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatDouble2(member.getMemberStoreMoney() == null ? 0d : member.getMemberStoreMoney())));

                    // There are arrears only when the debt is present and above 0; the amount
                    // texts are set only then, and otherwise the arrears views are hidden.
                    boolean hasArrears = member.getMemberDebt() != null && member.getMemberDebt() > 0;
                    if (hasArrears) {
                        tvArrearsMoney.setText(StringFormatUtils.changTVsize(StringFormatUtils.formatDouble2(member.getMemberDebt())));
                        tvArrearsTip.setText("待收金额:" + StringFormatUtils.formatDouble2(member.getMemberDebt()));
                    }
                    updateArrearsVisibility(hasArrears);
                    refreshHeaderCollapseDistance();
                } else {
                    finish();
                }
            }

            // The first cached response is shown at once so the screen fills before the network
            // answers. The flag stops cached copies on later resumes from replacing newer data.
            @Override
            public void onCacheSuccess(Response<ApiResp<MemberDetail>> response) {
                if (!isInitCacheGetMemberDetail) {
                    onSuccess(response);
                    isInitCacheGetMemberDetail = true;
                }
            }

            // Runs after the request ends whether it worked or not; if still no record has loaded,
            // such as a failure with nothing cached, the screen closes.
            @Override
            public void onFinish() {
                super.onFinish();
                if (EmptyUtils.isEmpty(member)) {
                    finish();
                }
            }
        });
    }

    /**
     * 显示删除会员对话框
     */
    private void showDeleteDialog() {
        // Asks for confirmation, then sends the delete request. Only a response whose body and
        // data are both present counts as success: the member is marked deleted and the screen
        // finishes, which posts that flagged record through EventBus. Any other result leaves the
        // screen open with no message.
        DialogUtils.dialogBuilder(mContext)
                .content(TranslationConfig.Confirmdeletemember())
                .positiveText(TranslationConfig.confirm())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        OkGoUtils.memberDelete(mContext, memberId, new ApiRespCallBack<ApiResp>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                                    MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                                    member.setDeleted(true);
                                    finish();
                                }
                            }
                        });
                    }
                })
                .negativeText(TranslationConfig.cancel())
                .show();
    }

    /**
     * Routes a quick-action key from appHotList to its screen. The new-order key needs the orders
     * permission, the top-up key opens the stored-value screen with the same extras as the balance
     * row, the card key opens the card screen with the whole member, and an unknown key is
     * ignored.
     */
    private void toGo(String modelKey) {
        switch (modelKey) {
            case "61088":// 新开单
                if (AppRunCache.containsPermissions("orders")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", memberId);
                    bundle.putString("memberName", member.getMemberName());
                    bundle.putString("memberIsNeedPwd", member.getMemberIsNeedPwd());
                    bundle.putBoolean("memberDetail", true);
                    intent2Activity(SalesOrderActivity.class, bundle);
                } else {
                    alert_persiton((TranslationConfig.Nopermission()) + "！");
                }
                break;
            case "18":
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                bundle.putString("memberName", member.getMemberName());
                bundle.putString("amount", "" + (member.getMemberStoreMoney() == null ? 0d : member.getMemberStoreMoney()) + "");
                bundle.putString("memberPortrait", member.getMemberPortrait());
                intent2Activity(StoreActivity.class, bundle);
                break;
            case "19":
                Bundle memberMessageBundle = new Bundle();
                memberMessageBundle.putSerializable("membermodel", member);
                intent2Activity(MemberRechargeActivity.class, memberMessageBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Any MemberDetail posted on EventBus triggers a fresh fetch on the main thread; the event's
     * own contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberDetail memberDetail) {
        getMemberDetail();
    }


    /**
     * Unregisters from EventBus to match the registration in onCreate, so the bus stops delivering
     * to this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
