/*
 * Runs a stocktake screen that collects barcodes from the camera (through a ZBar scan view), from
 * two text fields, or from hardware PDA scanners that deliver codes by broadcast into edVCode.
 * Each code is checked against list, the codes already looked up. A known code increments gNum on
 * its first row in Sources and moves that row to the end. A new code goes to loadSource, which
 * fetches its goods and appends one map per goods item. CustomListAdapters draws Sources
 * newest-first in two list views. GoodsInventory holds list and Sources while the detail screen is
 * open, and onCreate restores them from there.
 */
package com.MelneRel.ui.inventory;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.inventory.model.InventoryBean;
import com.MelneRel.ui.main.model.GoodsItemModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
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

public class InventoryActivity_v2 extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    /**
     * One adapter instance is bound to both salesList and listVode, so a single
     * notifyDataSetChanged refreshes both lists.
     */
    CustomListAdapters adapter1;
    private TextView txtTitleRightName;
    private ImageView image_xxx;
    private TextView txtTitleName;
    private TextView txtTopTitleCenterName;
    private TextView number_add;
    private TextView number_delete;
    private TextView zekou_delete;
    private TextView zekou_add;
    private Button button_code_sure;
    private Button button_code_delete;
    private Button minxid_inven;
    private Button RestartP;
    private Button startP;
    Button image_sure;
    private EditText edit_input_code;
    ListView salesList;
    LinearLayout LLVpro;
    ImageView image_left_icon;
    RelativeLayout rlScan;
    LinearLayout btnTopLeft;
    private ImageView btnTopLeftImg;
    TranslateAnimation mShowAction;
    TranslateAnimation mShowAction_two;
    private Button return_inven;
    RelativeLayout real_edit_caputre;
    AnimationSet set;
    SharedPreferences sharedPreferences;
    /**
     * Rows of the stocktake, one map per goods item, with keys such as gName, gNum (counted
     * amount), gPrice (the quantity from the response), PicUrl, obj (the code that loaded the row)
     * and flag; shared by reference with the adapter and with GoodsInventory.
     */
    List<Map<String, String>> Sources;
    /**
     * Temporary one-element holder for the row being incremented; rebuilt on every duplicate scan.
     */
    List<Map<String, String>> oldSource;
    String[] sourceKeys = {"GoodsName", "GoodsNum", "RealMoney", "saleShortTime", "UserName"};
    Context context;
    /**
     * Set to "b" when a scanned code matches an entry in list and to "a" otherwise; only a final
     * value of "a" triggers a server lookup.
     */
    String listState = "a";
    private ImageView txtTitleRightName_image;
    private ImageView shanguangdeng;
    /**
     * Codes already looked up successfully; a code here is counted locally instead of being
     * fetched again.
     */
    List<String> list;
    /**
     * Last code handed to loadSource.
     */
    private String resultss;
    ListView listVode;
    MyClearEditText edVCode;
    Button tvSearch;
    NavigationTabStrip navSalesOrder;
    int counter = 0;
    /**
     * Handler message that restarts camera spotting after a scan, a tab switch or a finished
     * request.
     */
    private static final int START_SPOT = 10003;
    private ScanManager mScanManager;
    private int soundid;
    private String barcodeStr;
    private SoundPool soundpool = null;
    /**
     * Fallback broadcast action for the ScanManager receiver when the device reports no action of
     * its own.
     */
    private final static String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    /**
     * Action the ScannerResultReceiver listens for; the decoded code arrives in the "value" extra.
     */
    private final static String RES_ACTION = "android.intent.action.SCANRESULT";
    private SharedPreferences sharedPreferences_sor;
    Intent intent;
    /**
     * Camera scan view; results come back through onScanQRCodeSuccess because this activity is its
     * delegate.
     */
    private QRCodeView mQRCodeView;
    /**
     * Beep player; play() releases it and creates a fresh one for every scan.
     */
    MediaPlayer mp;
    /**
     * Only created by initScanner on iData devices, so every use is guarded by the same
     * AppConfig.isIdataPDA() check.
     */
    ScannerInterface scanner;
    /**
     * Registered in onResume and unregistered in onPause, both only on iData devices.
     */
    BroadcastReceiver scanReceiver;
    int page;


    /**
     * Binds the views, restores any stocktake held in GoodsInventory, asks for camera permission,
     * and wires the manual input field, the PDA text listener and the tab strip that switches
     * between the scan view and the list view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_v2);
        // initScanner runs before the rest of setup so the scanner exists before onResume
        // registers its receiver.
        if(AppConfig.isIdataPDA()){
            initScanner();
        }
        context = this;

        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        Sources = new ArrayList<Map<String, String>>();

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

        sharedPreferences_sor = getSharedPreferences("Source", Context.MODE_PRIVATE);

        intent = getIntent();

        set = new AnimationSet(false);

        // Shrinks from 5x width and 2x height down to zero over 500 ms; the animation is kept in
        // set.
        Animation animation = new ScaleAnimation(5.0f, 0.0f, 2.0f, 0.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        // slide in from below
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(200);

        // slide in from above
        mShowAction_two = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction_two.setDuration(200);

        SysApplication.getInstance().addActivity(this);

        sharedPreferences = getSharedPreferences("length",
                Context.MODE_PRIVATE);

        number_delete = (TextView) this.findViewById(R.id.number_delete_inven);
        number_add = (TextView) this.findViewById(R.id.number_add_inven);
        txtTitleRightName = (TextView) this.findViewById(R.id.txtTitleRightName);

        zekou_delete = (TextView) this.findViewById(R.id.zekou_delete_inven);
        zekou_add = (TextView) this.findViewById(R.id.zekou_add_inven);
        txtTitleName = (TextView) this.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) this.findViewById(R.id.txtTopTitleCenterName);
        button_code_sure = (Button) this.findViewById(R.id.button_code_sure_inven);
        button_code_delete = (Button) this.findViewById(R.id.button_code_delete_inven);
        btnTopLeft = (LinearLayout) this.findViewById(R.id.btnTopLeft);
        btnTopLeftImg = (ImageView) this.findViewById(R.id.btnTopLeftImg);

        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("\u8fd4\u56de");

        image_xxx = (ImageView) this.findViewById(R.id.image_xxx_inven);
        txtTitleRightName_image = (ImageView) this.findViewById(R.id.txtTitleRightName_image);
        shanguangdeng = (ImageView) this.findViewById(R.id.shanguangdeng_inven);
        real_edit_caputre = (RelativeLayout) this.findViewById(R.id.real_edit_caputre);
        image_sure = (Button) this.findViewById(R.id.image_sure);
        edit_input_code = (EditText) this.findViewById(R.id.edit_input_code);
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

        txtTitleRightName.setText("\u76d8\u70b9\u660e\u7ec6");
        txtTitleRightName_image.setOnClickListener(this);
        txtTopTitleCenterName.setText("\u5546\u54c1\u76d8\u70b9");
        btnTopLeftImg.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);

        button_code_sure.setOnClickListener(this);
        button_code_delete.setOnClickListener(this);
        image_left_icon.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        page = 1;
        list = new ArrayList<String>();

        // restore a stocktake that is still in progress
        if (GoodsInventory.inventory().getList() != null) {
            list = GoodsInventory.inventory().getList();
        }

        adapter1 = new CustomListAdapters(this);
        // Sources and the adapters are only bound here when a held stocktake exists; otherwise the
        // first successful loadSource binds them.
        if (GoodsInventory.inventory().getSources() != null) {
            Sources = GoodsInventory.inventory().getSources();
            salesList.setAdapter(adapter1);
            listVode.setAdapter(adapter1);
        }

        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        mp = MediaPlayer.create(InventoryActivity_v2.this, R.raw.beep);
        // The camera starts and spotting begins only after permission is granted; a denial shows a
        // toast and leaves the view idle.
        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("\u8bf7\u5141\u8bb8\u76f8\u673a\u6743\u9650");
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.startSpotAndShowRect();

                }
            }
        });
        // The soft keyboard's Done action submits the manual field, but whitespace-only text is
        // ignored here, unlike the image_sure button path.
        edit_input_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!StringUtils.isTrimEmpty(edit_input_code.getText().toString())) {
                        inputCodeDone(edit_input_code);
                    }

                }
                // Returning false lets the IME also run its default Done handling.
                return false;
            }
        });

        try {
            // The text-change lookup is only attached on PDA devices, which is how broadcast
            // scanner codes written into edVCode get submitted.
            if (AppConfig.isPDA()) {
                navSalesOrder.setVisibility(View.VISIBLE);
                edVCode.requestFocus();
                edVCode.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // wait until scanner input has settled before searching
                        mHandler.removeMessages(10000);
                        if (!StringUtils.isEmpty(s)) {
                            // Each change cancels the pending message and posts a new one, so a
                            // burst of characters leads to one lookup. For example, 13 characters
                            // arriving 10 ms apart are submitted once, 500 ms after the last one.
                            mHandler.sendEmptyMessageDelayed(10000, 500);
                        }

                    }
                });
            } else {
                navSalesOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Starts on tab 0, the scan view.
        navSalesOrder.setTabIndex(0, true);
        navSalesOrder.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                switch (index) {
                    case 0:
                        // Spotting is restarted 200 ms after the scan view becomes visible again.
                        mHandler.sendEmptyMessageDelayed(START_SPOT, 200);

                        LLVpro.setVisibility(View.GONE);
                        rlScan.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // The camera is stopped while the list tab is shown, and tab 0 restarts
                        // spotting.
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

    /**
     * Message 10000 submits edVCode after the debounce delay. START_SPOT resumes camera spotting.
     * Other messages go only to the base class.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                // The keyboard is hidden before the lookup, so the typed or scanned code is
                // submitted with the input closed.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edVCode.getWindowToken(), 0);
                inputCodeDone(edVCode);
                break;
            case START_SPOT:
                mQRCodeView.startSpot();
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Vibrates for 200 ms as feedback for a camera scan.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    // play the beep sound
    private void play() {
        // Plays the beep on a new thread. Each call releases the previous player and creates a new
        // one, so repeated scans never restart a player that is already in use.
        try {

            new Thread(new Runnable() {
                public void run() {
                    // Locks on the activity so two beep threads do not release and replace mp at
                    // the same time.
                    synchronized (InventoryActivity_v2.this) {
                        if (mp != null) {
                            mp.release();
                        }
                        mp = MediaPlayer.create(InventoryActivity_v2.this, R.raw.beep);
                        mp.start();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Counts a scanned code: increments an already loaded item, otherwise loads it.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Spotting stops so the same code is not reported again while it is handled; START_SPOT
        // (here or in loadSource's onFinish) resumes it.
        mQRCodeView.stopSpot();
        vibrate();
        play();


        if (result != null) {
            // With an empty list every code is new and goes straight to loadSource in the else
            // branch.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(result)) {
                        listState = "b";

                        boolean hasThisCode = false;

                        if (Sources != null) {
                            for (int j = 0; j < Sources.size(); j++) {
                                // Only the first row whose obj equals the code is incremented,
                                // even when that code loaded several goods rows.
                                if (Sources.get(j).get("obj").equals(result)) {
                                    oldSource = null;
                                    oldSource = new ArrayList<Map<String, String>>();
                                    oldSource.add(Sources.get(j));
                                    // gNum is stored as text. For example, "1.0" parses to 1.0,
                                    // becomes 2.0 and is written back as "2.0".
                                    oldSource.get(0).put("gNum",
                                            String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));

                                    // move the item to the end so it shows first
                                    Sources.remove(j);
                                    Sources.add(oldSource.get(0));
                                    hasThisCode = true;
                                    break;
                                }
                            }
                        }

                        // A code in list with no row in Sources (its lookup returned no goods)
                        // gets a toast instead of a count.
                        if (!hasThisCode) {
                            MyToastUtils.showShort("\u6b64\u5546\u54c1\u53ef\u80fd\u6682\u672a\u5165\u5e93");
                        } else {
                            adapter1.notifyDataSetChanged();
                        }

                        break;
                    } else {
                        listState = "a";
                    }
                }

                // No entry of list matched, so the code is looked up on the server.
                if (listState.equals("a")) {
                    loadSource(result);
                    // Assigned after the request starts. The response handler files the returned
                    // goods under the code passed to loadSource.
                    resultss = result;
                }
                // Resumes spotting half a second after a code from a non-empty list is handled.
                mHandler.sendEmptyMessageDelayed(START_SPOT, 500);
            } else {
                loadSource(result);
                resultss = result;
            }
        }

    }


    /**
     * Schedules camera spotting and registers the broadcast receiver for whichever hardware
     * scanner the device has; onPause undoes the registration under the same checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mHandler.sendEmptyMessageDelayed(START_SPOT, 200);
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(
                    InventoryActivity_v2.RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
        if(AppConfig.isUbxPDA()){
            // Opens the built-in scanner with output mode 0, so decoded codes come by broadcast to
            // mScanReceiver.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // One-stream SoundPool used by mScanReceiver to play the loaded scan sound.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);

            IntentFilter filter = new IntentFilter();
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // The first value returned by the scanner, when present and non-empty, is used as the
            // broadcast action; otherwise SCAN_ACTION is registered.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(InventoryActivity_v2.SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    /**
     * The camera opens whenever the screen becomes visible and shows the scan frame; spotting
     * itself is started separately by START_SPOT.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    /**
     * The camera is released whenever the screen is hidden.
     */
    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    /**
     * Unregisters the same receivers onResume registered, under the same device checks, so each
     * register has a matching unregister.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if(AppConfig.isUbxPDA()){
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }


    /**
     * Frees the scan view and the beep player, and on iData devices calls resultScan on the
     * scanner made by initScanner.
     */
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


    /**
     * Back key: asks for confirmation when stocktake data would be lost.
     *
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The held stocktake in GoodsInventory is cleared before the key is checked, so a later
        // restore in onCreate finds nothing; Sources and list in this activity stay until the
        // activity ends.
        GoodsInventory.inventory().setSources(null);
        GoodsInventory.inventory().setList(null);
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.dismissLoading();
            // With counted rows the user must confirm leaving, which goes to MainActivity; with
            // none the screen just closes.
            if (EmptyUtils.isNotEmpty(Sources)) {

                Areyousure("\u9000\u51fa\u76d8\u70b9\u60a8\u7684\u6240\u6709\u76d8\u70b9\u6570\u636e\u5c06\u4f1a\u88ab\u6e05\u9664!", true);
            } else {
                finish();

                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        } else {
            // Only the back key is consumed here; other keys keep their default handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


    /**
     * Loads the goods for a barcode and adds them to the stocktake list.
     */
    private void loadSource(final String s) {
        // The response handler files the returned goods under s, the code that was looked up.
        OkGoUtils.getGoodsInventory(this, s, new RespBeanCallBack<InventoryBean>(InventoryBean.class, false) {
            // On success the code is recorded in list, and each goods item in the response becomes
            // one row in Sources with gNum "1.0".
            @Override
            protected void onStatesSuccess(InventoryBean result) {
                super.onStatesSuccess(result);
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    // This list is the activity field of looked-up codes; from the next line on,
                    // list names the goods list from the response. The code is recorded before
                    // that goods list is checked, so a code with no goods is later reported by
                    // toast rather than fetched again.
                    list.add(s);
                    List<GoodsItemModel> list = result.getData().getData();
                    // Sources can be null only if replaced elsewhere; it is recreated so the
                    // append below cannot fail.
                    if (Sources == null) Sources = new ArrayList<Map<String, String>>();
                    if (EmptyUtils.isNotEmpty(list) && list.size() != 0) {
                        int souLen = list.size();

                        for (int i = 0; i < souLen; i++) {
                            GoodsItemModel goodsItemModel = list.get(i);
                            Map<String, String> hashObj = new HashMap<String, String>();

                            hashObj.put("gName", goodsItemModel.getGoodsName());
                            // gPrice takes the goods' quantity, which the adapter compares with
                            // gNum to set flag.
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
                            // Concatenates two random decimals, the second offset by the item
                            // index i, into one string per row.
                            hashObj.put("Random", String.valueOf(Math.random() * 9000)
                                    + String.valueOf(Math.random() * 100 + i));

                            hashObj.put("add", "0");
                            // obj ties the row to the code that loaded it; duplicate scans find
                            // their row by this key.
                            hashObj.put("obj", s);
                            hashObj.put("flag", "0");
                            Sources.add(hashObj);

                        }
                        // Re-binding the adapter forces both lists to redraw with the appended
                        // rows.
                        salesList.setAdapter(adapter1);
                        listVode.setAdapter(adapter1);
                        // Clearing edVCode fires its text listener, but with empty text no new
                        // lookup is posted.
                        edVCode.setText("");
                    } else {
                        MyToastUtils.showShort("\u6b64\u5546\u54c1\u53ef\u80fd\u6682\u672a\u5165\u5e93");
                    }
                }
            }

            // Runs after success or failure, so spotting resumes either way while the scan tab is
            // showing.
            @Override
            public void onFinish() {
                super.onFinish();
                if (navSalesOrder.getTabIndex() == 0) {
                    mHandler.sendEmptyMessageDelayed(START_SPOT, 200);
                }
            }
        });
    }

    /**
     * Dispatches the screen's buttons: code submission, opening the detail screen, leaving,
     * resetting the stocktake, and toggling the manual entry panel.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shoudong_inven) {

        } else if (v.getId() == R.id.image_sure) {

            // Submits the manual entry field through the same path as keyboard Done.
            inputCodeDone(edit_input_code);

        } else if (v.getId() == R.id.tvSearch) {
            inputCodeDone(edVCode);

        } else if (R.id.txtTitleRightName == v.getId() || v.getId() == R.id.minxid_inven || v.getId() == R.id.startP) {
            // Hands list and Sources to GoodsInventory before opening the detail screen, and
            // closes this one; onCreate restores them when the screen is opened again.
            if (Sources.size() > 0) {
                GoodsInventory.inventory().setList(list);
                GoodsInventory.inventory().setSources(Sources);

                Intent intent = new Intent();
                intent.putExtra("NUMB", "0");
                intent.setClass(this, InventoryDetailActivity_v2.class);
                startActivity(intent);
                this.finish();
            } else {
                MyToastUtils.showShort("\u4eb2\uff0c\u60a8\u5c1a\u672a\u8fdb\u884c\u76d8\u70b9\u54e6\uff01");
            }
        } else if (R.id.btnTopLeftImg == v.getId() || v.getId() == R.id.btnTopLeft) {

            // Clears the held stocktake and passes the current rows to Sales_Tiaoma before
            // leaving.
            GoodsInventory.inventory().setSources(null);
            GoodsInventory.inventory().setList(null);
            if (Sources != null) {
                Sales_Tiaoma.saomainto().setSources(Sources);
            }

            // When started with a "url" extra the screen closes without confirmation, whatever was
            // counted.
            if (getIntent().hasExtra("url")) {
                finish();
            } else if (EmptyUtils.isNotEmpty(Sources)) {
                Areyousure("\u9000\u51fa\u76d8\u70b9\u60a8\u7684\u6240\u6709\u76d8\u70b9\u6570\u636e\u5c06\u4f1a\u88ab\u6e05\u9664!", true);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }

        } else if (v.getId() == R.id.return_inven || v.getId() == R.id.RestartP) {
            // Resetting asks for confirmation only when rows exist; Areyousure with false clears
            // the data without leaving.
            if (Sources.size() > 0) {
                Areyousure("\u91cd\u65b0\u76d8\u70b9\u60a8\u7684\u6240\u6709\u76d8\u70b9\u6570\u636e\u5c06\u4f1a\u88ab\u6e05\u9664!", false);
            } else {
                MyToastUtils.showShort("\u4eb2\uff0c\u60a8\u5c1a\u672a\u8fdb\u884c\u76d8\u70b9\u54e6\uff01");
            }
        } else if (v.getId() == R.id.image_left_icon) {
            // Shows the manual entry panel and hides txt_toast, or the reverse; the input is
            // cleared each time the panel opens.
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
     * Submits a typed or scanned code from the given field: a known code increments its first row
     * in Sources, a new one goes to loadSource. The field is cleared and focused after each
     * submission.
     */
    private void inputCodeDone(EditText editTextView) {
        if (editTextView.getText().toString().equals("")) {
            MyToastUtils.showShort("\u5546\u54c1\u6761\u7801\u4e0d\u80fd\u4e3a\u7a7a\u54e6\uff01");
        } else {

            String result = editTextView.getText().toString();
            // Same matching as onScanQRCodeSuccess, but here a known code with no row still
            // refreshes the list without a toast.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(result)) {
                        listState = "b";
                        if (Sources != null) {
                            for (int j = 0; j < Sources.size(); j++) {
                                if (Sources.get(j).get("obj").equals(result)) {
                                    oldSource = null;
                                    oldSource = new ArrayList<Map<String, String>>();
                                    oldSource.add(Sources.get(j));
                                    oldSource.get(0).put("gNum",
                                            String.valueOf(Double.parseDouble(Sources.get(j).get("gNum")) + 1));
                                    // Removing and re-adding the row puts it at the end of
                                    // Sources, which the adapter draws first.
                                    Sources.remove(j);
                                    Sources.add(oldSource.get(0));
                                    break;
                                }
                            }
                        }

                        adapter1.notifyDataSetChanged();
                        break;
                    } else {
                        listState = "a";
                    }
                }

                // Only a code not found in list is sent to the server.
                if (listState.equals("a")) {
                    loadSource(result);
                    resultss = result;
                }
            } else {
                loadSource(result);
                resultss = result;
            }
            // Clearing the field also clears edVCode for the next hardware scan; its text listener
            // posts nothing for empty text.
            editTextView.setText("");
            editTextView.requestFocus();

        }
    }

    /**
     * Downloads and decodes an image over HTTP on the calling thread, so it blocks until the
     * stream is read; returns null when the request fails with an IOException or the data cannot
     * be decoded.
     */
    public static Bitmap getHttpBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            // A connect timeout of 0 means HttpURLConnection waits with no time limit.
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
     * Confirmation dialog: either leaves to the main screen or clears the stocktake data.
     */
    private void Areyousure(String title, final boolean isFinish) {
        // The confirm button either opens MainActivity and finishes (isFinish true) or empties the
        // stocktake in place (false); cancel only closes the dialog.
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
                this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("\u6e29\u99a8\u63d0\u793a", title, true);
        sure_cancel_dialog.setListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();

                        if (isFinish) {
                            Intent intent = new Intent();
                            intent.setClass(InventoryActivity_v2.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                        } else {
                            // New empty lists replace the old ones; the adapter reads the Sources
                            // field on every call, so notifyDataSetChanged is enough to show the
                            // empty list.
                            Sources = null;
                            list = null;
                            list = new ArrayList<String>();
                            Sources = new ArrayList<Map<String, String>>();
                            adapter1.notifyDataSetChanged();
                        }
                    }
                }, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                });

        sure_cancel_dialog.show();
    }

    /**
     * Inner adapter that reads the activity's Sources field directly, so it follows any
     * reassignment of that field.
     */
    public class CustomListAdapters extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public CustomListAdapters(Context context) {
            // Cache the LayoutInflater to avoid asking for a new one each time.
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Counts all rows; each goods item of a scanned code is a separate row.
            return Sources.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Draws row position from the end of Sources. For example, with 3 rows, position 0 shows
         * index 2 (the latest added or incremented) and position 2 shows index 0.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // newest item is shown first
            int posions = Sources.size() - (position + 1);
            if (getCount() == 0) {
                return null;
            } else {
                ViewHolder holder = null;
                // When convertView is not null, we can reuse it directly,
                // there is no need to re-inflate it.
                if (convertView == null) {
                    // Creates a ViewHolder and stores references to the child views
                    // we want to bind data to.
                    convertView = mInflater.inflate(
                            R.layout.inventory_item_list, null);
                    // First use of a recycled view: the child views are looked up once and kept in
                    // the tag.
                    holder = new ViewHolder();
                    holder.list_name = (TextView) convertView.findViewById(R.id.list_name_inlist);
                    holder.list_real_prices = (TextView) convertView
                            .findViewById(R.id.list_real_prices_inlist);
                    convertView.setTag(holder);

                    holder.list_number_datil = (TextView) convertView.findViewById(R.id.list_number_datil_inlist);
                    convertView.setTag(holder);

                    holder.list_image_list = (ImageView) convertView
                            .findViewById(R.id.list_image_list_inlist);
                    convertView.setTag(holder);

                    convertView.setTag(holder);

                } else {
                    // Recycled view: the cached holder avoids repeated findViewById calls.
                    holder = (ViewHolder) convertView.getTag();
                    convertView.setTag(holder);

                }

                // flag "0" when the counted quantity matches the stock quantity
                if (Double.parseDouble(Sources.get(posions).get("gNum")) == Double
                        .parseDouble(Sources.get(posions).get("gPrice"))) {
                    // flag is written into the shared row map while drawing. For example, gNum
                    // "2.0" against gPrice "2" compares 2.0 == 2.0 and gives "0"; gNum "3.0" gives
                    // "1".
                    Sources.get(posions).put("flag", "0");
                } else {
                    Sources.get(posions).put("flag", "1");
                }


                // Loads the small-size image URL, falling back to a no-image drawable.
                GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(Sources.get(posions).get("PicUrl")), holder.list_image_list, null, R.drawable.ic_goods_noimg);


                // Only the row at the top of the list gets the entry animation.
                if (position == 0) {

                    Animation animation = AnimationUtils.loadAnimation(InventoryActivity_v2.this, R.anim.list_animal);
                    convertView.setAnimation(animation);

                }


                // Both values are parsed as doubles and shown through formatDouble: gNum as the
                // counted amount, gPrice as the quantity.
                Double gum = Double.parseDouble(Sources.get(posions).get("gNum"));


                Double gPrice = Double.parseDouble(Sources.get(posions).get("gPrice"));


                if (Sources.get(posions).get("gName").length() > 9) {
                    holder.list_name.setText(Sources.get(posions).get("gName"));
                } else {
                    holder.list_name.setText(Sources.get(posions).get("gName"));
                }
                holder.list_real_prices.setText(StringFormatUtils.formatDouble(gPrice));
                holder.list_number_datil.setText(StringFormatUtils.formatDouble(gum));

                return convertView;

            }

        }

        /**
         * Appends a row without notifying the adapter; callers must refresh the list themselves.
         */
        public void addItem(Map<String, String> it) {

            Sources.add(it);
        }
    }

    /**
     * Holds the row's name, quantity, count and image views so recycled rows skip view lookups.
     */
    public static class ViewHolder {
        private TextView list_name;
        private TextView list_real_prices;
        private TextView list_number_datil;
        private ImageView list_image_list;

    }



    /**
     * Sets up the iData scanner with output mode 1 and a beep on failed decodes; codes then arrive
     * through ScannerResultReceiver.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    /**
     * Takes the iData broadcast and writes a non-empty code into edVCode, where the PDA text
     * listener submits it after 500 ms; an empty code shows a toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals(
                    InventoryActivity_v2.RES_ACTION)) {
                if (code.length() > 0) {
                    if (code != null && !code.isEmpty()) {
                        edVCode.setText(code);
                    }
                } else {
                    MyToastUtils.showShort("\u89e3\u7801\u5931\u8d25!");
                }
            }
        }
    }


    /**
     * Receives codes from the ScanManager scanner: plays the loaded sound, builds the code from
     * the first length bytes of the barcode extra using the platform default charset, and writes
     * it into edVCode for the debounced lookup.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            // A missing length extra gives 0, which produces an empty string and the failure
            // toast.
            int barcodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    edVCode.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("\u89e3\u7801\u5931\u8d25!");
            }
        }

    };
}
