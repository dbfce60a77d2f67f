/*
 * Fills the message center's five view fields from the window's views and routes taps on the back
 * button to onViewClicked; unbind nulls the fields and removes that listener. The back button has
 * no field on the activity, so this binding holds the only reference it needs to detach the
 * listener. A second unbind throws, because target is cleared first.
 */
package com.MelneRel.five.ui.msg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View btnTopLeftView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshMsgList = Utils.findRequiredViewAsType(source, R.id.refreshMsgList, "field 'refreshMsgList'", SmartRefreshLayout.class);
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lvMemberList, "field 'lvMemberList'", ListView.class);
    target.NoMessage = Utils.findRequiredViewAsType(source, R.id.NoMessage, "field 'NoMessage'", RelativeLayout.class);
    // Fetched only to attach the click; the quoted text names the method in the error thrown if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // Debounced, so repeated fast taps on the back button call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A repeated unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshMsgList = null;
    target.lvMemberList = null;
    target.NoMessage = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
