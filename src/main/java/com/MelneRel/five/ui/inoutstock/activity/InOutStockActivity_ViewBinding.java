/*
 * Binds an activity's view fields to views found by id in a layout, and sends clicks on seven
 * views to the activity's single onViewClicked method. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor does the lookups under any given root.
 * Each clickable view is also kept in a field of this object, so unbind can detach its listener
 * after the activity's own fields are cleared. unbind works once only, because it clears target
 * and a second call finds it null.
 */
package com.MelneRel.five.ui.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InOutStockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private InOutStockActivity target;

  /**
   * These seven fields hold the views that got a click listener. Two of them also back activity
   * fields, and the other five exist only here, so they are unbind's only way to reach those
   * views.
   */
  private View txtTitleRightNameView;
  private View etInOutStockInputPriceView;
  private View btnTopLeftView;
  private View llInOutStockInputTimeView;
  private View llInOutStockOutputTimeView;
  private View llInOutStockOutputTypeView;
  private View btnInOutStockSureView;

  @UiThread
  public InOutStockActivity_ViewBinding(InOutStockActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutStockActivity_ViewBinding(final InOutStockActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that carries the quoted description if the id
    // is absent, or if the view is not of the given class.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The view is looked up once and then cast, so the activity field and the listener field refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must tell its seven
    // sources apart by the view's id. DebouncingOnClickListener drops further taps until the next
    // main-thread frame, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgInOutStockSelect = Utils.findRequiredViewAsType(source, R.id.rgInOutStockSelect, "field 'rgInOutStockSelect'", RadioGroup.class);
    target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);
    target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);
    target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);
    // The price EditText is both editable and a click target, so taps on it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice' and method 'onViewClicked'");
    target.etInOutStockInputPrice = Utils.castView(view, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
    etInOutStockInputPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputPriceAvg, "field 'tvInOutStockInputPriceAvg'", TextView.class);
    target.llInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.llInOutStockInputPriceAvg, "field 'llInOutStockInputPriceAvg'", LinearLayout.class);
    target.tvInOutStockInputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputTime, "field 'tvInOutStockInputTime'", TextView.class);
    target.etInOutStockInputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputRemark, "field 'etInOutStockInputRemark'", EditText.class);
    target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
    target.etInOutStockOutputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputNum, "field 'etInOutStockOutputNum'", EditText.class);
    target.tvInOutStockOutputType = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputType, "field 'tvInOutStockOutputType'", TextView.class);
    target.tvInOutStockOutputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputTime, "field 'tvInOutStockOutputTime'", TextView.class);
    target.etInOutStockOutputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputRemark, "field 'etInOutStockOutputRemark'", EditText.class);
    // From here on the views are click targets only, with no field on the activity, so the local
    // field is their sole reference.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
    llInOutStockInputTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
    llInOutStockOutputTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
    llInOutStockOutputTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "method 'onViewClicked'");
    btnInOutStockSureView = view;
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
    // The target is copied to a local first, so the fields below can still be cleared after
    // this.target is nulled.
    InOutStockActivity target = this.target;
    // A second unbind, or one after a failed construction left target unset, ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding onto views whose layout may be
    // discarded.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rgInOutStockSelect = null;
    target.tvInOutStockNowDesc = null;
    target.llInOutStockInput = null;
    target.etInOutStockInputNum = null;
    target.etInOutStockInputPrice = null;
    target.tvInOutStockInputPriceAvg = null;
    target.llInOutStockInputPriceAvg = null;
    target.tvInOutStockInputTime = null;
    target.etInOutStockInputRemark = null;
    target.llInOutStockOutput = null;
    target.etInOutStockOutputNum = null;
    target.tvInOutStockOutputType = null;
    target.tvInOutStockOutputTime = null;
    target.etInOutStockOutputRemark = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping it reachable, and nulling the fields releases the views from this object.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    etInOutStockInputPriceView.setOnClickListener(null);
    etInOutStockInputPriceView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    llInOutStockInputTimeView.setOnClickListener(null);
    llInOutStockInputTimeView = null;
    llInOutStockOutputTimeView.setOnClickListener(null);
    llInOutStockOutputTimeView = null;
    llInOutStockOutputTypeView.setOnClickListener(null);
    llInOutStockOutputTypeView = null;
    btnInOutStockSureView.setOnClickListener(null);
    btnInOutStockSureView = null;
  }
}
