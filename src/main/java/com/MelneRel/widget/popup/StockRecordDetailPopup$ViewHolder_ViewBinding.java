/*
 * Fills the seven view fields of StockRecordDetailPopup's ViewHolder from the inflated detail
 * layout and releases them on unbind. Five fields are plain TextViews. The other two, the changed
 * quantity and the resulting stock, are ParfoisDecimalTextViews, so each lookup names the exact
 * class it expects.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StockRecordDetailPopup$ViewHolder_ViewBinding implements Unbinder {
  private StockRecordDetailPopup.ViewHolder target;

  @UiThread
  public StockRecordDetailPopup$ViewHolder_ViewBinding(StockRecordDetailPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing from source or the view is not of the requested class,
    // and the message names the field, so a layout mismatch is easy to trace.
    target.tvBatchStockRecordDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailTitle, "field 'tvBatchStockRecordDetailTitle'", TextView.class);
    target.tvBatchStockRecordDetailTime = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailTime, "field 'tvBatchStockRecordDetailTime'", TextView.class);
    target.tvBatchStockRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailName, "field 'tvBatchStockRecordDetailName'", TextView.class);
    // The quantity and stock views must be ParfoisDecimalTextView in the layout, because the popup
    // calls setDecimalValue on them.
    target.tvBatchStockRecordDetailNum = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailNum, "field 'tvBatchStockRecordDetailNum'", ParfoisDecimalTextView.class);
    target.tvBatchStockRecordDetailStock = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordDetailStock, "field 'tvBatchStockRecordDetailStock'", ParfoisDecimalTextView.class);
    target.tvStockRecordDetailOperator = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailOperator, "field 'tvStockRecordDetailOperator'", TextView.class);
    target.tvStockRecordDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailRemark, "field 'tvStockRecordDetailRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecordDetailPopup.ViewHolder target = this.target;
    // Unbinding twice throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the views.
    target.tvBatchStockRecordDetailTitle = null;
    target.tvBatchStockRecordDetailTime = null;
    target.tvBatchStockRecordDetailName = null;
    target.tvBatchStockRecordDetailNum = null;
    target.tvBatchStockRecordDetailStock = null;
    target.tvStockRecordDetailOperator = null;
    target.tvStockRecordDetailRemark = null;
  }
}
