/*
 * Fills the five view fields of a MsgCentpop.ViewHolder by id from the given popup view, and sets
 * them back to null on unbind.
 */
package com.MelneRel.five.main.message.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MsgCentpop$ViewHolder_ViewBinding implements Unbinder {
  private MsgCentpop.ViewHolder target;

  public MsgCentpop$ViewHolder_ViewBinding(MsgCentpop.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type. The quoted
    // field description is used in that error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tvMsgTitle, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgCentpop.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so any later unbind fails at the check
    // above instead of touching the holder again.
    this.target = null;

    target.ivClose = null;
    target.tvMsgTitle = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.tvDelete = null;
  }
}
