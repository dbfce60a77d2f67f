/*
 * Connects ReferralRecordActivity's four view fields and its back button to the laid-out views,
 * and undoes that on unbind. The one-argument constructor searches the activity's whole decor
 * view. Each field lookup fails if the id is missing or the view has another type. A back button
 * click goes through a debouncing listener that forwards to onViewClicked.
 */
package com.MelneRel.five.main.referral.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralRecordActivity_ViewBinding implements Unbinder {
  private ReferralRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnTopLeftView;

  public ReferralRecordActivity_ViewBinding(ReferralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReferralRecordActivity_ViewBinding(final ReferralRecordActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.rvReferralRecord = Utils.findRequiredViewAsType(source, R.id.rvReferralRecord, "field 'rvReferralRecord'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReferralRecordActivity target = this.target;
    // A second unbind throws, because the first has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvTotalCount = null;
    target.rvReferralRecord = null;

    // Removing the listener drops its reference to the activity, so the button no longer holds it.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
