/*
 * Shows a list of strings as orange, rounded tag labels inflated from query_list_head_item.
 * BaseQuickAdapter creates each ViewHolder, whose constructor binds tvLabel through Butter Knife,
 * then calls convert to style and fill it for each item.
 */
package com.MelneRel.five.main.serviceRecord.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecordHeadAdapter extends BaseQuickAdapter<String, RecordHeadAdapter.ViewHolder> {
    public RecordHeadAdapter(List<String> data) {
        super(R.layout.query_list_head_item, data);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        // Styling is applied on every bind, so a recycled holder always ends up with the same
        // look.
        holder.tvLabel.setBackgroundResource(R.drawable.border_radius_org);
        holder.tvLabel.setTextColor(Color.rgb(255, 106, 60));
        // These are raw pixel values, not dp: left 6, top 6, right 8, bottom 8.
        holder.tvLabel.setPadding(6, 6, 8, 8);
        holder.tvLabel.setText(item);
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
