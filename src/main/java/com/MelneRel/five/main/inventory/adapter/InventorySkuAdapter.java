/*
 * Lists InventoryGoods items as rows from item_inventory_sku, each showing the item's name and its
 * quantity. ButterKnife fills each ViewHolder's two fields when the holder is created.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryGoods;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventorySkuAdapter extends BaseQuickAdapter<InventoryGoods, InventorySkuAdapter.ViewHolder> {

    public InventorySkuAdapter(List<InventoryGoods> data) {
        super(R.layout.item_inventory_sku, data);
    }


    @Override
    protected void convert(ViewHolder helper, InventoryGoods item) {

        helper.tvSkuName.setText(item.getName());

        // The quantity passes through ItemIn and then formatQuantity, and is shown after an "x "
        // prefix.
        helper.tvQuantity.setText("x " + StringFormatUtils.formatQuantity(StringFormatUtils. ItemIn(item.getQuantity())));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;

        public ViewHolder(View view) {
            super(view);
            // Binding here fills both fields before convert first uses them.
            ButterKnife.bind(this, view);
        }
    }
}
