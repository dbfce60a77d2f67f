/*
 * Scans a barcode or QR code with a ZBarView. A hit vibrates, beeps and stores the text in
 * classification_goods.money(), then routes by the launching intent's extras. "data" returns the
 * text with RESULT_OK, and "bridge" returns it with code 101. Otherwise the text is passed as
 * "OBJ" to GoodsEditActivity when "Code" is "1", or to GoodsAddActivity, unless "from" is present,
 * when the screen just closes. Back follows the same routing with an empty result or "0000". The
 * camera runs between onStart and onStop and after the permission grant.
 */
package com.AlriTec.Capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.AlriTec.util.Util;
import com.com.AlriTec.Dev.Helper.classification_goods;

public class NewCaptureActivity extends Activity implements QRCodeView.Delegate,View.OnClickListener{
    private static final String TAG = NewCaptureActivity.class.getSimpleName();

    private QRCodeView mQRCodeView;
    MediaPlayer mp;
    TextView return_back;
    /**
     * True means the next tap on the torch icon turns the flashlight on; each tap flips it.
     */
    private boolean isLightOpen = true;
    ImageView shanguangdeng_new;
    Intent intentss;
    Context context;
    private EditText edit_code;
    Button btn_code;
    Button btn_sshou;
    LinearLayout real_layoutu;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        setContentView(R.layout.activity_test_scan);
        context=NewCaptureActivity.this;

        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        // The first player; play() releases it and builds a fresh one for every beep, and
        // onDestroy releases the last one.
        mp = MediaPlayer.create(this, R.raw.beep);
        return_back=(TextView)findViewById(R.id.return_back);
        shanguangdeng_new=(ImageView)findViewById(R.id.shanguangdeng_new);
        intentss=getIntent();
        shanguangdeng_new.setOnClickListener(this);
        return_back.setOnClickListener(this);

        // If permission is denied the screen closes at once; if granted the camera starts and
        // recognition is scheduled 10 ms later.
        RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if(!hasPerm){
                    MyToastUtils.showShort("请允许相机权限");
                    finish();
                }else{
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mQRCodeView.startSpotDelay(10);
                }
            }
        });

        // Selects QR-style scanning and schedules recognition 100 ms later, before the permission
        // callback may have run.
        mQRCodeView.changeToScanQRCodeStyle();
        mQRCodeView.startSpotDelay(100);


    }

    @Override
    protected void onStart(){
        super.onStart();
        // Restarts the camera each time the screen becomes visible, paired with stopCamera in
        // onStop so the camera is freed while hidden.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpotDelay(10);
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scan view's resources, then the beep player, before the activity is torn down.
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms; Vibrator.vibrate needs the VIBRATE permission in the manifest.
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        vibrate();
        play();
        // Schedules another recognition pass in 500 ms, which matters only on the path that keeps
        // this screen open.
        mQRCodeView.startSpotDelay(500);
        // Stored before routing, so the shared goods object holds the scan on every branch below.
        classification_goods.money().setOBJ(result);
        if (getIntent().hasExtra("data")) {
            // putExtra returns the same launching intent, so the caller gets its own intent back
            // with "result" added.
            setResult(RESULT_OK, getIntent().putExtra("result", result));
            finish();

        } else if (getIntent().hasExtra("bridge")) {

            setResult(101, getIntent().putExtra("result", result));

            finish();

        } else {

            Intent intent = new Intent();
            intent.putExtra("OBJ", result);
            // hasExtra runs first so equals is never called on a null "Code" value.
            if (intentss.hasExtra("Code") &&intentss.getStringExtra("Code").equals("1")) {
                intent.setClass(this, GoodsEditActivity.class);
                startActivity(intent);
                finish();

            }else if(intentss.hasExtra("from")){
                finish();
                finish();
            } else {

                intent.setClass(this, GoodsAddActivity.class);
                startActivity(intent);
                finish();

            }

        }
    }
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Releasing the previous player first means only one MediaPlayer is held; a failure to create
     * or start it is printed and the scan carries on without sound.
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
        if (getIntent().hasExtra("data")) {

            super.onBackPressed();

        } else if (getIntent().hasExtra("bridge")) {

            // Returns code 101 with an empty "result", so a "bridge" caller can tell a cancel from
            // a scan.
            setResult(101, getIntent().putExtra("result", ""));
            finish();

        } else {

            Intent intent = new Intent();
            // "0000" is the OBJ value sent when the user leaves without scanning.
            intent.putExtra("OBJ", "0000");
            if (intentss.hasExtra("Code") &&intentss.getStringExtra("Code").equals("1")) {
                intent.setClass(this, GoodsEditActivity.class);
                startActivity(intent);
                // super.onBackPressed finishes this screen after the goods screen is started.
                super.onBackPressed();

            }
            else if(intentss.hasExtra("from")){
                super.onBackPressed();
            }
            else {

                intent.setClass(this, GoodsAddActivity.class);
                startActivity(intent);
                super.onBackPressed();

            }
        }


    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_sshou){
            btn_sshou.setVisibility(View.GONE);
            real_layoutu.setVisibility(View.VISIBLE);
        }else if(v.getId()==R.id.return_back){
            onBackPressed();
        }else if(v.getId()==R.id.btn_code){
            // Builds the same routing as a scan from typed text, storing it in
            // classification_goods.money() as well.
            if(edit_code.getText().toString()!=null){
                Intent intent = new Intent();
                intent.putExtra("OBJ", edit_code.getText().toString());
                classification_goods.money().setOBJ(edit_code.getText().toString());
                if (intentss.hasExtra("Code") &&intentss.getStringExtra("Code").equals("1")) {
                    intent.setClass(this, GoodsEditActivity.class);

                }else{
                    intent.setClass(this, GoodsAddActivity.class);
                }

                startActivity(intent);
                finish();
            }
        }else if(v.getId()==R.id.shanguangdeng_new){
            // Both branches flip isLightOpen, so taps alternate between openFlashlight and
            // closeFlashlight, starting with open.
            if (isLightOpen){
                isLightOpen = !isLightOpen;
                mQRCodeView.openFlashlight();
            }else{
                isLightOpen = !isLightOpen;
                mQRCodeView.closeFlashlight();
            }
        }
    }

}
