/*
 * Connects an AttributeCombinationAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each view by its id inside the row's root view and
 * stores it in the matching holder field. unbind() clears all of those fields, and it can run only
 * once per binding.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

public class AttributeCombinationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttributeCombinationAdapter.ViewHolder target;

  /**
   * Every lookup is required and checks the view's type. If the layout lacks one of these ids, or
   * a view has a different class, binding fails at once instead of leaving a null field. The
   * quoted field name appears in that error.
   */
  public AttributeCombinationAdapter$ViewHolder_ViewBinding(AttributeCombinationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvattName = Utils.findRequiredViewAsType(source, R.id.tvattName, "field 'tvattName'", TextView.class);
    target.etcostPrice = Utils.findRequiredViewAsType(source, R.id.etcostPrice, "field 'etcostPrice'", MyClearEditText.class);
    target.etSkuSales = Utils.findRequiredViewAsType(source, R.id.etSkuSales, "field 'etSkuSales'", MyClearEditText.class);
    target.etSkuQuantity = Utils.findRequiredViewAsType(source, R.id.etSkuQuantity, "field 'etSkuQuantity'", MyClearEditText.class);
    target.etSkucode = Utils.findRequiredViewAsType(source, R.id.etSkucode, "field 'etSkucode'", EditText.class);
    target.etOnlinePrice = Utils.findRequiredViewAsType(source, R.id.etOnlinePrice, "field 'etOnlinePrice'", MyClearEditText.class);
    target.tvCodeQr = Utils.findRequiredViewAsType(source, R.id.tvCodeQr, "field 'tvCodeQr'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tvScan, "field 'tvScan'", TextView.class);
    target.rlcode = Utils.findRequiredViewAsType(source, R.id.rlcode, "field 'rlcode'", RelativeLayout.class);
    target.rlQuantity = Utils.findRequiredViewAsType(source, R.id.rlQuantity, "field 'rlQuantity'", RelativeLayout.class);
    target.rlSerialCombination = Utils.findRequiredViewAsType(source, R.id.rlSerialCombination, "field 'rlSerialCombination'", RelativeLayout.class);
    target.tvSkuCode = Utils.findRequiredViewAsType(source, R.id.tvSkuCode, "field 'tvSkuCode'", TextView.class);
    target.rlcode_time = Utils.findRequiredViewAsType(source, R.id.rlcode_time, "field 'rlcode_time'", LinearLayout.class);
    target.etSkucode_time = Utils.findRequiredViewAsType(source, R.id.etSkucode_time, "field 'etSkucode_time'", EditText.class);
    target.etSkucode_pi = Utils.findRequiredViewAsType(source, R.id.etSkucode_pi, "field 'etSkucode_pi'", EditText.class);
  }

  @Override
  public void unbind() {
    AttributeCombinationAdapter.ViewHolder target = this.target;
    // The target being null marks that unbind() has already run, so a second call throws instead
    // of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is dropped before its fields are cleared. Afterwards this
    // binding holds nothing from the row.
    this.target = null;

    target.tvattName = null;
    target.etcostPrice = null;
    target.etSkuSales = null;
    target.etSkuQuantity = null;
    target.etSkucode = null;
    target.etOnlinePrice = null;
    target.tvCodeQr = null;
    target.tvScan = null;
    target.rlcode = null;
    target.rlQuantity = null;
    target.rlSerialCombination = null;
    target.tvSkuCode = null;
    target.rlcode_time = null;
    target.etSkucode_time = null;
    target.etSkucode_pi = null;
  }
}
