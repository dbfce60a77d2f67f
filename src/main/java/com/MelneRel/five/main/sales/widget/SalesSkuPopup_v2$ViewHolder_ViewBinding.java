/*
 * Fills the popup holder's fields with the views found by id under the popup root view and nulls
 * them again on unbind. It keeps the same one-shot bind and unbind contract as the row binding.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesSkuPopup_v2$ViewHolder_ViewBinding implements Unbinder {
  private SalesSkuPopup_v2.ViewHolder target;

  public SalesSkuPopup_v2$ViewHolder_ViewBinding(SalesSkuPopup_v2.ViewHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    // rvSku and rvAttribute must both be RecyclerViews in the layout; any other view type with
    // those ids makes this lookup throw as soon as the holder is built.
    target.rvSku = Utils.findRequiredViewAsType(source, R.id.rvSku, "field 'rvSku'", RecyclerView.class);
    target.rlSerial = Utils.findRequiredViewAsType(source, R.id.rlSerial, "field 'rlSerial'", RelativeLayout.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rvAttribute, "field 'rvAttribute'", RecyclerView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tvAttribute, "field 'tvAttribute'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesSkuPopup_v2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.tvCount = null;
    target.tvConfirm = null;
    target.rvSku = null;
    target.rlSerial = null;
    target.rvAttribute = null;
    target.rlDismiss = null;
    target.tvPopTitle = null;
    target.tvAttribute = null;
  }
}
