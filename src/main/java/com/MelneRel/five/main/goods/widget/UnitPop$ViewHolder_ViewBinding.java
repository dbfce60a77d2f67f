/*
 * Binds UnitPop.ViewHolder's list view and header text view by id when ButterKnife.bind runs on
 * the holder. It fails with an error naming the field if either view is missing or of another
 * type. unbind clears both fields and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class UnitPop$ViewHolder_ViewBinding implements Unbinder {
  private UnitPop.ViewHolder target;

  public UnitPop$ViewHolder_ViewBinding(UnitPop.ViewHolder target, View source) {
    this.target = target;

    target.listUnitPop = Utils.findRequiredViewAsType(source, R.id.listUnitPop, "field 'listUnitPop'", ListView.class);
    target.tv_unit_Choose = Utils.findRequiredViewAsType(source, R.id.tv_unit_Choose, "field 'tv_unit_Choose'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitPop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listUnitPop = null;
    target.tv_unit_Choose = null;
  }
}
