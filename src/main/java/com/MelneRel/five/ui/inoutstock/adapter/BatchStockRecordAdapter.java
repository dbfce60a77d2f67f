/*
 * Renders BatchStockRecordModel entries as list rows on top of BaseQuickAdapter. Each row holder
 * binds its child views in its constructor, and convert then fills those views from one model. A
 * flag set through setIsMoreDay decides whether items marked for daily info show a date header
 * with out and in totals. The money column depends on a purchase-price permission. The operate
 * type chooses the quantity's sign and the colour of the tag and quantity.
 */
package com.MelneRel.five.ui.inoutstock.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.ui.inoutstock.model.BatchStockRecordModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class BatchStockRecordAdapter extends BaseQuickAdapter<BatchStockRecordModel, BatchStockRecordAdapter.ViewHolder> {

    /**
     * Starts false. The setter does not refresh the list, so only rows bound after the change
     * reflect the new value.
     */
    private boolean isMoreDay = false;

    public BatchStockRecordAdapter(List data) {
        // BaseQuickAdapter inflates this layout for every row and builds the ViewHolder type
        // declared in the class signature.
        super(R.layout.item_recycler_batch_stock_record, data);
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    @Override
    protected void convert(ViewHolder helper, BatchStockRecordModel item) {
        // Both branches set visibility because holders are recycled, and a header left visible
        // from an earlier item would otherwise stay. With isMoreDay false, every row hides the
        // header even if the item is marked for it.
        if (isMoreDay && item.isShowDailyInfo()) {
            helper.tvItemBatchStockRecordDateInfo.setVisibility(View.VISIBLE);
            helper.viewItemBatchStockRecordLine.setVisibility(View.GONE);
            // The stored date and time string is reparsed to keep only the date part for the
            // header.
            helper.tvItemBatchStockRecordDay.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getDailyInfo_Date(), "yyyy-MM-dd"));
            helper.tvItemBatchStockRecordOut.setDecimalValue(item.getDailyInfo_StockOutCount());
            helper.tvItemBatchStockRecordIn.setDecimalValue(item.getDailyInfo_StockInCount());
        } else {
            helper.tvItemBatchStockRecordDateInfo.setVisibility(View.GONE);
            helper.viewItemBatchStockRecordLine.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadImage(
                mContext,
                StringFormatUtils.formatImageUrlSmall(item.getGoodsImage()),
                helper.ivItemBatchStockRecordIcon,
                null,
                R.drawable.ic_goods_noimg);

        helper.tvItemBatchStockRecordName.setText(item.getGoodsName());
        helper.tvItemBatchStockRecordTypeTag.setText("[" + item.getOperateDescription() + "]");
        // The same source format is cut down to hours and minutes for the row's time.
        helper.tvItemBatchStockRecordTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getOperateDate(), "HH:mm"));

        // Both branches write the field, so a recycled row never shows an amount left over from
        // another item when the permission is missing.
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
            helper.tvItemBatchStockRecordMoney.setText("***");
        } else {
            helper.tvItemBatchStockRecordMoney.setDecimalValue(item.getMoneyChange());
        }

        helper.tvItemBatchStockRecordNum.setDecimalValue(item.getEditValue());
        // Only operate type 1 gets "+"; any other value, such as 0 or 2, gets "-".
        helper.tvItemBatchStockRecordNum.setSymbol(item.getOperateType() == 1 ? "+" : "-");

        // The same test picks the colour for both the tag and the quantity, so the sign and the
        // colour always agree.
        if (item.getOperateType() == 1) {
            helper.tvItemBatchStockRecordTypeTag.setTextColor(Color.parseColor("#ff6a3c"));
            helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#ff6a3c"));
        } else {
            helper.tvItemBatchStockRecordTypeTag.setTextColor(Color.parseColor("#417505"));
            helper.tvItemBatchStockRecordNum.setTextColor(Color.parseColor("#417505"));
        }
    }

    /**
     * The field names and ids must match those the row binding class assigns.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvItemBatchStockRecordDateInfo)
        LinearLayout tvItemBatchStockRecordDateInfo;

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

        @BindView(R.id.tvItemBatchStockRecordTime)
        TextView tvItemBatchStockRecordTime;

        @BindView(R.id.tvItemBatchStockRecordMoney)
        ParfoisDecimalTextView tvItemBatchStockRecordMoney;

        @BindView(R.id.tvItemBatchStockRecordNum)
        ParfoisDecimalTextView tvItemBatchStockRecordNum;

        public ViewHolder(View view) {
            super(view);
            // The Unbinder returned here is discarded, so the fields stay bound for the holder's
            // whole lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
