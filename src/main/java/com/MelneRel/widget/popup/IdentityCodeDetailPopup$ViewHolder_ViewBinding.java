/*
 * Binds the six widgets of IdentityCodeDetailPopup.ViewHolder from the popup view, and unbind
 * releases them again. ButterKnife.bind in the holder's constructor finds this class by its name,
 * so the constructor runs once for each holder. unbind clears the same six fields and may be
 * called only once.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.EditTextView;

public class IdentityCodeDetailPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private IdentityCodeDetailPopup.ViewHolder target;

  @UiThread
  public IdentityCodeDetailPopup$ViewHolder_ViewBinding(IdentityCodeDetailPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the requested class, so the
    // view must contain all six ids with matching types.
    target.btnIdentityCodeCancel = Utils.findRequiredViewAsType(source, R.id.btnIdentityCodeCancel, "field 'btnIdentityCodeCancel'", Button.class);
    target.btnIdentityCodeSure = Utils.findRequiredViewAsType(source, R.id.btnIdentityCodeSure, "field 'btnIdentityCodeSure'", Button.class);
    target.tvIdentityCodeName = Utils.findRequiredViewAsType(source, R.id.tvIdentityCodeName, "field 'tvIdentityCodeName'", TextView.class);
    target.etvIdentityCodeValue = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodeValue, "field 'etvIdentityCodeValue'", EditText.class);
    target.etvIdentityCodeCostPrice = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodeCostPrice, "field 'etvIdentityCodeCostPrice'", EditTextView.class);
    target.etvIdentityCodePrice = Utils.findRequiredViewAsType(source, R.id.etvIdentityCodePrice, "field 'etvIdentityCodePrice'", EditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityCodeDetailPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call hits the exception above.
    this.target = null;

    target.btnIdentityCodeCancel = null;
    target.btnIdentityCodeSure = null;
    target.tvIdentityCodeName = null;
    target.etvIdentityCodeValue = null;
    target.etvIdentityCodeCostPrice = null;
    target.etvIdentityCodePrice = null;
  }
}
