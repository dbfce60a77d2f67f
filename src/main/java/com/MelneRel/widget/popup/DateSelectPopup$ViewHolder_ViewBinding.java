/*
 * Binds the four date radio buttons of DateSelectPopup.ViewHolder from the popup view and sets
 * them back to null on unbind; ButterKnife.bind finds this class by the holder's binary name plus
 * "_ViewBinding".
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class DateSelectPopup$ViewHolder_ViewBinding implements Unbinder {
  private DateSelectPopup.ViewHolder target;

  @UiThread
  public DateSelectPopup$ViewHolder_ViewBinding(DateSelectPopup.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RadioButton, and the message
    // names the field, so a layout missing any of the four buttons fails while the popup is being
    // built.
    target.rbDateSelectToday = Utils.findRequiredViewAsType(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    target.rbDateSelectYesterday = Utils.findRequiredViewAsType(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    target.rbDateSelectMonth = Utils.findRequiredViewAsType(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    target.rbDateSelectOther = Utils.findRequiredViewAsType(source, R.id.rbDateSelectOther, "field 'rbDateSelectOther'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectPopup.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.rbDateSelectOther = null;
  }
}
