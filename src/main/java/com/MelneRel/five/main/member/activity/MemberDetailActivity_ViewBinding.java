/*
 * Wires the views of MemberDetailActivity's layout into the activity's fields and routes their
 * clicks, then undoes that wiring on request. A constructor looks up every required view by id
 * under a source view (by default the activity window's decor view), casts it to the field's
 * declared type, and assigns it to the matching activity field. Views tied to clicks also get a
 * debouncing listener that forwards to the activity's single onViewClicked(View) method, and each
 * such view is remembered in this object's own fields. unbind() nulls the activity's fields and
 * removes those listeners, and may run only once per binding.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.verticalslide.VerticalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the instance created for the activity is the one whose
 * unbind() releases the views. unbind() leaves an instance unusable, so a fresh bind needs a new
 * instance.
 */
public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which sets it to
   * null and then treats that null as its already-unbound marker.
   */
  private MemberDetailActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener in the constructor, so
   * unbind() can detach that listener without looking the view up again. unbind() nulls the
   * activity's fields before it touches these, so these copies are what it uses to reach the
   * clicked views.
   */
  private View txtTitleRightNameClickView;

  private View tvMemberDetailInfoPhoneClickView;

  private View tvMemberDetailModifyClickView;

  private View tvMemberDetailDeleteClickView;

  private View tvMemberDetailSetClickView;

  private View tvgradClickView;

  private View rlArrearsTipClickView;

  private View rlArrearsClickView;

  private View tvArrearsAmountClickView;

  private View rlpdtvMemberDetailBalanceClickView;

  private View rlTimeCardClickView;

  private View ivMemberMenuClickView;

  /**
   * From btnTopLeftClickView down to rlbackClickView, the fields hold views bound only for clicks.
   * The activity has no field for them, so these references are the only handle this class keeps
   * on them.
   */
  private View btnTopLeftClickView;

  private View rltvMemberDetailIntegralClickView;

  private View tvMessageClickView;

  private View rlptSalesMoneyClickView;

  private View ivArrowClickView;

  private View rltvMemberDateClickView;

  private View rlDepositClickView;

  private View rltvMemberarrearsClickView;

  private View ivPhoneClickView;

  private View rltvMemberdepositClickView;

  private View rlbackClickView;

  /**
   * Binds against the whole window of the activity. The decor view is the root of the window's
   * view tree, so every id lookup searches everything the activity has inflated. The layout must
   * already be set when this runs, or the required lookups below throw.
   */
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same lookups can run on any tree that holds these
   * ids. Every lookup is required: a missing id or a view of the wrong class throws an
   * IllegalStateException whose message includes the quoted description, such as "field 'tvgrad'".
   * Binding stops at the first absent or mistyped view, and the fields assigned before it stay
   * assigned.
   */
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for each view that needs a listener, either together with a field or alone;
    // it is reassigned before every use.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The class argument must
    // match the widget the layout inflates for that id, or the cast step throws.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // For clickable views the lookup and the cast are split. The uncast View is kept for the
    // listener and the ClickView field, and castView produces the typed value for the activity
    // field. The description names both the field and onViewClicked, so an error message points at
    // either use.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameClickView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It clears
    // the flag on a click and re-enables it from a task posted to the main thread. A second tap on
    // this or any other debounced view that arrives before that task runs is dropped, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards to this same method, so the clicked view
        // passed in is the only thing that tells the 23 click sources apart.
        target.onViewClicked(clickedView);
      }
    });
    // Verticals is cast to the app's VerticalScrollView widget, so the layout must declare that
    // exact class, or a subclass, under this id.
    target.Verticals = Utils.findRequiredViewAsType(source, R.id.Verticals, "field 'Verticals'", VerticalScrollView.class);
    target.llMemberDetailOne = Utils.findRequiredViewAsType(source, R.id.llMemberDetailOne, "field 'llMemberDetailOne'", LinearLayout.class);
    target.ivMemberDetailIcon = Utils.findRequiredViewAsType(source, R.id.ivMemberDetailIcon, "field 'ivMemberDetailIcon'", AvatarImageView.class);
    target.tvMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailName, "field 'tvMemberDetailName'", TextView.class);
    target.tvMemberDetailRank = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailRank, "field 'tvMemberDetailRank'", TextView.class);
    // ivMiddle, and later V_bg_top and viewArrearsDivider, are bound with findRequiredView and no
    // cast. Their fields therefore receive a plain View, and any widget in the layout under those
    // ids satisfies the binding.
    target.ivMiddle = Utils.findRequiredView(source, R.id.ivMiddle, "field 'ivMiddle'");
    target.ImgAddPiture = Utils.findRequiredViewAsType(source, R.id.ImgAddPiture, "field 'ImgAddPiture'", ImageView.class);
    target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", ExtraBoldTextView.class);
    target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", ExtraBoldTextView.class);
    target.tvMemberDetailInfoCardNo = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoCardNo, "field 'tvMemberDetailInfoCardNo'", TextView.class);
    target.tvMemberDetailInfoName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoName, "field 'tvMemberDetailInfoName'", TextView.class);
    // The phone text is both a field and a click source. The field gets the TextView cast, and the
    // listener is set on the same object through the uncast reference.
    view = Utils.findRequiredView(source, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone' and method 'onViewClicked'");
    target.tvMemberDetailInfoPhone = Utils.castView(view, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone'", TextView.class);
    tvMemberDetailInfoPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMemberDetailInfoSex = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoSex, "field 'tvMemberDetailInfoSex'", TextView.class);
    target.tvMemberDetailInfoBirth = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoBirth, "field 'tvMemberDetailInfoBirth'", TextView.class);
    target.tvMemberDetailInfoAddress = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoAddress, "field 'tvMemberDetailInfoAddress'", TextView.class);
    target.tvMemberDetailInfoRemark = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoRemark, "field 'tvMemberDetailInfoRemark'", TextView.class);
    target.tvMemberDetailInfoTel = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoTel, "field 'tvMemberDetailInfoTel'", TextView.class);
    target.tvMemberDetailInfoQQ = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoQQ, "field 'tvMemberDetailInfoQQ'", TextView.class);
    target.tvMemberDetailInfoWeChat = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoWeChat, "field 'tvMemberDetailInfoWeChat'", TextView.class);
    target.tvMemberDetailInfoEmail = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoEmail, "field 'tvMemberDetailInfoEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify' and method 'onViewClicked'");
    target.tvMemberDetailModify = Utils.castView(view, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify'", TextView.class);
    tvMemberDetailModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete' and method 'onViewClicked'");
    target.tvMemberDetailDelete = Utils.castView(view, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete'", TextView.class);
    tvMemberDetailDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ebTimeCard = Utils.findRequiredViewAsType(source, R.id.ebTimeCard, "field 'ebTimeCard'", ExtraBoldTextView.class);
    target.tvArrearsTip = Utils.findRequiredViewAsType(source, R.id.tvArrearsTip, "field 'tvArrearsTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet' and method 'onViewClicked'");
    target.tvMemberDetailSet = Utils.castView(view, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet'", TextView.class);
    tvMemberDetailSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from its id: parfoisDecimalTextView is filled from R.id.ptSalesMoney.
    // Renaming the field or the id means changing this line, and BrandTextView must match the
    // widget declared for that id.
    target.parfoisDecimalTextView = Utils.findRequiredViewAsType(source, R.id.ptSalesMoney, "field 'parfoisDecimalTextView'", BrandTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    target.tvMemberDetailTimes = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailTimes, "field 'tvMemberDetailTimes'", ExtraBoldTextView.class);
    target.tvArrearsMoney = Utils.findRequiredViewAsType(source, R.id.tvArrearsMoney, "field 'tvArrearsMoney'", ExtraBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tvgrad, "field 'tvgrad' and method 'onViewClicked'");
    target.tvgrad = Utils.castView(view, R.id.tvgrad, "field 'tvgrad'", TextView.class);
    tvgradClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvdis = Utils.findRequiredViewAsType(source, R.id.tvdis, "field 'tvdis'", TextView.class);
    // refreshQueryList is likewise bound to R.id.refreshSalesList, so the field name does not
    // match the layout id.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    // The list and its empty-state container (llEmpty, next) are bound as separate views. This
    // class sets no adapter and no visibility on either one.
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", ExtraBoldTextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.V_bg_top = Utils.findRequiredView(source, R.id.V_bg_top, "field 'V_bg_top'");
    target.llMbMsg = Utils.findRequiredViewAsType(source, R.id.llMbMsg, "field 'llMbMsg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.lltop, "field 'lltop'", LinearLayout.class);
    target.tvTimeCardNum = Utils.findRequiredViewAsType(source, R.id.tvTimeCardNum, "field 'tvTimeCardNum'", ExtraBoldTextView.class);
    target.tvTimeCard = Utils.findRequiredViewAsType(source, R.id.tvTimeCard, "field 'tvTimeCard'", TextView.class);
    target.tvAllSales = Utils.findRequiredViewAsType(source, R.id.tvAllSales, "field 'tvAllSales'", ExtraBoldTextView.class);
    target.tvStoreValueMoeny = Utils.findRequiredViewAsType(source, R.id.tvStoreValueMoeny, "field 'tvStoreValueMoeny'", ExtraBoldTextView.class);
    // rlArrearsTip and rlArrears below are clickable containers. The RelativeLayout cast applies
    // only to the activity field; the listener goes on the uncast reference, which is the same
    // object.
    view = Utils.findRequiredView(source, R.id.rlArrearsTip, "field 'rlArrearsTip' and method 'onViewClicked'");
    target.rlArrearsTip = Utils.castView(view, R.id.rlArrearsTip, "field 'rlArrearsTip'", RelativeLayout.class);
    rlArrearsTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlArrears, "field 'rlArrears' and method 'onViewClicked'");
    target.rlArrears = Utils.castView(view, R.id.rlArrears, "field 'rlArrears'", RelativeLayout.class);
    rlArrearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewArrearsDivider = Utils.findRequiredView(source, R.id.viewArrearsDivider, "field 'viewArrearsDivider'");
    view = Utils.findRequiredView(source, R.id.tvArrearsAmount, "field 'tvArrearsAmount' and method 'onViewClicked'");
    target.tvArrearsAmount = Utils.castView(view, R.id.tvArrearsAmount, "field 'tvArrearsAmount'", TextView.class);
    tvArrearsAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTopExtra = Utils.findRequiredViewAsType(source, R.id.llTopExtra, "field 'llTopExtra'", LinearLayout.class);
    target.llDatas = Utils.findRequiredViewAsType(source, R.id.llDatas, "field 'llDatas'", LinearLayout.class);
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ExtraBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.rlpdtvMemberDetailBalance, "field 'rlpdtvMemberDetailBalance' and method 'onViewClicked'");
    target.rlpdtvMemberDetailBalance = Utils.castView(view, R.id.rlpdtvMemberDetailBalance, "field 'rlpdtvMemberDetailBalance'", RelativeLayout.class);
    rlpdtvMemberDetailBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTimeCard, "field 'rlTimeCard' and method 'onViewClicked'");
    target.rlTimeCard = Utils.castView(view, R.id.rlTimeCard, "field 'rlTimeCard'", RelativeLayout.class);
    rlTimeCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rlOperation, "field 'rlOperation'", RelativeLayout.class);
    target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    // rlTitN is cast to LinearLayout despite its rl prefix. The cast follows the layout's widget
    // class, not the name.
    target.rlTitN = Utils.findRequiredViewAsType(source, R.id.rlTitN, "field 'rlTitN'", LinearLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", RelativeLayout.class);
    target.tvMemarrears = Utils.findRequiredViewAsType(source, R.id.tvMemarrears, "field 'tvMemarrears'", TextView.class);
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    target.tvMemBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvMemBalanceTit, "field 'tvMemBalanceTit'", TextView.class);
    target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lvMenu, "field 'lvMenu'", GridView.class);
    target.tv_Member_CardID = Utils.findRequiredViewAsType(source, R.id.tv_Member_CardID, "field 'tv_Member_CardID'", TextView.class);
    target.tv_Member_name = Utils.findRequiredViewAsType(source, R.id.tv_Member_name, "field 'tv_Member_name'", TextView.class);
    target.tv_Member_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Member_Phone, "field 'tv_Member_Phone'", TextView.class);
    target.tv_Member_Sex = Utils.findRequiredViewAsType(source, R.id.tv_Member_Sex, "field 'tv_Member_Sex'", TextView.class);
    target.tv_Member_Birthday = Utils.findRequiredViewAsType(source, R.id.tv_Member_Birthday, "field 'tv_Member_Birthday'", TextView.class);
    target.tv_Member_Address = Utils.findRequiredViewAsType(source, R.id.tv_Member_Address, "field 'tv_Member_Address'", TextView.class);
    target.tv_Member_Remake = Utils.findRequiredViewAsType(source, R.id.tv_Member_Remake, "field 'tv_Member_Remake'", TextView.class);
    target.tv_Member_TelPhone = Utils.findRequiredViewAsType(source, R.id.tv_Member_TelPhone, "field 'tv_Member_TelPhone'", TextView.class);
    target.tv_Member_QQ = Utils.findRequiredViewAsType(source, R.id.tv_Member_QQ, "field 'tv_Member_QQ'", TextView.class);
    target.tv_Member_VX = Utils.findRequiredViewAsType(source, R.id.tv_Member_VX, "field 'tv_Member_VX'", TextView.class);
    target.tv_Member_Email = Utils.findRequiredViewAsType(source, R.id.tv_Member_Email, "field 'tv_Member_Email'", TextView.class);
    target.tv_member_detail_NochargeMessage = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_NochargeMessage, "field 'tv_member_detail_NochargeMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMemberMenu, "field 'ivMemberMenu' and method 'onViewClicked'");
    // ivMemberMenu is cast to RelativeLayout, not ImageView, so the layout must use a
    // RelativeLayout (or a subclass) under this id even though the name suggests an image.
    target.ivMemberMenu = Utils.castView(view, R.id.ivMemberMenu, "field 'ivMemberMenu'", RelativeLayout.class);
    ivMemberMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlTOp is a separate id and field from rlTop bound earlier. The two differ only in letter
    // case, so both ids must exist in the layout.
    target.rlTOp = Utils.findRequiredViewAsType(source, R.id.rlTOp, "field 'rlTOp'", RelativeLayout.class);
    // From here to the end, views are looked up only to receive a click listener. No activity
    // field is assigned and no cast is needed, so the description mentions just the method. These
    // ids are still required, so removing any of them from the layout makes construction throw.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltvMemberDetailIntegral, "method 'onViewClicked'");
    rltvMemberDetailIntegralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessage, "method 'onViewClicked'");
    tvMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlptSalesMoney, "method 'onViewClicked'");
    rlptSalesMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArrow, "method 'onViewClicked'");
    ivArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltvMemberDate, "method 'onViewClicked'");
    rltvMemberDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDeposit, "method 'onViewClicked'");
    rlDepositClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltvMemberarrears, "method 'onViewClicked'");
    rltvMemberarrearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhone, "method 'onViewClicked'");
    ivPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rltvMemberdeposit, "method 'onViewClicked'");
    rltvMemberdepositClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlback is the last listener set. unbind() clears the click views in the same order they are
    // bound here, so this one is cleared last there too.
    view = Utils.findRequiredView(source, R.id.rlback, "method 'onViewClicked'");
    rlbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the binding so that neither the views nor the listeners, which hold the activity,
   * keep one another reachable through this binding. It may be called only once.
   */
  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still has
    // the activity to work on.
    MemberDetailActivity target = this.target;
    // A null target means unbind() already ran. A second call throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind() hits the check above, even if a step below
    // throws partway through.
    this.target = null;

    // Every view field the constructor assigned on the activity is nulled, so the activity no
    // longer holds the view tree. Code that reads one of these fields after unbind() gets null,
    // and calling a method on it throws NullPointerException.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.Verticals = null;
    target.llMemberDetailOne = null;
    target.ivMemberDetailIcon = null;
    target.tvMemberDetailName = null;
    target.tvMemberDetailRank = null;
    target.ivMiddle = null;
    target.ImgAddPiture = null;
    target.pdtvMemberDetailBalance = null;
    target.tvMemberDetailIntegral = null;
    target.tvMemberDetailInfoCardNo = null;
    target.tvMemberDetailInfoName = null;
    target.tvMemberDetailInfoPhone = null;
    target.tvMemberDetailInfoSex = null;
    target.tvMemberDetailInfoBirth = null;
    target.tvMemberDetailInfoAddress = null;
    target.tvMemberDetailInfoRemark = null;
    target.tvMemberDetailInfoTel = null;
    target.tvMemberDetailInfoQQ = null;
    target.tvMemberDetailInfoWeChat = null;
    target.tvMemberDetailInfoEmail = null;
    target.tvMemberDetailModify = null;
    target.tvMemberDetailDelete = null;
    target.ebTimeCard = null;
    target.tvArrearsTip = null;
    target.tvMemberDetailSet = null;
    target.parfoisDecimalTextView = null;
    target.rlTop = null;
    target.rlMessage = null;
    target.tvMemberDetailTimes = null;
    target.tvArrearsMoney = null;
    target.tvgrad = null;
    target.tvdis = null;
    target.refreshQueryList = null;
    target.rvStoreList = null;
    target.llEmpty = null;
    target.tvMemberDate = null;
    target.btnTopLeftImg = null;
    target.top = null;
    target.V_bg_top = null;
    target.llMbMsg = null;
    target.lltop = null;
    target.tvTimeCardNum = null;
    target.tvTimeCard = null;
    target.tvAllSales = null;
    target.tvStoreValueMoeny = null;
    target.rlArrearsTip = null;
    target.rlArrears = null;
    target.viewArrearsDivider = null;
    target.tvArrearsAmount = null;
    target.llTopExtra = null;
    target.llDatas = null;
    target.tvSalesListTotal = null;
    target.rlpdtvMemberDetailBalance = null;
    target.rlTimeCard = null;
    target.rlOperation = null;
    target.tvDateMember = null;
    target.llRelative = null;
    target.rlTitN = null;
    target.flMain = null;
    target.tvMemarrears = null;
    target.txtleftSales = null;
    target.tvMemBalanceTit = null;
    target.tvMemintegralTit = null;
    target.lvMenu = null;
    target.tv_Member_CardID = null;
    target.tv_Member_name = null;
    target.tv_Member_Phone = null;
    target.tv_Member_Sex = null;
    target.tv_Member_Birthday = null;
    target.tv_Member_Address = null;
    target.tv_Member_Remake = null;
    target.tv_Member_TelPhone = null;
    target.tv_Member_QQ = null;
    target.tv_Member_VX = null;
    target.tv_Member_Email = null;
    target.tv_member_detail_NochargeMessage = null;
    target.ivMemberMenu = null;
    target.rlTOp = null;

    // Each listener removed here is an anonymous class that captured the activity as target.
    // Setting the listener to null cuts the view-to-activity reference, and nulling the ClickView
    // field drops this object's reference to the view. Both steps are repeated for every click
    // view bound in the constructor.
    txtTitleRightNameClickView.setOnClickListener(null);
    txtTitleRightNameClickView = null;
    tvMemberDetailInfoPhoneClickView.setOnClickListener(null);
    tvMemberDetailInfoPhoneClickView = null;
    tvMemberDetailModifyClickView.setOnClickListener(null);
    tvMemberDetailModifyClickView = null;
    tvMemberDetailDeleteClickView.setOnClickListener(null);
    tvMemberDetailDeleteClickView = null;
    tvMemberDetailSetClickView.setOnClickListener(null);
    tvMemberDetailSetClickView = null;
    tvgradClickView.setOnClickListener(null);
    tvgradClickView = null;
    rlArrearsTipClickView.setOnClickListener(null);
    rlArrearsTipClickView = null;
    rlArrearsClickView.setOnClickListener(null);
    rlArrearsClickView = null;
    tvArrearsAmountClickView.setOnClickListener(null);
    tvArrearsAmountClickView = null;
    rlpdtvMemberDetailBalanceClickView.setOnClickListener(null);
    rlpdtvMemberDetailBalanceClickView = null;
    rlTimeCardClickView.setOnClickListener(null);
    rlTimeCardClickView = null;
    ivMemberMenuClickView.setOnClickListener(null);
    ivMemberMenuClickView = null;
    btnTopLeftClickView.setOnClickListener(null);
    btnTopLeftClickView = null;
    rltvMemberDetailIntegralClickView.setOnClickListener(null);
    rltvMemberDetailIntegralClickView = null;
    tvMessageClickView.setOnClickListener(null);
    tvMessageClickView = null;
    rlptSalesMoneyClickView.setOnClickListener(null);
    rlptSalesMoneyClickView = null;
    ivArrowClickView.setOnClickListener(null);
    ivArrowClickView = null;
    rltvMemberDateClickView.setOnClickListener(null);
    rltvMemberDateClickView = null;
    rlDepositClickView.setOnClickListener(null);
    rlDepositClickView = null;
    rltvMemberarrearsClickView.setOnClickListener(null);
    rltvMemberarrearsClickView = null;
    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
    rltvMemberdepositClickView.setOnClickListener(null);
    rltvMemberdepositClickView = null;
    rlbackClickView.setOnClickListener(null);
    rlbackClickView = null;
  }
}
