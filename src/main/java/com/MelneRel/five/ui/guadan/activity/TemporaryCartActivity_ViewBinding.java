/*
 * Connects the views of TemporaryCartActivity's layout to its fields and its click handler, and
 * later undoes that connection. The two-argument constructor looks up each required view under the
 * given root and casts it into the activity's matching field. For ten of the views it also
 * installs a DebouncingOnClickListener that forwards every click to the single
 * target.onViewClicked(View), which tells the clicks apart by the view passed in. Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener. unbind
 * must follow the constructor and may run only once; it clears the activity's fields, the
 * listeners and the kept views.
 */
package com.MelneRel.five.ui.guadan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.github.chrisbanes.photoview.PhotoView;

public class TemporaryCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; set in the constructor and set back to null by unbind, which
   * uses that null to detect a second call.
   */
  private TemporaryCartActivity target;

  /**
   * Views that carry a click listener, kept so unbind can remove each listener; the last four
   * (txtCartNewView through buttonBuyView) have no matching field on the activity and are
   * reachable only here.
   */
  private View btnTopLeftView;
  private View txtTitleRightNameView;
  private View TemporaryAddView;
  private View closeImageView;
  private View pvGuaDanImageLagerView;
  private View ivPrintView;
  private View txtCartNewView;
  private View btnGuandanView;
  private View goGuadanView;
  private View buttonBuyView;

  @UiThread
  public TemporaryCartActivity_ViewBinding(TemporaryCartActivity target) {
    // Binds against the window's decor view, so every id below is searched across the whole
    // activity window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryCartActivity_ViewBinding(final TemporaryCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted string only names the field
    // in the error raised when the id is absent or the view has another type.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Views that also take a click are found and cast in two steps, because the uncast view is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final in the constructor so the anonymous listener can capture it; the
        // listener keeps the activity reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaNoguadan = Utils.findRequiredViewAsType(source, R.id.rela_noguadan, "field 'relaNoguadan'", RelativeLayout.class);
    target.linearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'linearDelete'", LinearLayout.class);
    target.listGuadan = Utils.findRequiredViewAsType(source, R.id.list_guadan, "field 'listGuadan'", ListView.class);
    target.listName = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'listName'", ListView.class);
    target.rela_heigh = Utils.findRequiredViewAsType(source, R.id.rela_heigh, "field 'rela_heigh'", RelativeLayout.class);
    target.erweiam_title_bar = Utils.findRequiredViewAsType(source, R.id.erweiam_title_bar, "field 'erweiam_title_bar'", LinearLayout.class);
    // Field names and ids differ here: TemporaryTimes is bound from R.id.guadan_times,
    // TemporaryAll from txt_allnumber and CartMoney from sales_cart_money.
    target.TemporaryTimes = Utils.findRequiredViewAsType(source, R.id.guadan_times, "field 'TemporaryTimes'", TextView.class);
    target.TemporaryAll = Utils.findRequiredViewAsType(source, R.id.txt_allnumber, "field 'TemporaryAll'", TextView.class);
    target.CartMoney = Utils.findRequiredViewAsType(source, R.id.sales_cart_money, "field 'CartMoney'", BrandTextView.class);
    target.linearGobuy = Utils.findRequiredViewAsType(source, R.id.linear_gobuy, "field 'linearGobuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TemporaryAdd, "field 'TemporaryAdd' and method 'onViewClicked'");
    target.TemporaryAdd = Utils.castView(view, R.id.TemporaryAdd, "field 'TemporaryAdd'", ImageView.class);
    TemporaryAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
    target.closeImage = Utils.castView(view, R.id.close_image, "field 'closeImage'", ImageView.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pvGuaDanImageLager, "field 'pvGuaDanImageLager' and method 'onViewClicked'");
    // The large-image PhotoView is clickable as well, and its clicks reach the same onViewClicked
    // as the buttons.
    target.pvGuaDanImageLager = Utils.castView(view, R.id.pvGuaDanImageLager, "field 'pvGuaDanImageLager'", PhotoView.class);
    pvGuaDanImageLagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrint, "field 'ivPrint' and method 'onViewClicked'");
    target.ivPrint = Utils.castView(view, R.id.ivPrint, "field 'ivPrint'", ImageView.class);
    ivPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only take a click; no activity field receives them, so the error
    // message mentions just the method.
    view = Utils.findRequiredView(source, R.id.txt_cart_new, "method 'onViewClicked'");
    txtCartNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guandan, "method 'onViewClicked'");
    btnGuandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_guadan, "method 'onViewClicked'");
    goGuadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy, "method 'onViewClicked'");
    buttonBuyView = view;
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
    TemporaryCartActivity target = this.target;
    // A null target means unbind already ran, so a second call throws; target is cleared before
    // the fields so a failure further down still leaves this binding marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound activity field so the activity stops holding the views; the four
    // click-only views have no field to clear.
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.relaNoguadan = null;
    target.linearDelete = null;
    target.listGuadan = null;
    target.listName = null;
    target.rela_heigh = null;
    target.erweiam_title_bar = null;
    target.TemporaryTimes = null;
    target.TemporaryAll = null;
    target.CartMoney = null;
    target.linearGobuy = null;
    target.TemporaryAdd = null;
    target.closeImage = null;
    target.pvGuaDanImageLager = null;
    target.ivPrint = null;

    // Removing each listener drops the anonymous class's reference to the activity, and then the
    // kept view itself is released.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    TemporaryAddView.setOnClickListener(null);
    TemporaryAddView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    pvGuaDanImageLagerView.setOnClickListener(null);
    pvGuaDanImageLagerView = null;
    ivPrintView.setOnClickListener(null);
    ivPrintView = null;
    txtCartNewView.setOnClickListener(null);
    txtCartNewView = null;
    btnGuandanView.setOnClickListener(null);
    btnGuandanView = null;
    goGuadanView.setOnClickListener(null);
    goGuadanView = null;
    buttonBuyView.setOnClickListener(null);
    buttonBuyView = null;
  }
}
