/*
 * Fills the view fields of MemberRechargePop.ViewHolder from the popup layout. ButterKnife.bind in
 * the holder's constructor finds this class by its name and calls the two-argument constructor
 * with the popup's root view. Each field is looked up by id inside that root, and unbind nulls
 * them all.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberRechargePop$ViewHolder_ViewBinding implements Unbinder {
  private MemberRechargePop.ViewHolder target;

  public MemberRechargePop$ViewHolder_ViewBinding(MemberRechargePop.ViewHolder target,
      View source) {
    this.target = target;

    // Read from the tvCardNames id; a missing id or a view of another type makes the lookup throw,
    // naming the field in the message.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardNames, "field 'tvCardName'", TextView.class);
    target.tvCardGoods = Utils.findRequiredViewAsType(source, R.id.tvCardGoods, "field 'tvCardGoods'", TextView.class);
    target.tvSup = Utils.findRequiredViewAsType(source, R.id.tvSup, "field 'tvSup'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.btnSureCard = Utils.findRequiredViewAsType(source, R.id.btnSureCard, "field 'btnSureCard'", Button.class);
    target.btnCardRenew = Utils.findRequiredViewAsType(source, R.id.btnCardRenew, "field 'btnCardRenew'", Button.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rlCancel, "field 'rlCancel'", RelativeLayout.class);
    target.IvPopTop = Utils.findRequiredViewAsType(source, R.id.IvPopTop, "field 'IvPopTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberRechargePop.ViewHolder target = this.target;
    // unbind succeeds only once; afterwards target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvCardGoods = null;
    target.tvSup = null;
    target.tvSurplus = null;
    target.tvValidity = null;
    target.btnSureCard = null;
    target.btnCardRenew = null;
    target.rlCancel = null;
    target.IvPopTop = null;
  }
}
