/*
 * Looks up FgMentService's views inside the given source view, stores them in the fragment's
 * fields, and attaches click listeners that forward each tap to target.onViewClicked with the
 * tapped view. The constructor does all the binding in one pass, and unbind undoes it, so the two
 * must be called in that order. The fragment and this object share state: the constructor fills
 * the fragment's fields and unbind sets them back to null. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FgMentService's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class FgMentService_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private FgMentService target;

  /**
   * These views are kept only so unbind can detach their click listeners; views that have only a
   * field and no listener are not stored here.
   */
  private View view_rbDateSelectMonth;
  private View view_rbDateSelectToday;
  private View view_rbDateSelectYesterday;
  private View view_tvCustom;
  private View view_btnAddSR;

  public FgMentService_ViewBinding(final FgMentService target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has the
    // wrong type; the quoted text names the binding in that error.
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvQueryList, "field 'rvQueryList'", RecyclerView.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshQueryList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    // btnAddSR is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnAddSR, "field 'btnAddSR' and method 'onViewClicked'");
    target.btnAddSR = Utils.castView(view, R.id.btnAddSR, "field 'btnAddSR'", Button.class);
    view_btnAddSR = view;
    // The debouncing listener drops a rapid repeat tap, so onViewClicked is not called twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSalesListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llSalesListEmpty'", LinearLayout.class);
    target.tv_No_Service_Log = Utils.findRequiredViewAsType(source, R.id.tv_No_Service_Log, "field 'tv_No_Service_Log'", TextView.class);
    // The date buttons only receive clicks and have no fragment field, so this object is the only
    // place that keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "method 'onViewClicked'");
    view_rbDateSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "method 'onViewClicked'");
    view_rbDateSelectToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "method 'onViewClicked'");
    view_rbDateSelectYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "method 'onViewClicked'");
    view_tvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgMentService target = this.target;
    // A second unbind, or an unbind after a failed constructor, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a later call fails fast instead of
    // clearing the fields again.
    this.target = null;

    target.rvQueryList = null;
    target.refreshQueryList = null;
    target.btnAddSR = null;
    target.llSalesListEmpty = null;
    target.tv_No_Service_Log = null;
    // Removing each listener drops the anonymous class's hold on target, so the views no longer
    // reference the fragment.
    view_rbDateSelectMonth.setOnClickListener(null);
    view_rbDateSelectMonth = null;
    view_rbDateSelectToday.setOnClickListener(null);
    view_rbDateSelectToday = null;
    view_rbDateSelectYesterday.setOnClickListener(null);
    view_rbDateSelectYesterday = null;
    view_tvCustom.setOnClickListener(null);
    view_tvCustom = null;
    view_btnAddSR.setOnClickListener(null);
    view_btnAddSR = null;
  }
}
