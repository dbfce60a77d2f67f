/*
 * Generated view binding for the popup's ViewHolder. The constructor looks up each required view
 * in the inflated popup layout by resource id, casts it to the field's type and stores it on the
 * holder. unbind later clears every one of those references so the holder no longer keeps the
 * views alive. It must run once, after the constructor.
 */
package com.MelneRel.five.main.serviceRecord.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;

/**
 * The target is held only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class PopServiceRecord$ViewHolder_ViewBinding implements Unbinder {
  private PopServiceRecord.ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is absent from source or the view
   * has the wrong type, so layout and holder must stay in step.
   */
  public PopServiceRecord$ViewHolder_ViewBinding(PopServiceRecord.ViewHolder target, View source) {
    this.target = target;

    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    target.rlLable = Utils.findRequiredViewAsType(source, R.id.rlLable, "field 'rlLable'", RelativeLayout.class);
    target.MeTitle = Utils.findRequiredViewAsType(source, R.id.MeTitle, "field 'MeTitle'", MyClearEditText.class);
    target.MeContent = Utils.findRequiredViewAsType(source, R.id.MeContent, "field 'MeContent'", MyClearEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ttT = Utils.findRequiredViewAsType(source, R.id.ttT, "field 'ttT'", TextView.class);
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.ttContent, "field 'ttContent'", TextView.class);
    target.ttPicture = Utils.findRequiredViewAsType(source, R.id.ttPicture, "field 'ttPicture'", TextView.class);
    target.tv_Service_Lable = Utils.findRequiredViewAsType(source, R.id.tv_Service_Lable, "field 'tv_Service_Lable'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call hits the null check and throws rather than running twice.
    PopServiceRecord.ViewHolder target = this.target;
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
    target.ttT = null;
    target.ttContent = null;
    target.ttPicture = null;
    target.tv_Service_Lable = null;
    target.rvCoupon = null;
    target.ivCancel = null;
  }
}
