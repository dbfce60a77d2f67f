/*
 * Lists suppliers by name with BaseQuickAdapter: each row is inflated from the supplier item
 * layout, and convert writes the item's supplier name into the holder's bound TextView.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Uses its own ViewHolder type so convert gets the bound field instead of looking the view up by
 * id.
 */
public class SupplierListAdapter extends BaseQuickAdapter<SupplierListItem,SupplierListAdapter.ViewHolder> {

    public SupplierListAdapter(List data) {
        super(R.layout.item_goods_supplier, data);
    }

    @Override
    protected void convert(SupplierListAdapter.ViewHolder helper, SupplierListItem item) {
        helper.tvSupplierName.setText(item.getSupplierName());
    }

    /**
     * The holder binds its view in the constructor, so tvSupplierName is ready before convert
     * first runs.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSupplierName)
        TextView tvSupplierName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
