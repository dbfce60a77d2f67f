/*
 * Looks up the views of BluetoothPrintActDialog and assigns them to the dialog's fields. It also
 * attaches a listener to seven clickable views that forwards every click to the single
 * target.onViewClicked, which must tell the views apart by their ids. unbind reverses both steps:
 * it nulls the dialog's fields and detaches the listeners. It throws if called a second time.
 */
package com.MelneRel.ui.all.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class BluetoothPrintActDialog_ViewBinding implements Unbinder {
  private BluetoothPrintActDialog target;

  /**
   * The clickable views are kept here, separately from the dialog's fields, so unbind can still
   * remove their listeners after the fields are nulled. Two of them, ivPrintDevicesClose and
   * rlBackgroundClose, have no dialog field at all.
   */
  private View btnPrintDoView;

  private View tvPrintReSearchView;

  private View ttSetwifiView;

  private View llleftView;

  private View llrightView;

  private View ivPrintDevicesCloseView;

  private View rlBackgroundCloseView;

  @UiThread
  public BluetoothPrintActDialog_ViewBinding(BluetoothPrintActDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothPrintActDialog_ViewBinding(final BluetoothPrintActDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btnPrintDo, "field 'btnPrintDo' and method 'onViewClicked'");
    target.btnPrintDo = Utils.castView(view, R.id.btnPrintDo, "field 'btnPrintDo'", Button.class);
    btnPrintDoView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // delivered. Rapid taps on this button therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound with findRequiredViewAsType get no click handling. The lookup also fails if the
    // found view is not of the given class.
    target.lvPrintDevicesConn = Utils.findRequiredViewAsType(source, R.id.lvPrintDevicesConn, "field 'lvPrintDevicesConn'", MeasHeightListView.class);
    view = Utils.findRequiredView(source, R.id.tvPrintReSearch, "field 'tvPrintReSearch' and method 'onViewClicked'");
    target.tvPrintReSearch = Utils.castView(view, R.id.tvPrintReSearch, "field 'tvPrintReSearch'", TextView.class);
    tvPrintReSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvPrintDevicesSearch = Utils.findRequiredViewAsType(source, R.id.lvPrintDevicesSearch, "field 'lvPrintDevicesSearch'", MeasHeightListView.class);
    target.pbPrintConnLoading = Utils.findRequiredViewAsType(source, R.id.pbPrintConnLoading, "field 'pbPrintConnLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ttSetwifi, "field 'ttSetwifi' and method 'onViewClicked'");
    target.ttSetwifi = Utils.castView(view, R.id.ttSetwifi, "field 'ttSetwifi'", TextView.class);
    ttSetwifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llleft, "field 'llleft' and method 'onViewClicked'");
    target.llleft = Utils.castView(view, R.id.llleft, "field 'llleft'", LinearLayout.class);
    llleftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llright, "field 'llright' and method 'onViewClicked'");
    target.llright = Utils.castView(view, R.id.llright, "field 'llright'", LinearLayout.class);
    llrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.igleft = Utils.findRequiredViewAsType(source, R.id.igleft, "field 'igleft'", ImageView.class);
    target.igright = Utils.findRequiredViewAsType(source, R.id.igright, "field 'igright'", ImageView.class);
    target.ttright = Utils.findRequiredViewAsType(source, R.id.ttright, "field 'ttright'", TextView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    // This view is found only to attach the click listener; nothing is stored on the dialog.
    view = Utils.findRequiredView(source, R.id.ivPrintDevicesClose, "method 'onViewClicked'");
    ivPrintDevicesCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBackgroundClose, "method 'onViewClicked'");
    rlBackgroundCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothPrintActDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above. It does not act on
    // views that were already released.
    this.target = null;

    target.btnPrintDo = null;
    target.lvPrintDevicesConn = null;
    target.tvPrintReSearch = null;
    target.lvPrintDevicesSearch = null;
    target.pbPrintConnLoading = null;
    target.ttSetwifi = null;
    target.llleft = null;
    target.llright = null;
    target.igleft = null;
    target.igright = null;
    target.ttright = null;
    target.tvleft = null;

    // Each listener holds the dialog through the captured final target. Setting the listeners to
    // null drops that reference from the views.
    btnPrintDoView.setOnClickListener(null);
    btnPrintDoView = null;
    tvPrintReSearchView.setOnClickListener(null);
    tvPrintReSearchView = null;
    ttSetwifiView.setOnClickListener(null);
    ttSetwifiView = null;
    llleftView.setOnClickListener(null);
    llleftView = null;
    llrightView.setOnClickListener(null);
    llrightView = null;
    ivPrintDevicesCloseView.setOnClickListener(null);
    ivPrintDevicesCloseView = null;
    rlBackgroundCloseView.setOnClickListener(null);
    rlBackgroundCloseView = null;
  }
}
