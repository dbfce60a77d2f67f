/*
 * Binds the ten views of a member card row holder to views found by id in the row, and clears them
 * in unbind. Each lookup also checks the view's type, so the holder fields can be used without
 * casts as soon as it is built. unbind can run only once.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;

public class MemberRecharListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRecharListAdapter.ViewHolder target;

  public MemberRecharListAdapter$ViewHolder_ViewBinding(MemberRecharListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCarRights = Utils.findRequiredViewAsType(source, R.id.ivCarRights, "field 'ivCarRights'", TextView.class);
    // The rlRenew field is bound to the id rlRenews, which the holder's @BindView annotation also
    // names.
    target.rlRenew = Utils.findRequiredViewAsType(source, R.id.rlRenews, "field 'rlRenew'", RelativeLayout.class);
    target.ivTimeName = Utils.findRequiredViewAsType(source, R.id.ivTimeName, "field 'ivTimeName'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
    target.tvDeducted = Utils.findRequiredViewAsType(source, R.id.tvDeducted, "field 'tvDeducted'", TextView.class);
    // The avatar field is looked up as the custom ImageType view under the id
    // ivItemMemberListIcon.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'avatarImageView'", ImageType.class);
    // These two counters must be ExtraBoldTextView in the layout, or the lookup throws.
    target.tvPayTimes = Utils.findRequiredViewAsType(source, R.id.tvPayTimes, "field 'tvPayTimes'", ExtraBoldTextView.class);
    target.ivTimeNumber = Utils.findRequiredViewAsType(source, R.id.ivTimeNumber, "field 'ivTimeNumber'", ExtraBoldTextView.class);
    // This view opens the card menu popup, so the row cannot be built without it.
    target.tv_mem_card_List_get = Utils.findRequiredViewAsType(source, R.id.tv_mem_card_List_get, "field 'tv_mem_card_List_get'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRecharListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling it again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its views after unbind.
    target.ivCarRights = null;
    target.rlRenew = null;
    target.ivTimeName = null;
    target.ivTime = null;
    target.tvSurplus = null;
    target.tvDeducted = null;
    target.avatarImageView = null;
    target.tvPayTimes = null;
    target.ivTimeNumber = null;
    target.tv_mem_card_List_get = null;
  }
}
