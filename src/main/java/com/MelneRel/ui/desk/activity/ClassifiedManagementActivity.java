/*
 * Lists desk groups and opens the group form, either empty from the add icon or with a tapped
 * group's model. The request model is built once in bindData. onResume fetches the list each time
 * the screen comes back, so changes made on the form show up on return. Each successful fetch
 * replaces the list and builds a fresh adapter; onFinish then shows the empty view when there are
 * no items.
 */
package com.MelneRel.ui.desk.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.adapter.DeskGroupListAdapter;
import com.MelneRel.ui.desk.model.DeskGroupRequestModel;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ClassifiedManagementActivity extends BaseActivity {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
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

    DeskGroupListAdapter adapter;//分组列表
    /**
     * The same list object handed to the adapter, so a tapped position indexes the row's own
     * group.
     */
    List<GroupListModel.ItemsModel> itemsModels;
    /**
     * Created in bindData, which onCreate runs before the first onResume, so getGroupList always
     * has it set.
     */
    DeskGroupRequestModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classified_desk_activity);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        initVariables();
        bindData();

    }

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
        // Fetching here rather than only in onCreate reloads the list after the user returns from
        // adding, editing or deleting a group.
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
        model = new DeskGroupRequestModel(1, 20);

        lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // "model" is the key AddDeskGroupActivity reads to enter edit mode.
                bundle.putSerializable("model",itemsModels.get(position));
                intent2Activity(AddDeskGroupActivity.class,bundle);
            }
        });

    }

    //获取分组
    public void getGroupList(){
        OkGoUtils.DeskGroupList(this, model, new RespCallBack<GroupListModel>(true) {
            @Override
            public void onSuccess(Response<GroupListModel> response) {
                itemsModels = response.body().getItems();
                // A new adapter is set on every successful fetch instead of updating the old one
                // with the new list.
                adapter = new DeskGroupListAdapter(mContext, itemsModels);
                lvGoodsList.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Until a fetch has succeeded, itemsModels is null and the empty view is shown.
                llGoodsListEmpty.setVisibility(EmptyUtils.isNotEmpty(itemsModels) ? View.GONE : View.VISIBLE);
            }
        });
    }
}
