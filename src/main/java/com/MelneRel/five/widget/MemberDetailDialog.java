/*
 * A bottom-anchored dialog that loads one member's details by id and fills its views with them.
 * The constructor stores the context and member id; when the dialog is first created, onCreate
 * sets the layout, binds the views, wires the close and reselect actions, sizes the window, and
 * starts the network request. Once the request succeeds, the response's data object is bound to
 * the views. The host can register OnReSelectMemberListener to learn when the user asks to pick
 * another member.
 */
package com.MelneRel.five.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

/**
 * 会员详情弹框
 * 展示会员详情信息
 */
public class MemberDetailDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivMemberAvatar)
    AvatarImageView ivMemberAvatar;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberNoPhone)
    TextView tvMemberNoPhone;
    @BindView(R.id.ivMemberRankIcon)
    ImageView ivMemberRankIcon;
    @BindView(R.id.tvMemberRank)
    TextView tvMemberRank;
    @BindView(R.id.tvCouponCount)
    TextView tvCouponCount;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvSalesTimes)
    TextView tvSalesTimes;
    @BindView(R.id.tvSalesAmount)
    TextView tvSalesAmount;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvReSelectMember)
    LinearLayout tvReSelectMember;

    private Context mContext;
    private String mMemberId;

    /**
     * The BottomSheetDialog style is applied at construction; the member id is used only when the
     * details are loaded.
     */
    public MemberDetailDialog(Context context, String memberId) {
        super(context, R.style.BottomSheetDialog);
        this.mContext = context;
        this.mMemberId = memberId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_detail);
        // Must come after setContentView, because binding looks the views up in the window's
        // content.
        ButterKnife.bind(this);

        initView();
        setupWindow();
        loadMemberDetail();
    }

    private void initView() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener runs before dismiss, so the host is notified while the dialog is still
        // showing.
        tvReSelectMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReSelectMemberListener != null) {
                    mReSelectMemberListener.onReSelectMember();
                }
                dismiss();
            }
        });
    }

    private void setupWindow() {
        Window window = getWindow();
        // getWindow can be null, in which case the layout, position and animation are left as they
        // are.
        if (window != null) {
            // 设置宽度填满屏幕，高度自适应
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // 设置弹出位置为底部
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnimation);

            // 设置内边距为0，使弹框贴边
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    private void loadMemberDetail() {
        // The request runs asynchronously; the views keep their layout defaults until onSuccess
        // binds data.
        OkGoUtils.getMemberDetail(mContext, mMemberId, new ApiRespCallBack<ApiResp<MemberDetail>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                // A missing body or missing data leaves the dialog unchanged, with no error shown.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MemberDetail memberDetail = response.body().getData();
                    bindMemberData(memberDetail);
                }
            }
        });
    }

    /**
     * Fills every field from one MemberDetail; getMemberName is used for both the avatar letter
     * and the name text.
     */
    private void bindMemberData(MemberDetail data) {
        // 显示头像
        if (EmptyUtils.isNotEmpty(data.getMemberPortrait())) {
            // A portrait URL takes priority; icon_avatar_bg is passed as both placeholder and
            // error image.
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(data.getMemberPortrait()), ivMemberAvatar, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
        } else if (EmptyUtils.isNotEmpty(data.getMemberName())) {
            // Without a portrait, the first character of the name is drawn on a light grey
            // background; substring(0, 1) is safe because the name was checked as non-empty. With
            // neither, the avatar keeps its layout default.
            String firstName = data.getMemberName().substring(0, 1);
            ivMemberAvatar.setTextAndColor(firstName, Color.parseColor("#E0E0E0"));
        }

        // 显示会员姓名
        tvMemberName.setText(data.getMemberName());

        // 显示会员编号和手机号
        String noPhone = "NO." + data.getMemberNo() + " | " + data.getMemberPhone();
        // The number and phone are joined as "NO." + number + " | " + phone.
        tvMemberNoPhone.setText(noPhone);

        // 显示等级（没等级则隐藏）
        if (EmptyUtils.isNotEmpty(data.getRankName())) {
            // The rank icon and text are shown or hidden together.
            ivMemberRankIcon.setVisibility(View.VISIBLE);
            tvMemberRank.setVisibility(View.VISIBLE);
            tvMemberRank.setText(data.getRankName());
        } else {
            ivMemberRankIcon.setVisibility(View.GONE);
            tvMemberRank.setVisibility(View.GONE);
        }

        // 优惠券数量
        tvCouponCount.setText(String.valueOf(data.getMemberCouponCount()));

        // 会员积分
        tvIntegral.setText(String.valueOf(data.getMemberIntegral()));

        // 会员储值余额
        tvBalance.setText("¥" + StringFormatUtils.formatDouble2(data.getMemberStoreMoney()));

        // 消费次数
        tvSalesTimes.setText(String.valueOf(data.getMemberSalesTimes()));

        // 消费金额
        tvSalesAmount.setText("¥" + StringFormatUtils.formatDouble2(data.getMemberSalesMoney()));

        // 累计利润
        tvProfit.setText("¥" + StringFormatUtils.formatDouble2(data.getTotalAmount()));
    }

    /**
     * Optional; when null, the reselect action only dismisses the dialog.
     */
    private OnReSelectMemberListener mReSelectMemberListener;

    public void setOnReSelectMemberListener(OnReSelectMemberListener listener) {
        this.mReSelectMemberListener = listener;
    }

    /**
     * 重新选择会员的回调接口
     */
    public interface OnReSelectMemberListener {
        /**
         * 点击重选会员
         */
        void onReSelectMember();
    }

}
