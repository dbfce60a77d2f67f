/*
 * Binds the five views of the popup's holder: the confirm text, the face grid, the time section
 * and its start and end time pickers. Each is looked up by id in the popup view and cast. Unbind
 * nulls all five fields and can run only once, since a second call throws.
 */
package com.MelneRel.ui.staff.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FacePop$ViewHolder_ViewBinding implements Unbinder {
  private FacePop.ViewHolder target;

  @UiThread
  public FacePop$ViewHolder_ViewBinding(FacePop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the popup layout or the view
    // has a different type.
    target.tvPopBuyCartClear = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartClear, "field 'tvPopBuyCartClear'", TextView.class);
    target.grdFace = Utils.findRequiredViewAsType(source, R.id.grdFace, "field 'grdFace'", GridView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    // Both pickers must be TimePicker views in the layout despite their field names.
    target.startDatePicker = Utils.findRequiredViewAsType(source, R.id.startDatePicker, "field 'startDatePicker'", TimePicker.class);
    target.endDatePicker = Utils.findRequiredViewAsType(source, R.id.endDatePicker, "field 'endDatePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacePop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail the null check instead of running
    // again.
    this.target = null;

    target.tvPopBuyCartClear = null;
    target.grdFace = null;
    target.llTime = null;
    target.startDatePicker = null;
    target.endDatePicker = null;
  }
}
