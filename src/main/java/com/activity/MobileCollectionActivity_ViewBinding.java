/*
 * Binds MobileCollectionActivity's ImgCancle and BtnBuy views and routes clicks on both to its
 * onViewClicked. The constructor looks up each view in the source, casts it into the activity's
 * field and attaches a debouncing click listener. unbind later clears the fields and listeners and
 * may run only once per binding.
 */
package com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MobileCollectionActivity_ViewBinding implements Unbinder {
  private MobileCollectionActivity target;

  /**
   * Kept so unbind can detach the listener even after the activity's field is cleared.
   */
  private View viewImgCancle;

  private View viewBtnBuy;

  public MobileCollectionActivity_ViewBinding(MobileCollectionActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the content view
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MobileCollectionActivity_ViewBinding(final MobileCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.ImgCancle, "field 'ImgCancle' and method 'onViewClicked'");
    target.ImgCancle = Utils.castView(view, R.id.ImgCancle, "field 'ImgCancle'", ImageView.class);
    viewImgCancle = view;
    // The debouncing listener drops a second click that arrives right after the first, so quick
    // double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnBuy, "field 'BtnBuy' and method 'onViewClicked'");
    target.BtnBuy = Utils.castView(view, R.id.BtnBuy, "field 'BtnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail with the exception above.
    this.target = null;

    target.ImgCancle = null;
    target.BtnBuy = null;

    // Removing the listeners breaks the views' references back to the activity.
    viewImgCancle.setOnClickListener(null);
    viewImgCancle = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
