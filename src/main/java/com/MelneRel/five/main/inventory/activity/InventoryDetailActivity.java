/*
 * Shows the detail screen for one inventory count, identified by an infoId read from the "data"
 * bundle of the launching intent. The screen fills a summary header from one request and a paged
 * item list from another. The list request is filtered by a status code that four tab panels
 * switch between. Pull-to-refresh, the adapter's load-more callback and a scroll listener share
 * the paging fields pageIndex, hasMore and isLoading. The response callback updates those fields,
 * and on failure it steps pageIndex back. Tapping a row's contributor action opens a bottom sheet
 * that shows that item's quantities and the people who contributed counts.
 */
package com.MelneRel.five.main.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.inventory.adapter.InventoryDetailAdapter;
import com.MelneRel.five.main.inventory.model.InventoryDetail;
import com.MelneRel.five.main.inventory.model.InventoryDetailSummary;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description : 盘点详情页
 */
public class InventoryDetailActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate from act_inventory_detail, so every bound view is
     * null before that call.
     */
    @BindView(R.id.btnTopLeft)
    ImageView btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    @BindView(R.id.tvInventoryNo)
    TextView tvInventoryNo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvDuration)
    TextView tvDuration;

    /**
     * Filled only by the summary callback, each as "count (quantity件)"; they keep their layout
     * text until that request succeeds with data.
     */
    @BindView(R.id.tvTotalGoods)
    TextView tvTotalGoods;
    @BindView(R.id.tvProfitCount)
    TextView tvProfitCount;
    @BindView(R.id.tvLossCount)
    TextView tvLossCount;
    @BindView(R.id.tvInventoriedCount)
    TextView tvInventoriedCount;
    @BindView(R.id.tvUninventoriedCount)
    TextView tvUninventoriedCount;

    /**
     * These four panels act as tabs: clicks go to onViewClicked, and the highlighted background
     * marks the active status code.
     */
    @BindView(R.id.llProfit)
    LinearLayout llProfit;
    @BindView(R.id.llLoss)
    LinearLayout llLoss;
    @BindView(R.id.llInventoried)
    LinearLayout llInventoried;
    @BindView(R.id.llUninventoried)
    LinearLayout llUninventoried;

    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown in place of rvDetail when the first page comes back empty or without data.
     */
    @BindView(R.id.rlEmpty)
    LinearLayout rlEmpty;

    /**
     * Required id sent with both the summary and the detail request; onCreate closes the screen
     * when it is missing or empty.
     */
    private String infoId;
    /**
     * Status filter sent with every detail request and handed to the adapter: 3 profit, 2 loss, 5
     * counted, 4 not counted.
     */
    private int currentState = 5; // 默认"已盘点"
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * True from the start of a detail request until its success or error callback; it only gates
     * load-more, not refresh or tab switches.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;

    private InventoryDetailAdapter detailAdapter;
    /**
     * Handed to the adapter at construction and then changed in place, followed by
     * notifyDataSetChanged, so rows follow this list.
     */
    private List<InventoryDetail.ItemBean> detailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the annotated views cannot be
        // found.
        setContentView(R.layout.act_inventory_detail);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);

        // Returning right after finish keeps initVariables and bindData from running, so no
        // request is sent without an id.
        Bundle data = getIntent().getBundleExtra("data");
        if (data == null) {
            finish();
            return;
        }
        infoId = data.getString("infoId");
        if (EmptyUtils.isEmpty(infoId)) {
            finish();
            return;
        }

        // Must run before bindData, because the request callbacks use the adapter, list and
        // refresh layout created here.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("盘点详情");

        // 初始化列表
        detailList = new ArrayList<>();
        // The adapter starts with the default state 5, matching the tab that updateTabUI
        // highlights at the end of this method.
        detailAdapter = new InventoryDetailAdapter(detailList, currentState);
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvDetail.setAdapter(detailAdapter);
        detailAdapter.setOnInventoryDetailActionListener(new InventoryDetailAdapter.OnInventoryDetailActionListener() {
            @Override
            public void onContributorDetailClick(InventoryDetail.ItemBean item) {
                showContributorDetailPopup(item);
            }
        });

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; the success or error callback turns off the refresh spinner.
                refreshInventoryDetail();
            }
        });

        // 上拉加载更多
        detailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Both this adapter callback and the scroll listener below route here, and the
                // isLoading guard stops them from requesting the same page twice.
                loadNextPageIfNeeded();
            }
        }, rvDetail);

        // 向下滚动到底部时加载下一页
        rvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls and zero-movement calls are ignored; canScrollVertically(1) is
                // false only once the list cannot move further down.
                if (dy <= 0) {
                    return;
                }
                if (!recyclerView.canScrollVertically(1)) {
                    loadNextPageIfNeeded();
                }
            }
        });

        // 初始化Tab状态
        updateTabUI();
    }

    /**
     * The two requests go out one after another, and their callbacks write to separate views, so
     * the order of the replies does not matter.
     */
    @Override
    protected void bindData() {
        //获取盘点汇总
        getInventorySummary();
        //获取盘点详情
        getInventoryDetail();
    }

    /**
     * Each tab case runs the same steps: set the code, restyle the tabs, tell the adapter, then
     * reload from page 1. Tapping the active tab reloads it too.
     */
    @OnClick({R.id.btnTopLeft, R.id.llProfit, R.id.llLoss, R.id.llInventoried, R.id.llUninventoried})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.llProfit:
                // 盘盈 状态=3
                currentState = 3;
                updateTabUI();
                detailAdapter.setCurrentState(currentState);
                refreshInventoryDetail();
                break;
            case R.id.llLoss:
                // 盘亏 状态=2
                currentState = 2;
                updateTabUI();
                detailAdapter.setCurrentState(currentState);
                refreshInventoryDetail();
                break;
            case R.id.llInventoried:
                // 已盘点 状态=5
                currentState = 5;
                updateTabUI();
                detailAdapter.setCurrentState(currentState);
                refreshInventoryDetail();
                break;
            case R.id.llUninventoried:
                // 未盘点 状态=4
                currentState = 4;
                updateTabUI();
                detailAdapter.setCurrentState(currentState);
                refreshInventoryDetail();
                break;
        }
    }

    //==================刷新盘点详情==================
    // 刷新盘点详情（下拉刷新/切换tab）
    private void refreshInventoryDetail() {
        // Rows are not cleared here; the old rows stay visible until the page-1 reply clears
        // detailList. hasMore is reset so load-more works again afterwards.
        pageIndex = 1;
        hasMore = true;
        getInventoryDetail();
    }

    // 上拉加载下一页
    private void loadNextPageIfNeeded() {
        // Example: with pageIndex 2, not loading and hasMore true, the index becomes 3 and page 3
        // is requested; if that request fails, onError puts it back to 2.
        if (!isLoading && hasMore) {
            pageIndex++;
            getInventoryDetail();
        }
    }

    // 更新Tab UI状态
    private void updateTabUI() {
        // 重置所有Tab背景为普通状态
        resetTabUI();

        // A code other than 3, 2, 5 or 4 leaves all four tabs in the normal background set by
        // resetTabUI.
        switch (currentState) {
            case 3: // 盘盈
                llProfit.setBackgroundResource(R.drawable.bg_inventory_detail_stat_green);
                break;
            case 2: // 盘亏
                llLoss.setBackgroundResource(R.drawable.bg_inventory_detail_stat_red);
                break;
            case 5: // 已盘点
                llInventoried.setBackgroundResource(R.drawable.bg_inventory_detail_stat_dark);
                break;
            case 4: // 未盘点
                llUninventoried.setBackgroundResource(R.drawable.bg_inventory_detail_stat_orange);
                break;
        }
    }

    // 重置所有Tab背景
    private void resetTabUI() {
        llProfit.setBackgroundResource(R.drawable.bg_inventory_detail_stat_normal);
        llLoss.setBackgroundResource(R.drawable.bg_inventory_detail_stat_normal);
        llInventoried.setBackgroundResource(R.drawable.bg_inventory_detail_stat_normal);
        llUninventoried.setBackgroundResource(R.drawable.bg_inventory_detail_stat_normal);
    }

    //==================获取盘点汇总==================
    // 1. 盘点汇总
    private void getInventorySummary() {
        // The header is written only when both body and data are present; otherwise the views keep
        // whatever they showed before.
        OkGoUtils.inventorySummary(this, infoId, new RespCallBack<ApiResp<InventoryDetailSummary>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryDetailSummary>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    InventoryDetailSummary summary = response.body().getData();

                    tvInventoryNo.setText("#" + summary.getInventoryNo());

                    tvTime.setText(summary.getStartTime());

                    // 参与人
                    if (EmptyUtils.isNotEmpty(summary.getUserNames())) {
                        StringBuilder sb = new StringBuilder();
                        // Participant names are joined with "、", so ["A","B","C"] becomes "A、B、C".
                        // A null or empty list shows "-".
                        for (int i = 0; i < summary.getUserNames().size(); i++) {
                            if (i > 0) sb.append("、");
                            sb.append(summary.getUserNames().get(i));
                        }
                        tvUser.setText(sb.toString());
                    } else {
                        tvUser.setText("-");
                    }

                    // 盘点时长：开始时间到结束时间
                    String duration = calculateDuration(summary.getStartTime(), summary.getEndTime());
                    tvDuration.setText(duration);

                    // 总计商品
                    tvTotalGoods.setText(summary.getTotalKind() + "件");

                    // 数量统计 - 格式 "件数 (数量件)"
                    tvProfitCount.setText(summary.getExcessCnt() + " (" + summary.getExcessQuantity() + "件)");
                    // The loss quantity is shown through Math.abs, so a deficit of -3 is displayed
                    // as "(3件)".
                    tvLossCount.setText(summary.getDeficitCnt() + " (" + Math.abs(summary.getDeficitQuantity()) + "件)");
                    tvInventoriedCount.setText(summary.getAlreadyCnt() + " (" + summary.getAlreadyQuantity() + "件)");
                    tvUninventoriedCount.setText(summary.getUnsetCnt() + " (" + summary.getUnsetQuantity() + "件)");
                }
            }
        });
    }

    // 计算时长：开始时间到结束时间
    private String calculateDuration(String startTime, String endTime) {
        // A missing time, or text that does not match yyyy-MM-dd HH:mm:ss, makes parse throw; that
        // is caught and gives "0分钟".
        if (EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(endTime)) return "0分钟";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);

            // Seconds are dropped. Example: 93,900,000 ms gives days 1 (86,400,000), hours 2
            // (7,200,000) and minutes 5 (300,000), which reads "1天2小时5分钟".
            long diff = end.getTime() - start.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);

            StringBuilder duration = new StringBuilder();
            if (days > 0) {
                duration.append(days).append("天");
            }
            if (hours > 0) {
                duration.append(hours).append("小时");
            }
            // Minutes are shown when non-zero, or when there are no days or hours. So 40 seconds
            // reads "0分钟", and exactly two hours reads "2小时".
            if (minutes > 0 || (days == 0 && hours == 0)) {
                duration.append(minutes).append("分钟");
            }

            return duration.toString();
        } catch (Exception e) {
            return "0分钟";
        }
    }

    //==================获取盘点详情==================
    // 2. 盘点详情
    private void getInventoryDetail() {
        // Set before sending so that loadNextPageIfNeeded stops firing while this page is in
        // flight.
        isLoading = true;

        OkGoUtils.inventoryDetail(this, infoId, currentState, pageIndex, pageSize,
                new RespCallBack<ApiResp<InventoryDetail>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<InventoryDetail>> response) {
                        //停止刷新加载框
                        swipeRefreshLayout.setRefreshing(false);
                        // The spinner and the loading flag are cleared first, because every branch
                        // below returns the screen to idle.
                        isLoading = false;

                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            InventoryDetail detail = response.body().getData();
                            //第一页需要先清空当前列表数据
                            if (pageIndex == 1) {
                                // Clearing only on page 1 makes a refresh or tab switch replace
                                // the rows, while later pages append to them.
                                detailList.clear();
                            }
                            //如果明细数据不为空
                            if (EmptyUtils.isNotEmpty(detail.getItems())) {
                                rvDetail.setVisibility(View.VISIBLE);
                                rlEmpty.setVisibility(View.GONE);

                                detailList.addAll(detail.getItems());
                                detailAdapter.notifyDataSetChanged();

                                // loadMoreComplete keeps the footer ready for another page, and
                                // loadMoreEnd marks the list as finished.
                                hasMore = hasMoreData(detail);
                                if (hasMore) {
                                    detailAdapter.loadMoreComplete();
                                } else {
                                    detailAdapter.loadMoreEnd();
                                }
                            } else {
                                // A reply with no items ends paging. On page 1 the empty view
                                // replaces the list; on a later page only the footer is closed.
                                hasMore = false;
                                if (pageIndex == 1) {
                                    detailAdapter.notifyDataSetChanged();
                                    rvDetail.setVisibility(View.GONE);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    detailAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A missing body or data is treated as the end of the list; on page 1
                            // the list is cleared and the empty view is shown.
                            hasMore = false;
                            if (pageIndex == 1) {
                                detailList.clear();
                                detailAdapter.notifyDataSetChanged();
                                rvDetail.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.VISIBLE);
                            }
                            detailAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<ApiResp<InventoryDetail>> response) {
                        super.onError(response);
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        // Stepping back means the next load-more asks for the same page again;
                        // page 1 is never lowered below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        detailAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 判断是否还有更多数据
     */
    private boolean hasMoreData(InventoryDetail data) {
        // The server's page count is used when it is positive: currentPage 2 of totalPages 3 gives
        // true. Otherwise a full page counts as "more": 20 items at pageSize 20 gives true, and 13
        // items gives false.
        if (data.getTotalPages() > 0) {
            return data.getCurrentPage() < data.getTotalPages();
        }
        return EmptyUtils.isNotEmpty(data.getItems()) && data.getItems().size() >= pageSize;
    }
    //==================获取盘点详情 end==================

    //==================贡献人详情弹框==================
    private void showContributorDetailPopup(InventoryDetail.ItemBean item) {
        // A new dialog and view are built on each tap, so contributor rows never pile up from
        // earlier popups.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_inventory_contributor_detail, null);
        TextView tvClose = view.findViewById(R.id.tvContributorClose);
        ImageType ivGoods = view.findViewById(R.id.ivContributorGoods);
        TextView tvGoodsName = view.findViewById(R.id.tvContributorGoodsName);
        TextView tvGoodsSpec = view.findViewById(R.id.tvContributorGoodsSpec);
        TextView tvOriginal = view.findViewById(R.id.tvContributorOriginal);
        TextView tvFinal = view.findViewById(R.id.tvContributorFinal);
        TextView tvDiff = view.findViewById(R.id.tvContributorDiff);
        LinearLayout llContributorList = view.findViewById(R.id.llContributorList);
        TextView tvContributorEmpty = view.findViewById(R.id.tvContributorEmpty);

        // The small image is used when present, with the full picture as fallback; ic_goods_noimg
        // covers both the placeholder and the error case.
        String imgUrl = EmptyUtils.isNotEmpty(item.getSmallImg()) ? item.getSmallImg() : item.getPicture();
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(imgUrl), ivGoods, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);

        tvGoodsName.setText(EmptyUtils.isNotEmpty(item.getGoodsName()) ? item.getGoodsName() : "-");
        tvGoodsSpec.setText(EmptyUtils.isNotEmpty(item.getLabel()) ? item.getLabel() : "-");
        tvOriginal.setText("盘前库存\n" + formatQuantity(item.getOriginalQuantity()));
        tvFinal.setText("实盘库存\n" + formatQuantity(item.getFinalQuantity()));
        tvDiff.setText("盘盈/盘亏\n" + formatSignedQuantity(item.getEditQuantity()));

        // The colour follows the sign of the edit quantity: one colour for a gain, another for a
        // loss, and a neutral one for zero.
        if (item.getEditQuantity() > 0) {
            tvDiff.setTextColor(0xFF4CAF50);
        } else if (item.getEditQuantity() < 0) {
            tvDiff.setTextColor(0xFFF44336);
        } else {
            tvDiff.setTextColor(0xFF333333);
        }

        // A null or empty contributor list hides the list container and shows the empty message
        // instead.
        if (EmptyUtils.isEmpty(item.getContributors())) {
            llContributorList.setVisibility(View.GONE);
            tvContributorEmpty.setVisibility(View.VISIBLE);
        } else {
            llContributorList.setVisibility(View.VISIBLE);
            tvContributorEmpty.setVisibility(View.GONE);
            for (InventoryDetail.ContributorBean contributor : item.getContributors()) {
                addContributorItemView(llContributorList, contributor);
            }
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();

        // The sheet container is looked up after show. If it is found, its background is made
        // transparent and the sheet opens fully expanded; otherwise the defaults stay.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Inflates a row with the container as layout parent but not attached, then adds it by hand.
     * roleType 1 is labelled 发起人, and any other value 参与人.
     */
    private void addContributorItemView(LinearLayout container, InventoryDetail.ContributorBean contributor) {
        View itemView = getLayoutInflater().inflate(R.layout.item_inventory_contributor_detail, container, false);
        TextView tvName = itemView.findViewById(R.id.tvContributorName);
        TextView tvType = itemView.findViewById(R.id.tvContributorRole);
        TextView tvQuantity = itemView.findViewById(R.id.tvContributorQuantity);
        TextView tvTime = itemView.findViewById(R.id.tvContributorTime);

        tvName.setText(EmptyUtils.isNotEmpty(contributor.getUserName()) ? contributor.getUserName() : "-");
        tvType.setText(contributor.getRoleType() == 1 ? "发起人" : "参与人");
        tvQuantity.setText("计入实盘数量：" + formatQuantity(contributor.getQuantity()));
        tvTime.setText(EmptyUtils.isNotEmpty(contributor.getTime()) ? contributor.getTime() : "-");
        container.addView(itemView);
    }

    /**
     * Only positive values get "+"; negative values already carry their minus sign, and zero stays
     * "0".
     */
    private String formatSignedQuantity(double value) {
        if (value > 0) {
            return "+" + formatQuantity(value);
        }
        return formatQuantity(value);
    }

    /**
     * Whole numbers drop the decimal part, so 5.0 gives "5", while 2.5 stays "2.5". Values too
     * large for a long fail the comparison and print as a double.
     */
    private String formatQuantity(double value) {
        long longValue = (long) value;
        if (value == (double) longValue) {
            return String.valueOf(longValue);
        }
        return String.valueOf(value);
    }
    //==================贡献人详情弹框 end==================
}
