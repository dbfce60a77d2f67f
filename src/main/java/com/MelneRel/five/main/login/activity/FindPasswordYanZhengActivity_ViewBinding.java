/*
 * Binds the tv_get_CapCode text view of FindPasswordYanZhengActivity and later releases it. The
 * one-argument constructor searches the window's decor view, and the required lookup fails if the
 * view is absent. unbind clears the field and throws if the bindings were already cleared.
 */
package com.MelneRel.five.main.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FindPasswordYanZhengActivity_ViewBinding implements Unbinder {
  private FindPasswordYanZhengActivity target;

  public FindPasswordYanZhengActivity_ViewBinding(FindPasswordYanZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordYanZhengActivity_ViewBinding(FindPasswordYanZhengActivity target, View source) {
    this.target = target;

    target.tv_get_CapCode = Utils.findRequiredViewAsType(source, R.id.tv_get_CapCode, "field 'tv_get_CapCode'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPasswordYanZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_CapCode = null;
  }
}
