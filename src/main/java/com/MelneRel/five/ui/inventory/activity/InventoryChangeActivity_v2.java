package com.MelneRel.five.ui.inventory.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.ui.inventory.adapter.InventoryChangeAdapter;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.AlriTec.util.Util;

import java.util.ArrayList;
import java.util.List;

public class InventoryChangeActivity_v2 extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshGoodsList)
    RecyclerView refreshGoodsList;
    private InventoryChangeAdapter changeAdapter;
    private List<SalesRecordModel> salesRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_change_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    /**
     * Runs from onCreate after binding, so refreshGoodsList is already set.
     */
    @Override
    protected void initVariables() {
        salesRecordList = new ArrayList<>();
        // The adapter is built over salesRecordList. Rows added to that list show only after
        // notifyDataSetChanged.
        changeAdapter = new InventoryChangeAdapter(salesRecordList);
        refreshGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshGoodsList.setAdapter(changeAdapter);
        // Five default-constructed models are added, so the list shows five rows.
        for (int i = 0; i < 5; i++) {
            SalesRecordModel salesRecordModel = new SalesRecordModel();
            salesRecordList.add(salesRecordModel);
        }
        changeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("库存变动");
        // This screen has no right-hand title action, so that view is hidden.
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
