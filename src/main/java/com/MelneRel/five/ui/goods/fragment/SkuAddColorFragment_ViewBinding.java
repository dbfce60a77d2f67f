/*
 * Binds the views of SkuAddColorFragment's layout to the fragment's fields and routes clicks on
 * tvAddColor, tvAddSize and btnSure to its single onViewClicked handler. The constructor must run
 * before the fragment reads any bound field. unbind reverses the constructor: it nulls every field
 * and removes the three click listeners. It may be called only once.
 */
package com.MelneRel.five.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class SkuAddColorFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private SkuAddColorFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields have already been nulled.
   */
  private View view2131756862;
  private View view2131756866;
  private View view2131755772;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, so
   * a layout change fails here rather than later with a null field.
   */
  @UiThread
  public SkuAddColorFragment_ViewBinding(final SkuAddColorFragment target, View source) {
    this.target = target;

    View view;
    target.gvColor = Utils.findRequiredViewAsType(source, R.id.gvColor, "field 'gvColor'", MyGridView.class);
    target.gvSize = Utils.findRequiredViewAsType(source, R.id.gvSize, "field 'gvSize'", MyGridView.class);
    target.tvColorSize = Utils.findRequiredViewAsType(source, R.id.tvColorSize, "field 'tvColorSize'", TextView.class);
    // findRequiredView and castView are split because the untyped view is needed twice: as the
    // typed field and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.tvAddColor, "field 'tvAddColor' and method 'onViewClicked'");
    target.tvAddColor = Utils.castView(view, R.id.tvAddColor, "field 'tvAddColor'", TextView.class);
    view2131756862 = view;
    // All three listeners pass the clicked view to the same onViewClicked, so that method must
    // tell the buttons apart by id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSize, "field 'tvAddSize' and method 'onViewClicked'");
    target.tvAddSize = Utils.castView(view, R.id.tvAddSize, "field 'tvAddSize'", TextView.class);
    view2131756866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view2131755772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddColor = Utils.findRequiredViewAsType(source, R.id.rlAddColor, "field 'rlAddColor'", RelativeLayout.class);
    target.rlAddSize = Utils.findRequiredViewAsType(source, R.id.rlAddSize, "field 'rlAddSize'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddColorFragment target = this.target;
    // A second unbind call fails here instead of reaching the listener cleanup with fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvColor = null;
    target.gvSize = null;
    target.tvColorSize = null;
    target.tvAddColor = null;
    target.tvAddSize = null;
    target.scrollview = null;
    target.btnSure = null;
    target.rlAddColor = null;
    target.rlAddSize = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous classes.
    view2131756862.setOnClickListener(null);
    view2131756862 = null;
    view2131756866.setOnClickListener(null);
    view2131756866 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
  }
}
