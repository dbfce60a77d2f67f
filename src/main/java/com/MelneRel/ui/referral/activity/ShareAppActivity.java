/*
 * Shows a referral screen that starts with zero totals and replaces them with the summary fetched
 * through OkGoUtils. A separate request fetches the share info that every share or save action
 * needs. Taps on the share and save buttons become message codes 10000, 10001 and 10002 on
 * mHandler. handleMessage either asks for the share info again while it is still empty or performs
 * the action. Saving draws a QR code of the target URL into a card, shows the card in an overlay
 * and writes a bitmap of the card to a file; tapping the overlay or pressing back hides it.
 */
package com.MelneRel.ui.referral.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.referral.model.ReferralSummaryBean;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.utils.SaveFileUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

public class ShareAppActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvShareAppReferralMoney)
    ParfoisDecimalTextView tvShareAppReferralMoney;
    @BindView(R.id.tvShareAppReferralDesc)
    TextView tvShareAppReferralDesc;
    @BindView(R.id.rlShareAppReferralShareMakePic)
    RelativeLayout rlShareAppReferralShareMakePic;
    @BindView(R.id.cvShareAppReferralShareImage)
    CardView cvShareAppReferralShareImage;
    @BindView(R.id.tvShareAppReferralShareImageName)
    TextView tvShareAppReferralShareImageName;
    @BindView(R.id.ivShareAppReferralShareImageQrCode)
    ImageView ivShareAppReferralShareImageQrCode;

    /**
     * Set by the recommendShareInfo callbacks in bindData and handleMessage. It stays null until a
     * response arrives, so handleMessage checks it before any action reads its title, summary or
     * URLs.
     */
    private ShareInfoBean shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_app);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding has to follow setContentView so the annotated fields can find their views, and
        // it has to come before bindData, which writes to those fields at once.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    /**
     * Writes zero placeholders first so the screen shows zero totals while the two requests run.
     * The requests are independent and their callbacks may arrive in either order; each touches
     * only its own views or field.
     */
    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("邀请有礼");
        txtTitleRightName.setText("条款");

        tvShareAppReferralMoney.setDecimalValue(0.0);
        tvShareAppReferralDesc.setText("已邀请0位好友，共消费¥0.00，累计获得¥0.00");

        // The save overlay starts hidden; only the 10000 case in handleMessage makes it visible.
        rlShareAppReferralShareMakePic.setVisibility(View.GONE);
        // The account name on the card also becomes the prefix of the saved file name.
        // null2Length0 turns a null name into an empty string, so setText never receives null.
        tvShareAppReferralShareImageName.setText(StringUtils.null2Length0(shareIns.nsPack.accName));

        OkGoUtils.recommendSummary(this, new RespCallBack<ReferralSummaryBean>() {
            @Override
            public void onSuccess(Response<ReferralSummaryBean> response) {
                ReferralSummaryBean bean = response.body();
                tvShareAppReferralMoney.setDecimalValue(bean.getBalanceMoney());

                // Builds the same sentence as the placeholder from the friend count and two
                // amounts, each amount passed through formatPrice2.
                tvShareAppReferralDesc.setText(new StringBuffer()
                        .append("已邀请")
                        .append(bean.getSumAccId())
                        .append("位好友，")
                        .append("共消费")
                        .append(StringFormatUtils.formatPrice2(bean.getSumTotalMoney()))
                        .append("，")
                        .append("累计获得")
                        .append(StringFormatUtils.formatPrice2(bean.getSumRealMoney())));
            }
        });

        OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
            @Override
            public void onSuccess(Response<ShareInfoBean> response) {
                // Only stores the result and triggers nothing. A tap that arrives before this
                // response is handled by the re-request branch in handleMessage.
                shareInfo = response.body();
            }
        });
    }

    /**
     * The share and save buttons post message codes instead of acting here, so every action goes
     * through the shareInfo check in handleMessage: Share2WeChat sends 10001, Share2Moments sends
     * 10002 and SavePic sends 10000.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvShareAppReferralShare2WeChat,
            R.id.tvShareAppReferralShare2Moments, R.id.tvShareAppReferralSavePic,
            R.id.rlShareAppReferralShareMakePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                intent2Activity(ReferralTermsActivity.class);
                break;
            case R.id.tvShareAppReferralShare2WeChat:
                mHandler.sendEmptyMessage(10001);
                break;
            case R.id.tvShareAppReferralShare2Moments:
                mHandler.sendEmptyMessage(10002);
                break;
            case R.id.tvShareAppReferralSavePic:
                mHandler.sendEmptyMessage(10000);
                break;
            case R.id.rlShareAppReferralShareMakePic:
                // Tapping the overlay itself hides it, the same as back in onBackPressedSupport.
                rlShareAppReferralShareMakePic.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * While shareInfo is empty, it is requested again and the action is repeated once it arrives.
     */
    @Override
    public boolean handleMessage(Message msg) {
        //先校验有无分享信息，若无则重新请求
        if (EmptyUtils.isEmpty(shareInfo)) {
            // Copied into a final local because the anonymous callback needs a final value, and
            // msg may be recycled once dispatch returns, before the request completes.
            final int what = msg.what;
            OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
                @Override
                public void onSuccess(Response<ShareInfoBean> response) {
                    shareInfo = response.body();
                    // Re-sends the code only for a non-empty reply, so an empty reply ends the
                    // attempt instead of starting another request.
                    if (!EmptyUtils.isEmpty(shareInfo)) {
                        mHandler.sendEmptyMessage(what);
                    }
                }
            });
        } else {
            // This branch runs only when shareInfo is present, so the cases below read it without
            // further checks.
            DialogUtils.dismissLoading();
            switch (msg.what) {
                case 10000:
                    // Encodes the target URL as a 400 by 400 QR bitmap with the launcher icon as
                    // its logo.
                    Bitmap bmQrCode = CodeUtils.createImage(shareInfo.getTargetUrl(), 400, 400, ImageUtils
                            .getBitmap(R.drawable.ic_launcher));
                    ivShareAppReferralShareImageQrCode.setImageBitmap(bmQrCode);

                    // A duration of 0 applies the 0.8 scale at once, so the card is already shrunk
                    // when the overlay appears.
                    cvShareAppReferralShareImage.animate()
                            .scaleX(0.8f)
                            .scaleY(0.8f)
                            .setDuration(0);
                    // The overlay is shown before the capture is posted, so the card is visible
                    // when it is drawn.
                    rlShareAppReferralShareMakePic.setVisibility(View.VISIBLE);

                    // The capture is posted to run on a later turn of the main thread, after the
                    // QR image and the visibility change above, because view2Bitmap draws the card
                    // as it stands at that moment.
                    cvShareAppReferralShareImage.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, an account name abc and a clock of 123456 ms give
                            // abc_123456.jpg; the millisecond suffix keeps repeated saves from
                            // sharing a name.
                            String fileName = tvShareAppReferralShareImageName.getText() + "_" + System
                                    .currentTimeMillis() + ".jpg";
                            SaveFileUtils.saveImage(mContext, ImageUtils.view2Bitmap(cvShareAppReferralShareImage),
                                    fileName);
                        }
                    });
                    break;
                case 10001:
                    // 3 and 4 go to ShareUtil unchanged as its platform argument.
                    share(3);
                    break;
                case 10002:
                    share(4);
                    break;
            }
        }
        // Both branches end here and return the result of BaseActivity's handleMessage.
        return super.handleMessage(msg);
    }

    /**
     * Relies on shareInfo being non-empty, which holds because its only callers are in the
     * non-empty branch of handleMessage. Shares a link built from the title, summary, target URL
     * and thumbnail URL.
     */
    private void share(int platform) {
        ShareUtil.shareMedia(mContext,
                platform,
                shareInfo.getTitle(),
                shareInfo.getSummary(),
                shareInfo.getTargetUrl(),
                shareInfo.getThumbUrl(),
                new ShareListener() {
                    // All three callbacks are empty, so success, failure and cancel end without
                    // any feedback.
                    @Override
                    public void shareSuccess() {

                    }

                    @Override
                    public void shareFailure(Exception e) {

                    }

                    @Override
                    public void shareCancel() {

                    }
                });
    }

    /**
     * Back closes the save overlay first; the normal back handling runs only when the overlay is
     * already hidden.
     */
    @Override
    public void onBackPressedSupport() {
        if (rlShareAppReferralShareMakePic.getVisibility() == View.VISIBLE) {
            rlShareAppReferralShareMakePic.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }
    }
}
