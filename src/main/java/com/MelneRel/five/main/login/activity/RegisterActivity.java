/*
 * Runs the phone sign-up screen: it checks the phone number, shows an image captcha whose answer
 * and token unlock an SMS code, then sends the account, password, store name, invite code and SMS
 * code for registration. Follow-up steps after a request succeeds are posted to mHandler. mHandler
 * drives the 120-second resend countdown, logs in through LoginPresenter once registration
 * succeeds, and moves on to the main or role screen when MoveT is called. The phone, code,
 * password and recommend fields are filled on confirm and read by both doReg and the later login.
 * All visible text comes from TranslationConfig and is reapplied by en() on each resume.
 */
package com.MelneRel.five.main.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.login.model.CapCodeResp;
import com.MelneRel.five.main.login.model.SmsCodeResp;
import com.MelneRel.five.main.login.mvp.LoginPresenter;
import com.MelneRel.five.main.login.mvp.LoginView;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements LoginView {

    @BindView(R.id.llRegister)
    LinearLayout llRegister;
    @BindView(R.id.tvPhoneLogin)
    TextView tvPhoneLogin;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvCodeSend)
    TextView tvCodeSend;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivPasswordLook)
    ImageView ivPasswordLook;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.text_left)
    TextView text_left;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.tvLoginTitleRight)
    TextView tvLoginTitleRight;
    @BindView(R.id.text_left_right)
    TextView text_left_right;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etStromeName)
    EditText etStromeName;
    @BindView(R.id.etRecommend)
    EditText etRecommend;

    /**
     * Message codes handled by mHandler. BEGIN_COUNT_DOWN starts or continues the resend
     * countdown, LOGIN logs in with the just-registered credentials, and SURVEY leaves for the
     * main or role screen.
     */
    private final int BEGIN_COUNT_DOWN = 10001;
    private final int LOGIN = 10002;
    private final int SURVEY = 10003;

    /**
     * Seconds left before the SMS code can be requested again. Each tick of mHandler shows this
     * value and then decrements it, and the value is set back to 120 once it reaches 0.
     */
    private int countDownTime = 120;
    private boolean mPasswordVisible;
    /**
     * These are filled from the inputs when confirm passes validation, and getCapCode also sets
     * phone. doReg and the LOGIN message both read them, so they must be set before either runs.
     * token holds the token from the latest captcha reply.
     */
    private String phone, code, password,recommend,token;
    /**
     * A new popup is created on every codePop call and stored here.
     */
    private PopupWindow codePop;
    private long exitTime = 0;  //第一次按下时间

    /**
     * Created in onCreate, before any registration can post the LOGIN message that uses it.
     */
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        hideNavigationBar();
        setContentView(R.layout.act_register);
        presenter = new LoginPresenter(this);
        // Binding must come before the watcher below, because etPassword is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space the user types or pastes by splitting the text on spaces and
                // joining the parts again. Setting the text fires this watcher once more, but the
                // new text has no space, so it stops there. Example: typing a space after abc
                // gives start 3, 'abc ' becomes 'abc', and the caret returns to 3.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etPassword.setText(sb.toString());
                    etPassword.setSelection(start);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //如果不是中文就隐藏图片
        if (!HttpUrl.getLanague().equals("zh"))  {
            ImageView ivLoginTop = findViewById(R.id.ivLoginTop);
            ivLoginTop.setVisibility(View.GONE);
        }

        // No translations are loaded yet, so they are fetched. IfGetData recreates the activity
        // once they arrive.
        if (!EmptyUtils.isNotEmpty(AppRunCache.language)) {
            IfGetData();
        }

    }

    /**
     * When data comes back, it is stored as JSON in shared preferences and in
     * AppRunCache.language, and recreate() rebuilds the activity so en() applies it. Because
     * language is then non-empty, the rebuilt onCreate does not fetch again. A reply with empty
     * data changes nothing.
     */
    public void IfGetData() {
        OkGoUtils.getTranslations(this, "", new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Object dataBean = (response.body().getData());
                    SharedPrefsUtils.setLanguageDetail(new Gson().toJson(response.body().getData()));
                    AppRunCache.language = dataBean;
                    recreate();
                }
            }
        });
    }


    /**
     * Failures reported here are not shown to the user, and the screen stays as it is.
     */
    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press counts. Held-key repeats fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // exitTime starts at 0, so the first press only ever shows the hint. Example: presses
            // at t and t+1500 ms exit the app, while presses at t and t+2500 ms only show the hint
            // again and restart the window.
            long currentTime = System.currentTimeMillis();
            //两次按下间隔超过2秒时只提示, 否则退出
            if ((currentTime - exitTime) > 2000) {
                MyToastUtils.showShort(TranslationConfig.PressAgainToLogout());
                exitTime = currentTime;
            } else {
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                System.exit(0);
            }
            // Returning true consumes the event, so the default back handling does not close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.rlAgreement, R.id.rlLogin, R.id.rlPasswordLook, R.id.tvCodeSend, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //服务协议
            case R.id.rlAgreement:
                startActivity(new Intent(mContext, AgreementActivity.class));
                break;
            //登录
            case R.id.rlLogin:
                // Finishing this screen keeps it off the back stack behind the login screen.
                intent2Activity(LoginActivity.class);
                finish();
                break;
            //查看密码
            case R.id.rlPasswordLook:
                // Switches between plain and masked password display and swaps the eye icon to
                // match.
                if (!mPasswordVisible) {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable
                            .ic_password_look_pressed));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mPasswordVisible = true;
                } else {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable
                            .ic_password_look_normal));
                    etPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    mPasswordVisible = false;
                }
                // Puts the caret back at the end of the password after the display mode changes.
                etPassword.setSelection(etPassword.getText().length());
                break;
            //获取验证码
            case R.id.tvCodeSend:
                getCapCode();
                break;
            //确定
            case R.id.tvConfirm:
                // Checks run in this order and stop at the first failure with a translated toast:
                // phone, SMS code, password, password of at least 6 characters, then the agreement
                // checkbox. The store name is not checked. doReg runs only when every check
                // passes.
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                recommend = etRecommend.getText().toString().trim();
                if (EmptyUtils.isEmpty(phone)) {
                    MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
                    return;
                }
                if (EmptyUtils.isEmpty(code)) {
                    MyToastUtils.showShort(TranslationConfig.enterVerificationCode());
                    return;
                }
                if (EmptyUtils.isEmpty(password)) {
                    MyToastUtils.showShort(TranslationConfig.entertheloginpassword());
                    return;
                }
                // Example: 'abc12' has 5 characters and is rejected, while 'abc123' passes.
                if(password.length()<6){
                    MyToastUtils.showShort(TranslationConfig.PINMoreThanSix());
                    return;
                }
                if (!cbAgree.isChecked()) {
                    MyToastUtils.showShort(TranslationConfig.PleaseAgreeAndCheckTheServiceAgreementBelow());
                    return;
                }
                doReg();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        // en() runs on every return to the screen, including after IfGetData's recreate. During a
        // running countdown, the next tick overwrites the tvCodeSend text that en() sets.
        en();
        super.onResume();
    }


    /**
     * Sets every hint and label from TranslationConfig. The login title gets a trailing space
     * before the login text beside it, and the agreement text joins the terms and privacy strings.
     */
    public void en() {
        etPhone.setHint(TranslationConfig.enteryourmobilephonenumber());
        tvCodeSend.setText(TranslationConfig.getVerificationCode());
        etCode.setHint(TranslationConfig.enterVerificationCode());
        etPassword.setHint(TranslationConfig.entertheloginpassword());
        etStromeName.setHint(TranslationConfig.enterShopname());
        etRecommend.setHint(TranslationConfig.enterInvitecode());
        tvConfirm.setText(TranslationConfig.RegisterShop());
        tvLoginTitle.setText(TranslationConfig.alreadyHaveAnAccount() + " ");
        tvLoginTitleRight.setText(TranslationConfig.LogIn());
        text_left.setText(TranslationConfig.Agreed());
        tvPhoneLogin.setText(TranslationConfig.Phonesignup());
        text_left_right.setText(TranslationConfig.TermsofService() + TranslationConfig.PrivacyPolicy());
    }


    /**
     * The phone must be non-empty and pass Util.isMobileNum before a registration captcha is
     * requested. A reply with data opens the popup with the image and keeps its token, which the
     * SMS request later sends with the typed answer. The token is stored right after the popup
     * opens, before the user can press confirm. A reply without a body or data does nothing.
     */
    private void getCapCode() {
        phone = etPhone.getText().toString().trim();
        if (EmptyUtils.isEmpty(phone)) {
            MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
            return;
        }

        if (Util.isMobileNum(phone)) {
            OkGoUtils.getRegCapCode(this, new RespCallBack<ApiResp<CapCodeResp>>() {
                @Override
                public void onSuccess(Response<ApiResp<CapCodeResp>> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response
                            .body().getData())) {
                        codePop(response.body().getData().getImage());
                        token=response.body().getData().getToken();
                    }
                }
            });
        } else {
            MyToastUtils.showShort(TranslationConfig.Pleaseenteravalidphonenumber());
        }
    }

    /**
     * 图形码
     *
     * @param imageBase64
     */
    public void codePop(String imageBase64) {
        // The popup fills the window and is focusable, so the captcha field can take keyboard
        // input.
        codePop = new PopupWindow(mContext);
        final View view = getLayoutInflater().inflate(R.layout.pop_register_code, null);
        ((TextView) view.findViewById(R.id.tv_pop_register_code_int)).setText(TranslationConfig.Pleaseenterthecaptcha());
        ((TextView) view.findViewById(R.id.tvCancel)).setText(TranslationConfig.cancel());
        ((TextView) view.findViewById(R.id.tvConfirm)).setText(TranslationConfig.confirm());
        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        final EditText etCapCode = view.findViewById(R.id.etCapCode);
        final ImageView ivCapCode = view.findViewById(R.id.ivCapCode);
        final TextView cancelView = view.findViewById(R.id.tvCancel);
        final TextView confirmView = view.findViewById(R.id.tvConfirm);
        //用Base64工具解码图片
        ivCapCode.setImageBitmap(Base64ToBitMap(imageBase64));
        codePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        codePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        codePop.setBackgroundDrawable(new BitmapDrawable());
        codePop.setFocusable(true);
        codePop.setOutsideTouchable(true);
        codePop.setContentView(view);

        // The panel slides in with activity_translate_in, and the popup is placed at the bottom of
        // llRegister's window.
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        codePop.showAtLocation(llRegister, Gravity.BOTTOM, 0, 0);
        //验证码点击刷新
        ivCapCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is disabled while a new captcha loads, so repeated taps do not start
                // overlapping requests, and onFinish enables it again. A reply with data replaces
                // both the image and the token, so the next SMS request carries the new token.
                ivCapCode.setEnabled(false);
                OkGoUtils.getRegCapCode(this, new RespCallBack<ApiResp<CapCodeResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<CapCodeResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty
                                (response.body().getData())) {
                            ivCapCode.setImageBitmap(Base64ToBitMap(response.body().getData()
                                    .getImage()));
                            token=response.body().getData().getToken();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ivCapCode.setEnabled(true);
                    }


                });
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup and stops the slide-in animation without making any request.
                codePop.dismiss();
                llPopup.clearAnimation();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer must be non-empty. The phone is read again from its field, so the
                // request carries any edit made after getCapCode validated it.
                if (EmptyUtils.isEmpty(etCapCode.getText().toString())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterthecaptcha());
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", etPhone.getText().toString().trim());
                    params.put("token",token);
                    params.put("captcha", etCapCode.getText().toString().trim());

                    OkGoUtils.getRegSmsCode(this, params, new RespCallBack<ApiResp<SmsCodeResp>>() {
                        @Override
                        public void onSuccess(Response<ApiResp<SmsCodeResp>> response) {
                            if (EmptyUtils.isNotEmpty(response.body()) &&
                                    EmptyUtils.isNotEmpty(response.body().getData())) {
                                // Only a stat of "0000" closes the popup, starts the countdown and
                                // focuses the SMS code field. The server's desc is shown for every
                                // reply with data, whether or not it succeeded.
                                if ("0000".equals(response.body().getData().getStat())) {
                                    codePop.dismiss();
                                    llPopup.clearAnimation();
                                    mHandler.sendEmptyMessage(BEGIN_COUNT_DOWN);
                                    etCode.requestFocus();
                                }
                                MyToastUtils.showShort(response.body().getData().getDesc());
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Shows the loading dialog and sends the registration. The store name is sent untrimmed,
     * unlike the other values. agc is added only under the matching AppConfig flag, and if both
     * flags are set, the second put replaces the first.
     */
    private void doReg() {
        DialogUtils.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("password", password);
        params.put("storename", etStromeName.getText().toString());
        params.put("recommend", recommend);
        params.put("vercode", code);
        if (AppConfig.isXinMa) {
            params.put("agc", "shdy11");
        }
        if (AppConfig.isShanDe) {
            params.put("agc", "sdzfwl");
        }

        OkGoUtils.doUniReg(this, params, new RespCallBack<ApiResp<SmsCodeResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<SmsCodeResp>> response) {

                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response
                        .body().getData())) {
                    // On "0000", a success toast is shown and LOGIN is posted, so the new account
                    // logs in with the same phone and password. The dialog is closed and desc is
                    // shown whenever the reply has data.
                    if ("0000".equals(response.body().getData().getStat())) {
                        MyToastUtils.showShort(TranslationConfig.registerSuccess());
                        mHandler.sendEmptyMessage(LOGIN);
                    }
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(response.body().getData().getDesc());
                }
            }
        });
    }


    /**
     * URL-encodes the password for the login call using UTF-8. Null or empty input, or any
     * exception, gives an empty string. Example: 'a b&c' becomes 'a+b%26c'. The first step
     * rebuilds the string from its platform-default bytes read as UTF-8.
     */
    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }

        return "";
    }

    @Override
    public void MoveT() {
        mHandler.sendEmptyMessage(SURVEY);
    }



    /**
     * Removes every pair of adjacent single quotes, decodes the rest as standard Base64, and turns
     * the bytes into a bitmap. If the bytes are not an image BitmapFactory gives null, and the
     * image view is then left empty.
     */
    public Bitmap Base64ToBitMap(String iconUrl) {
        String trim = iconUrl.replace("''", "");
        byte[] decode = Base64.decode(trim, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }


    /**
     * Created with the activity on the main thread, so every case runs on the UI thread and may
     * touch views.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BEGIN_COUNT_DOWN:
                    // The button stays disabled while counting. The first tick shows 120S and
                    // leaves 119, and each later tick runs 1000 ms after the previous one. The
                    // tick that finds 0 enables the button again, shows the resend text and
                    // restores 120, about two minutes after the start.
                    if (countDownTime > 0) {
                        tvCodeSend.setEnabled(false);
                        tvCodeSend.setText(countDownTime-- + "S");
                        mHandler.sendEmptyMessageDelayed(BEGIN_COUNT_DOWN, 1000);
                    } else {
                        tvCodeSend.setEnabled(true);
                        tvCodeSend.setText(TranslationConfig.Resend());
                        countDownTime = 120;
                    }
                    break;
                case LOGIN:
                    // Logs in with the registered phone and the encoded password. If reading the
                    // Android ID throws, the exception is ignored and null is passed instead.
                    String psw = toURLEncoded(password);

                    String android_id = null;
                    try {
                        android_id = DeviceUtils.getAndroidID();
                    } catch (Exception e) {
                    }
                    presenter.putMessage(mContext, phone, psw, "", android_id);
                    break;
                case SURVEY:
                    // Opens MainActivity or role selection, then closes this screen.
                    RoleSelectActivity.openMainOrSelect(RegisterActivity.this);
                    finish();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
