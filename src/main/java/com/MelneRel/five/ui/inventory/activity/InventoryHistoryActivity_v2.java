package com.MelneRel.five.ui.inventory.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.inventory.adapter.InventoryHistoryAdapter;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.AlriTec.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * History screen: lists past inventory records, and tapping any row opens the summary screen.
 */
public class InventoryHistoryActivity_v2 extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    private InventoryHistoryAdapter historyAdapter;
    private List<SalesRecordModel> salesRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_history_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Must follow setContentView so the annotated views exist. initVariables uses rvHistory
        // right away.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        salesRecordList = new ArrayList<>();
        // The adapter keeps this same list object, so the records added below appear after
        // notifyDataSetChanged.
        historyAdapter = new InventoryHistoryAdapter(salesRecordList);
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHistory.setAdapter(historyAdapter);

        // Five default-constructed records, giving five rows.
        for (int i = 0; i < 5; i++) {
            SalesRecordModel salesRecordModel = new SalesRecordModel();
            salesRecordList.add(salesRecordModel);
        }
        historyAdapter.notifyDataSetChanged();

        // The tapped position is ignored, so every row opens the same summary screen with no
        // extras. A summary opened this way has not gone through the start screen.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                intent2Activity(InventorySummaryActivity_v2.class);
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("历史记录");
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
