/*
 * Renders each order (ItemsBeanX) as a card in a BaseQuickAdapter list. The card shows the member,
 * an optional tag, sale time, a coloured state badge, a payment icon, the total quantity and
 * amount, an optional per-day header, adjustment tags, the pickup code and address, and a nested
 * goods list capped at three rows with an expand toggle. Every tap is forwarded to the
 * callBackClick set through setCallbackListener, which must be set before rows can be tapped.
 * setIsMoreDay and setFillParentWidth are read on each bind, so they take effect for rows bound
 * after the call.
 */
package com.MelneRel.five.main.query.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.PaymentHandle.LoadSvgTask;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryGoodsModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves every row. queryListHeaderAdapter and queryAdapter hold only the nested
 * adapters built by the most recent bind or toggle, because each convert replaces them.
 */
public class QueryAdapter extends BaseQuickAdapter<ItemsBeanX, QueryAdapter.ViewHolder> {
    QueryListHeaderAdapter queryListHeaderAdapter;
    QueryGoodsAdapter queryAdapter;
    /**
     * Null until setCallbackListener is called. Every click handler set up in convert calls it
     * without a null check.
     */
    callBackClick callBackClick;
    /**
     * Set by the expand/collapse toggle. It is a single flag shared by all rows, not kept per
     * order.
     */
    boolean isShowdata;
    /**
     * A row shows the per-day header only when this switch and the item's own isMoreDay() are both
     * true.
     */
    private boolean isMoreDay = false;
    /**
     * When true, rows get zero left and right padding. Otherwise they get dp(15).
     */
    private boolean fillParentWidth;
    /**
     * Minimum side of the order-more button's tappable area, in dp. It is converted to pixels with
     * dp() when the delegate is built.
     */
    private static final int ORDER_MORE_TOUCH_SIZE_DP = 48;


    public void setIsMoreDay(boolean isMoreDay) {
        this.isMoreDay = isMoreDay;
    }

    public void setFillParentWidth(boolean fillParentWidth) {
        this.fillParentWidth = fillParentWidth;
    }

    /**
     * Every row inflates R.layout.item_query, whose ids must match the holder's bindings.
     */
    public QueryAdapter(List data) {
        super(R.layout.item_query, data);
    }

    public void setCallbackListener(callBackClick callback) {
        callBackClick = callback;
    }

