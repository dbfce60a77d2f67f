/*
 * Wires AddMemberActivity's @BindView fields and @OnClick handler to the views of its layout, and
 * undoes that wiring in unbind(). The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. The four clickable views also get a debouncing
 * listener that forwards to onViewClicked. They are kept in fields here so unbind() can detach
 * those listeners.
 */
package com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View atFlView;
  private View authFlView;
  private View btnTopLeftImgView;
  private View btnTopLeftView;

  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source. The description string names
    // the field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.layout_member, "field 'atFl' and method 'onViewClicked'");
    target.atFl = Utils.castView(view, R.id.layout_member, "field 'atFl'", RelativeLayout.class);
    atFlView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being posted, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_batch, "field 'authFl' and method 'onViewClicked'");
    target.authFl = Utils.castView(view, R.id.layout_batch, "field 'authFl'", RelativeLayout.class);
    authFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons have no click handler, so they are only looked up and cast, with no listener and
    // no saved view reference.
    target.atIv = Utils.findRequiredViewAsType(source, R.id.image_member, "field 'atIv'", ImageView.class);
    target.authIv = Utils.findRequiredViewAsType(source, R.id.image_batch, "field 'authIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeftMember, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftMember, "field 'btnTopLeftImg'", RelativeLayout.class);
    btnTopLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameMenu, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atFl = null;
    target.authFl = null;
    target.atIv = null;
    target.authIv = null;
    target.btnTopLeftImg = null;
    target.txt_edit = null;
    target.btnTopLeft = null;
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.frameLayout = null;

    // Detaching the listeners means the saved views no longer hold the activity through the
    // anonymous listeners.
    atFlView.setOnClickListener(null);
    atFlView = null;
    authFlView.setOnClickListener(null);
    authFlView = null;
    btnTopLeftImgView.setOnClickListener(null);
    btnTopLeftImgView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
