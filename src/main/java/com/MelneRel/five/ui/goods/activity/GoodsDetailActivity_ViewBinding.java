/*
 * Connects a GoodsDetailActivity to the views of its inflated layout. The constructor finds each
 * required view by id, stores it in the activity's fields and gives seven of them debounced click
 * listeners. Every listener forwards to the activity's single onViewClicked method. Those seven
 * clickable views are also kept in this object's own fields, so unbind can later detach their
 * listeners and null every reference, after which a second unbind fails.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove click listeners.
   * btnTopLeft, btnGoodsDetailShare and tvGoodsDetailDelete have no activity field, so these are
   * their only handles.
   */
  private View txtTitleRightNameView;

  private View tvGoodsDetailCostPriceView;

  private View tvGoodsDetailInoutView;

  private View llEditView;

  private View btnTopLeftView;

  private View btnGoodsDetailShareView;

  private View tvGoodsDetailDeleteView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, for
    // example by setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup finds the view by id and casts it to the given class. If the view is
    // missing, ButterKnife throws, and the quoted description names the field in the error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first. The same instance
    // is then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Because every listener calls the same
    // onViewClicked, that method must tell the views apart by the id of p0.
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
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    target.ivGoodsDetailInout = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailInout, "field 'ivGoodsDetailInout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
    // The activity field must accept a Button for this cast to succeed.
    target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
    tvGoodsDetailInoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDetailMineP = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMineP, "field 'tvGoodsDetailMineP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEdit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsDetailMenuDetailShowSwitch = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMenuDetailShowSwitch, "field 'tvGoodsDetailMenuDetailShowSwitch'", SwitchCompat.class);
    target.tvGoodsDetailMenuDetailShow = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMenuDetailShow, "field 'tvGoodsDetailMenuDetailShow'", TextView.class);
    target.txtMiniSotre = Utils.findRequiredViewAsType(source, R.id.txtMiniSotre, "field 'txtMiniSotre'", TextView.class);
    // This view is bound only for its click handler, so the description mentions the method alone
    // and nothing is assigned on the activity.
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
    // Guards against a second unbind or an unbind on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above.
    this.target = null;

    // After this point the activity's view fields are null. Code in the activity that runs after
    // unbind must not assume they are set.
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
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailRemark = null;
    target.ivGoodsDetailInout = null;
    target.tvGoodsDetailInout = null;
    target.tvGoodsDetailMineP = null;
    target.llEdit = null;
    target.tvGoodsDetailMenuDetailShowSwitch = null;
    target.tvGoodsDetailMenuDetailShow = null;
    target.txtMiniSotre = null;

    // Each anonymous listener holds the final target activity, so removing it stops these views
    // from keeping the activity reachable. The stored view is then dropped too.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    tvGoodsDetailCostPriceView.setOnClickListener(null);
    tvGoodsDetailCostPriceView = null;
    tvGoodsDetailInoutView.setOnClickListener(null);
    tvGoodsDetailInoutView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnGoodsDetailShareView.setOnClickListener(null);
    btnGoodsDetailShareView = null;
    tvGoodsDetailDeleteView.setOnClickListener(null);
    tvGoodsDetailDeleteView = null;
  }
}
