/*
 * Binds the sub-category popup's holder: the grid RecyclerView by type and the dismiss area as a
 * plain View, so any view type is accepted for it. unbind clears both fields and throws when
 * called a second time.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopSalesSubCategory$ViewHolder_ViewBinding implements Unbinder {
  private PopSalesSubCategory.ViewHolder target;

  public PopSalesSubCategory$ViewHolder_ViewBinding(PopSalesSubCategory.ViewHolder target, View source) {
    this.target = target;

    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
  }

  @Override
  public void unbind() {
    PopSalesSubCategory.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubCategory = null;
    target.viewPopDismiss = null;
  }
}
