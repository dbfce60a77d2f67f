/*
 * Turns each online order (ItemsBeanX) into one list row. convert fills the ViewHolder's views
 * from the order's sale time, phone, member, address, payment, coupons, goods, operations, pickup
 * code and remark, and hides any section whose data is empty. Because rows are reused, every
 * branch sets visibility or text in both cases so no values are left over from an earlier order.
 * Coupon and goods lists get new nested adapters on each bind. Taps on operation tags, the member
 * name and the copy button go to the callBackClick listener, so setCallbackListener must run
 * before any row is tapped.
 */
package com.MelneRel.five.main.query.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryGoodsModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class OnlineQueryAdapter extends BaseQuickAdapter<ItemsBeanX, OnlineQueryAdapter.ViewHolder> {

    /**
     * These hold the nested adapters made in the most recent convert call only. Each bind
     * overwrites them, so they refer to the last bound row, not to any particular row.
     */
    QueryListHeaderAdapter queryListHeaderAdapter;
    OnlineGoodsAdapter goodsAdapter;

    /**
     * The layout item_sales_online_layout must contain every id that ViewHolder binds, or building
     * a holder throws.
     */
    public OnlineQueryAdapter(List data) {
        super(R.layout.item_sales_online_layout, data);
    }

    /**
     * A switch for the whole list. A row shows its date header only when this flag and the item's
     * own isMoreDay are both true.
     */
    private boolean isMoreDay = false;

    public void setIsMoreDay(boolean isMore) {
        isMoreDay = isMore;
    }

    com.MelneRel.five.main.query.adapter.OnlineQueryAdapter.callBackClick callBackClick;

    public void setCallbackListener(com.MelneRel.five.main.query.adapter.OnlineQueryAdapter.callBackClick callBackClick) {
        this.callBackClick = callBackClick;
    }

    /**
     * callBack gets the operation type of the tapped tag, the order's remark and the order.
     * callPhone and callBackCopy get the shipment's address object exactly as the item holds it.
     */
    public interface callBackClick {
        void callBack(int TYPE, String title, ItemsBeanX data);

        void callPhone(ItemsBeanX.shipmentsModel.addressModel data);

        void callBackCopy(ItemsBeanX.shipmentsModel.addressModel addressModel);
    }

    /**
     * Unboxes a nullable amount, treating null as 0.0 so that comparisons and formatting do not
     * throw. For example, receives null and payments 12.5 gives 0.0 < 12.5.
     */
    private double amountValue(Double amount) {
        if (amount == null) {
            return 0.0;
        } else {
            return amount;
        }
    }

    @Override
    protected void convert(ViewHolder ItemsViewHolder, ItemsBeanX item) {
        //存在跨日期且当前的item跨了日期，显示日期
        if (isMoreDay && item.isMoreDay()) {
            // The header date is the sale time reparsed from "yyyy-MM-dd HH:mm:ss" and printed as
            // "yyyy/MM/dd".
            ItemsViewHolder.llSaleTimeMore.setVisibility(View.VISIBLE);
            ItemsViewHolder.tvSaleTimeMore.setText(StringFormatUtils.changDatesize(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "yyyy/MM/dd")));
            // The day total shows only when it is present and above zero; zero or a negative value
            // hides it. The text is blanked before the append so a reused row does not add to an
            // old total.
            if (EmptyUtils.isNotEmpty(item.getDayAmount()) && item.getDayAmount() > 0)  {
                ItemsViewHolder.tvDateAmount.setText("");
                ItemsViewHolder.tvDateAmount.append(StringFormatUtils.changTVsize(StringFormatUtils.formatPrice2(amountValue(item.getDayAmount()))));
                ItemsViewHolder.tvDateAmount.setVisibility(View.VISIBLE);
            } else {
                ItemsViewHolder.tvDateAmount.setVisibility(View.GONE);
            }
        } else {
            // This is hidden explicitly because a recycled row may still show the header from an
            // earlier order.
            ItemsViewHolder.llSaleTimeMore.setVisibility(View.GONE);
        }
        //电话和时间
        ItemsViewHolder.tvSaleTime.setText((EmptyUtils.isNotEmpty(item.getShipments().getAddress())
                && EmptyUtils.isNotEmpty(item.getShipments().getAddress().getPhone()) ? item.getShipments().getAddress().getPhone() : " ") + DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "HH:mm"));
        //人员
        if (EmptyUtils.isNotEmpty(item.getMemberId())) {
            // The member name is shown only when a member id exists. A name without an id gives
            // blank text.
            ItemsViewHolder.tvMember.setText(item.getMemberName());
        } else {
            ItemsViewHolder.tvMember.setText("");
        }
        //头像文字
        if (EmptyUtils.isNotEmpty(item.getMemberName())) {
            // The avatar shows the first character of the member name; an empty name gives a blank
            // avatar. The colour is always COLORS[4].
            String text = item.getMemberName().substring(0, 1);
            ItemsViewHolder.ivItemMemberListIcon.setTextAndColor(text,
                    AvatarImageView.COLORS[4]);
        } else {
            ItemsViewHolder.ivItemMemberListIcon.setTextAndColor("",
                    AvatarImageView.COLORS[4]);
        }
        //地址
        if (EmptyUtils.isNotEmpty(item.getShipments().getAddress()) && (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getProvince()) || EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCounty()) || EmptyUtils.isNotEmpty(item.getShipments().getAddress().getAddress()))) {
            // The address line appears if province, county or street is present; a city alone does
            // not show it. The text joins the label, province, county, city and street in that
            // order, so county comes before city. Missing parts add nothing.
            ItemsViewHolder.tvAddress.setVisibility(View.VISIBLE);
            ItemsViewHolder.tvAddress.setText((AppRunCache.toValue("deliveryAddress", "收货地址：") + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getProvince()) ? item.getShipments().getAddress().getProvince() : "") + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCounty()) ? item.getShipments().getAddress().getCounty() : ""))
                    + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCity()) ? item.getShipments().getAddress().getCity() : "")
                    + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getAddress()) ? item.getShipments().getAddress().getAddress() : ""));
        } else {
            ItemsViewHolder.tvAddress.setVisibility(View.GONE);
        }
        //去补款
        if (item.getPayType() == 5 && amountValue(item.getReceives()) < amountValue(item.getPayments())) {
            ItemsViewHolder.tvLabelRepay.setVisibility(View.VISIBLE);
        } else {
            ItemsViewHolder.tvLabelRepay.setVisibility(View.GONE);
        }
        //优惠券
        if (EmptyUtils.isNotEmpty(item.getAdjustments())) {
            ItemsViewHolder.rvCoupon.setVisibility(View.VISIBLE);
            // A new coupon adapter and horizontal layout manager are made on every bind of a row
            // that has adjustments.
            queryListHeaderAdapter = new QueryListHeaderAdapter(item.getAdjustments());
            ItemsViewHolder.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            ItemsViewHolder.rvCoupon.setAdapter(queryListHeaderAdapter);
        } else {
            ItemsViewHolder.rvCoupon.setVisibility(View.GONE);
        }
        ItemsViewHolder.tvStateDesc.setText(item.getStateDesc());

        //商品明细
        ItemsViewHolder.rvGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // getItems() feeds this adapter and is also looped over for the total count below, so it
        // must not be null.
        goodsAdapter = new OnlineGoodsAdapter(item.getItems());
        ItemsViewHolder.rvGoods.setAdapter(goodsAdapter);
        //按钮
        if (EmptyUtils.isNotEmpty(item.getOperates())) {
            ItemsViewHolder.llOrderListEasyFilter.setVisibility(View.VISIBLE);
            // The tags are built from getOperates(). The click handler below indexes that same
            // list by tag position, so the tag order must match the list order.
            ItemsViewHolder.llOrderListEasyFilter.setTagDataOnline(item.getOperates());
        } else {
            ItemsViewHolder.llOrderListEasyFilter.setVisibility(View.GONE);
        }
        //提货码
        if (EmptyUtils.isNotEmpty(item.getPickupNo())) {
            // The pickup code is prefixed with a fixed Chinese label, not with a translated key.
            ItemsViewHolder.tvPickupNo.setText("提货码：" + item.getPickupNo());
            ItemsViewHolder.tvPickupNo.setVisibility(View.VISIBLE);
        } else {
            ItemsViewHolder.tvPickupNo.setVisibility(View.GONE);
        }
        //总数量和总金额
        double quantitysum = 0.0;
        // Adds up item quantities as doubles, so fractional quantities are kept. For example,
        // items of 2 and 1.5 give 3.5, and an empty list gives 0.
        for (int i = 0; i < item.getItems().size(); i++) {
            quantitysum = quantitysum + item.getItems().get(i).getQuantity();
        }
        // Blanked first so that the append below replaces, rather than extends, the text from a
        // reused row.
        ItemsViewHolder.tvAllAmount.setText("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The count part uses font size 40 and the price part size 35. Both go into one
        // SpannableStringBuilder so the sizes apply to their own spans.
        spannableStringBuilder.append(new SpanUtils().append("共" + StringFormatUtils.formatDouble(quantitysum) + "件" + " ").setFontSize(40).create());
        spannableStringBuilder.append(new SpanUtils().append("¥ " + StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(BigDecimal.valueOf(amountValue(item.getPayments())))))
                .setFontSize(35).create());
        ItemsViewHolder.tvAllAmount.append(spannableStringBuilder);
        // This is re-registered on each bind so the handler captures the current item rather than
        // an earlier order shown in this reused row.
        ItemsViewHolder.llOrderListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton button, boolean isChecked, int position, long id) {
                callBackClick.callBack(item.getOperates().get(position).getType(), item.getRemark(), item);
            }
        });
        // The member name is tappable whether or not the order has an address. The address, empty
        // or not, is passed to callPhone.
        ItemsViewHolder.tvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.callPhone(item.getShipments().getAddress());
            }
        });
        //电话有值
        if (EmptyUtils.isNotEmpty(item.getShipments().getAddress()) && EmptyUtils.isNotEmpty(item.getShipments().getAddress().getPhone())) {
            // The copy button is visible only when the address has a phone. Its click listener
            // below is still attached when it is hidden.
            ItemsViewHolder.tvCopy.setVisibility(View.VISIBLE);
        } else {
            ItemsViewHolder.tvCopy.setVisibility(View.GONE);
        }

        ItemsViewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.callBackCopy(item.getShipments().getAddress());
            }
        });
        // The remark is prefixed with the label from TranslationConfig.remark(); with no remark
        // the text is cleared.
        ItemsViewHolder.tvRemark.setText(EmptyUtils.isNotEmpty(item.getRemark()) ? TranslationConfig.remark() + "：" + item.getRemark() : "");

    }

    /**
     * The view fields are package-visible, not private, so
     * OnlineQueryAdapter$ViewHolder_ViewBinding can assign them directly.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.llSaleTimeMore)
        LinearLayout llSaleTimeMore;
        @BindView(R.id.tvSaleTimeMore)
        TextView tvSaleTimeMore;
        @BindView(R.id.tvShipStateDesc)
        TextView tvShipStateDesc;
        @BindView(R.id.tvSaleTime)
        BrandTextView tvSaleTime;
        @BindView(R.id.tvLabelRepay)
        TextView tvLabelRepay;
        @BindView(R.id.tvMember)
        TextView tvMember;
        @BindView(R.id.llView)
        LinearLayout llView;
        @BindView(R.id.tvDateAmount)
        BrandTextView tvDateAmount;
        @BindView(R.id.rvCoupon)
        RecyclerView rvCoupon;
        @BindView(R.id.ivIconType)
        ImageType ivIconType;
        @BindView(R.id.tvStateDesc)
        TextView tvStateDesc;
        @BindView(R.id.rvGoods)
        RecyclerView rvGoods;
        @BindView(R.id.tvAllAmount)
        BrandTextView tvAllAmount;
        @BindView(R.id.tvRefundOnline)
        TextView tvRefundOnline;
        @BindView(R.id.tvPrint)
        TextView tvPrint;
        @BindView(R.id.tvNextOperation)
        TextView tvNextOperation;
        @BindView(R.id.llOrderListEasyFilter)
        TagHorizontalLayout llOrderListEasyFilter;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvPickupNo)
        TextView tvPickupNo;
        @BindView(R.id.ivItemMemberListIcon)
        AvatarImageView ivItemMemberListIcon;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the fields through OnlineQueryAdapter$ViewHolder_ViewBinding.
            // The returned Unbinder is not kept, so unbind is never called for these holders.
            ButterKnife.bind(this, view);
        }

    }
}
