/*
 * Binds the cancel, confirm and two language TextViews of the language popup into
 * ChangeLanguagePopup.ViewHolder and nulls them on unbind. The constructor throws if any id is
 * missing or has another view class, and unbind throws on a second call.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ChangeLanguagePopup$ViewHolder_ViewBinding implements Unbinder {
  private ChangeLanguagePopup.ViewHolder target;

  @UiThread
  public ChangeLanguagePopup$ViewHolder_ViewBinding(ChangeLanguagePopup.ViewHolder target,
      View source) {
    this.target = target;

    target.ttCancle = Utils.findRequiredViewAsType(source, R.id.ttCancle, "field 'ttCancle'", TextView.class);
    target.ttSure = Utils.findRequiredViewAsType(source, R.id.ttSure, "field 'ttSure'", TextView.class);
    target.ttChina = Utils.findRequiredViewAsType(source, R.id.ttChina, "field 'ttChina'", TextView.class);
    target.ttEnglish = Utils.findRequiredViewAsType(source, R.id.ttEnglish, "field 'ttEnglish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguagePopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail before it touches the holder.
    this.target = null;

    target.ttCancle = null;
    target.ttSure = null;
    target.ttChina = null;
    target.ttEnglish = null;
  }
}
