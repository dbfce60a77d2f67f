/*
 * Binds EditTextLineActivity's four view fields from a root view and routes clicks on the right
 * title and the left button to onViewClicked. It uses debouncing listeners for those clicks. The
 * one-argument constructor takes the window's decor view as the root. unbind clears every bound
 * field, detaches both listeners and nulls target. Because target is then null, calling unbind
 * again throws IllegalStateException.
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

public class EditTextLineActivity_ViewBinding implements Unbinder {
  private EditTextLineActivity target;

  /**
   * Holds the right-title view so its listener can be removed in unbind.
   */
  private View view2131758852;

  /**
   * Holds the left button, which the activity has no field for; it exists here only for unbind.
   */
  private View view2131758833;

  @UiThread
  public EditTextLineActivity_ViewBinding(EditTextLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextLineActivity_ViewBinding(final EditTextLineActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // findRequiredView throws when the id is missing, so the layout must define every id used
    // here.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextLine = Utils.findRequiredViewAsType(source, R.id.etEditTextLine, "field 'etEditTextLine'", EditText.class);
    target.tvEditTextLineNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextLineNum, "field 'tvEditTextLineNum'", TextView.class);
    // Looked up only to attach the click listener.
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
    EditTextLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextLine = null;
    target.tvEditTextLineNum = null;

    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
  }
}
