/*
 * Lets the user choose how many price labels to print for each product SKU and sends label
 * commands to a Bluetooth printer. The rows come either from one product, when the screen is
 * opened with from=good, or from a paged barcode list filtered by category; the adapter's minus
 * and plus buttons change each row's print count. A BluetoothSdkManager is created in onCreate,
 * its service is started in onStart and stopped in onDestroy, and printMe installs a connection
 * listener and then tries to reconnect the last saved printer after one second. Printing walks
 * goodsList, builds one command batch for each row with a nonzero count and writes it through the
 * manager. EventBus messages can re-run printMe, with or without printing once the printer
 * connects.
 */
package com.MelneRel.five.ui.goods.activity;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.five.ui.goods.adapter.LablePrintAdapter;
import com.MelneRel.ui.goods.model.GoodsInfoBean;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.ui.goods.model2.BarCodeModel;
import com.MelneRel.ui.goods.model.GoodsCategoryBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.five.ui.labelprint.LabelCommand;
import com.MelneRel.five.ui.labelprint.LabelUtils;
import com.MelneRel.ui.sales.adapter.SalesGoodsCategoryAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：标签
 */

public class LablePrintActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.rvSalesGoodsCategory)
    RecyclerView rvSalesGoodsCategory;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.rvSalesGoods)
    RecyclerView rvSalesGoods;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    @BindView(R.id.isConnet)
    TextView isConnet;
    /**
     * Holds the single-product details from getgoodsDetail; it only decides between fetching that
     * product's SKU list and showing one row for the product.
     */
    private GoodsInfoModel goodsInfo;
    private LablePrintAdapter goodsAdapter;
    /**
     * Rows shown by goodsAdapter and read by printlable. The adapter keeps this same list
     * instance, so the list is always changed in place and followed by notifyDataSetChanged, never
     * replaced.
     */
    List<GoodsSkuBean> goodsList;
    /**
     * The first entry is the local "all goods" item with id 0; getGoodsCategory appends the server
     * categories after it.
     */
    private List<GoodsCategoryBean> categoryList;
    private SalesGoodsCategoryAdapter categoryAdapter;
    BluetoothSdkManager manager;
    /**
     * Snapshot of the bonded devices, taken in printMe, which the delayed reconnect scans.
     */
    private List<BluetoothDevice> connDeviceList;
    private List<BuyCartGoodsBean> buyCartList;
    /**
     * 1-based page index sent as PageIndex; it is reset to 1 on refresh and on a category change,
     * and incremented on load-more.
     */
    int page = 1;
    /**
     * Category id sent as MaxClassId. "0" equals the id of the "all goods" entry, so the first
     * load and a tap on that entry send the same filter.
     */
    String MaxId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lable_activity_layout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // initVariables must run before bindData, because it creates goodsAdapter, which bindData
        // attaches to rvSalesGoods.
        initVariables();
        bindData();
        try {
            // Created here so that onStart, which runs after onCreate, finds it and calls
            // setupService. If construction throws, manager stays null, and printMe and connDevice
            // then return early.
            manager = new BluetoothSdkManager(mContext);
            if (manager.isBluetoothSupported() == false) {
                ToastUtils.showShort("蓝牙开启失败");
            } else if (manager.isBluetoothEnabled() == false) {
                ToastUtils.showShort("正在开启蓝牙");
            }

            // Installs the connection listener without printing on connect; the toasts above only
            // inform the user and do not stop this step.
            printMe(false);
        } catch (Exception e) {
        }


    }

    /**
     * Set in onBTDeviceConnected and cleared in onBTDeviceDisconnected. The print button refuses to
     * print unless it is true.
     */
    boolean isHaveConnet;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the bonded-device snapshot and replaces the manager's connection listener. isPrint
     * decides whether a successful connection prints the current labels straight away. Each call
     * schedules one more delayed reconnect attempt.
     */
    private void printMe(final boolean isPrint) {
        if (manager == null) {
            return;
        }
        connDeviceList = new ArrayList<>();
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String address, String name) {
                // One fixed address is shown under a fixed display name instead of the name the
                // SDK reports.
                if (address.equals("00:11:22:33:44:55")) {
                    name = "商米内置打印机";
                }
                isHaveConnet = true;

                tvPrint.setText(name);
                isConnet.setVisibility(View.VISIBLE);
                isConnet.setText("已连接");
                // Printing from the connect callback is how a "print" event gets labels out once a
                // connection is made.
                if (isPrint) {
                    printlable();
                }

            }

            @Override
            public void onBTDeviceDisconnected() {
                isHaveConnet = false;
                isConnet.setText("未连接");
            }

            @Override
            public void onBTDeviceConnectFailed() {
            }
        });

        // reconnect to the last used label printer once bonded devices are known
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnLbDeviceAddress();
                // Only a bonded device whose address equals the saved one is connected; if nothing
                // is saved, or that device is no longer bonded, nothing happens. The fixed
                // built-in address is never reconnected here; its saved address is cleared
                // instead.
                for (BluetoothDevice d : connDeviceList) {
                    if (d.getAddress().equals(lastAddress)) {
                        if (!d.getAddress().equals("00:11:22:33:44:55")) {
                            try {
                                connDevice(d);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            SharedPrefsUtils.setLastConnLbDeviceAddress(null);
                        }
                    }
                }

            }
        }, 1000);
    }

    /**
     * Connects only when the SDK service is both available and running, which setupService in
     * onStart arranges. The address is saved right after connect is requested, before any
     * connected callback, so the next printMe reconnects to it. Any failure is swallowed.
     */
    private void connDevice(BluetoothDevice device) {
        try {
            if (manager != null && manager.isServiceAvailable()==true&&manager.isServiceRunning()==true) {
                manager.connect(device);
                SharedPrefsUtils.setLastConnLbDeviceAddress(device.getAddress());
            }
        } catch (Exception e) {
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // setupService here pairs with stopService in onDestroy. EventBus registration pairs with
        // unregister in onStop, so print events are received only while the activity is started.
        if (manager != null) {
            manager.setupService();
        }
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            manager.stopService();
        }

    }

    /**
     * True when the launching extras carry from=good; it switches the screen to a single product
     * and turns off paging.
     */
    boolean isSingle;

    @Override
    protected void initVariables() {
        super.initVariables();
        try {
            // getData() may throw or lack the extra; the catch leaves isSingle false, which falls
            // back to the paged list.
            if (EmptyUtils.isNotEmpty(getData().getString("from"))) {
                if ("good".equals(getData().getString("from"))) {
                    isSingle = true;
                }
            }
        } catch (Exception e) {
        }
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // In single-product mode, load-more and refresh change nothing; otherwise
                // load-more advances the page and appends rows.
                if (!isSingle) {
                    page++;
                    getbarcodeList(false);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isSingle) {
                    page = 1;
                    getbarcodeList(true);
                }

            }
        });

        goodsList = new ArrayList<>();
        goodsAdapter = new LablePrintAdapter(goodsList);
        // In single mode categoryList and categoryAdapter stay null and rvSalesGoodsCategory is
        // not made visible here; only the product's own rows are loaded.
        if (isSingle) {
            getgoodsDetail();
        } else {
            rvSalesGoodsCategory.setVisibility(View.VISIBLE);
            categoryList = new ArrayList<>();
            categoryList.add(new GoodsCategoryBean(0, "全部商品"));
            categoryAdapter = new SalesGoodsCategoryAdapter(categoryList);
            getGoodsCategory();

            // The category request and the first page request run side by side; the goods list
            // does not wait for the categories.
            getbarcodeList(true);


            rvSalesGoodsCategory.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
            rvSalesGoodsCategory.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    categoryAdapter.setIndex(position);
                    page = 1;
                    // Choosing a category restarts at page 1 with that category's id as the
                    // filter, and isRef=true clears the old rows when the response arrives.
                    MaxId = categoryList.get(position).getId() + "";
                    getbarcodeList(true);

                }
            });
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("打印标签");
        txtTitleRightName.setVisibility(View.GONE);
        rvSalesGoods.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rvSalesGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Minus stops at zero and plus has no upper bound: for example 1, then minus gives
                // 0, and minus again stays 0. printlable skips rows left at zero. Taps on other
                // child views return without a refresh.
                GoodsSkuBean event = goodsList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract:
                        event.setPrintNumber(event.getPrintNumber() >= 1 ? event.getPrintNumber() - 1 : 0);
                        break;
                    case R.id.ivItemGoodsSalesAdd:
                        event.setPrintNumber(event.getPrintNumber() + 1);
                        break;
                    default:
                        return;
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Printing is refused while isHaveConnet is false. Tapping the status text opens
     * BluetoothPrintActDialog.
     */
    @OnClick({R.id.tvGoodsDetailprint, R.id.isConnet, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoodsDetailprint:
                if (isHaveConnet) {
                    printlable();
                } else {
                    MyToastUtils.showShort("打印机尚未连接");
                }

                break;
            case R.id.isConnet:
                intent2Activity(BluetoothPrintActDialog.class);
                break;
            case R.id.btnTopLeft:

                finish();
                break;
        }

    }

    /**
     * Loads the product held by product_editting. A product with getIsExtend()==1 has its SKUs
     * fetched as separate rows; otherwise the product itself is wrapped as a single row. Empty
     * data adds nothing.
     */
    private void getgoodsDetail() {

        OkGoUtils.goodsInfo(LablePrintActivity.this, product_editting.editting().getGid(), product_editting.editting().getGrId(), new RespBeanCallBack<GoodsInfoBean>(GoodsInfoBean.class, true) {
            @Override
            protected void onStatesSuccess(GoodsInfoBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    goodsInfo = result.getData();
                    if (goodsInfo.getIsExtend() == 1) {
                        getExtendGoodThenShow(goodsInfo.getGid());
                    } else {
                        GoodsSkuBean goodsSkuBean = new GoodsSkuBean(result.getData());
                        goodsList.add(goodsSkuBean);
                        goodsAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    /**
     * Appends every SKU returned for goodsId; an empty body leaves the list unchanged.
     */
    private void getExtendGoodThenShow(int goodsId) {
        com.MelneRel.five.newnetwork.OkGoUtils.getGoodsSkus(LablePrintActivity.this, goodsId, new RespCallBack<List<GoodsSkuBean>>(true) {

            @Override
            public void onSuccess(Response<List<GoodsSkuBean>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    goodsList.addAll(response.body());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests one page of 20 barcode goods for the current page and MaxId. On refresh the rows
     * are cleared only inside onSuccess, so a failed refresh keeps the old rows. Each goods item
     * with SKU items yields one row per SKU, and an item without them yields one row with a null
     * SKU; for example, a page holding a 3-SKU item and a plain item gives 4 rows.
     */
    public void getbarcodeList(final boolean isRef) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageSize", 20);
        map.put("MaxClassId", MaxId);
        OkGoApiUtils.getbarcodeList(LablePrintActivity.this, map, new ApiRespCallBack<ApiResp<BarCodeModel>>() {

            @Override
            public void onSuccess(Response<ApiResp<BarCodeModel>> response) {
                super.onSuccess(response);
                if (isRef) {
                    goodsList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (response.body().getData().getGoodsListItem().size() > 0) {
                        for (BarCodeModel.DateBean sKuItemsModel1 : response.body().getData().getGoodsListItem()) {
                            if (EmptyUtils.isNotEmpty(sKuItemsModel1.getSkuItems())) {
                                for (BarCodeModel.DateBean.sKuItemsModel sKuModel : sKuItemsModel1.getSkuItems()) {
                                    GoodsSkuBean goodsSkuBean = new GoodsSkuBean(sKuItemsModel1, sKuModel);
                                    goodsList.add(goodsSkuBean);
                                }
                            } else {
                                GoodsSkuBean goodsSkuBean = new GoodsSkuBean(sKuItemsModel1, null);
                                goodsList.add(goodsSkuBean);
                            }

                        }
                    }
                }
                goodsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRef) {
                    refreshGoodsList.finishRefresh();
                } else {
                    refreshGoodsList.finishLoadmore();
                }
            }
        });

    }

    /**
     * EventBus payload: the type "print" re-runs printMe so that it prints on connect, and
     * "printFalse" re-runs it without printing; any other value is ignored.
     */
    public static class MessageEvent {
        public MessageEvent(String s) {
            this.type = s;
        }

        public String type;
    }

    /**
     * Writes one command batch per row with a nonzero print count, in list order. Because the loop
     * sits inside the try, the first exception stops all remaining rows.
     */
    private void printlable() {

        try {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsSkuBean goodsSkuBean = goodsList.get(i);
                if (goodsSkuBean.getPrintNumber() == 0) {
                    continue;
                }
                LabelCommand tsc = new LabelCommand();
                // length moves the barcode block up by 30 when an attributes line must fit. With
                // attributes the barcode is 90 high, its digits are at y=120, the name at 150, the
                // attributes at 180 and the price at 210. Without attributes the barcode is 120
                // high, the digits are at 150, the name at 180 and the price at 210.
                int length = 0;
                if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())){
                    length = 30;
                }

                if (EmptyUtils.isNotEmpty(goodsSkuBean.getSkuBarCode())) {
                    tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
                    tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                    tsc.addReference(0, 0);// 设置原点坐标
                    tsc.addTear(LabelUtils.ENABLE.ON); // 撕纸模式开启
                    tsc.addCls();// 清除打印缓冲区
                    Bitmap b = StringFormatUtils.creatBarcode(goodsSkuBean.getSkuBarCode(), 300, 120 - length);

                    tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, b.getWidth(), b);
                    tsc.addText(6, 150 - length, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuBarCode(),
                                    27)); // 绘制简体中文

                    // Names shorter than 26 GBK bytes print in full; longer ones are cut to their
                    // first 13 characters. For example, a 14-character Chinese name (28 bytes)
                    // prints 13 characters, while a 25-letter ASCII name (25 bytes) prints whole.
                    // Attributes follow the same rule.
                    tsc.addText(6, 180 - length, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuName().getBytes("GBK").length < 26 ? goodsSkuBean.getSkuName() : goodsSkuBean.getSkuName().substring(0, 13),
                                    27)); // 绘制简体中文


                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length < 26 ? goodsSkuBean.getAttributes() : goodsSkuBean.getAttributes().substring(0, 13),
                                        27)); // 绘制简体中文
                    }
                    tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()),
                                    27)); // 绘制简体中文
                } else {
                    // Without a barcode the label holds text only: the name at 50, the optional
                    // attributes at 90 and the price at 130.
                    tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
                    tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                    tsc.addReference(0, 0);// 设置原点坐标
                    tsc.addTear(LabelUtils.ENABLE.ON); // 撕纸模式开启
                    tsc.addCls();// 清除打印缓冲区
                    tsc.addText(6, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuName().getBytes("GBK").length < 26 ? goodsSkuBean.getSkuName() : goodsSkuBean.getSkuName().substring(0, 13),
                                    27)); // 绘制简体中文
                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        tsc.addText(6, 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length < 26 ? goodsSkuBean.getAttributes() : goodsSkuBean.getAttributes().substring(0, 13),
                                        27)); // 绘制简体中文
                    }
                    tsc.addText(6, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()),
                                    27)); // 绘制简体中文
                }
                // The row's print count is passed to addPrint, so one batch covers every copy of
                // that row.
                tsc.addPrint(1, goodsSkuBean.getPrintNumber());// 打印标签
                // The beep is added only to the batch for the final list index.
                if (i == goodsList.size() - 1) {
                    tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                }

                // The queued commands are turned into a byte array and written to the connected
                // printer through the manager.
                Vector<Byte> datas = tsc.getCommand();
                byte[] bytes = LabelUtils.ByteTo_byte(datas);
                String str = Base64.encodeToString(bytes, Base64.DEFAULT);
                byte[] decode_datas = Base64.decode(str, Base64.DEFAULT);
                manager.write(decode_datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and received only between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("print".equals(event.type)) {
            Log.e("print-----", event.type);
            printMe(true);
        } else if ("printFalse".equals(event.type)) {
            printMe(false);
        }
    }

    /**
     * Appends the server categories after the local "all goods" entry; it is called only from
     * initVariables, so repeated loads do not add duplicates.
     */
    private void getGoodsCategory() {
        com.MelneRel.five.newnetwork.OkGoUtils.getGoodsCategory(LablePrintActivity.this, new RespCallBack<List<GoodsCategoryBean>>() {
            @Override
            public void onSuccess(Response<List<GoodsCategoryBean>> response) {
                categoryList.addAll(response.body());
                categoryAdapter.notifyDataSetChanged();
            }
        });

    }
}
