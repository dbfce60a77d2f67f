package com.MelneRel.five.ui.deskmanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.ui.deskmanagement.adapter.DeskGroupListAdapter;
import com.MelneRel.five.ui.deskmanagement.model.DeskGroupRequestModel;
import com.MelneRel.five.ui.deskmanagement.model.GroupListModel;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Lists desk groups. Tapping a row opens AddDeskGroupActivity with that group, and the add icon
 * opens it with no group.
 */
public class ClassifiedManagementActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvGoodsList)
    ListView lvGoodsList;
    @BindView(R.id.llGoodsListEmpty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.ivGoodsListAdd)
    ImageView ivGoodsListAdd;
    DeskGroupRequestModel model;

    DeskGroupListAdapter adapter;

    List<GroupListModel.ItemsModel> itemsModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classified_desk_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        initVariables();
        // bindData creates model. onCreate runs before onResume, so model exists before the first
        // getGroupList.
        bindData();
    }

    /**
     * One handler serves both ids, and the switch picks the action by view id.
     */
    @OnClick({R.id.btnTopLeft, R.id.ivGoodsListAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListAdd:
                intent2Activity(AddDeskGroupActivity.class);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so groups added or edited in AddDeskGroupActivity show on
        // return.
        getGroupList();
    }

    @Override
    protected void initVariables() {
        super.initVariables();

    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("分组管理");
        txtTitleRightName.setVisibility(View.GONE);
        // One request model is reused by every load, so each reload sends the same two values.
        model = new DeskGroupRequestModel(1, 20);
        lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The row position indexes itemsModels, the same list the current adapter was
                // built from. The item is passed under the key "model".
                bundle.putSerializable("model", itemsModels.get(position));
                intent2Activity(AddDeskGroupActivity.class, bundle);
            }
        });
    }

    public void getGroupList() {
        OkGoUtils.DeskGroupList(this, model, new RespCallBack<GroupListModel>(true) {
            @Override
            public void onSuccess(Response<GroupListModel> response) {
                itemsModels = response.body().getItems();
                // Each load builds a new adapter rather than updating the previous one.
                adapter = new DeskGroupListAdapter(mContext, itemsModels);
                lvGoodsList.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs whether or not onSuccess ran. If the request fails, itemsModels keeps
                // its last value and the empty view follows that.
                llGoodsListEmpty.setVisibility(EmptyUtils.isNotEmpty(itemsModels)?View.GONE:View.VISIBLE);
            }
        });
    }

}
