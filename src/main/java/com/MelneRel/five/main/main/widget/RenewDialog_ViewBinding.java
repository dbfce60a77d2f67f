/*
 * Connects RenewDialog to its inflated layout. The constructor looks up each view by id under the
 * source view, stores it in the dialog's fields, and gives five ids click listeners that forward
 * to onViewClicked. A missing id or a view of the wrong type fails with an error during
 * construction rather than leaving a field null. The clickable views are also kept here so unbind
 * can detach their listeners. unbind is meant to run once: it nulls the dialog's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.main.widget;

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
   * Set to null by unbind, which marks the bindings as already released.
   */
  private RenewDialog target;

  private View rlWechatpayView;
  private View rlAlipayView;
  private View tvCancleView;
  private View tvContinueView;
  private View ivCancelView;

  public RenewDialog_ViewBinding(RenewDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RenewDialog_ViewBinding(final RenewDialog target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and the setup of its listener.
    View view;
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
    // A view that is both a field and a click target is looked up once and then cast; the
    // description string names the field and method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rlWechatpay, "field 'rlWechatpay' and method 'onViewClicked'");
    target.rlWechatpay = Utils.castView(view, R.id.rlWechatpay, "field 'rlWechatpay'", RelativeLayout.class);
    rlWechatpayView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before it
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContinueDate = Utils.findRequiredViewAsType(source, R.id.tvContinueDate, "field 'tvContinueDate'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // tvContinue and ivCancel have no field on the dialog. Only their listener is set, and the
    // view is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RenewDialog target = this.target;
    // On a second unbind, target is already null, so the call throws.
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

    // Removing the listeners drops the anonymous classes' references to the dialog. All five
    // stored views are non-null, because the constructor throws rather than store null.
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
