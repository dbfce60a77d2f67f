/*
 * Binds the ten view fields of a print-list row holder to views found under the row's root view,
 * and later releases them. The constructor looks up each view by id and casts it to the declared
 * type, including the custom SmoothCheckBox, ImageType and ParfoisDecimalTextView widgets. unbind
 * nulls every field and the stored holder. Construct once per holder and unbind at most once; a
 * second unbind throws.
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
import com.MelneRel.five.widget.SmoothCheckBox;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class GoodsPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsPrintAdapter.ViewHolder target;

  public GoodsPrintAdapter$ViewHolder_ViewBinding(GoodsPrintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name differs from its layout id: ivItemGoodsSalesSelect is bound to
    // R.id.ivItemGoodsSales. Renaming either one needs this line and the adapter's click
    // registration to change together.
    target.ivItemGoodsSalesSelect = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSales, "field 'ivItemGoodsSalesSelect'", SmoothCheckBox.class);
    target.ivItemGoodsSalesIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesIcon, "field 'ivItemGoodsSalesIcon'", ImageType.class);
    target.tvItemGoodsSalesName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesName, "field 'tvItemGoodsSalesName'", TextView.class);
    // Both price and stock must be ParfoisDecimalTextView in the layout; a plain TextView there
    // makes this lookup throw.
    target.tvItemGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesPrice, "field 'tvItemGoodsSalesPrice'", ParfoisDecimalTextView.class);
    target.tvItemGoodsSalesStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesStock, "field 'tvItemGoodsSalesStock'", ParfoisDecimalTextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    target.llItemGoodsSalesAddSubtract = Utils.findRequiredViewAsType(source, R.id.llItemGoodsSalesAddSubtract, "field 'llItemGoodsSalesAddSubtract'", LinearLayout.class);
    target.ivItemGoodsSalesSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesSubtract, "field 'ivItemGoodsSalesSubtract'", ImageView.class);
    // The print count field is an editable EditText, because the adapter attaches a text watcher
    // to it.
    target.tvItemGoodsSalesNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesNumber, "field 'tvItemGoodsSalesNumber'", EditText.class);
    target.ivItemGoodsSalesAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesAdd, "field 'ivItemGoodsSalesAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsPrintAdapter.ViewHolder target = this.target;
    // The holder reference is cleared by the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so nothing rebinds through it
    // afterwards.
    this.target = null;

    target.ivItemGoodsSalesSelect = null;
    target.ivItemGoodsSalesIcon = null;
    target.tvItemGoodsSalesName = null;
    target.tvItemGoodsSalesPrice = null;
    target.tvItemGoodsSalesStock = null;
    target.tvBarcode = null;
    target.llItemGoodsSalesAddSubtract = null;
    target.ivItemGoodsSalesSubtract = null;
    target.tvItemGoodsSalesNumber = null;
    target.ivItemGoodsSalesAdd = null;
  }
}
