/*
 * Connects each view of the SKU detail screen to a field of SkuDetailActivity and routes clicks on
 * seven of those views to the activity's single onViewClicked handler. The two-argument
 * constructor does every lookup in one pass over the given root view. The one-argument form uses
 * the window's decor view, so it must run after the activity has set its content view. unbind
 * reverses the work: it clears the activity's fields, detaches each click listener and drops the
 * stored view references. It may be called only once.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this back to null and uses that null to detect a
   * second call.
   */
  private SkuDetailActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove the listener again.
   * btnTopLeftView is held only here, because the activity has no field for that view.
   */
  private View txtTitleRightNameView;
  private View tvGoodsDetailInoutView;
  private View tvShowCostView;
  private View tvSkuAddView;
  private View btnGoodsDetailShareView;
  private View tvGoodsDetailDeleteView;
  private View btnTopLeftView;

  /**
   * Binds against the decor view, which contains the whole content layout, so the required lookups
   * below fail if setContentView has not run yet.
   */
  public SkuDetailActivity_ViewBinding(SkuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkuDetailActivity_ViewBinding(final SkuDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout,
    // quoting the given description in the message. A layout missing any of these ids therefore
    // fails at bind time rather than with a later NullPointerException.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // For a clickable view, the view is looked up once, cast to the field's type and kept in the
    // local variable. The field, the stored reference and the listener therefore all use the same
    // object.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been processed on the main thread, so a double tap calls onViewClicked once. All seven
    // listeners forward to that same method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailClass, "field 'tvGoodsDetailClass'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    target.ivGoodsDetailInout = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailInout, "field 'ivGoodsDetailInout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
    // This field is typed Button, so a layout that declares this id as some other widget type
    // makes castView throw.
    target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
    tvGoodsDetailInoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvShowCost, "field 'tvShowCost' and method 'onViewClicked'");
    target.tvShowCost = Utils.castView(view, R.id.tvShowCost, "field 'tvShowCost'", TextView.class);
    tvShowCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn, "field 'tvSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSkuAdd, "field 'tvSkuAdd' and method 'onViewClicked'");
    target.tvSkuAdd = Utils.castView(view, R.id.tvSkuAdd, "field 'tvSkuAdd'", TextView.class);
    tvSkuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tv_detail_name'", TextView.class);
    target.tv_good_detail_NoImage = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_NoImage, "field 'tv_good_detail_NoImage'", TextView.class);
    target.tv_Sku_Detail_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_Sku_Detail_fenlei, "field 'tv_Sku_Detail_fenlei'", TextView.class);
    target.tv_sku_derail_Remake = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_Remake, "field 'tv_sku_derail_Remake'", TextView.class);
    target.tv_sku_derail_lable = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_lable, "field 'tv_sku_derail_lable'", TextView.class);
    target.tv_sku_derail_suppost = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_suppost, "field 'tv_sku_derail_suppost'", TextView.class);
    target.tv_sku_derail_shopprice = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_shopprice, "field 'tv_sku_derail_shopprice'", TextView.class);
    target.tv_sku_derail_price = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_price, "field 'tv_sku_derail_price'", TextView.class);
    target.tv_sku_derail_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_derail_Quantity, "field 'tv_sku_derail_Quantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "field 'btnGoodsDetailShare' and method 'onViewClicked'");
    target.btnGoodsDetailShare = Utils.castView(view, R.id.btnGoodsDetailShare, "field 'btnGoodsDetailShare'", Button.class);
    btnGoodsDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailDelete, "field 'tvGoodsDetailDelete' and method 'onViewClicked'");
    target.tvGoodsDetailDelete = Utils.castView(view, R.id.tvGoodsDetailDelete, "field 'tvGoodsDetailDelete'", Button.class);
    tvGoodsDetailDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft is bound only for its click, so its description string names the method alone and
    // no activity field is set.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work and must be called at most once per binding.
   */
  @Override
  public void unbind() {
    SkuDetailActivity target = this.target;
    // A second call finds target already null and throws, which is why target is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after
    // unbinding.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llGoodsDetailPics = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailClass = null;
    target.tvSku = null;
    target.tvGoodsDetailGuige = null;
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailRemark = null;
    target.ivGoodsDetailInout = null;
    target.tvGoodsDetailInout = null;
    target.linear_back = null;
    target.rvSkuList = null;
    target.tvShowCost = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.tvSn = null;
    target.tvSkuAdd = null;
    target.tv_detail_name = null;
    target.tv_good_detail_NoImage = null;
    target.tv_Sku_Detail_fenlei = null;
    target.tv_sku_derail_Remake = null;
    target.tv_sku_derail_lable = null;
    target.tv_sku_derail_suppost = null;
    target.tv_sku_derail_shopprice = null;
    target.tv_sku_derail_price = null;
    target.tv_sku_derail_Quantity = null;
    target.btnGoodsDetailShare = null;
    target.tvGoodsDetailDelete = null;

    // The anonymous listeners capture target. Removing them from the stored views keeps the view
    // tree from holding the activity after unbind.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    tvGoodsDetailInoutView.setOnClickListener(null);
    tvGoodsDetailInoutView = null;
    tvShowCostView.setOnClickListener(null);
    tvShowCostView = null;
    tvSkuAddView.setOnClickListener(null);
    tvSkuAddView = null;
    btnGoodsDetailShareView.setOnClickListener(null);
    btnGoodsDetailShareView = null;
    tvGoodsDetailDeleteView.setOnClickListener(null);
    tvGoodsDetailDeleteView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
