/*
 * Connects an ExpenditureListAdapter.ViewHolder to the views of one inflated row. The constructor
 * finds each of the eight views by id under the given root and stores it in the matching holder
 * field, and unbind sets them all back to null.
 */
package com.MelneRel.five.main.expense.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class ExpenditureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpenditureListAdapter.ViewHolder target;

  public ExpenditureListAdapter$ViewHolder_ViewBinding(ExpenditureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the row layout must contain all eight ids with the expected view
    // types.
    target.llItemExpenditureDateInfo = Utils.findRequiredViewAsType(source, R.id.llItemExpenditureDateInfo, "field 'llItemExpenditureDateInfo'", LinearLayout.class);
    target.tvItemExpenditureDay = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureDay, "field 'tvItemExpenditureDay'", TextView.class);
    target.tvItemExpenditureTotal = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureTotal, "field 'tvItemExpenditureTotal'", ParfoisDecimalTextView.class);
    // The line field is a plain View, so no type is checked here, only that the id exists.
    target.viewItemExpenditureLine = Utils.findRequiredView(source, R.id.viewItemExpenditureLine, "field 'viewItemExpenditureLine'");
    target.ivItemExpenditureIcon = Utils.findRequiredViewAsType(source, R.id.ivItemExpenditureIcon, "field 'ivItemExpenditureIcon'", ImageView.class);
    target.tvItemExpenditureName = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureName, "field 'tvItemExpenditureName'", TextView.class);
    target.tvItemExpenditureRemark = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureRemark, "field 'tvItemExpenditureRemark'", TextView.class);
    target.tvItemExpenditureAmount = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureAmount, "field 'tvItemExpenditureAmount'", ParfoisDecimalTextView.class);
  }

  @Override
  public void unbind() {
    ExpenditureListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemExpenditureDateInfo = null;
    target.tvItemExpenditureDay = null;
    target.tvItemExpenditureTotal = null;
    target.viewItemExpenditureLine = null;
    target.ivItemExpenditureIcon = null;
    target.tvItemExpenditureName = null;
    target.tvItemExpenditureRemark = null;
    target.tvItemExpenditureAmount = null;
  }
}
