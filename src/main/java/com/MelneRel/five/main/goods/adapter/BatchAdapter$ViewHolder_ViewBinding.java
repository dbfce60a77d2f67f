/*
 * Binds the thirteen views of a batch goods row holder to the row layout and later releases them.
 * The constructor finds each required view by id and casts it to the field's type, and unbind()
 * sets every field back to null once.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class BatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchAdapter.ViewHolder target;

  public BatchAdapter$ViewHolder_ViewBinding(BatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names its field, so that the library's error for a missing view or a
    // view of another type points to the holder field that failed.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", EditText.class);
    target.etcostPrice = Utils.findRequiredViewAsType(source, R.id.etcostPrice, "field 'etcostPrice'", EditText.class);
    target.etSkuSales = Utils.findRequiredViewAsType(source, R.id.etSkuSales, "field 'etSkuSales'", EditText.class);
    target.etSkuQuantity = Utils.findRequiredViewAsType(source, R.id.etSkuQuantity, "field 'etSkuQuantity'", EditText.class);
    target.itGoodsPic = Utils.findRequiredViewAsType(source, R.id.itGoodsPic, "field 'itGoodsPic'", ImageType.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", TextView.class);
    target.tvCodeQr = Utils.findRequiredViewAsType(source, R.id.tvCodeQr, "field 'tvCodeQr'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.etSkucode = Utils.findRequiredViewAsType(source, R.id.etSkucode, "field 'etSkucode'", EditText.class);
    target.etAttr = Utils.findRequiredViewAsType(source, R.id.etAttr, "field 'etAttr'", EditText.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.ivAddModel = Utils.findRequiredViewAsType(source, R.id.ivAddModel, "field 'ivAddModel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatchAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a null target here means the bindings were
    // already released, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared, so the holder keeps no reference to the row views after
    // unbinding.
    target.tvGoodsName = null;
    target.etcostPrice = null;
    target.etSkuSales = null;
    target.etSkuQuantity = null;
    target.itGoodsPic = null;
    target.ivDelete = null;
    target.tvCodeQr = null;
    target.tvMore = null;
    target.llMore = null;
    target.etSkucode = null;
    target.etAttr = null;
    target.etValue = null;
    target.ivAddModel = null;
  }
}
