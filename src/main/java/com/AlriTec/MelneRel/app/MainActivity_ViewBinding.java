/*
 * Connects the views of a MainActivity layout to its fields and sends clicks on four frame layouts
 * to target.onViewClicked; unbind then undoes all of this. The constructor looks up each id under
 * source and fails if a required view is absent or has the wrong type. It keeps the four clickable
 * views in fields so that unbind can remove their listeners. unbind clears the stored target
 * first, so a second call throws IllegalStateException.
 */
package com.AlriTec.MelneRel.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * This field and the three below it are kept only so that unbind can detach the click listener
   * from the same view object.
   */
  private View view2131757669;

  private View view2131756353;

  private View view2131756351;

  private View view2131757667;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the search root. Every lookup is required, so this must
    // run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description string in its message,
    // and castView checks the type. The debouncing listener ignores a click that arrives right
    // after one it has just handled.
    view = Utils.findRequiredView(source, R.id.layout_at, "field 'atFl' and method 'onViewClicked'");
    target.atFl = Utils.castView(view, R.id.layout_at, "field 'atFl'", FrameLayout.class);
    view2131757669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auth, "field 'authFl' and method 'onViewClicked'");
    target.authFl = Utils.castView(view, R.id.layout_auth, "field 'authFl'", FrameLayout.class);
    view2131756353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'moreFl' and method 'onViewClicked'");
    target.moreFl = Utils.castView(view, R.id.layout_more, "field 'moreFl'", FrameLayout.class);
    view2131756351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_avtive, "field 'layout_avtive' and method 'onViewClicked'");
    target.layout_avtive = Utils.castView(view, R.id.layout_avtive, "field 'layout_avtive'", FrameLayout.class);
    view2131757667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine views are bound to fields only and get no click handler.
    target.atIv = Utils.findRequiredViewAsType(source, R.id.image_at, "field 'atIv'", ImageView.class);
    target.authIv = Utils.findRequiredViewAsType(source, R.id.image_auth, "field 'authIv'", ImageView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'moreIv'", ImageView.class);
    target.image_avtive = Utils.findRequiredViewAsType(source, R.id.image_11, "field 'image_avtive'", ImageView.class);
    target.TxtStore = Utils.findRequiredViewAsType(source, R.id.TxtStore, "field 'TxtStore'", TextView.class);
    target.TxtSearch = Utils.findRequiredViewAsType(source, R.id.TxtSearch, "field 'TxtSearch'", TextView.class);
    target.TxtMine = Utils.findRequiredViewAsType(source, R.id.TxtMine, "field 'TxtMine'", TextView.class);
    target.ivFlage = Utils.findRequiredViewAsType(source, R.id.ivFlage, "field 'ivFlage'", ImageView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atFl = null;
    target.authFl = null;
    target.moreFl = null;
    target.layout_avtive = null;
    target.atIv = null;
    target.authIv = null;
    target.moreIv = null;
    target.image_avtive = null;
    target.TxtStore = null;
    target.TxtSearch = null;
    target.TxtMine = null;
    target.ivFlage = null;
    target.tvContinue = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131757669.setOnClickListener(null);
    view2131757669 = null;
    view2131756353.setOnClickListener(null);
    view2131756353 = null;
    view2131756351.setOnClickListener(null);
    view2131756351 = null;
    view2131757667.setOnClickListener(null);
    view2131757667 = null;
  }
}