    /**
     * Holders are recycled, so every view whose visibility or text depends on the item is set on
     * both branches here. Otherwise state from an earlier order would leak into this row.
     */
    @Override
    protected void convert(final QueryAdapter.ViewHolder holder, ItemsBeanX item) {
        // With density 2.0, dp(15) gives 30 px on left and right. The existing top and bottom
        // padding is kept.
        int horizontalPadding = fillParentWidth ? 0 : dp(15);
        holder.itemView.setPadding(horizontalPadding,
                holder.itemView.getPaddingTop(),
                horizontalPadding,
                holder.itemView.getPaddingBottom());
        // Orders with a member id show the member's name. Others show the retail label in a
        // different colour.
        if (EmptyUtils.isNotEmpty(item.getMemberId())) {
            holder.tvMember.setText(item.getMemberName());
            holder.tvMember.setTextColor(ContextCompat.getColor(mContext, R.color.sign_in_text_color_3));
        } else {
            holder.tvMember.setText(TranslationConfig.retail());
            holder.tvMember.setTextColor(ContextCompat.getColor(mContext, R.color.sbc_snippet_text));
        }

        // Domain 1 shows the tag. applyMiniProgramTagStyle makes it visible again, which a
        // recycled holder needs after it was hidden.
        if (item.getDomain()==1){
            holder.tvStateDesc.setText("小程序单");
            applyMiniProgramTagStyle(holder.tvStateDesc);
        }else{
            holder.tvStateDesc.setVisibility(View.GONE);
        }

        // Sale time must arrive as "yyyy-MM-dd HH:mm:ss". It is shown to the minute, e.g. seconds
        // are dropped.
        holder.tvSaleTime.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "yyyy-MM-dd HH:mm"));
        holder.ivFlage.setVisibility(View.GONE);
        // The bottom badge text comes from getOrderStateText. An empty result hides the badge.
        applyOrderStateStyle(holder.tvBottomStateDesc, getOrderStateText(item));
        holder.ivIconType.setVisibility(View.VISIBLE);
        // A non-empty icon URL on the first payinfo is loaded as SVG by LoadSvgTask. Otherwise the
        // local drawable for getPayType() is used.
        if (EmptyUtils.isNotEmpty(item.getPayinfos()) && EmptyUtils.isNotEmpty(item.getPayinfos().get(0).getIconUrl())) {
            new LoadSvgTask(holder.ivIconType).execute(StringFormatUtils.formatImageUrlLarge(item.getPayinfos().get(0).getIconUrl()));
        }else {
            holder.ivIconType.setImageDrawable(ContextCompat.getDrawable(mContext, getDrawable(item.getPayType())));

        }

        //总件数
        double total = 0;
        // Quantities are summed as doubles, e.g. 2 + 1.5 gives 3.5, which formatDouble then
        // renders.
        for (int i = 0; i < item.getItems().size(); i++) {
            total += item.getItems().get(i).getQuantity();
        }
        holder.tvQuantity.setText(TranslationConfig.CommonAll() + StringFormatUtils.formatDouble(total) + TranslationConfig.piece());
        //订单实收价格
        holder.tvMoney.setText("");
        // Loaded from assets on every bind. The same Typeface is reused for tvMoney and
        // tvSaleTimeMore.
        Typeface ProductTitleFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/wechatsansstd-bold.ttf");
        holder.tvMoney.setTypeface(ProductTitleFace);
        // A null payments value is shown as 0 through amountValue.
        holder.tvMoney.append(StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(BigDecimal.valueOf(amountValue(item.getPayments())))));
        if (isMoreDay && item.isMoreDay()) {
            holder.llSaleTimeMore.setVisibility(View.VISIBLE);
            holder.tvSaleTimeMore.setText("");
            holder.tvSaleTimeMore.setTypeface(ProductTitleFace);
            String dateTime = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getSaleTime(), "yyyy/MM/dd");
            holder.tvSaleTimeMore.setText(StringFormatUtils.changDatesize(dateTime));
            // A null, zero or negative day amount hides the count and amount line but keeps the
            // date.
            if (EmptyUtils.isNotEmpty(item.getDayAmount()) && item.getDayAmount() > 0) {
                holder.tvDateAmount.setText("");
                holder.tvDateAmount.append(item.getDayNumner() + TranslationConfig.Orders() + " | " + StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(amountValue(item.getDayAmount())))));
                holder.tvDateAmount.setVisibility(View.VISIBLE);
            } else {
                holder.tvDateAmount.setVisibility(View.GONE);
            }

        } else {
            holder.llSaleTimeMore.setVisibility(View.GONE);

        }
        //优惠信息
        List<ItemsBeanX.adjustmentsModel> adjustList = buildBottomTags(item);
        boolean isPromotion = EmptyUtils.isNotEmpty(adjustList);
        if (isPromotion) {
            holder.rvCoupon.setVisibility(View.VISIBLE);
            queryListHeaderAdapter = new QueryListHeaderAdapter(adjustList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            holder.rvCoupon.setLayoutManager(layoutManager);
            holder.rvCoupon.setAdapter(queryListHeaderAdapter);
        } else {
            holder.rvCoupon.setVisibility(View.GONE);
        }
        //判断显示状态
        holder.tvMore.setVisibility(View.GONE);
        holder.tvRefundOnline.setVisibility(View.GONE);
        holder.tvPrint.setVisibility(View.GONE);
        holder.llOrderListEasyFilter.setVisibility(View.GONE);
        holder.btnOrderMore.setVisibility(View.VISIBLE);
        // The enlarged touch area is computed after layout, in a posted runnable.
        expandOrderMoreTouchArea(holder.rlOrderCard, holder.btnOrderMore);
        // Copy is offered whenever an address object exists, even if all its text parts are empty.
        holder.tvCopy.setVisibility(EmptyUtils.isNotEmpty(item.getShipments().getAddress()) ? View.VISIBLE : View.GONE);
        // The tapped tag position indexes item.getOperates(), so the tags must be listed in the
        // same order as the operates.
        holder.llOrderListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton tv, boolean isChecked, int position, long animDuration) {
                callBackClick.callBack(item.getOperates().get(position).getType(), item.getRemark(), item);
            }
        });
        //显示提货码（自提）
        if (EmptyUtils.isNotEmpty(item.getPickupNo())) {
            holder.tvPickupNo.setText("提货码：" + item.getPickupNo());
            holder.tvPickupNo.setVisibility(View.VISIBLE);
            holder.rlAddress.setVisibility(View.VISIBLE);
        } else {
            holder.tvPickupNo.setVisibility(View.GONE);
            holder.rlAddress.setVisibility(View.GONE);
        }
        //显示快递地址
        if (!EmptyUtils.isNotEmpty(item.getShipments().getAddress()) || (!EmptyUtils.isNotEmpty(item.getShipments().getAddress().getProvince()) && !EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCounty()) && !EmptyUtils.isNotEmpty(item.getShipments().getAddress().getAddress()))) {
            holder.rlAddress.setVisibility(EmptyUtils.isNotEmpty(item.getPickupNo()) ? View.VISIBLE : View.GONE);
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.rlAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setVisibility(View.VISIBLE);
            // Parts are joined without separators, skipping empty ones. For example, province "A",
            // empty city, county "C" and address "D" give "ACD".
            holder.tvAddress.setText((EmptyUtils.isNotEmpty(item.getShipments().getAddress().getProvince()) ? item.getShipments().getAddress().getProvince() : "")
                    + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCity()) ? item.getShipments().getAddress().getCity() : "")
                    + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getCounty()) ? item.getShipments().getAddress().getCounty() : "")
                    + (EmptyUtils.isNotEmpty(item.getShipments().getAddress().getAddress()) ? item.getShipments().getAddress().getAddress() : ""));
        }

        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.callBackCopy(item.getShipments().getAddress());
            }
        });
        //打开订单详情
        holder.rlOrderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.openDetail(item);
            }
        });
        holder.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.openDetail(item);
            }
        });
        // list is local to this bind and captured by the rlMore listener, so expanding and
        // collapsing mutate this same list.
        holder.rlQueryGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        List<QueryGoodsModel> list = new ArrayList<>();
        // More than three items shows only the first three plus the "more" row. For example,
        // 5 items shows 3.
        if (item.getItems().size() > 3) {
            holder.rlMore.setVisibility(View.VISIBLE);
            holder.rlColse.setText(TranslationConfig.ShowMore());
            list.addAll(item.getItems().subList(0, 3));
        } else {
            list.addAll(item.getItems());
            holder.rlMore.setVisibility(View.GONE);
        }
        queryAdapter = createGoodsAdapter(list, item);

        holder.rlQueryGoods.setAdapter(queryAdapter);
        holder.rlQueryGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.openDetail(item);
            }
        });
        boolean hasRemark = EmptyUtils.isNotEmpty(item.getRemark());
        if (hasRemark) {
            holder.tvOrderRemark.setText(TranslationConfig.remark() + "：" + item.getRemark());
            holder.tvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderRemark.setVisibility(View.GONE);
        }
        // The divider appears only when something follows the goods: a remark, adjustment tags or
        // the more row.
        boolean hasAfterInfo = hasRemark || isPromotion || holder.rlMore.getVisibility() == View.VISIBLE;
        holder.viewOrderDivider.setVisibility(hasAfterInfo ? View.VISIBLE : View.GONE);
        //点击展开和收起
        holder.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (holder.rlMore.getVisibility() == View.VISIBLE) {
                        if (holder.rlColse.getText().toString().equals(TranslationConfig.ShowMore())) {
                            list.addAll(item.getItems().subList(3, item.getItems().size()));
                            queryAdapter= createGoodsAdapter(list, item);
                            holder.rlQueryGoods.setAdapter(queryAdapter);
                            holder.rlColse.setText(TranslationConfig.Hide());
                            isShowdata = true;
                        } else {
                            list.clear();
                            list.addAll(item.getItems().subList(0, 3));
                            queryAdapter= createGoodsAdapter(list, item);
                            holder.rlQueryGoods.setAdapter(queryAdapter);
                            holder.rlColse.setText(TranslationConfig.ShowMore());
                            isShowdata = false;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        holder.tvRefundOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.refund(item);
            }
        });
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.openMore(item);
            }
        });
        holder.btnOrderMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.openMore(item);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackClick.print(item);
            }
        });

    }

    /**
     * Clearing the minimum width and height lets the 9sp tag shrink to its text.
     */
    private void applyMiniProgramTagStyle(TextView tv) {
        tv.setVisibility(View.VISIBLE);
        tv.setTextSize(9f);
        tv.setMinWidth(0);
        tv.setMinHeight(0);
        tv.setTextColor(Color.rgb(0x53, 0x94, 0x3E));
        tv.setBackgroundResource(R.drawable.bg_tag_query_green);
    }

    /**
     * A tap on any goods row opens the parent order's detail, the same as a tap on the card.
     */
    private QueryGoodsAdapter createGoodsAdapter(List<QueryGoodsModel> list, ItemsBeanX item) {
        QueryGoodsAdapter adapter = new QueryGoodsAdapter(list, item);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                callBackClick.openDetail(item);
            }
        });
        return adapter;
    }

    /**
     * Returned orders show the fixed returned text instead of getStateDesc(). A null item yields
     * "", which hides the badge.
     */
    private String getOrderStateText(ItemsBeanX item) {
        if (isReturnOrder(item)) {
            return "已退货";
        }
        return item == null ? "" : item.getStateDesc();
    }

    /**
     * An order counts as returned when getIcla() is 2 or either the return type name or the icla
     * description contains "退货".
     */
    private boolean isReturnOrder(ItemsBeanX item) {
        if (item == null) {
            return false;
        }
        return item.getIcla() == 2
                || containsReturnText(item.getReturnTypeName())
                || containsReturnText(item.getIclaDesc());
    }

    private boolean containsReturnText(String text) {
        return text != null && text.contains("退货");
    }

    /**
     * The first matching keyword group picks the colour. For example, text containing both "退" and
     * "待" is styled red, because the red check runs first. Text with no match is grey.
     */
    private void applyOrderStateStyle(TextView tv, String stateText) {
        String text = stateText == null ? "" : stateText;
        if (text.length() == 0) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        if (text.contains("退") || text.contains("退款")) {
            tv.setTextColor(Color.rgb(0xD3, 0x49, 0x3A));
            tv.setBackgroundResource(R.drawable.bg_order_status_red);
        } else if (text.contains("待") || text.contains("发货") || text.contains("提货") || text.contains("收货") || text.contains("配送")) {
            tv.setTextColor(Color.rgb(0x9B, 0x6E, 0x0D));
            tv.setBackgroundResource(R.drawable.bg_order_status_yellow);
        } else {
            tv.setTextColor(Color.rgb(0x65, 0x6F, 0x7F));
            tv.setBackgroundResource(R.drawable.bg_order_status_gray);
        }
    }

    /**
     * Runs after layout so the global rects are known. If either view is not visible on screen, no
     * delegate is set. A View holds only one TouchDelegate, so this replaces any earlier one on
     * parent.
     */
    private void expandOrderMoreTouchArea(final View parent, final View target) {
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect parentRect = new Rect();
                Rect targetRect = new Rect();
                if (!parent.getGlobalVisibleRect(parentRect) || !target.getGlobalVisibleRect(targetRect)) {
                    return;
                }
                // TouchDelegate bounds are in parent coordinates, so the target rect is shifted by
                // the parent's screen origin.
                targetRect.offset(-parentRect.left, -parentRect.top);
                int touchSize = dp(ORDER_MORE_TOUCH_SIZE_DP);
                // With density 2.0 the size is 96 px. A 40 px wide button gets 56 extra, 28 on
                // each side. An odd 55 splits 27 left and 28 right.
                int extraWidth = Math.max(0, touchSize - targetRect.width());
                int extraHeight = Math.max(0, touchSize - targetRect.height());
                targetRect.left -= extraWidth / 2;
                targetRect.right += extraWidth - extraWidth / 2;
                targetRect.top -= extraHeight / 2;
                targetRect.bottom += extraHeight - extraHeight / 2;
                parent.setTouchDelegate(new TouchDelegate(targetRect, target));
            }
        });
    }

    /**
     * Rounds to the nearest pixel. For example, 15 at density 2.625 gives 39.375 + 0.5, which
     * truncates to 39.
     */
    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private double amountValue(Double amount) {
        return amount == null ? 0 : amount.doubleValue();
    }

    /**
     * Returns a new list in the original order, empty when there are no adjustments. Null entries
     * and mini-program labels are skipped.
     */
    private List<ItemsBeanX.adjustmentsModel> buildBottomTags(ItemsBeanX item) {
        List<ItemsBeanX.adjustmentsModel> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(item.getAdjustments())) {
            for (ItemsBeanX.adjustmentsModel adj : item.getAdjustments()) {
                if (adj == null) {
                    continue;
                }
                if (isMiniProgramTag(adj.getLabel())) {
                    continue;
                }
                list.add(adj);
            }
        }
        return list;
    }

    private boolean isMiniProgramTag(String value) {
        return EmptyUtils.isNotEmpty(value) && value.contains("小程序");
    }

    /**
     * ButterKnife.bind fills the annotated fields. Labels that do not depend on the order are set
     * once here, and the expand toggle starts at the ShowMore text.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.llSaleTimeMore)
        LinearLayout llSaleTimeMore;
        @BindView(R.id.tvSaleTimeMore)
        TextView tvSaleTimeMore;
        @BindView(R.id.tvDateAmount)
        BrandTextView tvDateAmount;
        @BindView(R.id.rlQueryGoods)
        RecyclerView rlQueryGoods;//商品信息
        @BindView(R.id.rlOrderCard)
        RelativeLayout rlOrderCard;
        @BindView(R.id.tvOrderRemark)
        TextView tvOrderRemark;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;//总数量
        @BindView(R.id.tvMoney)
        TextView tvMoney;//成交总价
        @BindView(R.id.rvCoupon)
        RecyclerView rvCoupon;
        @BindView(R.id.rlMore)
        RelativeLayout rlMore;
        @BindView(R.id.viewOrderDivider)
        View viewOrderDivider;
        @BindView(R.id.rlColse)
        TextView rlColse;
        @BindView(R.id.tvMember)
        TextView tvMember;
        @BindView(R.id.ivItemMemberListIcon)
        AvatarImageView ivItemMemberListIcon;
        @BindView(R.id.tvSaleTime)
        BrandTextView tvSaleTime;
        @BindView(R.id.ivIconType)
        ImageType ivIconType;
        @BindView(R.id.tvRefundOnline)
        TextView tvRefundOnline;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvPrint)
        TextView tvPrint;
        @BindView(R.id.btnOrderMore)
        View btnOrderMore;
        @BindView(R.id.rlAddress)
        RelativeLayout rlAddress;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPickupNo)
        TextView tvPickupNo;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llOrderListEasyFilter)
        TagHorizontalLayout llOrderListEasyFilter;
        @BindView(R.id.tvStateDesc)
        TextView tvStateDesc;
        @BindView(R.id.ivFlage)
        ImageView ivFlage;
        @BindView(R.id.tvBottomStateDesc)
        TextView tvBottomStateDesc;
        @BindView(R.id.tvAll)
        TextView tvAll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvRefundOnline.setText(TranslationConfig.return_());
            tvMore.setText(TranslationConfig.More());
            tvPrint.setText(TranslationConfig.printReceipt());
            tvAll.setText("合计：");
            rlColse.setText(TranslationConfig.ShowMore());
        }
    }

    /**
     * Implemented by the host screen. The adapter reports each user action with the tapped order.
     */
    public interface callBackClick {
        /**
         * type comes from the tapped operate, and notes is the order's remark.
         */
        void callBack(int type, String notes, ItemsBeanX model);

        void print(ItemsBeanX model);

        void openDetail(ItemsBeanX model);

        void openMore(ItemsBeanX model);

        void refund(ItemsBeanX model);

        /**
         * Receives the order's address object, which may hold empty parts.
         */
        void callBackCopy(ItemsBeanX.shipmentsModel.addressModel address);
    }

    /**
     * Maps a pay type code to a drawable resource. Codes 2 and 104 share a drawable, and any code
     * not listed falls back to new_cash.
     */
    private int getDrawable(int paytype) {
        switch (paytype) {
            case 2:
                return R.drawable.new_paycard;
            case 3:
                return R.drawable.new_givemoney;
            case 4:
                return R.drawable.new_timescards;
            case 5:
                return R.drawable.new_nomoney;
            case 6:
                return R.drawable.new_alipay90;
            case 8:
                return R.drawable.new_wechat90;
            case 9:
                return R.drawable.new_jd;
            case 10:
                return R.drawable.new_baidu;
            case 11:
                return R.drawable.new_insurance;
            case 12:
                return R.drawable.new_grouppurchase;
            case 13:
                return R.drawable.new_meituan;
            case 14:
                return R.drawable.new_elm;
            case 15:
                return R.drawable.new_coupon;
            case 16:
                return R.drawable.new_dz;
            case -1:
                return R.drawable.group_payicon;
            case 101:
                return R.drawable.new_ailipay;
            case 102:
                return R.drawable.new_weixin;
            case 104:
                return R.drawable.new_paycard;
            default:
                return R.drawable.new_cash;
        }
    }
}
