/*
 * Connects the fields of the member list row holder to the views in an inflated row and
 * disconnects them later. The constructor looks up each view by id in the row and assigns it to
 * the matching holder field. unbind() sets every field back to null and may run only once per
 * binding.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.SmoothCheckBox;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set to null once unbinding has happened, and
   * that null is how a repeated unbind is detected.
   */
  private MemberAdapter.ViewHolder target;

  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the given row view for the id and casts the result to the stated class.
    // A missing view or a view of another type makes ButterKnife throw, and the quoted field name
    // appears in that message. So the row layout must contain all eleven ids.
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.ivItemMemberListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'ivItemMemberListIcon'", AvatarImageView.class);
    target.tvItemMemberListName = Utils.findRequiredViewAsType(source, R.id.tvItemMemberListName, "field 'tvItemMemberListName'", TextView.class);
    target.tvItemMemberListPhone = Utils.findRequiredViewAsType(source, R.id.tvItemMemberListPhone, "field 'tvItemMemberListPhone'", TextView.class);
    target.llMemberListFunImgs = Utils.findRequiredViewAsType(source, R.id.llMemberListFunImgs, "field 'llMemberListFunImgs'", LinearLayout.class);
    target.tvMemberListDesc = Utils.findRequiredViewAsType(source, R.id.tvMemberListDesc, "field 'tvMemberListDesc'", TextView.class);
    target.tvMemberListDescIcon = Utils.findRequiredViewAsType(source, R.id.tvMemberListDescIcon, "field 'tvMemberListDescIcon'", ImageView.class);
    target.llMemberListInfo = Utils.findRequiredViewAsType(source, R.id.llMemberListInfo, "field 'llMemberListInfo'", LinearLayout.class);
    target.tvMemberListInfoNum = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoNum, "field 'tvMemberListInfoNum'", BrandTextView.class);
    target.tvMemberListInfoDesc = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoDesc, "field 'tvMemberListInfoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are released. A
    // second unbind() therefore finds null and throws IllegalStateException instead of quietly
    // doing nothing.
    MemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder stops referencing its row views after this, so none of its fields may be used
    // once unbind() has run.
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
