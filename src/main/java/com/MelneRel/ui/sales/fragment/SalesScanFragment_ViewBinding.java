/*
 * Connects SalesScanFragment's annotated fields to views found by id under a given root, and
 * routes clicks on the switch-input icon and the confirm button to onViewClicked. unbind reverses
 * this: it clears the fields and removes both click listeners, and it can run only once.
 */
package com.MelneRel.ui.sales.fragment;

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
  private SalesScanFragment target;

  /**
   * Holds the switch-input icon so that unbind can remove its listener.
   */
  private View view2131757068;

  /**
   * Holds the confirm button, which is bound only for its click and not to a field.
   */
  private View view2131757072;

  @UiThread
  public SalesScanFragment_ViewBinding(final SalesScanFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is missing under
    // source.
    target.zBarSalesScan = Utils.findRequiredViewAsType(source, R.id.zBarSalesScan, "field 'zBarSalesScan'", QRCodeView.class);
    view = Utils.findRequiredView(source, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput' and method 'onViewClicked'");
    target.ivSalesScanSwitchInput = Utils.castView(view, R.id.ivSalesScanSwitchInput, "field 'ivSalesScanSwitchInput'", ImageView.class);
    view2131757068 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.btnSalesScanInputSure, "method 'onViewClicked'");
    view2131757072 = view;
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
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zBarSalesScan = null;
    target.ivSalesScanSwitchInput = null;
    target.tvSalesScanTips = null;
    target.llSalesScanInput = null;
    target.etSalesScanInput = null;
    target.rvSalesScanGoodsList = null;
    target.llSalesScanGoodsListEmpty = null;

    // Removing the listeners drops the views' references to the fragment.
    view2131757068.setOnClickListener(null);
    view2131757068 = null;
    view2131757072.setOnClickListener(null);
    view2131757072 = null;
  }
}
