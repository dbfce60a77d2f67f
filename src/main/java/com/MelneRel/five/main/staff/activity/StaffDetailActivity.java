/*
 * Shows one staff member's details passed in at launch, and lets the user change that member's
 * name, job or password, open their permissions, or delete them. onCreate binds the layout,
 * applies translated labels, reads the StaffBean item and fills in the fields. When the item's
 * grade marks an administrator, the permission row and the delete button are hidden and the
 * matching click cases return early. Name and job edits go out to other screens with request codes
 * 101 and 102 and come back through onActivityResult, which updates the label and then sends the
 * change to the server. A password change first passes a server check and, if needed, a
 * verification-code popup.
 */
package com.MelneRel.five.main.staff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.model.PwdCheckBean;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.MelneRel.five.main.staff.widget.VerifyCodePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

/**
 * 员工详情
 * act_staff_detail
 */
public class StaffDetailActivity extends BaseActivity {
    @BindView(R.id.tvStaffDetailName)
    TextView tvStaffDetailName;
    @BindView(R.id.tvStaffDetailAccount)
    TextView tvStaffDetailAccount;
    @BindView(R.id.tvStaffDetailJob)
    TextView tvStaffDetailJob;
    @BindView(R.id.tvStaffDetailCreateDate)
    TextView tvStaffDetailCreateDate;
    @BindView(R.id.tvStaffDetailLastDate)
    TextView tvStaffDetailLastDate;
    @BindView(R.id.tvStaffDetailPrem)
    TextView tvStaffDetailPrem;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.llStaffDetailPrem)
    LinearLayout llStaffDetailPrem;
    @BindView(R.id.btnStaffDetailModifyPwd)
    Button btnStaffDetailModifyPwd;
    @BindView(R.id.btnStaffDetailDelete)
    Button btnStaffDetailDelete;
    @BindView(R.id.tv_staff_detail_name)TextView tv_staff_detail_name;
    @BindView(R.id.tv_staff_detail_account)TextView tv_staff_detail_account;
    @BindView(R.id.tv_staff_detail_Zhiwei)TextView tv_staff_detail_Zhiwei;
    @BindView(R.id.tv_staff_detail_createtime)TextView tv_staff_detail_createtime;
    @BindView(R.id.tv_staff_detail_endlogintime)TextView tv_staff_detail_endlogintime;
    @BindView(R.id.tv_staff_detail_Quanxian)TextView tv_staff_detail_Quanxian;

    /**
     * Item read from the launch data under "StaffBean". The handlers below read its id and name
     * without a null check.
     */
    private StaffBean.StaffBeanItem staffBean;
    /**
     * Gates the delete, job, name and permission cases in onViewClicked; the back and password
     * cases ignore it.
     */
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // bind must follow setContentView because it looks up views in the content just set, and
        // en() must follow bind because it writes to the bound fields.
        ButterKnife.bind(this);
        en();
        initVariables();
        // bindData still runs when initVariables has called finish(), because finish() does not
        // end onCreate; that is why bindData checks staffBean again.
        bindData();
    }
    /*
   * 英文适配
   * */
    private void en() {
        // Replaces the caption labels and button texts with strings from TranslationConfig; the
        // staff values themselves are filled in by bindData.
        tv_staff_detail_name.setText(TranslationConfig.Employeename());
        tv_staff_detail_account.setText(TranslationConfig.Loginaccount());
        tv_staff_detail_Zhiwei.setText(TranslationConfig.Employeeposition());
        tv_staff_detail_createtime.setText(TranslationConfig.Creationtime());
        tv_staff_detail_endlogintime.setText(TranslationConfig.Lastlogintime());
        tv_staff_detail_Quanxian.setText(TranslationConfig.Employeepermissions());
        btnStaffDetailModifyPwd.setText(TranslationConfig.Updatepassword());
        btnStaffDetailDelete.setText(TranslationConfig.Deletestaff());
    }
    @Override
    protected void initVariables() {
        // getSerializable returns null for a missing key, which EmptyUtils.isEmpty treats as
        // empty, so the activity closes.
        staffBean = (StaffBean.StaffBeanItem) getData().getSerializable("StaffBean");
        if (EmptyUtils.isEmpty(staffBean)) {
            finish();
            return;
        }
        // Calling equals on the literal keeps a null grade from throwing; a null grade or any
        // other text gives false.
        isAdmin = "管理员".equals(staffBean.getGrade());
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Staffdetails());
        txtTitleRightName.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(staffBean)) {
            tvStaffDetailName.setText(staffBean.getName());
            tvStaffDetailAccount.setText(staffBean.getAccount());
            tvStaffDetailJob.setText(staffBean.getPositionName());
            tvStaffDetailCreateDate.setText(staffBean.getRegisterTime());
            tvStaffDetailLastDate.setText(staffBean.getLastLogin());
            //如果当前账户具备管理员权限,则隐藏不支持修改的数据，如:员工姓名、岗位、权限
            if (isAdmin) {
                //将管理的信息点删除
                tvStaffDetailName.setCompoundDrawables(null, null, null, null);
                // For an administrator, the job label shows the translated administrator text
                // instead of the position name, and passing null to setCompoundDrawables removes
                // any drawables beside the name and job text.
                tvStaffDetailJob.setText(TranslationConfig.Administrator());
                tvStaffDetailJob.setCompoundDrawables(null, null, null, null);
                llStaffDetailPrem.setVisibility(View.GONE);
                btnStaffDetailDelete.setVisibility(View.GONE);
                // Overwrites the account set above with the phone number when it is non-empty, and
                // otherwise with the email.
                if (!StringUtils.isEmpty(staffBean.getPhoneNumber())) {
                    tvStaffDetailAccount.setText(staffBean.getPhoneNumber());
                } else {
                    tvStaffDetailAccount.setText(staffBean.getUserEmail());
                }
            }
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.btnStaffDetailModifyPwd, R.id.btnStaffDetailDelete, R.id.tvStaffDetailJob,
            R.id.tvStaffDetailName, R.id.tvStaffDetailPrem})
    public void onViewClicked(View view) {
        // The admin checks repeat the hiding done in bindData because the name and job labels stay
        // visible and clickable for administrators.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnStaffDetailModifyPwd:
                doCheckAndSkipModifyPow();
                break;
            case R.id.btnStaffDetailDelete:
                //如果当前职位是管理员, 则无法删除
                if (isAdmin) return;
                doDeleteStaff();
                break;
            case R.id.tvStaffDetailJob:
                //如果当前职位是管理员, 则无法修改
                if (isAdmin) return;
                // The flag goes to StaffJobActivity. Its result returns with request code 102 and
                // is read as a StaffJobBean under "Job" in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("ChooseJob", true);
                intent2ActivityForResult(StaffJobActivity.class, 102, bundle);
                break;
            case R.id.tvStaffDetailName:
                //如果当前职位是管理员, 则无法修改
                if (isAdmin) return;
                bundle = new Bundle();
                // The current label text goes to EditTextLineActivity. The edited string returns
                // under "ResultStr" with request code 101.
                bundle.putInt("editType", 0);
                bundle.putString("editStr", tvStaffDetailName.getText().toString());
                intent2ActivityForResult(EditTextLineActivity.class, 101, bundle);
                break;
            case R.id.tvStaffDetailPrem:
                //如果当前职位是管理员, 则无法查看
                if (isAdmin) return;
                bundle = new Bundle();
                // The id is passed as a string, so id 7 becomes "7", together with the staff name.
                bundle.putString("PremId", "" + staffBean.getId());
                bundle.putString("PremName", staffBean.getName());
                intent2Activity(StaffPremActivity.class, bundle);
                break;
        }
    }

    /**
     * 处理修改密码前的安全验证
     */
    private void doCheckAndSkipModifyPow() {
        // If the server reports checkStatus true, the password screen opens directly. Otherwise a
        // valid mobile number leads to a verification popup, and anything else leads to a dialog
        // asking the user to bind a phone first.
        OkGoUtils.pwdVerifyCheck(this, new ApiRespCallBack<ApiResp<PwdCheckBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<PwdCheckBean> response) {
                // An empty data payload ends here without any message.
                if (EmptyUtils.isNotEmpty(response.getData())) {
                    //成功,直接跳转到修改密码页面
                    if (response.getData().isCheckStatus()) {
                        skipModifyPwd();
                    } else {
                        //校验是否绑定,如果绑定直接展示手机号码,如果未绑定提示用户 先绑定手机号码,再使用该功能
                        if (Util.isMobileNum(response.getData().getPhone())) {
                            // popVerifyCode is final so the listener can dismiss it; the popup is
                            // dismissed after every result, whether the code matched or not.
                            final VerifyCodePopup popVerifyCode = new VerifyCodePopup(mContext);
                            popVerifyCode.setShowPhone(response.getData().getPhone());
                            //设置验证结果监听
                            popVerifyCode.setOnCodeValidateListener(new VerifyCodePopup.OnCodeValidateListener() {
                                @Override
                                public void onValidateResult(boolean isSuccess) {
                                    //校验成功,直接跳转到重置密码页面
                                    if (isSuccess) {
                                        skipModifyPwd();
                                    } else {
                                        //不一致提示验证码错误
                                        MyToastUtils.showShort(TranslationConfig.Verificationcodeerror());
                                    }
                                    //取消弹框
                                    popVerifyCode.dismiss();
                                }
                            });
                            popVerifyCode.showPopupWindow();
                        } else {
                            //未绑定,提示先绑定,再使用该功能
                            DialogUtils.dialogMsgShow(mContext, TranslationConfig.Pleasebindphonenumber() + "！");
                        }
                    }
                }
            }
        });
    }


    /**
     * 跳转到修改密码页面
     */
    private void skipModifyPwd() {
        Bundle bundle = new Bundle();
        // Only the staff id is passed on to the password screen.
        bundle.putInt("StaffId", staffBean.getId());
        intent2Activity(StaffModifyPwdActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Any exception thrown while reading the extras
        // or starting the update, such as one from a null data intent, is caught and dropped,
        // leaving the screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 101) {
                    //修改用户名
                    String resultStr = data.getStringExtra("ResultStr");
                    doModifyName(resultStr);
                } else if (requestCode == 102) {
                    StaffJobBean newStaffJob = (StaffJobBean) data.getSerializableExtra("Job");
                    doModifyJob(newStaffJob);
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * 删除员工
     */
    private void doDeleteStaff() {
        // Deletion starts only from the dialog's positive button. After the server reports
        // success, a toast shows and the activity closes.
        DialogUtils.dialogBuilder(mContext).content(TranslationConfig.Confirmtodeletethisstaff())
                .positiveText(TranslationConfig.confirm())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        OkGoUtils.staffDelete(StaffDetailActivity.this, "" + staffBean.getId(), new ApiRespCallBack<ApiResp<String>>(true) {
                            @Override
                            protected void onStatesSuccess(ApiResp<String> response) {
                                MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                                finish();
                            }
                        });
                    }
                }).negativeText(TranslationConfig.cancel()).show();
    }

    /**
     * 修改用户名
     */
    private void doModifyName(String newName) {
        // The label changes before the request is sent, and the error callbacks only show a toast,
        // so after a failure the screen still shows the new name.
        tvStaffDetailName.setText(newName);
        OkGoUtils.staffModifyName(this, staffBean.getId(), newName, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            protected void onStatesError(ApiResp<String> data) {
                MyToastUtils.showShort(TranslationConfig.Modificationfailed());
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                // super.onError runs first, so the base callback's own error handling still
                // happens before the toast.
                super.onError(response);
                MyToastUtils.showShort(TranslationConfig.Modificationfailed());
            }
        });
    }

    /**
     * 修改岗位
     */
    private void doModifyJob(StaffJobBean newStaffJob) {
        // Same order as doModifyName: the label shows the new display name first, and a failed
        // request leaves it in place with a toast. The staff id is sent as a string.
        tvStaffDetailJob.setText(newStaffJob.getDisplayName());
        OkGoUtils.staffModifyJob(this, "" + staffBean.getId(), newStaffJob.getId(), new ApiRespCallBack<ApiResp<String>>() {
            @Override
            protected void onStatesError(ApiResp<String> data) {
                MyToastUtils.showShort(TranslationConfig.Modificationfailed());
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                MyToastUtils.showShort(TranslationConfig.Modificationfailed());
            }
        });
    }
}
