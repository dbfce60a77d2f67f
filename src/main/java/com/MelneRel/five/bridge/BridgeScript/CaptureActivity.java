/*
 * Scans a code with a ZBar camera view, then vibrates and beeps. It stores the scanned text in the
 * shared classification_goods holder and routes the text according to extras on the launching
 * intent. Callers that pass "data" or "bridge" get the text back as an activity result. Other
 * callers get a goods edit, goods add or member screen opened with the text. The camera opens in
 * onStart and closes in onStop, and recognition starts through delayed START_SPOT messages on
 * mHandlers. Back presses follow the same routing, with fixed values in place of a scan.
 */
package com.MelneRel.five.bridge.BridgeScript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.Util;

public class CaptureActivity extends Activity implements QRCodeView.Delegate, View.OnClickListener {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Message code handled only by mHandlers, where it calls startSpot; posting it with a delay
     * lets recognition begin after the camera starts or resume after a scan.
     */
    private static final int START_SPOT = 0x2713;
    private QRCodeView mQRCodeView;
    /**
     * Flashlight toggle state: while true, the next tap opens the light and sets it false; the tap
     * after that closes it and sets it true again.
     */
    private boolean isLightOpen = true;
    Context context;
    Intent intentss;//接收上个页面传递的intent
    MediaPlayer mp;
    TextView return_back;
    ImageView shanguangdeng_new;
    LinearLayout real_layoutu;
    Button btn_code;
    /**
     * Built while the activity is constructed, so it runs on that thread's looper; only START_SPOT
     * is acted on, and every message still reaches the default handling.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_SPOT:
                    mQRCodeView.startSpot();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    Button btn_sshou;
    private EditText edit_code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        setContentView(R.layout.act_capture);
        this.context = this;
        // The cast requires the zbarview id in act_capture to be a ZBarView.
        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        // This first player is replaced by play() on each scan and released in onDestroy.
        mp = MediaPlayer.create(CaptureActivity.this, R.raw.beep);

        return_back = (TextView) findViewById(R.id.return_back);
        shanguangdeng_new = (ImageView) findViewById(R.id.shanguangdeng_new);
        intentss = getIntent();
        shanguangdeng_new.setOnClickListener(this);
        return_back.setOnClickListener(this);

        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean flag) {
                // Without camera permission the screen cannot scan, so it shows a toast and
                // closes; with it, the preview and frame start and recognition follows 10 ms
                // later.
                if (!flag) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                    finish();
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
                }
            }
        });
        //切换为二维码扫描样式
        mQRCodeView.changeToScanQRCodeStyle();

        // This 100 ms start is posted whether or not the permission callback has run yet.
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, pairing with stopCamera in onStop, so
        // returning from another screen restarts the preview.
        mQRCodeView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别

        mQRCodeView.showScanRect(); // 显示扫描框
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy(); // 销毁二维码扫描控件
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Feedback comes first, and recognition is rescheduled 500 ms out in case the activity
        // stays open. The text goes into the shared holder before any branch, so it is stored on
        // every route.
        vibrate();
        play();
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
        classification_goods.money().setOBJ(result);
        // Checks run in a fixed order: "data", then "bridge", then Code equal to "1", then "from",
        // then "wechat_bridge", then the goods add default. For example, extras with both "data"
        // and "bridge" take the RESULT_OK path.
        if (getIntent().hasExtra("data")) {
            setResult(RESULT_OK, getIntent().putExtra("result", result));
            finish();
        } else {
            if (getIntent().hasExtra("bridge")) {
                // Result code 101 tells bridge callers apart from those using RESULT_OK; the text
                // is in the "result" extra of the returned launching intent.
                setResult(101, getIntent().putExtra("result", result));
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("OBJ", result);

                // Only the exact string "1" selects editing; Code "2" with no other extras falls
                // through to GoodsAddActivity. Goods screens read the text under "OBJ", while the
                // member screen reads it under "result".
                if (intentss.hasExtra("Code") && intentss.getStringExtra("Code").equals("1")) {
                    intent.setClass(this, GoodsEditActivity.class);
                    startActivity(intent);
                    finish();
                } else
                    if (intentss.hasExtra("from")) {
                        // Callers that pass "from" get no intent data back; the text is available
                        // only through classification_goods.
                        finish();
                        finish();
                    } else if (intentss.hasExtra("wechat_bridge")) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("result",result);
                        intent2.setClass(this, MemberActivity.class);
                        startActivity(intent2);
                        finish();
                    } else {
                        intent.setClass(this, GoodsAddActivity.class);
                        startActivity(intent);
                        finish();
                    }
            }
        }
    }

    private void play() {
        try {
            // Releasing the previous player before creating a new one keeps only one player held
            // at a time. Any exception, such as create returning null, is swallowed so the routing
            // after play() still runs.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(CaptureActivity.this, R.raw.beep);
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * 根据intent携带的参数做对应的跳转
     */
    @Override
    public void onBackPressed() {
        // "data" callers get a plain back. Bridge callers get code 101 with an empty "result",
        // which separates a cancel from a scan. With "wechat_bridge" the method returns without
        // closing, so back does nothing there.
        if (getIntent().hasExtra("data")) {
            super.onBackPressed();
        } else if (getIntent().hasExtra("bridge")) {
            setResult(101, getIntent().putExtra("result", ""));
            finish();
        } else {

            Intent intent = new Intent();
            // Goods screens opened by a back press receive "0000" under "OBJ" in place of scanned
            // text.
            intent.putExtra("OBJ", "0000");

            if (intentss.hasExtra("Code") && intentss.getStringExtra("Code").equals("1")) {
                intent.setClass(this, GoodsEditActivity.class);
                startActivity(intent);
                super.onBackPressed();
            } else if (intentss.hasExtra("from")) {
                super.onBackPressed();
            } else if (intentss.hasExtra("wechat_bridge")) {
                return;
            } else {
                intent.setClass(this, GoodsAddActivity.class);
                startActivity(intent);
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_code) {

            // Manual entry stores the typed text like a scan and opens the edit or add goods
            // screen; it skips the result-returning, "from" and member branches.
            if (edit_code.getText().toString() != null) {
                Intent intent = new Intent();
                intent.putExtra("OBJ", edit_code.getText().toString());
                classification_goods.money().setOBJ(edit_code.getText().toString());


                if (intentss.hasExtra("Code") && intentss.getStringExtra("Code").equals("1")) {
                    intent.setClass(this, GoodsEditActivity.class);
                } else {
                    intent.setClass(this, GoodsAddActivity.class);
                }
                startActivity(intent);
                finish();
            }
        } else if (v.getId() == R.id.shanguangdeng_new) {
            if (isLightOpen) {
                isLightOpen = !isLightOpen;
                mQRCodeView.openFlashlight();
            } else {
                isLightOpen = !isLightOpen;
                mQRCodeView.closeFlashlight();
            }
        }
    }

    /**
     * Brightness changes and camera-open errors are received and ignored.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

}
