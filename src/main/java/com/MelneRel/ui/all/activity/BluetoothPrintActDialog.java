package com.MelneRel.ui.all.activity;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.adapter.BTPrintDeviceAdapter;
import com.MelneRel.ui.desk.activity.DeskOrderActivity;
import com.MelneRel.five.main.goods.activity.GoodsPrintActivity;
import com.MelneRel.ui.labelprint.LabelCommand;
import com.MelneRel.ui.labelprint.LabelUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightListView;
import com.MelneRel.wifiprint.PrinterConnectDialog;
import com.MelneRel.wifiprint.model.GpserviceObject;
import com.MelneRel.wifiprint.model.PrintDetailModelList;
import com.MelneRel.wifiprint.model.PrintInfoModel;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.five.common.ApplicationHandle;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.example.lpc.bluetoothsdk.listener.DiscoveryDevicesListener;
import com.gprinter.command.GpCom;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供蓝牙打印交互界面
 */

public class BluetoothPrintActDialog extends BaseActivity {

    /**
     * 蓝牙设备配对Adapter
     */
    private BTPrintDeviceAdapter connAdapter;

    /**
     * 蓝牙设备搜索Adapter
     */
    private BTPrintDeviceAdapter searchAdapter;

    /**
     * 已配对的蓝牙设备List
     */
    private List<BluetoothDevice> connDeviceList;

    /**
     * 搜索出的蓝牙设备List
     */
    private List<BluetoothDevice> deviceList;

    /**
     * 蓝牙管理Manager
     */
    private BluetoothSdkManager manager;

    /**
     * 用于封装打印信息的对象(日常使用)
     */
    private PrintInfoModel printData;
    /**
     * Per-printer receipt details for the WiFi printers, read from the "MachineData" extra.
     * printArabicReceiptClicked walks its detail entries and matches each entry's printer key
     * against the ids of the saved printers. Across the class, a screen where both printData and
     * PrintMessage are empty is treated as label printing, and any other screen as receipt
     * printing.
     */
    PrintDetailModelList MachineData;
    /**
     * 打印内容字符串
     */
    String PrintMessage;


    /**
     * 打印Logo
     */
    private Bitmap bmLogo;

    /**
     * 打印订单二维码
     */
    private Bitmap bmQR;


    /**
     * 已配对设备列表
     */
    @BindView(R.id.lvPrintDevicesConn)
    MeasHeightListView lvPrintDevicesConn;
    /**
     * 搜索到的蓝牙设备列表
     */
    @BindView(R.id.lvPrintDevicesSearch)
    MeasHeightListView lvPrintDevicesSearch;
    /**
     * 打印按钮
     */
    @BindView(R.id.btnPrintDo)
    Button btnPrintDo;
    /**
     * 重新搜索
     */
    @BindView(R.id.tvPrintReSearch)
    TextView tvPrintReSearch;

    /**
     * 蓝牙配对Loading
     */
    @BindView(R.id.pbPrintConnLoading)
    ProgressBar pbPrintConnLoading;

    @BindView(R.id.llleft)
    LinearLayout llleft;
    @BindView(R.id.llright)
    LinearLayout llright;
    @BindView(R.id.tvleft)
    TextView tvleft;
    @BindView(R.id.ttright)
    TextView ttright;
    @BindView(R.id.igleft)
    ImageView igleft;
    @BindView(R.id.igright)
    ImageView igright;
    /**
     * True when the right-hand size option is selected. It is restored from SharedPrefsUtils in
     * onCreate and saved again by the llleft/llright clicks. printTest reads it to choose the
     * formatting flag.
     */
    boolean isPrintSize;
    @BindView(R.id.ttSetwifi)
    TextView ttSetwifi;
    /**
     * Set after the first Bluetooth restart on the checked manufacturer. From then on, a click on
     * a paired device connects straight away whenever the adapter is on.
     */
    boolean isFirsttimes;


