/*
 * Shows past stock-count records in a vertical list, loaded once at start, and opens
 * InventoryReportActivity for a tapped record with its infoId and isOpen flag. initVariables sets
 * up the list and the tap handler, then bindData sets the title and starts the load.
 * getInventoryHistory fills historyList from either the network reply or a cached reply. A cached
 * reply is drawn at most once, while network replies always replace the list or show the empty
 * view.
 */
package com.MelneRel.ui.inventory.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.inventory.adapter.InventoryHistoryAdapter;
import com.MelneRel.five.main.inventory.model.InventoryHistory;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class InventoryHistoryActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private List<InventoryHistory> historyList;
    private InventoryHistoryAdapter historyAdapter;
    /**
     * Becomes true after the first cached reply has been drawn, so later cache callbacks are
     * ignored.
     */
    private boolean isInitCacheGetInventoryHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_history);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        historyList = new ArrayList<>();
        historyAdapter = new InventoryHistoryAdapter(historyList);
        // A vertical, non-reversed list.
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "history");
                // position indexes historyList, the same list the adapter shows, so taps match the
                // drawn rows.
                bundle.putString("infoId", historyList.get(position).getInfoId());
                bundle.putBoolean("isOpen", historyList.get(position).isOpen());

                // The report is told it was opened from here through "from"="history".
                intent2Activity(InventoryReportActivity.class, bundle);
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("历史记录");

        txtTitleRightName.setVisibility(View.GONE);

        // The only load. This screen has no pull-to-refresh or paging.
        getInventoryHistory();
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;

            default:
                break;
        }
    }


    private void getInventoryHistory() {
        OkGoUtils.inventoryHistory(this, new RespCallBack<ApiResp<List<InventoryHistory>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryHistory>>> response) {
                // A null body or empty data shows the empty view. Items from an earlier reply stay
                // in historyList but are hidden.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    rvHistory.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);

                    // Replaces the whole list rather than adding to it, so a network reply
                    // overwrites any cached rows already shown.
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
                // The first cached reply is drawn through onSuccess, with the same empty-state
                // handling.
                if (!isInitCacheGetInventoryHistory) {
                    onSuccess(response);

                    isInitCacheGetInventoryHistory = true;
                }
            }
        });
    }
}
