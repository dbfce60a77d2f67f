/*
 * Butter Knife view binding for the filter adapter's item holder: the constructor looks up the
 * check box in the inflated item view and stores it in the holder, and unbind clears that field so
 * the holder stops referencing the view.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterGoodsPopup$FilterItemGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target;

  @UiThread
  public FilterGoodsPopup$FilterItemGoodsAdapter$ViewHolder_ViewBinding(
      FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterGoodsPopup.FilterItemGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
