/*
 * Collects the goods rows to label from the launch bundle, lists paired Bluetooth devices and any
 * found by a search, and keeps one selected printer. The device lists and their string adapters
 * are filled in the same order, so a tapped position indexes the matching device directly.
 * Printing builds the whole TSPL job on the UI thread and encodes it once. A worker thread then
 * opens an RFCOMM socket, writes the bytes and closes it, and reports back through runOnUiThread.
 */
package com.MelneRel.five.main.goods.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MeasHeightListView;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 商品管理-蓝牙打印标签
 * Lists the paired label printers and the ones a search finds; tvPrint sends one TSPL label per
 * goods SKU (barcode, name, attributes, price) to the chosen printer over the serial port profile.
 */
public class BluetoothLabelActivity extends BaseActivity {

    /**
     * Well-known serial port profile service UUID; send opens an RFCOMM socket to the printer's
     * service record under it.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.lvConnect)
    MeasHeightListView lvConnect;
    @BindView(R.id.lvSearch)
    MeasHeightListView lvSearch;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    @BindView(R.id.tv_bluelab_aleady)
    TextView tv_bluelab_aleady;
    @BindView(R.id.tv_bluelab_search)
    TextView tv_bluelab_search;
    @BindView(R.id.tv_bluelab_goPC)
    TextView tv_bluelab_goPC;

    /**
     * Null when the device has no Bluetooth; then bindData returns before the receiver is
     * registered, and onDestroy skips unregistering on the same null test.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Kept in the same order as bondedAdapter's strings, so lvConnect's click position indexes the
     * device directly.
     */
    private final List<BluetoothDevice> bondedDevices = new ArrayList<>();
    /**
     * Devices from the current search, in the order foundAdapter shows them; paired devices and
     * repeats are left out, and the list is cleared at the start of each search.
     */
    private final List<BluetoothDevice> foundDevices = new ArrayList<>();
    private ArrayAdapter<String> bondedAdapter;
    private ArrayAdapter<String> foundAdapter;
    /**
     * The printer the labels go to: the one tapped last, or the first paired one.
     */
    private BluetoothDevice printer;
    /**
     * One entry per label kind, with the number of copies in getPrintNumber().
     */
    private List<GoodsSkuBean> goodsList = new ArrayList<>();
    /**
     * Printed as an extra line on every label when greater than zero; stays 0.0 when the bundle
     * has no createDiscount key, so no discount line is added.
     */
    private double createDiscount = 0.0;

