/*
 * Shows a dashboard for the account's mini program: store name, order counts, visitor figures and
 * total revenue, with entry points to the order list, a purchase page and a share popup. When
 * shareIns reports a nonzero mini program value, initVariables starts three requests. The store
 * request starts the order request from its onFinish, and refulshUI fills the store and order
 * views only once both models are present. The visitor and revenue requests each update their own
 * views on success. Otherwise a purchase guide panel is shown instead. The share popup requires
 * the loaded store model, and the order list is handed it.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.miniprogram.model.MiniProgramOrderModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramVisiterModel;
import com.MelneRel.ui.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SaveFileUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.SharePopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

/**
 * 小程序页面
 */

public class MiniProgramActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvAllflow)
    TextView tvAllflow;
    @BindView(R.id.tvYesterdayfirstflow)
    TextView tvYesterdayfirstflow;
    @BindView(R.id.tvYesterdayflow)
    TextView tvYesterdayflow;
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlpendingShippedNums)
    RelativeLayout rlpendingShippedNums;
    @BindView(R.id.rlpendingPaymentNums)
    RelativeLayout rlpendingPaymentNums;
    @BindView(R.id.rlpendingChekedNums)
    RelativeLayout rlpendingChekedNums;
    @BindView(R.id.rlsuccessNums)
    RelativeLayout rlsuccessNums;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.orderSending)
    TextView orderSending;
    @BindView(R.id.orderPaying)
    TextView orderPaying;
    @BindView(R.id.orderReceived)
    TextView orderReceived;
    @BindView(R.id.orderAll)
    TextView orderAll;
    @BindView(R.id.icon)
    ImageType icon;
    @BindView(R.id.text_name_store)
    TextView textNameStore;
    @BindView(R.id.text_name_accname)
    TextView textNameAccname;
    @BindView(R.id.rela_text)
    RelativeLayout relaText;
    @BindView(R.id.relative_add)
    RelativeLayout relativeAdd;
    @BindView(R.id.btBuyminiprogram)
    Button btBuyminiprogram;
    @BindView(R.id.RlguideBuy)
    RelativeLayout RlguideBuy;
    /**
     * Response models filled by the requests below; each stays null until its request returns a
     * non-empty body.
     */
    MiniProgramStoreModel miniProgramStoreModel;
    MiniProgramOrderModel  miniProgramOrderModel;
    MiniProgramVisiterModel miniProgramVisiterModel;

    MiniTotalModel miniTotalModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before initVariables, which already touches bound views such as
        // btBuyminiprogram and RlguideBuy.
        ButterKnife.bind(this);
        this.initVariables();
        this.bindData();

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // A zero value takes the guide branch and no network request is made, so every data view
        // keeps its layout default.
        if(shareIns.into().getMiniProgram() != 0){
        getStoreMessage();
        getorderVisiter();
        getListSaleInfo();}
        else {
            try {
                // The buy button is hidden when the device model starts with "P1". Any exception,
                // for example a null deviceModel, is caught, so the guide panel below is still
                // shown.
                if (AppRunCache.deviceModel.startsWith("P1")) {
                    btBuyminiprogram.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            RlguideBuy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("小程序");
        txtTitleRightName.setText("分享");
    }

    @OnClick({R.id.btBuyminiprogram,R.id.rela_text,R.id.rlpendingShippedNums,R.id.rlpendingPaymentNums,R.id.rlpendingChekedNums,R.id.rlsuccessNums,R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btBuyminiprogram:
                    Intent intentoline = new Intent();
                    // The mall URL is set on the shared mall object before BridgeScriptView
                    // starts; the page URL and title travel as intent extras.
                    NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/136");
                    MobclickAgent.onEvent(mContext, "bridge_store");
                    intentoline.setClass(mContext, BridgeScriptView.class);
                    intentoline.putExtra("url", "https://app-mall.example/shop_v5.html");
                    intentoline.putExtra("title", "商城");
                    mContext.startActivity(intentoline);
                break;
            case R.id.rela_text:
            case R.id.rlpendingShippedNums:
            case R.id.rlpendingPaymentNums:
            case R.id.rlpendingChekedNums:
            case R.id.rlsuccessNums:
                // All five store and order areas open the same order list, passing the store
                // model, which is still null if its request has not returned.
                Bundle bundle = new Bundle();
                bundle.putSerializable("miniProgramStoreModel", miniProgramStoreModel);
                intent2Activity(MiniProgramOrderListActivity.class, bundle);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                showSharePopup();
                break;
        }
    }

    private SharePopup popShare;

    /**
     * 显示分享弹出窗
     */
    private void showSharePopup() {
        // Without the store model there is no QR code to share or save, so the tap does nothing.
        if (miniProgramStoreModel == null) {
            return;
        }
        // The popup and its listener are built once and reused; the listener reads
        // miniProgramStoreModel at click time, so it sees the latest loaded model.
        if (EmptyUtils.isEmpty(popShare)) {
            popShare = new SharePopup(mContext, "保存图片", "扫码进入小程序", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int which = -1;
                    switch (v.getId()) {
                        case R.id.btnPopShareWeChat: {
                            // The value 3 for this button and 4 for the next one is what
                            // shareImageTo checks to pick its analytics event, and it is passed on
                            // unchanged to ShareUtil.
                            which = 3;
                            MobclickAgent.onEvent(mContext, "m_share_goods_WeChat");
                            shareImageTo(which);
                        }
                        break;
                        case R.id.btnPopShareMoments: {
                            which = 4;
                            MobclickAgent.onEvent(mContext, "m_share_goods_Moments");
                            shareImageTo(which);
                        }
                        break;
                        case R.id.btnPopSharePicture: {
                            // The QR image is loaded again through Glide and written to storage
                            // only in the completion callback; nothing is saved or shown when
                            // loading fails.
                            GlideUtils.loadImageDetail(mContext, miniProgramStoreModel.getAccountMiniAppQrcode(), null, null, new GlideUtils.ImageLoadDetailListener() {
                                @Override
                                public <T, K> void onLoadingComplete(T imageUri, ImageView loadedImageView, K loadedImage) {
                                    // Account id plus the current time in milliseconds, such as
                                    // "<accId>_<millis>.jpg", keeps repeated saves from
                                    // overwriting each other.
                                    String fileName = shareIns.into().getShowAccId() + "_" + System.currentTimeMillis() + ".jpg";
                                    // The loaded image must be a GlideBitmapDrawable for this cast
                                    // to succeed.
                                    SaveFileUtils.saveImage(mContext, ((GlideBitmapDrawable) loadedImage).getBitmap(), fileName);
                                    MyToastUtils.showShort("图片保存成功");
                                }

                                @Override
                                public <T> void onLoadingError(T imageUri, Exception failReason) {

                                }

                                @Override
                                public <T> void onLoadingStart(T imageUri) {

                                }
                            });
                        }
                        break;
                    }
                    // The popup closes after any button press, including ids that match no case.
                    popShare.dismiss();
                }
            });
        }
        // The QR code is set on every show, so a reused popup always displays the current model's
        // code.
        popShare.setQrCodeUrlPic(miniProgramStoreModel.getAccountMiniAppQrcode());
        popShare.showPopupWindow();
    }

    /**
     * 分享图片至平台
     *
     * @param which 目标分享平台
     */
    private void shareImageTo(int which) {
        // Only 3 and 4 log an extra image-share event; any other value is still passed on to
        // ShareUtil.
        if (which == 3) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_WeChat");
        } else if (which == 4) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_Moments");
        }
        // The image shared is the QR code URL of the store model; success, failure and cancel are
        // all ignored.
        ShareUtil.shareImage(mContext, which, miniProgramStoreModel.getAccountMiniAppQrcode(), new ShareListener() {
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

    private void getStoreMessage() {
        OkGoUtils.getMiniProgramStore(this, new RespCallBack<MiniProgramStoreModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramStoreModel> response) {
                // An empty body leaves the previous model in place instead of clearing it.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramStoreModel = response.body();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Starting the order request from onFinish runs the two requests one after the
                // other, so refulshUI sees the store request's result whatever it was.
                getorder();
            }
        });
    }

    private void getorder() {
        OkGoUtils.getMiniProgramOrder(this, new RespCallBack<MiniProgramOrderModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramOrderModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramOrderModel = response.body();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refulshUI runs after the order request, success or not, and returns early unless
                // both models are present.
                refulshUI();
            }
        });
    }


    private void getorderVisiter() {
        OkGoUtils.getMiniProgramVisiter(this, new RespCallBack<MiniProgramVisiterModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramVisiterModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramVisiterModel = response.body();
                    // The visitor views are refreshed only from here, after the model has been
                    // assigned, so refulshVisiterUI never sees a null model.
                    refulshVisiterUI();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void refulshUI() {
        // Store text, order counts and the avatar are shown together or not at all, so a failed
        // order request leaves the store name blank as well.
        if (miniProgramStoreModel == null || miniProgramOrderModel == null) {
            return;
        }
        textNameStore.setText(miniProgramStoreModel.getShowcaseTitle());
        textNameAccname.setText(miniProgramStoreModel.getAccountDesc());
        // The order counts are turned into text by appending an empty string, so a count of 5
        // displays as "5".
        orderSending.setText(miniProgramOrderModel.getPendingShippedNums() + "");
        orderPaying.setText(miniProgramOrderModel.getPendingPaymentNums() + "");
        orderReceived.setText(miniProgramOrderModel.getPendingChekedNums() + "");
        // A small-size variant of the account photo URL is loaded, with user_pic used both as
        // placeholder and on error.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(miniProgramStoreModel.getAccountPhotoLink()), icon, null, R.drawable.user_pic, R.drawable.user_pic);
    }

    private void refulshVisiterUI() {
        // Total visits, new unique visitors, unique visitors and page views fill the four
        // statistic views in that order.
        tvAllflow.setText(miniProgramVisiterModel.getVisitTotal() + "");
        tvYesterdayfirstflow.setText(miniProgramVisiterModel.getVisitUvNew() + "");
        tvYesterdayflow.setText(miniProgramVisiterModel.getVisitUv() + "");
        tvBrowse.setText(miniProgramVisiterModel.getVisitPv() + "");
    }


    private void getListSaleInfo() {
        OkGoUtils.getMiniProgramSaleInfo(this, new RespCallBack<MiniTotalModel>(true) {
            @Override
            public void onSuccess(Response<MiniTotalModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniTotalModel = response.body();
                    // The orderAll view shows the total revenue formatted by formatPrice3, not an
                    // order count.
                    orderAll.setText(StringFormatUtils.formatPrice3(miniTotalModel.getTotalRevenue())+"");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
