/*
 * Binds EditTextAreaActivity's four view fields from a root view. It sends clicks on the right
 * title and the left button to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind undoes the binding: it nulls the
 * fields, detaches both listeners and drops target. A second unbind call then throws
 * IllegalStateException.
 */
package com.MelneRel.ui.all.activity;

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
   * Holds the right-title view so unbind can remove its click listener.
   */
  private View view2131758852;

  /**
   * Holds the left button, which has no field in the activity; it is kept only so unbind can
   * detach its listener.
   */
  private View view2131758833;

  @UiThread
  public EditTextAreaActivity_ViewBinding(EditTextAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextAreaActivity_ViewBinding(final EditTextAreaActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // findRequiredView throws if the id is not in the layout, so the layout must contain every id
    // bound here.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextArea = Utils.findRequiredViewAsType(source, R.id.etEditTextArea, "field 'etEditTextArea'", EditText.class);
    target.tvEditTextAreaNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextAreaNum, "field 'tvEditTextAreaNum'", TextView.class);
    // The left button is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextArea = null;
    target.tvEditTextAreaNum = null;

    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
  }
}
