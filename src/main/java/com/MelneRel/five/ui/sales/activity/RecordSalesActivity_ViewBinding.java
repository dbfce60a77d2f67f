/*
 * Binds a RecordSalesActivity to its layout. Seven views are looked up by id into the activity's
 * fields. The back button and confirm button get debounced listeners that call onViewClicked,
 * whose id switch either finishes the screen or submits the chosen record. unbind clears all seven
 * fields and both listeners once, and calling it again throws.
 */
package com.MelneRel.five.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordSalesActivity_ViewBinding implements Unbinder {
  private RecordSalesActivity target;

  private View btnTopLeftView;

  private View btnsurePayView;

  @UiThread
  public RecordSalesActivity_ViewBinding(RecordSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSalesActivity_ViewBinding(final RecordSalesActivity target, View source) {
    this.target = target;

    View view;
    // Only the two buttons below receive listeners here; the list's item clicks are wired in the
    // activity's bindData.
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.lvOrderList, "field 'lvOrderList'", ListView.class);
    target.llOrdersListEmpty = Utils.findRequiredViewAsType(source, R.id.llOrdersListEmpty, "field 'llOrdersListEmpty'", LinearLayout.class);
    target.refreshOrdersList = Utils.findRequiredViewAsType(source, R.id.refreshOrdersList, "field 'refreshOrdersList'", SmartRefreshLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The view is found once untyped and checked as a LinearLayout for the field. The same view
    // then gets the listener and is kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsurePay, "field 'btnsurePay' and method 'onViewClicked'");
    target.btnsurePay = Utils.castView(view, R.id.btnsurePay, "field 'btnsurePay'", Button.class);
    btnsurePayView = view;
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
    RecordSalesActivity target = this.target;
    // Copying target to a local and nulling the field first lets the rest of the method finish,
    // while any repeat call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrderList = null;
    target.llOrdersListEmpty = null;
    target.refreshOrdersList = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.btnsurePay = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target, from the views.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnsurePayView.setOnClickListener(null);
    btnsurePayView = null;
  }
}
