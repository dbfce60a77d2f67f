/*
 * Binds the views of a CustomerCardActivity layout to that activity's fields and sends taps on six
 * of them to its single onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a source view, casts it and assigns it to the target.
 * ButterKnife's required-view helpers throw if an id is absent or has the wrong type. The
 * clickable views are also kept in private fields so that unbind can later detach their listeners.
 * unbind clears every binding and throws IllegalStateException if called a second time.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class CustomerCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private CustomerCardActivity target;

  /**
   * This and the five View fields below keep only the clickable views, because unbind needs them
   * to remove listeners after the target's fields are nulled.
   */
  private View avImageView;

  private View etDateView;

  private View btnSureCardView;

  private View btnTopLeftView;

  private View rlTimeSelectView;

  private View rlCashierView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public CustomerCardActivity_ViewBinding(CustomerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the activity directly
   * rather than through this.target, which unbind sets to null.
   */
  public CustomerCardActivity_ViewBinding(final CustomerCardActivity target, View source) {
    this.target = target;

    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardGoods = Utils.findRequiredViewAsType(source, R.id.tvCardGoods, "field 'tvCardGoods'", TextView.class);
    target.tvbtn = Utils.findRequiredViewAsType(source, R.id.tvbtn, "field 'tvbtn'", TextView.class);
    View view;
    // The layout id avImage is bound to the field imageView. The description string names both the
    // field and the handler so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.avImage, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.avImage, "field 'imageView'", ImageType.class);
    avImageView = view;
    // The debouncing listener suppresses rapid repeated taps. Each registered listener forwards to
    // the same onViewClicked, which therefore has to tell the views apart, for example by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    // etDate is cast to TextView here, so the activity must declare the field with a compatible
    // type.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onViewClicked'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", TextView.class);
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    target.tvColltop = Utils.findRequiredViewAsType(source, R.id.tvColltop, "field 'tvColltop'", TextView.class);
    target.tvRechargeDate = Utils.findRequiredViewAsType(source, R.id.tvRechargeDate, "field 'tvRechargeDate'", TextView.class);
    target.tvCashierTitle = Utils.findRequiredViewAsType(source, R.id.tvCashierTitle, "field 'tvCashierTitle'", TextView.class);
    target.tvRechargeRemark = Utils.findRequiredViewAsType(source, R.id.tvRechargeRemark, "field 'tvRechargeRemark'", TextView.class);
    target.tvRechargeTimes = Utils.findRequiredViewAsType(source, R.id.tvRechargeTimes, "field 'tvRechargeTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSureCard, "field 'btnSureCard' and method 'onViewClicked'");
    target.btnSureCard = Utils.castView(view, R.id.btnSureCard, "field 'btnSureCard'", Button.class);
    btnSureCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCollection = Utils.findRequiredViewAsType(source, R.id.etCollection, "field 'etCollection'", ParfoisDecimalEditText.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.etTimes, "field 'etTimes'", MyClearEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", MyClearEditText.class);
    target.IvCustTop = Utils.findRequiredViewAsType(source, R.id.IvCustTop, "field 'IvCustTop'", ImageView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    // The layout id swPoint is bound to the field switchCompat.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'switchCompat'", SwitchCompat.class);
    // btnTopLeft, rlTimeSelect and rlCashier get click handlers but no activity field. The View is
    // stored only so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTimeSelect, "method 'onViewClicked'");
    rlTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCashier, "method 'onViewClicked'");
    rlCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a repeated
    // unbind fails at the check instead of clearing twice.
    CustomerCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlTop = null;
    target.tvCardName = null;
    target.tvCardGoods = null;
    target.tvbtn = null;
    target.imageView = null;
    target.tvMemberName = null;
    target.etDate = null;
    target.tvCashier = null;
    target.tvColltop = null;
    target.tvRechargeDate = null;
    target.tvCashierTitle = null;
    target.tvRechargeRemark = null;
    target.tvRechargeTimes = null;
    target.btnSureCard = null;
    target.etCollection = null;
    target.etTimes = null;
    target.etRemark = null;
    target.IvCustTop = null;
    target.btnTopLeftImg = null;
    target.switchCompat = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the activity. The stored views are then nulled so this binding holds no views.
    avImageView.setOnClickListener(null);
    avImageView = null;
    etDateView.setOnClickListener(null);
    etDateView = null;
    btnSureCardView.setOnClickListener(null);
    btnSureCardView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlTimeSelectView.setOnClickListener(null);
    rlTimeSelectView = null;
    rlCashierView.setOnClickListener(null);
    rlCashierView = null;
  }
}
