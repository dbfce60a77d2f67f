/*
 * Looks up by id the four views PopSerial.ViewHolder needs, the serial list, send button, dismiss
 * layout and scroll view, and stores them in the holder; unbind nulls them, and a second unbind
 * throws.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;

public class PopSerial$ViewHolder_ViewBinding implements Unbinder {
  private PopSerial.ViewHolder target;

  public PopSerial$ViewHolder_ViewBinding(PopSerial.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class, quoting the
    // field name in the message.
    target.ListConpons = Utils.findRequiredViewAsType(source, R.id.ListConpons, "field 'ListConpons'", MyListView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);
    target.svCoupon = Utils.findRequiredViewAsType(source, R.id.svCoupon, "field 'svCoupon'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PopSerial.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ListConpons = null;
    target.btnSend = null;
    target.llDismiss = null;
    target.svCoupon = null;
  }
}
