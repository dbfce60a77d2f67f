/*
 * Fills a RecyclerView with repayment log entries, one row per ReLogListBean, using the
 * item_recycler_repayment_record layout. BaseQuickAdapter inflates each row and creates the nested
 * ViewHolder. That holder's constructor binds its three views through ButterKnife, using the
 * generated binding class. For every bound position, convert then copies the entry's log time,
 * repaid amount and remark into those views.
 */
package com.MelneRel.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.member.model.MemberRepaymentRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class MemberRepaymentRecordAdapter extends BaseQuickAdapter<MemberRepaymentRecordBean.DataBean.ReLogListBean, MemberRepaymentRecordAdapter.ViewHolder> {

    /**
     * The raw list becomes the base adapter's row data. Each element reaches convert as a
     * ReLogListBean.
     */
    public MemberRepaymentRecordAdapter(List data) {
        super(R.layout.item_recycler_repayment_record, data);
    }

    @Override
    protected void convert(ViewHolder mHolder, MemberRepaymentRecordBean.DataBean.ReLogListBean item) {
        mHolder.tvItemRepaymentRecordDate.setText(item.getLogTime());
        mHolder.tvItemRepaymentRecordRepayMoney.setDecimalValue(item.getReMoney());
        mHolder.tvItemRepaymentRecordRemark.setText(item.getRemark());
    }

    /**
     * The constructor takes the inflated row view and binds the annotated fields immediately, so
     * they are set before convert first uses them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvItemRepaymentRecordDate)
        TextView tvItemRepaymentRecordDate;
        @BindView(R.id.tvItemRepaymentRecordRepayMoney)
        ParfoisDecimalTextView tvItemRepaymentRecordRepayMoney;
        @BindView(R.id.tvItemRepaymentRecordRemark)
        TextView tvItemRepaymentRecordRemark;

        ViewHolder(View mView) {
            super(mView);
            // Fills the three fields through the generated ViewHolder binding class. Without this
            // call they stay null and convert would fail.
            ButterKnife.bind(this, mView);
        }
    }
}
