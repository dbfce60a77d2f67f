/*
 * ButterKnife binding for SalesCouponActivity. It finds the title views, the ListConpons list, the
 * send button and two member text views in the source view and assigns them to the activity.
 * Clicks on txtTitleRightName, btnSend and btnTopLeft go to onViewClicked. unbind nulls the
 * activity's fields and detaches the three listeners, and it may be called only once.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;

public class SalesCouponActivity_ViewBinding implements Unbinder {
  private SalesCouponActivity target;

  private View view_txtTitleRightName;

  private View view_btnTopLeft;

  private View view_btnSend;

  public SalesCouponActivity_ViewBinding(SalesCouponActivity target) {
    // Uses the decor view, so call it after the content view is set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SalesCouponActivity_ViewBinding(final SalesCouponActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup checks for MyListView, so a view of another class under this id fails with an
    // error naming ListConpons.
    target.ListConpons = Utils.findRequiredViewAsType(source, R.id.ListConpons, "field 'ListConpons'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view_btnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MemberName = Utils.findRequiredViewAsType(source, R.id.MemberName, "field 'MemberName'", TextView.class);
    target.member_consumption = Utils.findRequiredViewAsType(source, R.id.member_consumption, "field 'member_consumption'", TextView.class);
    // btnTopLeft has no activity field; this class keeps the only reference, which unbind needs to
    // clear the listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesCouponActivity target = this.target;
    // Guard against a second unbind: target is null only after the first one has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.ListConpons = null;
    target.btnSend = null;
    target.MemberName = null;
    target.member_consumption = null;

    // Each listener is removed before its reference is dropped, so the views stop keeping the
    // activity reachable through onViewClicked.
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_btnSend.setOnClickListener(null);
    view_btnSend = null;
  }
}
