/*
 * Binds the filter popup's category list and its Clear, Cancel and Sure labels to
 * FilterCommonPopup.ViewHolder; ButterKnife.bind reaches this class through the holder's binary
 * name plus "_ViewBinding".
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterCommonPopup$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.ViewHolder target;

  @UiThread
  public FilterCommonPopup$ViewHolder_ViewBinding(FilterCommonPopup.ViewHolder target, View source) {
    this.target = target;

    // All four views are required. A missing id or a mismatched type throws during the popup's
    // construction, before any click listener is attached.
    target.lvPopFilterCommonList = Utils.findRequiredViewAsType(source, R.id.lvPopFilterCommonList, "field 'lvPopFilterCommonList'", ListView.class);
    target.tvPopFilterCommonClear = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonClear, "field 'tvPopFilterCommonClear'", TextView.class);
    target.tvPopFilterCommonCancel = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonCancel, "field 'tvPopFilterCommonCancel'", TextView.class);
    target.tvPopFilterCommonSure = Utils.findRequiredViewAsType(source, R.id.tvPopFilterCommonSure, "field 'tvPopFilterCommonSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCommonPopup.ViewHolder target = this.target;
    // Clearing twice throws. After unbind the holder's four fields are null and must not be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPopFilterCommonList = null;
    target.tvPopFilterCommonClear = null;
    target.tvPopFilterCommonCancel = null;
    target.tvPopFilterCommonSure = null;
  }
}
