/*
 * Wires a filter group row's holder to its views: the constructor finds the group title text view
 * and the option grid by id inside the row and assigns them to the holder, failing if either is
 * missing or of another class. Unbind drops the holder reference, nulls both fields and refuses a
 * second call by throwing.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightGridView;

public class FilterLogTypePopup$FilterMaxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterLogTypePopup.FilterMaxAdapter.ViewHolder target;

  public FilterLogTypePopup$FilterMaxAdapter$ViewHolder_ViewBinding(
      FilterLogTypePopup.FilterMaxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemFilterName = Utils.findRequiredViewAsType(source, R.id.tvItemFilterName, "field 'tvItemFilterName'", TextView.class);
    target.gvItemFilter = Utils.findRequiredViewAsType(source, R.id.gvItemFilter, "field 'gvItemFilter'", MeasHeightGridView.class);
  }

  @Override
  public void unbind() {
    FilterLogTypePopup.FilterMaxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFilterName = null;
    target.gvItemFilter = null;
  }
}
