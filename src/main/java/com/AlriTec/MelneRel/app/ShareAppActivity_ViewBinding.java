/*
 * Connects a ShareAppActivity to its layout. The constructor looks up ten views by id, stores them
 * in the activity's fields, and routes clicks on four of them to the activity's onViewClicked. The
 * four clickable views are also kept here so that unbind can detach their listeners after nulling
 * the activity's fields. The constructor must run after the activity's content view is set,
 * because each lookup is required and fails when its view is absent.
 */
package com.AlriTec.MelneRel.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private ShareAppActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View btnTopLeftView;
  private View relawechatView;
  private View relawechatFriendView;
  private View savePicutreView;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: Butter Knife throws when the id is missing or the view has
    // another type, and the quoted text names the field in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches the activity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the activity must tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Relawechat, "field 'Relawechat' and method 'onViewClicked'");
    target.Relawechat = Utils.castView(view, R.id.Relawechat, "field 'Relawechat'", RelativeLayout.class);
    relawechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Relawechat_friend, "field 'RelawechatFriend' and method 'onViewClicked'");
    target.RelawechatFriend = Utils.castView(view, R.id.Relawechat_friend, "field 'RelawechatFriend'", RelativeLayout.class);
    relawechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCodeShare = Utils.findRequiredViewAsType(source, R.id.imgCodeShare, "field 'imgCodeShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.SavePicutre, "field 'SavePicutre' and method 'onViewClicked'");
    target.SavePicutre = Utils.castView(view, R.id.SavePicutre, "field 'SavePicutre'", RelativeLayout.class);
    savePicutreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redTimes = Utils.findRequiredViewAsType(source, R.id.redTimes, "field 'redTimes'", TextView.class);
    target.linearShare = Utils.findRequiredViewAsType(source, R.id.linearShare, "field 'linearShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAppActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.Relawechat = null;
    target.RelawechatFriend = null;
    target.imgCodeShare = null;
    target.SavePicutre = null;
    target.redTimes = null;
    target.linearShare = null;

    // Each anonymous listener holds the activity, so removing it stops these views from keeping
    // the activity reachable.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    relawechatView.setOnClickListener(null);
    relawechatView = null;
    relawechatFriendView.setOnClickListener(null);
    relawechatFriendView = null;
    savePicutreView.setOnClickListener(null);
    savePicutreView = null;
  }
}
