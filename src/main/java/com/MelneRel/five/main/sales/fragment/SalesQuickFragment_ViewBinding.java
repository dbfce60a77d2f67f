/*
 * Connects SalesQuickFragment to its layout: the constructor finds the keypad view by id and
 * assigns it to the fragment field, and unbind clears that field again.
 */
package com.MelneRel.five.main.sales.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.widget.KeyboardView;

public class SalesQuickFragment_ViewBinding implements Unbinder {
    private SalesQuickFragment target;

    public SalesQuickFragment_ViewBinding(SalesQuickFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout has no view with this id or it is
        // not a KeyboardView.
        target.keyboardSalesQuick = Utils.findRequiredViewAsType(source, R.id.keyboardSalesQuick, "field 'keyboardSalesQuick'", KeyboardView.class);
    }

    @Override
    public void unbind() {
        SalesQuickFragment target = this.target;
        // A second unbind throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyboardSalesQuick = null;
    }
}
