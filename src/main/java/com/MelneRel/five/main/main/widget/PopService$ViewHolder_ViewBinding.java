/*
 * Binds the seven views of the customer-service popup's ViewHolder by id, and detaches them on
 * unbind. viewPopDismiss is fetched as a plain View, while the others are cast to their declared
 * types; btnSure is bound as a TextView, not a Button.
 */
package com.MelneRel.five.main.main.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopService$ViewHolder_ViewBinding implements Unbinder {
  private PopService.ViewHolder target;

  public PopService$ViewHolder_ViewBinding(PopService.ViewHolder target, View source) {
    this.target = target;

    // No cast is needed for a plain View, so findRequiredView is used; a missing id still throws.
    target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
    target.tvCent = Utils.findRequiredViewAsType(source, R.id.tvCent, "field 'tvCent'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivServiceCode = Utils.findRequiredViewAsType(source, R.id.ivServiceCode, "field 'ivServiceCode'", ImageView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
    target.btnCallService = Utils.findRequiredViewAsType(source, R.id.btnCallService, "field 'btnCallService'", Button.class);
  }

  @Override
  public void unbind() {
    PopService.ViewHolder target = this.target;
    // unbind may run only once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPopDismiss = null;
    target.tvCent = null;
    target.ivClose = null;
    target.ivServiceCode = null;
    target.btnSure = null;
    target.tvWorkTime = null;
    target.btnCallService = null;
  }
}
