/*
 * Connects EditTextAreaActivity's four view fields and its two click targets to the views in the
 * activity's window. Each click target gets a debouncing listener that forwards to onViewClicked,
 * and the clicked views are kept in fields so unbind can detach the listeners. unbind nulls every
 * field and may run only once.
 */
package com.MelneRel.five.function.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EditTextAreaActivity_ViewBinding implements Unbinder {
  private EditTextAreaActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View view2131625557;

  private View view2131625554;

  @UiThread
  public EditTextAreaActivity_ViewBinding(EditTextAreaActivity target) {
    // Uses the window's decor view as the search root, so it finds the content view only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextAreaActivity_ViewBinding(final EditTextAreaActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The right title view is both a field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131625557 = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // being handled, so a double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextArea = Utils.findRequiredViewAsType(source, R.id.etEditTextArea, "field 'etEditTextArea'", EditText.class);
    target.tvEditTextAreaNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextAreaNum, "field 'tvEditTextAreaNum'", TextView.class);
    // The back button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131625554 = view;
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
    EditTextAreaActivity target = this.target;
    // this.target is nulled first, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextArea = null;
    target.tvEditTextAreaNum = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    view2131625557.setOnClickListener(null);
    view2131625557 = null;
    view2131625554.setOnClickListener(null);
    view2131625554 = null;
  }
}
