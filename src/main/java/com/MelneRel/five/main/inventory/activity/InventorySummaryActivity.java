/*
 * Shows the summary of one inventory check task, whose id arrives as "taskId" in the launch data,
 * and lets the user open the unchecked, marked or discrepant items, restart the check, or complete
 * it. onCreate binds the views, sets the static captions from TranslationConfig, reads taskId,
 * creates an empty InventorySummary and sets the title. onResume then fetches the summary from the
 * server each time the screen comes to the foreground, stores it and renders its figures as styled
 * text. The click handler reads the counts of the last stored summary to decide whether a detail
 * screen may open. Completion asks the server to finish the task and, on success, closes this and
 * the start screen and opens the report.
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
import com.MelneRel.five.main.inventory.model.InventorySummary;
import com.MelneRel.five.main.inventory.widget.InventoryDialog;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;

public class InventorySummaryActivity extends BaseActivity {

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
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.tvErrorInventory)
    TextView tvErrorInventory;
    @BindView(R.id.tvTabInventory)
    TextView tvTabInventory;
    /**
     * Holds the last summary shown; it starts as an empty object in initVariables so the click
     * handler has something to query before the first fetch returns, and each successful fetch
     * replaces it.
     */
    private InventorySummary inventorySummary;

    /**
     * Id of the task being summarised, read once from the launch data and passed unchanged to
     * every request and to each detail screen.
     */
    private String taskId;
    @BindView(R.id.tv_inventory_summary_quantity)
    TextView tv_inventory_summary_quantity;
    @BindView(R.id.tv_inventory_summary_type)
    TextView tv_inventory_summary_type;
    @BindView(R.id.tv_inventory_summary_getprice)
    TextView tv_inventory_summary_getprice;
    @BindView(R.id.tv_inventory_summary_NotDone)
    TextView tv_inventory_summary_NotDone;
    @BindView(R.id.tv_inventory_summary_quantityError)
    TextView tv_inventory_summary_quantityError;
    @BindView(R.id.tv_inventory_summary_PDProduct)
    TextView tv_inventory_summary_PDProduct;
    @BindView(R.id.tv_inventory_summary_Warning)
    TextView tv_inventory_summary_Warning;
    @BindView(R.id.tv_inventory_summary_Warning_nohave)
    TextView tv_inventory_summary_Warning_nohave;
    @BindView(R.id.tv_inventory_summary_allmore)
    TextView tv_inventory_summary_allmore;
    @BindView(R.id.tv_inventory_summary_allmore_havenot)
    TextView tv_inventory_summary_allmore_havenot;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.tvComplete)
    TextView tvComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_summary);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before en, initVariables and bindData, because all three write
        // to bound views or rely on them.
        en();

        initVariables();

        bindData();
    }

    /**
     * Sets the fixed captions of the summary rows and buttons; both unfinished rows (stock alert
     * and slow-moving items) get the same "coming soon" caption.
     */
    private void en() {
        tv_inventory_summary_quantity.setText(TranslationConfig.Goodsinventory());
        tv_inventory_summary_type.setText(TranslationConfig.ProdTypes());
        tv_inventory_summary_getprice.setText(TranslationConfig.Inventorycost);
        tv_inventory_summary_NotDone.setText(TranslationConfig.Uncheckeditems);
        tv_inventory_summary_quantityError.setText(TranslationConfig.Inventorydiscrepancy);
        tv_inventory_summary_PDProduct.setText(TranslationConfig.Markitems);
        tv_inventory_summary_Warning.setText(TranslationConfig.Stockalert());
        tv_inventory_summary_Warning_nohave.setText(TranslationConfig.Comingsoon);
        tv_inventory_summary_allmore.setText(TranslationConfig.Slowmovingitems);
        tv_inventory_summary_allmore_havenot.setText(TranslationConfig.Comingsoon);
        tvAgain.setText(TranslationConfig.Reinventory);
        tvComplete.setText(TranslationConfig.Completecheck);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate refreshes the counts whenever the user returns from
        // a detail screen, where the task's data may have changed.
        getInventorySummary();
    }

    @Override
    protected void initVariables() {
        // Any exception while reading the key is only printed, leaving taskId null, and that null
        // is then sent with every request.
        try {
            taskId = getData().getString("taskId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gives the click handler a non-null summary before the server data arrives.
        inventorySummary = new InventorySummary();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Thissummary);
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.tvAgain, R.id.tvComplete,
            R.id.rlTabInventory, R.id.rlNoInventory, R.id.rlErrorInventory})
    public void onViewClicked(View view) {
        // The same bundle is built for every click but only the three detail cases use it; "from"
        // = "summary" tells the detail screen where it was opened from.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("from", "summary");

        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlNoInventory://尚未盘点
                //尚未盘点数量为零，则点击无效
                if ("0".equals(inventorySummary.getNoInventory())) {
                    MyToastUtils.showShort(TranslationConfig.NoUncountedProducts);
                    return;
                }
                // Type codes passed to the detail screen: "0" unchecked items, "1" marked items,
                // "2" items with a discrepancy.
                bundle.putString("type", "0");
                intent2Activity(InventoryTaskDetailActivity.class, bundle);
                break;
            case R.id.rlTabInventory://有标记
                //有标记数量为零，则点击无效
                if ("0".equals(inventorySummary.getTabInventory())) {
                    MyToastUtils.showShort(TranslationConfig.NoMarkedProducts);
                    return;
                }
                bundle.putString("type", "1");
                intent2Activity(InventoryTaskDetailActivity.class, bundle);
                break;
            case R.id.rlErrorInventory://盘点异常
                //盘点异常数量为零，则点击无效
                if ("0".equals(inventorySummary.getErrorInventory())) {
                    MyToastUtils.showShort(TranslationConfig.NoStockAbnormalities);
                    return;
                }
                bundle.putString("type", "2");
                intent2Activity(InventoryTaskDetailActivity.class, bundle);
                break;
            case R.id.tvAgain:
                // Restart asks for confirmation first: the first listener only closes the dialog,
                // the second requests the reset.
                final InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                dialog.setContent(TranslationConfig.Reminder, TranslationConfig.Thisinventoryrecordwillbecleared + "\n" + TranslationConfig.Areyousureyouwanttorestarttheinventorycheck, TranslationConfig.cancel(), TranslationConfig.confirm(), true);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The reset request is sent and the screen closes right after, without
                        // waiting; the success callback is empty, so the outcome of the reset is
                        // never shown here.
                        OkGoUtils.inventoryReset(this, taskId, new RespCallBack<ApiResp>() {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                            }
                        });
                        finish();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tvComplete:
                final InventoryDialog dialog_v2 = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                dialog_v2.setContent(TranslationConfig.Reminder, TranslationConfig.Areyousureyouwanttocompletethecurrentinventorycheck, TranslationConfig.cancel(), TranslationConfig.confirm(), true);
                dialog_v2.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        dialog_v2.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Only starts the request; what happens next is decided asynchronously in
                        // completeInventory's callback, while the dialog closes at once.
                        completeInventory();
                        dialog_v2.dismiss();
                    }
                });
                dialog_v2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the task summary and renders it; it is called from onResume, so it runs again every
     * time the screen is shown.
     */
    private void getInventorySummary() {
        OkGoUtils.inventoryConverge(this, taskId, new RespCallBack<ApiResp<InventorySummary>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<InventorySummary>> response) {
                // The view is updated only when both the body and its data are present; otherwise
                // the previous figures and the stored summary stay as they were.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    inventorySummary = response.body().getData();
                    // Elapsed time is derived from the task's begin time, so it reflects the
                    // moment of this fetch and is not updated while the screen stays open.
                    tvDuringTime.setText(TranslationConfig.Timespent + " " + StringFormatUtils.getDistanceTime(inventorySummary.getBeginTime()));
                    tvUserName.setText(TranslationConfig.Inventorychecker + "：" + inventorySummary.getUserName());
                    // Each figure is built as two spans: the number, bold in the theme colour,
                    // then its unit in grey at a 10dp font size, separated by two spaces.
                    tvQuantity.setText(new SpanUtils()
                            .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventorySummary.getTotalQuantity())))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  "+TranslationConfig.piece())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvKind.setText(new SpanUtils().append(inventorySummary.getTotalKind())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  "+TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    // Cost is shown only if the user holds the purchase-price view permission;
                    // otherwise it is masked as "***".
                    if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                        tvCost.setText("***");
                    } else {
                        // For the cost the currency sign comes first, in the small grey style,
                        // then the bold number, then the currency unit.
                        tvCost.setText(new SpanUtils()
                                .append("¥  ")
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                                .append(StringFormatUtils.formatQuantity2(StringFormatUtils.ItemIn(inventorySummary.getTotalCostPrice())))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                                .setBold()
                                .append("  "+TranslationConfig.yuan())
                                .setFontSize(SizeUtils.dp2px(10))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                                .create());
                    }
                    // These three counts are the same strings that onViewClicked compares with "0"
                    // to decide whether their rows can be opened.
                    tvNoInventory.setText(new SpanUtils().append(inventorySummary.getNoInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  "+TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvErrorInventory.setText(new SpanUtils().append(inventorySummary.getErrorInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  "+TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                    tvTabInventory.setText(new SpanUtils().append(inventorySummary.getTabInventory())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .setBold()
                            .append("  "+TranslationConfig.TypeOne())
                            .setFontSize(SizeUtils.dp2px(10))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_9))
                            .create());
                }
            }
        });
    }

    /**
     * Asks the server to finish the task; on success this screen closes and the report for the
     * result opens.
     */
    private void completeInventory() {
        OkGoUtils.inventoryComplete(this, taskId, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Success requires a non-empty data value, and its toString() is what is passed to
                // the report screen as "infoId".
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    finish();
                    // Also closes the activity held in InventoryStartActivity.instance, so neither
                    // the summary nor the start screen remains behind the report.
                    InventoryStartActivity.instance.finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("infoId", response.body().getData().toString());
                    intent2Activity(InventoryReportActivity.class, bundle);
                } else {
                    // Any response without data is treated as a failure, and the server's code and
                    // message are shown in a dialog.
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }
        });
    }
}
