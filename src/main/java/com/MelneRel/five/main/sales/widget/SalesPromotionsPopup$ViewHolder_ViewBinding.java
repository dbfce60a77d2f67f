/*
 * Connects a SalesPromotionsPopup.ViewHolder to its views and later breaks that link. The
 * constructor looks up three required views in the popup layout and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.TagHorizontalLayout;

public class SalesPromotionsPopup$ViewHolder_ViewBinding implements Unbinder {
  private SalesPromotionsPopup.ViewHolder target;

  public SalesPromotionsPopup$ViewHolder_ViewBinding(SalesPromotionsPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, makes Utils throw with
    // the field name in the message.
    target.tvPopSalesPromotionsSure = Utils.findRequiredViewAsType(source, R.id.tvPopSalesPromotionsSure, "field 'tvPopSalesPromotionsSure'", TextView.class);
    target.tvPopSalesPromotionsDiscountAdd = Utils.findRequiredViewAsType(source, R.id.tvPopSalesPromotionsDiscountAdd, "field 'tvPopSalesPromotionsDiscountAdd'", TextView.class);
    target.llPopSalesPromotionsDiscount = Utils.findRequiredViewAsType(source, R.id.llPopSalesPromotionsDiscount, "field 'llPopSalesPromotionsDiscount'", TagHorizontalLayout.class);
  }

  @Override
  public void unbind() {
    SalesPromotionsPopup.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopSalesPromotionsSure = null;
    target.tvPopSalesPromotionsDiscountAdd = null;
    target.llPopSalesPromotionsDiscount = null;
  }
}
