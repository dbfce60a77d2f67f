/*
 * Connects InOutStockCodeActivity's view fields and click handling to a view tree. The constructor
 * looks up each required view by id, stores it in the activity's field, and sets debouncing click
 * listeners on four views, all of which forward to onViewClicked. The target and those four views
 * are kept so that unbind can clear the fields and detach the listeners, once only.
 */
package com.MelneRel.five.ui.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

public class InOutStockCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws IllegalStateException.
   */
  private InOutStockCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener; none of these is read elsewhere.
   */
  private View txtTitleRightNameView;
  private View btnTopLeftView;
  private View btnInOutStockInputEditAddView;
  private View btnInOutStockSureView;

  @UiThread
  public InOutStockCodeActivity_ViewBinding(InOutStockCodeActivity target) {
    // Without an explicit source, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutStockCodeActivity_ViewBinding(final InOutStockCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description naming the field or method, which is used in the error
    // when the required view is missing or has the wrong type.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot, for example, send
    // a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgInOutStockSelect = Utils.findRequiredViewAsType(source, R.id.rgInOutStockSelect, "field 'rgInOutStockSelect'", RadioGroup.class);
    target.rlInOutStockInput = Utils.findRequiredViewAsType(source, R.id.rlInOutStockInput, "field 'rlInOutStockInput'", RelativeLayout.class);
    target.zbarInOutStockInputScan = Utils.findRequiredViewAsType(source, R.id.zbarInOutStockInputScan, "field 'zbarInOutStockInputScan'", ZBarView.class);
    target.etInOutStockInputEditCode = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputEditCode, "field 'etInOutStockInputEditCode'", EditText.class);
    target.smlvInOutStockInputList = Utils.findRequiredViewAsType(source, R.id.smlvInOutStockInputList, "field 'smlvInOutStockInputList'", SwipeMenuListView.class);
    target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
    target.lvInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.lvInOutStockOutput, "field 'lvInOutStockOutput'", ListView.class);
    target.tvInOutStockDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockDesc, "field 'tvInOutStockDesc'", TextView.class);
    // Click-only views get a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInOutStockInputEditAdd, "method 'onViewClicked'");
    btnInOutStockInputEditAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "method 'onViewClicked'");
    btnInOutStockSureView = view;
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
    // The field is cleared before anything else, so a repeated call fails fast instead of touching
    // views again.
    InOutStockCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rgInOutStockSelect = null;
    target.rlInOutStockInput = null;
    target.zbarInOutStockInputScan = null;
    target.etInOutStockInputEditCode = null;
    target.smlvInOutStockInputList = null;
    target.llInOutStockOutput = null;
    target.lvInOutStockOutput = null;
    target.tvInOutStockDesc = null;

    // Detaching the listeners drops their references to the activity held by the views.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnInOutStockInputEditAddView.setOnClickListener(null);
    btnInOutStockInputEditAddView = null;
    btnInOutStockSureView.setOnClickListener(null);
    btnInOutStockSureView = null;
  }
}
