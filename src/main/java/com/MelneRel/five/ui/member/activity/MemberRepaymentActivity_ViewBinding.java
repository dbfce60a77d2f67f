/*
 * Binds seven view fields of MemberRepaymentActivity and sends clicks on four views to its
 * onViewClicked method; these four ids match the activity's @OnClick list. Each clickable view is
 * kept in a private field, so unbind can detach its DebouncingOnClickListener. unbind clears the
 * fields and listeners once and throws if called again.
 */
package com.MelneRel.five.ui.member.activity;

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
   * Activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private MemberRepaymentActivity target;

  /**
   * Each view field below keeps one click target only so that unbind can remove its listener.
   */
  private View view2131758859;

  private View view2131755640;

  private View view2131758841;

  private View view2131755644;

  @UiThread
  public MemberRepaymentActivity_ViewBinding(MemberRepaymentActivity target) {
    // Uses the decor view as the root, so this must run after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRepaymentActivity_ViewBinding(final MemberRepaymentActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // txtTitleRightName is both a field and a click target, so it is looked up once, then cast and
    // also stored.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberRepaymentUnpaidMoney = Utils.findRequiredViewAsType(source, R.id.tvMemberRepaymentUnpaidMoney, "field 'tvMemberRepaymentUnpaidMoney'", ParfoisDecimalTextView.class);
    target.etMemberRepaymentRepayMoney = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentRepayMoney, "field 'etMemberRepaymentRepayMoney'", ParfoisDecimalEditText.class);
    target.etMemberRepaymentRemark = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentRemark, "field 'etMemberRepaymentRemark'", EditText.class);
    // llOper is bound the same way; the activity decides at click time whether to open the
    // operator popup.
    view = Utils.findRequiredView(source, R.id.llOper, "field 'llOper' and method 'onViewClicked'");
    target.llOper = Utils.castView(view, R.id.llOper, "field 'llOper'", RelativeLayout.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemberRepaymentUser = Utils.findRequiredViewAsType(source, R.id.etMemberRepaymentUser, "field 'etMemberRepaymentUser'", TextView.class);
    // btnTopLeft and btnMemberRepaymentRepay have no field on the activity; only their listeners
    // are bound here.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMemberRepaymentRepay, "method 'onViewClicked'");
    view2131755644 = view;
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
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvMemberRepaymentUnpaidMoney = null;
    target.etMemberRepaymentRepayMoney = null;
    target.etMemberRepaymentRemark = null;
    target.llOper = null;
    target.etMemberRepaymentUser = null;

    // Each listener captures target, so it is detached before its stored view is nulled.
    view2131758859.setOnClickListener(null);
    view2131758859 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131758841.setOnClickListener(null);
    view2131758841 = null;
    view2131755644.setOnClickListener(null);
    view2131755644 = null;
  }
}
