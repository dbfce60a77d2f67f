/*
 * Connects a StvaluepassWordActivity to its layout views. The constructor fills the activity's
 * bound fields by id and wires the back container and the confirm button to the activity's
 * onViewClicked through debounced listeners. unbind, which may be called once, clears those fields
 * and detaches both listeners.
 */
package com.MelneRel.five.ui.member.activity;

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

  /**
   * Kept so unbind can remove the listeners even after the activity's own btnTopLeft and btSure
   * fields have been nulled.
   */
  private View btnTopLeftView;
  private View btSureView;

  @UiThread
  public StvaluepassWordActivity_ViewBinding(StvaluepassWordActivity target) {
    // Searching from the decor view makes the whole window content the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StvaluepassWordActivity_ViewBinding(final StvaluepassWordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required-view lookup throw with this description in its message, so
    // the layout and the fields must stay in step.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    // castView reuses the view found above for the field, so the same object serves as both the
    // field value and the click source.
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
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
    // A second call throws because the first one set target to null.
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

    // Detaching matters because each listener captures the activity and would otherwise keep it
    // reachable from the views.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
