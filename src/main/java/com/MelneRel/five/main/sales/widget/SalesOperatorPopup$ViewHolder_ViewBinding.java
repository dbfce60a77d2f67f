/*
 * Connects a SalesOperatorPopup.ViewHolder to its views and later breaks that link. The
 * constructor looks up four required views in the popup layout and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesOperatorPopup$ViewHolder_ViewBinding implements Unbinder {
  private SalesOperatorPopup.ViewHolder target;

  /**
   * Each lookup is required. If an id is missing from source, or the view is not of the stated
   * class, Utils throws, and the message names the field that failed.
   */
  public SalesOperatorPopup$ViewHolder_ViewBinding(SalesOperatorPopup.ViewHolder target,
      View source) {
    this.target = target;

    target.rvSalesOperator = Utils.findRequiredViewAsType(source, R.id.rvSalesOperator, "field 'rvSalesOperator'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesOperatorPopup.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSalesOperator = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.rlDismiss = null;
  }
}
