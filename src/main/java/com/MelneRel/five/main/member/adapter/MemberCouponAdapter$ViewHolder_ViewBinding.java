/*
 * Connects a MemberCouponAdapter.ViewHolder to the views of one coupon row. The constructor looks
 * up seven views by id in source and stores each one in the matching holder field, and unbind
 * later sets those same fields back to null. ButterKnife.bind, called in the holder's constructor,
 * finds this class by its name and calls this constructor with the holder and its item view.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;

public class MemberCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberCouponAdapter.ViewHolder target;

  public MemberCouponAdapter$ViewHolder_ViewBinding(MemberCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, so the row layout must contain all seven ids.
    target.etvAmount = Utils.findRequiredViewAsType(source, R.id.etvAmount, "field 'etvAmount'", ExtraBoldTextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tvCouponTitle, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponColse = Utils.findRequiredViewAsType(source, R.id.tvCouponColse, "field 'tvCouponColse'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tvCouponType, "field 'tvCouponType'", TextView.class);
    target.rlCouponLeft = Utils.findRequiredViewAsType(source, R.id.rlCouponLeft, "field 'rlCouponLeft'", RelativeLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCouponAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvAmount = null;
    target.tvCouponTitle = null;
    target.tvCouponColse = null;
    target.tvCouponType = null;
    target.rlCouponLeft = null;
    target.ivCancel = null;
    target.tvSpec = null;
  }
}
