/*
 * Binds SkuDetailActivity's view fields and click handlers through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id in the source view, casts it into
 * the activity's field, and attaches debouncing listeners that all forward to
 * target.onViewClicked. The six clickable views are also kept in private fields so unbind can
 * later detach their listeners. unbind may run only once; it nulls the activity's view fields,
 * removes the listeners and drops the binding's own references.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private SkuDetailActivity target;

  /**
   * Held only so unbind can remove the listener from this view; the other five click fields below
   * serve the same purpose.
   */
  private View txtTitleRightNameClick;
  private View tvGoodsDetailInoutClick;
  private View btnTopLeftClick;
  private View btnGoodsDetailShareClick;
  private View tvGoodsDetailDeleteClick;
  private View tvSkuAddClick;

  @UiThread
  public SkuDetailActivity_ViewBinding(SkuDetailActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuDetailActivity_ViewBinding(final SkuDetailActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if no view with this id exists or it has the wrong
    // type, instead of leaving a null field.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // This view is both stored in a field and made clickable, so one lookup serves both and is
    // cast afterwards.
    View view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameClick = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailClass, "field 'tvGoodsDetailClass'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
    target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
    target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
    target.ivGoodsDetailInout = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailInout, "field 'ivGoodsDetailInout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
    // Cast to Button, the type of this activity field, while the other labels are TextView.
    target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
    tvGoodsDetailInoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    // btnTopLeft has a click handler but no activity field, so it is found only to attach the
    // listener and stored only for unbinding.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "method 'onViewClicked'");
    btnGoodsDetailShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsDetailDelete, "method 'onViewClicked'");
    tvGoodsDetailDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuAdd, "method 'onViewClicked'");
    tvSkuAddClick = view;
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
    // Read into a local first so the field can be cleared before the views are released.
    SkuDetailActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llGoodsDetailPics = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailClass = null;
    target.tvSku = null;
    target.tvGoodsDetailGuige = null;
    target.tvGoodsDetailProvider = null;
    target.tvGoodsDetailRemark = null;
    target.ivGoodsDetailInout = null;
    target.tvGoodsDetailInout = null;
    target.linear_back = null;
    target.rvSkuList = null;

    // Listeners are removed from the views themselves, so the views no longer hold references back
    // to the activity.
    txtTitleRightNameClick.setOnClickListener(null);
    txtTitleRightNameClick = null;
    tvGoodsDetailInoutClick.setOnClickListener(null);
    tvGoodsDetailInoutClick = null;
    btnTopLeftClick.setOnClickListener(null);
    btnTopLeftClick = null;
    btnGoodsDetailShareClick.setOnClickListener(null);
    btnGoodsDetailShareClick = null;
    tvGoodsDetailDeleteClick.setOnClickListener(null);
    tvGoodsDetailDeleteClick = null;
    tvSkuAddClick.setOnClickListener(null);
    tvSkuAddClick = null;
  }
}
