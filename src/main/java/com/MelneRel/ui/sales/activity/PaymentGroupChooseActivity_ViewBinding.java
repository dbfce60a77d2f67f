/*
 * Binds PaymentGroupChooseActivity's title, summary, amount and list views with ButterKnife, and
 * routes clicks on the back and confirm buttons to onViewClicked. The clicked views are kept in
 * fields so that unbind can detach their listeners and release every reference.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class PaymentGroupChooseActivity_ViewBinding implements Unbinder {
  private PaymentGroupChooseActivity target;

  /**
   * The two clicked views are stored only so that unbind can remove their listeners afterwards.
   */
  private View view2131758833;

  private View view2131755681;

  @UiThread
  public PaymentGroupChooseActivity_ViewBinding(PaymentGroupChooseActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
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
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap
    // does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaymentGroupChooseSure, "method 'onViewClicked'");
    view2131755681 = view;
    // The confirm button shares onViewClicked, which tells the two buttons apart by view id.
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
    // target is nulled on the first call, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvPaymentGroupChoose = null;
    target.tvPaymentGroupChooseMoney = null;
    target.rvPaymentGroupChoose = null;

    // Listeners are removed because they capture the activity; leaving them attached would keep it
    // reachable from the views.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131755681.setOnClickListener(null);
    view2131755681 = null;
  }
}
