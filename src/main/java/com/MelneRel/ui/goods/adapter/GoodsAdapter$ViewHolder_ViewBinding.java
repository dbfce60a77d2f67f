/*
 * Connects the eleven views of one goods list row to a GoodsAdapter.ViewHolder. ButterKnife.bind
 * in the holder's constructor uses this class, with the row view as source. Unlike the activity
 * bindings, there is no decor-view constructor and no click wiring here; the adapter attaches the
 * icon listener itself on each getView. unbind clears every holder field once and throws
 * IllegalStateException on a second call.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlItemGoodsList = Utils.findRequiredViewAsType(source, R.id.rlItemGoodsList, "field 'rlItemGoodsList'", RelativeLayout.class);
    // The icon is cast to ImageType, the class the holder declares for it.
    target.ivItemGoodsListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsListIcon, "field 'ivItemGoodsListIcon'", ImageType.class);
    target.tvItemGoodsListName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListName, "field 'tvItemGoodsListName'", TextView.class);
    target.tvItemGoodsListBarcode = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListBarcode, "field 'tvItemGoodsListBarcode'", TextView.class);
    target.tvItemGoodsListStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListStock, "field 'tvItemGoodsListStock'", TextView.class);
    target.tvItemGoodsListPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListPrice, "field 'tvItemGoodsListPrice'", TextView.class);
    target.llMemberListInfo = Utils.findRequiredViewAsType(source, R.id.llMemberListInfo, "field 'llMemberListInfo'", LinearLayout.class);
    target.tvMemberListInfoNum = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoNum, "field 'tvMemberListInfoNum'", TextView.class);
    target.tvMemberListInfoDesc = Utils.findRequiredViewAsType(source, R.id.tvMemberListInfoDesc, "field 'tvMemberListInfoDesc'", TextView.class);
    // Uses findRequiredView without a type, because view_line is held as a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tvMiniShop = Utils.findRequiredViewAsType(source, R.id.tvMiniShop, "field 'tvMiniShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind fail instead of silently clearing the
    // fields again.
    GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemGoodsList = null;
    target.ivItemGoodsListIcon = null;
    target.tvItemGoodsListName = null;
    target.tvItemGoodsListBarcode = null;
    target.tvItemGoodsListStock = null;
    target.tvItemGoodsListPrice = null;
    target.llMemberListInfo = null;
    target.tvMemberListInfoNum = null;
    target.tvMemberListInfoDesc = null;
    target.view_line = null;
    target.tvMiniShop = null;
  }
}
