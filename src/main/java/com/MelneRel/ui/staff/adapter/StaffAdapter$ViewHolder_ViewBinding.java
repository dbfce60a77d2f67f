/*
 * Binds the name, account and top-divider views of one StaffAdapter row into its ViewHolder, and
 * clears them on unbind. It takes the row view explicitly because StaffAdapter creates one holder
 * per inflated row. Each lookup throws if its id is missing. unbind may run once, after which
 * target is null and a further call throws.
 */
package com.MelneRel.ui.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StaffAdapter.ViewHolder target;

    @UiThread
    public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemShopAssistantName = Utils.findRequiredViewAsType(source, R.id.tvItemShopAssistantName, "field 'tvItemShopAssistantName'", TextView.class);
        target.tvItemShopAssistantAccount = Utils.findRequiredViewAsType(source, R.id.tvItemShopAssistantAccount, "field 'tvItemShopAssistantAccount'", TextView.class);
        // ViewTop is bound as a plain View, so no type check is made on it.
        target.ViewTop = Utils.findRequiredView(source, R.id.ViewTop, "field 'ViewTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffAdapter.ViewHolder target = this.target;
        // A second unbind reaches here with target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemShopAssistantName = null;
        target.tvItemShopAssistantAccount = null;
        target.ViewTop = null;
    }
}
