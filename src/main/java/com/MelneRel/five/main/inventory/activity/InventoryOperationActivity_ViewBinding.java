/*
 * Binds the views of an inventory activity's layout to that activity's fields and wires their
 * clicks, so the activity never looks them up itself. The constructor finds 32 views by resource
 * id under a root view, casts each to its field type and stores it on the target. It gives 15 of
 * them a debounced click listener that forwards to the target's single onViewClicked. It keeps its
 * own reference to each clickable view so that unbind can later remove the listeners and null
 * every field it set, which can be done once only.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.R;

public class InventoryOperationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is also how a second
   * unbind call is detected.
   */
  private InventoryOperationActivity target;

  /**
   * Each of the following "...View" fields holds the raw view that got a click listener, kept only
   * so unbind can detach that listener even after the target's typed field has been cleared.
   */
  private View btnTopLeftView;

  private View ivSoundView;

  private View btnSaveView;

  private View llTotalKindView;

  private View llInventoryCountView;

  private View llNoInventoryCountView;

  private View llScanView;

  private View llManualView;

  private View btnStopScanView;

  private View ivCloseInventoryUsersView;

  private View tvInventorySortView;

  private View tvFilterAllView;

  private View tvFilterBalanceView;

  private View tvFilterLossView;

  private View tvFilterProfitView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, or the required-view lookups fail.
   */
  public InventoryOperationActivity_ViewBinding(InventoryOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in one pass and stops at the first failure: a missing id or a view of the
   * wrong class makes the ButterKnife helpers throw, naming the field (and method, for clickable
   * views) from the description string.
   */
  public InventoryOperationActivity_ViewBinding(final InventoryOperationActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so the same View object can be cast into the field
    // and also kept in a local "...View" field for unbind.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", ImageView.class);
    btnTopLeftView = view;
    // The listener debounces rapid clicks and forwards the clicked view to onViewClicked, which
    // receives clicks from all 15 wired views and must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this anonymous listener holds the activity
        // for as long as the listener stays on the view.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
    ivSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTotalKind, "field 'llTotalKind' and method 'onViewClicked'");
    target.llTotalKind = Utils.castView(view, R.id.llTotalKind, "field 'llTotalKind'", LinearLayout.class);
    llTotalKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInventoryCount, "field 'llInventoryCount' and method 'onViewClicked'");
    target.llInventoryCount = Utils.castView(view, R.id.llInventoryCount, "field 'llInventoryCount'", LinearLayout.class);
    llInventoryCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNoInventoryCount, "field 'llNoInventoryCount' and method 'onViewClicked'");
    target.llNoInventoryCount = Utils.castView(view, R.id.llNoInventoryCount, "field 'llNoInventoryCount'", LinearLayout.class);
    llNoInventoryCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.llScan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llManual, "field 'llManual' and method 'onViewClicked'");
    target.llManual = Utils.castView(view, R.id.llManual, "field 'llManual'", LinearLayout.class);
    llManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flScan and mQRCodeView are only looked up and cast here; the scanner view's id (zbarview)
    // differs from its field name, and the error text names the field.
    target.flScan = Utils.findRequiredViewAsType(source, R.id.flScan, "field 'flScan'", FrameLayout.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZXingView.class);
    // Same pattern as above: cast into the typed field, keep the raw view for unbind, then attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.btnStopScan, "field 'btnStopScan' and method 'onViewClicked'");
    target.btnStopScan = Utils.castView(view, R.id.btnStopScan, "field 'btnStopScan'", TextView.class);
    btnStopScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search box, the three count labels and the progress views are read-only bindings; any
    // click or text handling for them is left to the activity.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvTotalKind = Utils.findRequiredViewAsType(source, R.id.tvTotalKind, "field 'tvTotalKind'", TextView.class);
    target.tvInventoryCount = Utils.findRequiredViewAsType(source, R.id.tvInventoryCount, "field 'tvInventoryCount'", TextView.class);
    target.tvNoInventoryCount = Utils.findRequiredViewAsType(source, R.id.tvNoInventoryCount, "field 'tvNoInventoryCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.llInventoryUsers = Utils.findRequiredViewAsType(source, R.id.llInventoryUsers, "field 'llInventoryUsers'", LinearLayout.class);
    target.tvInventoryUsers = Utils.findRequiredViewAsType(source, R.id.tvInventoryUsers, "field 'tvInventoryUsers'", TextView.class);
    // The close icon for the inventory-users row is wired while the row and its text are bound as
    // plain fields just above.
    view = Utils.findRequiredView(source, R.id.ivCloseInventoryUsers, "field 'ivCloseInventoryUsers' and method 'onViewClicked'");
    target.ivCloseInventoryUsers = Utils.castView(view, R.id.ivCloseInventoryUsers, "field 'ivCloseInventoryUsers'", ImageView.class);
    ivCloseInventoryUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInventoryHeader = Utils.findRequiredViewAsType(source, R.id.llInventoryHeader, "field 'llInventoryHeader'", LinearLayout.class);
    target.llListTools = Utils.findRequiredViewAsType(source, R.id.llListTools, "field 'llListTools'", LinearLayout.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tvListTitle, "field 'tvListTitle'", TextView.class);
    // The sort label shares onViewClicked with every other wired view rather than having its own
    // handler.
    view = Utils.findRequiredView(source, R.id.tvInventorySort, "field 'tvInventorySort' and method 'onViewClicked'");
    target.tvInventorySort = Utils.castView(view, R.id.tvInventorySort, "field 'tvInventorySort'", TextView.class);
    tvInventorySortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheckedFilter = Utils.findRequiredViewAsType(source, R.id.llCheckedFilter, "field 'llCheckedFilter'", LinearLayout.class);
    // The four filter labels (all, balance, loss, profit) are wired one after another with
    // identical listeners, each again forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvFilterAll, "field 'tvFilterAll' and method 'onViewClicked'");
    target.tvFilterAll = Utils.castView(view, R.id.tvFilterAll, "field 'tvFilterAll'", TextView.class);
    tvFilterAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilterBalance, "field 'tvFilterBalance' and method 'onViewClicked'");
    target.tvFilterBalance = Utils.castView(view, R.id.tvFilterBalance, "field 'tvFilterBalance'", TextView.class);
    tvFilterBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilterLoss, "field 'tvFilterLoss' and method 'onViewClicked'");
    target.tvFilterLoss = Utils.castView(view, R.id.tvFilterLoss, "field 'tvFilterLoss'", TextView.class);
    tvFilterLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilterProfit, "field 'tvFilterProfit' and method 'onViewClicked'");
    target.tvFilterProfit = Utils.castView(view, R.id.tvFilterProfit, "field 'tvFilterProfit'", TextView.class);
    tvFilterProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The goods list is bound last; any adapter or layout manager setup is left to the activity.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the check and the clearing below use one reference
    // while this.target is nulled.
    InventoryOperationActivity target = this.target;
    if (target == null) {
      // A second unbind, or one after a failed clear, ends here, because the first successful call
      // nulls this.target below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the binding's own reference first means any later unbind throws even if a step
    // further down fails.
    this.target = null;

    // Every field set in the constructor is nulled, all 32 of them, so the activity stops holding
    // its views after unbind; code that runs later must not read these fields.
    target.btnTopLeft = null;
    target.txtTopTitleCenterName = null;
    target.ivSound = null;
    target.btnSave = null;
    target.llTotalKind = null;
    target.llInventoryCount = null;
    target.llNoInventoryCount = null;
    target.llScan = null;
    target.llManual = null;
    target.flScan = null;
    target.mQRCodeView = null;
    target.btnStopScan = null;
    target.llSearch = null;
    target.etSearch = null;
    target.tvTotalKind = null;
    target.tvInventoryCount = null;
    target.tvNoInventoryCount = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.llInventoryUsers = null;
    target.tvInventoryUsers = null;
    target.ivCloseInventoryUsers = null;
    target.llInventoryHeader = null;
    target.llListTools = null;
    target.tvListTitle = null;
    target.tvInventorySort = null;
    target.llCheckedFilter = null;
    target.tvFilterAll = null;
    target.tvFilterBalance = null;
    target.tvFilterLoss = null;
    target.tvFilterProfit = null;
    target.rvGoods = null;

    // Each listener is removed before its saved view reference is dropped, so the view no longer
    // reaches the activity through the listener's captured target. This uses the saved "...View"
    // fields rather than the target's, which were nulled just above.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    ivSoundView.setOnClickListener(null);
    ivSoundView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llTotalKindView.setOnClickListener(null);
    llTotalKindView = null;
    llInventoryCountView.setOnClickListener(null);
    llInventoryCountView = null;
    llNoInventoryCountView.setOnClickListener(null);
    llNoInventoryCountView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llManualView.setOnClickListener(null);
    llManualView = null;
    btnStopScanView.setOnClickListener(null);
    btnStopScanView = null;
    ivCloseInventoryUsersView.setOnClickListener(null);
    ivCloseInventoryUsersView = null;
    tvInventorySortView.setOnClickListener(null);
    tvInventorySortView = null;
    tvFilterAllView.setOnClickListener(null);
    tvFilterAllView = null;
    tvFilterBalanceView.setOnClickListener(null);
    tvFilterBalanceView = null;
    tvFilterLossView.setOnClickListener(null);
    tvFilterLossView = null;
    // The last of the 15 listener removals; a view wired in the constructor but missing from this
    // list would keep its listener after unbind.
    tvFilterProfitView.setOnClickListener(null);
    tvFilterProfitView = null;
  }
}
