/*
 * Ties MemberAddActivity's view fields to views found under a source view and sends clicks on four
 * of them to onViewClicked. unbind reverses both steps. Each lookup carries a text naming the
 * field, so a missing or wrongly typed view fails at bind time with that name in the error. The
 * four clickable views are also kept here so their listeners can be removed later.
 */
package com.MelneRel.ui.member.activity;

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

public class MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to refuse a second unbind.
   */
  private MemberAddActivity target;

  private View layoutMemberView;
  private View layoutBatchView;
  private View btnTopLeftMemberView;
  private View btnTopLeftView;

  @UiThread
  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run for the IDs to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and castView then checks that the view is a
    // RelativeLayout; the quoted text goes into either error.
    view = Utils.findRequiredView(source, R.id.layout_member, "field 'atFl' and method 'onViewClicked'");
    target.atFl = Utils.castView(view, R.id.layout_member, "field 'atFl'", RelativeLayout.class);
    layoutMemberView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not replace the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_batch, "field 'authFl' and method 'onViewClicked'");
    target.authFl = Utils.castView(view, R.id.layout_batch, "field 'authFl'", RelativeLayout.class);
    layoutBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These image views take no clicks, so lookup and type check happen in one call and no view
    // reference is kept.
    target.atIv = Utils.findRequiredViewAsType(source, R.id.image_member, "field 'atIv'", ImageView.class);
    target.authIv = Utils.findRequiredViewAsType(source, R.id.image_batch, "field 'authIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeftMember, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftMember, "field 'btnTopLeftImg'", RelativeLayout.class);
    btnTopLeftMemberView = view;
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
    // This view is required even though initView may hide it, because the lookup fails whenever
    // the ID is missing from the layout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameMenu, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAddActivity target = this.target;
    // A second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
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

    // The saved views are needed here because the target's fields are already null, and without
    // them the listeners could not be detached.
    layoutMemberView.setOnClickListener(null);
    layoutMemberView = null;
    layoutBatchView.setOnClickListener(null);
    layoutBatchView = null;
    btnTopLeftMemberView.setOnClickListener(null);
    btnTopLeftMemberView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
