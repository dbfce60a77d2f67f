/*
 * Shows a paged list of goods SKUs that can be filtered by category or search text, lets the user
 * pick rows and set print counts, registers barcodes on the server for the picked rows, and sends
 * label commands to a Bluetooth label printer. getGoodsList fills the shared goodsList, which the
 * adapter displays and which printBarcode and the add-code action both read. The fields page and
 * MaxId are shared by refresh, load-more, category clicks and the debounced search, so each of
 * those resets or advances them before it requests data. printMe sets up the connect listener and
 * then, 500 ms later, reconnects to the last saved bonded printer; a successful connect sets
 * isHaveConnect, which the print button checks. EventBus MessageEvent posts ("print" or
 * "printFalse") start that reconnect while the activity is started.
 */
package com.MelneRel.ui.goods.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.ui.goods.adapter.GoodsPrintAdapter;
import com.MelneRel.ui.goods.model.BarCodeModel;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.ui.labelprint.LabelCommand;
import com.MelneRel.ui.labelprint.LabelUtils;
import com.MelneRel.ui.sales.adapter.SalesGoodsCategoryAdapter;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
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
 * 商品——商品打印
 */

public class GoodsPrintActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so
     * initVariables and bindData must run after it.
     */
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etGoodsSearch)
    EditText etGoodsSearch;
    @BindView(R.id.ivSalesGoodsScan)
    ImageView ivSalesGoodsScan;
    @BindView(R.id.ivSalesGoodsClear)
    ImageView ivSalesGoodsClear;
    @BindView(R.id.rvSalesGoodsCategory)
    RecyclerView rvGoodsClass;
    @BindView(R.id.rvSalesGoods)
    RecyclerView rvGoods;

    //判断是否 已连接
    private boolean isHaveConnect;
    /**
     * Request code matched in onActivityResult to pick up the scanned text.
     */
    private static final int SCAN_CODE = 10001;

    /**
     * One-based page index sent as PageIndex: load-more increments it, a refresh, category click,
     * search or successful add resets it to 1, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Category id as text, sent as MaxClassId; "0" matches the "全部商品" entry that initVariables
     * puts at index 0.
     */
    private String MaxId = "0";
    /**
     * Index 0 is always the local all-goods entry; getGoodsClass appends the server categories
     * after it.
     */
    private List<GoodsCategoryModel> goodsClassList;
    private SalesGoodsCategoryAdapter goodsClassAdapter;
    private GoodsPrintAdapter goodsAdapter;
    /**
     * One row per SKU (or per goods without SKUs); the adapter, printBarcode and the add-code
     * action all read this same list.
     */
    private List<GoodsSkuBean> goodsList;
    /**
     * Snapshot of bonded devices taken on each printMe call and searched by the delayed reconnect.
     */
    private List<BluetoothDevice> connDeviceList;
    private BluetoothSdkManager manager;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;

    /**
     * Views are bound before initVariables and bindData because bindData uses them. The Bluetooth
     * manager is created last, so the lists still load if Bluetooth setup fails.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_print);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();

        // Any exception here is swallowed and manager may stay null, which the null checks in
        // onStart, onDestroy and printMe allow for.
        try {
            manager = new BluetoothSdkManager(mContext);
            if (!manager.isBluetoothSupported()) {
                MyToastUtils.showShort("蓝牙开启失败");
            } else if (!manager.isBluetoothEnabled()) {
                MyToastUtils.showShort("正在开启蓝牙");
            }
           // Reconnects to the last printer without printing once the connection is made.
           printMe(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service is set up on every start but stopped only in onDestroy.
        if (manager != null) {
            manager.setupService();
        }
        // Paired with unregister in onStop, so MessageEvent posts reach onMessageEvent only while
        // the activity is started.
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
            manager.stopService();
        }
    }

    /**
     * Both adapters wrap these same list objects, so later add, clear and notifyDataSetChanged
     * calls update the views without passing new lists.
     */
    protected void initVariables() {
        super.initVariables();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsPrintAdapter(goodsList);

        goodsClassList = new ArrayList<>();
        // Placeholder entry with id 0 that stands for all categories; handleMessage selects it on
        // every search.
        goodsClassList.add(new GoodsCategoryModel(0, "全部商品"));
        goodsClassAdapter = new SalesGoodsCategoryAdapter(goodsClassList);


    }

    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("打印标签");
        txtTitleRightName.setText("去连接");

        // Debounced search: each change cancels any pending message 10000 and posts a new one 300
        // ms later, so only the last change within 300 ms reaches handleMessage.
        etGoodsSearch.addTextChangedListener(new MyTextWatcher(etGoodsSearch, ivSalesGoodsClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The scan icon is shown only while the search box is empty; it is hidden
                // otherwise, so the clear icon is not crowded.
                if (EmptyUtils.isEmpty(s.toString())) ivSalesGoodsScan.setVisibility(View.VISIBLE);
                else ivSalesGoodsScan.setVisibility(View.GONE);
                mHandler.removeMessages(10000);
                // A change that is empty with start, before and count all zero changes nothing, so
                // it posts no search.
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0)) {
                    mHandler.sendEmptyMessageDelayed(10000, 300);
                }
            }
        });
        rvGoodsClass.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoodsClass.setAdapter(goodsClassAdapter);
        goodsClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped category and reloads from page 1 with its id; tapping a
                // category with id 5 sends MaxClassId "5".
                goodsClassAdapter.setIndex(position);
                page = 1;
                MaxId = goodsClassList.get(position).getId() + "";
                getGoodsList(true);
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child taps toggle selection or change the row's print count; any other child id
                // returns without a refresh.
                GoodsSkuBean event = goodsList.get(position);
                switch (view.getId()) {
                    case R.id.ivItemGoodsSales:
                        event.setSelected(!event.isSelected() ? true : false);
                        break;
                    case R.id.ivItemGoodsSalesSubtract:
                        // The count never drops below zero: 1 becomes 0, and 0 stays 0.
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
        // Allows load-more even when the first page does not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError and onStatesError move it back
                // if the request fails.
                page++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGoodsList(true);
            }
        });

        // Both requests are sent at once; the categories and the goods load independently of each
        // other.
        getGoodsClass();
        getGoodsList(true);

    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvGoodsDetailprint,R.id.tvGoodsAddcode, R.id.ivSalesGoodsScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName://连接
                intent2Activity(BluetoothPrintActDialog.class);
                break;
            // Builds one "skuGoodsId-skuId" string per selected row, for example goods 12 with SKU
            // 34 gives "12-34".
            case R.id.tvGoodsAddcode:

                List<String> barcodeList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).isSelected()) {
                        barcodeList.add(goodsList.get(i).getSkuGoodsId() + "-" + goodsList.get(i).getSkuId());
                    }
                }
                if (barcodeList.size() > 0) {
                    addBarcode(barcodeList);
                }else
                {
                    MyToastUtils.showShort("请选择商品");
                }
                break;

            case R.id.tvGoodsDetailprint://打印
                // isHaveConnect is set only by the connect callback in printMe.
                if (isHaveConnect) printBarcode();
                else MyToastUtils.showShort("打印机尚未连接");
                break;
            case R.id.ivSalesGoodsScan://扫描
                // The scanned text comes back in onActivityResult under SCAN_CODE.
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                break;
        }
    }

    private void getGoodsClass() {
        OkGoUtils.getGoodsCategory(this, new RespCallBack<List<GoodsCategoryModel>>() {
            @Override
            public void onSuccess(Response<List<GoodsCategoryModel>> response) {
                // Appended after the existing entries, so the all-goods entry stays at index 0.
                goodsClassList.addAll(response.body());
                goodsClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests one page of 20 rows for the current category and the trimmed search text. isRefresh
     * decides whether the rows replace the list or are appended, and which refresh indicator is
     * closed at the end.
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
                // The list is cleared only once a success arrives, so a failed refresh keeps the
                // old rows on screen.
                if (isRefresh) goodsList.clear();

                // Flattens the response: a goods item with three SKUs becomes three rows, and an
                // item with no SKU items becomes one row built with a null SKU.
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData().getGoodsListItem().size() > 0) {
                    for (BarCodeModel.DateBean sKuItemsModel1 : response.body().getData().getGoodsListItem()) {
                        if (EmptyUtils.isNotEmpty(sKuItemsModel1.getSkuItems())) {
                            for (BarCodeModel.DateBean.sKuItemsModel sKuModel : sKuItemsModel1.getSkuItems()) {
                                GoodsSkuBean goodsSkuBean = new GoodsSkuBean(sKuItemsModel1, sKuModel);
                                goodsList.add(goodsSkuBean);
                            }
                        } else {
                            GoodsSkuBean goodsSkuBean=new GoodsSkuBean(sKuItemsModel1,null);
                            goodsList.add(goodsSkuBean);
                        }
                    }

                }
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ApiResp<BarCodeModel>> response) {
                super.onError(response);
                // Undoes the increment from onLoadmore, so the next load-more asks for the same
                // page again.
                if (!isRefresh) page--;
            }

            @Override
            protected void onStatesError(ApiResp<BarCodeModel> resp) {
                // A response the callback treats as a status error rolls back the page in the same
                // way.
                if (!isRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever indicator matches the request type, on success or failure
                // alike.
                if (isRefresh) refreshGoodsList.finishRefresh();
                else refreshGoodsList.finishLoadmore();
            }
        });
    }

    /**
     * Builds and sends one 40 x 30 mm label job per row whose print count is above zero. Rows with
     * a barcode get a barcode image plus text lines; rows without one get text only. Any exception
     * ends the loop and is only logged, so the rows after it are not sent.
     */
    private void printBarcode() {
        try {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsSkuBean goodsSkuBean = goodsList.get(i);
                if (goodsSkuBean.getPrintNumber() == 0) continue;
                LabelCommand tsc = new LabelCommand();
                int length = 0;
                // With attributes, length 30 moves the barcode block up to leave room for the
                // attribute line. Then the bitmap is 90 high, the barcode text is at y 120 and the
                // name at 150, with the attributes at 180 and the price at 210. Without attributes
                // these are 120, 150 and 180, with the price at 210.
                if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) length = 30;
                if (EmptyUtils.isNotEmpty(goodsSkuBean.getSkuBarCode())) {
                    tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置  单位是毫米
                    tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0 单位是毫米
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                    tsc.addReference(0, 0);// 设置原点坐标
                    //设置撕纸模式开启
                    tsc.addTear(LabelUtils.ENABLE.ON);// 撕纸模式开启
                    tsc.addCls();// 清除打印缓冲区
                    // The barcode image is 300 wide, and it is drawn at (10, 20) using its own
                    // width.
                    Bitmap b = StringFormatUtils.creatBarcode(goodsSkuBean.getSkuBarCode(), 300, (120 - length));
                    tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE,
                            b.getWidth(), b);
                    // 绘制文本
                    tsc.addText(6, 150 - length, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getSkuBarCode(), 27));
                    // 绘制文本
                    String goodsName = goodsSkuBean.getSkuName();
                    // The name is kept whole when its GBK encoding is under 26 bytes; otherwise it
                    // is cut to its first 13 characters. The result is then passed to
                    // formatPrintStrMinddle with width 27.
                    tsc.addText(6, 180 - length, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,  StringFormatUtils.formatPrintStrMinddle(goodsName.getBytes("GBK").length < 26 ? goodsName : goodsName.substring(0, 13), 27));
                    // 绘制文本
                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        // Drawn at y 180, the slot freed by the 30 shift above; the attribute text
                        // is cut by the same 26-byte, 13-character rule.
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length < 26 ? goodsSkuBean.getAttributes() : goodsSkuBean.getAttributes().substring(0, 13), 27));
                    }
                    // 绘制文本
                    tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,   StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()), 27));
                }
                else
                {
                    // Same label setup as the barcode branch; only the positions of the text lines
                    // differ.
                    tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置  单位是毫米
                    tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0 单位是毫米
                    tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                    tsc.addReference(0, 0);// 设置原点坐标
                    //设置撕纸模式开启
                    tsc.addTear(LabelUtils.ENABLE.ON);// 撕纸模式开启
                    tsc.addCls();// 清除打印缓冲区
                    // 绘制文本
                    String goodsName = goodsSkuBean.getSkuName();
                    // With no barcode, the text lines start higher: the name at y 50, the
                    // attributes at 90 and the price at 130.
                    tsc.addText(6, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,  StringFormatUtils.formatPrintStrMinddle(goodsName.getBytes("GBK").length < 26 ? goodsName : goodsName.substring(0, 13), 27));
                    // 绘制文本
                    if (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes())) {
                        tsc.addText(6, 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, StringFormatUtils.formatPrintStrMinddle(goodsSkuBean.getAttributes().getBytes("GBK").length < 26 ? goodsSkuBean.getAttributes() : goodsSkuBean.getAttributes().substring(0, 13), 27));
                    }
                    // 绘制文本
                    tsc.addText(6, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,  StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(goodsSkuBean.getSkuPrice()), 27));
                }

                // 打印标签
                tsc.addPrint(1, goodsSkuBean.getPrintNumber());
                // The sound is added only for the last row in goodsList; if that row has a count
                // of 0, the continue above skips it and no sound is added.
                if (i==goodsList.size()-1)
                {
                    tsc.addSound(2, 100);
                }
                // Collects the command bytes built above, in the order they were added.
                Vector<Byte> datas = tsc.getCommand();
                byte[] bytes = LabelUtils.ByteTo_byte(datas);
                String str = Base64.encodeToString(bytes, Base64.DEFAULT);
                // Encoding to Base64 and decoding again gives back the same bytes, so write
                // receives the raw command bytes.
                byte[] decode_datas = Base64.decode(str, Base64.DEFAULT);
                // 发送数据
                manager.write(decode_datas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread. "print" reconnects and then prints on connect, "printFalse" only
     * reconnects, and any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("print".equals(event.type)) {
            printMe(true);
        }
        else if("printFalse".equals(event.type))
        {
            printMe(false);
        }

    }
    /**
     * Event posted through EventBus; type is compared by equals against "print" and "printFalse".
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }

    /**
     * Each call replaces the connect listener, which holds this call's isPrint value, so the
     * latest call decides whether a connect leads to printing. If no bonded device matches the
     * saved address, nothing connects and the listener never fires.
     */
    private void printMe(boolean isPrint) {
        if (manager == null) {
            return;
        }
        connDeviceList = new ArrayList<>();
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String address, String name) {
                isHaveConnect = true;
                txtTitleRightName.setVisibility(View.VISIBLE);
                txtTitleRightName.setText("已连接");
                if(isPrint){
                    printBarcode();
                }

            }

            @Override
            public void onBTDeviceConnectFailed() {

            }

            @Override
            public void onBTDeviceDisconnected() {

            }
        });

        // Runs on mHandler 500 ms later. When the call comes from onCreate, this puts the service
        // check after onStart has called setupService.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnLbDeviceAddress();
                for (BluetoothDevice device : connDeviceList) {
                    if (device.getAddress().equals(lastAddress)) {
                        try {
                            // Connects only when the manager reports its service available and
                            // running; any exception from connect is ignored.
                            if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
                                manager.connect(device);
                                // Writes the matched address back; it is the same value that was
                                // just compared.
                                SharedPrefsUtils.setLastConnLbDeviceAddress(device.getAddress());
                            }
                        } catch (Exception e) {

                        }

                    }
                }
            }
        }, 500);

    }

    /**
     * Sends the codes as an array under "barcode". When the response data is true, it shows a
     * toast and reloads from page 1 so the new barcodes appear; otherwise it does nothing.
     */
    public void addBarcode(List<String> barcodeList) {
        Map<String, Object> map = new HashMap<>();
        map.put("barcode", barcodeList.toArray());
        OkGoApiUtils.addBarcode(this, map, new RespCallBack<ApiResp<Boolean>>() {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                if(response.body().getData()){
                    MyToastUtils.showShort("新增成功");
                    page = 1;
                    getGoodsList(true);
                }
            }
        });
    }

    /**
     * Message 10000 is the debounced search: it reselects the all-goods entry at index 0, resets
     * to page 1 and reloads with the current search text. Every message is also passed to the
     * superclass.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000://搜索
                goodsClassAdapter.setIndex(0);
                page = 1;
                MaxId = goodsClassList.get(0).getId() + "";
                getGoodsList(true);
                break;
        }
        return super.handleMessage(msg);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // A non-empty scan result is handed to classification_goods and placed in the search
            // box; that fires the text watcher and so the debounced search.
            case SCAN_CODE:
                // 扫描被取消时 data 为 null
                String message = data != null ? data.getStringExtra("result") : null;
                if (EmptyUtils.isNotEmpty(message)) {
                    classification_goods.money().setOBJ(message);
                    etGoodsSearch.setText(message);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