    /**
     * ButterKnife.bind must run before initVariables, bindData and Refrush, because they set
     * adapters on the bound list views and touch the bound text and image views. setBind runs
     * last, so the WiFi printer ports are reopened only after the Bluetooth side is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_act_btprint);
        ButterKnife.bind(this);
        // The isNotEmpty check guards against a null preference before it is used as a boolean. A
        // null or false value leaves isPrintSize false, which selects the left option.
        if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getprintSize()) && SharedPrefsUtils.getprintSize()) {
            isPrintSize = true;
        }
        initVariables();
        bindData();
        Refrush(isPrintSize);

        LENGTH_LINE = 32;
        LENGTH_NAME = 11;
        LENGTH_PRICE = 6;
        LENGTH_COUNT = 6;
        LENGTH_MONEY = 9;
        // setBind declares RemoteException from the print service. It is caught here so that a
        // failure to reopen the WiFi ports does not abort onCreate.
        try {
            setBind();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code MY_PERMISSION_REQUEST_CONSTANT (3) is handled. A search is set up
        // again only when the first result is a grant, so a denial or an empty result array does
        // nothing.
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CONSTANT: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSearchBT();

                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 设置蓝牙搜索监听,搜索到的设备回调后放入相应列表
     */
    public void startSearchBT() {
        // Each call hands the manager a fresh listener. The callbacks write only into
        // connDeviceList and deviceList, which the two adapters display.
        manager.setDiscoveryDeviceListener(new DiscoveryDevicesListener() {
            @Override
            public void startDiscovery() {
                // A new discovery clears only the unpaired list, so paired devices found earlier
                // or loaded in bindData stay listed.
                deviceList.clear();
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void discoveryNew(BluetoothDevice device) {
                //检测新搜索到的蓝牙设备是否已配对,再将该设备添加至相应列表中
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (!connDeviceList.contains(device)) {
                        connDeviceList.add(device);
                        connAdapter.notifyDataSetChanged();

                    }
                } else {
                    deviceList.add(device);
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void discoveryFinish(List<BluetoothDevice> list) {
                MyToastUtils.showShort("搜索完成");
            }
        });
    }

    /**
     * 开启蓝牙打印服务
     */
    @Override
    protected void onStart() {
        // Starts the manager's service on every start of the activity. connDevice does nothing
        // unless that service is available and running.
        super.onStart();
        if (manager != null)
            manager.setupService();
    }


    /**
     * 页面销毁时停止蓝牙服务
     */
    @Override
    protected void onDestroy() {
        // Stops the service when the activity is destroyed. super.onDestroy has already run at
        // that point.
        super.onDestroy();
        if (manager != null)
            manager.stopService();
    }

    @Override
    protected void initVariables() {
        /**
         * 接收传入的打印数据
         */
        try {
            // If reading or casting any of these extras throws, the remaining fields in this block
            // stay null. The later blocks still run.
            printData = (PrintInfoModel) getData().getSerializable("PrintData");
            MachineData = (PrintDetailModelList) getData().getSerializable("MachineData");
            //打印Logo
            bmLogo = (Bitmap) getData().getParcelable("Logo");
            //打印订单二维码
            bmQR = (Bitmap) getData().getParcelable("QRCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // When order data exists, its QR settings replace the bitmaps passed in the extras.
            // The settings are serialised with Gson and read through optString/optInt, so a
            // missing key yields an empty string or 0. A PrintType of 0 or any value other than 1
            // or 2 keeps the passed bmQR.
            if (EmptyUtils.isNotEmpty(printData)) {
                JSONObject printBm = new JSONObject((GsonUtils.toJson(printData.getPrintQrCode())));
                String logoCode = printBm.optString("CustomLogoCode");
                String qrCode = printBm.optString("CustomQrCode");
                int printType = printBm.optInt("PrintType");
                // The logo loads asynchronously. bmLogo changes only when Glide delivers the
                // bitmap, so a print started before then uses the logo from the extras, or none.
                GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(logoCode), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bmLogo = resource;
                    }
                });
                if (printType == 1) {
                    // Type 1 builds a 200×200 QR code from the CustomQrCode text at once, so it is
                    // ready before any print.
                    bmQR = CodeUtils.createImage(qrCode, 200, 200, null);
                } else if (printType == 2) {

                    // Type 2 treats CustomQrCode as an image URL and replaces bmQR asynchronously,
                    // the same way as the logo.
                    GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(qrCode), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            bmQR = resource;
                        }
                    });

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Reads the same "MachineData" key, this time as a String. Bundle.getString returns
            // null when the stored value is not a String, so only one of MachineData and
            // PrintMessage is normally filled. Any exception is ignored and leaves PrintMessage
            // null.
            PrintMessage = getData().getString("MachineData");
        } catch (Exception e) {

        }
        /**
         * 创建蓝牙Manager
         */
        manager = new BluetoothSdkManager(mContext);

        /**
         * 创建设备列表及Adapter
         */
        connDeviceList = new ArrayList<>();
        // The paired list and the search list each get their own adapter over their own list. The
        // boolean passed to each is the only difference between them.
        connAdapter = new BTPrintDeviceAdapter(mContext, connDeviceList, true);

