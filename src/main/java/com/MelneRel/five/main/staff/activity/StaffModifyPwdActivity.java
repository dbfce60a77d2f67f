/*
 * Sets a new password for the staff member named by the "StaffId" int extra. The save button runs
 * doSavePwdModify, which checks both fields locally, sends the request, shows a toast and closes
 * on success. A failed request shows a toast and keeps the screen open for another try.
 */
package com.MelneRel.five.main.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.StringUtils;

public class StaffModifyPwdActivity extends BaseActivity {

    @BindView(R.id.etStaffModifyPwdNew)
    EditText etStaffModifyPwdNew;
    @BindView(R.id.etStaffModifyPwdRe)
    EditText etStaffModifyPwdRe;

    private int staffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_modify_pwd);

        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // -1 marks a missing extra. finish only schedules the close, so onCreate still goes on to
        // bindData.
        staffId = getData().getInt("StaffId", -1);
        if (staffId == -1) {
            finish();
        }
    }

    @OnClick({R.id.btnStaffModifyPwdSave, R.id.ivStaffModifyPwdBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStaffModifyPwdSave:
                doSavePwdModify();
                break;
            case R.id.ivStaffModifyPwdBack:
                finish();
                break;
        }
    }

    /**
     * Checks run in order: length first, then match. For example, "abc12" (5 characters) fails the
     * first check, while "abcdef" against "abcdeF" passes it but fails the second. An
     * all-whitespace entry is rejected, but spaces inside a longer entry are kept and counted, so
     * "  abc  " passes at length 7.
     */
    private void doSavePwdModify() {
        String newPwd = etStaffModifyPwdNew.getText().toString();
        if (StringUtils.isTrimEmpty(newPwd) || newPwd.length() < 6) {
            MyToastUtils.showShort(TranslationConfig.Loginpasswordcannotbeless());
            return;
        }
        String rePwd = etStaffModifyPwdRe.getText().toString();
        if (!rePwd.equals(newPwd)) {
            MyToastUtils.showShort(TranslationConfig.Thetwopasswordentriesdonotmatch());
            return;
        }

        // Both fields are sent even though they are equal by now. Only success closes the screen.
        OkGoUtils.staffModifyPwd(this, staffId, newPwd, rePwd, new ApiRespCallBack<ApiResp<Boolean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> resp) {
                MyToastUtils.showShort(TranslationConfig.Updatesuccessful());
                finish();
            }

            @Override
            protected void onStatesError(ApiResp<Boolean> resp) {
                MyToastUtils.showShort(TranslationConfig.Updatefailed());
            }
        });
    }

}
