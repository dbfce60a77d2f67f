/*
 * Screen shown when service has expired. It offers a renew link that opens the store page in
 * BridgeScriptView, plus a support line shown in a highlight color that opens the phone dialer.
 * Pressing back does not just close the screen; it hands control to ApplicationHandle's login
 * flow.
 */
package com.MelneRel.five.ui.all.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;

public class ServiceDueActivity extends BaseActivity {
    @BindView(R.id.tvServiceDueTel)
    TextView tvServiceDueTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_service_due);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        // SpanUtils applies setForegroundColor to the most recently appended piece, so only the
        // number is colored and the prompt before it keeps the default color.
        tvServiceDueTel.setText(new SpanUtils().append("如有疑问，请咨询客服：")
                .append("400-555-0100").setForegroundColor(Color.parseColor("#4990E2"))
                .create()
        );
    }

    @OnClick({R.id.tvServiceDueRenew, R.id.tvServiceDueTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvServiceDueRenew:
                // Opens the in-app web view, passing the page address and title as extras.
                Intent intent = new Intent();
                intent.setClass(mContext, BridgeScriptView.class);

                // 加载的是商城
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                break;
            case R.id.tvServiceDueTel:
                // Opens the dialer with the number filled in, leaving the user to place the call.
                PhoneUtils.dial("400-555-0100");
                break;
        }
    }

    /**
     * Overrides the default back behavior and goes to login, so back never returns to the screen
     * below.
     */
    @Override
    public void onBackPressedSupport() {
        ApplicationHandle.getInstance().toLogin();
    }
}
