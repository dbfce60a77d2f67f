/*
 * Binds the ten view fields of SalesGoodsScanAdapter.ViewHolder to the views of one row, and
 * releases them again. The holder's constructor calls ButterKnife.bind, which reaches this
 * constructor to fill each field by id from the row view. Later, unbind nulls all ten fields, and
 * it may be called only once.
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

public class SalesGoodsScanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind clears it, which makes a repeated unbind detectable.
   */
  private SalesGoodsScanAdapter.ViewHolder target;

  @UiThread
  public SalesGoodsScanAdapter$ViewHolder_ViewBinding(SalesGoodsScanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the row has no view with that
    // id, or when the view has another class.
    target.ivItemGoodsSalesIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesIcon, "field 'ivItemGoodsSalesIcon'", ImageType.class);
    target.tvItemGoodsSalesName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesName, "field 'tvItemGoodsSalesName'", TextView.class);
    target.tvItemGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesPrice, "field 'tvItemGoodsSalesPrice'", ParfoisDecimalTextView.class);
    // The stock description label is bound even though the adapter always hides it, so the row
    // layout must still contain this id.
    target.tvItemGoodsSalesStockDesc = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesStockDesc, "field 'tvItemGoodsSalesStockDesc'", TextView.class);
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
    SalesGoodsScanAdapter.ViewHolder target = this.target;
    // A second or later unbind call throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row's views.
    target.ivItemGoodsSalesIcon = null;
    target.tvItemGoodsSalesName = null;
    target.tvItemGoodsSalesPrice = null;
    target.tvItemGoodsSalesStockDesc = null;
    target.tvItemGoodsSalesStock = null;
    target.llItemGoodsSalesAddSubtract = null;
    target.ivItemGoodsSalesSubtract = null;
    target.tvItemGoodsSalesNumber = null;
    target.ivItemGoodsSalesAdd = null;
    target.ivArrow = null;
  }
}
