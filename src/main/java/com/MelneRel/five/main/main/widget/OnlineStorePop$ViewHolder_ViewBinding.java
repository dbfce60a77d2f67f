/*
 * Binds the nine views of the online-store popup's ViewHolder to their layout ids, and clears them
 * again later. The constructor looks up each id in the source view and stores the view on the
 * holder. unbind reverses this exactly once: it nulls the same fields so the holder no longer
 * refers to the views.
 */
package com.MelneRel.five.main.main.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;

public class OnlineStorePop$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private OnlineStorePop.ViewHolder target;

  public OnlineStorePop$ViewHolder_ViewBinding(OnlineStorePop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or its
    // view is not of the given class.
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    target.rlLable = Utils.findRequiredViewAsType(source, R.id.rlLable, "field 'rlLable'", RelativeLayout.class);
    target.MeTitle = Utils.findRequiredViewAsType(source, R.id.MeTitle, "field 'MeTitle'", MyClearEditText.class);
    target.MeContent = Utils.findRequiredViewAsType(source, R.id.MeContent, "field 'MeContent'", MyClearEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineStorePop.ViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDismiss = null;
    target.noScrollgridview = null;
    target.rlLable = null;
    target.MeTitle = null;
    target.MeContent = null;
    target.btnSend = null;
    target.tvTag = null;
    target.txtTitle = null;
    target.rvCoupon = null;
  }
}
