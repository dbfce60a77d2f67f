/*
 * Connects a MemberRepayListAdapter.ViewHolder to one repayment row. The constructor finds five
 * views by id in source and stores them in the holder's fields, and unbind sets the same five
 * fields back to null, so the holder no longer references the views.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;

public class MemberRepayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRepayListAdapter.ViewHolder target;

  public MemberRepayListAdapter$ViewHolder_ViewBinding(MemberRepayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // class, so the row must hold all five ids.
    target.tvItemRepaymentRecordDate = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordDate, "field 'tvItemRepaymentRecordDate'", TextView.class);
    target.tvItemRepaymentRecordRepayMoney = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordRepayMoney, "field 'tvItemRepaymentRecordRepayMoney'", ExtraBoldTextView.class);
    target.tvItemRepaymentRecordRemark = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordRemark, "field 'tvItemRepaymentRecordRemark'", TextView.class);
    target.tv_repay_list_Money = Utils.findRequiredViewAsType(source, R.id.tv_repay_list_Money, "field 'tv_repay_list_Money'", TextView.class);
    target.tv_repay_Remake = Utils.findRequiredViewAsType(source, R.id.tv_repay_Remake, "field 'tv_repay_Remake'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRepayListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRepaymentRecordDate = null;
    target.tvItemRepaymentRecordRepayMoney = null;
    target.tvItemRepaymentRecordRemark = null;
    target.tv_repay_list_Money = null;
    target.tv_repay_Remake = null;
  }
}
