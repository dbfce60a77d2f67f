/*
 * Looks up thirty-two views in GoodsDetailV2Activity's layout by resource id and stores each in a
 * field of the activity, then releases them again in unbind. It attaches no click listeners, so
 * any clicks on these views are wired by the activity itself. Binding must run after the layout is
 * inflated, because every lookup is required and throws if its id is absent. unbind may run only
 * once, and afterwards every view field it set on the activity is null.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.goodsaddv2tab.DynamicTableView;

/**
 * Binds GoodsDetailV2Activity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class GoodsDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null while bound, and unbind sets it to null
   * so that a second unbind can be detected.
   */
  private GoodsDetailV2Activity target;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set. Before that the ids are not in the hierarchy and the first required
   * lookup throws.
   */
  public GoodsDetailV2Activity_ViewBinding(GoodsDetailV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, and each lookup searches only below source. The root must therefore
   * contain every id listed here, or binding stops at the first missing one.
   */
  public GoodsDetailV2Activity_ViewBinding(final GoodsDetailV2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view is not of the given class. A layout change that drops or retypes one of
    // these ids therefore fails at bind time rather than later as a null or a bad cast.
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", DynamicTableView.class);
    target.tv_checkstock = Utils.findRequiredViewAsType(source, R.id.tv_checkstock, "field 'tv_checkstock'", TextView.class);
    target.tv_checkstock_sn = Utils.findRequiredViewAsType(source, R.id.tv_checkstock_sn, "field 'tv_checkstock_sn'", TextView.class);
    // tv_goodsdetailv2_cate through tv_goodsdetailv2_small are typed LinearLayout, not TextView.
    // The layout elements behind these nine ids must be LinearLayout or a subclass, and the
    // activity fields must be declared compatibly.
    target.tv_goodsdetailv2_cate = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_cate, "field 'tv_goodsdetailv2_cate'", LinearLayout.class);
    target.tv_goodsdetailv2_barcode = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_barcode, "field 'tv_goodsdetailv2_barcode'", LinearLayout.class);
    target.tv_goodsdetailv2_costprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_costprice, "field 'tv_goodsdetailv2_costprice'", LinearLayout.class);
    target.tv_goodsdetailv2_price = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_price, "field 'tv_goodsdetailv2_price'", LinearLayout.class);
    target.tv_goodsdetailv2_brand = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_brand, "field 'tv_goodsdetailv2_brand'", LinearLayout.class);
    target.tv_goodsdetailv2_sup = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_sup, "field 'tv_goodsdetailv2_sup'", LinearLayout.class);
    target.tv_goodsdetailv2_remark = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_remark, "field 'tv_goodsdetailv2_remark'", LinearLayout.class);
    target.tv_goodsdetailv2_stock = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_stock, "field 'tv_goodsdetailv2_stock'", LinearLayout.class);
    target.tv_goodsdetailv2_sale = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_sale, "field 'tv_goodsdetailv2_sale'", LinearLayout.class);
    target.tv_goodsdetailv2_small = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_small, "field 'tv_goodsdetailv2_small'", LinearLayout.class);
    target.tv_goodsdetailv2_allDo = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_allDo, "field 'tv_goodsdetailv2_allDo'", TextView.class);
    target.tv_goodsdetailv2_upordown = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_upordown, "field 'tv_goodsdetailv2_upordown'", TextView.class);
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    target.tvSkuAdd = Utils.findRequiredViewAsType(source, R.id.tvSkuAdd, "field 'tvSkuAdd'", TextView.class);
    // tv_exprtime_showmore is bound as an ImageView, like btnTopLeftImg and tv_topv2_rightview, so
    // changing its layout element to a text view would fail the type check here.
    target.tv_exprtime_showmore = Utils.findRequiredViewAsType(source, R.id.tv_exprtime_showmore, "field 'tv_exprtime_showmore'", ImageView.class);
    target.title_webview_v2 = Utils.findRequiredViewAsType(source, R.id.title_webview_v2, "field 'title_webview_v2'", TextView.class);
    target.tv_topv2_rightview = Utils.findRequiredViewAsType(source, R.id.tv_topv2_rightview, "field 'tv_topv2_rightview'", ImageView.class);
    target.tv_goodsdetailv2_barcodemsg = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_barcodemsg, "field 'tv_goodsdetailv2_barcodemsg'", TextView.class);
    target.tv_goodsdetailv2_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_goodsname, "field 'tv_goodsdetailv2_goodsname'", TextView.class);
    target.tv_goodsdetailv2_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_cate_name, "field 'tv_goodsdetailv2_cate_name'", TextView.class);
    target.tv_goodsdetailv2_brandname = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_brandname, "field 'tv_goodsdetailv2_brandname'", TextView.class);
    target.tv_goodsdetailv2_supname = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_supname, "field 'tv_goodsdetailv2_supname'", TextView.class);
    target.tv_goodsdetailv2_remarkmsg = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_remarkmsg, "field 'tv_goodsdetailv2_remarkmsg'", TextView.class);
    target.tv_goodsdetailv2_costpricemsg = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_costpricemsg, "field 'tv_goodsdetailv2_costpricemsg'", TextView.class);
    target.tv_goodsdetailv2_pricemsg = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_pricemsg, "field 'tv_goodsdetailv2_pricemsg'", TextView.class);
    target.tv_goodsdetailv2_specificationmsg = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_specificationmsg, "field 'tv_goodsdetailv2_specificationmsg'", TextView.class);
    // tv_goodsdetailv2_specification is a LinearLayout while tv_goodsdetailv2_specificationmsg
    // above is a TextView. They are separate ids, and each must keep its own type.
    target.tv_goodsdetailv2_specification = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetailv2_specification, "field 'tv_goodsdetailv2_specification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailV2Activity target = this.target;
    // A second call finds target already null and throws, which makes a double unbind visible
    // instead of silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding stops referencing the activity; the
    // local copy keeps it usable for the rest of this method.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // one list must be added to the other, or it keeps its view after unbind.
    target.btnTopLeftImg = null;
    target.llGoodsDetailPics = null;
    target.tableView = null;
    target.tv_checkstock = null;
    target.tv_checkstock_sn = null;
    target.tv_goodsdetailv2_cate = null;
    target.tv_goodsdetailv2_barcode = null;
    target.tv_goodsdetailv2_costprice = null;
    target.tv_goodsdetailv2_price = null;
    target.tv_goodsdetailv2_brand = null;
    target.tv_goodsdetailv2_sup = null;
    target.tv_goodsdetailv2_remark = null;
    target.tv_goodsdetailv2_stock = null;
    target.tv_goodsdetailv2_sale = null;
    target.tv_goodsdetailv2_small = null;
    target.tv_goodsdetailv2_allDo = null;
    target.tv_goodsdetailv2_upordown = null;
    target.linear_back = null;
    target.tvSkuAdd = null;
    target.tv_exprtime_showmore = null;
    target.title_webview_v2 = null;
    target.tv_topv2_rightview = null;
    target.tv_goodsdetailv2_barcodemsg = null;
    target.tv_goodsdetailv2_goodsname = null;
    target.tv_goodsdetailv2_cate_name = null;
    target.tv_goodsdetailv2_brandname = null;
    target.tv_goodsdetailv2_supname = null;
    target.tv_goodsdetailv2_remarkmsg = null;
    target.tv_goodsdetailv2_costpricemsg = null;
    target.tv_goodsdetailv2_pricemsg = null;
    target.tv_goodsdetailv2_specificationmsg = null;
    target.tv_goodsdetailv2_specification = null;
  }
}
