/*
 * Ties StaffActivity to its layout. The constructor finds the search box, refresh layout, staff
 * list and count by id and stores them in the activity's fields, then wires five views to
 * onViewClicked, which must branch on the view it receives. unbind() reverses both steps and may
 * be called once. Every id is required, so a layout missing one fails at bind time.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StaffActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  private View view_ivShopAssistantBack;
  private View view_ivShopAssistantSetting;
  private View view_ivShopAssistantAdd;
  private View view_isHavestaff;
  private View view_staffValue;

  /**
   * The decor view is used as the root, so the activity's content view has to be set before this
   * runs.
   */
  public StaffActivity_ViewBinding(StaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    // These four views are only stored; they get no click listener.
    target.etShopAssistantSearch = Utils.findRequiredViewAsType(source, R.id.etShopAssistantSearch, "field 'etShopAssistantSearch'", MyClearEditText.class);
    target.refreshShopAssistant = Utils.findRequiredViewAsType(source, R.id.refreshShopAssistant, "field 'refreshShopAssistant'", SmartRefreshLayout.class);
    target.lvShopAssistant = Utils.findRequiredViewAsType(source, R.id.lvShopAssistant, "field 'lvShopAssistant'", ListView.class);
    target.tvShopAssistantSum = Utils.findRequiredViewAsType(source, R.id.tvShopAssistantSum, "field 'tvShopAssistantSum'", TextView.class);
    // isHavestaff and staffValue are both kept in fields and made clickable, so one lookup serves
    // both; the cast checks that the view really is the declared type.
    view = Utils.findRequiredView(source, R.id.isHavestaff, "field 'isHavestaff' and method 'onViewClicked'");
    target.isHavestaff = Utils.castView(view, R.id.isHavestaff, "field 'isHavestaff'", RelativeLayout.class);
    view_isHavestaff = view;
    // The debouncing listener drops clicks that come before it re-enables itself on the main
    // thread, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staffValue, "field 'staffValue' and method 'onViewClicked'");
    target.staffValue = Utils.castView(view, R.id.staffValue, "field 'staffValue'", Button.class);
    view_staffValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, setting and add buttons have no activity field; their views are kept only so that
    // unbind() can remove the listeners.
    view = Utils.findRequiredView(source, R.id.ivShopAssistantBack, "method 'onViewClicked'");
    view_ivShopAssistantBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShopAssistantSetting, "method 'onViewClicked'");
    view_ivShopAssistantSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShopAssistantAdd, "method 'onViewClicked'");
    view_ivShopAssistantAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffActivity target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopAssistantSearch = null;
    target.refreshShopAssistant = null;
    target.lvShopAssistant = null;
    target.tvShopAssistantSum = null;
    target.isHavestaff = null;
    target.staffValue = null;
    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable after unbinding.
    view_ivShopAssistantBack.setOnClickListener(null);
    view_ivShopAssistantBack = null;
    view_ivShopAssistantSetting.setOnClickListener(null);
    view_ivShopAssistantSetting = null;
    view_ivShopAssistantAdd.setOnClickListener(null);
    view_ivShopAssistantAdd = null;
    view_isHavestaff.setOnClickListener(null);
    view_isHavestaff = null;
    view_staffValue.setOnClickListener(null);
    view_staffValue = null;
  }
}
