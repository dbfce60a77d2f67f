/*
 * Looks up the views of SkuDetailAddSerialActivity's layout, stores them in the activity's fields,
 * and sends clicks on six views to the activity's single onViewClicked method. The constructor
 * does every lookup and attaches every listener once. unbind reverses this: it nulls the
 * activity's fields, detaches each listener and drops the held references. The private View fields
 * exist only so unbind can reach the click targets later, including the four that have no field in
 * the activity. unbind may run only once after construction, because a second call throws.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDetailAddSerialActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as cleared.
   */
  private SkuDetailAddSerialActivity target;

  private View rlSerialClickView;

  private View rlPriceOnlineClickView;

  private View imgTopLeftView;

  private View rlCostView;

  private View rlPriceView;

  private View addSureView;

  public SkuDetailAddSerialActivity_ViewBinding(SkuDetailAddSerialActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window. The
    // content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SkuDetailAddSerialActivity_ViewBinding(final SkuDetailAddSerialActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws IllegalStateException naming the field. A
    // layout change therefore fails here rather than as a later NullPointerException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // rlSerial is both a field and a click target. It is found once as a plain View, then cast for
    // the field and kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.rlSerial, "field 'rlSerial' and method 'onViewClicked'");
    target.rlSerial = Utils.castView(view, R.id.rlSerial, "field 'rlSerial'", RelativeLayout.class);
    rlSerialClickView = view;
    // Every listener here forwards to the same onViewClicked, which must tell the views apart by
    // the view it receives. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", TextView.class);
    target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
    target.tvSkuPriceOnline = Utils.findRequiredViewAsType(source, R.id.tvSkuPriceOnline, "field 'tvSkuPriceOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPriceOnline, "field 'rlPriceOnline' and method 'onViewClicked'");
    target.rlPriceOnline = Utils.castView(view, R.id.rlPriceOnline, "field 'rlPriceOnline'", RelativeLayout.class);
    rlPriceOnlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ImgTopLeft, rlCost, rlPrice and add_sure only get listeners. The activity holds no reference
    // to them, so only this binding's fields do.
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCost, "method 'onViewClicked'");
    rlCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onViewClicked'");
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sure, "method 'onViewClicked'");
    addSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SkuDetailAddSerialActivity target = this.target;
    // A second unbind stops here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the guard above.
    this.target = null;

    target.tvName = null;
    target.rlSerial = null;
    target.tvSerial = null;
    target.linear_back = null;
    target.tvSkuCost = null;
    target.tvSkuPrice = null;
    target.tvSkuPriceOnline = null;
    target.rlPriceOnline = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    rlSerialClickView.setOnClickListener(null);
    rlSerialClickView = null;
    rlPriceOnlineClickView.setOnClickListener(null);
    rlPriceOnlineClickView = null;
    imgTopLeftView.setOnClickListener(null);
    imgTopLeftView = null;
    rlCostView.setOnClickListener(null);
    rlCostView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    addSureView.setOnClickListener(null);
    addSureView = null;
  }
}
