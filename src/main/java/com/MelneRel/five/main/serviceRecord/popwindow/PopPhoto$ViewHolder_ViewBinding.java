/*
 * Butter Knife binding for PopPhoto.ViewHolder: the constructor looks up the camera, photo, cancel
 * and online buttons in the popup view and assigns them to the holder, and unbind sets each of
 * them and the stored target to null.
 */
package com.MelneRel.five.main.serviceRecord.popwindow;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopPhoto$ViewHolder_ViewBinding implements Unbinder {
  private PopPhoto.ViewHolder target;

  public PopPhoto$ViewHolder_ViewBinding(PopPhoto.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or is not a Button, so the popup layout
    // must contain all four buttons.
    target.item_popupwindows_camera = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_camera, "field 'item_popupwindows_camera'", Button.class);
    target.item_popupwindows_Photo = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_Photo, "field 'item_popupwindows_Photo'", Button.class);
    target.item_popupwindows_cancel = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_cancel, "field 'item_popupwindows_cancel'", Button.class);
    target.itemOnline = Utils.findRequiredViewAsType(source, R.id.itemOnline, "field 'itemOnline'", Button.class);
  }

  @Override
  public void unbind() {
    PopPhoto.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_popupwindows_camera = null;
    target.item_popupwindows_Photo = null;
    target.item_popupwindows_cancel = null;
    target.itemOnline = null;
  }
}
