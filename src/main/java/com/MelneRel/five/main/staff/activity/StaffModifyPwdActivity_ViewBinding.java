/*
 * Ties StaffModifyPwdActivity to its layout. The constructor stores the new-password and
 * repeat-password fields by id and wires the save and back buttons to onViewClicked, which must
 * tell them apart by the view it is given. unbind() clears the fields and listeners and throws if
 * called twice.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds StaffModifyPwdActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StaffModifyPwdActivity_ViewBinding implements Unbinder {
  private StaffModifyPwdActivity target;

  private View view_btnStaffModifyPwdSave;
  private View view_ivStaffModifyPwdBack;

  /**
   * The decor view is used as the root, so this must run after the content view is set.
   */
  public StaffModifyPwdActivity_ViewBinding(StaffModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffModifyPwdActivity_ViewBinding(final StaffModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // The two password fields are only stored; they get no listener.
    target.etStaffModifyPwdNew = Utils.findRequiredViewAsType(source, R.id.etStaffModifyPwdNew, "field 'etStaffModifyPwdNew'", EditText.class);
    target.etStaffModifyPwdRe = Utils.findRequiredViewAsType(source, R.id.etStaffModifyPwdRe, "field 'etStaffModifyPwdRe'", EditText.class);
    // Save has no activity field; its view is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.btnStaffModifyPwdSave, "method 'onViewClicked'");
    view_btnStaffModifyPwdSave = view;
    // A debouncing listener, so a quick double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStaffModifyPwdBack, "method 'onViewClicked'");
    view_ivStaffModifyPwdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffModifyPwdActivity target = this.target;
    // target is nulled on the first unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStaffModifyPwdNew = null;
    target.etStaffModifyPwdRe = null;
    // Removing the listeners drops their hold on the activity.
    view_btnStaffModifyPwdSave.setOnClickListener(null);
    view_btnStaffModifyPwdSave = null;
    view_ivStaffModifyPwdBack.setOnClickListener(null);
    view_ivStaffModifyPwdBack = null;
  }
}
