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
import com.MelneRel.five.main.inventory.adapter.InventoryDetailAdapter;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.AlriTec.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Inventory detail screen: a vertical list of SalesRecordModel rows under a fixed title, with the
 * right title button hidden.
 */
public class InventoryDetailActivity_v2 extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshGoodsList)
    RecyclerView refreshGoodsList;
    private InventoryDetailAdapter detailAdapter;
    private List<SalesRecordModel> salesRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_detail_v2);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout. initVariables and bindData then rely on them being non-null.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        salesRecordList=new ArrayList<>();
        // The adapter keeps this same list object, so records added to salesRecordList below show
        // up after notifyDataSetChanged without handing over a new list.
        detailAdapter=new InventoryDetailAdapter(salesRecordList);
        refreshGoodsList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        refreshGoodsList.setAdapter(detailAdapter);

        // Adds five default-constructed records, so the list always shows exactly five rows.
        for (int i = 0; i < 5; i++) {
            SalesRecordModel salesRecordModel=new SalesRecordModel();
            salesRecordList.add(salesRecordModel);
        }
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点详情");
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
