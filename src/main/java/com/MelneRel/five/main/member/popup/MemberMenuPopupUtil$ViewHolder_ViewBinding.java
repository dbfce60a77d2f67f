/*
 * Looks up the five menu rows of a MemberMenuPopupUtil.ViewHolder by id in the source view as
 * RelativeLayouts, and clears them on unbind. Because unbind nulls the stored target first, a
 * second call throws IllegalStateException.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberMenuPopupUtil$ViewHolder_ViewBinding implements Unbinder {
  private MemberMenuPopupUtil.ViewHolder target;

  public MemberMenuPopupUtil$ViewHolder_ViewBinding(MemberMenuPopupUtil.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing or its view is not a RelativeLayout, so the
    // pop_member_menu_layout inflated in showMemberMenuPopup must provide all five.
    target.rlMemberDetail = Utils.findRequiredViewAsType(source, R.id.rlMemberDetail, "field 'rlMemberDetail'", RelativeLayout.class);
    target.rlModifyLevel = Utils.findRequiredViewAsType(source, R.id.rlModifyLevel, "field 'rlModifyLevel'", RelativeLayout.class);
    target.rlEditIntegral = Utils.findRequiredViewAsType(source, R.id.rlEditIntegral, "field 'rlEditIntegral'", RelativeLayout.class);
    target.rlModifyPassword = Utils.findRequiredViewAsType(source, R.id.rlModifyPassword, "field 'rlModifyPassword'", RelativeLayout.class);
    target.rlModifyDelete = Utils.findRequiredViewAsType(source, R.id.rlModifyDelete, "field 'rlModifyDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberMenuPopupUtil.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMemberDetail = null;
    target.rlModifyLevel = null;
    target.rlEditIntegral = null;
    target.rlModifyPassword = null;
    target.rlModifyDelete = null;
  }
}
