/*
 * Binds TemplatePop.ViewHolder's two row layouts by id when ButterKnife.bind runs on the holder.
 * It fails with an error naming the field if either is missing. unbind clears both fields and the
 * target, and a repeated unbind throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class TemplatePop$ViewHolder_ViewBinding implements Unbinder {
  private TemplatePop.ViewHolder target;

  public TemplatePop$ViewHolder_ViewBinding(TemplatePop.ViewHolder target, View source) {
    this.target = target;

    target.rlTriplicate = Utils.findRequiredViewAsType(source, R.id.rlTriplicate, "field 'rlTriplicate'", RelativeLayout.class);
    target.rlReceipt = Utils.findRequiredViewAsType(source, R.id.rlReceipt, "field 'rlReceipt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplatePop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTriplicate = null;
    target.rlReceipt = null;
  }
}
