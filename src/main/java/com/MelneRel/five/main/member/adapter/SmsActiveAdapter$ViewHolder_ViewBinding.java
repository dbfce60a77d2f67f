/*
 * Connects a SmsActiveAdapter.ViewHolder to one scene row. The constructor stores the row
 * container, check box and text view found by id in source, and unbind nulls them again.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class SmsActiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmsActiveAdapter.ViewHolder target;

  public SmsActiveAdapter$ViewHolder_ViewBinding(SmsActiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if adapter_active_item lacks the id or holds a view
    // of another class.
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsActiveAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemMemberListSelect = null;
    target.cbxItemMemberListSelect = null;
    target.tvActive = null;
  }
}
