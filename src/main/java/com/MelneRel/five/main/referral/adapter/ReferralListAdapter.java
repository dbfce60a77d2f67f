/*
 * Shows referral records in a list, inflating item_referral_record for each item and writing the
 * item's account name into that row's TextView. The nested ViewHolder is the adapter's holder
 * type, and its constructor binds tvAccountName before convert fills it.
 */
package com.MelneRel.five.main.referral.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReferralListAdapter extends BaseQuickAdapter<RecommandAccountsInfo.DataBean.ItemsBean, ReferralListAdapter.ViewHolder> {
    public ReferralListAdapter(List<RecommandAccountsInfo.DataBean.ItemsBean> data) {
        super(R.layout.item_referral_record, data);
    }

    @Override
    protected void convert(ReferralListAdapter.ViewHolder helper, RecommandAccountsInfo.DataBean.ItemsBean item) {
        helper.tvAccountName.setText(item.getAccountName());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvAccountName)
        TextView tvAccountName;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means tvAccountName is set before convert reads it for
            // any row.
            ButterKnife.bind(this, view);
        }
    }
}
