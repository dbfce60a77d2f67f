/*
 * Runs the add-goods form: it gathers barcode, name, prices, quantity, unit, class, supplier,
 * spec, remark and images, validates them, uploads local images, checks the barcode for duplicates
 * and passes an AddGoods object to GoodsAddPresenter. The presenter's success() and Fail()
 * callbacks, like the network callbacks here, post codes to the mHandlers handler, which resets
 * the form, leaves the screen or shows an upgrade dialog. Barcodes arrive by typing (a debounced
 * lookup that prefills fields), the scan screen, a server-generated code, or hardware scanner
 * broadcasts registered in onResume and removed in onPause. Form state is shared with singletons
 * such as classification_goods, Bimp.tempSelectBitmap, SkuInstances, AddSales and MorePicture,
 * which other screens fill and this code clears after a save. A Bluetooth label printer is
 * reconnected on resume and, on a "print" MessageEvent, prints a label for the goods last posted.
 */
package com.MelneRel.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.activity.GoodsActivity;
import com.MelneRel.ui.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.ui.goods.activity.GoodsSupplierActivity;
import com.MelneRel.ui.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.GoodUnit;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SupplierList;
import com.MelneRel.ui.goods.mvp.GoodsAddPresenter;
import com.MelneRel.ui.labelprint.LabelCommand;
import com.MelneRel.ui.labelprint.LabelUtils;
import com.MelneRel.ui.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.capture.ScanActivity;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.example.lpc.bluetoothsdk.BluetoothSdkManager;
import com.example.lpc.bluetoothsdk.listener.BluetoothConnectListener;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.view.GoodsAddView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品
 */
