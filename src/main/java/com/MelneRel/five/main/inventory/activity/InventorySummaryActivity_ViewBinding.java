/*
 * Connects an InventorySummaryActivity to the views of its layout. The constructor looks up every
 * required TextView in the source view and stores it in the activity's fields. It also attaches a
 * debounced click listener to six views, and each listener forwards to the activity's single
 * onViewClicked method. References to those six views are kept here so that unbind can later
 * detach the listeners. unbind may run only once after binding: it clears the activity's view
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventorySummaryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private InventorySummaryActivity target;

  /**
   * These view references exist only so unbind can remove each click listener; btnTopLeft and the
   * three rl views have no field on the activity, so these are their only references.
   */
  private View viewTvAgain;
  private View viewTvComplete;
  private View viewBtnTopLeft;
  private View viewRlNoInventory;
  private View viewRlErrorInventory;
  private View viewRlTabInventory;

  public InventorySummaryActivity_ViewBinding(InventorySummaryActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public InventorySummaryActivity_ViewBinding(final InventorySummaryActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view is not a
    // TextView; the quoted text only names the field in that error message.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDuringTime = Utils.findRequiredViewAsType(source, R.id.tvDuringTime, "field 'tvDuringTime'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'tvKind'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvNoInventory = Utils.findRequiredViewAsType(source, R.id.tvNoInventory, "field 'tvNoInventory'", TextView.class);
    target.tvErrorInventory = Utils.findRequiredViewAsType(source, R.id.tvErrorInventory, "field 'tvErrorInventory'", TextView.class);
    target.tvTabInventory = Utils.findRequiredViewAsType(source, R.id.tvTabInventory, "field 'tvTabInventory'", TextView.class);
    target.tv_inventory_summary_quantity = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_quantity, "field 'tv_inventory_summary_quantity'", TextView.class);
    target.tv_inventory_summary_type = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_type, "field 'tv_inventory_summary_type'", TextView.class);
    target.tv_inventory_summary_getprice = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_getprice, "field 'tv_inventory_summary_getprice'", TextView.class);
    target.tv_inventory_summary_NotDone = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_NotDone, "field 'tv_inventory_summary_NotDone'", TextView.class);
    target.tv_inventory_summary_quantityError = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_quantityError, "field 'tv_inventory_summary_quantityError'", TextView.class);
    target.tv_inventory_summary_PDProduct = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_PDProduct, "field 'tv_inventory_summary_PDProduct'", TextView.class);
    target.tv_inventory_summary_Warning = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_Warning, "field 'tv_inventory_summary_Warning'", TextView.class);
    target.tv_inventory_summary_Warning_nohave = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_Warning_nohave, "field 'tv_inventory_summary_Warning_nohave'", TextView.class);
    target.tv_inventory_summary_allmore = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_allmore, "field 'tv_inventory_summary_allmore'", TextView.class);
    target.tv_inventory_summary_allmore_havenot = Utils.findRequiredViewAsType(source, R.id.tv_inventory_summary_allmore_havenot, "field 'tv_inventory_summary_allmore_havenot'", TextView.class);
    View view;
    // tvAgain is both stored on the activity and clickable, so it is found once, cast into the
    // field, and the same View then receives the listener.
    view = Utils.findRequiredView(source, R.id.tvAgain, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    viewTvAgain = view;
    // DebouncingOnClickListener suppresses clicks repeated in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked with the clicked View, so the activity
        // must tell the views apart by that argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnTopLeft is only given a listener and is not stored on the activity, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    viewBtnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three rl views are likewise clickable only, each looked up by id and kept solely for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rlNoInventory, "method 'onViewClicked'");
    viewRlNoInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlErrorInventory, "method 'onViewClicked'");
    viewRlErrorInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTabInventory, "method 'onViewClicked'");
    viewRlTabInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind hit the null
    // check and throw.
    InventorySummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the binding gave the activity, including tvAgain and tvComplete.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvUserName = null;
    target.tvDuringTime = null;
    target.tvQuantity = null;
    target.tvKind = null;
    target.tvCost = null;
    target.tvNoInventory = null;
    target.tvErrorInventory = null;
    target.tvTabInventory = null;
    target.tv_inventory_summary_quantity = null;
    target.tv_inventory_summary_type = null;
    target.tv_inventory_summary_getprice = null;
    target.tv_inventory_summary_NotDone = null;
    target.tv_inventory_summary_quantityError = null;
    target.tv_inventory_summary_PDProduct = null;
    target.tv_inventory_summary_Warning = null;
    target.tv_inventory_summary_Warning_nohave = null;
    target.tv_inventory_summary_allmore = null;
    target.tv_inventory_summary_allmore_havenot = null;
    target.tvAgain = null;
    target.tvComplete = null;

    // The anonymous listeners capture the activity, so they are removed from each view before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewBtnTopLeft.setOnClickListener(null);
    viewBtnTopLeft = null;
    viewRlNoInventory.setOnClickListener(null);
    viewRlNoInventory = null;
    viewRlErrorInventory.setOnClickListener(null);
    viewRlErrorInventory = null;
    viewRlTabInventory.setOnClickListener(null);
    viewRlTabInventory = null;
  }
}
