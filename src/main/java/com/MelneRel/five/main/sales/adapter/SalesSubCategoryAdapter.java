/*
 * Shows a list of goods categories as text rows and marks one position as selected. The selected
 * position lives in index, starting at 0. setIndex changes it and forces a full rebind. convert
 * then restyles every visible row: dark and bold for the selected row, and a different dark color
 * and normal weight for the rest.
 */
package com.MelneRel.five.main.sales.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SalesSubCategoryAdapter extends BaseQuickAdapter<GoodsCategoryModel, SalesSubCategoryAdapter.ViewHolder> {

    // 默认选择项：0
    private int index = 0;

    public SalesSubCategoryAdapter(List<GoodsCategoryModel> data) {
        super(R.layout.item_subcate_layout, data);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Any int is accepted; a value outside the list range leaves no row highlighted. The full
     * notifyDataSetChanged is needed so the previously selected row is also rebound back to
     * normal.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder helper, GoodsCategoryModel item) {
        helper.setText(R.id.ivItemGoodsSalesCategory, item.getName());
        // 选中项字体加粗，其余为普通字体
        if (helper.getAdapterPosition() == index) {
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(19, 19, 20));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(22, 21, 26));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * The constructor binds ivItemGoodsSalesCategory through ButterKnife, so the field is set
     * before convert first uses it.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSalesCategory)
        TextView ivItemGoodsSalesCategory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
