/*
 * Binds the inventory detail screen's views onto fields of an InventoryDetailActivity and wires
 * its click handling, then undoes that binding. The constructor finds each view by id in the
 * source view, casts it to its widget type and stores it on the target. The top-left button and
 * the four LinearLayout rows also get debounced listeners that all forward to
 * target.onViewClicked, and their View references are kept here. unbind must be called once after
 * binding: it nulls the target's fields and detaches those listeners, and a second call throws.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null here means the bindings were
   * already cleared.
   */
  private InventoryDetailActivity target;

  /**
   * These five clickable views are kept apart from the target's fields so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View btnTopLeftView;

  private View llProfitView;

  private View llLossView;

  private View llInventoriedView;

  private View llUninventoriedView;

  /**
   * Binds against the window's decor view, so the content view has to be set first or the required
   * lookups below cannot find their ids.
   */
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailActivity_ViewBinding(final InventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the same View is needed both as the
    // typed field and as the holder of the listener; the description string names both so a failed
    // lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", ImageView.class);
    btnTopLeftView = view;
    // doClick passes on the clicked view, so the single onViewClicked handler has to tell the five
    // clickable views apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.tvInventoryNo = Utils.findRequiredViewAsType(source, R.id.tvInventoryNo, "field 'tvInventoryNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvTotalGoods = Utils.findRequiredViewAsType(source, R.id.tvTotalGoods, "field 'tvTotalGoods'", TextView.class);
    // The profit row follows the same find, cast, store and listen pattern as the top-left button;
    // the loss, inventoried and uninventoried rows below repeat it.
    view = Utils.findRequiredView(source, R.id.llProfit, "field 'llProfit' and method 'onViewClicked'");
    target.llProfit = Utils.castView(view, R.id.llProfit, "field 'llProfit'", LinearLayout.class);
    llProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfitCount = Utils.findRequiredViewAsType(source, R.id.tvProfitCount, "field 'tvProfitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLoss, "field 'llLoss' and method 'onViewClicked'");
    target.llLoss = Utils.castView(view, R.id.llLoss, "field 'llLoss'", LinearLayout.class);
    llLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLossCount = Utils.findRequiredViewAsType(source, R.id.tvLossCount, "field 'tvLossCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInventoried, "field 'llInventoried' and method 'onViewClicked'");
    target.llInventoried = Utils.castView(view, R.id.llInventoried, "field 'llInventoried'", LinearLayout.class);
    llInventoriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInventoriedCount = Utils.findRequiredViewAsType(source, R.id.tvInventoriedCount, "field 'tvInventoriedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUninventoried, "field 'llUninventoried' and method 'onViewClicked'");
    target.llUninventoried = Utils.castView(view, R.id.llUninventoried, "field 'llUninventoried'", LinearLayout.class);
    llUninventoriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUninventoriedCount = Utils.findRequiredViewAsType(source, R.id.tvUninventoriedCount, "field 'tvUninventoriedCount'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    // Despite the rl prefix, rlEmpty is bound as a LinearLayout, so the layout element with this
    // id must be one.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields still be cleared after this.target is set to null.
    InventoryDetailActivity target = this.target;
    // A repeated unbind stops here with an exception instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeft = null;
    target.txtTopTitleCenterName = null;
    target.tvInventoryNo = null;
    target.tvTime = null;
    target.tvUser = null;
    target.tvDuration = null;
    target.tvTotalGoods = null;
    target.llProfit = null;
    target.tvProfitCount = null;
    target.llLoss = null;
    target.tvLossCount = null;
    target.llInventoried = null;
    target.tvInventoriedCount = null;
    target.llUninventoried = null;
    target.tvUninventoriedCount = null;
    target.swipeRefreshLayout = null;
    target.rvDetail = null;
    target.rlEmpty = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from these views.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    llProfitView.setOnClickListener(null);
    llProfitView = null;
    llLossView.setOnClickListener(null);
    llLossView = null;
    llInventoriedView.setOnClickListener(null);
    llInventoriedView = null;
    llUninventoriedView.setOnClickListener(null);
    llUninventoriedView = null;
  }
}
