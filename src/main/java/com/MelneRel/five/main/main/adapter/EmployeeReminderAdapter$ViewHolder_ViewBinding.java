/*
 * Connects the four view fields of EmployeeReminderAdapter.ViewHolder to their views in an
 * inflated reminder row, and sets them back to null on unbind.
 */
package com.MelneRel.five.main.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EmployeeReminderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmployeeReminderAdapter.ViewHolder target;

    public EmployeeReminderAdapter$ViewHolder_ViewBinding(EmployeeReminderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is not in the row
        // layout, so every one of these ids must exist there.
        target.viewReminderLine = Utils.findRequiredView(source, R.id.viewReminderLine, "field 'viewReminderLine'");
        target.tvReminderLabel = Utils.findRequiredViewAsType(source, R.id.tvReminderLabel, "field 'tvReminderLabel'", TextView.class);
        target.tvReminderValue = Utils.findRequiredViewAsType(source, R.id.tvReminderValue, "field 'tvReminderValue'", TextView.class);
        target.tvReminderTag = Utils.findRequiredViewAsType(source, R.id.tvReminderTag, "field 'tvReminderTag'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeeReminderAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewReminderLine = null;
        target.tvReminderLabel = null;
        target.tvReminderValue = null;
        target.tvReminderTag = null;
    }
}
