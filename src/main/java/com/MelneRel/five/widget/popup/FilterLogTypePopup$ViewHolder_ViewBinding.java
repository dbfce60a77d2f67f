/*
 * Fills the popup's top-level view holder with the six views the filter popup works with: the list
 * of filter groups, the three action text views for reselect, cancel and confirm, the tag strip
 * and a horizontal scroll view. Each lookup is by id within the popup's root view and fails at
 * once if the view is absent or not of the expected class, so a layout change that drops or
 * retypes one of them shows up at construction. Unbind may run only once; it drops the holder
 * reference first, then nulls every field.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.TagHorizontalLayout;

public class FilterLogTypePopup$ViewHolder_ViewBinding implements Unbinder {
  private FilterLogTypePopup.ViewHolder target;

  public FilterLogTypePopup$ViewHolder_ViewBinding(FilterLogTypePopup.ViewHolder target,
      View source) {
    this.target = target;

    target.lvPopFilterCommonList = Utils.findRequiredViewAsType(source, R.id.lvPopFilterCommonList, "field 'lvPopFilterCommonList'", ListView.class);
    target.tvPopFilterCommonClear = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonClear, "field 'tvPopFilterCommonClear'", TextView.class);
    target.tvPopFilterCommonCancel = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonCancel, "field 'tvPopFilterCommonCancel'", TextView.class);
    target.tvPopFilterCommonSure = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonSure, "field 'tvPopFilterCommonSure'", TextView.class);
    target.llMemberListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llMemberListEasyFilter, "field 'llMemberListEasyFilter'", TagHorizontalLayout.class);
    target.hScll = Utils.findRequiredViewAsType(source, R.id.hScll, "field 'hScll'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    FilterLogTypePopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPopFilterCommonList = null;
    target.tvPopFilterCommonClear = null;
    target.tvPopFilterCommonCancel = null;
    target.tvPopFilterCommonSure = null;
    target.llMemberListEasyFilter = null;
    target.hScll = null;
  }
}
