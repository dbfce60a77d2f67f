/*
 * Binds the title and option grid of one filter category row to FilterMaxAdapter's ViewHolder, and
 * clears both on unbind.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightGridView;

public class FilterCommonPopup$FilterMaxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.FilterMaxAdapter.ViewHolder target;

  @UiThread
  public FilterCommonPopup$FilterMaxAdapter$ViewHolder_ViewBinding(FilterCommonPopup.FilterMaxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemFilterName = Utils.findRequiredViewAsType(source, R.id.tvItemFilterName, "field 'tvItemFilterName'", TextView.class);
    // The view under this id must be a MeasHeightGridView; any other type fails the type check and
    // throws with gvItemFilter named in the message.
    target.gvItemFilter = Utils.findRequiredViewAsType(source, R.id.gvItemFilter, "field 'gvItemFilter'", MeasHeightGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCommonPopup.FilterMaxAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFilterName = null;
    target.gvItemFilter = null;
  }
}
