/*
 * Fills the seven top-message-card fields of a ViewHolderWithImg from a view tree and clears them
 * again. The constructor looks up each view by id under source, checks its type, and stores it in
 * the holder. unbind nulls those fields and may run only once for each binding object.
 */
package com.MelneRel.five.ui.msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MessageAdapter$ViewHolderWithImg_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeat unbind is detected.
   */
  private MessageAdapter.ViewHolderWithImg target;

  @UiThread
  public MessageAdapter$ViewHolderWithImg_ViewBinding(MessageAdapter.ViewHolderWithImg target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name only labels that error.
    target.ivMsgListTopType = Utils.findRequiredViewAsType(source, R.id.ivMsgListTopType, "field 'ivMsgListTopType'", ImageView.class);
    target.tvMsgListTopType = Utils.findRequiredViewAsType(source, R.id.tvMsgListTopType, "field 'tvMsgListTopType'", TextView.class);
    target.ivMsgListTopImg = Utils.findRequiredViewAsType(source, R.id.ivMsgListTopImg, "field 'ivMsgListTopImg'", ImageView.class);
    target.tvMsgListTopTitle = Utils.findRequiredViewAsType(source, R.id.tvMsgListTopTitle, "field 'tvMsgListTopTitle'", TextView.class);
    target.ivMsgListTopTitleBadge = Utils.findRequiredViewAsType(source, R.id.ivMsgListTopTitleBadge, "field 'ivMsgListTopTitleBadge'", ImageView.class);
    target.tvMsgListTopDesc = Utils.findRequiredViewAsType(source, R.id.tvMsgListTopDesc, "field 'tvMsgListTopDesc'", TextView.class);
    target.tvMsgListTopTime = Utils.findRequiredViewAsType(source, R.id.tvMsgListTopTime, "field 'tvMsgListTopTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolderWithImg target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the holder's fields are cleared, so the holder can no
    // longer be reached through this object.
    this.target = null;

    target.ivMsgListTopType = null;
    target.tvMsgListTopType = null;
    target.ivMsgListTopImg = null;
    target.tvMsgListTopTitle = null;
    target.ivMsgListTopTitleBadge = null;
    target.tvMsgListTopDesc = null;
    target.tvMsgListTopTime = null;
  }
}
