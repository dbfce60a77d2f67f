/*
 * Binds the six view fields of SmsBasicCouponAdapter.ViewHolder to the views with matching ids
 * inside one row, and nulls those fields again on unbind.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class SmsBasicCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmsBasicCouponAdapter.ViewHolder target;

  public SmsBasicCouponAdapter$ViewHolder_ViewBinding(SmsBasicCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not of the given
    // class, so the layout must define all six ids with these types.
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tvCouponTitle, "field 'tvCouponTitle'", TextView.class);
    target.etvAmount = Utils.findRequiredViewAsType(source, R.id.etvAmount, "field 'etvAmount'", TextView.class);
    target.tvCouponColse = Utils.findRequiredViewAsType(source, R.id.tvCouponColse, "field 'tvCouponColse'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsBasicCouponAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind finds
    // nothing held and throws IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemMemberListSelect = null;
    target.cbxItemMemberListSelect = null;
    target.tvSpec = null;
    target.tvCouponTitle = null;
    target.etvAmount = null;
    target.tvCouponColse = null;
  }
}
