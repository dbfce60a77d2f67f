/*
 * Sets a new login password for the staff member whose ID comes in the StaffId extra. On Save, the
 * new password is checked for length and against the confirmation field, and only then sent to the
 * server. The screen closes on success and stays open on failure so the user can retry.
 */
package com.MelneRel.ui.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.StringUtils;

public class StaffModifyPwdActivity extends BaseActivity {
  @BindView(R.id.etStaffModifyPwdNew)
  EditText etStaffModifyPwdNew;
  @BindView(R.id.etStaffModifyPwdRe)
  EditText etStaffModifyPwdRe;

  /**
   * -1 marks a missing StaffId extra.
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
      // finish() only schedules the close, so onCreate still goes on to bindData afterwards.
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

  private void doSavePwdModify() {
    String newPwd = etStaffModifyPwdNew.getText().toString();
    // Rejects blank input and anything shorter than six characters; for example "12345" fails on
    // length and six spaces fail the blank check, while "ab c12" passes.
    if (StringUtils.isTrimEmpty(newPwd) || newPwd.length() < 6) {
      MyToastUtils.showShort("登录密码不能小于6位");

    } else {
      String rePwd = etStaffModifyPwdRe.getText().toString();
      // An exact, case-sensitive comparison with no trimming, so a trailing space in either field
      // counts as a mismatch.
      if (!rePwd.equals(newPwd)) {
        MyToastUtils.showShort("两次密码输入不一致");

      } else {
        // Both passwords are sent; success shows a toast and closes the screen, while an error
        // state only shows a toast and leaves the fields as entered.
        OkGoApiUtils.staffModifyPwd(this, staffId, newPwd, rePwd, new ApiRespCallBack<ApiResp<Boolean>>(true) {
          @Override
          protected void onStatesSuccess(ApiResp<Boolean> result) {
            MyToastUtils.showShort("更新成功");
            finish();
          }

          @Override
          protected void onStatesError(ApiResp<Boolean> result) {
            MyToastUtils.showShort("更新失败");
          }
        });
      }
    }
  }

}
