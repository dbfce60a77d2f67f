/*
 * Connects SupplierAccountDetailActivity's annotated fields to views found by ID and attaches
 * click listeners for the back and repay buttons. ButterKnife.bind(this) in the activity reaches
 * this class through ButterKnife's naming convention. Both listeners forward to onViewClicked,
 * which tells the buttons apart by view ID. unbind reverses all of this and may run only once.
 */
package com.MelneRel.five.main.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the bindings as cleared.
   */
  private SupplierAccountDetailActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View btnTopLeftView;

  private View supplierMoneydetailSureView;

  public SupplierAccountDetailActivity_ViewBinding(SupplierAccountDetailActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierAccountDetailActivity_ViewBinding(final SupplierAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the ID is missing from the layout or the view has another
    // type, and the message names the field.
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list_moneydetail = Utils.findRequiredViewAsType(source, R.id.list_moneydetail, "field 'list_moneydetail'", ListView.class);
    target.supplier_moneydetail_cancel = Utils.findRequiredViewAsType(source, R.id.supplier_moneydetail_cancel, "field 'supplier_moneydetail_cancel'", Button.class);
    view = Utils.findRequiredView(source, R.id.supplier_moneydetail_sure, "field 'supplier_moneydetail_sure' and method 'onViewClicked'");
    target.supplier_moneydetail_sure = Utils.castView(view, R.id.supplier_moneydetail_sure, "field 'supplier_moneydetail_sure'", Button.class);
    supplierMoneydetailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.rela_paid = Utils.findRequiredViewAsType(source, R.id.rela_paid, "field 'rela_paid'", RelativeLayout.class);
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupplierAccountDetailActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.list_moneydetail = null;
    target.supplier_moneydetail_cancel = null;
    target.supplier_moneydetail_sure = null;
    target.txt_time = null;
    target.txt_message = null;
    target.rela_paid = null;
    target.refreshBatchStockRecordList = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    supplierMoneydetailSureView.setOnClickListener(null);
    supplierMoneydetailSureView = null;
  }
}
