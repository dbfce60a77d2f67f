/*
 * Connects GoodsDetailActivity to its layout. The constructor looks up every detail view by id
 * into the activity's fields. Six views also get listeners that pass the tapped view to the
 * activity's single onViewClicked; five of those six are also activity fields. unbind, allowed
 * only once, clears all the activity fields and then detaches and drops the six listener views.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds GoodsDetailActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * The six views that carry click listeners, kept so that unbind can remove them. btnTopLeft is
   * the only one with no matching field on the activity.
   */
  private View view_btnTopLeft;
  private View view_txtTitleRightName;
  private View view_tvGoodsDetailInout;
  private View view_tvGoodsDetailDelete;
  private View view_tvGoodsDetailCostPrice;
  private View view_btnGoodsDetailShare;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Roots every lookup at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class. A layout change that renames or retypes one of these views therefore fails
    // as soon as the screen binds, not later when the field is used.
    target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
    target.tvGoodsDetailBarcode = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailBarcode, "field 'tvGoodsDetailBarcode'", TextView.class);
    target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailPrice, "field 'tvGoodsDetailPrice'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Views that are both fields and click targets are looked up once as plain Views, then cast
    // for the field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGoodsDetailCostPrice is a clickable TextView; its tap arrives in onViewClicked with this
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailCostPrice, "field 'tvGoodsDetailCostPrice' and method 'onViewClicked'");
    target.tvGoodsDetailCostPrice = Utils.castView(view, R.id.tvGoodsDetailCostPrice, "field 'tvGoodsDetailCostPrice'", TextView.class);
    view_tvGoodsDetailCostPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGoodsDetailName through tvGoodsDetailRemark are display-only and are bound without
    // listeners.
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailOnline = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailOnline, "field 'tvGoodsDetailOnline'", TextView.class);
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    // This view is cast to Button, so the layout must hold a Button or a subclass under this id.
    // The same holds for tvGoodsDetailDelete and btnGoodsDetailShare.
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
    target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
    view_tvGoodsDetailInout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailDelete, "field 'tvGoodsDetailDelete' and method 'onViewClicked'");
    target.tvGoodsDetailDelete = Utils.castView(view, R.id.tvGoodsDetailDelete, "field 'tvGoodsDetailDelete'", Button.class);
    view_tvGoodsDetailDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_good_detail_quantity = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_quantity, "field 'tv_good_detail_quantity'", TextView.class);
    target.tvGoodsDetailNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailNum, "field 'tvGoodsDetailNum'", TextView.class);
    target.tvGoodsDetailClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailClass, "field 'tvGoodsDetailClass'", TextView.class);
    // llGoodsDetailPics and rlTop are container layouts. Only their own types are fixed here;
    // their children are not bound.
    target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "field 'btnGoodsDetailShare' and method 'onViewClicked'");
    target.btnGoodsDetailShare = Utils.castView(view, R.id.btnGoodsDetailShare, "field 'btnGoodsDetailShare'", Button.class);
    view_btnGoodsDetailShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining text views get fields but no listeners, so taps on them never reach
    // onViewClicked.
    target.tv_good_detail_NoImage = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_NoImage, "field 'tv_good_detail_NoImage'", TextView.class);
    target.tv_goods_detail_code = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_code, "field 'tv_goods_detail_code'", TextView.class);
    target.tv_goods_detail_getprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_getprice, "field 'tv_goods_detail_getprice'", TextView.class);
    target.tv_goods_detail_online_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_online_price, "field 'tv_goods_detail_online_price'", TextView.class);
    target.tv_goods_detail_remake = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_remake, "field 'tv_goods_detail_remake'", TextView.class);
    target.tv_goods_detail_lable = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_lable, "field 'tv_goods_detail_lable'", TextView.class);
    target.tv_good_detail_super = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_super, "field 'tv_good_detail_super'", TextView.class);
    // The back control gets a listener but no field, so the activity can only reach it through the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    // All six listeners share the debouncing behaviour, so a tap on one view is ignored while
    // another tap is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A repeat call throws here, since the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity stops holding its views once
    // unbound; any later use of them by the activity will find null.
    target.tvGoodsDetailGuige = null;
    target.tvGoodsDetailBarcode = null;
    target.tvGoodsDetailPrice = null;
    target.btnTopLeftImg = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvGoodsDetailCostPrice = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailOnline = null;
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailRemark = null;
    target.tvGoodsDetailInout = null;
    target.tvGoodsDetailDelete = null;
    target.tv_good_detail_quantity = null;
    target.tvGoodsDetailNum = null;
    target.tvGoodsDetailClass = null;
    target.llGoodsDetailPics = null;
    target.rlTop = null;
    target.btnGoodsDetailShare = null;
    target.tv_good_detail_NoImage = null;
    target.tv_goods_detail_code = null;
    target.tv_goods_detail_getprice = null;
    target.tv_goods_detail_online_price = null;
    target.tv_goods_detail_remake = null;
    target.tv_goods_detail_lable = null;
    target.tv_good_detail_super = null;
    // Listeners are removed from the kept views before the references are dropped, so those views
    // no longer call into the activity.
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_tvGoodsDetailInout.setOnClickListener(null);
    view_tvGoodsDetailInout = null;
    view_tvGoodsDetailDelete.setOnClickListener(null);
    view_tvGoodsDetailDelete = null;
    view_tvGoodsDetailCostPrice.setOnClickListener(null);
    view_tvGoodsDetailCostPrice = null;
    view_btnGoodsDetailShare.setOnClickListener(null);
    view_btnGoodsDetailShare = null;
  }
}
