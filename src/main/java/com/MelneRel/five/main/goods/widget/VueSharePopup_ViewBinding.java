/*
 * Finds tv_vue_pop_share in a source view and assigns it to the popup's field; unbind clears that
 * field.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class VueSharePopup_ViewBinding implements Unbinder {
  private VueSharePopup target;

  public VueSharePopup_ViewBinding(VueSharePopup target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tv_vue_pop_share = Utils.findRequiredViewAsType(source, R.id.tv_vue_pop_share, "field 'tv_vue_pop_share'", TextView.class);
  }

  @Override
  public void unbind() {
    VueSharePopup target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vue_pop_share = null;
  }
}
