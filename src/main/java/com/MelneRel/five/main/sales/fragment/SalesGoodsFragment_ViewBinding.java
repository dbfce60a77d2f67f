/*
 * Binds the goods page's views to SalesGoodsFragment fields and routes clicks on six of them to
 * the fragment's single onViewClicked method. Each clickable view is also kept in a view_ field of
 * its own, so unbind can remove its listener after the fragment's fields have been nulled. The
 * constructor needs the fragment's layout to exist already, since every lookup is required. unbind
 * may run only once per binding.
 */
package com.MelneRel.five.main.sales.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, so a second call throws.
   */
  private SalesGoodsFragment target;

  /**
   * The six view_ fields hold the clickable views apart from the fragment's fields. This lets
   * unbind still remove listeners after it has nulled those fields.
   */
  private View view_ivClear;

  private View view_ivScan;

  private View view_ivMore;

  private View view_llTempProduct;

  private View view_tvEmptyAdd;

  private View view_llListMode;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public SalesGoodsFragment_ViewBinding(final SalesGoodsFragment target, View source) {
    this.target = target;

    // One scratch variable carries each clickable view from lookup to cast, to its view_ field and
    // to its listener.
    View view;
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", LinearLayout.class);
    // The lookup is split into findRequiredView and castView so the untyped view can be stored for
    // removing its listener. The description names both the field and the method, so a missing id
    // reports both in its error.
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    view_ivScan = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has accepted, so a
    // quick double tap reaches onViewClicked once. All six listeners call the same method, which
    // must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view_ivClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmptyAdd, "field 'tvEmptyAdd' and method 'onViewClicked'");
    target.tvEmptyAdd = Utils.castView(view, R.id.tvEmptyAdd, "field 'tvEmptyAdd'", TextView.class);
    view_tvEmptyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTempProduct = Utils.findRequiredViewAsType(source, R.id.tvTempProduct, "field 'tvTempProduct'", TextView.class);
    // The three RecyclerViews are plain lookups. This binding sets no adapter or listener on them.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view_ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llViewMode = Utils.findRequiredViewAsType(source, R.id.llViewMode, "field 'llViewMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llListMode, "field 'llListMode' and method 'onViewClicked'");
    target.llListMode = Utils.castView(view, R.id.llListMode, "field 'llListMode'", LinearLayout.class);
    view_llListMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivListMode = Utils.findRequiredViewAsType(source, R.id.ivListMode, "field 'ivListMode'", ImageView.class);
    target.ivViewMode = Utils.findRequiredViewAsType(source, R.id.ivViewMode, "field 'ivViewMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llTempProduct, "field 'llTempProduct' and method 'onViewClicked'");
    target.llTempProduct = Utils.castView(view, R.id.llTempProduct, "field 'llTempProduct'", LinearLayout.class);
    view_llTempProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshGoods must be a SmartRefreshLayout, or binding fails.
    target.refreshGoods = Utils.findRequiredViewAsType(source, R.id.refreshGoods, "field 'refreshGoods'", SmartRefreshLayout.class);
    target.tv_Sales_NoMessage = Utils.findRequiredViewAsType(source, R.id.tv_Sales_NoMessage, "field 'tv_Sales_NoMessage'", TextView.class);
    target.llSearchBox = Utils.findRequiredViewAsType(source, R.id.llSearchBox, "field 'llSearchBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first and listeners removed after. Both halves must run, and a view field
    // added to the fragment needs a matching line here.
    target.rlSearch = null;
    target.ivScan = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvEmptyAdd = null;
    target.tvTempProduct = null;
    target.rvCategory = null;
    target.rvGoods = null;
    target.llEmpty = null;
    target.rvSubCategory = null;
    target.ivMore = null;
    target.llViewMode = null;
    target.llListMode = null;
    target.ivListMode = null;
    target.ivViewMode = null;
    target.llTempProduct = null;
    target.refreshGoods = null;
    target.tv_Sales_NoMessage = null;
    target.llSearchBox = null;

    // Removing each listener drops its capture of the fragment, so a view that outlives the
    // binding does not keep the fragment reachable. The view_ fields cannot be null here, because
    // a constructor that returned has set all six.
    view_ivClear.setOnClickListener(null);
    view_ivClear = null;
    view_ivScan.setOnClickListener(null);
    view_ivScan = null;
    view_ivMore.setOnClickListener(null);
    view_ivMore = null;
    view_llTempProduct.setOnClickListener(null);
    view_llTempProduct = null;
    view_tvEmptyAdd.setOnClickListener(null);
    view_tvEmptyAdd = null;
    view_llListMode.setOnClickListener(null);
    view_llListMode = null;
  }
}
