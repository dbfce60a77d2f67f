/*
 * Runs the SMS-code step of sign-up: it reads the phone, password, name and recommend code passed
 * in by the previous screen, verifies the entered code with the server, then registers the account
 * and logs in. Each server call answers through a callback that posts a numbered message to
 * mHandler, and the handler decides the next step, so the chain is verify (0 or 2), register (4 or
 * 5), then login through LoginPresenter, which calls MoveT on success. A shared MyCount timer
 * locks the resend button for 30 seconds after each code request. The recodeMessage field records
 * whether the last request was an SMS or a voice code, and both the timer and the handler read it.
 */
package com.AlriTec.register;

import com.MelneRel.five.main.login.activity.VerificationCodeInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.MelneRel.five.main.login.model.RegisterSend;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.renrofen.LoginPresenter;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.net.URLEncoder;

import org.json.JSONObject;

public class CheckCodeActivity extends BaseActivity_v2 implements LoginView {

    TextView txtTitleRightName;
    TextView txtTitleName;
    LinearLayout btnTopLeft;
    TextView txtTopTitleCenterName;
    TextView TitleName;
    TextView code_send;
    EditText edit_code;
    Button code_put;
    Context context;
    RelativeLayout Rela_gostore;
    TextView text_phone;
    String password;
    String phone;
    LoginPresenter presenter;
    String name;
    TextView get_record;
    RelativeLayout rela_record;
    /**
     * Set by the register callback just before it sends message 5, so the handler can show the
     * server's error text.
     */
    String ERROR;
    TextView agreement_txt;
    VerificationCodeInput input;
    String RecommandCode;  //推荐码
    /**
     * Holds the method name of the last code request. onTick and handler case 3 read it to tell
     * SMS mode from voice mode.
     */
    String recodeMessage = "getregcode";   //getregcode 获取注册验证码    resendvoicePin  语音验证码

