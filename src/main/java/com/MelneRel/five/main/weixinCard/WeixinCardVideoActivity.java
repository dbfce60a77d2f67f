/*
 * A screen with three controls. Cancel and the back key close it with a zoom transition, and play
 * opens the video player. Buy stores a redirect path on the shared mall object, opens the bridge
 * web view with a push flag, a page address and a title, then closes this screen.
 */
package com.MelneRel.five.main.weixinCard;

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
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.Util;

public class WeixinCardVideoActivity extends BaseActivity_v2 {

    @BindView(R.id.ImgCancle)
    ImageView ImgCancle;
    @BindView(R.id.playVideo)
    ImageView playVideo;
    @BindView(R.id.BtnBuy)
    Button BtnBuy;

    Context context;
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {
        // Content must be set before `ButterKnife.bind`, so that the three annotated views can be
        // found.
        setContentView(R.layout.act_weixin_card_video);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        context=this;
        Util.setWindowStatusBarColor(this, R.color.fafafa);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//如果按下返回键
        // Only the first press of the back key is handled, not repeats. `super` is still called
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
            startIntent();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the screen and replaces the default exit animation with the zoom pair. The transition
     * call must follow `finish`.
     */
    private void startIntent()
    {
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
    @OnClick({R.id.playVideo,R.id.ImgCancle,R.id.BtnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCancle:
                startIntent();
                break;
            case R.id.playVideo:
                startActivity(new Intent(getApplicationContext(), PlayVideoActivity.class));
                break;
            case R.id.BtnBuy:
                Intent intent = new Intent();
                // The redirect path is set on the shared mall object before the bridge view is
                // started.
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/valueAddedService/detail/118");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("push", true);
                intent.putExtra("url","https://app-mall.shop.example/shop_v5.html");
                intent.putExtra("title","商城");
                startActivity(intent);
                // Finishing here means that going back from the mall page does not return to this
                // screen.
                finish();
                break;
        }
    }
}
