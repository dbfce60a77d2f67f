/*
 * Binds the nine buttons of the goods menu popup's holder by resource id, and nulls them again on
 * unbind. ButterKnife.bind in the holder constructor finds this class by its name. Every lookup is
 * required and typed as Button, so a missing id or a view that is not a Button throws while
 * binding. Calling unbind a second time throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopGoodsMenu$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private PopGoodsMenu.ViewHolder target;

    public PopGoodsMenu$ViewHolder_ViewBinding(PopGoodsMenu.ViewHolder target, View source) {
        this.target = target;

        // The cancel button is bound here with the rest, even though the menu gives it its own
        // dismiss listener rather than the shared one.
        target.VvCancle = Utils.findRequiredViewAsType(source, R.id.VvCancle, "field 'VvCancle'", Button.class);
        target.btnAddMem = Utils.findRequiredViewAsType(source, R.id.btnAddMem, "field 'btnAddMem'", Button.class);
        target.btnMemCode = Utils.findRequiredViewAsType(source, R.id.btnMemCode, "field 'btnMemCode'", Button.class);
        target.btnlass = Utils.findRequiredViewAsType(source, R.id.btnlass, "field 'btnlass'", Button.class);
        target.btnCode = Utils.findRequiredViewAsType(source, R.id.btnCode, "field 'btnCode'", Button.class);
        target.btnPrintCode = Utils.findRequiredViewAsType(source, R.id.btnPrintCode, "field 'btnPrintCode'", Button.class);
        target.btnBrand = Utils.findRequiredViewAsType(source, R.id.btnBrand, "field 'btnBrand'", Button.class);
        target.btnPopShare = Utils.findRequiredViewAsType(source, R.id.btnPopShare, "field 'btnPopShare'", Button.class);
        target.btnPoparning = Utils.findRequiredViewAsType(source, R.id.btnPoparning, "field 'btnPoparning'", Button.class);
    }

    @Override
    public void unbind() {
        PopGoodsMenu.ViewHolder target = this.target;
        // Reading target into a local first lets the guard and the clearing both work after
        // this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the holder keeps no view
        // references.
        target.VvCancle = null;
        target.btnAddMem = null;
        target.btnMemCode = null;
        target.btnlass = null;
        target.btnCode = null;
        target.btnPrintCode = null;
        target.btnBrand = null;
        target.btnPopShare = null;
        target.btnPoparning = null;
    }
}
