/*
 * Connects BluetoothReceiptActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and points three clickable views at the activity's
 * onViewClicked. unbind later undoes both steps. The three View fields keep the clickable views so
 * that unbind can detach their listeners, including btnTopLeft, which has no activity field.
 * unbind may run once after construction; a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.query.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class BluetoothReceiptActivity_ViewBinding implements Unbinder {
  private BluetoothReceiptActivity target;

  private View titleRightNameView;

  private View printView;

  private View btnTopLeftView;

  /**
   * Uses the window's decor view as the search root. The lookups below find the layout's views
   * only once the activity has set its content view; before that, the first required lookup
   * throws.
   */
  public BluetoothReceiptActivity_ViewBinding(BluetoothReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothReceiptActivity_ViewBinding(final BluetoothReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // If the id is absent from source, the lookup throws IllegalStateException naming the quoted
    // field and method. A layout that drops this id therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    titleRightNameView = view;
    // All three listeners call the same onViewClicked, so the View argument is the only way to
    // tell which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvConnect = Utils.findRequiredViewAsType(source, R.id.lvConnect, "field 'lvConnect'", MeasHeightListView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lvSearch, "field 'lvSearch'", MeasHeightListView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft is bound for its click only. No activity field receives it, so btnTopLeftView is
    // the binding's only reference for removing its listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothReceiptActivity target = this.target;
    // target is cleared before the fields are reset, so a repeated unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.lvConnect = null;
    target.lvSearch = null;
    target.pbLoading = null;
    target.tvPrint = null;

    // Each anonymous listener holds the captured activity. Removing the listeners stops these
    // views from keeping the activity reachable.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    printView.setOnClickListener(null);
    printView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
