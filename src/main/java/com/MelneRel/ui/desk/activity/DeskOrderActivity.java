/*
 * Shows the consumption details of one opened table, passed in as a serialized model, and lets
 * staff add items, check out, clear the table or print a receipt. bindData reads the model.
 * onResume then fetches the held cart through getGroupList whenever the model carries a nonzero
 * sale-cart id, filling listGoods and temPoraryItem, which the click handlers and print routines
 * read later. Printing goes two ways: a Bluetooth manager that reconnects to a bonded device, and
 * network printers that setBind opens by port index through a shared service and that
 * printArabicReceiptClicked writes to. Registering with EventBus in onStart and unregistering in
 * onStop lets a "print" MessageEvent trigger the network print.
 */
package com.MelneRel.ui.desk.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.all.activity.BluetoothPrintActDialog;
import com.MelneRel.ui.desk.adapter.DeskOrderAdapter;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.guadan.model.TemporaryCartBean;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;
import com.MelneRel.ui.sales.activity.SalesCheckOutActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.gprinter.command.GpCom;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeskOrderActivity extends BaseActivity {
    @BindView(R.id.rlPay)
    RelativeLayout rlPay;
    @BindView(R.id.btEdit)
    Button btEdit;
    @BindView(R.id.btGoPay)
    Button btGoPay;
    @BindView(R.id.llCart)
    LinearLayout llCart;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleRightName_image)
    ImageView imTitleRight;
    @BindView(R.id.tvDeskPerson)
    TextView tvDeskPerson;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    @BindView(R.id.tvstartTimes)
    TextView tvstartTimes;

    @BindView(R.id.btCl)
    Button btCl;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.btnGoPay)
    TextView btnGoPay;
    @BindView(R.id.tvall)
    TextView tvall;
    @BindView(R.id.tvP)
    TextView tvP;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.LvItems)
    ListView LvItems;
    DeskOrderAdapter cartAdapter;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvSalesTable)
    TextView tvSalesTable;
    /**
     * Created empty in bindData and refilled in place on each successful fetch, so the adapter,
     * the bundles and the emptiness checks all see the same instance.
     */
    List<BuyCartGoodsBean> listGoods;

    /**
     * Set once in bindData from the "model" extra; stays null when the extras are empty or the
     * cast throws.
     */
    DeskListModel.DataModel.ItemsModel Models;

    BluetoothSdkManager manager;


    /**
     * Snapshot of bonded devices taken when printMe runs and scanned after its one-second delay.
     */
    private List<BluetoothDevice> connDeviceList;

    /**
     * Cart detail from the last successful getGroupList; null until one succeeds.
     */
    TemporaryCartRespBean.TemPoraryItem temPoraryItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desk_order_activity);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(DeskOrderActivity.this, R.color.title_color);
        initVariables();
        bindData();
    }


    @OnClick({R.id.btnGoPay, R.id.btEdit, R.id.btGoPay, R.id.btCl, R.id.btnTopLeft, R.id.txtTitleRightName_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Both buttons open the ordering screen; once a cart has loaded, its current items and
            // identifiers go along so that screen continues the same cart, otherwise only the
            // table model is passed.
            case R.id.btnGoPay:
            case R.id.btEdit:
                Bundle bundle = new Bundle();
                TemporaryCartBean temporaryItemList = new TemporaryCartBean();
                TemporaryCartBean.TemporaryItemList list = new TemporaryCartBean.TemporaryItemList();
                list.setItems(listGoods);
                temporaryItemList.setCart(list);
                if (EmptyUtils.isNotEmpty(temPoraryItem)) {
                    bundle.putSerializable("GoodsList", temporaryItemList);
                    bundle.putString("id", EmptyUtils.isNotEmpty(temPoraryItem.getId()) ? temPoraryItem.getId() + "" : "");
                    bundle.putString("MemberId", temPoraryItem.getMemberId());
                    bundle.putString("TemporaryCartId", temPoraryItem.getId() + "");
                    bundle.putString("cartName", temPoraryItem.getTemporaryCartName());
                    bundle.putInt("spaceId", Models.getSpaceId());
                    bundle.putString("SpaceNo", Models.getSpaceNo());
                }
                bundle.putSerializable("model", Models);
                intent2Activity(SalesOrderActivity.class, bundle, true);
                break;
            case R.id.btGoPay:
                // listGoods is filled only after temPoraryItem is assigned in onSuccess, so a
                // non-empty list means temPoraryItem is set for the reads below.
                if (EmptyUtils.isNotEmpty(listGoods)) {
                    Bundle bundles = new Bundle();
                    // The cast holds because listGoods is always the ArrayList created in
                    // bindData.
                    bundles.putSerializable("BuyCartList", (Serializable) listGoods);
                    bundles.putString("MemberId", temPoraryItem.getMemberId());
                    bundles.putString("TemporaryCartId", temPoraryItem.getId() + "");
                    bundles.putInt("spaceId", Models.getSpaceId());
                    bundles.putString("SpaceNo", Models.getSpaceNo());
                    bundles.putString("cartName", temPoraryItem.getTemporaryCartName());
                    intent2Activity(SalesCheckOutActivity.class, bundles);
                }
                break;
            case R.id.btCl:
                // 清台前提示，已有消费时显示消费金额
                String titleMg = "该" + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + "暂无未结账消费，即将清台？";
                // A positive amount changes the prompt, e.g. 0 keeps the "no unpaid consumption"
                // text while 35.5 produces the message quoting 35.5 yuan.
                if (EmptyUtils.isNotEmpty(Models) && Models.getSaleCartAmount() > 0) {
                    titleMg = "该" + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + "已经消费" + Models.getSaleCartAmount() + "元，是否确定清台？";
                }
                dialog(titleMg);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName_image:
                // Printing needs a nonzero sale-cart id; on devices whose manufacturer is SUNMI it
                // prints over Bluetooth here, otherwise the formatted receipt text goes to
                // BluetoothPrintActDialog, and an exception from formatting means nothing opens.
                if (EmptyUtils.isNotEmpty(Models) && EmptyUtils.isNotEmpty(Models.getSaleCartId()) && !"0".equals(Models.getSaleCartId())) {
                    if ("SUNMI".equals(AppRunCache.deviceManufacturer)) {
                        printMe();
                    } else {
                        try {
                            Bundle bundles = new Bundle();
                            bundles.putString("MachineData", StringFormatUtils.printDesk(Models, temPoraryItem, false));
                            intent2Activity(BluetoothPrintActDialog.class, bundles);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTopTitleCenterName.setText("开台详细");
        txtTitleRightName.setVisibility(View.GONE);
        imTitleRight.setVisibility(View.VISIBLE);
        imTitleRight.setImageResource(R.drawable.print_desk);
        // Any failure reading or casting the extra is swallowed, leaving Models null and the plain
        // title set above.
        if (!getData().isEmpty()) {
            try {
                Models = (DeskListModel.DataModel.ItemsModel) getData().getSerializable("model");
                txtTopTitleCenterName.setText(Models.getSpaceNo() + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + "消费明细");
            } catch (Exception e) {
            }
        }
        listGoods = new ArrayList<>();
        // 没有挂单购物车时隐藏结账按钮
        if (!(EmptyUtils.isNotEmpty(Models) && EmptyUtils.isNotEmpty(Models.getSaleCartId()) && !"0".equals(Models.getSaleCartId()))) {
            btGoPay.setVisibility(View.GONE);
        }

        btEdit.setText("加单");
        try {
            // onStart starts the service only when manager is non-null, so a constructor exception
            // here simply disables Bluetooth printing; enable() asks the adapter to switch on when
            // it is off.
            manager = new BluetoothSdkManager(mContext);
            if (!manager.isBluetoothSupported()) {
                ToastUtils.showShort("蓝牙开启失败");
            } else {
                if (!manager.isBluetoothEnabled()) {
                    ToastUtils.showShort("正在开启蓝牙");
                    manager.getBluetoothAdapter().enable();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume makes the list reflect items added on the ordering screen;
        // without a cart the empty-state pay panel is shown instead.
        if (EmptyUtils.isNotEmpty(Models.getSaleCartId()) && !"0".equals(Models.getSaleCartId())) {
            getGroupList(Models.getSaleCartId());
        } else {
            rlPay.setVisibility(View.VISIBLE);
            llCart.setVisibility(View.GONE);
        }
        tvSalesTable.setText(Models.getSpaceNo() + "号" + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + "(" + StringFormatUtils.formatDouble(Models.getSpaceSize()) + "人" + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + ")");
        // A missing or zero head count shows "-".
        tvDeskPerson.setText("顾客人数：" + (EmptyUtils.isNotEmpty(Models.getActualNumber()) && Models.getActualNumber() != 0 ? (StringFormatUtils.formatDouble(Models.getActualNumber())) + "人" : "-") + "");
        // The seated duration is computed from the usage start time; "-" when that time is
        // missing.
        tvTimes.setText("入座时长：" + (EmptyUtils.isNotEmpty(Models.getSpaceUsedAt()) ? StringFormatUtils.getDistanceTime(Models.getSpaceUsedAt()) : "-") + "");
        tvstartTimes.setText("开始时间：" + (EmptyUtils.isNotEmpty(Models.getSpaceUsedAt()) ? (Models.getSpaceUsedAt()) : "") + "");
        tvRemark.setText(EmptyUtils.isNotEmpty(Models.getRemark()) ? "备注：" + Models.getRemark() : "");
        tvRemark.setVisibility(EmptyUtils.isNotEmpty(Models.getRemark()) ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        try {
            // Opens the saved network printer ports without printing anything yet.
            setBind(false);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void getGroupList(String id) {
        OkGoUtils.getTemporaryDetail(this, id, new RespCallBack<TemporaryCartRespBean.TemPoraryItem>(true) {
            @Override
            public void onSuccess(Response<TemporaryCartRespBean.TemPoraryItem> response) {
                // Assigned before the list is refilled, which keeps the checkout handler's
                // assumption true.
                temPoraryItem = response.body();
                    listGoods.clear();
                    listGoods.addAll(response.body().getCart().getItems());
                    // For a non-empty cart the kind count and total money are shown; for an empty
                    // one only the count label is hidden.
                    if (EmptyUtils.isNotEmpty(listGoods)) {
                        tvall.setText("共" + response.body().getSaleKinds() + "种商品");
                        tvPrice.setText(StringFormatUtils.formatPrice2(response.body().getSaleMoney()));
                        tvP.setText("总金额");
                    } else {
                        tvall.setVisibility(View.GONE);
                    }
                    // A new adapter is built each time over the same list instance.
                    cartAdapter = new DeskOrderAdapter(mContext, listGoods);
                    LvItems.setAdapter(cartAdapter);
                    // Automatic printing happens only when the table has no usage start time and
                    // the desk configuration enables it.
                    if (EmptyUtils.isEmpty(Models.getSpaceUsedAt())){
                        if (AppRunCache.getDeskConfigModel().getData().isSaleCartAutoPrint()){
                            printMe();
                        }
                    }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (EmptyUtils.isNotEmpty(listGoods)) {
                    llCart.setVisibility(View.VISIBLE);
                    rlPay.setVisibility(View.GONE);
                } else {
                    rlPay.setVisibility(View.VISIBLE);
                    llCart.setVisibility(View.GONE);
                }
            }


        });
    }

    public void dialog(String title) {
        // Confirming clears the table by its space id and closes the dialog; cancelling only
        // closes it.
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", title, true);

        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearDesk(Models.getSpaceId() + "");
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();

    }

    public void clearDesk(String id) {
        // The screen closes only when the server reports success; otherwise the user stays here.
        OkGoUtils.getConfigClear(this, id, new RespCallBack<DeskResponeModel>(true) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                finish();
            }

        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop; EventBus throws if the same
        // subscriber is registered twice, so each start must be matched by a stop.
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
     * Installs a connect listener, then after one second connects to the bonded device matching
     * the saved address, or, when none is saved, the fixed address below; a successful connection
     * triggers the printing in the listener.
     */
    private void printMe() {
        connDeviceList = new ArrayList<>();
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());

        // On connection both the Bluetooth receipt and the network-printer receipt are printed;
        // disconnects and failures are ignored.
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String address, String name) {
                if (address.equals("00:11:22:33:44:55")) ;
                {
                    printTest();
                    printArabicReceiptClicked();
                }
            }

            @Override
            public void onBTDeviceDisconnected() {
                //断开连接
            }

            @Override
            public void onBTDeviceConnectFailed() {
                //连接失败
            }
        });

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The saved address is the one connDevice stores on each successful connect call.
                String lastAddress = SharedPrefsUtils.getLastConnBTDeviceAddress();
                for (BluetoothDevice d : connDeviceList) {
                    if (d.getAddress().equals(lastAddress)) {
                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (lastAddress.equals("") && d.getAddress().equals("00:11:22:33:44:55")) {

                        try {
                            connDevice(d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Connects only when the service is available and running, saving the address so the next
     * printMe picks the same device; otherwise it prints directly, and any exception is swallowed.
     */
    private void connDevice(BluetoothDevice device) {
        try {
            if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
                manager.connect(device);
                SharedPrefsUtils.setLastConnBTDeviceAddress(device.getAddress());
            }else {
                printTest();
            }
        } catch (Exception e) {



        }
    }


    /**
     * Sends the receipt text (formatted with the false flag) followed by two blank lines to feed
     * paper; if formatting throws, only the blank lines are sent.
     */
    public void printTest() {
        List<Object> objList = new ArrayList<>();

        try {
            objList.add(StringFormatUtils.printDesk(Models, temPoraryItem,false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        objList.add("\n\n");
        manager.printAll(objList);
    }


    /**
     * Opens one port per saved printer with the list position as the port index and spaces
     * stripped from the IP; the returned int is mapped to GpCom.ERROR_CODE by ordinal. With haveMg
     * true, each successful open triggers a full print to every printer.
     */
    public void setBind(boolean haveMg) throws RemoteException {
        List<PrintMachineModel> list = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int rel = ApplicationHandle.getInstance().mGpService.openPort(i, list.get(i).getType(), list.get(i).getIp().replace(" ", ""), list.get(i).getPort());
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                if (r == GpCom.ERROR_CODE.SUCCESS) {
                    if (haveMg) {
                        printArabicReceiptClicked();
                    }
                }

            }
        }

    }

    /**
     * Counts reconnect attempts across this activity's lifetime; once it reaches 3, later send
     * failures no longer reopen ports or show the toast.
     */
    int printTimes = 0;

    public void printArabicReceiptClicked() {
        List<PrintMachineModel> machineModel = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(machineModel) && machineModel.size() > 0) {

            for (int j = 0; j < machineModel.size(); j++) {
                try {
                    int rs; //printerId 从0开始
                    // The true flag formats the receipt for ESC commands sent to printer j.
                    rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, StringFormatUtils.printDesk(Models, temPoraryItem,true));
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                    // A failure reopens ports with haveMg true, which calls back into this method
                    // on every successful open; e.g. the first failure sets printTimes to 1, and
                    // nesting stops once it reaches 3.
                    if (r != GpCom.ERROR_CODE.SUCCESS) {
                        if (printTimes < 3) {
                            printTimes++;
                            setBind(true);
                            MyToastUtils.showShort("打印机已经断开请连接");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the main thread; only the "print" type acts, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("print".equals(event.type)) {
            printArabicReceiptClicked();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Payload posted through EventBus whose type string selects the action in onMessageEvent.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }

}
