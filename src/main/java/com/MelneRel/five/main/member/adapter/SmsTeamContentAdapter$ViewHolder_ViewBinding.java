/*
 * Binds SmsTeamContentAdapter.ViewHolder's text view and row container to the views with matching
 * ids in a row, and nulls them on unbind. A missing id or wrong view type makes the constructor
 * throw. A second unbind throws IllegalStateException because the target is cleared first.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SmsTeamContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmsTeamContentAdapter.ViewHolder target;

  public SmsTeamContentAdapter$ViewHolder_ViewBinding(SmsTeamContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemGoodsSalesCategory = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesCategory, "field 'ivItemGoodsSalesCategory'", TextView.class);
    target.rlTeamples = Utils.findRequiredViewAsType(source, R.id.rlTeamples, "field 'rlTeamples'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmsTeamContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemGoodsSalesCategory = null;
    target.rlTeamples = null;
  }
}
