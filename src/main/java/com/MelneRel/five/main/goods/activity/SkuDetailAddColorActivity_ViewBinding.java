/*
 * Binds SkuDetailAddColorActivity's views and forwards clicks on eight of them to the activity's
 * onViewClicked. The rows rlColor, rlPriceOnline, rlQuantity and rlBarcode are both activity
 * fields and click targets. rlCost, rlPrice, add_sure and ImgTopLeft are click targets only, and
 * the tv fields and linear_back are fields only. Every clickable view is also kept in a private
 * field here, so unbind can detach all eight listeners after clearing the activity's fields.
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

/**
 * Binds SkuDetailAddColorActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class SkuDetailAddColorActivity_ViewBinding implements Unbinder {
  private SkuDetailAddColorActivity target;

  /**
   * One reference per clickable view, including the four also stored on the activity, so unbind
   * can detach listeners after those activity fields are nulled.
   */
  private View view_rlColor;
  private View view_rlCost;
  private View view_rlPrice;
  private View view_rlQuantity;
  private View view_rlPriceOnline;
  private View view_rlBarcode;
  private View view_add_sure;
  private View view_ImgTopLeft;

  public SkuDetailAddColorActivity_ViewBinding(SkuDetailAddColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkuDetailAddColorActivity_ViewBinding(final SkuDetailAddColorActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used twice: castView types it as RelativeLayout for the activity field,
    // and the untyped reference gets the listener.
    view = Utils.findRequiredView(source, R.id.rlColor, "field 'rlColor' and method 'onViewClicked'");
    target.rlColor = Utils.castView(view, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
    view_rlColor = view;
    // Debounced through ButterKnife's guard, which is shared with the other seven listeners, so
    // two quick taps on different rows yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same handler with the clicked view as argument, so
        // which row was tapped is known only from p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPriceOnline, "field 'rlPriceOnline' and method 'onViewClicked'");
    target.rlPriceOnline = Utils.castView(view, R.id.rlPriceOnline, "field 'rlPriceOnline'", RelativeLayout.class);
    view_rlPriceOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQuantity, "field 'rlQuantity' and method 'onViewClicked'");
    target.rlQuantity = Utils.castView(view, R.id.rlQuantity, "field 'rlQuantity'", RelativeLayout.class);
    view_rlQuantity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBarcode, "field 'rlBarcode' and method 'onViewClicked'");
    target.rlBarcode = Utils.castView(view, R.id.rlBarcode, "field 'rlBarcode'", RelativeLayout.class);
    view_rlBarcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields with no listener. tvSkuCost and tvSkuPrice are bound here, while their
    // rows rlCost and rlPrice below get listeners but no activity field.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", TextView.class);
    target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
    target.tvSkuBarcode = Utils.findRequiredViewAsType(source, R.id.tvSkuBarcode, "field 'tvSkuBarcode'", TextView.class);
    target.tvSkuPriceOnline = Utils.findRequiredViewAsType(source, R.id.tvSkuPriceOnline, "field 'tvSkuPriceOnline'", TextView.class);
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    // rlCost and rlPrice are click-only, unlike the other four rows, so the activity has no field
    // through which to change them.
    view = Utils.findRequiredView(source, R.id.rlCost, "method 'onViewClicked'");
    view_rlCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onViewClicked'");
    view_rlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_sure is click-only, so the activity sees it only as the p0 argument of its handler.
    view = Utils.findRequiredView(source, R.id.add_sure, "method 'onViewClicked'");
    view_add_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    view_ImgTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkuDetailAddColorActivity target = this.target;
    // Throws if unbind already ran, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve activity fields are cleared first; the click views remain reachable through this
    // binding's own references below.
    target.rlColor = null;
    target.rlPriceOnline = null;
    target.rlQuantity = null;
    target.rlBarcode = null;
    target.tvColor = null;
    target.tvName = null;
    target.tvSkuCost = null;
    target.tvSkuPrice = null;
    target.tvSkuQuantity = null;
    target.tvSkuBarcode = null;
    target.tvSkuPriceOnline = null;
    target.linear_back = null;
    // Listeners are removed from all eight clickable views, including the four the activity never
    // held, because each listener captures target and would otherwise keep the activity reachable.
    view_rlColor.setOnClickListener(null);
    view_rlColor = null;
    view_rlCost.setOnClickListener(null);
    view_rlCost = null;
    view_rlPrice.setOnClickListener(null);
    view_rlPrice = null;
    view_rlQuantity.setOnClickListener(null);
    view_rlQuantity = null;
    view_rlPriceOnline.setOnClickListener(null);
    view_rlPriceOnline = null;
    view_rlBarcode.setOnClickListener(null);
    view_rlBarcode = null;
    view_add_sure.setOnClickListener(null);
    view_add_sure = null;
    view_ImgTopLeft.setOnClickListener(null);
    view_ImgTopLeft = null;
  }
}
