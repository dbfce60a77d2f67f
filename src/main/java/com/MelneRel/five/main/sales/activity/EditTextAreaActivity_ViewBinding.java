/*
 * Connects EditTextAreaActivity's view fields and its onViewClicked handler to views found by id
 * under a root view, and undoes that in unbind. The finish text is both stored in a field and
 * given a click listener. The top-left button only gets a listener and is kept in a private field
 * so unbind can remove it.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EditTextAreaActivity_ViewBinding implements Unbinder {
  private EditTextAreaActivity target;

  private View viewTitleRightName;

  private View viewTopLeft;

  public EditTextAreaActivity_ViewBinding(EditTextAreaActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditTextAreaActivity_ViewBinding(final EditTextAreaActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    viewTitleRightName = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to onViewClicked
    // with the clicked view, whose id picks the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextArea = Utils.findRequiredViewAsType(source, R.id.etEditTextArea, "field 'etEditTextArea'", EditText.class);
    target.tvEditTextAreaNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextAreaNum, "field 'tvEditTextAreaNum'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTextAreaActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.etEditTextArea = null;
    target.tvEditTextAreaNum = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;

    // Listeners are removed as well, so the views no longer call into the activity after unbind.
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
