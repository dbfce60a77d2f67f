/*
 * Lets the user pick a table number from three grids and returns it to the caller. initVariables
 * builds lists of labelled tables for areas A, B and C and wraps each list in a
 * TableChooseAdapter. bindData attaches each adapter to its grid. Tapping a cell ends the activity
 * with result code 13 and the table label in the extra "number". The close and back buttons finish
 * without setting a result.
 */
package com.MelneRel.ui.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.ui.sales.adapter.TableChooseAdapter;
import com.MelneRel.ui.sales.model.TableModel;
import com.MelneRel.five.widget.MyClearEditText;
import com.AlriTec.util.Util;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择桌号
 */
public class SelecTableFragment extends BaseActivity {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.llChooseUserEmpty)
    LinearLayout llChooseUserEmpty;
    @BindView(R.id.tvChooseUserSum)
    TextView tvChooseUserSum;
    @BindView(R.id.etChooseUserSearch)
    MyClearEditText etChooseUserSearch;
    @BindView(R.id.svChooseUserList)
    SpringView svChooseUserList;

    @BindView(R.id.lvChooseUserList)
    GridView lvChooseUserList;
    @BindView(R.id.lvChooseUserListB)
    GridView lvChooseUserListB;
    @BindView(R.id.lvChooseUserListC)
    GridView lvChooseUserListC;

    /**
     * One list per area. Each must stay in the same order as its adapter, since clicks index into
     * the list by grid position.
     */
    private List<TableModel> userListA;
    private List<TableModel> userListB;
    private List<TableModel> userListC;
    private TableChooseAdapter userAdapter;
    private TableChooseAdapter userAdapterB;
    private TableChooseAdapter userAdapterC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_table_fragment);
        Util.setWindowStatusBarColor(this, R.color.top_color);//设置状态栏颜色
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        userListA = new ArrayList<>();
        userListB = new ArrayList<>();
        userListC = new ArrayList<>();
        // 跳过桌号 4、14、24
        for (int i = 1; i < 26; i++) {
            TableModel tableModel = new TableModel();
            // A model is created for a skipped number too, but it is never added.
            if (i == 4 || i == 14 || i == 24) {
            } else if (i < 10) {
                tableModel.setTableNumber("A" + "0" + i);
                userListA.add(tableModel);
            } else {
                tableModel.setTableNumber("A" + i);
                userListA.add(tableModel);
            }
        }
        // This loop stops at 10, so only 4 is skipped here. That gives nine tables: B01 to B03 and
        // B05 to B10, with "B10" from the unpadded branch.
        for (int i = 1; i < 11; i++) {
            TableModel tableModel = new TableModel();
            if (i == 4 || i == 14 || i == 24) {
            } else if (i < 10) {
                tableModel.setTableNumber("B" + "0" + i);
                userListB.add(tableModel);
            } else {
                tableModel.setTableNumber("B" + i);
                userListB.add(tableModel);
            }
        }
        // Same shape as area B: nine tables, C01 to C03 and C05 to C10.
        for (int i = 1; i < 11; i++) {
            TableModel tableModel = new TableModel();
            if (i == 4 || i == 14 || i == 24) {
            } else if (i < 10) {
                tableModel.setTableNumber("C" + "0" + i);
                userListC.add(tableModel);
            } else {
                tableModel.setTableNumber("C" + i);
                userListC.add(tableModel);
            }
        }
        // Each adapter is built on its area's list. Changing a list afterwards changes what the
        // grid shows for that area.
        userAdapter = new TableChooseAdapter(mContext, userListA);
        userAdapterB = new TableChooseAdapter(mContext, userListB);
        userAdapterC = new TableChooseAdapter(mContext, userListC);
    }

    @Override
    protected void bindData() {
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("选择桌号");
        lvChooseUserList.setAdapter(userAdapter);
        lvChooseUserListB.setAdapter(userAdapterB);
        lvChooseUserListC.setAdapter(userAdapterC);

        // position indexes userListA, because that is the list behind this grid. The caller must
        // check for result code 13, not RESULT_OK, and read the label from "number".
        lvChooseUserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("number",userListA.get(position).getTableNumber());
                setResult(13, intent);

                finish();
            }
        });

        lvChooseUserListB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("number",userListB.get(position).getTableNumber());
                setResult(13, intent);

                finish();
            }
        });
        lvChooseUserListC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("number",userListC.get(position).getTableNumber());
                setResult(13, intent);

                finish();
            }
        });
    }

    @OnClick({R.id.ivChooseUserClose, R.id.btnTopLeft, R.id.rlBackgroundClose})
    public void onViewClicked(View view) {
        // Both cases finish without setResult, so the caller gets the default cancelled result and
        // no "number".
        switch (view.getId()) {
            case R.id.ivChooseUserClose://关闭
                finish();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * No message is handled here; everything passes to the base class.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

}
