/*
 * Sets a new login password for the staff member whose id arrives as the "StaffId" extra. onCreate
 * reads that id, and a click on save runs doSavePwdModify. That method checks the two inputs
 * locally before calling the server. On success the screen closes; on failure it stays open so the
 * user can retry.
 */
package com.MelneRel.five.ui.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.StringUtils;

/*
* 员工修改密码
*/
public class StaffModifyPwdActivity extends BaseActivity {
    @BindView(R.id.etStaffModifyPwdNew)
    EditText etStaffModifyPwdNew;
    @BindView(R.id.etStaffModifyPwdRe)
    EditText etStaffModifyPwdRe;

    /**
     * Filled from the launch data; -1 means no id was passed.
     */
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
        staffId = getData().getInt("StaffId", -1);
        if (staffId == -1) {
            // finish() only schedules the close, so onCreate still goes on to call bindData after
            // this.
            finish();
        }
    }

    @OnClick({R.id.ivStaffModifyPwdBack, R.id.btnStaffModifyPwdSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivStaffModifyPwdBack:
                finish();
                break;
            case R.id.btnStaffModifyPwdSave:
                doSavePwdModify();
                break;
        }
    }

    /*
    * 执行保存密码修改
    * */
    private void doSavePwdModify() {
        String pwdNew = etStaffModifyPwdNew.getText().toString();
        // isTrimEmpty rejects input made only of spaces, but the length check counts the raw
        // characters. For example "12345" is rejected, while "123456" or "  abcd" (six characters
        // with two leading spaces) passes.
        if (StringUtils.isTrimEmpty(pwdNew) || pwdNew.length() < 6) {
            MyToastUtils.showShort("登录密码不能小于6位");
            return;
        }
        String pwdRe = etStaffModifyPwdRe.getText().toString();
        // The comparison is exact with no trimming, so a trailing space in one field alone counts
        // as a mismatch.
        if (!pwdRe.equals(pwdNew)) {
            MyToastUtils.showShort("两次密码输入不一致");
            return;
        }
        // Both inputs are sent even though they are already known to be equal; staffId comes from
        // the launch data.
        OkGoApiUtils.staffModifyPwd(StaffModifyPwdActivity.this, staffId, pwdNew, pwdRe, new ApiRespCallBack<ApiResp<Boolean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> bool) {
                MyToastUtils.showShort("更新成功");
                finish();
            }

            @Override
            protected void onStatesError(ApiResp<Boolean> bool) {
                MyToastUtils.showShort("更新失败");
            }
        });
    }
}
