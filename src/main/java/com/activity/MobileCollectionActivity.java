/*
 * Promotional screen for mobile payment collection, with a close icon and a buy button.
 * ButterKnife binds both views and sends their clicks to onViewClicked, so the bind call has to
 * come after setContentView. The buy button records an analytics event and opens the hybrid web
 * screen at the acquire-intro progress page. It passes the same URL as both the share and url
 * extras, together with a fixed title.
 */
package com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.umeng.analytics.MobclickAgent;

public class MobileCollectionActivity extends Activity {

    Context context;

    @BindView(R.id.ImgCancle)
    ImageView ImgCancle;

   @BindView(R.id.BtnBuy)
   Button BtnBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mobile_collection_activity);
        context=this;

        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        // The activity is registered in both of the application's activity lists.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
    }


    @OnClick({R.id.ImgCancle, R.id.BtnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCancle:
                finish();
                break;
            case R.id.BtnBuy:
                String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                Intent intent=new Intent();
                // The event is recorded on the application context before the web screen is
                // started.
                MobclickAgent.onEvent(context.getApplicationContext(),"bridge_store");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("share", url);
                intent.putExtra("url", url);
                intent.putExtra("title", "移动收款");
                context.startActivity(intent);
                break;
        }
    }
}
