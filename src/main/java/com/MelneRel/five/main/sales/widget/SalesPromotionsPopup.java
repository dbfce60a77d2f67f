/*
 * Shows a full-screen popup of discount tags built from the caller's list, lets the user pick a
 * discount, and reports it on confirm as selectDiscount / 10000, or 0 when nothing is picked. The
 * add button closes the popup and instead asks the listener to create a new discount. init builds
 * everything from the constructor, so the tags reflect salesPromotions as it was at creation and
 * are not rebuilt later.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.main.sales.model.SalesPromotionsBean;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SalesPromotionsPopup extends BasePopupWindow {
    private ViewHolder holder;
    private List<Double> salesPromotions;
    private double selectDiscount = 0;
    private OnSalesPromotionsListener onSalesPromotionsListener;
    private List<String> labels;
    List<BuyCartGoodsBean> buyCartList;
    private List<SalesPromotionsBean.CouponsBean> couponsList;
    private String selectCouponId = "";
    private String selectActivityId = "";
    private String selectRuleId = "";
    private double couponAmount = 0;
    double inputMoney;
    int SEARCHGOODSLIST = 0;

    /**
     * context must be an Activity, otherwise the cast throws. salesPromotions must be non-null,
     * because init iterates over it straight away.
     */
    public SalesPromotionsPopup(Context context, List<Double> salesPromotions) {
        super((Activity) context);
        this.salesPromotions = salesPromotions;
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        getNewCouponsSlaes();
        holder = new ViewHolder(getPopupWindowView());

        holder.tvPopSalesPromotionsDiscountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then asks the listener to create a discount; no selection is
                // reported on this path.
                dismiss();
                if (onSalesPromotionsListener != null) {
                    onSalesPromotionsListener.onSalesPromotionsCreateDiscount();
                }
            }
        });

        holder.llPopSalesPromotionsDiscount.setBackgroundRes(R.drawable.filter_select);
        holder.llPopSalesPromotionsDiscount.setTextColorRes(R.color.select_filter_textcolor);
        holder.llPopSalesPromotionsDiscount.setPadding(SizeUtils.dp2px(30));
        // Each discount d is labelled with d / 10000 * 10 passed through formatDouble2 and
        // followed by the rate text. For example, 8500 gives 8.5 before formatting.
        holder.llPopSalesPromotionsDiscount.setTagData(formatDiscountDoubleList2StringList(salesPromotions), 0);
        holder.llPopSalesPromotionsDiscount.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton radioButton, boolean selectStatus, int position, long index) {

                // Taps change the selection only while labels is empty. Selecting a tag stores its
                // discount and clears the coupon id and amount; deselecting resets the discount to
                // 0.
                if (!EmptyUtils.isNotEmpty(labels)) {
                    if (selectStatus) {
                        selectCouponId = "";
                        couponAmount = 0.0;
                        selectDiscount = salesPromotions.get(position);

                    } else {
                        selectDiscount = 0;
                    }
                }
            }
        });
        holder.tvPopSalesPromotionsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSalesPromotionsListener != null) {
                    // Divides by 10000, so a picked 8500 is reported as 0.85. With nothing picked,
                    // the listener gets 0.
                    onSalesPromotionsListener.onSalesPromotionsSure(selectDiscount / 10000);
                }
            }
        });

    }


    public void setOnSalesPromotionsListener(OnSalesPromotionsListener onSalesPromotionsListener) {
        this.onSalesPromotionsListener = onSalesPromotionsListener;

    }

    /**
     * Builds one label per discount, in the same order, so a tag's position indexes straight back
     * into salesPromotions.
     */
    private List<String> formatDiscountDoubleList2StringList(List<Double> discountList) {

        List<String> discountStringList = new ArrayList<>();
        for (double temp : discountList) {
            discountStringList.add(StringFormatUtils.formatDouble2(temp / 10000 * 10) + TranslationConfig.rate());
        }
        return discountStringList;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the view up 250 px over 200 ms and fades it in over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverses the show animation: the view moves down 250 px and fades out.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // The cancel view closes the popup through the base class without calling the listener.
        return findViewById(R.id.tvPopSalesPromotionsCancel);
    }

    public interface OnSalesPromotionsListener {
        void onSalesPromotionsSure(double selectDiscount);

        void onSalesPromotionsCreateDiscount();
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_promotions);
    }


    public void getNewCouponsSlaes() {

    }

    static class ViewHolder {
        @BindView(R.id.llPopSalesPromotionsDiscount)
        TagHorizontalLayout llPopSalesPromotionsDiscount;
        @BindView(R.id.tvPopSalesPromotionsSure)
        TextView tvPopSalesPromotionsSure;
        @BindView(R.id.tvPopSalesPromotionsDiscountAdd)
        TextView tvPopSalesPromotionsDiscountAdd;

        ViewHolder(View view) {
            // Binding must come first, because the fields stay null until ButterKnife.bind fills
            // them; the button labels come from TranslationConfig.
            ButterKnife.bind(this, view);
            tvPopSalesPromotionsDiscountAdd.setText(TranslationConfig.Add());
            tvPopSalesPromotionsSure.setText(TranslationConfig.confirm());
        }
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; the Animator from initShowAnimator drives showing.
        return null;
    }
}
