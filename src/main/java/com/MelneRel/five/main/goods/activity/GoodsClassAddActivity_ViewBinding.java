/*
 * ButterKnife binding for GoodsClassAddActivity. It finds the two category label TextViews in a
 * source view and assigns them to the activity's fields; unbind clears them.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsClassAddActivity_ViewBinding implements Unbinder {
    private GoodsClassAddActivity target;

    public GoodsClassAddActivity_ViewBinding(GoodsClassAddActivity target) {
        // Uses the window's decor view, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsClassAddActivity_ViewBinding(GoodsClassAddActivity target, View source) {
        this.target = target;

        target.big_classification_add= Utils.findRequiredViewAsType(source,R.id.big_classification_add,"field 'big_classification_add'", TextView.class);
        target.small_classification_add = Utils.findRequiredViewAsType(source, R.id.small_classification_add, "field 'small_classification_add'", TextView.class);

    }

    @Override
    public void unbind() {
        GoodsClassAddActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.big_classification_add = null;
        target.small_classification_add = null;

    }
}
