/*
 * Connects RenewDialog's annotated fields and its onViewClicked method to the views of a given
 * root. The constructor looks up each required view, stores it in the dialog's field, and gives
 * the click targets a listener that forwards to onViewClicked. It also keeps its own references to
 * those click targets. unbind reverses this by clearing the dialog's fields and detaching every
 * listener, and it may run only once.
 */
package com.MelneRel.five.widget.dialog;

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
  private RenewDialog target;

  /**
   * These references exist only so that unbind can remove the listeners. tvContinue and ivCancel
   * have no field in the dialog, so these are their only references here.
   */
  private View wechatpayView;
  private View alipayView;
  private View cancleView;
  private View continueView;
  private View cancelView;

  @UiThread
  public RenewDialog_ViewBinding(RenewDialog target) {
    // Without an explicit root, the search starts from the window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewDialog_ViewBinding(final RenewDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has a different type. The description string is what appears in that message.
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
    View view;
    // Views that are both fields and click targets are found once as plain Views, then cast for
    // the field. The same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.rlWechatpay, "field 'rlWechatpay' and method 'onViewClicked'");
    target.rlWechatpay = Utils.castView(view, R.id.rlWechatpay, "field 'rlWechatpay'", RelativeLayout.class);
    wechatpayView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContinueDate = Utils.findRequiredViewAsType(source, R.id.tvContinueDate, "field 'tvContinueDate'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // For tvContinue, only the lookup and the listener are needed, because the dialog has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with tvContinue, ivCancel only gets a click listener and has no field.
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    cancelView = view;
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
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer references the dialog even
    // though the local copy is still used below.
    this.target = null;

    // Each bound field is set back to null. After this, any dialog method that touches a view,
    // such as bind(), would fail.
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

    // Removing the listeners releases the anonymous classes that hold the dialog, so the views no
    // longer keep it alive.
    wechatpayView.setOnClickListener(null);
    wechatpayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
