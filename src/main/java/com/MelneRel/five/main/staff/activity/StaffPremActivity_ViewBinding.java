/*
 * Looks up the title text, the list and two buttons in the activity's view tree and stores them in
 * the activity's fields. It then hooks the delete, modify and back views so that every click goes
 * to the activity's single onViewClicked, which has to tell them apart by the clicked view's id.
 * Every id is required, so the constructor must run after the activity's layout is set. unbind()
 * reverses both steps and may run only once.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds StaffPremActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StaffPremActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is null after unbind, which is how a
   * second call is detected.
   */
  private StaffPremActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields so their listeners can be
   * removed later; the back view has no field in the activity at all.
   */
  private View view_ivStaffPremBack;
  private View view_btnStaffPremDelete;
  private View view_btnStaffPremModify;

  public StaffPremActivity_ViewBinding(StaffPremActivity target) {
    // The decor view is the window's root, so an id anywhere in the content is found.
    this(target, target.getWindow().getDecorView());
  }

  public StaffPremActivity_ViewBinding(final StaffPremActivity target, View source) {
    this.target = target;

    View view;
    target.tvStaffPremTitle = Utils.findRequiredViewAsType(source, R.id.tvStaffPremTitle, "field 'tvStaffPremTitle'", TextView.class);
    // findRequiredView throws, using the quoted description, when the id is absent from the
    // layout; castView then fails the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnStaffPremDelete, "field 'btnStaffPremDelete' and method 'onViewClicked'");
    target.btnStaffPremDelete = Utils.castView(view, R.id.btnStaffPremDelete, "field 'btnStaffPremDelete'", Button.class);
    view_btnStaffPremDelete = view;
    // A click that arrives before the previous debounced click has been handled is dropped, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvStaffPrem = Utils.findRequiredViewAsType(source, R.id.lvStaffPrem, "field 'lvStaffPrem'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnStaffPremModify, "field 'btnStaffPremModify' and method 'onViewClicked'");
    target.btnStaffPremModify = Utils.castView(view, R.id.btnStaffPremModify, "field 'btnStaffPremModify'", Button.class);
    view_btnStaffPremModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStaffPremBack, "method 'onViewClicked'");
    view_ivStaffPremBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffPremActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffPremTitle = null;
    target.btnStaffPremDelete = null;
    target.lvStaffPrem = null;
    target.btnStaffPremModify = null;
    view_ivStaffPremBack.setOnClickListener(null);
    view_ivStaffPremBack = null;
    view_btnStaffPremDelete.setOnClickListener(null);
    view_btnStaffPremDelete = null;
    view_btnStaffPremModify.setOnClickListener(null);
    view_btnStaffPremModify = null;
  }
}
