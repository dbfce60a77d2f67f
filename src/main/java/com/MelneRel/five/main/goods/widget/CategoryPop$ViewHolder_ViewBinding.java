/*
 * Binds the eight view fields of CategoryPop.ViewHolder to views found under a given root, and
 * clears them again on unbind. The constructor looks up each id below source and assigns the typed
 * view to the matching field. unbind nulls the same fields and works only once per instance.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class CategoryPop$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks this binding as already
   * cleared.
   */
  private CategoryPop.ViewHolder target;

  public CategoryPop$ViewHolder_ViewBinding(CategoryPop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source, so source must be the inflated popup root. The quoted
    // text names the field in the exception ButterKnife raises when the id is absent or its view
    // has a different type.
    target.rlLarge = Utils.findRequiredViewAsType(source, R.id.rlLarge, "field 'rlLarge'", ListView.class);
    target.rvSub = Utils.findRequiredViewAsType(source, R.id.rvSub, "field 'rvSub'", RecyclerView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.rlEditCate = Utils.findRequiredViewAsType(source, R.id.rlEditCate, "field 'rlEditCate'", RelativeLayout.class);
    target.rlAddSubCategory = Utils.findRequiredViewAsType(source, R.id.rlAddSubCategory, "field 'rlAddSubCategory'", RelativeLayout.class);
    target.tv_category_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_category_fenlei, "field 'tv_category_fenlei'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.tvAddSubCategory = Utils.findRequiredViewAsType(source, R.id.tvAddSubCategory, "field 'tvAddSubCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryPop.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLarge = null;
    target.rvSub = null;
    target.rlRight = null;
    target.rlEditCate = null;
    target.rlAddSubCategory = null;
    target.tv_category_fenlei = null;
    target.edit = null;
    target.tvAddSubCategory = null;
  }
}
