/*
 * Shows a QR code built from a fixed text with the launcher icon as its centre logo, and lets the
 * user save it by long press or submit a typed code for binding. onCreate sets the layout, binds
 * the views, draws the code and installs the long-press handler. The confirm button checks that
 * the input is not empty, then sends it through OkGoApiUtils.wechatBind and closes the dialog on
 * success. The dialog is not cancelable, so the clear icon and a successful bind are its in-dialog
 * exits.
 */
package com.MelneRel.widget.dialog;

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
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.FileUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class WechatDialog extends Dialog {

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.ivCode)
    ImageView ivCode;

    @BindView(R.id.rlImage)
    RelativeLayout rlImage;
    @BindView(R.id.etCode)
    EditText editText;
    @BindView(R.id.btSure)
    Button btSure;


    private Context ctx;
    private View.OnClickListener leftListener;


    public WechatDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }


    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_dialog);
        // Binding without a view argument searches the dialog window, so it must follow
        // setContentView or the required lookups would fail.
        ButterKnife.bind(this);
        // The code is drawn as a 200 by 200 pixel bitmap, with the decoded launcher icon overlaid
        // as a logo.
        Bitmap bitmap = CodeUtils.createImage("http://weixin.qq.com/r/YOUR_ACCOUNT_CODE", 200, 200, BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_launcher));
        ivCode.setImageBitmap(bitmap);
        // Long press saves the QR code area as an image
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The whole rlImage container is saved, not only the bitmap in ivCode.
                FileUtils.viewSaveToImage(ctx, rlImage);
                MyToastUtils.showShort("图片保存成功");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        setCancelable(false);
    }


    @OnClick({R.id.btSure, R.id.iv_clear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btSure:
                // When the input is empty, a toast is shown and break leaves the switch before any
                // request is sent.
                if (EmptyUtils.isEmpty(editText.getText().toString())) {
                    MyToastUtils.showShort("请输入验证码");

                    break;
                }
                // The text is read again here for the request. Only onSuccess is overridden, so
                // the dialog closes only when the bind succeeds.
                OkGoApiUtils.wechatBind(ctx, editText.getText().toString(), new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                        MyToastUtils.showShort("绑定成功");
                        // The qualified this is needed because plain this inside the callback
                        // refers to the anonymous ApiRespCallBack.
                        WechatDialog.this.dismiss();
                    }
                });
                break;

            case R.id.iv_clear:
                dismiss();
                break;
            default:
                break;
        }
    }
}
