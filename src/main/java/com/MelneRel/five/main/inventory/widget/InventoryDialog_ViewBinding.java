/*
 * Looks up the dialog's title, content and two buttons by id and stores them in its fields; no
 * click listeners are attached here, and unbind clears the fields.
 */
package com.MelneRel.five.main.inventory.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds InventoryDialog's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class InventoryDialog_ViewBinding implements Unbinder {
  private InventoryDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set when binding runs.
   */
  public InventoryDialog_ViewBinding(InventoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDialog_ViewBinding(final InventoryDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    InventoryDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
