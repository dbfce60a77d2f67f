/*
 * Connects the ten view fields of InventoryDetailAdapter.ViewHolder to the views in a row layout
 * and later releases them. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's binary name plus the _ViewBinding suffix, so the two names must stay matched. The
 * constructor has to run before any field is read, and unbind may run only once.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class InventoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InventoryDetailAdapter.ViewHolder target;

    public InventoryDetailAdapter$ViewHolder_ViewBinding(InventoryDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // type, and the quoted text names the field in that error.
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.ivGoodsImage, "field 'ivGoodsImage'", ImageType.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvAnomaly = Utils.findRequiredViewAsType(source, R.id.tvAnomaly, "field 'tvAnomaly'", TextView.class);
        target.tvBeforeStock = Utils.findRequiredViewAsType(source, R.id.tvBeforeStock, "field 'tvBeforeStock'", TextView.class);
        target.tvActualStock = Utils.findRequiredViewAsType(source, R.id.tvActualStock, "field 'tvActualStock'", TextView.class);
        target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tvDifference, "field 'tvDifference'", TextView.class);
        target.llDifference = Utils.findRequiredViewAsType(source, R.id.llDifference, "field 'llDifference'", LinearLayout.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.vDifferenceDivider = Utils.findRequiredView(source, R.id.vDifferenceDivider, "field 'vDifferenceDivider'");
        target.tvContributorDetail = Utils.findRequiredViewAsType(source, R.id.tvContributorDetail, "field 'tvContributorDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        InventoryDetailAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so unbinding twice is reported
        // rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the holder from keeping the row's views alive after unbind.
        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvLabel = null;
        target.tvAnomaly = null;
        target.tvBeforeStock = null;
        target.tvActualStock = null;
        target.tvDifference = null;
        target.llDifference = null;
        target.vDifferenceDivider = null;
        target.tvContributorDetail = null;
    }
}
