/*
 * Wires the eight child views of one expenditure list row into the matching fields of
 * ExpenditureListAdapter.ViewHolder, and clears them again later. The constructor looks up each
 * view by id inside the row's root view, and unbind sets the same fields back to null. Each
 * binding can be unbound only once.
 */
package com.MelneRel.ui.expenditure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

@SuppressWarnings("ALL")
public class ExpenditureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, and that null marks the binding as cleared.
   */
  private ExpenditureListAdapter.ViewHolder target;

  @UiThread
  public ExpenditureListAdapter$ViewHolder_ViewBinding(ExpenditureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // so the row layout must contain every one of these ids.
    target.llItemExpenditureDateInfo = Utils.findRequiredViewAsType(source, R.id.llItemExpenditureDateInfo, "field 'llItemExpenditureDateInfo'", LinearLayout.class);
    target.tvItemExpenditureDay = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureDay, "field 'tvItemExpenditureDay'", TextView.class);
    target.tvItemExpenditureTotal = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureTotal, "field 'tvItemExpenditureTotal'", ParfoisDecimalTextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.viewItemExpenditureLine = Utils.findRequiredView(source, R.id.viewItemExpenditureLine, "field 'viewItemExpenditureLine'");
    target.ivItemExpenditureIcon = Utils.findRequiredViewAsType(source, R.id.ivItemExpenditureIcon, "field 'ivItemExpenditureIcon'", ImageView.class);
    target.tvItemExpenditureName = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureName, "field 'tvItemExpenditureName'", TextView.class);
    target.tvItemExpenditureRemark = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureRemark, "field 'tvItemExpenditureRemark'", TextView.class);
    target.tvItemExpenditureAmount = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureAmount, "field 'tvItemExpenditureAmount'", ParfoisDecimalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of nulling fields on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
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
