/*
 * Binds the popup's count label, clear button and goods list from the inflated popup view into
 * BuyCartPopup.ViewHolder, and releases them on unbind. Binding has to come first, and unbind
 * throws if it is called a second time.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BuyCartPopup$ViewHolder_ViewBinding implements Unbinder {
  private BuyCartPopup.ViewHolder target;

  @UiThread
  public BuyCartPopup$ViewHolder_ViewBinding(BuyCartPopup.ViewHolder target, View source) {
    this.target = target;

    // These lookups throw if the popup layout lacks the id or holds a different view class, so the
    // layout and these field types must stay in step.
    target.tvPopBuyCartCount = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartCount, "field 'tvPopBuyCartCount'", TextView.class);
    target.tvPopBuyCartClear = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartClear, "field 'tvPopBuyCartClear'", TextView.class);
    target.rvPopBuyCartGoods = Utils.findRequiredViewAsType(source, R.id.rvPopBuyCartGoods, "field 'rvPopBuyCartGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCartPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopBuyCartCount = null;
    target.tvPopBuyCartClear = null;
    target.rvPopBuyCartGoods = null;
  }
}
