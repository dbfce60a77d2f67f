/*
 * Fills the five view fields of a deposit-log row holder from its row view, and clears them again
 * on unbind, which may run only once.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class AdapterDepositPop$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDepositPop.ViewHolder target;

  public AdapterDepositPop$ViewHolder_ViewBinding(AdapterDepositPop.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under the row view with the given type, or the lookup fails and names the
    // field in its message.
    target.igType = Utils.findRequiredViewAsType(source, R.id.igType, "field 'igType'", ImageType.class);
    target.tvDepositName = Utils.findRequiredViewAsType(source, R.id.tvDepositName, "field 'tvDepositName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvDeTime = Utils.findRequiredViewAsType(source, R.id.tvDeTime, "field 'tvDeTime'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDepositPop.ViewHolder target = this.target;
    // A repeated unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.igType = null;
    target.tvDepositName = null;
    target.tvQuantity = null;
    target.tvDeTime = null;
    target.tvReceive = null;
  }
}
