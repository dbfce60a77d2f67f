/*
 * Binds the views of a query-detail row holder and releases them again as a ButterKnife Unbinder.
 * The constructor looks up each view by id under the given root, casts it to the expected widget
 * type and stores it in the matching holder field. unbind undoes that once by nulling every field,
 * and a second call fails.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class QueryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays non-null from construction until the first
   * unbind, and unbind uses it as the sign of whether clearing already happened.
   */
  private QueryDetailAdapter.ViewHolder target;

  public QueryDetailAdapter$ViewHolder_ViewBinding(QueryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that quotes the given field description if
    // the id is absent from source or the view is not of the requested class, so a layout lacking
    // any of these ids breaks binding at construction.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", ParfoisDecimalTextView.class);
    target.tvRealpay = Utils.findRequiredViewAsType(source, R.id.tvRealpay, "field 'tvRealpay'", ParfoisDecimalTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ParfoisDecimalTextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tvDis, "field 'tvDis'", TextView.class);
    target.tvHolder = Utils.findRequiredViewAsType(source, R.id.tvHolder, "field 'tvHolder'", TextView.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryDetailAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder; nulling each field lets the views be released even if the holder lives on.
    this.target = null;

    target.ivIcon = null;
    target.tvDisplay = null;
    target.tvQuantity = null;
    target.tvRealpay = null;
    target.tvPrice = null;
    target.tvRefund = null;
    target.tvSpec = null;
    target.tvDis = null;
    target.tvHolder = null;
    target.tvItemBuyCartGoodsSk = null;
    target.tvRemark = null;
  }
}
