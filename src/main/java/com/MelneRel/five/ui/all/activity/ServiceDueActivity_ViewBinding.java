/*
 * Connects ServiceDueActivity to its layout. tvServiceDueTel is stored in the activity's field,
 * and both it and tvServiceDueRenew send taps through a debouncing listener to
 * onViewClicked(View), which tells them apart by id. unbind may run only once; it clears the field
 * and both listeners.
 */
package com.MelneRel.five.ui.all.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ServiceDueActivity_ViewBinding implements Unbinder {
  private ServiceDueActivity target;

  private View view_tvServiceDueRenew;

  private View view_tvServiceDueTel;

  public ServiceDueActivity_ViewBinding(ServiceDueActivity target) {
    // This form binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDueActivity_ViewBinding(final ServiceDueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvServiceDueTel, "field 'tvServiceDueTel' and method 'onViewClicked'");
    target.tvServiceDueTel = Utils.castView(view, R.id.tvServiceDueTel, "field 'tvServiceDueTel'", TextView.class);
    view_tvServiceDueTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The renew view has no field in the activity; view_tvServiceDueRenew keeps it only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvServiceDueRenew, "method 'onViewClicked'");
    view_tvServiceDueRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDueActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceDueTel = null;

    view_tvServiceDueTel.setOnClickListener(null);
    view_tvServiceDueTel = null;
    view_tvServiceDueRenew.setOnClickListener(null);
    view_tvServiceDueRenew = null;
  }
}
