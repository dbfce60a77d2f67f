/*
 * Lists the pickup log entries of one deposit record. The record given to the constructor supplies
 * the picture shown on every row. Each log entry supplies its row's time, name and the quantity
 * taken, which is shown with a leading minus sign. The pickup label text is set once per holder,
 * after binding.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.DepositLogModel;
import com.MelneRel.five.main.member.model.DepositModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterDepositPop extends BaseQuickAdapter<DepositLogModel, AdapterDepositPop.ViewHolder> {
    private boolean isMoreDay = false;

    AdapterDeposit.CallbackListener callbackListener;
    /**
     * Deposit record shared by all rows; it must be non-null, since convert reads its picture on
     * every bind.
     */
    DepositModel.itemModel model;

    /**
     * Rows inflate item_deposit_pop; data holds the log entries and model is the record they
     * belong to.
     */
    public AdapterDepositPop(List data, DepositModel.itemModel model) {
        super(R.layout.item_deposit_pop, data);
        this.model = model;
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    @Override
    protected void convert(final ViewHolder helper, final DepositLogModel item) {
        // The picture comes from the record, not the entry, so every row shows the same one. An
        // empty picture still issues a load with the no-image drawable.
        if (EmptyUtils.isNotEmpty(model.getGoodsPic())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(model.getGoodsPic()), helper.igType, null, R.drawable.ic_goods_noimg);
        } else {
            GlideUtils.loadImage(mContext, "", helper.igType, null, R.drawable.ic_goods_noimg);
        }
        //设置寄存时间
        helper.tvDeTime.setText(item.getCreateTime());
        // The entry's create time set above is shown exactly as stored, while the deposit list
        // reformats its own times.
        helper.tvDepositName.setText(item.getName());
        // The taken quantity reads as a deduction; for example, a gain of 2 is shown as "-"
        // followed by the formatted 2.
        helper.tvQuantity.setText("-" + StringFormatUtils.formatDouble2(item.getGainQuantity()));
    }


    public void setCallbackListener(AdapterDeposit.CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.igType)
        ImageType igType;
        @BindView(R.id.tvDepositName)
        TextView tvDepositName;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvDeTime)
        TextView tvDeTime;
        @BindView(R.id.tvReceive)
        TextView tvReceive;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must precede the setText call, since tvReceive is null until then.
            ButterKnife.bind(this, itemView);
            tvReceive.setText(TranslationConfig.Customerpickup());
        }
    }

    public interface CallbackListener {
        /**
         * @param flag 1 查看 2 客户自取
         */
        void onCallback(DepositModel.itemModel model, int flag);
    }

}
