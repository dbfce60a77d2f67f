/*
 * Connects MessageDetailActivity's title texts, message title, time and web view to its fields and
 * sends top-left button clicks to onViewClicked; unbind clears them all and fails if called twice.
 */
package com.MelneRel.five.main.message.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Only the button needs a saved reference, since its listener is the one thing unbind must
   * detach.
   */
  private View view2131296531;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Unlike in MessageActivity, this title view gets no click listener here.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvItemMsgDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvItemMsgDetailTitle, "field 'tvItemMsgDetailTitle'", TextView.class);
    target.tvItemMsgDetailTime = Utils.findRequiredViewAsType(source, R.id.tvItemMsgDetailTime, "field 'tvItemMsgDetailTime'", TextView.class);
    target.wvItemMsgDetail = Utils.findRequiredViewAsType(source, R.id.wvItemMsgDetail, "field 'wvItemMsgDetail'", WebView.class);
    // The button is looked up only to attach the listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvItemMsgDetailTitle = null;
    target.tvItemMsgDetailTime = null;
    target.wvItemMsgDetail = null;

    // Detaching the listener lets the button stop referring to the activity.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
