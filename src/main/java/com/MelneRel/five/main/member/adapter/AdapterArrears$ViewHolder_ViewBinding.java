/*
 * Connects an AdapterArrears.ViewHolder to the views of one row layout and later releases them.
 * The constructor looks up each view id inside the given source view and assigns it, cast to the
 * declared type, to the matching holder field. unbind clears those same fields. The calls must
 * come in order: bind once, then unbind once.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class AdapterArrears$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private AdapterArrears.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of a different class makes
   * findRequiredViewAsType throw, and the quoted field name appears in that error. The source must
   * therefore be an inflated row containing all sixteen ids.
   */
  public AdapterArrears$ViewHolder_ViewBinding(AdapterArrears.ViewHolder target, View source) {
    this.target = target;

    target.llSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.llSaleTimeMore, "field 'llSaleTimeMore'", LinearLayout.class);
    target.tvSaleTimeMore = Utils.findRequiredViewAsType(source, R.id.tvSaleTimeMore, "field 'tvSaleTimeMore'", TextView.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvShipStateDesc = Utils.findRequiredViewAsType(source, R.id.tvShipStateDesc, "field 'tvShipStateDesc'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
    target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", BrandTextView.class);
    target.tvLabelRepay = Utils.findRequiredViewAsType(source, R.id.tvLabelRepay, "field 'tvLabelRepay'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", ParfoisDecimalTextView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tvPayments, "field 'tvPayments'", ParfoisDecimalTextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.tvDateAmount = Utils.findRequiredViewAsType(source, R.id.tvDateAmount, "field 'tvDateAmount'", BrandTextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
    target.ivIconType = Utils.findRequiredViewAsType(source, R.id.ivIconType, "field 'ivIconType'", ImageType.class);
    target.tvRepayment = Utils.findRequiredViewAsType(source, R.id.tvRepayment, "field 'tvRepayment'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterArrears.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // is still referenced.
    target.llSaleTimeMore = null;
    target.tvSaleTimeMore = null;
    target.tvDisplay = null;
    target.tvShipStateDesc = null;
    target.ivIcon = null;
    target.tvSaleTime = null;
    target.tvLabelRepay = null;
    target.tvMember = null;
    target.tvQuantity = null;
    target.tvPayments = null;
    target.llView = null;
    target.tvDateAmount = null;
    target.rvCoupon = null;
    target.tvItemBuyCartGoodsSk = null;
    target.ivIconType = null;
    target.tvRepayment = null;
  }
}
