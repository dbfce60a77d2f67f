/*
 * Binds the inventory report screen: eleven activity fields are filled from the root view, and
 * five views send taps to the activity's onViewClicked(View) through debouncing listeners. Every
 * lookup is required, so a missing id or a wrong view class throws IllegalStateException during
 * construction. unbind() must run at most once. It nulls the activity fields, then detaches the
 * five listeners, each of which captures the activity.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryReportActivity_ViewBinding implements Unbinder {
  private InventoryReportActivity target;

  /**
   * Only txtTitleRightNameView has a matching activity field. The other four clickable views are
   * held nowhere else, so these fields are how unbind() reaches them.
   */
  private View txtTitleRightNameView;
  private View btnTopLeftView;
  private View rlNoInventoryView;
  private View rlErrorInventoryView;
  private View rlTabInventoryView;

  public InventoryReportActivity_ViewBinding(InventoryReportActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryReportActivity_ViewBinding(final InventoryReportActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // One lookup serves both the activity field and the listener, so the stored text view and the
    // click source are always the same view.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDuringTime = Utils.findRequiredViewAsType(source, R.id.tvDuringTime, "field 'tvDuringTime'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'tvKind'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // tvNoInventory, tvErrorInventory and tvTabInventory are stored as text only. Taps are taken
    // on rlNoInventory, rlErrorInventory and rlTabInventory, which are separate views bound
    // further down.
    target.tvNoInventory = Utils.findRequiredViewAsType(source, R.id.tvNoInventory, "field 'tvNoInventory'", TextView.class);
    target.tvErrorInventory = Utils.findRequiredViewAsType(source, R.id.tvErrorInventory, "field 'tvErrorInventory'", TextView.class);
    target.tvTabInventory = Utils.findRequiredViewAsType(source, R.id.tvTabInventory, "field 'tvTabInventory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNoInventory, "method 'onViewClicked'");
    rlNoInventoryView = view;
    // As with every listener here, a click that arrives while an earlier debounced click's
    // re-enable is still pending is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlErrorInventory, "method 'onViewClicked'");
    rlErrorInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTabInventory, "method 'onViewClicked'");
    rlTabInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target first lets the clears below reach the activity after this.target is nulled,
    // and makes a repeated call throw.
    InventoryReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvDuringTime = null;
    target.tvQuantity = null;
    target.tvKind = null;
    target.tvUserName = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.tvNoInventory = null;
    target.tvErrorInventory = null;
    target.tvTabInventory = null;

    // The listeners were registered with the final constructor parameter, so nulling this.target
    // alone does not release the activity. Each listener must be removed here.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlNoInventoryView.setOnClickListener(null);
    rlNoInventoryView = null;
    rlErrorInventoryView.setOnClickListener(null);
    rlErrorInventoryView = null;
    rlTabInventoryView.setOnClickListener(null);
    rlTabInventoryView = null;
  }
}
