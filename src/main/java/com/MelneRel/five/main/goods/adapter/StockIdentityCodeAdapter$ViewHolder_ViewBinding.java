/*
 * Binds the four row views of a StockIdentityCodeAdapter.ViewHolder by id from an inflated row,
 * and clears them again when unbind is called.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class StockIdentityCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockIdentityCodeAdapter.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, so a row layout that lacks one of these ids, or has a
   * view of another type under it, fails here with an exception naming the field instead of
   * leaving it null.
   */
  public StockIdentityCodeAdapter$ViewHolder_ViewBinding(StockIdentityCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbxItemStockCodeSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemStockCodeSelect, "field 'cbxItemStockCodeSelect'", SmoothCheckBox.class);
    target.ivItemStockCodeArrow = Utils.findRequiredViewAsType(source, R.id.ivItemStockCodeArrow, "field 'ivItemStockCodeArrow'", ImageView.class);
    target.tvItemStockCodeName = Utils.findRequiredViewAsType(source, R.id.tvItemStockCodeName, "field 'tvItemStockCodeName'", TextView.class);
    target.tvItemStockCodeValue = Utils.findRequiredViewAsType(source, R.id.tvItemStockCodeValue, "field 'tvItemStockCodeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    StockIdentityCodeAdapter.ViewHolder target = this.target;
    // Unbinding works only once: target is nulled straight after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemStockCodeSelect = null;
    target.ivItemStockCodeArrow = null;
    target.tvItemStockCodeName = null;
    target.tvItemStockCodeValue = null;
  }
}
