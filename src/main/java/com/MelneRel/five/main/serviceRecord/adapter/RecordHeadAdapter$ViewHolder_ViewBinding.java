/*
 * Butter Knife binding for RecordHeadAdapter.ViewHolder: the constructor finds the tvLabel
 * TextView in the item view and stores it on the holder, and unbind clears both that field and the
 * kept target.
 */
package com.MelneRel.five.main.serviceRecord.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class RecordHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordHeadAdapter.ViewHolder target;

  public RecordHeadAdapter$ViewHolder_ViewBinding(RecordHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordHeadAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
