/*
 * Looks up the goods list screen's views in the inflated layout and stores them in the
 * SalesGoodsFragment fields. It also routes clicks on the empty-state add button to the fragment's
 * onViewClicked. The constructor must run on the UI thread with the inflated root before the
 * fragment reads those fields. unbind reverses the binding by nulling every bound field and
 * detaching the click listener, and it may run only once.
 */
package com.MelneRel.ui.sales.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesGoodsFragment_ViewBinding implements Unbinder {
  private SalesGoodsFragment target;

  /**
   * Keeps the add button so that unbind can remove the listener installed on it.
   */
  private View view2131757065;

  @UiThread
  public SalesGoodsFragment_ViewBinding(final SalesGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view has
    // another type; the quoted string names the field in that error.
    target.etSalesGoodsSearch = Utils.findRequiredViewAsType(source, R.id.etSalesGoodsSearch, "field 'etSalesGoodsSearch'", EditText.class);
    target.ivSalesGoodsClear = Utils.findRequiredViewAsType(source, R.id.ivSalesGoodsClear, "field 'ivSalesGoodsClear'", ImageView.class);
    target.rvSalesGoodsCategory = Utils.findRequiredViewAsType(source, R.id.rvSalesGoodsCategory, "field 'rvSalesGoodsCategory'", RecyclerView.class);
    target.refreshSalesGoods = Utils.findRequiredViewAsType(source, R.id.refreshSalesGoods, "field 'refreshSalesGoods'", SmartRefreshLayout.class);
    target.rvSalesGoods = Utils.findRequiredViewAsType(source, R.id.rvSalesGoods, "field 'rvSalesGoods'", RecyclerView.class);
    target.llSalesGoodsEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesGoodsEmpty, "field 'llSalesGoodsEmpty'", LinearLayout.class);
    target.lvGoodsMinClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMinClassList, "field 'lvGoodsMinClassList'", ListView.class);
    target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
    View view;
    // Unlike the fields above, this view is not stored on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnSalesGoodsEmptyAdd, "method 'onViewClicked'");
    view2131757065 = view;
    // The debouncing listener ignores a click that comes too soon after one already being handled,
    // so a double tap calls onViewClicked once.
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
    SalesGoodsFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently nulling fields
    // that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSalesGoodsSearch = null;
    target.ivSalesGoodsClear = null;
    target.rvSalesGoodsCategory = null;
    target.refreshSalesGoods = null;
    target.rvSalesGoods = null;
    target.llSalesGoodsEmpty = null;
    target.lvGoodsMinClassList = null;
    target.tvGoodsListTop = null;

    // The anonymous listener captures target, so it is detached before the reference is dropped;
    // otherwise the button would keep the fragment reachable.
    view2131757065.setOnClickListener(null);
    view2131757065 = null;
  }
}
