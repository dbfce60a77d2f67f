/*
 * Shows a screen with a QR code for joining as a member, taken from the member-card request, and a
 * button that opens manual member entry. onCreate sets the layout, binds the views, fills the
 * translated labels in en(), and then requests the card. The response callback decides whether the
 * QR block is shown and where its image comes from. A cached response and a fresh one go through
 * the same onSuccess handling, so the views may be filled twice.
 */
package com.MelneRel.five.main.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberCardModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class WechatAddActivity extends BaseActivity {

    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.btAdd)
    TextView btAdd;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.tv_Member_Wechat_Add)
    TextView tv_Member_Wechat_Add;
    @BindView(R.id.rlWecht)
    RelativeLayout rlWecht;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_pop_layout);
        Util.setWindowStatusBarColor(this, R.color.ef_top_bg);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        ButterKnife.bind(this, this);
        // Used by the network callback below as the context for image loading.
        context = this;

        initView();
        // Runs after binding because en() writes into the bound views; the card request comes last
        // so its callback also finds them bound.
        en();
        getWechatDetail();

    }

    private void en() {
        btAdd.setText(TranslationConfig.AddMember());
        tvTop.setText(TranslationConfig.ScanJoinMember());
        tv_Member_Wechat_Add.setText(TranslationConfig.Newmember());
        // The tvMess image stays only when the language is "zh"; any other value returned by
        // getLanague hides it.
        if (!HttpUrl.getLanague().equals("zh")) {
            ImageView tvMess = (ImageView) findViewById(R.id.tvMess);
            tvMess.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {


    }

    @OnClick({R.id.ivClose, R.id.btAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.btAdd:
                Intent intent = new Intent();
                intent.setClass(mContext, MemberAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getWechatDetail() {
        OkGoUtils.getMemberCard(this, new ApiRespCallBack<ApiResp<MemberCardModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberCardModel>> response) {
                // Null or empty data hides the whole QR block. Otherwise a ready image URL is
                // preferred over the short URL, and if both are empty the QR view is left
                // unchanged.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    rlWecht.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isNotEmpty(response.body().getData().getQrUrl())) {
                        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(response.body().getData().getQrUrl()), ivCode, null, null);
                    } else if (EmptyUtils.isNotEmpty(response.body().getData().getShortUrl())) {
                        try {
                            // Builds a 700 by 700 pixel QR code from the URL-decoded short URL,
                            // with the new_weixin drawable passed as its logo; if creation throws,
                            // the view keeps its previous image.
                            Bitmap bitmap = CodeUtils.createImage(EncodeUtils.urlDecode(response.body().getData().getShortUrl()), 700, 700, ImageUtils.getBitmap(R.drawable.new_weixin));
                            ivCode.setImageBitmap(bitmap);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    rlWecht.setVisibility(View.GONE);
                }

            }

            @Override
            public void onCacheSuccess(Response<ApiResp<MemberCardModel>> response) {
                // Cached card data is rendered exactly as a fresh response would be.
                super.onCacheSuccess(response);
                onSuccess(response);
            }
        });
    }
}
