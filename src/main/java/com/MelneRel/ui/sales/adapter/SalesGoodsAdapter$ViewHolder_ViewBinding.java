/*
 * Binds the nine view fields of SalesGoodsAdapter.ViewHolder to the views in one list row, and
 * clears them again. ButterKnife.bind in the holder's constructor reaches this class, and its
 * constructor looks up each id in the row view and assigns the result to the matching field.
 * Later, unbind nulls every field, and it can run only once per binding.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null so that a second unbind call can be detected.
   */
  private SalesGoodsAdapter.ViewHolder target;

  @UiThread
  public SalesGoodsAdapter$ViewHolder_ViewBinding(SalesGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // is not of the given class. The layout ids and field types must therefore agree.
    target.ivItemGoodsSalesIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesIcon, "field 'ivItemGoodsSalesIcon'", ImageType.class);
    target.tvItemGoodsSalesName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesName, "field 'tvItemGoodsSalesName'", TextView.class);
    target.tvItemGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesPrice, "field 'tvItemGoodsSalesPrice'", ParfoisDecimalTextView.class);
    target.tvItemGoodsSalesStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesStock, "field 'tvItemGoodsSalesStock'", ParfoisDecimalTextView.class);
    target.llItemGoodsSalesAddSubtract = Utils.findRequiredViewAsType(source, R.id.llItemGoodsSalesAddSubtract, "field 'llItemGoodsSalesAddSubtract'", LinearLayout.class);
    target.ivItemGoodsSalesSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesSubtract, "field 'ivItemGoodsSalesSubtract'", ImageView.class);
    target.tvItemGoodsSalesNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesNumber, "field 'tvItemGoodsSalesNumber'", ParfoisDecimalTextView.class);
    target.ivItemGoodsSalesAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesAdd, "field 'ivItemGoodsSalesAdd'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesGoodsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivItemGoodsSalesIcon = null;
    target.tvItemGoodsSalesName = null;
    target.tvItemGoodsSalesPrice = null;
    target.tvItemGoodsSalesStock = null;
    target.llItemGoodsSalesAddSubtract = null;
    target.ivItemGoodsSalesSubtract = null;
    target.tvItemGoodsSalesNumber = null;
    target.ivItemGoodsSalesAdd = null;
    target.ivArrow = null;
  }
}
