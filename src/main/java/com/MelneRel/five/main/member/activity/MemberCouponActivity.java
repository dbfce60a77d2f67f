/*
 * Shows a member's coupons in a paged list with pull-to-refresh. The member id comes from the
 * launch data in initVariables, which also wires the bound RecyclerView and refresh layout, so it
 * must run after ButterKnife.bind. onResume resets to page 1 and reloads, so the list is fetched
 * again each time the screen comes to the front. Pull-down reloads page 1, while pull-up moves to
 * the next page and appends it. Each request asks for 20 items and writes into the adapter's own
 * backing list, which is redrawn only in onFinish.
 */
package com.MelneRel.five.main.member.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.member.adapter.MemberCouponAdapter;
import com.MelneRel.five.main.member.model.CouponModel;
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

public class MemberCouponActivity extends BaseActivity {
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Handed to the adapter by reference and changed only in place, never replaced, so the adapter
     * always reads this same list.
     */
    private List<CouponModel.ItemModel> couponModelList;

    private MemberCouponAdapter memberCouponAdapter;
    String memberId;
    /**
     * 1-based page index sent with each request; set back to 1 by resume and refresh, raised by
     * one on load-more.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_coupon_layout);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initVariables configures rvStoreList and
        // refreshQueryList, which are null before binding.
        initVariables();
        bindData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is both the first load and the reload
        // on return to the screen.
        page = 1;
        getStoreList(false);
    }
    @Override
    protected void initVariables() {
        super.initVariables();
        memberId=getData().getString("memberId");
        couponModelList = new ArrayList<>();
        memberCouponAdapter = new MemberCouponAdapter(couponModelList);
        rvStoreList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        rvStoreList.setAdapter(memberCouponAdapter);
        page = 1;
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getStoreList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. with page 1 shown, pulling up requests page
                // 2 and appends its items below the first 20.
                page++;
                getStoreList(true);
            }
        });
    }
    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(AppRunCache.toValue("coupon", "优惠券"));
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_left_mem));

    }
    /**
     * isLoadMore decides two things: whether existing rows are dropped before adding, and which
     * refresh-layout animation is stopped.
     */
    private void getStoreList(boolean isLoadMore) {
        OkGoUtils.couponList(this, page, 20,memberId, new ApiRespCallBack<ApiResp<CouponModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<CouponModel>> response) {
                // Old rows are cleared only once a response arrives, so the previous list stays on
                // screen while a refresh is loading.
                if (!isLoadMore) {
                    couponModelList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body()) &&
                        EmptyUtils.isNotEmpty(response.body().getData())) {
                    couponModelList.addAll(response.body().getData().getItems());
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
                memberCouponAdapter.notifyDataSetChanged();
                // Shows the placeholder whenever the list ends up empty, e.g. a refresh that
                // returns no items clears all rows and shows llEmpty.
                llEmpty.setVisibility(EmptyUtils.isEmpty(couponModelList) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
