/*
 * Connects a RecordAdapter.ViewHolder to the views of one record row. The constructor looks up a
 * checkbox, its container, an icon and three text views by id, casts them and stores them in the
 * holder. unbind nulls them again and may be called only once.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.ImageType;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The checkbox is the custom SmoothCheckBox, so RecordAdapter can use that widget's own change
    // listener.
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    // The icon is the custom ImageType widget, which GlideUtils.loadImage receives as its target.
    target.ivItemOrderListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemOrderListIcon, "field 'ivItemOrderListIcon'", ImageType.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently clearing an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to row views after unbinding.
    target.cbxItemMemberListSelect = null;
    target.rlItemMemberListSelect = null;
    target.ivItemOrderListIcon = null;
    target.txtTime = null;
    target.txtOrder = null;
    target.txtMoney = null;
  }
}
