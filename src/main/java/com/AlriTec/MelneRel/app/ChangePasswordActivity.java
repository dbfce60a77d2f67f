/*
 * Shows the password settings screen: a row that opens UpdataPasswordActivity and a checkbox whose
 * state is kept as a boolean in private shared preferences. onCreate reads the stored flag into
 * the checkbox before attaching its listener. Checking the box then stores true and hands over to
 * LockResetActivity, while unchecking only stores false. The back key and the top-left row both
 * start SystemSetting and finish this screen, and onResume/onPause report the page to the
 * analytics agent.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.lock.LockResetActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.umeng.analytics.MobclickAgent;

public class ChangePasswordActivity extends Activity implements View.OnClickListener {
    LinearLayout btnTopLeft;
    private TextView txtTitleName, txtTopTitleCenterName;
    private TextView txtTitleRightName;
    ListView list_view_intelligent;
    RelativeLayout change_password;
    CheckBox cbxSave_changepassword;
    Context context;
    /**
     * Opened once in onCreate, read to set the initial checkbox state and written by the checkbox
     * listener.
     */
    private SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.top_color);
        setContentView(R.layout.change_password);
        AllApplication.getInstance().addActivity2(this);
        // The file and the key are both named "PASS_YES", and the key
        // reads as false until something writes it.
        settings = getSharedPreferences("PASS_YES", Context.MODE_PRIVATE);
        list_view_intelligent = (ListView) findViewById(R.id.list_view_intelligent);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("密码");
        txtTitleName.setText("返回");
        change_password = (RelativeLayout) findViewById(R.id.change_password);
        cbxSave_changepassword = (CheckBox) findViewById(R.id.cbxSave_changepassword);
        change_password.setOnClickListener(this);
        // The box is set before the listener is attached at the next step, so restoring a stored
        // true does not fire the listener and relaunch LockResetActivity.
        if (settings.getBoolean("PASS_YES", false) == true) {

            cbxSave_changepassword.setChecked(true);
        } else {

            cbxSave_changepassword.setChecked(false);
        }
        cbxSave_changepassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton boxview, boolean arg1) {
                // Reads the box itself rather than arg1; both hold the new state here.
                if (!cbxSave_changepassword.isChecked()) {
                    // commit writes synchronously, so the flag is on disk before any later read.
                    settings.edit().putBoolean("PASS_YES", false).commit();
                } else {
                    // true is stored before LockResetActivity starts and this screen finishes, so
                    // the flag is already set whatever that screen does next.
                    settings.edit().putBoolean("PASS_YES", true).commit();
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(),
                            LockResetActivity.class);
                    startActivity(intent);
                    ChangePasswordActivity.this.finish();
                }
            }

        });
        // Starts a new SystemSetting instead of just finishing, with the same zoom transition the
        // back key uses.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), SystemSetting.class);
                startActivity(intent);
                ChangePasswordActivity.this.finish();
                ChangePasswordActivity.this.overridePendingTransition(R.anim.zoomin,
                        R.anim.zoomout);

            }

        });
    }

    @Override
    public void onClick(View arg0) {
        // Only change_password is registered with this listener, so other ids are ignored.
        int i = arg0.getId();
        if (i == R.id.change_password) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), UpdataPasswordActivity.class);
            startActivity(intent);
            ChangePasswordActivity.this.finish();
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

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key act only once; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SystemSetting.class);
            startActivity(intent);
            ChangePasswordActivity.this.finish();
            ChangePasswordActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
