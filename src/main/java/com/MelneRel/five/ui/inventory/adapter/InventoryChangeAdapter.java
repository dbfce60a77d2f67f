/*
 * Recycler adapter on BaseQuickAdapter that gives each SalesRecordModel in the supplied list a row
 * inflated from item_inventory_stock_change.
 */
package com.MelneRel.five.ui.inventory.adapter;

import com.MelneRel.five.R;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 盘点库存变动列表适配器 (one row per record of the list it is given)
 */
public class InventoryChangeAdapter extends BaseQuickAdapter<SalesRecordModel, BaseViewHolder> {

    public InventoryChangeAdapter(List<SalesRecordModel> data) {
        super(R.layout.item_inventory_stock_change, data);
    }

    /**
     * The base class calls this once per bound row, passing that row's holder and item.
     */
    @Override
    protected void convert(BaseViewHolder helper, SalesRecordModel item) {
    }
}
