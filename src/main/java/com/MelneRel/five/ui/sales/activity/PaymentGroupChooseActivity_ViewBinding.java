/*
 * Wires a PaymentGroupChooseActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to the top-left
 * button and the confirm button, and both call the activity's onViewClicked with the clicked view.
 * Those two clickable views are kept only here, so unbind can detach their listeners. unbind may
 * run once, after which the activity's view fields are null.
 */
package com.MelneRel.five.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class PaymentGroupChooseActivity_ViewBinding implements Unbinder {
  private PaymentGroupChooseActivity target;

  private View btnTopLeftView;

  private View btnPaymentGroupChooseSureView;

  @UiThread
  public PaymentGroupChooseActivity_ViewBinding(PaymentGroupChooseActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentGroupChooseActivity_ViewBinding(final PaymentGroupChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvPaymentGroupChoose = Utils.findRequiredViewAsType(source, R.id.tvPaymentGroupChoose, "field 'tvPaymentGroupChoose'", TextView.class);
    target.tvPaymentGroupChooseMoney = Utils.findRequiredViewAsType(source, R.id.tvPaymentGroupChooseMoney, "field 'tvPaymentGroupChooseMoney'", ParfoisDecimalTextView.class);
    target.rvPaymentGroupChoose = Utils.findRequiredViewAsType(source, R.id.rvPaymentGroupChoose, "field 'rvPaymentGroupChoose'", RecyclerView.class);
    // This view is looked up without being stored in the activity, so this local reference is the
    // only handle unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaymentGroupChooseSure, "method 'onViewClicked'");
    btnPaymentGroupChooseSureView = view;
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
    PaymentGroupChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvPaymentGroupChoose = null;
    target.tvPaymentGroupChooseMoney = null;
    target.rvPaymentGroupChoose = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnPaymentGroupChooseSureView.setOnClickListener(null);
    btnPaymentGroupChooseSureView = null;
  }
}
