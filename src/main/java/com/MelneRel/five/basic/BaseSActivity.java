/*
 * Base activity that locks portrait orientation, keeps itself as mContext, owns a Handler that
 * reports back to this activity, and registers in both AllApplication activity lists. The
 * navigation helpers put an optional Bundle under the "data" key, and getData reads it back on the
 * receiving side. onDestroy drops every pending handler message and passes the activity to
 * OkGoUtils.cancel.
 */
package com.MelneRel.five.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.bramelio.smartposopenapi.sdk.api.IPOSAPI;

import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.network.utils.OkGoUtils;

public class BaseSActivity extends Activity implements Handler.Callback {
    protected Context mContext;//上下文
    protected Handler mHandler;
    public IPOSAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        // Handler(this) uses the current thread's looper and sends each message to handleMessage
        // below.
        mHandler = new Handler(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
    }

    public void intent2Activity(Class<?> clazz) {
        intent2Activity(clazz, null, false);
    }
    /**
     * Does nothing below API 21. From 21 the status bar turns transparent and the layout extends
     * under it; from 23 the bar also gets dark icons (LIGHT_STATUS_BAR).
     */
    public void setWindow() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }else { window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); }
        }
    }
    public void intent2Activity(Class<?> clazz, boolean isFinish) {
        intent2Activity(clazz, null, isFinish);
    }
    public void intent3Activity(Class<?> clazz, boolean isFinish) {
        intent3Activity(clazz, null, isFinish);
    }
    public void intent2Activity(Class<?> clazz, Bundle bData2) {
        intent2Activity(clazz, bData2, false);
    }
    public void intent3Activity(Class<?> clazz, Bundle bData2) {
        intent3Activity(clazz, bData2, false);
    }
    /**
     * The "data" key matches what getData reads. With isFinish set, the current activity finishes
     * right after the new one is started.
     */
    public void intent2Activity(Class<?> clazz, Bundle bData2, boolean isFinish) {

        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {//判断值是否存在
            intent.putExtra("data", bData2);
        }
        startActivity(intent);
        if (isFinish)
            finish();
    }
    /**
     * Same as intent2Activity but with FLAG_ACTIVITY_CLEAR_TOP; setFlags replaces any flags
     * already on the intent.
     */
    public void intent3Activity(Class<?> clazz, Bundle bData2, boolean isFinish) {

        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (isFinish)
            finish();
    }
    public void intent2ActivityForResult(Class<?> clazz,int requestCode) {
        intent2ActivityForResult(clazz,requestCode, null);
    }

    public void intent2ActivityForResult(Class<?> clazz,int requestCode, Bundle bData2) {

        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        startActivityForResult(intent,requestCode);
    }

    protected void initVariables() {
    }
    /**
     * Never returns null: a missing extra or a failed read both give an empty Bundle, so callers
     * can read keys without a null check.
     */
    protected Bundle getData() {
        Bundle bundleReceiver;
        try {
            bundleReceiver = getIntent().getBundleExtra("data");
        } catch (Exception e) {
            bundleReceiver = new Bundle();
        }
        if (bundleReceiver == null) {
            bundleReceiver = new Bundle();
        }
        return bundleReceiver;
    }
    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so none reach handleMessage
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        OkGoUtils.cancel(this);
        OkGoUtils.cancel(this);
    }
    protected void onStop() {
        super.onStop();
    }
    @Override
    public boolean handleMessage(Message msg) {
        // Returning false marks the message as unhandled; subclasses override this to handle their
        // own messages.
        return false;
    }
    protected void bindData() {

    }
}
