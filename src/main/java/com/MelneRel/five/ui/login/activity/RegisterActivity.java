/*
 * Registration screen that takes a phone number, an SMS code, a password and an optional referral
 * code, then signs the new user in. Tapping tvCodeSend asks the server for a code and, on status
 * 0, starts a once-a-second countdown on mHandler. Tapping tvConfirm checks the fields, has the
 * server verify the code, then sends the registration; on success a LOGIN message passes the
 * URL-encoded password to LoginPresenter. The presenter's MoveT callback posts SURVEY, which calls
 * HybridUtils. phone, code, password and recommend are captured at tap time and read later by
 * these async steps.
 */
package com.MelneRel.five.ui.login.activity;

import com.MelneRel.five.main.login.activity.LoginActivity;

import com.MelneRel.ui.login.activity.AgreementActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.hybrid.HybridUtils;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.ui.login.model.RegisterRespBean;
import com.MelneRel.ui.login.model.RegisterSend;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.lzy.okgo.model.Response;
import com.renrofen.LoginPresenter;
import com.view.LoginView;

import java.net.URLEncoder;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements LoginView {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCodeSend)
    TextView tvCodeSend;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivPasswordLook)
    ImageView ivPasswordLook;
    @BindView(R.id.etRecommend)
    EditText etRecommend;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Message codes for mHandler; each selects one branch of its switch.
     */
    private final int BEGIN_COUNT_DOWN = 10001;
    private final int LOGIN = 10002;
    private final int SURVEY = 10003;

    /**
     * Set when tvConfirm is tapped (phone also by getVerifyCode) and read later by verifyCode,
     * doReg and the LOGIN message, so the values from that tap carry across the network calls.
     */
    private String phone, code, recommend, password;
    /**
     * Seconds left before a new code can be requested; each countdown tick shows it and then
     * decrements it.
     */
    private int countDownTime = 30;
    private LoginPresenter presenter;

    private boolean mPasswordVisible;//是否明文密码


    /**
     * Created while the activity is constructed, so it runs its messages on the UI thread; network
     * callbacks post here to update views and start login.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BEGIN_COUNT_DOWN:
                    // Trace: the first tick shows "30S" and leaves 29; the tick that shows "1S"
                    // leaves 0, and one second later this else branch enables the button again, so
                    // it stays disabled for about 30 seconds.
                    if (countDownTime > 0) {
                        // 无法再次获取验证码...
                        tvCodeSend.setEnabled(false);
                        tvCodeSend.setText((countDownTime--) + "S");
                        // Each tick re-posts itself one second later, so one message chain drives
                        // the whole countdown.
                        mHandler.sendEmptyMessageDelayed(BEGIN_COUNT_DOWN, 1000);
                    } else {
                        tvCodeSend.setEnabled(true);
                        tvCodeSend.setText("重新发送");
                        // 把次初始值重置....
                        countDownTime = 30;
                    }
                    break;
                case LOGIN:
                    // Null or empty passwords become "" here; otherwise the presenter gets the
                    // URL-encoded form.
                    String login_pass = toURLEncoded(password);
                    // Stays null if the Android ID lookup throws, and is passed on as null.
                    String deviceID = null;
                    try {
                        deviceID = DeviceUtils.getAndroidID();
                    } catch (Exception e) {
                    }
                    presenter.putMessage(mContext, phone, login_pass, "", deviceID);
                    break;
                case SURVEY:
                    HybridUtils.inputStoreMessage();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        // The presenter gets this activity as its LoginView, so its onFail and MoveT callbacks
        // come back here.
        presenter = new LoginPresenter(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Must follow setContentView; the @BindView fields stay null until this binds them.
        ButterKnife.bind(this);
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat events from a held key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Example: a press at time t shows the toast; a second press before t+2000 ms ends the
            // app, while a later one shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MyToastUtils.showShort("再按一次退出登录");
                exitTime = System.currentTimeMillis();
            } else {
                // Calls exit on both application singletons, then ends the process.
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                System.exit(0);
            }
            // Returning true consumes the back key, so the activity is not closed by the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.rlPasswordLook, R.id.tvCodeSend, R.id.tvConfirm, R.id.rlLogin, R.id.rlAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //显示隐藏密码
            case R.id.rlPasswordLook:
                // Each tap flips between plain and masked text and swaps the eye icon to match.
                if (!mPasswordVisible) {
                    //密码可见
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_pressed));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPasswordVisible = true;
                } else {
                    //密码不可见
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_normal));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPasswordVisible = false;
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                etPassword.setSelection(etPassword.getText().length());
                break;
            //验证码
            case R.id.tvCodeSend:
                getVerifyCode();
                break;
            //注册
            case R.id.tvConfirm:
                // Trimming makes input of only spaces count as empty, and drops edge spaces from
                // the password before its length check.
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                recommend = etRecommend.getText().toString().trim();
                // Checks run in order, and only the first failure is shown.
                if (EmptyUtils.isEmpty(phone)) {
                    MyToastUtils.showShort("请输入手机号");
                } else if (EmptyUtils.isEmpty(code)) {
                    MyToastUtils.showShort("请输入验证码");
                } else if (EmptyUtils.isEmpty(password)) {
                    MyToastUtils.showShort("请设置您的登录密码");
                } else if (password.length() < 6) {
                    MyToastUtils.showShort("密码长度不能小于6位");
                } else {
                    // The code's length is checked inside verifyCode, not here.
                    verifyCode();
                }
                break;
            //返回登录
            case R.id.rlLogin:
                // Finishing removes this screen so back does not return to it.
                intent2Activity(LoginActivity.class);
                finish();
                break;
            //注册协议
            case R.id.rlAgreement:
                Intent intents = new Intent();
                intents.setClass(mContext, AgreementActivity.class);
                startActivity(intents);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        phone = etPhone.getText().toString().trim();
        // Empty input is caught first; only non-empty input is checked for phone-number format.
        if (EmptyUtils.isEmpty(phone)) {
            MyToastUtils.showShort("请输入手机号");
        } else if (Util.isMobileNum(phone)) {
            OkGoUtils.getRegCode(RegisterActivity.this, etPhone.getText().toString(), new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                @Override
                protected void onStatesSuccess(BaseResp result) {
                    // The countdown starts only on status 0; any other status leaves the button
                    // enabled for another try.
                    if (result.getStatus() == 0) {
                        mHandler.sendEmptyMessage(BEGIN_COUNT_DOWN);
                        etCode.requestFocus();
                    }
                }
            });
        } else {
            MyToastUtils.showShort("请输入正确的手机号码");
        }
    }

    /**
     * 验证码验证
     */
    private void verifyCode() {
        // Codes shorter than 6 characters stop here; longer ones are left to the server to judge.
        if (StringUtils.isEmpty(code) || code.length() < 6) {
            ToastUtils.showShort("请输入6位验证码");
        } else {
            // Only a server success leads to doReg; an error shows a retry toast and nothing is
            // sent.
            OkGoUtils.verifyCode(RegisterActivity.this, etPhone.getText().toString().trim(), code, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                @Override
                protected void onStatesSuccess(BaseResp result) {
                    doReg();
                }

                @Override
                protected void onStatesError(BaseResp result) {
                    ToastUtils.showShort("验证码校检失败，请重试");
                }
            });
        }
    }

    /**
     * 注册
     */
    private void doReg() {
        // The request is filled from the values captured at the tvConfirm tap; the store name is
        // built from the phone number and the real name is blank.
        RegisterSend register = new RegisterSend();
        register.setPhoneNum(phone);
        register.setPassWord(password);
        register.setRecommandCode(recommend);
        register.setRealName("");
        register.setStoreName("商户" + phone);
        try {
            // For the market_sunmi build the source name adds the device model plus a suffix for
            // whichever of the two packages is found first, sftPackage checked before jfPackage;
            // other builds send the marker name alone.
            if ("market_sunmi".equals(AppConfig.MARKER_NAME)) {
                if (JfUtil.isAppInstallen(mContext,AppConfig.sftPackage)) {
                    register.setFromName(AppConfig.MARKER_NAME+DeviceUtils.getModel()+"shengPay");
                }else if (JfUtil.isAppInstallen(mContext,AppConfig.jfPackage)) {
                    register.setFromName(AppConfig.MARKER_NAME+DeviceUtils.getModel()+"jf");
                }else{
                    register.setFromName(AppConfig.MARKER_NAME+DeviceUtils.getModel());
                }
            }else{
                register.setFromName(AppConfig.MARKER_NAME);
            }
        }catch (Exception e){
            register.setFromName(AppConfig.MARKER_NAME);
        }
        OkGoUtils.doReg(this, register, new RespCallBack<RegisterRespBean>() {
            @Override
            public void onSuccess(Response<RegisterRespBean> response) {
                // Login starts only when the body exists and both status and errCode are 0; other
                // replies do nothing here.
                if (EmptyUtils.isNotEmpty(response.body())){
                    if (response.body().getStatus() == 0 && response.body().getErrCode() == 0) {
                        mHandler.sendEmptyMessage(LOGIN);
                    }
                }
            }
        });
    }

    /**
     * Returns "" for null or empty input and also if encoding throws; otherwise the form-encoded
     * UTF-8 text, e.g. "a b+c" becomes "a+b%2Bc".
     */
    public static String toURLEncoded(String paramString) {
        String str = "";
        if ((paramString == null) || (paramString.equals("")))
            return str;
        try {
            String str1 = new String(paramString.getBytes(), "UTF-8");
            str1 = URLEncoder.encode(str1, "UTF-8");

            str = str1;
            return str;
        } catch (Exception localException) {
        }
        return str;
    }

    @Override
    public void onFail(int F_code, String message) {

    }

    @Override
    public void MoveT(JSONObject jsonObject) {
        mHandler.sendEmptyMessage(SURVEY);
    }
}
