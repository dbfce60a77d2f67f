/*
 * Binds the row container, check box and serial-code text of a SerialOutAdapter row into its
 * holder. unbind clears them and throws IllegalStateException if called a second time.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;

public class SerialOutAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SerialOutAdapter.ViewHolder target;

    public SerialOutAdapter$ViewHolder_ViewBinding(SerialOutAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rlItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemMemberListSelect, "field 'rlItemMemberListSelect'", RelativeLayout.class);
        // SmoothCheckBox comes from this app's widget package. The layout must declare that class
        // or a subclass at this id, or the lookup throws when the row is created.
        target.cbxItemMemberListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemMemberListSelect, "field 'cbxItemMemberListSelect'", SmoothCheckBox.class);
        target.tvSerialCode = Utils.findRequiredViewAsType(source, R.id.tvSerialCode, "field 'tvSerialCode'", TextView.class);
    }

    @Override
    public void unbind() {
        SerialOutAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlItemMemberListSelect = null;
        target.cbxItemMemberListSelect = null;
        target.tvSerialCode = null;
    }
}
