/*
 * Connects PhoneStoreSettingActivity's view fields and click handler to its inflated layout, in
 * the form of the ButterKnife library's view-binding classes. The constructor looks up every
 * required view, assigns it to the activity's fields, and attaches debouncing click listeners that
 * all forward to the activity's single onViewClicked method. The clickable views are also kept
 * here so that unbind can later null the activity's fields and detach every listener. Binding and
 * unbinding are meant to run on the UI thread, and unbind may run only once.
 */
package com.MelneRel.five.ui.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;
import com.sollevel.model.widget.WheelView;

public class PhoneStoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so a second unbind can be
   * detected.
   */
  private PhoneStoreSettingActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, solely so unbind can remove that
   * listener again.
   */
  private View view2131755695;

  private View view2131755699;

  private View view2131758841;

  private View view2131755690;

  private View view2131755701;

  private View view2131755702;

  @UiThread
  public PhoneStoreSettingActivity_ViewBinding(PhoneStoreSettingActivity target) {
    // Uses the activity window's decor view as the root from which all views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreSettingActivity_ViewBinding(final PhoneStoreSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, so a layout change that drops one of these views fails here at bind time.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.llPhoneStoreSettingImg = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreSettingImg, "field 'llPhoneStoreSettingImg'", LinearLayout.class);
    target.tvPhoneStoreSettingNotice = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreSettingNotice, "field 'tvPhoneStoreSettingNotice'", TextView.class);
    target.etPhoneStoreSettingName = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingName, "field 'etPhoneStoreSettingName'", EditText.class);
    target.etPhoneStoreSettingPhone = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingPhone, "field 'etPhoneStoreSettingPhone'", EditText.class);
    target.etPhoneStoreSettingAbout = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAbout, "field 'etPhoneStoreSettingAbout'", EditText.class);
    // Looked up first as a plain view and then cast, because the same view feeds both a field and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress' and method 'onViewClicked'");
    target.tvPhoneStoreSettingAddress = Utils.castView(view, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress'", TextView.class);
    view2131755695 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, which must tell the clicked views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.etPhoneStoreSettingAddressDetail = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAddressDetail, "field 'etPhoneStoreSettingAddressDetail'", EditText.class);
    target.switchPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.switchPhoneStoreSettingCost, "field 'switchPhoneStoreSettingCost'", SwitchCompat.class);
    target.lvPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreSettingCost, "field 'lvPhoneStoreSettingCost'", MeasHeightListView.class);
    view = Utils.findRequiredView(source, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave' and method 'onViewClicked'");
    target.btnPhoneStoreSettingSave = Utils.castView(view, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave'", Button.class);
    view2131755699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhoneStoreSettingAddressPop = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreSettingAddressPop, "field 'llPhoneStoreSettingAddressPop'", LinearLayout.class);
    target.wvPhoneStoreSettingAddressPopProvince = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopProvince, "field 'wvPhoneStoreSettingAddressPopProvince'", WheelView.class);
    target.wvPhoneStoreSettingAddressPopCity = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopCity, "field 'wvPhoneStoreSettingAddressPopCity'", WheelView.class);
    target.wvPhoneStoreSettingAddressPopDistrict = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopDistrict, "field 'wvPhoneStoreSettingAddressPopDistrict'", WheelView.class);
    // These views get only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneStoreSettingNotice, "method 'onViewClicked'");
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopCancel, "method 'onViewClicked'");
    view2131755701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopSure, "method 'onViewClicked'");
    view2131755702 = view;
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
    PhoneStoreSettingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so calls made after unbind
    // see null.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llPhoneStoreSettingImg = null;
    target.tvPhoneStoreSettingNotice = null;
    target.etPhoneStoreSettingName = null;
    target.etPhoneStoreSettingPhone = null;
    target.etPhoneStoreSettingAbout = null;
    target.tvPhoneStoreSettingAddress = null;
    target.etPhoneStoreSettingAddressDetail = null;
    target.switchPhoneStoreSettingCost = null;
    target.lvPhoneStoreSettingCost = null;
    target.btnPhoneStoreSettingSave = null;
    target.llPhoneStoreSettingAddressPop = null;
    target.wvPhoneStoreSettingAddressPopProvince = null;
    target.wvPhoneStoreSettingAddressPopCity = null;
    target.wvPhoneStoreSettingAddressPopDistrict = null;

    // Detaching the listeners removes the views' references back to the activity via the anonymous
    // listeners.
    view2131755695.setOnClickListener(null);
    view2131755695 = null;
    view2131755699.setOnClickListener(null);
    view2131755699 = null;
    view2131758841.setOnClickListener(null);
    view2131758841 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
    view2131755701.setOnClickListener(null);
    view2131755701 = null;
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
  }
}
