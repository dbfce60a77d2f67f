/*
 * Shows the permission entries of a staff role or a job position, and offers deletion for
 * positions. The launch data supply an ID, a display name and a flag choosing between role and
 * job. onCreate sets the button labels, reads these values, binds the list and requests the
 * entries into a list shared with the adapter. The flag decides which server call is made and
 * whether delete appears; delete asks for confirmation before calling the server and closing.
 */
package com.MelneRel.five.main.staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.adapter.StaffPremAdapter;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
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

import java.util.ArrayList;
import java.util.List;

public class StaffPremActivity extends BaseActivity {

    @BindView(R.id.tvStaffPremTitle)
    TextView tvStaffPremTitle;
    @BindView(R.id.btnStaffPremDelete)
    Button btnStaffPremDelete;
    @BindView(R.id.lvStaffPrem)
    ListView lvStaffPrem;
    @BindView(R.id.btnStaffPremModify)
    Button btnStaffPremModify;

    /**
     * The identifier sent to every server call on this screen; an empty value makes initVariables
     * call finish.
     */
    private String premId;
    private String premName;
    /**
     * True selects the job-position endpoints and shows the delete button; it defaults to false
     * when the launch data lack it.
     */
    private boolean isJob;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<StaffPremStrBean> premStrList;
    private StaffPremAdapter premAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_prem);
        Util.setWindowStatusBarColor(this,R.color.title_color);

        ButterKnife.bind(this);
        // Labels are set after binding because the button fields are null until ButterKnife.bind
        // runs.
        en();
        initVariables();
        bindData();
    }

    private void en() {
        //修改权限
        btnStaffPremModify.setText(TranslationConfig.Modifypermissions());
        //删除 岗位
        btnStaffPremDelete.setText(TranslationConfig.Deleteposition());
    }

    @Override
    protected void initVariables() {
        premId = getData().getString("PremId");
        premName = getData().getString("PremName");
        isJob = getData().getBoolean("PremIsJob", false);
        if (StringUtils.isEmpty(premId)) {
            finish();
        }

        premStrList = new ArrayList<>();
        premAdapter = new StaffPremAdapter(mContext, premStrList);
    }

    @Override
    protected void bindData() {
        // The title is the passed name followed by the translated permissions word; a missing name
        // yields the text "null" through string concatenation.
        tvStaffPremTitle.setText(premName + TranslationConfig.Permissions());
        lvStaffPrem.setAdapter(premAdapter);
        btnStaffPremDelete.setVisibility(isJob ? View.VISIBLE : View.GONE);

        requestPremData();
    }

    private void requestPremData() {
        // Job positions and staff roles load from separate endpoints, but both success handlers
        // refill the list the same way.
        if (isJob) {
            OkGoUtils.staffJobPremStr(this, premId, new ApiRespCallBack<ApiResp<List<StaffPremStrBean>>>(true) {
                @Override
                protected void onStatesSuccess(ApiResp<List<StaffPremStrBean>> resp) {
                    // Clearing first makes each response replace the previous entries; a null or
                    // empty data payload leaves the list empty.
                    premStrList.clear();
                    if (EmptyUtils.isNotEmpty(resp.getData())) {
                        premStrList.addAll(resp.getData());
                    }
                    premAdapter.notifyDataSetChanged();
                }
            });
        } else {
            OkGoUtils.staffPremStr(this, premId, new ApiRespCallBack<ApiResp<List<StaffPremStrBean>>>(true) {
                @Override
                protected void onStatesSuccess(ApiResp<List<StaffPremStrBean>> resp) {
                    premStrList.clear();
                    if (EmptyUtils.isNotEmpty(resp.getData())) {
                        premStrList.addAll(resp.getData());
                    }
                    premAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick({R.id.ivStaffPremBack, R.id.btnStaffPremDelete, R.id.btnStaffPremModify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivStaffPremBack:
                finish();
                break;
            //删除
            case R.id.btnStaffPremDelete:
                doDeleteJob();
                break;
            case R.id.btnStaffPremModify:
                // Editing happens on a hybrid page that receives the same flag and ID; nothing
                // here reloads this screen's list afterwards.
                HybridUtils.hybrid2StaffConfigPrem(isJob, premId);
                break;
        }
    }

    /**
     * Nothing is sent until the positive button is pressed. A successful delete shows a short
     * toast and closes the screen, and the cancel button has no callback attached.
     */
    private void doDeleteJob() {
        DialogUtils.dialogBuilder(mContext)
                //您确定要删除吗
                .content(TranslationConfig.Areyousureyouwanttodelete())
                //确定
                .positiveText(TranslationConfig.confirm()).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                OkGoUtils.staffJobDelete(StaffPremActivity.this, premId, new ApiRespCallBack<ApiResp<String>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<String> resp) {
                        //删除成功
                        MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                        StaffPremActivity.this.finish();
                    }
                });
            }
            //取消
        }).negativeText(TranslationConfig.cancel())
                .show();
    }
}
