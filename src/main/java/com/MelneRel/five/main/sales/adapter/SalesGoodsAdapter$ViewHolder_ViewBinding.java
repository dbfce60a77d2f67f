/*
 * Connects the nine view fields of SalesGoodsAdapter.ViewHolder to views found under the row's
 * root, and later disconnects them. The constructor runs when ButterKnife.bind is called from the
 * holder's constructor. unbind nulls the same fields and may run only once.
 */
package com.MelneRel.five.main.sales.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * Fills each view field of a SalesGoodsAdapter row holder by id. Every lookup is required, so a
 * missing id or a view of another type throws while the holder is being built.
 */
public class SalesGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder to clear. It is null after unbind.
   */
  private SalesGoodsAdapter.ViewHolder target;

  /**
   * Binding touches views and belongs on the UI thread.
   */
  @UiThread
  public SalesGoodsAdapter$ViewHolder_ViewBinding(SalesGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivPicture must be the app's ImageType view, and tvPrice and tvNumber must be
    // ParfoisDecimalTextView, because the adapter calls setDecimalValue on those two.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageType.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ParfoisDecimalTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llAddSubtract = Utils.findRequiredViewAsType(source, R.id.llAddSubtract, "field 'llAddSubtract'", LinearLayout.class);
    target.ivSubtract = Utils.findRequiredViewAsType(source, R.id.ivSubtract, "field 'ivSubtract'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", ParfoisDecimalTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesGoodsAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly rather than passing silently. Clearing target first makes any
    // later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder reads these fields in convert, so a holder must not be bound to a row once they
    // are nulled here.
    target.ivPicture = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.ivArrow = null;
    target.llAddSubtract = null;
    target.ivSubtract = null;
    target.tvNumber = null;
    target.ivAdd = null;
  }
}
