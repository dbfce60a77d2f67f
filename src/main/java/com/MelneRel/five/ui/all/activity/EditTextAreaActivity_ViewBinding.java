/*
 * Wires the text-area editing screen's views into the activity's fields and routes its two
 * clickable views to the activity's onViewClicked. The constructor looks up each view by id in a
 * source view, casts it, stores it on the target, and keeps its own references to the clickable
 * views. unbind undoes this once, clearing the fields and detaching the listeners.
 */
package com.MelneRel.five.ui.all.activity;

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
   * Kept apart from target.txtTitleRightName because unbind nulls the target's field before it
   * detaches this view's listener.
   */
  private View txtTitleRightNameView;

  private View btnTopLeftView;

  @UiThread
  public EditTextAreaActivity_ViewBinding(EditTextAreaActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextAreaActivity_ViewBinding(final EditTextAreaActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Held here so unbind can still reach the view after the target's fields are cleared.
    txtTitleRightNameView = view;
    // The debouncing listener drops rapid repeat taps. The activity tells the two buttons apart by
    // the view id passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextArea = Utils.findRequiredViewAsType(source, R.id.etEditTextArea, "field 'etEditTextArea'", EditText.class);
    target.tvEditTextAreaNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextAreaNum, "field 'tvEditTextAreaNum'", TextView.class);
    // The back button has no field on the target, so this binding holds its only reference.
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
    EditTextAreaActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextArea = null;
    target.tvEditTextAreaNum = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it alive.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
