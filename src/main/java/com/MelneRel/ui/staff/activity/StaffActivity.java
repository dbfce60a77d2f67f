/*
 * Lists the shop's staff, with keyword search, pull-to-refresh and a tap that opens one member's
 * detail screen. The list is loaded in onResume, so it is fetched again each time the screen comes
 * back into view, such as after a member is edited or deleted on the detail screen. Each load
 * replaces the contents of beanList, which the adapter shares, and updates the total count. A
 * cached response is shown only for the first load of this activity instance. The config version
 * decides whether the store entry and the performance button are visible.
 */
package com.MelneRel.ui.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.MelneRel.ui.staff.adapter.StaffAdapter;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.widget.MyClearEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffActivity extends BaseActivity {

    @BindView(R.id.etShopAssistantSearch)
    MyClearEditText etShopAssistantSearch;
    @BindView(R.id.refreshShopAssistant)
    SmartRefreshLayout refreshShopAssistant;
    @BindView(R.id.lvShopAssistant)
    ListView lvShopAssistant;
    @BindView(R.id.isHavestaff)
    RelativeLayout isHavestaff;
    @BindView(R.id.tvShopAssistantSum)
    TextView tvShopAssistantSum;
    @BindView(R.id.staffValue)
    Button staffValue;

    /**
     * Shared with beanAdapter. It is cleared and refilled in place and never replaced, so the
     * adapter keeps seeing the current data.
     */
    private List<StaffBean> beanList;
    private StaffAdapter beanAdapter;

    /**
     * Becomes true once the first cached response has been shown, so later loads in this activity
     * ignore cache hits.
     */
    private boolean isInitCacheStaffList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // initVariables must run first, because bindData attaches beanAdapter, which initVariables
        // creates, to the list.
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        beanList = new ArrayList<>();
        beanAdapter = new StaffAdapter(mContext, beanList);
        // Config version "1" shows the staff store entry, and any other value hides it.
        if (shareIns.into().getConfigVersion().equals("1")) {
            isHavestaff.setVisibility(View.VISIBLE);
        } else {
            isHavestaff.setVisibility(View.GONE);
        }

    }

    @Override
    protected void bindData() {
        // 监听“输入法”上的搜索按钮
        etShopAssistantSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reloads with the loading indicator, using the current
                // search text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestInfo(true);
                }
                // Returning false leaves the key event to the default handling.
                return false;
            }
        });

        refreshShopAssistant.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh loads without the loading indicator. onFinish then closes the
                // refresh header.
                requestInfo(false);
            }
        });

        lvShopAssistant.setAdapter(beanAdapter);
        lvShopAssistant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle  bundle=new Bundle();
                // Sent under the key "StaffBean", which StaffDetailActivity reads back in its
                // initVariables.
                bundle.putSerializable("StaffBean", (Serializable) beanList.get(position));
                intent2Activity(StaffDetailActivity.class,bundle);
            }
        });
        // Only config version "5" shows the performance button.
        if ("5".equals(shareIns.into().getConfigVersion())){
            staffValue.setVisibility(View.VISIBLE);
        }else {
            staffValue.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the list view's queue, so the request starts after onResume has returned.
        lvShopAssistant.post(new Runnable() {
            @Override
            public void run() {
                requestInfo(true);
            }
        });
    }

    private void requestInfo(boolean showLoading) {
        // The search box text at the time of the call is sent as the filter.
        OkGoApiUtils.staffList(this, etShopAssistantSearch.getText().toString(), new ApiRespCallBack<ApiResp<List<StaffBean>>>(showLoading) {
            @Override
            protected void onStatesSuccess(ApiResp<List<StaffBean>> result) {
                beanList.clear();
                // When the data is empty or missing, the list stays cleared and the count shows 0.
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    beanList.addAll(result.getData());
                }
                beanAdapter.notifyDataSetChanged();
                tvShopAssistantSum.setText("员工总数：" + beanList.size());
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<List<StaffBean>>> response) {
                if (!isInitCacheStaffList) {
                    // Hands the cached response to onSuccess so the list can show it before the
                    // network reply arrives. The flag is set afterwards, so this happens only once
                    // per activity.
                    onSuccess(response);
                    isInitCacheStaffList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The header is closed only while a pull-to-refresh is active. For search and
                // resume loads this step is skipped.
                if (refreshShopAssistant.isRefreshing()) {
                    refreshShopAssistant.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.staffValue,R.id.ivShopAssistantBack, R.id.ivShopAssistantSetting, R.id.ivShopAssistantAdd, R.id.isHavestaff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.staffValue:
                startActivity(new Intent(mContext,StaffPerformanceActivity.class));
                break;
            case R.id.ivShopAssistantBack:
                finish();
                break;
            case R.id.ivShopAssistantSetting:
                intent2Activity(StaffJobActivity.class);
                break;
            case R.id.ivShopAssistantAdd:
                HybridUtils.hybrid2StaffAddStaff();
                break;
            case R.id.isHavestaff:  //员工商城
                // Records an analytics event, then opens the store page in the web view screen
                // with a URL and a title.
                MobclickAgent.onEvent(getApplicationContext(), "staff_store");
                Intent intents = new Intent();
                intents.setClass(getApplicationContext(), BridgeScriptView.class);
                intents.putExtra("url", "https://app-mall.example/shop_v5.html");
                intents.putExtra("title", "商城");
                startActivity(intents);
                break;
        }
    }

}
