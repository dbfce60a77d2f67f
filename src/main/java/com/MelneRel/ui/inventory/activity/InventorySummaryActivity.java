/*
 * Shows the totals of one inventory-count task and lets the user open its unchecked, abnormal and
 * flagged items, restart the count or complete it. The task id read from the launch bundle in
 * initVariables is sent with every request and passed to every detail screen. Each onResume
 * refetches the summary. The reply replaces the placeholder InventorySummary and fills the text
 * views. The click handler then reads that object's counts to decide whether a row opens
 * InventoryTaskDetailActivity or only shows a toast. Completing the count closes this screen and
 * the start screen, then opens the report.
 */
package com.MelneRel.ui.inventory.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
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
import com.MelneRel.ui.inventory.model.InventorySummary;
import com.MelneRel.ui.inventory.widget.InventoryDialog;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

public class InventorySummaryActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvDuringTime)
    TextView tvDuringTime;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.tvErrorInventory)
    TextView tvErrorInventory;
    @BindView(R.id.tvTabInventory)
    TextView tvTabInventory;

    /**
     * Task key taken from the launch bundle; if reading it fails it stays null and is still passed
     * on unchanged to every request and detail screen.
     */
    private String taskId;
    /**
     * Starts as an empty placeholder so the click checks before the first reply do not dereference
     * null; each successful summary fetch swaps in the server's object.
     */
    private InventorySummary inventorySummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and bindData writes to those bound views, so it has to come after binding.
        setContentView(R.layout.act_inventory_summary);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in onCreate, so the counts shown and used by
        // the click checks are fetched again whenever the screen comes back into view, such as
        // after a detail screen closes.
        getInventorySummary();
    }

    @Override
    protected  void initVariables() {
        try {
            // Any exception here, such as missing launch data, is only printed and leaves taskId
            // null.
            taskId = getData().getString("taskId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        inventorySummary = new InventorySummary();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("本次汇总");
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.rlNoInventory, R.id.rlErrorInventory, R.id.rlTabInventory, R.id.tvAgain, R.id.tvComplete})
    public void onViewClicked(View view) {
        // One bundle is built for every click, including the back button, which ignores it; each
        // detail row adds its own type code before starting the detail screen.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("from", "summary");
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlNoInventory://未盘货品
                // This is a string comparison, so only the exact text "0" counts as none; any
                // other value, including null, opens the detail screen.
                if("0".equals(inventorySummary.getNoInventory())){
                    MyToastUtils.showShort("没有未盘货品");
                }else{
                    // Type codes do not follow row order: unchecked items use "0", flagged items
                    // "1" and stock errors "2".
                    bundle.putString("type", "0");
                    intent2Activity(InventoryTaskDetailActivity.class, bundle);
                }
                break;
            case R.id.rlErrorInventory://库存异常
                if("0".equals(inventorySummary.getErrorInventory())){
                    MyToastUtils.showShort("没有库存异常");
                }else{
                    bundle.putString("type", "2");
                    intent2Activity(InventoryTaskDetailActivity.class, bundle);
                }
                break;
            case R.id.rlTabInventory://标记货品
                if("0".equals(inventorySummary.getTabInventory())){
                    MyToastUtils.showShort("没有标记货品");
                }else{
                    bundle.putString("type", "1");
                    intent2Activity(InventoryTaskDetailActivity.class, bundle);
                }
                break;
            case R.id.tvAgain://重新盘点
                // Confirmation dialog; the final true argument is passed through to
                // InventoryDialog as given.
                final InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                dialog.setContent("提示", "本次已盘记录将清空\n确定重新盘点？", "取消", "确定", true);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tagged with the listener, not the activity, so finishing the activity does not cancel the request
                        OkGoUtils.inventoryReset(this, taskId, new RespCallBack<ApiResp>() {
                            @Override
                            public void onSuccess(Response<ApiResp> respResponse) {
                            }
                        });

                        // The screen closes right after the reset request is sent, without waiting
                        // for its result, and the empty onSuccess acts on no reply.
                        finish();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tvComplete://完成盘点
                final InventoryDialog dialog2 = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                dialog2.setContent("提示", "确定完成当前盘点吗", "取消", "确定", true);
                dialog2.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes at once while the request runs; this screen itself
                        // closes only when completeInventory gets a successful reply with data.
                        completeInventory();
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
                break;
        }
    }

    /**
     * 获取盘点汇总信息
     */
    private void getInventorySummary() {
        OkGoUtils.inventoryConverge(InventorySummaryActivity.this, taskId, new RespCallBack<ApiResp<InventorySummary>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventorySummary>> response) {
                // Both the body and its data must be present; otherwise the previous summary
                // object and the current texts are left unchanged.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Replacing the field here is what feeds the "0" checks in onViewClicked.
                    inventorySummary = response.body().getData();

                    tvDuringTime.setText("耗时" + StringFormatUtils.getDistanceTime(inventorySummary.getBeginTime()));
                    tvUserName.setText("盘点人：" + inventorySummary.getUserName());
                    // In SpanUtils each setter styles the text appended just before it. The number
                    // is therefore bold in the theme color, and the unit after it is 10dp gray.
                    tvQuantity.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventorySummary.getTotalQuantity())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  件")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvKind.setText(new SpanUtils().append(inventorySummary.getTotalKind())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());

                    // Without the purchase-price permission the cost is masked as "***" instead of
                    // showing the amount.
                    if(!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")){
                        tvCost.setText("***");
                    }else {
                        tvCost.setText(new SpanUtils().append("¥  ")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventorySummary.getTotalCostPrice())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  元")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                                .create());
                    }

                    // These three rows show the same count values that onViewClicked compares with
                    // "0" to decide whether a row can be opened.
                    tvNoInventory.setText(new SpanUtils().append(inventorySummary.getNoInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvErrorInventory.setText(new SpanUtils().append(inventorySummary.getErrorInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvTabInventory.setText(new SpanUtils().append(inventorySummary.getTabInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold().append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());

                }

            }
        });

    }

    /**
     * 完成盘点
     */
    private void completeInventory(){
        // Sends the completion for this task; nothing is done when the reply lacks a body or data.
        OkGoUtils.inventoryComplete(InventorySummaryActivity.this, taskId, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // This screen and the start screen, reached through its static instance, are
                    // both closed, so neither is left on the back stack beneath the report.
                    finish();
                    InventoryStartActivity.instance.finish();
                    Bundle bundle = new Bundle();
                    // The response data, whatever its type, is turned into text with toString and
                    // passed to the report as its infoId.
                    bundle.putString("infoId", response.body().getData().toString());
                    intent2Activity(InventoryReportActivity.class, bundle);
                }
            }
        });

    }

}
