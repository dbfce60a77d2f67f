/*
 * Binds the views of GoodsShopDetailsActivity's layout into the activity's fields, sends clicks on
 * three views to its onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each required view under the given source view and keeps the three clickable views in its own
 * fields, so unbind can detach their listeners later. unbind may run only once; a second call
 * throws because target has already been cleared.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class GoodsShopDetailsActivity_ViewBinding implements Unbinder {
  private GoodsShopDetailsActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; the activity holds no
   * field for them.
   */
  private View btnTopLeftView;
  private View btSaveView;
  private View llTemplateView;

  @UiThread
  public GoodsShopDetailsActivity_ViewBinding(GoodsShopDetailsActivity target) {
    // The window's decor view is the search root, so every bound id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShopDetailsActivity_ViewBinding(final GoodsShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", MyClearEditText.class);
    target.tvGoodsDetailDescribe = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailDescribe, "field 'tvGoodsDetailDescribe'", MyClearEditText.class);
    target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailPrice, "field 'tvGoodsDetailPrice'", ParfoisDecimalEditText.class);
    target.tvGoodsDetailMode = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMode, "field 'tvGoodsDetailMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // The debouncing listener guards against repeated rapid taps, so a quick double tap on the
    // view does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this one handler, and the activity tells them apart by the id of
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onViewClicked'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTemplate, "method 'onViewClicked'");
    llTemplateView = view;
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
    GoodsShopDetailsActivity target = this.target;
    // Clearing target before the views are released makes a second unbind fail at once instead of
    // writing to a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.noScrollgridview = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailDescribe = null;
    target.tvGoodsDetailPrice = null;
    target.tvGoodsDetailMode = null;

    // Removing each listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    llTemplateView.setOnClickListener(null);
    llTemplateView = null;
  }
}
