/*
 * Shows a non-cancelable signature dialog built around an SYHPathView drawing pad. Callers pass
 * the title, content and button labels to setcontent and the listeners to setListener before the
 * dialog is first shown, because onCreate reads them once when it builds the views. sign saves the
 * drawing to a fixed file on external storage, starts an UploadTask that sends that same file to
 * UpYun on a background thread, and dismisses the dialog. The close icon and the Back key only
 * dismiss.
 */
package com.AlriTec.weixinCard;

import com.MelneRel.five.main.weixinCard.SYHPathView;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;

import java.io.IOException;

public class PathViewDialog extends ProgressDialog {

    /**
     * Set only by the two-argument constructor; the one-argument form leaves it null.
     */
    private Context ctx;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;
    private String title;
    private String content;
    /**
     * Default labels for the left and right buttons; only the five-argument setcontent replaces
     * them.
     */
    private String left = "确定";
    private String right = "重置";
    private boolean isshow;
    ImageView ImgCancle;
    SYHPathView view;
    private Button sure_btn;
    private Button cancel;
    private TextView dialog_content;
    private TextView top_title;

    public PathViewDialog(Context context) {
        super(context);
    }

    public PathViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.ctx = context;

    }

    public void setcontent(String title, String content, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
    }

    public void setcontent(String title, String content, String left, String right, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
        this.left = left;
        this.right = right;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pathview_dailog);

        // Views come from R.layout.pathview_dailog, so every id below must exist there or the
        // casts and setText calls fail.
        view=(SYHPathView)findViewById(R.id.view);
        ImgCancle=(ImageView)findViewById(R.id.ImgCancle);
        sure_btn = (Button) findViewById(R.id.dialog_sure);
        cancel = (Button) findViewById(R.id.dialog_cancel);
        ImageView imageview = (ImageView) findViewById(R.id.dialog_white_line);
        sure_btn.setText(left);
        cancel.setText(right);

        // The left button runs whatever listener setListener supplied; if none was set it is null
        // and the button does nothing.
        sure_btn.setOnClickListener(leftListener);
        cancel.setVisibility(View.VISIBLE);
        imageview.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(rightListener);
        // Outside touches and the default Back handling cannot close the dialog; onKeyDown handles
        // Back itself.
        setCancelable(false);

        // The reset button clears the signature pad
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             PathViewDialog.this.view.clear();
            }
        });


        ImgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    /**
     * When the pad was never touched it only shows a toast. Otherwise the save has to finish
     * before the upload starts, since the task reads the same path.
     */
    public void sign(){
        if (view.getTouched()) {
            try {
                view.save("/sdcard/qm.jpg", true,10);
                // AsyncTask runs doInBackground off the UI thread, so this returns at once and the
                // dialog is dismissed while the upload is still running.
                new UploadTask().execute();
                dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                MyToastUtils.showShort("签名保存失败");
            }
        } else {

            MyToastUtils.showShort("您没有签名~");
        }
    }

    /**
     * Non-static inner task, so it holds a reference to the dialog while it runs.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // Stays null when UpYun throws, so a null result means the upload failed;
            // onPostExecute does nothing with it beyond calling the superclass.
            String resultCode = null;
            try {
                // The policy names the "img-i200" bucket and takes its key and expiry from Util.
                // The signature covers the policy text plus a fixed suffix, and the bucket given
                // to upload has to match the one in the policy.
                String policy = UpYunUtils.makePolicy(Util.GoodsKey, Util.EXPIRATION, "img-i200");
                String signature = UpYunUtils.signature(policy + "&YOUR_UPYUN_FORM_API_SECRET");
                resultCode = Uploader.upload(policy, signature, "img-i200", "/sdcard/qm.jpg");

            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return resultCode;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always dismisses and consumes the key, like the close icon; other keys fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
