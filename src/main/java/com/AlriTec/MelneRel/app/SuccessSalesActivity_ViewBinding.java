/*
 * Binds twelve views of SuccessSalesActivity by id to its fields and clears them again on unbind.
 * The constructor looks up each required view under a root view and assigns it to the matching
 * field of target. unbind sets all of those fields to null and can be called only once.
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
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SuccessSalesActivity_ViewBinding implements Unbinder {
  private SuccessSalesActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the
   * required lookups fail.
   */
  @UiThread
  public SuccessSalesActivity_ViewBinding(SuccessSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessSalesActivity_ViewBinding(SuccessSalesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source and casts the view to the
    // given class; the quoted field description names the field in that error.
    target.llSaveMember = Utils.findRequiredViewAsType(source, R.id.llSaveMember, "field 'llSaveMember'", RelativeLayout.class);
    target.ivSaveMember = Utils.findRequiredViewAsType(source, R.id.ivSaveMember, "field 'ivSaveMember'", ImageView.class);
    target.btnSaveMember = Utils.findRequiredViewAsType(source, R.id.btnSaveMember, "field 'btnSaveMember'", TextView.class);
    target.llSendCard = Utils.findRequiredViewAsType(source, R.id.llSendCard, "field 'llSendCard'", RelativeLayout.class);
    target.linearPayType = Utils.findRequiredViewAsType(source, R.id.linearPayType, "field 'linearPayType'", LinearLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.btnTopLeft = Utils.findRequiredViewAsType(source, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.linear_saleshandle = Utils.findRequiredViewAsType(source, R.id.linear_saleshandle, "field 'linear_saleshandle'", LinearLayout.class);
    target.relaSalesHistory = Utils.findRequiredViewAsType(source, R.id.relaSalesHistory, "field 'relaSalesHistory'", RelativeLayout.class);
    target.rela_success = Utils.findRequiredViewAsType(source, R.id.rela_success, "field 'rela_success'", RelativeLayout.class);
  }

  @Override
  @CallSuper
   public void unbind() {
    SuccessSalesActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be garbage-collected; code that reads these fields after
    // unbind gets null.
    target.llSaveMember = null;
    target.ivSaveMember = null;
    target.btnSaveMember = null;
    target.llSendCard = null;
    target.linearPayType = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.linear_saleshandle = null;
    target.relaSalesHistory = null;
    target.rela_success = null;
  }
}
