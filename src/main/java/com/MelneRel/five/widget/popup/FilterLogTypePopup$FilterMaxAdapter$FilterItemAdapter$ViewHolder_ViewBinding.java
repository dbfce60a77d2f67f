/*
 * Connects the check box in one filter option cell to its holder: the constructor finds the
 * required view by id in the inflated cell and stores it in the holder's field. Unbind clears that
 * field and the stored holder reference, and throws if it has already run once.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterLogTypePopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterLogTypePopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target;

  public FilterLogTypePopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding(
      FilterLogTypePopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterLogTypePopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
