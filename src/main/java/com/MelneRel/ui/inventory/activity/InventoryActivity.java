/*
 * Shows the inventory-count home screen: on each resume it requests a summary of the last count
 * and the list state of the current count task, then switches between a summary layout and an
 * empty layout and between start, join and end/continue buttons. Two network callbacks fill the
 * shared fields infoId, taskId, inventoryList and managerName, which the click handler and the two
 * dialogs read later. Clicks then create a task, join one, continue one, or leave it through a
 * confirmation dialog that deletes or exits the task depending on the list's type. Actions that
 * open another screen pass taskId or infoId in a Bundle.
 */
package com.MelneRel.ui.inventory.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.activity.GoodsActivity;
import com.MelneRel.five.main.inventory.model.Inventory;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.ui.inventory.widget.InventoryDialog;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

public class InventoryActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.svInventory)
    ScrollView svInventory;
    @BindView(R.id.llInventoryEmpty)
    LinearLayout llInventoryEmpty;
    @BindView(R.id.tvJoinEmpty)
    TextView tvJoinEmpty;
    @BindView(R.id.llEndOrContinueEmpty)
    LinearLayout llEndOrContinueEmpty;
    @BindView(R.id.tvStartEmpty)
    TextView tvStartEmpty;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.llEndOrContinue)
    LinearLayout llEndOrContinue;
    @BindView(R.id.tvStart)
    TextView tvStart;

    @BindView(R.id.tvLast)
    TextView tvLast;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvQuantityLast)
    TextView tvQuantityLast;
    @BindView(R.id.tvKindLast)
    TextView tvKindLast;
    @BindView(R.id.tvCostLast)
    TextView tvCostLast;
    @BindView(R.id.tvQuantityChange)
    TextView tvQuantityChange;
    @BindView(R.id.tvKindChange)
    TextView tvKindChange;
    @BindView(R.id.tvCostChange)
    TextView tvCostChange;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;

    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvQuantityNow)
    TextView tvQuantityNow;
    @BindView(R.id.tvKindNow)
    TextView tvKindNow;
    @BindView(R.id.tvCostNow)
    TextView tvCostNow;
    @BindView(R.id.rlPeople)
    RelativeLayout rlPeople;


    /**
     * Latest task-list response; replaced wholesale on every successful list request, and read by
     * the click handler and exit() to decide between continuing, joining, deleting or exiting.
     */
    private InventoryList inventoryList;
    /**
     * Id of the last completed count from the summary; an empty value means there is no previous
     * count and the empty layout is shown.
     */
    private String infoId;
    /**
     * Id of the running task, set from the list response and cleared to null when no task exists;
     * every start, join, continue, delete and exit request uses it.
     */
    private String taskId;
    /**
     * Name of the task's creator, worked out in getInventoryList and shown both in the people row
     * and in the join dialog.
     */
    private String managerName;
    /**
     * Guards onCacheSuccess so a cached summary is drawn only once per activity instance; later
     * resumes wait for the network result instead.
     */
    private boolean isInitCacheInventorySummary = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound views cannot be
        // found; bindData comes last because it writes to those views.
        setContentView(R.layout.act_inventory);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not just in onCreate, so coming back from the start,
        // report or history screens redraws the summary and the buttons with fresh state.
        getInventorySummary();
        getInventoryList();
    }

    @Override
    protected void initVariables() {
        // Starts with an empty list object so the people-row and exit handlers have a non-null
        // object to call into before the first list response arrives.
        inventoryList = new InventoryList();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点");
        txtTitleRightName.setText("历史记录");
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvStart, R.id.tvStartEmpty, R.id.tvJoin, R.id.tvJoinEmpty, R.id.tvEnd, R.id.tvEndEmpty, R.id.tvContinue, R.id.tvContinueEmpty, R.id.llInventoryLast, R.id.llInventory, R.id.rlPeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llInventory://每次进入需要检测该用户是否有查看商品的权限
                if (AppRunCache.containsPermissions("goods"))
                    intent2Activity(GoodsActivity.class);
                else
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                break;
            case R.id.llInventoryLast:
                // infoId comes from the last summary response, so it is null if the summary has
                // not loaded yet.
                Bundle Report = new Bundle();
                Report.putString("infoId", infoId);
                intent2Activity(InventoryReportActivity.class, Report);
                break;
            case R.id.tvStart:
            case R.id.tvStartEmpty:
                // Both the normal and the empty-layout start buttons create a new task; only one
                // of the two layouts is visible at a time.
                addInventory();
                break;
            case R.id.tvJoin:
            case R.id.tvJoinEmpty:
                accessInventory();
                break;
            case R.id.tvEnd:
            case R.id.tvEndEmpty:
                exit();
                break;
            case R.id.tvContinue:
            case R.id.tvContinueEmpty:
                // Continues the running task using the taskId stored by the last list response.
                Bundle Start = new Bundle();
                Start.putString("taskId", taskId);
                intent2Activity(InventoryStartActivity.class, Start);
                break;
            case R.id.rlPeople:
                // A user already linked to the task goes straight to the counting screen; anyone
                // else first gets the join dialog.
                if (inventoryList.isIsLink()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    intent2Activity(InventoryStartActivity.class, bundle);
                } else {
                    accessInventory();
                }
                break;
            case R.id.txtTitleRightName:
                intent2Activity(InventoryHistoryActivity.class);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * 获取盘点概况
     */
    private void getInventorySummary() {
        OkGoUtils.inventorySummary(this, new RespCallBack<ApiResp<Inventory>>() {
            @Override
            public void onSuccess(Response<ApiResp<Inventory>> response) {
                // Both the response body and its data must be present; otherwise the empty layout
                // is shown, the same as when no previous count exists.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Inventory inventory = response.body().getData();
                    infoId = inventory.getInfoId();
                    // A non-empty infoId means a previous count exists, so the summary scroll view
                    // is filled with last, changed and current figures; otherwise only the current
                    // totals on the empty layout are filled.
                    if (EmptyUtils.isNotEmpty(infoId)) {
                        svInventory.setVisibility(View.VISIBLE);
                        llInventoryEmpty.setVisibility(View.GONE);
                        tvEndTime.setText(inventory.getEndTime());
                        tvUserName.setText("盘点人：" + inventory.getUserName());
                        // Each figure is built as a bold coloured number followed by a smaller
                        // 10dp grey unit label, for example "1,200" then "  件"; the number goes
                        // through ItemIn and formatQuantity2 before display.
                        tvQuantityLast.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getInventoryQuantity()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  件").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        tvKindLast.setText(new SpanUtils().append(inventory.getInventoryKind()).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        // Cost figures are masked with "***" unless the user holds the
                        // purchase-price view permission; the same check repeats for each cost
                        // field below.
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostLast.setText("***");
                        } else {
                            tvCostLast.setText(new SpanUtils().append("¥  ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getInventoryCostPrice()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  元").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        }
                        // getDistanceTime2 turns the last end time into the day count placed
                        // between the fixed text pieces.
                        tvLast.setText(new SpanUtils().append("距上次盘点已过").append("" + StringFormatUtils.getDistanceTime2(inventory.getEndTime())).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).append("天 涉及各类商品变动").create());

                        // Changed and current figures use the red accent with darker grey units,
                        // unlike the last-count figures above.
                        tvQuantityChange.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getChangeQuantity()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  件").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        tvKindChange.setText(new SpanUtils().append(inventory.getChangeKind()).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostChange.setText("***");
                        } else {
                            tvCostChange.setText(new SpanUtils().append("¥  ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getChangeCostPrice()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  元").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        }

                        tvQuantity.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getNowQuantity()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  件").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        tvKind.setText(new SpanUtils().append(inventory.getNowKind()).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCost.setText("***");
                        } else {
                            tvCost.setText(new SpanUtils().append("¥  ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getNowCostPrice()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold().append("  元").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6)).create());
                        }
                    } else {
                        // No previous count: only the current-stock totals are shown, on the empty
                        // layout.
                        svInventory.setVisibility(View.GONE);
                        llInventoryEmpty.setVisibility(View.VISIBLE);
                        tvQuantityNow.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getNowQuantity()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  件").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        tvKindNow.setText(new SpanUtils().append(inventory.getNowKind()).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostNow.setText("***");
                        } else {
                            tvCostNow.setText(new SpanUtils().append("¥  ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventory.getNowCostPrice()))).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  元").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5)).create());
                        }
                    }
                } else {
                    // A missing body or data leaves the previous figures untouched but hides them
                    // by showing the empty layout.
                    svInventory.setVisibility(View.GONE);
                    llInventoryEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<Inventory>> response) {
                // The first cached summary is rendered through the same onSuccess path; the flag
                // is set after that call, so a later network onSuccess still overwrites it.
                if (!isInitCacheInventorySummary) {
                    onSuccess(response);
                    isInitCacheInventorySummary = true;
                }
            }

        });
    }

    private void getInventoryList() {
        OkGoUtils.inventoryList(this, new RespCallBack<ApiResp<InventoryList>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryList>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Replaces the placeholder from initVariables, so later clicks act on the
                    // server's current task.
                    inventoryList = response.body().getData();
                    taskId = inventoryList.getTaskId();

                    // A task already exists, so both start buttons are hidden; the normal and
                    // empty-layout copies of each button are switched together because which
                    // layout is showing depends on the separate summary request.
                    tvStart.setVisibility(View.GONE);
                    tvStartEmpty.setVisibility(View.GONE);
                    // Linked users see end/continue, others see join; the two groups are never
                    // visible at the same time.
                    if (inventoryList.isIsLink()) {
                        tvJoin.setVisibility(View.GONE);
                        tvJoinEmpty.setVisibility(View.GONE);
                        llEndOrContinue.setVisibility(View.VISIBLE);
                        llEndOrContinueEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvJoin.setVisibility(View.VISIBLE);
                        tvJoinEmpty.setVisibility(View.VISIBLE);
                        llEndOrContinue.setVisibility(View.GONE);
                        llEndOrContinueEmpty.setVisibility(View.GONE);
                    }
                    rlPeople.setVisibility(View.VISIBLE);

                    // When the list itself has type 1 its own userName is taken as the creator;
                    // otherwise the loop keeps the last item with type 1, and if no item matches,
                    // managerName keeps whatever value it had before.
                    if (inventoryList.getType() == 1) {
                        managerName = inventoryList.getUserName();
                    } else {
                        for (int i = 0; i < inventoryList.getItems().size(); i++) {
                            if (inventoryList.getItems().get(i).getType() == 1) {
                                managerName = inventoryList.getItems().get(i).getUserName();
                            }
                        }
                    }
                    tvManager.setText("盘点创建人：" + managerName);
                    // getLinkCount is placed in front of the fixed text, for example 3 gives
                    // "3人正在盘点".
                    tvStatus.setText(inventoryList.getLinkCount() + "人正在盘点");
                } else {
                    // With no task, taskId is cleared so continue, join and exit cannot send a
                    // stale id, and only the start buttons remain.
                    taskId = null;
                    rlPeople.setVisibility(View.GONE);
                    tvStart.setVisibility(View.VISIBLE);
                    tvStartEmpty.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                    tvJoinEmpty.setVisibility(View.GONE);
                    llEndOrContinue.setVisibility(View.GONE);
                    llEndOrContinueEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 创建盘点
     */
    private void addInventory() {
        // The server returns the new task id as the response data; it is converted with toString
        // and handed to the counting screen.
        OkGoUtils.inventoryAdd(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", response.body().getData().toString());
                    intent2Activity(InventoryStartActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 加入盘点
     */
    private void accessInventory() {
        InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
        // managerName is shown in the dialog, so it reflects the last list response and is null
        // before one arrives.
        dialog.setContent("提示", "不加入", "加入盘点", true, managerName, true);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first listener only closes the dialog and sends nothing.
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the join request; the counting screen opens only
                // when the response carries data, using the same taskId that was sent.
                dialog.dismiss();
                OkGoUtils.inventoryAccess(this, taskId, new RespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("taskId", taskId);
                            intent2Activity(InventoryStartActivity.class, bundle);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 退出盘点，清空数据
     */
    private void exit() {
        InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
        // The confirmation is needed because leaving is not undone: the confirm branch below ends
        // the task or the user's part in it.
        dialog.setContent("提示", "当前盘点还未完成\n退出后将无法保存？", "取消", "确定", true);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The activity finishes before the request is sent, and both callbacks are empty,
                // so the result of deleting or exiting is never shown.
                finish();
                // The same type check as in getInventoryList: with type 1 the whole task is
                // deleted, otherwise only this user's participation is exited.
                if (inventoryList.getType() == 1) {
                    OkGoUtils.inventoryDel(this, taskId, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                        }
                    });
                } else {
                    OkGoUtils.inventoryExit(this, taskId, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                        }
                    });
                }
            }
        });
        dialog.show();
    }
}
