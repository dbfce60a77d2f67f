/*
 * Connects EmployeeHomeFragment to its inflated layout. The constructor looks up views by id
 * inside a source view and stores six of them in the fragment's fields. It also attaches click
 * listeners to seven views, and every listener calls the fragment's single onViewClicked method.
 * The clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind must be called once, after which the fragment's bound fields are null
 * again.
 */
package com.MelneRel.five.main.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EmployeeHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EmployeeHomeFragment target;

  /**
   * Each View field here keeps one clicked view so unbind can remove its listener. Five of them
   * have no matching field on the fragment.
   */
  private View tvEmployeeStoreView;

  private View ivReminderExpandView;

  private View tvEmployeeBackView;

  private View tvEmployeeMoreView;

  private View tvAllFunctionsView;

  private View ivEmployeeSearchView;

  private View llPendingOrderView;

  /**
   * source is searched for every id. If a required view is missing or has the wrong type, the
   * Utils lookup throws and the fragment stays partly bound, because the earlier assignments have
   * already run.
   */
  public EmployeeHomeFragment_ViewBinding(final EmployeeHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is not found. It names
    // both the field and the click method this view serves.
    view = Utils.findRequiredView(source, R.id.tvEmployeeStore, "field 'tvEmployeeStore' and method 'onViewClicked'");
    target.tvEmployeeStore = Utils.castView(view, R.id.tvEmployeeStore, "field 'tvEmployeeStore'", TextView.class);
    tvEmployeeStoreView = view;
    // Every listener passes the clicked view on unchanged, so onViewClicked has to tell the seven
    // sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call and are not kept in this
    // class, because unbind only needs to null the fragment field.
    target.tvPendingOrderCount = Utils.findRequiredViewAsType(source, R.id.tvPendingOrderCount, "field 'tvPendingOrderCount'", TextView.class);
    target.tvEmployeeReminderTitle = Utils.findRequiredViewAsType(source, R.id.tvEmployeeReminderTitle, "field 'tvEmployeeReminderTitle'", TextView.class);
    target.rvEmployeeReminders = Utils.findRequiredViewAsType(source, R.id.rvEmployeeReminders, "field 'rvEmployeeReminders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivReminderExpand, "field 'ivReminderExpand' and method 'onViewClicked'");
    target.ivReminderExpand = Utils.castView(view, R.id.ivReminderExpand, "field 'ivReminderExpand'", ImageView.class);
    ivReminderExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEmployeeFunctions = Utils.findRequiredViewAsType(source, R.id.rvEmployeeFunctions, "field 'rvEmployeeFunctions'", RecyclerView.class);
    // From here on the views only get a click listener; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.tvEmployeeBack, "method 'onViewClicked'");
    tvEmployeeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmployeeMore, "method 'onViewClicked'");
    tvEmployeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllFunctions, "method 'onViewClicked'");
    tvAllFunctionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEmployeeSearch, "method 'onViewClicked'");
    ivEmployeeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPendingOrder, "method 'onViewClicked'");
    llPendingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeHomeFragment target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmployeeStore = null;
    target.tvPendingOrderCount = null;
    target.tvEmployeeReminderTitle = null;
    target.rvEmployeeReminders = null;
    target.ivReminderExpand = null;
    target.rvEmployeeFunctions = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that captures the fragment.
    tvEmployeeStoreView.setOnClickListener(null);
    tvEmployeeStoreView = null;
    ivReminderExpandView.setOnClickListener(null);
    ivReminderExpandView = null;
    tvEmployeeBackView.setOnClickListener(null);
    tvEmployeeBackView = null;
    tvEmployeeMoreView.setOnClickListener(null);
    tvEmployeeMoreView = null;
    tvAllFunctionsView.setOnClickListener(null);
    tvAllFunctionsView = null;
    ivEmployeeSearchView.setOnClickListener(null);
    ivEmployeeSearchView = null;
    llPendingOrderView.setOnClickListener(null);
    llPendingOrderView = null;
  }
}
