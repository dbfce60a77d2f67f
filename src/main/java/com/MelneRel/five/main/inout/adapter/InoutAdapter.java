/*
 * Renders stock in/out records as rows of a quick-adapter list. BaseQuickAdapter inflates
 * item_inout for each row and passes the custom ViewHolder, whose constructor binds the widget
 * fields through ButterKnife. convert then fills those fields from one StockListBean. The money
 * column depends on the purchase-price permission in AppRunCache, and the direction tag, sign and
 * quantity colour depend on the record's logType.
 */
package com.MelneRel.five.main.inout.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * The second type argument makes convert receive the custom ViewHolder with its bound fields
 * instead of a plain BaseViewHolder.
 */
public class InoutAdapter extends BaseQuickAdapter<StockRecordBean.StockListBean, InoutAdapter.ViewHolder> {

    /**
     * Stored by setIsMoreDay and false until that is called.
     */
    private boolean isMoreDay = false;
    /**
     * The given list becomes the adapter's row data, and every row uses the item_inout layout.
     */
    public InoutAdapter(List<StockRecordBean.StockListBean> data) {
        super(R.layout.item_inout,data);
    }


    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    @Override
    protected void convert(ViewHolder helper, StockRecordBean.StockListBean item) {
            // Every row hides the date-info header and shows the divider line, which resets
            // whatever a recycled view showed before.
            helper.tvItemBatchStockRecordDateInfo.setVisibility(View.GONE);
            helper.viewItemBatchStockRecordLine.setVisibility(View.VISIBLE);

            // The picture URL passes through formatImageUrlSmall before loading, with
            // ic_goods_noimg passed as the drawable argument.
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getGoodsPicUrl()), helper.ivItemBatchStockRecordIcon,null,R.drawable.ic_goods_noimg);
            helper.tvItemBatchStockRecordName.setText(item.getGName());
            // The operator date is parsed with the full pattern and shown as MM-dd HH:mm, so the
            // year and seconds are dropped.
            helper.tvItemBatchStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getOperatorDate(),"MM-dd HH:mm"));

            // Purchase price is only shown to users with the matching permission
            if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                helper.tvItemBatchStockRecordMoney.setText("***");
            } else if(EmptyUtils.isEmpty(item.getMoneyCharge())){
                helper.tvItemBatchStockRecordMoney.setText("-");
            } else if(item.getMoneyCharge().startsWith("*")){
                helper.tvItemBatchStockRecordMoney.setText(item.getMoneyCharge());
            } else {
                helper.tvItemBatchStockRecordMoney.setDecimalValue(item.getMoneyCharge());
            }
            // The sign is + only for logType 1; every other value, including 2 and unknown ones,
            // gets -.
            helper.tvItemBatchStockRecordNum.setDecimalValue(item.getEditVal());
            helper.tvItemBatchStockRecordNum.setSymbol(item.getLogType() == 1 ? "+" : "-");

            // Falls back to the shared label from TranslationConfig.other() when the operator name
            // is empty.
            String typeTag = EmptyUtils.isEmpty(item.getOperatorName())? TranslationConfig.other() :item.getOperatorName();
            helper.tvItemBatchStockRecordTypeTag.setText(typeTag);
            // Unlike the direction tag, the type tag gets the same text colour and background for
            // every record.
            helper.tvItemBatchStockRecordTypeTag.setTextColor(Color.parseColor("#4B5563"));
            helper.tvItemBatchStockRecordTypeTag.setBackgroundResource(R.drawable.bg_inout_spec_tag);

            // logType 1 and logType 2 each show the direction tag with their own text, colour and
            // background, and the quantity takes the tag's colour. Any other logType hides the tag
            // and colours the quantity like logType 2. For example, logType 3 gives a hidden tag,
            // a - sign and the logType 2 colour.
            if (item.getLogType() == 1) {
                helper.tvItemBatchStockRecordDirectionTag.setVisibility(View.VISIBLE);
                helper.tvItemBatchStockRecordDirectionTag.setText("\u5165");
                helper.tvItemBatchStockRecordDirectionTag.setTextColor(Color.parseColor("#F84417"));
                helper.tvItemBatchStockRecordDirectionTag.setBackgroundResource(R.drawable.bg_inout_tag_in);
                helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#F84417"));
            } else if(item.getLogType() == 2) {
                helper.tvItemBatchStockRecordDirectionTag.setVisibility(View.VISIBLE);
                helper.tvItemBatchStockRecordDirectionTag.setText("\u51fa");
                helper.tvItemBatchStockRecordDirectionTag.setTextColor(Color.parseColor("#0D9927"));
                helper.tvItemBatchStockRecordDirectionTag.setBackgroundResource(R.drawable.bg_inout_tag_out);
                helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#0D9927"));
            } else {
                helper.tvItemBatchStockRecordDirectionTag.setVisibility(View.GONE);
                helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#0D9927"));
            }


            // The spec tag is shown only for a non-empty spec and is hidden otherwise, so a
            // recycled row cannot keep an earlier record's spec.
            if(EmptyUtils.isNotEmpty(item.getSpec())){
                helper.tvItemTag.setVisibility(View.VISIBLE);
                helper.tvItemTag.setText(item.getSpec());
            }else {
                helper.tvItemTag.setVisibility(View.GONE);
            }
        }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvItemBatchStockRecordDateInfo)
        RelativeLayout tvItemBatchStockRecordDateInfo;
        @BindView(R.id.tvItemBatchStockRecordDay)
        TextView tvItemBatchStockRecordDay;
        @BindView(R.id.tvItemBatchStockRecordOut)
        ParfoisDecimalTextView tvItemBatchStockRecordOut;
        @BindView(R.id.tvItemBatchStockRecordIn)
        ParfoisDecimalTextView tvItemBatchStockRecordIn;
        @BindView(R.id.viewItemBatchStockRecordLine)
        View viewItemBatchStockRecordLine;
        @BindView(R.id.ivItemBatchStockRecordIcon)
        ImageType ivItemBatchStockRecordIcon;
        @BindView(R.id.tvItemBatchStockRecordName)
        TextView tvItemBatchStockRecordName;
        @BindView(R.id.tvItemBatchStockRecordTypeTag)
        TextView tvItemBatchStockRecordTypeTag;
        @BindView(R.id.tvItemBatchStockRecordDirectionTag)
        TextView tvItemBatchStockRecordDirectionTag;
        @BindView(R.id.tvItemBatchStockRecordTime)
        TextView tvItemBatchStockRecordTime;
        @BindView(R.id.tvItemBatchStockRecordMoney)
        ParfoisDecimalTextView tvItemBatchStockRecordMoney;
        @BindView(R.id.tvItemBatchStockRecordNum)
        ParfoisDecimalTextView tvItemBatchStockRecordNum;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;

        public ViewHolder(View view) {
            super(view);
            // Binding runs right after the base constructor, so every field is set before convert
            // first reads it.
            ButterKnife.bind(this, view);
        }

    }
}
