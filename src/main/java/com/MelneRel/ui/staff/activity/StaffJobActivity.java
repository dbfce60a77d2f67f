/*
 * Lists staff job positions fetched from the server and works in one of two modes, chosen by the
 * ChooseJob boolean extra. In picker mode, the title changes, the add icon is hidden and tapping a
 * row returns that job to the caller as a result. In settings mode, tapping a row opens
 * StaffPremActivity for that job's permissions, and the add icon goes to a hybrid add-job page.
 * onCreate binds the views before initVariables, which must run before bindData because bindData
 * uses the flag and the adapter.
 */
package com.MelneRel.ui.staff.activity;

import android.app.Activity;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.staff.adapter.StaffJobAdapter;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffJobActivity extends BaseActivity {
  @BindView(R.id.ivShopAssistantJobAdd)
  ImageView ivShopAssistantJobAdd;
  @BindView(R.id.lvShopAssistantJob)
  ListView lvShopAssistantJob;
  @BindView(R.id.tvShopAssistantJobTitle)
  TextView tvShopAssistantJobTitle;

  /**
   * True only when the launching extras carry ChooseJob=true; a missing extra means settings mode.
   */
  private boolean chooseJob;

  /**
   * The adapter holds this same list instance, so the list is refilled in place and never
   * reassigned.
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
    chooseJob = getData().getBoolean("ChooseJob", false);

    jobList = new ArrayList<>();
    jobAdapter = new StaffJobAdapter(mContext, jobList);
  }

  @Override
  protected void bindData() {
    tvShopAssistantJobTitle.setText(chooseJob ? "选择职位" : "职位设置");
    ivShopAssistantJobAdd.setVisibility(chooseJob ? View.GONE : View.VISIBLE);

    lvShopAssistantJob.setAdapter(jobAdapter);
    lvShopAssistantJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes jobList directly, which is valid because the adapter is backed by
        // that list.
        if (chooseJob) {
          //选择职位
          Intent intent = getIntent();
          // The launching intent is reused as the result, with the tapped job under the key "Job";
          // the cast requires StaffJobBean to implement Serializable at runtime.
          intent.putExtra("Job", (Serializable) jobList.get(position));
          setResult(Activity.RESULT_OK, intent);
          finish();
        } else {
          //修改
          Bundle bundlePrem = new Bundle();
          bundlePrem.putString("PremId", jobList.get(position).getId());
          bundlePrem.putString("PremName", jobList.get(position).getDisplayName());
          // PremIsJob=true tells StaffPremActivity that PremId and PremName refer to a job and not
          // to a single staff member.
          bundlePrem.putBoolean("PremIsJob", true);
          intent2Activity(StaffPremActivity.class, bundlePrem);
        }
      }
    });

    // The list starts empty and fills only when this response arrives, so until then there are no
    // rows to tap.
    OkGoApiUtils.staffJobList(this, new ApiRespCallBack<ApiResp<List<StaffJobBean>>>(true) {
      @Override
      protected void onStatesSuccess(ApiResp<List<StaffJobBean>> result) {
        // Clearing first means a null or empty payload leaves an empty list rather than stale
        // rows.
        jobList.clear();
        if (EmptyUtils.isNotEmpty(result.getData())) {
          jobList.addAll(result.getData());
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
