/*
 * Connects WeixinCodeActivity to its layout. The view_cancle image, stored as viewCancle, and the
 * btnDown button are looked up in the source view and stored in the activity. Both send taps to
 * onViewClicked(View), which tells them apart by id. unbind reverses all of this and may run only
 * once.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds WeixinCodeActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class WeixinCodeActivity_ViewBinding implements Unbinder {
  private WeixinCodeActivity target;

  private View view_view_cancle;
  private View view_btnDown;

  public WeixinCodeActivity_ViewBinding(WeixinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeixinCodeActivity_ViewBinding(final WeixinCodeActivity target, View source) {
    this.target = target;

    View view;
    // The id and the field have different names; the description string names the field, so a
    // missing-view error points to it.
    view = Utils.findRequiredView(source, R.id.view_cancle, "field 'viewCancle' and method 'onViewClicked'");
    target.viewCancle = Utils.castView(view, R.id.view_cancle, "field 'viewCancle'", ImageView.class);
    view_view_cancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", Button.class);
    view_btnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeixinCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCancle = null;
    target.btnDown = null;
    view_view_cancle.setOnClickListener(null);
    view_view_cancle = null;
    view_btnDown.setOnClickListener(null);
    view_btnDown = null;
  }
}
