/*
 * Shows the staff settings screen with a fixed title and a back button, and opens the job screen
 * from one row. onCreate binds views before bindData sets the title and hides the right-side
 * header text.
 */
package com.MelneRel.five.main.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.utils.Util;

public class StaffSettingActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_set);
        Util.setWindowStatusBarColor(this,R.color.title_color);

        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("员工设置");
        // The right header text is hidden because no handler here serves a right-side action.
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.rlStaffSetJob,R.id.rlStaff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlStaffSetJob:
                // intent2Activity, inherited from BaseActivity, is the navigation call used to
                // open StaffJobActivity.
                intent2Activity(StaffJobActivity.class);
                break;
        }
    }
}
