/*
 * Runs a phone-number registration screen. The user requests an SMS or voice verification code,
 * then enters a phone number, password, store name and code, and the activity chains three server
 * calls before logging in. Each network callback only posts a numeric message to mHandler, which
 * runs the next step on the main thread: 0 registers the store, 4 shows an overlay and starts
 * Count, and Count hands the credentials to LoginPresenter, whose success arrives in MoveT.
 * MyCount throttles code requests, InputListener recolors the phone field, and login fills shared
 * session state and preferences from a login response.
 */
package com.AlriTec.register;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.db.Statistics_Time;
import com.AlriTec.util.EditTextShakeHelper;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.main.login.model.Log_message;
import com.MelneRel.five.main.login.model.RegisterSend;
import com.MelneRel.five.main.login.model.TongJi;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renrofen.LoginPresenter;
import com.view.LoginView;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description ：注册
 */
public class RegistActivity extends BaseActivity_v2 implements LoginView {
    /**
     * Set to this in initWidget and used by the timers and the shake helper, which run after
     * setup.
     */
    Context context;
    LinearLayout btnTopLeft;
    TextView txtTitleRightName;
    TextView txtTitleName;
    TextView txtTopTitleCenterName;
    TextView code_send;
    TextView code_resendvoicePin;
    RelativeLayout rela_son;
    Button btn_send;
    RelativeLayout rela_bankcard;
    /**
     * Built with this activity as its LoginView, so the outcome of putMessage comes back through
     * MoveT or onFail.
     */
    LoginPresenter presenter;
    /**
     * Holds the latest resend countdown, replaced with a new 30-second timer each time mHandler
     * handles message 3.
     */
    MyCount myCount;
    EditText edit_registname;
    EditText edit_registphone;
    EditText edit_registpass;
    EditText edit_code;
    /**
     * Written by send_storedetail's failure callback just before it posts message 5, so the
     * handler can toast the server's message.
     */
    String ERROR;
    /**
     * These preference files are opened in init; within this class only login writes to them.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences share_name;
    SharedPreferences shareloginTimes;
    SharedPreferences sharedPreferences_passyes;
    SharedPreferences Register_SharePreferences;
    SharedPreferences FirstLogin;
    SharedPreferences share;
    SharedPreferences sharedPreferences_leftmenu;
    /**
     * Rebuilt by login as one map per rank item, each holding rankLv, Discount and rankName, and
     * then handed to shareIns.
     */
    List<Map<String, String>> mapList;

    /**
     * The layout must be set before init looks up views, and init must run before onclick because
     * onclick uses the fields init fills.
     */
    @Override
    public void initWidget() {
        setContentView(R.layout.regist_layout);
        context = this;
        presenter = new LoginPresenter(this);
        init();
        onclick();
    }

