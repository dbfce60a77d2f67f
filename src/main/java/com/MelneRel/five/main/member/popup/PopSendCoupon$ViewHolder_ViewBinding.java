/*
 * Binds and unbinds the eleven views of a PopSendCoupon.ViewHolder. The constructor finds each
 * view by id under the given root view and casts it to its field's type. unbind sets all of those
 * fields back to null. The binding keeps its target so that unbind works once; a second call
 * throws.
 */
package com.MelneRel.five.main.member.popup;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;

public class PopSendCoupon$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; set to null by unbind, which marks the binding as cleared.
     */
    private PopSendCoupon.ViewHolder target;

    /**
     * findRequiredViewAsType throws, naming the field from its description string, when an id is
     * missing under source or the view has another type, so the layout must contain all eleven
     * ids.
     */
    public PopSendCoupon$ViewHolder_ViewBinding(PopSendCoupon.ViewHolder target, View source) {
        this.target = target;

        target.MemberName = Utils.findRequiredViewAsType(source, R.id.MemberName, "field 'MemberName'", TextView.class);
        target.member_consumption = Utils.findRequiredViewAsType(source, R.id.member_consumption, "field 'member_consumption'", TextView.class);
        target.ListConpons = Utils.findRequiredViewAsType(source, R.id.ListConpons, "field 'ListConpons'", MyListView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
        target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);
        target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
        target.rlSms = Utils.findRequiredViewAsType(source, R.id.rlSms, "field 'rlSms'", RelativeLayout.class);
        target.svActive = Utils.findRequiredViewAsType(source, R.id.svActive, "field 'svActive'", ScrollView.class);
        target.svCoupon = Utils.findRequiredViewAsType(source, R.id.svCoupon, "field 'svCoupon'", ScrollView.class);
        target.ListActive = Utils.findRequiredViewAsType(source, R.id.ListActive, "field 'ListActive'", MyListView.class);
        target.tv_pop_coupontitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_coupontitle, "field 'tv_pop_coupontitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and nulling the target first makes a repeated unbind fail at once instead of
        // clearing fields a second time.
        PopSendCoupon.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the popup's views be freed even while the holder
        // itself stays reachable.
        target.MemberName = null;
        target.member_consumption = null;
        target.ListConpons = null;
        target.btnSend = null;
        target.llDismiss = null;
        target.swPoint = null;
        target.rlSms = null;
        target.svActive = null;
        target.svCoupon = null;
        target.ListActive = null;
        target.tv_pop_coupontitle = null;
    }
}
