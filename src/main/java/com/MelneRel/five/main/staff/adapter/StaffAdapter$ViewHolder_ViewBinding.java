/*
 * Attaches the name and account text views and the top divider of a staff row to
 * StaffAdapter.ViewHolder, and sets them to null again in unbind. ViewTop is looked up as a plain
 * View, with no type check.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHolder target;

  public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemShopAssistantName = Utils.findRequiredViewAsType(source, R.id.tvItemShopAssistantName, "field 'tvItemShopAssistantName'", TextView.class);
    target.tvItemShopAssistantAccount = Utils.findRequiredViewAsType(source, R.id.tvItemShopAssistantAccount, "field 'tvItemShopAssistantAccount'", TextView.class);
    target.ViewTop = Utils.findRequiredView(source, R.id.ViewTop, "field 'ViewTop'");
  }

  @Override
  public void unbind() {
    StaffAdapter.ViewHolder target = this.target;
    // Once the fields are cleared, target is null, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemShopAssistantName = null;
    target.tvItemShopAssistantAccount = null;
    target.ViewTop = null;
  }
}
