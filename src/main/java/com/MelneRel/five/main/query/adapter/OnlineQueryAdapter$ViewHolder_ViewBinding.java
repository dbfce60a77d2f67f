/*
 * Looks up each view field of OnlineQueryAdapter.ViewHolder by id inside one row view, and clears
 * those fields again on unbind. The constructor does every lookup at once. A missing id or a view
 * of the wrong class fails right there instead of on first use. unbind may run only once;
 * afterwards every view field of the holder is null.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.TagHorizontalLayout;

public class OnlineQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OnlineQueryAdapter.ViewHolder target;

  /**
   * source is the row's root view. Each Utils.findRequiredViewAsType call throws if the id is
   * absent from source or the found view is not the given class, and the quoted field name goes
   * into that error. So the row layout must contain all 22 ids with matching view types.
   */
  public OnlineQueryAdapter$ViewHolder_ViewBinding(OnlineQueryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.llSaleTimeMore, "field 'llSaleTimeMore'", LinearLayout.class);
    target.tvSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.tvSaleTimeMore, "field 'tvSaleTimeMore'", TextView.class);
    target.tvShipStateDesc = Utils.findRequiredViewAsType(source, R.id.tvShipStateDesc, "field 'tvShipStateDesc'", TextView.class);
    // tvSaleTime, tvDateAmount and tvAllAmount are checked as BrandTextView, so the layout must
    // declare those three ids with that widget class, not a plain TextView.
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", BrandTextView.class);
    target.tvLabelRepay = Utils.findRequiredViewAsType(source, R.id.tvLabelRepay, "field 'tvLabelRepay'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.tvDateAmount = Utils.findRequiredViewAsType(source, R.id.tvDateAmount, "field 'tvDateAmount'", BrandTextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.ivIconType = Utils.findRequiredViewAsType(source, R.id.ivIconType, "field 'ivIconType'", ImageType.class);
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tvStateDesc, "field 'tvStateDesc'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tvAllAmount, "field 'tvAllAmount'", BrandTextView.class);
    target.tvRefundOnline = Utils.findRequiredViewAsType(source, R.id.tvRefundOnline, "field 'tvRefundOnline'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.tvNextOperation = Utils.findRequiredViewAsType(source, R.id.tvNextOperation, "field 'tvNextOperation'", TextView.class);
    // The operation tag bar must be a TagHorizontalLayout, because the adapter calls its
    // setTagDataOnline and setOnItemClickListener.
    target.llOrderListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llOrderListEasyFilter, "field 'llOrderListEasyFilter'", TagHorizontalLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvPickupNo = Utils.findRequiredViewAsType(source, R.id.tvPickupNo, "field 'tvPickupNo'", TextView.class);
    target.ivItemMemberListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'ivItemMemberListIcon'", AvatarImageView.class);
  }

  @Override
  public void unbind() {
    OnlineQueryAdapter.ViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a binding that is being unbound already counts as
    // cleared.
    this.target = null;

    // Each field is set back to null in the same set the constructor assigned, so the holder keeps
    // no reference to the row's views.
    target.llSaleTimeMore = null;
    target.tvSaleTimeMore = null;
    target.tvShipStateDesc = null;
    target.tvSaleTime = null;
    target.tvLabelRepay = null;
    target.tvMember = null;
    target.llView = null;
    target.tvDateAmount = null;
    target.rvCoupon = null;
    target.ivIconType = null;
    target.tvStateDesc = null;
    target.rvGoods = null;
    target.tvAllAmount = null;
    target.tvRefundOnline = null;
    target.tvPrint = null;
    target.tvNextOperation = null;
    target.llOrderListEasyFilter = null;
    target.tvCopy = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvPickupNo = null;
    target.ivItemMemberListIcon = null;
  }
}
