/*
 * Binds eleven of ReceivablesActivity's views into its fields and routes clicks on four of them to
 * the activity's single onViewClicked handler. The constructor looks up each view by id and fails
 * at once if one is missing or has the wrong type. It also keeps its own reference to every view
 * that got a listener. unbind reverses this by clearing the activity's view fields and detaching
 * the four listeners, and it may run only once per binding.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.KeyboardView;

public class ReceivablesActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ReceivablesActivity target;

  /**
   * These four fields exist only so unbind can detach the listeners set here, one for each
   * clickable view.
   */
  private View view2131296663;
  private View view2131298598;
  private View view2131299417;
  private View view2131297649;

  public ReceivablesActivity_ViewBinding(ReceivablesActivity target) {
    // With no explicit root, the lookup starts from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivablesActivity_ViewBinding(final ReceivablesActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if source has no view with this id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.keyboardSalesQuick = Utils.findRequiredViewAsType(source, R.id.keyboardSalesQuick, "field 'keyboardSalesQuick'", KeyboardView.class);
    target.textViewCalulator = Utils.findRequiredViewAsType(source, R.id.textView_calulator, "field 'textViewCalulator'", BrandTextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Lookup and cast are separate steps here because the same view also gets a click listener
    // below.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131296663 = view;
    // The debouncing listener ignores a click that comes right after an accepted one, so a double
    // tap reaches onViewClicked once; the handler tells the four views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'surePay' and method 'onViewClicked'");
    target.surePay = Utils.castView(view, R.id.sure_pay, "field 'surePay'", Button.class);
    view2131298598 = view;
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
    view2131299417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser' and method 'onViewClicked'");
    target.llSalesCheckOutSelectUser = Utils.castView(view, R.id.llSalesCheckOutSelectUser, "field 'llSalesCheckOutSelectUser'", LinearLayout.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivablesActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching the
    // activity again.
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

    // Detaching the listeners breaks the link from each view back to the activity, which each
    // anonymous listener holds.
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131298598.setOnClickListener(null);
    view2131298598 = null;
    view2131299417.setOnClickListener(null);
    view2131299417 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
  }
}
