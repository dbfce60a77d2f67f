/*
 * Connects the views of a SkuInoutActivity layout to the activity's fields and sends taps on five
 * views to its onViewClicked method. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up each id under source, casting where a type is given, and
 * keeps the five clickable views in fields. unbind reverses all of this and may run only once per
 * binding: it clears the target, every bound field and every click listener, and a second call
 * throws IllegalStateException.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuInoutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings are already cleared.
   */
  private SkuInoutActivity target;

  /**
   * Holds the top-left button so unbind can detach its listener. The four fields below hold, in
   * the same way, the input time row, the output time row, the output type row and the confirm
   * button.
   */
  private View view2131758833;

  private View view2131755389;

  private View view2131755398;

  private View view2131755396;

  private View view2131755402;

  @UiThread
  public SkuInoutActivity_ViewBinding(SkuInoutActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuInoutActivity_ViewBinding(final SkuInoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);
    target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);
    target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);
    target.etInOutStockInputPrice = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
    target.tvInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputPriceAvg, "field 'tvInOutStockInputPriceAvg'", TextView.class);
    target.llInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.llInOutStockInputPriceAvg, "field 'llInOutStockInputPriceAvg'", LinearLayout.class);
    target.tvInOutStockInputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputTime, "field 'tvInOutStockInputTime'", TextView.class);
    target.etInOutStockInputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputRemark, "field 'etInOutStockInputRemark'", EditText.class);
    target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
    target.etInOutStockOutputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputNum, "field 'etInOutStockOutputNum'", EditText.class);
    target.tvInOutStockOutputType = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputType, "field 'tvInOutStockOutputType'", TextView.class);
    target.tvInOutStockOutputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputTime, "field 'tvInOutStockOutputTime'", TextView.class);
    target.etInOutStockOutputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputRemark, "field 'etInOutStockOutputRemark'", EditText.class);
    // The top-left button is looked up only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener. The handler gets the tapped view p0 and must tell the five sources apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
    view2131755389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm button, the last of the five views wired to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "method 'onViewClicked'");
    view2131755402 = view;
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
    // Reads target into a local before clearing the field, so the rest of the method still works
    // on it while a repeat call sees null and throws.
    SkuInoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to views from the unbound
    // layout.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvInOutStockNowDesc = null;
    target.llInOutStockInput = null;
    target.etInOutStockInputNum = null;
    target.etInOutStockInputPrice = null;
    target.tvInOutStockInputPriceAvg = null;
    target.llInOutStockInputPriceAvg = null;
    target.tvInOutStockInputTime = null;
    target.etInOutStockInputRemark = null;
    target.llInOutStockOutput = null;
    target.etInOutStockOutputNum = null;
    target.tvInOutStockOutputType = null;
    target.tvInOutStockOutputTime = null;
    target.etInOutStockOutputRemark = null;

    // Each listener is removed before the view reference is dropped, because the listener holds
    // target and would otherwise keep the activity reachable through the view.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
  }
}
