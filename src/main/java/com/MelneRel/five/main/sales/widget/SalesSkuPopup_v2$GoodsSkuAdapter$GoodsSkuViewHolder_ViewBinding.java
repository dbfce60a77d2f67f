/*
 * Wires one SKU row holder to its layout by finding each child view by id under the row's root
 * view and assigning it to the holder's field, then clears those fields again on unbind. The
 * constructor must run before any of the holder's fields are read, and each binding object can be
 * unbound only once.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesSkuPopup_v2$GoodsSkuAdapter$GoodsSkuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private SalesSkuPopup_v2.GoodsSkuAdapter.GoodsSkuViewHolder target;

  public SalesSkuPopup_v2$GoodsSkuAdapter$GoodsSkuViewHolder_ViewBinding(
      SalesSkuPopup_v2.GoodsSkuAdapter.GoodsSkuViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if source has no view with the id or
    // the view is not of the given class, and the quoted field name appears in that error message.
    target.tvItemGoodsSkuName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuName, "field 'tvItemGoodsSkuName'", TextView.class);
    target.tvItemGoodsSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuPrice, "field 'tvItemGoodsSkuPrice'", ExtraBoldTextView.class);
    target.tvItemGoodsSkuStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuStock, "field 'tvItemGoodsSkuStock'", ParfoisDecimalTextView.class);
    target.ivItemGoodsSkuSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSkuSubtract, "field 'ivItemGoodsSkuSubtract'", ImageView.class);
    target.tvItemGoodsSkuNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuNumber, "field 'tvItemGoodsSkuNumber'", ParfoisDecimalTextView.class);
    target.ivItemGoodsSkuAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSkuAdd, "field 'ivItemGoodsSkuAdd'", ImageView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvPriceDesc, "field 'tvPriceDesc'", ExtraBoldTextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageType.class);
  }

  @Override
  public void unbind() {
    SalesSkuPopup_v2.GoodsSkuAdapter.GoodsSkuViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemGoodsSkuName = null;
    target.tvItemGoodsSkuPrice = null;
    target.tvItemGoodsSkuStock = null;
    target.ivItemGoodsSkuSubtract = null;
    target.tvItemGoodsSkuNumber = null;
    target.ivItemGoodsSkuAdd = null;
    target.llNumber = null;
    target.tvPriceDesc = null;
    target.ivPicture = null;
  }
}
