/*
 * Lets the user choose a manager or employee home mode and opens MainActivity with it. A tap saves
 * the role to shared preferences, reports it to the server and passes it as the home_mode extra.
 * openMainOrSelect skips this screen when a mode is already saved.
 */
package com.MelneRel.five.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;

public class RoleSelectActivity extends BaseActivity {

    @BindView(R.id.tvManagerRole)
    TextView tvManagerRole;
    @BindView(R.id.tvEmployeeRole)
    TextView tvEmployeeRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_role_select);
        ButterKnife.bind(this, this);
        setWindow();
    }

    @OnClick({R.id.tvManagerRole, R.id.tvEmployeeRole})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvManagerRole) {
            openMain("manager");
        } else if (view.getId() == R.id.tvEmployeeRole) {
            openMain("employee");
        }
    }

    /**
     * Incoming extras are copied first, so home_mode set afterwards always wins over any home_mode
     * they carry. The screen then finishes, so back does not return to it.
     */
    private void openMain(String role) {
        SharedPrefsUtils.setSelectedHomeMode(role);
        OkGoUtils.recordAccountUsedMode(this, role);
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("home_mode", role);
        startActivity(intent);
        finish();
    }

    public static void openMainOrSelect(Activity activity) {
        openMainOrSelect(activity, null);
    }

    /**
     * Here extras are added after home_mode, so a home_mode key in extras replaces the saved mode.
     * The caller is not finished, so callers such as RegisterActivity finish themselves.
     */
    public static void openMainOrSelect(Activity activity, Bundle extras) {
        Intent intent;
        if (SharedPrefsUtils.hasSelectedHomeMode()) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("home_mode", SharedPrefsUtils.getSelectedHomeMode());
        } else {
            intent = new Intent(activity, RoleSelectActivity.class);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
