/*
 * Lets the user pick goods SKUs, set a label count for each, and send label commands to a
 * Bluetooth label printer. Goods are fetched page by page, filtered by the chosen category, the
 * search text and the page number, and each response is flattened into one row per SKU in
 * goodsList; the goods adapter shows these rows and printBarcode later walks them. A
 * BluetoothSdkManager is created in onCreate, its service is started in onStart and stopped in
 * onDestroy, and a connect listener sets isHaveConnect once a device connects. Printing starts
 * from the print button after a connection, or from a "print" EventBus event, which reconnects to
 * the last saved device and prints when it connects.
 */
package com.MelneRel.five.ui.goods.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.five.main.goods.adapter.GoodsPrintAdapter;
import com.MelneRel.ui.goods.model.BarCodeModel;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.MelneRel.five.ui.labelprint.LabelCommand;
import com.MelneRel.five.ui.labelprint.LabelUtils;
import com.MelneRel.ui.sales.adapter.SalesGoodsCategoryAdapter;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.AlriTec.Capture.T_codeActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.com.AlriTec.Dev.Helper.classification_goods;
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
 * page, MaxId and the search box text together form the current query; every path that reloads the
 * list sets them before calling getGoodsList.
 */
public class GoodsPrintActivity extends BaseActivity {
    @BindView(R.id.etGoodsSearch)
    EditText etGoodsSearch;
    @BindView(R.id.rvSalesGoodsCategory)
    RecyclerView rvGoodsClass;
    @BindView(R.id.rvSalesGoods)
    RecyclerView rvGoods;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;

    /**
     * Stays null if its construction throws in onCreate; onStart, onDestroy, printMe and the
     * delayed connect task check for null before using it.
     */
    private BluetoothSdkManager manager;

    /**
     * EventBus payload: onMessageEvent treats "print" as connect-then-print and "printFalse" as
     * connect only, and ignores any other type.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }

    /**
     * 1-based page sent as PageIndex; reset to 1 on every reload, incremented before a load-more
     * and decremented again if that load-more fails.
     */
    private int page = 1;
    /**
     * Category id sent as MaxClassId, kept as a string; "0" matches the local first category added
     * in initVariables.
     */
    private String MaxId = "0";

    /**
     * Index 0 is the local all-goods entry with id 0, and server categories are appended after it,
     * so adapter positions index this list directly.
     */
    private List<GoodsCategoryModel> goodsClassList;
    private SalesGoodsCategoryAdapter goodsClassAdapter;
    /**
     * One entry per SKU, or one per goods item with no SKUs; each entry holds the print count that
     * printBarcode reads, and a refresh clears the list, counts included.
     */
    private List<GoodsSkuBean> goodsList;
    /**
     * Snapshot of bonded devices, rebuilt each time printMe runs and searched by the delayed
     * connect task.
     */
    private List<BluetoothDevice> connDeviceList;
    private GoodsPrintAdapter goodsAdapter;

