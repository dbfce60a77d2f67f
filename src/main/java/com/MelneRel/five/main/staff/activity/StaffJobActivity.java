/*
 * Lists the staff jobs fetched from the server in one of two modes, chosen by the "ChooseJob"
 * boolean extra. In picker mode, a tapped job is returned to the caller as the result and the add
 * icon is hidden. Otherwise, a tap opens StaffPremActivity for that job. onCreate binds the views
 * and then runs initVariables before bindData, because bindData reads chooseJob and needs the
 * adapter those set up.
 */
package com.MelneRel.five.main.staff.activity;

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
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.adapter.StaffJobAdapter;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffJobActivity extends BaseActivity {

    @BindView(R.id.tvShopAssistantJobTitle)
    TextView tvShopAssistantJobTitle;
    @BindView(R.id.ivShopAssistantJobAdd)
    ImageView ivShopAssistantJobAdd;
    @BindView(R.id.lvShopAssistantJob)
    ListView lvShopAssistantJob;

    /**
     * True means picker mode. It is fixed once in initVariables and read by the title, the add
     * icon and every item tap.
     */
    private boolean chooseJob;
    /**
     * The adapter is built on this same list instance, so the list is changed in place and never
     * reassigned, or the adapter would keep showing stale rows.
     */
    private List<StaffJobBean> jobList;
    private StaffJobAdapter jobAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_job);

        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // A missing extra gives false, which opens the screen in settings mode.
        chooseJob = getData().getBoolean("ChooseJob", false);

        jobList = new ArrayList<>();
        jobAdapter = new StaffJobAdapter(mContext, jobList);
    }

    @Override
    protected void bindData() {
        tvShopAssistantJobTitle.setText(chooseJob ? TranslationConfig.Selectposition() : TranslationConfig.Positionsettings());
        ivShopAssistantJobAdd.setVisibility(chooseJob ? View.GONE : View.VISIBLE);

        lvShopAssistantJob.setAdapter(jobAdapter);
        lvShopAssistantJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picker mode puts the tapped job into the incoming intent and returns it with
                // RESULT_OK. The cast requires StaffJobBean to be Serializable.
                if (chooseJob) {
                    Intent intent = getIntent();
                    intent.putExtra("Job", (Serializable) jobList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Settings mode passes the job's id and display name, with PremIsJob set to
                    // true.
                    Bundle bundle = new Bundle();
                    bundle.putString("PremId", jobList.get(position).getId());
                    bundle.putString("PremName", jobList.get(position).getDisplayName());
                    bundle.putBoolean("PremIsJob", true);
                    intent2Activity(StaffPremActivity.class, bundle);
                }
            }
        });

        // Fetched once per onCreate. The list is cleared before refilling, so an empty or null
        // data payload leaves the list empty, and notifyDataSetChanged still runs and shows no
        // rows.
        OkGoUtils.staffJobList(this, new ApiRespCallBack<ApiResp<List<StaffJobBean>>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<List<StaffJobBean>> resp) {
                jobList.clear();
                if (EmptyUtils.isNotEmpty(resp.getData())) {
                    jobList.addAll(resp.getData());
                }
                jobAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ivShopAssistantJobAdd, R.id.ivShopAssistantJobBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShopAssistantJobAdd:
                HybridUtils.hybrid2StaffAddJob();
                break;
            case R.id.ivShopAssistantJobBack:
                finish();
                break;
        }
    }

}
