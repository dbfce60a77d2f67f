/*
 * Wires the six widgets of PopSmsTemplate.ViewHolder from an inflated layout and releases them
 * again. The constructor looks each id up in the source view and casts it to the field's type, and
 * unbind nulls the same six fields.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;

public class PopSmsTemplate$ViewHolder_ViewBinding implements Unbinder {
    private PopSmsTemplate.ViewHolder target;

    /**
     * findRequiredViewAsType puts the quoted field name in its error when an id is absent from
     * source, so a layout mismatch fails here at construction rather than at first use.
     */
    public PopSmsTemplate$ViewHolder_ViewBinding(PopSmsTemplate.ViewHolder target, View source) {
        this.target = target;

        target.MemberName = Utils.findRequiredViewAsType(source, R.id.MemberName, "field 'MemberName'", TextView.class);
        target.member_consumption = Utils.findRequiredViewAsType(source, R.id.member_consumption, "field 'member_consumption'", TextView.class);
        target.ListConpons = Utils.findRequiredViewAsType(source, R.id.ListConpons, "field 'ListConpons'", MyListView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
        target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", LinearLayout.class);
        target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields, so a second call finds null and throws instead
        // of silently running again.
        PopSmsTemplate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MemberName = null;
        target.member_consumption = null;
        target.ListConpons = null;
        target.btnSend = null;
        target.llDismiss = null;
        target.swPoint = null;
    }
}
