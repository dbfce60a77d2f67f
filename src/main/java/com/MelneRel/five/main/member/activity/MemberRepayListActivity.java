/*
 * Shows a member's repayment history as a paged list, 20 records per request, for the memberId
 * taken from the launch extras. Pull-to-refresh reloads page 1 and replaces repayList, while
 * load-more increments page and appends. Each request ends by redrawing the shared adapter and
 * toggling the empty view. The back button only finishes the activity.
 */
package com.MelneRel.five.main.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.MemberRepayListAdapter;
import com.MelneRel.five.main.member.model.MemberRepay;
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
 * 会员还款记录
 */
public class MemberRepayListActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvMemberRepaymentRecord)
    RecyclerView rvMemberRepaymentRecord;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    @BindView(R.id.tv_No_Debt_Message)
    TextView tv_No_Debt_Message;
    /**
     * Member whose records are loaded; a missing extra leaves it null, and it is passed to the
     * request as it stands.
     */
    private String memberId;
    private MemberRepayListAdapter adapter;
    /**
     * Owned here and shared with adapter, which is notified once after each request rather than
     * per change.
     */
    private List<MemberRepay.ItemsBean> repayList;
    /**
     * 1-based page index; refresh resets it to 1 and load-more increments it before requesting.
     */
    private int page;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_repay_list);
        //切换状态栏颜色
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // en() must follow binding because it writes to tv_No_Debt_Message. initVariables() must
        // precede bindData(), which attaches the adapter created there.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }
    private  void  en(){
        tv_No_Debt_Message.setText(TranslationConfig.NoDebtpayments());
    }
    @Override
    protected void initVariables() {
        memberId = getData().getString("memberId");
        repayList = new ArrayList<>();
        adapter = new MemberRepayListAdapter(repayList);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Repaymenthistory());
        txtTitleRightName.setVisibility(View.GONE);
        rvMemberRepaymentRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvMemberRepaymentRecord.setAdapter(adapter);
        page = 1;
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRepayList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getRepayList(true);
            }
        });
        // Initial load of page 1, made after the refresh listener is attached.
        getRepayList(false);
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnTopLeft) {
            finish();
        }
    }

    /**
     * 获取还款记录
     */
    private void getRepayList(boolean isLoadMore) {
        // A fresh load clears the list only once a response succeeds, so earlier rows stay if the
        // request fails. For example, after three load-mores page is 4, and a refresh sets it back
        // to 1 and replaces all rows.
        OkGoUtils.repayList(mContext, page, 20, memberId, new ApiRespCallBack<ApiResp<MemberRepay>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberRepay>> response) {
                if (!isLoadMore)
                    repayList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())
                        && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    repayList.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                // Closes the refresh or load-more indicator matching isLoadMore, then redraws and
                // shows llQueryListEmpty only when no records are held.
                super.onFinish();
                if (!isLoadMore)
                    refreshQueryList.finishRefresh();
                else
                    refreshQueryList.finishLoadmore();
                adapter.notifyDataSetChanged();
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(repayList) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
