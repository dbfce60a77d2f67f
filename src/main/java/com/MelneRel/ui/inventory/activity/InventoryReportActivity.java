/*
 * Shows the report for one stock count: it reads "from", "infoId" and "isOpen" from the launch
 * data, requests the report for infoId, and fills the summary and count views with styled text
 * when the response arrives. onCreate binds views, then initVariables sets read-only mode and an
 * empty report, then bindData sets the titles and starts the request. Taps on the three count rows
 * open InventoryDetailActivity with infoId and a type code, unless the screen is read-only or that
 * count is "0". The title's right-hand link opens the same screen with no type.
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
import com.MelneRel.ui.inventory.model.InventoryReport;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

/**
 * 盘点报表
 */
public class InventoryReportActivity extends BaseActivity {
    /**
     * Identifier of the stock count; it is sent with the report request and put in every detail
     * bundle.
     */
    private String infoId;
    /**
     * Starts as an empty instance from initVariables so click handling has an object to read, and
     * is replaced by the server's data on success.
     */
    private InventoryReport inventoryReport;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvDuringTime)
    TextView tvDuringTime;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvKind)
    TextView tvKind;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.tvErrorInventory)
    TextView tvErrorInventory;
    @BindView(R.id.tvTabInventory)
    TextView tvTabInventory;
    /**
     * Together with isOpen this selects read-only mode: "history" with isOpen false.
     */
    private String from;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_report);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views must be bound before initVariables, because in read-only mode it changes
        // visibility and drawables on bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // If reading the launch data throws, the exception is only printed; from and infoId stay
        // null and isOpen stays false, so "history".equals(from) fails and the screen stays
        // interactive.
        try {
            from = getData().getString("from");
            infoId = getData().getString("infoId");
            isOpen = getData().getBoolean("isOpen");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read-only mode hides the details link and clears all four compound drawables on the
        // three count labels, matching the click handler, which ignores taps on their rows in this
        // mode.
        if ("history".equals(from) && !isOpen) {
            txtTitleRightName.setVisibility(View.GONE);
            tvNoInventory.setCompoundDrawables(null, null, null, null);
            tvErrorInventory.setCompoundDrawables(null, null, null, null);
            tvTabInventory.setCompoundDrawables(null, null, null, null);
        }
        // Replaced later by the network result; until then the count getters read from this empty
        // object.
        inventoryReport = new InventoryReport();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点报表");
        txtTitleRightName.setText("盘点明细");
        // Runs last so the request goes out only after infoId has been read.
        getInventoryReport();
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.rlNoInventory, R.id.rlErrorInventory, R.id.rlTabInventory})
    public void onViewClicked(View view) {
        // Built for every click, including back, so each detail launch carries infoId.
        Bundle bundle = new Bundle();
        bundle.putString("infoId", infoId);

        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // No "type" key here, unlike the three count rows below.
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.rlNoInventory:
                // Same read-only test as in initVariables; the tap is swallowed with no message.
                if ("history".equals(from) && !isOpen) {
                    break;
                }
                // Exact string match, so only the text "0" shows the toast; any other value,
                // including a count not yet loaded, goes on to open the detail screen.
                if ("0".equals(inventoryReport.getNoInventory())) {
                    MyToastUtils.showShort("没有未盘货品");
                    break;
                }
                // Type codes sent to the detail screen: "0" for this row, "2" for the
                // abnormal-stock row and "1" for the tagged row.
                bundle.putString("type", "0");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.rlErrorInventory:
                if ("history".equals(from) && !isOpen) {
                    break;
                }
                if ("0".equals(inventoryReport.getErrorInventory())) {
                    MyToastUtils.showShort("没有库存异常");
                    break;
                }
                bundle.putString("type", "2");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.rlTabInventory:
                if ("history".equals(from) && !isOpen) {
                    break;
                }
                if ("0".equals(inventoryReport.getTabInventory())) {
                    MyToastUtils.showShort("没有标记货品");
                    break;
                }
                bundle.putString("type", "1");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
        }
    }

    private void getInventoryReport() {
        // The report for infoId is fetched asynchronously; the views are filled only inside
        // onSuccess.
        OkGoUtils.inventoryReport(this, infoId, new RespCallBack<ApiResp<InventoryReport>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryReport>> response) {
                // Both the body and its data must be non-empty; otherwise the views keep their
                // layout text and inventoryReport stays the empty instance.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    inventoryReport = response.body().getData();
                    // Duration is computed from the report's begin and end times and prefixed with
                    // the Chinese for "time taken".
                    tvDuringTime.setText("耗时" + StringFormatUtils.getDistanceTime(inventoryReport.getBeginTime(), inventoryReport.getEndTime()));
                    tvUserName.setText(inventoryReport.getUserName());
                    // Each figure is one spannable string: the value bold in the theme colour,
                    // followed by a unit at 10 dp converted to pixels, in gray.
                    tvQuantity.setText(new SpanUtils().append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalQuantity())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  件")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());
                    tvKind.setText(new SpanUtils().append(inventoryReport.getTotalKind())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());
                    // Without the purchase-price permission the cost total is masked as "***"
                    // instead of formatted.
                    if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                        tvCost.setText("***");
                    } else {
                        tvCost.setText(new SpanUtils().append("¥  ")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalCostPrice())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                                .append("  元")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());
                    }

                    // The sale-price total is shown whatever the user's permissions, with the same
                    // "¥ value 元" layout as the cost.
                    tvPrice.setText(new SpanUtils().append("¥  ")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalPrice())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  元")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());
                    // The three count rows colour their unit with gray_9 rather than the gray_f5
                    // used by the summary figures above.
                    tvNoInventory.setText(new SpanUtils().append(inventoryReport.getNoInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvErrorInventory.setText(new SpanUtils().append(inventoryReport.getErrorInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvTabInventory.setText(new SpanUtils().append(inventoryReport.getTabInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).setBold()
                            .append("  种")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                }
            }
        });
    }
}
