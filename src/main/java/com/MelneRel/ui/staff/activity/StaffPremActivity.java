/*
 * Shows the permission list of either a job or a single staff member; the PremIsJob extra picks
 * which. For a job, it also offers deletion after a confirmation. onCreate binds the views, then
 * initVariables reads the extras and builds the adapter over premStrList, then bindData sets the
 * title, attaches the adapter and fetches the list. Both fetch branches refill that same list
 * instance and then notify the adapter. The modify button hands premId and isJob to the hybrid
 * permission-configuration screen. The list is fetched only from bindData.
 */
package com.MelneRel.ui.staff.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.staff.adapter.StaffPremAdapter;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理 -> 职位/员工权限
 */
public class StaffPremActivity extends BaseActivity {

    @BindView(R.id.tvStaffPremTitle)
    TextView tvStaffPremTitle;
    @BindView(R.id.lvStaffPrem)
    ListView lvStaffPrem;
    @BindView(R.id.btnStaffPremDelete)
    Button btnStaffPremDelete;

    private StaffPremAdapter premAdapter;
    /**
     * The adapter holds this exact list, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<StaffPremStrBean> premStrList;
    private String premId;
    private String premName;
    /**
     * Chooses both the fetch endpoint and whether the delete button is shown.
     */
    private boolean isJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_prem);
        Util.setWindowStatusBarColor(StaffPremActivity.this, R.color.title_color);
        // Binding must come before bindData, which writes to the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Keys read from the incoming data are PremId, PremName and PremIsJob; a missing PremIsJob
        // counts as false.
        premId = getData().getString("PremId");
        premName = getData().getString("PremName");
        isJob = getData().getBoolean("PremIsJob", false);
        // finish only marks the activity to close. The rest of this method, and bindData after it,
        // still run.
        if (StringUtils.isEmpty(premId)) finish();
        premStrList = new ArrayList<>();
        premAdapter = new StaffPremAdapter(mContext, premStrList);
    }

    @Override
    protected void bindData() {
        tvStaffPremTitle.setText(premName + "的权限");
        lvStaffPrem.setAdapter(premAdapter);

        // Delete applies to jobs only, so the button is removed from layout for a staff member's
        // permissions.
        btnStaffPremDelete.setVisibility(isJob ? View.VISIBLE : View.GONE);

        requestPremData();
    }

    private void requestPremData() {
        // Both branches handle the response identically; they differ only in which OkGoApiUtils
        // call is made.
        if (isJob) {
            OkGoApiUtils.staffJobPremStr(this, premId,
                    new ApiRespCallBack<ApiResp<List<StaffPremStrBean>>>(true) {
                        @Override
                        protected void onStatesSuccess(ApiResp<List<StaffPremStrBean>> result) {
                            // Clearing first makes a response replace the list rather than append
                            // to it. Null or empty data leaves the list empty, and the ListView
                            // shows no rows.
                            premStrList.clear();
                            if (EmptyUtils.isNotEmpty(result.getData()))
                                premStrList.addAll(result.getData());
                            premAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            OkGoApiUtils.staffPremStr(this, premId,
                    new ApiRespCallBack<ApiResp<List<StaffPremStrBean>>>(true) {
                        @Override
                        protected void onStatesSuccess(ApiResp<List<StaffPremStrBean>> result) {
                            premStrList.clear();
                            if (EmptyUtils.isNotEmpty(result.getData()))
                                premStrList.addAll(result.getData());
                            premAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @OnClick({R.id.ivStaffPremBack, R.id.btnStaffPremModify, R.id.btnStaffPremDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivStaffPremBack:
                finish();
                break;
            case R.id.btnStaffPremModify:
                //开始配置权限界面
                HybridUtils.hybrid2StaffConfigPrem(isJob, premId);
                break;
            case R.id.btnStaffPremDelete:
                // Only reachable when the button is visible, which bindData allows only when isJob
                // is true.
                doDeleteJob();
                break;
        }
    }


    /**
     * Sends the delete request only when the positive button is pressed; the negative button has
     * no callback. A successful delete shows a toast and closes this screen.
     */
    private void doDeleteJob() {
        DialogUtils.dialogBuilder(mContext)
                .content("确认删除该职位吗？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        OkGoApiUtils.staffJobDelete(StaffPremActivity.this, premId,
                                new ApiRespCallBack<ApiResp<String>>(true) {
                                    @Override
                                    protected void onStatesSuccess(ApiResp<String> result) {
                                        MyToastUtils.showShort("删除成功");
                                        finish();
                                    }
                                });
                    }
                })
                .negativeText("取消")
                .show();
    }
}
