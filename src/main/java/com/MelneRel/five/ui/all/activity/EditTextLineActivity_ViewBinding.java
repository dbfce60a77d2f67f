/*
 * Binds the single-line editor's title, confirm label, input field and counter to the activity,
 * and sends taps on the confirm label and the back button to onViewClicked. The two-argument
 * constructor does the lookups against a given root view, and the one-argument form uses the
 * window's decor view. Its private fields keep the clickable views so unbind can take their
 * listeners off after it has cleared the activity's fields.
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

public class EditTextLineActivity_ViewBinding implements Unbinder {
  private EditTextLineActivity target;

  private View txtTitleRightNameView;

  private View btnTopLeftView;

  @UiThread
  public EditTextLineActivity_ViewBinding(EditTextLineActivity target) {
    // Requires setContentView to have run first, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextLineActivity_ViewBinding(final EditTextLineActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    View view;
    // The description string names both the field and the method, and it is used in the error
    // raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Saved so unbind can remove this view's listener even after the target field is nulled.
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextLine = Utils.findRequiredViewAsType(source, R.id.etEditTextLine, "field 'etEditTextLine'", EditText.class);
    target.tvEditTextLineNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextLineNum, "field 'tvEditTextLineNum'", TextView.class);
    // The back button is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // Both listeners call the same activity method, which branches on the tapped view's id.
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
    // Guards against a repeat unbind, which would otherwise reach the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextLine = null;
    target.tvEditTextLineNum = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous classes.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