    private static final int SCAN_CODE = 10004;
    /**
     * Set to true only by the connect listener; the disconnect and failure callbacks leave it
     * unchanged.
     */
    private boolean isHaveConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_print);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
        // Any exception in the Bluetooth setup is swallowed, which can leave manager null for the
        // rest of the activity.
        try {
            manager = new BluetoothSdkManager(mContext);
            if (!manager.isBluetoothSupported()) {
                MyToastUtils.showShort("蓝牙开启失败");
            } else {
                if (!manager.isBluetoothEnabled()) {
                    MyToastUtils.showShort("正在开启蓝牙");
                }
            }
            // Registers the connect listener and schedules a reconnect to the last saved device,
            // without printing once it connects.
            printMe(false);
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (manager != null) {
            // Starts the SDK service each time the activity becomes visible; the delayed connect
            // in printMe only runs when this service reports it is available and running.
            manager.setupService();
        }
        // The subscription lasts from onStart to onStop, so "print" events posted while the
        // activity is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            // 关闭服务
            manager.stopService();
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsPrintAdapter(goodsList);
        goodsClassList = new ArrayList<>();
        // Placed first so the search box and the default load can reset to it by index 0.
        goodsClassList.add(new GoodsCategoryModel(0, "全部商品"));
        goodsClassAdapter = new SalesGoodsCategoryAdapter(goodsClassList);
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("打印标签");
        txtTitleRightName.setText("去连接");
        etGoodsSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including the text set after a scan, selects the first category
                // again and reloads page 1 with the new search text.
                goodsClassAdapter.setIndex(0);
                page = 1;
                MaxId = goodsClassList.get(0).getId() + "";
                getGoodsList(true);
            }
        });

        rvGoodsClass.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoodsClass.setAdapter(goodsClassAdapter);
        goodsClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsClassAdapter.setIndex(position);
                page = 1;
                // Example: tapping position 2 sends that category's id as MaxClassId with page 1
                // and replaces the current rows.
                MaxId = goodsClassList.get(position).getId() + "";
                getGoodsList(true);
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is changed in place, and notifyDataSetChanged makes the adapter redraw
                // its count.
                GoodsSkuBean event = goodsList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSalesSubtract:
                        // The count never goes below 0: 1 becomes 0 and 0 stays 0; printBarcode
                        // skips rows whose count is 0.
                        event.setPrintNumber(event.getPrintNumber() >= 1 ? event.getPrintNumber() - 1 : 0);
                        break;
                    case R.id.ivItemGoodsSalesAdd:
                        event.setPrintNumber(event.getPrintNumber() + 1);
                        break;
                    // Clicks on other child views return early without a redraw.
                    default:
                        return;
                }

                goodsAdapter.notifyDataSetChanged();
            }
        });
        // Allows load-more even when the first page does not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request so the request carries the next index;
                // getGoodsList lowers it again if the request fails.
                page++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGoodsList(true);
            }
        });
        // Both requests are sent here; each callback updates only its own list and adapter.
        getGoodsClass();
        getGoodsList(true);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvGoodsDetailprint, R.id.ivSalesGoodsScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                //去连接
                intent2Activity(BluetoothPrintActDialog.class);
                break;
            case R.id.ivSalesGoodsScan:
                // The scanned code comes back in onActivityResult under SCAN_CODE.
                Intent i = new Intent(mContext, T_codeActivity.class);
                startActivityForResult(i, SCAN_CODE);
                break;
            case R.id.tvGoodsDetailprint:
                // isHaveConnect is set only by the listener in printMe, so printing is refused
                // until a connection has been reported.
                if (isHaveConnect) {
                    printBarcode();
                } else {
                    MyToastUtils.showShort("打印机尚未连接");
                }
                break;

        }
    }

    /**
     * Only onSuccess is overridden here; if the request fails, the list keeps just the local first
     * entry.
     */
    private void getGoodsClass() {
        OkGoUtils.getGoodsCategory(this, new RespCallBack<List<GoodsCategoryModel>>() {
            @Override
            public void onSuccess(Response<List<GoodsCategoryModel>> response) {
                goodsClassList.addAll(response.body());
                goodsClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads page, MaxId and the trimmed search text, so callers must set those first. isRefresh
     * decides whether the result replaces goodsList or is appended to it, and which refresh
     * indicator gets closed.
     */
    public void getGoodsList(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageSize", 20);
        map.put("MaxClassId", MaxId);
        map.put("SelectKey", etGoodsSearch.getText().toString().trim());
        OkGoApiUtils.getbarcodeList(this, map, new ApiRespCallBack<ApiResp<BarCodeModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<BarCodeModel>> response) {
                super.onSuccess(response);
                if (isRefresh) {
                    // The list is cleared inside the success callback, so the old rows stay on
                    // screen until new data arrives.
                    goodsList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (response.body().getData().getGoodsListItem().size() > 0) {
                        // Each goods item becomes one row per SKU, and an item without SKUs still
                        // gets one row built with a null SKU. Example: one item with 3 SKUs plus
                        // one with none gives 4 rows.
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
            public void onError(Response<ApiResp<BarCodeModel>> response) {
                super.onError(response);
                // Undoes the increment from onLoadmore so the next load-more asks for the same
                // page again; a refresh leaves page at 1.
                if (!isRefresh) page--;
            }

            @Override
            protected void onStatesError(ApiResp<BarCodeModel> resp) {
                // Same rollback on the status error path of this callback.
                if (!isRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the indicator that matches how this request was started.
                if (isRefresh) {
                    refreshGoodsList.finishRefresh();
                } else {
                    refreshGoodsList.finishLoadmore();
                }
            }
        });
    }

    /**
     * For each row with a non-zero count, builds a 40 by 30 label job with gap 2 and writes it to
     * the printer. Rows with a SKU barcode get a barcode image above the code, name, optional
     * attribute and price; rows without one get those text lines only. Any exception, such as a
     * GBK encoding or write failure, is caught and logged, and this ends the loop for all later
     * rows.
     */
    private void printBarcode() {
        try {
            for (int j = 0; j < goodsList.size(); j++) {
                GoodsSkuBean goodsSkuBean = goodsList.get(j);
                if (goodsSkuBean.getPrintNumber() == 0) {
                    continue;
                }
                LabelCommand tsc = new LabelCommand();
                // When an attribute line is present, lenght moves the barcode block up by 30:
                // barcode height 120 becomes 90, the code text moves from y 150 to 120, and the
                // name moves from 180 to 150, which leaves y 180 free for the attribute.
                int lenght = 0;
                if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                    lenght = 30;
                }
                if (EmptyUtils.isNotEmpty(goodsSkuBean.getSkuBarCode())) {
                    tsc.addSize(40, 30);
                    tsc.addGap(2);
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
                    tsc.addReference(0, 0);
                    tsc.addTear(LabelUtils.ENABLE.ON);
                    tsc.addCls();
                    // The bitmap is 300 wide and 120 - lenght high, drawn at (10, 20) using its
                    // own width.
                    Bitmap b = StringFormatUtils.creatBarcode(goodsSkuBean.getSkuBarCode(), 300, 120 - lenght);
                    tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, b.getWidth(), b);
                    //添加文字
                    tsc.addText(6, 150 - lenght, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuBarCode(), 27));
                    // A name under 26 GBK bytes prints whole, and a longer one is cut to 13
                    // characters. Example: a 15-character Chinese name is 30 GBK bytes, so only
                    // its first 13 characters print, passed with width 27 to
                    // formatPrintStrMinddle.
                    tsc.addText(6, 180 - lenght, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuName().getBytes("GBK").length < 26 ?
                                    goodsSkuBean.getSkuName() : goodsSkuBean.getSkuName().substring(0, 13), 27));
                    //打印备注
                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        // The attribute line uses the same 26-byte and 13-character cut and takes
                        // y 180, which the name left when it moved up.
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length<26?
                                        goodsSkuBean.getAttributes():goodsSkuBean.getAttributes().substring(0, 13),27));
                    }
                    tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()), 27));
                } else {
                    // With no barcode, the same header commands are followed by the name, the
                    // optional attribute and the price at y 50, 90 and 130.
                    tsc.addSize(40, 30);
                    tsc.addGap(2);
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
                    tsc.addReference(0, 0);
                    tsc.addTear(LabelUtils.ENABLE.ON);
                    tsc.addCls();
                    tsc.addText(6, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuName().getBytes("GBK").length < 26 ?
                                    goodsSkuBean.getSkuName() : goodsSkuBean.getSkuName().substring(0, 13), 27));
                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        tsc.addText(6, 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length<26?
                                goodsSkuBean.getAttributes():goodsSkuBean.getAttributes().substring(0, 13),27));
                    }
                    tsc.addText(6, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()), 27));
                }

                // The row's print count is passed as the second argument of the print command.
                tsc.addPrint(1, goodsSkuBean.getPrintNumber());
                // The sound is added only to the job for the last list row; if that row has count
                // 0, continue skips it and no job carries the sound.
                if (j == goodsList.size() - 1) {
                    //打印结束响铃
                    tsc.addSound(2, 100);
                }
                // The command vector becomes a byte array, and the Base64 encode and decode give
                // back the same bytes before the write.
                Vector<Byte> datas = tsc.getCommand(); //发送数据
                byte[] bytes = LabelUtils.ByteTo_byte(datas);
                String str = Base64.encodeToString(bytes, Base64.DEFAULT);
                byte[] decode_datas = Base64.decode(str, Base64.DEFAULT);

                // Each row goes to the printer as its own write, in list order.
                manager.write(decode_datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a fresh snapshot of bonded devices, replaces the connect listener, and one second
     * later connects to the device whose address was saved last. isPrint is captured by the
     * listener, so a connection started by a "print" event prints the current counts.
     */
    private void printMe(final boolean isPrint) {
        if (manager == null) {
            return;
        }
        connDeviceList = new ArrayList<>();
        // getBondedDevices returns only paired devices, so a printer that is not paired is never
        // matched here.
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(final String address, String name) {
                isHaveConnect = true;
                // Shows the title action as connected; together with isHaveConnect this lets the
                // print button go ahead.
                txtTitleRightName.setVisibility(View.VISIBLE);
                txtTitleRightName.setText("已连接");
                if (isPrint) {
                    printBarcode();
                }
            }

            @Override
            public void onBTDeviceDisconnected() {
            }

            @Override
            public void onBTDeviceConnectFailed() {
            }
        });
        // A connection is tried once, one second later, and only if the service is available and
        // running at that moment; nothing here tries again.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnLbDeviceAddress();
                for (BluetoothDevice device : connDeviceList) {
                    if (device.getAddress().equals(lastAddress)) {
                        try {
                            if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
                                manager.connect(device);
                                // Saves the address that was just matched.
                                SharedPrefsUtils.setLastConnLbDeviceAddress(device.getAddress());
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "print" reconnects and prints on connection, "printFalse" reconnects only.
        if ("print".equals(event.type)) {
            printMe(true);
        } else if ("printFalse".equals(event.type)) {
            printMe(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCAN_CODE:
                // Data is null when the scanner returns nothing; resultCode is not checked.
                if (data == null) {
                    break;
                }
                // A non-empty code is handed to classification_goods.money().setOBJ and put into
                // the search box, which fires the watcher and reloads page 1 of the first
                // category, filtered by that code.
                String ewmcode = data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(ewmcode)) {
                    classification_goods.money().setOBJ(ewmcode);
                    etGoodsSearch.setText(ewmcode);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
