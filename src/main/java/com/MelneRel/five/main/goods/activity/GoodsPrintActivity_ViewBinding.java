/*
 * Binds GoodsPrintActivity's views and click handlers. The constructor finds each required view in
 * a source view, casts it into the activity's field, and gives five clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps those five views so that
 * unbind can detach their listeners. unbind nulls the activity's view fields and its own
 * references, and it may run only once.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPrintActivity_ViewBinding implements Unbinder {
  private GoodsPrintActivity target;

  /**
   * These view references are kept only so unbind can clear their listeners.
   */
  private View txtTitleRightNameView;
  private View ivSalesGoodsScanView;
  private View tvGoodsAddcodeView;
  private View tvGoodsDetailprintView;
  private View btnTopLeftView;

  public GoodsPrintActivity_ViewBinding(GoodsPrintActivity target) {
    // Uses the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPrintActivity_ViewBinding(final GoodsPrintActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Looks the view up and then casts it separately, because the same view is needed for both the
    // field and the listener; the message names both if the view is missing.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.etGoodsSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsSearch, "field 'etGoodsSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSalesGoodsScan, "field 'ivSalesGoodsScan' and method 'onViewClicked'");
    target.ivSalesGoodsScan = Utils.castView(view, R.id.ivSalesGoodsScan, "field 'ivSalesGoodsScan'", ImageView.class);
    ivSalesGoodsScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSalesGoodsClear = Utils.findRequiredViewAsType(source, R.id.ivSalesGoodsClear, "field 'ivSalesGoodsClear'", ImageView.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    // The field names differ from the layout ids here, rvGoodsClass and rvGoods, so a layout
    // rename must update these lookups.
    target.rvGoodsClass = Utils.findRequiredViewAsType(source, R.id.rvSalesGoodsCategory, "field 'rvGoodsClass'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvSalesGoods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsAddcode, "field 'tvGoodsAddcode' and method 'onViewClicked'");
    target.tvGoodsAddcode = Utils.castView(view, R.id.tvGoodsAddcode, "field 'tvGoodsAddcode'", Button.class);
    tvGoodsAddcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailprint, "field 'tvGoodsDetailprint' and method 'onViewClicked'");
    target.tvGoodsDetailprint = Utils.castView(view, R.id.tvGoodsDetailprint, "field 'tvGoodsDetailprint'", Button.class);
    tvGoodsDetailprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft has no field on the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsPrintActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.etGoodsSearch = null;
    target.ivSalesGoodsScan = null;
    target.ivSalesGoodsClear = null;
    target.refreshGoodsList = null;
    target.rvGoodsClass = null;
    target.rvGoods = null;
    target.tvGoodsAddcode = null;
    target.tvGoodsDetailprint = null;

    // Each listener is removed from its view before the reference is dropped, so the views stop
    // calling back into the activity.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    ivSalesGoodsScanView.setOnClickListener(null);
    ivSalesGoodsScanView = null;
    tvGoodsAddcodeView.setOnClickListener(null);
    tvGoodsAddcodeView = null;
    tvGoodsDetailprintView.setOnClickListener(null);
    tvGoodsDetailprintView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
