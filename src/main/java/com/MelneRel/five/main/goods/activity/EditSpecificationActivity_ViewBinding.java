/*
 * Connects EditSpecificationActivity to its layout. It fills rvSkuAttribute, tvSkuSave and
 * tv_edit_spec on the activity and forwards taps on tvSkuSave and ImgTopLeft to the activity's
 * onViewClicked. unbind can run only once and reverses every step.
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
 * Binds EditSpecificationActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class EditSpecificationActivity_ViewBinding implements Unbinder {
  private EditSpecificationActivity target;

  private View view_ImgTopLeft;
  private View view_tvSkuSave;

  public EditSpecificationActivity_ViewBinding(EditSpecificationActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  public EditSpecificationActivity_ViewBinding(final EditSpecificationActivity target, View source) {
    this.target = target;

    View view;
    target.rvSkuAttribute = Utils.findRequiredViewAsType(source, R.id.rvSkuAttribute, "field 'rvSkuAttribute'", RecyclerView.class);
    // One lookup serves both the typed tvSkuSave field and the click listener, so the same view
    // object ends up on the activity and in view_tvSkuSave.
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "field 'tvSkuSave' and method 'onViewClicked'");
    target.tvSkuSave = Utils.castView(view, R.id.tvSkuSave, "field 'tvSkuSave'", TextView.class);
    view_tvSkuSave = view;
    // The debouncing listener ignores further taps until the current one has been dispatched. This
    // keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_edit_spec = Utils.findRequiredViewAsType(source, R.id.tv_edit_spec, "field 'tv_edit_spec'", TextView.class);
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
    EditSpecificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuAttribute = null;
    target.tvSkuSave = null;
    target.tv_edit_spec = null;
    view_ImgTopLeft.setOnClickListener(null);
    view_ImgTopLeft = null;
    view_tvSkuSave.setOnClickListener(null);
    view_tvSkuSave = null;
  }
}
