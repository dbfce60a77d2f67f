/*
 * Wires a PhoneStoreGoodsListAdapter.ViewHolder to the six views of one goods row: an image, name
 * and description texts, two decimal views and a share container. The constructor finds each view
 * by id in the source view, and the lookup fails if the view is absent or of another type.
 * unbind() then nulls every field and may be called only once per binding.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class PhoneStoreGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is set to null by unbind() so that a repeated call can be
   * detected.
   */
  private PhoneStoreGoodsListAdapter.ViewHolder target;

  @UiThread
  public PhoneStoreGoodsListAdapter$ViewHolder_ViewBinding(PhoneStoreGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon must be a RoundImageView in the layout, not a plain ImageView, or this lookup
    // fails.
    target.ivItemPhoneStoreGoodsIcon = Utils.findRequiredViewAsType(source, R.id.ivItemPhoneStoreGoodsIcon, "field 'ivItemPhoneStoreGoodsIcon'", RoundImageView.class);
    target.tvItemPhoneStoreGoodsName = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreGoodsName, "field 'tvItemPhoneStoreGoodsName'", TextView.class);
    target.tvItemPhoneStoreGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreGoodsDesc, "field 'tvItemPhoneStoreGoodsDesc'", TextView.class);
    // Price and stock are both looked up as ParfoisDecimalTextView, matching the setDecimalValue
    // calls the adapter makes on them.
    target.tvItemPhoneStoreGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreGoodsPrice, "field 'tvItemPhoneStoreGoodsPrice'", ParfoisDecimalTextView.class);
    target.tvItemPhoneStoreGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvItemPhoneStoreGoodsNum, "field 'tvItemPhoneStoreGoodsNum'", ParfoisDecimalTextView.class);
    target.llItemPhoneStoreGoodsShare = Utils.findRequiredViewAsType(source, R.id.llItemPhoneStoreGoodsShare, "field 'llItemPhoneStoreGoodsShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneStoreGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind() throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhoneStoreGoodsIcon = null;
    target.tvItemPhoneStoreGoodsName = null;
    target.tvItemPhoneStoreGoodsDesc = null;
    target.tvItemPhoneStoreGoodsPrice = null;
    target.tvItemPhoneStoreGoodsNum = null;
    target.llItemPhoneStoreGoodsShare = null;
  }
}
