/*
 * Connects DeskManagementActivity's fields to the views in its layout and routes clicks from five
 * of those views to onViewClicked. The constructor looks up each required view by id and assigns
 * it to the matching field. The five clickable views are also kept in fields of this class so
 * unbind can detach their listeners. unbind clears every field and listener, and it may succeed
 * only once per binding.
 */
package com.MelneRel.ui.desk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.utils.SYZJClassicsHeader;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeskManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * cleared.
   */
  private DeskManagementActivity target;

  /**
   * Each of these view fields holds one clickable view, so unbind can remove the listener that the
   * constructor set on it.
   */
  private View view2131755418;

  private View view2131755436;

  private View view2131755439;

  private View view2131756730;

  private View view2131756731;

  @UiThread
  public DeskManagementActivity_ViewBinding(DeskManagementActivity target) {
    // Binds against the activity's whole decor view, so the content view must already be set, as
    // onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskManagementActivity_ViewBinding(final DeskManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field when the id is absent or has
    // another type, so a mismatched layout fails at bind time rather than later.
    target.etGoodsListSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsListSearch, "field 'etGoodsListSearch'", MyClearEditText.class);
    target.llGoodsListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llGoodsListEasyFilter, "field 'llGoodsListEasyFilter'", TagHorizontalLayout.class);
    target.txt_horizontal = Utils.findRequiredViewAsType(source, R.id.txt_horizontal, "field 'txt_horizontal'", HorizontalScrollView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivGoodsListBack, "field 'ivGoodsListBack' and method 'onViewClicked'");
    target.ivGoodsListBack = Utils.castView(view, R.id.ivGoodsListBack, "field 'ivGoodsListBack'", ImageView.class);
    view2131755418 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after a previous click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDeskListTitle = Utils.findRequiredViewAsType(source, R.id.rlDeskListTitle, "field 'rlDeskListTitle'", RelativeLayout.class);
    target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txtTypeName'", TextView.class);
    target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
    target.imageTypeName = Utils.findRequiredViewAsType(source, R.id.image_type_name, "field 'imageTypeName'", ImageView.class);
    target.relativeTypeName = Utils.findRequiredViewAsType(source, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
    target.tvGoodsListSum = Utils.findRequiredViewAsType(source, R.id.tvGoodsListSum, "field 'tvGoodsListSum'", TextView.class);
    target.lvDeskMaxClassList = Utils.findRequiredViewAsType(source, R.id.lvDeskMaxClassList, "field 'lvDeskMaxClassList'", GridView.class);
    target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
    // The empty-state add button shares onViewClicked with the toolbar add button, and both open
    // AddDeskActivity.
    view = Utils.findRequiredView(source, R.id.tvGoodsListEmptyAdd, "field 'tvGoodsListEmptyAdd' and method 'onViewClicked'");
    target.tvGoodsListEmptyAdd = Utils.castView(view, R.id.tvGoodsListEmptyAdd, "field 'tvGoodsListEmptyAdd'", TextView.class);
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llGoodsListEmpty, "field 'llGoodsListEmpty'", LinearLayout.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
    target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivGoodsListCancel is cast to TextView, matching the field's declared type.
    view = Utils.findRequiredView(source, R.id.ivGoodsListCancel, "field 'ivGoodsListCancel' and method 'onViewClicked'");
    target.ivGoodsListCancel = Utils.castView(view, R.id.ivGoodsListCancel, "field 'ivGoodsListCancel'", TextView.class);
    view2131756730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scheader = Utils.findRequiredViewAsType(source, R.id.scheader, "field 'scheader'", SYZJClassicsHeader.class);
    view = Utils.findRequiredView(source, R.id.tvManage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tvManage, "field 'tvManage'", TextView.class);
    view2131756731 = view;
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
    DeskManagementActivity target = this.target;
    // A second unbind throws instead of repeating the work. target is cleared right after the
    // check, so the check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.etGoodsListSearch = null;
    target.llGoodsListEasyFilter = null;
    target.txt_horizontal = null;
    target.ivGoodsListBack = null;
    target.rlDeskListTitle = null;
    target.txtTypeName = null;
    target.ttBuy = null;
    target.imageTypeName = null;
    target.relativeTypeName = null;
    target.tvGoodsListSum = null;
    target.lvDeskMaxClassList = null;
    target.tvGoodsListTop = null;
    target.tvGoodsListEmptyAdd = null;
    target.llGoodsListEmpty = null;
    target.refreshGoodsList = null;
    target.ivGoodsListAdd = null;
    target.ivGoodsListCancel = null;
    target.scheader = null;
    target.tvManage = null;

    // Each listener is detached before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    view2131755418.setOnClickListener(null);
    view2131755418 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131756730.setOnClickListener(null);
    view2131756730 = null;
    view2131756731.setOnClickListener(null);
    view2131756731 = null;
  }
}
