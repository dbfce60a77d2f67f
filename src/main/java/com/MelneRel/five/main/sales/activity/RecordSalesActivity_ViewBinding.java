/*
 * Binds RecordSalesActivity's seven view fields and routes clicks on the back and confirm views to
 * onViewClicked. Each lookup fails at once if a view is missing or has the wrong type. unbind
 * clears the fields and both listeners and may be called only once.
 */
package com.MelneRel.five.main.sales.activity;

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

  /**
   * These hold the two clickable views so that unbind can remove their listeners.
   */
  private View view2131296663;
  private View view2131296701;

  public RecordSalesActivity_ViewBinding(RecordSalesActivity target) {
    // The lookup starts from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecordSalesActivity_ViewBinding(final RecordSalesActivity target, View source) {
    this.target = target;

    View view;
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.lvOrderList, "field 'lvOrderList'", ListView.class);
    target.llOrdersListEmpty = Utils.findRequiredViewAsType(source, R.id.llOrdersListEmpty, "field 'llOrdersListEmpty'", LinearLayout.class);
    target.refreshOrdersList = Utils.findRequiredViewAsType(source, R.id.refreshOrdersList, "field 'refreshOrdersList'", SmartRefreshLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131296663 = view;
    // Debounced, so a click right after an accepted one is ignored and a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsurePay, "field 'btnsurePay' and method 'onViewClicked'");
    target.btnsurePay = Utils.castView(view, R.id.btnsurePay, "field 'btnsurePay'", Button.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordSalesActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrderList = null;
    target.llOrdersListEmpty = null;
    target.refreshOrdersList = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.btnsurePay = null;

    // Removing the listeners drops each view's reference back to the activity.
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
