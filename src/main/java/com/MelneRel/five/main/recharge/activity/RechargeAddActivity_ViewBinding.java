/*
 * Binds the views of RechargeAddActivity's layout into the activity's fields and sends clicks on
 * four views to its onViewClicked method. The constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the target. The four clickable views are
 * also kept in this class so unbind can detach their listeners. unbind may be called only once; it
 * clears every bound field on the activity, drops the listeners and forgets the target.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class RechargeAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private RechargeAddActivity target;

  /**
   * Click views are held here so unbind can remove their listeners; btnTopLeft and btnSureCard
   * have no field on the activity at all.
   */
  private View rlReGoodsView;

  private View txChangeBgView;

  private View btnTopLeftView;

  private View btnSureCardView;

  @UiThread
  public RechargeAddActivity_ViewBinding(RechargeAddActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has
    // called setContentView, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeAddActivity_ViewBinding(final RechargeAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // The field name differs from the layout id here: radioGroup is bound from R.id.rGtimes.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rGtimes, "field 'radioGroup'", RadioGroup.class);
    target.rbCommonly = Utils.findRequiredViewAsType(source, R.id.rbCommonly, "field 'rbCommonly'", RadioButton.class);
    target.rbSuper = Utils.findRequiredViewAsType(source, R.id.rbSuper, "field 'rbSuper'", RadioButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    // Found as a plain View first so the same instance can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rlReGoods, "field 'rlReGoods' and method 'onViewClicked'");
    target.rlReGoods = Utils.castView(view, R.id.rlReGoods, "field 'rlReGoods'", RelativeLayout.class);
    rlReGoodsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onViewClicked, which must tell the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvCashierTc = Utils.findRequiredViewAsType(source, R.id.tvCashierTc, "field 'tvCashierTc'", EditText.class);
    target.etCollection = Utils.findRequiredViewAsType(source, R.id.etCollection, "field 'etCollection'", ParfoisDecimalEditText.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.etTimes, "field 'etTimes'", MyClearEditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txChangeBg, "field 'txChangeBg' and method 'onViewClicked'");
    target.txChangeBg = Utils.castView(view, R.id.txChangeBg, "field 'txChangeBg'", TextView.class);
    txChangeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    // Only a listener is bound for btnTopLeft; its image child is the separate btnTopLeftImg field
    // above.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSureCard, "method 'onViewClicked'");
    btnSureCardView = view;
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
    RechargeAddActivity target = this.target;
    // A second unbind call fails here instead of writing nulls into an activity that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlTop = null;
    target.radioGroup = null;
    target.rbCommonly = null;
    target.rbSuper = null;
    target.tvType = null;
    target.tvCashier = null;
    target.rlReGoods = null;
    target.tvCashierTc = null;
    target.etCollection = null;
    target.etTimes = null;
    target.etDate = null;
    target.txChangeBg = null;
    target.btnTopLeftImg = null;

    // Removing the listeners stops them from keeping the activity reachable through their captured
    // target after release.
    rlReGoodsView.setOnClickListener(null);
    rlReGoodsView = null;
    txChangeBgView.setOnClickListener(null);
    txChangeBgView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnSureCardView.setOnClickListener(null);
    btnSureCardView = null;
  }
}