public class GoodsAddFragment extends Fragment implements GoodsAddView {
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.picture_xuan)
    ImageView picture_xuan;
    @BindView(R.id.relativeLayoutss)
    RelativeLayout relativeLayoutss;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;
    @BindView(R.id.cbPrint)
    CheckBox cbPrint;
    @BindView(R.id.rlSupplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * Inflated root view; the picture and unit popups use it as their anchor in showAtLocation.
     */
    private View parentView;
    private Context context;
    private GoodsAddPresenter goodsAddPresenter;
    private SharedPreferences sharedPreferences_Times;
    /**
     * Bitmap released in onDestroy and before each camera result is decoded.
     */
    private Bitmap bm;
    /**
     * Request codes for startActivityForResult; each value is distinct so onActivityResult can
     * tell the returning screen apart. SEARCH_CODE is also reused as the handler message that
     * triggers the debounced barcode lookup.
     */
    private static final int ALBUM = 10002;
    private static final int CLASS = 10005;
    private static final int SCAN_CODE = 10004;
    private static final int PHOTO = 10001;
    private static final int SEARCH_CODE = 10003;
    private static final int GALLERY = 10000;
    private static final int SUPPLIER = 10006;
    /**
     * Broadcast action that the isIdataPDA scanner sends; ScannerResultReceiver is registered for
     * it in onResume.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private int soundid;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的间隔
    /**
     * Static, so the one-second submit throttle in sendMessages is shared by every instance of
     * this fragment and survives the fragment being recreated.
     */
    private static long lastClickTime;
    private LinearLayout llUnit;
    private PopupWindow unitPopup;
    /**
     * Units loaded by getgoodunit; null until that request succeeds, which keeps the unit popup
     * from opening.
     */
    private List<GoodUnit> goodUnitList;
    /**
     * Id of the chosen unit, sent with the goods; set to the first unit when the list loads and
     * changed by the unit popup.
     */
    private int unitId;
    private SoundPool soundpool = null;
    /**
     * Per-submit image lists rebuilt in postMessage: local paths still to upload and remote URLs
     * to send. Upload callbacks append new URLs to picHttpList.
     */
    private List<String> picLocalList;
    private List<String> picHttpList;
    /**
     * Number of upload callbacks received so far, successes and failures alike; the request is
     * sent when it equals the number of local images.
     */
    private int picUrlNum = 0;
    private String fileName;
    /**
     * Result of the last barcode lookup; read by handler case 0 to prefill the form.
     */
    private SearchBarcodeBean barcodeBean;
    /**
     * Supplier id from the supplier screen; the empty string is sent when none was chosen.
     */
    private String SupplierID = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation so every @BindView field is ready before init
        // touches it.
        parentView = inflater.inflate(R.layout.fm_goods_add, container, false);
        ButterKnife.bind(this, parentView);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initScanner uses getActivity() directly, so it may run before context is assigned.
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        // context must be set before init, which uses it for preferences, the presenter and the
        // popups.
        context = getActivity();
        init();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isIdataPDA()) {
            /* 监听接收广播 */
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            getActivity().registerReceiver(scanReceiver, intentFilter);
        }

        if (AppConfig.isUbxPDA()) {
            /* Create ScanManager Model to manage the scanner */
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // The loaded sound id is played by mScanReceiver on every scan broadcast.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 读取扫描头配置的广播 Action
            int[] idbuf = new int[]{200000, 200002};
            // The first returned string, when present and non-empty, names the broadcast action
            // the scan head is configured to send; otherwise the default SCAN_ACTION is used.
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            getActivity().registerReceiver(mScanReceiver, filter);
        }


        // Every Bluetooth step sits in one try block with an empty catch, so a device without
        // Bluetooth cannot stop the rest of onResume.
        try {
            // The manager is created once. onStart runs before onResume, so on the first start
            // its service is set up here; later starts also set it up in onStart.
            if (manager == null) {
                manager = new BluetoothSdkManager(context);
            }
            // These checks only show a toast; the service setup below is attempted either way.
            if (!manager.isBluetoothSupported()) {
                MyToastUtils.showShort("蓝牙开启失败");
            } else if (!manager.isBluetoothEnabled()) {
                MyToastUtils.showShort("正在开启蓝牙");
            }
            if (!manager.isServiceAvailable() || !manager.isServiceRunning()) {
                manager.setupService();
            }
            // Reconnects to the last label printer without printing anything.
            printMe(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registrations in onResume; the device checks must match, or
        // unregisterReceiver is called for a receiver that was never registered.
        if (AppConfig.isIdataPDA()) {
            getActivity().unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                // Scanning is stopped while the screen is paused; a new ScanManager is created on
                // the next resume.
                mScanManager.stopDecode();
            }
            getActivity().unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (manager != null) {
            manager.setupService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled and the reference dropped so its memory can be reclaimed when the
        // fragment goes away.
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        // Drops pending messages, including the delayed barcode search and the 500 ms printer
        // reconnect runnable, so they cannot touch views after destruction.
        mHandlers.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
    }

    public void init() {
        // The arguments bundle may be absent; any exception is swallowed and the barcode field is
        // simply left empty.
        try {
            if (EmptyUtils.isNotEmpty(getArguments().getString("code"))) {
                etCode.setText(getArguments().getString("code"));
            }
        } catch (Exception e1) {
        }
        // GoodsNum arrives as a string and is parsed; at 199 or more, with config version "1", the
        // upgrade dialog opens at once, matching the limit shown in the dialog text.
        if (getActivity().getIntent().hasExtra("GoodsNum") && Integer.parseInt(getActivity().getIntent().getStringExtra("GoodsNum")) >= 199 && "1".equals(shareIns.into().getConfigVersion())) {
            getDialog();
        }
        goodsAddPresenter = new GoodsAddPresenter(this);
        // Stores the preferences in a static field of UtilMethod so other screens can read them;
        // the "LoginTimes" file decides in addsalesNext whether the bulk-upload dialog appears.
        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", 0);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes", 0);
        // Under this AppConfig flag the spec and remark labels are renamed to tax rate and tax
        // number; the fields and what is sent stay the same.
        if (AppConfig.isBankOfChina) {
            tvRemark.setText("商品税号");
            tvSpec.setText("商品税率");
        }
        // Builds the picture grid now, so images already in Bimp.tempSelectBitmap appear at once.
        picPopup();
        // Prefills the form when the caller passed "OBJ" and classification_goods holds a scanned
        // code, unless a lookup result already exists.
        if (EmptyUtils.isNotEmpty(classification_goods.money().getOBJ()) && EmptyUtils.isEmpty(barcodeBean) && getActivity().getIntent().hasExtra("OBJ")) {
            MobclickAgent.onEvent(context, "getcode");
            searchByBarcode(classification_goods.money().getOBJ());
        }
        // Debounce: each change cancels the pending SEARCH_CODE message and schedules a new one
        // 800 ms later. Typing "6", "69", "690" quickly leaves only one lookup, for "690", 800 ms
        // after the last key.
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandlers.removeMessages(SEARCH_CODE);
                // Only a no-op callback on empty text (start, before and count all zero) is
                // skipped; clearing a non-empty field has before > 0, so it still schedules a
                // lookup with an empty code.
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0)) {
                    mHandlers.sendEmptyMessageDelayed(SEARCH_CODE, 800);
                }
            }
        });
        etName.requestFocus();
        // Hides the hint while the field has focus: on focus the hint is saved in the view tag and
        // replaced by a space; on losing focus it is restored from the tag, which relies on focus
        // having been gained first.
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint(" ");
                }
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps at most two decimals. For "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so
            // delete(5, 6) leaves "12.34". Each delete fires this watcher again, so a longer
            // pasted tail is cut one character at a time. A leading dot (posDot 0) is not checked.
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint(" ");
                }
            }
        });
        // Asynchronous; the unit label is filled later through handler message 6.
        getgoodunit();
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same two-decimal rule as the price field, applied to the quantity.
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint(" ");
                }
            }
        });
        // The supplier row is shown only when getSuppliers() returns 20; otherwise no supplier can
        // be picked and SupplierID stays empty.
        if (shareIns.into().getSuppliers() == 20) {
            rlSupplier.setVisibility(View.VISIBLE);
        } else {
            rlSupplier.setVisibility(View.GONE);
        }
        // The listener only reports the new state of the checkbox with a toast.
        cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!cbPrint.isChecked()) {
                    MyToastUtils.showShort("自动打印标签已关闭");
                } else {
                    MyToastUtils.showShort("自动打印标签已开启");
                }
            }
        });
    }

    @OnClick({R.id.tvUnit, R.id.add_sure, R.id.add_continue_new, R.id.tvScan, R.id.tvGenerate, R.id.rlClass, R.id.rlSupplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlSupplier:
                startActivityForResult(new Intent(context, GoodsSupplierActivity.class), SUPPLIER);
                break;
            case R.id.rlClass:
                // Marks this form as the caller in the shared classification_goods singleton
                // before opening the class picker, whose choice is read back in onActivityResult
                // under CLASS.
                classification_goods.money().setFrom("GoodsAddFragment");
                startActivityForResult(new Intent(context, GoodsClassSelectActivity.class), CLASS);
                break;
            case R.id.add_sure:
                // "out" and "continue" are stored in continureOrout; success() uses them to either
                // leave the screen or clear the form for another item.
                postMessage("out");
                break;
            case R.id.add_continue_new:
                postMessage("continue");
                break;
            case R.id.tvGenerate:
                outPutCode();
                break;
            case R.id.tvScan:
                startActivityForResult(new Intent(context, ScanActivity.class), SCAN_CODE);
                break;
            case R.id.tvUnit:
                // The popup is built only after the unit list has loaded and has entries, and it
                // is rebuilt on each tap from the current list.
                if (goodUnitList != null && goodUnitList.size() > 0) {
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Set by postMessage and read by success(); success() must not run before a submit has set it.
     */
    private String continureOrout;

    /**
     * Entry point for both submit buttons: validates name, price and class, then splits the
     * selected images into remote URLs and local files, uploads the local files and hands the
     * result to sendMessage, which checks the barcode before the goods are posted.
     */
    private void postMessage(String str) {
        continureOrout = str;
        MobclickAgent.onEvent(context, "addgoods");
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品名称");
        } else if (EmptyUtils.isEmpty(etPrice.getText().toString().trim()) && SkuInstances.instance().getObject() == null) {
            MyToastUtils.showShort("请输入商品售价");
        } else if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort("请选择商品分类");
        } else {
            // Fresh lists per attempt, so URLs from an earlier failed submit do not carry over.
            picHttpList = new ArrayList<>();
            picLocalList = new ArrayList<>();
            List<ImageItem> bitmapList = Bimp.tempSelectBitmap;
            if (EmptyUtils.isEmpty(bitmapList)) {
                sendMessage(null);
            } else {
                // An image picked from a lookup has an HTTP URL, one taken or chosen locally has a
                // path; an item with neither is skipped.
                for (int i = 0; i < bitmapList.size(); i++) {
                    //判断是哪里选择的图片
                    if (EmptyUtils.isNotEmpty(bitmapList.get(i).getHttpUrl())) {
                        picHttpList.add(bitmapList.get(i).getHttpUrl());
                    } else if (EmptyUtils.isNotEmpty(bitmapList.get(i).getImagePath())) {
                        picLocalList.add(bitmapList.get(i).getImagePath());
                    }
                }
                if (picLocalList.size() > 0) {
                    // Only checked for emptiness here; addContinue resets it to null.
                    fileName = picLocalList.get(0);//保存路径
                    if (EmptyUtils.isEmpty(fileName)) {
                        sendMessage(null);
                    } else {
                        // Uploads run in parallel and finish in any order, so completion is
                        // tracked by counting callbacks rather than by order.
                        picUrlNum = 0;
                        for (String s : picLocalList) {
                            File file = new File(s);
                            UpyunUploadUtils.upload("goodsImg", file, new
                                    UpCompleteListener() {
                                        @Override
                                        public void onComplete(boolean isSuccess, String result) {
                                            LogUtils.e("UpyunUploadUtils",
                                                    isSuccess + ":" + result);
                                            // A failed upload or a response without "url" adds
                                            // nothing to picHttpList, but the attempt is still
                                            // counted below.
                                            if (isSuccess) {
                                                try {
                                                    String url = new JSONObject(result)
                                                            .getString("url");
                                                    picHttpList.add(url);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // 所有本地图片上传结束后再提交
                                            picUrlNum += 1;
                                            // With three local files where one upload fails, the
                                            // counter reaches 3 on the last callback and
                                            // sendMessage receives the existing remote URLs plus
                                            // the two uploaded ones.
                                            if (picUrlNum == picLocalList.size()) {
                                                sendMessage(picHttpList);
                                            }
                                        }
                                    }, null);
                        }
                        DialogUtils.showLoading();
                    }
                } else if (EmptyUtils.isNotEmpty(picHttpList)) {
                    sendMessage(picHttpList);
                }
            }
        }
    }

    /**
     * A non-empty barcode goes through the asynchronous duplicate check first; checkbarcode then
     * posts message 10, which calls sendMessages with the picHttpList field rather than this
     * parameter. For a submit without images that field is the empty list from postMessage, not
     * null.
     */
    private void sendMessage(List<String> picHttpList) {
        String code = etCode.getText().toString();
        if (EmptyUtils.isNotEmpty(code)) {
            checkbarcode(code);
        } else {
            sendMessages(picHttpList);
        }
    }

    /**
     * Builds the AddGoods payload from the form and the shared singletons, applies the remaining
     * checks, and posts it through the presenter at most once per second.
     */
    private void sendMessages(List<String> picHttpList) {
        AddGoods addsales = new AddGoods();
        addsales.setgPicUrls(picHttpList);
        addsales.setgBarcode(etCode.getText().toString());
        if (etName.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            addsales.setgName(etName.getText().toString());
            if (tvClass.getText().toString().length() < 1) {
                MyToastUtils.showShort("商品分类不能为空");
            } else {
                addsales.setgMaxName(classification_goods.money().getMaxName());
                addsales.setgMinName(classification_goods.money().getMinName());
                // The default class ("默认分类") is sent with both ids 0; any other class needs
                // getMaxId to hold a numeric string, and a null minimum id becomes 0.
                if (tvClass.getText().toString().equals("默认分类")) {
                    addsales.setgMaxID(0);
                    addsales.setgMinID(0);
                } else {
                    addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
                    if (classification_goods.money().getMinId() == null) {
                        addsales.setgMinID(0);
                    } else {
                        addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
                    }
                }
                // An empty cost price is sent as 0.0.
                if (etInputPrice.getText().toString().equals("")) {
                    addsales.setgCostPrice(0.0);
                } else {
                    addsales.setgCostPrice(Double.parseDouble(etInputPrice.getText().toString()));
                }
                // An empty price is an error unless an SKU object exists, in which case 0.0 is
                // sent. Text that is not a number, such as ".", is caught and reported as missing.
                String addnumber = etPrice.getText().toString();
                if (addnumber.length() < 1) {
                    if (SkuInstances.instance().getObject() == null) {
                        MyToastUtils.showShort("商品价格不能为空");
                        return;
                    } else {
                        addsales.setgPrice(0.0);
                    }
                } else {
                    try {
                        addsales.setgPrice(Double.valueOf(addnumber));
                    } catch (NumberFormatException e) {
                        MyToastUtils.showShort("商品价格不能为空");
                        return;
                    }
                }
                // An empty quantity is sent as 0.0; it also sets the number of label copies in
                // printBarcode.
                if (etNumber.getText().toString().equals("") || etNumber.getText().toString() == null) {
                    addsales.setgQuantity(0.0);
                } else {
                    addsales.setgQuantity(Double.parseDouble(etNumber.getText().toString()));
                }
                addsales.setUnitId(unitId);
                // Type: 1 without SKU data, 3 for SKU data whose getFrom() is 1, otherwise 2; any
                // SKU data also sets isExtend to 1.
                if (SkuInstances.instance().getObject() != null) {
                    addsales.setSkuItems(SkuInstances.instance().getObject());
                    addsales.setIsExtend(1);
                    if (SkuInstances.instance().getFrom() == 1) {
                        addsales.setType(3);
                    } else {
                        addsales.setType(2);
                    }
                } else {
                    addsales.setType(1);
                }
                addsales.setgRemark(etRemark.getText().toString());
                addsales.setgSpecification(etSpec.getText().toString());
                addsales.setSupplierId(SupplierID);

                addsales.setIsService(0);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Add time is the device's local clock in "yyyy-MM-dd HH:mm:ss".
                addsales.setgAddTime(sdf.format(new Date()));

                // Throttle: a second call within 1000 ms of the last post is dropped silently. A
                // submit at t = 0 posts; one at t = 600 ms does nothing; one at t = 1200 ms posts
                // again.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    goodsAddPresenter.Post(addsales);
                    // Kept for printBarcode, which prints a label for the goods last posted.
                    printGoods = addsales;
                }
            }
        }
    }
     //成功
    @Override
    public void success() {
        // Saves a "yes" flag and today's date as yyyyMMdd (for example 20240105) in the JHPuse
        // singleton.
        MobclickAgent.onEvent(context, "goodsSuccess");
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);
        // The extra analytics event fires only when the saved barcode is the one that came from a
        // scan.
        if (classification_goods.money().getOBJ() != null && classification_goods.money().getOBJ().equals(etCode.getText().toString())) {
            MobclickAgent.onEvent(context, "upcodesuccess");
        }
        // Dispatches through the handler: 3 clears the form for another item, 4 leaves the screen.
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }
    //失败

    @Override
    public void Fail(String code, String message) {
        // Code "-5" opens the upgrade dialog through message 12; every other failure posts 2,
        // which no case in mHandlers handles.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            mHandlers.sendEmptyMessage(2);
        }
    }


    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    Handler mHandlers = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by checkbarcode when the server reports status -1 for the barcode.
                case -1://重复
                    MyToastUtils.showShort("存在相同的条码，请重新输入");
                    break;
                case 0:
                    // Fills the form from barcodeBean: the name if present, the price only when it
                    // parses above zero, the spec always, and lookup images as remote URLs while
                    // the shared list holds fewer than nine and the URL is not already there.
                    try {
                        String name = barcodeBean.getProductName();
                        String price = barcodeBean.getmPrice();
                        String spec = barcodeBean.getSpec();
                        if (EmptyUtils.isNotEmpty(name)) {
                            etName.setText(name);
                        }
                        String[] strings = barcodeBean.getImages();
                        for (int i = 0; i < strings.length; i++) {
                            if (EmptyUtils.isNotEmpty(strings[i]) && Bimp.tempSelectBitmap.size() < 9
                                    && !hasHttpUrl(strings[i])) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setHttpUrl(strings[i]);
                                Bimp.tempSelectBitmap.add(imageItem);
                            }
                        }
                        if (EmptyUtils.isNotEmpty(price) && Double.parseDouble(price) > 0) {
                            etPrice.setText(price);
                        }
                        etSpec.setText(spec);
                        // Rebuilds the grid so the added remote images are shown.
                        if (Bimp.tempSelectBitmap.size() > 0) {
                            picPopup();
                        }
                        relativeLayoutss.setVisibility(View.GONE);
                        picture_xuan.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Both save outcomes also clear the shared SKU data and size and color lists,
                    // so the next item starts without them.
                    addContinue();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 4:
                    addsalesNext();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 6://获取单位
                    // An empty or missing list hides the unit field; otherwise the first unit
                    // becomes the default.
                    if (goodUnitList == null || goodUnitList.size() <= 0) {
                        tvUnit.setVisibility(View.GONE);
                    } else {
                        tvUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText(goodUnitList.get(0).getUnit());
                        unitId = goodUnitList.get(0).getId();
                    }
                    break;
                // Same value as SEARCH_CODE, the debounced lookup scheduled by the barcode
                // watcher; it reads the field's text at the time it fires.
                case 10003:
                    searchByBarcode(etCode.getText().toString());
                    break;
                case 10:
                    // Sent after the barcode check passed.
                    sendMessages(picHttpList);
                    break;
                case 12:
                    getDialog();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Snapshot of the last posted goods used for label printing; starts as an empty AddGoods.
     */
    AddGoods printGoods = new AddGoods();

    /**
     * After a save with "out": clears the shared draft state kept by AddSales,
     * classification_goods and MorePicture, then either shows the bulk-upload hint once or leaves
     * the screen.
     */
    private void addsalesNext() {
        AddSales.AddSales().setgDiscount(null);
        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setgMaxName(null);
        AddSales.AddSales().setgMinName(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        AddSales.AddSales().setEdit_addprices_input(null);
        AddSales.AddSales().setEdit_add_guige(null);

        classification_goods.money().setOBJ(null);
        classification_goods.money().setMinName(null);
        classification_goods.money().setMaxName(null);
        MorePicture.MorePicture().setFileName1(null);
        MorePicture.MorePicture().setFileName2(null);
        MorePicture.MorePicture().setFileName3(null);
        MorePicture.MorePicture().setBitmap1(null);
        MorePicture.MorePicture().setBitmap2(null);
        MorePicture.MorePicture().setBitmap3(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);
        MorePicture.MorePicture().setAddfileName3(null);
        MorePicture.MorePicture().setAddfileName2(null);
        MorePicture.MorePicture().setAddfileName1(null);
        MorePicture.MorePicture().setList(null);
        System.gc();
        // The hint appears only while "LoginTimes" is "1"; it is then changed to "2", so later
        // saves go straight to StartIntent.
        if (sharedPreferences_Times.contains("LoginTimes")) {
            if (sharedPreferences_Times.getString("LoginTimes", "").equals("1")) {
                addsales();
                sharedPreferences_Times.edit().putString("LoginTimes", "2").commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }
    }

    /**
     * After a save with "continue": empties every text field and the shared draft and image state,
     * keeping the chosen class, unit and supplier for the next item.
     */
    private void addContinue() {
        MyToastUtils.showShort("商品添加成功！");
        etName.setText("");
        etNumber.setText("");
        etPrice.setText("");
        // Clearing the barcode fires its watcher with before > 0, so a lookup for an empty code is
        // still scheduled.
        etCode.setText("");
        etInputPrice.setText("");
        etSpec.setText("");
        etRemark.setText("");

        MorePicture.MorePicture().setAddfileName3(null);
        MorePicture.MorePicture().setAddfileName2(null);
        MorePicture.MorePicture().setAddfileName1(null);
        AddSales.AddSales().setgDiscount(null);
        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        AddSales.AddSales().setEdit_add_guige(null);
        AddSales.AddSales().setEdit_addprices_input(null);
        classification_goods.money().setOBJ(null);
        fileName = null;
        MorePicture.MorePicture().setList(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);
        // The shared image list is emptied before picPopup rebuilds the grid, so the grid shows
        // only the add slot.
        Bimp.tempSelectBitmap.clear();
        picPopup();
        System.gc();
    }

    /**
     * Upgrade prompt used for the count limit and for failure code "-5". The first button opens
     * the in-app mall page with the version tab preset; the second closes the whole activity.
     */
    private void getDialog() {
        final ShengYiHaoBuyDialog sure_cancel_dialog;
        final Intent intent = new Intent();
        sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                intent.setClass(context, BridgeScriptView.class);
                MobclickAgent.onEvent(context, "main_renew");
                intent.putExtra("url", "https://app-mall.shop.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * One-time hint about bulk upload on the desktop version. Confirming clears the images and
     * closes the activity, opening the goods list first unless the caller passed "from"; the other
     * button only dismisses it.
     */
    private void addsales() {
        final Sales_dailog sure_cancel_dialog;
        sure_cancel_dialog = new Sales_dailog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(
                "商品多？ 试试电脑版生意专家\n" +
                        "直接登录www.shop.example \n" +
                        "批量上传所有商品信息！\n",
                false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                if (getActivity().getIntent().hasExtra("from")) {
                    getActivity().finish();
                } else {
                    intent.setClass(context, GoodsActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Leaves the screen after a save. Without a "from" extra, or with "from" equal to
     * "GoodsListScan", a GoodsListNeedRefresh event is posted first so the list reloads; any other
     * caller just gets finish().
     */
    private void StartIntent() {
        try {
            Bimp.tempSelectBitmap.clear();
            if (!getActivity().getIntent().hasExtra("from") || getActivity().getIntent().getStringExtra("from").equals("GoodsListScan")) {
                EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
                getActivity().finish();
                System.gc();
            } else getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单位
     */
    private void getgoodunit() {
        // Loads the goods units; on success the parsed list is stored and message 6 updates the
        // unit field. A failed request changes nothing, so the field keeps its layout state.
        new Session(SessionUrl.TEST + "settings/goods-units", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    goodUnitList = GoodUnit.putMessage.put(session.JSON);
                    mHandlers.sendEmptyMessage(6);
                }
            }
        });
    }

    /**
     * Linear scan of the shared image list; stops the lookup from adding the same remote image
     * twice.
     */
    private boolean hasHttpUrl(String url) {
        for (ImageItem item : Bimp.tempSelectBitmap) {
            if (url.equals(item.getHttpUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按条码搜索商品信息
     */
    private void searchByBarcode(String code) {
        // Looks up product data for a barcode; the result is applied by handler case 0.
        OkGoUtils.searchByBarcode(this, code, new RespCallBack<SearchBarcodeBean>(false) {

            @Override
            public void onSuccess(Response<SearchBarcodeBean> response) {
                try {
                    // The message is only queued, so case 0 reads barcodeBean when it is processed
                    // and relies on the assignment below having completed by then.
                    mHandlers.sendEmptyMessage(0);
                    barcodeBean = response.body();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Runs whether the lookup succeeded or failed: hides the single picture button and
            // shows the picture layout.
            @Override
            public void onFinish() {
                super.onFinish();
                super.onFinish();
                picture_xuan.setVisibility(View.GONE);
                relativeLayoutss.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Asks the server whether the barcode exists; the code is URI-encoded so spaces or symbols in
     * it cannot break the query string. Status -1 posts -1, any other status posts 10 to continue
     * the submit; an unsuccessful session or a response without "status" ends the submit silently.
     */
    private void checkbarcode(String code) {
        new Session(SessionUrl._HOST_ + "/api/goods?keyword=" + Uri.encode(code) + "&method=chkbarcode", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    try {
                        int status = session.JSON.getInt("status");
                        if (status == -1) {
                            mHandlers.sendEmptyMessage(-1);
                        } else {
                            mHandlers.sendEmptyMessage(10);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 选择相册或拍照
    private PopupWindow picPopup;
    /**
     * Animated panel inside the picture popup; its animation is cleared whenever the popup is
     * dismissed.
     */
    private LinearLayout llPic;

    /**
     * Rebuilds the camera/album popup and the picture grid with a new PhotoAdapter over the shared
     * image list. It is called again whenever that list changes outside the adapter, such as after
     * a lookup or a reset.
     */
    public void picPopup() {
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);

        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // PopupWindow needs a background drawable for the outside-touch and back-key dismissal set
        // below to take effect.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });


        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (hasPerm) {
                            System.gc();
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            File path1 = new File(FileUtils.SDPATHs);
                            if (!path1.exists()) {
                                path1.mkdirs();
                            }
                            // The file name is stored in a field because onActivityResult under
                            // PHOTO rebuilds the full path from it; a millisecond timestamp keeps
                            // each photo's name unique.
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(path1, camera_photo_name)));
                            startActivityForResult(openCameraIntent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        } else {
                            MyToastUtils.showShort("请允许相机权限");
                        }
                    }
                });
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    startActivityForResult(new Intent(context, PhotoFirstActivity.class), ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        noScrollgridview.setSelector(new ColorDrawable(0));
        picAdapter = new PhotoAdapter(context);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // The slot after the last image (position equal to the list size) is the add
                // button; it opens the popup after storage permission is granted. Any other
                // position opens the gallery viewer at that index.
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if (hasPerm) {
                                llPic.startAnimation(AnimationUtils.loadAnimation(context,
                                        R.anim.activity_translate_in));
                                picPopup.showAtLocation(parentView,
                                        Gravity.BOTTOM, 0, 0);
                            } else {
                                MyToastUtils.showShort("请允许存储权限");
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(context, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }

        });

    }

    private PhotoAdapter picAdapter;
    private String camera_photo_name;

    /**
     * Builds the unit chooser over goodUnitList; picking a row sets both the shown unit name and
     * unitId and closes the popup.
     */
    public void unitPopup() {
        unitPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.unit_popwindows, null);
        llUnit = (LinearLayout) view.findViewById(R.id.linear_unit);

        ListView listView = (ListView) view.findViewById(R.id.listUnitPop);
        UnitGoodsAdapter adapter = new UnitGoodsAdapter(context, goodUnitList);
        listView.setAdapter(adapter);

        unitPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        unitPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        unitPopup.setBackgroundDrawable(new BitmapDrawable());
        unitPopup.setFocusable(true);
        unitPopup.setOutsideTouchable(true);
        unitPopup.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvUnit.setText(goodUnitList.get(position).getUnit());
                unitId = goodUnitList.get(position).getId();
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
    }

    /**
     * Applies the result of each child screen by request code; scan and supplier results are read
     * from the returned Intent, class and image choices from shared singletons.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTO:
                // A camera result is kept only while fewer than nine images are selected; the
                // photo is read from the path given to the camera, compressed and added as a local
                // item to upload on submit.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;  //路径
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // This local shadows the field, so the compressed bitmap lives only in the
                    // ImageItem.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);  //压缩图片
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }

                break;
            case SCAN_CODE:
                // A cancelled scan may return no Intent, so data is checked before reading
                // "result".
                String message = data != null ? data.getStringExtra("result") : null;
                if (EmptyUtils.isNotEmpty(message)) {
                    // Setting the barcode text also fires the watcher, which schedules a lookup
                    // 800 ms later.
                    classification_goods.money().setOBJ(message);
                    etCode.setText(message);
                }
                break;
            case GALLERY:
            case ALBUM:
                // Gallery and album screens edit Bimp.tempSelectBitmap directly, so only a grid
                // refresh is needed.
                picAdapter.notifyDataSetChanged();
                break;
            case CLASS:
                // The label is "max-min", or "max-" when no subclass was chosen; with no maximum
                // name the label is left as it was.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText(classification_goods.money().getMaxName() + "-");
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
                    }
                }

                break;
            case SUPPLIER:
                // Only a RESULT_OK with a "supplier" extra updates the supplier; data is read
                // without a null check on that path.
                if (resultCode == Activity.RESULT_OK && EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                    SupplierList.DataBean supplier = (SupplierList.DataBean) data.getSerializableExtra("supplier");
                    tvSupplier.setText(supplier.getSupplierName());
                    SupplierID = supplier.getId();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receiver for the isIdataPDA scanner; created and registered in onResume, unregistered in
     * onPause.
     */
    BroadcastReceiver scanReceiver;
    ScannerInterface scanner;

    /**
     * 初始化扫描
     */
    private void initScanner() {
        scanner = new ScannerInterface(getActivity());
        // Output mode and failure beep are set once when the view is created.
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals("android.intent.action.SCANRESULT")) {
                // An empty value shows a decode-failure toast; any other value replaces the
                // barcode text, which schedules a lookup.
                if (code.length() > 0) {
                    if (code != null && !code.isEmpty()) {
                        etCode.setText(code);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }
        }
    }

    /**
     * Asks the server for a generated barcode and puts the first entry of the returned list into
     * the barcode field; a malformed or empty response is ignored.
     */
    private void outPutCode() {
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> longList = (List<String>) response.body().getData();
                    etCode.setText(longList.get(0));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Fallback action used when the scan head reports no configured action.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";//default action
    private ScanManager mScanManager;
    /**
     * Bluetooth printer manager created on the first resume and reused afterwards.
     */
    private BluetoothSdkManager manager;
    private String barcodeStr;
    /**
     * Receiver for the isUbxPDA scanner: plays the loaded sound, then builds the code from the
     * first "length" bytes of the "barcode" extra using the platform charset. A length of 0 gives
     * an empty string and the decode-failure toast.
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
                    etCode.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }

    };

    // 标签打印
    private List<BluetoothDevice> connDeviceList;
    /**
     * Set once a printer connection succeeds; nothing shown resets it on disconnect.
     */
    boolean isHaveConnect;

    /**
     * Collects the bonded devices, installs a listener that prints when isPrint is true and the
     * printer connects, then after 500 ms connects to the bonded device whose address matches the
     * last one saved. If no bonded device matches, nothing connects and nothing prints.
     */
    private void printMe(boolean isPrint) {
        connDeviceList = new ArrayList<>();
        connDeviceList.addAll(manager.getBluetoothAdapter().getBondedDevices());
        manager.setBluetoothConnectListener(new BluetoothConnectListener() {
            @Override
            public void onBTDeviceConnected(String address, String name) {
                isHaveConnect = true;
                MyToastUtils.showShort("打印机连接成功");
                if (isPrint) {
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
        // The delay gives the service started in onResume or onStart time to become available;
        // without a running service the connect is skipped.
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastAddress = SharedPrefsUtils.getLastConnLbDeviceAddress();
                for (BluetoothDevice device : connDeviceList) {
                    if (device.getAddress().equals(lastAddress)) {
                        try {
                            if (manager != null && manager.isServiceAvailable() && manager.isServiceRunning()) {
                                manager.connect(device);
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
     * Builds a 40 x 30 label with a 2 gap for the last posted goods: with a barcode it draws a 300
     * x 120 barcode image and three centred text lines (code, name, price) at y 150, 180 and 210;
     * without one only name and price, at y 50 and 130. Any failure is logged and nothing is sent.
     */
    private void printBarcode() {
        try {
            LabelCommand tsc = new LabelCommand();
            if (EmptyUtils.isNotEmpty(printGoods.getgBarcode())) {
                tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
                tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
                tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addReference(0, 0);// 设置原点坐标
                tsc.addTear(LabelUtils.ENABLE.ON); // 撕纸模式开启
                tsc.addCls();
                Bitmap b = StringFormatUtils.creatBarcode(printGoods.getgBarcode(), 300, 120);
                tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, b.getWidth(), b);
                tsc.addText(6, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringFormatUtils.formatPrintStrMinddle(printGoods.getgBarcode(), 27));
                // The name is kept whole below 26 bytes in GBK, else cut to 13 characters; Chinese
                // characters take 2 bytes, so a 15-character name (30 bytes) prints as its first
                // 13.
                tsc.addText(6, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringFormatUtils.formatPrintStrMinddle(printGoods.getgName().getBytes("GBK").length < 26 ? printGoods.getgName() : printGoods.getgName().substring(0, 13), 27));
                tsc.addText(6, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(printGoods.getgPrice()), 27));
            } else {
                tsc.addSize(40, 30);
                tsc.addGap(2);
                tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addReference(0, 0);// 设置原点坐标
                tsc.addTear(LabelUtils.ENABLE.ON); // 撕纸模式开启
                tsc.addCls();
                tsc.addText(6, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringFormatUtils.formatPrintStrMinddle(printGoods.getgName().getBytes("GBK").length < 26 ? printGoods.getgName() : printGoods.getgName().substring(0, 13), 27));
                tsc.addText(6, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        StringFormatUtils.formatPrintStrMinddle("零售价：" + StringFormatUtils.formatPrice3(printGoods.getgPrice()), 27));
            }
            // Prints one label per unit of quantity, truncated to an int: 2.7 prints 2 copies, and
            // an empty quantity (0.0) prints none.
            tsc.addPrint(1, new Double(printGoods.getgQuantity().doubleValue()).intValue());
            tsc.addSound(2, 100); //打印完成声音提示

            // 发送数据
            Vector<Byte> datas = tsc.getCommand();
            // The command vector becomes a byte array; the Base64 encode and decode pair returns
            // the same bytes, which are written to the connected printer.
            byte[] bytes = LabelUtils.ByteTo_byte(datas);
            String str = Base64.encodeToString(bytes, Base64.DEFAULT);
            byte[] decode_datas = Base64.decode(str, Base64.DEFAULT);
            manager.write(decode_datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread: "print" reconnects and prints once the printer connects,
     * "printFalse" only reconnects; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("print".equals(event.type)) {
            printMe(true);
        } else if ("printFalse".equals(event.type)) {
            printMe(false);
        }
    }

    /**
     * EventBus payload whose type string selects the action in onMessageEvent.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }
}
