/*
 * Fills the four view fields of VerifyCodePopup.ViewHolder from the given root view by resource
 * id, and clears them again on unbind. Each lookup is required, so a layout that lacks one of the
 * ids, or holds a view of another type there, fails at construction rather than later when a field
 * is used.
 */
package com.MelneRel.five.main.staff.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.VerificationCodeInput;

public class VerifyCodePopup$ViewHolder_ViewBinding implements Unbinder {
  private VerifyCodePopup.ViewHolder target;

  public VerifyCodePopup$ViewHolder_ViewBinding(VerifyCodePopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopVerifyCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodeTitle, "field 'tvPopVerifyCodeTitle'", TextView.class);
    target.tvPopVerifyCodePhone = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodePhone, "field 'tvPopVerifyCodePhone'", TextView.class);
    target.tvPopVerifyCodeSend = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodeSend, "field 'tvPopVerifyCodeSend'", TextView.class);
    target.vciPopVerifyCode = Utils.findRequiredViewAsType(source, R.id.vciPopVerifyCode, "field 'vciPopVerifyCode'", VerificationCodeInput.class);
  }

  @Override
  public void unbind() {
    VerifyCodePopup.ViewHolder target = this.target;
    // unbind may run only once; the stored target is nulled before the fields are cleared, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopVerifyCodeTitle = null;
    target.tvPopVerifyCodePhone = null;
    target.tvPopVerifyCodeSend = null;
    target.vciPopVerifyCode = null;
  }
}
