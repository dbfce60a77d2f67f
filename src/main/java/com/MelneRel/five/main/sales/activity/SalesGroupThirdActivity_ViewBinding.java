/*
 * Connects the scan activity's fields and click targets to its layout. The constructor looks up
 * each required view under the given root, assigns it to the matching activity field, and attaches
 * debouncing listeners to the right title entry, the code button and the back button, all calling
 * onViewClicked. unbind undoes this once, clearing the fields and listeners.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;

public class SalesGroupThirdActivity_ViewBinding implements Unbinder {
  private SalesGroupThirdActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View titleRightNameView;
  private View btnCodeView;
  private View btnTopLeftView;

  public SalesGroupThirdActivity_ViewBinding(SalesGroupThirdActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SalesGroupThirdActivity_ViewBinding(final SalesGroupThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has a different type.
    target.txtMoney = Utils.findRequiredViewAsType(source,R.id.txt_money,"field 'txtMoney'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // One lookup serves both the field and the click listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ViewBac = Utils.findRequiredView(source, R.id.ViewBac, "field 'ViewBac'");
    target.mQRCodeView = Utils.findRequiredViewAsType(source,R.id.zbarview,"field 'mQRCodeView'", ZBarView.class);
    target.imageCode = Utils.findRequiredViewAsType(source,R.id.image_code,"field 'imageCode'", ImageView.class);
    target.txt_brand = Utils.findRequiredViewAsType(source,R.id.txt_brand,"field 'txt_brand'", BrandTextView.class);
    // btn_code and btnTopLeft get click listeners only; the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SalesGroupThirdActivity target = this.target;
    // target is set to null right after this check, so a second call to unbind throws.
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

    // Listeners are removed so that the views no longer reference the activity through
    // onViewClicked.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