    @Override
    public void widgetClick(View v) {
        // The phone number is read once up front and shared by the code-request and register
        // branches.
        String number = edit_registphone.getText().toString();
        switch (v.getId()) {
            case R.id.code_send:        //发送验证码
                if (Util.isMobileNum(number)) {
                    // The second argument becomes the method query parameter, so the voice button
                    // below differs only by sending "resendvoicePin".
                    getCode(number, "getregcode");
                } else {
                    MyToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            case R.id.btn_send: //注册
                String pass = edit_registpass.getText().toString();
                String storeName = edit_registname.getText().toString();
                String code = edit_code.getText().toString();
                // Checks run in order and only the first failure is shown. Example: a valid phone
                // with password "12345" toasts the six-character message and sends nothing. The
                // code must be exactly 6 characters long.
                if (!Util.isMobileNum(number)) {
                    MyToastUtils.showShort("手机号码输入错误");
                } else if (pass == null || pass.length() < 6) {
                    MyToastUtils.showShort("登录密码不能小于6位");
                } else if (storeName == null || storeName.length() < 1) {
                    MyToastUtils.showShort("店铺名称不能为空");
                } else if (code == null || code.length() != 6) {
                    MyToastUtils.showShort("验证码输入错误");
                } else {
                    // The loading dialog shown here stays up through verification and registration
                    // and is dismissed when mHandler handles message 1, 2, 4 or 5.
                    DialogUtils.showLoading();
                    sendCode_message(number, code);
                }
                break;
            case R.id.code_resendvoicePin:      //语音验证码
                if (Util.isMobileNum(number)) {
                    getCode(number, "resendvoicePin");
                } else {
                    MyToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            // The top-left button does the same as the hardware back key in onKeyDown: open
            // LoginActivity, finish, and play the zoom animation.
            case R.id.btnTopLeft:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            default:
                break;
        }
    }

    /**
     * Created without a Looper argument during construction, so it is bound to the main thread;
     * the network callbacks post here so that view updates run on that thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0: // 注册继续请求
                    // Reads the phone and password from the fields again when the message arrives,
                    // not the values checked in widgetClick.
                    send_storedetail(edit_registphone.getText().toString(),
                            edit_registpass.getText().toString());
                    break;
                case 1: // 已经注册手机号码
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("该手机号已经被注册");
                    break;
                case 2: // 验证不通过
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("验证码验证失败请重试");
                    break;
                case 3: // 重新发送验证码
                    // 30000 ms with a 1000 ms interval makes onTick fire about once a second, so
                    // the label counts down from about 29 until onFinish re-enables the button.
                    myCount = new MyCount(30000, 1000);
                    myCount.start();
                    break;
                case 4: //注册成功
                    DialogUtils.dismissLoading();
                    rela_bankcard.setVisibility(View.VISIBLE);
                    // The overlay stays visible for the 2000 ms of Count before it is hidden and
                    // login starts.
                    Count count = new Count(2000, 1000);
                    count.start();
                    break;
                case 5: //注册失败
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(ERROR);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void onclick() {
        btnTopLeft.setOnClickListener(this);
        code_send.setOnClickListener(this);
        code_resendvoicePin.setOnClickListener(this);
        btn_send.setOnClickListener(this);
    }

    /**
     * Only the end of the delay matters; onTick is left empty.
     */
    class Count extends CountDownTimer {

        public Count(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            rela_bankcard.setVisibility(View.GONE);
            DialogUtils.showLoading();
            // The password is URL-encoded before it goes to the presenter. Example: "ab c&d"
            // becomes "ab+c%26d".
            String login_pass = RegistActivity.toURLEncoded(edit_registpass.getText().toString());
            // The third argument is an empty string and the last is the device's Android ID,
            // matching the deviceId sent by login.
            presenter.putMessage(context, edit_registphone.getText().toString(), login_pass, "",
                    DeviceUtils.getAndroidID());
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private void init() {
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        code_send = (TextView) findViewById(R.id.code_send);
        code_resendvoicePin = (TextView) findViewById(R.id.code_resendvoicePin);
        rela_son = (RelativeLayout) findViewById(R.id.rela_son);
        edit_registname = (EditText) findViewById(R.id.edit_registname);
        edit_registpass = (EditText) findViewById(R.id.edit_registpass);
        edit_registphone = (EditText) findViewById(R.id.edit_registphone);
        edit_code = (EditText) findViewById(R.id.edit_code);
        btn_send = (Button) findViewById(R.id.btn_send);
        rela_bankcard = (RelativeLayout) findViewById(R.id.rela_bankcard);
        // An alpha of 150 out of 255 makes the overlay's background partly see-through.
        rela_bankcard.getBackground().setAlpha(150);
        txtTitleRightName.setVisibility(View.GONE);
        // Only the phone field is watched; the other inputs are checked only when the register
        // button is pressed.
        edit_registphone.addTextChangedListener(new InputListener());
        txtTopTitleCenterName.setText("注册");
        txtTitleName.setText("返回");
        // Each preference file is opened by name here; login later writes keys such as ACCNAME,
        // Store_name, LoginTimes, ZHANG and MIMA into them.
        sharedPreferences = getSharedPreferences("ACCNAME", Context.MODE_PRIVATE);    //店铺标识
        share_name = getSharedPreferences("Store_name", Context.MODE_PRIVATE);//登录账户名称保存
        shareloginTimes = getSharedPreferences("LoginTimes", Context.MODE_PRIVATE);//第一次登陆标识
        sharedPreferences_passyes = getSharedPreferences("PASS_YES", Context.MODE_PRIVATE);//密码保存
        Register_SharePreferences = getSharedPreferences("LoginActivity", Context.MODE_PRIVATE);
        FirstLogin = getSharedPreferences("FirstLogin", Context.MODE_PRIVATE);
        share = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        sharedPreferences_leftmenu = getSharedPreferences("menu", Context.MODE_PRIVATE);
    }

    /**
     * Debounces phone-number checks. Each text change removes any pending runnable and reposts it
     * 10 ms later, so a burst of changes runs the check once.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (edit_registphone.getText().toString() != null //非空验证
                        ) {
                    // Validation runs only at exactly 11 characters; shorter or longer input is
                    // reset to black. Example: when the 11th digit of an invalid number is typed,
                    // the field shakes, turns orange (255,106,60) and a toast appears.
                    if (edit_registphone.getText().toString().length() == 11) {
                        if (!Util.isMobileNum(edit_registphone.getText().toString())) {
                            new EditTextShakeHelper(context).shake(edit_registphone);
                            edit_registphone.setTextColor(Color.rgb(255, 106, 60));
                            MyToastUtils.showShort("手机号码输入错误，请重新输入");
                        } else {
                            edit_registphone.setTextColor(Color.rgb(0, 0, 0));
                        }
                    } else {
                        edit_registphone.setTextColor(Color.rgb(0, 0, 0));
                    }
                }
            }
        };
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the clickable send label, its white text and normal background once the
            // countdown ends.
            code_send.setText("点击发送验证码");
            rela_son.setVisibility(View.VISIBLE);
            code_send.setClickable(true);
            code_send.setTextColor(Color.rgb(255, 255, 255));
            code_send.setBackgroundResource(R.drawable.updatapssword);
        }

        /**
         * The remaining time uses integer division. Example: 29400 ms left shows "29秒后重新发送". The
         * button is set unclickable on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // 秒后重新获取
            code_send.setText(millisUntilFinished / 1000 + "秒后重新发送");
            code_send.setClickable(false);
            code_send.setBackgroundResource(R.drawable.background);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone_number, String keys) {
        // The same endpoint serves the code request, code verification and registration, chosen by
        // the method query.
        String url = SessionUrl._HOST_ + "/api/reg?";
        new Session(url, SessionMethod.Get)
                .addQuery("method", keys)
                .addQuery("phone", phone_number)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        // Dismisses any loading dialog before the result is handled.
                        DialogUtils.dismissLoading();
                        if (session.isSuccess) {
                            mHandler.sendEmptyMessage(3);
                        } else {
                            // Only a failure where both Status and Code are "-1" is reported, as
                            // an already-registered phone (message 1). Other failures post
                            // nothing, so no countdown starts and the send button stays usable.
                            if(session.getError().Status.equals("-1")
                                    && session.getError().getCode().equals("-1")) {
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                });
    }

    /**
     * 验证码提交
     */
    private void sendCode_message(String phone_number, String code) {
        // Sends the phone and the typed code as regcode with method "verifycode"; success posts 0
        // to go on to registration, failure posts 2.
        String url = SessionUrl._HOST_ + "/api/reg?";
        new Session(url, SessionMethod.Get)
                .addQuery("method", "verifycode")
                .addQuery("phone", phone_number)
                .addQuery("regcode", code)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        if(session.isSuccess) {
                            mHandler.sendEmptyMessage(0);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * 注册用户提交信息
     */
    private void send_storedetail(String phone_number, String code) {
        // The second parameter carries the password, because mHandler's case 0 passes
        // edit_registpass. The store name is read from its field at send time, the real name is
        // left empty, and the source is AppConfig.MARKER_NAME.
        RegisterSend register = new RegisterSend();
        register.setPassWord(code);
        register.setPhoneNum(phone_number);
        register.setRealName("");
        register.setStoreName(edit_registname.getText().toString());
        register.setFromName(AppConfig.MARKER_NAME);

        String url = SessionUrl._HOST_ + "/api/reg?method=";
        // Posts the RegisterSend object as the request body; the method query is left empty in the
        // URL.
        new Session(url, SessionMethod.Post)
                .setContent(register)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        if (session.isSuccess) {
                            mHandler.sendEmptyMessage(4);
                        } else {
                            // ERROR is assigned before the message is sent, so the handler reads
                            // the new text.
                            ERROR=session.getError().getMessage();
                            mHandler.sendEmptyMessage(5);
                        }
                    }
                });
    }
    /**
     * URL 解码
     */
    public static String toURLDecoded(String paramString) {
        // Null or empty input returns "", and so does any decoding exception, because str keeps
        // its initial value. Example: "ab+c%26d" decodes to "ab c&d".
        String str = "";
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            str = paramString = URLDecoder.decode(new String(paramString
                    .getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception localException) {
        }
        return str;
    }

    /**
     * URL 转码
     */
    public static String toURLEncoded(String paramString) {
        // Mirrors toURLDecoded: null, empty or failing input returns "". Example: "a b" becomes
        // "a+b".
        String str = "";
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            str = paramString = URLEncoder.encode(new String(paramString
                    .getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception localException) {
        }
        return str;
    }

    /**
     * 跳入主界面
     */
    @Override
    public void MoveT(JSONObject jsonObject) {
        // Called by LoginPresenter after the post-registration login succeeds. It opens
        // MainActivity with the boolean extra "regist" set to true and closes this screen.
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
     * 登录
     */
    public void login(final String name, final String pass) {
        // Sends the user name, password, an empty VerifyCode and the Android ID as form fields,
        // after EncryptLib.setHeader has added its headers to the client.
        RequestParams params = new RequestParams();
        params.put("UserName", name);
        params.put("UserPwd", pass);
        params.put("VerifyCode", "");
        params.put("deviceId", DeviceUtils.getAndroidID());
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        String url = SessionUrl._HOST_ + "/api/";
        client.post(url + "login", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject dataJson = new JSONObject(s);
                    // Nothing further happens unless both Status and ErrCode are 0. A required key
                    // missing later throws JSONException, which is only printed, so the fields
                    // written before that point stay set.
                    if (dataJson.getInt("Status") == 0 && dataJson.getInt("ErrCode") == 0) {
                        // Switches URLAPI to a fixed base before any session state is stored.
                        URLAPI.urlapi().setURLAPI("http://api.vendor.example/api/");
                        shareIns.into();
                        shareIns.nsPack.loginStatus = true;
                        JSONObject innerData = dataJson.getJSONObject("Data");
                        String uToken = innerData.getString("Token");
                        String uID = innerData.getString("LgUserId");
                        String LgUserName = innerData.getString("LgUserName");
                        String accID = innerData.getString("AccId");
                        String accName = innerData.getString("AccName");
                        int LogTimes = innerData.getInt("LoginTimes");
                        String LgUserRole = innerData.getString("LgUserRole");
                        String ConfigVersionDesc = innerData.getString("ConfigVersionDesc");
                        // Optional flags are read only when present; required keys use getString
                        // or getInt directly and abort on absence.
                        if (innerData.has("IsShowStoreTimeIntegral")) {
                            int IsShowStoreTimeIntegral = innerData.getInt("IsShowStoreTimeIntegral");
                            shareIns.into().setIsShowStoreTimeIntegral(IsShowStoreTimeIntegral);
                        }
                        if (innerData.has("IsSpecialForNewVersion")) {
                            shareIns.into().setIsShowUserIntegral(innerData.getString("IsSpecialForNewVersion"));
                        }
                        String ConfigVersion = innerData.getString("ConfigVersion");
                        if (innerData.has("IsShowNewAccountAdvanceCoupon"))
                            shareIns.into().setShowNewAccountAdvanceCoupon(innerData.getBoolean("IsShowNewAccountAdvanceCoupon"));
                        shareIns.into().setConfigVersion(ConfigVersion);
                        int LgUserPower = innerData.getInt("LgUserPower");
                        // Each nsPack field is assigned after calling shareIns.into(), so the
                        // session token, ids and account name all land in that shared package.
                        shareIns.into();
                        shareIns.nsPack.loginStatus = true;
                        shareIns.into();
                        shareIns.nsPack.uToken = uToken;
                        shareIns.into();
                        shareIns.nsPack.uID = uID;
                        shareIns.into();
                        shareIns.nsPack.LgUserName = LgUserName;
                        shareIns.into();
                        shareIns.nsPack.accID = accID;
                        shareIns.into();
                        shareIns.nsPack.accName = accName;
                        shareIns.into().setLogTimes(LogTimes);
                        shareIns.into().setLgUserRole(LgUserRole);
                        shareIns.into().setConfigVersionDesc(ConfigVersionDesc);
                        shareIns.into().setLgAccount(name);
                        shareIns.into().setLgUserPower(LgUserPower);
                        // The left-menu file receives the account name, the phone or user name,
                        // and the config version description, each in its own commit.
                        sharedPreferences_leftmenu.edit().putString("name", innerData.getString("AccName")).commit();
                        sharedPreferences_leftmenu.edit().putString("phone", name).commit();
                        sharedPreferences_leftmenu.edit().putString("version", innerData.getString("ConfigVersionDesc")).commit();
                        // The VMId is the time as HHmmss followed by a random number from 0 to 999
                        // with no padding. Example: 14:03:07 with 42 gives "14030742".
                        TongJi.tongJi().setVMId(new SimpleDateFormat("HHmmss").format(new Date(System.currentTimeMillis())) + String.valueOf((int) (Math.random() * 1000)));
                        sharedPreferences.edit().putString("ACCNAME", innerData.getString("AccName")).commit();
                        share_name.edit().putString("Store_name", name).commit();
                        // A LoginTimes of 0 from the server stores "1" under LoginTimes in the
                        // login-times file.
                        if (innerData.getInt("LoginTimes") == 0) {
                            shareloginTimes.edit().putString("LoginTimes", "1").commit();
                        }
                        // The demo account's credentials are not saved; for others the password is
                        // stored URL-decoded, which reverses the encoding used by Count.onFinish.
                        if (!name.equals("demo")) {
                            share.edit().putString("ZHANG", name).commit();
                            share.edit().putString("MIMA", toURLDecoded(pass)).commit();
                        }
                        Date date = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = formatter.format(date);
                        // Records the login time in "yyyy-MM-dd HH:mm:ss" form as the start time
                        // for Statistics_Time.
                        Statistics_Time.Statistics_Time().setStart_Time(time);
                        mapList = new ArrayList<Map<String, String>>();
                        // RankItems is an object keyed by arbitrary names; each entry's object
                        // supplies the fields copied into one map of mapList.
                        JSONObject jsonObject = innerData.getJSONObject("UserRankCfg");
                        JSONObject jsonObject1 = jsonObject.getJSONObject("RankItems");
                        if (jsonObject1 != null && !jsonObject1.equals("null")) {
                            int count = jsonObject1.length();
                            Iterator<?> it = jsonObject1.keys();
                            while (it.hasNext()) {
                                String itKey = it.next().toString();
                                Map<String, String> hashObj = new HashMap<String, String>();
                                JSONObject objItem = jsonObject1.getJSONObject(itKey);
                                String rankLv = objItem.getString("rankLv");
                                String Discount = objItem.getString("Discount");
                                String rankName = objItem.getString("rankName");
                                int integralLow = objItem.getInt("integralLow");
                                int integralHigh = objItem.getInt("integralHigh");
                                hashObj.put("rankLv", rankLv);
                                hashObj.put("Discount", Discount);
                                hashObj.put("rankName", rankName);
                                mapList.add(hashObj);
                            }
                        }
                        shareIns.into().setRankSources(mapList);
                        // Copies a saved "register" name into Log_message when the key exists.
                        if (Register_SharePreferences.contains("register")) {
                            Log_message.log().setDLname(Register_SharePreferences.getString("register", ""));
                        }
                        // Both branches open MainActivity and finish; the only difference is that
                        // the "first" flag is written when it is missing.
                        if (FirstLogin.contains("first")) {//有缓存
                            Intent intent = new Intent();
                            intent.setClass(RegistActivity.this, MainActivity.class);
                            context.startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(RegistActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            FirstLogin.edit().putBoolean("first", true).commit();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts (repeat count 0), so holding back does not launch
        // LoginActivity more than once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }
}
