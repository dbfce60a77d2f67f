/*
 * Connects the views of a SkuEditActivity layout to the activity's fields and sends clicks on ten
 * of those views to its single onViewClicked method. The constructor finds each view by id under a
 * root view. It stores the views the activity declares fields for and attaches a debouncing click
 * listener to each clickable one. unbind undoes this by nulling the activity's view fields and
 * detaching every listener. It can run only once per binding, and it relies on the constructor
 * having bound every view.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Holds the bound activity until unbind; a null value marks the binding as already cleared,
   * which is what the check in unbind tests.
   */
  private SkuEditActivity target;

  /**
   * These ten fields keep each click-bound view only so unbind can remove its listener; seven of
   * them (btnTopLeftImg through rlPrice) have no matching activity field, so these are their only
   * references here.
   */
  private View imageEditCanclesView;
  private View rlBarcodeView;
  private View imageGuigeCanclesView;
  private View btnTopLeftImgView;
  private View btnTopLeftView;
  private View buttonBaocunView;
  private View relaAddingshopView;
  private View rlSupplierView;
  private View rlCostView;
  private View rlPriceView;

  @UiThread
  public SkuEditActivity_ViewBinding(SkuEditActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuEditActivity_ViewBinding(final SkuEditActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it is found once as a plain View, cast into the activity
    // field where one exists, and kept in the matching field above.
    View view;
    // Each required lookup fails with an exception carrying the quoted description if the id is
    // missing or the view has the wrong type.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    // The activity field name differs from the layout id (edit_addname_editting); the description
    // string names the field.
    target.edit_addname = Utils.findRequiredViewAsType(source, R.id.edit_addname_editting, "field 'edit_addname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_edit_cancles, "field 'image_edit_cancles' and method 'onViewClicked'");
    target.image_edit_cancles = Utils.castView(view, R.id.image_edit_cancles, "field 'image_edit_cancles'", ImageView.class);
    imageEditCanclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, so the activity must tell the views
        // apart by the id of v.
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
    imageGuigeCanclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views are bound only for their clicks; the activity receives no reference
    // to them.
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "method 'onViewClicked'");
    btnTopLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so a second call
    // stops at the null check with IllegalStateException.
    SkuEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views found in the constructor.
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
    target.rlBarcode = null;
    target.tvSkuBarcode = null;
    target.textView_remark = null;
    target.tvSupplier = null;
    target.edit_add_guige_edit = null;
    target.image_guige_cancles = null;

    // Listeners are removed before the references are dropped; these fields were all set in the
    // constructor, so they are non-null on the first unbind.
    imageEditCanclesView.setOnClickListener(null);
    imageEditCanclesView = null;
    rlBarcodeView.setOnClickListener(null);
    rlBarcodeView = null;
    imageGuigeCanclesView.setOnClickListener(null);
    imageGuigeCanclesView = null;
    btnTopLeftImgView.setOnClickListener(null);
    btnTopLeftImgView = null;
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
