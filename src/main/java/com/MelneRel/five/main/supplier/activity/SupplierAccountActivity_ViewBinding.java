/*
 * Connects SupplierAccountActivity's annotated fields to their views by id, and routes back-button
 * clicks to onViewClicked. unbind clears those fields and the listener, and a second unbind
 * throws.
 */
package com.MelneRel.five.main.supplier.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SupplierAccountActivity target;

  /**
   * Keeps the back-button view so unbind can detach its click listener.
   */
  private View view2131230977;

  public SupplierAccountActivity_ViewBinding(SupplierAccountActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierAccountActivity_ViewBinding(final SupplierAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_sup, "field 'listView'", ListView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
    target.RlUnpadid = Utils.findRequiredViewAsType(source, R.id.RlUnpadid, "field 'RlUnpadid'", RelativeLayout.class);
    target.tv_suppacc_nomessage = Utils.findRequiredViewAsType(source, R.id.tv_suppacc_nomessage, "field 'tv_suppacc_nomessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131230977 = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshBatchStockRecordList = null;
    target.RlUnpadid = null;
    target.tv_suppacc_nomessage = null;

    view2131230977.setOnClickListener(null);
    view2131230977 = null;
  }
}
