/*
 * Wires SalesBuyCartGoodsDetailActivity to its layout. It looks up each annotated view by id in a
 * source view, casts it, and assigns it to the matching activity field. The six clickable views
 * get a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also kept
 * in its own field, so that unbind can later detach its listener. Butter Knife's required lookups
 * throw if an id is absent from the layout.
 */
package com.MelneRel.five.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.github.chrisbanes.photoview.PhotoView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesBuyCartGoodsDetailActivity_ViewBinding implements Unbinder {
  private SalesBuyCartGoodsDetailActivity target;

  private View view2131755505;

  private View view2131755506;

  private View view2131758651;

  private View view2131755511;

  private View view2131755513;

  private View view2131755516;

  @UiThread
  public SalesBuyCartGoodsDetailActivity_ViewBinding(SalesBuyCartGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesBuyCartGoodsDetailActivity_ViewBinding(final SalesBuyCartGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // This view is both a bound field and a click source, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.pvSalesBuyCartGoodsDetailIconLager, "field 'pvSalesBuyCartGoodsDetailIconLager' and method 'onViewClicked'");
    target.pvSalesBuyCartGoodsDetailIconLager = Utils.castView(view, R.id.pvSalesBuyCartGoodsDetailIconLager, "field 'pvSalesBuyCartGoodsDetailIconLager'", PhotoView.class);
    view2131755505 = view;
    // DebouncingOnClickListener, from Butter Knife, drops rapid repeat clicks before forwarding,
    // which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSalesBuyCartGoodsDetailIcon, "field 'ivSalesBuyCartGoodsDetailIcon' and method 'onViewClicked'");
    target.ivSalesBuyCartGoodsDetailIcon = Utils.castView(view, R.id.ivSalesBuyCartGoodsDetailIcon, "field 'ivSalesBuyCartGoodsDetailIcon'", ImageType.class);
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvSalesBuyCartGoodsDetailName, "field 'tvSalesGoodsDetailName'", TextView.class);
    target.tvSalesBuyCartGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tvSalesBuyCartGoodsDetailPrice, "field 'tvSalesBuyCartGoodsDetailPrice'", ParfoisDecimalTextView.class);
    target.tvSalesBuyCartGoodsDetailSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvSalesBuyCartGoodsDetailSalesPrice, "field 'tvSalesBuyCartGoodsDetailSalesPrice'", ParfoisDecimalEditText.class);
    target.tvSalesBuyCartGoodsDetailSalesDiscount = Utils.findRequiredViewAsType(source, R.id.tvSalesBuyCartGoodsDetailSalesDiscount, "field 'tvSalesBuyCartGoodsDetailSalesDiscount'", ParfoisDecimalEditText.class);
    target.tvSalesBuyCartGoodsDetailNumber = Utils.findRequiredViewAsType(source, R.id.tvSalesBuyCartGoodsDetailNumber, "field 'tvSalesBuyCartGoodsDetailNumber'", ParfoisDecimalEditText.class);
    target.switchSalesBuyCartGoodsDetailProductPoint = Utils.findRequiredViewAsType(source, R.id.switchSalesBuyCartGoodsDetailProductPoint, "field 'switchSalesBuyCartGoodsDetailProductPoint'", SwitchCompat.class);
    // The back button, the step buttons and the confirm button have no field in the activity. They
    // are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSalesBuyCartGoodsDetailSubtract, "method 'onViewClicked'");
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSalesBuyCartGoodsDetailAdd, "method 'onViewClicked'");
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSalesBuyCartGoodsDetailSure, "method 'onViewClicked'");
    view2131755516 = view;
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
    // Clearing target first makes a second unbind call throw instead of running twice.
    SalesBuyCartGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.pvSalesBuyCartGoodsDetailIconLager = null;
    target.ivSalesBuyCartGoodsDetailIcon = null;
    target.tvSalesGoodsDetailName = null;
    target.tvSalesBuyCartGoodsDetailPrice = null;
    target.tvSalesBuyCartGoodsDetailSalesPrice = null;
    target.tvSalesBuyCartGoodsDetailSalesDiscount = null;
    target.tvSalesBuyCartGoodsDetailNumber = null;
    target.switchSalesBuyCartGoodsDetailProductPoint = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // forwarding listener.
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131758651.setOnClickListener(null);
    view2131758651 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
  }
}
