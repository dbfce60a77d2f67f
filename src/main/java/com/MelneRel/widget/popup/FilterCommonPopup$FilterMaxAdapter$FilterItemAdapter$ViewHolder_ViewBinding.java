/*
 * Binds the single check box of one filter option cell to FilterItemAdapter's ViewHolder and
 * clears it on unbind; a cell layout without a CheckBox under that id makes the lookup throw.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FilterCommonPopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target;

  @UiThread
  public FilterCommonPopup$FilterMaxAdapter$FilterItemAdapter$ViewHolder_ViewBinding(FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCommonPopup.FilterMaxAdapter.FilterItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's field is null, so that holder must not be used for a cell again.
    target.cbxItemFilterItem = null;
  }
}
