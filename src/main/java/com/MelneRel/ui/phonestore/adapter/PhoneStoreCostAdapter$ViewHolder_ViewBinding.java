/*
 * Wires a PhoneStoreCostAdapter.ViewHolder to the views of one cost row. The constructor looks up
 * four views by id inside the source view and stores them in the holder's fields. unbind() later
 * clears those fields again. Utils.findRequiredViewAsType fails if a view is missing or has the
 * wrong type, and its quoted field name identifies the culprit.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhoneStoreCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private PhoneStoreCostAdapter.ViewHolder target;

  @UiThread
  public PhoneStoreCostAdapter$ViewHolder_ViewBinding(PhoneStoreCostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemPhoneStoreCostName = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreCostName, "field 'tvItemPhoneStoreCostName'", TextView.class);
    target.tvItemPhoneStoreCostValue = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreCostValue, "field 'tvItemPhoneStoreCostValue'", TextView.class);
    target.llItemPhoneStoreCost = Utils.findRequiredViewAsType(source, R.id.llItemPhoneStoreCost, "field 'llItemPhoneStoreCost'", LinearLayout.class);
    target.llItemPhoneStoreCostAdd = Utils.findRequiredViewAsType(source, R.id.llItemPhoneStoreCostAdd, "field 'llItemPhoneStoreCostAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneStoreCostAdapter.ViewHolder target = this.target;
    // Checking before clearing makes a repeated unbind() throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the view fields so this binding no longer refers to the holder.
    this.target = null;

    target.tvItemPhoneStoreCostName = null;
    target.tvItemPhoneStoreCostValue = null;
    target.llItemPhoneStoreCost = null;
    target.llItemPhoneStoreCostAdd = null;
  }
}
