/*
 * Binds the tip text and the two buttons of a LoginExpiredPopup.ViewHolder from a root view, and
 * nulls them on unbind. unbind may be called only once per instance.
 */
package com.MelneRel.five.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class LoginExpiredPopup$ViewHolder_ViewBinding implements Unbinder {
  private LoginExpiredPopup.ViewHolder target;

  public LoginExpiredPopup$ViewHolder_ViewBinding(LoginExpiredPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong class. The
    // quoted text names the field in the error.
    target.tvLoginExpiredTips = Utils.findRequiredViewAsType(source, R.id.tvLoginExpiredTips, "field 'tvLoginExpiredTips'", TextView.class);
    target.btnLoginExpiredQuit = Utils.findRequiredViewAsType(source, R.id.btnLoginExpiredQuit, "field 'btnLoginExpiredQuit'", Button.class);
    target.btnLoginExpiredRedo = Utils.findRequiredViewAsType(source, R.id.btnLoginExpiredRedo, "field 'btnLoginExpiredRedo'", Button.class);
  }

  @Override
  public void unbind() {
    LoginExpiredPopup.ViewHolder target = this.target;
    // Repeating unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginExpiredTips = null;
    target.btnLoginExpiredQuit = null;
    target.btnLoginExpiredRedo = null;
  }
}
