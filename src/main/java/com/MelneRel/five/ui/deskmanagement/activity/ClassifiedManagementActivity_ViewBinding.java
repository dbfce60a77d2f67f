/*
 * Connects ClassifiedManagementActivity's annotated fields to the views of its layout and routes
 * clicks on the back button and the add icon to its onViewClicked. The constructor looks up each
 * id with the required-view helpers, which throw if an id is absent or has the wrong view type.
 * unbind reverses this by nulling the fields and detaching the two click listeners.
 */
package com.MelneRel.five.ui.deskmanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifiedManagementActivity_ViewBinding implements Unbinder {
  private ClassifiedManagementActivity target;

  private View btnTopLeftView;

  private View ivGoodsListAddView;

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(ClassifiedManagementActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole activity content; this only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(final ClassifiedManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // The clickable view is kept both as the typed field and in btnTopLeftView, so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // The debouncing listener drops a click that comes before the previous click's reset has run,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", ListView.class);
    target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.llGoodsListEmpty, "field 'llGoodsListEmpty'", LinearLayout.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    // The add icon is wired the same way as the back button, and onViewClicked tells the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
    target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
    ivGoodsListAddView = view;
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
    ClassifiedManagementActivity target = this.target;
    // Calling unbind a second time fails loudly instead of silently touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already sees a second call as done.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.lvGoodsList = null;
    target.llGoodsListEmpty = null;
    target.refreshGoodsList = null;
    target.ivGoodsListAdd = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    ivGoodsListAddView.setOnClickListener(null);
    ivGoodsListAddView = null;
  }
}
