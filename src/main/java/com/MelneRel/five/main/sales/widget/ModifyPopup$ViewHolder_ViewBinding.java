/*
 * ButterKnife view binding for ModifyPopup.ViewHolder. The constructor looks up each required view
 * in source by id, checks its type and stores it in the holder's fields, which fails if a view is
 * absent or of another type. unbind nulls those fields and the stored target. A second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class ModifyPopup$ViewHolder_ViewBinding implements Unbinder {
  private ModifyPopup.ViewHolder target;

  public ModifyPopup$ViewHolder_ViewBinding(ModifyPopup.ViewHolder target, View source) {
    this.target = target;

    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.ivImageUrl = Utils.findRequiredViewAsType(source, R.id.ivImageUrl, "field 'ivImageUrl'", ImageType.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", com.MelneRel.five.main.inventory.widget.KeyboardView.class);
  }

  @Override
  public void unbind() {
    ModifyPopup.ViewHolder target = this.target;
    // The cleared target marks the binding as spent, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPopup = null;
    target.ivImageUrl = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvQuantity = null;
    target.keyboard = null;
  }
}
