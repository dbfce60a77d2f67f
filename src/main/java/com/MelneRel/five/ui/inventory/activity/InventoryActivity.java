/*
 * Runs a stock-counting screen that takes barcodes from three sources: the camera decoder, a text
 * field typed by hand, and hardware scanner broadcasts written into edVCode. Each code is either
 * counted again locally or looked up on the server. Looked-up codes are kept in list, and the rows
 * built from the server reply are kept in Sources, a list of string maps keyed by fields such as
 * gNum (counted quantity), gPrice (filled from the item's quantity) and obj (the code that
 * produced the row). A repeated code raises gNum of the matching row and moves that row to the end
 * of Sources; CustomListAdapters draws Sources in reverse, so the latest row shows first. Both
 * lists are passed through GoodsInventory to the detail screen and read back from it in onCreate,
 * while the scanner receivers are registered in onResume and unregistered in onPause according to
 * the device type AppConfig reports.
 */
package com.MelneRel.five.ui.inventory.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.ui.inventory.model.InventoryBean;
import com.MelneRel.ui.main.model.GoodsItemModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.NavigationTabStrip;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.GoodsInventory;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.SysApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品盘点
 */

public class InventoryActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {

    /**
     * Single adapter shared by salesList and listVode, so both lists always show the same rows of
     * Sources.
     */
    CustomListAdapters adapter1;
    private TextView txtTitleName, txtTopTitleCenterName, number_delete, number_add, zekou_delete, zekou_add, txtTitleRightName;
    private Button minxid_inven, button_code_sure, button_code_delete, return_inven;
    private Button RestartP;
    private Button startP;
    LinearLayout btnTopLeft;
    Intent intent;
    Context context;
    private ImageView btnTopLeftImg, image_xxx, shanguangdeng, txtTitleRightName_image, image_left_icon;
    private Button image_sure;
    private EditText edit_input_code;

    //扫描使用的变量
    LinearLayout LLVpro;
    /**
     * rlScan holds the camera view and LLVpro the list with text entry; the tab strip shows one of
     * them at a time.
     */
    RelativeLayout rlScan;
    ListView salesList;
    ListView listVode;
    Button tvSearch;
    MyClearEditText edVCode;
    /**
     * Barcodes that have already had a successful lookup; a code found here is counted locally
     * instead of being sent to the server again.
     */
    List<String> list;
    private String barcodeStr;
    ScannerInterface scanner;

