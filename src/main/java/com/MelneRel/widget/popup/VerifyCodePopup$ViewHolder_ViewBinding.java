/*
 * Binds the four views of a VerifyCodePopup.ViewHolder from a root view and clears them again. The
 * constructor looks up each ID in the source view and casts it to the field's type. unbind nulls
 * the holder's fields and drops its own reference, so it can succeed only once per binding.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.VerificationCodeInput;

public class VerifyCodePopup$ViewHolder_ViewBinding implements Unbinder {
  private VerifyCodePopup.ViewHolder target;

  @UiThread
  public VerifyCodePopup$ViewHolder_ViewBinding(VerifyCodePopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopVerifyCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodeTitle, "field 'tvPopVerifyCodeTitle'", TextView.class);
    target.tvPopVerifyCodePhone = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodePhone, "field 'tvPopVerifyCodePhone'", TextView.class);
    target.tvPopVerifyCodeSend = Utils.findRequiredViewAsType(source, R.id.tvPopVerifyCodeSend, "field 'tvPopVerifyCodeSend'", TextView.class);
    target.vciPopVerifyCode = Utils.findRequiredViewAsType(source, R.id.vciPopVerifyCode, "field 'vciPopVerifyCode'", VerificationCodeInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodePopup.ViewHolder target = this.target;
    // A second unbind call finds the reference already null and fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopVerifyCodeTitle = null;
    target.tvPopVerifyCodePhone = null;
    target.tvPopVerifyCodeSend = null;
    target.vciPopVerifyCode = null;
  }
}
