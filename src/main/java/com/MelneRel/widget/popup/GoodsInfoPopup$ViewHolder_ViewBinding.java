/*
 * Butter Knife view binding for the goods info popup's holder: the constructor looks up six views
 * by id and stores each in its holder field, and unbind nulls them all so the holder stops
 * referencing the popup's views.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class GoodsInfoPopup$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoPopup.ViewHolder target;

  @UiThread
  public GoodsInfoPopup$ViewHolder_ViewBinding(GoodsInfoPopup.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or not of the given class, naming the
    // field in the message, so a layout missing any of these ids fails at binding time rather than
    // later.
    target.tvPopGoodsInfoName = Utils.findRequiredViewAsType(source, R.id.tvPopGoodsInfoName, "field 'tvPopGoodsInfoName'", TextView.class);
    target.tvPopGoodsInfoPrice = Utils.findRequiredViewAsType(source, R.id.tvPopGoodsInfoPrice, "field 'tvPopGoodsInfoPrice'", ParfoisDecimalTextView.class);
    target.llPopGoodsInfo = Utils.findRequiredViewAsType(source, R.id.llPopGoodsInfo, "field 'llPopGoodsInfo'", LinearLayout.class);
    target.tvPopGoodsInfoDesc = Utils.findRequiredViewAsType(source, R.id.tvPopGoodsInfoDesc, "field 'tvPopGoodsInfoDesc'", TextView.class);
    target.tvPopGoodsInfoLeft = Utils.findRequiredViewAsType(source, R.id.tvPopGoodsInfoLeft, "field 'tvPopGoodsInfoLeft'", TextView.class);
    target.tvPopGoodsInfoRight = Utils.findRequiredViewAsType(source, R.id.tvPopGoodsInfoRight, "field 'tvPopGoodsInfoRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoPopup.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopGoodsInfoName = null;
    target.tvPopGoodsInfoPrice = null;
    target.llPopGoodsInfo = null;
    target.tvPopGoodsInfoDesc = null;
    target.tvPopGoodsInfoLeft = null;
    target.tvPopGoodsInfoRight = null;
  }
}
