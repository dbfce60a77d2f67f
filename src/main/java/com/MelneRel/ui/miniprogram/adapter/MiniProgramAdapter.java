/*
 * Fills the order-list rows. Each MiniOrerItemModel becomes one row showing an icon, the order
 * time and member name, a quantity, an item name, an amount and a colored status label. When the
 * list covers more than one day and an item is marked to show daily info, the row also shows a
 * date header in place of the thin divider. The isMoreDay flag is shared by all rows and is set
 * from outside through setIsMoreDay. The status label's text comes from the model, and its color
 * and background are chosen from the numeric order status. For status 2, the transport type can
 * also replace the text.
 */
package com.MelneRel.ui.miniprogram.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.miniprogram.model.MiniOrerItemModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class MiniProgramAdapter extends BaseQuickAdapter<MiniOrerItemModel, MiniProgramAdapter.ViewHolder> {

    /**
     * Whether the list covers several days. Only then can date headers appear; it is false by
     * default.
     */
    private boolean isMoreDay = false;

    /**
     * Does not refresh the list itself. Rows already on screen keep their old layout until they
     * are rebound.
     */
    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    public MiniProgramAdapter(@Nullable List<MiniOrerItemModel> data) {
        super(R.layout.mini_order_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, MiniOrerItemModel item) {
        // The header needs both the multi-day flag and the item's own marker. The header and the
        // divider are mutually exclusive.
        if (isMoreDay && item.isShowDailyInfo()) {
            helper.llItemExpenditureDateInfo.setVisibility(View.VISIBLE);
            helper.viewItemExpenditureLine.setVisibility(View.GONE);

            /** 时间 */
            helper.tvItemExpenditureDay.setText(item.getDailyInfo_Date());
        } else {
            // Both branches set both views, so a recycled row never keeps another row's header.
            helper.llItemExpenditureDateInfo.setVisibility(View.GONE);
            helper.viewItemExpenditureLine.setVisibility(View.VISIBLE);
        }
        // The color and background are set again on every bind so that a recycled row starts from
        // the same look.
        helper.tvItemExpenditureRemark.setTextColor(ContextCompat.getColor(mContext, R.color.darkBrown));
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getPayIcon()), helper.ivItemExpenditureIcon, null, R.drawable.user_pic, R.drawable.user_pic);
        // Joins the order time and member name with "|". For example, a time of 10:30 and a member
        // named Lee give "10:30|Lee".
        helper.tvItemExpenditureRemark.setText(item.getOrderTime() + "|" + item.getMemberName());
        helper.tvItemExpenditureRemark.setBackgroundResource(R.drawable.member_background);
        // Shows the quantity with an "x " prefix. For example, 3 items formatted by formatDouble
        // appear as "x " followed by that text.
        helper.tvItemExpenditureNumber.setText("x " + StringFormatUtils.formatDouble(item.getNums()));
        helper.tvItemExpenditureName.setText(item.getItemName());
        helper.tvItemExpenditureAmount.setDecimalValue(item.getAmount());

        //标签字段
        String stateMes = item.getOrderStatusText();
        // The text is set before the status branches, so the branches only change color and
        // background. The one exception is status 2 with transport type 1, which overwrites the
        // text.
        helper.tvItemLabel.setText(stateMes);
        //1.已关闭， 2.待接单， 3.待接受用用户自提（拼团专用状态），4.已完成, 5.已过期
        int orderStatus = item.getOrderStatus();

        // Each known status, 1 to 5, makes the label visible and sets its own color and
        // background. Every branch sets visibility again because rows are recycled.
        if (4 == orderStatus) {
            //已完成
            helper.tvItemLabel.setVisibility(View.VISIBLE);
            //set text color
            helper.tvItemLabel.setTextColor(Color.rgb(23, 191, 98));
            //set background
            helper.tvItemLabel.setBackgroundResource(R.drawable.mini_success);
        } else if (1 == orderStatus) {//已关闭
            helper.tvItemLabel.setVisibility(View.VISIBLE);
            helper.tvItemLabel.setBackgroundResource(R.drawable.mini_999);
            helper.tvItemLabel.setTextColor(Color.rgb(247, 186, 42));
        } else if (3 == orderStatus) {//待接受用用户自提（拼团专用状态）
            helper.tvItemLabel.setVisibility(View.VISIBLE);
            helper.tvItemLabel.setTextColor(Color.rgb(56, 148, 255));
            helper.tvItemLabel.setBackgroundResource(R.drawable.mini_receiving);
        } else if (2 == orderStatus) {//待接单
            helper.tvItemLabel.setVisibility(View.VISIBLE);
            // Transport type 1 replaces the status text with the self-pickup label and uses its
            // own colors. Any other value keeps the model's text and uses the red style.
            int i = item.getTransportType();
            if (1 == i) {
                helper.tvItemLabel.setText("用户自提");
                helper.tvItemLabel.setBackgroundResource(R.drawable.mini_ship);
                helper.tvItemLabel.setTextColor(Color.rgb(147, 110, 255));
            } else {
                helper.tvItemLabel.setBackgroundResource(R.drawable.mini_red);
                helper.tvItemLabel.setTextColor(Color.rgb(255, 106, 60));
            }
        } else if (5 == orderStatus) {
            helper.tvItemLabel.setVisibility(View.VISIBLE);
            helper.tvItemLabel.setBackgroundResource(R.drawable.mini_off);
            helper.tvItemLabel.setTextColor(Color.rgb(153, 153, 153));
        } else {
            // An unknown status hides the label but still resets the background, so a hidden label
            // does not keep the previous row's style.
            helper.tvItemLabel.setVisibility(View.GONE);
            helper.tvItemLabel.setBackgroundResource(R.drawable.mini_red);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.llItemExpenditureDateInfo)
        LinearLayout llItemExpenditureDateInfo;
        @BindView(R.id.tvItemExpenditureDay)
        TextView    tvItemExpenditureDay;
        /** 商品数量 */
        @BindView(R.id.tvItemExpenditureNumber)
        TextView tvItemExpenditureNumber;
        /** 日期 顶部 thin 1dp**/
        @BindView(R.id.viewItemExpenditureLine)
        View     viewItemExpenditureLine;
        /** 支付图标 */
        @BindView(R.id.ivItemExpenditureIcon)
        ImageView ivItemExpenditureIcon;
        /** 商品名称 */
        @BindView(R.id.tvItemExpenditureName)
        TextView tvItemExpenditureName;

        /** 下单时间和会员名 */
        @BindView(R.id.tvItemExpenditureRemark)
        TextView tvItemExpenditureRemark;

        /** 订单状态标签 */
        @BindView(R.id.tvItemLabel)
        TextView tvItemLabel;

        /** 金额 **/
        @BindView(R.id.tvItemExpenditureAmount)
        ParfoisDecimalTextView tvItemExpenditureAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
