/*
 * Hosts a lib_zxing CaptureFragment inside a custom camera layout and returns the decoded text to
 * the caller under "result" with result code 11001. The return button and Back return an empty
 * "result" with the same code. Scanning is restarted by sending a restart_preview message to the
 * fragment's handler 500 ms later. This happens after setup, after the camera permission is
 * granted and after each failed decode. A static flag tracks the torch state across instances.
 */
package com.AlriTec.Capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.AlriTec.util.Util;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class T_codeActivity extends AppCompatActivity {
    private CaptureFragment captureFragment;
    Context mContext;
    /**
     * Static, so the torch state outlives this activity and a new instance starts from whatever
     * the last one left.
     */
    public static boolean isOpen = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        mContext=this;
        Util.setWindowStatusBarColor(this,R.color.top_color);
        // Requests camera permission before the fragment exists; if it is granted, the callback
        // only schedules a scan restart.
        onSupportVisible();
        /*初始化扫描界面*/
        captureFragment = new CaptureFragment();
        /*为二维码扫描界面设置定制化界面*/
        CodeUtils.setFragmentArgs(captureFragment, R.layout.syh_camera);//自定义布局
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // The commit is asynchronous, so the fragment is not running yet when reStartCameraScan is
        // called just below.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        /**
         * 返回的监听事件
         */
        findViewById(R.id.return_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = getIntent();
                mIntent.putExtra("result","");
                // Code 11001 with an empty "result" tells the caller that no code was read.
                setResult(11001, mIntent);
                finish();
            }
        });

        /**
         * 控制手电筒开关
         */
        findViewById(R.id.ivLight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the torch through CodeUtils and keeps isOpen in step, so each tap
                // reverses the last state.
                if (isOpen){
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                }else{
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                }

            }
        });

        reStartCameraScan();
    }

    /**
     * 重启扫码
     */
    private void reStartCameraScan(){
        try {
            Message msg = Message.obtain();
            msg.what = R.id.restart_preview;
            // restart_preview asks the fragment's capture handler to resume decoding after 500 ms;
            // any exception, such as the handler not existing yet, is printed and ignored.
            captureFragment.getHandler().sendMessageDelayed(msg, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent mIntent = getIntent();
            mIntent.putExtra("result",result);
            // Returns the decoded text under "result" on the launching intent with the same 11001
            // code used for cancel, so only the text tells a scan from a cancel.
            setResult(11001, mIntent);
            finish();
            reStartCameraScan();
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode schedules another pass, so the camera keeps trying until a code is
            // read or the user leaves.
            reStartCameraScan();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the same empty result as the return button rather than closing without a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            Intent mIntent = getIntent();
            mIntent.putExtra("result","");
            setResult(11001, mIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void onSupportVisible() {
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if(!hasPerm){
                    MyToastUtils.showShort("请允许相机权限");
                }else{
                    reStartCameraScan();
                }
            }
        });
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
