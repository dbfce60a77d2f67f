/*
 * ButterKnife-style binding for a sales-record row holder. The constructor looks up each row view
 * by id inside source and stores it in the matching ViewHolder field. unbind nulls those fields
 * again, and it may be called only once. A missing id or a view of the wrong type makes the lookup
 * throw, with the quoted field description in the message.
 */
package com.MelneRel.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder being bound; it is non-null from construction until unbind, and null afterwards marks
   * the binding as already cleared.
   */
  private SalesListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Every listed id must exist in the inflated row layout, or construction
   * fails before the holder is usable.
   */
  @UiThread
  public SalesListAdapter$ViewHolder_ViewBinding(SalesListAdapter.ViewHolder target, View source)
  {
    this.target = target;

    target.llItemSalesRecordDateInfo = Utils.findRequiredViewAsType(source, R.id.llItemSalesRecordDateInfo, "field 'llItemSalesRecordDateInfo'", LinearLayout.class);
    target.tvItemSalesRecordDay = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordDay, "field 'tvItemSalesRecordDay'", TextView.class);
    target.tvItemSalesRecordTotal = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordTotal, "field 'tvItemSalesRecordTotal'", ParfoisDecimalTextView.class);
    // The divider field is declared as a plain View, so it is fetched without a type check, unlike
    // the other fields.
    target.viewItemSalesRecordLine = Utils.findRequiredView(source, R.id.viewItemSalesRecordLine, "field 'viewItemSalesRecordLine'");
    target.ivItemSalesRecordIcon = Utils.findRequiredViewAsType(source, R.id.ivItemSalesRecordIcon, "field 'ivItemSalesRecordIcon'", ImageType.class);
    target.tvItemSalesRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordName, "field 'tvItemSalesRecordName'", TextView.class);
    target.tvItemSalesRecordTag = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordTag, "field 'tvItemSalesRecordTag'", TextView.class);
    target.tvItemSalesRecordTime = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordTime, "field 'tvItemSalesRecordTime'", TextView.class);
    target.tvItemSalesRecordTypeOrMember = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordTypeOrMember, "field 'tvItemSalesRecordTypeOrMember'", TextView.class);
    target.tvItemSalesRecordMany = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordMany, "field 'tvItemSalesRecordMany'", TextView.class);
    target.tvItemSalesRecordNum = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordNum, "field 'tvItemSalesRecordNum'", ParfoisDecimalTextView.class);
    target.tvItemSalesRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordMoney, "field 'tvItemSalesRecordMoney'", ParfoisDecimalTextView.class);
    target.tvItemSalesRecordArrears = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordArrears, "field 'tvItemSalesRecordArrears'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    SalesListAdapter.ViewHolder target = this.target;
    // A second call fails here, which makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeat call hits the check above
    // even though the local copy is still in use.
    this.target = null;

    // Nulling each field releases the row views even if the holder object itself stays reachable.
    target.llItemSalesRecordDateInfo = null;
    target.tvItemSalesRecordDay = null;
    target.tvItemSalesRecordTotal = null;
    target.viewItemSalesRecordLine = null;
    target.ivItemSalesRecordIcon = null;
    target.tvItemSalesRecordName = null;
    target.tvItemSalesRecordTag = null;
    target.tvItemSalesRecordTime = null;
    target.tvItemSalesRecordTypeOrMember = null;
    target.tvItemSalesRecordMany = null;
    target.tvItemSalesRecordNum = null;
    target.tvItemSalesRecordMoney = null;
    target.tvItemSalesRecordArrears = null;
  }
}
