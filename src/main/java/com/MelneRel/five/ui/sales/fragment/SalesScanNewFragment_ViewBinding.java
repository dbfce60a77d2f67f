/*
 * Connects SalesScanNewFragment's annotated fields and click method to the views in a given root
 * view. The constructor looks up each required view by id, casts it into the target's field, and
 * wraps clicks on the switch icon and the confirm button in debouncing listeners that call
 * onViewClicked. unbind reverses this: it clears the fields and listeners and detaches the target.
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

import com.MelneRel.five.R;

public class SalesScanNewFragment_ViewBinding implements Unbinder {
  private SalesScanNewFragment target;

  private View ivSalesScanSwitchInputView;
  private View btnSalesScanInputSureView;

  @UiThread
  public SalesScanNewFragment_ViewBinding(final SalesScanNewFragment target, View source) {
    this.target = target;

    View view;
    // This view serves both as the ivSalesScanSwitchInput field and as a click source, so it is
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput' and method 'onViewClicked'");
    target.ivSalesScanSwitchInput = Utils.castView(view, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput'", ImageView.class);
    ivSalesScanSwitchInputView = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach onViewClicked.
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
    // The confirm button has no field in the target; only its view is kept so its listener can be
    // cleared.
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
    SalesScanNewFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSalesScanSwitchInput = null;
    target.tvSalesScanTips = null;
    target.llSalesScanInput = null;
    target.etSalesScanInput = null;
    target.rvSalesScanGoodsList = null;
    target.llSalesScanGoodsListEmpty = null;

    // Removes the click listeners so the views no longer call into the fragment.
    ivSalesScanSwitchInputView.setOnClickListener(null);
    ivSalesScanSwitchInputView = null;
    btnSalesScanInputSureView.setOnClickListener(null);
    btnSalesScanInputSureView = null;
  }
}
