/*
 * Connects QueryListHeaderAdapter.ViewHolder to its layout. The constructor finds the tvLabel
 * TextView in the given root view and stores it on the holder, and unbind clears that field again.
 * ButterKnife.bind reaches this class through its name.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class QueryListHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QueryListHeaderAdapter.ViewHolder target;

    public QueryListHeaderAdapter$ViewHolder_ViewBinding(QueryListHeaderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryListHeaderAdapter.ViewHolder target = this.target;
        // The target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
    }
}
