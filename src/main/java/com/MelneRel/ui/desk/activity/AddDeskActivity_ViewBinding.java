/*
 * Binds AddDeskActivity's views to its fields by resource id and sends clicks on four of them to
 * the activity's single onViewClicked handler. The constructor looks up each required view under a
 * root view and assigns it to the matching activity field. For each clickable view it also keeps
 * the view in a private field of its own. unbind must come after construction and may run only
 * once: it clears the activity fields, then uses those kept views to detach the listeners.
 */
package com.MelneRel.ui.desk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

public class AddDeskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private AddDeskActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity's own btnTopLeft field
   * is nulled earlier in unbind.
   */
  private View btnTopLeftView;

  private View rlGroupView;

  private View btSaveView;

  private View btDeleteView;

  @UiThread
  public AddDeskActivity_ViewBinding(AddDeskActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeskActivity_ViewBinding(final AddDeskActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // The description string appears only in the exception thrown when the id is not found, or
    // when castView finds a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id. The
    // debouncing base class drops a click that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvDesk = Utils.findRequiredViewAsType(source, R.id.tvDesk, "field 'tvDesk'", TextView.class);
    target.etDeskNumber = Utils.findRequiredViewAsType(source, R.id.etDeskNumber, "field 'etDeskNumber'", MyClearEditText.class);
    target.tvDeskNumber = Utils.findRequiredViewAsType(source, R.id.tvDeskNumber, "field 'tvDeskNumber'", TextView.class);
    target.EtNumber = Utils.findRequiredViewAsType(source, R.id.EtNumber, "field 'EtNumber'", MyClearEditText.class);
    target.tvDeskCl = Utils.findRequiredViewAsType(source, R.id.tvDeskCl, "field 'tvDeskCl'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlGroup, "field 'rlGroup' and method 'onViewClicked'");
    target.rlGroup = Utils.castView(view, R.id.rlGroup, "field 'rlGroup'", RelativeLayout.class);
    rlGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeskActivity target = this.target;
    // A second call fails here instead of dereferencing view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.tvDesk = null;
    target.etDeskNumber = null;
    target.tvDeskNumber = null;
    target.EtNumber = null;
    target.tvDeskCl = null;
    target.tvGroup = null;
    target.rlGroup = null;
    target.btSave = null;
    target.btDelete = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
