/*
 * Binds and unbinds the check box of one filter-grid row: the constructor finds cbxItemFilterItem
 * in the inflated row and stores it on the holder, and unbind() clears both that field and the
 * held target.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterGoodsPopup$FilterItemGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target;

  public FilterGoodsPopup$FilterItemGoodsAdapter$ViewHolder_ViewBinding(FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind(), so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
