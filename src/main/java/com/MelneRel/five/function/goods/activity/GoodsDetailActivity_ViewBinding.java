/*
 * Looks up the goods detail screen's views inside a root view, stores them in
 * GoodsDetailActivity's fields, and sends clicks on six of those views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring in one pass, and
 * keeps each clickable view in a field of its own. unbind later reverses that work. A binding is
 * meant to be unbound at most once, and only after its constructor has finished, since unbind
 * dereferences every stored view.
 */
package com.MelneRel.five.function.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value serves as the marker that the bindings
   * were already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these six fields keeps one clickable view, here the one found for
   * txtTitleRightName_image_user, so that unbind can remove its listener.
   */
  private View view2131625560;

  private View view2131624092;

  private View view2131625554;

  private View view2131624087;

  private View view2131624097;

  private View view2131624098;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Views that need both a field and a click handler are found untyped first and then cast, so
    // the same View object can be stored and given a listener. The description string names both
    // uses for the failure message when the id is missing.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName_image_user, "field 'txtTitleRightNameImageUser' and method 'onViewClicked'");
    target.txtTitleRightNameImageUser = Utils.castView(view, R.id.txtTitleRightName_image_user, "field 'txtTitleRightNameImageUser'", ImageView.class);
    view2131625560 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every wired view passes itself to the
    // same onViewClicked, which must tell them apart by the view it receives.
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
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
    target.tvGoodsDetailNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailNum, "field 'tvGoodsDetailNum'", TextView.class);
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    // btnTopLeft, btnGoodsDetailShare, tvGoodsDetailInout and tvGoodsDetailPhoneStore get a
    // listener only; no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131625554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "method 'onViewClicked'");
    view2131624087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "method 'onViewClicked'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailPhoneStore, "method 'onViewClicked'");
    view2131624098 = view;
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
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.txtTitleRightNameImageUser = null;
    target.llGoodsDetailPics = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailClass = null;
    target.tvGoodsDetailPrice = null;
    target.tvGoodsDetailBarcode = null;
    target.tvGoodsDetailCostPrice = null;
    target.tvGoodsDetailGuige = null;
    target.tvGoodsDetailNum = null;
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailRemark = null;

    // Detaching the listeners matters because each anonymous listener captures the activity
    // directly; nulling this.target alone would leave the views holding a path back to it.
    view2131625560.setOnClickListener(null);
    view2131625560 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131625554.setOnClickListener(null);
    view2131625554 = null;
    view2131624087.setOnClickListener(null);
    view2131624087 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624098.setOnClickListener(null);
    view2131624098 = null;
  }
}
