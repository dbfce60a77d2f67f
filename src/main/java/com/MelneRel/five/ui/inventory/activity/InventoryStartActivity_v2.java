/*
 * Opens an inventory session screen whose header offers a back button and a right-hand action.
 * onCreate stores this activity in the static instance before binding, so the summary screen can
 * later finish it. bindData sets the title and the right-hand text. The back button finishes the
 * screen, and the right-hand text hands InventorySummaryActivity_v2 to intent2Activity.
 */
package com.MelneRel.five.ui.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.AlriTec.util.Util;

public class InventoryStartActivity_v2 extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * Set in onCreate and read by InventorySummaryActivity_v2 when its completion dialog is
     * confirmed, which finishes this screen through it.
     */
    public static InventoryStartActivity_v2 instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_start_v2);
        instance = this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点");
        txtTitleRightName.setText("完成");
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                intent2Activity(InventorySummaryActivity_v2.class);
                break;
        }
    }
}
