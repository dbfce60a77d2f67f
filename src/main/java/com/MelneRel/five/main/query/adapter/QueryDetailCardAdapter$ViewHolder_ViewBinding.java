/*
 * Binds the views of a query-detail card row holder and releases them as a ButterKnife Unbinder.
 * The constructor finds each id under the root view, checks its widget type and stores it in the
 * holder. unbind nulls the same fields once and throws on a repeat call.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class QueryDetailCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null until unbind runs and doubles as the already-cleared
   * marker.
   */
  private QueryDetailCardAdapter.ViewHolder target;

  public QueryDetailCardAdapter$ViewHolder_ViewBinding(QueryDetailCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", ParfoisDecimalTextView.class);
    target.tvRealpay = Utils.findRequiredViewAsType(source, R.id.tvRealpay, "field 'tvRealpay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ParfoisDecimalTextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvReturned = Utils.findRequiredViewAsType(source, R.id.tvReturned, "field 'tvReturned'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryDetailCardAdapter.ViewHolder target = this.target;
    // Clearing target first means any later unbind call reaches this throw instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvDisplay = null;
    target.tvQuantity = null;
    target.tvRealpay = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvDiscount = null;
    target.tvReturned = null;
  }
}
