/*
 * Connects the scan-to-pay activity to its layout: each named view is looked up from a root view
 * and stored in the activity's fields, and four of them get click listeners that forward to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the activity has set its content view, on the UI thread. unbind
 * reverses the work by clearing every field and detaching the four listeners, and it may run only
 * once per instance.
 */
package com.MelneRel.ui.mobilepayment.activity;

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
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ScavengingActivty target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View view2131758833;

  private View view2131758852;

  private View view2131756297;

  private View view2131757276;

  @UiThread
  public ScavengingActivty_ViewBinding(ScavengingActivty target) {
    // The decor view contains the whole window hierarchy, so every id below is searched in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScavengingActivty_ViewBinding(final ScavengingActivty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view is
    // not of the given class, so a layout change breaks here and not later at first use.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleCentImage = Utils.findRequiredViewAsType(source, R.id.txtTitleCentImage, "field 'txtTitleCentImage'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // The lookup message names both the field and the handler because this view feeds both, and
    // its result is cast separately so the uncast view can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    // The debouncing listener drops clicks that arrive before its re-enable post has run, so a
    // quick double tap calls onViewClicked once; the handler tells the buttons apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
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
    view2131756297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a cast, so any view type under this id is accepted.
    target.ViewBac = Utils.findRequiredView(source, R.id.ViewBac, "field 'ViewBac'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtcountdown = Utils.findRequiredViewAsType(source, R.id.txtcountdown, "field 'txtcountdown'", TextView.class);
    target.Relaing = Utils.findRequiredViewAsType(source, R.id.Relaing, "field 'Relaing'", RelativeLayout.class);
    target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZBarView.class);
    target.imageSubmenu = Utils.findRequiredViewAsType(source, R.id.image_submenu, "field 'imageSubmenu'", ImageView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", RelativeLayout.class);
    view2131757276 = view;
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
    ScavengingActivty target = this.target;
    // A second call, or a call after the fields were already cleared, throws instead of touching
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected while the activity object lives on.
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

    // Listeners are detached through the kept views, because the activity fields that held them
    // are already null.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131756297.setOnClickListener(null);
    view2131756297 = null;
    view2131757276.setOnClickListener(null);
    view2131757276 = null;
  }
}
