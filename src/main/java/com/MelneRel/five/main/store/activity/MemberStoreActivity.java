/*
 * Lists a member's records in a paged, pull-to-refresh RecyclerView and links to a top-up screen.
 * onCreate binds views and sets translated text, then bindData reads memberId from the launch
 * extras and attaches an adapter over storeList, and initVariables hooks up refresh and load-more.
 * Every fetch goes through getStoreList, which requests 20 rows for the shared page field and
 * changes storeList in place before the adapter is notified. onResume reloads page one each time
 * the screen comes to the front, the first time included.
 */
package com.MelneRel.five.main.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.store.adapter.StoreAdapter;
import com.MelneRel.five.main.store.model.StoreList;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员储值记录
 */

public class MemberStoreActivity extends BaseActivity {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tv_mem_store_No_Message)
    TextView tv_mem_store_No_Message;
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Passed to StoreAdapter at creation and only changed in place here; the adapter is told to
     * redraw in onFinish.
     */
    private List<StoreList.ItemsBean> storeList;
    private StoreAdapter storeAdapter;
    /**
     * Page number sent with each request: set to 1 on refresh and on resume, and incremented on
     * load-more.
     */
    int page;
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        setContentView(R.layout.act_mem_store);
        ButterKnife.bind(this);
        // ButterKnife.bind above must run before these, since each of them uses the bound views.
        en();
        bindData();
        initVariables();
    }

    private void en() {
        tv_mem_store_No_Message.setText(TranslationConfig.NoRecord());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts from the first page and replaces the list.
                page = 1;
                getStoreList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page and appends its rows to the list.
                page++;
                getStoreList(true);
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        // memberId comes from the launch extras; it is sent with every list request and forwarded
        // to the top-up screen.
        memberId = getData().getString("memberId");
        //初始化储值记录
        storeList = new ArrayList<>();
        storeAdapter = new StoreAdapter(mContext, storeList, 2);
        rvStoreList.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rvStoreList.setAdapter(storeAdapter);

        txtTopTitleCenterName.setText(TranslationConfig.rechargeHistory());
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText(TranslationConfig.Topup());
        txtTitleRightName.setTextColor(getResources().getColor(R.color.member_detail));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));

    }


    @Override
    public void onResume() {
        super.onResume();
        // reload from the first page so returning here does not append duplicates
        page = 1;
        getStoreList(false);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                bundle.putString("memberName", getData().getString("memberName"));
                // Concatenating with "" turns a missing amount into the text "null" rather than
                // passing null.
                bundle.putString("amount", "" + getData().getString("amount"));
                bundle.putString("memberPortrait", getData().getString("memberPortrait"));
                // Forwards the member's id, name, amount and portrait from this screen's extras to
                // StoreActivity.
                intent2Activity(StoreActivity.class, bundle);
                break;
        }
    }

    private void getStoreList(final boolean isLoadMore) {
        OkGoUtils.storeList(this, page, 20, memberId, new ApiRespCallBack<ApiResp<StoreList>>() {
            @Override
            public void onSuccess(Response<ApiResp<StoreList>> response) {
                // A refresh clears the old rows only when a response succeeds, so a failed refresh
                // leaves the previous list on screen.
                if (!isLoadMore) storeList.clear();
                // Rows are added only when the body, its data and its item list are all non-empty;
                // an empty page adds nothing but is still handled as a success.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                        storeList.addAll(response.body().getData().getItems());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isLoadMore) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                storeAdapter.notifyDataSetChanged();
            }
        });
    }
}
