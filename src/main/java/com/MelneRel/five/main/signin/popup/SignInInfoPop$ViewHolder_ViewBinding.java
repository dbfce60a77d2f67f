/*
 * Connects SignInInfoPop.ViewHolder fields to the views of an inflated popup and later releases
 * them. The constructor looks up each id in the source view and writes the typed view straight
 * into the holder's package-visible field. unbind clears those fields so the holder stops
 * referencing the views, and it may succeed only once per binding.
 */
package com.MelneRel.five.main.signin.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SignInInfoPop$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks this binding as already released.
   */
  private SignInInfoPop.ViewHolder target;

  public SignInInfoPop$ViewHolder_ViewBinding(SignInInfoPop.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted field name goes into that error, so a layout change fails here at construction
    // rather than as a later null.
    target.rlPopSignInInfoTop = Utils.findRequiredViewAsType(source, R.id.rlPopSignInInfoTop, "field 'rlPopSignInInfoTop'", RelativeLayout.class);
    target.llPopSignInInfoBottom = Utils.findRequiredViewAsType(source, R.id.llPopSignInInfoBottom, "field 'llPopSignInInfoBottom'", LinearLayout.class);
    target.tvPopSignInInfoSerialDay = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoSerialDay, "field 'tvPopSignInInfoSerialDay'", TextView.class);
    target.tvPopSignInInfoPrizeUnit1 = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoPrizeUnit1, "field 'tvPopSignInInfoPrizeUnit1'", TextView.class);
    target.tvPopSignInInfoPrizeNumber = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoPrizeNumber, "field 'tvPopSignInInfoPrizeNumber'", TextView.class);
    target.tvPopSignInInfoPrizeUnit = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoPrizeUnit, "field 'tvPopSignInInfoPrizeUnit'", TextView.class);
    target.tvPopSignInInfoPrizeName = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoPrizeName, "field 'tvPopSignInInfoPrizeName'", TextView.class);
    target.tvPopSignInInfoPrizeRule = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoPrizeRule, "field 'tvPopSignInInfoPrizeRule'", TextView.class);
    target.tvPopSignInInfoDailyQuotes = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoDailyQuotes, "field 'tvPopSignInInfoDailyQuotes'", TextView.class);
    target.tvPopSignInInfoOpen = Utils.findRequiredViewAsType(source, R.id.tvPopSignInInfoOpen, "field 'tvPopSignInInfoOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInInfoPop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above instead of silently
    // repeating the work.
    this.target = null;

    target.rlPopSignInInfoTop = null;
    target.llPopSignInInfoBottom = null;
    target.tvPopSignInInfoSerialDay = null;
    target.tvPopSignInInfoPrizeUnit1 = null;
    target.tvPopSignInInfoPrizeNumber = null;
    target.tvPopSignInInfoPrizeUnit = null;
    target.tvPopSignInInfoPrizeName = null;
    target.tvPopSignInInfoPrizeRule = null;
    target.tvPopSignInInfoDailyQuotes = null;
    target.tvPopSignInInfoOpen = null;
  }
}
