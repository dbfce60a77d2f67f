/*
 * Connects the preview activity to its layout. It finds six views by id and stores them in the
 * activity's fields. The cancel and share views are wired to `onViewClicked` through debouncing
 * listeners. `unbind` reverses this exactly once: it clears the fields, removes both listeners and
 * drops the held references.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.widget.RoundImage;

public class WeixinCardPreviewActivity_ViewBinding implements Unbinder {
  private WeixinCardPreviewActivity target;

  private View cancleView;
  private View shareView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * window.
   */
  public WeixinCardPreviewActivity_ViewBinding(WeixinCardPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeixinCardPreviewActivity_ViewBinding(
      final WeixinCardPreviewActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from `source`, this throws, and the description string becomes part of
    // the message.
    view = Utils.findRequiredView(source, R.id.view_cancle, "field 'viewCancle' and method 'onViewClicked'");
    target.viewCancle = Utils.castView(view, R.id.view_cancle, "field 'viewCancle'", TextView.class);
    // The view is kept so `unbind` can remove its click listener later.
    cancleView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RoundImgBack = Utils.findRequiredViewAsType(source, R.id.RoundImgBack, "field 'RoundImgBack'", RoundImageView.class);
    target.ImgType = Utils.findRequiredViewAsType(source, R.id.ImgType, "field 'ImgType'", RoundImage.class);
    target.TxtStoreName = Utils.findRequiredViewAsType(source, R.id.TxtStoreName, "field 'TxtStoreName'", TextView.class);
    target.TxtTitle = Utils.findRequiredViewAsType(source, R.id.TxtTitle, "field 'TxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeixinCardPreviewActivity target = this.target;
    // A second call to `unbind` fails here, because `target` was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCancle = null;
    target.RoundImgBack = null;
    target.ImgType = null;
    target.TxtStoreName = null;
    target.TxtTitle = null;
    target.tvShare = null;

    // Removing the listeners stops these views from still calling into the released activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
