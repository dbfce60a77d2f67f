/*
 * Shows the user's stock-count records for a chosen date range and lets them open, continue, join
 * or abandon a count, or start a new one. Records load through getInventoryHistory on every
 * resume, on swipe-to-refresh, after a new date range is confirmed, after an abandon, and after a
 * create that returns no task id. The query uses the startDate/endDate fields, which default to
 * the last three months. Starting a count is a chain: check that the server has no open task, show
 * the create popup, optionally pick categories in a second popup, then post the task using the
 * filter fields kept on this activity. Each popup is built once and reused, and each dims the
 * window to 0.5 alpha until it is closed.
 */
package com.MelneRel.five.main.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.inventory.adapter.InventoryHistoryV2Adapter;
import com.MelneRel.five.main.inventory.model.InventoryCategory;
import com.MelneRel.five.main.inventory.model.InventoryHistoryV2;
import com.MelneRel.five.main.inventory.model.InventoryHistoryV2Request;
import com.MelneRel.five.main.inventory.model.InventoryTaskAddRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskDeleteRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskManage;
import com.MelneRel.five.main.inventory.popup.CreateInventoryPopup;
import com.MelneRel.five.main.inventory.popup.SelectCategoryPopup;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * 盘点记录
 */
public class InventoryHistoryV2Activity extends BaseActivity {

