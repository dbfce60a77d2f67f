/*
 * Wires a Sure_cancel_MyDialog's layout views into the dialog's fields and sends clicks on four of
 * them to the dialog's handler methods. The constructor finds each view by id under a root view,
 * casts it, and stores it on the target. For each clickable view it also keeps the view here and
 * attaches a debounced listener. unbind() nulls the dialog's fields, then detaches those
 * listeners, and may run only once.
 */
package com.MelneRel.five.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class Sure_cancel_MyDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; null after unbind, which is how a second unbind is detected.
   */
  private Sure_cancel_MyDialog target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the dialog's
   * fields are nulled.
   */
  private View sureBtnView;
  private View cancelBtnView;
  private View ivSubtractView;
  private View ivAddView;

  public Sure_cancel_MyDialog_ViewBinding(Sure_cancel_MyDialog target) {
    // Uses the dialog window's decor view as the root, so every id must be found somewhere in the
    // dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  public Sure_cancel_MyDialog_ViewBinding(final Sure_cancel_MyDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_sure, "field 'sureBtn' and method 'onSureClick'");
    target.sureBtn = Utils.castView(view, R.id.dialog_sure, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'cancelBtn' and method 'onCancelClick'");
    target.cancelBtn = Utils.castView(view, R.id.dialog_cancel, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    target.llAddSubtract = Utils.findRequiredViewAsType(source, R.id.llAddSubtract, "field 'llAddSubtract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivItemSubtract, "field 'ivSubtract' and method 'onSubtractClick'");
    target.ivSubtract = Utils.castView(view, R.id.ivItemSubtract, "field 'ivSubtract'", ImageView.class);
    ivSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubtractClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onAddClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", ParfoisDecimalEditText.class);
  }

  @Override
  public void unbind() {
    Sure_cancel_MyDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.sureBtn = null;
    target.cancelBtn = null;
    target.llAddSubtract = null;
    target.ivSubtract = null;
    target.ivAdd = null;
    target.tvNumber = null;

    // Removing the listeners stops the views from calling back into the dialog after it is
    // released.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    ivSubtractView.setOnClickListener(null);
    ivSubtractView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
