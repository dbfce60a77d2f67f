/*
 * Connects InventoryHistoryV2Activity's annotated fields to the views with matching ids and routes
 * clicks on the three clickable views to its onViewClicked. The one-argument constructor searches
 * the activity window's decor view. Each required lookup fails with the quoted field description
 * if the view is missing or has the wrong type. unbind undoes all of it once, clearing the fields
 * and listeners, and a second call throws.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryHistoryV2Activity_ViewBinding implements Unbinder {
  private InventoryHistoryV2Activity target;

  /**
   * Kept only so unbind can remove the click listeners attached here.
   */
  private View btnTopLeftView;
  private View ivCalendarView;
  private View ivMemberMenuView;

  public InventoryHistoryV2Activity_ViewBinding(InventoryHistoryV2Activity target) {
    // Uses the whole window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryHistoryV2Activity_ViewBinding(final InventoryHistoryV2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", ImageView.class);
    btnTopLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so one
    // tap cannot open two popups or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCalendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMemberMenu, "field 'ivMemberMenu' and method 'onViewClicked'");
    target.ivMemberMenu = Utils.castView(view, R.id.ivMemberMenu, "field 'ivMemberMenu'", RelativeLayout.class);
    ivMemberMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryHistoryV2Activity target = this.target;
    // Guards against a second unbind; target is cleared first so any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeft = null;
    target.txtTopTitleCenterName = null;
    target.ivCalendar = null;
    target.swipeRefreshLayout = null;
    target.rvHistory = null;
    target.rlEmpty = null;
    target.ivMemberMenu = null;

    // Listeners are removed so the views stop holding the anonymous classes that reference the
    // activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    ivMemberMenuView.setOnClickListener(null);
    ivMemberMenuView = null;
  }
}
