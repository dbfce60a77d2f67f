/*
 * Binds a category row holder's name label and its underline view, then clears both on unbind. The
 * underline is looked up as a plain View, with no cast. A second unbind throws because the holder
 * reference is cleared on the first call.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSubAdapter.ViewHolder target;

  public GoodsSubAdapter$ViewHolder_ViewBinding(GoodsSubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemGoodsSalesCategory = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesCategory, "field 'ivItemGoodsSalesCategory'", TextView.class);
    // findRequiredView does no type cast but still throws if the id is missing.
    target.viewItemGoodsSalesCategoryLine = Utils.findRequiredView(source, R.id.viewItemGoodsSalesCategoryLine, "field 'viewItemGoodsSalesCategoryLine'");
  }

  @Override
  public void unbind() {
    GoodsSubAdapter.ViewHolder target = this.target;
    // The holder reference is cleared by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemGoodsSalesCategory = null;
    target.viewItemGoodsSalesCategoryLine = null;
  }
}
