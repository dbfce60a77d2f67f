/*
 * Wires KeyboardView's key views to its fields and sends every key's clicks to one onViewClicked
 * method. Each clickable view is also kept in a field here so unbind can detach its listener
 * later. Digits 0 to 9 and the burden key get both a field on the view and a listener; the point,
 * confirm and clear keys get only a listener; keyboardValue gets only a field. unbind may run at
 * most once.
 */
package com.MelneRel.five.main.inventory.widget;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;

/**
 * Binds KeyboardView's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class KeyboardView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding is already released.
   */
  private KeyboardView target;

  /**
   * Kept only so unbind can remove each listener; the point, confirm and clear keys have no field
   * on KeyboardView, so these are their only references here.
   */
  private View view_keyboard_num0;
  private View view_keyboard_num1;
  private View view_keyboard_num2;
  private View view_keyboard_num3;
  private View view_keyboard_num4;
  private View view_keyboard_num5;
  private View view_keyboard_num6;
  private View view_keyboard_num7;
  private View view_keyboard_num8;
  private View view_keyboard_num9;
  private View view_keyboard_numPoint;
  private View view_keyboard_confirm;
  private View view_keyboard_burden;
  private View view_keyboard_clear;

  /**
   * The keyboard view is itself the root searched for its key ids, since it is passed as both
   * target and source.
   */
  public KeyboardView_ViewBinding(KeyboardView target) {
    this(target, target);
  }

  public KeyboardView_ViewBinding(final KeyboardView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names both the
    // field and the method so the error points at what expected the view.
    view = Utils.findRequiredView(source, R.id.keyboard_num0, "field 'keyboardNum0' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change to another view type
    // fails here at bind time rather than later.
    target.keyboardNum0 = Utils.castView(view, R.id.keyboard_num0, "field 'keyboardNum0'", TextView.class);
    view_keyboard_num0 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled
    // and its re-enable step has run on the main thread, so a very fast double tap is delivered
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key forwards the clicked view itself, so onViewClicked must switch on its id to
        // know which key was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num1, "field 'keyboardNum1' and method 'onViewClicked'");
    target.keyboardNum1 = Utils.castView(view, R.id.keyboard_num1, "field 'keyboardNum1'", TextView.class);
    view_keyboard_num1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num2, "field 'keyboardNum2' and method 'onViewClicked'");
    target.keyboardNum2 = Utils.castView(view, R.id.keyboard_num2, "field 'keyboardNum2'", TextView.class);
    view_keyboard_num2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num3, "field 'keyboardNum3' and method 'onViewClicked'");
    target.keyboardNum3 = Utils.castView(view, R.id.keyboard_num3, "field 'keyboardNum3'", TextView.class);
    view_keyboard_num3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num4, "field 'keyboardNum4' and method 'onViewClicked'");
    target.keyboardNum4 = Utils.castView(view, R.id.keyboard_num4, "field 'keyboardNum4'", TextView.class);
    view_keyboard_num4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num5, "field 'keyboardNum5' and method 'onViewClicked'");
    target.keyboardNum5 = Utils.castView(view, R.id.keyboard_num5, "field 'keyboardNum5'", TextView.class);
    view_keyboard_num5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num6, "field 'keyboardNum6' and method 'onViewClicked'");
    target.keyboardNum6 = Utils.castView(view, R.id.keyboard_num6, "field 'keyboardNum6'", TextView.class);
    view_keyboard_num6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num7, "field 'keyboardNum7' and method 'onViewClicked'");
    target.keyboardNum7 = Utils.castView(view, R.id.keyboard_num7, "field 'keyboardNum7'", TextView.class);
    view_keyboard_num7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num8, "field 'keyboardNum8' and method 'onViewClicked'");
    target.keyboardNum8 = Utils.castView(view, R.id.keyboard_num8, "field 'keyboardNum8'", TextView.class);
    view_keyboard_num8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num9, "field 'keyboardNum9' and method 'onViewClicked'");
    target.keyboardNum9 = Utils.castView(view, R.id.keyboard_num9, "field 'keyboardNum9'", TextView.class);
    view_keyboard_num9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value display is bound as a BrandTextView and gets no listener here; its place between
    // num9 and burden only decides which missing id would fail first.
    target.keyboardValue = Utils.findRequiredViewAsType(source, R.id.keyboard_value, "field 'keyboardValue'", BrandTextView.class);
    // The field name keeps its underscore, matching keyboard_burden on KeyboardView.
    view = Utils.findRequiredView(source, R.id.keyboard_burden, "field 'keyboard_burden' and method 'onViewClicked'");
    target.keyboard_burden = Utils.castView(view, R.id.keyboard_burden, "field 'keyboard_burden'", TextView.class);
    view_keyboard_burden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the point key has no field on KeyboardView, so its view is held here just
    // through view_keyboard_numPoint.
    view = Utils.findRequiredView(source, R.id.keyboard_numPoint, "method 'onViewClicked'");
    view_keyboard_numPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is also listener only; what it does is decided in onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.keyboard_confirm, "method 'onViewClicked'");
    view_keyboard_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clear follows the same listener-only pattern as point and confirm.
    view = Utils.findRequiredView(source, R.id.keyboard_clear, "method 'onViewClicked'");
    view_keyboard_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeyboardView target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its key views; this group and the listener
    // removal below do not depend on each other's order.
    target.keyboardNum0 = null;
    target.keyboardNum1 = null;
    target.keyboardNum2 = null;
    target.keyboardNum3 = null;
    target.keyboardNum4 = null;
    target.keyboardNum5 = null;
    target.keyboardNum6 = null;
    target.keyboardNum7 = null;
    target.keyboardNum8 = null;
    target.keyboardNum9 = null;
    target.keyboardValue = null;
    target.keyboard_burden = null;
    // Removing each listener matters even for keys without a field, since every anonymous listener
    // holds a reference to target.
    view_keyboard_num0.setOnClickListener(null);
    view_keyboard_num0 = null;
    view_keyboard_num1.setOnClickListener(null);
    view_keyboard_num1 = null;
    view_keyboard_num2.setOnClickListener(null);
    view_keyboard_num2 = null;
    view_keyboard_num3.setOnClickListener(null);
    view_keyboard_num3 = null;
    view_keyboard_num4.setOnClickListener(null);
    view_keyboard_num4 = null;
    view_keyboard_num5.setOnClickListener(null);
    view_keyboard_num5 = null;
    view_keyboard_num6.setOnClickListener(null);
    view_keyboard_num6 = null;
    view_keyboard_num7.setOnClickListener(null);
    view_keyboard_num7 = null;
    view_keyboard_num8.setOnClickListener(null);
    view_keyboard_num8 = null;
    view_keyboard_num9.setOnClickListener(null);
    view_keyboard_num9 = null;
    view_keyboard_numPoint.setOnClickListener(null);
    view_keyboard_numPoint = null;
    view_keyboard_confirm.setOnClickListener(null);
    view_keyboard_confirm = null;
    view_keyboard_burden.setOnClickListener(null);
    view_keyboard_burden = null;
    view_keyboard_clear.setOnClickListener(null);
    view_keyboard_clear = null;
  }
}
