/*
 * Connects PhoneStoreCostActivity's annotated fields to views in its layout and routes clicks on
 * the Delete text, the Save button and the back button to onViewClicked. The one-argument
 * constructor searches the window's decor view, so it must be created after setContentView, as the
 * activity's onCreate does. unbind undoes both steps and may be called only once.
 */
package com.MelneRel.five.function.phonestore.activity;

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
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PhoneStoreCostActivity target;

  /**
   * Clickable views are kept here because btnTopLeft has no field in the activity, and unbind
   * needs each reference to detach its listener.
   */
  private View txtTitleRightNameView;
  private View btnPhoneStoreCostSaveView;
  private View btnTopLeftView;

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(PhoneStoreCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(final PhoneStoreCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // The debouncing base class ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap on Save does not send two requests.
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
    // Because target is cleared before anything else, a second call fails here instead of touching
    // fields that were already nulled.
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

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnPhoneStoreCostSaveView.setOnClickListener(null);
    btnPhoneStoreCostSaveView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
