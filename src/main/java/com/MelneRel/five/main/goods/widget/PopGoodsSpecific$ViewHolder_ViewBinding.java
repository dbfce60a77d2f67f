/*
 * Copies each view that PopGoodsSpecific.ViewHolder needs from the popup's view tree into the
 * holder's fields, and nulls them again on unbind; ButterKnife.bind in the holder's constructor
 * finds this class by its name, so one binding exists per holder.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class PopGoodsSpecific$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; a null value here means unbind has already run.
   */
  private PopGoodsSpecific.ViewHolder target;

  public PopGoodsSpecific$ViewHolder_ViewBinding(PopGoodsSpecific.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source, and the AsType form also throws if the
    // found view is not of the given class; the quoted text names the field in that error.
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
    target.VvCancle = Utils.findRequiredView(source, R.id.VvCancle, "field 'VvCancle'");
    target.ivItemGoodsListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsListIcon, "field 'ivItemGoodsListIcon'", ImageType.class);
    target.tvItemGoodsListName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListName, "field 'tvItemGoodsListName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tv_pop_spe_name = Utils.findRequiredViewAsType(source, R.id.tv_pop_spe_name, "field 'tv_pop_spe_name'", TextView.class);
    target.tv_pop_spe_ShopPirce = Utils.findRequiredViewAsType(source, R.id.tv_pop_spe_ShopPirce, "field 'tv_pop_spe_ShopPirce'", TextView.class);
    target.tv_pop_spe_BuyPirce = Utils.findRequiredViewAsType(source, R.id.tv_pop_spe_BuyPirce, "field 'tv_pop_spe_BuyPirce'", TextView.class);
    target.tv_pop_spe_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_pop_spe_Quantity, "field 'tv_pop_spe_Quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    PopGoodsSpecific.ViewHolder target = this.target;
    // Unbind works only once; a second call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be freed even while the holder object is still
    // reachable.
    target.rvSkuList = null;
    target.viewPopDismiss = null;
    target.VvCancle = null;
    target.ivItemGoodsListIcon = null;
    target.tvItemGoodsListName = null;
    target.tvRemark = null;
    target.tv_pop_spe_name = null;
    target.tv_pop_spe_ShopPirce = null;
    target.tv_pop_spe_BuyPirce = null;
    target.tv_pop_spe_Quantity = null;
  }
}
