/*
 * ButterKnife binding for GoodsAddV2Activity: the constructor finds the grid by id in the given
 * view, or in the window's decor view by default, and assigns it to the activity field. unbind
 * clears that field and the stored target, so a second call throws.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class GoodsAddV2Activity_ViewBinding implements Unbinder {
  private GoodsAddV2Activity target;

  public GoodsAddV2Activity_ViewBinding(GoodsAddV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAddV2Activity_ViewBinding(GoodsAddV2Activity target, View source) {
    this.target = target;

    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    GoodsAddV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollgridview = null;
  }
}
