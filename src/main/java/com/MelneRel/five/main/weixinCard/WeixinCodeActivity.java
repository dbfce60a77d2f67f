/*
 * Shows a QR code for the card's receive URL and can save it as a picture. `init` draws a QR of a
 * fixed default address right away. `getUrl` then fetches `receiveCardUrl` and, on success, posts
 * message 0 to `mHandler`, which redraws the code on the handler's thread. The download button
 * saves whatever the image view currently shows as a PNG in the camera folder.
 */
package com.MelneRel.five.main.weixinCard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinCodeActivity extends BaseActivity_v2 {


    @BindView(R.id.view_cancle)
    ImageView viewCancle;
    @BindView(R.id.btnDown)
    Button btnDown;
    /**
     * Not bound by annotation; `init` assigns it, and that has to happen before any `createImage`
     * call.
     */
    ImageView Imgcode;
    String url;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {
        setContentView(R.layout.act_weixin_code);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);

        Util.setWindowStatusBarColor(this, R.color.fafafa);
        init();
        getUrl();
    }

    /**
     * If the response fails or lacks `receiveCardUrl`, nothing is posted, and the placeholder code
     * stays on screen.
     */
    private void getUrl() {
        Session session = new Session(SessionUrl.TEST + "wechat-cards/qcode-address/" + WechatDetail.WechatDetail().cardId, SessionMethod.Get);
        session.send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> rsp) {
                if (rsp.isSuccess) {
                    try {
                        url = rsp.JSON.getString("receiveCardUrl");
                    } catch (JSONException e) {
                        return;
                    }
                    // The redraw is handed to the handler so `createImage` runs on the thread that
                    // owns `mHandler`.
                    mHandler.sendEmptyMessage(0);

                }
            }
        });
    }

    /**
     * Created during activity construction with the no-argument constructor, so it is bound to the
     * main looper. Message 0 redraws the code from the current `url` at 600 pixels.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    createImage(url, 600);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void init() {
        Imgcode = (ImageView) findViewById(R.id.Imgcode);
        // The view is looked up first; then a placeholder code is drawn so the screen is not empty
        // while the request runs.
        createImage("https://www.shop.example", 600);
    }

    @OnClick({R.id.view_cancle, R.id.btnDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancle:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.btnDown:
                saveBitmap(Imgcode);
                break;
        }
    }


    /**
     * 生成二维码
     *
     * @param S 要生成的二维码的值
     */
    public void createImage(String S, int height) {
        Bitmap mBitmap;
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix m = writer.encode(S, BarcodeFormat.QR_CODE, height, height);
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter c = new QRCodeWriter();
            // This second encode, made with the UTF-8 hint, is the one drawn, so non-Latin
            // characters in `S` are encoded as UTF-8.
            BitMatrix m1 = c.encode(S, BarcodeFormat.QR_CODE, height, height, hst);
            int[] pixel = new int[height * height];
            // Fills `height` * `height` pixels in row-major order. For 600 that is 360000 ints,
            // with cell (x, y) at index y * 600 + x.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < height; x++) {
                    if (m1.get(x, y)) {
                        pixel[y * height + x] = 0xff000000;
                    } else
                        pixel[y * height + x] = 0xffffffff;
                }
            }

            mBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
            mBitmap.setPixels(pixel, 0, height, 0, 0, height, height);

            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(mBitmap, 0, 0, null);

            Imgcode.setImageBitmap(mBitmap);
        } catch (WriterException e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//如果按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Snapshots the view at its current laid-out size by drawing it onto a new bitmap. The saved
     * picture is whatever is displayed, including the placeholder if the URL has not arrived.
     * Before layout the size is zero, and `createBitmap` rejects zero sizes.
     */
    public void saveBitmap(View view) {
        String fileName = System.currentTimeMillis() + ".png";
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        // The file name is the current time in milliseconds. A file with the same name is deleted
        // first, so the new one replaces it.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/", fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The toast appears only after writing and closing succeed; an `IOException` skips it
            // without any message.
            MyToastUtils.showShort(TranslationConfig.Imagesuccessfullysavedtogallery());
        } catch (IOException e) {
        }
    }
}
