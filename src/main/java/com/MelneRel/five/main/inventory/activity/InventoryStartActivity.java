/*
 * Runs a stock-count session for one task. Product codes come from the camera scanner view, from
 * three broadcast-based PDA receivers, from a key-event scanner read in dispatchKeyEvent, or from
 * typed text, and each one ends in queryInventory. A single match becomes the current goods;
 * updateGoods raises its counted quantity and posts it through addArea. Several matches open the
 * skuPop picker first. Progress totals come from getInventorySchedule, fired by the timer through
 * mHandler, and are redrawn locally after later posts. Camera recognition stops through stopScan
 * while popups, the soft keyboard or a query are active, and restarts through the delayed
 * START_SPOT message that startScan posts.
 */
package com.MelneRel.five.main.inventory.activity;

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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.inventory.adapter.InventorySkuAdapter;
import com.MelneRel.five.main.inventory.model.InventoryGoods;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.five.main.inventory.model.InventorySchedule;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.five.main.inventory.widget.InventoryDialog;
import com.MelneRel.five.main.inventory.widget.KeyboardView;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.SoftKeyBoardListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements QRCodeView.Delegate so the camera view reports decoded codes through
 * onScanQRCodeSuccess.
 */
public class InventoryStartActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Message codes sent through mHandler and switched on in handleMessage; the three values must
     * stay distinct.
     */
    private static final int TIMER_TASK = 10001;
    private static final int START_SPOT = 10003;
    private static final int SEARCH_CODE = 10002;
    /**
     * Fallback broadcast action for mScanReceiver, used when the scan manager returns no action
     * name.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA"; //扫描完成action
    /**
     * Extra key that the receiver field reads its code from.
     */
    private static final String DATA = "data";

    //idata
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    //sunmi
    private static final String SOURCE = "source_byte";
    /**
     * Only action the receiver field is registered for in onResume.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";


    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static InventoryStartActivity instance;

    //优博讯
    private ScanManager mScanManager;

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, so en,
     * initVariables and bindData must run after it.
     */
    @BindView(R.id.ivLight)
    ImageView ivLight;
    @BindView(R.id.zbarview)
    ZXingView mQRCodeView;
    @BindView(R.id.rlPda)
    RelativeLayout rlPda;
    @BindView(R.id.ivImageUrl)
    ImageType ivImageUrl;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvInventoryQuantity)
    TextView tvInventoryQuantity;
    @BindView(R.id.tvBarcode)
    TextView tvBarcode;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.etBarcode)
    EditText etBarcode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.gvTab)
    MeasHeightGridView gvTab;
    /**
     * flInventory and llInventory are hidden while the checked count is zero and shown otherwise.
     */
    @BindView(R.id.flInventory)
    FrameLayout flInventory;
    @BindView(R.id.llInventory)
    LinearLayout llInventory;
    @BindView(R.id.tvHaveInventory)
    TextView tvHaveInventory;
    @BindView(R.id.tvNoInventory)
    TextView tvNoInventory;
    @BindView(R.id.pbInventory)
    ProgressBar pbInventory;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    /**
     * Tapping ivPda swaps between camera mode and PDA mode and changes its own icon to match.
     */
    @BindView(R.id.ivPda)
    ImageView ivPda;
    @BindView(R.id.tvTab)
    TextView tvTab;
    @BindView(R.id.tv_inventory_start_nameorbarcode)
    TextView tv_inventory_start_nameorbarcode;
    @BindView(R.id.tv_inventory_start_quantity)
    TextView tv_inventory_start_quantity;
    @BindView(R.id.tv_inventory_start_really)
    TextView tv_inventory_start_really;
    @BindView(R.id.tv_inventory_start_scantitle)
    TextView tv_inventory_start_scantitle;
    @BindView(R.id.tv_inventory_start_status)
    TextView tv_inventory_start_status;

    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    /**
     * Last code read from the key-event scanner after SalesThirdActivity.replaceBlank; it is also
     * shown in a toast.
     */
    String CodeSearch;
    /**
     * Created only by initScanner; onDestroy calls resultScan on it under the same device check.
     */
    ScannerInterface scanner;

    /**
     * Timer and task are created again on each onResume and cancelled in onStop.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * True means PDA mode: startScan does nothing and the camera preview is hidden. Set in
     * onCreate on PDA devices and flipped by ivPda.
     */
    private boolean isPda;
    /**
     * Remembered so the START_SPOT handler can turn the flashlight back on each time recognition
     * restarts.
     */
    private boolean isOpenLight;
    private PopupWindow skuPop;
    private PopupWindow quantityPop;

    /**
     * "1" or "0" from getInventoryList, and null until that response arrives; only "0" makes the
     * right title open the manager dialog.
     */
    private String type;
    /**
     * Read from the launch extras; sent with the schedule, query and post requests and passed on
     * to the next screens.
     */
    private String taskId;
    private String managerName;
    /**
     * Ids of the checked tags for the current goods. updateGoods rebuilds it, clearGoods empties
     * it, the checkbox listener edits it and updateArea sends it.
     */
    private List<String> tabIdList;

    /**
     * Local checked count. Each schedule response reloads it, and addArea raises it between
     * refreshes.
     */
    private Long haveInventoryQuantity;
    private InventorySchedule inventorySchedule;
    /**
     * Current product, null before the first match and after clearGoods. The tag and quantity
     * clicks refuse to act while it is empty.
     */
    private InventoryGoods goods;
    /**
     * Replaced by each query result; skuPop shows this list, and its item clicks index into it.
     */
    private List<InventoryGoods> goodsList;
    private List<InventoryTypes> tabList;
    private InventoryTabAdapter tabAdapter;
    private InventorySkuAdapter skuAdapter;
    /**
     * Beep and not-found players. Background threads recreate them and onDestroy releases them,
     * always while holding the activity's monitor.
     */
    private MediaPlayer mp1;
    private MediaPlayer mp2;
    /**
     * Keeps tabIdList in step with the tag checkboxes. Each checkbox carries its tag id as its
     * view tag. Checking adds the id unless it is already listed, and unchecking removes the
     * entries equal to it. Any exception here is swallowed, so the list is left as it was.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            try {
                // The adapter sets this tag before it calls setChecked, so the callback sees the
                // id of the row being bound.
                String fId = (String) buttonView.getTag();
                if (isChecked) {
                    {//是多选
                        // With an empty list there is nothing to compare against, so the id is
                        // added directly.
                        if (EmptyUtils.isEmpty(tabIdList)) {//集合是空的
                            tabIdList.add(fId);
                        } else {////已有筛选记录
                            // Linear scan for the id so that checking the same tag twice keeps a
                            // single entry.
                            boolean isExist = false;
                            for (int i = 0; i < tabIdList.size(); i++) {
                                if (tabIdList.get(i).equals(fId)) {
                                    isExist = true;
                                }
                            }
                            //不存在 添加
                            if (!isExist)
                                tabIdList.add(fId);
                        }
                    }
                } else {
                    {//是多选
                        // Drops the entries that match the unchecked id.
                        for (int i = 0; i < tabIdList.size(); i++) {
                            if (tabIdList.get(i).equals(fId)) {
                                tabIdList.remove(i);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inventory_start);
        // PDA mode is set for every PDA device, but only one device type needs initScanner at
        // creation.
        if (AppConfig.isPDA()) {
            isPda = true;
            if (AppConfig.isIdataPDA()) {
                initScanner();
            }
        }
        instance = this;
        //设置沉浸状态栏
        Util.setWindowStatusBarColor(InventoryStartActivity.this, R.color.title_color);
        // Must come before en, initVariables and bindData, which all use the bound views.
        // initVariables also has to create the lists before bindData starts requests whose
        // callbacks fill them.
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    /**
     * Fills the static labels and the empty-state texts from TranslationConfig.
     */
    private void en() {
        tv_inventory_start_scantitle.setText(TranslationConfig.Scantheproductbarcode);
        etBarcode.setHint(TranslationConfig.EnterNameOrbarcode());
        tvConfirm.setText(TranslationConfig.confirm());
        tv_inventory_start_nameorbarcode.setText(TranslationConfig.nameOrBarcode());
        tv_inventory_start_quantity.setText(TranslationConfig.stock());
        tv_inventory_start_really.setText(TranslationConfig.Physicalinventory);
        tvName.setText(TranslationConfig.Nonventoryitemsavailable);
        tv_inventory_start_status.setText(TranslationConfig.status);
        tvStatus.setText(TranslationConfig.Nonventoryitemsavailable);
        tvTab.setText(TranslationConfig.Mark);

    }

    @Override
    public void onResume() {
        super.onResume();
        // In camera mode this opens the preview only; recognition starts later through startScan.
        if (!isPda) {
            mQRCodeView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        }

        // A fresh timer is created on each resume; its first tick, 1 s later, loads the progress
        // totals.
        startTimer();
        // Registered here and unregistered in onPause under the same device check, so each resume
        // and pause is a matched pair.
        if (AppConfig.isSunmiPDA()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DATA_CODE_RECEIVED);
            registerReceiver(receiver, filter);
        }

        // A new receiver instance is made on each resume; onPause unregisters whichever one is
        // current.
        if (AppConfig.isIdataPDA()) {
            //注册扫码返回广播
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, filter);
        }

        // A new ScanManager and SoundPool are made on each resume. The loaded sound id is what
        // mScanReceiver plays on every scan.
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);

            IntentFilter filter = new IntentFilter();
            // 扫描结果广播的 action 名称与数据字段名
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // The first returned string names the broadcast action to listen for. An empty or
            // missing value falls back to SCAN_ACTION. mScanReceiver reads fixed extra names.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
        if (AppConfig.isSunmiPDA() && EmptyUtils.isNotEmpty(receiver)) {
            unregisterReceiver(receiver);
        }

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
        super.onDestroy();
        mQRCodeView.onDestroy(); // 销毁二维码扫描控件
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
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
    }

    /**
     * The task runs on the timer thread and only posts TIMER_TASK to mHandler, so
     * getInventorySchedule runs from handleMessage. It fires first after 1000 ms and then every
     * 3,000,000 ms, which is every 50 minutes.
     */
    private void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = TIMER_TASK;
                mHandler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 1000, 3000000);
    }

    /**
     * Both the timer and its task are cancelled and nulled, so a later startTimer starts from a
     * clean state.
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
            taskId = getData().getString("taskId");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        inventorySchedule = new InventorySchedule();
        goodsList = new ArrayList<>();
        tabList = new ArrayList<>();
        tabIdList = new ArrayList<>();

        mQRCodeView.setDelegate(this);

        tabAdapter = new InventoryTabAdapter(mContext, tabList, checkedChangeListener);
        gvTab.setAdapter(tabAdapter);

        mp1 = MediaPlayer.create(mContext, R.raw.beep);
        mp2 = MediaPlayer.create(mContext, R.raw.nullthing);

        RuntimePermUtils.requestCameraPerm(this, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean isOpen) {
                if (!isOpen) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.startSpotAndShowRect(); // 显示扫描框，并且开始识别
                }
            }
        });
    }

    @Override
    protected void bindData() {

        txtTopTitleCenterName.setText(TranslationConfig.Stockcheck());
        txtTitleRightName.setText(TranslationConfig.Finish());

        if (isPda) {
            ivPda.setVisibility(View.VISIBLE);
            mQRCodeView.setVisibility(View.GONE);
            rlPda.setVisibility(View.VISIBLE);
            stopScan();
        }

        getInventoryList();
        getInventoryTypes();

        // While the soft keyboard is up the camera stops, so typed search text does not compete
        // with camera decoding.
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

        // The confirm button is visible only while the field holds text.
        etBarcode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isEmpty(charSequence.toString())) {
                    tvConfirm.setVisibility(View.GONE);
                } else {
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.ivLight, R.id.tvConfirm, R.id.ivPda, R.id.rlTab, R.id.llInventory, R.id.rlInventoryQuantity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                // When type is "0", a reminder dialog names managerName and both of its buttons
                // only dismiss it. Any other type, null included, opens the summary.
                if ("0".equals(type)) {//只有管理员
                    InventoryDialog dialog = new InventoryDialog(mContext, R.style.CustomProgressDialog);
                    dialog.setContent(TranslationConfig.Reminder, "", TranslationConfig.confirm(), false, managerName, false);
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            //不做任何操作
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            //不做任何操作
                        }
                    });
                    dialog.show();
                } else {
                    // The count is null until the first schedule response, and then the click is
                    // ignored. A count of zero shows a toast. Otherwise the current goods are
                    // cleared before the summary opens.
                    if (EmptyUtils.isEmpty(inventorySchedule.getHaveInventoryQuantity())) {
                        return;
                    }
                    if (inventorySchedule.getHaveInventoryQuantity() == 0) {
                        MyToastUtils.showShort(TranslationConfig.InventoryAnyProductsYet);
                        return;
                    }
                    clearGoods();
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    intent2Activity(InventorySummaryActivity.class, bundle);
                }
                break;
            // Flips the flashlight and its icon. The flag is also read by the START_SPOT handler.
            case R.id.ivLight:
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
            // Search is debounced: any pending SEARCH_CODE is dropped and a new one is posted 500
            // ms later. handleMessage then reads and clears the field.
            case R.id.tvConfirm:
                KeyboardUtils.hideSoftInput(this);
                mHandler.removeMessages(SEARCH_CODE);
                mHandler.sendEmptyMessageDelayed(SEARCH_CODE, 500);
                break;
            // Moves between camera and PDA mode, swapping which panel is visible and starting or
            // stopping recognition to match.
            case R.id.ivPda:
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
            // The first tap opens the tag panel and pauses the camera. The second tap closes it,
            // resumes scanning and sends the chosen tags through updateArea(false), which does not
            // reload progress.
            case R.id.rlTab:
                if (EmptyUtils.isEmpty(goods)) {
                    MyToastUtils.showShort(TranslationConfig.InventoryAnyProductsYet);
                    return;
                }
                if (llTab.getVisibility() == View.VISIBLE) {
                    startScan();
                    llTab.setVisibility(View.GONE);
                    tvTab.setText(TranslationConfig.Mark);
                    updateArea(false);
                } else {
                    stopScan();
                    llTab.setVisibility(View.VISIBLE);
                    tvTab.setText(TranslationConfig.confirm());
                }
                break;
            // Same checks as the summary path; the "from" extra tells the detail screen it was
            // opened from here.
            case R.id.llInventory:
                if (EmptyUtils.isEmpty(inventorySchedule.getHaveInventoryQuantity())) {
                    return;
                }
                if (inventorySchedule.getHaveInventoryQuantity() == 0) {
                    MyToastUtils.showShort(TranslationConfig.InventoryAnyProductsYet);
                    return;
                }
                clearGoods();
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putString("from", "start");
                intent2Activity(InventoryTaskDetailActivity.class, bundle);
                break;
            // Manual entry needs a current goods and is skipped while the picker popup is open.
            case R.id.rlInventoryQuantity:
                if (EmptyUtils.isEmpty(goods)) {
                    MyToastUtils.showShort(TranslationConfig.InventoryAnyProductsYet);
                    return;
                }
                if (EmptyUtils.isNotEmpty(skuPop) && skuPop.isShowing()) {
                    return;
                }
                stopScan();
                quantityPop();
                break;
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);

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
            // When SharedPrefsUtils.getNum() returns n > 0, longer codes are cut to their first n
            // characters. For example, with n = 13 a 15-character code keeps characters 0-12.
            // Every scan path applies this same rule.
            if (SharedPrefsUtils.getNum() > 0) {
                if (result.length() > SharedPrefsUtils.getNum()) {
                    result = result.substring(0, SharedPrefsUtils.getNum());
                }
            }

            queryInventory(result, true);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    //广播接收器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Empty or missing data is ignored, without the decode-failed toast the other
            // receivers show.
            String data = intent.getStringExtra(DATA);
            if (data == null || data.isEmpty()) {
                return;
            }

            if (SharedPrefsUtils.getNum() > 0)
                if (data.length() > SharedPrefsUtils.getNum()) {
                    data = data.substring(0, SharedPrefsUtils.getNum());
                }
            queryInventory(data, true);
        }
    };

    /**
     * Only acts in camera mode. Removing the pending START_SPOT before reposting it makes rapid
     * calls, such as a popup click followed by its dismiss listener, collapse into one restart 500
     * ms after the last call.
     */
    private void startScan() {
        if (!isPda) {
            mHandler.removeMessages(START_SPOT);
            mHandler.sendEmptyMessageDelayed(START_SPOT, 500);
        }
    }

    /**
     * Runs in both modes; the scan frame stays visible while the camera is off.
     */
    private void stopScan() {
        mQRCodeView.stopCamera();  // 关闭摄像头预览
        mQRCodeView.showScanRect();
    }

    /**
     * A list type of 1 sets type "1" and takes managerName from the list itself. Otherwise type is
     * "0" and managerName comes from the last item whose type is 1.
     */
    private void getInventoryList() {
        OkGoUtils.inventoryList(this, new RespCallBack<ApiResp<InventoryList>>() {
            @Override
            public void onSuccess(Response<ApiResp<InventoryList>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    InventoryList inventoryList = response.body().getData();
                    if (inventoryList.getType() == 1) {//只有管理员
                        type = "1";
                        managerName = inventoryList.getUserName();
                    } else {
                        type = "0";
                        for (int i = 0; i < inventoryList.getItems().size(); i++) {
                            if (inventoryList.getItems().get(i).getType() == 1) {
                                managerName = inventoryList.getItems().get(i).getUserName();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * tabList is refilled in place rather than reassigned, because the adapter holds this same
     * list object.
     */
    private void getInventoryTypes() {
        OkGoUtils.inventoryTypes(this, new RespCallBack<ApiResp<List<InventoryTypes>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryTypes>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    tabList.clear();
                    tabList.addAll(response.body().getData());
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reloads the totals, hides or shows the progress panels, and redraws the counts and percent.
     * The percent is have / (have + not yet checked) × 100, truncated by intValue. For example, 30
     * and 70 give 0.30, which shows 30%. Values of 100 or more are shown as 100.
     */
    private void getInventorySchedule() {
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
                            .append(TranslationConfig.Checked + "：")
                            .append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(inventorySchedule.getHaveInventoryQuantity())))
                            .setFontSize(SizeUtils.dp2px(18))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                            .append(" " + TranslationConfig.piece())
                            .create());
                    tvNoInventory.setText(new SpanUtils()
                            .append(TranslationConfig.Unchecked + "：")
                            .append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(inventorySchedule.getNoInventory())))
                            .setFontSize(SizeUtils.dp2px(18))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.inventory_red))
                            .append(" " + TranslationConfig.piece())
                            .create());
                    double percentVal = inventorySchedule.getHaveInventoryQuantity() / (double) (inventorySchedule.getHaveInventoryQuantity() + inventorySchedule.getNoInventory());
                    Double doubleVal = new Double(percentVal * 100);
                    int percent = doubleVal.intValue();
                    if (percent >= 100) {
                        pbInventory.setProgress(100);
                        tvProgress.setText("100%");
                    } else {
                        pbInventory.setProgress(percent);
                        tvProgress.setText(percent + "%");
                    }
                }
            }
        });
    }

    /**
     * Recognition stays off while the request is pending. One result becomes the current goods and
     * is counted. Several results open the picker, which restarts scanning on close. No result
     * plays the not-found sound and picks the toast by isBarCode. A failed request only restarts
     * scanning.
     */
    private void queryInventory(String keyword, boolean isBarCode) {
        stopScan();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        OkGoUtils.inventoryQuery(this, taskId, map, isBarCode, new RespCallBack<ApiResp<List<InventoryGoods>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<InventoryGoods>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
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
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isBarCode) {
                        MyToastUtils.showShort(TranslationConfig.NoProductFoundForThisBarcode);
                    } else {
                        MyToastUtils.showShort(TranslationConfig.ProductNotFound);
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

    /**
     * Posts the current goods with its counted quantity. If the schedule object still reports zero
     * checked, the whole schedule is reloaded, which also reveals the panels. Otherwise 10000 is
     * added to the local count and the percent is recomputed with the cached not-checked total.
     * For example, 40000 + 10000 against 60000 gives 50000 / 110000 ≈ 0.4545, which shows 45%.
     */
    private void addArea() {
        InventoryPost post = new InventoryPost();
        if (EmptyUtils.isNotEmpty(goods)) {
            post.setGoodsId(goods.getGoodsId());
            post.setSkuId(goods.getSkuId());
            post.setQuantity(goods.getInventoryQuantity());
            OkGoUtils.inventoryAreaAdd(this, post, taskId, new RespCallBack<ApiResp>() {
                @Override
                public void onSuccess(Response<ApiResp> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                        // This test reads the schedule object, not the local count, so only a
                        // schedule that reported zero triggers the reload.
                        if (inventorySchedule.getHaveInventoryQuantity() == 0) {//第一次有商品 再次调用盘点进度接口
                            getInventorySchedule();
                        } else {
                            haveInventoryQuantity += 10000L;
                            if (haveInventoryQuantity == 0) {
                                llInventory.setVisibility(View.GONE);
                                flInventory.setVisibility(View.GONE);
                            } else {
                                llInventory.setVisibility(View.VISIBLE);
                                flInventory.setVisibility(View.VISIBLE);
                            }
                            tvHaveInventory.setText(new SpanUtils()
                                    .append("已盘：")
                                    .append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(haveInventoryQuantity)))
                                    .setFontSize(SizeUtils.dp2px(18))
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                                    .append(" 件")
                                    .create());
                            double percentVal = haveInventoryQuantity / (double) (haveInventoryQuantity + inventorySchedule.getNoInventory());
                            Double doubleVal = new Double(percentVal * 100);
                            int percent = doubleVal.intValue();
                            if (percent >= 100) {
                                pbInventory.setProgress(100);
                                tvProgress.setText("100%");
                            } else {
                                pbInventory.setProgress(percent);
                                tvProgress.setText(percent + "%");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends the counted quantity and the checked tag ids for the current goods. On success the tag
     * list is stored on the goods. Passing true also reloads progress, as the manual quantity
     * entry does.
     */
    private void updateArea(boolean isUpdateSchedule) {
        InventoryPost post = new InventoryPost();
        if (EmptyUtils.isNotEmpty(goods)) {
            post.setGoodsId(goods.getGoodsId());
            post.setSkuId(goods.getSkuId());
            post.setQuantity(goods.getInventoryQuantity());
            post.setTabTypes(tabIdList);
            OkGoUtils.inventoryAreaUpdate(this, post, taskId, new RespCallBack<ApiResp>() {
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

    /**
     * Adds 10000 to the counted quantity first, so the view, updateStatus and addArea all see the
     * new value. The tag selection is then cleared and rebuilt from the tag ids stored on the
     * goods, which refills tabIdList to match.
     */
    private void updateGoods() {
        goods.setInventoryQuantity(goods.getInventoryQuantity() + 10000L);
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

    /**
     * Compares stock with the counted quantity. Equal is drawn in the main color. Counted below
     * stock is green and counted above is red, each with the gap passed through ItemIn. For
     * example, stock 50000 and counted 30000 give the "below" text with ItemIn(20000).
     */
    private void updateStatus() {
        if (goods.getQuantity() == goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
            tvStatus.setText(TranslationConfig.SameAsStock);
        } else if (goods.getQuantity() > goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
            tvStatus.setText(TranslationConfig.BelowStock + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getQuantity() - goods.getInventoryQuantity())) + "件");
        } else if (goods.getQuantity() < goods.getInventoryQuantity() + 0) {
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
            tvStatus.setText(TranslationConfig.AboveStock + StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getInventoryQuantity() - goods.getQuantity())) + "件");
        }
    }

    /**
     * Resets the screen to its empty state before another screen opens, so a return does not show
     * the previous product or its tags.
     */
    private void clearGoods() {
        goods = null;
        goodsList.clear();
        tvName.setText(TranslationConfig.Nonventoryitemsavailable);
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
        tvStatus.setText(TranslationConfig.Nonventoryitemsavailable);
    }

    //产品选择Pop
    public void skuPop() {
        // Builds a full-screen picker over goodsList. Choosing an item makes it the current goods
        // and runs updateGoods, which counts and posts it. Every close path calls startScan.
        skuPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_sku, null);
        LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivDismiss = (ImageView) view.findViewById(R.id.ivDismiss);
        RecyclerView rvInventoryPop = (RecyclerView) view.findViewById(R.id.rvInventoryPop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInventoryPop.setLayoutManager(layoutManager);
        rvInventoryPop.setNestedScrollingEnabled(false);
        skuAdapter = new InventorySkuAdapter(goodsList);
        rvInventoryPop.setAdapter(skuAdapter);
        skuPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        skuPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        skuPop.setBackgroundDrawable(new BitmapDrawable());
        skuPop.setFocusable(true);
        skuPop.setOutsideTouchable(true);
        skuPop.setContentView(view);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animIn);
        // Anchored on the camera view only to get a window; the popup fills the screen from the
        // bottom.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goods = goodsList.get(position);
                updateGoods();
                startScan();
                skuPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    //产品数量Pop
    public void quantityPop() {
        // Full-screen keypad popup for the current goods, showing its image, name, barcode and
        // stock; it needs goods to be non-null.
        quantityPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_inventory_quantity, null);
        LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageType ivGoodsImage = (ImageType) view.findViewById(R.id.ivImageUrl);
        TextView tvPopName = (TextView) view.findViewById(R.id.tvName);
        TextView tvPopBarcode = (TextView) view.findViewById(R.id.tvBarcode);
        TextView tvPopQuantity = (TextView) view.findViewById(R.id.tvQuantity);
        KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.keyboard);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        quantityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        quantityPop.setBackgroundDrawable(new BitmapDrawable());
        quantityPop.setFocusable(true);
        quantityPop.setOutsideTouchable(true);
        quantityPop.setContentView(view);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animIn);
        quantityPop.showAtLocation(mQRCodeView, Gravity.BOTTOM, 0, 0);
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(goods.getImageUrl()), ivGoodsImage, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        tvPopName.setText(goods.getName());
        tvPopBarcode.setText(goods.getBarcode());
        tvPopQuantity.setText(new SpanUtils()
                .append(TranslationConfig.stock() + "：")
                .append(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(goods.getQuantity())))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .create());
        keyboardView.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickConfirm(double value) {
                // The keyed value replaces the counted quantity after conversion through ItemOut;
                // it is not added. updateArea(true) then sends it and reloads progress. addArea is
                // not called on this path.
                tvInventoryQuantity.setText(StringFormatUtils.formatDouble2(value));
                goods.setInventoryQuantity(StringFormatUtils.ItemOut(new BigDecimal(value)));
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
     * Grid adapter over tabList. Each cell is a CheckBox whose checked state mirrors
     * InventoryTypes.isSelected and whose changes go to the shared listener.
     */
    public class InventoryTabAdapter extends AdapterBase {
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public InventoryTabAdapter(Context context, List list, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            super(context, list);
            this.checkedChangeListener = checkedChangeListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Standard holder reuse: a new row is inflated and tagged with its holder only when
            // there is no view to recycle.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_inventory_mark, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InventoryTypes objVO = (InventoryTypes) getList().get(position);
            holder.cbxItemFilterItem.setText(objVO.getName());
            // Setting the id before setChecked matters: a recycled checkbox still has the shared
            // listener attached, so the state change is reported with this row's id.
            holder.cbxItemFilterItem.setTag(objVO.getId());
            {//多选筛选布局处理
                if (objVO.isSelected()) {
                    holder.cbxItemFilterItem.setChecked(true);
                } else {
                    holder.cbxItemFilterItem.setChecked(false);
                }
            }
            // Stores the parent grid under a separate key, so the plain tag still holds the id.
            holder.cbxItemFilterItem.setTag(R.id.filter_common_cbx_parent, parent);
            holder.cbxItemFilterItem.setOnCheckedChangeListener(checkedChangeListener);
            return convertView;
        }

        /**
         * Fields are filled by the generated binding class when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder {
            @BindView(R.id.cbxItemFilterItem)
            CheckBox cbxItemFilterItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case TIMER_TASK:
                getInventorySchedule();
                break;
            case SEARCH_CODE:
                queryInventory(etBarcode.getText().toString().trim(), false);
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
        return super.handleMessage(message);
    }

    /**
     * Called only from onCreate, for one PDA type; the output mode and failure beep are set on the
     * scanner before any scan arrives.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    //idata广播接收器
    BroadcastReceiver scanReceiver;
    /**
     * Reads the "value" extra of RES_ACTION broadcasts. An empty string shows the decode-failed
     * toast; any other value is trimmed to the length limit and queried as a barcode.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            String data = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (data.length() > 0) {
                    if (SharedPrefsUtils.getNum() > 0)
                        if (data.length() > SharedPrefsUtils.getNum()) {
                            data = data.substring(0, SharedPrefsUtils.getNum());
                        }
                    if (data != null && !data.isEmpty()) {
                        queryInventory(data, true);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Decodefailed());
                }
            }
        }
    }


    /**
     * Set in onResume for the device type that uses mScanReceiver.
     */
    private int soundid;
    private String barcodeStr;
    private SoundPool soundpool = null;
    /**
     * Plays the scan sound first. It then builds the code from the first "length" bytes of the
     * "barcode" extra, using the platform default charset; a length of 8 takes bytes 0-7. A zero
     * length shows the decode-failed toast.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);

            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barocodelen);

            if (barcodeStr.length() > 0) {
                if (barcodeStr == null || barcodeStr.isEmpty()) {
                    return;
                }
                if (SharedPrefsUtils.getNum() > 0)
                    if (barcodeStr.length() > SharedPrefsUtils.getNum()) {
                        barcodeStr = barcodeStr.substring(0, SharedPrefsUtils.getNum());
                    }
                queryInventory(barcodeStr, true);
            } else {
                MyToastUtils.showShort(TranslationConfig.Decodefailed());
            }

        }

    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (event.getKeyCode() != KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 获取输入内容
            char pressedKey = (char) event.getUnicodeChar();
            if (pressedKey != '\0') {
                // 通过StringBuilder拼接
                mStringBufferResult.append(pressedKey);
            }

            // 只有在扫码结束后，最后结果才包含"\n"
            mHandler.removeCallbacks(mScanningFishedRunnable);
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) { // 这个是扫码工具可终止内容输入后，自带的末尾字符。因此，只有输入的内容是以它结尾时，才认为是扫码完成
                mHandler.post(mScanningFishedRunnable);
            } else {
                // 防抖处理
                mHandler.postDelayed(mScanningFishedRunnable, 500);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // 保存扫码得到的结果
    private StringBuilder mStringBufferResult = new StringBuilder();
    /**
     * Takes the whole buffered input, applies the length limit, passes it through replaceBlank,
     * shows it and queries it as a barcode. A non-empty buffer is then emptied for the next scan.
     */
    private Runnable mScanningFishedRunnable = new Runnable() {
        @Override
        public void run() {
            //如果扫码分两次进行，需要拼接，那么必须判断结尾为："\n"，才知道扫码操作结束！
            String qrString = mStringBufferResult.toString();
            if (SharedPrefsUtils.getNum() > 0)
                if (qrString.length() > SharedPrefsUtils.getNum()) {
                    qrString = qrString.substring(0, SharedPrefsUtils.getNum());
                }
            CodeSearch = SalesThirdActivity.replaceBlank(qrString);
            MyToastUtils.showShort(CodeSearch);
            queryInventory(CodeSearch, true);
            // 恢复字符串
            if (!TextUtils.isEmpty(qrString)) {
                mStringBufferResult.setLength(0);
            }
        }
    };

}
