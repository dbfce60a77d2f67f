/*
 * Connects a ReceivablesActivity to its layout. Eleven views, including a custom keypad and a
 * branded text view, are found by id and assigned to the activity's fields. Four of them get
 * debounced click listeners that all forward to the activity's single onViewClicked: the back
 * button, the pay button, the deselect icon and the user selector row. Those four views are also
 * kept here so unbind can remove their listeners. After unbind the target reference is null and a
 * second unbind throws.
 */
package com.MelneRel.five.ui.sales.activity;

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
   * Private copies of the clickable views, held apart from the activity's fields so unbind can
   * still clear their listeners after it has nulled those fields.
   */
  private View btnTopLeftView;

  private View surePayView;

  private View tvSalesCheckOutUserDeselectView;

  private View llSalesCheckOutSelectUserView;

  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesActivity_ViewBinding(final ReceivablesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the given class. A layout change therefore surfaces here at
    // bind time rather than as a later null.
    target.keyboardSalesQuick = Utils.findRequiredViewAsType(source, R.id.keyboardSalesQuick, "field 'keyboardSalesQuick'", KeyboardView.class);
    target.textViewCalulator = Utils.findRequiredViewAsType(source, R.id.textView_calulator, "field 'textViewCalulator'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // For views that are both fields and click targets, the lookup is done once untyped, and
    // castView checks it is a LinearLayout before assignment. That same untyped view then receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'surePay' and method 'onViewClicked'");
    target.surePay = Utils.castView(view, R.id.sure_pay, "field 'surePay'", Button.class);
    surePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesCheckOutUserName = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserName, "field 'tvSalesCheckOutUserName'", TextView.class);
    target.tvSalesCheckOutUserArrow = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserArrow, "field 'tvSalesCheckOutUserArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect' and method 'onViewClicked'");
    target.tvSalesCheckOutUserDeselect = Utils.castView(view, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect'", ImageView.class);
    tvSalesCheckOutUserDeselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser' and method 'onViewClicked'");
    target.llSalesCheckOutSelectUser = Utils.castView(view, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser'", LinearLayout.class);
    llSalesCheckOutSelectUserView = view;
    // Clicks on the whole user-selector row and on the deselect icon above reach the same method,
    // which receives the clicked view to tell them apart.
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
    // Nulling target right after this check makes any second call fail here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved views, because the activity fields holding the same
    // views were just set to null above.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    surePayView.setOnClickListener(null);
    surePayView = null;
    tvSalesCheckOutUserDeselectView.setOnClickListener(null);
    tvSalesCheckOutUserDeselectView = null;
    llSalesCheckOutSelectUserView.setOnClickListener(null);
    llSalesCheckOutSelectUserView = null;
  }
}
