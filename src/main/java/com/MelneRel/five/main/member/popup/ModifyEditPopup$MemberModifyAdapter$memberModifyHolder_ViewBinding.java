/*
 * Binds the tvName text view of a member-rank list row to its holder and clears it again on
 * unbind.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ModifyEditPopup$MemberModifyAdapter$memberModifyHolder_ViewBinding implements Unbinder {
  private ModifyEditPopup.MemberModifyAdapter.memberModifyHolder target;

  public ModifyEditPopup$MemberModifyAdapter$memberModifyHolder_ViewBinding(ModifyEditPopup.MemberModifyAdapter.memberModifyHolder target,
      View source) {
    this.target = target;

    // Looks the view up under source and throws if it is absent or not a TextView, so a row layout
    // lacking tvName fails here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyEditPopup.MemberModifyAdapter.memberModifyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
