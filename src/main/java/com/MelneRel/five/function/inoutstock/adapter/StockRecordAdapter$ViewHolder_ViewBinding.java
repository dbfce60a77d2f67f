/*
 * Binds the seven view fields of a stock-record row holder to views found by id in an inflated
 * row, and clears them again on unbind. The constructor looks up each id with Butter Knife's
 * required-view helpers, which throw when a view is absent or of another type. unbind nulls the
 * same fields and refuses to run a second time.
 */
package com.MelneRel.five.function.inoutstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private StockRecordAdapter.ViewHolder target;

  @UiThread
  public StockRecordAdapter$ViewHolder_ViewBinding(StockRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The date-info id is cast to LinearLayout rather than TextView, so the row layout must use a
    // LinearLayout for that id or binding throws.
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
    // target is cleared before the fields, so any second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
