/*
 * Binds the account-name TextView of one referral list row to a ReferralListAdapter.ViewHolder
 * using ButterKnife's Unbinder pattern: the constructor finds the view in the row, and unbind
 * clears it again.
 */
package com.MelneRel.ui.referral.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralListAdapter.ViewHolder target;

  @UiThread
  public ReferralListAdapter$ViewHolder_ViewBinding(ReferralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here and each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
  }
}
