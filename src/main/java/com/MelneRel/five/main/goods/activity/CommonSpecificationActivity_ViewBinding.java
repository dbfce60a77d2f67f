/*
 * Connects CommonSpecificationActivity to its layout. The constructor fills the activity's
 * rvSkuList, tvSkuSave and tv_common_Guanli fields and sends taps on tvSkuSave and ImgTopLeft to
 * onViewClicked. unbind may run once; it clears those fields and detaches both listeners.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds CommonSpecificationActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class CommonSpecificationActivity_ViewBinding implements Unbinder {
  private CommonSpecificationActivity target;

  /**
   * Raw views whose listeners unbind removes.
   */
  private View view_ImgTopLeft;
  private View view_tvSkuSave;

  public CommonSpecificationActivity_ViewBinding(CommonSpecificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonSpecificationActivity_ViewBinding(final CommonSpecificationActivity target, View source) {
    this.target = target;

    View view;
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    // tvSkuSave is both a field and a click target. The raw view is found once, cast to TextView
    // for the activity, and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "field 'tvSkuSave' and method 'onViewClicked'");
    // castView throws if the layout's view under this id is not a TextView.
    target.tvSkuSave = Utils.castView(view, R.id.tvSkuSave, "field 'tvSkuSave'", TextView.class);
    view_tvSkuSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_common_Guanli = Utils.findRequiredViewAsType(source, R.id.tv_common_Guanli, "field 'tv_common_Guanli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    view_ImgTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSpecificationActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of working on an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.tvSkuSave = null;
    target.tv_common_Guanli = null;
    view_ImgTopLeft.setOnClickListener(null);
    view_ImgTopLeft = null;
    view_tvSkuSave.setOnClickListener(null);
    view_tvSkuSave = null;
  }
}
