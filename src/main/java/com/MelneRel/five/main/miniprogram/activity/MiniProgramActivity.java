/*
 * Shows a store dashboard for a mini program. When none of three feature codes is in AppRunCache
 * it shows a purchase guide; otherwise it fetches store, order, visitor and sales data through
 * OkGoUtils and fills the bound views. The store and order requests are chained: getStoreMessage's
 * onFinish starts getorder, and getorder's onFinish calls refulshUI, so the header and
 * pending-order counts render only after both responses and only when both models are non-null.
 * The visitor and revenue requests run independently and update their own views directly from
 * onSuccess. The loaded store model is shared with the click handlers, which pass it to the order
 * list screen and use its QR code URL for sharing and saving.
 */
package com.MelneRel.five.main.miniprogram.activity;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.miniprogram.model.MiniProgramOrderModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramVisiterModel;
import com.MelneRel.five.main.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SaveFileUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.popup.SharePopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lzy.okgo.model.Response;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

public class MiniProgramActivity extends BaseActivity {


    @BindView(R.id.icon)
    ImageType icon;//头像
    @BindView(R.id.text_name_store)
    TextView textNameStore;//店铺名字
    @BindView(R.id.text_name_accname)
    TextView textNameAccname;//账户描述
    @BindView(R.id.rela_text)
    RelativeLayout relaText;  //点击跳转  订单
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.relative_add)
    RelativeLayout relativeAdd;
    @BindView(R.id.orderSending)
    TextView orderSending;  //待发货
    @BindView(R.id.orderPaying)
    TextView orderPaying;   //待付款
    @BindView(R.id.orderReceived)
    TextView orderReceived; //待收货
    @BindView(R.id.orderAll)
    TextView orderAll;   //总收入
    @BindView(R.id.tvAllflow)
    TextView tvAllflow;//总流量
    @BindView(R.id.tvYesterdayfirstflow)
    TextView tvYesterdayfirstflow; //昨日新增流量
    @BindView(R.id.tvYesterdayflow)
    TextView tvYesterdayflow; //昨日流量
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;//累计浏览量
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.rlpendingShippedNums)
    RelativeLayout rlpendingShippedNums;
    @BindView(R.id.rlpendingPaymentNums)
    RelativeLayout rlpendingPaymentNums;
    @BindView(R.id.rlpendingChekedNums)
    RelativeLayout rlpendingChekedNums;
    @BindView(R.id.rlsuccessNums)
    RelativeLayout rlsuccessNums;
    @BindView(R.id.RlguideBuy)
    RelativeLayout RlguideBuy;
    @BindView(R.id.btBuyminiprogram)
    Button btBuyminiprogram;
    /**
     * Created on the first share tap and reused afterwards, so its click listener is built only
     * once per activity.
     */
    private SharePopup popShare;
    /**
     * Filled by getStoreMessage; it stays null while that request is pending, or if it fails or
     * returns an empty body, which makes the share tap do nothing.
     */
    MiniProgramStoreModel miniProgramStoreModel;
    MiniProgramOrderModel miniProgramOrderModel;
    /**
     * Assigned only in getListSaleInfo, where its total revenue is written straight to orderAll.
     */
    MiniTotalModel miniTotalModel;
    MiniProgramVisiterModel miniProgramVisiterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come before initVariables and bindData because both use @BindView fields,
        // which are null until ButterKnife assigns them.
        ButterKnife.bind(this);
        initVariables();
        bindData();

    }

    protected void initVariables() {
        super.initVariables();
        // The three checks are joined with AND, so the guide appears only when all codes are
        // absent; holding any one of them loads the dashboard data instead.
        if (!AppRunCache.containsAppu("140") && !AppRunCache.containsAppu("48") && !AppRunCache.containsAppu("35")) {//没有购买小程序
            // Any exception from the model check, such as a null deviceModel, is swallowed so the
            // guide below is still shown.
            try {


                if (AppRunCache.deviceModel.startsWith("P1")) {//设备型号以P1开头时隐藏购买按钮
                    btBuyminiprogram.setVisibility(View.GONE);

                }
            } catch (Exception e) {

            }

            RlguideBuy.setVisibility(View.VISIBLE);
        } else {
            // Store and order data load in sequence, while visitor and sales data load on their
            // own, so those views can fill in before the header does.
            getStoreMessage();
            getorderVisiter();
            getListSaleInfo();
        }


    }

    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("小程序");
        txtTitleRightName.setText("分享");

    }


    /**
     * Every id listed here reaches this method through the debounced listeners installed by the
     * generated binding class.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.rela_text, R.id.rlpendingChekedNums, R.id.rlpendingPaymentNums, R.id.rlpendingShippedNums, R.id.rlsuccessNums, R.id.btBuyminiprogram})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                showSharePopup();
                break;
            case R.id.rela_text:
                Bundle bundle1 = new Bundle();
                // The store model is put into the bundle as it currently is, which may still be
                // null if the store request has not succeeded.
                bundle1.putSerializable("miniProgramStoreModel", miniProgramStoreModel);
                intent2Activity(MiniProgramOrderListActivity.class, bundle1);


                break;
            // All four order-count rows open the same order list with the same store model; which
            // row was tapped is not passed on.
            case R.id.rlpendingChekedNums:
            case R.id.rlpendingPaymentNums:
            case R.id.rlpendingShippedNums:
            case R.id.rlsuccessNums:
                Bundle bundle = new Bundle();
                bundle.putSerializable("miniProgramStoreModel", miniProgramStoreModel);
                intent2Activity(MiniProgramOrderListActivity.class, bundle);

                break;
            case R.id.btBuyminiprogram:
                Intent intent = new Intent();
                // The redirect path is stored on the object returned by NewMallObject.onlinemall()
                // before the activity starts; the page address and title travel as intent extras.
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/136");
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                mContext.startActivity(intent);
                break;
        }

    }

    private void showSharePopup() {
        // Sharing needs the QR code URL from the store model, so taps before the store request
        // succeeds return here without showing anything.
        if (miniProgramStoreModel == null) {
            return;
        }
        if (EmptyUtils.isEmpty(popShare)) {
            popShare = new SharePopup(mContext, "保存图片", "扫码进入小程序", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The two share buttons pass type 4 or 3 to shareImageTo, which hands the
                    // value unchanged to ShareUtil.shareImage.
                    switch (view.getId()) {
                        case R.id.btnPopShareMoments:
                            shareImageTo(4);
                            break;
                        case R.id.btnPopShareWeChat:
                            shareImageTo(3);
                            break;
                        case R.id.btnPopSharePicture:
                            // Saving first loads the QR code image through Glide and writes the
                            // bitmap only when loading completes. The start and error callbacks
                            // are empty, so a failed load saves nothing and shows no message.
                            GlideUtils.loadImageDetail(mContext, miniProgramStoreModel.getAccountMiniAppQrcode(), null, null, new GlideUtils.ImageLoadDetailListener() {
                                @Override
                                public <T> void onLoadingStart(T clickTag) {

                                }

                                @Override
                                public <T, K> void onLoadingComplete(T clickTag, ImageView view, K ms) {
                                    // The name joins the shown account id and the current time in
                                    // milliseconds. For example, id 1001 at time 1234 gives
                                    // 1001_1234.jpg, so saves made in different milliseconds get
                                    // distinct names.
                                    String fileName = shareIns.into().getShowAccId() + "_" + System.currentTimeMillis() + ".jpg";
                                    // The cast assumes Glide delivered a GlideBitmapDrawable; any
                                    // other drawable type throws ClassCastException here.
                                    SaveFileUtils.saveImage(mContext, ((GlideBitmapDrawable) ms).getBitmap(), fileName);
                                    MyToastUtils.showShort(TranslationConfig.Decodefailed());
                                }

                                @Override
                                public <T> void onLoadingError(T clickTag, Exception e) {

                                }
                            });
                            break;
                    }
                    // Dismissal runs after every button, including the save button, whose image
                    // load finishes later and asynchronously.
                    popShare.dismiss();
                }
            });
        }
        // The QR URL is set on every show, so a reused popup reflects the current store model.
        popShare.setQrCodeUrlPic(miniProgramStoreModel.getAccountMiniAppQrcode());
        popShare.showPopupWindow();
    }

    private void shareImageTo(int type) {
        // The share result is ignored: the success, failure and cancel callbacks are all empty.
        ShareUtil.shareImage(mContext, type, miniProgramStoreModel.getAccountMiniAppQrcode(), new ShareListener() {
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
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramStoreModel = response.body();
                }
            }

            // The order request starts from onFinish rather than onSuccess, so orders load even
            // when the store request fails; refulshUI then returns early because the store model
            // is null.
            @Override
            public void onFinish() {
                super.onFinish();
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
                // Because this runs after success or failure alike, the null checks in refulshUI
                // decide whether anything is drawn.
                refulshUI();
            }
        });
    }

    private void getorderVisiter() {
        OkGoUtils.getMiniProgramVisiter(this, new RespCallBack<MiniProgramVisiterModel>(true) {
            @Override
            public void onSuccess(Response<MiniProgramVisiterModel> response) {
                // The visitor views are refreshed only for a non-empty body; on failure they keep
                // whatever text the layout gave them.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniProgramVisiterModel = response.body();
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
        // Both models are required: the header texts and avatar come from the store model and the
        // pending counts from the order model.
        if (miniProgramStoreModel == null || miniProgramOrderModel == null) {
            return;
        }

        textNameStore.setText(miniProgramStoreModel.getShowcaseTitle());
        textNameAccname.setText(miniProgramStoreModel.getAccountDesc());
        // Concatenating with an empty string turns each count into a String, so setText receives
        // text rather than a number.
        orderSending.setText(miniProgramOrderModel.getPendingShippedNums() + "");
        orderPaying.setText(miniProgramOrderModel.getPendingPaymentNums() + "");
        orderReceived.setText(miniProgramOrderModel.getPendingChekedNums() + "");
        // The avatar URL goes through formatImageUrlSmall, and user_pic serves as both the
        // placeholder and the error image.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(miniProgramStoreModel.getAccountPhotoLink()), icon, null, R.drawable.user_pic, R.drawable.user_pic);


    }

    /**
     * There is no null check here; it is called only from getorderVisiter's onSuccess, after the
     * model has been set from a non-empty body.
     */
    private void refulshVisiterUI() {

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
                    // The revenue is formatted by StringFormatUtils.formatPrice; the trailing
                    // empty string only forces String concatenation.
                    orderAll.setText(StringFormatUtils.formatPrice(miniTotalModel.getTotalRevenue()) + "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
