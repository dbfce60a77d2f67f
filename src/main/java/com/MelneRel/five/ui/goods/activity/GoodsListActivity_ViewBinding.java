/*
 * Binds a goods list activity's views (search box, filter tags, category and goods lists, refresh
 * container, empty-state panel) to its fields and routes every tap on its clickable views to the
 * activity's onViewClicked. The constructor looks up every view by id and checks its type,
 * throwing at once if the layout lacks a required id or uses another widget class. Some clickable
 * views are also stored as fields, while the back button and the empty-state add button exist only
 * as listener sources. Unbind reverses all of this exactly once by nulling the activity's fields,
 * detaching each listener and dropping the references.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null state to reject a repeated
   * call.
   */
  private GoodsListActivity target;

  /**
   * These seven references exist so unbind can reach each view that got a listener, including the
   * two that the activity has no field for.
   */
  private View ivGoodsListSearchScanView;

  private View ivGoodsListAddView;

  private View ivGoodsLabView;

  private View tvGoodsListFilterView;

  private View relativeTypeNameView;

  private View ivGoodsListBackView;

  private View tvGoodsListEmptyAddView;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // The decor view covers the whole window, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The type check means the layout must declare this custom clear-text widget class, or the
    // cast fails with an exception naming this field.
    target.etGoodsListSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsListSearch, "field 'etGoodsListSearch'", MyClearEditText.class);
    target.llGoodsListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llGoodsListEasyFilter, "field 'llGoodsListEasyFilter'", TagHorizontalLayout.class);
    // Views that are both fields and click targets are fetched untyped first, so one lookup serves
    // the cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
    target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
    ivGoodsListSearchScanView = view;
    // Each debounced listener ignores a click that arrives before the previous one has been
    // handled, and all of them share one handler, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
    target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
    ivGoodsListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsLab, "field 'ivGoodsLab' and method 'onViewClicked'");
    target.ivGoodsLab = Utils.castView(view, R.id.ivGoodsLab, "field 'ivGoodsLab'", ImageView.class);
    ivGoodsLabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter' and method 'onViewClicked'");
    target.tvGoodsListFilter = Utils.castView(view, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter'", TextView.class);
    tvGoodsListFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsListSum = Utils.findRequiredViewAsType(source, R.id.tvGoodsListSum, "field 'tvGoodsListSum'", TextView.class);
    target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
    // The lookup uses the layout id, which differs from the field name, so a rename on either side
    // must be mirrored here.
    target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
    target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
    target.lvGoodsMaxClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMaxClassList, "field 'lvGoodsMaxClassList'", ListView.class);
    target.lvGoodsMinClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMinClassList, "field 'lvGoodsMinClassList'", ListView.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", ListView.class);
    target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llGoodsListEmpty, "field 'llGoodsListEmpty'", LinearLayout.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    // This layout container is made clickable through the listener, so a tap anywhere inside it
    // that no child handles reaches onViewClicked with this container as p0.
    view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
    target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
    relativeTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the activity gets no field for the back button, so it can
    // tell this view apart in onViewClicked only by its id.
    view = Utils.findRequiredView(source, R.id.ivGoodsListBack, "method 'onViewClicked'");
    ivGoodsListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the back button: a click-only view whose handling depends on onViewClicked checking
    // for this id.
    view = Utils.findRequiredView(source, R.id.tvGoodsListEmptyAdd, "method 'onViewClicked'");
    tvGoodsListEmptyAddView = view;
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
    GoodsListActivity target = this.target;
    // Calling unbind twice throws, so the owner must make sure it is called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any call after this point is caught by the check above.
    this.target = null;

    // Nulling the fields stops the activity from reaching views after unbind; any code that
    // touches these fields later will get a NullPointerException.
    target.etGoodsListSearch = null;
    target.llGoodsListEasyFilter = null;
    target.ivGoodsListSearchScan = null;
    target.ivGoodsListAdd = null;
    target.ivGoodsLab = null;
    target.tvGoodsListFilter = null;
    target.tvGoodsListSum = null;
    target.tvGoodsListTop = null;
    target.ttTypeName = null;
    target.ttBuy = null;
    target.lvGoodsMaxClassList = null;
    target.lvGoodsMinClassList = null;
    target.refreshGoodsList = null;
    target.lvGoodsList = null;
    target.llGoodsListEmpty = null;
    target.rela2 = null;
    target.relativeTypeName = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable through the views.
    ivGoodsListSearchScanView.setOnClickListener(null);
    ivGoodsListSearchScanView = null;
    ivGoodsListAddView.setOnClickListener(null);
    ivGoodsListAddView = null;
    ivGoodsLabView.setOnClickListener(null);
    ivGoodsLabView = null;
    tvGoodsListFilterView.setOnClickListener(null);
    tvGoodsListFilterView = null;
    relativeTypeNameView.setOnClickListener(null);
    relativeTypeNameView = null;
    ivGoodsListBackView.setOnClickListener(null);
    ivGoodsListBackView = null;
    tvGoodsListEmptyAddView.setOnClickListener(null);
    tvGoodsListEmptyAddView = null;
  }
}
