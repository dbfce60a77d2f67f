/*
 * Connects SalesThirdActivity's bound fields to views found under a root view and routes clicks on
 * txtTitleRightName, btn_code and btnTopLeft to onViewClicked. Binding must run after the layout
 * is set, since every lookup is required. unbind then clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;

public class SalesThirdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private SalesThirdActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0901a0;

  private View view7f090e7b;

  private View view7f090197;

  public SalesThirdActivity_ViewBinding(SalesThirdActivity target) {
    // Binds against the window's decor view, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SalesThirdActivity_ViewBinding(final SalesThirdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or has the wrong type, naming the field in the
    // message.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view7f090e7b = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ViewBac = Utils.findRequiredView(source, R.id.ViewBac, "field 'ViewBac'");
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    target.txt_brand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txt_brand'", BrandTextView.class);
    target.rlInputCode = Utils.findRequiredViewAsType(source, R.id.rlInputCode, "field 'rlInputCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesThirdActivity target = this.target;
    // A second unbind fails here instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.txtTitleRightName = null;
    target.ViewBac = null;
    target.mQRCodeView = null;
    target.imageCode = null;
    target.txt_brand = null;
    target.rlInputCode = null;

    // Listeners are detached so the views no longer call into the unbound activity.
    view7f090e7b.setOnClickListener(null);
    view7f090e7b = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
  }
}
