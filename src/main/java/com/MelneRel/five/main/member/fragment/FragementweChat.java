/*
 * Shows a QR code built from a card URL fetched from the server. onCreateView inflates the layout,
 * binds the views, then calls init(), which starts the request and hides the title bar and add
 * button. When the response carries data with a non-empty receive-card URL, the URL is decoded,
 * drawn as a QR bitmap with a logo and shown; otherwise the QR container is hidden.
 */
package com.MelneRel.five.main.member.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.main.member.model.WechatDetailModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class FragementweChat extends BaseFragment implements View.OnClickListener {

    Context context;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.rlWecht)
    RelativeLayout rlWecht;
    @BindView(R.id.rlTopTitle)
    RelativeLayout rlTopTitle;
    @BindView(R.id.btAdd)
    TextView btAdd;


    @Override
    public View onCreateView() {
        // setRootView must run before ButterKnife.bind, because bind looks the views up in
        // mRootView; init() runs after both, so the callback can touch the bound fields.
        setRootView(R.layout.wechat_pop_layout);
        ButterKnife.bind(this, mRootView);
        context = getActivity();

        init();

        return mRootView;
    }

    public void init() {
        getWechatDetail();

        rlTopTitle.setVisibility(View.GONE);
        btAdd.setVisibility(View.GONE);

    }

    private void getWechatDetail() {
        OkGoUtils.getwechatCard(this, new ApiRespCallBack<ApiResp<WechatDetailModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WechatDetailModel>> response) {
                // Both the data object and its URL must be non-empty; a missing data object or an
                // empty URL hides the whole QR container.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getReceiveCardUrl())) {
                    rlWecht.setVisibility(View.VISIBLE);
                    try {
                        // The URL is URL-decoded before encoding, the image is 700 by 700 pixels,
                        // and the new_weixin drawable is passed as the logo; any exception is
                        // swallowed, leaving rlWecht visible with no image set.
                        ivCode.setImageBitmap(CodeUtils.createImage(EncodeUtils.urlDecode(response.body().getData().getReceiveCardUrl()), 700, 700, ImageUtils.getBitmap(R.drawable.new_weixin)));
                    }catch (Exception e){

                    }
                } else {
                    rlWecht.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returns false for every key event, so this fragment claims none.
        return false;
    }

    @Override
    public void onClick(View v) {

    }
}
