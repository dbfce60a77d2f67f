/*
 * Shows the history of past inventory counts as a vertical list and opens the report for the row
 * that is tapped. After the views are bound, initVariables builds one list that both this activity
 * and the adapter use, and bindData sets the title and requests the history. Each response refills
 * that list in place. Tapping a row passes the row's infoId and isOpen flag, plus a "history"
 * origin tag, to InventoryReportActivity.
 */
package com.MelneRel.five.main.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.inventory.adapter.InventoryHistoryAdapter;
import com.MelneRel.five.main.inventory.model.InventoryHistory;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史盘点
 */
public class InventoryHistoryActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    /**
     * The adapter holds this same list object, so responses must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    private List<InventoryHistory> historyList;
    private InventoryHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_history);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // initVariables must run after ButterKnife.bind because it uses rvHistory, and bindData
        // must run after initVariables because the fetch fills the list created there.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        historyList = new ArrayList<>();
        historyAdapter = new InventoryHistoryAdapter(historyList);
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "history");
                // position indexes historyList directly because that list backs the adapter.
                // InventoryReportActivity reads the keys "from", "infoId" and "isOpen" back, and
                // uses "history" together with isOpen false to switch to read-only mode.
                bundle.putString("infoId", historyList.get(position).getInfoId());
                bundle.putBoolean("isOpen", historyList.get(position).isOpen());
                intent2Activity(InventoryReportActivity.class, bundle);
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.History());
        txtTitleRightName.setVisibility(View.GONE);
        getInventoryHistory();
    }

    @OnClick({R.id.btnTopLeft})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.btnTopLeft) {
            finish();
        }
    }

    /**
     * Set after the first cached response is rendered, so any later cache callback is ignored
     * while network results still overwrite the list.
     */
    private boolean isInitCacheGetInventoryHistory = false;

    /**
     * 获取历史盘点
     */
    private void getInventoryHistory() {
        OkGoUtils.inventoryHistory(this, new RespCallBack<ApiResp<List<InventoryHistory>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryHistory>>> response) {
                // When the body or its data is empty, only the visibility changes and historyList
                // is not cleared, so earlier rows stay in the adapter but are hidden behind the
                // empty view.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    rvHistory.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    historyList.clear();
                    historyList.addAll(response.body().getData());
                    historyAdapter.notifyDataSetChanged();
                } else {
                    rvHistory.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<List<InventoryHistory>>> response) {
                // A cached response is drawn through the same onSuccess path, so cached and
                // network data render the same way.
                if (!isInitCacheGetInventoryHistory) {
                    onSuccess(response);
                    isInitCacheGetInventoryHistory = true;
                }
            }
        });
    }

}
