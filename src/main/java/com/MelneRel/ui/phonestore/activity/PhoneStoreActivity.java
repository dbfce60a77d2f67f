/*
 * Shows a store owner's dashboard: on creation it requests four store figures and writes them,
 * formatted, into text views. Click handlers move to settings or goods screens, or fetch share
 * info whose image must be present before a share popup is shown. The popup is created on first
 * use; its listener reads the latest share data from a field. Every finish reopens MainActivity
 * with a zoom animation, so leaving this screen lands on the main screen.
 */
package com.MelneRel.ui.phonestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.phonestore.model.AnalysisBean;
import com.MelneRel.ui.phonestore.model.QcodeUrlBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.SharePopup;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

/**
 *  Description: 手机小店
 */

public class PhoneStoreActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife after setContentView; they are null before onCreate binds them.
     */
    @BindView(R.id.rlPhoneStoreTitle)
    RelativeLayout rlPhoneStoreTitle;
    @BindView(R.id.ivPhoneStoreOrderToday)
    TextView ivPhoneStoreOrderToday;
    @BindView(R.id.ivPhoneStoreGoodNum)
    TextView ivPhoneStoreGoodNum;
    @BindView(R.id.ivPhoneStoreSaleNum)
    TextView ivPhoneStoreSaleNum;
    @BindView(R.id.ivPhoneStoreTotalIncome)
    TextView ivPhoneStoreTotalIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore);
        //取消沉浸式
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        // The request is asynchronous; only the success callback updates the screen, so on failure
        // the views keep their layout text.
        OkGoApiUtils.phoneStoreAnalysis(this, new ApiRespCallBack<ApiResp<AnalysisBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<AnalysisBean> result) {
                refreshUI(result.getData());
            }
        });
    }

    private void refreshUI(AnalysisBean data) {
        // Null or empty data leaves all four views unchanged rather than clearing them.
        if (EmptyUtils.isNotEmpty(data)){
            // All four figures pass through the same formatter, so they share one display style.
            ivPhoneStoreOrderToday.setText(StringFormatUtils.formatDoubleWanCharSequence(data.getCurrentOrderNums()));
            ivPhoneStoreGoodNum.setText(StringFormatUtils.formatDoubleWanCharSequence(data.getGroundProductNums()));
            ivPhoneStoreSaleNum.setText(StringFormatUtils.formatDoubleWanCharSequence(data.getSaleProductNums()));
            ivPhoneStoreTotalIncome.setText(StringFormatUtils.formatDoubleWanCharSequence(data.getOrderMoney()));
        }
    }

    @OnClick({R.id.ivPhoneStoreBack, R.id.ivPhoneStoreSetting, R.id.ivPhoneStoreShare,
            R.id.ivPhoneStoreShareGoods, R.id.ivPhoneStoreGoodsManagement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoneStoreBack:
                finish();
                break;
            case R.id.ivPhoneStoreSetting:
                Bundle bundle = new Bundle();
                // The settings screen receives false under the isFirst key when opened from here.
                bundle.putSerializable("isFirst", false);
                intent2Activity(PhoneStoreSettingActivity.class, bundle);
                break;
            case R.id.ivPhoneStoreShare:
                requestShareInfo();
                break;
            case R.id.ivPhoneStoreShareGoods:
                intent2Activity(PhoneStoreGoodsActivity.class);
                break;
        }
    }

    private void requestShareInfo() {
        // Each tap sends a new request; nothing is cached between shares.
        OkGoApiUtils.phoneStoreAccountQcodeurl(this, new ApiRespCallBack<ApiResp<QcodeUrlBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<QcodeUrlBean> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    // A missing or empty image stops the share with a toast, so no popup is built
                    // or shown in that case.
                    if (StringUtils.isEmpty(result.getData().getImg())) {
                        MyToastUtils.showShort("请上传店铺头像后分享");
                    }else {
                        showSharePopup(result.getData());
                    }
                }
            }
        });
    }

    /**
     * Created lazily on the first share and kept for the activity's life.
     */
    private SharePopup popShare;
    /**
     * Replaced on every share; the popup's listener reads this field, not the bean it was created
     * with, so later shares use fresh data.
     */
    private QcodeUrlBean shareBean;

    /**
     * The popup is built once and reused. Later calls update the shared store info and its QR code
     * URL before showing it again.
     */
    private void showSharePopup(QcodeUrlBean bean) {
        shareBean = bean;
        if (EmptyUtils.isEmpty(popShare)) {
            popShare = new SharePopup(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // share platform: 3 = WeChat, 4 = Moments
                    int platform = 3;
                    switch (v.getId()) {
                        case R.id.btnPopShareWeChat:
                            platform = 3;
                            break;
                        case R.id.btnPopShareMoments:
                            platform = 4;
                            break;
                    }
                    ShareUtil.shareMedia(mContext, platform, shareBean.getName(), shareBean
                                    .getNotice(), shareBean.getQcodeUrl(),
                            shareBean.getImg().startsWith("http") ? shareBean.getImg() : StringFormatUtils
                                    .formatImageUrlSmall(shareBean.getImg()), new ShareListener() {
                                        // All three callbacks are empty, so the user gets no
                                        // feedback on success, failure or cancel from this screen.
                                        @Override
                                        public void shareSuccess() {
                                        }

                                        @Override
                                        public void shareFailure(Exception e) {

                                        }

                                        @Override
                                        public void shareCancel() {
                                        }
                                    }
                    );
                    // Dismissed right after the share is started, whatever its outcome.
                    popShare.dismiss();
                }
            });
        }
        // Set on every show, so a reused popup displays the current QR code.
        popShare.setQrCodeUrl(bean.getQcodeUrl());
        popShare.showPopupWindow();
    }

    @Override
    public void finish() {
        super.finish();
        // Each finish, including the one from the back button handler, starts MainActivity from
        // the application context.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        // Replaces the default transition with the zoom pair for the switch to MainActivity.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

}
