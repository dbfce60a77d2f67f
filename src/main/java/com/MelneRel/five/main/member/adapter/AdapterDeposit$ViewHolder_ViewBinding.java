/*
 * Wires each view field of a deposit-list row holder to its view in the row layout, and later
 * releases those references. The constructor fills all fourteen fields from the source view at
 * once. unbind nulls the same fields and can succeed only once per binding, because it clears the
 * held holder reference first.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;

public class AdapterDeposit$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as spent.
   */
  private AdapterDeposit.ViewHolder target;

  public AdapterDeposit$ViewHolder_ViewBinding(AdapterDeposit.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the found view to have the given type,
    // and the quoted field name appears in the failure message. A layout lacking any of these ids
    // therefore fails while the row is being built, not later while it is shown.
    target.igType = Utils.findRequiredViewAsType(source, R.id.igType, "field 'igType'", ImageType.class);
    target.tvDepositName = Utils.findRequiredViewAsType(source, R.id.tvDepositName, "field 'tvDepositName'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tvSee, "field 'tvSee'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.tvDeTime = Utils.findRequiredViewAsType(source, R.id.tvDeTime, "field 'tvDeTime'", TextView.class);
    target.gDeposits = Utils.findRequiredViewAsType(source, R.id.gDeposits, "field 'gDeposits'", ExtraBoldTextView.class);
    // The target field is a plain View, so no type check or cast is requested.
    target.rlDepositOrderAmount = Utils.findRequiredView(source, R.id.rlDepositOrderAmount, "field 'rlDepositOrderAmount'");
    target.gValue = Utils.findRequiredViewAsType(source, R.id.gValue, "field 'gValue'", ExtraBoldTextView.class);
    target.gFetch = Utils.findRequiredViewAsType(source, R.id.gFetch, "field 'gFetch'", ExtraBoldTextView.class);
    target.gTobeFetch = Utils.findRequiredViewAsType(source, R.id.gTobeFetch, "field 'gTobeFetch'", ExtraBoldTextView.class);
    target.tv_JiCun_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_JiCun_Quantity, "field 'tv_JiCun_Quantity'", TextView.class);
    target.tv_JiCun_Already_Get = Utils.findRequiredViewAsType(source, R.id.tv_JiCun_Already_Get, "field 'tv_JiCun_Already_Get'", TextView.class);
    target.tv_JiCun_Wait_Get = Utils.findRequiredViewAsType(source, R.id.tv_JiCun_Wait_Get, "field 'tv_JiCun_Wait_Get'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDeposit.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.igType = null;
    target.tvDepositName = null;
    target.tvDeposit = null;
    target.tvSee = null;
    target.tvReceive = null;
    target.tvDeTime = null;
    target.gDeposits = null;
    target.rlDepositOrderAmount = null;
    target.gValue = null;
    target.gFetch = null;
    target.gTobeFetch = null;
    target.tv_JiCun_Quantity = null;
    target.tv_JiCun_Already_Get = null;
    target.tv_JiCun_Wait_Get = null;
  }
}
