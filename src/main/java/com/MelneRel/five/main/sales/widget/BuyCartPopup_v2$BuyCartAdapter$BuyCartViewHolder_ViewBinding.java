/*
 * ButterKnife binding for the cart row holder: the constructor finds each annotated view in the
 * row by id and stores it in the holder's field, cast to that field's type, and unbind later
 * clears them. The constructor must run before the holder's fields are read, and unbind may run
 * only once.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class BuyCartPopup_v2$BuyCartAdapter$BuyCartViewHolder_ViewBinding implements Unbinder {
  private BuyCartPopup_v2.BuyCartAdapter.BuyCartViewHolder target;

  public BuyCartPopup_v2$BuyCartAdapter$BuyCartViewHolder_ViewBinding(
      BuyCartPopup_v2.BuyCartAdapter.BuyCartViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent from the row layout or the view has another type, so layout and field types must stay
    // in step.
    target.tvItemBuyCartGoodsName = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsName, "field 'tvItemBuyCartGoodsName'", TextView.class);
    target.tvItemBuyCartGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsPrice, "field 'tvItemBuyCartGoodsPrice'", ExtraBoldTextView.class);
    target.tvItemBuyCartGoodsCount = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsCount, "field 'tvItemBuyCartGoodsCount'", ParfoisDecimalTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.iTicon = Utils.findRequiredViewAsType(source, R.id.iTicon, "field 'iTicon'", ImageType.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", RelativeLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyCartPopup_v2.BuyCartAdapter.BuyCartViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind fail here instead of clearing twice;
    // afterwards the holder keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBuyCartGoodsName = null;
    target.tvItemBuyCartGoodsPrice = null;
    target.tvItemBuyCartGoodsCount = null;
    target.ivArrow = null;
    target.iTicon = null;
    target.tvItemBuyCartGoodsSk = null;
    target.llContent = null;
    target.llDelete = null;
  }
}
