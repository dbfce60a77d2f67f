/*
 * Connects SkuAddColorFragment's annotated fields to views in the inflated layout and sends clicks
 * on the two add labels and the confirm button to onViewClicked. The constructor looks up each
 * view by id and fails if one is missing or has the wrong type. It keeps the three clickable views
 * so unbind can detach their listeners. unbind nulls every bound field, and a second call throws
 * IllegalStateException.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class SkuAddColorFragment_ViewBinding implements Unbinder {
  private SkuAddColorFragment target;

  /**
   * The three clickable views are kept only so unbind can clear their listeners.
   */
  private View view7f0909fc;

  private View view7f090a00;

  private View view7f090194;

  @UiThread
  public SkuAddColorFragment_ViewBinding(final SkuAddColorFragment target, View source) {
    this.target = target;

    View view;
    target.gvColor = Utils.findRequiredViewAsType(source, R.id.gvColor, "field 'gvColor'", MyGridView.class);
    target.gvSize = Utils.findRequiredViewAsType(source, R.id.gvSize, "field 'gvSize'", MyGridView.class);
    target.tvColorSize = Utils.findRequiredViewAsType(source, R.id.tvColorSize, "field 'tvColorSize'", TextView.class);
    // The view is fetched untyped first because it is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.tvAddColor, "field 'tvAddColor' and method 'onViewClicked'");
    target.tvAddColor = Utils.castView(view, R.id.tvAddColor, "field 'tvAddColor'", TextView.class);
    view7f0909fc = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked, which
    // is shared by all three views and switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSize, "field 'tvAddSize' and method 'onViewClicked'");
    target.tvAddSize = Utils.castView(view, R.id.tvAddSize, "field 'tvAddSize'", TextView.class);
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddColor = Utils.findRequiredViewAsType(source, R.id.rlAddColor, "field 'rlAddColor'", RelativeLayout.class);
    target.rlAddSize = Utils.findRequiredViewAsType(source, R.id.rlAddSize, "field 'rlAddSize'", RelativeLayout.class);
    target.txt_dis = Utils.findRequiredViewAsType(source, R.id.txt_dis, "field 'txt_dis'", TextView.class);
    target.tvAddSizeTitle = Utils.findRequiredViewAsType(source, R.id.tvAddSizeTitle, "field 'tvAddSizeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddColorFragment target = this.target;
    // target doubles as the bound flag: it is nulled here, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvColor = null;
    target.gvSize = null;
    target.tvColorSize = null;
    target.tvAddColor = null;
    target.tvAddSize = null;
    target.scrollview = null;
    target.btnSure = null;
    target.rlAddColor = null;
    target.rlAddSize = null;
    target.txt_dis = null;
    target.tvAddSizeTitle = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click callbacks.
    view7f0909fc.setOnClickListener(null);
    view7f0909fc = null;
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