    /**
     * Gets discovery broadcasts on the main thread from bindData's registration until onDestroy.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // One discovery can report a device more than once; BluetoothDevice equality
                // compares addresses, so repeats and already-paired printers are dropped and
                // foundDevices stays aligned with foundAdapter.
                if (device != null && !foundDevices.contains(device) && !bondedDevices.contains(device)) {
                    foundDevices.add(device);
                    foundAdapter.add(deviceName(device));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Hides the spinner shown by the search button once the scan ends, whether it ran
                // its course or a tap in lvSearch cancelled it.
                pbLoading.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bluetooth_label);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // initVariables fills goodsList and createDiscount from the bundle; bindData sets up the
        // lists, Bluetooth and the receiver.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("打印标签");
        txtTitleRightName.setText("搜索");
        tv_bluelab_aleady.setText("已配对设备");
        tv_bluelab_search.setText("可用设备");
        tv_bluelab_goPC.setText("更多标签模板请在电脑端设置");
        pbLoading.setVisibility(View.GONE);
        Bundle data = getData();
        if (data != null) {
            // GoodsPrintActivity hands over GoodsSkuBean rows with their print counts; the goods
            // list hands over the checked goods, each printed once per SKU.
            List<?> list = (List<?>) data.getSerializable("goodsList");
            if (list != null) {
                // Elements of any other type are skipped, so an unexpected list simply yields no
                // labels.
                for (Object o : list) {
                    if (o instanceof GoodsSkuBean) {
                        goodsList.add((GoodsSkuBean) o);
                    } else if (o instanceof GoodsListBean.GoodsItemsBean) {
                        GoodsListBean.GoodsItemsBean item = (GoodsListBean.GoodsItemsBean) o;
                        // Goods without variants (isExtend 0) or with no SKU list become one row
                        // with a null SKU; otherwise each SKU becomes its own row, so a goods with
                        // three SKUs yields three labels, one copy each.
                        if (item.getIsExtend() == 0 || EmptyUtils.isEmpty(item.getSkus())) {
                            GoodsSkuBean bean = new GoodsSkuBean(item, null);
                            bean.setPrintNumber(1);
                            goodsList.add(bean);
                        } else {
                            for (GoodsListBean.GoodsItemsBean.SkuListBean sku : item.getSkus()) {
                                GoodsSkuBean bean = new GoodsSkuBean(item, sku);
                                bean.setPrintNumber(1);
                                goodsList.add(bean);
                            }
                        }
                    }
                }
            }
            if (data.containsKey("createDiscount")) {
                createDiscount = data.getDouble("createDiscount");
            }
        }
    }

    @Override
    protected void bindData() {
        // Both adapters start empty and are filled only through add, in step with the device
        // lists.
        bondedAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<String>());
        foundAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvConnect.setAdapter(bondedAdapter);
        lvSearch.setAdapter(foundAdapter);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the method stops here: no devices, no click listeners and no
        // receiver, and printer stays null, so tvPrint only shows the choose-printer toast.
        if (bluetoothAdapter == null) {
            MyToastUtils.showShort("本机没有蓝牙");
            return;
        }
        // The enable request is not awaited; the paired list below is read straight away.
        if (!bluetoothAdapter.isEnabled()) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
        if (bluetoothAdapter.getBondedDevices() != null) {
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                bondedDevices.add(device);
                bondedAdapter.add(deviceName(device));
            }
        }
        // Preselects the first paired printer so tvPrint works without a tap; with no paired
        // devices printer stays null until a row is tapped.
        if (!bondedDevices.isEmpty()) {
            printer = bondedDevices.get(0);
        }
        lvConnect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                printer = bondedDevices.get(position);
                MyToastUtils.showShort("已选择 " + deviceName(printer));
            }
        });
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                printer = foundDevices.get(position);
                // A running discovery slows Bluetooth connections, so it is stopped once a found
                // printer is chosen; the resulting finished broadcast hides the spinner.
                bluetoothAdapter.cancelDiscovery();
                MyToastUtils.showShort("已选择 " + deviceName(printer));
            }
        });
        // Registered only on the path where an adapter exists, matching the null check in
        // onDestroy.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(discoveryReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluetoothAdapter != null) {
            unregisterReceiver(discoveryReceiver);
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.tvPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                //搜索设备
                if (bluetoothAdapter != null) {
                    // Clearing both lists together keeps positions aligned for the new search's
                    // results.
                    foundDevices.clear();
                    foundAdapter.clear();
                    pbLoading.setVisibility(View.VISIBLE);
                    bluetoothAdapter.startDiscovery();
                }
                break;
            case R.id.tvPrint:
                //打印
                if (printer == null) {
                    MyToastUtils.showShort("请选择打印机");
                    return;
                }
                // An empty array means goodsList is empty or every row has a print count of zero.
                final byte[] label = labelCommands();
                if (label.length == 0) {
                    MyToastUtils.showShort("请选择打印的商品");
                    return;
                }
                // Captures the current selection, so a tap made while the job is sending does not
                // change its target.
                final BluetoothDevice device = printer;
                // Connecting and writing block, so they run on a worker thread; the toast has to
                // be posted back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final boolean printed = send(device, label);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToastUtils.showShort(printed ? "打印成功" : "打印机连接失败");
                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /**
     * TSPL for every row with a print count: a 40 x 30 mm label with the barcode (when there is
     * one), the barcode digits, the name, the attributes, the price and the print discount, then
     * PRINT with the row's count of copies.
     */
    private byte[] labelCommands() {
        StringBuilder tspl = new StringBuilder();
        for (GoodsSkuBean sku : goodsList) {
            // A row with a zero count adds nothing, not even the page setup commands.
            if (sku.getPrintNumber() == 0) {
                continue;
            }
            // Each label repeats the page setup and starts with CLS to clear the image buffer, so
            // one job can carry labels for several rows.
            tspl.append("SIZE 40 mm,30 mm\r\n").append("GAP 2 mm,0 mm\r\n").append("DIRECTION 1\r\n")
                    .append("REFERENCE 0,0\r\n").append("SET TEAR ON\r\n").append("CLS\r\n");
            // y is the vertical position in dots, moved down after each item. With a barcode,
            // attributes and a discount: barcode at 20, its digits at 120, name at 150, attributes
            // at 180, price at 210, discount at 240.
            int y = 20;
            if (EmptyUtils.isNotEmpty(sku.getSkuBarCode())) {
                // Code 128 at x 10, 90 dots high, human-readable line off and no rotation, bar
                // widths 2; the digits are printed by the TEXT line that follows.
                tspl.append("BARCODE 10,").append(y).append(",\"128\",90,0,0,2,2,\"").append(sku.getSkuBarCode()).append("\"\r\n");
                y += 100;
                tspl.append(text(y, sku.getSkuBarCode()));
                y += 30;
            }
            tspl.append(text(y, sku.getSkuName()));
            y += 30;
            if (EmptyUtils.isNotEmpty(sku.getAttributes())) {
                tspl.append(text(y, sku.getAttributes()));
                y += 30;
            }
            // The price line is always printed; the discount line is added only for a positive
            // createDiscount.
            tspl.append(text(y, "零售价：" + StringFormatUtils.formatPrice2(sku.getSkuPrice())));
            if (createDiscount > 0) {
                y += 30;
                tspl.append(text(y, "折扣:" + StringFormatUtils.formatDouble(createDiscount)));
            }
            // PRINT 1,n prints one set n times, so a row with print count 3 gives three identical
            // labels.
            tspl.append("PRINT 1,").append(sku.getPrintNumber()).append("\r\n");
        }
        try {
            // The job is sent GBK-encoded so the Chinese text arrives as double-byte codes; if GBK
            // is unavailable, the platform default charset is used instead.
            return tspl.toString().getBytes("GBK");
        } catch (java.io.UnsupportedEncodingException e) {
            return tspl.toString().getBytes();
        }
    }

    /**
     * TEXT at x 6 in font TSS24.BF2, no rotation, scale 1 by 1; a null string prints as empty text
     * but still takes its line.
     */
    private static String text(int y, String s) {
        return "TEXT 6," + y + ",\"TSS24.BF2\",0,1,1,\"" + (s == null ? "" : s) + "\"\r\n";
    }

    /**
     * Opens a fresh connection per job and returns true only when connect, write and flush all
     * succeed. Any exception yields false, and the finally block closes the socket in either case.
     * It is called from the worker thread because connect blocks.
     */
    private static boolean send(BluetoothDevice device, byte[] data) {
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(data);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (socket != null) socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Row text for both lists: the device name, or an empty string when it reports none, then the
     * hardware address on a second line.
     */
    private static String deviceName(BluetoothDevice device) {
        String name = device.getName();
        return (name == null ? "" : name) + "\n" + device.getAddress();
    }
}
