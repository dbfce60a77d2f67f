/*
 * Connects each view field of QueryAdapter.ViewHolder to its child view in the row layout, and
 * releases those references again. ButterKnife.bind(this, view) in the holder's constructor finds
 * this class by name and calls its constructor with the holder and the row's root view. The
 * constructor fills every field in one pass. unbind() then nulls the same fields and may run only
 * once per binding.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.TagHorizontalLayout;

/**
 * Each field assigned in the constructor is nulled again in unbind(), so the two lists must stay
 * in step when a view is added to or removed from the holder.
 */
public class QueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. It is null after unbind(), and unbind() uses that null to
   * detect a second call.
   */
  private QueryAdapter.ViewHolder target;

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is missing from source or the
   * found view is not of the stated class. A layout change that drops or retypes a view therefore
   * fails here, when the holder is built, rather than later in convert.
   */
  public QueryAdapter$ViewHolder_ViewBinding(QueryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted "field '…'" text is only used in the exception message that names the missing or
    // mistyped view.
    target.llSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.llSaleTimeMore, "field 'llSaleTimeMore'", LinearLayout.class);
    target.tvSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.tvSaleTimeMore, "field 'tvSaleTimeMore'", TextView.class);
    target.tvDateAmount = Utils.findRequiredViewAsType(source, R.id.tvDateAmount, "field 'tvDateAmount'", BrandTextView.class);
    target.rlQueryGoods = Utils.findRequiredViewAsType(source, R.id.rlQueryGoods, "field 'rlQueryGoods'", RecyclerView.class);
    target.rlOrderCard = Utils.findRequiredViewAsType(source, R.id.rlOrderCard, "field 'rlOrderCard'", RelativeLayout.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tvOrderRemark, "field 'tvOrderRemark'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    // Looked up without a type check, since the holder declares this field as a plain View.
    target.viewOrderDivider = Utils.findRequiredView(source, R.id.viewOrderDivider, "field 'viewOrderDivider'");
    // Despite its prefix, this id is bound as a TextView. convert reads and writes its text to
    // track whether the goods list is expanded.
    target.rlColse = Utils.findRequiredViewAsType(source, R.id.rlColse, "field 'rlColse'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.ivItemMemberListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemMemberListIcon, "field 'ivItemMemberListIcon'", AvatarImageView.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", BrandTextView.class);
    target.ivIconType = Utils.findRequiredViewAsType(source, R.id.ivIconType, "field 'ivIconType'", ImageType.class);
    target.tvRefundOnline = Utils.findRequiredViewAsType(source, R.id.tvRefundOnline, "field 'tvRefundOnline'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    // Also an untyped View. It only needs visibility, a click listener and a touch delegate.
    target.btnOrderMore = Utils.findRequiredView(source, R.id.btnOrderMore, "field 'btnOrderMore'");
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPickupNo = Utils.findRequiredViewAsType(source, R.id.tvPickupNo, "field 'tvPickupNo'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.llOrderListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llOrderListEasyFilter, "field 'llOrderListEasyFilter'", TagHorizontalLayout.class);
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tvStateDesc, "field 'tvStateDesc'", TextView.class);
    target.ivFlage = Utils.findRequiredViewAsType(source, R.id.ivFlage, "field 'ivFlage'", ImageView.class);
    target.tvBottomStateDesc = Utils.findRequiredViewAsType(source, R.id.tvBottomStateDesc, "field 'tvBottomStateDesc'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
  }

  /**
   * Releases the row's views so the holder stops pointing at them after the bindings are cleared.
   */
  @Override
  public void unbind() {
    // Reads into a local first so the field can be cleared before the views are released.
    QueryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, in the same order, as the constructor assigned them.
    target.llSaleTimeMore = null;
    target.tvSaleTimeMore = null;
    target.tvDateAmount = null;
    target.rlQueryGoods = null;
    target.rlOrderCard = null;
    target.tvOrderRemark = null;
    target.tvQuantity = null;
    target.tvMoney = null;
    target.rvCoupon = null;
    target.rlMore = null;
    target.viewOrderDivider = null;
    target.rlColse = null;
    target.tvMember = null;
    target.ivItemMemberListIcon = null;
    target.tvSaleTime = null;
    target.ivIconType = null;
    target.tvRefundOnline = null;
    target.tvMore = null;
    target.tvPrint = null;
    target.btnOrderMore = null;
    target.rlAddress = null;
    target.tvAddress = null;
    target.tvPickupNo = null;
    target.tvCopy = null;
    target.llOrderListEasyFilter = null;
    target.tvStateDesc = null;
    target.ivFlage = null;
    target.tvBottomStateDesc = null;
    target.tvAll = null;
  }
}
