/*
 * Shows one product passed in by intent, with a grid of its images to choose from. From that
 * screen the product can be shared as a server-made poster to WeChat or Moments, or the poster can
 * be made, shown and saved as a file. onCreate binds the views, then initVariables reads the
 * product and builds the image adapter, then bindData fills the views. bindData dereferences both
 * bean and adapter, so that order is required. Both share and poster first ask the server for a
 * share image, using the product id and the image currently selected in the adapter.
 */
package com.MelneRel.ui.phonestore.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.phonestore.adapter.ImageSelectAdapter;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsShareImgBean;
import com.MelneRel.utils.SaveFileUtils;
import com.MelneRel.utils.StringFormatUtils;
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

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.gvPhoneStoreGoodsImage)
    MeasHeightGridView gvPhoneStoreGoodsImage;
    @BindView(R.id.tvPhoneStoreGoodsName)
    TextView tvPhoneStoreGoodsName;
    @BindView(R.id.tvPhoneStoreGoodsShowPrice)
    ParfoisDecimalTextView tvPhoneStoreGoodsShowPrice;
    @BindView(R.id.tvPhoneStoreGoodsPrice)
    ParfoisDecimalTextView tvPhoneStoreGoodsPrice;
    @BindView(R.id.tvPhoneStoreGoodsDesc)
    TextView tvPhoneStoreGoodsDesc;
    @BindView(R.id.ivPhoneStoreGoodsShareImage)
    ImageView ivPhoneStoreGoodsShareImage;
    @BindView(R.id.tvPhoneStoreGoodsNumber)
    ParfoisDecimalTextView tvPhoneStoreGoodsNumber;
    @BindView(R.id.rlPhoneStoreGoodsShareMakePicLoad)
    RelativeLayout rlPhoneStoreGoodsShareMakePicLoad;

    /**
     * Wraps the product's image list and records the selected position, which both server requests
     * read to choose the image URL.
     */
    private ImageSelectAdapter adapter;
    /**
     * Set once in initVariables from the "PhoneStoreGoodsShareInfo" extra and read by every later
     * step.
     */
    private PhoneStoreGoodsListBean.ItemsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_goods_share);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must come after setContentView so the @BindView ids can be found, and before bindData,
        // which writes to those fields.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // If the extra holds another type the cast throws, and the catch asks the activity to
            // finish.
            bean = (PhoneStoreGoodsListBean.ItemsBean) getIntent().getSerializableExtra("PhoneStoreGoodsShareInfo");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        // The adapter wraps the same list that the share methods later index with
        // adapter.getIndex(), so the two stay in step.
        adapter = new ImageSelectAdapter(mContext, bean.getListTumblrImg());
    }

    @Override
    protected void bindData() {
        // Keeps a long product name to one line of about six ems with a trailing ellipsis in the
        // title bar.
        txtTopTitleCenterName.setMaxEms(6);
        txtTopTitleCenterName.setEllipsize(TextUtils.TruncateAt.END);
        txtTopTitleCenterName.setSingleLine();
        txtTopTitleCenterName.setText(bean.getProductName());
        txtTitleRightName.setVisibility(View.GONE);

        gvPhoneStoreGoodsImage.setAdapter(adapter);
        gvPhoneStoreGoodsImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the selection; nothing is requested until a share or poster button
                // is pressed.
                adapter.setIndex(position);
            }
        });

        tvPhoneStoreGoodsName.setText(bean.getProductName());
        tvPhoneStoreGoodsDesc.setText(bean.getShortDesc());
        tvPhoneStoreGoodsShowPrice.setDecimalValue(bean.getShowCasePrice());
        tvPhoneStoreGoodsPrice.setDecimalValue(bean.getOriginalWebPrice());
        tvPhoneStoreGoodsNumber.setDecimalValue(bean.getStockVal());

        // The original price is hidden unless the show price is lower. For example, a show price
        // of 99 against an original of 99 hides it, while 89 against 99 keeps both visible.
        if (bean.getShowCasePrice() >= bean.getOriginalWebPrice()) {
            tvPhoneStoreGoodsPrice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ivPhoneStoreGoodsShareImage, R.id.btnTopLeft, R.id.rlPhoneStoreGoodsShareMakePicLoad,
              R.id.btnPhoneStoreGoodsShareWeChat, R.id.btnPhoneStoreGoodsShareMoments,
              R.id.btnPhoneStoreGoodsShareMakePic
    })
    public void onViewClicked(View view) {
        // Tapping the poster image or its overlay does the same thing: both close the poster.
        switch (view.getId()) {
            case R.id.btnPhoneStoreGoodsShareWeChat:
                // 分享到微信
                shareImageTo(3);
                break;
            case R.id.btnPhoneStoreGoodsShareMoments:
                // 分享到朋友圈
                shareImageTo(4);
                break;
            case R.id.btnPhoneStoreGoodsShareMakePic:
                // 生成并保存海报
                makeSharePic();
                break;
            case R.id.ivPhoneStoreGoodsShareImage:
            case R.id.rlPhoneStoreGoodsShareMakePicLoad:
                // 隐藏分享海报
                hideMakeImgLoading();
                break;
            case R.id.btnTopLeft:
                // 返回
                finish();
                break;
        }
    }

    /**
     * 分享图片导微信和朋友圈
     *
     * @param platform 分享的平台 3-微信 4-朋友圈
     */
    private void shareImageTo(final int platform) {
        // Sends an analytics event for platforms 3 and 4 only; any other value skips the event but
        // still goes on to share.
        if (platform == 3) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_WeChat");
        } else if (platform == 4) {
            MobclickAgent.onEvent(mContext, "m_share_goods_img_Moments");
        }
        // Asks the server for a share image built from the product id and the URL of the selected
        // grid image.
        OkGoApiUtils.phoneStoreGoodsShareImage(this, bean.getProductId(),
                        bean.getListTumblrImg().get(adapter.getIndex()).getImgUrl(),
                new ApiRespCallBack<ApiResp<PhoneStoreGoodsShareImgBean>>(true) {

                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        // The share goes ahead only when the response has data with a non-empty
                        // share image URL; otherwise nothing visible happens.
                        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getShareImg())) {
                            // The platform code passes straight to ShareUtil, and its callbacks
                            // are empty, so the share result is not acted on.
                            ShareUtil.shareImage(mContext, platform, result.getData().getShareImg(), new ShareListener() {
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
     * 生成并保存分享海报
     */
    private void makeSharePic() {
        MobclickAgent.onEvent(mContext, "m_save_goods_img");

        // The overlay appears before the request; the error paths below hide it through
        // hideMakeImgLoading.
        rlPhoneStoreGoodsShareMakePicLoad.setVisibility(View.VISIBLE);

        OkGoApiUtils.phoneStoreGoodsShareImage(this, bean.getProductId(),
                        bean.getListTumblrImg().get(adapter.getIndex()).getImgUrl(),
                new ApiRespCallBack<ApiResp<PhoneStoreGoodsShareImgBean>>() {

                    @Override
                    protected void onStatesSuccess(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        // If the data or share URL is empty, no download starts and the overlay
                        // stays visible until the user taps it.
                        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getShareImg())) {
                            // 将网络图片转 bitmap
                            OkGoApiUtils.getBitmap(PhoneStoreGoodsShareActivity.this, StringFormatUtils.formatImageUrl(result.getData().getShareImg()),
                                    new BitmapCallback() {
                                        @Override
                                        public void onSuccess(Response<Bitmap> response) {
                                            // 显示 bitmap
                                            ivPhoneStoreGoodsShareImage.setImageBitmap(response.body());
                                            ivPhoneStoreGoodsShareImage.setVisibility(View.VISIBLE);

                                            // Adding the current millisecond count keeps repeated
                                            // saves from overwriting each other; for product A at
                                            // millis 123 the name is A_123.jpg.
                                            String fileName = bean.getProductName() + "_" + System.currentTimeMillis() + ".jpg";
                                            SaveFileUtils.saveImage(mContext, response.body(), fileName);
                                        }

                                        @Override
                                        public void onError(Response<Bitmap> response) {
                                            // A failed download hides the overlay so the user can
                                            // try again.
                                            super.onError(response);
                                            hideMakeImgLoading();
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onStatesError(ApiResp<PhoneStoreGoodsShareImgBean> result) {
                        // Called when the server answers with a failure state rather than a
                        // transport error; the overlay is hidden either way.
                        hideMakeImgLoading();
                    }

                    @Override
                    public void onError(final Response<ApiResp<PhoneStoreGoodsShareImgBean>> response) {
                        super.onError(response);
                        hideMakeImgLoading();
                    }
                });
    }

    /**
     * 隐藏生成的分享海报
     */
    private void hideMakeImgLoading() {
        // Hides both the overlay and the poster, serving the tap handler and every error path.
        rlPhoneStoreGoodsShareMakePicLoad.setVisibility(View.GONE);
        ivPhoneStoreGoodsShareImage.setVisibility(View.GONE);
    }
}
