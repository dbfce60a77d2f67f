/*
 * Wires each view field of a StockRecordAdapter.ViewHolder to its child view in an inflated row,
 * and later clears those fields again. The constructor looks up every id under source and casts
 * the view to the field's type, failing when a required view is absent. unbind first drops the
 * holder reference and then nulls each field, so it works only once per binding.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockRecordAdapter.ViewHolder target;

  @UiThread
  public StockRecordAdapter$ViewHolder_ViewBinding(StockRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The date-info container is a LinearLayout rather than a TextView, so it is looked up with
    // that type. The quoted string names the field in the error raised when the id cannot be
    // found.
    target.tvItemStockRecordDateInfo = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordDateInfo, "field 'tvItemStockRecordDateInfo'", LinearLayout.class);
    target.tvItemStockRecordDay = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordDay, "field 'tvItemStockRecordDay'", TextView.class);
    target.tvItemStockRecordOut = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordOut, "field 'tvItemStockRecordOut'", TextView.class);
    target.tvItemStockRecordIn = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordIn, "field 'tvItemStockRecordIn'", TextView.class);
    target.tvItemStockRecordTime = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordTime, "field 'tvItemStockRecordTime'", TextView.class);
    target.tvItemStockRecordType = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordType, "field 'tvItemStockRecordType'", TextView.class);
    target.tvItemStockRecordNum = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordNum, "field 'tvItemStockRecordNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the null check above
    // and throw, instead of clearing the holder twice.
    this.target = null;

    target.tvItemStockRecordDateInfo = null;
    target.tvItemStockRecordDay = null;
    target.tvItemStockRecordOut = null;
    target.tvItemStockRecordIn = null;
    target.tvItemStockRecordTime = null;
    target.tvItemStockRecordType = null;
    target.tvItemStockRecordNum = null;
  }
}
