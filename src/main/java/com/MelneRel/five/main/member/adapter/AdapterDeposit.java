/*
 * Binds deposit records to list rows showing goods picture, name, deposit time, pickup status, and
 * the deposited, taken and remaining quantities. An order-value row is shown only when that value
 * is positive. Rows are recycled through the holder, so convert sets every item-dependent view on
 * each bind, while labels that are the same for every row are set once in the holder constructor.
 * Taps on the view and pickup buttons are forwarded, with the row's item and a flag, to one
 * listener that must be set through setCallbackListener before any tap.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.DepositModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterDeposit extends BaseQuickAdapter<DepositModel.itemModel, AdapterDeposit.ViewHolder> {
    private boolean isMoreDay = false;

    /**
     * Receiver of row button taps; the click handlers dereference it without a null check.
     */
    CallbackListener callbackListener;

    /**
     * Rows inflate item_deposit_layout; data is the initial item list handed to the base adapter.
     */
    public AdapterDeposit(List data) {
        super(R.layout.item_deposit_layout, data);
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    /**
     * Called by the base adapter for each row it binds; item is the record at that row's position.
     */
    @Override
    protected void convert(final ViewHolder helper, final DepositModel.itemModel item) {
        // Even with no picture a load is issued with an empty URL and the no-image drawable, so a
        // recycled image view is not left showing an earlier row's picture.
        if (EmptyUtils.isNotEmpty(item.getGoodsPic())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getGoodsPic()), helper.igType, null, R.drawable.ic_goods_noimg);
        } else {
            GlideUtils.loadImage(mContext, "", helper.igType, null, R.drawable.ic_goods_noimg);
        }
        //设置寄存时间
        helper.tvDeTime.setText(StringFormatUtils.changDatesize(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getCreateTime(), "yyyy/MM/dd HH:mm")));
        helper.tvDepositName.setText(item.getGoodsName());//设置商品名称

        // A remaining quantity of zero or below, including negative, falls to the gray finished
        // label.
        if (item.getRemainQuantity() > 0) {//剩余数量大于0,尚未领完
            helper.tvDeposit.setText(new SpanUtils()
                    .append(TranslationConfig.Waitingpickup()).setBold()
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_F84418)).create());
        } else {
            helper.tvDeposit.setText(new SpanUtils()
                    .append(TranslationConfig.Finish()).setBold()
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9)).create());
        }

        //寄存数量
        helper.gDeposits.setText(StringFormatUtils.formatDouble2(item.getTotalQuantity()) + " " + TranslationConfig.piece());
        //已取数量
        helper.gFetch.setText(StringFormatUtils.formatDouble2(item.getGainQuantity())+" "+TranslationConfig.piece());
        //待取数量
        helper.gTobeFetch.setText(StringFormatUtils.formatDouble2(item.getRemainQuantity()) + " " + TranslationConfig.piece());

        // A value of zero or less hides the value row with GONE so it takes no space. Both
        // branches set visibility because a recycled row may still carry the other state. For
        // example, an amount of 35.5 shows the row with "¥" before the formatted amount.
        if (item.getOrderAmount() > 0) {
            helper.rlDepositOrderAmount.setVisibility(View.VISIBLE);
            //寄存价值
            helper.gValue.setText("¥" + StringFormatUtils.formatDouble2(item.getOrderAmount()));
        } else {
            helper.rlDepositOrderAmount.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled row reports the item it currently
        // shows; flag 1 is the view action according to the interface doc.
        helper.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onCallback(item, 1);
            }
        });

        // Flag 2 is the customer pickup action.
        helper.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onCallback(item, 2);
            }
        });
    }


    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    public  static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.igType)
        ImageType igType;
        @BindView(R.id.tvDepositName)
        TextView tvDepositName;
        @BindView(R.id.tvDeposit)
        TextView tvDeposit;
        @BindView(R.id.tvSee)
        TextView tvSee;
        @BindView(R.id.tvReceive)
        TextView tvReceive;
        @BindView(R.id.tvDeTime)
        TextView tvDeTime;
        @BindView(R.id.gDeposits)
        ExtraBoldTextView gDeposits;
        @BindView(R.id.rlDepositOrderAmount)
        View rlDepositOrderAmount;
        @BindView(R.id.gValue)
        ExtraBoldTextView gValue;
        @BindView(R.id.gFetch)
        ExtraBoldTextView gFetch;
        @BindView(R.id.gTobeFetch)
        ExtraBoldTextView gTobeFetch;
        @BindView(R.id.tv_JiCun_Quantity)
        TextView tv_JiCun_Quantity;
        @BindView(R.id.tv_JiCun_Already_Get)
        TextView tv_JiCun_Already_Get;
        @BindView(R.id.tv_JiCun_Wait_Get)
        TextView tv_JiCun_Wait_Get;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the setText calls below, since the fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            // These texts do not depend on the item, so they are set once per holder instead of in
            // convert.
            tv_JiCun_Quantity.setText(TranslationConfig.Depositcount());
            tv_JiCun_Already_Get.setText(TranslationConfig.Taken());
            tv_JiCun_Wait_Get.setText(TranslationConfig.Toberetrieved());
            tvSee.setText(TranslationConfig.View());
            tvReceive.setText(TranslationConfig.Customerpickup());
        }
    }

    /**
     * Shared with the pop-up adapter, which takes a listener of this type.
     */
    public interface CallbackListener {
        /**
         * @param flag 1 查看 2 客户自取
         */
        void onCallback(DepositModel.itemModel model, int flag);
    }

}
