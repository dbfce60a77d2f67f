/*
 * Lets the user set a new gesture password through the same two-pass flow as the setup screen,
 * then returns to SystemSetting instead of MainActivity. The first pattern is kept, and a snapshot
 * of it is shown. A matching second pattern goes to the pattern view's resetPassWord, and the
 * "PASS_YES" preference is set to true. Two mismatches are allowed before the round restarts. Back
 * at any point, even during the one-second delay after success, stores false and opens
 * SystemSetting.
 */
package com.AlriTec.LockPassword;

import android.app.Activity;
import com.AlriTec.lock.LocusPassWordView;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.MelneRel.app.SystemSetting;
import com.com.AlriTec.Dev.Helper.StringTools;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.client.HttpClient;

public class LockResetActivity extends Activity {
    private String tag = getClass().getName();
    private Activity activity;
    private static Context ctx;
    private LocusPassWordView lpwv;
    private TextView top_txt, top_txt_phone_number;
    private TextView txt_one;
    private String firstPassword;
    private SharedPreferences settings, Lock_yes_no, electronic, phonenum;
    private HttpClient httpClient;
    ImageView image;
    String stringValue;
    /**
     * Mismatches in the current round; 0 and 1 allow another try, and reaching 2 restarts the
     * round.
     */
    int wrongCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView or Android refuses the feature request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.lock);

        Intent intent = getIntent();
        stringValue = intent.getStringExtra("extra");
        settings = getSharedPreferences("PASS_YES", Context.MODE_PRIVATE);
        activity = this;
        ctx = this;
        txt_one = (TextView) findViewById(R.id.lock_tet_forgetpassword);
        top_txt = (TextView) findViewById(R.id.top_txt);
        image = (ImageView) findViewById(R.id.imageview);
        lpwv = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
        lpwv.init();
        lpwv.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {

                // Null on first entry and "" after a failed round, so either way the next pattern
                // counts as the first pass.
                if (StringTools.isEmpty(firstPassword)) {
                    top_txt.setText("请再输入一次");
                    // Captures the pattern before it is cleared, so the preview shows what was
                    // just drawn.
                    image.setImageBitmap(getBitmapFromView(lpwv));
                    MyToastUtils.showShort("请再次输入手势密码");
                    firstPassword = mPassword;
                    lpwv.clearPassword();
                } else {

                    if (firstPassword.equals(mPassword)) {
                        MobclickAgent.onEvent(getApplicationContext(), "lockpasssetting");
                        // Hands the confirmed pattern to the view for keeping; RESULT_OK only
                        // reaches a caller that used startActivityForResult.
                        lpwv.resetPassWord(firstPassword);

                        MyToastUtils.showShort("手势密码设置成功");

                        LockResetActivity.this.setResult(RESULT_OK);
                        lpwv.clearPassword();
                        settings.edit().putBoolean("PASS_YES", true).commit();
                        // Waits 1000 ms on the UI thread, so the success toast is visible before
                        // SystemSetting opens.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.setClass(LockResetActivity.this, SystemSetting.class);
                                startActivity(intent);
                                finish();

                            }
                        }, 1000);
                    } else {
                        if (wrongCount < 2) {
                            lpwv.error();
                            // With wrongCount 0 the message offers 2 more tries, and with 1 it
                            // offers 1; the count rises after the message is built.
                            MyToastUtils.showShort("两次密码不一致，您可以再输入" + (2 - wrongCount) + "次");
                            lpwv.clearPassword();
                            wrongCount++;
                        } else {
                            image.setImageBitmap(null);
                            lpwv.clearPassword();
                            // Emptying firstPassword makes the next completed pattern the first
                            // pass of a new round.
                            firstPassword = "";
                            MyToastUtils.showShort("请重新设置手势密码");
                            wrongCount = 0;
                        }
                    }
                }

            }
        });
    }

    /**
     * Renders the view into a bitmap of its current width and height; a view not yet laid out has
     * size 0, and Bitmap.createBitmap throws for that.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // There is no saved-state guard here, so Back pressed during the delay after success
            // still overwrites the flag with false.
            settings.edit().putBoolean("PASS_YES", false).commit();

            Intent intent = new Intent();

            intent.setClass(this, SystemSetting.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the agent can measure time on this screen.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
