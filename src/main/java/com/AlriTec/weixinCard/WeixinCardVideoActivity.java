/*
 * Shows a purchase screen with a video preview and three clickable views, whose clicks are bound
 * by ButterKnife to onViewClicked. Cancel and the back key both close the screen with a zoom
 * animation. Buy sets a redirect path on the shared NewMallObject, records an analytics event,
 * opens BridgeScriptView on the mall page and closes this screen. Play opens PlayVideoActivity on
 * top of this one.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.umeng.analytics.MobclickAgent;

public class WeixinCardVideoActivity extends BaseActivity_v2 {


    @BindView(R.id.ImgCancle)
    ImageView ImgCancle;
    @BindView(R.id.playVideo)
    ImageView playVideo;
    @BindView(R.id.BtnBuy)
    Button BtnBuy;

    Context context;

    @Override
    public void initWidget() {
        // The layout must be inflated before ButterKnife.bind, because bind looks the annotated
        // views up in it; otherwise the three view fields would stay null.
        setContentView(R.layout.video_buy_activity);
        ButterKnife.bind(this);

        AllApplication.getInstance().addActivity2(this);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.fafafa);

    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first key-down of a press counts (repeat count 0), so holding back does not
        // call startIntent again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            startIntent();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * overridePendingTransition must follow finish() directly so that the zoom animation replaces
     * the default exit transition.
     */
    private void startIntent() {
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @OnClick({R.id.ImgCancle, R.id.BtnBuy,R.id.playVideo} )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCancle://取消
                startIntent();
                break;
            case R.id.BtnBuy:         //购买 后进入商城

                Intent intent2 = new Intent();


                // The redirect is stored on the shared mall object before the web view is started,
                // so it is in place when that screen reads it.
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/" + 118);


                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");

                intent2.setClass(context, BridgeScriptView.class);
                intent2.putExtra("push", true);
                intent2.putExtra("url", "https://app-mall.shop.example/shop_v5.html");
                intent2.putExtra("title", "商城");
                startActivity(intent2);

                // Finishing here means that leaving the mall page does not return to this purchase
                // screen.
                finish();
                break;
            case R.id.playVideo:
                Intent intents = new Intent(getApplicationContext(), PlayVideoActivity.class);
                startActivity(intents);
                break;

        }
    }


}
