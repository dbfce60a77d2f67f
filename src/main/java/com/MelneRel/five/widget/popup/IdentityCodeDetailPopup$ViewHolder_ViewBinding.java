/*
 * Binds the six views of an IdentityCodeDetailPopup.ViewHolder from a root view by resource id,
 * and clears them again on unbind. The constructor fills every field at once. unbind nulls the
 * same six fields and can run only once per instance.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.EditTextView;

public class IdentityCodeDetailPopup$ViewHolder_ViewBinding implements Unbinder {
  private IdentityCodeDetailPopup.ViewHolder target;

  public IdentityCodeDetailPopup$ViewHolder_ViewBinding(IdentityCodeDetailPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.btnIdentityCodeCancel = Utils.findRequiredViewAsType(source, R.id.btnIdentityCodeCancel, "field 'btnIdentityCodeCancel'", Button.class);
    target.btnIdentityCodeSure = Utils.findRequiredViewAsType(source, R.id.btnIdentityCodeSure, "field 'btnIdentityCodeSure'", Button.class);
    target.tvIdentityCodeName = Utils.findRequiredViewAsType(source, R.id.tvIdentityCodeName, "field 'tvIdentityCodeName'", TextView.class);
    target.etvIdentityCodeValue = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodeValue, "field 'etvIdentityCodeValue'", EditText.class);
    target.etvIdentityCodeCostPrice = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodeCostPrice, "field 'etvIdentityCodeCostPrice'", EditTextView.class);
    target.etvIdentityCodePrice = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodePrice, "field 'etvIdentityCodePrice'", EditTextView.class);
  }

  @Override
  public void unbind() {
    IdentityCodeDetailPopup.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnIdentityCodeCancel = null;
    target.btnIdentityCodeSure = null;
    target.tvIdentityCodeName = null;
    target.etvIdentityCodeValue = null;
    target.etvIdentityCodeCostPrice = null;
    target.etvIdentityCodePrice = null;
  }
}
