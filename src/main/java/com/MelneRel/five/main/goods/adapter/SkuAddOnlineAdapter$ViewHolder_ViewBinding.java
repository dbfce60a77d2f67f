/*
 * Fills tvSkuName and etSkuPrice of SkuAddOnlineAdapter.ViewHolder by id from the row view, and
 * nulls them on unbind.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuAddOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuAddOnlineAdapter.ViewHolder target;

  public SkuAddOnlineAdapter$ViewHolder_ViewBinding(SkuAddOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if an id is missing or the view is not of the stated
    // class.
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SkuAddOnlineAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
