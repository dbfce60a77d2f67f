/*
 * Connects a FunctionSettingActivity to its title bar, two lists, tip text and two radio buttons,
 * and sends clicks on five of them into the activity. The second constructor looks up each
 * required view under source, stores it type-checked in the activity's field, and installs a
 * debouncing listener that calls onViewClicked. unbind nulls the fields, detaches the five
 * listeners and clears the target, and a second call throws.
 */
package com.MelneRel.five.main.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FunctionSettingActivity_ViewBinding implements Unbinder {
  private FunctionSettingActivity target;

  /**
   * These references let unbind detach listeners, including the one on btnTopLeft, which has no
   * field on the activity.
   */
  private View view_txtTitleName;

  private View view_txtTitleRightNameSure;

  private View view_rbcommonAppHots;

  private View view_rbshortCutAppHots;

  private View view_btnTopLeft;

  /**
   * Uses the window's decor view, so the activity's content must be set first or the required
   * lookups throw.
   */
  public FunctionSettingActivity_ViewBinding(FunctionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionSettingActivity_ViewBinding(final FunctionSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class. The quoted string
    // only names the field in that message.
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The field recyclerView is filled from the view with id rv_picture. A change to either the
    // field or the id must keep this pairing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'recyclerView'", RecyclerView.class);
    target.rvModelList = Utils.findRequiredViewAsType(source, R.id.rvModelList, "field 'rvModelList'", RecyclerView.class);
    // txtTitleName is both stored and clickable. Like the other clickable views, it reports to the
    // one onViewClicked, which must branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.txtTitleName, "field 'txtTitleName' and method 'onViewClicked'");
    target.txtTitleName = Utils.castView(view, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view_txtTitleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlTopbg = Utils.findRequiredViewAsType(source, R.id.rlTopbg, "field 'rlTopbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightNameSure, "field 'txtTitleRightNameSure' and method 'onViewClicked'");
    target.txtTitleRightNameSure = Utils.castView(view, R.id.txtTitleRightNameSure, "field 'txtTitleRightNameSure'", TextView.class);
    view_txtTitleRightNameSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_mafun_tips = Utils.findRequiredViewAsType(source, R.id.tv_mafun_tips, "field 'tv_mafun_tips'", TextView.class);
    // The radio buttons report through click listeners, not a checked-change listener.
    // onViewClicked therefore runs on every tap, including a tap on the button that is already
    // checked.
    view = Utils.findRequiredView(source, R.id.rbcommonAppHots, "field 'rbcommonAppHots' and method 'onViewClicked'");
    target.rbcommonAppHots = Utils.castView(view, R.id.rbcommonAppHots, "field 'rbcommonAppHots'", RadioButton.class);
    view_rbcommonAppHots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbshortCutAppHots, "field 'rbshortCutAppHots' and method 'onViewClicked'");
    target.rbshortCutAppHots = Utils.castView(view, R.id.rbshortCutAppHots, "field 'rbshortCutAppHots'", RadioButton.class);
    view_rbshortCutAppHots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft is looked up only to attach its listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the views are, so a repeated unbind hits the null check and
    // throws.
    FunctionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeftImg = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.recyclerView = null;
    target.rvModelList = null;
    target.txtTitleName = null;
    target.rlTop = null;
    target.rlTopbg = null;
    target.txtTitleRightNameSure = null;
    target.tv_mafun_tips = null;
    target.rbcommonAppHots = null;
    target.rbshortCutAppHots = null;

    // Listeners are detached because each one holds the activity. Without this, a view that
    // outlives the binding keeps the activity alive.
    view_txtTitleName.setOnClickListener(null);
    view_txtTitleName = null;
    view_txtTitleRightNameSure.setOnClickListener(null);
    view_txtTitleRightNameSure = null;
    view_rbcommonAppHots.setOnClickListener(null);
    view_rbcommonAppHots = null;
    view_rbshortCutAppHots.setOnClickListener(null);
    view_rbshortCutAppHots = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
  }
}