        deviceList = new ArrayList<>();
        searchAdapter = new BTPrintDeviceAdapter(mContext, deviceList, false);

        /**
         * 判断当前手机是否可以连接蓝牙
         */
        if (!manager.isBluetoothSupported()) {
            // finish only schedules closing the activity. onCreate still goes on to bindData,
            // Refrush and setBind afterwards.
            MyToastUtils.showShort("蓝牙开启失败");
            finish();
        } else {
            //判断当前蓝牙是否开启
            if (!manager.isBluetoothEnabled()) {
                MyToastUtils.showShort("正在开启蓝牙");
                // enable only requests the switch. The adapter may still be off when bindData
                // reads the bonded devices a moment later.
                manager.getBluetoothAdapter().enable();
            }
        }
    }

    @Override
    protected void bindData() {
        /**
         * 设置蓝牙连接监听器
         */
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            /**
             * 连接成功后走此方法
             * @param mac 获取当前连接设备的Mac地址
             * @param deviceName 获取当前连接设备的Name
             */
            @Override
            public void onBTDeviceConnected(String mac, String deviceName) {
                // Clears the loading state and enables printing first. The loops below only mark
                // which row is connected.
                pbPrintConnLoading.setVisibility(View.GONE);
                MyToastUtils.showShort("连接成功");

                btnPrintDo.setText("打印");
                btnPrintDo.setEnabled(true);

                //让当前连接的item状态更新为连接状态
                //检测已配对设备列表(上层)中,是否存在已连接的设备
                for (int i = 0; i < connDeviceList.size(); i++) {
                    BluetoothDevice device = connDeviceList.get(i);
                    if (device.getAddress().equals(mac)) {
                        connAdapter.setConnIndex(i);
                        return;
                    }
                }

                //当上层搜索不存在时,再检测搜索列表(下层)中,是否存在已连接的设备
                for (int i = 0; i < deviceList.size(); i++) {
                    BluetoothDevice device = deviceList.get(i);
                    if (device.getAddress().equals(mac)) {
                        //将此设备放入上层
                        connDeviceList.add(0, deviceList.remove(i));
                        searchAdapter.notifyDataSetChanged();
                        //更新上层
                        connAdapter.setConnIndex(0);
                        return;
                    }
                }
            }

            /**
             * 当走此方法,说明当前非在连接状态,此时需要更新为非正在连接的效果
             */
            @Override
            public void onBTDeviceDisconnected() {
                // A disconnect resets the button to its waiting, disabled state, so printTest
                // cannot be triggered without a live connection.
                pbPrintConnLoading.setVisibility(View.GONE);
                btnPrintDo.setText("等待连接");
                btnPrintDo.setEnabled(false);

            }

            /**
             * 连接失败时回调此方法
             */
            @Override
            public void onBTDeviceConnectFailed() {
                pbPrintConnLoading.setVisibility(View.GONE);
                btnPrintDo.setText("等待连接");
                btnPrintDo.setEnabled(false);
            }
        });

        /**
         * 此ListView为上部分,是已经配对成功的设备,点击后直接进行连接
         * SUNMI设备首次点击时先重启蓝牙,等待蓝牙开启后再连接
         */
        lvPrintDevicesConn.setAdapter(connAdapter);
        // Handles a click on a paired device. connDevice also remembers the device's address for
        // the current mode.
        lvPrintDevicesConn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                try {
                    // && binds tighter than ||. Devices from other manufacturers always connect
                    // directly. The checked manufacturer connects directly only after a restart
                    // has been done and the adapter is on. For example, the first click turns the
                    // adapter off and on, and the connection follows about 8 s later. A later
                    // click with the adapter on connects at once.
                    if (isFirsttimes && manager.getBluetoothAdapter().isEnabled() || !"SUNMI".equals(AppRunCache.deviceManufacturer)) {

                        pbPrintConnLoading.setVisibility(View.VISIBLE);
                        BluetoothDevice device = connDeviceList.get(position);
                        connDevice(device);
                    } else {
                        manager.getBluetoothAdapter().disable();
                        manager.getBluetoothAdapter().enable();
                        isFirsttimes = true;
                        // The wait runs on a background thread so the UI is not blocked. If the
                        // adapter is not on after 7 s, nothing happens. The next click then finds
                        // isFirsttimes true but the adapter possibly off, and restarts it again.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(7 * 1000);
                                    if (manager.getBluetoothAdapter().isEnabled()) {
                                        // The position is stored before the message is sent,
                                        // because handleMessage reads posion to pick the device.
                                        // The message is handled after another 1 s delay.
                                        posion = position;
                                        mHandler.sendEmptyMessageDelayed(10000, 1000);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // Any exception from the adapter calls falls back to a direct connection
                    // attempt for the clicked device.
                    pbPrintConnLoading.setVisibility(View.VISIBLE);
                    BluetoothDevice device = connDeviceList.get(position);
                    connDevice(device);

                }
            }
        });

        /**
         * 此ListView为下部分,是初次搜索到的蓝牙设备/点击重新搜索后新搜索到的设备
         */
        lvPrintDevicesSearch.setAdapter(searchAdapter);
        // Devices in the search list are connected directly, without the restart step used for
        // paired devices.
        lvPrintDevicesSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pbPrintConnLoading.setVisibility(View.VISIBLE);
                BluetoothDevice device = deviceList.get(position);
                connDevice(device);
            }
        });


        /**
         * 获取当前已配对的蓝牙设备,并放入初始ArrayList中
         */
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        // 更新已配对蓝牙设备
        connAdapter.notifyDataSetChanged();

        /**
         * 延时1秒后自动连接上次使用的设备
         */
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress;
                if (EmptyUtils.isEmpty(printData) && EmptyUtils.isEmpty(PrintMessage)) {
                    lastAddress = SharedPrefsUtils.getLastConnLbDeviceAddress();
                } else {
                    lastAddress = SharedPrefsUtils.getLastConnBTDeviceAddress();
                }
                //开启自动连接
                for (BluetoothDevice d : connDeviceList) {
                    //上次连接过的设备,直接连接
                    if (d.getAddress().equals(lastAddress) && !(EmptyUtils.isEmpty(printData) && EmptyUtils.isEmpty(PrintMessage))) {
                        connDevice(d);
                    }

                    //没有记录上次地址时,连接默认地址的设备
                    if (lastAddress.equals("") && d.getAddress().equals("00:11:22:33:44:55") && !(EmptyUtils.isEmpty(printData)
                            && EmptyUtils.isEmpty(PrintMessage))) {
                        connDevice(d);
                    }
                }

            }
        }, 1000);

        // Discovery handling is set up last, after both adapters are attached and the paired list
        // is seeded.
        startSearchBT();
    }

    /**
     * Turns the adapter off and on, the same toggle used for the first click on a paired device.
     */
    public void closeDe() {

        manager.getBluetoothAdapter().disable();
        manager.getBluetoothAdapter().enable();
    }

    /**
     * ButterKnife binds clicks to the views with these literal ids. The switch below compares
     * against R.id constants, so both must refer to the same views. Any view whose id has no case
     * falls to default and does nothing.
     */
    @OnClick({2131756818, 2131756821, 2131756825, 2131756811, 2131756824, 2131756815, 2131756812})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ttSetwifi:
                openPortDialogueClicked();
                break;
            case R.id.llleft:
                // The highlight, the field and the saved preference are changed together, so
                // onCreate restores the same choice next time.
                Refrush(false);
                isPrintSize = false;
                SharedPrefsUtils.setprintSize(false);
                break;
            case R.id.llright:
                Refrush(true);
                isPrintSize = true;
                SharedPrefsUtils.setprintSize(true);
                break;
            // When AppRunCache.isCheckPrint is set, the WiFi printers are sent the job first. Desk
            // text is used if PrintMessage is present, otherwise the per-printer details. Any
            // exception there is swallowed, so the Bluetooth printTest always runs.
            case R.id.btnPrintDo:
                /**
                 * 开启WiFi打印时先发送到WiFi打印机,再进行蓝牙打印
                 */

                if (AppRunCache.isCheckPrint) {
                    try {
                        if (EmptyUtils.isNotEmpty(PrintMessage)) {
                            printArabicReceiptDesk();
                        } else {
                            printArabicReceiptClicked();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                printTest();
                break;
            case R.id.tvPrintReSearch:

                startSearchBT();

                break;
            // In label mode, posts "printFalse" so the goods printing screen learns the print was
            // cancelled. The activity finishes in both modes.
            case R.id.ivPrintDevicesClose:
                /**
                 * 标签打印时通知取消打印
                 */
                if (EmptyUtils.isEmpty(printData) && EmptyUtils.isEmpty(PrintMessage)) {
                    EventBus.getDefault().post(new GoodsPrintActivity.MessageEvent("printFalse"));
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 连接蓝牙设备并记录设备地址
     */
    private void connDevice(BluetoothDevice device) {
        // Does nothing unless the manager exists and its service is available and running. The
        // address is saved under the mode's key as soon as the connect call is made, before the
        // connection succeeds or fails.
        if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
            manager.connect(device);
            btnPrintDo.setText("正在连接");
            btnPrintDo.setEnabled(false);
            if (EmptyUtils.isEmpty(printData) && EmptyUtils.isEmpty(PrintMessage)) {
                SharedPrefsUtils.setLastConnLbDeviceAddress(device.getAddress());
            } else {
                SharedPrefsUtils.setLastConnBTDeviceAddress(device.getAddress());
            }
        }
    }

    /**
     * Disables the button for 1 s. In label mode it hands printing to the goods screen and closes.
     * In receipt mode it builds an ordered list of strings and bitmaps and passes it to
     * manager.printAll.
     */
    public void printTest() {
        /**
         * 此处因为会连续发出好多个请求,所以需要给按钮做一个1s的冷（点）却（击）
         */
        btnPrintDo.setEnabled(false);
        btnPrintDo.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    btnPrintDo.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
        if (EmptyUtils.isEmpty(printData) && EmptyUtils.isEmpty(PrintMessage)) {

            // The actual label printing is done by the screen that receives this event. This
            // activity only supplies the Bluetooth connection choice before it finishes.
            EventBus.getDefault().post(new GoodsPrintActivity.MessageEvent("print"));
            finish();
        } else {
            List<Object> objList = new ArrayList<>();
            /**
             * 判断是否为传入的打印内容字符串
             */
            if (EmptyUtils.isNotEmpty(PrintMessage)) {


                // A desk message is printed exactly as passed in, and DeskOrderActivity is told
                // with a "print" event.
                objList.add(PrintMessage);
                EventBus.getDefault().post(new DeskOrderActivity.MessageEvent("print"));
            } else {
                //判断是否放入Logo
                if (EmptyUtils.isNotEmpty(bmLogo)) {
                    objList.add(bmLogo);
                    objList.add("\n\n");
                }
                boolean isSunMiT1;
                // isSunMiT1 is true only for the checked manufacturer combined with one exact
                // model name or a model name starting with the given prefix. It decides how the QR
                // code is printed below.
                if ("SUNMI".equals(AppRunCache.deviceManufacturer) && ("T1mini".equals(AppRunCache.deviceModel) || AppRunCache.deviceModel.startsWith("D2"))) {
                    isSunMiT1 = true;
                } else {
                    isSunMiT1 = false;

                }
                //根据打印机类型来
                if ("SUNMI".equals(AppRunCache.deviceManufacturer)) {
                    objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, true));
                } else {
                    if (isPrintSize) {
                        objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, false));
                    } else {
                        objList.add(StringFormatUtils.formatPrintInfoStrNew(printData, true));
                    }
                }
                objList.add("\n");
                //判断二维码类型,以便获得二维码
                int printType = -1;
                try {
                    printType = new JSONObject((GsonUtils.toJson(printData.getPrintQrCode()))).optInt("PrintType");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //当不是T1时
                if (!isSunMiT1) {
                    if (EmptyUtils.isNotEmpty(bmQR)) {
                        objList.add(bmQR);
                    }
                    objList.add(" ");
                    objList.add("\n\n\n");
                    objList.add(" \n");
                }
                //否则为T1
                else {
                    //仅打印由内容生成的二维码
                    if (EmptyUtils.isNotEmpty(bmQR) && printType == 1) {
                        objList.add(bmQR);
                        objList.add("\n\n");
                    }
                }

            }
            // A final space ends every receipt list. printAll receives the items in the order they
            // were added.
            objList.add(" ");
            manager.printAll(objList);

        }


    }

    //刷新打印尺寸选择状态
    private void Refrush(boolean size) {
        // false highlights the left option and true highlights the right one. The true branch uses
        // a separate pair of drawables rather than swapping the pair used by the false branch.
        if (!size) {
            tvleft.setTextColor(Color.rgb(242, 99, 64));
            ttright.setTextColor(Color.rgb(136, 136, 136));
            igleft.setImageResource(R.drawable.bluetooth_select);
            igright.setImageResource(R.drawable.bluetooth_noselect);
        } else {
            ttright.setTextColor(Color.rgb(242, 99, 64));
            tvleft.setTextColor(Color.rgb(136, 136, 136));
            igleft.setImageResource(R.drawable.onselect_58);
            igright.setImageResource(R.drawable.select_88);
        }
    }


    /**
     * MAIN_QUERY_PRINTER_STATUS is the request code that the receiver below compares against to
     * recognise a status reply.
     */
    private static final int MY_PERMISSION_REQUEST_CONSTANT = 3;
    private static final int MAIN_QUERY_PRINTER_STATUS = 0xfe;
    private static final int REQUEST_PRINT_LABEL = 0xfd;
    private static final int REQUEST_PRINT_RECEIPT = 0xfc;
    int LENGTH_COUNT;
    int LENGTH_MONEY;
    int LENGTH_NAME;
    int LENGTH_PRICE;
    int LENGTH_LINE;
    private int mPrinterIndex = 0;
    private int mTotalCopies = 0;
    public static final String CONNECT_STATUS = "connect.status";
    /**
     * Handles printer broadcasts. It turns status bits into a toast, ignores receipt responses,
     * and logs label responses.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("action.device.real.status")) {

                // 业务逻辑的请求码，对应哪里查询做什么操作
                int requestCode = intent.getIntExtra("printer.request_code", -1);
                // 对应状态的处理
                if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                    // A missing status extra defaults to 16, which produces the timeout text. Each
                    // set bit from 1 to 16 appends its text in order. For example, status 3 gives
                    // the offline text followed by the out-of-paper text.
                    int status = intent.getIntExtra("action.printer.real.status", 16);
                    String str;
                    if (status == 0) {
                        str = "打印机正常";
                    } else {
                        str = "打印机 ";
                        // The masked values 1 to 16 fit in a byte, so the cast keeps them positive
                        // and the > 0 test works.
                        if ((byte) (status & 1) > 0) {
                            str += "脱机";
                        }
                        if ((byte) (status & 2) > 0) {
                            str += "缺纸";
                        }
                        if ((byte) (status & 4) > 0) {
                            str += "打印机开盖";
                        }
                        if ((byte) (status & 8) > 0) {
                            str += "打印机出错";
                        }
                        if ((byte) (status & 0x10) > 0) {
                            str += "查询超时";
                        }
                    }

                    Toast.makeText(getApplicationContext(), "打印机：" + mPrinterIndex + " 状态：" + str, Toast.LENGTH_SHORT).show();
                }
            } else if (action.equals("action.device.receipt.response")) {
            } else if (action.equals("action.device.label.response")) {
                byte[] data = intent.getByteArrayExtra("printer.label.response");
                int cnt = intent.getIntExtra("printer.label.response.cnt", 1);
                String d = new String(data, 0, cnt);
                Log.d("LABEL RESPONSE", d);
                // The pre-decrement is evaluated before the byte check, so mTotalCopies drops on
                // every label response, whatever the response contains.
                if (--mTotalCopies > 0 && d.charAt(1) == 0x00) {
                }
            }

        }
    };

    /**
     * Builds a 20-slot array that is true where the print service reports the printer connected. A
     * RemoteException for one slot leaves that slot false and the loop moves on.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[20];
        for (int i = 0; i < 20; i++) {
            state[i] = false;
        }
        for (int i = 0; i < 20; i++) {
            try {
                // 3 表示打印机已连接
                if (ApplicationHandle.getInstance().mGpService.getPrinterConnectStatus(i) == 3) {
                    state[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    /**
     * Reopens every saved WiFi printer port with its printer id, port type, IP and port number.
     * The returned code is mapped to GpCom.ERROR_CODE by its ordinal. Nothing happens when no
     * printers are saved.
     */
    public void setBind() throws RemoteException {
        List<GpserviceObject> list = SharedPrefsUtils.get();
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                int rel = ApplicationHandle.getInstance().mGpService.openPort(list.get(i).getPrinterId(), list.get(i).getPortType(), list.get(i).getIpAddr(), list.get(i).getPortNumber());
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];

            }

        }


    }

    /**
     * Opens PrinterConnectDialog with the 20-slot connection array under CONNECT_STATUS. If the
     * print service is not running, it shows a toast instead.
     */
    public void openPortDialogueClicked() {
        if (ApplicationHandle.getInstance().mGpService == null) {
            Toast.makeText(this, "Print Service is not start, please check it", Toast.LENGTH_SHORT).show();

        } else {
            Intent intent = new Intent(this, PrinterConnectDialog.class);
            boolean[] state = getConnectState();
            intent.putExtra(CONNECT_STATUS, state);
            startActivity(intent);
        }
    }

    /**
     * For each saved printer j, every detail entry whose printer key equals that printer's id is
     * formatted by printwifi and sent to print-service index j. For example, with saved printers
     * [A, B] and detail keys [B, B], two jobs go to index 1.
     */
    public void printArabicReceiptClicked() throws Exception {
        List<PrintMachineModel> machineModel = SharedPrefsUtils.getPrint();
        for (int j = 0; j < machineModel.size(); j++) {
            for (int i = 0; i < MachineData.getPrintDetailModel().size(); i++) {
                if (MachineData.getPrintDetailModel().get(i).getPrinterKey().equals(machineModel.get(j).getId())) {
                    int rs = 0;
                    try {
                        rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, StringFormatUtils.printwifi(mContext, MachineData.getPrintDetailModel().get(i)));
                        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }


    }

    public void printArabicReceiptDesk() {

        List<PrintMachineModel> machineModel = SharedPrefsUtils.getPrint();
        // Nothing is sent when no printers are saved.
        if (EmptyUtils.isNotEmpty(machineModel) && machineModel.size() > 0) {

            for (int j = 0; j < machineModel.size(); j++) {
                int rs = 0;
                try {
                    // Sends the same PrintMessage to every saved printer, identified by its list
                    // index. PrintMessage is plain text, so it goes as Base64 of its GBK bytes.
                    rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, Base64.encodeToString(PrintMessage.getBytes("GBK"), Base64.NO_WRAP));
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds and writes one label per good in a JSON string. "items" lists the fields to show in
     * order: field 0 is the barcode value, field 1 the name, and the rest are extra lines. The
     * number of fields, from 2 to 5, picks the layout. More fields mean a shorter barcode and rows
     * placed higher.
     */
    public void printCode() {
        try {
            String jsonString = "{\"items\":[\"gbarcode\",\"gname\",\"gprice\",\"shopName\",\"remark\"],\"goodsList\":[{\"gname\":\"匠人精神\",\"gbarcode\":\"2000000000671\",\"barcodeType\":\"EAN13\",\"count\":4,\"gprice\":22,\"gsecifiaction\":\"\",\"brand\":null,\"attribute\":\"\",\"showName\":\"匠人精神\",\"unit\":\"null\",\"remark\":\"\",\"showType\":\"标准条码\",\"shopName\":\"示例店铺\"}]}";


            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("items");
            JSONArray jsonArrayGoods = jsonObject.getJSONArray("goodsList");
            // Every label starts with the same setup commands: size, gap, direction, reference
            // point, tear and clear. A field count outside 2 to 5 therefore prints a label with
            // only these commands and the print and sound commands.
            for (int i = 0; i < jsonArrayGoods.length(); i++) {
                /**
                 * 创建标签命令生成类
                 */
                LabelCommand tsc = new LabelCommand();
                //标签尺寸
                tsc.addSize(40, 30);
                //标签间隙
                tsc.addGap(2);
                //标签方向
                tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
                //参考点(左侧距离,上侧距离)
                tsc.addReference(0, 0);
                //标签打印时自动撕纸
                tsc.addTear(LabelUtils.ENABLE.ON);
                //清除缓冲区
                tsc.addCls();

                JSONObject object = jsonArrayGoods.getJSONObject(i);

                // In GBK, a CJK character takes 2 bytes and an ASCII character 1. A name of 26
                // bytes or more is split at 13 characters. For example, 14 CJK characters (28
                // bytes) give 13 on one line and 1 on the next. substring counts characters, not
                // bytes.
                if (jsonArray.length() == 2) {
                    if (object.getString(jsonArray.get(1).toString()).getBytes("GBK").length < 26) {
                        Bitmap b = StringFormatUtils.creatBarcode(object.getString(jsonArray.get(0).toString()), 300, 150);
                        tsc.addBitmap(5, 20, LabelCommand.BITMAP_MODE.OVERWRITE,
                                b.getWidth(), b);
                        //码文字
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(0).toString()), 27));
                        //名文字
                        tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()), 27));
                    } else {
                        // A long name needs two text rows, so the barcode is made 120 high instead
                        // of 150 and the text rows move up by 30.
                        Bitmap b = StringFormatUtils.creatBarcode(object.getString(jsonArray.get(0).toString()), 300, 120);
                        tsc.addBitmap(5, 20, LabelCommand.BITMAP_MODE.OVERWRITE,
                                b.getWidth(), b);
                        //码文字
                        tsc.addText(6, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(0).toString()), 27));
                        //名文字
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()).substring(0, 13), 27));
                        tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()).substring(13, object.getString(jsonArray.get(1).toString()).length()), 27));

                    }



                } else if (jsonArray.length() == 3) {
                    //码
                    Bitmap b = StringFormatUtils.creatBarcode(object.getString(jsonArray.get(0).toString()), 300, 120);
                    // From 3 fields on, a long name is cut to its first 13 characters instead of
                    // wrapping. An extra field named "gprice" is printed as a retail-price label
                    // plus the value from formatPrice.
                    tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE,
                            b.getWidth(), b);
                    //码文字
                    tsc.addText(6, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(0).toString()), 27));
                    //名文字
                    tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()).getBytes("GBK").length < 26 ? object.getString(jsonArray.get(1).toString()) : object.getString(jsonArray.get(1).toString()).substring(0, 13), 27));
                    //判断该行是否有要显示的内容，没有就不addtext
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(2).toString()))) {
                        tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(2).toString()) ? object.getString(jsonArray.get(2).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(2).toString())), 27));
                    }
                } else if (jsonArray.length() == 4) {
                    //码
                    Bitmap b = StringFormatUtils.creatBarcode(object.getString(jsonArray.get(0).toString()), 300, 90);
                    // The 4-field layout shrinks the barcode to 90 high so the rows at 120 to 210
                    // fit. A field that is empty for this good skips its row rather than shifting
                    // the others up.
                    tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE,
                            b.getWidth(), b);
                    //码文字
                    tsc.addText(6, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(0).toString()), 27));
                    //名文字
                    tsc.addText(6, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()).getBytes("GBK").length < 26 ? object.getString(jsonArray.get(1).toString()) : object.getString(jsonArray.get(1).toString()).substring(0, 13), 27));
                    //判断该行是否有要显示的内容，没有就不addtext
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(2).toString()))) {
                        tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(2).toString()) ? object.getString(jsonArray.get(2).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(2).toString())), 27));
                    }
                    //判断该行是否有要显示的内容，没有就不addtext
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(3).toString()))) {
                        tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(3).toString()) ? object.getString(jsonArray.get(3).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(3).toString())), 27));
                    }
                } else if (jsonArray.length() == 5) {
                    //码
                    Bitmap b = StringFormatUtils.creatBarcode(object.getString(jsonArray.get(0).toString()), 300, 70);
                    // The 5-field layout uses a 70-high barcode starting at y=15 and rows 30 apart
                    // from 85 to 205. The JSON string here lists five fields, so this is the
                    // branch it takes.
                    tsc.addBitmap(10, 15, LabelCommand.BITMAP_MODE.OVERWRITE,
                            b.getWidth(), b);
                    //码文字
                    tsc.addText(6, 85, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(0).toString()), 27));
                    //名文字
                    tsc.addText(6, 115, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                            StringFormatUtils.formatPrintStrMinddle(object.getString(jsonArray.get(1).toString()).getBytes("GBK").length < 26 ? object.getString(jsonArray.get(1).toString()) : object.getString(jsonArray.get(1).toString()).substring(0, 13), 27));
                    //判断该行是否有要显示的内容，没有就不addtext
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(2).toString()))) {
                        tsc.addText(6, 145, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(2).toString()) ? object.getString(jsonArray.get(2).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(2).toString())), 27));
                    }
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(3).toString()))) {
                        tsc.addText(6, 175, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(3).toString()) ? object.getString(jsonArray.get(3).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(3).toString())), 27));
                    }
                    if (StringFormatUtils.isNotEmpty(object.getString(jsonArray.get(4).toString()))) {
                        tsc.addText(6, 205, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                StringFormatUtils.formatPrintStrMinddle(!"gprice".equals(jsonArray.get(4).toString()) ? object.getString(jsonArray.get(4).toString()) : "零售价：" + StringFormatUtils.formatPrice(object.getDouble(jsonArray.get(4).toString())), 27));
                    }
                }

                // Passes the good's "count" value. A missing count throws JSONException, which is
                // caught below and stops the remaining goods.
                tsc.addPrint(1, object.getInt("count"));

                tsc.addSound(2, 100);


                Vector<Byte> datas = tsc.getCommand();
                byte[] bytes = LabelUtils.ByteTo_byte(datas);
                // Encoding to Base64 and decoding straight back yields the same bytes, so
                // manager.write receives the command bytes unchanged.
                String str = Base64.encodeToString(bytes, Base64.DEFAULT);
                byte[] decode_datas = Base64.decode(str, Base64.DEFAULT);
                manager.write(decode_datas);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Position of the paired device to connect after a Bluetooth restart. It is written by the
     * background thread before message 10000 is sent.
     */
    int posion = 0;

    /**
     * Message 10000 connects the paired device at posion and shows the loading bar. All messages
     * are then passed on to the superclass handler.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // 蓝牙重启后连接所点击的已配对设备
            case 10000:
                pbPrintConnLoading.setVisibility(View.VISIBLE);
                BluetoothDevice device = connDeviceList.get(posion);
                connDevice(device);
                break;
        }
        return super.handleMessage(msg);
    }
}
