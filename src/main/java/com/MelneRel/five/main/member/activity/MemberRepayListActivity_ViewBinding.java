/*
 * Wires the bound fields of MemberRepayListActivity to views found by id under a root view. It
 * also routes clicks on btnTopLeft to the activity's onViewClicked through a debounced listener.
 * unbind() reverses this by nulling each field and removing the listener, and it may run only
 * once.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberRepayListActivity_ViewBinding implements Unbinder {
  private MemberRepayListActivity target;

  private View btnTopLeftView;

  public MemberRepayListActivity_ViewBinding(MemberRepayListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRepayListActivity_ViewBinding(final MemberRepayListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvMemberRepaymentRecord = Utils.findRequiredViewAsType(source, R.id.rvMemberRepaymentRecord, "field 'rvMemberRepaymentRecord'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    target.tv_No_Debt_Message = Utils.findRequiredViewAsType(source, R.id.tv_No_Debt_Message, "field 'tv_No_Debt_Message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    // The clicked view is kept so unbind() can detach its listener later.
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRepayListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshQueryList = null;
    target.rvMemberRepaymentRecord = null;
    target.llQueryListEmpty = null;
    target.tv_No_Debt_Message = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
