/*
 * Shows a list of goods categories and highlights the one whose adapter position equals index. The
 * highlighted row gets bold dark text and a visible underline. setIndex moves the highlight and
 * refreshes the whole list. The default of 0 highlights the first row.
 */
package com.MelneRel.five.main.goods.adapter;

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

public class GoodsSubAdapter extends BaseQuickAdapter<GoodsCategoryModel, GoodsSubAdapter.ViewHolder> {
    /**
     * Holds the adapter position of the highlighted row.
     */
    private int index = 0;

    public GoodsSubAdapter(List list, int type) {
        super(R.layout.item_subcate_layout, list);
    }


    public int getIndex() {
        return index;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new highlighted row are
     * redrawn.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, GoodsCategoryModel cate) {
        viewHolder.setText(R.id.ivItemGoodsSalesCategory, cate.getName());
        // Highlight the selected category
        if (viewHolder.getAdapterPosition() == index) {
            viewHolder.ivItemGoodsSalesCategory.setTextColor(Color.rgb(19, 19, 20));
            viewHolder.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.viewItemGoodsSalesCategoryLine.setVisibility(View.VISIBLE);
        } else {
            // Both branches set color, typeface and underline, so a recycled row never keeps
            // styling from an earlier position.
            viewHolder.ivItemGoodsSalesCategory.setTextColor(Color.rgb(22, 21, 26));
            viewHolder.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.viewItemGoodsSalesCategoryLine.setVisibility(View.GONE);
        }
    }

    /**
     * The holder binds its annotated fields with ButterKnife after the base holder setup.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSalesCategory)
        TextView ivItemGoodsSalesCategory;
        @BindView(R.id.viewItemGoodsSalesCategoryLine)
        View viewItemGoodsSalesCategoryLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