    /**
     * Server callbacks only post a message number here. The no-argument Handler binds to the
     * looper of the thread that builds the activity, so the switch below runs there and can touch
     * views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // 验证码校验成功，提交注册
                case 0:
                    send_storedetail(phone, password);
                    break;

                //验证码校验失败
                case 2:

                    // Input is enabled again so the user can type a new code after a rejected one.
                    input.setEnabled(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);

                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("验证码验证失败请重试");
                    TitleName.setText("验证码错误");
                    TitleName.setTextColor(Color.rgb(255, 106, 60));
                    break;

                // 获取验证码成功，重新开始倒计时
                case 3:

                    // The voice-code dialog is shown only when the request that just succeeded was
                    // a voice request.
                    if (!recodeMessage.equals("getregcode")) {
                        detection();
                    }

                    // onFinish is called by hand before cancel so the resend button and voice row
                    // are reset before the old timer is dropped. The new timer's first tick then
                    // locks the button again.
                    if (myCount != null) {
                        myCount.onFinish();
                        myCount.cancel();
                    }
                    myCount = new MyCount(30000, 1000);
                    myCount.start();

                    break;

                // 注册成功，自动登录
                case 4:
                    DialogUtils.dismissLoading();
                    // The password is URL-encoded before it goes to the presenter. A null or empty
                    // password becomes an empty string.
                    String login_pass = toURLEncoded(password);

                    // deviceID stays null if reading the Android ID throws, and the login is still
                    // attempted with it.
                    String deviceID = null;
                    try {
                        deviceID = DeviceUtils.getAndroidID();
                    } catch (Exception e) {

                    }

                    presenter.putMessage(context, phone, login_pass, "", deviceID);
                    Rela_gostore.setVisibility(View.VISIBLE);
                    // The overlay background is set to alpha 150 out of 255, so it is partly
                    // see-through.
                    Rela_gostore.getBackground().setAlpha(150);
                    break;

                // 注册失败
                case 5:
                    input.setEnabled(true);
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(ERROR);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initWidget() {
        setContentView(R.layout.checkcode_activity);

        // The presenter takes this activity as its LoginView, so a successful login comes back to
        // MoveT.
        presenter = new LoginPresenter(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        context = this;
        Intent intent = getIntent();
        // These four extras are read before init(), because init() masks the phone number right
        // away.
        password = intent.getStringExtra("pass");
        phone = intent.getStringExtra("phone");
        name = intent.getStringExtra("name");
        RecommandCode = intent.getStringExtra("editRecommandCode");
        init();
        click();

        // The first countdown starts here, on the assumption that a code was already requested
        // before this screen opened.
        myCount = new MyCount(30000, 1000);
        myCount.start();
    }

    //点击事件
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

            // 重新获取验证码
            case R.id.code_send:
                // The resend button always asks for an SMS code and switches recodeMessage back to
                // SMS mode.
                if (Util.isMobileNum(phone)) {
                    MobclickAgent.onEvent(getApplicationContext(), "sendcode_againnew");
                    getCode(phone, "getregcode");
                    recodeMessage = "getregcode";
                } else {
                    MyToastUtils.showShort("请输入正确的手机号码");
                }

                break;


            case R.id.agreement_txt:
                Intent intents = new Intent();
                intents.setClass(getApplicationContext(), AgreementActivity.class);
                startActivity(intents);

                break;

            // 提交验证码
            case R.id.code_put:
                String code = edit_code.getText().toString();
                // getText().toString() never returns null, so in practice this check rejects empty
                // input and anything shorter than 4 characters, for example "123".
                if (code == null || code.equals("") || code.length() < 4) {
                    MyToastUtils.showShort("请输入正确的验证码");
                } else {
                    DialogUtils.showLoading();
                    MobclickAgent.onEvent(getApplicationContext(), "regist_succes_btn");
                    sendCode_message(phone, code);
                }
                break;

            //获取语音验证码
            case R.id.get_record:
                // Voice mode is kept only in recodeMessage. The timer ticks that follow disable
                // get_record and leave code_send alone.
                getCode(phone, "resendvoicePin");
                recodeMessage = "resendvoicePin";
                break;

            // The top-left button goes back to ChangeRegistActivity with the phone and password.
            // Unlike the back key, it does not pass the name.
            case R.id.btnTopLeft:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), ChangeRegistActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("pass", password);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

        }
    }

    private void detection() {

        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "语音验证码已发出\n请注意接听", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();

            }
        });

        sure_cancel_dialog.show();
    }

    /**
     * A 30-second countdown that ticks every second. It locks the resend control while running and
     * unlocks it and shows the voice row when it ends.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend button's label, click state and style, and enables the
            // voice-code option.
            code_send.setText("重发验证码");
            code_send.setClickable(true);
            code_send.setTextColor(Color.rgb(255, 255, 255));
            code_send.setBackgroundResource(R.drawable.updatapssword);
            rela_record.setVisibility(View.VISIBLE);
            get_record.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (recodeMessage.equals("getregcode")) {
                // The remaining milliseconds are cut to whole seconds. For example, 29400 ms shows
                // "29S".
                code_send.setText(millisUntilFinished / 1000 + "S");
                code_send.setClickable(false);
                code_send.setBackgroundResource(R.drawable.background);
            } else {
                get_record.setEnabled(false);
            }

        }
    }


    //输入key 的点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A first press of back, not a key repeat, returns to ChangeRegistActivity with phone,
        // password and name. The event is still passed to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), ChangeRegistActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("pass", password);
            intent.putExtra("name", name);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

        }

        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        code_send = (TextView) findViewById(R.id.code_send);
        edit_code = (EditText) findViewById(R.id.edit_code);
        code_put = (Button) findViewById(R.id.code_put);
        text_phone = (TextView) findViewById(R.id.text_phone);
        TitleName = (TextView) findViewById(R.id.TitleName);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("安全验证");
        txtTitleName.setText("返回");
        Rela_gostore = (RelativeLayout) findViewById(R.id.Rela_gostore);
        // Replaces each occurrence of characters 3 to 6 with stars. For example, "13812345678"
        // shows as "138 **** 5678".
        text_phone.setText(phone.replace(phone.substring(3, 7), " **** "));
        get_record = (TextView) findViewById(R.id.get_record);
        rela_record = (RelativeLayout) findViewById(R.id.rela_record);


        //协议
        agreement_txt = (TextView) findViewById(R.id.agreement_txt);
        agreement_txt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        input = (VerificationCodeInput) findViewById(R.id.verificationCodeInput);
        // Once the code input reports a full code, it is sent for verification just like the
        // submit button's path, but without the length check.
        input.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                DialogUtils.showLoading();
                MobclickAgent.onEvent(getApplicationContext(), "regist_succes_btn");
                sendCode_message(phone, content);
            }
        });


    }

    private void click() {
        code_put.setOnClickListener(this);
        code_send.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        get_record.setOnClickListener(this);
        agreement_txt.setOnClickListener(this);
    }

    /**
     * The second argument is the password, not a code, and it is stored as PassWord. The recommend
     * code comes from the field read in initWidget.
     */
    private void send_storedetail(String phone_number, String code) {
        RegisterSend register = new RegisterSend();
        register.setPassWord(code);
        register.setPhoneNum(phone_number);
        register.setRealName("");
        register.setStoreName(name);
        register.setRecommandCode(RecommandCode);   //推荐码

        try {

            // Only the "market_sunmi" channel adds the device model and a suffix for whichever
            // known payment app is installed, checked in order. For example, with the jf app it
            // sends "market_sunmi" + model + "jf". Any exception falls back to the bare channel
            // name.
            if ("market_sunmi".equals(AppConfig.MARKER_NAME)) {
                if (JfUtil.isAppInstallen(context, AppConfig.sftPackage)) {
                    register.setFromName(AppConfig.MARKER_NAME + DeviceUtils.getModel() + "shengPay");
                } else if (JfUtil.isAppInstallen(context, AppConfig.jfPackage)) {
                    register.setFromName(AppConfig.MARKER_NAME + DeviceUtils.getModel() + "jf");
                } else {
                    register.setFromName(AppConfig.MARKER_NAME + DeviceUtils.getModel());
                }

            } else {
                register.setFromName(AppConfig.MARKER_NAME);
            }

        } catch (Exception e) {
            register.setFromName(AppConfig.MARKER_NAME);
        }

        String url = AppConfig.BasePath.webapi_host + "v1/mobile/adapter/accountregex";
        new Session(url, SessionMethod.Post)
                .setContent(register)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        // On success, message 4 starts the auto-login. On failure, ERROR is filled
                        // before message 5 so the handler can show it.
                        if (session.isSuccess) {
                            mHandler.sendEmptyMessage(4);

                        } else {
                            ERROR = session.getError().getMessage();
                            mHandler.sendEmptyMessage(5);
                        }
                    }
                });
    }

    @Override
    public void MoveT(JSONObject jsonObject) {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.putExtra("regist", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(int F_code, String message) {

    }

    /**
     * The phone and code are joined into the query string as they are, with no encoding. Success
     * goes to message 0, which registers the account, and any failure goes to message 2.
     */
    private void sendCode_message(String phone_number, String code) {
        String url = AppConfig.BasePath.webapi_host +
                "v1/mobile/adapter/verifyregcode?phone=" + phone_number + "&regcode=" + code;
        new Session(url, SessionMethod.Get)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        if (session.isSuccess) {
                            mHandler.sendEmptyMessage(0);
                        } else {
                            mHandler.sendEmptyMessage(2);      //验证码错误
                        }
                    }
                });
    }

    /*************************URLEncoder编码*********************/

    public static String toURLEncoded(String paramString) {
        if (paramString != null && !paramString.equals("")) {

            String str = "";
            try {
                // The text is turned into bytes with the platform charset, rebuilt as UTF-8 and
                // then URL-encoded as UTF-8. If the encoding throws, an empty string is returned.
                str = URLEncoder.encode(new String(paramString.getBytes(), "UTF-8"), "UTF-8");
                return str;
            } catch (Exception localException) {

            }
            return "";

        }
        return "";
    }

    /*****************************************************************/


    private void getCode(String phone, String keys) {
        String url = SessionUrl._HOST_ + "/api/reg?";
        new Session(url, SessionMethod.Get)
                .addQuery("method", keys
                )
                .addQuery("phone", phone)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {

                        if (session.isSuccess) {
                            mHandler.sendEmptyMessage(3);
                        } else {
                            // Only an error whose Status and code are both "-1" posts message 1,
                            // which the handler's switch sends to default. Other failures post
                            // nothing.
                            if (session.getError().Status.equals("-1") && session.getError().getCode().equals("-1")) {
                                mHandler.sendEmptyMessage(1);
                            }

                        }
                    }
                });

    }

    /**
     * The one timer shared by initWidget and handler case 3. Case 3 replaces it with a new
     * instance each time a code is requested.
     */
    MyCount myCount;

}
