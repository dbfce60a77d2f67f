/*
 * Connects a SalesReceiptAdapter.ViewHolder to the child views of one inflated row. The
 * constructor looks up nine views by id in source and stores each in the holder field of the same
 * name, and unbind clears them again. The holder is kept in target, which also serves as the
 * bound/unbound flag, so unbind can succeed only once per binding.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesReceiptAdapter.ViewHolder target;

  public SalesReceiptAdapter$ViewHolder_ViewBinding(SalesReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the id is missing from the row
    // layout or the view has another class. The layout and the holder's field types must therefore
    // match.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageType.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ExtraBoldTextView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvPriceDesc, "field 'tvPriceDesc'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", ParfoisDecimalTextView.class);
    // viewLine is taken as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvTimeCard = Utils.findRequiredViewAsType(source, R.id.tvTimeCard, "field 'tvTimeCard'", TextView.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
    target.tvPriceDis = Utils.findRequiredViewAsType(source, R.id.tvPriceDis, "field 'tvPriceDis'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // clearing again.
    this.target = null;

    target.ivPicture = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceDesc = null;
    target.tvNumber = null;
    target.viewLine = null;
    target.tvTimeCard = null;
    target.tvItemBuyCartGoodsSk = null;
    target.tvPriceDis = null;
  }
}
