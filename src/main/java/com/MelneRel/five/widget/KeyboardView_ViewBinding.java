/*
 * Connects a KeyboardView to the keys and labels of its layout. The constructor finds each
 * required child under source, stores it in the target's matching field and gives every key a
 * click listener that calls target.onViewClicked with the tapped view. unbind() undoes all of it
 * and must run at most once, after the constructor. The private view_ fields exist only so unbind
 * can reach the keys again after the target's own fields have been set to null.
 */
package com.MelneRel.five.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

public class KeyboardView_ViewBinding implements Unbinder {
  /**
   * The bound KeyboardView; unbind sets it to null and uses that null to detect a second call.
   */
  private KeyboardView target;

  /**
   * Each key view is kept here as well as in the target's field because unbind nulls the target
   * fields first and still needs these references to remove the listeners.
   */
  private View view_keyboard_num1;

  private View view_keyboard_num2;

  private View view_keyboard_num3;

  private View view_keyboard_num4;

  private View view_keyboard_num5;

  private View view_keyboard_num6;

  private View view_keyboard_num7;

  private View view_keyboard_num8;

  private View view_keyboard_num9;

  private View view_keyboard_add;

  private View view_keyboard_num0;

  private View view_keyboard_numPoint;

  private View view_keyboard_clear;

  private View view_keyboard_delete;

  /**
   * source is the view tree that is searched, usually the KeyboardView itself. Binding stops with
   * an exception at the first id that is missing, so a layout must contain all of these ids.
   */
  public KeyboardView_ViewBinding(final KeyboardView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts the view, so a layout that puts another view
    // type under keyboard_value fails here rather than later.
    target.keyboardValue = Utils.findRequiredViewAsType(source, R.id.keyboard_value, "field 'keyboardValue'", BrandTextView.class);
    target.keyboardValueDesc = Utils.findRequiredViewAsType(source, R.id.keyboard_valueDesc, "field 'keyboardValueDesc'", TextView.class);
    // The lookup and the cast are separate steps because the untyped view is also needed for the
    // listener and for view_keyboard_num1. The description string only appears in the error
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.keyboard_num1, "field 'keyboardNum1' and method 'onViewClicked'");
    target.keyboardNum1 = Utils.castView(view, R.id.keyboard_num1, "field 'keyboardNum1'", Button.class);
    view_keyboard_num1 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap on a key is counted once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so a single handler serves every key and can tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num2, "field 'keyboardNum2' and method 'onViewClicked'");
    target.keyboardNum2 = Utils.castView(view, R.id.keyboard_num2, "field 'keyboardNum2'", Button.class);
    view_keyboard_num2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num3, "field 'keyboardNum3' and method 'onViewClicked'");
    target.keyboardNum3 = Utils.castView(view, R.id.keyboard_num3, "field 'keyboardNum3'", Button.class);
    view_keyboard_num3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num4, "field 'keyboardNum4' and method 'onViewClicked'");
    target.keyboardNum4 = Utils.castView(view, R.id.keyboard_num4, "field 'keyboardNum4'", Button.class);
    view_keyboard_num4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num5, "field 'keyboardNum5' and method 'onViewClicked'");
    target.keyboardNum5 = Utils.castView(view, R.id.keyboard_num5, "field 'keyboardNum5'", Button.class);
    view_keyboard_num5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num6, "field 'keyboardNum6' and method 'onViewClicked'");
    target.keyboardNum6 = Utils.castView(view, R.id.keyboard_num6, "field 'keyboardNum6'", Button.class);
    view_keyboard_num6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num7, "field 'keyboardNum7' and method 'onViewClicked'");
    target.keyboardNum7 = Utils.castView(view, R.id.keyboard_num7, "field 'keyboardNum7'", Button.class);
    view_keyboard_num7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num8, "field 'keyboardNum8' and method 'onViewClicked'");
    target.keyboardNum8 = Utils.castView(view, R.id.keyboard_num8, "field 'keyboardNum8'", Button.class);
    view_keyboard_num8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num9, "field 'keyboardNum9' and method 'onViewClicked'");
    target.keyboardNum9 = Utils.castView(view, R.id.keyboard_num9, "field 'keyboardNum9'", Button.class);
    view_keyboard_num9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_num0, "field 'keyboardNum0' and method 'onViewClicked'");
    target.keyboardNum0 = Utils.castView(view, R.id.keyboard_num0, "field 'keyboardNum0'", Button.class);
    view_keyboard_num0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_numPoint, "field 'keyboardNumPoint' and method 'onViewClicked'");
    target.keyboardNumPoint = Utils.castView(view, R.id.keyboard_numPoint, "field 'keyboardNumPoint'", Button.class);
    view_keyboard_numPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clear, delete and add are cast to ImageButton, not Button; changing their type in the layout
    // means changing both the casts here and the field types.
    view = Utils.findRequiredView(source, R.id.keyboard_clear, "field 'keyboardClear' and method 'onViewClicked'");
    target.keyboardClear = Utils.castView(view, R.id.keyboard_clear, "field 'keyboardClear'", ImageButton.class);
    view_keyboard_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_delete, "field 'keyboardDelete' and method 'onViewClicked'");
    target.keyboardDelete = Utils.castView(view, R.id.keyboard_delete, "field 'keyboardDelete'", ImageButton.class);
    view_keyboard_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add is bound after the other keys even though its field is declared earlier. Each key is
    // bound on its own, so the order does not matter.
    view = Utils.findRequiredView(source, R.id.keyboard_add, "field 'keyboardAdd' and method 'onViewClicked'");
    target.keyboardAdd = Utils.castView(view, R.id.keyboard_add, "field 'keyboardAdd'", ImageButton.class);
    view_keyboard_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the target's views and the click listeners so that the target and its views can be
   * freed.
   */
  @Override
  public void unbind() {
    KeyboardView target = this.target;
    // A second call, or a call after the target has been cleared, fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the target's fields to null; from here on, code in KeyboardView that reads these fields
    // sees null.
    target.keyboardValue = null;
    target.keyboardValueDesc = null;
    target.keyboardNum1 = null;
    target.keyboardNum2 = null;
    target.keyboardNum3 = null;
    target.keyboardNum4 = null;
    target.keyboardNum5 = null;
    target.keyboardNum6 = null;
    target.keyboardNum7 = null;
    target.keyboardNum8 = null;
    target.keyboardNum9 = null;
    target.keyboardNum0 = null;
    target.keyboardNumPoint = null;
    target.keyboardClear = null;
    target.keyboardDelete = null;
    target.keyboardAdd = null;

    // Each listener holds a reference to target, so removing it is what stops the key views from
    // keeping the KeyboardView reachable.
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
    view_keyboard_add.setOnClickListener(null);
    view_keyboard_add = null;
    view_keyboard_num0.setOnClickListener(null);
    view_keyboard_num0 = null;
    view_keyboard_numPoint.setOnClickListener(null);
    view_keyboard_numPoint = null;
    view_keyboard_clear.setOnClickListener(null);
    view_keyboard_clear = null;
    view_keyboard_delete.setOnClickListener(null);
    view_keyboard_delete = null;
  }
}
