/*
 * Binds a goods-list fragment's fields to views found by id in a given root view, and routes
 * clicks on sixteen of those views to the fragment's single onViewClicked handler. The constructor
 * does all lookups and listener wiring in one pass over the root; unbind reverses it by clearing
 * the fragment's view fields, detaching every listener and dropping this object's own references.
 * The binder holds the fragment between the two calls, and unbind may run only once per instance.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means the bindings were
   * already cleared, which is how a second unbind call is detected.
   */
  private GoodsFragment target;

  /**
   * Each view that received a click listener is kept here as a plain View, so unbind can detach
   * the listener even where the fragment has no field for that view, as with the back,
   * class-manage and check views.
   */
  private View ivGoodsListSearchScanView;
  private View ivGoodsListAddView;
  private View ivGoodsLabView;
  private View tvGoodsListFilterView;
  private View relativeTypeNameView;
  private View ivMoreView;
  private View tvLabelingView;
  private View tvShareView;
  private View tvLowershelfView;
  private View cbxGoodsListSelectView;
  private View btnListModeView;
  private View btnGridModeView;
  private View tvGoodsListEmptyAddView;
  private View ivGoodsListBackView;
  private View tvGoodsClassManageView;
  private View rlCheckView;

  /**
   * The source root must contain every id listed below. Every lookup is required, so a missing id
   * or a view of an unexpected class throws at that point. Fields assigned before the failure stay
   * set and later ones are not, and no binder is returned to the caller.
   */
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step; the quoted description only serves to
    // build the exception message when the id is absent or the class does not match.
    target.etGoodsListSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsListSearch, "field 'etGoodsListSearch'", MyClearEditText.class);
    target.llGoodsListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llGoodsListEasyFilter, "field 'llGoodsListEasyFilter'", TagHorizontalLayout.class);
    // One local is reused for every clickable view. It only carries the untyped lookup result to
    // the cast, the saved field and the listener registration that follow.
    View view;
    // Clickable views are found and cast in separate steps so that the raw View can also be stored
    // for unbind. The description names both the field and the handler, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
    target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
    ivGoodsListSearchScanView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps calling the fragment until unbind removes it. All sixteen listeners call the same
    // onViewClicked, which must tell the sources apart by the clicked view, for example by its id.
    // The debouncing base class calls doClick in place of onClick so that rapid repeated taps are
    // filtered before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
    target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
    ivGoodsListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsLab, "field 'ivGoodsLab' and method 'onViewClicked'");
    target.ivGoodsLab = Utils.castView(view, R.id.ivGoodsLab, "field 'ivGoodsLab'", ImageView.class);
    ivGoodsLabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter' and method 'onViewClicked'");
    target.tvGoodsListFilter = Utils.castView(view, R.id.tvGoodsListFilter, "field 'tvGoodsListFilter'", TextView.class);
    tvGoodsListFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoodsListSum = Utils.findRequiredViewAsType(source, R.id.tvGoodsListSum, "field 'tvGoodsListSum'", TextView.class);
    target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
    // Matching is done by the resource id txt_type_name, not by the field name ttTypeName.
    // Renaming the id in the layout means changing this line too, while renaming the field does
    // not affect which view is found.
    target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
    target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
    target.lvGoodsMaxClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMaxClassList, "field 'lvGoodsMaxClassList'", ListView.class);
    target.lvGoodsMinClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMinClassList, "field 'lvGoodsMinClassList'", ListView.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", GridView.class);
    target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llGoodsListEmpty, "field 'llGoodsListEmpty'", LinearLayout.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    target.rlGoodsListContent = Utils.findRequiredViewAsType(source, R.id.rlGoodsListContent, "field 'rlGoodsListContent'", RelativeLayout.class);
    // Here the click target is the RelativeLayout container with id relative_type_name, not the
    // ttTypeName text inside it. A tap anywhere in that container reaches onViewClicked with the
    // container as the clicked view.
    view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
    target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
    relativeTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", BrandTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BrandTextView.class);
    target.tvcost = Utils.findRequiredViewAsType(source, R.id.tvcost, "field 'tvcost'", BrandTextView.class);
    target.tvprofit = Utils.findRequiredViewAsType(source, R.id.tvprofit, "field 'tvprofit'", BrandTextView.class);
    target.llanalysis = Utils.findRequiredViewAsType(source, R.id.llanalysis, "field 'llanalysis'", LinearLayout.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.rlGridView = Utils.findRequiredViewAsType(source, R.id.rlGridView, "field 'rlGridView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLabeling, "field 'tvLabeling' and method 'onViewClicked'");
    // The cast is checked against the view's real class from the layout. If the layout declared a
    // plain TextView for tvLabeling, castView would throw even though the field name starts with
    // tv; the same holds for tvShare and tvLowershelf below.
    target.tvLabeling = Utils.castView(view, R.id.tvLabeling, "field 'tvLabeling'", Button.class);
    tvLabelingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", Button.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLowershelf, "field 'tvLowershelf' and method 'onViewClicked'");
    target.tvLowershelf = Utils.castView(view, R.id.tvLowershelf, "field 'tvLowershelf'", Button.class);
    tvLowershelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlGoodsSelectBar = Utils.findRequiredViewAsType(source, R.id.rlGoodsSelectBar, "field 'rlGoodsSelectBar'", RelativeLayout.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tvCheckNum, "field 'tvCheckNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbxGoodsListSelect, "field 'cbxGoodsListSelect' and method 'onViewClicked'");
    // Only the click is forwarded for the SmoothCheckBox. Nothing in this binder reads or sets its
    // checked state, so any toggling logic lives in the fragment or the widget itself.
    target.cbxGoodsListSelect = Utils.castView(view, R.id.cbxGoodsListSelect, "field 'cbxGoodsListSelect'", SmoothCheckBox.class);
    cbxGoodsListSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnListMode, "field 'btnListMode' and method 'onViewClicked'");
    // The list-mode and grid-mode buttons are FrameLayout containers. Their inner icons,
    // ivListIcon and ivGridIcon, are bound further down without listeners, so a tap on an icon
    // reaches the handler only through its containing frame.
    target.btnListMode = Utils.castView(view, R.id.btnListMode, "field 'btnListMode'", FrameLayout.class);
    btnListModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGridMode, "field 'btnGridMode' and method 'onViewClicked'");
    target.btnGridMode = Utils.castView(view, R.id.btnGridMode, "field 'btnGridMode'", FrameLayout.class);
    btnGridModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivListIcon = Utils.findRequiredViewAsType(source, R.id.ivListIcon, "field 'ivListIcon'", ImageView.class);
    target.ivGridIcon = Utils.findRequiredViewAsType(source, R.id.ivGridIcon, "field 'ivGridIcon'", ImageView.class);
    target.tv_Shop_Type = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Type, "field 'tv_Shop_Type'", TextView.class);
    target.tv_Shop_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Quantity, "field 'tv_Shop_Quantity'", TextView.class);
    target.tv_All_Cost = Utils.findRequiredViewAsType(source, R.id.tv_All_Cost, "field 'tv_All_Cost'", TextView.class);
    target.tv_Estrevenue = Utils.findRequiredViewAsType(source, R.id.tv_Estrevenue, "field 'tv_Estrevenue'", TextView.class);
    target.tv_Good_Select_All = Utils.findRequiredViewAsType(source, R.id.tv_Good_Select_All, "field 'tv_Good_Select_All'", TextView.class);
    target.tv_Good_No_More = Utils.findRequiredViewAsType(source, R.id.tv_Good_No_More, "field 'tv_Good_No_More'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsListEmptyAdd, "field 'tvGoodsListEmptyAdd' and method 'onViewClicked'");
    target.tvGoodsListEmptyAdd = Utils.castView(view, R.id.tvGoodsListEmptyAdd, "field 'tvGoodsListEmptyAdd'", TextView.class);
    tvGoodsListEmptyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlGoodsListFilter = Utils.findRequiredViewAsType(source, R.id.rlGoodsListFilter, "field 'rlGoodsListFilter'", RelativeLayout.class);
    // The description names only the method because the fragment has no field for this view. The
    // private ivGoodsListBackView reference is the only handle to it, and unbind needs that handle
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.ivGoodsListBack, "method 'onViewClicked'");
    ivGoodsListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsClassManage, "method 'onViewClicked'");
    tvGoodsClassManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCheck, "method 'onViewClicked'");
    rlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It must be called at most once, and only after a
   * successful construction.
   */
  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // Reading the field into a local first lets the method clear this.target right away while
    // still working on the fragment below. A repeated call finds null and fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked unbound before any field is touched, so the state already reflects the
    // unbound case while the rest of the method runs.
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view hierarchy, so those
    // views can be garbage collected while the fragment object itself is kept. It also means that
    // any fragment code touching these fields after unbind sees null.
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
    target.rlGoodsListContent = null;
    target.relativeTypeName = null;
    target.tvNumber = null;
    target.tvQuantity = null;
    target.tvcost = null;
    target.tvprofit = null;
    target.llanalysis = null;
    target.rvSubCategory = null;
    target.rlGridView = null;
    target.ivMore = null;
    target.tvLabeling = null;
    target.tvShare = null;
    target.tvLowershelf = null;
    target.rlGoodsSelectBar = null;
    target.tvCheckNum = null;
    target.cbxGoodsListSelect = null;
    target.btnListMode = null;
    target.btnGridMode = null;
    target.ivListIcon = null;
    target.ivGridIcon = null;
    target.tv_Shop_Type = null;
    target.tv_Shop_Quantity = null;
    target.tv_All_Cost = null;
    target.tv_Estrevenue = null;
    target.tv_Good_Select_All = null;
    target.tv_Good_No_More = null;
    target.tvGoodsListEmptyAdd = null;
    target.rlGoodsListFilter = null;

    // Each listener holds the fragment through its captured target, so a view kept alive elsewhere
    // would also keep the fragment alive and could still invoke onViewClicked. Detaching every
    // listener breaks that link. These fields cannot be null here, because a constructor that
    // returned normally assigned all sixteen of them.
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
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvLabelingView.setOnClickListener(null);
    tvLabelingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvLowershelfView.setOnClickListener(null);
    tvLowershelfView = null;
    cbxGoodsListSelectView.setOnClickListener(null);
    cbxGoodsListSelectView = null;
    btnListModeView.setOnClickListener(null);
    btnListModeView = null;
    btnGridModeView.setOnClickListener(null);
    btnGridModeView = null;
    tvGoodsListEmptyAddView.setOnClickListener(null);
    tvGoodsListEmptyAddView = null;
    ivGoodsListBackView.setOnClickListener(null);
    ivGoodsListBackView = null;
    tvGoodsClassManageView.setOnClickListener(null);
    tvGoodsClassManageView = null;
    // The last listener removal mirrors the last one registered in the constructor. A new
    // clickable binding needs a matching pair of lines here, or its listener would stay attached
    // after unbind.
    rlCheckView.setOnClickListener(null);
    rlCheckView = null;
  }
}
