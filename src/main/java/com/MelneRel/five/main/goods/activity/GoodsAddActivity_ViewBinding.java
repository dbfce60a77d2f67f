/*
 * Binds the views of GoodsAddActivity's screen (two clickable rows, two image views and a text
 * view) to its fields. Clicks on the two rows and on ImgTopLeft are forwarded to the activity's
 * onViewClicked(View). The clickable views are also kept here so that unbind, which may run only
 * once, can remove their listeners.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsAddActivity_ViewBinding implements Unbinder {
  private GoodsAddActivity target;

  private View rlGoodsView;
  private View rlServiceView;
  private View imgTopLeftView;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's content view
   * is set, or the first required lookup throws.
   */
  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // rlGoods and rlService are both stored on the activity and made clickable, while ImgTopLeft
    // below is clickable only.
    view = Utils.findRequiredView(source, R.id.rlGoods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rlGoods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlService, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rlService, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsLine = Utils.findRequiredViewAsType(source, R.id.ivGoodsLine, "field 'ivGoodsLine'", ImageView.class);
    target.ivServiceLine = Utils.findRequiredViewAsType(source, R.id.ivServiceLine, "field 'ivServiceLine'", ImageView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAddActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoods = null;
    target.rlService = null;
    target.ivGoodsLine = null;
    target.ivServiceLine = null;
    target.txt2 = null;

    // Removing the listeners drops their captured reference to the activity.
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    imgTopLeftView.setOnClickListener(null);
    imgTopLeftView = null;
  }
}
