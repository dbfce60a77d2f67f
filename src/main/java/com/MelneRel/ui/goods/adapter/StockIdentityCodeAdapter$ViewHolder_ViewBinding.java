/*
 * Binds a StockIdentityCodeAdapter.ViewHolder to the four views of an identity-code row: the
 * select checkbox, arrow, name and value. The constructor resolves each one by id and type. unbind
 * nulls them and the target.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class StockIdentityCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockIdentityCodeAdapter.ViewHolder target;

  @UiThread
  public StockIdentityCodeAdapter$ViewHolder_ViewBinding(StockIdentityCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name if the id is missing or the view is not of
    // the requested type, here a SmoothCheckBox.
    target.cbxItemStockCodeSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemStockCodeSelect, "field 'cbxItemStockCodeSelect'", SmoothCheckBox.class);
    target.ivItemStockCodeArrow = Utils.findRequiredViewAsType(source, R.id.ivItemStockCodeArrow, "field 'ivItemStockCodeArrow'", ImageView.class);
    target.tvItemStockCodeName = Utils.findRequiredViewAsType(source, R.id.tvItemStockCodeName, "field 'tvItemStockCodeName'", TextView.class);
    target.tvItemStockCodeValue = Utils.findRequiredViewAsType(source, R.id.tvItemStockCodeValue, "field 'tvItemStockCodeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockIdentityCodeAdapter.ViewHolder target = this.target;
    // Clearing target right after the check means only the first unbind succeeds; any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemStockCodeSelect = null;
    target.ivItemStockCodeArrow = null;
    target.tvItemStockCodeName = null;
    target.tvItemStockCodeValue = null;
  }
}
