/*
 * Looks up the camera view and the purchase label in the fragment's layout and stores them in its
 * fields. There are no click bindings, so unbind only checks that it has not already run and nulls
 * the two fields.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.cjt2325.cameralibrary.JCameraView;

/**
 * Binds PhotoFragment's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or belongs to a view of another type.
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
    target.tv_photo_purchase = Utils.findRequiredViewAsType(source, R.id.tv_photo_purchase, "field 'tv_photo_purchase'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
    target.tv_photo_purchase = null;
  }
}
