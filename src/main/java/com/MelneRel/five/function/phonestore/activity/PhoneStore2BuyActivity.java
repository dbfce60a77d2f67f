/*
 * Prompt screen that leads to the store: the action button records an analytics event and opens
 * BridgeScriptView with a url and a title extra, and the close icon finishes the screen. Opening
 * the store does not finish this screen, so it is still there when the user comes back.
 */
package com.MelneRel.five.function.phonestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.umeng.analytics.MobclickAgent;

public class PhoneStore2BuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phonestore_2buy);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @OnClick({R.id.btnPhoneStore2BuyDo, R.id.ivPhoneStore2BuyClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPhoneStore2BuyDo://进入商城
                Intent intent2 = new Intent();
                // The "bridge_store" event is recorded before the store page starts.
                MobclickAgent.onEvent(mContext, "bridge_store");
                intent2.setClass(mContext, BridgeScriptView.class);
                intent2.putExtra("url", "http://api-extend.example/shop_v3");
                intent2.putExtra("title", "商城");
                mContext.startActivity(intent2);
                break;
            case R.id.ivPhoneStore2BuyClose://关闭窗口
                finish();
                break;
        }
    }

    /**
     * Only calls super; closing adds no other behavior.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
