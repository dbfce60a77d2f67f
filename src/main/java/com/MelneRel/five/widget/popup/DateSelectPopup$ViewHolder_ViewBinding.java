/*
 * ButterKnife binding for DateSelectPopup.ViewHolder. The constructor looks up the holder's five
 * radio buttons and its divider view in the given source view. unbind later sets those fields back
 * to null.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class DateSelectPopup$ViewHolder_ViewBinding implements Unbinder {
  private DateSelectPopup.ViewHolder target;

  public DateSelectPopup$ViewHolder_ViewBinding(DateSelectPopup.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not a RadioButton, so a
    // layout mismatch fails here rather than later as a null field.
    target.rbDateSelectToday = Utils.findRequiredViewAsType(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    target.rbDateSelectYesterday = Utils.findRequiredViewAsType(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    target.rbDateSelectMonth = Utils.findRequiredViewAsType(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    target.rbDateSelectOther = Utils.findRequiredViewAsType(source, R.id.rbDateSelectOther, "field 'rbDateSelectOther'", RadioButton.class);
    target.rbDateSelectAll = Utils.findRequiredViewAsType(source, R.id.rbDateSelectAll, "field 'rbDateSelectAll'", RadioButton.class);
    target.vvAll = Utils.findRequiredView(source, R.id.vvAll, "field 'vvAll'");
  }

  @Override
  public void unbind() {
    DateSelectPopup.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.rbDateSelectOther = null;
    target.rbDateSelectAll = null;
    target.vvAll = null;
  }
}
