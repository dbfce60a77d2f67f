/*
 * Connects UpdateAccNameActivity's annotated fields to its layout views. It looks up each id under
 * a root view, checks the type and assigns it. The back area and the save button also get a
 * listener that forwards to onViewClicked. unbind clears the fields, detaches both listeners and
 * fails if called twice.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class UpdateAccNameActivity_ViewBinding implements Unbinder {
  private UpdateAccNameActivity target;

  /**
   * Kept only so unbind can remove the click listener of btnTopLeft.
   */
  private View view7f090197;

  private View view7f0908a0;

  /**
   * Uses the decor view as the root, so every id is looked up across the activity's whole window.
   */
  public UpdateAccNameActivity_ViewBinding(UpdateAccNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAccNameActivity_ViewBinding(final UpdateAccNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has another view type, naming the field
    // in the message.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.edit_store_name = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'edit_store_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button's listener forwards to onViewClicked, where the save_edit_type case checks
    // the name and starts the request.
    view = Utils.findRequiredView(source, R.id.save_edit_type, "field 'save_edit_type' and method 'onViewClicked'");
    target.save_edit_type = Utils.castView(view, R.id.save_edit_type, "field 'save_edit_type'", Button.class);
    view7f0908a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdateAccNameActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.edit_store_name = null;
    target.btnTopLeft = null;
    target.save_edit_type = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous
    // listeners.
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f0908a0.setOnClickListener(null);
    view7f0908a0 = null;
  }
}
