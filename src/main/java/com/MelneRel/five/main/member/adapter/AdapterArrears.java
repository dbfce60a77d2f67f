/*
 * Renders one row per order, using a quick-adapter base that calls convert for each bound
 * position. Each row shows the first goods item's image, label and name, the sale time, the order
 * number, the summed quantity, the paid amount, any adjustments in a nested horizontal list, and
 * an optional day-header line. For pay type 5 orders that are not fully received, a repay button
 * appears. Tapping it hands the order number and the outstanding amount to the registered
 * CallbackListener, which must be set before such a tap.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.adapter.QueryListHeaderAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryGoodsModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.math.BigDecimal;
import java.util.List;

public class AdapterArrears extends BaseQuickAdapter<ItemsBeanX, AdapterArrears.ViewHolder> {

    /**
     * Adapter-wide switch for the day-header line. A row shows the header only when this flag and
     * the item's own isMoreDay flag are both true.
     */
    private boolean isMoreDay = false;

    /**
     * Rows use the item_arrears_layout layout, and data is the list of orders to show.
     */
    public AdapterArrears(List data) {
        super(R.layout.item_arrears_layout, data);
    }

    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    QueryListHeaderAdapter queryListHeaderAdapter;

    /**
     * Treats a missing amount as zero, so the comparisons and the subtraction below never unbox
     * null.
     */
    private double amountValue(Double amout) {
        if (amout == null) {
            return 0;
        }
        return amout;
    }

    @Override
    protected void convert(ViewHolder helper, ItemsBeanX item) {
        double amount = 0;
        if (isMoreDay && item.isMoreDay()) {
            helper.llSaleTimeMore.setVisibility(View.VISIBLE);
            // The sale time string is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted
            // as yyyy/MM/dd HH:mm for the header.
            helper.tvSaleTimeMore.setText(StringFormatUtils.changDatesize(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "yyyy/MM/dd HH:mm")));
            if (EmptyUtils.isNotEmpty(item.getDayAmount()) && item.getDayAmount() > 0) {
                // Text is cleared before appending because holders are recycled; without this, a
                // reused row would keep the previous order's day amount in front of the new one.
                helper.tvDateAmount.setText("");
                helper.tvDateAmount.append(StringFormatUtils.changTVsize(StringFormatUtils.formatPrice2(amountValue(item.getDayAmount()))));
                helper.tvDateAmount.setVisibility(View.VISIBLE);
            } else {
                helper.tvDateAmount.setVisibility(View.GONE);
            }
        } else {
            helper.llSaleTimeMore.setVisibility(View.GONE);
        }

        // Only the first goods item's first image is shown; when there are no images, an empty URL
        // is passed with the same fallback drawable.
        if (EmptyUtils.isNotEmpty(item.getItems().get(0).getImages())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getItems().get(0).getImages().get(0)), helper.ivIcon, null, R.drawable.ic_goods_noimg);
        } else {
            GlideUtils.loadImage(mContext, "", helper.ivIcon, null, R.drawable.ic_goods_noimg);
        }

        helper.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(item.getItems()) && item.getItems().size() > 0 && EmptyUtils.isNotEmpty(item.getItems().get(0).getLabel()) ? View.VISIBLE : View.GONE);
        helper.tvItemBuyCartGoodsSk.setText(item.getItems().get(0).getLabel());

        helper.tvDisplay.setText(item.getItems().get(0).getDisplay());
        // The inline time keeps only the HH:mm part of the sale time.
        helper.tvSaleTime.setText(" | " + DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "HH:mm"));
        helper.tvMember.setText(" |" + TranslationConfig.Ordernumber() + "：" + item.getOrderNo());//单号
        // Quantities of all goods items are summed, so items of 2 and 1.5 show 3.5.
        for (int i = 0; i < item.getItems().size(); i++) {
            amount += item.getItems().get(i).getQuantity();
        }
        helper.tvQuantity.setDecimalValue(amount);
        //金额
        helper.tvPayments.setText("");
        helper.tvPayments.append(StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(BigDecimal.valueOf(amountValue(item.getPayments())))));
        helper.ivIconType.setVisibility(View.GONE);
        // The state description is shown only for pay state -10 or ship state -35. Every other
        // state hides it, so a recycled row does not keep an old description.
        if (item.getPaystate() == -10 || item.getShipState() == -35) {
            helper.tvShipStateDesc.setVisibility(View.VISIBLE);
            helper.tvShipStateDesc.setText(item.getStateDesc());
        } else {
            helper.tvShipStateDesc.setVisibility(View.GONE);
        }
        // Example: payments 100 with receives 40 shows the repay button, while payments 100 with
        // receives 100 hides it. tvLabelRepay is hidden in every branch.
        if (item.getPayType() == 5) {//未还清的金额
            if (amountValue(item.getReceives()) < amountValue(item.getPayments())) {
                helper.tvLabelRepay.setVisibility(View.GONE);
                helper.tvRepayment.setVisibility(View.VISIBLE);
            } else {
                helper.tvLabelRepay.setVisibility(View.GONE);
                helper.tvRepayment.setVisibility(View.GONE);
            }
        } else {
            helper.tvLabelRepay.setVisibility(View.GONE);
            helper.tvRepayment.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(item.getAdjustments())) {
            helper.rvCoupon.setVisibility(View.VISIBLE);
            // A new nested adapter is built on each bind, so this field refers only to the adapter
            // of the row bound most recently.
            queryListHeaderAdapter = new QueryListHeaderAdapter(item.getAdjustments());
            helper.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            helper.rvCoupon.setAdapter(queryListHeaderAdapter);
        } else {
            helper.rvCoupon.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind so it captures the order now shown in this
        // holder. The amount passed is payments minus receives, which is 60 for the example above.
        helper.tvRepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onCallback(item.getOrderNo(), amountValue(item.getPayments()) - amountValue(item.getReceives()));
            }
        });

    }

    AdapterArrears.CallbackListener callbackListener;

    public interface CallbackListener {
        void onCallback(String orderId, double amount);
    }

    public void setCallbackListener(AdapterArrears.CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Maps a pay type code to its icon, falling back to the cash icon for any code not listed;
     * codes 2 and 104 share the same card icon.
     */
    private int getDrawable(int payType) {
        switch (payType) {
            case -1:
                return R.drawable.group_payicon;
            case 2:
                return R.drawable.new_paycard;
            case 3:
                return R.drawable.new_givemoney;
            case 4://次卡
                return R.drawable.new_timescards;
            case 5://挂账
                return R.drawable.new_nomoney;
            case 6://支付宝
                return R.drawable.new_alipay90;
            case 8://微信
                return R.drawable.new_wechat90;
            case 9://京东
                return R.drawable.new_jd;
            case 10://百度
                return R.drawable.new_baidu;
            case 11://保险
                return R.drawable.new_insurance;
            case 12:
                return R.drawable.new_grouppurchase;
            case 13://美团
                return R.drawable.new_meituan;
            case 14://饿了么
                return R.drawable.new_elm;
            case 15://优惠券
                return R.drawable.new_coupon;
            case 16:
                return R.drawable.new_dz;
            case 101://支付宝
                return R.drawable.new_ailipay;
            case 102://微信
                return R.drawable.new_weixin;
            case 104:
                return R.drawable.new_paycard;
            default:
                return R.drawable.new_cash;
        }
    }

    /**
     * Binds its views when created, and sets the repay button's label once here because that label
     * is the same for every row.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSaleTimeMore)
        TextView tvSaleTimeMore;
        @BindView(R.id.llSaleTimeMore)
        LinearLayout llSaleTimeMore;
        @BindView(R.id.ivIcon)
        ImageType ivIcon;
        @BindView(R.id.ivIconType)
        ImageType ivIconType;
        @BindView(R.id.tvMember)
        TextView tvMember;
        @BindView(R.id.tvPayments)
        ParfoisDecimalTextView tvPayments;
        @BindView(R.id.tvQuantity)
        ParfoisDecimalTextView tvQuantity;
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.tvSaleTime)
        BrandTextView tvSaleTime;
        @BindView(R.id.tvRepayment)
        TextView tvRepayment;
        @BindView(R.id.tvLabelRepay)
        TextView tvLabelRepay;
        @BindView(R.id.llView)
        LinearLayout llView;
        @BindView(R.id.tvDateAmount)
        BrandTextView tvDateAmount;
        @BindView(R.id.rvCoupon)
        RecyclerView rvCoupon;
        @BindView(R.id.tvItemBuyCartGoodsSk)
        TextView tvItemBuyCartGoodsSk;
        @BindView(R.id.tvShipStateDesc)
        TextView tvShipStateDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvRepayment.setText(TranslationConfig.Paythis());//还账
        }
    }

}
