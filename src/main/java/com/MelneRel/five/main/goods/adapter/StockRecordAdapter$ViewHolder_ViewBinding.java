/*
 * Binds nine views of a StockRecordAdapter.ViewHolder from an inflated record row and releases
 * them on unbind. The constructor fills the fields and unbind nulls the same set, so the two lists
 * must stay matched.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockRecordAdapter.ViewHolder target;

  public StockRecordAdapter$ViewHolder_ViewBinding(StockRecordAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    // This field is looked up as a LinearLayout despite its name, so the view with this id in the
    // row layout must be a LinearLayout or the type check throws.
    target.tvItemStockRecordDateInfo = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordDateInfo, "field 'tvItemStockRecordDateInfo'", LinearLayout.class);
    target.tvItemStockRecordDay = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordDay, "field 'tvItemStockRecordDay'", TextView.class);
    target.tvItemStockRecordOut = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordOut, "field 'tvItemStockRecordOut'", TextView.class);
    target.tvItemStockRecordIn = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordIn, "field 'tvItemStockRecordIn'", TextView.class);
    target.tvItemStockRecordTime = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordTime, "field 'tvItemStockRecordTime'", TextView.class);
    target.tvItemStockRecordType = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordType, "field 'tvItemStockRecordType'", TextView.class);
    target.tvItemStockRecordNum = Utils.findRequiredViewAsType(source, R.id.tvItemStockRecordNum, "field 'tvItemStockRecordNum'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rlTag, "field 'rlTag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockRecordAdapter.ViewHolder target = this.target;
    // Unbinding works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStockRecordDateInfo = null;
    target.tvItemStockRecordDay = null;
    target.tvItemStockRecordOut = null;
    target.tvItemStockRecordIn = null;
    target.tvItemStockRecordTime = null;
    target.tvItemStockRecordType = null;
    target.tvItemStockRecordNum = null;
    target.tvItemTag = null;
    target.rlTag = null;
  }
}
