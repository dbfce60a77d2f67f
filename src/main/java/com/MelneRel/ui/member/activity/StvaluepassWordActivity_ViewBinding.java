/*
 * Connects StvaluepassWordActivity's annotated fields to the views in its layout and routes clicks
 * on the back area and the confirm button to onViewClicked. The constructor looks each view up by
 * id under a root view. unbind clears every field and detaches both listeners, after which the
 * instance cannot be used again.
 */
package com.MelneRel.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SYHEditText;

public class StvaluepassWordActivity_ViewBinding implements Unbinder {
  private StvaluepassWordActivity target;

  private View btnTopLeftView;
  private View btSureView;

  @UiThread
  public StvaluepassWordActivity_ViewBinding(StvaluepassWordActivity target) {
    // With no root given, lookups start at the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StvaluepassWordActivity_ViewBinding(final StvaluepassWordActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // A required lookup fails with the quoted description when the id is absent or the view has
    // the wrong type, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    // The clickable views are kept so unbind can remove their listeners later.
    btnTopLeftView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so one quick double press cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setPass = Utils.findRequiredViewAsType(source, R.id.setPass, "field 'setPass'", SYHEditText.class);
    target.setPassSure = Utils.findRequiredViewAsType(source, R.id.setPassSure, "field 'setPassSure'", SYHEditText.class);
    target.ttPassSure = Utils.findRequiredViewAsType(source, R.id.ttPassSure, "field 'ttPassSure'", TextView.class);
    target.ttPass = Utils.findRequiredViewAsType(source, R.id.ttPass, "field 'ttPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StvaluepassWordActivity target = this.target;
    // A second unbind call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.btSure = null;
    target.setPass = null;
    target.setPassSure = null;
    target.ttPassSure = null;
    target.ttPass = null;

    // Removing the listeners stops them from holding the activity through the click callbacks.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
