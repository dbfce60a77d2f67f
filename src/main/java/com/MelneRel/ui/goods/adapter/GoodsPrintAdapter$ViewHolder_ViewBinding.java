/*
 * Binds the ten widget fields of a GoodsPrintAdapter.ViewHolder to views found by id inside one
 * item view, and clears them again on unbind. The constructor stores the holder in target and
 * fills each field from the source view. unbind reads target, sets it to null, then nulls every
 * field. Because target is cleared first, a second unbind finds null and throws rather than
 * repeating the work. The select image field is looked up under the id ivItemGoodsSales, the same
 * id its @BindView names.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class GoodsPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private GoodsPrintAdapter.ViewHolder target;

  @UiThread
  public GoodsPrintAdapter$ViewHolder_ViewBinding(GoodsPrintAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has another type;
    // the quoted field description is used in that error message.
    target.ivItemGoodsSalesSelect = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSales, "field 'ivItemGoodsSalesSelect'", ImageView.class);
    target.ivItemGoodsSalesIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesIcon, "field 'ivItemGoodsSalesIcon'", ImageType.class);
    target.tvItemGoodsSalesName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesName, "field 'tvItemGoodsSalesName'", TextView.class);
    target.tvItemGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesPrice, "field 'tvItemGoodsSalesPrice'", ParfoisDecimalTextView.class);
    target.tvItemGoodsSalesStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesStock, "field 'tvItemGoodsSalesStock'", ParfoisDecimalTextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    target.llItemGoodsSalesAddSubtract = Utils.findRequiredViewAsType(source, R.id.llItemGoodsSalesAddSubtract, "field 'llItemGoodsSalesAddSubtract'", LinearLayout.class);
    target.ivItemGoodsSalesSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesSubtract, "field 'ivItemGoodsSalesSubtract'", ImageView.class);
    target.tvItemGoodsSalesNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesNumber, "field 'tvItemGoodsSalesNumber'", EditText.class);
    target.ivItemGoodsSalesAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesAdd, "field 'ivItemGoodsSalesAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPrintAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder even while the fields
    // are being nulled.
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