    @BindView(R.id.btnTopLeft)
    ImageView btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.ivCalendar)
    ImageView ivCalendar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ivMemberMenu)
    RelativeLayout ivMemberMenu;

    /**
     * Backing list shared with historyAdapter. It is cleared and refilled in place, never
     * replaced, so the adapter keeps reading the same instance and click positions index straight
     * into it.
     */
    private List<InventoryHistoryV2.ItemBean> historyList;
    private InventoryHistoryV2Adapter historyAdapter;
    /**
     * Becomes true after the first cached response has been shown; see onCacheSuccess in
     * getInventoryHistory.
     */
    private boolean isInitCacheGetInventoryHistory = false;

    private DateBetweenPopup dateBetweenPopup;
    private CreateInventoryPopup createInventoryPopup;
    private SelectCategoryPopup selectCategoryPopup;
    
    /**
     * Held as yyyy-MM-dd with no time part; getInventoryHistory appends the start and end of day
     * before sending.
     */
    private String startDate;
    private String endDate;
    
    /**
     * Holds only the type 1 categories from the latest fetch and is handed to the category popup.
     */
    private List<InventoryCategory> categoryList = new ArrayList<>();
    /**
     * Categories the user last confirmed. They pre-check matching entries on the next fetch and
     * become the category part of the create request.
     */
    private List<InventoryCategory> selectedCategories = new ArrayList<>();
    /**
     * Last choices from the create popup, pushed back into it on each show. isAllGoods is also
     * written by category selection, where an empty selection sets it true.
     */
    private boolean isAllGoods = true;
    private boolean filterZero = false;
    private boolean filterRecent = false;
    /**
     * Sent only when filterRecent is on and this value is above zero.
     */
    private int filterRecentDays = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_history_v2);
        Util.setWindowStatusBarColor(this, R.color.white);
        // Views must be bound before initVariables, which attaches the adapter and listeners to
        // them.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The range must be set before any load can run, and the first load comes from onResume
        // right after onCreate.
        initDefaultDateRange();
        
        historyList = new ArrayList<>();
        historyAdapter = new InventoryHistoryV2Adapter(historyList);
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(historyAdapter);
        // Pull-to-refresh reloads with the current date range; the spinner is stopped by
        // finishInventoryHistoryLoading.
        swipeRefreshLayout.setOnRefreshListener(this::getInventoryHistory);
        // Row buttons map one to one: view opens the detail, continue opens the operation screen,
        // join posts an access request, give up asks for confirmation first.
        historyAdapter.setOnInventoryHistoryActionListener(new InventoryHistoryV2Adapter.OnInventoryHistoryActionListener() {
            @Override
            public void onViewDetail(InventoryHistoryV2.ItemBean item) {
                openInventoryDetail(item.getId());
            }

            @Override
            public void onContinue(InventoryHistoryV2.ItemBean item) {
                openInventoryOperation(item.getId());
            }

            @Override
            public void onJoin(InventoryHistoryV2.ItemBean item) {
                joinInventoryTask(item.getId());
            }

            @Override
            public void onGiveUp(InventoryHistoryV2.ItemBean item) {
                showGiveUpInventoryConfirm(item.getId());
            }
        });
        // position indexes historyList directly, which works because the adapter was built on that
        // same list.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            InventoryHistoryV2.ItemBean item = historyList.get(position);
            handleHistoryItemClick(item);
        });
    }

    /**
     * Routes a tap on a row. Non-task records open the detail screen; tasks the user is linked to
     * resume in the operation screen; any other task is joined first, and joinInventoryTask opens
     * the operation screen once the server accepts.
     */
    private void handleHistoryItemClick(InventoryHistoryV2.ItemBean item) {
        if (!item.isTask()) {
            openInventoryDetail(item.getId());
            return;
        }

        if (item.isLink()) {
            openInventoryOperation(item.getId());
            return;
        }

        joinInventoryTask(item.getId());
    }

    private void openInventoryOperation(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        intent2Activity(InventoryOperationActivity.class, bundle);
    }

    /**
     * The detail screen takes the id under the key infoId, unlike the operation screen, which uses
     * taskId.
     */
    private void openInventoryDetail(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("infoId", taskId);
        intent2Activity(InventoryDetailActivity.class, bundle);
    }

    /**
     * The request type is the same one used for deletion and carries only the task id. The
     * operation screen opens only from onSuccess, so a rejected join leaves the user on this list.
     */
    private void joinInventoryTask(String taskId) {
        InventoryTaskDeleteRequest request = new InventoryTaskDeleteRequest();
        request.setTaskId(taskId);

        OkGoUtils.inventoryTaskAccessV2(this, request, new RespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                MyToastUtils.showShort("加入盘点成功");
                openInventoryOperation(taskId);
            }
        });
    }

    /**
     * Fetches the current task before confirming, because the wording and the endpoint depend on
     * the user's role: type 0 is treated as a participant, any other type as the starter. The
     * taskId passed in is what gets abandoned; the fetched data only picks the role.
     */
    private void showGiveUpInventoryConfirm(String taskId) {
        OkGoUtils.inventoryTaskListV2(this, new RespCallBack<ApiResp<InventoryTaskManage>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskManage>> response) {
                InventoryTaskManage data = response.body() == null ? null : response.body().getData();
                // With no data, no dialog is shown and nothing is abandoned.
                if (data == null) {
                    MyToastUtils.showShort("未获取到当前盘点任务");
                    return;
                }

                boolean isParticipant = data.getType() == 0;
                Sure_cancel_MyDialog giveUpDialog = new Sure_cancel_MyDialog(InventoryHistoryV2Activity.this,
                        R.style.CustomProgressDialog);
                giveUpDialog.setcontent(isParticipant ? "确认退出任务？" : "确认放弃盘点？",
                        isParticipant ? "退出后你的已盘数据不会参与本次盘点"
                                : "发起人放弃会结束整个盘点任务，并清空当前任务的已盘数据",
                        true);
                giveUpDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        giveUpDialog.dismiss();
                        // The dialog is dismissed before the request so it cannot be confirmed
                        // twice while the call is running.
                        giveUpInventoryTask(taskId, isParticipant);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        giveUpDialog.dismiss();
                    }
                });
                giveUpDialog.show();
            }
        });
    }

    /**
     * Participants leave through the exit endpoint; the starter ends the whole task through the
     * delete endpoint. Both share one callback that shows the matching toast and reloads the list
     * so the row's state updates.
     */
    private void giveUpInventoryTask(String taskId, boolean isParticipant) {
        InventoryTaskDeleteRequest request = new InventoryTaskDeleteRequest();
        request.setTaskId(taskId);

        RespCallBack<ApiResp<Object>> callback = new RespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                MyToastUtils.showShort(isParticipant ? "退出任务成功" : "放弃盘点成功");
                getInventoryHistory();
            }
        };

        if (isParticipant) {
            OkGoUtils.inventoryTaskExitV2(this, request, callback);
        } else {
            OkGoUtils.inventoryTaskDeleteV2(this, request, callback);
        }
    }

    /**
     * End is today and start is the same day three months earlier, in local time. Calendar clamps
     * to month ends, so a 31st whose earlier month is shorter starts on that month's last day.
     */
    private void initDefaultDateRange() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        endDate = sdf.format(calendar.getTime());
        
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -3);
        startDate = sdf.format(startCal.getTime());
    }

    /**
     * 界面显示时 都重新请求一次数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is also the first load, and returning from the detail
        // or operation screen refreshes the list.
        getInventoryHistory();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点记录");
    }

    @OnClick({R.id.btnTopLeft, R.id.ivCalendar, R.id.ivMemberMenu})
    public void onViewClicked(View view) {
        // ivMemberMenu acts as the create-count button on this screen.
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.ivCalendar:
                showDatePickerPopup();
                break;
            case R.id.ivMemberMenu:
                handleCreateInventoryClick();
                break;
        }
    }

    /**
     * 处理创建盘点按钮点击
     */
    private void handleCreateInventoryClick() {
        // 先获取盘点任务列表，检查是否存在盘点任务
        OkGoUtils.inventoryTaskListV2(this, new RespCallBack<ApiResp<InventoryTaskManage>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryTaskManage>> response) {
                // A task counts as existing only when its taskId is non-empty; a null body or null
                // data counts as none, so the create popup opens.
                InventoryTaskManage taskManage = response.body() == null ? null : response.body().getData();
                if (taskManage != null && EmptyUtils.isNotEmpty(taskManage.getTaskId())) {
                    // 存在盘点任务，提示用户
                    MyToastUtils.showShort("已存在盘点任务，请不要重复创建");
                } else {
                    // 不存在盘点任务，显示创建盘点弹窗
                    showCreateInventoryPopup();
                }
            }
        });
    }

    /**
     * 显示日期选择弹窗
     */
    private void showDatePickerPopup() {
        // The confirm listener is attached once, when the popup is built, and writes the new range
        // back into the fields before reloading.
        if (dateBetweenPopup == null) {
            dateBetweenPopup = new DateBetweenPopup(mContext);
            dateBetweenPopup.setOnSureChickListener(new DateBetweenPopup.OnSureChickListener() {
                @Override
                public void onSureClick(String mStartdate, String mEndDate) {
                    startDate = mStartdate;
                    endDate = mEndDate;
                    backgroundAlpha(1f);
                    getInventoryHistory();
                }
            });
        }
        // Set on every show so closing the popup without confirming still restores full alpha.
        dateBetweenPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The current range is passed in so the popup opens on the range being shown.
        dateBetweenPopup.showPopupWindow(startDate, endDate);
        backgroundAlpha(0.5f);
    }

    /**
     * 显示创建盘点弹窗
     */
    private void showCreateInventoryPopup() {
        // Built once. Its start callback copies the chosen filters into the fields before
        // createInventoryTask reads them, so the next show starts from the same choices.
        if (createInventoryPopup == null) {
            createInventoryPopup = new CreateInventoryPopup(mContext);
            createInventoryPopup.setOnCreateInventoryListener(new CreateInventoryPopup.OnCreateInventoryListener() {
                @Override
                public void onClose() {
                    backgroundAlpha(1f);
                }

                @Override
                public void onSelectCategory() {
                    showSelectCategoryPopup();
                }

                @Override
                public void onStartInventory(boolean isAllGoods, boolean filterZero, boolean filterRecent, int filterRecentDays) {
                    InventoryHistoryV2Activity.this.isAllGoods = isAllGoods;
                    InventoryHistoryV2Activity.this.filterZero = filterZero;
                    InventoryHistoryV2Activity.this.filterRecent = filterRecent;
                    InventoryHistoryV2Activity.this.filterRecentDays = filterRecentDays;
                    backgroundAlpha(1f);
                    createInventoryTask();
                }
            });
        }

        // Pushed on every show because category selection may have changed isAllGoods since the
        // popup last closed.
        createInventoryPopup.setIsAllGoods(isAllGoods);
        createInventoryPopup.setFilterZero(filterZero);
        createInventoryPopup.setFilterRecent(filterRecent);
        createInventoryPopup.setFilterRecentDays(filterRecentDays);
        createInventoryPopup.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * 显示商品分类选择弹窗
     */
    private void showSelectCategoryPopup() {
        // The popup is built here but shown only after categories load, from getCategoryList.
        if (selectCategoryPopup == null) {
            selectCategoryPopup = new SelectCategoryPopup(mContext);
            selectCategoryPopup.setOnSelectCategoryListener(new SelectCategoryPopup.OnSelectCategoryListener() {
                @Override
                public void onClose() {
                    backgroundAlpha(1f);
                }

                @Override
                public void onSelectComplete(List<InventoryCategory> selected) {
                    selectedCategories.clear();
                    selectedCategories.addAll(selected);
                    // An empty selection means all goods, so createInventoryTask then sends no
                    // category list.
                    isAllGoods = selected.isEmpty();
                    backgroundAlpha(1f);
                }
            });
        }

        // Refetched on every open so the list reflects the server and re-marks the saved
        // selection.
        getCategoryList();
    }

    /**
     * 获取商品分类列表
     */
    private void getCategoryList() {
        // Keeps only type 1 categories and marks checked those whose id matches a saved selection,
        // so reopening shows earlier picks. If the body or its data is empty, the popup is not
        // shown and the window stays undimmed.
        OkGoUtils.inventoryCategoryList(this, new RespCallBack<ApiResp<List<InventoryCategory>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryCategory>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    categoryList.clear();
                    List<InventoryCategory> list = response.body().getData();
                    for (InventoryCategory category : list) {
                        if (category.getType() == 1) {
                            for (InventoryCategory sel : selectedCategories) {
                                if (sel.getId() == category.getId()) {
                                    category.setChecked(true);
                                    break;
                                }
                            }
                            categoryList.add(category);
                        }
                    }
                    selectCategoryPopup.setCategoryList(categoryList);
                    selectCategoryPopup.showPopupWindow();
                    backgroundAlpha(0.5f);
                }
            }
        });
    }

    /**
     * 创建盘点任务
     */
    private void createInventoryTask() {
        // Builds the request from the stored filters. Each selected category is sent as a maxId
        // with a minIds list holding only 0.
        InventoryTaskAddRequest request = new InventoryTaskAddRequest();
        request.setFilterZero(filterZero);
        // With filterRecent on but zero days, no exclusion is sent.
        if (filterRecent && filterRecentDays > 0) {
            request.setExcludeDays(filterRecentDays);
        }
        if (!isAllGoods) {
            List<InventoryTaskAddRequest.CategoryBean> categorys = new ArrayList<>();
            for (InventoryCategory cat : selectedCategories) {
                InventoryTaskAddRequest.CategoryBean catBean = new InventoryTaskAddRequest.CategoryBean();
                catBean.setMaxId(cat.getId());
                List<Long> minIds = new ArrayList<>();
                minIds.add(0L);
                catBean.setMinIds(minIds);
                categorys.add(catBean);
            }
            request.setCategorys(categorys);
        }

        // A returned task id sends the user straight to the operation screen and closes this list;
        // a missing id only reloads the list.
        OkGoUtils.inventoryTaskAddV2(this, request, new RespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    String taskId = response.body().getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    intent2Activity(InventoryOperationActivity.class, bundle);
                    finish();
                } else {
                    getInventoryHistory();
                }
            }
        });
    }

    /**
     * 获取盘点记录列表
     */
    private void getInventoryHistory() {
        // Requests page 1 with 20 rows and never asks for a later page, so the list shows at most
        // that first page.
        InventoryHistoryV2Request request = new InventoryHistoryV2Request();
        // Covers whole days: the start date from midnight, the end date to its last second.
        request.setStartDate(startDate + " 00:00:00");
        request.setEndDate(endDate + " 23:59:59");
        request.setPageNum(1);
        request.setPageSize(20);
        request.setLunar(false);

        OkGoUtils.inventoryHistoryV2(this, request, new RespCallBack<ApiResp<InventoryHistoryV2>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryHistoryV2>> response) {
                // The refresh spinner is stopped on success, error and finish alike, so a missed
                // callback still clears it.
                finishInventoryHistoryLoading();
                InventoryHistoryV2 data = response == null || response.body() == null
                        ? null : response.body().getData();
                // Missing or empty data clears the list and shows the empty view, so rows from an
                // earlier range never linger.
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getItems())) {
                    rvHistory.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    historyList.clear();
                    historyList.addAll(data.getItems());
                    historyAdapter.notifyDataSetChanged();
                } else {
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                    rvHistory.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ApiResp<InventoryHistoryV2>> response) {
                super.onError(response);
                finishInventoryHistoryLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishInventoryHistoryLoading();
            }

            // Cached data is shown only on the first load, to fill the screen before the network
            // answers; later cache hits are ignored so they cannot overwrite fresher results.
            @Override
            public void onCacheSuccess(Response<ApiResp<InventoryHistoryV2>> response) {
                if (!isInitCacheGetInventoryHistory) {
                    onSuccess(response);
                    isInitCacheGetInventoryHistory = true;
                }
            }
        });
    }

    /**
     * Can run more than once per request; setRefreshing(false) on an idle layout only repeats the
     * stopped state.
     */
    private void finishInventoryHistoryLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
