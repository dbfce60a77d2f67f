/*
 * Connects PhoneStoreCostActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each required view by id under the given root, assigns it
 * to the activity, and installs debouncing click listeners on the delete title, Save and the back
 * button. All three listeners forward to onViewClicked. unbind reverses this: it clears the
 * fields, removes the three listeners and may run only once.
 */
package com.MelneRel.ui.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhoneStoreCostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is what makes a second unbind throw.
   */
  private PhoneStoreCostActivity target;

  /**
   * Kept so that unbind can remove the click listeners. The back button has no field on the
   * activity, so btnTopLeftView is its only reference here.
   */
  private View txtTitleRightNameView;
  private View btnPhoneStoreCostSaveView;
  private View btnTopLeftView;

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(PhoneStoreCostActivity target) {
    // Uses the decor view as the root, so lookups search the whole window once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(final PhoneStoreCostActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout or the view has the wrong
    // type. The description string names the field or method in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // The debouncing listener ignores clicks that follow each other in quick succession, so one
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneStoreCostName = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreCostName, "field 'etPhoneStoreCostName'", EditText.class);
    target.etPhoneStoreCostPrice = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreCostPrice, "field 'etPhoneStoreCostPrice'", EditText.class);
    target.etPhoneStoreCostEnoughPrice = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreCostEnoughPrice, "field 'etPhoneStoreCostEnoughPrice'", EditText.class);
    target.cbxPhoneStoreCostEnoughPrice = Utils.findRequiredViewAsType(source, R.id.cbxPhoneStoreCostEnoughPrice, "field 'cbxPhoneStoreCostEnoughPrice'", CheckBox.class);
    target.etPhoneStoreCostEnoughNum = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreCostEnoughNum, "field 'etPhoneStoreCostEnoughNum'", EditText.class);
    target.cbxPhoneStoreCostEnoughNum = Utils.findRequiredViewAsType(source, R.id.cbxPhoneStoreCostEnoughNum, "field 'cbxPhoneStoreCostEnoughNum'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnPhoneStoreCostSave, "field 'btnPhoneStoreCostSave' and method 'onViewClicked'");
    target.btnPhoneStoreCostSave = Utils.castView(view, R.id.btnPhoneStoreCostSave, "field 'btnPhoneStoreCostSave'", Button.class);
    btnPhoneStoreCostSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is needed only for its click, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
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
    PhoneStoreCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etPhoneStoreCostName = null;
    target.etPhoneStoreCostPrice = null;
    target.etPhoneStoreCostEnoughPrice = null;
    target.cbxPhoneStoreCostEnoughPrice = null;
    target.etPhoneStoreCostEnoughNum = null;
    target.cbxPhoneStoreCostEnoughNum = null;
    target.btnPhoneStoreCostSave = null;

    // Removing the listeners drops their references to the activity.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnPhoneStoreCostSaveView.setOnClickListener(null);
    btnPhoneStoreCostSaveView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
