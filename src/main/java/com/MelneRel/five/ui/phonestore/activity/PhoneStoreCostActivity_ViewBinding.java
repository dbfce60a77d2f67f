/*
 * Connects a PhoneStoreCostActivity to its views. The constructor looks up the title texts, the
 * name, price and threshold inputs with their check boxes, and the save button inside a source
 * view, and stores them in the activity's fields. It also routes clicks on the right title text,
 * the save button and the back button to the activity's single onViewClicked. unbind reverses this
 * by nulling those fields and detaching the three listeners; it works once per binding, and a
 * second call throws.
 */
package com.MelneRel.five.ui.phonestore.activity;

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
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PhoneStoreCostActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can
   * remove their listeners; btnTopLeft has no field on the activity at all.
   */
  private View txtTitleRightNameView;
  private View btnPhoneStoreCostSaveView;
  private View btnTopLeftView;

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(PhoneStoreCostActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // content view, and this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreCostActivity_ViewBinding(final PhoneStoreCostActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, rather than returning null.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, across all such listeners, so a quick double tap reaches onViewClicked once.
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
    // Only a listener is attached here; no activity field receives this view, so onViewClicked
    // tells the three sources apart by view id.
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
    // The first call clears target, so a second call lands here and throws.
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

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured final target parameter.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnPhoneStoreCostSaveView.setOnClickListener(null);
    btnPhoneStoreCostSaveView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
