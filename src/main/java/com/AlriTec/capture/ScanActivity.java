/*
 * Scans a barcode with a ZXing camera view and returns the decoded text to the caller in the
 * "result" extra with RESULT_OK. onCreate binds views with ButterKnife, then initVariables sets
 * the delegate, loads the beep and asks for camera permission, and bindData sets the title.
 * onStart posts START_SPOT to the inherited mHandler after 300 ms, and handleMessage turns it into
 * startSpotAndShowRect; onStop stops the camera. A non-empty decode vibrates, plays the beep on a
 * background thread and finishes, while the back key and the top-left button finish with an empty
 * result.
 */
package com.AlriTec.capture;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * 使用ZXingView
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate{

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.zbarview)
    ZXingView mQRCodeView;
    @BindView(R.id.ivLight)
    ImageView ivLight;

    /**
     * 扫描相关
     **/
    private MediaPlayer mp;

    /**
     * 是否开灯
     **/
    private boolean isOpenLight;

    private final static int START_SPOT = 10001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before initVariables and bindData, because both use the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is reopened on every resume.
        mQRCodeView.startCamera();//重新打开相机
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开始识别
        startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止识别
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQRCodeView.startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is handled, returning RESULT_OK with "" so
        // the caller gets an empty result; held-key repeats go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent mIntent = getIntent();
            mIntent.putExtra("result", "");
            setResult(RESULT_OK, mIntent);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void initVariables() {
        mQRCodeView.setDelegate(this);
        mp = MediaPlayer.create(mContext, R.raw.beep);

        // Without permission only a toast appears and the activity stays open; with it the camera
        // opens and recognition starts at once.
        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                }else{
                    mQRCodeView.startCamera();//打开相机摄像头
                    mQRCodeView.startSpotAndShowRect();// 显示扫描框，并开始识别
                }
            }
        });


    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("请将您的摄像头对准条码");
        txtTitleRightName.setVisibility(View.GONE);

    }

    @OnClick({R.id.ivLight, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLight:
                // Flips the flashlight and swaps the icon so it matches the new state.
                if(isOpenLight){
                    mQRCodeView.closeFlashlight(); // 关闭闪光灯
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_inventory_light_close));
                    isOpenLight=false;
                }else{
                    mQRCodeView.openFlashlight(); // 打开闪光灯
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_inventory_light_open));
                    isOpenLight=true;
                }
                break;
            case R.id.btnTopLeft:
                // Same empty RESULT_OK return as the back key.
                Intent mIntent = getIntent();
                mIntent.putExtra("result", "");
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }


    /**开始识别**/
    private void startScan() {
        // Clearing pending START_SPOT first leaves at most one queued, so repeated onStart calls
        // start recognition once, 300 ms later.
        mHandler.removeMessages(START_SPOT);
        mHandler.sendEmptyMessageDelayed(START_SPOT, 300);
    }

    /**停止识别**/
    private void stopScan() {
        mQRCodeView.stopCamera();// 关闭摄像头预览，并且隐藏扫描框
        mQRCodeView.showScanRect();// 显示扫描框
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        try {
            //重新开启线程去执行
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (ScanActivity.this) {
                        if (mp != null) {
                            mp.release();
                        }
                        mp = MediaPlayer.create(mContext, R.raw.beep);
                        mp.start();
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty results are ignored and the scanner stays open.
        if (EmptyUtils.isNotEmpty(result)) {
            Intent mIntent = getIntent();
            mIntent.putExtra("result", result);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case START_SPOT:
                // 开始识别
                mQRCodeView.startSpotAndShowRect();
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

}
