/*
 * Scans barcodes and QR codes with a ZXingView and hands the decoded text back to the host
 * activity as its result. The camera is started in onResume and whenever the fragment is shown
 * again; it is stopped in onPause, onStop and while hidden. Each start schedules spot decoding
 * through a START_SPOT message on mHandler after a short delay. A successful scan vibrates, plays
 * a beep, trims the text to the stored length limit and finishes with a result code chosen by the
 * "isScan" argument.
 */
package com.MelneRel.five.main.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码
 */
public class ScanFragment extends BaseFragment implements QRCodeView.Delegate {
    /**
     * Message id sent by startScan and acted on in handleMessage.
     */
    private static final int START_SPOT = 10001;

    @BindView(R.id.zbarview)
    ZXingView mQRCodeView;
    @BindView(R.id.ivLight)
    ImageView ivLight;
    /**
     * Tracks the flashlight state so the single ivLight button toggles it and swaps its icon to
     * match.
     */
    private boolean isOpenLight;
    /**
     * Beep player, replaced on every successful scan and released in onDestroy.
     */
    private MediaPlayer mp;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fragment_scan);
        ButterKnife.bind(this, mRootView);
        initVariables();
        en();
        bindData();
        return mRootView;
    }

    private void en(){

        mQRCodeView.getScanBoxView().setTipText(TranslationConfig.ScanbarcodeQR());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        mQRCodeView.setDelegate(this);
        Map<DecodeHintType, List> map = new HashMap<>();
        List<BarcodeFormat> list = new ArrayList<>();
        list.add(BarcodeFormat.CODE_128);
        list.add(BarcodeFormat.CODE_39);
        list.add(BarcodeFormat.DATA_MATRIX);
        list.add(BarcodeFormat.QR_CODE);
        map.put(DecodeHintType.POSSIBLE_FORMATS, list);
        mp = MediaPlayer.create(mContext, R.raw.beep);
    }

    @Override
    public void onResume() {
        super.onResume();
        mQRCodeView.startCamera();
        startScan();
    }


    @Override
    public void onStart() {
        super.onStart();
        startScan();
    }

    @OnClick(R.id.ivLight)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivLight:
                if (isOpenLight) {
                    mQRCodeView.closeFlashlight();
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_inventory_light_close));
                    isOpenLight = false;
                } else {
                    mQRCodeView.openFlashlight();
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_inventory_light_open));
                    isOpenLight = true;
                }
        }
    }

    /**
     * 切换不同界面处理
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The camera is stopped while hidden and restarted with a new spot request when shown;
        // both branches skip a null view.
        if (!hidden) {
            if (EmptyUtils.isNotEmpty(mQRCodeView)) {
                mQRCodeView.startCamera();
                startScan();
            }
        } else {
            if (EmptyUtils.isNotEmpty(mQRCodeView)) {
                mQRCodeView.stopCamera();
            }

        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQRCodeView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isBright) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 开始扫码
     */
    private void startScan() {
        // A pending START_SPOT is removed first, so onStart, onResume and onHiddenChanged can all
        // call this without queueing duplicate starts. Decoding begins 300 ms after the last call.
        mHandler.removeMessages(START_SPOT);
        mHandler.sendEmptyMessageDelayed(START_SPOT, 300);
    }

    private void stopScan() {
        //stopCamera：关闭摄像头预览，并且隐藏扫描框
        mQRCodeView.stopCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        ((Vibrator) getActivity().getSystemService("vibrator")).vibrate(200L);
        // The beep runs on a new thread that releases the previous player and creates a fresh one
        // for each scan.
        try {
            new Thread(new Runnable() {
                public void run() {
                    if (mp != null) {
                        mp.release();
                    }
                    mp = MediaPlayer.create(mContext, R.raw.beep);
                    mp.start();
                }
            }).start();
        } catch (Exception e) {

        }

        // An empty result leaves the fragment open and sets no result.
        if (EmptyUtils.isNotEmpty(result)) {
            String backResult=result;
            // A stored limit above zero cuts longer results to that many characters. With a limit
            // of 8, "1234567890123" becomes "12345678". A result of that length or shorter, or a
            // limit of zero or below, passes unchanged.
            if (SharedPrefsUtils.getNum() > 0) {
                if ( result.length() > SharedPrefsUtils.getNum()){
                    backResult=result.substring(0,SharedPrefsUtils.getNum());
                }else {
                    backResult=result;
                }

            }
            Intent backIntent = getActivity().getIntent();
            backIntent.putExtra("result",backResult);
            // Callers that pass an "isScan" argument get result code 102 instead of RESULT_OK,
            // with the same "result" extra.
            if (getArguments().containsKey("isScan")){
                getActivity().setResult(102, backIntent);
            }else {
                getActivity().setResult(Activity.RESULT_OK, backIntent);
            }

            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case START_SPOT:
                mQRCodeView.startSpotAndShowRect();
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }

}
