/*
 * Shows a carousel of referral posters. bindData fetches a register payload whose JSON carries a
 * detail text, a rule string and a list of image entries, and fills a ViewPager with one
 * CommonFragment per image. Share info comes from a separate request and must be present before
 * any share or save action runs; the button taps post those actions to mHandler as codes 10000 to
 * 10002. Saving and sharing both use the bitmap of the fragment on the pager's current page, so
 * the fragments list, the Images list and the page count are built to the same length.
 */
package com.MelneRel.ui.referral.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.referral.CommonFragment;
import com.MelneRel.five.main.referral.CustPagerTransformer;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.utils.SaveFileUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareAppActivity_v2 extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlShareAppReferralShareMakePic)
    RelativeLayout rlShareAppReferralShareMakePic;
    @BindView(R.id.cvShareAppReferralShareImage)
    CardView cvShareAppReferralShareImage;
    @BindView(R.id.tvShareAppReferralShareImageName)
    TextView tvShareAppReferralShareImageName;
    @BindView(R.id.ivShareAppReferralShareImageQrCode)
    ImageView ivShareAppReferralShareImageQrCode;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Rule text from the register response. It is set before fillViewPager in the same callback
     * and passed to every fragment in getItem.
     */
    private String Rule;

    /**
     * Set by recommendShareInfo. handleMessage will not act until it is non-empty, even for
     * actions that use only the pager bitmaps.
     */
    private ShareInfoBean shareInfo;
    /**
     * One fragment per entry in Images, created in fillViewPager. The pager's current item indexes
     * it when saving or sharing.
     */
    private List<CommonFragment> fragments=new ArrayList<>();
    /**
     * Image entries from the register JSON, each stored as a string; the list's size is the page
     * count.
     */
    private List<String> Images=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_app_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding follows setContentView and comes before bindData, which writes to the bound
        // views straight away.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("推荐有礼");
        txtTitleRightName.setText("邀请记录");


        // The save overlay starts hidden; the tap and back handlers hide it again.
        rlShareAppReferralShareMakePic.setVisibility(View.GONE);
        // The account name on the card is also the prefix of saved file names; null2Length0 maps
        // null to an empty string.
        tvShareAppReferralShareImageName.setText(StringUtils.null2Length0(shareIns.nsPack.accName));

        OkGoUtils.recommendRegister(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    // The data payload is turned into a string and parsed again as a JSON object.
                    // getString and getJSONArray throw JSONException when Detail, Rule or Images
                    // is missing, which skips the rest of the block; values read before the
                    // failing key keep what was set.
                    JSONObject jsonData =new  JSONObject(response.body().getData()+"");
                    tvDetail.setText(jsonData.getString("Detail"));
                    Rule=jsonData.getString("Rule");
                    // Each entry is turned into a string by concatenation, so a non-string JSON
                    // value is stored as its text.
                    JSONArray jsonArray = jsonData.getJSONArray("Images");
                    for (int i=0;i<jsonArray.length();i++){
                        Images.add(jsonArray.get(i)+"");
                    }
                    // The pager is set up only when at least one image arrived. With none,
                    // fragments stays empty and the save and share paths return early.
                    if (Images.size()>0){
                        fillViewPager();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // Independent of the register request; the callback only stores the result.
        OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
            @Override
            public void onSuccess(Response<ShareInfoBean> response) {
                shareInfo = response.body();
            }
        });
    }

    /**
     * Must run after Images is complete, because it creates exactly Images.size() fragments and
     * the adapter reads that list on every call. It is called once, from the register callback.
     */
    private void fillViewPager() {
        viewPager.setPageTransformer(false, new CustPagerTransformer(ShareAppActivity_v2.this));
        for (int i = 0; i < Images.size(); i++) {
            fragments.add(new CommonFragment());
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount returns Images.size(), so position stays below it and the modulo leaves
                // it unchanged: with 3 images, position 2 gives 2 % 3 = 2. bindData runs each time
                // the adapter asks for a page and passes the image entry and Rule again.
                CommonFragment fragment = fragments.get(position % Images.size());
                fragment.bindData(Images.get(position % Images.size()),Rule);
                return fragment;
            }

            @Override
            public int getCount() {
                return Images.size();
            }
        });
    }

    /**
     * Share and save taps become message codes so handleMessage can check shareInfo first:
     * Share2WeChat sends 10001, Share2Moments sends 10002 and SavePics sends 10000.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvShareAppReferralShare2WeChat,
            R.id.tvShareAppReferralShare2Moments, R.id.tvShareAppReferralSavePics,
            R.id.rlShareAppReferralShareMakePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                intent2Activity(ReferralRecordActivity.class);
                break;
            case R.id.tvShareAppReferralShare2WeChat:
                mHandler.sendEmptyMessage(10001);
                break;
            case R.id.tvShareAppReferralShare2Moments:
                mHandler.sendEmptyMessage(10002);
                break;
            case R.id.tvShareAppReferralSavePics:
                mHandler.sendEmptyMessage(10000);
                break;
            case R.id.rlShareAppReferralShareMakePic:
                rlShareAppReferralShareMakePic.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Either asks for share info again or runs the action chosen by msg.what, and in both cases
     * returns BaseActivity's result.
     */
    @Override
    public boolean handleMessage(Message msg) {
        //先校验有无分享信息，若无则重新请求
        if (EmptyUtils.isEmpty(shareInfo)) {
            // Asks for the share info again and repeats the tapped action once it arrives.
            final int what = msg.what;
            OkGoUtils.recommendShareInfo(this, new RespCallBack<ShareInfoBean>() {
                @Override
                public void onSuccess(Response<ShareInfoBean> response) {
                    shareInfo = response.body();
                    if (!EmptyUtils.isEmpty(shareInfo)) {
                        // Re-sent only for a non-empty reply, so an empty reply ends the attempt
                        // instead of starting another request.
                        mHandler.sendEmptyMessage(what);
                    }
                }
            });
        } else {
            // This branch runs only when shareInfo is present.
            DialogUtils.dismissLoading();
            switch (msg.what) {
                case 10000:
                    // Builds a 250 by 250 QR bitmap of the target URL with the launcher icon as
                    // its logo and puts it in the card's image view.
                    Bitmap bmQrCode = CodeUtils.createImage(shareInfo.getTargetUrl(), 250, 250, ImageUtils
                            .getBitmap(R.drawable.ic_launcher));
                    ivShareAppReferralShareImageQrCode.setImageBitmap(bmQrCode);

                    // A duration of 0 applies the 0.8 scale at once instead of animating it.
                    cvShareAppReferralShareImage.animate()
                            .scaleX(0.8f)
                            .scaleY(0.8f)
                            .setDuration(0);

                    // Posted to run after this message returns. The guard covers a register
                    // response with no images, where no fragments exist.
                    cvShareAppReferralShareImage.post(new Runnable() {
                        @Override
                        public void run() {
                            if (fragments.isEmpty()) {
                                return;
                            }
                            // For example, an account name abc and a clock of 123456 ms give
                            // abc_123456.jpg.
                            String fileName = tvShareAppReferralShareImageName.getText() + "_" + System
                                    .currentTimeMillis() + ".jpg";
                            // Saves the bitmap of the pager's current page, not the card. The
                            // index is valid because fragments has one entry per page.
                            SaveFileUtils.saveImage(mContext, fragments.get(viewPager.getCurrentItem()).getBitmap(),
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
        return super.handleMessage(msg);
    }

    /**
     * Shares the current page's bitmap rather than a link. It returns without sharing when no
     * images were loaded, because fragments would then be empty.
     */
    private void share(int platform) {
        if (Images.size() == 0) {
            return;
        }
        ShareUtil.shareImage(mContext,
                platform,
                fragments.get(viewPager.getCurrentItem()).getBitmap(),
                new ShareListener() {
                    // All three callbacks are empty, so the result of a share is not reported.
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
     * Back closes the save overlay if it is showing; otherwise the normal back handling runs.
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
