/*
 * Binds the views of a DepositPop.ViewHolder by looking each one up in the source view by resource
 * id and casting it to the field's type, and releases them again on unbind. The constructor fills
 * all nine fields at once, and unbind clears the same nine fields along with the stored target.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * 存酒详情pop
 */
public class DepositPop$ViewHolder_ViewBinding implements Unbinder {
  private DepositPop.ViewHolder target;

  /**
   * findRequiredViewAsType fails when an id is missing from the layout or its view has another
   * type, so the popup layout must contain each id below. Some field names differ from their ids,
   * for example rvQueryList is bound to rvSalesList.
   */
  public DepositPop$ViewHolder_ViewBinding(DepositPop.ViewHolder target, View source) {
    this.target = target;
    //存酒领取记录列表
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvSalesList, "field 'rvQueryList'", RecyclerView.class);

    //领取记录  默认无领取空view
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    //销毁pop
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);

    //剩余数量
    target.btDeping = Utils.findRequiredViewAsType(source, R.id.btDeping, "field 'btDeping'", TextView.class);
    //已领取数量
    target.btDeped = Utils.findRequiredViewAsType(source, R.id.btDeped, "field 'btDeped'", TextView.class);
    // These four text views are bound without labels; ViewHolder's constructor sets their
    // translated text right after binding.
    target.tvSeeList = Utils.findRequiredViewAsType(source, R.id.tvSeeList, "field 'tvSeeList'", TextView.class);
    target.tv_pop_deposit_IN_JiCun=Utils.findRequiredViewAsType(source,R.id.tv_pop_deposit_IN_JiCun,"field 'tv_pop_deposit_IN_JiCun'",TextView.class);
    target.tv_pop_deposit_Already_Get=Utils.findRequiredViewAsType(source,R.id.tv_pop_deposit_Already_Get,"field 'tv_pop_deposit_Already_Get'",TextView.class);
    target.tv_pro_deposit_No_Message=Utils.findRequiredViewAsType(source,R.id.tv_pro_deposit_No_Message,"field 'tv_pro_deposit_No_Message'",TextView.class);
  }

  @Override
  public void unbind() {
    DepositPop.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQueryList = null;
    target.llQueryListEmpty = null;
    target.llDismiss = null;
    target.btDeping = null;
    target.btDeped = null;
    target.tvSeeList = null;
    target.tv_pop_deposit_IN_JiCun = null;
    target.tv_pop_deposit_Already_Get = null;
    target.tv_pro_deposit_No_Message = null;
  }
}
