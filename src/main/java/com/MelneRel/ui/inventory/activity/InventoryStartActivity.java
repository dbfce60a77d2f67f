/*
 * Runs one stock-count task. Each code arrives from the camera scanner, a hardware scanner
 * broadcast or the manual entry box, and goes to queryInventory, which either takes the single
 * match or lets the user pick one from a popup. The chosen item is shown with its stock and
 * counted quantity, its count is raised, and addArea uploads it; the quantity popup and the tag
 * grid send their edits through updateArea. A timer message and upload callbacks keep the
 * counted/uncounted totals and progress bar current. The camera is stopped with stopScan while a
 * request, popup or keyboard is active and restarted through a delayed START_SPOT message; scanner
 * receivers are registered in onResume and unregistered in onPause under the same device checks.
 */
package com.MelneRel.ui.inventory.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.inventory.adapter.InventorySkuAdapter;
import com.MelneRel.five.main.inventory.model.InventoryGoods;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.ui.inventory.model.InventorySchedule;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.ui.inventory.widget.InventoryDialog;
import com.MelneRel.ui.inventory.widget.KeyboardView;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.SoftKeyBoardListener;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.widget.ImageType;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 库存盘点起始页（扫一扫）
 */

public class InventoryStartActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Static reference to the latest created instance, assigned in onCreate; the shown code never
     * resets it.
     */
    public static InventoryStartActivity instance = null;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.zbarview)
    ZXingView mQRCodeView;
    @BindView(R.id.pbInventory)
    ProgressBar pbInventory;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvHaveInventory)
    TextView tvHaveInventory;
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.llInventory)
    LinearLayout llInventory;
    @BindView(R.id.flInventory)
    FrameLayout flInventory;
    @BindView(R.id.ivPda)
    ImageView ivPda;
    @BindView(R.id.ivLight)
    ImageView ivLight;
    @BindView(R.id.ivImageUrl)
    ImageType ivImageUrl;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvInventoryQuantity)
    TextView tvInventoryQuantity;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.etBarcode)
    EditText etBarcode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvBarcode)
    TextView tvBarcode;
    @BindView(R.id.rlPda)
    RelativeLayout rlPda;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.gvTab)
    MeasHeightGridView gvTab;
    @BindView(R.id.tvTab)
    TextView tvTab;

    /**
     * Starts true on PDA devices, and the ivPda button flips it at runtime. While true the camera
     * view is hidden, the manual entry row rlPda is shown, and startScan does nothing.
     */
    private boolean isPda = false;

    /**
     * Message codes for mHandler, dispatched in handleMessage: TIMER_TASK fetches progress,
     * SEARCH_CODE runs the typed query, START_SPOT restarts camera spotting.
     */
    private static final int TIMER_TASK = 10001;

    private static final int SEARCH_CODE = 10002;

    private static final int START_SPOT = 10003;

    /**
     * Created in startTimer from onResume and cancelled in stopTimer from onStop; each tick posts
     * TIMER_TASK.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Tracks the flashlight so START_SPOT can switch it on again after the camera was stopped and
     * restarted.
     */
    private boolean isOpenLight = false;

    /**
     * Count task id read from the launch data and sent with every request and to the next screens;
     * it stays null if the data lacks it.
     */
    private String taskId;

    /**
     * Each popup is rebuilt on every open; the stored reference lets the quantity button check
     * whether the SKU popup is still showing.
     */
    private PopupWindow skuPop;
    private PopupWindow quantityPop;
    private InventorySkuAdapter skuAdapter;
    /**
     * Latest progress from the server. Its counted quantity decides whether the finish and record
     * actions proceed and whether addArea refetches or advances the total locally.
     */
    private InventorySchedule inventorySchedule;
    /**
     * Local copy of the counted total. addArea raises it after each upload so the display moves on
     * without a new request.
     */
    private Long haveInventoryQuantity;
    /**
     * goodsList holds the results of the last query and goods is the item currently shown and
     * uploaded. A null goods means nothing has been counted on this screen yet, which the quantity
     * and tag buttons check.
     */
    private List<InventoryGoods> goodsList;
    private InventoryGoods goods;

    /**
     * Set to "1" or "0" by getInventoryList; "0" makes the finish button only show a dialog naming
     * managerName. Until that response arrives it is null, which takes the same path as "1".
     */
    private String type;
    private String managerName;

    /**
     * tabList is the same list object handed to tabAdapter, so it is refilled in place. tabIdList
     * holds the ids of the checked tags for the current goods and is what updateArea sends.
     */
    private InventoryTabAdapter tabAdapter;
    private List<InventoryTypes> tabList;
    private List<String> tabIdList;

    /**
     * mp1 plays the scan beep and mp2 the not-found sound. Both are recreated on worker threads
     * and released in onDestroy, always while holding the activity's monitor.
     */
    private MediaPlayer mp1;
    private MediaPlayer mp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Device checks and initScanner touch no bound view, so they can run before
        // ButterKnife.bind. initVariables must run before bindData, because the request callbacks
        // started there use tabAdapter and the lists it creates.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_inventory_start);

        if (AppConfig.isPDA()) {
            isPda = true;

            if (AppConfig.isIdataPDA()) {
                initScanner();
            }
        }

        instance = this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }


    @Override
    public void onResume() {
        // Each scanner type gets its own receiver here, and onPause unregisters it under the same
        // condition, so the two methods must keep matching checks. The progress timer is restarted
        // on every resume.
        super.onResume();

        // In PDA mode the camera stays off and codes arrive only through the receivers below.
        if (!isPda) {
            mQRCodeView.startCamera();
        }

        startTimer();

        //sunmi pda
        if (AppConfig.isSunmiPDA()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DATA_CODE_RECEIVED);
            registerReceiver(receiver, filter);
        }

        //idata
        if (AppConfig.isIdataPDA()) {
            // A new receiver object is made on every resume; onPause unregisters that same object.
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }

        //优博讯
        if (AppConfig.isUbxPDA()) {
            // The scanner is created and opened on each resume; onPause only stops decoding.
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);

            // A single-stream SoundPool plays the scan sound in mScanReceiver; the file must exist
            // on the device for load to give a playable id.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1); //铃声地址，路径必须有此文件

            IntentFilter filter = new IntentFilter();
            // The broadcast action name is read from the scanner's settings. When it is null or
            // empty, SCAN_ACTION is used instead.
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    //sunmi pda
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    BroadcastReceiver scanReceiver;
    /**
     * Passes the DATA string extra to queryInventory as a barcode lookup; a missing or empty code
     * is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            if (code != null && !code.isEmpty()) {
                queryInventory(code,true);
            }
        }
    };

    //ubx pda
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;
    private ScanManager mScanManager;
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";//扫描结束action   ACTION_DECODE_DATA
    /**
     * Plays the scan sound, then builds the code from the first length bytes of the byte-array
     * extra using the platform default charset. A length of 0 gives an empty string and a
     * decode-failure toast; any other code is queried as a barcode.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    queryInventory(barcodeStr,true);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }
    };

    //idata
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Created by initScanner in onCreate on the matching devices and used again in onDestroy.
     */
    ScannerInterface scanner;

    @Override
    public void onPause() {
        // Turns the camera off first, then unregisters the receiver that onResume registered for
        // this device type; for the last type the decoder is also stopped.
        super.onPause();

        stopScan();

        //sunmi pda
        if (AppConfig.isSunmiPDA()) {
            if (EmptyUtils.isNotEmpty(receiver)) {
                unregisterReceiver(receiver);
            }
        }

        //idata
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }

        //优博讯
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        // The players are released under the same lock the sound threads take, so a release cannot
        // overlap a create or start on another thread.
        super.onDestroy();
        mQRCodeView.onDestroy();
        synchronized (this) {
            if (mp1 != null) {
                mp1.release();
                mp1 = null;
            }
            if (mp2 != null) {
                mp2.release();
                mp2 = null;
            }
        }

        //idata
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
    }

    @Override
    protected void onStart() {
        // Schedules camera spotting; in PDA mode startScan does nothing.
        super.onStart();
        startScan();
    }

    @Override
    protected void onStop() {
        // The timer is cancelled only here, so polling continues while the activity is paused but
        // still visible.
        super.onStop();
        stopTimer();
        stopScan();
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // The task does no UI work itself. It posts TIMER_TASK so that getInventorySchedule runs
        // from the handler and not from the timer thread.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = TIMER_TASK;
                mHandler.sendMessage(message);
            }
        };
        //延迟1秒后，每间隔3000秒发送一个handle请求
        timer.schedule(timerTask, 1000, 3000000);
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void initVariables() {
        try {
            // Any failure reading the launch data is caught, leaving taskId null.
            taskId = getData().getString("taskId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        inventorySchedule = new InventorySchedule();
        goodsList = new ArrayList<>();

        tabList = new ArrayList<>();
        tabIdList = new ArrayList<>();

        mQRCodeView.setDelegate(this);

        tabAdapter = new InventoryTabAdapter(mContext, tabList, checkedChangeListener);
        gvTab.setAdapter(tabAdapter);

        //提示音效果
        mp1 = MediaPlayer.create(mContext, R.raw.beep);
        mp2 = MediaPlayer.create(mContext, R.raw.nullthing);

        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean hasPerm) {
                if (!hasPerm) {
                    MyToastUtils.showShort("请允许相机权限");
                } else {
                    mQRCodeView.startCamera();
                    //打开分析二维码的开关
                    mQRCodeView.startSpotAndShowRect();
                }
            }
        });
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("盘点");
        txtTitleRightName.setText("完成");

        // In PDA mode the camera is swapped for the manual entry row and stopped.
        if (isPda) {
            ivPda.setVisibility(View.VISIBLE);
            mQRCodeView.setVisibility(View.GONE);
            rlPda.setVisibility(View.VISIBLE);
            stopScan();
        }

        // The handler list and the tag types are each requested once per screen here.
        getInventoryList();
        getInventoryTypes();

        //监听键盘显示或者隐藏
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                stopScan();
            }

            @Override
            public void keyBoardHide(int height) {
                startScan();
            }
        });

        // The confirm button shows only while the box is non-empty; whitespace still counts as
        // text.
        etBarcode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    tvConfirm.setVisibility(View.GONE);
                } else {
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.llInventory, R.id.tvConfirm, R.id.ivPda, R.id.ivLight, R.id.rlInventoryQuantity, R.id.rlTab, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // For type "0" the finish button only shows an information dialog whose two
                // buttons both dismiss it. Otherwise the task can be finished once at least one
                // item has been counted.
                if ("0".equals(type)) {
                    final InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                    dialog.setContent("提示", "", "知道了", false, managerName, false);
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // Nothing happens while the schedule has no counted quantity, for example
                    // before the first progress response.
                    if (!EmptyUtils.isEmpty(inventorySchedule.getHaveInventoryQuantity())) {
                        if (inventorySchedule.getHaveInventoryQuantity() == 0) {
                            MyToastUtils.showShort("您还没有盘点商品");
                        } else {
                            //盘点完成
                            clearGoods();

                            // The item and tags were reset just above, so returning here starts
                            // with no current item; the summary screen receives only taskId.
                            Bundle bundle = new Bundle();
                            bundle.putString("taskId", taskId);
                            intent2Activity(InventorySummaryActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.llInventory:
                if (!EmptyUtils.isEmpty(inventorySchedule.getHaveInventoryQuantity())) {
                    if (inventorySchedule.getHaveInventoryQuantity() == 0) {
                        MyToastUtils.showShort("您还没有盘点商品");
                    } else {
                        //盘点记录
                        clearGoods();

                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId);
                        bundle.putString("from", "start");
                        intent2Activity(InventoryTaskDetailActivity.class, bundle);
                    }
                }
                break;
            case R.id.tvConfirm:
                // Hiding the keyboard also fires keyBoardHide and so startScan. The query itself
                // runs 500 ms later through SEARCH_CODE, and removing any pending message first
                // turns repeated taps within that time into one query.
                KeyboardUtils.hideSoftInput(this); //先隐藏键盘
                mHandler.removeMessages(SEARCH_CODE);
                mHandler.sendEmptyMessageDelayed(SEARCH_CODE, 500);
                break;
            case R.id.ivPda:
                // Switches between camera scanning and the manual/hardware input row. Going to
                // camera schedules spotting; leaving it stops the camera.
                if (isPda) {
                    ivPda.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inventory_scan));
                    mQRCodeView.setVisibility(View.VISIBLE);
                    rlPda.setVisibility(View.GONE);
                    isPda = false;

                    startScan();
                } else {
                    ivPda.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inventory_camera));
                    mQRCodeView.setVisibility(View.GONE);
                    rlPda.setVisibility(View.VISIBLE);
                    isPda = true;
                    stopScan();
                }
                break;
            case R.id.ivLight:
                // isOpenLight is kept in step with the light so that START_SPOT can reopen it.
                if (isOpenLight) {
                    mQRCodeView.closeFlashlight();
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inventory_light_close));
                    isOpenLight = false;
                } else {
                    mQRCodeView.openFlashlight();
                    ivLight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inventory_light_open));
                    isOpenLight = true;
                }
                break;
            case R.id.rlInventoryQuantity:
                // The quantity popup needs a current item, and it is not opened while the SKU
                // choice popup is still showing.
                if (EmptyUtils.isEmpty(goods)) {
                    MyToastUtils.showShort("您还没有盘点商品");
                } else {
                    if (EmptyUtils.isNotEmpty(skuPop)) {
                        if (skuPop.isShowing()) {
                            return;
                        }
                    }
                    stopScan();
                    quantityPop();
                }
                break;
            case R.id.rlTab:
                if (EmptyUtils.isEmpty(goods)) {
                    MyToastUtils.showShort("您还没有盘点商品");
                } else {
                    // The tag grid works as a toggle. Opening it pauses the camera and relabels
                    // the button; closing it resumes scanning and uploads the checked tags with
                    // updateArea(false), which does not refetch progress.
                    if (llTab.getVisibility() == View.VISIBLE) {
                        startScan();
                        llTab.setVisibility(View.GONE);
                        tvTab.setText("标记");
                        updateArea(false);
                    } else {
                        stopScan();
                        llTab.setVisibility(View.VISIBLE);
                        tvTab.setText("确定");
                    }
                }
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // SEARCH_CODE reads the box when the delayed message fires and then clears it.
        // Whitespace-only input trims to an empty keyword and is still queried.
        switch (msg.what) {
            case TIMER_TASK:
                getInventorySchedule();
                break;
            case SEARCH_CODE:
                queryInventory(etBarcode.getText().toString().trim(),false);
                etBarcode.setText("");
                tvConfirm.setVisibility(View.GONE);
                break;
            case START_SPOT:
                mQRCodeView.startSpotAndShowRect();
                if (isOpenLight) {
                    mQRCodeView.openFlashlight();
                }
                break;
        }
        // Every code, handled or not, is also passed on to the base handler.
        return super.handleMessage(msg);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);

        //提示音效果
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (InventoryStartActivity.this) {
                        if (mp1 != null) {
                            mp1.release();
                        }
                        mp1 = MediaPlayer.create(mContext, R.raw.beep);
                        mp1.start();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EmptyUtils.isNotEmpty(result)) {
            queryInventory(result, true);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void startScan() {
        // Only schedules START_SPOT 300 ms ahead. Removing any pending one first means calls in
        // quick succession, such as a close button and the dismiss listener both calling here,
        // restart spotting once.
        if (!isPda) { //相机扫码

            mHandler.removeMessages(START_SPOT);
            mHandler.sendEmptyMessageDelayed(START_SPOT, 300);
        }
    }

    private void stopScan() {
        // Used before every query, popup and keyboard so the camera is off while they are active.
        mQRCodeView.stopCamera();
        mQRCodeView.showScanRect();
    }

    /**
     * 盘点清单查询
     */
    private void getInventoryList() {
        // Sets type and managerName once per screen. For type 1 the name comes from the list
        // itself. Otherwise every item of type 1 overwrites managerName, so the last such item
        // wins; if there is none, managerName keeps its earlier value, null at first.
        OkGoUtils.inventoryList(this, new RespCallBack<ApiResp<InventoryList>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryList>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    InventoryList inventoryList = response.body().getData();
                    if (inventoryList.getType() == 1) {
                        //未参与单盘经办人
                        type = "1";
                        managerName = inventoryList.getUserName();
                    } else {
                        type = "0";
                        //参与单盘经办人
                        for (int i = 0; i < inventoryList.getItems().size(); i++) {
                            if (inventoryList.getItems().get(i).getType() == 1) {
                                //找到负责人
                                managerName = inventoryList.getItems().get(i).getUserName();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取盘点标记类型列表
     */
    private void getInventoryTypes() {
        OkGoUtils.inventoryTypes(this, new RespCallBack<ApiResp<List<InventoryTypes>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryTypes>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Refilled in place rather than replaced, because tabAdapter was built on this
                    // same list object. An empty or failed response leaves the grid unchanged.
                    tabList.clear();
                    tabList.addAll(response.body().getData());
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 盘点进度查询
     */
    private void getInventorySchedule() {
        // Replaces the stored schedule and the local counted total with the server values. The
        // progress rows are shown only when something has been counted, and both totals are
        // formatted through ItemIn.
        OkGoUtils.inventorySchedule(this, taskId, new RespCallBack<ApiResp<InventorySchedule>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventorySchedule>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    inventorySchedule = response.body().getData();
                    haveInventoryQuantity = inventorySchedule.getHaveInventoryQuantity();
                    if (haveInventoryQuantity == 0) {
                        llInventory.setVisibility(View.GONE);
                        flInventory.setVisibility(View.GONE);
                    } else {
                        llInventory.setVisibility(View.VISIBLE);
                        flInventory.setVisibility(View.VISIBLE);
                    }
                    tvHaveInventory.setText(new SpanUtils()
                            .append("已盘：").append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(inventorySchedule.getHaveInventoryQuantity())))
                            .setFontSize(SizeUtils.dp2px(18))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).append(" 件").create());

                    tvNoInventory.setText(new SpanUtils()
                            .append("未盘：").append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn((inventorySchedule.getNoInventory()))))
                            .setFontSize(SizeUtils.dp2px(18))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red)).append(" 件").create());

                    // Ratio of counted to all items: 30 counted and 70 not gives 0.3, shown as
                    // 30%. intValue truncates, and any value of 100 or more is shown as exactly
                    // 100%. If both totals are 0 the ratio is NaN and intValue gives 0.
                    double ratio = (double) inventorySchedule.getHaveInventoryQuantity() / (inventorySchedule.getHaveInventoryQuantity() + inventorySchedule.getNoInventory());
                    int progress = new Double(100 * ratio).intValue();
                    if (progress >= 100) {
                        pbInventory.setProgress(100);
                        tvProgress.setText("100%");
                    } else {
                        pbInventory.setProgress(progress);
                        tvProgress.setText(progress + "%");
                    }
                }
            }
        });
    }

    /**
     * 查询商品（手动输入商品编码、名称或条码或者扫描之后得到的编码、名称或条码）
     *
     * @param key       商品编码，商品名称，商品条码
     * @param isBarCode 是否扫条码查询
     */
    private void queryInventory(String key, final boolean isBarCode) {
        // isBarCode goes to the request and otherwise only picks the not-found message. One match
        // becomes the current item at once and is counted through updateGoods. Several matches
        // open the SKU popup, where scanning resumes on dismiss. No match restarts scanning, plays
        // the not-found sound and shows a toast. A failed request also restarts scanning.
        stopScan();

        Map<String, String> map = new HashMap<>();
        map.put("keyword", key);

        OkGoUtils.inventoryQuery(this, taskId, map, isBarCode, new RespCallBack<ApiResp<List<InventoryGoods>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryGoods>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {

                    // goodsList is replaced, not refilled; skuPop builds a new adapter from the
                    // current list each time, so it always sees these results.
                    goodsList = response.body().getData();
                    if (goodsList.size() == 1) {
                        goods = goodsList.get(0);
                        startScan();
                        updateGoods();
                    } else {
                        skuPop();
                    }
                } else {
                    startScan();
                    //提示音效果
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (InventoryStartActivity.this) {
                                    if (mp2 != null) {
                                        mp2.release();
                                    }
                                    mp2 = MediaPlayer.create(mContext, R.raw.nullthing);
                                    mp2.start();
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isBarCode) {
                        MyToastUtils.showShort("该条码未找到商品");
                    } else {
                        MyToastUtils.showShort("未找到商品");
                    }
                }
            }

            @Override
            public void onError(Response<ApiResp<List<InventoryGoods>>> response) {
                super.onError(response);

                startScan();
            }
        });
    }

    private void addArea() {
        // Uploads the current item's counted quantity; nothing is sent when goods is null. It is
        // called at the end of updateGoods, so the posted quantity already includes the latest
        // step.
        InventoryPost inventoryPost = new InventoryPost();
        if (EmptyUtils.isNotEmpty(goods)) {
            inventoryPost.setGoodsId(goods.getGoodsId());
            inventoryPost.setSkuId(goods.getSkuId());
            inventoryPost.setQuantity(goods.getInventoryQuantity());

            OkGoUtils.inventoryAreaAdd(this, inventoryPost, taskId, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                        //上报成功之后，更新盘点进度，并重新计算数据，而不是调接口刷新。
                        if (inventorySchedule.getHaveInventoryQuantity() == 0) {
                            getInventorySchedule();
                        } else {
                            // Adds the same step that updateGoods adds to the item's counted
                            // quantity.
                            haveInventoryQuantity += 10000;
                            if (haveInventoryQuantity == 0) {
                                llInventory.setVisibility(View.GONE);
                                flInventory.setVisibility(View.GONE);
                            } else {
                                llInventory.setVisibility(View.VISIBLE);
                                flInventory.setVisibility(View.VISIBLE);
                            }
                            tvHaveInventory.setText(new SpanUtils()
                                    .append("已盘：").append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(haveInventoryQuantity)))
                                    .setFontSize(SizeUtils.dp2px(18))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main)).append(" 件").create());

                            // With 20000 counted and 80000 uncounted before, this gives 30000 over
                            // 110000, about 0.27, shown as 27%; the uncounted figure is not
                            // lowered here.
                            double ratio = (double) haveInventoryQuantity / (haveInventoryQuantity + inventorySchedule.getNoInventory());

                            int progress = new Double(100 * ratio).intValue();
                            if (progress >= 100) {
                                pbInventory.setProgress(100);
                                tvProgress.setText("100%");
                            } else {
                                pbInventory.setProgress(progress);
                                tvProgress.setText(progress + "%");
                            }
                        }
                    }
                }
            });
        }
    }

    private void updateArea(final boolean isUpdateSchedule) {
        // Sends the current item's quantity together with the checked tag ids; nothing is sent
        // when goods is null. On success the ids are also stored on goods so updateGoods can
        // re-check them when this item is shown again. isUpdateSchedule is true from the quantity
        // popup and false when closing the tag grid.
        InventoryPost inventoryPost = new InventoryPost();
        if (EmptyUtils.isNotEmpty(goods)) {
            inventoryPost.setGoodsId(goods.getGoodsId());
            inventoryPost.setSkuId(goods.getSkuId());
            inventoryPost.setQuantity(goods.getInventoryQuantity());
            inventoryPost.setTabTypes(tabIdList);

            OkGoUtils.inventoryAreaUpdate(this, inventoryPost, taskId, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    goods.setTabTypes(tabIdList);
                    if (isUpdateSchedule) {
                        getInventorySchedule();
                    }
                }
            });
        }
    }

    private void updateGoods() {
        // Each call counts the item once more by adding 10000 to its counted quantity before
        // anything is shown or uploaded, so addArea at the end posts the raised value. The tag
        // checkboxes are then reset and re-checked from the ids stored on the item, and tabIdList
        // is rebuilt to match.
        goods.setInventoryQuantity(goods.getInventoryQuantity() + 10000);
        tvName.setText(goods.getName());
        tvQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getQuantity())));
        tvInventoryQuantity.setText(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getInventoryQuantity())));
        tvBarcode.setText(goods.getBarcode());

        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(false);
        }

        tabIdList.clear();

        if (EmptyUtils.isNotEmpty(goods.getTabTypes())) {
            for (int i = 0; i < tabList.size(); i++) {
                for (int j = 0; j < goods.getTabTypes().size(); j++) {
                    // Only ids that also appear in tabList are restored; a stored id with no
                    // matching tag is left out of tabIdList.
                    if (goods.getTabTypes().get(j).equals(tabList.get(i).getId())) {
                        tabList.get(i).setSelected(true);
                        tabIdList.add(goods.getTabTypes().get(j));
                    }
                }
            }
        }

        tabAdapter.notifyDataSetChanged();

        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(goods.getImageUrl()), ivImageUrl, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);

        updateStatus();

        addArea();
    }

    private void updateStatus() {
        // The + 0 makes the right side a numeric expression, so boxed getter values would still be
        // compared by value. Stock above the counted quantity gives the green below-stock text,
        // stock below it the red above-stock text. For example, stock 5 and counted 3 passes a
        // difference of 2 through ItemIn.
        if (goods.getQuantity() == goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
            tvStatus.setText("与库存持平");
        } else if (goods.getQuantity() > goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
            tvStatus.setText("低于库存" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getQuantity() - goods.getInventoryQuantity())) + "件");
        } else if (goods.getQuantity() < goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
            tvStatus.setText("高于库存" + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getInventoryQuantity() - goods.getQuantity())) + "件");
        }
    }

    private void clearGoods() {
        // Returns the screen to its no-item state. goods becomes null, which the quantity and tag
        // buttons check; the tag grid is closed; every tag is unchecked and tabIdList emptied.
        goods = null;
        goodsList.clear();

        tvName.setText("暂无盘点商品");
        tvQuantity.setText("-");
        tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
        tvInventoryQuantity.setText("-");
        tvBarcode.setText("-");

        if (llTab.getVisibility() == View.VISIBLE) {
            llTab.setVisibility(View.GONE);
        }

        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(false);
        }

        tabAdapter.notifyDataSetChanged();
        tabIdList.clear();

        GlideUtils.loadImage(mContext, "", ivImageUrl, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9));
        tvStatus.setText("暂无盘点商品");
    }

    public void skuPop() {
        // Full-screen, focusable popup listing goodsList; tapping a row makes it the current item
        // and counts it through updateGoods. The close icon, a row tap and an outside touch all
        // end in dismiss, and the dismiss listener calls startScan too; START_SPOT's
        // removeMessages keeps those repeated calls from restarting spotting more than once.
        skuPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_sku, null);

        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivDismiss = (ImageView) view.findViewById(R.id.ivDismiss);
        RecyclerView rvInventoryPop = (RecyclerView) view.findViewById(R.id.rvInventoryPop);

        LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
        contentManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInventoryPop.setLayoutManager(contentManager);
        rvInventoryPop.setNestedScrollingEnabled(false);//禁用滑动

        skuAdapter = new InventorySkuAdapter(goodsList);
        rvInventoryPop.setAdapter(skuAdapter);

        skuPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        skuPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that touches outside the popup can dismiss it.
        skuPop.setBackgroundDrawable(new BitmapDrawable());
        skuPop.setFocusable(true);
        skuPop.setOutsideTouchable(true);

        skuPop.setContentView(view);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);
        skuPop.showAtLocation(mQRCodeView, Gravity.BOTTOM, 0, 0);

        skuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startScan();
                skuPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
                skuPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes goodsList, the same list the adapter was built on.
                goods = goodsList.get(i);
                updateGoods();
                startScan();
                skuPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    public void quantityPop() {
        // Shows the current item with its stock and a numeric keypad. goods must be non-null,
        // which the rlInventoryQuantity handler checks before calling.
        quantityPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_quantity, null);

        final LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);

        ImageType ivImageUrl = (ImageType) view.findViewById(R.id.ivImageUrl);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvBarcode = (TextView) view.findViewById(R.id.tvBarcode);
        TextView tvQuantity = (TextView) view.findViewById(R.id.tvQuantity);
        KeyboardView keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);

        quantityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setBackgroundDrawable(new BitmapDrawable());
        quantityPop.setFocusable(true);
        quantityPop.setOutsideTouchable(true);

        quantityPop.setContentView(view);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);
        quantityPop.showAtLocation(mQRCodeView, Gravity.BOTTOM, 0, 0);

        //设置商品
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(goods.getImageUrl()), ivImageUrl, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        tvName.setText(goods.getName());
        tvBarcode.setText(goods.getBarcode());
        tvQuantity.setText(new SpanUtils()
                .append("库存：").append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getQuantity())))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .create());

        keyboard.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickConfirm(int quantity) {
                // The typed number replaces the counted quantity rather than adding to it. It is
                // stored through ItemOut, the status is recomputed, and updateArea(true) uploads
                // it and then refetches progress.
                tvInventoryQuantity.setText(quantity + "");
                goods.setInventoryQuantity(StringFormatUtils.ItemOut(new BigDecimal(quantity)));

                updateStatus();
                updateArea(true);

                startScan();
                quantityPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        quantityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startScan();
                quantityPop.dismiss();
                llPopup.clearAnimation();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
                quantityPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    /**
     * Keeps tabIdList in step with the checkboxes, using each box's tag as the id. Checking adds
     * the id only if it is absent; unchecking removes matching entries. Exceptions, such as a tag
     * that is not a String, are ignored, and the checkbox still toggles.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                String id = (String) buttonView.getTag();

                if (isChecked) {
                    if (EmptyUtils.isEmpty(tabIdList)) {
                        tabIdList.add(id);
                    } else {
                        boolean flag = false;
                        for (int i = 0; i < tabIdList.size(); i++) {
                            if (tabIdList.get(i).equals(id)) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            tabIdList.add(id);
                        }
                    }
                } else {
                    for (int i = 0; i < tabIdList.size(); i++) {
                        if (tabIdList.get(i).equals(id)) {
                            tabIdList.remove(i);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Grid adapter over tabList. Each row is a checkbox whose tag carries the type id that
     * checkedChangeListener reads.
     */
    public class InventoryTabAdapter extends AdapterBase {
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public InventoryTabAdapter(Context context, List list, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(context, list);
            this.checkedChangeListener = checkedChangeListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Rows are reused: a new row is inflated only when convertView is null, and its holder
            // is kept in the view's tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_inventory_mark, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            InventoryTypes bean = (InventoryTypes) getList().get(position);

            holder.cbxItemFilterItem.setText(bean.getName());
            holder.cbxItemFilterItem.setTag(bean.getId());

            // The checked state follows the bean's selected flag, which updateGoods and clearGoods
            // set before calling notifyDataSetChanged.
            if (bean.isSelected()) {
                holder.cbxItemFilterItem.setChecked(true);
            } else {
                holder.cbxItemFilterItem.setChecked(false);
            }

            // A keyed tag keeps the parent grid reachable from the checkbox without replacing the
            // plain id tag set above.
            holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            holder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);

            return convertView;
        }

        /**
         * The field is filled through ButterKnife.bind by
         * InventoryStartActivity$InventoryTabAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder {
            @BindView(R.id.cbxItemFilterItem)
            CheckBox cbxItemFilterItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Called from onCreate before views are bound. It only configures the scanner object; its
     * result receiver is registered later in onResume.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);//启用失败提示音
    }

    /**
     * Reads the code from the "value" extra and acts only on RES_ACTION. An empty code shows a
     * decode-failure toast; any other code is queried as a barcode.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (code.length() > 0) {
                    if (code != null && !code.isEmpty()) {
                        queryInventory(code,true);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }
        }
    }
}
