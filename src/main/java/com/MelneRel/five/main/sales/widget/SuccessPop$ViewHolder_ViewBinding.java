/*
 * Connects the named views inside a popup layout to the fields of SuccessPop.ViewHolder, and later
 * disconnects them. The constructor looks up each view by id under the given root and assigns it
 * to the holder. unbind nulls the same fields so the holder stops referencing those views.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SuccessPop$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SuccessPop.ViewHolder target;

  public SuccessPop$ViewHolder_ViewBinding(SuccessPop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, so the layout must contain all ten views.
    target.rlSmsBill = Utils.findRequiredViewAsType(source, R.id.rlSmsBill, "field 'rlSmsBill'", RelativeLayout.class);
    target.rlEditTime = Utils.findRequiredViewAsType(source, R.id.rlEditTime, "field 'rlEditTime'", RelativeLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rlPrint, "field 'rlPrint'", RelativeLayout.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rlDeposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rlCancel, "field 'rlCancel'", RelativeLayout.class);
    target.tvbill = Utils.findRequiredViewAsType(source, R.id.tvbill, "field 'tvbill'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tvEditTime, "field 'tvEditTime'", TextView.class);
    target.tvEditPrint = Utils.findRequiredViewAsType(source, R.id.tvEditPrint, "field 'tvEditPrint'", TextView.class);
    target.tvEditDeposit = Utils.findRequiredViewAsType(source, R.id.tvEditDeposit, "field 'tvEditDeposit'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SuccessPop.ViewHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing an already cleared holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSmsBill = null;
    target.rlEditTime = null;
    target.rlPrint = null;
    target.rlDeposit = null;
    target.rlCancel = null;
    target.tvbill = null;
    target.tvEditTime = null;
    target.tvEditPrint = null;
    target.tvEditDeposit = null;
    target.rlDismiss = null;
  }
}
