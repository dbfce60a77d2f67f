/*
 * Links a filter-group row holder to its layout. The constructor looks up the group's name label
 * and its option grid from the row view and stores both in the holder. unbind() nulls them, and it
 * may be called only once.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightGridView;

public class FilterCommonPopup$FilterMaxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.FilterMaxAdapter.ViewHolder target;

  public FilterCommonPopup$FilterMaxAdapter$ViewHolder_ViewBinding(
      FilterCommonPopup.FilterMaxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups fail at once if the row layout lacks the id or holds the wrong view type.
    target.tvItemFilterName = Utils.findRequiredViewAsType(source, R.id.tvItemFilterName, "field 'tvItemFilterName'", TextView.class);
    target.gvItemFilter = Utils.findRequiredViewAsType(source, R.id.gvItemFilter, "field 'gvItemFilter'", MeasHeightGridView.class);
  }

  @Override
  public void unbind() {
    FilterCommonPopup.FilterMaxAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFilterName = null;
    target.gvItemFilter = null;
  }
}
