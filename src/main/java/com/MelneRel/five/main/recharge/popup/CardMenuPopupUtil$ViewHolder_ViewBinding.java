/*
 * Links the card menu holder's two clickable rows to views in the inflated popup layout, and
 * clears those links again. The constructor fails if either id is missing or has another view
 * type.
 */
package com.MelneRel.five.main.recharge.popup;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class CardMenuPopupUtil$ViewHolder_ViewBinding implements Unbinder {
  private CardMenuPopupUtil.ViewHolder target;

  public CardMenuPopupUtil$ViewHolder_ViewBinding(CardMenuPopupUtil.ViewHolder target, View source) {
    this.target = target;

    target.rlRenew = Utils.findRequiredViewAsType(source, R.id.rlRenew, "field 'rlRenew'", RelativeLayout.class);
    target.rlExtend = Utils.findRequiredViewAsType(source, R.id.rlExtend, "field 'rlExtend'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardMenuPopupUtil.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRenew = null;
    target.rlExtend = null;
  }
}
