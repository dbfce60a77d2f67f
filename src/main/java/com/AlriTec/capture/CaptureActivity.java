/*
 * Scans a barcode with a ZBar camera view and sends the decoded text on according to the extras on
 * the launching intent. onCreate sets up the views and asks for camera permission. It also posts
 * START_SPOT messages to mHandlers, whose handler turns them into startSpot calls, and onStart
 * posts them again. Each decode is stored in classification_goods, signalled by vibration and a
 * beep, and then either returned to the caller with a result code that depends on the extra, or
 * passed as the OBJ extra to the goods edit or add screen. The back action follows the same
 * routing, with an empty result or "0000".
 */
package com.AlriTec.capture;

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
import com.MelneRel.ui.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.AlriTec.util.Util;
import com.com.AlriTec.Dev.Helper.classification_goods;

public class CaptureActivity extends Activity implements QRCodeView.Delegate,View.OnClickListener {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    private QRCodeView mQRCodeView;
    /**
     * When true, the next tap on shanguangdeng_new turns the flashlight on and sets this to false,
     * so true means the light is off.
     */
    private boolean isLightOpen = true;
    MediaPlayer mp;
    private EditText edit_code;
    Button btn_code,btn_sshou;
    LinearLayout real_layoutu;
    TextView return_back;
   ImageView shanguangdeng_new;
    /**
     * Launching intent captured in onCreate; its "Code" and "from" extras pick the next screen.
     */
    Intent intentss;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        setContentView(R.layout.activity_test_scan);
        context=CaptureActivity.this;
        mQRCodeView = (ZBarView)findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        // First beep player; play() swaps in a new one for each scan, and onDestroy releases
        // whichever is current.
        mp = MediaPlayer.create(this, R.raw.beep);
        return_back=(TextView)findViewById(R.id.return_back);
        shanguangdeng_new=(ImageView)findViewById(R.id.shanguangdeng_new);
        intentss=getIntent();
        shanguangdeng_new.setOnClickListener(this);
        return_back.setOnClickListener(this);
        // Without permission the activity shows a toast and finishes; with it the camera starts
        // and recognition is posted 10 ms later.
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                    finish();
                } else {

                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);

                }
            }
        });
        mQRCodeView.changeToScanQRCodeStyle(); // 切换成扫描二维码样式
        // Posted whatever the permission outcome, so recognition is requested 100 ms after
        // creation.
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this runs after onCreate, adding more START_SPOT messages; each one only
        // calls startSpot.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 10);
    }

    @Override
    protected void onStop() {
        // The camera is stopped here and restarted by onStart when the activity becomes visible
        // again.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    Context context;
    private static final int START_SPOT=10003;
    /**
     * Created during field initialisation on the thread that builds the activity; START_SPOT
     * messages start recognition after the posted delay.
     */
    Handler mHandlers = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case START_SPOT:
                        mQRCodeView.startSpot();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        play();
        // Recognition is re-armed 500 ms after a hit.
        mHandlers.sendEmptyMessageDelayed(START_SPOT, 500);
        String barcode=result;
        // Set before any branch, so the shared code is updated on every route.
        classification_goods.money().setOBJ(barcode);
        // The first matching extra wins: "data" gives RESULT_OK, "bridge" gives 101,
        // "wechat_bridge" gives 102, and each puts the text under "result" on the launching
        // intent.
        if (getIntent().hasExtra("data")) {
            setResult(RESULT_OK,getIntent().putExtra("result",result));
            finish();
        }else  if (getIntent().hasExtra("bridge")) {
            setResult(101,getIntent().putExtra("result",result));
            finish();
        }else  if (getIntent().hasExtra("wechat_bridge")) {
            // Exceptions from setResult are swallowed, and the activity still finishes.
            try {
                setResult(102, getIntent().putExtra("result", result));
            }catch (Exception e){

            }
            finish();
        }else {
            // With no caller extra, Code "1" opens GoodsEditActivity and "from" just closes;
            // otherwise GoodsAddActivity opens. For example, Code "2" without "from" opens
            // GoodsAddActivity with OBJ set to the scan.
            Intent intent = new Intent();
            intent.putExtra("OBJ", result);
            if (intentss.hasExtra("Code")&&intentss.getStringExtra("Code").equals("1")) {
                intent.setClass(CaptureActivity.this, GoodsEditActivity.class);
                startActivity(intent);
                finish();
            } else if(intentss.hasExtra("from")){
                finish();
                finish();
            } else {
                intent.setClass(CaptureActivity.this, GoodsAddActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Releases the previous player and builds a fresh one, so each scan plays the beep from its
     * start; failures are only printed.
     */
    private void play() {

        try {
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, R.raw.beep);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // Mirrors the scan routing: "data" takes the default back, "bridge" returns 101 with an
        // empty result, "wechat_bridge" closes without a result, and otherwise the goods screen
        // opens with OBJ "0000".
        if (getIntent().hasExtra("data")) {
            super.onBackPressed();
        }else  if (getIntent().hasExtra("bridge")) {
            setResult(101,getIntent().putExtra("result",""));
            finish();
        }else  if (getIntent().hasExtra("wechat_bridge")) {
            finish();
        }else {
            Intent intent = new Intent();

            intent.putExtra("OBJ", "0000");
            if (intentss.hasExtra("Code")&&intentss.getStringExtra("Code").equals("1")) {
                intent.setClass(CaptureActivity.this, GoodsEditActivity.class);
                startActivity(intent);
                super.onBackPressed();
            } else if(intentss.hasExtra("from")){
                super.onBackPressed();
            } else {
                intent.setClass(CaptureActivity.this, GoodsAddActivity.class);
                startActivity(intent);
                super.onBackPressed();
            }
        }
    }
    @Override
    public void onClick(View v) {

        // Hides btn_sshou and shows the manual entry layout.
        if (v.getId()==R.id.btn_sshou){
            btn_sshou.setVisibility(View.GONE);
            real_layoutu.setVisibility(View.VISIBLE);
        }else        if (v.getId()==R.id.return_back){
           onBackPressed();
        }else        if (v.getId()==R.id.btn_code){
            // The typed text becomes OBJ and the shared code; unlike a scan, the "from" extra is
            // not checked here.
            if (edit_code.getText().toString()!=null){
                Intent intent = new Intent();
                intent.putExtra("OBJ", edit_code.getText().toString());
                classification_goods.money().setOBJ(edit_code.getText().toString());
                if (intentss.hasExtra("Code")&&intentss.getStringExtra("Code").equals("1")) {
                    intent.setClass(CaptureActivity.this, GoodsEditActivity.class);
                } else {
                    intent.setClass(CaptureActivity.this, GoodsAddActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }else  if (v.getId() == R.id.shanguangdeng_new) {
            // Each tap flips isLightOpen, so alternate taps open and close the flashlight.
            if (isLightOpen) {
                isLightOpen = isLightOpen ? false : true;
                mQRCodeView.openFlashlight(); // 打开闪光灯

            } else {
                isLightOpen = isLightOpen ? false : true;
                mQRCodeView.closeFlashlight(); // 关闭闪光灯

            }
        }
    }
}
