/*
 * Binds the tip text and the two buttons of LoginExpiredPopup.ViewHolder from the popup view, and
 * unbind nulls them again. ButterKnife.bind in the holder's constructor reaches this class by its
 * name.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class LoginExpiredPopup$ViewHolder_ViewBinding implements Unbinder {
  private LoginExpiredPopup.ViewHolder target;

  @UiThread
  public LoginExpiredPopup$ViewHolder_ViewBinding(LoginExpiredPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the view must define
    // all three.
    target.tvLoginExpiredTips = Utils.findRequiredViewAsType(source, R.id.tvLoginExpiredTips, "field 'tvLoginExpiredTips'", TextView.class);
    target.btnLoginExpiredQuit = Utils.findRequiredViewAsType(source, R.id.btnLoginExpiredQuit, "field 'btnLoginExpiredQuit'", Button.class);
    target.btnLoginExpiredRedo = Utils.findRequiredViewAsType(source, R.id.btnLoginExpiredRedo, "field 'btnLoginExpiredRedo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginExpiredPopup.ViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginExpiredTips = null;
    target.btnLoginExpiredQuit = null;
    target.btnLoginExpiredRedo = null;
  }
}
