/*
 * Lists reminder items, with BaseQuickAdapter inflating item_main_remind for each row and calling
 * convert to fill it; only label and value are shown, while path and type are left to the screen.
 */
package com.MelneRel.five.main.main.adapter;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.MainReminderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Reminder rows of the manager home: label and value; taps are handled by the screen.
 */
public class MainRemindAdapter extends BaseQuickAdapter<MainReminderModel.itemModel, BaseViewHolder> {

    public MainRemindAdapter(List<MainReminderModel.itemModel> data) {
        super(R.layout.item_main_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainReminderModel.itemModel item) {
        helper.setText(R.id.tvMainRemindLabel, item.getLabel());
        helper.setText(R.id.tvMainRemindValue, item.getValue());
    }
}
