/*
 * Connects SkuEditActivity's fields and click handling to its inflated view tree, in the form
 * ButterKnife's generated bindings take. The constructor looks up each required view by id and
 * stores it in the matching target field. For clickable ids it attaches a debouncing listener that
 * forwards every click to the single target.onViewClicked method, which must tell the views apart
 * by id. References to the clicked views are kept here so unbind can later null the target's
 * fields and detach every listener; unbind may succeed only once per instance.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class SkuEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SkuEditActivity target;

  /**
   * Clickable views are held here, not only on the target, because six of them (btnTopLeft,
   * button_baocun, rela_addingshop, rlSupplier, rlCost, rlPrice) have no target field. unbind
   * still needs them to remove their listeners.
   */
  private View imageEditCancelsView;
  private View rlBarcodeView;
  private View imageGuigeCancelsView;
  private View btnTopLeftImgView;
  private View rlPriceOnlineView;
  private View btnTopLeftView;
  private View buttonBaocunView;
  private View relaAddingshopView;
  private View rlSupplierView;
  private View rlCostView;
  private View rlPriceView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SkuEditActivity_ViewBinding(SkuEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkuEditActivity_ViewBinding(final SkuEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type. A layout change therefore fails here at
    // bind time instead of leaving a null field for later.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    // The layout id and the field name differ here (edit_addname_editting into edit_addname), as
    // they do for dafenlei_product and textView_remark, so renaming one does not rename the other.
    target.edit_addname = Utils.findRequiredViewAsType(source, R.id.edit_addname_editting, "field 'edit_addname'", EditText.class);
    // Views that are both fields and click targets are found untyped first, then cast. This lets
    // the same view object get the listener and be cached for unbind.
    view = Utils.findRequiredView(source, R.id.image_edit_cancles, "field 'image_edit_cancles' and method 'onViewClicked'");
    target.image_edit_cancles = Utils.castView(view, R.id.image_edit_cancles, "field 'image_edit_cancles'", ImageView.class);
    imageEditCancelsView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, which shields onViewClicked from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dafenlei_product = Utils.findRequiredViewAsType(source, R.id.txt_big_editting, "field 'dafenlei_product'", TextView.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.rlSerial = Utils.findRequiredViewAsType(source, R.id.rlSerial, "field 'rlSerial'", RelativeLayout.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
    target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", TextView.class);
    target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
    target.tvSkuPriceOnline = Utils.findRequiredViewAsType(source, R.id.tvSkuPriceOnline, "field 'tvSkuPriceOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBarcode, "field 'rlBarcode' and method 'onViewClicked'");
    target.rlBarcode = Utils.castView(view, R.id.rlBarcode, "field 'rlBarcode'", RelativeLayout.class);
    rlBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkuBarcode = Utils.findRequiredViewAsType(source, R.id.tvSkuBarcode, "field 'tvSkuBarcode'", TextView.class);
    target.textView_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark_goods, "field 'textView_remark'", EditText.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    target.edit_add_guige_edit = Utils.findRequiredViewAsType(source, R.id.edit_add_guige_edit, "field 'edit_add_guige_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_guige_cancles, "field 'image_guige_cancles' and method 'onViewClicked'");
    target.image_guige_cancles = Utils.castView(view, R.id.image_guige_cancles, "field 'image_guige_cancles'", ImageView.class);
    imageGuigeCancelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    btnTopLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlPriceOnline, "field 'rlPriceOnline' and method 'onViewClicked'");
    target.rlPriceOnline = Utils.castView(view, R.id.rlPriceOnline, "field 'rlPriceOnline'", RelativeLayout.class);
    rlPriceOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the ids are click targets only: the description string names just the method,
    // and no target field is set.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_baocun, "method 'onViewClicked'");
    buttonBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_addingshop, "method 'onViewClicked'");
    relaAddingshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSupplier, "method 'onViewClicked'");
    rlSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCost, "method 'onViewClicked'");
    rlCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onViewClicked'");
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SkuEditActivity target = this.target;
    // A second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first so the activity no longer holds its views after unbinding; the
    // listeners are then detached through the cached views.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.noScrollgridview = null;
    target.edit_addname = null;
    target.image_edit_cancles = null;
    target.dafenlei_product = null;
    target.rlColor = null;
    target.tvColor = null;
    target.rlSerial = null;
    target.tvSerial = null;
    target.tvSkuCost = null;
    target.tvSkuPrice = null;
    target.tvSkuPriceOnline = null;
    target.rlBarcode = null;
    target.tvSkuBarcode = null;
    target.textView_remark = null;
    target.tvSupplier = null;
    target.edit_add_guige_edit = null;
    target.image_guige_cancles = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.rlPriceOnline = null;

    // Each listener is removed before its cached reference is dropped, so the view stops
    // forwarding clicks to the activity. Each cached view is non-null here, because the
    // constructor either set it or threw.
    imageEditCancelsView.setOnClickListener(null);
    imageEditCancelsView = null;
    rlBarcodeView.setOnClickListener(null);
    rlBarcodeView = null;
    imageGuigeCancelsView.setOnClickListener(null);
    imageGuigeCancelsView = null;
    btnTopLeftImgView.setOnClickListener(null);
    btnTopLeftImgView = null;
    rlPriceOnlineView.setOnClickListener(null);
    rlPriceOnlineView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    buttonBaocunView.setOnClickListener(null);
    buttonBaocunView = null;
    relaAddingshopView.setOnClickListener(null);
    relaAddingshopView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
    rlCostView.setOnClickListener(null);
    rlCostView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
  }
}
