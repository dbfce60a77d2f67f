/*
 * Binds three views of PhotoGalleryActivity by id. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor searches the given view. unbind nulls the
 * fields and can run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.MelneRel.five.main.photo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.zoom.ViewPagerFixed;

/**
 * 查看放大图片
 */
public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity target;

  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or if the view found has a different type.
    target.back_bt = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'back_bt'", TextView.class);
    target.del_bt = Utils.findRequiredViewAsType(source, R.id.gallery_del, "field 'del_bt'", Button.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.gallery01, "field 'pager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_bt = null;
    target.del_bt = null;
    target.pager = null;
  }
}
