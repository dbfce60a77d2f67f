/*
 * Connects the deposit rule row holder's three fields to views in an inflated row by id, and
 * clears them on unbind. A second unbind throws, since the cleared target marks the binding as
 * already released.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;

public class MemberBRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberBRuleAdapter.ViewHolder target;

  public MemberBRuleAdapter$ViewHolder_ViewBinding(MemberBRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type. The row layout must
    // therefore provide all three.
    target.tvRuleMoney = Utils.findRequiredViewAsType(source, R.id.tvRuleMoney, "field 'tvRuleMoney'", ExtraBoldTextView.class);
    target.tvRuleMoneyGive = Utils.findRequiredViewAsType(source, R.id.tvRuleMoneyGive, "field 'tvRuleMoneyGive'", TextView.class);
    target.onNew_salesss = Utils.findRequiredViewAsType(source, R.id.onNew_salesss, "field 'onNew_salesss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberBRuleAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes a repeated unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleMoney = null;
    target.tvRuleMoneyGive = null;
    target.onNew_salesss = null;
  }
}
