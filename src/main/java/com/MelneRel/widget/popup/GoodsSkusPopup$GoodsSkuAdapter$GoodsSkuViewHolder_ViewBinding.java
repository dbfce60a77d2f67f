/*
 * Binds the six views of one SKU row in the popup's list to the fields of its row holder, looking
 * each one up by id in the row view. The constructor fills every field, and unbind later sets them
 * all back to null so the holder no longer keeps the row's views.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class GoodsSkusPopup$GoodsSkuAdapter$GoodsSkuViewHolder_ViewBinding implements Unbinder {
  private GoodsSkusPopup.GoodsSkuAdapter.GoodsSkuViewHolder target;

  @UiThread
  public GoodsSkusPopup$GoodsSkuAdapter$GoodsSkuViewHolder_ViewBinding(
      GoodsSkusPopup.GoodsSkuAdapter.GoodsSkuViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks this id or the view is not of
    // the expected class, and the quoted field name appears in that error message.
    target.tvItemGoodsSkuName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuName, "field 'tvItemGoodsSkuName'", TextView.class);
    target.tvItemGoodsSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuPrice, "field 'tvItemGoodsSkuPrice'", ParfoisDecimalTextView.class);
    target.tvItemGoodsSkuStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuStock, "field 'tvItemGoodsSkuStock'", ParfoisDecimalTextView.class);
    target.ivItemGoodsSkuSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSkuSubtract, "field 'ivItemGoodsSkuSubtract'", ImageView.class);
    target.tvItemGoodsSkuNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSkuNumber, "field 'tvItemGoodsSkuNumber'", ParfoisDecimalTextView.class);
    target.ivItemGoodsSkuAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSkuAdd, "field 'ivItemGoodsSkuAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSkusPopup.GoodsSkuAdapter.GoodsSkuViewHolder target = this.target;
    // The target is cleared before its fields, so a second call to unbind throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemGoodsSkuName = null;
    target.tvItemGoodsSkuPrice = null;
    target.tvItemGoodsSkuStock = null;
    target.ivItemGoodsSkuSubtract = null;
    target.tvItemGoodsSkuNumber = null;
    target.ivItemGoodsSkuAdd = null;
  }
}
