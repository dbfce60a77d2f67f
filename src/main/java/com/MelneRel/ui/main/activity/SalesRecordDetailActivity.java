/*
 * Shows one sale's details. The sale id comes from the launch data, and the header and item list
 * are reloaded from the server on every resume. Header actions let the user print a receipt, start
 * a return or exchange, edit the remark, repay debt, or long-press an item to delete it. Loaded
 * data lands in recordModel and recordList, which the header views, the list adapter and most
 * click handlers read, so actions that use recordModel need a finished load first. The activity
 * listens on EventBus for unpaid-amount changes and, when finishing, unregisters and posts the
 * current recordModel. A bound device service serves one print path, and the other path uses the
 * template fetched by getPrintInfo.
 */
package com.MelneRel.ui.main.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.ui.all.activity.EditTextAreaActivity;
import com.MelneRel.ui.main.adapter.SalesRecordListAdapter;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.ui.member.activity.MemberRepaymentActivity;
import com.MelneRel.ui.member.activity.MemberRepaymentRecordActivity;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.wifiprint.model.PrintDetailModelList;
import com.MelneRel.wifiprint.model.PrintInfoModel;
import com.MelneRel.wifiprint.model.SalePrintBean;
import com.AlriTec.MelneRel.app.ReturnSalesActivity;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrelia.aidl.deviceService.AidlDeviceService;
import com.selrelia.aidl.printer.AidlPrinter;
import com.selrelia.aidl.printer.AidlPrinterListener;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.ReturnSales;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesRecordDetailActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvSalesRecordDetailGoods)
    RecyclerView rvSalesRecordDetailGoods;

    /**
     * Wraps the inflated list header. It is created in initVariables before bindData attaches its
     * listeners and hands headerView to the adapter.
     */
    private HeaderViewHolder headerViewHolder;
    /**
     * Sale id read from the launch bundle key SaleID. It is used for the detail, print,
     * delete-reload and remark requests and is passed on to the return and repayment screens.
     */
    private String saleID;
    private SalesRecordListAdapter recordAdapter;
    /**
     * Backing list shared with recordAdapter. Each load clears and refills it in place, so the
     * adapter always sees the same list object.
     */
    private List<SalesRecordModel.SaleDetailsBean> recordList;
    /**
     * Last successful detail response. It is null until the first load completes and is posted
     * through EventBus when the screen finishes.
     */
    private SalesRecordModel recordModel;
    /**
     * Set when the bound device service connects and cleared when it disconnects. The printer
     * module is fetched from it only at print time.
     */
    private AidlDeviceService deviceService;
    private AidlPrinter printerModule;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            deviceService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceService = AidlDeviceService.Stub.asInterface(service);
        }
    };

    /**
     * Receipt template data. It is replaced only when a print response carries a mobile template,
     * and the Bluetooth print path requires it.
     */
    private PrintInfoModel printData;
    /**
     * Logo and QR bitmaps filled asynchronously by getPrintInfo. Either may still be null, or hold
     * an older image, shortly after a resume.
     */
    private Bitmap bmLogo;
    private Bitmap bmQR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_record_detail_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // Registered here so onUnpaidMoneyChangeEvent receives events; finish unregisters it.
        EventBus.getDefault().register(this);
        // initVariables must run before bindData, because bindData uses the header holder and
        // adapter that initVariables creates.
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail load is posted to the handler so it runs after the current message, while the
        // print request starts at once. Both repeat on every resume, so coming back from the
        // remark editor, a return screen or a repayment screen shows fresh data.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getSalesRecordData();
            }
        });
        getPrintInfo(saleID);
    }

    @Override
    public void finish() {
        super.finish();
        // Posting recordModel lets subscribers pick up the latest state of this sale. After the
        // last item is deleted, it carries an empty detail list. Any exception from EventBus here
        // is only logged.
        try {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(recordModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initVariables() {
        try {
            // Any exception while reading the launch data is logged and leaves saleID null, which
            // the emptiness check below handles.
            saleID = getData().getString("SaleID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty id shows an "invalid sales record detail" toast and calls finish. The method
        // still goes on to create the adapter, the header and the service binding, so bindData has
        // its objects either way.
        if (EmptyUtils.isEmpty(saleID)) {
            MyToastUtils.showShort("销售记录详情信息有误！");
            finish();
        }
        recordList = new ArrayList<>();
        recordAdapter = new SalesRecordListAdapter(recordList);
        // The header is inflated with no parent and bound by HeaderViewHolder; bindData attaches
        // it to the list.
        headerViewHolder = new HeaderViewHolder(View.inflate(mContext, R.layout.sales_record_detail_activity_head, null));
        //打印机
        Intent intent = new Intent();
        // Binds the device service by explicit action and package. BIND_AUTO_CREATE starts the
        // service if needed, and serviceConnection fills deviceService later, not during this
        // call.
        intent.setAction("com.selrelia.DeviceService");
        intent.setPackage("com.selrelia.npos.service");
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("销售详情");
        txtTitleRightName.setVisibility(View.GONE);
        // The profit figure stays masked as *** unless the box is checked and the user holds the
        // profit-view permission. If reading the profit fails, for example while recordModel is
        // still null, the exception is swallowed and the previous text stays.
        headerViewHolder.cbxSalesRecordDetailHeadProfitVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    if (AppRunCache.containsPermissions("analysis.sales.view.profit")) {
                        try {
                            headerViewHolder.tvSalesRecordDetailHeadProfit.setDecimalValue(recordModel.getGrossProfit());
                        } catch (Exception ignored) {
                        }
                    } else {
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                    }
                } else {
                    headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                }
            }
        });
        rvSalesRecordDetailGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesRecordDetailGoods.setAdapter(recordAdapter);
        // The long-press position is passed to deleteSalesItem, which uses it directly as an index
        // into recordList. Returning false leaves the long press unconsumed.
        recordAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                deleteSalesItem(position);
                return false;
            }
        });
        recordAdapter.setHeaderView(headerViewHolder.headerView);
        // Only users with the sales-modify permission can open the remark editor. The editor
        // receives the current remark text, a 50-character limit and the sale id, and request code
        // 102 tags its result. Other users get a toast saying the remark cannot be changed.
        headerViewHolder.etRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppRunCache.containsPermissions("sale-queries.sales.modify")) {
                    Bundle bundleRemark = new Bundle();
                    bundleRemark.putInt("EditType", 1);
                    bundleRemark.putInt("EditMaxLength", 50);
                    bundleRemark.putString("EditStr", headerViewHolder.tvSalesRecordDetailHeadRemark.getText().toString());
                    bundleRemark.putString("EditHintStr", "");
                    bundleRemark.putString("SalesID", saleID);
                    intent2ActivityForResult(EditTextAreaActivity.class, 102, bundleRemark);
                } else {
                   MyToastUtils.showShort("备注信息不可修改");
                }

            }
        });
    }

    /**
     * One handler for the print, return, back and title-right buttons, dispatched by view id.
     */
    @OnClick({R.id.tvSalesRecordDetailPrint, R.id.tvSalesRecordDetailReturn, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSalesRecordDetailPrint:
                // A config flag chooses the on-device printer reached through the bound service;
                // otherwise the receipt goes to the Bluetooth print dialog. If deviceService has
                // not connected yet, the getPrinter call throws and the catch only logs it.
                if (AppConfig.isHuiFU) {
                    // 汇付
                    try {
                        printerModule = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
                        printerModule = StringFormatUtils.printer(mContext, printerModule);
                        // When printing finishes, the listener advances the paper by three steps.
                        // Printer errors reach onError, which does nothing.
                        printerModule.startPrinter(new AidlPrinterListener.Stub() {
                            @Override
                            public void onError(int errorCode, String errorMsg) throws RemoteException {
                            }

                            @Override
                            public void onFinish() throws RemoteException {
                                printerModule.paperSkip(3);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Needs the template fetched by getPrintInfo. A new, empty
                    // PrintDetailModelList is sent as MachineData along with the template; without
                    // a template, a toast asks the user to set one up.
                    if (EmptyUtils.isNotEmpty(printData) && EmptyUtils.isNotEmpty(printData.getMobileTemplate())) {
                        PrintDetailModelList printDetailModelList = new PrintDetailModelList();
                        Bundle bundles = new Bundle();
                        bundles.putSerializable("MachineData", printDetailModelList);
                        bundles.putSerializable("PrintData", printData);
                        intent2Activity(BluetoothPrintActDialog.class, bundles);
                    } else {
                        MyToastUtils.showShort("请先设置小票模版");
                    }
                }
                break;
            case R.id.tvSalesRecordDetailReturn:
                // Builds one map per sold item (operate type 0) for the return screen. GoodsNum is
                // the quantity still returnable, goods number minus refunded number: 5 sold with 2
                // refunded gives 3.
                if (AppRunCache.containsPermissions("sale-queries.sales.return-exchange")) {
                    List<Map<String, String>> list = new ArrayList<>();
                    // With a single item, the return count is prefilled with the whole returnable
                    // quantity (3 in the example above). With several items each count starts at
                    // 0, so the user chooses what to return.
                    if (recordList.size() == 1) {
                        SalesRecordModel.SaleDetailsBean salesRecordDetailModelList = recordList.get(0);
                        if (salesRecordDetailModelList.getOperateType() == 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put("GoodsName", salesRecordDetailModelList.getGoodsName());
                            map.put("saleListID", salesRecordDetailModelList.getSaleItemId());
                            map.put("GoodsNum", "" + (salesRecordDetailModelList.getGoodsNum() - salesRecordDetailModelList.getRefundNumber()));
                            // Unit price is the order price divided by the goods number: an order
                            // price of 30 over 5 goods gives 6.
                            map.put("Price", "" + salesRecordDetailModelList.getOrderPrice() / salesRecordDetailModelList.getGoodsNum());
                            // flag is 1 or 0 depending on a config flag. The discount is sent as
                            // text.
                            if (AppConfig.isBankOfChina) {
                                map.put("flag", "1");
                            } else {
                                map.put("flag", "0");
                            }
                            map.put("PicUrl", salesRecordDetailModelList.getGoodsPicUrl());
                            map.put("discount", salesRecordDetailModelList.getDiscount() + "");
                            map.put("RetutnNumber", "" + (salesRecordDetailModelList.getGoodsNum() - salesRecordDetailModelList.getRefundNumber()));
                            list.add(map);
                        }

                    } else {
                        for (SalesRecordModel.SaleDetailsBean salesRecordDetailModelList : recordList) {
                            if (salesRecordDetailModelList.getOperateType() == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("GoodsName", salesRecordDetailModelList.getGoodsName());
                                map.put("saleListID", salesRecordDetailModelList.getSaleItemId());
                                map.put("GoodsNum", "" + (salesRecordDetailModelList.getGoodsNum() - salesRecordDetailModelList.getRefundNumber()));
                                map.put("Price", "" + salesRecordDetailModelList.getOrderPrice() / salesRecordDetailModelList.getGoodsNum());
                                if (AppConfig.isBankOfChina) {
                                    map.put("flag", "1");
                                } else {
                                    map.put("flag", "0");
                                }
                                map.put("PicUrl", salesRecordDetailModelList.getGoodsPicUrl());
                                map.put("discount", salesRecordDetailModelList.getDiscount() + "");
                                map.put("RetutnNumber", "0");
                                list.add(map);
                            }
                        }

                    }

                    // If no item has operate type 0, nothing can be returned, so a toast shows
                    // instead of navigating.
                    if (EmptyUtils.isEmpty(list)) {
                        MyToastUtils.showShort("没有可退换的商品");
                    } else {
                        // The item maps reach the return screen through the shared ReturnSales
                        // holder rather than the bundle. The NOGoodsSales flag is set to "2"
                        // first.
                        NOGoodsSales.noGoodsSales().setSalesListFlage("2");
                        ReturnSales.ReturnSales().setList(list);
                        Bundle bundle = new Bundle();
                        bundle.putString("SaleID", saleID);
                        try {
                            // Sale time is cut to its first ten characters with hyphens removed,
                            // so YYYY-MM-DD hh:mm becomes YYYYMMDD. If that throws, for example on
                            // shorter text, the raw time is passed instead.
                            bundle.putString("saleTime", recordModel.getSaleTime().substring(0, 10).replace("-", ""));
                        } catch (Exception e) {
                            bundle.putString("saleTime", recordModel.getSaleTime());
                        }
                        // Every payment field comes from the first pay type entry of recordModel.
                        bundle.putString("encryptedBankCardNo", recordModel.getPayTypes().get(0).getEncryptedBankCardNo());
                        bundle.putString("cardNo", recordModel.getPayTypes().get(0).getBankCardNo());
                        bundle.putDouble("payAmount", recordModel.getPayTypes().get(0).getPayAmount());
                        bundle.putInt("paymentChannel", recordModel.getPayTypes().get(0).getPaymentChannel());
                        bundle.putString("orderNo", recordModel.getPayTypes().get(0).getOrderNo());
                        bundle.putString("tradeNo", recordModel.getPayTypes().get(0).getTradeNo());
                        bundle.putString("paymentCertificate", recordModel.getPayTypes().get(0).getPaymentCertificate());
                        bundle.putString("PayType", recordModel.getPayTypes().get(0).getPayType() + "");
                        intent2Activity(ReturnSalesActivity.class, bundle, true);

                    }
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }


                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // Opens only when nothing is owed or the user has the repay permission. An unpaid
                // amount above 0 opens the repayment screen; otherwise the repayment record list
                // opens. getSalesRecordData shows this button only for debt sales.
                if (recordModel.getUnpaidAmount() <= 0 || AppRunCache.containsPermissions("members.detail.repay")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SaleId", saleID);
                    bundle.putDouble("UnpaidMoney", recordModel.getUnpaidAmount());
                    if (recordModel.getUnpaidAmount() > 0) {
                        intent2Activity(MemberRepaymentActivity.class, bundle);
                    } else {
                        intent2Activity(MemberRepaymentRecordActivity.class, bundle);
                    }
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }

                break;
        }
    }

    /**
     * 删除销售记录
     */
    private void deleteSalesItem(final int position) {
        // After the user confirms, the item at position is deleted on the server, and only a true
        // result removes it locally. If that empties the list, the empty list is written into
        // recordModel before finish posts it. Otherwise the detail is fetched again so the header
        // totals match the remaining items. A false result shows a "delete failed" toast.
        DialogUtils.dialogBuilder(mContext).content("您确认删除此销售记录？").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                OkGoUtils.deleteSalesItem(mContext, recordList.get(position), new RespCallBack<BooleanResultBean>(true) {
                    @Override
                    public void onSuccess(Response<BooleanResultBean> response) {
                        if (response.body().isResult()) {
                            recordList.remove(position);
                            recordAdapter.notifyDataSetChanged();
                            MyToastUtils.showShort("删除成功");
                            if (EmptyUtils.isEmpty(recordList)) {
                                recordModel.setSaleDetails(recordList);
                                finish();
                            } else {
                                getSalesRecordData();
                            }
                        } else {
                            MyToastUtils.showShort("删除失败");
                        }
                    }
                });
            }
        }).negativeText("取消").show();
    }

    /**
     * 获取销售单据详情
     */
    private void getSalesRecordData() {
        // A null body leaves the screen as it was. Otherwise the new model replaces recordModel
        // before any view is updated, so handlers read the same data the views show.
        OkGoUtils.getSalesDetail(this, saleID, new RespCallBack<SalesRecordModel>(true) {
            @Override
            public void onSuccess(Response<SalesRecordModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    recordModel = response.body();
                    try {
                        // For debt sales the title button appears, labelled "repay" while an
                        // amount is unpaid and "view repayment records" otherwise.
                        if (recordModel.isDebt()) {
                            txtTitleRightName.setVisibility(View.VISIBLE);
                            if (recordModel.getUnpaidAmount() > 0) {
                                txtTitleRightName.setText("还款");
                            } else {
                                txtTitleRightName.setText("查看还款记录");
                            }
                        }
                        // The sale amount fills both the amount view and the sum view. Profit is
                        // reset to masked on every load, whatever the checkbox state.
                        headerViewHolder.tvSalesRecordDetailHeadAmount.setDecimalValue(recordModel.getSaleAmount());
                        //毛利
                        headerViewHolder.tvSalesRecordDetailHeadProfit.setText("***");
                        //金额
                        headerViewHolder.tvSalesRecordDetailHeadSum.setDecimalValue(recordModel.getSaleAmount());
                        //支付方式
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        // Each pay type adds one line: its name, then its amount with a yen sign,
                        // and only the amount takes the theme colour. An empty or missing list
                        // leaves the view blank.
                        if (EmptyUtils.isNotEmpty(recordModel.getPayTypes())) {
                            for (SalesRecordModel.PayTypesBean payType : recordModel.getPayTypes()) {
                                span.append(new SpanUtils().append(payType.getPayTypeName()).append(StringFormatUtils.formatPrice2(" ¥", payType.getPayAmount())).setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).appendLine().create());
                            }
                        }
                        headerViewHolder.tvSalesRecordDetailHeadPayType.setText(span);
                        //时间
                        headerViewHolder.tvSalesRecordDetailHeadTime.setText(recordModel.getSaleTime());
                        //会员or零售
                        if (recordModel.isRetail()) {
                            // Retail sales read "retail". Member sales show "member · " followed
                            // by the member name in dark blue.
                            headerViewHolder.tvSalesRecordDetailHeadTypeOrMember.setText("零售");
                        } else {
                            headerViewHolder.tvSalesRecordDetailHeadTypeOrMember.setText(new SpanUtils().append("会员 · ").append(recordModel.getMemberName()).setForegroundColor(ContextCompat.getColor(mContext, R.color.darkBlue)).create());
                        }
                        //收银员
                        headerViewHolder.tvSalesRecordDetailHeadCashier.setText(recordModel.getCashierName());
                        //流水号
                        headerViewHolder.tvSalesRecordDetailHeadSerialNum.setText(recordModel.getSerialNum());
                        //备注
                        headerViewHolder.tvSalesRecordDetailHeadRemark.setText(recordModel.getSaleRemark());
                        // Clearing and refilling in place keeps recordList as the adapter's data.
                        // Any exception earlier in this block is logged and skips the remaining
                        // updates, including the list refresh.
                        recordList.clear();
                        recordList.addAll(recordModel.getSaleDetails());
                        recordAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /***
     * 表头数据绑定
     */
    static class HeaderViewHolder {
        @BindView(R.id.tvSalesRecordDetailHeadAmount)
        ParfoisDecimalTextView tvSalesRecordDetailHeadAmount;
        @BindView(R.id.tvSalesRecordDetailHeadProfit)
        ParfoisDecimalTextView tvSalesRecordDetailHeadProfit;
        @BindView(R.id.cbxSalesRecordDetailHeadProfitVisible)
        CheckBox cbxSalesRecordDetailHeadProfitVisible;
        @BindView(R.id.tvSalesRecordDetailHeadSum)
        ParfoisDecimalTextView tvSalesRecordDetailHeadSum;
        @BindView(R.id.tvSalesRecordDetailHeadPayType)
        TextView tvSalesRecordDetailHeadPayType;
        @BindView(R.id.tvSalesRecordDetailHeadTime)
        TextView tvSalesRecordDetailHeadTime;
        @BindView(R.id.tvSalesRecordDetailHeadTypeOrMember)
        TextView tvSalesRecordDetailHeadTypeOrMember;
        @BindView(R.id.tvSalesRecordDetailHeadCashier)
        TextView tvSalesRecordDetailHeadCashier;
        @BindView(R.id.tvSalesRecordDetailHeadSerialNum)
        TextView tvSalesRecordDetailHeadSerialNum;
        @BindView(R.id.tvSalesRecordDetailHeadRemark)
        TextView tvSalesRecordDetailHeadRemark;
        @BindView(R.id.etRemark)
        TextView etRemark;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvQueryInfoSumCoup)
        TextView tvQueryInfoSumCoup;
        /**
         * Root of the inflated header, handed to recordAdapter.setHeaderView.
         */
        View headerView;


        HeaderViewHolder(View view) {
            // Fills the annotated fields from view; it must run before any field is used.
            ButterKnife.bind(this, view);
            headerView = view;
        }
    }

    /**
     * 获取打印数据和二维码
     */
    private void getPrintInfo(String saleID) {
        // Uses the helper in the older network package with a bean callback. Only a response with
        // data and a mobile template replaces printData. Otherwise a toast says the template does
        // not support phone printing, and the previous printData stays.
        com.MelneRel.network.OkGoUtils.salePrint(this, saleID, new RespBeanCallBack<SalePrintBean>(SalePrintBean.class, true) {
            @Override
            protected void onStatesSuccess(SalePrintBean result) {
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getMobileTemplate())) {
                    printData = result.getData();
                    if (EmptyUtils.isNotEmpty(result.getData().getPrintQrCode())) {
                        try {
                            // The QR code object is turned into JSON with Gson and parsed again,
                            // so CustomLogoCode, CustomQrCode and PrintType can be read by key.
                            // Missing keys fall back to defaults, so a PrintType of 0 loads only
                            // the logo.
                            JSONObject printBm = new JSONObject(GsonUtils.toJson(result.getData().getPrintQrCode()));
                            String logoCode = printBm.optString("CustomLogoCode");
                            String qrCode = printBm.optString("CustomQrCode");
                            int printType = printBm.optInt("PrintType");
                            // The logo loads asynchronously, and bmLogo is set only when Glide
                            // delivers the bitmap.
                            GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(logoCode), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    bmLogo = resource;
                                }
                            });
                            // PrintType 1 encodes CustomQrCode as a 200 by 200 QR bitmap right
                            // away. PrintType 2 treats it as an image address and loads it
                            // asynchronously. Any other value leaves bmQR unchanged.
                            if (printType == 1) {
                                //二维码
                                bmQR = CodeUtils.createImage(qrCode, 200, 200, null);
                            } else if (printType == 2) {
                                //自定义图片二维码
                                GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(qrCode), new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        bmQR = resource;
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    MyToastUtils.showShort("该模版不支持手机打印");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnpaidMoneyChangeEvent(UnpaidMoneyChangeEvent event) {
        // Runs on the main thread. It updates the cached unpaid amount, so a later title click
        // picks the right screen, and relabels the button: 0 or less shows "view repayment
        // records", above 0 shows "repay".
        recordModel.setUnpaidAmount(event.unpaidMoney);
        if (recordModel.getUnpaidAmount() <= 0) {
            txtTitleRightName.setText("查看还款记录");
        } else {
            txtTitleRightName.setText("还款");
        }
    }

    /**
     * 还款成功后通知销售详情刷新页面的EventBus消息事件
     */
    public static class UnpaidMoneyChangeEvent {
        /**
         * Remaining unpaid amount after a repayment; the subscriber compares it with 0.
         */
        public double unpaidMoney;

        public UnpaidMoneyChangeEvent(double unpaidMoney) {
            this.unpaidMoney = unpaidMoney;
        }
    }
}
