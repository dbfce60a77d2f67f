/*
 * Fills the view fields of a MemberAdapter.ViewHolder from one inflated list row and clears them
 * again on unbind. The constructor looks up each of the row's eleven views by id under the given
 * row view and casts it to the field's type. No listeners are attached here; MemberAdapter.getView
 * sets click handling itself each time a row is bound.
 */
package com.MelneRel.ui.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.ViewHolder target;

  @UiThread
  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with the quoted field
    // description rather than leaving a null field.
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.ivItemMemberListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'ivItemMemberListIcon'", AvatarImageView.class);
    target.tvItemMemberListName = Utils.findRequiredViewAsType(source, R.id.tvItemMemberListName, "field 'tvItemMemberListName'", TextView.class);
    target.tvItemMemberListPhone = Utils.findRequiredViewAsType(source, R.id.tvItemMemberListPhone, "field 'tvItemMemberListPhone'", TextView.class);
    target.llMemberListFunImgs = Utils.findRequiredViewAsType(source, R.id.llMemberListFunImgs, "field 'llMemberListFunImgs'", LinearLayout.class);
    target.tvMemberListDesc = Utils.findRequiredViewAsType(source, R.id.tvMemberListDesc, "field 'tvMemberListDesc'", TextView.class);
    target.tvMemberListDescIcon = Utils.findRequiredViewAsType(source, R.id.tvMemberListDescIcon, "field 'tvMemberListDescIcon'", ImageView.class);
    target.llMemberListInfo = Utils.findRequiredViewAsType(source, R.id.llMemberListInfo, "field 'llMemberListInfo'", LinearLayout.class);
    target.tvMemberListInfoNum = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoNum, "field 'tvMemberListInfoNum'", TextView.class);
    target.tvMemberListInfoDesc = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoDesc, "field 'tvMemberListInfoDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.rlItemMemberListSelect = null;
    target.cbxItemMemberListSelect = null;
    target.ivItemMemberListIcon = null;
    target.tvItemMemberListName = null;
    target.tvItemMemberListPhone = null;
    target.llMemberListFunImgs = null;
    target.tvMemberListDesc = null;
    target.tvMemberListDescIcon = null;
    target.llMemberListInfo = null;
    target.tvMemberListInfoNum = null;
    target.tvMemberListInfoDesc = null;
  }
}
