/*
 * Binds the popup's six views into its holder from the popup root: the group list, the Clear,
 * Cancel and Sure labels, the tag strip and the horizontal scroller around it. The constructor
 * must run before the holder's fields are read, and unbind() nulls them all, after which the
 * holder is unusable.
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

public class FilterCommonPopup$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.ViewHolder target;

  public FilterCommonPopup$ViewHolder_ViewBinding(FilterCommonPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the popup layout lacks the id or holds a view of another type, so the
    // layout and these fields must change together.
    target.lvPopFilterCommonList = Utils.findRequiredViewAsType(source, R.id.lvPopFilterCommonList, "field 'lvPopFilterCommonList'", ListView.class);
    target.tvPopFilterCommonClear = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonClear, "field 'tvPopFilterCommonClear'", TextView.class);
    target.tvPopFilterCommonCancel = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonCancel, "field 'tvPopFilterCommonCancel'", TextView.class);
    target.tvPopFilterCommonSure = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonSure, "field 'tvPopFilterCommonSure'", TextView.class);
    target.llMemberListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llMemberListEasyFilter, "field 'llMemberListEasyFilter'", TagHorizontalLayout.class);
    target.hScll = Utils.findRequiredViewAsType(source, R.id.hScll, "field 'hScll'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    FilterCommonPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a second unbind() throws.
    this.target = null;

    target.lvPopFilterCommonList = null;
    target.tvPopFilterCommonClear = null;
    target.tvPopFilterCommonCancel = null;
    target.tvPopFilterCommonSure = null;
    target.llMemberListEasyFilter = null;
    target.hScll = null;
  }
}
