/*
 * Wires the six views of a specification row into the fields of a
 * SelectSpecificationAdapter.ViewHolder and later releases them. The constructor must run against
 * the row's inflated view before the holder's fields are read. unbind may run only once: it nulls
 * the stored target, and a second call throws.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SelectSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectSpecificationAdapter.ViewHolder target;

    public SelectSpecificationAdapter$ViewHolder_ViewBinding(SelectSpecificationAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // its view is not of the given class, so a layout change shows up when the row is created.
        target.tvSpecificName = Utils.findRequiredViewAsType(source, R.id.tvSpecificName, "field 'tvSpecificName'", TextView.class);
        target.etSpecSearch = Utils.findRequiredViewAsType(source, R.id.etSpecSearch, "field 'etSpecSearch'", EditText.class);
        target.ivSpecSearchClear = Utils.findRequiredViewAsType(source, R.id.ivSpecSearchClear, "field 'ivSpecSearchClear'", ImageView.class);
        target.rvItemSpecification = Utils.findRequiredViewAsType(source, R.id.rvItemSpecification, "field 'rvItemSpecification'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectSpecificationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSpecificName = null;
        target.etSpecSearch = null;
        target.ivSpecSearchClear = null;
        target.rvItemSpecification = null;
        target.tvCancel = null;
        target.tvAdd = null;
    }
}
