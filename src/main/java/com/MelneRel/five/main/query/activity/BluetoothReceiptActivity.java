/*
 * Connects to a Bluetooth receipt printer and sends it receipt data fetched from the server. On
 * creation it reads an order number and/or ticket id from the launch data and requests printable
 * data for each. A successful response stores the model and posts a delayed message that hands the
 * data to the Bluetooth manager. Meanwhile it asks for Bluetooth and location permissions, turns
 * Bluetooth on if needed, fills the paired list and reconnects to the address saved from the last
 * connection. The Handler, the two device lists and the shared device and position fields link
 * these steps, which are driven by list taps, search and print buttons, and SDK callbacks.
 */
package com.MelneRel.five.main.query.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.BTPrintDeviceAdapter;
import com.MelneRel.five.main.query.model.PrintModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MeasHeightListView;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.PrintData;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.example.lpc.bluetoothsdk.listener.DiscoveryDevicesListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothReceiptActivity extends BaseActivity {
    
    private static final String TAG = "BluetoothReceipt";
    
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvConnect)
    MeasHeightListView lvConnect;
    @BindView(R.id.lvSearch)
    MeasHeightListView lvSearch;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Two adapters over the lists below: connectAdapter shows connectList (flag true) and
     * searchAdapter shows searchList (flag false), so list edits must be followed by
     * notifyDataSetChanged or setConnIndex.
     */
    private BTPrintDeviceAdapter connectAdapter, searchAdapter;
    /**
     * The device picked most recently for connection; list taps, auto-connect, the retry message
     * and the connect callback all overwrite it.
     */
    private BluetoothDevice device;
    /**
     * Bonded devices, filled from the adapter's bonded set or from bonded devices reported during
     * discovery, and cleared when a new search starts.
     */
    private List<BluetoothDevice> connectList = new ArrayList<>();
    /**
     * Unbonded devices reported by discovery; a device moves from here to the head of connectList
     * once a connection to it is reported.
     */
    private List<BluetoothDevice> searchList = new ArrayList<>();
    // 消息类型
    private static final int MSG_CONNECT_DEVICE = 10000;
    /**
     * Backed by handleMessage, so MSG_CONNECT_DEVICE and EDIT_AMOUNT, plus the posted runnables,
     * run on the thread that built the activity, the main thread.
     */
    private final Handler handler = new Handler(this::handleMessage);
    // 蓝牙管理器
    private BluetoothSdkManager manager;
    /**
     * Index into connectList saved by enableBluetoothWithRetry and read when MSG_CONNECT_DEVICE
     * arrives about 8 seconds later; it must still be a valid index then, or get throws.
     */
    private int position = 0;
    /**
     * Read from the launch data; either one or both may be set, and each triggers its own
     * print-data request.
     */
    private String orderNo, ticketId;

    // 蓝牙权限请求码
    private static final int REQUEST_BLUETOOTH_PERMISSIONS = 1001;
    /**
     * Sent only by searchBluetooth; onRequestPermissionsResult acts only on
     * REQUEST_BLUETOOTH_PERMISSIONS, so after this request the user must tap search again.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 1002;
    
    // Bitmap资源
    private Bitmap bmLogo, bmQR;

    /**
     * Order matters: views are bound before en and bindData touch them, and initVariables may
     * finish the activity, in which case bindData is skipped so listeners and permission requests
     * are not set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: Activity创建");
        
        setContentView(R.layout.act_bluetooth_receipt);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        en();
        initVariables();
        if (isFinishing()) return;
        bindData();
    }

    /**
     * Replaces the static labels of four views with text from TranslationConfig.
     */
    private void en() {
        TextView textView = findViewById(R.id.tv_blurrece_already);
        textView.setText(TranslationConfig.PairedDevices());
        TextView textView2 = findViewById(R.id.tv_bluetooth_search);
        textView2.setText(TranslationConfig.DevicesFound());
        TextView textView3 = findViewById(R.id.tvPrint);
        textView3.setText(TranslationConfig.print());
        TextView textView4 = findViewById(R.id.tv_bluerec_goPc);
        textView4.setText(TranslationConfig.SetReceiptTemplatePleaseLoginOnPC());
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the SDK service is set up again each time the screen returns;
        // the manager already exists here because onCreate builds it first.
        super.onStart();
        Log.i(TAG, "onStart: Activity启动");
        if (manager != null) {
            Log.i(TAG, "onStart: 设置蓝牙服务");
            manager.setupService();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: Activity销毁");
        if (manager != null) {
            Log.i(TAG, "onDestroy: 停止蓝牙服务");
            manager.stopService();
        }
        // Drops every pending runnable and message, so the 7 s and 1 s delayed steps cannot
        // connect or print after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initVariables() {
        // Any exception while reading the launch data finishes the activity; both requests start
        // before the manager exists, but their responses only post a delayed message, so the
        // manager is used later.
        try {
            orderNo = getData().getString("orderNo");
            ticketId = getData().getString("ticketId");
            // Type 1 asks by order number and type 2 by ticket id; if both are present both
            // requests run and the later response wins, see getPrintOrder.
            if (EmptyUtils.isNotEmpty(orderNo))
                getPrintOrder(orderNo, 1);
            if (EmptyUtils.isNotEmpty(ticketId))
                getPrintOrder(ticketId, 2);
        } catch (Exception ex) {
            finish();
        }

        // 初始化蓝牙管理器
        manager = new BluetoothSdkManager(mContext);

        connectAdapter = new BTPrintDeviceAdapter(mContext, connectList, true);
        searchAdapter = new BTPrintDeviceAdapter(mContext, searchList, false);
        
        // 检查设备是否支持蓝牙
        if (!manager.isBluetoothSupported()) {
            // Finishing here makes the isFinishing check in onCreate skip bindData.
            MyToastUtils.showShort(TranslationConfig.Bluetoothactivationfailed());
            finish();
        }
    }

    @Override
    protected void bindData() {

        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        // The header views are looked up by id and null-checked because the layout may not contain
        // them.
        if (findViewById(R.id.btnTopLeftImg) != null) {
            ((ImageView) findViewById(R.id.btnTopLeftImg)).setImageResource(R.drawable.icon_black_right);
        }
        if (findViewById(R.id.rlTop) != null) {
            findViewById(R.id.rlTop).setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        }
        txtTopTitleCenterName.setText(TranslationConfig.printReceipt());
        txtTitleRightName.setText(TranslationConfig.SearchForBluetooth());
        
        lvConnect.setAdapter(connectAdapter);
        lvSearch.setAdapter(searchAdapter);

        // The listeners are set before the permission check because that check may go straight to
        // auto-connect, whose outcome arrives through the connect listener.
        setupBluetoothListeners();
        setupListViewClickListeners();

        checkAndRequestPermissions();
    }
    

    private void setupBluetoothListeners() {
        // 设置蓝牙连接监听器
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String name, String address) {
                // SDK callbacks are moved onto the main thread; each of the three outcomes hides
                // the spinner and re-enables the search button that a search-list tap or discovery
                // disabled.
                runOnUiThread(() -> {
                    pbLoading.setVisibility(View.GONE);
                    txtTitleRightName.setEnabled(true);
                    MyToastUtils.showShort(TranslationConfig.ConnectionSuccessful());

                    // 更新连接状态
                    updateConnectedDevice(name);
                });
            }

            @Override
            public void onBTDeviceDisconnected() {
                runOnUiThread(() -> {
                    pbLoading.setVisibility(View.GONE);
                    txtTitleRightName.setEnabled(true);
                });
            }

            @Override
            public void onBTDeviceConnectFailed() {
                runOnUiThread(() -> {
                    pbLoading.setVisibility(View.GONE);
                    txtTitleRightName.setEnabled(true);
                });
            }
        });
    }

    /**
     * 更新已连接的设备
     */
    private void updateConnectedDevice(String deviceName) {
        // 如果连接的设备在已配对列表中，更新连接状态
        for (int i = 0; i < connectList.size(); i++) {
            BluetoothDevice bd = connectList.get(i);
            // The reported value is compared with each bonded device's address; the first match
            // becomes the highlighted connected row and the current device.
            if (bd.getAddress().equals(deviceName)) {
                connectAdapter.setConnIndex(i);
                device = bd;
                return;
            }
        }

        // 如果连接的设备在搜索列表中，移动到已配对列表的第一个位置
        for (int i = 0; i < searchList.size(); i++) {
            BluetoothDevice bd = searchList.get(i);
            if (bd.getAddress().equals(deviceName)) {
                // Example: searchList [A, B] and the value matches B at index 1, so B is removed
                // and inserted at index 0 of connectList, searchList becomes [A], and row 0 is
                // marked connected. With no match in either list nothing changes.
                connectList.add(0, searchList.remove(i));
                searchAdapter.notifyDataSetChanged();
                connectAdapter.setConnIndex(0);
                device = bd;
                return;
            }
        }
    }

    /**
     * 设置列表项点击监听器
     */
    private void setupListViewClickListeners() {
        // 设置已配对设备列表点击监听器
        Log.i(TAG, "setupListViewClickListeners: 设置列表点击监听");
        // The lambda's position parameter hides the field; it is the tapped row and is copied into
        // the field only when Bluetooth is off.
        lvConnect.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(TAG, "onItemClick: 点击已配对设备 - 位置: " + position);
            try {
                if (manager.isBluetoothEnabled()) {
                    device = connectList.get(position);
                    connDevice(device);
                } else {
                    // 如果当前蓝牙关闭，再开启
                    enableBluetoothWithRetry(position);
                }
            } catch (Exception e) {
                // If checking the adapter state throws, the tap still tries a direct connection to
                // the tapped row.
                device = connectList.get(position);
                connDevice(device);
            }
        });

        // 设置搜索到的设备列表点击监听器
        lvSearch.setOnItemClickListener((parent, view, position, id) -> {
            // Search stays disabled until a connect callback re-enables it.
            txtTitleRightName.setEnabled(false);
            device = searchList.get(position);

            connDevice(device);
        });
    }

    /**
     * 带重试机制的蓝牙启用
     */
    private void enableBluetoothWithRetry(int position) {
        Log.i(TAG, "enableBluetoothWithRetry: 尝试启用蓝牙并重试连接");
        // Saved for handleMessage, which reads it when MSG_CONNECT_DEVICE fires.
        this.position = position;
        // 如果蓝牙未启用，等待蓝牙启用后自动连接
        enableBluetooth();
        // 延迟执行连接，让蓝牙有时间启用
        handler.postDelayed(() -> {
            if (manager.isBluetoothEnabled()) {
                Log.i(TAG, "enableBluetoothWithRetry: 蓝牙已启用，准备连接");
                handler.sendEmptyMessageDelayed(MSG_CONNECT_DEVICE, 1000);
            }
        }, 7000);
    }

    @OnClick({R.id.txtTitleRightName, R.id.tvPrint, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        // Routes the three bound views: search, print, and the top-left back button, which closes
        // the screen.
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                Log.i(TAG, "onViewClicked: 搜索蓝牙按钮点击");
                searchBluetooth();
                break;
            case R.id.tvPrint:
                Log.i(TAG, "onViewClicked: 打印按钮点击");
                handlePrintClick();
                break;
            case R.id.btnTopLeft:
                Log.i(TAG, "onViewClicked: 返回按钮点击");
                finish();
                break;
        }
    }

    /**
     * 处理打印按钮点击事件
     */
    private void handlePrintClick() {
        Log.i(TAG, "handlePrintClick: 处理打印点击");
        // 防止重复点击
        tvPrint.setEnabled(false);
        // The button stays disabled for 1000 ms, so a double tap sends the data to the printer
        // once.
        tvPrint.postDelayed(() -> tvPrint.setEnabled(true), 1000);
        printReceipt();
    }

    /**
     * 打印内部实现
     */
    private void printReceiptnew() {
        // printModel is null until a print-data request succeeds, so an early tap only shows the
        // loading text.
        if (EmptyUtils.isEmpty(printModel)) {
            Log.w(TAG, "handlePrintClick: 打印数据为空");
            MyToastUtils.showShort(TranslationConfig.loading());
            return;
        }
        // Passes the model's data field to the SDK, which does the printing on the connected
        // device.
        manager.setdata(printModel.getData());
    }

    /**
     * Set only by getPrintOrder's success callback and read by printReceiptnew.
     */
    PrintModel printModel;

    /**
     * 打印收据
     */
    private void printReceipt() {
        // Shared by the print button and the EDIT_AMOUNT message that follows a successful fetch.
        Log.i(TAG, "printReceipt: 开始打印");
        printReceiptnew();
    }

    /**
     * 检查权限并请求授权
     */
    private void checkAndRequestPermissions() {
        Log.i(TAG, "checkAndRequestPermissions: 检查并请求权限");
        // Below Android M permissions are granted at install, so the code goes straight to
        // onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsToRequest = new ArrayList<>();

            // 检查蓝牙权限
            if (!hasBluetoothConnectPermission()) {
                // Android 12 (S) and later need BLUETOOTH_CONNECT; earlier versions need BLUETOOTH
                // and BLUETOOTH_ADMIN together. Example: on Android 12 with location already
                // granted but CONNECT missing, the request holds only BLUETOOTH_CONNECT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+ 需要 BLUETOOTH_CONNECT
                    Log.i(TAG, "checkAndRequestPermissions: 需要BLUETOOTH_CONNECT权限");
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT);
                } else {
                    // Android 12以下需要传统蓝牙权限
                    Log.i(TAG, "checkAndRequestPermissions: 需要传统蓝牙权限");
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH);
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH_ADMIN);
                }
            }

            // 检查位置权限
            if (!hasLocationPermission()) {
                // Both location permissions are asked for when neither is held, though
                // hasLocationPermission accepts either one.
                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if (!permissionsToRequest.isEmpty()) {
                // All missing permissions go in one request under REQUEST_BLUETOOTH_PERMISSIONS;
                // the result continues in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        permissionsToRequest.toArray(new String[0]),
                        REQUEST_BLUETOOTH_PERMISSIONS);
            } else {
                onPermissionsGranted();
            }
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * 检查蓝牙连接权限
     */
    private boolean hasBluetoothConnectPermission() {
        // Returns true only when every Bluetooth permission for this Android version is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ 需要BLUETOOTH_CONNECT权限
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12以下需要传统蓝牙权限
            boolean hasBluetooth = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
            boolean hasBluetoothAdmin = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
            return hasBluetooth && hasBluetoothAdmin;
        }
    }

    /**
     * 检查位置权限
     */
    private boolean hasLocationPermission() {
        boolean hasFineLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Either fine or coarse location counts as enough.
        return hasFineLocation || hasCoarseLocation;
    }

    /**
     * 权限授予后的操作
     */
    private void onPermissionsGranted() {
        // With Bluetooth off, the enable request is made, and once it is on the paired devices are
        // loaded and the last one auto-connected, after the wait enableBluetoothWithRetry uses.
        if (!manager.isBluetoothEnabled()) {
            enableBluetooth();
            handler.postDelayed(() -> {
                if (manager.isBluetoothEnabled()) {
                    loadPairedDevices();
                    autoConnectLastDevice();
                }
            }, 7000);
        } else {
            // The paired list is filled first, because autoConnectLastDevice searches connectList
            // one second later.
            loadPairedDevices();
            autoConnectLastDevice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS) {
            // Every result must be granted to continue. An empty results array, which the loop
            // never enters, leaves allGranted true and also continues.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                onPermissionsGranted();
            } else {
                // 权限被拒绝，显示提示并跳转到设置页面
                Sure_cancel_MyDialog myDialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
                // The prompt tells the user that the nearby-devices and location permissions must
                // be turned on in permission settings.
                myDialog.setcontent("权限提示", "需要允许打开系统“附近设备”和“位置信息”权限，否则无法正常使用。\n请在权限管理中开启相关权限。", true);
                myDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system settings page for this app, where the user can grant
                        // the permissions by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        myDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();

            }
        }
    }

    /**
     * 启用蓝牙
     */
    private void enableBluetooth() {
        try {

            // Does nothing when Bluetooth is already on. On Android 12+ without BLUETOOTH_CONNECT
            // it asks for permissions again instead of calling enable().
            if (!manager.isBluetoothEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    checkAndRequestPermissions();
                    return;
                }
                // enable() returns before the radio is on, which is why callers wait before
                // checking the state again.
                manager.getBluetoothAdapter().enable();
                MyToastUtils.showShort("正在开启蓝牙");
            }
        } catch (SecurityException e) {
            Log.e(TAG, "enableBluetooth: 启用蓝牙失败", e);
            // A SecurityException from the adapter also leads back to the permission request.
            checkAndRequestPermissions();
        }
    }

    /**
     * 加载已配对的设备
     */
    private void loadPairedDevices() {
        try {

            // Without BLUETOOTH_CONNECT on Android 12+ it returns quietly and leaves connectList
            // as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Replaces the whole list with the adapter's current bonded set.
            connectList.clear();
            connectList.addAll(manager.getBluetoothAdapter().getBondedDevices());
            connectAdapter.notifyDataSetChanged();
        } catch (SecurityException e) {
            Log.e(TAG, "loadPairedDevices: 获取已配对设备失败", e);
        }
    }

    /**
     * 自动连接上次连接的设备
     */
    private void autoConnectLastDevice() {
        // Runs 1000 ms later and scans connectList as it is then. A null saved address, meaning no
        // earlier connection, skips it, and only the first matching bonded device is connected.
        handler.postDelayed(() -> {
            // 自动连接上次连接的设备
            String address = SharedPrefsUtils.getLastConnBTDeviceAddress();
            if (null != address) {
                for (BluetoothDevice bd : connectList) {
                    // 已配对设备列表中有上次连接设备则执行连接操作
                    if (address.equals(bd.getAddress())) {
                        connDevice(bd);
                        break;
                    }
                }
            }
        }, 1000);
    }

    /**
     * 搜索蓝牙
     */
    public void searchBluetooth() {
        // When Bluetooth is off, this tap only turns it on; a later tap starts the search.
        if (!manager.isBluetoothEnabled()) {
            // 如果蓝牙关闭，则先开启
            enableBluetooth();
        } else {
            // On Android 12+ scanning needs BLUETOOTH_SCAN; without it the permissions are
            // requested and the search does not start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                checkBluetoothPermissions();
                return;
            }
            // Location is checked on every version before discovery starts; only fine location is
            // requested here.
            if (!hasLocationPermission()) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION_PERMISSIONS);
                return;
            }
            startBluetoothDiscovery();
        }
    }

    /**
     * 检查蓝牙权限
     */
    private void checkBluetoothPermissions() {
        // Collects only the missing scan and connect permissions; below Android 12 the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }

            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        REQUEST_BLUETOOTH_PERMISSIONS);
                return;
            }
        }
    }

    /**
     * 开始蓝牙设备发现
     */
    private void startBluetoothDiscovery() {

        // 清除连接中蓝牙信息
        connectAdapter.setConnIndex(null);
        connectList.clear();
        connectAdapter.notifyDataSetChanged();

        // Setting the listener starts the search. The callbacks use runOnUiThread so list and
        // view changes happen on the main thread.
        manager.setDiscoveryDeviceListener(new DiscoveryDevicesListener() {
            @Override
            public void startDiscovery() {
                runOnUiThread(() -> {
                    pbLoading.setVisibility(View.VISIBLE);
                    txtTitleRightName.setEnabled(false);
                    MyToastUtils.showShort(TranslationConfig.StartSearchingBluetoothDevices());
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void discoveryNew(BluetoothDevice btDevice) {
                runOnUiThread(() -> {
                    try {
                        // Without BLUETOOTH_CONNECT on Android 12+ the device is skipped, since
                        // reading its bond state needs that permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                                ContextCompat.checkSelfPermission(BluetoothReceiptActivity.this,
                                        Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        // Bonded devices go to connectList and others to searchList;
                        // containsDevice compares addresses so a device reported twice is added
                        // only once.
                        if (btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            // 已配对设备
                            if (!containsDevice(connectList, btDevice)) {
                                connectList.add(btDevice);
                                connectAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 未配对设备
                            if (!containsDevice(searchList, btDevice)) {
                                searchList.add(btDevice);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (SecurityException e) {
                        Log.e(TAG, "discoveryNew: 获取设备信息失败", e);
                    } catch (Exception e) {
                        Log.e(TAG, "discoveryNew: 处理发现设备异常", e);
                    }
                });
            }

            @Override
            public void discoveryFinish(List<BluetoothDevice> newDevices) {
                // The list passed here is not used because devices were already added one by one
                // in discoveryNew.
                runOnUiThread(() -> {
                    pbLoading.setVisibility(View.GONE);
                    txtTitleRightName.setEnabled(true);
                });
            }
        });
    }

    /**
     * 检查设备是否已存在于列表中
     */
    private boolean containsDevice(List<BluetoothDevice> devices, BluetoothDevice device) {
        try {
            // Compares by address rather than object identity, since discovery may report the same
            // device as different objects.
            String deviceAddress = device.getAddress();
            for (BluetoothDevice d : devices) {
                if (d.getAddress().equals(deviceAddress)) {
                    return true;
                }
            }
        } catch (SecurityException e) {
        }
        // A SecurityException while reading addresses also returns false, so the caller adds the
        // device.
        return false;
    }

    /**
     * 连接蓝牙设备
     *
     * @param bd 要连接的蓝牙设备
     */
    private void connDevice(BluetoothDevice bd) {
        // The spinner is shown first, but the connect call and the saved address happen only when
        // the SDK service is available and running.
        pbLoading.setVisibility(View.VISIBLE);

        // 每次连接一个设备前先判断蓝牙服务是否正在运行
        if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
            // 连接的设备
            manager.connect(bd);
            // 保存最近一次连接的设备，以便下次进来时自动连接
            device = bd;
            // Saved in shared preferences so autoConnectLastDevice can find this device when the
            // screen opens again.
            SharedPrefsUtils.setLastConnBTDeviceAddress(bd.getAddress());
        }
    }

    /**
     * Handler消息处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        // MSG_CONNECT_DEVICE connects to connectList at the saved position; EDIT_AMOUNT prints the
        // stored model. Every message returns true, marking it handled.
        switch (msg.what) {
            case MSG_CONNECT_DEVICE:
                device = connectList.get(position);
                connDevice(device);
                break;
            case EDIT_AMOUNT:
                printReceipt();
                break;
        }
        return true;
    }

    /**
     * Message消息
     */
    private static final int EDIT_AMOUNT = 10005;

    /**
     * 获取打印订单详情表单
     */
    private void getPrintOrder(String Nums, int type) {
        // 清空图片资源
        bmLogo = null;
        // The logo and QR bitmaps from any earlier fetch are dropped before new data is requested.
        bmQR = null;

        Map<String, Object> map = new HashMap<>();
        // Example: ticketId "T" with type 2 sends ticketId=T, format=escpos, printType=2; type 1
        // uses the orderNo key instead.
        map.put(type == 1 ? "orderNo" : "ticketId", Nums);
        map.put("format", "escpos");
        map.put("printType", type);

        OkGoUtils.getPrintOrdernew(this, map, new ApiRespCallBack<ApiResp<PrintModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    printModel = response.body().getData();

                    // Any pending print is removed before a new one is posted, so if both requests
                    // succeed within 500 ms only one print runs, using the model that arrived
                    // last.
                    handler.removeMessages(EDIT_AMOUNT);
                    handler.sendEmptyMessageDelayed(EDIT_AMOUNT, 500);
                }
            }
        });
    }

    /**
     * 获取打印订单详情表单
     */
    private void getPrintOrderNew() {
        // 清空图片资源
        bmLogo = null;
        // Same clearing as getPrintOrder, since this response may load new images.
        bmQR = null;

        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Asks for the JSON format, which returns PrintData with typed content entries instead of
        // a PrintModel.
        map.put("format", "json");

        OkGoUtils.getPrintOrder(this, map, new ApiRespCallBack<ApiResp<PrintData>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The result is stored in printData, then images are loaded and the same
                    // delayed EDIT_AMOUNT message is posted.
                    printData = response.body().getData();

                    // 加载图片资源
                    loadImagesFromPrintData();

                    handler.removeMessages(EDIT_AMOUNT);
                    handler.sendEmptyMessageDelayed(EDIT_AMOUNT, 500);
                }
            }
        });
    }

    /**
     * Filled by getPrintOrderNew or getPrintTicket and read by loadImagesFromPrintData.
     */
    private PrintData printData;

    /**
     * 从PrintData中提取图片资源
     */
    private void loadImagesFromPrintData() {
        List<PrintData.ContentBean> contentList = printData.getContent();
        for (PrintData.ContentBean contentBean : contentList) {
            // Only type-3 entries named logo or qrCode are loaded; their content field is used as
            // the image URL, and other names are ignored.
            if (contentBean.getType() == 3) { // 图片类型
                if ("logo".equals(contentBean.getName())) {
                    // Loading is asynchronous, so bmLogo and bmQR may still be null when this loop
                    // returns.
                    loadImageBitmap(contentBean.getContent(), bitmap -> bmLogo = bitmap);
                } else if ("qrCode".equals(contentBean.getName())) {
                    loadImageBitmap(contentBean.getContent(), bitmap -> bmQR = bitmap);
                }
            }
        }
    }

    /**
     * 图片加载回调接口
     */
    private interface ImageLoadCallback {
        /**
         * Receives the decoded bitmap once Glide has it.
         */
        void onImageLoaded(Bitmap bitmap);
    }

    /**
     * 加载图片Bitmap - 通用方法
     *
     * @param imageUrl 图片URL
     * @param callback 加载完成回调
     */
    private void loadImageBitmap(String imageUrl, ImageLoadCallback callback) {
        // The URL goes through StringFormatUtils.formatImageUrlSmall before loading, and the
        // callback fires only from onResourceReady, so a failed load leaves the target field null.
        GlideUtils.loadImageBitmap(mContext, StringFormatUtils.formatImageUrlSmall(imageUrl),
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        callback.onImageLoaded(resource);
                    }
                });
    }

    /**
     * 获取打印排队内容
     */
    private void getPrintTicket() {
        // 清空图片资源
        bmLogo = null;
        bmQR = null;

        Map<String, Object> map = new HashMap<>();
        // This request uses the key ticketid and JSON format; unlike getPrintOrderNew, its success
        // path loads images but posts no print message.
        map.put("ticketid", ticketId);
        map.put("format", "json");

        OkGoUtils.getPrintTicket(this, map, new ApiRespCallBack<ApiResp<PrintData>>() {
            @Override
            public void onSuccess(Response<ApiResp<PrintData>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    printData = response.body().getData();

                    // 加载图片资源
                    loadImagesFromPrintData();
                }
            }
        });
    }
}
