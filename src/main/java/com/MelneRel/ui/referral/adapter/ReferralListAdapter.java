/*
 * Shows referral account items in a RecyclerView through BaseQuickAdapter, inflating
 * item_referral_record for each row and writing only the item's account name into it. Each row's
 * ViewHolder binds its TextView with ButterKnife when it is constructed, so convert can use the
 * field directly for every item it is handed.
 */
package com.MelneRel.ui.referral.adapter;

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
        // The layout passed here must contain tvAccountName, because the ViewHolder's binding
        // requires that view.
        super(R.layout.item_referral_record, data);
    }

    @Override
    protected void convert(ViewHolder helper, RecommandAccountsInfo.DataBean.ItemsBean item) {
        helper.tvAccountName.setText(item.getAccountName());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvAccountName)
        TextView tvAccountName;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets tvAccountName before convert ever sees this holder;
            // without it convert would dereference a null field.
            ButterKnife.bind(this, view);
        }
    }
}
