/*
 * Binds each ServiceAddModel into a service_record_item row through BaseQuickAdapter, which calls
 * convert for every visible item with a possibly recycled holder.
 */
package com.MelneRel.five.main.serviceRecord.adapter;

import android.text.TextUtils;

import com.MelneRel.five.R;
import com.MelneRel.five.main.serviceRecord.model.ServiceAddModel;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Service records as service_record_item rows: title, content and the record's tags.
 */
public class ServiceRecordAdapter extends BaseQuickAdapter<ServiceAddModel, BaseViewHolder> {

    public ServiceRecordAdapter(List<ServiceAddModel> data) {
        super(R.layout.service_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceAddModel item) {
        helper.setText(R.id.tvServiceRecordTitle, item.getTitle());
        helper.setText(R.id.tvServiceRecordContent, item.getContent());
        // Tags are joined with single spaces, so ["vip","new"] gives "vip new"; a null or empty
        // list writes an empty string so that a recycled row does not keep the previous record's
        // tags.
        helper.setText(R.id.tvServiceRecordTags, EmptyUtils.isNotEmpty(item.getTags()) ? TextUtils.join(" ", item.getTags()) : "");
    }
}
