/*
 * Connects a filter-item holder to its layout so the holder's CheckBox field can be used directly.
 * The constructor fills that field from the item view and unbind() clears it again.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterCommonPopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target;

  public FilterCommonPopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding(
      FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the view with this id is missing or is not a
    // CheckBox.
    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target = this.target;
    // Clearing the stored target first makes a second unbind() throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
