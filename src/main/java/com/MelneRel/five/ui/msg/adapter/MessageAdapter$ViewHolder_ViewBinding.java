/*
 * Fills a ViewHolder's eight list-row fields from an inflated row and clears them on unbind. The
 * fields include the ViewStub for the top card and the LinearLayout holding the ordinary row
 * content. The constructor does a checked id lookup for each field. unbind nulls them and throws
 * if it is called again.
 */
package com.MelneRel.five.ui.msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being filled. It is set to null in unbind so that a repeat call can be
   * detected.
   */
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The stub is stored as a ViewStub, not as its inflated content, so the adapter must still
    // inflate it and bind the content separately.
    target.vsItemMsgTop = Utils.findRequiredViewAsType(source, R.id.vsItemMsgTop, "field 'vsItemMsgTop'", ViewStub.class);
    target.llItemMsg = Utils.findRequiredViewAsType(source, R.id.llItemMsg, "field 'llItemMsg'", LinearLayout.class);
    target.ivItemMsgType = Utils.findRequiredViewAsType(source, R.id.ivItemMsgType, "field 'ivItemMsgType'", ImageView.class);
    target.tvItemMsgType = Utils.findRequiredViewAsType(source, R.id.tvItemMsgType, "field 'tvItemMsgType'", TextView.class);
    target.tvItemMsgTitle = Utils.findRequiredViewAsType(source, R.id.tvItemMsgTitle, "field 'tvItemMsgTitle'", TextView.class);
    target.ivItemMsgTitleBadge = Utils.findRequiredViewAsType(source, R.id.ivItemMsgTitleBadge, "field 'ivItemMsgTitleBadge'", ImageView.class);
    target.tvItemMsgDesc = Utils.findRequiredViewAsType(source, R.id.tvItemMsgDesc, "field 'tvItemMsgDesc'", TextView.class);
    target.tvItemMsgTime = Utils.findRequiredViewAsType(source, R.id.tvItemMsgTime, "field 'tvItemMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // Bindings may be cleared only once, so a repeat unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop referencing views from a row that is gone.
    target.vsItemMsgTop = null;
    target.llItemMsg = null;
    target.ivItemMsgType = null;
    target.tvItemMsgType = null;
    target.tvItemMsgTitle = null;
    target.ivItemMsgTitleBadge = null;
    target.tvItemMsgDesc = null;
    target.tvItemMsgTime = null;
  }
}
