/*
 * Shows a row of label tags for a list of adjustment models. BaseQuickAdapter inflates
 * query_list_head_item for each entry, and the static ViewHolder binds tvLabel through
 * ButterKnife. convert writes each label with a fixed tag background and text colour.
 */
package com.MelneRel.five.main.query.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QueryListHeaderAdapter extends BaseQuickAdapter<ItemsBeanX.adjustmentsModel, QueryListHeaderAdapter.ViewHolder> {

    public QueryListHeaderAdapter(List<ItemsBeanX.adjustmentsModel> data) {
        super(R.layout.query_list_head_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, ItemsBeanX.adjustmentsModel item) {
        // A null entry yields an empty label rather than failing. The style is set on every bind,
        // so recycled holders look the same.
        String lable = item == null ? "" : item.getLabel();
        helper.tvLabel.setText(lable);
        helper.tvLabel.setBackgroundResource(R.drawable.bg_tag_query);
        helper.tvLabel.setTextColor(Color.rgb(242, 168, 175));
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvLabel)
        TextView tvLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
