/*
 * Phone-store dashboard: on create it requests store figures and writes four of them into text
 * views; header buttons go back, open settings or share. Sharing first fetches a QcodeUrlBean and,
 * if it has an image, shows one SharePopup that is created once and reused. The popup's buttons
 * share through ShareUtil using the latest bean in shareBean. finish always starts MainActivity
 * afterwards, so leaving this screen returns to the main screen.
 */
package com.MelneRel.five.function.phonestore.activity;

import com.MelneRel.ui.phonestore.activity.PhoneStoreSettingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.ui.phonestore.model.AnalysisBean;
import com.MelneRel.five.ui.phonestore.model.QcodeUrlBean;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.widget.popup.SharePopup;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

public class PhoneStoreActivity extends BaseActivity {
    @BindView(R.id.ivPhoneStoreGoodNum)
    TextView ivPhoneStoreGoodNum;
    @BindView(R.id.ivPhoneStoreOrderToday)
    TextView ivPhoneStoreOrderToday;
    @BindView(R.id.ivPhoneStoreSaleNum)
    TextView ivPhoneStoreSaleNum;
    @BindView(R.id.ivPhoneStoreTotalIncome)
    TextView ivPhoneStoreTotalIncome;
    @BindView(R.id.llPhoneStoreTitle)
    LinearLayout llPhoneStoreTitle;
    /**
     * Created on the first share and reused for every later one.
     */
    private SharePopup popShare;
    /**
     * Replaced on every showSharePopup call; the reused popup listener reads this field, so it
     * always shares the most recent data.
     */
    private QcodeUrlBean shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {

        // The request is asynchronous; refreshUI runs only on success, so the views keep their
        // layout text if it fails.
        OkGoApiUtils.phoneStoreAnalysis(this, new ApiRespCallBack<ApiResp<AnalysisBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<AnalysisBean> result) {
                refreshUI(result.getData());
            }
        });
    }

    private void refreshUI(AnalysisBean bean) {
        // Null data skips the update, leaving the previous values.
        if (EmptyUtils.isNotEmpty(bean)) {
            // Each figure is passed through formatDoubleWanCharSequence before display.
            ivPhoneStoreOrderToday.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getCurrentOrderNums()));
            ivPhoneStoreGoodNum.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getGroundProductNums()));
            ivPhoneStoreSaleNum.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getSaleProductNums()));
            ivPhoneStoreTotalIncome.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getOrderMoney()));
        }
    }

    /**
     * The display button is bound here but falls into the default case, so clicking it does
     * nothing.
     */
    @OnClick({R.id.ivPhoneStoreBack, R.id.ivPhoneStoreSetting, R.id.ivPhoneStoreShare, R.id.ivPhoneStoreDisplay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoneStoreBack://返回
                finish();
                break;
            case R.id.ivPhoneStoreSetting://手机店铺设置
                Bundle bundle = new Bundle();
                // isFirst is stored as a Serializable Boolean false for the settings screen.
                bundle.putSerializable("isFirst", false);
                intent2Activity(PhoneStoreSettingActivity.class, bundle);
                break;
            case R.id.ivPhoneStoreShare://分享小程序
                requestShareInfo();
                break;
            default:
                break;
        }
    }

    //请求分享信息--小程序链接等
    private void requestShareInfo() {
        OkGoApiUtils.phoneStoreAccountQcodeurl(this, new ApiRespCallBack<ApiResp<QcodeUrlBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<QcodeUrlBean> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    // A missing or empty image shows a toast and no popup; null data does nothing
                    // at all.
                    if (StringUtils.isEmpty(result.getData().getImg())) {
                        ToastUtils.showShort("请上传店铺头像后分享");
                    } else {
                        showSharePopup(result.getData());
                    }
                }
            }
        });
    }

    //分享小程序
    private void showSharePopup(final QcodeUrlBean bean) {
        shareBean = bean;
        if (EmptyUtils.isEmpty(popShare)) {
            // The listener is built only once, so it reads the shareBean field rather than the
            // bean argument of this first call.
            popShare = new SharePopup(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 3 = WeChat friend, 4 = WeChat moments
                    int sharePosition = 3;
                    // Any other clicked id keeps the default target 3.
                    switch (v.getId()) {
                        case R.id.btnPopShareWeChat:
                            sharePosition = 3;
                            break;
                        case R.id.btnPopShareMoments:
                            sharePosition = 4;
                            break;
                        default:
                            break;
                    }

                    // An image value that begins with "http" (including https) is used as is; any
                    // other value is passed through formatImageUrlSmall first.
                    ShareUtil.shareMedia(mContext, sharePosition, shareBean.getName(), shareBean.getNotice(), shareBean.getQcodeUrl(),
                            shareBean.getImg().startsWith("http") ? shareBean.getImg() : StringFormatUtils.formatImageUrlSmall(shareBean.getImg()),
                            new ShareListener() {
                                // All three callbacks are empty, so the user gets no message on
                                // success, failure or cancel.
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
                    // Dismissed as soon as shareMedia returns, without waiting for the share
                    // result.
                    popShare.dismiss();
                }
            });
        }
        // The QR URL is set on every call, so a reused popup shows the newest code.
        popShare.setQrCodeUrl(bean.getQcodeUrl());
        popShare.showPopupWindow();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including the back button, so MainActivity is always started
        // with the zoom animation.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
