/*
 * Binds the two views PopGoodsSub.ViewHolder uses, the category list and the dismiss area, from
 * the popup's view tree, and nulls them on unbind, which may run only once before it throws.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopGoodsSub$ViewHolder_ViewBinding implements Unbinder {
  private PopGoodsSub.ViewHolder target;

  public PopGoodsSub$ViewHolder_ViewBinding(PopGoodsSub.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing, and the first also throws if the view is not a
    // RecyclerView.
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
  }

  @Override
  public void unbind() {
    PopGoodsSub.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubCategory = null;
    target.viewPopDismiss = null;
  }
}
