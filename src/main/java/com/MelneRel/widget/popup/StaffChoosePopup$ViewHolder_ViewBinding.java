/*
 * Binds the ViewHolder's cancel text view and staff list from the inflated popup view, and clears
 * both again on unbind.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StaffChoosePopup$ViewHolder_ViewBinding implements Unbinder {
    private StaffChoosePopup.ViewHolder target;

    @UiThread
    public StaffChoosePopup$ViewHolder_ViewBinding(StaffChoosePopup.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and its message names the field.
        target.tvPopStaffChooseCancel = Utils.findRequiredViewAsType(source, R.id.tvPopStaffChooseCancel, "field 'tvPopStaffChooseCancel'", TextView.class);
        target.rvPopStaffChoose = Utils.findRequiredViewAsType(source, R.id.rvPopStaffChoose, "field 'rvPopStaffChoose'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffChoosePopup.ViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopStaffChooseCancel = null;
        target.rvPopStaffChoose = null;
    }
}
