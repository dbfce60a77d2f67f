/*
 * Connects SalesScanFragment's annotated fields to views found in the source layout, and sends
 * clicks on the switch icon and the confirm button to onViewClicked through debouncing listeners.
 * unbind reverses this: it nulls every bound field, removes both click listeners, and throws if
 * called a second time.
 */
package com.MelneRel.five.ui.sales.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.MelneRel.five.R;

public class SalesScanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SalesScanFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View ivSalesScanSwitchInputView;
  private View btnSalesScanInputSureView;

  @UiThread
  public SalesScanFragment_ViewBinding(final SalesScanFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and its message names the
    // field that failed.
    target.zBarSalesScan = Utils.findRequiredViewAsType(source, R.id.zBarSalesScan, "field 'zBarSalesScan'", QRCodeView.class);
    // This view is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput' and method 'onViewClicked'");
    target.ivSalesScanSwitchInput = Utils.castView(view, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput'", ImageView.class);
    ivSalesScanSwitchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesScanTips = Utils.findRequiredViewAsType(source, R.id.tvSalesScanTips, "field 'tvSalesScanTips'", TextView.class);
    target.llSalesScanInput = Utils.findRequiredViewAsType(source, R.id.llSalesScanInput, "field 'llSalesScanInput'", LinearLayout.class);
    target.etSalesScanInput = Utils.findRequiredViewAsType(source, R.id.etSalesScanInput, "field 'etSalesScanInput'", EditText.class);
    target.rvSalesScanGoodsList = Utils.findRequiredViewAsType(source, R.id.rvSalesScanGoodsList, "field 'rvSalesScanGoodsList'", RecyclerView.class);
    target.llSalesScanGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesScanGoodsListEmpty, "field 'llSalesScanGoodsListEmpty'", LinearLayout.class);
    // The confirm button is only a click target and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btnSalesScanInputSure, "method 'onViewClicked'");
    btnSalesScanInputSureView = view;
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
    SalesScanFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zBarSalesScan = null;
    target.ivSalesScanSwitchInput = null;
    target.tvSalesScanTips = null;
    target.llSalesScanInput = null;
    target.etSalesScanInput = null;
    target.rvSalesScanGoodsList = null;
    target.llSalesScanGoodsListEmpty = null;

    ivSalesScanSwitchInputView.setOnClickListener(null);
    ivSalesScanSwitchInputView = null;
    btnSalesScanInputSureView.setOnClickListener(null);
    btnSalesScanInputSureView = null;
  }
}
