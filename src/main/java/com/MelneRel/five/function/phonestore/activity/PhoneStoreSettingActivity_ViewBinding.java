/*
 * Connects sixteen fields of PhoneStoreSettingActivity to views found under a root view and routes
 * clicks from six views to that activity's single onViewClicked method, which tells them apart by
 * view id. The one-argument constructor uses the window's decor view as the root, so the content
 * view must be set first. Four of the clickable views, the back button, the notice row and the
 * address popup's cancel and confirm texts, have no field in the activity and are reached only
 * through references kept here. unbind nulls every field, detaches all six listeners and rejects a
 * second call.
 */
package com.MelneRel.five.function.phonestore.activity;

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
   * Non-null from construction until unbind; unbind uses its null state to reject repeated calls.
   */
  private PhoneStoreSettingActivity target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener; two of these views
   * also back activity fields.
   */
  private View tvPhoneStoreSettingAddressView;
  private View btnPhoneStoreSettingSaveView;
  private View btnTopLeftView;
  private View llPhoneStoreSettingNoticeView;
  private View tvPhoneStoreSettingAddressPopCancelView;
  private View tvPhoneStoreSettingAddressPopSureView;

  @UiThread
  public PhoneStoreSettingActivity_ViewBinding(PhoneStoreSettingActivity target) {
    // Passes the decor view so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreSettingActivity_ViewBinding(final PhoneStoreSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is missing or the view has
    // another type, so the activity never sees a null or mistyped field after binding.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.llPhoneStoreSettingImg = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreSettingImg, "field 'llPhoneStoreSettingImg'", LinearLayout.class);
    target.tvPhoneStoreSettingNotice = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreSettingNotice, "field 'tvPhoneStoreSettingNotice'", TextView.class);
    target.etPhoneStoreSettingName = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingName, "field 'etPhoneStoreSettingName'", EditText.class);
    target.etPhoneStoreSettingPhone = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingPhone, "field 'etPhoneStoreSettingPhone'", EditText.class);
    target.etPhoneStoreSettingAbout = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAbout, "field 'etPhoneStoreSettingAbout'", EditText.class);
    // A view that is both a field and a click source is found once, cast for the field and stored
    // for unbind, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress' and method 'onViewClicked'");
    target.tvPhoneStoreSettingAddress = Utils.castView(view, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress'", TextView.class);
    tvPhoneStoreSettingAddressView = view;
    // All six listeners call the same onViewClicked with the clicked view, and the debouncing base
    // class ignores further clicks until its main-thread re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneStoreSettingAddressDetail = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAddressDetail, "field 'etPhoneStoreSettingAddressDetail'", EditText.class);
    // The SwitchCompat, MeasHeightListView and WheelView fields are bound like the others, and the
    // class passed here must match the view the layout declares, or binding fails.
    target.switchPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.switchPhoneStoreSettingCost, "field 'switchPhoneStoreSettingCost'", SwitchCompat.class);
    target.lvPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreSettingCost, "field 'lvPhoneStoreSettingCost'", MeasHeightListView.class);
    view = Utils.findRequiredView(source, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave' and method 'onViewClicked'");
    target.btnPhoneStoreSettingSave = Utils.castView(view, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave'", Button.class);
    btnPhoneStoreSettingSaveView = view;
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
    // Views bound only for the click method have no activity field, so the stored local reference
    // is the only handle on them.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneStoreSettingNotice, "method 'onViewClicked'");
    llPhoneStoreSettingNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopCancel, "method 'onViewClicked'");
    tvPhoneStoreSettingAddressPopCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopSure, "method 'onViewClicked'");
    tvPhoneStoreSettingAddressPopSureView = view;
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
    // A second call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the saved local target because this.target is already null at
    // this point.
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

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listener classes, and each stored view reference is then cleared too.
    tvPhoneStoreSettingAddressView.setOnClickListener(null);
    tvPhoneStoreSettingAddressView = null;
    btnPhoneStoreSettingSaveView.setOnClickListener(null);
    btnPhoneStoreSettingSaveView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    llPhoneStoreSettingNoticeView.setOnClickListener(null);
    llPhoneStoreSettingNoticeView = null;
    tvPhoneStoreSettingAddressPopCancelView.setOnClickListener(null);
    tvPhoneStoreSettingAddressPopCancelView = null;
    tvPhoneStoreSettingAddressPopSureView.setOnClickListener(null);
    tvPhoneStoreSettingAddressPopSureView = null;
  }
}
