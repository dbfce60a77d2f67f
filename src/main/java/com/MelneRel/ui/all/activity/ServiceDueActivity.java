/*
 * Shows a service-expired screen with a styled support line and two actions. Renew opens a web
 * page in BridgeScriptView, and tapping the phone line opens the dialer. Pressing back goes to the
 * login flow instead of returning to the previous screen.
 */
package com.MelneRel.ui.all.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;

/**
 * 服务到期
 * */
public class ServiceDueActivity extends BaseActivity {

    @BindView(R.id.tvServiceDueTel)
    TextView tvServiceDueTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_service_due);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Binding must come before bindData, which writes into tvServiceDueTel.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {

        // SpanUtils applies setForegroundColor to the most recent append, so only the number is
        // coloured and the prompt text keeps its default colour.
        tvServiceDueTel.setText(new SpanUtils().append("如有疑问，请咨询客服：").append("021-55501234").setForegroundColor(Color.parseColor("#4990E2")).create());
    }

    @OnClick({R.id.tvServiceDueRenew, R.id.tvServiceDueTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvServiceDueRenew:
                // The url and title extras are the only inputs handed to BridgeScriptView.
                Intent intent=new Intent();
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url",  "https://mall.example/shop_v5.html");
                intent.putExtra("title","商城");
                startActivity(intent);
                break;
            case R.id.tvServiceDueTel:
                // PhoneUtils.dial opens the dialer with the number filled in; it does not place
                // the call.
                PhoneUtils.dial("021-55501234");
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back is redirected to login, so the user cannot return to earlier screens from here.
        ApplicationHandle.getInstance().toLogin();
    }
}
