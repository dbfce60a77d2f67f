/*
 * Shows one of two legal texts under a shared title bar. onCreate checks the launch extras for the
 * "Privacy" key and sets the title and the llagree block to match. The back key and the top-left
 * button both close the screen with the same zoom transition. Resume and pause are reported to
 * MobclickAgent.
 */
package com.MelneRel.ui.login.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView txtTitleRightName/* 右上 */;
    private TextView txtTopTitleCenterName;
    private LinearLayout btnTopLeft;

    private LinearLayout llagree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agreement);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);

        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleRightName.setVisibility(View.GONE);
        llagree = (LinearLayout) findViewById(R.id.llagree);
        btnTopLeft.setOnClickListener(this);
        // The callers mark the privacy policy with the extra "Privacy"; without it the user agreement shows.
        if (!getData().containsKey("Privacy")) {
            txtTopTitleCenterName.setText("用户协议");
            // llagree is shown only for the user agreement and is gone for the privacy policy, so
            // the two texts differ in this block as well as in the title.
            llagree.setVisibility(View.VISIBLE);
        } else {
            txtTopTitleCenterName.setText("隐私政策");
            llagree.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, and held-key repeats fall through to super.
        // Returning true consumes the event, so the default back handling does not finish the
        // activity again without the zoom animation.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            default:
                break;
        }
    }

}
