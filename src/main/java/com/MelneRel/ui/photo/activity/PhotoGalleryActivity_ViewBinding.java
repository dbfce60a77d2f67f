/*
 * Binds three views of PhotoGalleryActivity by id into its fields when constructed, and clears
 * them again in unbind. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package com.MelneRel.ui.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.zoom.ViewPagerFixed;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity target;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target, View source) {
    this.target = target;

    target.back_bt = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'back_bt'", TextView.class);
    target.del_bt = Utils.findRequiredViewAsType(source, R.id.gallery_del, "field 'del_bt'", Button.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.gallery01, "field 'pager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back_bt = null;
    target.del_bt = null;
    target.pager = null;
  }
}
