/*
 * Binds ClassifiedManagementActivity's views to its fields and forwards clicks on the back area
 * and the add icon to its onViewClicked. Views are looked up under a root view, which by default
 * is the window's decor view. A missing or wrongly typed view throws during construction. The two
 * clickable views are also kept in private fields, so unbind, which may run only once, can detach
 * their listeners after it clears the activity fields.
 */
package com.MelneRel.ui.desk.activity;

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

  /**
   * Held only so unbind can remove its click listener.
   */
  private View ivGoodsListAddView;

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(ClassifiedManagementActivity target) {
    // With the decor view as root, setContentView must already have run for the lookups to
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedManagementActivity_ViewBinding(final ClassifiedManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd' and method 'onViewClicked'");
    target.ivGoodsListAdd = Utils.castView(view, R.id.ivGoodsListAdd, "field 'ivGoodsListAdd'", ImageView.class);
    ivGoodsListAddView = view;
    // Both listeners call the same onViewClicked, which switches on the view id. The debouncing
    // base class drops rapid repeated clicks.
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
    // Calling unbind twice throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.lvGoodsList = null;
    target.llGoodsListEmpty = null;
    target.refreshGoodsList = null;
    target.ivGoodsListAdd = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    ivGoodsListAddView.setOnClickListener(null);
    ivGoodsListAddView = null;
  }
}
