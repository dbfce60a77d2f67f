/*
 * Looks up six views of a GalleryActivity by id and stores them in the activity's fields, then
 * sets those fields back to null on unbind. The fields are assigned as soon as the object is
 * built, so the activity's content view must already be set, and unbind may run only once per
 * binding.
 */
package com.AlriTec.MelneRel.app;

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

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws when the id is absent or the view has another type,
    // and the quoted field name appears in that error.
    target.send_bt = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'send_bt'", TextView.class);
    target.back_bt = Utils.findRequiredViewAsType(source, R.id.gallery_back, "field 'back_bt'", Button.class);
    target.del_bt = Utils.findRequiredViewAsType(source, R.id.gallery_del, "field 'del_bt'", Button.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field \'bottomLayout\'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.gallery01, "field 'pager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's view fields are
    // released.
    GalleryActivity target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_bt = null;
    target.back_bt = null;
    target.del_bt = null;
    target.headview = null;
    target.bottomLayout=null;
    target.pager = null;
  }
}
