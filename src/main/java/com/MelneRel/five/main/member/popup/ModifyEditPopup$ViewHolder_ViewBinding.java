/*
 * Wires the popup's list, dismiss area and title views into ModifyEditPopup.ViewHolder, then
 * releases them on unbind.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ModifyEditPopup$ViewHolder_ViewBinding implements Unbinder {
  private ModifyEditPopup.ViewHolder target;

  public ModifyEditPopup$ViewHolder_ViewBinding(ModifyEditPopup.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has the wrong type, so the popup
    // layout must contain all three views.
    target.rvSku = Utils.findRequiredViewAsType(source, R.id.rvSku, "field 'rvSku'", RecyclerView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyEditPopup.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSku = null;
    target.rlDismiss = null;
    target.tvPopTitle = null;
  }
}
