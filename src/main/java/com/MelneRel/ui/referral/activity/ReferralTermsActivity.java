/*
 * Screen that shows the referral terms as one styled text. onCreate sets the layout, status bar
 * colour and view bindings, and then bindData sets the title, hides the right-hand title and
 * builds a SpannableStringBuilder from three SpanUtils blocks. The finished text goes into a
 * single TextView. Each block carries its own colour, size and alignment, so the heading can be
 * large and centred while the numbered terms stay at body size and normal alignment.
 */
package com.MelneRel.ui.referral.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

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
        initVariables();

        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("相关条款");
        txtTitleRightName.setVisibility(View.GONE);

        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        // The heading is centred at 24sp, and sp2px converts that to pixels using the scaled
        // density, so the size follows the user's font scale.
        mBuilder.append(new SpanUtils()
                .append("\n奖励提现及活动条款\n\n")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_3))
                .setFontSize(SizeUtils.sp2px(24))
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create()
        );
        // In SpanUtils each style call applies to the text appended just before it, so only the
        // middle piece is red. The size and alignment calls after the last append style only that
        // closing piece.
        mBuilder.append(new SpanUtils()
                .append("1. 奖励提现请联系微信客服")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                .append("support_demo")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                .append("。\n\n")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                .setFontSize(SizeUtils.sp2px(14))
                .setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
                .create()
        );
        // Terms 2 to 9 form one appended string, so a single colour, the 14sp size and normal
        // alignment cover all of them. The blank lines between items come from the embedded double
        // newlines.
        mBuilder.append(new SpanUtils()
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
                .create()
        );
        tvReferralTerms.setText(mBuilder);
    }


    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }

    }
}
