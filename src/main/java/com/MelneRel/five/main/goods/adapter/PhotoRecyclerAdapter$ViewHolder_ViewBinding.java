/*
 * Fills the three view fields of PhotoRecyclerAdapter.ViewHolder by id from the row view, and
 * nulls them again on unbind.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class PhotoRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoRecyclerAdapter.ViewHolder target;

  public PhotoRecyclerAdapter$ViewHolder_ViewBinding(PhotoRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted field name is used in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_grida_image, "field 'image'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
  }

  @Override
  public void unbind() {
    PhotoRecyclerAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rlPhoto = null;
    target.cbxItemMemberListSelect = null;
  }
}
