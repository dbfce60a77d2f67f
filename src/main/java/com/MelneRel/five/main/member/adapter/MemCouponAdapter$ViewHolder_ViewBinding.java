/*
 * Connects each view field of a coupon row holder to its view in the row layout and nulls those
 * fields on unbind. The binding keeps the holder until unbind and refuses a second unbind.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class MemCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemCouponAdapter.ViewHolder target;

  public MemCouponAdapter$ViewHolder_ViewBinding(MemCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is absent or the view has
    // another type, so the coupon row layout must contain all six ids.
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tvCouponTitle, "field 'tvCouponTitle'", TextView.class);
    target.etvAmount = Utils.findRequiredViewAsType(source, R.id.etvAmount, "field 'etvAmount'", TextView.class);
    target.tvCouponColse = Utils.findRequiredViewAsType(source, R.id.tvCouponColse, "field 'tvCouponColse'", TextView.class);
  }

  @Override
  public void unbind() {
    MemCouponAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.rlItemMemberListSelect = null;
    target.cbxItemMemberListSelect = null;
    target.tvSpec = null;
    target.tvCouponTitle = null;
    target.etvAmount = null;
    target.tvCouponColse = null;
  }
}
