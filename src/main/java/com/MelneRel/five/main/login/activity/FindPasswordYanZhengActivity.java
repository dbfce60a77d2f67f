/*
 * Fields set up in onCreate are shared by three paths: the resend link, the confirm button and a
 * single CountDownTimer that locks the link between sends. Confirm nests the reset request inside
 * the success callback of the code check, so a failed check never reaches the reset. The timer is
 * cancelled when restarted and in onDestroy, so no tick outlives the views.
 */
package com.MelneRel.five.main.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.login.model.ForgetPassModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码-验证: the account ("phone") has been sent a code; the user types it with a new password.
 * The code is checked first (verify-sms-captcha), then the password is reset and login opens.
 * tv_get_CapCode counts down 60 s and then asks for a new code.
 */
public class FindPasswordYanZhengActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until then and must not be touched
     * earlier.
     */
    @BindView(R.id.tv_get_CapCode)
    TextView tv_get_CapCode;

    private EditText etCode;
    private EditText etPassword;
    /**
     * Read from the "phone" extra; a missing extra leaves it null, and that null is then sent as
     * the account in every request.
     */
    private String phone;
    /**
     * At most one timer runs, because startCountDown cancels the old one before replacing it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_findpassword_yanzheng);
        AllApplication.getInstance().addActivity(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Must follow setContentView so the view can be found, and precede the listener setup
        // below, which dereferences tv_get_CapCode.
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("找回密码");
        etCode = findViewById(R.id.etFindPwdCode);
        etPassword = findViewById(R.id.etFindPwdPassword);
        Button btnConfirm = findViewById(R.id.btnFindPwdConfirm);
        findViewById(R.id.btnTopLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_get_CapCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // The code for this account was sent by the previous screen.
        startCountDown();
    }

    private void sendCode() {
        // The countdown restarts only on a successful send; on failure nothing changes and the
        // link stays enabled for another try.
        OkGoUtils.forgetPass(this, phone, new ApiRespCallBack<ApiResp<ForgetPassModel>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<ForgetPassModel> result) {
                startCountDown();
            }
        });
    }

    private void startCountDown() {
        // Disabled first so the link cannot be tapped again while the countdown runs.
        tv_get_CapCode.setEnabled(false);
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60000 ms with a tick every 1000 ms; onTick divides by 1000 with integer truncation,
        // so 4500 ms left shows "4s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_CapCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the link and restores its label once the full minute has passed.
                tv_get_CapCode.setEnabled(true);
                tv_get_CapCode.setText("获取验证码");
            }
        }.start();
    }

    private void confirm() {
        // Both inputs are trimmed, so spaces around the code or password are never sent.
        final String code = etCode.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        // The code is checked before the password, so with both empty only the code prompt is
        // shown.
        if (EmptyUtils.isEmpty(code)) {
            MyToastUtils.showShort("请输入验证码");
            return;
        }
        if (EmptyUtils.isEmpty(password)) {
            MyToastUtils.showShort("请输入新密码");
            return;
        }
        Map<String, Object> check = new HashMap<>();
        check.put("account", phone);
        check.put("captcha", code);
        OkGoUtils.forgetPassCaptcha(this, check, new ApiRespCallBack<ApiResp<ForgetPassModel>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<ForgetPassModel> result) {
                // The reset sends the same account and code again with the new password; the final
                // locals are what let this callback capture them.
                Map<String, Object> reset = new HashMap<>();
                reset.put("account", phone);
                reset.put("captcha", code);
                reset.put("password", password);
                OkGoUtils.forgetPassCaptchaRest(FindPasswordYanZhengActivity.this, reset,
                        new ApiRespCallBack<ApiResp<ForgetPassModel>>(true) {
                            @Override
                            protected void onStatesSuccess(ApiResp<ForgetPassModel> result) {
                                // No intent flags are set, so activities below this one stay in
                                // the back stack when login opens.
                                Intent intent = new Intent(FindPasswordYanZhengActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer run against a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
