/*
 * Shows the summary report of one inventory count, identified by the infoId passed in the launch
 * bundle. onCreate binds the views, sets the static labels, reads the bundle, and then fetches the
 * report; the response fills the summary TextViews with styled number-plus-unit spans. When the
 * screen is opened from the history list for a count whose isOpen is false, it is read-only: the
 * details link and row icons are hidden, and taps on the three drill-down rows do nothing.
 * Otherwise those rows and the details link open InventoryDetailActivity for the same infoId, each
 * with its own "type" code, and a row whose count is "0" shows a toast instead.
 */
package com.MelneRel.five.main.inventory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.inventory.model.InventoryReport;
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
 * 盘点报告
 */
public class InventoryReportActivity extends BaseActivity {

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
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.tvErrorInventory)
    TextView tvErrorInventory;
    @BindView(R.id.tvTabInventory)
    TextView tvTabInventory;

    /**
     * Created empty in initVariables so click handlers can call its getters before the network
     * reply arrives; a successful response replaces it with the server's object.
     */
    private InventoryReport inventoryReport;

    private String from;
    private String infoId;
    /**
     * Bundle.getBoolean returns false when the key is absent, so a launch without "isOpen" counts
     * as not open; from stays null if "from" is missing, which keeps read-only mode off.
     */
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_report);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        // Fills the fixed captions from TranslationConfig. Some captions are method calls and some
        // are fields, and the same "coming soon" text is used for two labels.
        en();

        initVariables();
        bindData();
    }
    private void en(){
        ((TextView)findViewById(R.id.tv_act_inventory_report_quantity)).setText(TranslationConfig.Goodsinventory());
        ((TextView)findViewById(R.id.tv_act_inventory_report_type)).setText(TranslationConfig.ProdTypes());
        ((TextView)findViewById(R.id.tv_act_inventory_report_cost)).setText(TranslationConfig.Inventorycost);
        ((TextView)findViewById(R.id.tv_act_inventory_report_gusses)).setText(TranslationConfig.projectedInventorySales);
        ((TextView)findViewById(R.id.tv_act_inventory_report_Noin)).setText(TranslationConfig.Uncheckeditems);
        ((TextView)findViewById(R.id.tv_act_inventory_report_error)).setText(TranslationConfig.Inventorydiscrepancy);
        ((TextView)findViewById(R.id.tv_act_inventory_report_tpro)).setText(TranslationConfig.Markitems);
        ((TextView)findViewById(R.id.tv_act_inventory_report_warning)).setText(TranslationConfig.Stockalert());
        ((TextView)findViewById(R.id.tv_act_inventory_report_pronosale)).setText(TranslationConfig.Slowmovingitems);
        ((TextView)findViewById(R.id.tv_act_inventory_report_nothis)).setText(TranslationConfig.Comingsoon);
        ((TextView)findViewById(R.id.tv_act_inventory_report_nothist)).setText(TranslationConfig.Comingsoon);
    }
    @Override
    protected void initVariables() {
        // If reading the extras throws, the error is only printed and the fields keep their
        // defaults: null strings and false.
        try {
            from = getData().getString("from");
            infoId = getData().getString("infoId");
            isOpen = getData().getBoolean("isOpen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read-only mode needs both conditions: the screen was opened from history and the count
        // is not open. The details link is hidden and the three rows lose their compound
        // drawables; onViewClicked repeats the same check so those rows also stop navigating.
        if ("history".equals(from) && !isOpen) {
            txtTitleRightName.setVisibility(View.GONE);
            tvNoInventory.setCompoundDrawables(null, null, null, null);
            tvErrorInventory.setCompoundDrawables(null, null, null, null);
            tvTabInventory.setCompoundDrawables(null, null, null, null);
        }
        inventoryReport = new InventoryReport();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.inventoryReport);
        txtTitleRightName.setText(TranslationConfig.Inventorydetails);
        getInventoryReport();
    }

    @OnClick({R.id.btnTopLeft, R.id.rlNoInventory, R.id.rlErrorInventory, R.id.rlTabInventory, R.id.txtTitleRightName})
    public void onViewClicked(View v) {
        // infoId is added before the switch, so every navigation case sends the same count id; the
        // back button ignores the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("infoId", infoId);
        switch (v.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlNoInventory:
                // In read-only mode the tap is swallowed silently, with no toast and no
                // navigation.
                if ("history".equals(from) && !isOpen) break;
                // The counts are strings, so a zero is matched as the text "0": a report with
                // noInventory "0" shows a toast and stays on this screen.
                if ("0".equals(inventoryReport.getNoInventory())){
                    MyToastUtils.showShort(TranslationConfig.NoUncountedProducts);
                    return;
                }
                // Type codes sent to the detail screen: "0" for uncounted items, "2" for
                // discrepancies, "1" for marked items; the title-bar link sends no type.
                bundle.putString("type", "0");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.rlErrorInventory:
                if ("history".equals(from) && !isOpen) break;
                if ("0".equals(inventoryReport.getErrorInventory())){
                    MyToastUtils.showShort(TranslationConfig.NoStockAbnormalities);
                    return;
                }
                bundle.putString("type", "2");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.rlTabInventory:
                if ("history".equals(from) && !isOpen) break;
                if ("0".equals(inventoryReport.getTabInventory())){
                    MyToastUtils.showShort(TranslationConfig.NoMarkedProducts);
                    return;
                }
                bundle.putString("type", "1");
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;
            case R.id.txtTitleRightName:
                // This case has no read-only check of its own; in read-only mode the link is
                // unreachable because initVariables set it to GONE.
                intent2Activity(InventoryDetailActivity.class, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * 获取盘点报告
     */
    private void getInventoryReport() {
        OkGoUtils.inventoryReport(this, infoId, new RespCallBack<ApiResp<InventoryReport>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventoryReport>> response) {
                // If the body or its data is empty, nothing is updated and every view keeps its
                // layout default text.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    inventoryReport = response.body().getData();
                    // The elapsed time is derived from the report's begin and end times and
                    // prefixed with the translated "time spent" label.
                    tvDuringTime.setText(TranslationConfig.Timespent+" " +
                            StringFormatUtils.getDistanceTime(inventoryReport.getBeginTime(), inventoryReport.getEndTime()));
                    tvUserName.setText(inventoryReport.getUserName());
                    // Each summary uses the same span pattern: a bold number in the theme colour,
                    // then two spaces and a unit in gray text at 10 dp.
                    tvQuantity.setText(new SpanUtils()
                            .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalQuantity())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.piece())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());
                    tvKind.setText(new SpanUtils()
                            .append(inventoryReport.getTotalKind())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());
                    // Users without the purchase-price view permission see the cost masked as
                    // "***" instead of the number.
                    if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                        tvCost.setText("***");
                    }else {
                        tvCost.setText(new SpanUtils()
                                .append("¥  ")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalCostPrice())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                                .setBold()
                                .append("  " + TranslationConfig.yuan())
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                                .create());
                    }

                    // The projected sales value is shown without any permission check, unlike the
                    // cost above.
                    tvPrice.setText(new SpanUtils()
                            .append("¥  ")
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventoryReport.getTotalPrice())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.yuan())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_f5))
                            .create());

                    // These three counts are appended as returned, with no number formatting, so
                    // the text shown matches the string that the "0" checks in onViewClicked
                    // compare against.
                    tvNoInventory.setText(new SpanUtils()
                            .append(inventoryReport.getNoInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvErrorInventory.setText(new SpanUtils()
                            .append(inventoryReport.getErrorInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvTabInventory.setText(new SpanUtils()
                            .append(inventoryReport.getTabInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  " + TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                }
            }
        });
    }

}
