/*
 * Connects each widget field of InoutAdapter.ViewHolder to its view in an inflated row, and later
 * clears those fields. ButterKnife.bind in the holder's constructor creates this class. The
 * constructor looks up every id under the source view and writes the result into the holder's
 * package-private fields. unbind reverses this exactly once: it drops its holder reference first,
 * so a second call fails loudly instead of silently doing nothing.
 */
package com.MelneRel.five.main.inout.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class InoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null doubles as the marker that
   * bindings were already cleared.
   */
  private InoutAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing under source or the view is not of the given
   * class, and the quoted field name goes into that error message. Thirteen fields are bound in
   * all, matching the thirteen that unbind clears.
   */
  public InoutAdapter$ViewHolder_ViewBinding(InoutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemBatchStockRecordDateInfo = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordDateInfo, "field 'tvItemBatchStockRecordDateInfo'", RelativeLayout.class);
    target.tvItemBatchStockRecordDay = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordDay, "field 'tvItemBatchStockRecordDay'", TextView.class);
    target.tvItemBatchStockRecordOut = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordOut, "field 'tvItemBatchStockRecordOut'", ParfoisDecimalTextView.class);
    target.tvItemBatchStockRecordIn = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordIn, "field 'tvItemBatchStockRecordIn'", ParfoisDecimalTextView.class);
    // The divider is bound with findRequiredView as a plain View, so no class check is made for
    // it.
    target.viewItemBatchStockRecordLine = Utils.findRequiredView(source, R.id.viewItemBatchStockRecordLine, "field 'viewItemBatchStockRecordLine'");
    target.ivItemBatchStockRecordIcon = Utils.findRequiredViewAsType(source, R.id.ivItemBatchStockRecordIcon, "field 'ivItemBatchStockRecordIcon'", ImageType.class);
    target.tvItemBatchStockRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordName, "field 'tvItemBatchStockRecordName'", TextView.class);
    target.tvItemBatchStockRecordTypeTag = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordTypeTag, "field 'tvItemBatchStockRecordTypeTag'", TextView.class);
    target.tvItemBatchStockRecordDirectionTag = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordDirectionTag, "field 'tvItemBatchStockRecordDirectionTag'", TextView.class);
    target.tvItemBatchStockRecordTime = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordTime, "field 'tvItemBatchStockRecordTime'", TextView.class);
    target.tvItemBatchStockRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordMoney, "field 'tvItemBatchStockRecordMoney'", ParfoisDecimalTextView.class);
    target.tvItemBatchStockRecordNum = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordNum, "field 'tvItemBatchStockRecordNum'", ParfoisDecimalTextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
  }

  @Override
  public void unbind() {
    InoutAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the holder no longer keeps the row's views
    // reachable.
    target.tvItemBatchStockRecordDateInfo = null;
    target.tvItemBatchStockRecordDay = null;
    target.tvItemBatchStockRecordOut = null;
    target.tvItemBatchStockRecordIn = null;
    target.viewItemBatchStockRecordLine = null;
    target.ivItemBatchStockRecordIcon = null;
    target.tvItemBatchStockRecordName = null;
    target.tvItemBatchStockRecordTypeTag = null;
    target.tvItemBatchStockRecordDirectionTag = null;
    target.tvItemBatchStockRecordTime = null;
    target.tvItemBatchStockRecordMoney = null;
    target.tvItemBatchStockRecordNum = null;
    target.tvItemTag = null;
  }
}
