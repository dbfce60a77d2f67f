/*
 * Shows one product's details and offers actions on it: sharing, listing it in the phone store,
 * revealing the cost price, editing, deleting and moving stock in or out. onCreate binds the
 * views, then bindData fills them from the shared object returned by product_editting.editting().
 * loadMore then requests the full record from the server, stores it in goodsInfo and calls
 * refreshUI to overwrite the views. goodsInfo stays null until that request succeeds, and later
 * actions read it. Most actions check permissions through AppRunCache, and several close this
 * screen through finish2New after starting the next one.
 */
package com.MelneRel.five.function.goods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.function.goods.model.GoodsInfoBean;
import com.MelneRel.five.function.goods.model.GoodsInfoModel;
import com.MelneRel.five.function.inoutstock.activity.InOutStockActivity;
import com.MelneRel.five.function.phonestore.activity.PhoneStore2BuyActivity;
import com.MelneRel.five.ui.phonestore.model.QcodeUrlBean;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.widget.popup.SharePopup;
import com.MelneRel.five.ui.SpinnerPopup;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.AlriTec.MelneRel.app.EditingDetailsActivity;
import com.AlriTec.MelneRel.app.ShowBigPictureActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

/**
 * The product shown is whichever one product_editting.editting() currently holds; this class never
 * receives a product id through its Intent.
 */
