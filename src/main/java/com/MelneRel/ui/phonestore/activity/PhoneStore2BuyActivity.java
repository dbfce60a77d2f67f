/*
 * Shows a prompt screen with two buttons: one logs an analytics event and opens the in-app web
 * page activity with a url and title passed as extras, the other closes the screen.
 */
package com.MelneRel.ui.phonestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.umeng.analytics.MobclickAgent;

public class PhoneStore2BuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_2buy);
        //取消沉浸式
        Util.setWindowStatusBarColor(this, R.color.gray_f5);
        // Must follow setContentView so the annotated ids exist in the layout when click handlers
        // are bound.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @OnClick({R.id.btnPhoneStore2BuyDo, R.id.ivPhoneStore2BuyClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPhoneStore2BuyDo:
                Intent intent2 = new Intent();
                // The event is recorded before the web page is started, so it counts taps, not
                // completed page loads.
                MobclickAgent.onEvent(mContext, "bridge_store");//开启商城
                intent2.setClass(mContext, BridgeScriptView.class);
                intent2.putExtra("url", "https://mall.example/shop_v5.html");
                intent2.putExtra("title", "商城");
                // This screen is not finished here, so it stays beneath the web page and shows
                // again when that page is closed.
                mContext.startActivity(intent2);
                break;
            case R.id.ivPhoneStore2BuyClose:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

}
