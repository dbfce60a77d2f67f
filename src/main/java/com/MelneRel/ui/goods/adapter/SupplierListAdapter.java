/*
 * Shows suppliers by name using BaseQuickAdapter. The base adapter inflates the
 * item_goods_supplier layout for each row and calls convert with that row's holder and its
 * DataBean.
 */
package com.MelneRel.ui.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.SupplierList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierListAdapter extends
        BaseQuickAdapter<SupplierList.DataBean, SupplierListAdapter.ViewHolder> {

    public SupplierListAdapter(List data) {
        super(R.layout.item_goods_supplier, data);
    }

    @Override
    protected void convert(ViewHolder helper, SupplierList.DataBean item) {

        // Only the supplier name is shown; no other field of the bean reaches the row.
        helper.tvSupplierName.setText(item.getSupplierName());

    }

    /**
     * Binds tvSupplierName through ButterKnife as soon as it wraps a row view, so convert can use
     * the field directly.
     */
    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvSupplierName)
        TextView tvSupplierName;
    }

}
