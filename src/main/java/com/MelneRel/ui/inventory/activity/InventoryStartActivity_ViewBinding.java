/*
 * Connects InventoryStartActivity's fields to the views in a root view and sends taps on eight of
 * those views to the activity's single onViewClicked method. The constructor looks up each id,
 * casts it to the field's type and stores it on the activity. For clickable views it also keeps
 * its own reference so unbind can detach the listener later. unbind may run only once: it nulls
 * the activity's fields and listeners and then refuses further calls.
 */
package com.MelneRel.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.ImageType;

public class InventoryStartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private InventoryStartActivity target;

  /**
   * These fields hold the views given click listeners, so unbind can remove each listener. Three
   * of them (back button, quantity row, tab row) have no matching field on the activity and are
   * reachable only here.
   */
  private View view2131758852;
  private View view2131755463;
  private View view2131755534;
  private View view2131755535;
  private View view2131755536;
  private View view2131758833;
  private View view2131755537;
  private View view2131755543;

  @UiThread
  public InventoryStartActivity_ViewBinding(InventoryStartActivity target) {
    // With no root given, the activity's window decor view is searched, so every id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryStartActivity_ViewBinding(final InventoryStartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the root or the view is not a TextView, with a message
    // naming the field.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The view is found once, then cast for the field and reused for the listener, so the field
    // and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    // The debouncing listener drops taps that come in quick succession; every clickable view
    // forwards to the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInventory, "field 'llInventory' and method 'onViewClicked'");
    target.llInventory = Utils.castView(view, R.id.llInventory, "field 'llInventory'", LinearLayout.class);
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flInventory = Utils.findRequiredViewAsType(source, R.id.flInventory, "field 'flInventory'", FrameLayout.class);
    target.tvHaveInventory = Utils.findRequiredViewAsType(source, R.id.tvHaveInventory, "field 'tvHaveInventory'", TextView.class);
    target.tvNoInventory = Utils.findRequiredViewAsType(source, R.id.tvNoInventory, "field 'tvNoInventory'", TextView.class);
    target.pbInventory = Utils.findRequiredViewAsType(source, R.id.pbInventory, "field 'pbInventory'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.etBarcode, "field 'etBarcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131755534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPda = Utils.findRequiredViewAsType(source, R.id.rlPda, "field 'rlPda'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPda, "field 'ivPda' and method 'onViewClicked'");
    target.ivPda = Utils.castView(view, R.id.ivPda, "field 'ivPda'", ImageView.class);
    view2131755535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id: the scanner view with id zbarview is stored as
    // mQRCodeView.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    view2131755536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvInventoryQuantity = Utils.findRequiredViewAsType(source, R.id.tvInventoryQuantity, "field 'tvInventoryQuantity'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.gvTab = Utils.findRequiredViewAsType(source, R.id.gvTab, "field 'gvTab'", MeasHeightGridView.class);
    target.ivImageUrl = Utils.findRequiredViewAsType(source, R.id.ivImageUrl, "field 'ivImageUrl'", ImageType.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tvTab, "field 'tvTab'", TextView.class);
    // Bound only for clicks: the view is not stored on the activity, only in this class for later
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInventoryQuantity, "method 'onViewClicked'");
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTab, "method 'onViewClicked'");
    view2131755543 = view;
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
    InventoryStartActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state reads as unbound from here on.
    this.target = null;

    // Nulling the fields drops the activity's references to views, so later access to a field
    // gives null.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llInventory = null;
    target.flInventory = null;
    target.tvHaveInventory = null;
    target.tvNoInventory = null;
    target.pbInventory = null;
    target.tvProgress = null;
    target.etBarcode = null;
    target.tvConfirm = null;
    target.rlPda = null;
    target.ivPda = null;
    target.mQRCodeView = null;
    target.ivLight = null;
    target.tvName = null;
    target.tvQuantity = null;
    target.tvInventoryQuantity = null;
    target.tvBarcode = null;
    target.llTab = null;
    target.gvTab = null;
    target.ivImageUrl = null;
    target.tvStatus = null;
    target.tvTab = null;

    // Each stored view loses its listener, so a tap after unbind no longer calls into the
    // activity; the reference is then dropped.
    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
    view2131755534.setOnClickListener(null);
    view2131755534 = null;
    view2131755535.setOnClickListener(null);
    view2131755535 = null;
    view2131755536.setOnClickListener(null);
    view2131755536 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755543.setOnClickListener(null);
    view2131755543 = null;
  }
}
