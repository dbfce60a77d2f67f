/*
 * Connects SettingLanguageActivity's annotated fields and its click handler to views, using
 * ButterKnife's helpers. The constructor looks up rv_language_list, tvLanguage and ImgTopLeft, and
 * fails with a message naming the field if any of them is missing. Clicks on ImgTopLeft are routed
 * to onViewClicked through a debouncing listener. unbind clears these references and the listener,
 * and may run only once.
 */
package com.MelneRel.five.language;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SettingLanguageActivity_ViewBinding implements Unbinder {
  private SettingLanguageActivity target;

  private View imgTopLeft;

  public SettingLanguageActivity_ViewBinding(SettingLanguageActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingLanguageActivity_ViewBinding(final SettingLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.rvLanguageList = Utils.findRequiredViewAsType(source, R.id.rv_language_list, "field 'rvLanguageList'", RecyclerView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingLanguageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLanguageList = null;
    target.tvLanguage = null;

    imgTopLeft.setOnClickListener(null);
    imgTopLeft = null;
  }
}
