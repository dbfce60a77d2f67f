/*
 * Shows the mobile collection screen, with a close icon and a buy button that opens the
 * acquire-intro progress web page in BridgeScriptView.
 */
package com.quarevex;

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

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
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
        // The layout must be set before ButterKnife.bind, which looks up ImgCancle and BtnBuy in
        // it.
        setContentView(R.layout.mobile_collection_activity);
        context = this;
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(MobileCollectionActivity.this, R.color.top_color);

        AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
    }

    @OnClick({R.id.ImgCancle, R.id.BtnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCancle:
                finish();
                break;
            // The web page url goes into both the share and url extras. The click is counted as
            // the bridge_store event before the page opens.
            case R.id.BtnBuy:
                Intent intent = new Intent();
                String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("share", url);
                intent.putExtra("url", url);
                intent.putExtra("title", "移动收款");
                context.startActivity(intent);
                break;
        }
    }
}
