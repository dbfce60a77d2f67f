/*
 * Binds the scan-payment screen's views to fields on the activity and sends taps on four of them
 * to the activity's single onViewClicked handler. The constructor looks up each view by id under
 * the source root, casts it to the field's declared type and stores it. For the four clickable
 * views it also keeps its own reference. unbind reverses both steps: it nulls every field, then
 * uses those kept references to remove the click listeners. It may run only once, because target
 * is cleared first and a second call throws.
 */
package com.MelneRel.five.ui.mobilepayment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.verticalslide.VerticalSlide;
import com.MelneRel.five.widget.BrandTextView;

public class ScavengingActivty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ScavengingActivty target;

  /**
   * Held apart from the activity's fields so unbind can still remove this listener after it has
   * nulled target.btnTopLeft.
   */
  private View btnTopLeftView;
  private View txtTitleRightNameView;
  private View btnCodeView;
  private View btnScanView;

  @UiThread
  public ScavengingActivty_ViewBinding(ScavengingActivty target) {
    // Searches the whole window content through the decor view, so the activity's content view
    // must be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScavengingActivty_ViewBinding(final ScavengingActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleCentImage = Utils.findRequiredViewAsType(source, R.id.txtTitleCentImage, "field 'txtTitleCentImage'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Clickable views are fetched untyped first so the same view can be cast into its field and
    // also receive a listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // A DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a fast double tap reaches onViewClicked once. All four listeners call the same
    // method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txt_camera, "field 'txtCamera'", TextView.class);
    target.userGuide = Utils.findRequiredViewAsType(source, R.id.user_guide, "field 'userGuide'", TextView.class);
    target.txtRcode = Utils.findRequiredViewAsType(source, R.id.txt_rcode, "field 'txtRcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", RelativeLayout.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no type check, unlike the typed lookups around it.
    target.ViewBac = Utils.findRequiredView(source, R.id.ViewBac, "field 'ViewBac'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtcountdown = Utils.findRequiredViewAsType(source, R.id.txtcountdown, "field 'txtcountdown'", TextView.class);
    target.Relaing = Utils.findRequiredViewAsType(source, R.id.Relaing, "field 'Relaing'", RelativeLayout.class);
    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZBarView.class);
    target.imageSubmenu = Utils.findRequiredViewAsType(source, R.id.image_submenu, "field 'imageSubmenu'", ImageView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", RelativeLayout.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_brand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txt_brand'", BrandTextView.class);
    target.vsScanSlide = Utils.findRequiredViewAsType(source, R.id.vsScanSlide, "field 'vsScanSlide'", VerticalSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still reach the
    // activity.
    ScavengingActivty target = this.target;
    // A second unbind on the same binding ends here with an exception, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleCentImage = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.txtCamera = null;
    target.userGuide = null;
    target.txtRcode = null;
    target.btnCode = null;
    target.ViewBac = null;
    target.txtTitle = null;
    target.txtcountdown = null;
    target.Relaing = null;
    target.zbarview = null;
    target.imageSubmenu = null;
    target.imageCode = null;
    target.btnScan = null;
    target.txt_brand = null;
    target.vsScanSlide = null;

    // Listeners are removed only after the fields are nulled, using the binding's own view
    // references.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
