/*
 * Unlocks the app with a drawn gesture pattern. init binds LocusPassWordView and compares each
 * completed pattern with the one stored under "PASSWORD" in the PASSWORD preferences. On a match,
 * the launch extra "flag" decides what happens: the screen either logs in again through
 * LoginPresenter with the saved account and password, or simply closes. A successful login then
 * reaches MoveT, which opens MainActivity. Too many wrong patterns, the forgot link and the return
 * link all clear the saved password and the PASS_YES flag, then open LoginActivity.
 */
package com.MelneRel.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.login.mvp.LoginPresenter;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.lock.LocusPassWordView;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 手势密码登陆
 *
 */
public class LockPassLoginActivity extends BaseActivity_v2 implements View.OnClickListener, LoginView {
    private LocusPassWordView lpwv;
    private TextView lock_tet_forgetpassword;
    private TextView txt_one;
    private SharedPreferences settings;
    private SharedPreferences sharedPreferences_pass;
    SharedPreferences sharedPreferences_leftmenu;
    private SharedPreferences shar_pass;
    private SharedPreferences shar_name;
    private TextView return_first_pager;
    private TextView top_txt;
    /**
     * Counts wrong patterns. Nothing resets it, so the count lasts for the life of this activity
     * instance.
     */
    int i = 0;
    Intent intentss;
    List<Map<String, String>> mapList;
    private Activity activity;
    private static Context ctx;
    ImageView image;
    private TextView top_txt_phone_number;
    LoginPresenter loginPresenter;
    SharedPreferences share_name;
    String stringValue;
    @Override
    public void initWidget() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lockpasslogin);
        init();
    }

    private void init() {
        loginPresenter = new LoginPresenter(this);
        intentss = getIntent();
        settings = this.getSharedPreferences("PASS_YES", Context.MODE_PRIVATE);
        sharedPreferences_pass = getSharedPreferences("PASSWORD", Context.MODE_PRIVATE);
        shar_name = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        // shar_name and shar_pass open the same "ZHANG" file. The account is stored under the key
        // "ZHANG" and the password under "MIMA".
        shar_pass = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        sharedPreferences_leftmenu = getSharedPreferences("menu", Context.MODE_PRIVATE);
        return_first_pager = (TextView) findViewById(R.id.return_first_pager);
        lock_tet_forgetpassword = (TextView) findViewById(R.id.lock_tet_forgetpassword);
        return_first_pager.setOnClickListener(this);
        activity = this;
        ctx = this;
        new URLAPI().setAPI(1);
        top_txt_phone_number = (TextView) findViewById(R.id.top_txt_phone_number);
        txt_one = (TextView) findViewById(R.id.lock_tet_forgetpassword);
        top_txt = (TextView) findViewById(R.id.top_txt);
        image = (ImageView) findViewById(R.id.imageview);
        top_txt_phone_number.setVisibility(View.GONE);
        lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView_login);
        lock_tet_forgetpassword.setOnClickListener(this);
        lpwv.init();
        lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                // If no pattern was ever saved, the default is "", so any non-empty drawn pattern
                // fails and counts as a wrong attempt.
                if (sharedPreferences_pass.getString("PASSWORD", "").equals(mPassword)) {
                    // A "flag" of "0" means a full re-login. Any other value just closes this
                    // screen and returns to whatever launched it. The launching intent must carry
                    // this extra.
                    if (intentss.getStringExtra("flag").equals("0")) {
                        login_number();
                    } else {
                        finish();
                    }
                } else {
                    // Worked count: the first miss shows 4 remaining and sets i to 1, and the
                    // fourth miss shows 1 and sets i to 4. The fifth wrong pattern therefore
                    // reaches the else branch.
                    if (i < 4) {
                        lpwv.error();
                        MyToastUtils.showShort("密码错误，您可以再输入" + (4 - i) + "次");
                        lpwv.clearPassword();
                        i++;
                    } else {
                        MyToastUtils.showShort("密码输入错误");
                        // The saved password and the gesture flag are wiped before LoginActivity
                        // starts. commit writes synchronously, so both values are stored before
                        // the new screen opens.
                        shar_pass.edit().putString("MIMA", "").commit();
                        settings.edit().putBoolean("PASS_YES", false).commit();
                        Intent intent = new Intent();
                        intent.setClass(LockPassLoginActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes and consumes the event, without the repeat check or the zoom
        // animation used on the other screens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 手机登录
     */
    private void login_number() {
        TelephonyManager manager = null;
        String imei = null;
        try {
            // getDeviceId can throw, for example a SecurityException when the phone-state
            // permission is missing. The empty catch then leaves imei null, and the login still
            // goes ahead with a null device id.
            manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = manager.getDeviceId();
        } catch (Exception e) {

        }
        // The credentials come from the ZHANG preferences and default to empty strings when
        // nothing is saved. The result comes back to this activity as the LoginView.
        loginPresenter.putMessage(ctx, shar_name.getString("ZHANG", ""), shar_pass.getString("MIMA", ""), "", imei);



    }

    @Override
    public void widgetClick(View v) {
        // Both links do the same thing: they forget the saved password, turn off gesture login and
        // return to LoginActivity.
        if (v.getId() == R.id.return_first_pager) {
            settings.edit().putBoolean("PASS_YES", false).commit();
            shar_pass.edit().putString("MIMA", "").commit();
            Intent intent = new Intent();
            intent.setClass(LockPassLoginActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.lock_tet_forgetpassword) {
            settings.edit().putBoolean("PASS_YES", false).commit();
            shar_pass.edit().putString("MIMA", "").commit();
            Intent intent = new Intent();
            intent.setClass(LockPassLoginActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();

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
    public void MoveT(JSONObject listerror) {
        // The JSON argument is not read. Reaching this callback is enough to open MainActivity and
        // close the gesture screen.
        Intent intent = new Intent();
        intent.setClass(LockPassLoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(int F_code, String message) {

    }
}
