/*
 * Connects a MemberTimeCardAdapter.ViewHolder to one card row. The constructor stores five views
 * found by id in source into the holder, and unbind nulls those five fields again.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;

public class MemberTimeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberTimeCardAdapter.ViewHolder target;

  public MemberTimeCardAdapter$ViewHolder_ViewBinding(MemberTimeCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException, so
    // mem_card_list_item must provide all five.
    target.ivTimeName = Utils.findRequiredViewAsType(source, R.id.ivTimeName, "field 'ivTimeName'", TextView.class);
    target.ivTimeGoodsName = Utils.findRequiredViewAsType(source, R.id.ivTimeGoodsName, "field 'ivTimeGoodsName'", TextView.class);
    target.ivTimeNumber = Utils.findRequiredViewAsType(source, R.id.ivTimeNumber, "field 'ivTimeNumber'", ExtraBoldTextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.ivCardBg, "field 'ivCardBg'", ImageView.class);
    target.tVtage = Utils.findRequiredViewAsType(source, R.id.tVtage, "field 'tVtage'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberTimeCardAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTimeName = null;
    target.ivTimeGoodsName = null;
    target.ivTimeNumber = null;
    target.ivCardBg = null;
    target.tVtage = null;
  }
}
