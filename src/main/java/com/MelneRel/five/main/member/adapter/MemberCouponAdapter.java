/*
 * Fills each row of a member coupon list from a CouponModel.ItemModel: the amount, name, expiry
 * line, spending condition, rule message, and a look chosen by the coupon's state.
 * BaseQuickAdapter inflates item_mem_coupon_layout and builds a ViewHolder whose fields
 * ButterKnife fills, then calls convert for each position it shows.
 */
package com.MelneRel.five.main.member.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.CouponModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberCouponAdapter extends BaseQuickAdapter<CouponModel.ItemModel, MemberCouponAdapter.ViewHolder> {


    public MemberCouponAdapter( List<CouponModel.ItemModel> data) {
        super(R.layout.item_mem_coupon_layout, data);
    }

    @Override
    protected void convert(final MemberCouponAdapter.ViewHolder helper, final CouponModel.ItemModel gradient) {


        helper.etvAmount.setText(StringFormatUtils.formatDouble2(gradient.getCouponAmount()));
        helper.tvCouponTitle.setText(gradient.getCouponName());
        // Any exception while building the expiry text is swallowed, so the remaining fields of
        // the row still get set.
        try {
            helper.tvCouponColse.setText(TranslationConfig.expirytime() + "：" + gradient.getExpireTime());
        }catch (Exception e){}
        // A threshold above the discount shows the spend label plus the threshold. For example,
        // consume 100 with coupon 10 gives the label followed by the formatted 100, while any
        // consume amount up to 10 shows the instant-off label instead.
        if (gradient.getConsumeAmount()>gradient.getCouponAmount()){
            helper.tvSpec.setText(TranslationConfig.Spend() +  StringFormatUtils.formatDouble2(gradient.getConsumeAmount()));
        }else {
            helper.tvSpec.setText(TranslationConfig.Instantoff());
        }
        // A null or empty rule message becomes an empty string, so a reused row does not keep the
        // previous coupon's text.
        helper.tvCouponType.setText(EmptyUtils.isNotEmpty(gradient.getRuleMsg())?gradient.getRuleMsg():"");
        // Only state 0 gets the red background with the overlay icon hidden. State 1 gets the used
        // icon and every other non-zero state gets the invalid icon. Both branches set the
        // background, icon visibility and text colour, because rows are reused.
        if (gradient.getState()!=0){
            if (1==gradient.getState())
                helper.ivCancel.setImageResource(R.drawable.icon_coupon_used);
            else
                helper.ivCancel.setImageResource(R.drawable.icon_coupon_invalid_right);
            helper.tvSpec.setTextColor(Color.rgb(255, 255, 255));
            helper.rlCouponLeft.setBackgroundResource(R.drawable.icon_coupon_invalid);

            helper.ivCancel.setVisibility(View.VISIBLE);
        }else {

            helper.rlCouponLeft.setBackgroundResource(R.drawable.bg_coupon_red_item);
            helper.ivCancel.setVisibility(View.GONE);
            helper.tvSpec.setTextColor(Color.rgb(251, 149, 182));
        }


    }




    static public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.etvAmount)
        ExtraBoldTextView etvAmount;

        @BindView(R.id.tvCouponTitle)
        TextView tvCouponTitle;

        @BindView(R.id.tvCouponColse)
        TextView tvCouponColse;

        @BindView(R.id.tvCouponType)
        TextView tvCouponType;

        @BindView(R.id.rlCouponLeft)
        RelativeLayout rlCouponLeft;

        @BindView(R.id.ivCancel)
        ImageView ivCancel;
        @BindView(R.id.tvSpec)
        TextView tvSpec;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }




}
