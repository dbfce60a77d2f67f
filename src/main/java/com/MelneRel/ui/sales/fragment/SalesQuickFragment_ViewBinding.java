/*
 * Finds the quick-sale keypad in the inflated layout and assigns it to
 * SalesQuickFragment.keyboardSalesQuick. unbind nulls that field and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.MelneRel.ui.sales.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.KeyboardView;

public class SalesQuickFragment_ViewBinding implements Unbinder {
  private SalesQuickFragment target;

  @UiThread
  public SalesQuickFragment_ViewBinding(SalesQuickFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a KeyboardView.
    target.keyboardSalesQuick = Utils.findRequiredViewAsType(source, R.id.keyboardSalesQuick, "field 'keyboardSalesQuick'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesQuickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardSalesQuick = null;
  }
}
