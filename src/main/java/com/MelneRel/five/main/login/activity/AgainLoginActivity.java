/*
 * Fills its tip text and button label in code rather than from the layout, and funnels both the
 * button and the Back key into one method, toLogin.
 */
package com.MelneRel.five.main.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.Util;

/**
 * Shown after the account password was changed: the saved password is gone, so the only way on
 * is to log in again with the new one. Back leads to the same place.
 */
public class AgainLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_again_login);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ((TextView) findViewById(R.id.tvAgainLoginTips)).setText("密码已修改，请重新登录");
        Button btnAgainLogin = findViewById(R.id.btnAgainLogin);
        btnAgainLogin.setText("重新登录");
        btnAgainLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
    }

    /**
     * Starts login as the root of a new task with CLEAR_TASK, removing every activity of the
     * current task, then finishes this one; without the flags earlier screens would stay reachable
     * through Back.
     */
    private void toLogin() {
        AllApplication.getInstance().exit();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 makes a held Back key trigger toLogin once, not on every auto-repeat;
        // returning true consumes the press so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            toLogin();
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }
}
