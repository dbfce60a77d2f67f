/*
 * Looks up every view that GoodsWarnPop.ViewHolder declares inside a given root view and stores
 * each one in the matching holder field, then clears those fields on unbind. The constructor fills
 * the holder, and unbind may run only once, since a second call finds target already null and
 * throws.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsWarnPop$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind nulls this reference so that a repeated unbind can be
   * detected.
   */
  private GoodsWarnPop.ViewHolder target;

  public GoodsWarnPop$ViewHolder_ViewBinding(GoodsWarnPop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null, and the quoted text names the field in that error.
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
    target.VvCancle = Utils.findRequiredView(source, R.id.VvCancle, "field 'VvCancle'");
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
    target.tvCent = Utils.findRequiredViewAsType(source, R.id.tvCent, "field 'tvCent'", TextView.class);
    target.tv_warn_name = Utils.findRequiredViewAsType(source, R.id.tv_warn_name, "field 'tv_warn_name'", TextView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tvTab, "field 'tvTab'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsWarnPop.ViewHolder target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.viewPopDismiss = null;
    target.VvCancle = null;
    target.tvBatch = null;
    target.btnSure = null;
    target.tvCent = null;
    target.tv_warn_name = null;
    target.tvTab = null;
  }
}
