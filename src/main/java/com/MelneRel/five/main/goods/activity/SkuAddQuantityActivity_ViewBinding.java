/*
 * Binds SkuAddQuantityActivity's list, empty-state layout and unit text view, and forwards clicks
 * on the unit view, top-left image, setting and save views to onViewClicked. tvSkuUnit is the only
 * view that is both an activity field and a click target, so it is looked up once and used for
 * both roles.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds SkuAddQuantityActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class SkuAddQuantityActivity_ViewBinding implements Unbinder {
  private SkuAddQuantityActivity target;

  private View view_ImgTopLeft;
  private View view_tvSkuUnit;
  private View view_tvSkuSetting;
  private View view_tvSkuSave;

  public SkuAddQuantityActivity_ViewBinding(SkuAddQuantityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkuAddQuantityActivity_ViewBinding(final SkuAddQuantityActivity target, View source) {
    this.target = target;

    View view;
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.llSkuListEmpty = Utils.findRequiredViewAsType(source, R.id.llSkuListEmpty, "field 'llSkuListEmpty'", LinearLayout.class);
    // One lookup serves both roles. The description names the field and the method so that a
    // missing id is reported against both uses.
    view = Utils.findRequiredView(source, R.id.tvSkuUnit, "field 'tvSkuUnit' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView and throws IllegalStateException
    // naming the field if not. The untyped reference is still the one that gets the listener.
    target.tvSkuUnit = Utils.castView(view, R.id.tvSkuUnit, "field 'tvSkuUnit'", TextView.class);
    // Kept apart from target.tvSkuUnit because unbind nulls that activity field first and still
    // needs the view afterwards to detach its listener.
    view_tvSkuUnit = view;
    // The debounced listener captures target, so the activity stays reachable from this view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    view_ImgTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSetting, "method 'onViewClicked'");
    view_tvSkuSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "method 'onViewClicked'");
    view_tvSkuSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkuAddQuantityActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.llSkuListEmpty = null;
    target.tvSkuUnit = null;
    view_ImgTopLeft.setOnClickListener(null);
    view_ImgTopLeft = null;
    // Uses this binding's own reference, since target.tvSkuUnit was already nulled a few steps
    // earlier.
    view_tvSkuUnit.setOnClickListener(null);
    view_tvSkuUnit = null;
    view_tvSkuSetting.setOnClickListener(null);
    view_tvSkuSetting = null;
    view_tvSkuSave.setOnClickListener(null);
    view_tvSkuSave = null;
  }
}