public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleRightName_image_user)
    ImageView txtTitleRightNameImageUser;
    @BindView(R.id.tvGoodsDetailName)
    TextView tvGoodsDetailName;
    @BindView(R.id.tvGoodsDetailNum)
    TextView tvGoodsDetailNum;
    @BindView(R.id.tvGoodsDetailBarcode)
    TextView tvGoodsDetailBarcode;
    @BindView(R.id.tvGoodsDetailGuige)
    TextView tvGoodsDetailGuige;
    @BindView(R.id.tvGoodsDetailPrice)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.tvGoodsDetailClass)
    TextView tvGoodsDetailClass;
    @BindView(R.id.tvGoodsDetailProvider)
    TextView tvGoodsDetailProvider;
    @BindView(R.id.tvGoodsDetailRemark)
    TextView tvGoodsDetailRemark;
    @BindView(R.id.llGoodsDetailPics)
    LinearLayout llGoodsDetailPics;
    @BindView(R.id.tvGoodsDetailCostPrice)
    TextView tvGoodsDetailCostPrice;

    /**
     * Built on the first showGoodsEditPop call and reused after that.
     */
    private SpinnerPopup popup;
    /**
     * Created once in showSharePopup; its click listener reads shareBean, so each later call only
     * has to replace shareBean.
     */
    private SharePopup popShare;
    private QcodeUrlBean shareBean;

    /**
     * Null until the goodsInfo request returns data; refreshUI, showInputDialog, doDelete and
     * intent2InOutStock all read it.
     */
    private GoodsInfoModel goodsInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_detail);
        // Binding must come before bindData, otherwise every @BindView field is still null when
        // bindData writes to it.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("商品详情");
        // The right-hand text is hidden and the image shown instead; a click on that image is
        // routed to showGoodsEditPop.
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleRightNameImageUser.setVisibility(View.VISIBLE);
        txtTitleRightNameImageUser.setImageResource(R.drawable.ic_oval_right);

        // Extended items (isExtend == 1) get a suffix: color_size when it is non-empty, otherwise
        // the serial number. For example, "Shirt" with color_size "Red-L" becomes "Shirt_Red-L",
        // and with an empty color_size and serial 7 it becomes "Shirt_7".
        StringBuilder nameSb = new StringBuilder(product_editting.editting().getgName());
        if (product_editting.editting().getIsExtend() == 1) {
            if (StringUtils.isEmpty(product_editting.editting().getColor_size())) {
                nameSb.append("_" + product_editting.editting().getSerialNumber());
            } else {
                nameSb.append("_" + product_editting.editting().getColor_size());
            }
        }

        tvGoodsDetailName.setText(nameSb);
        tvGoodsDetailPrice.setText(product_editting.editting().getgPrice());
        tvGoodsDetailGuige.setText(product_editting.editting().getSpecification());
        tvGoodsDetailNum.setText(product_editting.editting().getgNum());

        // Skips both an empty barcode and the literal text "null", so the layout's default text
        // stays in place.
        if (!StringUtils.isEmpty(product_editting.editting().getBarcode()) && !"null".equals(product_editting.editting().getBarcode())) {
            tvGoodsDetailBarcode.setText(product_editting.editting().getBarcode());
        }

        // Builds "max-min", so "Drinks" and "Tea" give "Drinks-Tea"; with no min name the result
        // is just "Drinks".
        StringBuilder classSb = new StringBuilder(product_editting.editting().getgMaxName());
        classSb.append(EmptyUtils.isEmpty(product_editting.editting().getgMinName()) ? "" : "-" + product_editting.editting().getgMinName());
        tvGoodsDetailClass.setText(classSb);

        // The local values are shown at once, and the server result replaces them when it arrives.
        loadMore();
    }

    /**
     * 商品信息
     */
    private void loadMore() {
        // Looks up the goods by gid and grId. Only a non-empty data payload triggers a refresh, so
        // a failed or empty reply leaves the locally filled views unchanged.
        OkGoUtils.goodsInfo(this, product_editting.editting().getGid(),
                product_editting.editting().getGrId(),
                new RespBeanCallBack<GoodsInfoBean>(GoodsInfoBean.class){
            @Override
            protected void onStatesSuccess(GoodsInfoBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())){
                    // Stored before refreshUI because refreshUI and every later action read the
                    // field, not the callback result.
                    goodsInfo = result.getData();

                    refreshUI();
                }
            }
        });
    }

    private void refreshUI() {
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            // Whether a suffix is added now depends on the server's isExtend, but the suffix text
            // itself still comes from the local editing object.
            StringBuilder nameSb = new StringBuilder(goodsInfo.getGoodsName());
            if (goodsInfo.getIsExtend() == 1) {
                if (StringUtils.isEmpty(product_editting.editting().getColor_size())) {
                    nameSb.append("_" + product_editting.editting().getSerialNumber());
                } else {
                    nameSb.append("_" + product_editting.editting().getColor_size());
                }
            }

            tvGoodsDetailName.setText(nameSb);
            tvGoodsDetailPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getPrice()));
            tvGoodsDetailBarcode.setText(goodsInfo.getBarcode());
            tvGoodsDetailGuige.setText(goodsInfo.getSpecification());
            tvGoodsDetailNum.setText(StringFormatUtils.formatDouble(goodsInfo.getQuantity()));
            tvGoodsDetailProvider.setText(goodsInfo.getSupplierName());
            tvGoodsDetailRemark.setText(goodsInfo.getRemark());

            // A null max class name becomes "", because the StringBuilder(String) constructor
            // throws NullPointerException on null.
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : "-" + goodsInfo.getMinClassName());
            tvGoodsDetailClass.setText(classSb);

            // The cost price has three states: without the purchase-price permission it is masked
            // as "***" in grey; with the permission and isShowCostPrice it is the formatted price
            // in grey; otherwise it is a blue label. onViewClicked matches that label exactly to
            // open the password dialog, so both strings must stay identical.
            if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                tvGoodsDetailCostPrice.setText("***");
                tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
            } else {
                if (goodsInfo.isShowCostPrice()) {
                    tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getCostPrice()));
                    tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                } else {
                    tvGoodsDetailCostPrice.setText("查看进价");
                    tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#4A90E2"));
                }
            }

            this.notifyImageLayout(goodsInfo.getPicUrls());
        } else {
            // Closes the screen when there is no goods record to show.
            finish();
        }
    }

    /**
     * 刷新图片
     *
     * @param imgs 图片地址列表
     */
    private void notifyImageLayout(List<String> imgs) {
        // The list is published to ShowPictureObject first; each thumbnail's click handler checks
        // that shared list rather than imgs.
        ShowPictureObject._instances().setShowList(imgs);

        if (EmptyUtils.isNotEmpty(imgs)) {
            // Old thumbnails are removed only when a new non-empty list arrives; an empty or null
            // list leaves the container as it was.
            llGoodsDetailPics.removeAllViews();

            int max = imgs.size();
            for (int i = 0; i < max; i++) {
                String img = imgs.get(i);
                // Each item is inflated on its own, and its first child is loaded with the
                // small-image URL.
                LinearLayout llImg = (LinearLayout) View.inflate(mContext, R.layout.item_published_grida, null);

                GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(img), ((ImageView) llImg.getChildAt(0)), null);

                // The tag holds the index so the click can send it as the "posion" extra; the
                // third image, for example, sends "2".
                llImg.setTag(i);
                llImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果有图片，点击就打开大图
                        if (EmptyUtils.isNotEmpty(ShowPictureObject._instances().getShowList())) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), ShowBigPictureActivity.class);
                            intent.putExtra("posion", v.getTag().toString());
                            startActivity(intent);
                        }
                    }
                });

                llGoodsDetailPics.addView(llImg);
            }
        }
    }


    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName_image_user, R.id.btnGoodsDetailShare, R.id.tvGoodsDetailCostPrice,
            R.id.tvGoodsDetailInout, R.id.tvGoodsDetailPhoneStore})
    public void onViewClicked(View view) {
        // The ids handled here come from the @OnClick list above, and ids outside it never reach
        // this method.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName_image_user:
                showGoodsEditPop();
                break;
            case R.id.btnGoodsDetailShare://分享
                requestShareInfo();
                break;
            case R.id.tvGoodsDetailCostPrice://进价
                // Only the blue label opens the password dialog; clicks on a masked or revealed
                // price do nothing.
                if ("查看进价".equals(tvGoodsDetailCostPrice.getText().toString())) {
                    showInputDialog();
                }
                break;
            case R.id.tvGoodsDetailInout://出入库
                intent2InOutStock();
                break;
            case R.id.tvGoodsDetailPhoneStore://手机微店
                productsGround();
                break;
        }
    }

    /**
     * 分享图片 请求数据
     */
    private void requestShareInfo() {
        // When getPhoneStore() is 0, the user is sent to PhoneStore2BuyActivity with a bottom-up
        // transition instead of sharing; productsGround uses the same gate.
        if (shareIns.into().getPhoneStore() == 0) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhoneStore2BuyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_up_out);
        } else {
            // Looks at the first child of the picture container and shows a toast instead of
            // requesting share data when that child is a TextView.
            if (llGoodsDetailPics.getChildAt(0) instanceof TextView) {
                ToastUtils.showShort("商品图片不存在,请上传图片之后再上架");
            } else {
                OkGoApiUtils.productsQcodeurl(this, product_editting.editting().getGid(),
                        new ApiRespCallBack<ApiResp<QcodeUrlBean>>(true) {
                    @Override
                    protected void onStatesSuccess(final ApiResp<QcodeUrlBean> result) {
                        // A share image is required, so a reply with an empty img only shows a
                        // toast and no popup.
                        if (EmptyUtils.isNotEmpty(result.getData())) {
                            if (StringUtils.isEmpty(result.getData().getImg())) {
                                ToastUtils.showShort("请上传商品图片后分享");
                            } else {
                                showSharePopup(result.getData());
                            }
                        }
                    }
                });
            }
        }
    }

    private void showSharePopup(final QcodeUrlBean bean) {
        // Kept in a field because the popup listener is created only once; reading shareBean there
        // picks up the data from the latest call.
        shareBean = bean;
        if (EmptyUtils.isEmpty(popShare)) {
            popShare = new SharePopup(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int platform;
                    // The WeChat button maps to platform 3, Moments to 4, and any other id falls
                    // back to 3.
                    switch (v.getId()) {
                        case R.id.btnPopShareWeChat:
                            platform = 3;
                            break;
                        case R.id.btnPopShareMoments:
                            platform = 4;
                            break;
                        default:
                            platform = 3;
                            break;
                    }

                    if (bean.getImg().startsWith("http")){

                    }

                    // Image values that start with "http" are passed through as they are; anything
                    // else is first turned into a small-image URL by formatImageUrlSmall.
                    ShareUtil.shareMedia(mContext, platform, shareBean.getName(), shareBean.getNotice(), shareBean.getQcodeUrl(),
                            shareBean.getImg().startsWith("http")?shareBean.getImg():
                                    StringFormatUtils.formatImageUrlSmall(shareBean.getImg()),
                            new ShareListener() {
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
                    // The popup closes right after shareMedia is called, without waiting for the
                    // listener's result.
                    popShare.dismiss();
                }
            });
        }
        // The QR code URL is set again on every show because the popup instance is reused.
        popShare.setQrCodeUrl(bean.getQcodeUrl());
        popShare.showPopupWindow();
    }

    /**
     * 商品上架
     */
    private void productsGround() {
        // Same phone-store and picture checks as requestShareInfo, followed by a listing request
        // for the current gid.
        if (shareIns.into().getPhoneStore() == 0) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhoneStore2BuyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_up_out);
        } else {
            if (llGoodsDetailPics.getChildAt(0) instanceof TextView) {
                ToastUtils.showShort("商品图片不存在,请上传图片之后再上架");
            } else {
                OkGoApiUtils.productsGround(this, product_editting.editting().getGid(),
                        new ApiRespCallBack<ApiResp<Boolean>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {

                    }
                });
            }
        }
    }

    /**
     * 弹出 进价输入框
     */
    private void showInputDialog() {
        // The input uses the password variation, so the typed text is masked.
        DialogUtils.dialogBuilder(mContext)
                .title("请输入管理员密码")
                .input("管理员密码", "", new MaterialDialog.InputCallback() {
            @Override
            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                // The typed text is sent as the admin password. On success the cost price from
                // goodsInfo replaces the label; on error the dialog opens again, so the prompt
                // repeats until the user cancels.
                OkGoUtils.costPricePwd(this, input + "", new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                    @Override
                    protected void onStatesSuccess(BaseResp result) {
                        tvGoodsDetailCostPrice.setText(StringFormatUtils.formatPrice2(goodsInfo.getCostPrice()));
                        tvGoodsDetailCostPrice.setTextColor(Color.parseColor("#666666"));
                    }

                    @Override
                    protected void onStatesError(BaseResp result) {
                        showInputDialog();
                    }
                });

            }
        }).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .positiveText("确定").negativeText("取消").show();
    }

    /**
     * 显示右上角管理
     */
    private void showGoodsEditPop() {
        // Built once as a 100dp by 100dp list with two entries: position 0 edits the product and
        // position 1 deletes it.
        if (EmptyUtils.isEmpty(popup)) {
            popup = new SpinnerPopup(mContext,
                    SizeUtils.dp2px(100), SizeUtils.dp2px(100),
                    Arrays.asList("修改商品", "删除商品"), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {//修改商品
                        // Editing needs the modify permission. It logs an analytics event, opens
                        // EditingDetailsActivity with an empty "editing" extra and closes this
                        // screen.
                        if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                            DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                        } else {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "touch_editgoods");
                            Intent intent = new Intent();
                            intent.putExtra("editing", "");
                            intent.setClass(getApplicationContext(), EditingDetailsActivity.class);
                            startActivity(intent);
                            finish2New();
                        }
                    } else if (position == 1) {//删除商品
                        // Deleting needs the remove permission, and extended items are refused
                        // before any further checks.
                        if (!AppRunCache.containsPermissions("goods.goods-management.remove")) {
                            DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                        } else {
                            if (product_editting.editting().getIsExtend() == 1) {
                                ToastUtils.showShort("暂不支持此类商品的删除");
                            } else {
                                // The decision uses the quantity text on screen, which is the
                                // server-formatted value once refreshUI has run. "3" leads to the
                                // stock tip, while "0" or "-1" leads to the delete confirmation.
                                // Empty, ".", "null" or unparsable text does nothing.
                                String stringValue = tvGoodsDetailNum.getText().toString();
                                if (!StringUtils.isEmpty(stringValue) && !stringValue.equals(".")
                                        && !stringValue.equals("null")) {
                                    try {
                                        if (Double.parseDouble(stringValue) > 0) {
                                            showNumNotNullTips();
                                        } else {
                                            doDelete();
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    // Runs after either entry is handled, so the menu closes whatever was chosen.
                    if (EmptyUtils.isNotEmpty(popup) && popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            });
        }
        popup.showPopupWindow(txtTitleRightNameImageUser);
    }


    /**
     * 删除该件商品
     */
    private void doDelete() {
        // Nothing is deleted until the positive button is pressed.
        DialogUtils.dialogBuilder(mContext)
                .content("确认删除该件商品？")
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The delete request uses the server gid from goodsInfo, so it is blocked with a
                // toast while that record is still loading.
                if (goodsInfo == null) {
                    ToastUtils.showShort("商品信息加载中，请稍后再试");
                    return;
                }
                OkGoUtils.goodsDelete(GoodsDetailActivity.this, goodsInfo.getGid(), new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                    @Override
                    protected void onStatesSuccess(BaseResp result) {
                        MobclickAgent.onEvent(mContext.getApplicationContext(), "goodsdelete");
                        ToastUtils.showShort("删除成功");
                        // Marks the shared editing object with "delete" before this screen closes.
                        product_editting.editting().setReturnurl("delete");
                        finish2New();
                    }
                });
            }
        }).negativeText("取消").show();

    }

    /**
     * 商品数量不为0时的提示
     */
    public void showNumNotNullTips() {
        // Confirming this tip opens the stock screen, where the quantity can be brought down
        // before a delete is tried again.
        DialogUtils.dialogBuilder(mContext)
                .title("亲爱的")
                .content("商品数量不为0，是否修改？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        intent2InOutStock();
                    }
                }).negativeText("取消").show();
    }


    /**
     * 跳转到出入库
     */
    private void intent2InOutStock() {
        // Either the stock-in or the stock-out permission is enough; only a user with neither is
        // refused.
        if (!AppRunCache.containsPermissions("goods.goods-management.stock-in") &&
                !AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
            DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
        } else {
            Intent intent = new Intent();
            intent.putExtra("number", tvGoodsDetailNum.getText().toString());
            // Sends the cost price text exactly as shown, so the next screen receives "***" or the
            // blue label when the price is not revealed.
            intent.putExtra("price", tvGoodsDetailCostPrice.getText().toString());
            if (EmptyUtils.isNotEmpty(goodsInfo)) {
                // isShowCostPrice is added only once goodsInfo has loaded; before that the extra
                // is absent.
                intent.putExtra("isShowCostPrice", goodsInfo.isShowCostPrice());
            }
            intent.setClass(getApplicationContext(), InOutStockActivity.class);
            startActivity(intent);
            finish2New();
        }
    }


    private void finish2New() {
        finish();
        // Runs after finish so that the right-to-left animation applies to this screen's exit.
        overridePendingTransition(R.anim.tranright, R.anim.tranleft);
    }

}
