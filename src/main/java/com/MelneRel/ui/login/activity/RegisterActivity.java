/*
 * Runs the sign-up screen, which collects a phone number, SMS code, password and optional referral
 * code, and submits a registration. Tapping the send-code label fetches an image captcha and shows
 * it in a bottom popup. Confirming that captcha asks for the SMS; when the reply has stat "0000",
 * mHandler runs a 120-second countdown on the label. The confirm button validates the fields and
 * calls doReg; a "0000" reply posts LOGIN, which passes the credentials to the presenter, and a
 * later MoveT call posts SURVEY. The token and the fields phone, code, password and recommend are
 * shared between the click handlers, doReg and mHandler.
 */
package com.MelneRel.ui.login.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.login.model.CapCodeResp;
import com.MelneRel.five.main.login.model.SmsCodeResp;
import com.MelneRel.ui.login.mvp.LoginPresenter;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.lzy.okgo.model.Response;
import com.view.LoginView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements LoginView {

    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etRecommend)
    EditText etRecommend;
    @BindView(R.id.tvCodeSend)
    TextView tvCodeSend;

    /**
     * Holds the token from the most recent captcha response. Each refresh replaces it, so the SMS
     * request carries the token of the image now on screen.
     */
    private String token;
    /**
     * Trimmed input values from the last confirm tap. doReg and the LOGIN message read these
     * fields rather than the views; getCapCode also overwrites phone.
     */
    private String phone;
    private String code;
    private String password;
    private String recommend;
    private PopupWindow codePop;

    /**
     * Tracks whether the password is currently shown as plain text; each tap on the eye control
     * flips it along with the icon and the transformation method.
     */
    private boolean mPasswordVisible;

    @BindView(R.id.ivPasswordLook)
    ImageView ivPasswordLook;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.llRegister)
    LinearLayout llRegister;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvAgreementPrivacy)
    TextView tvAgreementPrivacy;
    private LoginPresenter presenter;

    /**
     * These three distinct codes are the message kinds that mHandler dispatches on.
     */
    private final int BEGIN_COUNT_DOWN = 10001;
    private final int LOGIN = 10002;
    private final int SURVEY = 10003;

    /**
     * Seconds left before the code can be requested again; decremented once per tick and put back
     * to 120 when the countdown ends.
     */
    private int countDownTime = 120;         //倒计时时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        presenter = new LoginPresenter(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);

        // 实时监听空格并删除
        etPassword.addTextChangedListener(new TextWatcher() {

            // Splits on spaces and rejoins the pieces, so pasting "ab c" leaves "abc". setText
            // fires this listener again, but the new text has no space, so it stops after one
            // extra pass. The cursor goes back to start, where the edit began.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //连按两次返回键退出
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts. A press with no earlier press inside 2000 ms
        // shows the toast and records the time; a second press within 2000 ms exits. Returning
        // true consumes the key, so the activity is not closed by the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MyToastUtils.showShort("再按一次退出登录");
                exitTime = System.currentTimeMillis();
            } else {
                //两次返回键间隔2000毫秒以内退出
                SysApplication.getInstance().exit(); //退出应用
                AllApplication.getInstance().exit();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long exitTime = 0;  //上次按返回键的时间
    @OnClick({R.id.tvConfirm, R.id.rlLogin, R.id.tvAgreement, R.id.rlPasswordLook, R.id.tvAgreementPrivacy, R.id.tvCodeSend})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Checks run in order and the first failure shows its toast and stops. Length is
            // measured after trimming, so "  12345 " counts as 5 characters and is rejected. The
            // SMS code is checked only for being non-empty.
            case R.id.tvConfirm:
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                recommend = etRecommend.getText().toString().trim();

                if (EmptyUtils.isEmpty(phone)) {
                    MyToastUtils.showShort("请输入手机号");
                    return;
                }
                if (EmptyUtils.isEmpty(code)) {
                    MyToastUtils.showShort("请输入验证码");
                    return;
                }
                if (EmptyUtils.isEmpty(password)) {
                    MyToastUtils.showShort("请设置您的登录密码");
                    return;
                }
                if (password.length() < 6) {
                    MyToastUtils.showShort("密码长度不能小于6位");
                    return;
                }
                if(!cbAgree.isChecked()){
                    MyToastUtils.showShort("请先同意并勾选下方服务协议");
                    return;
                }
                doReg();
                break;
            // Changing the transformation method re-renders the field, so the cursor is moved back
            // to the end of the text afterwards.
            case R.id.rlPasswordLook:   //切换密码显示
                if (!mPasswordVisible) {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_pressed));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPasswordVisible = true;
                } else {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_normal));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPasswordVisible = false;
                }
                etPassword.setSelection(etPassword.getText().length());
                break;
            // Both agreement links open the same activity and differ only by the "from" extra, "1"
            // here and "2" for the privacy link.
            case R.id.tvAgreement:  //用户注册协议
                Bundle bundle = new Bundle();
                bundle.putString("from", "1");
                intent2Activity(AgreementActivity.class,bundle);
                break;
            case R.id.tvAgreementPrivacy:  //隐私政策
                Bundle bundles = new Bundle();
                bundles.putString("from", "2");
                intent2Activity(AgreementActivity.class,bundles);
                break;
            case R.id.tvCodeSend:
                getCapCode();
                break;
            // The activity finishes after starting the login screen, so it is not left on the back
            // stack.
            case R.id.rlLogin:
                intent2Activity(LoginActivity.class);
                finish();
                break;
        }
    }

    /**
     * 获取注册图形验证码
     */
    private void getCapCode() {
        // The phone is validated here before any network call; a missing or malformed number shows
        // a toast and requests no captcha.
        phone = etPhone.getText().toString().trim();
        if (EmptyUtils.isEmpty(phone)) {
            MyToastUtils.showShort("请输入手机号");
            return;
        }
        if (!Util.isMobileNum(phone)) {
            MyToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        OkGoUtils.getRegCapCode(this, new RespCallBack<ApiResp<CapCodeResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<CapCodeResp>> response) {
                // The popup appears only when both the body and its data are present; otherwise
                // the tap has no visible effect.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    codePop(response.body().getData().getImage());
                    token = response.body().getData().getToken();
                }
            }
        });
    }

    /**
     * 图形验证码弹窗
     */
    public void codePop(String image) {
        // A new popup is built on every call and replaces the previous reference in codePop.
        codePop = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.pop_register_code, null);
        final LinearLayout llPopup = view.findViewById(R.id.ll_popup);
        final EditText etCapCode = view.findViewById(R.id.etCapCode);
        final ImageView ivCapCode = view.findViewById(R.id.ivCapCode);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        ivCapCode.setImageBitmap(Base64ToBitMap(image));
        codePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        codePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background is set together with focusable and outside-touchable, so the captcha field
        // can take key input and a touch outside dismisses the popup.
        codePop.setBackgroundDrawable(new BitmapDrawable());
        codePop.setFocusable(true);
        codePop.setOutsideTouchable(true);
        codePop.setContentView(view);
        Animation translateIn = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(translateIn);
        // The popup fills the window and is anchored at the bottom of the window that holds
        // llRegister; the panel slides in through the animation started just before.
        codePop.showAtLocation(llRegister, Gravity.BOTTOM, 0, 0);

        ivCapCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is disabled while a new captcha loads, so repeated taps do not stack
                // requests; onFinish enables it again once the request ends.
                ivCapCode.setEnabled(false);
                OkGoUtils.getRegCapCode(this, new RespCallBack<ApiResp<CapCodeResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<CapCodeResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            ivCapCode.setImageBitmap(Base64ToBitMap(response.body().getData().getImage()));
                            token = response.body().getData().getToken();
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
        // Every dismissal focuses the code field; the countdown starts only once the SMS is sent.
        codePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                etCode.requestFocus();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePop.dismiss();
                llPopup.clearAnimation();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read fresh from the field here rather than from the phone field,
                // and it goes out with the token from the latest captcha response.
                if (EmptyUtils.isEmpty(etCapCode.getText().toString())) {
                    MyToastUtils.showShort("请输入图形验证码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("phone", etPhone.getText().toString().trim());
                map.put("token", token);
                map.put("captcha", etCapCode.getText().toString().trim());
                OkGoUtils.getRegSmsCode(this, map, new RespCallBack<ApiResp<SmsCodeResp>>() {
                    @Override
                    public void onSuccess(Response<ApiResp<SmsCodeResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            // Only stat "0000" closes the popup and starts the countdown. The
                            // server description is shown as a toast either way, so on failure the
                            // popup stays open for another try.
                            if ("0000".equals(response.body().getData().getStat())) {
                                codePop.dismiss();
                                llPopup.clearAnimation();
                                mHandler.sendEmptyMessage(BEGIN_COUNT_DOWN);
                            }
                            MyToastUtils.showShort(response.body().getData().getDesc());
                        }
                    }
                });
            }
        });
    }

    /**
     * 发起注册
     */
    private void doReg() {
        // The store name is a fixed prefix followed by the phone number; recommend may be an empty
        // string, since it is never checked.
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", password);
        map.put("storename", "商户" + phone);
        map.put("recommend", recommend);
        map.put("vercode", code);
        OkGoUtils.doUniReg(this, map, new RespCallBack<ApiResp<SmsCodeResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<SmsCodeResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // On "0000" the automatic login runs through the handler; the description
                    // toast is shown whatever the stat.
                    if ("0000".equals(response.body().getData().getStat())){
                        mHandler.sendEmptyMessage(LOGIN);
                    }
                    MyToastUtils.showShort(response.body().getData().getDesc());
                }
            }
        });
    }

    /**
     * 将base64转换为bitmap图片
     */
    public Bitmap Base64ToBitMap(String base64) {
        // Every pair of adjacent single quotes is removed before decoding. BitmapFactory returns
        // null when the bytes are not a decodable image, which leaves the ImageView empty.
        base64 = base64.replace("''", "");
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    /**
     * Returns "" for null or empty input and for any exception; otherwise it gives the UTF-8 URL
     * encoding, so "a b&c" becomes "a+b%26c".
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

    /**
     * Created without a Looper argument while the activity is built, so its messages run on the
     * main thread and may update views directly.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BEGIN_COUNT_DOWN:    //开始计时
                    // Each tick shows the current value, then decrements it and reposts itself one
                    // second later. Starting from 120, the label reads 120S down to 1S; the next
                    // tick finds 0, re-enables the label, shows the resend text and resets the
                    // count.
                    if (countDownTime > 0) {
                        tvCodeSend.setEnabled(false);
                        tvCodeSend.setText(countDownTime-- + "S");
                        mHandler.sendEmptyMessageDelayed(BEGIN_COUNT_DOWN, 1000);
                    } else {
                        tvCodeSend.setEnabled(true);
                        tvCodeSend.setText("重新发送");
                        countDownTime = 120;
                    }
                    break;
                case LOGIN:  //注册成功自动登录
                    // This local shadows the field and holds the URL-encoded password. The local
                    // named phone actually holds the Android ID, or null if reading it throws. The
                    // real phone number comes from the field.
                    String password = toURLEncoded(RegisterActivity.this.password);
                    String phone = null;
                    try {
                        phone = DeviceUtils.getAndroidID();
                    } catch (Exception e) {
                    }
                    presenter.putMessage(mContext, RegisterActivity.this.phone, password, "", phone);
                    break;
                case SURVEY:
                    HybridUtils.inputStoreMessage();
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Posts SURVEY, so HybridUtils.inputStoreMessage runs on the main thread through the handler,
     * whatever thread calls MoveT.
     */
    @Override
    public void MoveT(JSONObject res) {
        mHandler.sendEmptyMessage(SURVEY);
    }

    /**
     * Leaves the screen unchanged when a failure is reported.
     */
    @Override
    public void onFail(int F_code, String reason) {
    }
}
