/*
 * Binds the record screen's title views and list into its fields and sends clicks on the top-left
 * button to onViewClicked. Each lookup throws with a descriptive message if a required view is
 * missing or has the wrong type. unbind clears the fields and the listener and may be called only
 * once.
 */
package com.MelneRel.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberRepaymentRecordActivity_ViewBinding implements Unbinder {
  private MemberRepaymentRecordActivity target;

  /**
   * Kept only so unbind can detach its listener; this button has no field in the activity.
   */
  private View btnTopLeftView;

  @UiThread
  public MemberRepaymentRecordActivity_ViewBinding(MemberRepaymentRecordActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRepaymentRecordActivity_ViewBinding(final MemberRepaymentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Bound only as a field with no click listener; the activity hides it.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rvMemberRepaymentRecord = Utils.findRequiredViewAsType(source, R.id.rvMemberRepaymentRecord, "field 'rvMemberRepaymentRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRepaymentRecordActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rvMemberRepaymentRecord = null;

    // Removes the listener, which holds target, before dropping the view reference.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
