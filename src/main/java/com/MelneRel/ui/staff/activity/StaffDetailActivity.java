/*
 * Shows one staff member's details from the StaffBean passed in the launch bundle. The user can
 * edit the name and the job, change the password, delete the member and manage face attendance. An
 * admin member gets a read-only view: the editing rows and the delete button are hidden, and the
 * click handlers check isAdmin again. Name and job edits go to separate screens started for a
 * result with codes 101 and 102, and onActivityResult updates the label at once before sending the
 * change. Face features appear only when AppRunCache.isOpenFace is set. In that case getworkRecord
 * loads the bound attendance window, and its text is passed on to AttendanceRecordActivity.
 */
package com.MelneRel.ui.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.EditTextLineActivity;
import com.MelneRel.ui.staff.model.FaceRecordModel;
import com.MelneRel.five.main.staff.model.PwdCheckBean;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.widget.popup.VerifyCodePopup;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

public class StaffDetailActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvStaffDetailName)
    TextView tvStaffDetailName;
    @BindView(R.id.tvStaffDetailAccount)
    TextView tvStaffDetailAccount;
    @BindView(R.id.tvStaffDetailJob)
    TextView tvStaffDetailJob;
    @BindView(R.id.llStaffDetailPrem)
    LinearLayout llStaffDetailPrem;
    @BindView(R.id.tvStaffDetailCreateDate)
    TextView tvStaffDetailCreateDate;
    @BindView(R.id.tvStaffDetailLastDate)
    TextView tvStaffDetailLastDate;
    @BindView(R.id.tvStaffDetailPrem)
    TextView tvStaffDetailPrem;
    @BindView(R.id.btnStaffDetailDelete)
    Button btnStaffDetailDelete;
    @BindView(R.id.llStaffFace)
    LinearLayout llStaffFace;
    @BindView(R.id.llStaffFaceRecord)
    LinearLayout llStaffFaceRecord;
    @BindView(R.id.tvStaffRecord)
    TextView tvStaffRecord;


    /**
     * Read from the bundle key "StaffBean", which StaffActivity writes.
     */
    private StaffBean staffBean;
    /**
     * True only when the member's grade exactly equals the fixed grade string checked in
     * initVariables.
     */
    private boolean isAdmin;
    /**
     * Holds the attendance window loaded by getworkRecord. It stays null until that request
     * succeeds with data.
     */
    FaceRecordModel.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // initVariables runs first so that staffBean and isAdmin are set before bindData reads
        // them.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        staffBean = (StaffBean) getData().getSerializable("StaffBean");
        if (EmptyUtils.isEmpty(staffBean)) {
            finish();
        }
        isAdmin = "管理员".equals(staffBean.getGrade());
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("店员详情");
        txtTitleRightName.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(staffBean)) {
            tvStaffDetailName.setText(staffBean.getName());
            tvStaffDetailAccount.setText(staffBean.getAccount());
            tvStaffDetailJob.setText(staffBean.getPositionName());
            tvStaffDetailCreateDate.setText(staffBean.getRegisterTime());
            tvStaffDetailLastDate.setText(staffBean.getLastLogin());
            // For an admin, the job label is forced to the fixed grade text, and the side
            // drawables on the name and job labels are removed.
            if (isAdmin) {
                tvStaffDetailName.setCompoundDrawables(null, null, null, null);
                tvStaffDetailJob.setText("管理员");
                tvStaffDetailJob.setCompoundDrawables(null, null, null, null);
                llStaffDetailPrem.setVisibility(View.GONE);
                btnStaffDetailDelete.setVisibility(View.GONE);
                // For an admin, the account line shows the phone number when one is set, and the
                // email otherwise.
                if (!StringUtils.isEmpty(staffBean.getPhoneNumber())) {
                    tvStaffDetailAccount.setText(staffBean.getPhoneNumber());
                } else {
                    tvStaffDetailAccount.setText(staffBean.getUserEmail());
                }
            }
        }

        // With face features off, both face rows are hidden and no record request is made.
        if (!AppRunCache.isOpenFace) {
            llStaffFaceRecord.setVisibility(View.GONE);
            llStaffFace.setVisibility(View.GONE);

        } else {
            getworkRecord();

        }
    }

    @OnClick({R.id.tvStaffDetailName, R.id.tvStaffDetailJob, R.id.tvStaffDetailPrem, R.id.llStaffFace, R.id.llStaffFaceRecord, R.id.btnStaffDetailModifyPwd, R.id.btnStaffDetailDelete, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStaffDetailName:
                // Each editing case checks isAdmin, so admin rows do nothing even when they are
                // visible.
                if (!isAdmin) {
                    Bundle bundleName = new Bundle();
                    bundleName.putInt("EditType", 0);
                    bundleName.putString("EditStr", tvStaffDetailName.getText().toString());
                    // Request code 101 sends the returned text to doModifyName in
                    // onActivityResult.
                    intent2ActivityForResult(EditTextLineActivity.class, 101, bundleName);
                }
                break;
            case R.id.tvStaffDetailJob:
                if (!isAdmin) {
                    Bundle bundleJob = new Bundle();
                    bundleJob.putBoolean("ChooseJob", true);
                    // ChooseJob makes StaffJobActivity return a job. Request code 102 sends that
                    // job to doModifyJob.
                    intent2ActivityForResult(StaffJobActivity.class, 102, bundleJob);
                }
                break;
            case R.id.tvStaffDetailPrem:
                if (!isAdmin) {
                    Bundle bundlePrem = new Bundle();
                    // The int id is sent as a string, built by appending an empty string.
                    bundlePrem.putString("PremId", staffBean.getId() + "");
                    bundlePrem.putString("PremName", staffBean.getName());
                    intent2Activity(StaffPremActivity.class, bundlePrem);
                }
                break;
            case R.id.llStaffFace:
                HybridUtils.RecoderList(staffBean.getId() + "");
                break;
            case R.id.llStaffFaceRecord:
                Bundle bundlePre = new Bundle();
                bundlePre.putString("PremId", staffBean.getId() + "");
                bundlePre.putString("PremName", staffBean.getName());
                // Passes the window text currently shown, or an empty string, so
                // AttendanceRecordActivity can display it.
                bundlePre.putString("time", EmptyUtils.isNotEmpty(tvStaffRecord.getText().toString()) ? tvStaffRecord.getText().toString() : "");
                intent2Activity(AttendanceRecordActivity.class, bundlePre);

                break;
            case R.id.btnStaffDetailModifyPwd:
                doCheckAndSkipModifyPow();
                break;
            case R.id.btnStaffDetailDelete:
                if (!isAdmin) {
                    doDeleteStaff();
                }
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * Asks the server whether a password change needs a check first. When checkStatus is true, the
     * change screen opens at once. Otherwise, a valid mobile number leads to a verification code
     * popup, and a missing or invalid number leads to a dialog asking the user to bind a phone.
     * Empty data does nothing.
     */
    private void doCheckAndSkipModifyPow() {
        OkGoApiUtils.pwdVerifyCheck(this, new ApiRespCallBack<ApiResp<PwdCheckBean>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<PwdCheckBean> result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    if (result.getData().isCheckStatus()) {
                        skipModifyPwd();
                    } else {
                        if (Util.isMobileNum(result.getData().getPhone())) {
                            VerifyCodePopup popVerifyCode = new VerifyCodePopup(mContext);
                            popVerifyCode.setShowPhone(result.getData().getPhone());
                            popVerifyCode.setOnCodeValidateListener(new VerifyCodePopup.OnCodeValidateListener() {
                                @Override
                                public void onValidateResult(boolean result) {
                                    if (result) {
                                        skipModifyPwd();
                                    } else {
                                        MyToastUtils.showShort("验证码错误");
                                    }
                                    // The popup is dismissed after either result, so a wrong code
                                    // needs a new attempt from the button.
                                    popVerifyCode.dismiss();
                                }
                            });
                            popVerifyCode.showPopupWindow();
                        } else {
                            DialogUtils.dialogMsgShow(mContext, "请绑定手机号！");
                        }
                    }
                }
            }
        });
    }

    private void skipModifyPwd() {
        Bundle bundle = new Bundle();
        // The change screen receives the member id as an int under the key "StaffId".
        bundle.putInt("StaffId", staffBean.getId());
        intent2Activity(StaffModifyPwdActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled results and other request codes are ignored. Any exception, such as a
            // missing result intent, is printed, and the screen stays open.
            if (resultCode == RESULT_OK) {
                if (requestCode == 101) {
                    doModifyName(data.getStringExtra("ResultStr"));
                } else if (requestCode == 102) {
                    doModifyJob((StaffJobBean) data.getSerializableExtra("Job"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doDeleteStaff() {
        // Nothing is sent until the positive button is pressed. After a successful delete the
        // screen closes, and StaffActivity reloads its list in onResume.
        DialogUtils.dialogBuilder(mContext).content("确认删除该店员吗？").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                OkGoApiUtils.staffDelete(StaffDetailActivity.this, staffBean.getId() + "", new ApiRespCallBack<ApiResp<String>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<String> result) {
                        MyToastUtils.showShort("删除成功");
                        StaffDetailActivity.this.finish();
                    }
                });
            }
        }).negativeText("取消").show();
    }

    private void doModifyName(String name) {
        // The label changes before the request is sent. On a server or network error only a toast
        // is shown, and the label keeps the new name.
        tvStaffDetailName.setText(name);
        OkGoApiUtils.staffModifyName(this, staffBean.getId(), name, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            protected void onStatesError(ApiResp<String> result) {
                MyToastUtils.showShort("修改失败");
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                MyToastUtils.showShort("修改失败");
            }
        });
    }

    private void doModifyJob(StaffJobBean job) {
        // Follows the same pattern as doModifyName: the label is updated first, then the request
        // is sent, with a toast on failure.
        tvStaffDetailJob.setText(job.getDisplayName());
        OkGoApiUtils.staffModifyJob(this, staffBean.getId() + "", job.getId(), new ApiRespCallBack<ApiResp<String>>() {
            @Override
            protected void onStatesError(ApiResp<String> result) {
                MyToastUtils.showShort("修改失败");
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                MyToastUtils.showShort("修改失败");
            }
        });
    }

    /**
     * Loads the face attendance binding for this member and shows begin and end joined by a dash,
     * for example 09:00-18:00. When there is no data, the label keeps its layout text.
     */
    public void getworkRecord() {
        OkGoUtils.getbindStff(this, staffBean.getId() + "", new RespCallBack<FaceRecordModel>() {
            @Override
            public void onSuccess(Response<FaceRecordModel> response) {
                dataBean = response.body().getData();
                if (EmptyUtils.isNotEmpty(dataBean)) {
                    tvStaffRecord.setText(dataBean.getBeginTime() + "-" + dataBean.getEndTime());
                }

            }
        });
    }

}
