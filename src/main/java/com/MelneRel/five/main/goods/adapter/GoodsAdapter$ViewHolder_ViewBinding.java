/*
 * Connects each view of one goods row to a GoodsAdapter.ViewHolder field by id, looking each one
 * up under the inflated row, and unbind later clears those references. Required lookups use
 * findRequiredViewAsType, which throws when the id is missing or the view has the wrong type.
 * Optional lookups leave the field null when the id is absent, which is why GoodsAdapter
 * null-checks those fields before using them. Unbinding works only once, because the target is
 * dropped on the first call.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.SmoothCheckBox;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value here means the bindings have already been
     * cleared.
     */
    private GoodsAdapter.ViewHolder target;

    public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The required views here are the row root, icon, stock text, select container, checkbox,
        // online badge, spec label and unit text. Every row layout bound through this class must
        // contain all of them, or the lookup throws while binding.
        target.rlItemGoodsList = Utils.findRequiredViewAsType(source, R.id.rlItemGoodsList, "field 'rlItemGoodsList'", RelativeLayout.class);
        target.ivItemGoodsListIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsListIcon, "field 'ivItemGoodsListIcon'", ImageType.class);
        // An optional lookup returns null when the row layout lacks this id, so the field can
        // legitimately be null in one of the two row layouts.
        target.tvItemGoodsListName = Utils.findOptionalViewAsType(source, R.id.tvItemGoodsListName, "field 'tvItemGoodsListName'", TextView.class);
        target.tvItemGoodsListBarcode = Utils.findOptionalViewAsType(source, R.id.tvItemGoodsListBarcode, "field 'tvItemGoodsListBarcode'", TextView.class);
        target.rlLable = Utils.findOptionalViewAsType(source, R.id.rlLable, "field 'rlLable'", RelativeLayout.class);
        target.rlItemGoodsListPrice = Utils.findOptionalViewAsType(source, R.id.rlItemGoodsListPrice, "field 'rlItemGoodsListPrice'", RelativeLayout.class);
        target.tvItemGoodsListStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListStock, "field 'tvItemGoodsListStock'", ExtraBoldTextView.class);
        target.tvItemGoodsListPrice = Utils.findOptionalViewAsType(source, R.id.tvItemGoodsListPrice, "field 'tvItemGoodsListPrice'", TextView.class);
        target.llMemberListInfo = Utils.findOptionalViewAsType(source, R.id.llMemberListInfo, "field 'llMemberListInfo'", LinearLayout.class);
        target.tvMemberListInfoNum = Utils.findOptionalViewAsType(source, R.id.tvMemberListInfoNum, "field 'tvMemberListInfoNum'", TextView.class);
        target.tvMemberListInfoDesc = Utils.findOptionalViewAsType(source, R.id.tvMemberListInfoDesc, "field 'tvMemberListInfoDesc'", TextView.class);
        // view_line is found with a plain findViewById, with no type check and no required check;
        // it stays null when the layout has no such id.
        target.view_line = source.findViewById(R.id.view_line);
        target.tvMiniShop = Utils.findOptionalViewAsType(source, R.id.tvMiniShop, "field 'tvMiniShop'", TextView.class);
        target.rlItemGoodsListSelect = Utils.findRequiredViewAsType(source, R.id.rlItemGoodsListSelect, "field 'rlItemGoodsListSelect'", RelativeLayout.class);
        target.cbxItemGoodsListSelect = Utils.findRequiredViewAsType(source, R.id.cbxItemGoodsListSelect, "field 'cbxItemGoodsListSelect'", SmoothCheckBox.class);
        target.tvEditGoods = Utils.findOptionalViewAsType(source, R.id.tvEditGoods, "field 'tvEditGoods'", TextView.class);
        target.tvOutStock = Utils.findOptionalViewAsType(source, R.id.tvOutStock, "field 'tvOutStock'", TextView.class);
        target.tvInStock = Utils.findOptionalViewAsType(source, R.id.tvInStock, "field 'tvInStock'", TextView.class);
        target.rlEdit = Utils.findOptionalViewAsType(source, R.id.rlEdit, "field 'rlEdit'", RelativeLayout.class);
        target.tvItemGoodsreverl = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsreverl, "field 'tvItemGoodsreverl'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvItemGoodsListUnit = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsListUnit, "field 'tvItemGoodsListUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsAdapter.ViewHolder target = this.target;
        // A second unbind call would find target already null, so it fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call to unbind hits the guard
        // above.
        this.target = null;

        // Nulling every field drops the holder's references to the row views, so those views can
        // be collected even if the holder is still referenced.
        target.rlItemGoodsList = null;
        target.ivItemGoodsListIcon = null;
        target.tvItemGoodsListName = null;
        target.tvItemGoodsListBarcode = null;
        target.rlLable = null;
        target.rlItemGoodsListPrice = null;
        target.tvItemGoodsListStock = null;
        target.tvItemGoodsListPrice = null;
        target.llMemberListInfo = null;
        target.tvMemberListInfoNum = null;
        target.tvMemberListInfoDesc = null;
        target.view_line = null;
        target.tvMiniShop = null;
        target.rlItemGoodsListSelect = null;
        target.cbxItemGoodsListSelect = null;
        target.tvEditGoods = null;
        target.tvOutStock = null;
        target.tvInStock = null;
        target.rlEdit = null;
        target.tvItemGoodsreverl = null;
        target.tvLabel = null;
        target.tvItemGoodsListUnit = null;
    }
}
