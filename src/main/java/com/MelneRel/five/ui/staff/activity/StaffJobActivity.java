/*
 * Shows the staff job list fetched from the server and works in one of two modes chosen by the
 * boolean extra "ChooseJob". In choose mode, tapping a row returns that job to the caller as the
 * activity result. Otherwise it opens StaffPremActivity to edit that job's permissions. onCreate
 * binds views, then initVariables builds the list and adapter, then bindData wires them up and
 * starts the request, so that order is required.
 */
package com.MelneRel.five.ui.staff.activity;

import com.MelneRel.five.main.staff.activity.StaffPremActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.staff.adapter.StaffJobAdapter;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 员工职位
*/
public class StaffJobActivity extends BaseActivity {
    @BindView(R.id.tvShopAssistantJobTitle)
    TextView tvShopAssistantJobTitle;
    @BindView(R.id.ivShopAssistantJobAdd)
    ImageView ivShopAssistantJobAdd;
    @BindView(R.id.lvShopAssistantJob)
    ListView lvShopAssistantJob;

    /**
     * Read from the launch data and defaults to false, which selects the settings mode.
     */
    private boolean chooseJob;
    /**
     * The adapter is built on this same list instance, so it must be changed in place and never
     * reassigned or the adapter would show stale rows.
     */
    private List<StaffJobBean> jobList;
    private StaffJobAdapter jobAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_job);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        chooseJob = getData().getBoolean("ChooseJob", false);

        jobList = new ArrayList<>();
        jobAdapter = new StaffJobAdapter(mContext, jobList);
    }

    @Override
    protected void bindData() {
        // Title text and the add icon follow the mode; adding a job is hidden while choosing.
        tvShopAssistantJobTitle.setText(chooseJob ? "选择职位" : "职位设置");
        ivShopAssistantJobAdd.setVisibility(chooseJob ? View.GONE : View.VISIBLE);

        lvShopAssistantJob.setAdapter(jobAdapter);
        lvShopAssistantJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chooseJob) {
                    // Reuses the launching intent as the result, so the caller gets back its own
                    // extras plus "Job".
                    Intent intent = getIntent();
                    // The position indexes jobList directly, which is valid because the adapter is
                    // backed by that same list.
                    intent.putExtra("Job", jobList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundlePrem = new Bundle();
                    bundlePrem.putString("PremId", jobList.get(position).getId());
                    bundlePrem.putString("PremName", jobList.get(position).getDisplayName());
                    // Marks the target screen as editing a job's permissions rather than another
                    // kind of entry.
                    bundlePrem.putBoolean("PremIsJob", true);
                    intent2Activity(StaffPremActivity.class, bundlePrem);
                }
            }
        });

        OkGoApiUtils.staffJobList(StaffJobActivity.this, new ApiRespCallBack<ApiResp<List<StaffJobBean>>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<List<StaffJobBean>> resp) {
                // Clearing first makes each response replace the rows instead of appending; null
                // or empty data leaves an empty list that is still redrawn.
                jobList.clear();
                if (EmptyUtils.isNotEmpty(resp.getData())) {
                    jobList.addAll(resp.getData());
                }
                jobAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ivShopAssistantJobBack, R.id.ivShopAssistantJobAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShopAssistantJobBack:
                finish();
                break;
            case R.id.ivShopAssistantJobAdd:
                HybridUtils.hybrid2StaffAddJob();
                break;
        }
    }
}
