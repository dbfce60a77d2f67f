/*
 * Lists employee reminders, and each row shows a label, a value, a coloured side line and a short
 * tag. BaseQuickAdapter creates the custom ViewHolder, whose constructor binds its views through
 * ButterKnife, and then calls convert for each item. convert picks the line colour by position and
 * gets the tag from getTagText.
 */
package com.MelneRel.five.main.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.MainReminderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeReminderAdapter extends BaseQuickAdapter<MainReminderModel.itemModel, EmployeeReminderAdapter.ViewHolder> {
    /**
     * Four line colours are cycled by adapter position, so the fifth row repeats the first colour.
     */
    private final int[] lineColors = new int[]{
            Color.parseColor("#9D7248"),
            Color.parseColor("#5DA8E5"),
            Color.parseColor("#5E9F7E"),
            Color.parseColor("#6C5A92")
    };

    public EmployeeReminderAdapter(List<MainReminderModel.itemModel> data) {
        super(R.layout.item_employee_reminder, data);
    }

    @Override
    protected void convert(ViewHolder helper, MainReminderModel.itemModel item) {
        helper.viewReminderLine.setBackgroundColor(lineColors[helper.getAdapterPosition() % lineColors.length]);
        helper.tvReminderLabel.setText(item.getLabel());
        helper.tvReminderValue.setText(item.getValue());
        helper.tvReminderTag.setText(getTagText(item));
    }

    private String getTagText(MainReminderModel.itemModel item) {
        // A null label or type becomes empty text so the contains checks below never see null. The
        // type is lowercased so "SHIP" matches "ship".
        String label = item.getLabel() == null ? "" : item.getLabel();
        String type = item.getType() == null ? "" : item.getType().toLowerCase();

        // The shipping check runs first, so an item that matches both rules gets the 紧急 tag. Items
        // that match neither rule get an empty tag.
        if (label.contains("待发货") || type.contains("ship")) {
            return "紧急";
        }
        if (label.contains("生日") || type.contains("birth")) {
            return "今日";
        }
        return "";
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.viewReminderLine)
        View viewReminderLine;
        @BindView(R.id.tvReminderLabel)
        TextView tvReminderLabel;
        @BindView(R.id.tvReminderValue)
        TextView tvReminderValue;
        @BindView(R.id.tvReminderTag)
        TextView tvReminderTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
