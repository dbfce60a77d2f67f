/*
 * Binds the tvSerial text view of a SerialRecyclerAdapter row holder from the row view and clears
 * it on unbind. A second unbind throws because the target reference is nulled on the first call.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SerialRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SerialRecyclerAdapter.ViewHolder target;

  public SerialRecyclerAdapter$ViewHolder_ViewBinding(SerialRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
  }

  @Override
  public void unbind() {
    SerialRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerial = null;
  }
}
