/*
 * RecyclerView adapter that draws one row per SalesRecordModel on top of BaseQuickAdapter, with a
 * ButterKnife-bound holder. convert fills each row in this order: an optional per-day header, the
 * pay icon and name, a return or exchange tag or else an arrears badge, the time and type labels
 * colored by retail or member, the goods-kind marker, the quantity, and the amount colored by its
 * sign. Holders are recycled between rows, so every branch sets visibility, text and styling
 * explicitly; that way nothing carries over from the row a holder showed before.
 */
package com.MelneRel.ui.main.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class SalesListAdapter extends BaseQuickAdapter<SalesRecordModel, SalesListAdapter.ViewHolder> {

    /**
     * Enables the per-day headers, which are off by default. The setter does not refresh rows that
     * are already bound, so those keep their old header state until they are rebound.
     */
    private boolean isMoreDay = false;

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    public SalesListAdapter(List data) {
        // The row layout id is handed to the base adapter, which inflates it for each new holder.
        super(R.layout.sales_record_recycler_item,data);
    }

    @Override
    protected void convert(ViewHolder helper, SalesRecordModel item) {
        // A header appears only when the list spans several days and this item is flagged as a
        // day's first entry. While the header shows, the divider is hidden, so the header itself
        // separates the days.
        if(isMoreDay && item.isShowDailyInfo()){
            helper.llItemSalesRecordDateInfo.setVisibility(View.VISIBLE);
            helper.viewItemSalesRecordLine.setVisibility(View.GONE);
            // Reparses the day's timestamp from the full date-time pattern into a date-only
            // string. The weekday name is then appended after two spaces.
            String dateStr = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss",item.getDailyInfo_Date(),"yyyy-MM-dd");
            helper.tvItemSalesRecordDay.setText(dateStr + "  " +DateUtils.getChinaDayOfWeek(dateStr));
            // The day total is shown only with the sales-amount permission; without it, the text
            // is masked with asterisks.
            if(AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")){
                helper.tvItemSalesRecordTotal.setDecimalValue(item.getDailyInfo_Total());
            }else{
                helper.tvItemSalesRecordTotal.setText("销售总额 ***");
            }
        }else{
            // Resets the header and divider, because this holder may previously have displayed a
            // header row.
            helper.llItemSalesRecordDateInfo.setVisibility(View.GONE);
            helper.viewItemSalesRecordLine.setVisibility(View.VISIBLE);
        }
        {
            GlideUtils.loadImage(mContext, item.getPayTypeIconUrl(), helper.ivItemSalesRecordIcon,
                    null, R.drawable.default_payicon);
            helper.tvItemSalesRecordName.setText(item.getSaleName());
            // The arrears badge is cleared first, so only the final branch, which covers operate
            // types other than 1 through 4, can make it visible again.
            helper.tvItemSalesRecordArrears.setText("");
            helper.tvItemSalesRecordArrears.setVisibility(View.GONE);
            // Types 1 and 2 show "退", and types 3 and 4 show "换". Types 1 and 3 use grey text on
            // icon_back, while types 2 and 4 use white text on updatapssword.
            if (item.getOperateType() == 1) {
                helper.tvItemSalesRecordTag.setVisibility(View.VISIBLE);
                helper.tvItemSalesRecordTag.setText("退");
                helper.tvItemSalesRecordTag.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                helper.tvItemSalesRecordTag.setBackgroundResource(R.drawable.icon_back);
            } else if (item.getOperateType() == 2) {
                helper.tvItemSalesRecordTag.setVisibility(View.VISIBLE);
                helper.tvItemSalesRecordTag.setText("退");
                helper.tvItemSalesRecordTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                helper.tvItemSalesRecordTag.setBackgroundResource(R.drawable.updatapssword);
            } else if (item.getOperateType() == 3) {
                helper.tvItemSalesRecordTag.setVisibility(View.VISIBLE);
                helper.tvItemSalesRecordTag.setText("换");
                helper.tvItemSalesRecordTag.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
                helper.tvItemSalesRecordTag.setBackgroundResource(R.drawable.icon_back);
            } else if (item.getOperateType() == 4) {
                helper.tvItemSalesRecordTag.setVisibility(View.VISIBLE);
                helper.tvItemSalesRecordTag.setText("换");
                helper.tvItemSalesRecordTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                helper.tvItemSalesRecordTag.setBackgroundResource(R.drawable.updatapssword);
            } else {
                // For any other type, an unpaid amount above zero shows the "欠" badge; an amount
                // of zero or below keeps it hidden.
                if (item.getUnpaidAmount() > 0) {
                    helper.tvItemSalesRecordArrears.setText("欠");
                    helper.tvItemSalesRecordArrears.setVisibility(View.VISIBLE);
                    helper.tvItemSalesRecordArrears.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    helper.tvItemSalesRecordArrears.setBackgroundResource(R.drawable.updatapssword);
                } else {
                    helper.tvItemSalesRecordArrears.setText("");
                    helper.tvItemSalesRecordArrears.setVisibility(View.GONE);
                }
                helper.tvItemSalesRecordTag.setText("");
                helper.tvItemSalesRecordTag.setVisibility(View.GONE);
                // The tag background is removed too, so a recycled holder does not keep the
                // drawable from a tagged row.
                helper.tvItemSalesRecordTag.setBackground(null);
            }
            helper.tvItemSalesRecordTime.setText(item.getShortSaleTime());
            // Retail and member rows give the time label and the type-or-member label the same
            // color and background pair; member rows show the member's name instead of "零售".
            if (item.isRetail()) {
                helper.tvItemSalesRecordTypeOrMember.setText("零售");
                helper.tvItemSalesRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.darkBrown));
                helper.tvItemSalesRecordTypeOrMember.setTextColor(ContextCompat.getColor(mContext, R.color.darkBrown));
                helper.tvItemSalesRecordTime.setBackgroundResource(R.drawable.retail_background);
                helper.tvItemSalesRecordTypeOrMember.setBackgroundResource(R.drawable.retail_background);
            } else {
                helper.tvItemSalesRecordTypeOrMember.setText(item.getMemberName());
                helper.tvItemSalesRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.darkBlue));
                helper.tvItemSalesRecordTypeOrMember.setTextColor(ContextCompat.getColor(mContext, R.color.darkBlue));
                helper.tvItemSalesRecordTime.setBackgroundResource(R.drawable.member_background);
                helper.tvItemSalesRecordTypeOrMember.setBackgroundResource(R.drawable.member_background);
            }
            // The marker shows only when the sale covers more than one kind of goods: for example,
            // 2 kinds makes it visible and 1 kind hides it.
            helper.tvItemSalesRecordMany.setVisibility((item.getSaleGoodsKindNumber() > 1) ? View.VISIBLE : View.GONE);
            helper.tvItemSalesRecordNum.setDecimalValue(item.getSaleGoodsNumber());
            helper.tvItemSalesRecordMoney.setDecimalValue(item.getSaleAmount());
            // Amounts of zero or more use colorPrimaryDark and negative amounts use green; for
            // example, -5 turns green and 0 does not.
            helper.tvItemSalesRecordMoney.setTextColor((item.getSaleAmount() >= 0) ? ContextCompat.getColor(mContext, R.color.colorPrimaryDark) :
                    ContextCompat.getColor(mContext, R.color.green));
        }
    }

    /**
     * Row holder whose annotated fields are filled when it is constructed; the field names must
     * match those assigned in the generated binding class.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.llItemSalesRecordDateInfo)
        LinearLayout llItemSalesRecordDateInfo;
        @BindView(R.id.tvItemSalesRecordDay)
        TextView tvItemSalesRecordDay;
        @BindView(R.id.tvItemSalesRecordTotal)
        ParfoisDecimalTextView tvItemSalesRecordTotal;
        @BindView(R.id.viewItemSalesRecordLine)
        View viewItemSalesRecordLine;
        @BindView(R.id.ivItemSalesRecordIcon)
        ImageType ivItemSalesRecordIcon;
        @BindView(R.id.tvItemSalesRecordName)
        TextView tvItemSalesRecordName;
        @BindView(R.id.tvItemSalesRecordTag)
        TextView tvItemSalesRecordTag;
        @BindView(R.id.tvItemSalesRecordTime)
        TextView tvItemSalesRecordTime;
        @BindView(R.id.tvItemSalesRecordTypeOrMember)
        TextView tvItemSalesRecordTypeOrMember;
        @BindView(R.id.tvItemSalesRecordMany)
        TextView tvItemSalesRecordMany;
        @BindView(R.id.tvItemSalesRecordNum)
        ParfoisDecimalTextView tvItemSalesRecordNum;
        @BindView(R.id.tvItemSalesRecordMoney)
        ParfoisDecimalTextView tvItemSalesRecordMoney;
        @BindView(R.id.tvItemSalesRecordArrears)
        TextView tvItemSalesRecordArrears;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor makes the fields ready before convert first runs. The
            // returned Unbinder is discarded, so this holder is never unbound.
            ButterKnife.bind(this,view);
        }
    }
}
