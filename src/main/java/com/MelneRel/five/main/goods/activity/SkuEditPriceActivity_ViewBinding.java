/*
 * Binds SkuEditPriceActivity's list and empty-state layout into the activity and forwards clicks
 * from three views to its onViewClicked. All lookups and listener registrations happen in the
 * constructor. unbind clears the activity's two fields, detaches the three listeners and drops
 * this object's view references. It is valid once, and a repeat call throws.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuEditPriceActivity_ViewBinding implements Unbinder {
  private SkuEditPriceActivity target;

  private View imgTopLeftView;

  private View tvSkuSaveView;

  private View tvSkuSettingView;

  public SkuEditPriceActivity_ViewBinding(SkuEditPriceActivity target) {
    // Binding against the decor view needs the activity's content already inflated, otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SkuEditPriceActivity_ViewBinding(final SkuEditPriceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a type other than RecyclerView or LinearLayout throws IllegalStateException
    // with the field named in the message.
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.llSkuListEmpty = Utils.findRequiredViewAsType(source, R.id.llSkuListEmpty, "field 'llSkuListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeftView = view;
    // The three click targets share onViewClicked, so that method must branch on the view passed
    // in. The debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "method 'onViewClicked'");
    tvSkuSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSetting, "method 'onViewClicked'");
    tvSkuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SkuEditPriceActivity target = this.target;
    // Nulling target below makes a second unbind fail here, before it can touch the already-null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.llSkuListEmpty = null;

    // Each listener holds the activity through its captured target, so it is removed before its
    // view reference is dropped.
    imgTopLeftView.setOnClickListener(null);
    imgTopLeftView = null;
    tvSkuSaveView.setOnClickListener(null);
    tvSkuSaveView = null;
    tvSkuSettingView.setOnClickListener(null);
    tvSkuSettingView = null;
  }
}
