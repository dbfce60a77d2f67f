/*
 * Binds the two text fields of a printer-list row holder to the views in a row and later releases
 * them. The constructor looks up each view by id, and unbind() sets the fields to null again.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BTPrintDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BTPrintDeviceAdapter.ViewHolder target;

  public BTPrintDeviceAdapter$ViewHolder_ViewBinding(BTPrintDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemPrintDeviceName = Utils.findRequiredViewAsType(source, R.id.tvItemPrintDeviceName, "field 'tvItemPrintDeviceName'", TextView.class);
    target.tvItemPrintDeviceConn = Utils.findRequiredViewAsType(source, R.id.tvItemPrintDeviceConn, "field 'tvItemPrintDeviceConn'", TextView.class);
  }

  @Override
  public void unbind() {
    BTPrintDeviceAdapter.ViewHolder target = this.target;
    // A null target means unbind() has already run, so a second call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemPrintDeviceName = null;
    target.tvItemPrintDeviceConn = null;
  }
}
