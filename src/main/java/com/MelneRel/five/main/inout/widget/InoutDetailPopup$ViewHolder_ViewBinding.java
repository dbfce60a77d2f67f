/*
 * Looks up each view the popup's holder needs in a source view by resource id, and later releases
 * those references. The constructor assigns all eleven holder fields through
 * Utils.findRequiredViewAsType, and unbind sets the same fields back to null. The binding keeps
 * its target until unbind runs, and a second unbind is refused.
 */
package com.MelneRel.five.main.inout.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class InoutDetailPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind; a null value means the bindings were already
   * cleared.
   */
  private InoutDetailPopup.ViewHolder target;

  /**
   * Each lookup searches the source view tree for the id and checks the view against the given
   * class; if the view is missing or of another type, Butter Knife throws, and the quoted field
   * name appears in the error.
   */
  public InoutDetailPopup$ViewHolder_ViewBinding(InoutDetailPopup.ViewHolder target, View source) {
    this.target = target;

    target.tvBatchStockRecordDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailTitle, "field 'tvBatchStockRecordDetailTitle'", TextView.class);
    target.tvBatchStockRecordDetailTime = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailTime, "field 'tvBatchStockRecordDetailTime'", TextView.class);
    target.tvBatchStockRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailName, "field 'tvBatchStockRecordDetailName'", TextView.class);
    // The two numeric fields are looked up as ParfoisDecimalTextView, so the layout must declare
    // that view type for these ids.
    target.tvBatchStockRecordDetailNum = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailNum, "field 'tvBatchStockRecordDetailNum'", ParfoisDecimalTextView.class);
    target.tvBatchStockRecordDetailStock = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailStock, "field 'tvBatchStockRecordDetailStock'", ParfoisDecimalTextView.class);
    target.tvStockRecordDetailOperator = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailOperator, "field 'tvStockRecordDetailOperator'", TextView.class);
    target.tvStockRecordDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailRemark, "field 'tvStockRecordDetailRemark'", TextView.class);
    target.tv_stock_detail_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_stock_detail_Quantity, "field 'tv_stock_detail_Quantity'", TextView.class);
    target.tv_stock_detail_People = Utils.findRequiredViewAsType(source, R.id.tv_stock_detail_People, "field 'tv_stock_detail_People'", TextView.class);
    // This field is looked up as an ImageView, not a TextView, so the layout view with this id
    // must be an ImageView or a subclass.
    target.tvBatchStockRecordDetailCancel = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailCancel, "field 'tvBatchStockRecordDetailCancel'", ImageView.class);
    target.tvRelative = Utils.findRequiredViewAsType(source, R.id.tvRelative, "field 'tvRelative'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so any
    // later unbind call hits the exception above.
    InoutDetailPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder no longer references the
    // popup's views.
    target.tvBatchStockRecordDetailTitle = null;
    target.tvBatchStockRecordDetailTime = null;
    target.tvBatchStockRecordDetailName = null;
    target.tvBatchStockRecordDetailNum = null;
    target.tvBatchStockRecordDetailStock = null;
    target.tvStockRecordDetailOperator = null;
    target.tvStockRecordDetailRemark = null;
    target.tv_stock_detail_Quantity = null;
    target.tv_stock_detail_People = null;
    target.tvBatchStockRecordDetailCancel = null;
    target.tvRelative = null;
  }
}
