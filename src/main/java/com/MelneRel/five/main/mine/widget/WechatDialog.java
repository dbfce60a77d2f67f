/*
 * Dialog for binding a WeChat account: it shows a generated QR code and takes a verification code
 * typed by the user. ButterKnife binds the views in onCreate, and the click handler either closes
 * the dialog or sends the code through OkGoUtils.wechatBind. The dialog cannot be cancelled by
 * back or outside taps, so it closes only through the clear icon or after a successful bind.
 */
package com.MelneRel.five.main.mine.widget;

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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 绑定微信dialog
 */
public class WechatDialog extends Dialog {
    @BindView(R.id.btSure)
    Button btSure;
    @BindView(R.id.etCode)
    EditText editText;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.rlImage)
    RelativeLayout rlImage;
    private Context ctx;
    private View.OnClickListener leftListener;

    public WechatDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
        this.ctx = ctx;
    }

    // 传递点击事件
    public void setListener(View.OnClickListener left) {
        this.leftListener = left;
    }

    // 初始化布局
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat);
        // Must follow setContentView, because the annotated fields are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        String code = "https://weixin.qq.com/r/EXAMPLE_ACCOUNT_ID";
        // Encodes the fixed string into a 200 by 200 pixel QR bitmap, with the launcher icon
        // decoded from resources as the embedded image; this needs ctx, which the constructor
        // always sets.
        Bitmap qrCode = CodeUtils.createImage(code, 200, 200, BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_launcher));
        ivCode.setImageBitmap(qrCode);
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Saves the whole rlImage container, not only the QR bitmap, so anything else
                // drawn in that layout is captured too.
                FileUtils.viewSaveToImage(ctx, rlImage);
                MyToastUtils.showShort(TranslationConfig.Decodefailed());
                // Returning false leaves the long press unconsumed, so other handling of the event
                // can still run.
                return false;
            }
        });
        setCancelable(false);
    }

    @OnClick({R.id.iv_clear, R.id.btSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                dismiss();
                break;
            case R.id.btSure:
                // An empty code shows a prompt and returns before any request is made.
                if (EmptyUtils.isEmpty(editText.getText().toString())) {
                    MyToastUtils.showShort(TranslationConfig.enterVerificationCode());
                    return;
                }
                // The code is read again from the field at request time; the dialog stays open
                // while the request runs.
                OkGoUtils.wechatBind(ctx, editText.getText().toString(), new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        // The parent success handling runs before the toast and dismiss.
                        super.onSuccess(response);
                        MyToastUtils.showShort(TranslationConfig.BindingSuccessful);
                        WechatDialog.this.dismiss();
                    }
                });
                break;
        }
    }
}
