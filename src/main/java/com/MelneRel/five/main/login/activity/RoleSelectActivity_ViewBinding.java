/*
 * Connects the two role TextViews of RoleSelectActivity to its fields and sends their clicks to
 * onViewClicked through debouncing listeners, and unbind undoes all of it. The views are also kept
 * in fields of their own, so unbind can still remove their listeners after the activity's fields
 * are cleared.
 */
package com.MelneRel.five.main.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class RoleSelectActivity_ViewBinding implements Unbinder {
  private RoleSelectActivity target;

  private View viewManagerRole;

  private View viewEmployeeRole;

  @UiThread
  public RoleSelectActivity_ViewBinding(RoleSelectActivity target) {
    // Binds against the activity's decor view, so both ids must be in its content, and
    // findRequiredView throws if either is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvManagerRole, "field 'tvManagerRole' and method 'onViewClicked'");
    target.tvManagerRole = Utils.castView(view, R.id.tvManagerRole, "field 'tvManagerRole'", TextView.class);
    viewManagerRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmployeeRole, "field 'tvEmployeeRole' and method 'onViewClicked'");
    target.tvEmployeeRole = Utils.castView(view, R.id.tvEmployeeRole, "field 'tvEmployeeRole'", TextView.class);
    viewEmployeeRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSelectActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagerRole = null;
    target.tvEmployeeRole = null;

    // Removing the listeners stops the views from holding the activity through them.
    viewManagerRole.setOnClickListener(null);
    viewManagerRole = null;
    viewEmployeeRole.setOnClickListener(null);
    viewEmployeeRole = null;
  }
}
