/*
 * Binds SmsTeampAdapter.ViewHolder's single text view to the row view with the matching id,
 * throwing if it is absent or not a TextView. It clears the field on unbind, and a second unbind
 * throws.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SmsTeampAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmsTeampAdapter.ViewHolder target;

  public SmsTeampAdapter$ViewHolder_ViewBinding(SmsTeampAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemGoodsSalesCategory = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesCategory, "field 'ivItemGoodsSalesCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsTeampAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemGoodsSalesCategory = null;
  }
}
