/*
 * Looks up the inventory screen's views inside a root view, stores them in the activity's fields,
 * and routes taps on thirteen of them to the activity's single onViewClicked(View) method;
 * unbind() reverses both steps. Every lookup is required, so a missing id or a view of the wrong
 * class stops construction with an IllegalStateException. The binding keeps the activity in target
 * and the clickable views in its own fields. Those references are dropped only by one call to
 * unbind(), and a second call is rejected.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind() sets it to null, and that is how a repeated
   * unbind() is detected.
   */
  private InventoryActivity target;

  /**
   * Each clickable view is kept here, even those the activity has no field for, so unbind() can
   * detach the listener that holds the activity. The twelve fields below serve the same purpose.
   */
  private View txtTitleRightNameView;
  private View rlPeopleView;
  private View tvStartView;
  private View tvStartEmptyView;
  private View tvJoinView;
  private View tvJoinEmptyView;
  private View tvEndView;
  private View tvContinueView;
  private View btnTopLeftView;
  private View tvEndEmptyView;
  private View tvContinueEmptyView;
  private View llInventoryLastView;
  private View llInventoryView;

  /**
   * Binds against the window's decor view, so lookups search the whole window content. Ids from a
   * layout not yet set with setContentView cannot be found, and the lookup throws.
   */
  public InventoryActivity_ViewBinding(InventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. target is final because each anonymous click listener
   * below captures it, so the listeners keep the activity reachable regardless of this.target.
   */
  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only labels the failure message. The lookup throws IllegalStateException
    // if R.id.txtTopTitleCenterName is absent under source or is not a TextView.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Views that are both stored and clickable are fetched once as a plain View, then cast for the
    // activity's field. The uncast reference is kept for unbind(), so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // While an earlier debounced click's re-enable is still pending on the main thread, the
    // debouncing listener drops any further debounced click, on this view or another. A quick
    // double tap therefore reaches onViewClicked once. All thirteen listeners pass the tapped
    // view, so onViewClicked must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPeople, "field 'rlPeople' and method 'onViewClicked'");
    target.rlPeople = Utils.castView(view, R.id.rlPeople, "field 'rlPeople'", RelativeLayout.class);
    rlPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and no entry in the binding's own fields. unbind() only
    // nulls them in the activity.
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tvLast, "field 'tvLast'", TextView.class);
    target.tvQuantityLast = Utils.findRequiredViewAsType(source, R.id.tvQuantityLast, "field 'tvQuantityLast'", TextView.class);
    target.tvKindLast = Utils.findRequiredViewAsType(source, R.id.tvKindLast, "field 'tvKindLast'", TextView.class);
    target.tvCostLast = Utils.findRequiredViewAsType(source, R.id.tvCostLast, "field 'tvCostLast'", TextView.class);
    target.tvQuantityChange = Utils.findRequiredViewAsType(source, R.id.tvQuantityChange, "field 'tvQuantityChange'", TextView.class);
    target.tvKindChange = Utils.findRequiredViewAsType(source, R.id.tvKindChange, "field 'tvKindChange'", TextView.class);
    target.tvCostChange = Utils.findRequiredViewAsType(source, R.id.tvCostChange, "field 'tvCostChange'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'tvKind'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvQuantityNow = Utils.findRequiredViewAsType(source, R.id.tvQuantityNow, "field 'tvQuantityNow'", TextView.class);
    target.tvKindNow = Utils.findRequiredViewAsType(source, R.id.tvKindNow, "field 'tvKindNow'", TextView.class);
    target.tvCostNow = Utils.findRequiredViewAsType(source, R.id.tvCostNow, "field 'tvCostNow'", TextView.class);
    // tvStart and tvStartEmpty, like the join, end and continue pairs below, are separate views
    // with separate listeners. Each must exist in the layout, or binding fails.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartEmpty, "field 'tvStartEmpty' and method 'onViewClicked'");
    target.tvStartEmpty = Utils.castView(view, R.id.tvStartEmpty, "field 'tvStartEmpty'", TextView.class);
    tvStartEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoinEmpty, "field 'tvJoinEmpty' and method 'onViewClicked'");
    target.tvJoinEmpty = Utils.castView(view, R.id.tvJoinEmpty, "field 'tvJoinEmpty'", TextView.class);
    tvJoinEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers are checked against their class too. Changing llEndOrContinue to another layout
    // type in the XML makes this lookup throw instead of returning a mis-typed view.
    target.llEndOrContinue = Utils.findRequiredViewAsType(source, R.id.llEndOrContinue, "field 'llEndOrContinue'", LinearLayout.class);
    target.llEndOrContinueEmpty = Utils.findRequiredViewAsType(source, R.id.llEndOrContinueEmpty, "field 'llEndOrContinueEmpty'", LinearLayout.class);
    target.svInventory = Utils.findRequiredViewAsType(source, R.id.svInventory, "field 'svInventory'", ScrollView.class);
    target.llInventoryEmpty = Utils.findRequiredViewAsType(source, R.id.llInventoryEmpty, "field 'llInventoryEmpty'", LinearLayout.class);
    target.tv_inventory_before = Utils.findRequiredViewAsType(source, R.id.tv_inventory_before, "field 'tv_inventory_before'", TextView.class);
    target.tv_inventory_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_inventory_Quantity, "field 'tv_inventory_Quantity'", TextView.class);
    target.tv_inventory_type = Utils.findRequiredViewAsType(source, R.id.tv_inventory_type, "field 'tv_inventory_type'", TextView.class);
    target.tv_inventory_getprice = Utils.findRequiredViewAsType(source, R.id.tv_inventory_getprice, "field 'tv_inventory_getprice'", TextView.class);
    target.tv_inventory_Quantity_middle = Utils.findRequiredViewAsType(source, R.id.tv_inventory_Quantity_middle, "field 'tv_inventory_Quantity_middle'", TextView.class);
    target.tv_inventory_type_middle = Utils.findRequiredViewAsType(source, R.id.tv_inventory_type_middle, "field 'tv_inventory_type_middle'", TextView.class);
    target.tv_inventory_getprice_middle = Utils.findRequiredViewAsType(source, R.id.tv_inventory_getprice_middle, "field 'tv_inventory_getprice_middle'", TextView.class);
    target.tv_inventory_Quantity_end = Utils.findRequiredViewAsType(source, R.id.tv_inventory_Quantity_end, "field 'tv_inventory_Quantity_end'", TextView.class);
    target.tv_inventory_type_end = Utils.findRequiredViewAsType(source, R.id.tv_inventory_type_end, "field 'tv_inventory_type_end'", TextView.class);
    target.tv_inventory_getprice_end = Utils.findRequiredViewAsType(source, R.id.tv_inventory_getprice_end, "field 'tv_inventory_getprice_end'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_inventory_newquantity = Utils.findRequiredViewAsType(source, R.id.tv_inventory_newquantity, "field 'tv_inventory_newquantity'", TextView.class);
    // From here on, views are only tapped and never stored in the activity. The description
    // therefore names only the method, and only the binding's own field holds each view.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndEmpty, "method 'onViewClicked'");
    tvEndEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinueEmpty, "method 'onViewClicked'");
    tvContinueEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInventoryLast, "method 'onViewClicked'");
    llInventoryLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInventory, "method 'onViewClicked'");
    llInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before this.target is cleared. The field clears below still
    // reach the activity, while a second call sees null and throws.
    InventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 41 activity fields set in the constructor, so the activity no longer holds
    // views after unbinding. A field bound above but left out here would keep its view referenced.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlPeople = null;
    target.tvManager = null;
    target.tvStatus = null;
    target.tvEndTime = null;
    target.tvUserName = null;
    target.tvLast = null;
    target.tvQuantityLast = null;
    target.tvKindLast = null;
    target.tvCostLast = null;
    target.tvQuantityChange = null;
    target.tvKindChange = null;
    target.tvCostChange = null;
    target.tvQuantity = null;
    target.tvKind = null;
    target.tvCost = null;
    target.tvQuantityNow = null;
    target.tvKindNow = null;
    target.tvCostNow = null;
    target.tvStart = null;
    target.tvStartEmpty = null;
    target.tvJoin = null;
    target.tvJoinEmpty = null;
    target.llEndOrContinue = null;
    target.llEndOrContinueEmpty = null;
    target.svInventory = null;
    target.llInventoryEmpty = null;
    target.tv_inventory_before = null;
    target.tv_inventory_Quantity = null;
    target.tv_inventory_type = null;
    target.tv_inventory_getprice = null;
    target.tv_inventory_Quantity_middle = null;
    target.tv_inventory_type_middle = null;
    target.tv_inventory_getprice_middle = null;
    target.tv_inventory_Quantity_end = null;
    target.tv_inventory_type_end = null;
    target.tv_inventory_getprice_end = null;
    target.tvEnd = null;
    target.tvContinue = null;
    target.tv_inventory_newquantity = null;

    // Each listener captures the activity, so a view that outlives the binding would otherwise
    // still call onViewClicked and keep the activity reachable. Each view is detached, then its
    // reference here is dropped.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    rlPeopleView.setOnClickListener(null);
    rlPeopleView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvStartEmptyView.setOnClickListener(null);
    tvStartEmptyView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvJoinEmptyView.setOnClickListener(null);
    tvJoinEmptyView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    tvEndEmptyView.setOnClickListener(null);
    tvEndEmptyView = null;
    tvContinueEmptyView.setOnClickListener(null);
    tvContinueEmptyView = null;
    // llInventoryLast and llInventory have no activity field, so these lines are the only place
    // their listeners are removed.
    llInventoryLastView.setOnClickListener(null);
    llInventoryLastView = null;
    llInventoryView.setOnClickListener(null);
    llInventoryView = null;
  }
}
