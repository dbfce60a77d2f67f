/*
 * Butter Knife-style binder that looks up the industry TextView in the given view, or in the
 * activity's window decor view, and stores it in the activity's field; unbind() clears that field
 * and the target once.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BusinessTypeActivity_ViewBinding implements Unbinder {
    private BusinessTypeActivity target;

    public BusinessTypeActivity_ViewBinding(BusinessTypeActivity target) {
        // Uses the window's decor view as the search root, so the lookup covers the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessTypeActivity_ViewBinding(BusinessTypeActivity target, View source) {
        this.target = target;
        target.tv_Choosee_Industry = Utils.findRequiredViewAsType(source, R.id.tv_Choosee_Industry, "field 'tv_Choosee_Industry'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessTypeActivity target = this.target;
        // A second unbind() call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.tv_Choosee_Industry = null;
    }
}
