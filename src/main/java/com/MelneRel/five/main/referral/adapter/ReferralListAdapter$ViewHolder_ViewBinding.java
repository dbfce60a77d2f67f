/*
 * Binds and clears the account-name TextView of a ReferralListAdapter.ViewHolder: the constructor
 * looks it up by id in the source view, and unbind nulls it.
 */
package com.MelneRel.five.main.referral.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralListAdapter.ViewHolder target;

  public ReferralListAdapter$ViewHolder_ViewBinding(ReferralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferralListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
  }
}
