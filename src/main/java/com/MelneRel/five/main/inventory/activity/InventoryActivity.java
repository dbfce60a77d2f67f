/*
 * Runs the stock check home screen, with a summary of the last finished check, the current stock,
 * and the state of any check in progress. Each time the screen resumes it sends two requests. The
 * summary request fills the last, change and current figures. The task request decides which of
 * the start, join, continue and end buttons are visible. The callbacks store infoId, taskId,
 * inventoryList and managerName in fields, and the click handlers read them later to open the
 * report, join or continue a task, or delete or leave it.
 */
package com.MelneRel.five.main.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.inventory.model.Inventory;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.five.main.inventory.widget.InventoryDialog;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

/**
 * 盘点
 */
public class InventoryActivity extends BaseActivity {


    @BindView(R.id.svInventory)
    ScrollView svInventory;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    /**
     * Each button or row here has an "Empty" twin in the layout shown when there is no previous
     * check. getInventoryList sets both twins to the same visibility, so the screen shows the same
     * actions whichever layout is visible.
     */
    @BindView(R.id.llEndOrContinue)
    LinearLayout llEndOrContinue;
    @BindView(R.id.llEndOrContinueEmpty)
    LinearLayout llEndOrContinueEmpty;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.tvJoinEmpty)
    TextView tvJoinEmpty;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvStartEmpty)
    TextView tvStartEmpty;
    @BindView(R.id.rlPeople)
    RelativeLayout rlPeople;
    @BindView(R.id.tvLast)
    TextView tvLast;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvQuantityChange)
    TextView tvQuantityChange;
    @BindView(R.id.tvKindChange)
    TextView tvKindChange;
    @BindView(R.id.tvCostChange)
    TextView tvCostChange;
    @BindView(R.id.tvQuantityLast)
    TextView tvQuantityLast;
    @BindView(R.id.tvKindLast)
    TextView tvKindLast;
    @BindView(R.id.tvCostLast)
    TextView tvCostLast;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvManager)
    TextView tvManager;
    /**
     * Shown instead of svInventory when the summary has no previous check or the response is
     * empty. In the first case it still shows the current quantity, kinds and cost.
     */
    @BindView(R.id.llInventoryEmpty)
    LinearLayout llInventoryEmpty;
    @BindView(R.id.tvQuantityNow)
    TextView tvQuantityNow;
    @BindView(R.id.tvKindNow)
    TextView tvKindNow;
    @BindView(R.id.tvCostNow)
    TextView tvCostNow;
    /**
     * Set to an empty instance in initVariables, so the rlPeople and end handlers can call
     * isIsLink and getType before any task response arrives. Replaced by the server object each
     * time getInventoryList gets data.
     */
    private InventoryList inventoryList;
    /**
     * Name of the check's creator, worked out in getInventoryList and shown in the join dialog. It
     * stays null until a task response has set it.
     */
    private String managerName;
    /**
     * Id of the check in progress, taken from getInventoryList and set to null when there is none.
     * The continue, join and end actions send it, and it is read when they run, not when their
     * dialog is built.
     */
    private String taskId;
    /**
     * Id of the last finished check, taken from the summary response and passed to
     * InventoryReportActivity. It may still be null if the report row is tapped before the summary
     * has loaded.
     */
    private String infoId;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    /**
     * Makes sure only the first cached summary response is drawn. Later cache callbacks are
     * ignored, while network responses through onSuccess always redraw the views.
     */
    private boolean isInitCacheInventorySummary = false;

    //英文
    @BindView(R.id.tv_inventory_before)
    TextView tv_inventory_before;
    @BindView(R.id.tv_inventory_Quantity)
    TextView tv_inventory_Quantity;
    @BindView(R.id.tv_inventory_newquantity)
    TextView tv_inventory_newquantity;
    @BindView(R.id.tv_inventory_type)
    TextView tv_inventory_type;
    @BindView(R.id.tv_inventory_getprice)
    TextView tv_inventory_getprice;
    @BindView(R.id.tv_inventory_Quantity_middle)
    TextView tv_inventory_Quantity_middle;
    @BindView(R.id.tv_inventory_type_middle)
    TextView tv_inventory_type_middle;
    @BindView(R.id.tv_inventory_getprice_middle)
    TextView tv_inventory_getprice_middle;
    @BindView(R.id.tv_inventory_Quantity_end)
    TextView tv_inventory_Quantity_end;
    @BindView(R.id.tv_inventory_type_end)
    TextView tv_inventory_type_end;
    @BindView(R.id.tv_inventory_getprice_end)
    TextView tv_inventory_getprice_end;



    /**
     * The order matters. ButterKnife.bind must run after setContentView, because the annotated
     * views are looked up in that layout. en() must run after bind, because it writes into the
     * bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory);

        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    /**
     * Puts the translated label strings from TranslationConfig on the static captions of both
     * layouts and on the action buttons. Five captions have no bound field, so they are found by
     * id here.
     */
    private void en() {
        tv_inventory_before.setText(TranslationConfig.Lastinventorycheck);
        tv_inventory_Quantity.setText(TranslationConfig.Goodsinventory());
        tv_inventory_type.setText(TranslationConfig.ProdTypes());
        tv_inventory_getprice.setText(TranslationConfig.Inventorycost);
        tv_inventory_Quantity_middle.setText(TranslationConfig.Goodsinventory());
        tv_inventory_type_middle.setText(TranslationConfig.ProdTypes());
        tv_inventory_getprice_middle.setText(TranslationConfig.Inventorycost);
        tv_inventory_Quantity_end.setText(TranslationConfig.Goodsinventory());
        tv_inventory_type_end.setText(TranslationConfig.ProdTypes());
        tv_inventory_getprice_end.setText(TranslationConfig.Inventorycost);
        tvStartEmpty.setText(TranslationConfig.Startcheck);
        tvStart.setText(TranslationConfig.Startcheck);
        tvJoin.setText(TranslationConfig.Joincheck);
        tvEnd.setText(TranslationConfig.Endcheck);
        tvContinue.setText(TranslationConfig.Continuecheck);
        tv_inventory_newquantity.setText(TranslationConfig.CurrentStock());
        ((TextView)findViewById(R.id.tv_nomessagedo)).setText(TranslationConfig.noRecored);
        ((TextView)findViewById(R.id.tv_quantitys)).setText(TranslationConfig.CurrentStock());
        ((TextView)findViewById(R.id.tv_shopquantity)).setText(TranslationConfig.Goodsinventory());
        ((TextView)findViewById(R.id.tv_shoptypes)).setText(TranslationConfig.ProdTypes());
        ((TextView)findViewById(R.id.tv_pricecost)).setText(TranslationConfig.Inventorycost);

    }

    /**
     * The data is refreshed here rather than in onCreate, so coming back from the start, report or
     * history screens reloads the summary and the task state. For example, after joining a check,
     * the join button is replaced by continue and end.
     */
    @Override
    public void onResume() {
        super.onResume();
        getInventorySummary();
        getInventoryList();
    }

    @Override
    protected void initVariables() {
        inventoryList = new InventoryList();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Stockcheck());
        txtTitleRightName.setText(TranslationConfig.History());
    }

    /**
     * One handler for every clickable view. Paired ids, such as tvStart and tvStartEmpty, share a
     * branch so both layouts act the same way.
     */
    @OnClick({R.id.btnTopLeft, R.id.llInventory, R.id.llInventoryLast, R.id.tvStart, R.id.tvStartEmpty, R.id.tvJoin, R.id.tvJoinEmpty, R.id.tvContinue,
            R.id.tvContinueEmpty, R.id.tvEnd, R.id.tvEndEmpty, R.id.rlPeople, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.llInventory:
                // Without the "goods" permission this only shows a toast; with it, the click does
                // nothing in this handler.
                if (!AppRunCache.containsPermissions("goods")) {
                    //未授权
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.llInventoryLast:
                bundle = new Bundle();
                bundle.putString("infoId", infoId);
                intent2Activity(InventoryReportActivity.class, bundle);
                break;
            case R.id.tvStart:
            case R.id.tvStartEmpty:
                addInventory();
                break;
            case R.id.tvJoin:
            case R.id.tvJoinEmpty:
                accessInventory();
                break;
            case R.id.tvContinue:
            case R.id.tvContinueEmpty:
                bundle = new Bundle();
                bundle.putString("taskId", taskId);
                intent2Activity(InventoryStartActivity.class, bundle);
                break;
            case R.id.tvEnd:
            case R.id.tvEndEmpty:
                exit();
                break;
            // The people row leads to different places. A user who is already linked to the task
            // goes straight to InventoryStartActivity with taskId, and any other user gets the
            // join confirmation dialog.
            case R.id.rlPeople:
                if (inventoryList.isIsLink()) {
                    bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    intent2Activity(InventoryStartActivity.class, bundle);
                } else {
                    accessInventory();
                }
                break;
            case R.id.txtTitleRightName:
                intent2Activity(InventoryHistoryActivity.class);
                break;
        }
    }

    /**
     * 查询上次盘点的概要（即汇总）
     */
    private void getInventorySummary() {
        // The summary callback has three outcomes. With no body or no data, it shows only the
        // empty layout and sets no figures. With data but an empty infoId, it shows the empty
        // layout with the current quantity, kinds and cost. With an infoId, it shows the scroll
        // layout and fills in the last check, the change since then, and the current figures.
        OkGoUtils.inventorySummary(this, new RespCallBack<ApiResp<Inventory>>() {
            @Override
            public void onSuccess(Response<ApiResp<Inventory>> response) {

                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Inventory data = response.body().getData();
                    //判断是否有上次盘点数据
                    infoId = data.getInfoId();
                    // An empty infoId means there has been no earlier check, even though the
                    // response still holds current stock figures.
                    if (EmptyUtils.isNotEmpty(infoId)) {
                        //界面展示处理
                        svInventory.setVisibility(View.VISIBLE);
                        llInventoryEmpty.setVisibility(View.GONE);
                        //设置属性
                        tvEndTime.setText(data.getEndTime());
                        // The checker label is joined to the user name with a full-width colon, in
                        // the same style as the creator label in getInventoryList.
                        tvUserName.setText(TranslationConfig.Inventorychecker + "：" + data.getUserName());
                        // Every figure is built the same way: the number formatted by ItemIn and
                        // formatQuantity2, in bold in an accent colour, then two spaces and a unit
                        // word at 10dp in grey. Cost figures also start with a small "¥" prefix.
                        tvQuantityLast.setText(new SpanUtils()
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getInventoryQuantity())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                .append("  " + TranslationConfig.piece()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());
                        tvKindLast.setText(new SpanUtils()
                                .append(data.getInventoryKind())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                .append("  " + TranslationConfig.TypeOne()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());


                        // Users without the purchase-price view permission see "***" instead of
                        // the cost. The same check guards each of the four cost fields on this
                        // screen.
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostLast.setText("***");
                        } else {
                            tvCostLast.setText(new SpanUtils()
                                    .append("¥  ").setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                    .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getInventoryCostPrice())))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                    .append("  " + TranslationConfig.yuan()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                    .create());
                        }

                        // The sentence puts the value from getDistanceTime2(endTime), the time
                        // since the last check ended, in the accent colour. It is followed by the
                        // "days ago" and "changes" phrases.
                        tvLast.setText(new SpanUtils()
                                .append( TranslationConfig.Thelastinventorycheckwas)
                                .append("" + StringFormatUtils.getDistanceTime2(data.getEndTime()))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                                .append(TranslationConfig.daysago+" "+TranslationConfig.Involvingchangesinvariousproducts )
                                .create());

                        // The change and current rows use the red colour with darker grey units,
                        // unlike the last-check row above, which uses the theme colour with light
                        // grey units.
                        tvQuantityChange.setText(new SpanUtils()
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getChangeQuantity())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                .append("  " + TranslationConfig.piece()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                .create());
                        tvKindChange.setText(new SpanUtils()
                                .append(data.getChangeKind())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                .append("  " + TranslationConfig.TypeOne()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                .create());

                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostChange.setText("***");
                        } else {
                            tvCostChange.setText(new SpanUtils()
                                    .append("¥  ").setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                    .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getChangeCostPrice())))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                    .append("  " + TranslationConfig.yuan()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                    .create());
                        }
                        //当前的
                        tvQuantity.setText(new SpanUtils()
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getNowQuantity())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                .append("  " + TranslationConfig.piece()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                .create());

                        tvKind.setText(new SpanUtils()
                                .append(data.getNowKind())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                .append("  " + TranslationConfig.TypeOne()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                .create());

                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCost.setText("***");
                        } else {
                            tvCost.setText(new SpanUtils()
                                    .append("¥  ").setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                    .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getNowCostPrice())))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).setBold()
                                    .append("  " + TranslationConfig.yuan()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_6))
                                    .create());
                        }
                    } else {
                        // No previous check: only the current totals can be shown, and they go
                        // into the empty layout's own fields (tvQuantityNow and the others) with
                        // the theme colours.
                        svInventory.setVisibility(View.GONE);
                        llInventoryEmpty.setVisibility(View.VISIBLE);
                        tvQuantityNow.setText(new SpanUtils()
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getNowQuantity())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                .append("  " + TranslationConfig.piece()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());
                        tvKindNow.setText(new SpanUtils()
                                .append(data.getNowKind())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                .append("  " + TranslationConfig.TypeOne()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());
                        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                            tvCostNow.setText("***");
                        } else {
                            tvCostNow.setText(new SpanUtils()
                                    .append("¥  ").setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                    .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(data.getNowCostPrice())))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                    .append("  " + TranslationConfig.yuan()).setFontSize(SizeUtils.dp2px(10f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                    .create());
                        }
                    }
                } else {
                    // No usable body or data: both layouts keep whatever figures they last had,
                    // and only their visibility is switched.
                    svInventory.setVisibility(View.GONE);
                    llInventoryEmpty.setVisibility(View.VISIBLE);
                }

            }

            // Draws a cached response only once per activity instance, so the screen is filled
            // quickly without later cache hits overwriting fresher network data.
            @Override
            public void onCacheSuccess(Response<ApiResp<Inventory>> response) {
                if (!isInitCacheInventorySummary) {
                    onSuccess(response);
                    isInitCacheInventorySummary = true;
                }
            }
        });
    }

    /**
     * 查询当前盘点的概要（即汇总）
     */
    private void getInventoryList() {
        // When there is a task in progress, the start buttons are hidden and the people row is
        // shown. The user then sees either join, or the end and continue pair, depending on
        // isIsLink. When there is no task, taskId is cleared and only the start buttons remain.
        OkGoUtils.inventoryList(this, new RespCallBack<ApiResp<InventoryList>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryList>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    inventoryList = response.body().getData();
                    taskId = inventoryList.getTaskId();
                    tvStart.setVisibility(View.GONE);
                    tvStartEmpty.setVisibility(View.GONE);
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
                    // The creator name is found in one of two ways. If the task object's own type
                    // is 1, its user name is used. Otherwise the items are scanned for entries
                    // whose type is 1, and the last match wins. If no item matches, managerName
                    // keeps its earlier value, which may be null.
                    if (inventoryList.getType() == 1) {
                        managerName = inventoryList.getUserName();
                    } else {
                        for (int i = 0; i < inventoryList.getItems().size(); i++) {
                            if (inventoryList.getItems().get(i).getType() == 1) {
                                managerName = inventoryList.getItems().get(i).getUserName();
                            }
                        }
                    }
                    tvManager.setText(TranslationConfig.InventoryCreator() + "：" + managerName);
                    // Shows the linked-people count from the response followed by the translated
                    // phrase, for example "3" followed by the phrase.
                    tvStatus.setText(inventoryList.getLinkCount() + TranslationConfig.peopleareconductingtheinventory);
                } else {
                    // Clearing taskId means a stale id cannot be sent after the task has gone. The
                    // start buttons become the only visible action.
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
     * 开始盘点
     */
    private void addInventory() {
        // Creates a new check. The response data is turned into a string and used as the taskId
        // for InventoryStartActivity. If the body or data is empty, nothing happens and the user
        // stays on this screen.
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
        // Shows a confirmation before joining, with managerName passed to the dialog. The first
        // listener only closes the dialog. The second closes it and sends the join request for the
        // current taskId, and a non-empty response opens InventoryStartActivity for that task.
        InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
        dialog.setContent(TranslationConfig.Reminder, TranslationConfig.Notincluded, TranslationConfig.Joincheck, true, managerName, true);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                OkGoUtils.inventoryAccess(InventoryActivity.this, taskId, new RespCallBack<ApiResp>() {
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
     * 删除盘点/退出盘点
     */
    private void exit() {
        // Asks for confirmation before ending the check. On confirm, the activity finishes first
        // and then fires a request. Both callbacks are empty, so the result is never shown.
        InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
        dialog.setContent(TranslationConfig.Reminder, TranslationConfig.Thecurrentinventorycheckisnotyetcomplete+"\n"+TranslationConfig.Exitingwillpreventsaving+"？", TranslationConfig.cancel(), TranslationConfig.confirm(), true);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // The branch uses the task object's type from the last getInventoryList response.
                // When it is 1 the task is deleted through inventoryDel; any other value means the
                // user leaves the task through inventoryExit.
                if (inventoryList.getType() == 1) {
                    OkGoUtils.inventoryDel(InventoryActivity.this, taskId, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                        }
                    });
                } else {
                    OkGoUtils.inventoryExit(InventoryActivity.this, taskId, new RespCallBack<ApiResp>() {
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
