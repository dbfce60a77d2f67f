/*
 * Renders one row per BatchStockRecordModel in the stock record list. A row shows the goods image,
 * name, operation description, time, money change and quantity. The quantity's sign and color, and
 * the description's color, come from the operate type. When the isMoreDay flag is on and the item
 * asks for it, the row also shows a daily summary of date, out count and in count in place of the
 * divider line. Each ViewHolder fills its view fields through ButterKnife when it is created, and
 * convert then writes the item's data into them.
 */
package com.MelneRel.ui.inoutstock.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.inoutstock.model.BatchStockRecordModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class BatchStockRecordAdapter extends BaseQuickAdapter<BatchStockRecordModel, BatchStockRecordAdapter.ViewHolder> {


    //是否大于一天
    private boolean isMoreDay=false;

    public BatchStockRecordAdapter(List<BatchStockRecordModel> data) {
        // The base adapter inflates this row layout for each holder and keeps the list passed in
        // as its data.
        super(R.layout.item_recycler_batch_stock_record, data);
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    /**
     * Rows are recycled, so both branches set the header and divider visibility explicitly to
     * avoid showing a previous item's state.
     */
    @Override
    protected void convert(ViewHolder helper, BatchStockRecordModel item) {

        //若大于一天，显示每日汇总

        if(isMoreDay&&item.isShowDailyInfo()){
            helper.tvItemBatchStockRecordDateInfo.setVisibility(View.VISIBLE);
            helper.viewItemBatchStockRecordLine.setVisibility(View.GONE);
            // The daily date arrives in yyyy-MM-dd HH:mm:ss form and is cut down to its yyyy-MM-dd
            // part for the header.
            helper.tvItemBatchStockRecordDay.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getDailyInfo_Date(), "yyyy-MM-dd"));
            helper.tvItemBatchStockRecordOut.setDecimalValue(item.getDailyInfo_StockOutCount());
            helper.tvItemBatchStockRecordIn.setDecimalValue(item.getDailyInfo_StockInCount());

        }else{
            // Hiding the header and showing the divider resets a recycled row that last showed a
            // daily summary.
            helper.tvItemBatchStockRecordDateInfo.setVisibility(View.GONE);
            helper.viewItemBatchStockRecordLine.setVisibility(View.VISIBLE);
        }
        //商品图标
        GlideUtils.loadImage(
                mContext,
                StringFormatUtils.formatImageUrlSmall(item.getGoodsImage()),
                helper.ivItemBatchStockRecordIcon,
                null,
                R.drawable.ic_goods_noimg
        );



        //商品名称
        helper.tvItemBatchStockRecordName.setText(item.getGoodsName());
        //类别
        helper.tvItemBatchStockRecordTypeTag.setText("[" + item.getOperateDescription() + "]");
        //操作时间
        helper.tvItemBatchStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getOperateDate(), "HH:mm"));

        //金额变动
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) { //无权限
            // Without the purchase-price view permission, the money column shows a fixed mask
            // instead of the amount.
            helper.tvItemBatchStockRecordMoney.setText("***");
        } else {
            helper.tvItemBatchStockRecordMoney.setDecimalValue(item.getMoneyChange());
        }
        // The quantity is shown as a magnitude, and only the symbol carries direction: operate
        // type 1 shows "+", and any other value, for example 2, shows "-".
        helper.tvItemBatchStockRecordNum.setDecimalValue(item.getEditValue());
        helper.tvItemBatchStockRecordNum.setSymbol(item.getOperateType() == 1 ? "+" : "-");

        // The same type test colors the description tag and the quantity, so both always match the
        // sign chosen above.
        if (item.getOperateType() == 1) {
            helper.tvItemBatchStockRecordTypeTag.setTextColor(Color.parseColor("#ff6a3c"));
            helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#ff6a3c"));
        } else {
            helper.tvItemBatchStockRecordTypeTag.setTextColor(Color.parseColor("#417505"));
            helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#417505"));
        }
    }

    /**
     * The holder's fields are package-private so the binding class in this package can assign
     * them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvItemBatchStockRecordDay)
        TextView tvItemBatchStockRecordDay;
        @BindView(R.id.tvItemBatchStockRecordOut)
        ParfoisDecimalTextView tvItemBatchStockRecordOut;
        @BindView(R.id.tvItemBatchStockRecordIn)
        ParfoisDecimalTextView tvItemBatchStockRecordIn;
        @BindView(R.id.tvItemBatchStockRecordDateInfo)
        LinearLayout tvItemBatchStockRecordDateInfo;
        @BindView(R.id.viewItemBatchStockRecordLine)
        View viewItemBatchStockRecordLine;


        @BindView(R.id.ivItemBatchStockRecordIcon)
        ImageType ivItemBatchStockRecordIcon;
        @BindView(R.id.tvItemBatchStockRecordName)
        TextView tvItemBatchStockRecordName;
        @BindView(R.id.tvItemBatchStockRecordTypeTag)
        TextView tvItemBatchStockRecordTypeTag;
        @BindView(R.id.tvItemBatchStockRecordTime)
        TextView tvItemBatchStockRecordTime;
        @BindView(R.id.tvItemBatchStockRecordMoney)
        ParfoisDecimalTextView tvItemBatchStockRecordMoney;
        @BindView(R.id.tvItemBatchStockRecordNum)
        ParfoisDecimalTextView tvItemBatchStockRecordNum;

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per holder at creation, and a layout missing any bound id makes
            // this call throw.
            ButterKnife.bind(this, view);
        }
    }


}
