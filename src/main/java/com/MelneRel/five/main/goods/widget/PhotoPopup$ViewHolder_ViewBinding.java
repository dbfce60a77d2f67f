/*
 * Looks up the confirm text view and the MvPhoto grid that PhotoPopup.ViewHolder declares and
 * stores them in its fields, then nulls them on unbind. The constructor runs first, and unbind
 * works only once.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoPopup$ViewHolder_ViewBinding implements Unbinder {
  private PhotoPopup.ViewHolder target;

  public PhotoPopup$ViewHolder_ViewBinding(PhotoPopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopSalesPromotionsSure = Utils.findRequiredViewAsType(source, R.id.tvPopSalesPromotionsSure, "field 'tvPopSalesPromotionsSure'", TextView.class);
    // Required lookup: a missing id or a non-RecyclerView throws, naming MvPhoto in the message.
    target.MvPhoto = Utils.findRequiredViewAsType(source, R.id.MvPhoto, "field 'MvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoPopup.ViewHolder target = this.target;
    // Reached on a second unbind, after the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopSalesPromotionsSure = null;
    target.MvPhoto = null;
  }
}
