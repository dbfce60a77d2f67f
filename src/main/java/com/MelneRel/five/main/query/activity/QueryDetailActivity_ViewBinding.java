/*
 * Binds QueryDetailActivity's layout the same way. Read-only views are looked up and cast directly
 * into activity fields. Ten views also get a click listener that forwards to onViewClicked, and
 * each of those is kept in a View field. unbind clears the target, resets every activity field the
 * constructor assigned, then removes the ten listeners. A missing id or a view of the wrong class
 * throws IllegalStateException during construction. unbind can run only once, and the activity's
 * view fields are null after it.
 */
package com.MelneRel.five.main.query.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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

public class QueryDetailActivity_ViewBinding implements Unbinder {
  private QueryDetailActivity target;

  /**
   * These View fields mirror, one for one, the views given a click listener below. They exist only
   * so that unbind can remove those listeners, and each is null after unbind.
   */
  private View titleRightNameView;

  private View titleRightNameImageView;

  private View deleteView;

  private View imgLargeView;

  private View addressView;

  private View editRemarkView;

  private View remarkView;

  private View printView;

  private View refundView;

  private View btnTopLeftView;

  /**
   * Searches the activity's decor view, so the activity must already have its content view.
   * Otherwise the first required lookup throws.
   */
  public QueryDetailActivity_ViewBinding(QueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in source order, and the first failing lookup throws. Fields assigned
   * before that point stay set on the activity, and no binding object is returned to clear them.
   */
  public QueryDetailActivity_ViewBinding(final QueryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // For views that are both a field and a click target, findRequiredView and castView run as
    // separate steps. The same View instance becomes both the activity field and the listener
    // anchor stored beside it.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    titleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image form of the title's right-hand action also routes to onViewClicked. A tap on
    // either the text or the image reaches the same handler, distinguished only by the View passed
    // in.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName_image, "field 'txtTitleRightName_image' and method 'onViewClicked'");
    target.txtTitleRightName_image = Utils.castView(view, R.id.txtTitleRightName_image, "field 'txtTitleRightName_image'", ImageView.class);
    titleRightNameImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvDetail is only stored here. This binding sets no adapter or layout manager on it.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    // tvDelete is cast to Button, not TextView. castView throws IllegalStateException, naming
    // 'tvDelete', if the layout's view is not a Button.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgLarge is both an activity field and a click target, so its listener is tracked in
    // imgLargeView for unbind.
    view = Utils.findRequiredView(source, R.id.imgLarge, "field 'imgLarge' and method 'onViewClicked'");
    target.imgLarge = Utils.castView(view, R.id.imgLarge, "field 'imgLarge'", ImageView.class);
    imgLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From webSales through tvAddress every view is a plain field with no listener, cast to the
    // class given as the last argument.
    target.webSales = Utils.findRequiredViewAsType(source, R.id.webSales, "field 'webSales'", WebView.class);
    // btnTopLeftImg and btnTopLeft are separate ids. The image is stored as a field, while clicks
    // are taken from btnTopLeft further down.
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", TextView.class);
    target.tvSaler = Utils.findRequiredViewAsType(source, R.id.tvSaler, "field 'tvSaler'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tvProductTotal, "field 'tvProductTotal'", TextView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tvActualPay, "field 'tvActualPay'", TextView.class);
    target.tvSummaryActualPay = Utils.findRequiredViewAsType(source, R.id.tvSummaryActualPay, "field 'tvSummaryActualPay'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tvShouldPay, "field 'tvShouldPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvFinalTotal = Utils.findRequiredViewAsType(source, R.id.tvFinalTotal, "field 'tvFinalTotal'", TextView.class);
    // findRequiredViewAsType checks for the AvatarImageView class. A plain ImageView under this id
    // would throw here.
    target.ivCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.ivCustomerAvatar, "field 'ivCustomerAvatar'", AvatarImageView.class);
    target.llDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.llDeliveryInfo, "field 'llDeliveryInfo'", LinearLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tvReceiverPhone, "field 'tvReceiverPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The llAddress row takes the click, while tvAddress inside it is only a field. Taps on the
    // address text reach onViewClicked through whichever enclosing clickable view receives them.
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberTag = Utils.findRequiredViewAsType(source, R.id.tvMemberTag, "field 'tvMemberTag'", TextView.class);
    target.tvCustomerTag = Utils.findRequiredViewAsType(source, R.id.tvCustomerTag, "field 'tvCustomerTag'", TextView.class);
    target.tvDiscountTag = Utils.findRequiredViewAsType(source, R.id.tvDiscountTag, "field 'tvDiscountTag'", TextView.class);
    target.tvPaySerial = Utils.findRequiredViewAsType(source, R.id.tvPaySerial, "field 'tvPaySerial'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.llProfit = Utils.findRequiredViewAsType(source, R.id.llProfit, "field 'llProfit'", LinearLayout.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    // tvEye is bound as a CheckBox despite its prefix. This binding attaches no listener to it, so
    // its checked-state changes are not routed to onViewClicked.
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tvEye, "field 'tvEye'", CheckBox.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // ivEditRemark and its row llRemark both get listeners. Setting a click listener makes a view
    // clickable, so a tap on the icon is delivered with ivEditRemark and a tap elsewhere on the
    // row with llRemark.
    view = Utils.findRequiredView(source, R.id.ivEditRemark, "field 'ivEditRemark' and method 'onViewClicked'");
    target.ivEditRemark = Utils.castView(view, R.id.ivEditRemark, "field 'ivEditRemark'", ImageView.class);
    editRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRemark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = Utils.castView(view, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRefund is the last view that is both a field and a click target. refundView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvRefund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no activity field receives btnTopLeft.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after construction. Afterwards the activity's bound fields are
   * null, so code that touches them after unbind sees null.
   */
  @Override
  public void unbind() {
    QueryDetailActivity target = this.target;
    // Clearing this.target first means a second call hits this check and throws instead of
    // resetting fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the same fields the constructor assigned, including views with no listener, so the
    // activity holds no references into the layout.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.txtTitleRightName_image = null;
    target.rvDetail = null;
    target.tvDelete = null;
    target.imgLarge = null;
    target.webSales = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.tvOrderNo = null;
    target.tvCustomer = null;
    target.tvSaleTime = null;
    target.tvSaler = null;
    target.tvCashier = null;
    target.tvProductTotal = null;
    target.llDiscountContainer = null;
    target.tvActualPay = null;
    target.tvSummaryActualPay = null;
    target.tvShouldPay = null;
    target.tvPayType = null;
    target.tvTotalCount = null;
    target.tvFinalTotal = null;
    target.ivCustomerAvatar = null;
    target.llDeliveryInfo = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvMemberTag = null;
    target.tvCustomerTag = null;
    target.tvDiscountTag = null;
    target.tvPaySerial = null;
    target.tvPayTime = null;
    target.llProfit = null;
    target.tvProfit = null;
    target.tvEye = null;
    target.tvRemark = null;
    target.ivEditRemark = null;
    target.llRemark = null;
    target.tvPrint = null;
    target.tvRefund = null;

    // The ten listeners each capture the activity. Removing them and nulling the stored views
    // releases both the activity and the layout from this binding.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    titleRightNameImageView.setOnClickListener(null);
    titleRightNameImageView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    imgLargeView.setOnClickListener(null);
    imgLargeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    editRemarkView.setOnClickListener(null);
    editRemarkView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    printView.setOnClickListener(null);
    printView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
