/*
 * Binds the five view fields of a SelectPopAdapter.ViewHolder to children of one card row, and
 * clears them again. The constructor looks up each view by id with a type check and stores it on
 * the target. unbind nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SelectPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPopAdapter.ViewHolder target;

  public SelectPopAdapter$ViewHolder_ViewBinding(SelectPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails when the id is missing or the view has another type, and the quoted text
    // names the field in the error.
    target.ivTimeName = Utils.findRequiredViewAsType(source, R.id.ivTimeName, "field 'ivTimeName'", TextView.class);
    target.ivTimeGoodsName = Utils.findRequiredViewAsType(source, R.id.ivTimeGoodsName, "field 'ivTimeGoodsName'", TextView.class);
    target.ivTimeNumber = Utils.findRequiredViewAsType(source, R.id.ivTimeNumber, "field 'ivTimeNumber'", TextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.ivCardBg, "field 'ivCardBg'", ImageView.class);
    target.tVtage = Utils.findRequiredViewAsType(source, R.id.tVtage, "field 'tVtage'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPopAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the guard rejects a repeated release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTimeName = null;
    target.ivTimeGoodsName = null;
    target.ivTimeNumber = null;
    target.ivCardBg = null;
    target.tVtage = null;
  }
}
