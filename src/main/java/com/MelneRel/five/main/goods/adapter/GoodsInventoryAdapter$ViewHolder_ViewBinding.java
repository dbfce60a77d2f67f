/*
 * Binds the eight view fields of an inventory row holder to views found under a row's root view,
 * and later releases them. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls every field and the stored holder. Construct once per holder and unbind at
 * most once.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInventoryAdapter.ViewHolder target;

  public GoodsInventoryAdapter$ViewHolder_ViewBinding(GoodsInventoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not
    // the given type; the quoted field name goes into that error message.
    target.tvInName = Utils.findRequiredViewAsType(source, R.id.tvInName, "field 'tvInName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    // tvp is the only image view here; every other field is a TextView.
    target.tvp = Utils.findRequiredViewAsType(source, R.id.tvp, "field 'tvp'", ImageView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tvShelves, "field 'tvShelves'", TextView.class);
    target.tvWarehousing = Utils.findRequiredViewAsType(source, R.id.tvWarehousing, "field 'tvWarehousing'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInventoryAdapter.ViewHolder target = this.target;
    // The holder reference is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so nothing rebinds through it
    // afterwards.
    this.target = null;

    target.tvInName = null;
    target.tvPrice = null;
    target.tvSpecifications = null;
    target.tvQuantity = null;
    target.tvp = null;
    target.tvShelves = null;
    target.tvWarehousing = null;
    target.tvDiscount = null;
  }
}
