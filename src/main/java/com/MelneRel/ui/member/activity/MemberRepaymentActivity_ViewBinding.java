/*
 * Wires a MemberRepaymentActivity's views into its fields and routes clicks on four views to its
 * single onViewClicked method, then undoes both on unbind. The constructor looks up each view by
 * id under the source view and throws if a required view is missing or has the wrong type. It
 * keeps its own references to the clickable views so that unbind can detach their listeners.
 * unbind may be called only once, because a second call finds target already cleared and throws.
 */
package com.MelneRel.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class MemberRepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the flag that detects a second
   * unbind.
   */
  private MemberRepaymentActivity target;

  /**
   * Held only so unbind can remove the click listener; txtTitleRightName and llOper are also
   * stored in the target, but btnTopLeft and the repay button are not.
   */
  private View txtTitleRightNameView;
  private View llOperView;
  private View btnTopLeftView;
  private View btnMemberRepaymentRepayView;

  @UiThread
  public MemberRepaymentActivity_ViewBinding(MemberRepaymentActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRepaymentActivity_ViewBinding(final MemberRepaymentActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // If the id is absent, findRequiredView throws with this description, which names both the
    // field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // All four listeners forward to the same onViewClicked, which must tell the views apart by id;
    // the debouncing base class ignores a click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberRepaymentUnpaidMoney = Utils.findRequiredViewAsType(source, R.id.tvMemberRepaymentUnpaidMoney, "field 'tvMemberRepaymentUnpaidMoney'", ParfoisDecimalTextView.class);
    target.etMemberRepaymentRepayMoney = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentRepayMoney, "field 'etMemberRepaymentRepayMoney'", ParfoisDecimalEditText.class);
    target.etMemberRepaymentRemark = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentRemark, "field 'etMemberRepaymentRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llOper, "field 'llOper' and method 'onViewClicked'");
    target.llOper = Utils.castView(view, R.id.llOper, "field 'llOper'", RelativeLayout.class);
    llOperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemberRepaymentUser = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentUser, "field 'etMemberRepaymentUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMemberRepaymentRepay, "method 'onViewClicked'");
    btnMemberRepaymentRepayView = view;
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
    MemberRepaymentActivity target = this.target;
    // The field is read into a local and cleared first, so a repeated call fails fast instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvMemberRepaymentUnpaidMoney = null;
    target.etMemberRepaymentRepayMoney = null;
    target.etMemberRepaymentRemark = null;
    target.llOper = null;
    target.etMemberRepaymentUser = null;

    // Listeners are detached before the view references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    llOperView.setOnClickListener(null);
    llOperView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnMemberRepaymentRepayView.setOnClickListener(null);
    btnMemberRepaymentRepayView = null;
  }
}
