/*
 * Looks up the list, title, cancel text and tv_layout container that PopBrand.ViewHolder declares
 * and stores each in its field, then nulls all four on unbind. The constructor must run first, and
 * unbind succeeds once.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopBrand$ViewHolder_ViewBinding implements Unbinder {
  private PopBrand.ViewHolder target;

  public PopBrand$ViewHolder_ViewBinding(PopBrand.ViewHolder target, View source) {
    this.target = target;

    // Required, typed lookup: a missing id or a view that is not a ListView throws, naming
    // listUnitPop in the message.
    target.listUnitPop = Utils.findRequiredViewAsType(source, R.id.listUnitPop, "field 'listUnitPop'", ListView.class);
    target.tvCent = Utils.findRequiredViewAsType(source, R.id.tvCent, "field 'tvCent'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    // tv_layout must be a ConstraintLayout, matching the holder's field type.
    target.tv_layout = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'tv_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PopBrand.ViewHolder target = this.target;
    // A repeated unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listUnitPop = null;
    target.tvCent = null;
    target.tvCancle = null;
    target.tv_layout = null;
  }
}
