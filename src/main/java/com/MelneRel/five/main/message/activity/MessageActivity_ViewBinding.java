/*
 * Connects MessageActivity's title bar, refresh layout, list and empty-message views to its
 * fields, and routes clicks on the right title text and the top-left button to onViewClicked.
 * unbind nulls the fields and detaches both click listeners, and may run only once.
 */
package com.MelneRel.five.main.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so unbind can remove the listener from the right title view.
   */
  private View view2131296530;

  /**
   * Kept so unbind can remove the listener from the top-left button, which has no field of its
   * own.
   */
  private View view2131296531;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131296530 = view;
    // DebouncingOnClickListener drops clicks arriving before its short reset, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share this handler, which has to tell them apart by the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.refreshMsgList = Utils.findRequiredViewAsType(source, R.id.refreshMsgList, "field 'refreshMsgList'", SmartRefreshLayout.class);
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lvMemberList, "field 'lvMemberList'", ListView.class);
    target.NoMessage = Utils.findRequiredViewAsType(source, R.id.NoMessage, "field 'NoMessage'", RelativeLayout.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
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
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshMsgList = null;
    target.lvMemberList = null;
    target.NoMessage = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
