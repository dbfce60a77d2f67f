/*
 * Binds six views of PhotoGalleryActivity, looking each one up by id under a root view and writing
 * it into the activity's fields. unbind nulls those fields and can succeed only once per binding.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.zoom.ViewPagerFixed;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity target;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.send_bt = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'send_bt'", TextView.class);
    target.back_bt = Utils.findRequiredViewAsType(source, R.id.gallery_back, "field 'back_bt'", Button.class);
    target.del_bt = Utils.findRequiredViewAsType(source, R.id.gallery_del, "field 'del_bt'", Button.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.gallery01, "field 'pager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    // A second unbind call throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_bt = null;
    target.back_bt = null;
    target.del_bt = null;
    target.headview = null;
    target.bottomLayout = null;
    target.pager = null;
  }
}
