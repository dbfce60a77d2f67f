/*
 * Binds the repayment screen's views into fields of a SupplierRepaymentActivity and wires its
 * clicks, then releases them on demand. The constructor looks up each view by id under a root
 * view, casts it to the expected widget type and stores it on the target. The top-left container
 * and the confirm button also get a debouncing listener that forwards to the target's
 * onViewClicked. unbind may run only once after construction: it nulls the target's fields,
 * detaches both listeners and drops the stored views.
 */
package com.MelneRel.five.main.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SupplierRepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SupplierRepaymentActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * own fields are nulled.
   */
  private View btnTopLeftView;
  private View supplierRepaymentSureView;

  public SupplierRepaymentActivity_ViewBinding(SupplierRepaymentActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the window
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierRepaymentActivity_ViewBinding(final SupplierRepaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is another type, naming the quoted
    // field in the message.
    target.txt_repay = Utils.findRequiredViewAsType(source, R.id.txt_repay, "field 'txt_repay'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The view is fetched untyped first because the same object is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // Clicks arriving right after an accepted click are dropped; the clicked view is passed
    // through so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repayment_new = Utils.findRequiredViewAsType(source, R.id.repayment_new, "field 'repayment_new'", EditText.class);
    target.remark_repayment_new = Utils.findRequiredViewAsType(source, R.id.remark_repayment_new, "field 'remark_repayment_new'", EditText.class);
    target.check_repayment = Utils.findRequiredViewAsType(source, R.id.check_repayment, "field 'check_repayment'", CheckBox.class);
    // The cancel button is bound as a field only and gets no listener here.
    target.supplier_repayment_cancel = Utils.findRequiredViewAsType(source, R.id.supplier_repayment_cancel, "field 'supplier_repayment_cancel'", Button.class);
    view = Utils.findRequiredView(source, R.id.supplier_repayment_sure, "field 'supplier_repayment_sure' and method 'onViewClicked'");
    target.supplier_repayment_sure = Utils.castView(view, R.id.supplier_repayment_sure, "field 'supplier_repayment_sure'", Button.class);
    supplierRepaymentSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierRepaymentActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_repay = null;
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.repayment_new = null;
    target.remark_repayment_new = null;
    target.check_repayment = null;
    target.supplier_repayment_cancel = null;
    target.supplier_repayment_sure = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    supplierRepaymentSureView.setOnClickListener(null);
    supplierRepaymentSureView = null;
  }
}
