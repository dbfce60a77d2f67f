/*
 * Connects a SalesScanAdapter.ViewHolder to one inflated row. The constructor finds four child
 * views by id in source and stores them in the holder's fields, and unbind nulls those fields and
 * drops the holder.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesScanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesScanAdapter.ViewHolder target;

  public SalesScanAdapter$ViewHolder_ViewBinding(SalesScanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted text.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageType.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ParfoisDecimalTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", ParfoisDecimalTextView.class);
  }

  @Override
  public void unbind() {
    SalesScanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.ivPicture = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
  }
}
