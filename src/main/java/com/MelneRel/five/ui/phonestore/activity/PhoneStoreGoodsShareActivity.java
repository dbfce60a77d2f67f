/*
 * Displays one store product passed in through the launching intent and lets the user share or
 * save a server-generated share image for it. onCreate inflates and binds the views, then
 * initVariables reads the product and builds the image adapter, and bindData fills the screen from
 * them. Tapping a grid image stores its position in the adapter. Both share paths send the product
 * id and that selected image's URL to the server for a composed share image. The direct share
 * hands the returned image to the share library, while the poster path downloads it, previews it
 * under a loading overlay and saves it to the device.
 */
package com.MelneRel.five.ui.phonestore.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.ui.phonestore.adapter.ImageSelectAdapter;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsShareImgBean;
import com.MelneRel.five.utils.SaveFileUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.umeng.analytics.MobclickAgent;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

public class PhoneStoreGoodsShareActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call runs.
     */
    @BindView(R.id.gvPhoneStoreGoodsImage)
    MeasHeightGridView gvPhoneStoreGoodsImage;
    @BindView(R.id.tvPhoneStoreGoodsName)
    TextView tvPhoneStoreGoodsName;
    @BindView(R.id.tvPhoneStoreGoodsDesc)
    TextView tvPhoneStoreGoodsDesc;
    @BindView(R.id.tvPhoneStoreGoodsShowPrice)
    ParfoisDecimalTextView tvPhoneStoreGoodsShowPrice;
    @BindView(R.id.tvPhoneStoreGoodsPrice)
    ParfoisDecimalTextView tvPhoneStoreGoodsPrice;
    @BindView(R.id.tvPhoneStoreGoodsNumber)
    ParfoisDecimalTextView tvPhoneStoreGoodsNumber;
    @BindView(R.id.rlPhoneStoreGoodsShareMakePicLoad)
    RelativeLayout rlPhoneStoreGoodsShareMakePicLoad;
    @BindView(R.id.ivPhoneStoreGoodsShareImage)
    ImageView ivPhoneStoreGoodsShareImage;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * Holds the currently selected image index, which both shareImageTo and makeSharePic read to
     * choose the image URL sent to the server.
     */
    private ImageSelectAdapter adapter;
    /**
     * Product received through the intent; it supplies every displayed text and price, the product
     * id and the image list.
     */
    private PhoneStoreGoodsListBean.ItemsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and both must run before bindData, which
        // touches the views and reads the bean and adapter filled by initVariables.
        setContentView(R.layout.act_phonestore_goods_share);
        Util.setWindowStatusBarColor(PhoneStoreGoodsShareActivity.this, R.color.title_color);
        ButterKnife.bind(PhoneStoreGoodsShareActivity.this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // The product travels as a Serializable extra under this key, so the launching screen
            // must put it under the same key.
            bean = (PhoneStoreGoodsListBean.ItemsBean) getIntent().getSerializableExtra("PhoneStoreGoodsShareInfo");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        // The grid shows the bean's image list, and its indexes are the ones later used to look up
        // the image URL for sharing.
        adapter = new ImageSelectAdapter(mContext, bean.getListTumblrImg());
    }

    @Override
    protected void bindData() {
        // Limits the title bar to one line of about six ems, cutting long product names with a
        // trailing ellipsis.
        txtTopTitleCenterName.setMaxEms(6);
        txtTopTitleCenterName.setEllipsize(TextUtils.TruncateAt.END);
        txtTopTitleCenterName.setSingleLine();
        txtTopTitleCenterName.setText(bean.getProductName());
        txtTitleRightName.setVisibility(View.GONE);

        gvPhoneStoreGoodsImage.setAdapter(adapter);
        gvPhoneStoreGoodsImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the selection is recorded here; nothing is sent until a share button is
                // pressed.
                adapter.setIndex(position);
            }
        });

        tvPhoneStoreGoodsName.setText(bean.getProductName());
        tvPhoneStoreGoodsDesc.setText(bean.getShortDesc());
        tvPhoneStoreGoodsShowPrice.setDecimalValue(bean.getShowCasePrice());
        tvPhoneStoreGoodsPrice.setDecimalValue(bean.getOriginalWebPrice());
        tvPhoneStoreGoodsNumber.setDecimalValue(bean.getStockVal());
        // The original price is hidden unless it is strictly above the showcase price: showcase 99
        // and original 129 shows both, while showcase 129 and original 99, or both 129, hides the
        // original.
        if (bean.getShowCasePrice() >= bean.getOriginalWebPrice()) {
            tvPhoneStoreGoodsPrice.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btnPhoneStoreGoodsShareWeChat, R.id.btnPhoneStoreGoodsShareMoments, R.id.btnPhoneStoreGoodsShareMakePic, R.id.rlPhoneStoreGoodsShareMakePicLoad, R.id.btnTopLeft, R.id.ivPhoneStoreGoodsShareImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPhoneStoreGoodsShareWeChat:
                shareImageTo(3);
                break;
            case R.id.btnPhoneStoreGoodsShareMoments:
                shareImageTo(4);
                break;
            case R.id.btnPhoneStoreGoodsShareMakePic:
                makeSharePic();
                break;
            case R.id.rlPhoneStoreGoodsShareMakePicLoad:
            // Tapping either the loading overlay or the preview image dismisses both.
            case R.id.ivPhoneStoreGoodsShareImage:
                hideMakeImgLoading();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * 直接分享商品分享图出去
     */
    private void shareImageTo(final int platform) {
        // Records an analytics event for codes 3 and 4 only; any other code is still shared but
        // not counted.
        if (platform == 3) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_WeChat");
        } else if (platform == 4) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_Moments");
        }
        // Asks the server to compose a share image from the product id and the image at the
        // adapter's selected index.
        OkGoApiUtils.phoneStoreGoodsShareImage(
                PhoneStoreGoodsShareActivity.this, bean.getProductId(),
                bean.getListTumblrImg().get(adapter.getIndex()).getImgUrl(),
                new ApiRespCallBack<ApiResp<PhoneStoreGoodsShareImgBean>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        // Shares only when the response has data with a non-empty share image;
                        // otherwise the call ends silently.
                        if (EmptyUtils.isNotEmpty(result.getData()) &&
                                EmptyUtils.isNotEmpty(result.getData().getShareImg())) {
                            //以图片的形式分享到所选平台
                            ShareUtil.shareImage(mContext, platform, result.getData().getShareImg(), new ShareListener() {
                                // All three share outcomes are ignored, so the screen shows no
                                // result to the user.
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
                    }
                });
    }

    /**
     * 保存海报到手机
     */
    private void makeSharePic() {
        MobclickAgent.onEvent(mContext, "m_save_goods_img");
        // The overlay is shown before the request and stays up until an error callback or a tap on
        // it hides it.
        rlPhoneStoreGoodsShareMakePicLoad.setVisibility(View.VISIBLE);
        OkGoApiUtils.phoneStoreGoodsShareImage(
                PhoneStoreGoodsShareActivity.this, bean.getProductId(),
                bean.getListTumblrImg().get(adapter.getIndex()).getImgUrl(),
                new ApiRespCallBack<ApiResp<PhoneStoreGoodsShareImgBean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        if (EmptyUtils.isNotEmpty(result.getData()) &&
                                EmptyUtils.isNotEmpty(result.getData().getShareImg())) {
                            // 下载分享图，显示并保存到手机
                            OkGoApiUtils.getBitmap(PhoneStoreGoodsShareActivity.this,
                                    StringFormatUtils.formatImageUrl(result.getData().getShareImg()),
                                    new BitmapCallback() {
                                        @Override
                                        public void onSuccess(Response<Bitmap> response) {
                                            // On success the overlay stays visible with the
                                            // preview on top; the user dismisses both by tapping.
                                            ivPhoneStoreGoodsShareImage.setImageBitmap(response.body());
                                            ivPhoneStoreGoodsShareImage.setVisibility(View.VISIBLE);
                                            // Names the saved file from the product name plus the
                                            // current time in milliseconds, for example
                                            // name_<millis>.jpg, so repeated saves of one product
                                            // get different names.
                                            String fileName = bean.getProductName() + "_" + System.currentTimeMillis() + ".jpg";
                                            SaveFileUtils.saveImage(mContext, response.body(), fileName);
                                        }

                                        @Override
                                        public void onError(Response<Bitmap> response) {
                                            super.onError(response);
                                            // A failed download hides the overlay and preview so
                                            // the screen is not left loading.
                                            hideMakeImgLoading();
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        // Handles a response whose status marks failure, clearing the loading
                        // overlay.
                        hideMakeImgLoading();
                    }

                    @Override
                    public void onError(Response<ApiResp<PhoneStoreGoodsShareImgBean>> response) {
                        // Handles a failed request itself, clearing the loading overlay after the
                        // base handling.
                        super.onError(response);
                        hideMakeImgLoading();
                    }
                });
    }

    /**
     * 隐藏海报生成的提示及预览图
     */
    private void hideMakeImgLoading() {
        // Hiding both views together returns the screen to its normal state whether or not a
        // preview had been shown.
        rlPhoneStoreGoodsShareMakePicLoad.setVisibility(View.GONE);
        ivPhoneStoreGoodsShareImage.setVisibility(View.GONE);
    }
}
