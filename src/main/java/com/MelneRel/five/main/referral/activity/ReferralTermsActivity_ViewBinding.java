/*
 * Connects ReferralTermsActivity's three view fields and its back button to the laid-out views,
 * and clears them on unbind. The one-argument constructor searches the decor view. Each lookup
 * fails if the id is missing or the view has another type.
 */
package com.MelneRel.five.main.referral.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralTermsActivity_ViewBinding implements Unbinder {
  private ReferralTermsActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View btnTopLeftView;

  public ReferralTermsActivity_ViewBinding(ReferralTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReferralTermsActivity_ViewBinding(final ReferralTermsActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvReferralTerms = Utils.findRequiredViewAsType(source, R.id.tvReferralTerms, "field 'tvReferralTerms'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // A debouncing listener drops a repeat click while an earlier one is still being handled, then
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReferralTermsActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvReferralTerms = null;

    // Clearing the listener drops its reference to the activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
