/*
 * Connects RenewDialog's annotated fields to views in a given view tree and sends clicks on five
 * views to RenewDialog.onViewClicked. The two-argument constructor does all the lookups;
 * ButterKnife.bind(this, view) in RenewDialog.onCreate reaches it with the inflated layout.
 * unbind() reverses the work: it nulls every field it set on the dialog and detaches every
 * listener it added. The binding keeps its own reference to each clicked view, so it can remove
 * the listeners even after the dialog's fields are cleared.
 */
package com.MelneRel.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class RenewDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind() nulls it; that null also marks the binding as cleared.
   */
  private RenewDialog target;

  /**
   * These references exist only so unbind() can remove the click listeners. tvContinue and
   * ivCancel have no matching field on the dialog, so they are held only here.
   */
  private View rlWechatpayView;
  private View rlAlipayView;
  private View tvCancleView;
  private View tvContinueView;
  private View ivCancelView;

  @UiThread
  public RenewDialog_ViewBinding(RenewDialog target) {
    // This form searches the dialog window's decor view. RenewDialog instead passes its inflated
    // layout through the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewDialog_ViewBinding(final RenewDialog target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException if the id is missing from the tree or the
    // view has the wrong type. The quoted description is used in that message. The layout
    // therefore must contain every id listed here, including views the dialog never writes to.
    target.tvBoss = Utils.findRequiredViewAsType(source, R.id.tvBoss, "field 'tvBoss'", TextView.class);
    target.tvBossDetail = Utils.findRequiredViewAsType(source, R.id.tvBossDetail, "field 'tvBossDetail'", TextView.class);
    target.tvgoBuy = Utils.findRequiredViewAsType(source, R.id.tvgoBuy, "field 'tvgoBuy'", TextView.class);
    target.cbRenew = Utils.findRequiredViewAsType(source, R.id.cbRenew, "field 'cbRenew'", CheckBox.class);
    target.tvgoBuyMg = Utils.findRequiredViewAsType(source, R.id.tvgoBuyMg, "field 'tvgoBuyMg'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.tvAmountTt = Utils.findRequiredViewAsType(source, R.id.tvAmountTt, "field 'tvAmountTt'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rlAll, "field 'rlAll'", RelativeLayout.class);
    target.tvAmountDiscount = Utils.findRequiredViewAsType(source, R.id.tvAmountDiscount, "field 'tvAmountDiscount'", TextView.class);
    target.tvAmountDi = Utils.findRequiredViewAsType(source, R.id.tvAmountDi, "field 'tvAmountDi'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvAmountpay = Utils.findRequiredViewAsType(source, R.id.tvAmountpay, "field 'tvAmountpay'", TextView.class);
    target.tvpay = Utils.findRequiredViewAsType(source, R.id.tvpay, "field 'tvpay'", TextView.class);
    target.rlPayAmount = Utils.findRequiredViewAsType(source, R.id.rlPayAmount, "field 'rlPayAmount'", RelativeLayout.class);
    // The view is found and cast in separate steps because it fills a field and also receives a
    // listener, so its description names both uses.
    view = Utils.findRequiredView(source, R.id.rlWechatpay, "field 'rlWechatpay' and method 'onViewClicked'");
    target.rlWechatpay = Utils.castView(view, R.id.rlWechatpay, "field 'rlWechatpay'", RelativeLayout.class);
    rlWechatpayView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs. A quick
    // double tap on a payment row therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContinueDate = Utils.findRequiredViewAsType(source, R.id.tvContinueDate, "field 'tvContinueDate'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // tvContinue is bound only for its click, with no field on the dialog, so the lookup checks
    // presence but casts nothing.
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewDialog target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoss = null;
    target.tvBossDetail = null;
    target.tvgoBuy = null;
    target.cbRenew = null;
    target.tvgoBuyMg = null;
    target.tvPayAmount = null;
    target.tvAmountTt = null;
    target.tvAmount = null;
    target.rlAll = null;
    target.tvAmountDiscount = null;
    target.tvAmountDi = null;
    target.rlDiscount = null;
    target.tvAmountpay = null;
    target.tvpay = null;
    target.rlPayAmount = null;
    target.rlWechatpay = null;
    target.rlAlipay = null;
    target.tvCancle = null;
    target.tvContinueDate = null;
    target.tvCoupon = null;
    target.tvDescription = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so these views stop
    // referring to it.
    rlWechatpayView.setOnClickListener(null);
    rlWechatpayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
