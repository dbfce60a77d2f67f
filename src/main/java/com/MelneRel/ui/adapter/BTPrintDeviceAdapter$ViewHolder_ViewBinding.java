/*
 * Binds the two text views of one Bluetooth print-device list row into the holder's fields when
 * the binding is constructed, and sets them back to null on unbind. The constructor must run
 * before unbind, and unbind can succeed only once for each binding.
 */
package com.MelneRel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BTPrintDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BTPrintDeviceAdapter.ViewHolder target;

  @UiThread
  public BTPrintDeviceAdapter$ViewHolder_ViewBinding(BTPrintDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemPrintDeviceName = Utils.findRequiredViewAsType(source, R.id.tvItemPrintDeviceName, "field 'tvItemPrintDeviceName'", TextView.class);
    target.tvItemPrintDeviceConn = Utils.findRequiredViewAsType(source, R.id.tvItemPrintDeviceConn, "field 'tvItemPrintDeviceConn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTPrintDeviceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of running again, because target is set to null below on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemPrintDeviceName = null;
    target.tvItemPrintDeviceConn = null;
  }
}
