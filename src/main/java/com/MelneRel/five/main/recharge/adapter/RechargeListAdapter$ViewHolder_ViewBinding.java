/*
 * Binds the view fields of a RechargeListAdapter.ViewHolder to child views of one row layout, and
 * clears them again. The constructor looks up seven views by id inside the source view and stores
 * each one on the target with the expected widget type. unbind nulls those same fields and drops
 * the target, so each binding can be released once.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;

public class RechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.ViewHolder target;

  public RechargeListAdapter$ViewHolder_ViewBinding(RechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view has another
    // type. The quoted field text names the field in that failure.
    target.ivTimeName = Utils.findRequiredViewAsType(source, R.id.ivTimeName, "field 'ivTimeName'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'avatarImageView'", ImageType.class);
    target.tvPayTimes = Utils.findRequiredViewAsType(source, R.id.tvPayTimes, "field 'tvPayTimes'", ExtraBoldTextView.class);
    target.ivTimeNumber = Utils.findRequiredViewAsType(source, R.id.ivTimeNumber, "field 'ivTimeNumber'", ExtraBoldTextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
    target.tvDeducted = Utils.findRequiredViewAsType(source, R.id.tvDeducted, "field 'tvDeducted'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its row views without keeping them reachable
    // through these references.
    target.ivTimeName = null;
    target.ivTime = null;
    target.avatarImageView = null;
    target.tvPayTimes = null;
    target.ivTimeNumber = null;
    target.tvSurplus = null;
    target.tvDeducted = null;
  }
}
