/*
 * Staff settings screen. It sets the header title, hides the right-hand header text, and routes
 * clicks: the top-left button closes the screen and the job row opens StaffJobActivity. Views are
 * bound before bindData, which writes to them.
 */
package com.MelneRel.ui.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.AlriTec.util.Util;

/**
 * 員工管理 -> 設置界面
 */

public class StaffSettingActivity extends BaseActivity {

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_set);
        Util.setWindowStatusBarColor(StaffSettingActivity.this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("员工设置");
        // The shared header layout has a right-hand text that this screen does not use, so it is
        // removed from layout.
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.rlStaffSetJob, R.id.rlStaffSetMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlStaffSetJob://職位
                // Opens the job list via the base class helper; this screen stays on the back
                // stack underneath.
                intent2Activity(StaffJobActivity.class);
                break;
        }
    }
}
