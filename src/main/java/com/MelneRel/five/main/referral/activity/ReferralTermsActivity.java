/*
 * Shows a fixed terms page. After setting the title bar, it builds one styled text in three
 * blocks: a large centered heading, a first term whose contact id is picked out in red, and the
 * remaining terms in plain gray. The whole page is a single TextView, set once in bindData, which
 * onCreate calls after binding the views.
 */
package com.MelneRel.five.main.referral.activity;

import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 *
 * 相关条款
 */
public class ReferralTermsActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvReferralTerms)
    TextView tvReferralTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_referral_terms);

        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // Binding must come before bindData, because bindData writes to the bound views.
        initVariables();

        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("相关条款");
        txtTitleRightName.setVisibility(View.GONE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // SpanUtils takes the font size in pixels. Converting from 24 sp lets the heading scale
        // with the display density and the user's font setting. The newlines around the heading
        // give a blank line above it and space below it.
        stringBuilder.append(new SpanUtils().append("\n奖励提现及活动条款\n\n")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_3))
                .setFontSize(SizeUtils.sp2px(24))
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create());

        // SpanUtils applies each setter to the text appended just before it. The gray and red
        // calls therefore color the two sides of the contact id differently, and the size and
        // alignment after the last append style only that final segment.
        stringBuilder.append(new SpanUtils().append("1. 奖励提现请联系微信客服")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                .append("example_kf")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                .append("。\n\n")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                .setFontSize(SizeUtils.sp2px(14))
                .setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
                .create());

        // All the remaining terms form one appended segment, so a single color, size and alignment
        // apply to the whole block. Each term is separated by a blank line.
        stringBuilder.append(new SpanUtils()
                .append("2. 现金奖励可在30天后提现，被邀请人购买软件支持七天内退款，若发生退款，退款部分将不会产生奖励。\n\n" +
                        "3. 现金奖励的来源仅限于生意专家自营功能，包括高级版、行业版、连锁后台、小程序及微信会员卡。\n\n" +
                        "4. 被邀请人实际付款部分才会产生现金奖励，抵值券、优惠券及积分抵扣部分不产生奖励。\n\n" +
                        "5. 正在进行促销活动的功能或套餐不产生现金奖励。\n\n" +
                        "6. 邀请人数不限，多邀多得，上不封顶。\n\n" +
                        "7. 抵值券自发放之日起10天内有效，被邀请人可用于购买生意专家自营功能。\n\n" +
                        "8. 活动内容和活动时间若有调整会在介绍页体现，实际情况以页面展示为准。\n\n" +
                        "9. 活动中若有任何恶意行为产生的不当得利，生意专家有权追讨并对涉及账号进行处理。")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                .setFontSize(SizeUtils.sp2px(14))
                .setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
                .create());

        // The three blocks keep their own spans when appended, so one setText shows all the
        // styling.
        tvReferralTerms.setText(stringBuilder);
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so this only finishes the screen.
        if (view.getId() == R.id.btnTopLeft){
            finish();
        }
    }
}
