/*
 * Starts a password reset from a phone number. onCreate binds the title bar and the submit button
 * to onClick. On submit, a non-empty number goes to Statisticalpath, which calls
 * OkGoUtils.forgetPass. Only the success callback opens FindPasswordYanZhengActivity with the
 * number in the "phone" extra and finishes this screen. Leaving by the back key or the top-left
 * button opens LoginActivity instead.
 */
package com.MelneRel.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.main.login.activity.FindPasswordYanZhengActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.login.model.ForgetPassModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.umeng.analytics.MobclickAgent;

public class FindPasswordActivity extends Activity implements
        View.OnClickListener {
    private TextView txtTitleRightName/* 右上 */;
    private TextView txtTopTitleCenterName;
    private LinearLayout btnTopLeft;
    private Button btn_password_ti;
    private EditText newpasswordphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set, so the title-bar removal comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_findpassword);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btn_password_ti = (Button) findViewById(R.id.btn_password_ti);
        newpasswordphone = (EditText) findViewById(R.id.newpasswordphone);
        txtTopTitleCenterName.setText("找回密码");
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeft.setOnClickListener(this);
        btn_password_ti.setOnClickListener(this);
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
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Back starts LoginActivity explicitly instead of relying on the back stack, so the
            // login screen opens even if it is no longer in the task.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTopLeft) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (v.getId() == R.id.btn_password_ti) {
            // Only an empty field is rejected here, with a toast. Any non-empty text, spaces
            // included, is sent as it is.
            if (newpasswordphone.getText().toString().isEmpty()) {
                MyToastUtils.showShort("手机号码不能为空");
            } else {
                final String phone = newpasswordphone.getText().toString();
                Statisticalpath(phone);
            }
        }
    }

    /**
     * Asks the server to check the account and send it a verification code; on success the code
     * screen opens with the phone number.
     */
    public void Statisticalpath(final String uid) {
        // Only onStatesSuccess is overridden, so on any other outcome nothing in this class runs
        // and the user stays on this screen with the number still entered.
        OkGoUtils.forgetPass(this, uid, new ApiRespCallBack<ApiResp<ForgetPassModel>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<ForgetPassModel> result) {
                Intent intent = new Intent();
                // uid is final so the anonymous callback can capture it. It is the phone number
                // the user typed, passed on under the key "phone".
                intent.putExtra("phone", uid);
                intent.setClass(getApplicationContext(), FindPasswordYanZhengActivity.class);
                startActivity(intent);
                // Calling finish() after startActivity takes this screen off the stack, so backing
                // out of the code screen does not return here.
                finish();
            }
        });
    }
}
