/*
 * Shows a dialog holding a SYHPathView signature pad, with a confirm button, a reset button and a
 * close icon. setcontent and setListener store the button texts and the confirm listener, and only
 * onCreate reads them, so they must be set before the dialog is first shown. sign() saves the
 * drawing to a fixed file under /sdcard, starts an upload of that file and closes the dialog.
 * Touching outside does not close the dialog, but the back key and the close icon do.
 */
package com.MelneRel.five.main.weixinCard;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;

import java.io.File;
import java.io.IOException;

public class PathViewDialog extends ProgressDialog {

    private View.OnClickListener leftListener, rightListener;
    private TextView top_title, contentTxt;
    private String title, content;
    private Button sure_btn, cancel;
    /**
     * Default confirm text; replaced only by the five-argument setcontent.
     */
    private String left = TranslationConfig.confirm();
    private String right = "重置";
    private boolean isshow;
    private Context ctx;
    SYHPathView view;
    ImageView ImgCancle;

    /**
     * Leaves ctx null, so uploadSignature falls back to the dialog's own context.
     */
    public PathViewDialog(Context context) {
        super(context);
    }

    public PathViewDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    /**
     * 设置标题和内容
     *
     * @param title
     * @param content
     * @param isshow
     */
    public void setcontent(String title, String content, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
    }

    /**
     * 左右按钮自定义
     *
     * @param title
     * @param content
     * @param left
     * @param right
     * @param isshow
     */
    public void setcontent(String title, String content, String left,
                           String right, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
        this.left = left;
        this.right = right;
    }

    /**
     * 设置监听
     */
    public void setListener(View.OnClickListener leftListener,
                            View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only here, so calling sign() before the dialog has been shown would
        // reach a null view field.
        setContentView(R.layout.dailog_path_view);
        view = (SYHPathView) findViewById(R.id.view);
        ImgCancle = (ImageView) findViewById(R.id.ImgCancle);

        sure_btn = (Button) findViewById(R.id.dialog_sure);
        cancel = (Button) findViewById(R.id.dialog_cancel);
        ImageView line = (ImageView) findViewById(R.id.dialog_white_line);
        sure_btn.setText(left);
        cancel.setText(right);
        // If setListener was never called, leftListener is null and the confirm button has no
        // action.
        sure_btn.setOnClickListener(leftListener);
        cancel.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(rightListener);
        // Outside touches and cancel() no longer close the dialog. The paths here that close it
        // are the close icon, the back key and a successful sign().
        setCancelable(false);
        // This listener replaces the rightListener set just above, so the second button always
        // clears the drawing rather than calling the caller's listener.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.clear();
            }
        });
        ImgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void sign() {
        // getTouched prevents saving a blank pad; in that case nothing is saved or uploaded and
        // the dialog stays open.
        if (view.getTouched()) {
            try {
                // Writes the same file each time. If saving throws, the upload is skipped and the
                // dialog stays open with a toast.
                view.save("/sdcard/qm.jpg", true, 10);
                uploadSignature();
                dismiss();
            } catch (IOException e) {
                MyToastUtils.showShort("签名保存失败");
            }
        } else {
            MyToastUtils.showShort("您没有签名~");
        }

    }

    /**
     * 上传签名图片
     */
    private void uploadSignature() {
        Context context = ctx == null ? getContext() : ctx;
        File file = new File("/sdcard/qm.jpg");
        // Uploads under the "goodsImg" key with a callback that ignores its result, so sign()
        // closes the dialog without learning whether the upload succeeded.
        CloudUploadUtils.upload(context, "goodsImg", file, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String img) {
            }
        }, null);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog directly and consumes the key; every other key follows
        // ProgressDialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
