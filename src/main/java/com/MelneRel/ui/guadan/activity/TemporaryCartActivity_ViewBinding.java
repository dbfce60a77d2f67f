/*
 * Wires a TemporaryCartActivity to its layout: the constructor looks up each required view by id,
 * casts it into the activity's matching field, and attaches a debouncing click listener so that
 * clicks on ten of these views all go to the activity's single onViewClicked method. Those ten
 * clicked views are also kept in this binder's own fields so that unbind can detach their
 * listeners later. Construction must happen once the activity's layout is in place, because a
 * required view that is missing makes the lookup throw. unbind may run only once, and afterwards
 * the activity's bound fields are null.
 */
package com.MelneRel.ui.guadan.activity;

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
   * The activity being bound; unbind sets it to null and uses that null as its marker that the
   * bindings were already cleared.
   */
  private TemporaryCartActivity target;

  /**
   * Holds a clicked view only so that unbind can remove its listener; four of these views have no
   * field on the activity, so the binder must keep its own reference.
   */
  private View view2131758833;

  private View view2131758852;

  private View view2131757223;

  private View view2131756103;

  private View view2131757224;

  private View view2131757215;

  private View view2131757220;

  private View view2131756442;

  private View view2131757210;

  private View view2131756104;

  /**
   * Uses the window's decor view as the search root so that any view in the activity's window can
   * be found, which requires the content view to be set already.
   */
  @UiThread
  public TemporaryCartActivity_ViewBinding(TemporaryCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryCartActivity_ViewBinding(final TemporaryCartActivity target, View source) {
    this.target = target;

    // Temporary reused for each lookup that needs both a field and a listener.
    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Lookup and cast are separate steps because the same view is stored in a field and also gets
    // a listener; the description string only appears in the exception thrown when the id is
    // missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click shares this one handler, so the activity must tell the views apart by
        // the view or id it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get fields and no listener, so the binder keeps no reference to them.
    target.relaNoguadan = Utils.findRequiredViewAsType(source, R.id.rela_noguadan, "field 'relaNoguadan'", RelativeLayout.class);
    target.linearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'linearDelete'", LinearLayout.class);
    target.listGuadan = Utils.findRequiredViewAsType(source, R.id.list_guadan, "field 'listGuadan'", ListView.class);
    target.listName = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'listName'", ListView.class);
    target.rela_heigh = Utils.findRequiredViewAsType(source, R.id.rela_heigh, "field 'rela_heigh'", RelativeLayout.class);
    target.erweiam_title_bar = Utils.findRequiredViewAsType(source, R.id.erweiam_title_bar, "field 'erweiam_title_bar'", LinearLayout.class);
    target.TemporaryTimes = Utils.findRequiredViewAsType(source, R.id.guadan_times, "field 'TemporaryTimes'", TextView.class);
    target.TemporaryAll = Utils.findRequiredViewAsType(source, R.id.txt_allnumber, "field 'TemporaryAll'", TextView.class);
    // The cast fails if the layout declares a type other than the app's BrandTextView for this id.
    target.CartMoney = Utils.findRequiredViewAsType(source, R.id.sales_cart_money, "field 'CartMoney'", BrandTextView.class);
    target.linearGobuy = Utils.findRequiredViewAsType(source, R.id.linear_gobuy, "field 'linearGobuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TemporaryAdd, "field 'TemporaryAdd' and method 'onViewClicked'");
    target.TemporaryAdd = Utils.castView(view, R.id.TemporaryAdd, "field 'TemporaryAdd'", ImageView.class);
    view2131757223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
    target.closeImage = Utils.castView(view, R.id.close_image, "field 'closeImage'", ImageView.class);
    view2131756103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pvGuaDanImageLager, "field 'pvGuaDanImageLager' and method 'onViewClicked'");
    target.pvGuaDanImageLager = Utils.castView(view, R.id.pvGuaDanImageLager, "field 'pvGuaDanImageLager'", PhotoView.class);
    view2131757224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrint, "field 'ivPrint' and method 'onViewClicked'");
    target.ivPrint = Utils.castView(view, R.id.ivPrint, "field 'ivPrint'", ImageView.class);
    view2131757215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, so the activity holds no field for it and the message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.txt_cart_new, "method 'onViewClicked'");
    view2131757220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guandan, "method 'onViewClicked'");
    view2131756442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_guadan, "method 'onViewClicked'");
    view2131757210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy, "method 'onViewClicked'");
    view2131756104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies the target to a local before clearing it, so a second call finds null and throws
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemporaryCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views lets the view hierarchy be freed even if the
    // activity object lives on.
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

    // Each listener captures the activity, so it is removed from its view before the binder drops
    // its reference, and the views no longer keep the activity reachable.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131757223.setOnClickListener(null);
    view2131757223 = null;
    view2131756103.setOnClickListener(null);
    view2131756103 = null;
    view2131757224.setOnClickListener(null);
    view2131757224 = null;
    view2131757215.setOnClickListener(null);
    view2131757215 = null;
    view2131757220.setOnClickListener(null);
    view2131757220 = null;
    view2131756442.setOnClickListener(null);
    view2131756442 = null;
    view2131757210.setOnClickListener(null);
    view2131757210 = null;
    view2131756104.setOnClickListener(null);
    view2131756104 = null;
  }
}
