/*
 * Binds the inventory start screen's views to the fields of an InventoryStartActivity and sends
 * clicks on eight views to that activity's single onViewClicked handler. The one-argument
 * constructor uses the activity's window decor view as the lookup root and passes it to the
 * two-argument constructor. That constructor finds each view by id, casts it to the field's type
 * and assigns it to the target. For each clickable view it also keeps a private reference and
 * attaches a debounced listener. unbind may be called once after binding: it nulls every bound
 * field on the activity and detaches every listener, and a second call throws.
 */
package com.MelneRel.five.main.inventory.activity;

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
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MeasHeightGridView;

public class InventoryStartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private InventoryStartActivity target;

  /**
   * Each view7f… field holds one clickable view so unbind can later remove its listener; the ones
   * for btnTopLeft, rlInventoryQuantity and rlTab exist only here, because the activity keeps no
   * field for those views.
   */
  private View view7f090e0b;

  private View view7f09051a;

  private View view7f090a0f;

  private View view7f090441;

  private View view7f090423;

  private View view7f090189;

  private View view7f090777;

  private View view7f0907f0;

  /**
   * Used when binding an activity directly: the whole window's decor view is searched, so every id
   * below must be somewhere in the activity's content.
   */
  public InventoryStartActivity_ViewBinding(InventoryStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so if the layout lacks any listed id, construction stops with an
   * exception at that view and the remaining fields stay unset.
   */
  public InventoryStartActivity_ViewBinding(final InventoryStartActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The description string names both the field and the click method; it only feeds the error
    // message raised when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view7f090e0b = view;
    // Every listener in this constructor forwards to the same target.onViewClicked, so that method
    // must tell the eight views apart by their ids; the debouncing base class drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInventory, "field 'llInventory' and method 'onViewClicked'");
    target.llInventory = Utils.castView(view, R.id.llInventory, "field 'llInventory'", LinearLayout.class);
    view7f09051a = view;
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
    view7f090a0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPda = Utils.findRequiredViewAsType(source, R.id.rlPda, "field 'rlPda'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPda, "field 'ivPda' and method 'onViewClicked'");
    target.ivPda = Utils.castView(view, R.id.ivPda, "field 'ivPda'", ImageView.class);
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mQRCodeView but is bound from R.id.zbarview, so searching the layout for
    // the field name will not find it.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    view7f090423 = view;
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
    target.tv_inventory_start_scantitle = Utils.findRequiredViewAsType(source, R.id.tv_inventory_start_scantitle, "field 'tv_inventory_start_scantitle'", TextView.class);
    target.tv_inventory_start_nameorbarcode = Utils.findRequiredViewAsType(source, R.id.tv_inventory_start_nameorbarcode, "field 'tv_inventory_start_nameorbarcode'", TextView.class);
    target.tv_inventory_start_quantity = Utils.findRequiredViewAsType(source, R.id.tv_inventory_start_quantity, "field 'tv_inventory_start_quantity'", TextView.class);
    target.tv_inventory_start_really = Utils.findRequiredViewAsType(source, R.id.tv_inventory_start_really, "field 'tv_inventory_start_really'", TextView.class);
    target.tv_inventory_start_status = Utils.findRequiredViewAsType(source, R.id.tv_inventory_start_status, "field 'tv_inventory_start_status'", TextView.class);
    // These last three views are bound for their click only, with no activity field, so the
    // private view7f… reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInventoryQuantity, "method 'onViewClicked'");
    view7f090777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTab, "method 'onViewClicked'");
    view7f0907f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // second unbind finds null and fails at once.
    InventoryStartActivity target = this.target;
    // Calling unbind twice is a usage error and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views, so code that touches
    // these fields after unbinding gets a NullPointerException rather than a stale view.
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
    target.tv_inventory_start_scantitle = null;
    target.tv_inventory_start_nameorbarcode = null;
    target.tv_inventory_start_quantity = null;
    target.tv_inventory_start_really = null;
    target.tv_inventory_start_status = null;

    // Each anonymous listener captures the target activity, so clearing the listener removes the
    // view's reference back to the activity before the stored view itself is dropped.
    view7f090e0b.setOnClickListener(null);
    view7f090e0b = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090a0f.setOnClickListener(null);
    view7f090a0f = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
    view7f0907f0.setOnClickListener(null);
    view7f0907f0 = null;
  }
}
