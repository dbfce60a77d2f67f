/*
 * Connects a WeixinCardPreviewActivity to its layout. Six views are looked up by id and stored in
 * the activity's fields, and the cancel and share views get debouncing click listeners that
 * forward to onViewClicked. Those two views are also held in viewSource and viewSource2 so that
 * unbind can detach the listeners. unbind then nulls every bound field and throws if it is called
 * a second time.
 */
package com.AlriTec.weixinCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

  private View viewSource;

  private View viewSource2;

  @UiThread
  public WeixinCardPreviewActivity_ViewBinding(WeixinCardPreviewActivity target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinCardPreviewActivity_ViewBinding(final WeixinCardPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, and the string names the field and
    // handler in the error.
    view = Utils.findRequiredView(source, R.id.view_cancle, "field 'viewCancle' and method 'onViewClicked'");
    target.viewCancle = Utils.castView(view, R.id.view_cancle, "field 'viewCancle'", TextView.class);
    viewSource = view;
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
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinCardPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCancle = null;
    target.RoundImgBack = null;
    target.ImgType = null;
    target.TxtStoreName = null;
    target.TxtTitle = null;
    target.tvShare = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
