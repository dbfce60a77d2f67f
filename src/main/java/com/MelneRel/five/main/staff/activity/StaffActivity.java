/*
 * Shows the staff list with a search box and pull-to-refresh, plus links to the job, add-staff,
 * performance and mall screens. Every load goes through requestInfo, which sends the current
 * search text to the server and rebuilds beanList in place. The adapter was built over that same
 * list, so notifying the adapter redraws the rows. A load runs on each resume, after an IME search
 * action, on pull-to-refresh, and 500 ms after typing stops; the typing case uses a delayed
 * handler message with what 10000.
 */
package com.MelneRel.five.main.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.staff.adapter.StaffAdapter;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyClearEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店员列表
 */
public class StaffActivity extends BaseActivity {

    @BindView(R.id.etShopAssistantSearch)
    MyClearEditText etShopAssistantSearch;
    @BindView(R.id.refreshShopAssistant)
    SmartRefreshLayout refreshShopAssistant;
    @BindView(R.id.lvShopAssistant)
    ListView lvShopAssistant;
    @BindView(R.id.tvShopAssistantSum)
    TextView tvShopAssistantSum;
    @BindView(R.id.isHavestaff)
    RelativeLayout isHavestaff;
    @BindView(R.id.staffValue)
    Button staffValue;

    /**
     * 是否初始化集合
     */
    private boolean isInitCacheStaffList = false;
    /**
     * Passed to beanAdapter at construction and after that only cleared and refilled in place.
     * Item clicks index into it by list position.
     */
    private List<StaffBean.StaffBeanItem> beanList;
    private StaffAdapter beanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // en sets the translated hint and button label before the data setup runs.
        en();
        initVariables();
        bindData();
    }

    private void en() {
        etShopAssistantSearch.setHint(TranslationConfig.Employeenamephonenumber());
        staffValue.setText(TranslationConfig.Checkemployeeperformance());
    }


    @Override
    protected void initVariables() {
        beanList = new ArrayList<>();
        beanAdapter = new StaffAdapter(mContext, beanList);
        // The mall entry is visible only when the stored config version is exactly the string "1";
        // any other value, including null, hides it.
        if ("1".equals(shareIns.into().getConfigVersion())) {
            isHavestaff.setVisibility(View.VISIBLE);
        } else {
            isHavestaff.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        etShopAssistantSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestInfo(true);
                }
                // Returning false leaves the editor's default action handling in place after the
                // search starts.
                return false;
            }
        });
        etShopAssistantSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any pending delayed search is cancelled first, so each keystroke restarts the
                // 500 ms wait. Keys at 0, 200 and 400 ms give a single request at 900 ms.
                mHandler.removeMessages(10000);
                // Schedules a search unless the event has empty text and zero start, before and
                // count. Clearing "abc" still schedules one, because before is 3.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 500);
                }
            }
        });
        refreshShopAssistant.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestInfo(false);
            }
        });
        lvShopAssistant.setAdapter(beanAdapter);
        lvShopAssistant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle data = new Bundle();
                data.putSerializable("StaffBean", beanList.get(position));
                // Positions map directly onto beanList, so the tapped item goes to the detail
                // screen under the "StaffBean" key.
                intent2Activity(StaffDetailActivity.class, data);
            }
        });
        // The performance button is shown only when AppRunCache holds the code "59".
        if (AppRunCache.containsAppu("59")) {
            // 存在
            staffValue.setVisibility(View.VISIBLE);
        } else {
            // 不存在
            staffValue.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                requestInfo(true);
                break;
        }
        // Messages other than 10000 go to the base class, and its result is returned for every
        // message.
        return super.handleMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the list view queues the load, so it starts after onResume has returned.
        lvShopAssistant.post(new Runnable() {
            @Override
            public void run() {
                requestInfo(true);
            }
        });
    }

    /**
     * 网络请求员工列表
     */
    private void requestInfo(boolean isAddCache) {
        OkGoUtils.staffList(this,
                etShopAssistantSearch.getText().toString(), new ApiRespCallBack<ApiResp<StaffBean>>(false) {
                    @Override
                    protected void onStatesSuccess(ApiResp<StaffBean> list) {
                        // The list is cleared even when the response has no data, so an empty
                        // result shows no rows and a count of zero.
                        beanList.clear();
                        if (EmptyUtils.isNotEmpty(list.getData())) {
                            beanList.addAll(list.getData().getList());
                        }
                        beanAdapter.notifyDataSetChanged();
                        //数量刷新
                        tvShopAssistantSum.setText(TranslationConfig.Totalnumberofemployees() + "：" + beanList.size());
                    }

                    @Override
                    public void onCacheSuccess(Response<ApiResp<StaffBean>> response) {
                        // Only the first cached response in this activity's life is displayed. The
                        // flag is never reset, so later cache hits are ignored and only network
                        // results refresh the list.
                        if (!isInitCacheStaffList) {
                            //调用展示方法
                            onSuccess(response);
                            isInitCacheStaffList = true;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner only when one is running, because
                        // loads started by search or resume never start it.
                        if (refreshShopAssistant.isRefreshing())
                            refreshShopAssistant.finishRefresh();
                    }

                });
    }

    @OnClick({R.id.ivShopAssistantBack, R.id.ivShopAssistantSetting, R.id.ivShopAssistantAdd, R.id.isHavestaff, R.id.staffValue})
    public void onViewClicked(View view) {
        // Only the mall case builds an explicit intent; the other cases navigate through helpers
        // or close the screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ivShopAssistantBack:
                finish();
                break;
            case R.id.ivShopAssistantSetting:
                intent2Activity(StaffJobActivity.class);
                break;
            case R.id.ivShopAssistantAdd:
                HybridUtils.hybrid2StaffAddStaff();
                break;
            case R.id.isHavestaff:
                intent = new Intent();
                intent.setClass(getApplicationContext(), BridgeScriptView.class);
                // The mall page opens in BridgeScriptView, with the page address and a translated
                // title passed as extras.
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                startActivity(intent);
                break;
            case R.id.staffValue:
                intent2Activity(StaffPerformanceActivity.class);
                break;
        }
    }

}