    /**
     * One map per counted row; all rows produced by one lookup share the same obj value, the
     * barcode that was looked up.
     */
    List<Map<String, String>> Sources;
    /**
     * Scratch holder for the row being moved to the end of Sources when a code repeats.
     */
    List<Map<String, String>> oldSource;
    String[] ss = new String[]{"GoodsName", "GoodsNum", "RealMoney",
            "saleShortTime", "UserName"};
    private QRCodeView mQRCodeView;
    SharedPreferences sharedPreferences;
    int page;
    /**
     * After the search loop in onScanQRCodeSuccess or inputCodeDone, a means the code was not
     * found in list and needs a server lookup, b means it was found.
     */
    String iss = "a";
    int a = 0;
    AnimationSet set;
    NavigationTabStrip navSalesOrder;
    TranslateAnimation mShowAction;
    TranslateAnimation mShowAction_two;
    MediaPlayer mp;
    BroadcastReceiver scanReceiver;
    RelativeLayout real_edit_caputre;
    String resultss;
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA"; // default action ；device is UBX。
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";// default action; device is IData。
    private ScanManager mScanManager;
    private SharedPreferences sharedPreferences_sor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory);

        // initScanner runs before context is assigned below and reads mContext rather than that
        // field.
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }

        context = this;
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        // Starts empty so the adapter and the size checks work even when GoodsInventory holds no
        // rows.
        Sources = new ArrayList<>();

        return_inven = (Button) findViewById(R.id.return_inven);
        minxid_inven = (Button) findViewById(R.id.minxid_inven);
        image_left_icon = (ImageView) findViewById(R.id.image_left_icon);
        salesList = (ListView) findViewById(R.id.list_item_view_inven);
        RestartP = (Button) findViewById(R.id.RestartP);
        startP = (Button) findViewById(R.id.startP);

        listVode = (ListView) findViewById(R.id.listVode);
        LLVpro = (LinearLayout) findViewById(R.id.LLVpro);
        rlScan = (RelativeLayout) findViewById(R.id.rlScan);
        edVCode = (MyClearEditText) findViewById(R.id.edVCode);
        tvSearch = (Button) findViewById(R.id.tvSearch);
        navSalesOrder = (NavigationTabStrip) findViewById(R.id.navSalesOrder);
        sharedPreferences_sor = getSharedPreferences("Source", MODE_PRIVATE);
        intent = getIntent();

        // The scale animation shrinks from five times the width and twice the height down to zero
        // over 500 ms.
        set = new AnimationSet(false);

        Animation animation = new ScaleAnimation(5, 0, 2, 0);
        animation.setDuration(500);// 设置动画显示时间
        set.addAnimation(animation);

        // Slides in from one full own height below to the resting place over 200 ms;
        // mShowAction_two does the same from one height above.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(200);

        mShowAction_two = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,// 开始结束的位置
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction_two.setDuration(200);
        SysApplication.getInstance().addActivity(this);

        sharedPreferences = this.getSharedPreferences("length", MODE_PRIVATE);

        number_delete = (TextView) findViewById(R.id.number_delete_inven);
        number_add = (TextView) findViewById(R.id.number_add_inven);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        zekou_delete = (TextView) findViewById(R.id.zekou_delete_inven);
        zekou_add = (TextView) findViewById(R.id.zekou_add_inven);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);

        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        button_code_sure = (Button) findViewById(R.id.button_code_sure_inven);
        button_code_delete = (Button) findViewById(R.id.button_code_delete_inven);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        btnTopLeftImg = (ImageView) findViewById(R.id.btnTopLeftImg);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("返回");
        image_xxx = (ImageView) findViewById(R.id.image_xxx_inven);
        txtTitleRightName_image = (ImageView) findViewById(R.id.txtTitleRightName_image);
        shanguangdeng = (ImageView) findViewById(R.id.shanguangdeng_inven);
        real_edit_caputre = (RelativeLayout) findViewById(R.id.real_edit_caputre);
        image_sure = (Button) findViewById(R.id.image_sure);
        edit_input_code = (EditText) findViewById(R.id.edit_input_code);

        number_delete.setOnClickListener(this);
        number_add.setOnClickListener(this);
        zekou_delete.setOnClickListener(this);
        zekou_add.setOnClickListener(this);
        image_xxx.setOnClickListener(this);
        shanguangdeng.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        return_inven.setOnClickListener(this);
        minxid_inven.setOnClickListener(this);

        RestartP.setOnClickListener(this);
        startP.setOnClickListener(this);
        image_sure.setOnClickListener(this);

        txtTitleRightName.setText("盘点明细");
        txtTitleRightName_image.setOnClickListener(this);
        txtTopTitleCenterName.setText("商品盘点");
        btnTopLeftImg.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        button_code_sure.setOnClickListener(this);
        button_code_delete.setOnClickListener(this);
        image_left_icon.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        page = 1;
        list = new ArrayList<>();

        // Restores the codes and rows handed over through GoodsInventory, for example when coming
        // back from the detail screen.
        if (GoodsInventory.inventory().getList() != null) {
            list = GoodsInventory.inventory().getList();
        }
        adapter1 = new CustomListAdapters(this);

        // The adapter is attached here only when saved rows exist; otherwise loadSource attaches
        // it after the first successful lookup.
        if (GoodsInventory.inventory().getSources() != null) {
            Sources = GoodsInventory.inventory().getSources();
            salesList.setAdapter(adapter1);
            listVode.setAdapter(adapter1);
        }

        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        // Beep player; play() later releases and recreates it for every scan.
        mp = MediaPlayer.create(this, R.raw.beep);

        // The camera preview and decoding start only once camera permission is granted; without it
        // a toast asks for the permission.
        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mQRCodeView.startSpotDelay(10);
                }
            }
        });

        // Pressing Done on the manual-entry keyboard submits the code unless it is blank after
        // trimming; returning false leaves the default editor action in place.
        edit_input_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (!StringUtils.isTrimEmpty(edit_input_code.getText().toString())) {
                        inputCodeDone(edit_input_code);
                    }
                }
                return false;
            }
        });

        // On PDA devices each text change in edVCode cancels any pending message 10000 and
        // schedules a new one 500 ms later, so a code is submitted only after input pauses for
        // half a second; an empty field only cancels.
        try {
            if (AppConfig.isPDA()) {
                navSalesOrder.setVisibility(View.VISIBLE);
                edVCode.requestFocus();
                edVCode.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        mHandler.removeMessages(10000);
                        if (!StringUtils.isEmpty(s)) {
                            mHandler.sendEmptyMessageDelayed(10000, 500);
                        }
                    }
                });
            } else {
                navSalesOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // Tab 0 shows the camera area and restarts decoding, tab 1 shows the list with text entry
        // and stops the camera.
        navSalesOrder.setTabIndex(0, true);
        navSalesOrder.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                switch (index) {
                    case 0:
                        mQRCodeView.showScanRect();
                        mQRCodeView.startSpotDelay(200);
                        LLVpro.setVisibility(View.GONE);
                        rlScan.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mQRCodeView.stopCamera();
                        LLVpro.setVisibility(View.VISIBLE);
                        rlScan.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edVCode.getWindowToken(), 0);
                //搜索
                inputCodeDone(edVCode);
                break;
        }
        return super.handleMessage(msg);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Plays the beep on a new thread each time; the lock on the activity keeps two quick scans
     * from releasing and recreating mp at the same moment.
     */
    private void play() {
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Each beep releases the current player and replaces it with a new one, on a
                    // separate thread.
                    synchronized (InventoryActivity.this) {
                        if (mp != null) {
                            mp.release();
                        }
                        mp = MediaPlayer.create(InventoryActivity.this,
                                R.raw.beep);
                        mp.start();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        mQRCodeView.stopSpot();
        vibrate();
        play();
        if (result != null) {
            if (list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(result)) {
                        iss = "b";
                        boolean hasThisCode = false;
                        if (Sources != null) {
                            for (int j = 0; j < Sources.size(); j++) {
                                // Only the first row whose obj matches is counted; when one lookup
                                // produced several rows, the others keep their counts.
                                if (Sources.get(j).get("obj").equals(result)) {

                                    oldSource = null;
                                    oldSource = new ArrayList<Map<String, String>>();
                                    oldSource.add(Sources.get(j));
                                    // The same map object is changed through oldSource and then
                                    // removed and appended, so the row keeps all its fields; gNum
                                    // is stored as double text such as 3.0.
                                    oldSource.get(0).put("gNum", String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
                                    Sources.remove(j);
                                    Sources.add(oldSource.get(0));
                                    hasThisCode = true;
                                    break;
                                }
                            }
                        }
                        // hasThisCode stays false when a code is in list but no row carries it,
                        // which happens when an earlier lookup returned outer data with an empty
                        // item list.
                        if (!hasThisCode) {
                            MyToastUtils.showShort("此商品可能暂未入库");
                        } else {
                            adapter1.notifyDataSetChanged();
                        }
                        break;
                    } else
                        iss = "a";
                }
                if (iss.equals("a")) {
                    loadSource(result);
                    resultss = result;
                }
                // When list is empty, decoding is restarted only by loadSource's onFinish.
                mQRCodeView.startSpotDelay(500);
            } else {
                loadSource(result);
                resultss = result;
            }
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mQRCodeView.startSpotDelay(200);
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1,
                    AudioManager.STREAM_NOTIFICATION, 100);
            // The scan sound is loaded from a file on the device; soundid is the handle
            // mScanReceiver plays.
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 广播的 action 名称与数据 tag 参数
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // When the device reports no action name in the first entry, the default SCAN_ACTION
            // is listened for instead.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    /**
     * 接收扫码结果回调
     **/
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");//该 "value" 值，请通过您的PDA测试得出。
            if (intent.getAction().equals(RES_ACTION)) {
                // A missing or empty value shows the decode-failure toast instead.
                if (code != null && code.length() > 0) {
                    if (!code.isEmpty()) {
                        edVCode.setText(code);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
        }
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GoodsInventory.inventory().setSources(null);
        GoodsInventory.inventory().setList(null);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.dismissLoading();
            if (EmptyUtils.isNotEmpty(Sources)) {
                Areyousure("退出盘点您的所有盘点数据将会被清除!", true);
            } else {
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /*加载盘点的商品资料*/
    private void loadSource(final String s) {
        OkGoUtils.getGoodsInventory(this, s, new RespBeanCallBack<InventoryBean>(InventoryBean.class, false) {
            @Override
            protected void onStatesSuccess(InventoryBean result) {
                super.onStatesSuccess(result);
                if (EmptyUtils.isNotEmpty(result.getData())){
                    // The barcode recorded here is the one this request was started with.
                    // Only the outer data must be non-empty for the barcode to be recorded, even
                    // when no item follows.
                    list.add(s);
                    // This local list shadows the field list from here on; the field was already
                    // updated on the line above.
                    List<GoodsItemModel> list = result.getData().getData();
                    if (Sources == null) {
                        Sources = new ArrayList<Map<String, String>>();
                    }
                    if (EmptyUtils.isNotEmpty(list) && list.size() != 0) {
                        int souLen = list.size();
                        for (int i = 0; i < souLen; i++) {
                            GoodsItemModel goodsItemModel = list.get(i);
                            Map<String, String> hashObj = new HashMap<String, String>();
                            hashObj.put("gName", goodsItemModel.getGoodsName());
                            hashObj.put("gPrice", goodsItemModel.getQuantity());
                            hashObj.put("gNum", "1.0");
                            hashObj.put("PicUrl", goodsItemModel.getPicUrl());
                            hashObj.put("Barcode", goodsItemModel.getBarcode());
                            hashObj.put("gid", goodsItemModel.getGid());
                            hashObj.put("gMaxName", goodsItemModel.getMaxClassName());
                            hashObj.put("gMinName", goodsItemModel.getMinClassName());
                            hashObj.put("gMaxID", goodsItemModel.getMaxClassId());
                            hashObj.put("gMinID", goodsItemModel.getMinClassId());
                            hashObj.put("isService", goodsItemModel.getIsService());
                            // Random joins two random decimals as text, the first in [0, 9000) and
                            // the second in [i, i + 100).
                            hashObj.put("Random", String.valueOf(Math.random() * 9000)
                                    + String.valueOf((Math.random() * 100 + i)));
                            hashObj.put("add", "0");
                            hashObj.put("obj", s);
                            // flag starts at 0 and is recomputed in getView: 0 when gNum equals
                            // gPrice, 1 otherwise.
                            hashObj.put("flag", "0");
                            Sources.add(hashObj);
                        }
                        // Setting the adapter again also covers the case where onCreate found no
                        // saved rows and did not attach it.
                        salesList.setAdapter(adapter1);
                        listVode.setAdapter(adapter1);
                        edVCode.setText("");
                    } else {
                        MyToastUtils.showShort("此商品可能暂未入库");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Decoding restarts only on the camera tab, index 0, since tab 1 has stopped the
                // camera.
                if (navSalesOrder.getTabIndex()==0)
                mQRCodeView.startSpotDelay(200);
            }
        });
    }

    /**
     * Caches a row's views in the convertView tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        private TextView list_name;
        private TextView list_real_prices;
        private TextView list_number_datil;
        private ImageView list_image_list;
    }

    /**
     * Reads the outer Sources field on every call, so replacing Sources and calling
     * notifyDataSetChanged is enough to redraw.
     */
    public class CustomListAdapters extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public CustomListAdapters(Context context) {

            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {

            // Sources is assumed non-null here; every path that clears it assigns a new empty list
            // right away.
            return Sources.size();

        }

        public Object getItem(int position) {

            return Sources.get(position);

        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * Draws rows in reverse order, so the row last appended to Sources appears at position 0.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Mirrors the position: with 5 rows, position 0 reads Sources index 4 and position 4
            // reads index 0.
            int posions = (Sources.size() - (position + 1));
            if (getCount() == 0)
                return null;
            else {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.inventory_item_list, null);
                    holder = new ViewHolder();

                    holder.list_name = (TextView) convertView.findViewById(R.id.list_name_inlist);
                    holder.list_real_prices = (TextView) convertView.findViewById(R.id.list_real_prices_inlist);
                    convertView.setTag(holder);
                    holder.list_number_datil = (TextView) convertView.findViewById(R.id.list_number_datil_inlist);
                    convertView.setTag(holder);
                    holder.list_image_list = (ImageView) convertView.findViewById(R.id.list_image_list_inlist);
                    convertView.setTag(holder);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();

                    convertView.setTag(holder);
                }

                // Marks the row 1 when the counted number differs from the expected quantity, e.g.
                // gNum 3.0 against gPrice 5 gives flag 1; both values must parse as numbers or
                // parseDouble throws.
                if (Double.parseDouble(Sources.get(posions).get("gNum")) == Double.parseDouble(Sources.get(posions).get("gPrice"))) {
                    Sources.get(posions).put("flag", "0");
                } else {
                    Sources.get(posions).put("flag", "1");
                }
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(Sources.get(posions).get("PicUrl")), holder.list_image_list, null, R.drawable.ic_goods_noimg);
                // Only the top row, the newest entry, gets the list animation.
                if (position == 0) {
                    Animation animation = AnimationUtils.loadAnimation(InventoryActivity.this, R.anim.list_animal);
                    convertView.setAnimation(animation);
                }

                Double gum = Double.parseDouble(Sources.get(posions).get("gNum"));
                Double gPrice = Double.parseDouble(Sources.get(posions).get("gPrice"));

                if (Sources.get(posions).get("gName").length() > 9) {
                    holder.list_name.setText(Sources.get(posions).get("gName"));
                } else {
                    holder.list_name.setText(Sources.get(posions).get("gName"));
                }

                holder.list_real_prices.setText(StringFormatUtils.formatDouble(gPrice));
                holder.list_number_datil.setText(StringFormatUtils.formatDouble(gum));
            }

            return convertView;

        }

        public void addItem(Map<String, String> item) {
            Sources.add(item);

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shoudong_inven) {

        } else if (view.getId() == R.id.image_sure) {
            inputCodeDone(edit_input_code);
        } else if (view.getId() == R.id.tvSearch) {
            inputCodeDone(edVCode);
        } else if (view.getId() == R.id.txtTitleRightName
                || view.getId() == R.id.minxid_inven || view.getId() == R.id.startP) {
            // Opening the details requires at least one row; otherwise a toast says nothing has
            // been counted yet.
            if (Sources.size() > 0) {
                GoodsInventory.inventory().setList(list);
                GoodsInventory.inventory().setSources(Sources);
                Intent intent = new Intent();
                intent.putExtra("NUMB", "0");
                intent.setClass(this, InventoryDetailActivity.class);
                startActivity(intent);
                finish();
            } else
                MyToastUtils.showShort("亲，您尚未进行盘点哦！");
        } else if (view.getId() == R.id.btnTopLeftImg || view.getId() == R.id.btnTopLeft) {
            // The top-left back clears GoodsInventory and passes the current rows to Sales_Tiaoma.
            // It then finishes at once when started with a url extra, asks for confirmation when
            // rows exist, or goes to MainActivity.
            GoodsInventory.inventory().setSources(null);
            GoodsInventory.inventory().setList(null);
            if (Sources != null) {
                Sales_Tiaoma.saomainto().setSources(Sources);
            }
            if (getIntent().hasExtra("url")) {
                InventoryActivity.this.finish();
            } else {
                if (EmptyUtils.isNotEmpty(Sources)) {
                    Areyousure("退出盘点您的所有盘点数据将会被清除!", true);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);//渐变效果
                }
            }
        } else if (view.getId() == R.id.return_inven || view.getId() == R.id.RestartP) {
            // Restart asks for confirmation; confirming with isFinish false empties both lists
            // instead of closing the screen.
            if (Sources.size() > 0) {
                Areyousure("重新盘点您的所有盘点数据将会被清除!", false);
            } else
                MyToastUtils.showShort("亲，您尚未进行盘点哦！");
        } else if (view.getId() == R.id.image_left_icon) {
            // Toggles the manual code panel against the hint text txt_toast; opening the panel
            // clears any old input.
            if (real_edit_caputre.getVisibility() == View.VISIBLE) {
                real_edit_caputre.setVisibility(View.GONE);
                findViewById(R.id.txt_toast).setVisibility(View.VISIBLE);
            } else {
                real_edit_caputre.setVisibility(View.VISIBLE);
                findViewById(R.id.txt_toast).setVisibility(View.GONE);
                edit_input_code.setText("");
            }
        }
    }

    /**
     * Counts a code taken from a text field, using the same rule as onScanQRCodeSuccess: a known
     * code raises the first row whose obj matches and moves it to the end, and an unknown code
     * goes to loadSource. Only a completely empty field is rejected, so spaces pass through as a
     * code. The field is cleared and refocused for the next code.
     */
    private void inputCodeDone(EditText editTextView) {
        if (editTextView.getText().toString().equals("")) {
            MyToastUtils.showShort("商品条码不能为空哦！");
        } else {
            String result = editTextView.getText().toString();
            if (list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(result)) {
                        iss = "b";
                        if (Sources != null) {
                            for (int j = 0; j < Sources.size(); j++) {
                                if (Sources.get(j).get("obj").equals(result)) {

                                    oldSource = null;
                                    oldSource = new ArrayList<Map<String, String>>();
                                    oldSource.add(Sources.get(j));
                                    oldSource.get(0).put("gNum", String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
                                    Sources.remove(j);
                                    Sources.add(oldSource.get(0));
                                    break;
                                }
                            }
                        }
                        // The adapter is refreshed even when no row matched, and unlike the camera
                        // path no toast is shown in that case.
                        adapter1.notifyDataSetChanged();
                        break;
                    } else
                        iss = "a";
                }
                if (iss.equals("a")) {
                    loadSource(result);
                    resultss = result;
                }
            } else {
                loadSource(result);
                resultss = result;
            }
            editTextView.setText("");
            editTextView.requestFocus();
        }
    }

    /**
     * 加载图片
     */
    public static Bitmap getHttpBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setConnectTimeout(0);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Shows a confirm dialog with msg. Confirming with isFinish true goes to MainActivity and
     * closes this screen; with false it replaces list and Sources with new empty lists and
     * refreshes the adapter, which then reads the new Sources. Cancel only dismisses.
     */
    private void Areyousure(String msg, final boolean isFinish) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", msg, true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {
                                               sure_cancel_dialog.dismiss();
                                               if (isFinish) {
                                                   Intent intent = new Intent();
                                                   intent.setClass(InventoryActivity.this, MainActivity.class);
                                                   startActivity(intent);
                                                   finish();
                                                   overridePendingTransition(R.anim.zoomin, R.anim.zoomout);//渐变效果
                                               } else {
                                                   Sources = null;
                                                   list = null;
                                                   list = new ArrayList();
                                                   Sources = new ArrayList();
                                                   adapter1.notifyDataSetChanged();
                                               }
                                           }
                                       },
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                });
        sure_cancel_dialog.show();
    }

    /**
     * Created in onResume on UBX devices only; mScanReceiver plays it, so that receiver relies on
     * onResume having run first.
     */
    private SoundPool soundpool = null;
    private int soundid;
    /**
     * Takes the first length bytes of the barcode extra as text in the platform default charset
     * and writes them into edVCode for the text watcher to submit. A zero or missing length gives
     * an empty string and the decode-failure toast.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            soundpool.play(soundid, 1, 1, 0, 0, 1);

            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barocodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    edVCode.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }
    };
    /**
     * Creates the iData scanner helper, used only when AppConfig reports that device; onDestroy
     * calls resultScan on this same object.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }
}
