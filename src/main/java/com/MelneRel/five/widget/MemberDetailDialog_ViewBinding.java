/*
 * Copies each view of the member detail dialog's layout into the dialog's matching fields and
 * clears them again on unbind. ButterKnife.bind(dialog) reaches this class, which looks up
 * thirteen views by id and type under a source view.
 */
package com.MelneRel.five.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;

public class MemberDetailDialog_ViewBinding implements Unbinder {
  private MemberDetailDialog target;

  /**
   * When given only the dialog, it searches the window's decor view, so setContentView must
   * already have been called.
   */
  public MemberDetailDialog_ViewBinding(MemberDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing or has a different type, so the layout and
   * the field types must match.
   */
  public MemberDetailDialog_ViewBinding(MemberDetailDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivMemberAvatar = Utils.findRequiredViewAsType(source, R.id.ivMemberAvatar, "field 'ivMemberAvatar'", AvatarImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberNoPhone = Utils.findRequiredViewAsType(source, R.id.tvMemberNoPhone, "field 'tvMemberNoPhone'", TextView.class);
    target.ivMemberRankIcon = Utils.findRequiredViewAsType(source, R.id.ivMemberRankIcon, "field 'ivMemberRankIcon'", ImageView.class);
    target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tvMemberRank, "field 'tvMemberRank'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvSalesTimes = Utils.findRequiredViewAsType(source, R.id.tvSalesTimes, "field 'tvSalesTimes'", TextView.class);
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tvSalesAmount, "field 'tvSalesAmount'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tvReSelectMember = Utils.findRequiredViewAsType(source, R.id.tvReSelectMember, "field 'tvReSelectMember'", LinearLayout.class);
  }

  /**
   * Usable once: target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MemberDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding on to its views after unbinding.
    target.ivClose = null;
    target.ivMemberAvatar = null;
    target.tvMemberName = null;
    target.tvMemberNoPhone = null;
    target.ivMemberRankIcon = null;
    target.tvMemberRank = null;
    target.tvCouponCount = null;
    target.tvIntegral = null;
    target.tvBalance = null;
    target.tvSalesTimes = null;
    target.tvSalesAmount = null;
    target.tvProfit = null;
    target.tvReSelectMember = null;
  }
}
