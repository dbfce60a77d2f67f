/*
 * Binds the three view fields of a SecondaryAdapter.ViewHolder to children of one row, and clears
 * them again. The constructor looks up each view by id with a type check. unbind nulls the fields
 * and the target, so a repeated unbind throws instead of silently passing.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class SecondaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondaryAdapter.ViewHolder target;

  public SecondaryAdapter$ViewHolder_ViewBinding(SecondaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the quoted text
    // names the field.
    target.rlGoodsNameSecon = Utils.findRequiredViewAsType(source, R.id.rlGoodsNameSecon, "field 'rlGoodsNameSecon'", RelativeLayout.class);
    target.cbxGoodsNameSecon = Utils.findRequiredViewAsType(source, R.id.cbxGoodsNameSecon, "field 'cbxGoodsNameSecon'", SmoothCheckBox.class);
    target.tvGoodsNameSecon = Utils.findRequiredViewAsType(source, R.id.tvGoodsNameSecon, "field 'tvGoodsNameSecon'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondaryAdapter.ViewHolder target = this.target;
    // target is the marker that bindings are live. Once it is null, no further unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsNameSecon = null;
    target.cbxGoodsNameSecon = null;
    target.tvGoodsNameSecon = null;
  }
}
