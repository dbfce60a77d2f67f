/*
 * Connects GoodsDetailActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's matching field and, for the six clickable ids, installs a listener
 * that forwards to onViewClicked. It also keeps its own references to those six views, so unbind
 * can detach their listeners and then clear every field it set.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove these listeners; btnTopLeft, btnGoodsDetailShare and
   * tvGoodsDetailDelete have no field in the activity.
   */
  private View txtTitleRightNameView;
  private View tvGoodsDetailCostPriceView;
  private View tvGoodsDetailInoutView;
  private View btnTopLeftView;
  private View btnGoodsDetailShareView;
  private View tvGoodsDetailDeleteView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with an error naming the field, rather
    // than later as a null field.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailClass, "field 'tvGoodsDetailClass'", TextView.class);
    target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailPrice, "field 'tvGoodsDetailPrice'", TextView.class);
    target.tvGoodsDetailBarcode = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailBarcode, "field 'tvGoodsDetailBarcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailCostPrice, "field 'tvGoodsDetailCostPrice' and method 'onViewClicked'");
    target.tvGoodsDetailCostPrice = Utils.castView(view, R.id.tvGoodsDetailCostPrice, "field 'tvGoodsDetailCostPrice'", TextView.class);
    tvGoodsDetailCostPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
    target.tvGoodsDetailNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailNum, "field 'tvGoodsDetailNum'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
    target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
    tvGoodsDetailInoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views are looked up and given a listener without being assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "method 'onViewClicked'");
    btnGoodsDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailDelete, "method 'onViewClicked'");
    tvGoodsDetailDeleteView = view;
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
    GoodsDetailActivity target = this.target;
    // Calling unbind a second time throws. target is cleared before the fields are reset, so a
    // failure partway still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llGoodsDetailPics = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailClass = null;
    target.tvGoodsDetailPrice = null;
    target.tvGoodsDetailBarcode = null;
    target.tvGoodsDetailCostPrice = null;
    target.tvGoodsDetailGuige = null;
    target.tvGoodsDetailNum = null;
    target.tvGoodsDetailRemark = null;
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailInout = null;

    // Listeners are detached so the views no longer hold this binding or the activity once the
    // references are cleared.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    tvGoodsDetailCostPriceView.setOnClickListener(null);
    tvGoodsDetailCostPriceView = null;
    tvGoodsDetailInoutView.setOnClickListener(null);
    tvGoodsDetailInoutView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnGoodsDetailShareView.setOnClickListener(null);
    btnGoodsDetailShareView = null;
    tvGoodsDetailDeleteView.setOnClickListener(null);
    tvGoodsDetailDeleteView = null;
  }
}
