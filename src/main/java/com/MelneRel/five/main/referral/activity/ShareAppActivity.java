/*
 * Shows the referral sharing page: it fetches a detail text, a rule and a list of image addresses,
 * turns the images into pages of a ViewPager, and lets the user save the current page or share it.
 * A second request fills shareInfo, whose target address is drawn as a QR code when saving. Save
 * and share clicks are not handled directly but posted as messages to mHandler. handleMessage acts
 * only once shareInfo is non-empty; otherwise it requests it again and replays the same message.
 * The fragments list and Images stay index-aligned, so the pager's current item picks both the
 * image and the fragment whose bitmap is saved or shared.
 */
package com.MelneRel.five.main.referral.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.referral.CommonFragment;
import com.MelneRel.five.main.referral.CustPagerTransformer;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.SaveFileUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareAppActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlShareAppReferralShareMakePic)
    RelativeLayout rlShareAppReferralShareMakePic;
    @BindView(R.id.cvShareAppReferralShareImage)
    CardView cvShareAppReferralShareImage;
    @BindView(R.id.tvShareAppReferralShareImageName)
    TextView tvShareAppReferralShareImageName;
    @BindView(R.id.ivShareAppReferralShareImageQrCode)
    ImageView ivShareAppReferralShareImageQrCode;
    /**
     * One CommonFragment per image, filled by fillViewPager in the same order as Images, so index
     * i of each list belongs to the same page.
     */
    private List<CommonFragment> fragments = new ArrayList<>();
    private List<String> Images = new ArrayList<>();
    private String Rule;//文本规则
    private ShareInfoBean shareInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_app);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must follow setContentView so the annotated fields find their views in the
        // layout; bindData then reads those fields.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("推荐有礼");
        txtTitleRightName.setText("邀请记录");
        // The overlay starts hidden; a tap on it or the back key hides it again, see
        // onBackPressedSupport.
        rlShareAppReferralShareMakePic.setVisibility(View.GONE);
        // null2Length0 turns a null account name into an empty string; this text later becomes the
        // first part of the saved file name.
        tvShareAppReferralShareImageName.setText(StringUtils.null2Length0(shareIns.nsPack.accName));
        OkGoUtils.recommendRegister(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ApiResp> response) {
                //得到详情、规则和图片 ；规则挂在图片上一起发。
                JSONObject jsonObject = null;
                try {
                    // Prefixing an empty string turns whatever getData returns into text that
                    // JSONObject can parse.
                    jsonObject = new JSONObject("" + response.body().getData());
                    tvDetail.setText(jsonObject.getString("Detail"));
                    Rule = jsonObject.getString("Rule");
                    JSONArray jsonArray = jsonObject.getJSONArray("Images");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Images.add("" + jsonArray.get(i));
                    }
                    // With no images the pager gets no adapter and fragments stays empty, which
                    // the empty checks in the save runnable and in share account for.
                    if (Images.size() > 0)
                        fillViewPager();
                } catch (JSONException e) {
                }

            }
        });
        // This arrives independently of the images. While it is missing, handleMessage asks for
        // it again.
        OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ShareInfoBean> response) {
                shareInfo = response.body();

            }
        });
    }

    private void fillViewPager() {
        viewPager.setPageTransformer(false, new CustPagerTransformer(this));
        for (int i = 0; i < Images.size(); i++) {
            fragments.add(new CommonFragment());
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return Images.size();
            }

            @Override
            public Fragment getItem(int i) {
                // getCount returns Images.size(), so i is always below it and the modulo leaves i
                // unchanged: with 3 images, page 2 gets fragments[2] and Images[2].
                CommonFragment fragment = fragments.get(i % Images.size());
                fragment.bindData(Images.get(i % Images.size()), Rule);
                return fragment;
            }
        });

    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvShareAppReferralSavePics, R.id.tvShareAppReferralShare2WeChat, R.id.tvShareAppReferralShare2Moments, R.id.rlShareAppReferralShareMakePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                intent2Activity(ReferralRecordActivity.class);
                break;
            case R.id.rlShareAppReferralShareMakePic:
                rlShareAppReferralShareMakePic.setVisibility(View.GONE);
                break;
            case R.id.tvShareAppReferralSavePics: //保存图片
                // Save and share clicks go through mHandler so handleMessage can fetch shareInfo
                // first when it is still empty.
                mHandler.sendEmptyMessage(10000);
                break;
            case R.id.tvShareAppReferralShare2WeChat: //分享到微信
                mHandler.sendEmptyMessage(10001);
                break;
            case R.id.tvShareAppReferralShare2Moments: //分享到朋友圈
                mHandler.sendEmptyMessage(10002);
                break;
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // While shareInfo is empty, ask for it again and repeat the action once it arrives.
        if (EmptyUtils.isEmpty(shareInfo)){
            // what is copied into a final local because the callback runs later and must replay
            // the same action.
            final int what = msg.what;
            OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<ShareInfoBean> response) {
                    shareInfo = response.body();
                    // Only a non-empty answer replays the action; an empty one leaves the click
                    // unanswered until the next tap.
                    if (!EmptyUtils.isEmpty(shareInfo)) {
                        mHandler.sendEmptyMessage(what);
                    }
                }
            });
        }else {
            DialogUtils.dismissLoading();
            switch (msg.what) {
                case 10000:
                    // The QR code encodes the share target address at 250 by 250 pixels with the
                    // launcher icon as its logo, and is shown in the card's image view.
                    Bitmap bitmap = CodeUtils.createImage(shareInfo.getTargetUrl(), 250, 250, ImageUtils.getBitmap(R.drawable.ic_launcher));
                    ivShareAppReferralShareImageQrCode.setImageBitmap(bitmap);
                    // setDuration(0) applies the 0.8 scale at once instead of animating it.
                    cvShareAppReferralShareImage.animate().scaleX(0.8f).scaleY(0.8f).setDuration(0);
                    // Posting to the card runs the save on a later pass of the main thread, after
                    // this message has finished updating the QR image and scale.
                    cvShareAppReferralShareImage.post(new Runnable() {
                        @Override
                        public void run() {
                            if (fragments.isEmpty()) {
                                return;
                            }
                            // If the name view shows "shop", the file is named "shop_<current
                            // millis>.jpg"; the timestamp keeps repeated saves from reusing a
                            // name.
                            String fileName = tvShareAppReferralShareImageName.getText() + "_" + System.currentTimeMillis() + ".jpg";
                            // The saved bitmap comes from the fragment at the pager's current
                            // position.
                            SaveFileUtils.saveImage(mContext, fragments.get(viewPager.getCurrentItem()).getBitmap(), fileName);
                        }
                    });
                    break;
                case 10001:
                    // share(3) answers the WeChat button's message and share(4) below answers the
                    // Moments button's; the number goes straight to ShareUtil as the platform.
                    share(3);
                    break;
                case 10002:
                    share(4);
                    break;
            }

        }
        return super.handleMessage(msg);
    }

    private void share(int platform) {
        // An empty Images list means fillViewPager never ran and fragments is empty, so there is
        // no page to share.
        if (Images.size() == 0) {
            return;
        }
        ShareUtil.shareImage(mContext, platform, fragments.get(viewPager.getCurrentItem()).getBitmap(), new ShareListener() {
            @Override
            public void shareSuccess() {
                //分享成功
            }

            @Override
            public void shareFailure(Exception e) {
                //分享错误
            }

            @Override
            public void shareCancel() {
                //分享取消
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Back first hides the overlay if it is showing; only when it is already hidden does back
        // leave the page.
        if (rlShareAppReferralShareMakePic.getVisibility() == View.VISIBLE) {
            rlShareAppReferralShareMakePic.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }


    }
}
