/*
 * Looks up the two text views of a SerialAdapter row into its holder. unbind nulls them, and a
 * second unbind throws.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SerialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SerialAdapter.ViewHolder target;

    public SerialAdapter$ViewHolder_ViewBinding(SerialAdapter.ViewHolder target, View source) {
        this.target = target;

        // Field textView takes the view with id TxtName, and field TxtName takes the one with id
        // TxtStringCode, matching the holder's annotations.
        target.textView = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'textView'", TextView.class);
        target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtStringCode, "field 'TxtName'", TextView.class);
    }

    @Override
    public void unbind() {
        SerialAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.TxtName = null;
    }
}
