/*
 * Registration screen that collects a shop name, phone number, password and recommend code,
 * validates the first three locally, then asks the web API to send a registration code to the
 * phone. onViewClicked runs the checks and calls getCode. Its network callback posts a result code
 * to mHandler, which dismisses the loading dialog and then shows an error, reports the number as
 * taken, or forwards the entered values to CheckCodeActivity. The handler reads the values
 * captured at click time. InputListener debounces typing to toggle the clear button and hide error
 * hints.
 */
package com.AlriTec.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.umeng.analytics.MobclickAgent;

/**
 *
 * 注册界面
 */
public class ChangeRegistActivity extends BaseActivity_v2 {


    /**
     * Captured from the inputs when the send button is clicked, then read by mHandler case 2 to
     * fill the CheckCodeActivity extras; RecommandCode is forwarded without any check.
     */
    String phone,pass,RecommandCode;
    Context context;

    /**
     * Set by the network callback just before it posts message 0, so the toast in case 0 shows the
     * server's error text.
     */
    String messageCode;
    String name;


    /**
     * Tracks whether the password is currently shown, matching the open/closed eye icon; starts
     * hidden.
     */
    private boolean ischeck=false;
    @BindView(R.id.edit_registname)
    EditText edit_registname;
    @BindView(R.id.cancle_admins)
    ImageView cancle_admins;

    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.eye_admins)
    ImageView eye_admins;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.btn_sendcode)
    Button btn_sendcode ;
    @BindView(R.id.tvPass)
    TextView tvPass ;
    @BindView(R.id.Tvreturn)
    ImageView Tvreturn;
    @BindView(R.id.editRecommandCode)
    EditText editRecommandCode;

    @BindView(R.id.agreement_txt)
    TextView agreement_txt;

    @Override
    public void initWidget() {
        // The layout must be set before ButterKnife.bind so the annotated views exist; init then
        // depends on those bound views.
        setContentView(R.layout.changeregist_activity);
        context=this;
        Util.setWindowStatusBarColor(this,R.color.top_color);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.cancle_admins, R.id.eye_admins, R.id.btn_sendcode, R.id.Tvreturn, R.id.agreement_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_admins:
                edit_registname.setText("");
                break;
            case R.id.Tvreturn:
                Intent it5 =new Intent();
                it5.setClass(getApplicationContext(),LoginActivity.class);
                startActivity(it5);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

                break;
            // Each tap flips ischeck and swaps both the input type of edit_pass and the eye icon,
            // so the icon and the field state change together.
            case R.id.eye_admins:
                if(!ischeck)
                {
                    edit_pass.setInputType(0x90);
                    eye_admins.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.i_open));
                    ischeck=true;
                }
                else
                {
                    edit_pass.setInputType(0x81);
                    ischeck=false;
                    eye_admins.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.i_close));
                }
                break;
            // Checks run in a fixed order and stop at the first failure: empty name, all-digit
            // name, invalid phone, password under 6 characters. For example, name "12345" shows
            // the numeric-name error and never reaches the phone check.
            case R.id.btn_sendcode:
                phone = edit_registname.getText().toString();
                pass = edit_pass.getText().toString();
                name = edit_name.getText().toString();

                RecommandCode=editRecommandCode.getText().toString();
                if (EmptyUtils.isEmpty(name)) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText("* 店铺名称不能为空");
                    break;
                }else {
                    if (DateUtils.isNumeric(name)){
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText("* 店铺名称不能为纯数字");
                        break;
                    }else {
                        tvName.setVisibility(View.GONE);
                    }
                }
                if (!Util.isMobileNum(phone)) {
                    tvPhone.setVisibility(View.VISIBLE);
                    MyToastUtils.showShort("请输入正确的手机号");
                    break;
                }
                else {

                    if (pass.length()<6){
                        tvPass.setVisibility(View.VISIBLE);
                        MyToastUtils.showShort("密码长度不能小于6位");
                        break;
                    }

                    // The button is disabled only after all checks pass, and each mHandler result
                    // re-enables it, so only one code request is pending at a time.
                    MobclickAgent.onEvent(getApplicationContext(), "send_codeNew");
                    getCode(phone,"getregcode");
                    btn_sendcode.setEnabled(false);
                    tvPass.setVisibility(View.GONE);
                    break;
                }
            case R.id.agreement_txt:
                Intent it51 =new Intent();
                it51.setClass(getApplicationContext(),AgreementActivity.class);
                startActivity(it51);
                break;
            default:
                break;
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Created as a field, so it is bound to the thread that constructs the activity, which is the
     * main thread. This lets the callback in getCode hand UI work back to that thread. Message
     * codes: 0 means a generic error, 1 means the number is already registered, 2 means the code
     * was sent.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort(messageCode);
                    btn_sendcode.setEnabled(true);
                    break;
                }
                case 2:
                    DialogUtils.dismissLoading();
                    // Passes the same keys that init reads back ("phone", "pass", "name") plus the
                    // recommend code, and finishes this screen.
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), CheckCodeActivity.class);
                    intent.putExtra("pass", pass);
                    intent.putExtra("phone", phone);
                    intent.putExtra("name", name);
                    intent.putExtra("editRecommandCode",RecommandCode);
                    startActivity(intent);
                    finish();
                    btn_sendcode.setEnabled(true);
                    break;
                case 1:{
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("该手机号已经被注册");
                    btn_sendcode.setEnabled(true);

                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Each field gets its own InputListener, so each has its own handler and pending runnable.
     * Typing in one field does not cancel the other's check.
     */
    private void init() {
        edit_registname.addTextChangedListener(new InputListener());
        edit_pass.addTextChangedListener(new InputListener());

        Intent intent = getIntent();
        // When the screen is started with a "phone" extra, the phone, password and name fields are
        // pre-filled from the same extras that case 2 sends.
        if (intent.hasExtra("phone")) {
            edit_registname.setText(intent.getStringExtra("phone"));
            edit_pass.setText(intent.getStringExtra("pass"));
            edit_name.setText(intent.getStringExtra("name"));
        }
    }



    /**
     * 获取验证码
     */

    private void getCode(String phone_number, String keys) {
        DialogUtils.showLoading();
        // Only the phone number goes into the query string; the keys argument is not used to build
        // the request.
        String method = AppConfig.BasePath.webapi_host+"v1/mobile/adapter/getregcode?phone=" + phone_number;
        Session session = new Session(method, SessionMethod.Get);
        session.send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                // A result with Status "-1" and code "-1" together is treated as "already
                // registered". Any other failure shows the server message via messageCode.
                if (session.isSuccess) {
                    mHandler.sendEmptyMessage(2);
                } else if (session.getError().Status.equals("-1") && session.getError().getCode().equals("-1")) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    messageCode = session.getError().getMessage();
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0), which opens the login screen
        // with the same zoom transition as the return button. The super call still runs
        // afterwards.
        if(keyCode== KeyEvent.KEYCODE_BACK&& event.getRepeatCount()==0){
            Intent it5 =new Intent();
            it5.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(it5);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    class InputListener implements TextWatcher {
        Handler handler = new Handler();
        /**
         * Re-reads both fields on every run, whichever field changed. The clear button is shown
         * only for a non-empty valid mobile number. The password hint is hidden only when the
         * password has at least 6 characters and the clear button is visible.
         */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (EmptyUtils.isEmpty(edit_registname.getText().toString()) || !Util.isMobileNum(edit_registname.getText().toString())) {
                    cancle_admins.setVisibility(View.GONE);

                } else {
                    tvName.setVisibility(View.GONE);
                    cancle_admins.setVisibility(View.VISIBLE);
                }
                if (EmptyUtils.isNotEmpty(edit_pass.getText().toString()) && edit_pass.getText().toString().length()>=6 && cancle_admins.getVisibility()==View.VISIBLE) {
                    tvPass.setVisibility(View.GONE);
                }
            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //用延时去刷新
            handler.removeCallbacks(runnable);
            // Removing the pending runnable before posting a new one means a burst of keystrokes
            // leads to a single check 100 ms after the last change.
            handler.postDelayed(runnable, 100);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

}
