/*
 * Connects a MainActivity to its bottom tab bar and the views inside it, and sends tab clicks into
 * the activity. The second constructor looks up each required view under source and stores it in
 * the activity's field. Six containers also get a debouncing listener that calls onViewClicked,
 * and a private reference is kept to each. unbind nulls all twenty-three fields, detaches the six
 * listeners and clears the target, and may run only once.
 */
package com.MelneRel.five.main.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These references exist so unbind can remove the listeners from the six clickable containers
   * after the activity's fields are gone.
   */
  private View view_flGoods;

  private View view_flmiddle;

  private View view_flMine;

  private View view_flSales;

  private View view_flQuery;

  private View view_flActive;

  /**
   * Binds against the decor view, so setContentView must already have run or the required lookups
   * throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tvQuery, "field 'tvQuery'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.ivSales, "field 'ivSales'", ImageView.class);
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.ivQuery, "field 'ivQuery'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.textCardss = Utils.findRequiredViewAsType(source, R.id.textCardss, "field 'textCardss'", TextView.class);
    // ImgAddPiture is fetched without a type, so no class check is made and the field receives the
    // View as found.
    target.ImgAddPiture = Utils.findRequiredView(source, R.id.ImgAddPiture, "field 'ImgAddPiture'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    // Each tab container forwards to the same onViewClicked, which has to tell the tabs apart by
    // the view it receives. The debouncing listener drops a second tap that comes before the first
    // has been handled.
    view = Utils.findRequiredView(source, R.id.flGoods, "field 'flGoods' and method 'onViewClicked'");
    target.flGoods = Utils.castView(view, R.id.flGoods, "field 'flGoods'", FrameLayout.class);
    view_flGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flmiddle is cast to RelativeLayout while the other tabs are FrameLayout. castView throws if
    // the layout gives this id a different class.
    view = Utils.findRequiredView(source, R.id.flmiddle, "field 'flmiddle' and method 'onViewClicked'");
    target.flmiddle = Utils.castView(view, R.id.flmiddle, "field 'flmiddle'", RelativeLayout.class);
    view_flmiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlmiddle = Utils.findRequiredViewAsType(source, R.id.rlmiddle, "field 'rlmiddle'", RelativeLayout.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flMine, "field 'flMine' and method 'onViewClicked'");
    target.flMine = Utils.castView(view, R.id.flMine, "field 'flMine'", FrameLayout.class);
    view_flMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineNum = Utils.findRequiredViewAsType(source, R.id.ivMineNum, "field 'ivMineNum'", ImageView.class);
    target.llBottomTabs = Utils.findRequiredViewAsType(source, R.id.llBottomTabs, "field 'llBottomTabs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flSales, "field 'flSales' and method 'onViewClicked'");
    target.flSales = Utils.castView(view, R.id.flSales, "field 'flSales'", FrameLayout.class);
    view_flSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flQuery, "field 'flQuery' and method 'onViewClicked'");
    target.flQuery = Utils.castView(view, R.id.flQuery, "field 'flQuery'", FrameLayout.class);
    view_flQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flMiddleSpacer gets no listener, so taps on it reach no handler here.
    target.flMiddleSpacer = Utils.findRequiredViewAsType(source, R.id.flMiddleSpacer, "field 'flMiddleSpacer'", FrameLayout.class);
    // Like ImgAddPiture, ivMiddle is looked up untyped and stored as a plain View.
    target.ivMiddle = Utils.findRequiredView(source, R.id.ivMiddle, "field 'ivMiddle'");
    // flActive is the last clickable tab. ivActive below is stored only and gets no listener.
    view = Utils.findRequiredView(source, R.id.flActive, "field 'flActive' and method 'onViewClicked'");
    target.flActive = Utils.castView(view, R.id.flActive, "field 'flActive'", FrameLayout.class);
    view_flActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.ivActive, "field 'ivActive'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and nulled first, so a second unbind throws at the null
    // check instead of clearing the views twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSales = null;
    target.tvQuery = null;
    target.tvMine = null;
    target.ivSales = null;
    target.ivQuery = null;
    target.ivMine = null;
    target.textCardss = null;
    target.ImgAddPiture = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.flGoods = null;
    target.flmiddle = null;
    target.rlmiddle = null;
    target.tvContinue = null;
    target.flMine = null;
    target.ivMineNum = null;
    target.llBottomTabs = null;
    target.flSales = null;
    target.flQuery = null;
    target.flMiddleSpacer = null;
    target.ivMiddle = null;
    target.flActive = null;
    target.ivActive = null;

    // The six listeners are removed because each one holds the activity. A view that outlives the
    // binding would otherwise keep the activity reachable.
    view_flGoods.setOnClickListener(null);
    view_flGoods = null;
    view_flmiddle.setOnClickListener(null);
    view_flmiddle = null;
    view_flMine.setOnClickListener(null);
    view_flMine = null;
    view_flSales.setOnClickListener(null);
    view_flSales = null;
    view_flQuery.setOnClickListener(null);
    view_flQuery = null;
    view_flActive.setOnClickListener(null);
    view_flActive = null;
  }
}
