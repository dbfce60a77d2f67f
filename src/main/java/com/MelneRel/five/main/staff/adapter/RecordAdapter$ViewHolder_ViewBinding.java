/*
 * Attaches the six views of a record list row to the fields of RecordAdapter.ViewHolder by
 * resource id, and detaches them again in unbind. The constructor finds each view inside the row
 * and throws if one is missing or has another type. unbind sets every holder field back to null
 * and works only once for each instance.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  /**
   * Each lookup goes by id inside source, and the quoted field name is put into the error message
   * when a lookup fails.
   */
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
    target.rlRecordItemRoot = Utils.findRequiredViewAsType(source, R.id.rlRecordItemRoot, "field 'rlRecordItemRoot'", RelativeLayout.class);
    target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call takes this throw and nothing is
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemMemberListSelect = null;
    target.rlRecordItemRoot = null;
    target.rlItemMemberListSelect = null;
    target.txtTime = null;
    target.txtOrder = null;
    target.txtMoney = null;
  }
}
