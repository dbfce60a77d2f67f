/*
 * Binds the eight views of a SupplyAdapter.ViewHolder from an inflated supply row and nulls them
 * on unbind. The constructor and unbind cover the same fields, so a field added to one must be
 * added to the other.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyAdapter.ViewHolder target;

  public SupplyAdapter$ViewHolder_ViewBinding(SupplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvInName = Utils.findRequiredViewAsType(source, R.id.tvInName, "field 'tvInName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    // tvp is looked up as an ImageView, so the view with this id must be an image view or the type
    // check throws.
    target.tvp = Utils.findRequiredViewAsType(source, R.id.tvp, "field 'tvp'", ImageView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tvShelves, "field 'tvShelves'", TextView.class);
    target.tvWarehousing = Utils.findRequiredViewAsType(source, R.id.tvWarehousing, "field 'tvWarehousing'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tvS, "field 'tvS'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplyAdapter.ViewHolder target = this.target;
    // Unbinding works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInName = null;
    target.tvPrice = null;
    target.tvSpecifications = null;
    target.tvp = null;
    target.tvShelves = null;
    target.tvWarehousing = null;
    target.tvDiscount = null;
    target.tvS = null;
  }
}
