/*
 * Lists goods categories by name and highlights one row, the category at index, with a different
 * background from the others.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.v4.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品分类
 */
public class SalesGoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryModel, BaseViewHolder> {

    private int index = 0;

    public SalesGoodsCategoryAdapter(List data){
        super(R.layout.item_recycler_goods_category, data);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Rebinds every row so the old highlight clears and the new one appears. Because index starts
     * at 0, the first row stays highlighted until this is called.
     */
    public void setIndex(int index) {
        this.index = index;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCategoryModel bean) {
        holder.setText(R.id.ivItemGoodsSalesCategory, bean.getName());
        // Compares against the holder's adapter position, so the highlight follows positions
        // rather than category objects.
        if (holder.getAdapterPosition() == index) {
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_left_line_white2));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_topbottom_line));
        }
    }
}
