/*
 * Ties StaffJobActivity to its layout. The constructor fills the title, add button and job list
 * fields by id and wires the add and back buttons to onViewClicked, which must branch on the
 * view's id. unbind() clears those fields and listeners and may be called only once.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds StaffJobActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StaffJobActivity_ViewBinding implements Unbinder {
  private StaffJobActivity target;

  private View view_ivShopAssistantJobAdd;
  private View view_ivShopAssistantJobBack;

  /**
   * The decor view is the search root, so the activity's layout must already be set.
   */
  public StaffJobActivity_ViewBinding(StaffJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffJobActivity_ViewBinding(final StaffJobActivity target, View source) {
    this.target = target;

    View view;
    target.tvShopAssistantJobTitle = Utils.findRequiredViewAsType(source, R.id.tvShopAssistantJobTitle, "field 'tvShopAssistantJobTitle'", TextView.class);
    // The add button is both stored and made clickable, so a single lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.ivShopAssistantJobAdd, "field 'ivShopAssistantJobAdd' and method 'onViewClicked'");
    target.ivShopAssistantJobAdd = Utils.castView(view, R.id.ivShopAssistantJobAdd, "field 'ivShopAssistantJobAdd'", ImageView.class);
    view_ivShopAssistantJobAdd = view;
    // The debounced listener keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvShopAssistantJob = Utils.findRequiredViewAsType(source, R.id.lvShopAssistantJob, "field 'lvShopAssistantJob'", ListView.class);
    // The back button has no activity field; its view is kept only so that its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.ivShopAssistantJobBack, "method 'onViewClicked'");
    view_ivShopAssistantJobBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffJobActivity target = this.target;
    // Calling unbind() again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopAssistantJobTitle = null;
    target.ivShopAssistantJobAdd = null;
    target.lvShopAssistantJob = null;
    // Listeners are detached because each one captures target and would otherwise keep the
    // activity reachable.
    view_ivShopAssistantJobAdd.setOnClickListener(null);
    view_ivShopAssistantJobAdd = null;
    view_ivShopAssistantJobBack.setOnClickListener(null);
    view_ivShopAssistantJobBack = null;
  }
}
