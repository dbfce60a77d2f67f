/*
 * Binds the popup's header views and its list to the fields of the popup's ViewHolder: the title,
 * the count line, the confirm text and the RecyclerView of SKU rows. Each view is found by id in
 * the popup view, and binding fails if a view is missing or has the wrong type. unbind nulls the
 * four fields and throws if it is called a second time.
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

public class GoodsSkusPopup$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSkusPopup.ViewHolder target;

  @UiThread
  public GoodsSkusPopup$ViewHolder_ViewBinding(GoodsSkusPopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopBuyCartTitle = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartTitle, "field 'tvPopBuyCartTitle'", TextView.class);
    target.tvPopBuyCartCount = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartCount, "field 'tvPopBuyCartCount'", TextView.class);
    target.tvPopBuyCartClear = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartClear, "field 'tvPopBuyCartClear'", TextView.class);
    target.rvPopBuyCartGoods = Utils.findRequiredViewAsType(source, R.id.rvPopBuyCartGoods, "field 'rvPopBuyCartGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSkusPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopBuyCartTitle = null;
    target.tvPopBuyCartCount = null;
    target.tvPopBuyCartClear = null;
    target.rvPopBuyCartGoods = null;
  }
}
