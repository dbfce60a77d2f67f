/*
 * Shows a QR code generated from a fixed URL, and lets the user enter a verification code to bind
 * WeChat. onCreate sets the layout, binds the views, draws the code with the launcher icon
 * overlaid, and saves the image container on long press. The confirm button sends the entered code
 * through OkGoApiUtils.wechatBind, and only a successful response closes the dialog.
 */
package com.MelneRel.five.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.FileUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 微信绑定
 */
public class WechatDialog extends Dialog {

    private Context ctx;
    private View.OnClickListener leftListener;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.btSure)
    Button btSure;
    @BindView(R.id.etCode)
    EditText editText;
    @BindView(R.id.rlImage)
    RelativeLayout rlImage;

    public WechatDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_dialog);
        // ButterKnife.bind on a Dialog searches its window, so it has to follow setContentView.
        ButterKnife.bind(this);
        // The code is rendered at 200 by 200 pixels, with the decoded launcher icon drawn in as
        // its logo.
        Bitmap Bitmap = CodeUtils.createImage("http://weixin.qq.com/r/YOUR_ACCOUNT_CODE",
                200,  200,  BitmapFactory.decodeResource(ctx.getResources(),R.drawable.ic_launcher));
        ivCode.setImageBitmap(Bitmap);
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // rlImage, the container around the code, is what gets saved, not the bitmap
                // alone.
                FileUtils.viewSaveToImage(ctx,rlImage);
                MyToastUtils.showShort("图片保存成功");
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // There is no cancel by back key or outside touch; iv_clear or a successful bind closes
        // the dialog.
        setCancelable(false);
    }

    @OnClick({R.id.iv_clear, R.id.btSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                dismiss();
                break;
            case R.id.btSure:
                // An empty input only shows a prompt and sends no request.
                if (!EmptyUtils.isEmpty(editText.getText().toString())){
                    // The request is asynchronous. Only the success override closes the dialog, so
                    // on any other outcome the dialog stays open for another try.
                    OkGoApiUtils.wechatBind(ctx, editText.getText().toString(), new ApiRespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                            super.onSuccess(response);
                            MyToastUtils.showShort("绑定成功");
                            // The qualified this is needed because plain this inside the callback
                            // refers to the anonymous callback object.
                            WechatDialog.this.dismiss();
                        }
                    });
                }else {
                    MyToastUtils.showShort("请输入验证码");
                }
                break;
        }
    }
}
