/*
 * Links each BatchSettingDialog field to its view by id, and sends clicks on the "generate" link
 * to onViewClicked. unbind clears the fields and the click listener, and a second call to unbind
 * throws.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

public class BatchSettingDialog_ViewBinding implements Unbinder {
  private BatchSettingDialog target;

  private View tvCodeQrView;

  public BatchSettingDialog_ViewBinding(BatchSettingDialog target) {
    // This constructor uses the decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BatchSettingDialog_ViewBinding(final BatchSettingDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws. The quoted text names the field in the error
    // message.
    target.discount_eidt = Utils.findRequiredViewAsType(source, R.id.discount_eidt, "field 'discount_eidt'", MyClearEditText.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.mtOnline, "field 'tvOnlinePrice'", MyClearEditText.class);
    target.mtCost = Utils.findRequiredViewAsType(source, R.id.mtCost, "field 'mtCost'", MyClearEditText.class);
    target.mtQuantity = Utils.findRequiredViewAsType(source, R.id.mtQuantity, "field 'mtQuantity'", MyClearEditText.class);
    target.mtCode = Utils.findRequiredViewAsType(source, R.id.mtCode, "field 'mtCode'", MyClearEditText.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.btn_discount_sure, "field 'sure_btn'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btn_discount_cancle, "field 'cancel'", Button.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rlCode, "field 'rlCode'", RelativeLayout.class);
    target.rlQuantity = Utils.findRequiredViewAsType(source, R.id.rlQuantity, "field 'rlQuantity'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tvScan, "field 'tvScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCodeQr, "method 'onViewClicked'");
    tvCodeQrView = view;
    // The debouncing listener ignores a click that arrives in quick succession after another, so
    // repeated taps do not start overlapping barcode requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatchSettingDialog target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_eidt = null;
    target.tvOnlinePrice = null;
    target.mtCost = null;
    target.mtQuantity = null;
    target.mtCode = null;
    target.sure_btn = null;
    target.cancel = null;
    target.rlCode = null;
    target.rlQuantity = null;
    target.tvScan = null;

    // Removing the listener means the view no longer refers back to the dialog.
    tvCodeQrView.setOnClickListener(null);
    tvCodeQrView = null;
  }
}
