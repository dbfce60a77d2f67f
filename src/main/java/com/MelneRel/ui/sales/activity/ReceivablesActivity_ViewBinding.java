/*
 * Binds ReceivablesActivity's keypad, calculator display, title bar, pay button and
 * customer-selection views with ButterKnife. The back button, pay button, deselect icon and
 * select-user row all send clicks to the single onViewClicked method. Each clicked view is also
 * kept in a field, so that unbind can clear the activity's view fields, detach the four listeners
 * and drop its references.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.KeyboardView;
import com.MelneRel.five.widget.BrandTextView;

public class ReceivablesActivity_ViewBinding implements Unbinder {
  private ReceivablesActivity target;

  /**
   * These four fields hold the clicked views only so that unbind can remove their listeners; the
   * activity has its own fields for the same views.
   */
  private View view2131758833;

  private View view2131756443;

  private View view2131755822;

  private View view2131755819;

  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target) {
    // Without a source view, every lookup searches the activity's full window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesActivity_ViewBinding(final ReceivablesActivity target, View source) {
    this.target = target;

    View view;
    target.keyboardSalesQuick = Utils.findRequiredViewAsType(source, R.id.keyboardSalesQuick, "field 'keyboardSalesQuick'", KeyboardView.class);
    target.textViewCalulator = Utils.findRequiredViewAsType(source, R.id.textView_calulator, "field 'textViewCalulator'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Each findRequiredView call fails when the layout lacks the id, and the description string
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before storing it, so a layout change
    // of widget type fails here rather than later.
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // and each of the four listeners passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The pay button is both stored as a field and wired for clicks, so onViewClicked has to tell
    // it apart by id.
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'surePay' and method 'onViewClicked'");
    target.surePay = Utils.castView(view, R.id.sure_pay, "field 'surePay'", Button.class);
    view2131756443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesCheckOutUserName = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserName, "field 'tvSalesCheckOutUserName'", TextView.class);
    target.tvSalesCheckOutUserArrow = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserArrow, "field 'tvSalesCheckOutUserArrow'", ImageView.class);
    // The deselect icon and the select-user row below route to the same handler as the buttons,
    // and their ids decide what happens.
    view = Utils.findRequiredView(source, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect' and method 'onViewClicked'");
    target.tvSalesCheckOutUserDeselect = Utils.castView(view, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect'", ImageView.class);
    view2131755822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser' and method 'onViewClicked'");
    target.llSalesCheckOutSelectUser = Utils.castView(view, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser'", LinearLayout.class);
    view2131755819 = view;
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
    ReceivablesActivity target = this.target;
    // A cleared binding rejects a second unbind, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before the listeners are detached; after this, code
    // still running in the activity sees null views.
    target.keyboardSalesQuick = null;
    target.textViewCalulator = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.surePay = null;
    target.tvSalesCheckOutUserName = null;
    target.tvSalesCheckOutUserArrow = null;
    target.tvSalesCheckOutUserDeselect = null;
    target.llSalesCheckOutSelectUser = null;

    // Removing each listener breaks the reference from the view to the activity held through the
    // listener.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131756443.setOnClickListener(null);
    view2131756443 = null;
    view2131755822.setOnClickListener(null);
    view2131755822 = null;
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
  }
}
