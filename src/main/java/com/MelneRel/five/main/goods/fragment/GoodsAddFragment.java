/*
 * Collects a new goods record (name, prices, quantity, unit, category, supplier, barcode and
 * pictures) and posts it to the server. The save path runs from postMessage, which validates and
 * uploads local pictures, to sendMessage, which checks a non-empty barcode first, then to
 * sendMessages, which builds the AddGoods, and finally to getInfoByScanCode, which posts it. Many
 * network callbacks post integer codes to mHandlers, which fills the form, resets shared
 * singletons after a save, or opens dialogs. Barcodes come from ScanActivity, from typing (looked
 * up 800 ms after the last change), or from device scanner broadcasts registered in onResume and
 * unregistered in onPause. Picture state lives in the static Bimp.tempSelectBitmap list, which the
 * photo activities and PhotoAdapter also use.
 */
package com.MelneRel.five.main.goods.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.five.main.goods.activity.GoodsSupplierActivity;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.main.goods.model.PhotoModel;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.mvp.GoodsAddPresenter;
import com.MelneRel.five.main.goods.mvp.GoodsAddView;
import com.MelneRel.five.main.goods.widget.PhotoPopup;
import com.MelneRel.five.main.goods.widget.Sales_dailog;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.UtilMethod;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsAddFragment extends Fragment implements GoodsAddView {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. SEARCH_CODE is also
     * used as the Handler message id for the delayed barcode lookup, so it must not collide with
     * the small message codes the handler switches on.
     */
    private static final int GALLERY =10000;
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;
    private static final int SEARCH_CODE = 10003;
    private static final int SCAN_CODE = 10004;
    private static final int CLASS = 10005;
    private static final int SUPPLIER = 10006;

    @BindView(R.id.swOnSales)
    SwitchCompat switchCompat;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;
    @BindView(R.id.etPriceOnline)
    EditText etPriceOnline;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.relativeLayoutss)
    RelativeLayout relativeLayoutss;
    @BindView(R.id.picture_xuan)
    ImageView picture_xuan;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.rlSupplier)
    RelativeLayout rlSupplier;

    /**
     * Unit id sent with the goods. It is set to the first unit when the unit list loads (message
     * 6), or to the row picked in the unit popup.
     */
    private long unitId;
    /**
     * Last barcode lookup result. Message 0 reads it to prefill the form, and getGoodsList uses
     * its first picture as the query. While it is non-empty, init skips the lookup that the OBJ
     * extra would otherwise start.
     */
    private SearchBarcodeBean barcodeBean;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;

    /**
     * Preferences file "LoginTimes". addsalesNext reads its "LoginTimes" key to show the
     * bulk-upload hint only while the stored value is "1".
     */
    private SharedPreferences sharedPreferences_Times;
    private PopupWindow picPopup, unitPopup;
    private View parentView;
    private Context context;
    /**
     * Stays empty until a supplier is returned in onActivityResult, and is sent as-is in
     * sendMessages.
     */
    private String SupplierID = "";

    private GoodsAddPresenter goodsAddPresenter;
    private LinearLayout llPic, llUnit;

    private PhotoAdapter picAdapter;
    /**
     * Generated when the camera is launched and read again when the PHOTO result arrives, so the
     * field must keep its value between those two calls.
     */
    private String camera_photo_name;
    private List<UnitModel> unitModels;
    private Bitmap bm;
    /**
     * Remote picture urls: postMessage collects them, the upload callbacks extend the list, and it
     * is later sent as the goods pictures. success also requires it to be non-empty before it puts
     * the goods on sale.
     */
    private List<String> picHttpList;
    private List<String> picLocalList;
    private String fileName;
    /**
     * Counts upload callbacks, whether they succeed or fail; when it reaches picLocalList.size()
     * the save continues. With three local images and one failed upload, the count still reaches
     * 3, and picHttpList gains only two urls.
     */
    private int picUrlNum = 0;

    /**
     * Receiver for AppConfig.isIdataPDA() devices; it is created in each onResume and unregistered
     * in onPause.
     */
    BroadcastReceiver scanReceiver;

    //通过收到的消息进行处理
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes: -1 barcode check returned no data, 0 prefill from barcodeBean, 2 save
            // error, 12 upgrade dialog, 3 saved and continue, 4 saved and leave, SEARCH_CODE
            // delayed lookup, 10 barcode check passed, 6 unit list loaded.
            switch (msg.what) {
                case -1:
                    MyToastUtils.showShort(TranslationConfig.Duplicatebarcode());
                    break;
                case 0:
                    // Runs after searchByBarcode. If barcodeBean is null, or the price is not a
                    // number, an exception ends the case part-way, and the catch leaves whatever
                    // fields were already filled.
                    try {
                        String name = barcodeBean.getProductName();
                        String price = barcodeBean.getmPrice();
                        String spec = barcodeBean.getSpec();
                        if (EmptyUtils.isNotEmpty(name)) {
                            etName.setText(name);
                        }
                        List<SearchBarcodeBean.PicturesModel> pictrues = barcodeBean.getPictures();
                        if (EmptyUtils.isNotEmpty(pictrues)) {
                            // Lookup pictures are appended to the shared list and do not replace
                            // pictures already chosen.
                            for (int i = 0; i < pictrues.size(); i++) {
                                if (EmptyUtils.isNotEmpty(pictrues.get(i))) {
                                    ImageItem takePhoto = new ImageItem();
                                    takePhoto.setHttpUrl(pictrues.get(i).getPicture());
                                    Bimp.tempSelectBitmap.add(takePhoto);
                                }
                            }
                        }

                        // Only a positive price is copied, so "0" or "0.00" leaves etPrice alone.
                        // A non-numeric price throws here, which skips the spec, the popup rebuild
                        // and the visibility changes below.
                        if (EmptyUtils.isNotEmpty(price) && Double.parseDouble(price) > 0) {
                            etPrice.setText(price);
                        }
                        etSpec.setText(spec);
                        if (Bimp.tempSelectBitmap.size() > 0) {
                            // Rebuilding the popup also rebinds the grid adapter, so the appended
                            // pictures appear. Passing true shows the online-picture button, which
                            // getGoodsList relies on.
                            picPopup(true);
                        }
                        relativeLayoutss.setVisibility(View.GONE);
                        picture_xuan.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }

                    break;
                case 2:
                    // ErrorMessage is set by Fail just before code 2 is sent. When it is empty, a
                    // generic duplicate-name toast is shown instead.
                    if (EmptyUtils.isNotEmpty(ErrorMessage)) {
                        MyToastUtils.showShort(ErrorMessage);
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Duplicatename());
                    }
                    break;
                case 12:
                    getDialog();
                    break;
                case 3:
                    // Both save outcomes clear the SKU and attribute singletons after handling, so
                    // the next goods does not inherit the previous SKU items or type.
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
                // Reached only 800 ms after the last etCode change, because the text watcher
                // removes and re-posts this message on every edit.
                case SEARCH_CODE:
                    String code = etCode.getText().toString();
                    searchByBarcode(code);
                    break;
                case 10:
                    // Uses the field picHttpList, not the list passed to sendMessage; postMessage
                    // sets this field before the barcode check, so the same pictures are sent.
                    sendMessages(picHttpList);
                    break;
                case 6:
                    // The first unit from the server becomes the default. When the list is empty,
                    // the unit label is hidden and unitId keeps its previous value.
                    if (unitModels != null && unitModels.size() > 0) {
                        tvUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText(unitModels.get(0).getUnitName());
                        unitId = unitModels.get(0).getUnitId();
                    } else {
                        tvUnit.setVisibility(View.GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fm_goods_add, container, false);
        // Views must be bound before initScanner and init, because init registers listeners on the
        // bound EditTexts.
        ButterKnife.bind(this, parentView);
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        // context must be set before init, which uses it for preferences, popups and the photo
        // adapter.
        context = getActivity();
        init();

        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are registered here and removed in onPause, so scan results reach the form
        // only while it is in the foreground.
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            getActivity().registerReceiver(scanReceiver, filter);
        }
        if (AppConfig.isUbxPDA()) {
            // On AppConfig.isUbxPDA() devices the scanner is opened and a sound is loaded for each
            // scan. The broadcast action is taken from the scanner's first queried parameter when
            // it is non-empty, with SCAN_ACTION as the fallback.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            getActivity().registerReceiver(mScanReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must mirror onResume: each receiver is unregistered under the same device flag that
        // registered it.
        if (AppConfig.isIdataPDA()) {
            getActivity().unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            getActivity().unregisterReceiver(mScanReceiver);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all handler messages stops a pending delayed lookup or post-save case from
        // touching views after the fragment is destroyed.
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        mHandlers.removeCallbacksAndMessages(null);
        if (AppConfig.isIdataPDA()) {
            // Releases the scanner that initScanner created under the same device flag.
            scanner.resultScan();
        }
    }

    public void init() {
        unitModels = new ArrayList<>();
        // Loads the units without opening the popup; the first unit becomes the default through
        // message 6.
        getgoodunit(false);
        // getArguments() may be null when no bundle was passed; the empty catch covers that case
        // along with a missing "code" key.
        try {
            if (EmptyUtils.isNotEmpty(getArguments().getString("code"))) {
                etCode.setText(getArguments().getString("code"));
            }
        } catch (Exception e) {

        }
        if (getActivity().getIntent().hasExtra("GoodsNum")) {
            // A caller-supplied goods count of 99 or more, with config version "1", opens the
            // upgrade dialog at once.
            int num = Integer.parseInt(getActivity().getIntent().getStringExtra("GoodsNum"));
            if (num >= 99) {
                if ("1".equals(shareIns.into().getConfigVersion())) { //专业版多，版本升级
                    getDialog();
                }
            }
        }
        goodsAddPresenter = new GoodsAddPresenter(this);

        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", context.MODE_PRIVATE);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes", context.MODE_PRIVATE);
        // Builds the picture popup and binds the picture grid, so the grid shows the current
        // contents of Bimp.tempSelectBitmap from the start.
        picPopup(false);
        // A barcode stored in classification_goods triggers a lookup only when the activity
        // carries the "OBJ" extra and no lookup result is held yet.
        if (EmptyUtils.isNotEmpty(classification_goods.money().getOBJ()) && EmptyUtils.isEmpty(barcodeBean)) {
            if (getActivity().getIntent().hasExtra("OBJ")) {
                String barcode = classification_goods.money().getOBJ();
                searchByBarcode(barcode);
            }
        }

        //二维码改变监听，查询商品信息
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending lookup and schedules a new one, so typing "123"
                // quickly sends one lookup 800 ms after the last digit.
                mHandlers.removeMessages(SEARCH_CODE);

                // Only a change with empty text and all three counts zero is skipped. Clearing
                // non-empty text has before > 0, so it still schedules a lookup with an empty
                // code.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandlers.sendEmptyMessageDelayed(SEARCH_CODE, 800);
                }
            }
        });

        etName.requestFocus();

        //进货价
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint(" ");
                }
            }
        });

        //金额小数点按两位限制
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Truncates input to two decimals. For "12.345", index is 2, the length 6 leaves 3
            // decimals, and deleting [5, 6) gives "12.34". The deletion calls this watcher again,
            // so longer tails are removed one character per pass. A leading "." has index 0 and is
            // not trimmed.
            @Override
            public void afterTextChanged(Editable s) {
                //删除“.”后面超过2位后的数据
                String inputText = s.toString();
                int index = inputText.indexOf(".");
                if (index > 0 && inputText.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                    return;
                }
            }
        });

        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint(" ");
                }
            }
        });

        // Quantity follows the same two-decimal rule as the price.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //删除“.”后面超过2位后的数据
                String inputText = s.toString();
                int index = inputText.indexOf(".");
                if (index > 0 && inputText.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                    return;
                }
            }
        });

        // Same hint-hiding behaviour as the other numeric fields.
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint(" ");
                }
            }
        });

        rlSupplier.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.add_continue_new, R.id.add_sure, R.id.mBScan, R.id.tvGenerate, R.id.tvUnit, R.id.rlCode, R.id.rlClass, R.id.rlSupplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_continue_new:
            case R.id.add_sure:
                // Both save buttons share postMessage; the type string later decides between
                // message 3 (keep the form open) and message 4 (leave).
                String post_type = view.getId() == R.id.add_continue_new ? "continue" : "out";
                postMessage(post_type);

                break;
            case R.id.mBScan:
            case R.id.rlCode:
                Intent it = new Intent(context, ScanActivity.class);
                startActivityForResult(it, SCAN_CODE);
                break;
            case R.id.rlClass:
                // The source marker is set before opening category selection; the CLASS result
                // then reads the names that activity left in classification_goods.
                classification_goods.money().setFrom("GoodsAddFragment");
                Intent intent = new Intent(context, GoodsClassSelectActivity.class);
                startActivityForResult(intent, CLASS);
                break;
            case R.id.rlSupplier:
                Intent supplierIntent = new Intent(context, GoodsSupplierActivity.class);
                startActivityForResult(supplierIntent, SUPPLIER);
                break;
            case R.id.tvGenerate:
                outPutCode();
                break;
            // When units are loaded, the popup opens at once. Otherwise they are fetched with
            // ShowUnit true, and getgoodunit's onFinish opens the popup.
            case R.id.tvUnit:
                if (unitModels != null && unitModels.size() > 0) {
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                } else {
                    getgoodunit(true);
                }
                break;
        }
    }

    //生成条码
    private void outPutCode() {
        // Puts the first server-generated code into etCode, which starts the delayed barcode
        // lookup through the text watcher. A bad cast or an empty list is swallowed, leaving the
        // field unchanged.
        OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> code = (List<String>) response.body().getData();
                    etCode.setText(code.get(0));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Either "continue" or "out". The save callbacks read it to choose message 3 or 4, so
     * postMessage sets it before any request starts.
     */
    private String continureOrout;

    /**
     * Validation runs in this order: name, then price (skipped when an SKU object exists), then
     * category. The first failure shows a toast and stops, before any upload starts.
     */
    private void postMessage(String type) {
        continureOrout = type;
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
            return;
        }

        if (EmptyUtils.isEmpty(etPrice.getText().toString().trim()) && SkuInstances.instance().getObject() == null) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenterproductselling());
            return;
        }

        if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Selectcategory());
            return;
        }

        picHttpList = new ArrayList<>();
        picLocalList = new ArrayList<>();
        List<ImageItem> tempSelectBitmap = Bimp.tempSelectBitmap;
        if (EmptyUtils.isEmpty(tempSelectBitmap)) {
            sendMessage(null);
        } else {
            // Each picture goes to exactly one list. An item with a remote url counts as remote
            // even if it also has a local path.
            for (int i = 0; i < tempSelectBitmap.size(); i++) {
                if (EmptyUtils.isNotEmpty(tempSelectBitmap.get(i).getHttpUrl())) {
                    picHttpList.add(tempSelectBitmap.get(i).getHttpUrl());
                } else if (EmptyUtils.isNotEmpty(tempSelectBitmap.get(i).getImagePath())) {
                    picLocalList.add(tempSelectBitmap.get(i).getImagePath());
                }
            }

            if (picLocalList.size() > 0) {
                fileName = picLocalList.get(0);
                if (EmptyUtils.isEmpty(fileName)) {
                    sendMessage(null);
                } else {
                    // All local files upload together. Each callback increments the counter, and
                    // the callback that brings it to picLocalList.size() continues the save with
                    // the grown remote list. Successful urls are appended in the order their
                    // callbacks finish.
                    picUrlNum = 0;
                    for (String pathName : picLocalList) {
                        File file = new File(pathName);
                        CloudUploadUtils.upload(context, "goodsImg",
                                file, new UploadCompleteListener() {
                                    @Override
                                    public void onComplete(boolean success, String json) {
                                        if (success) {
                                            try {
                                                picHttpList.add(new JSONObject(json).getString("url"));
                                            } catch (JSONException e) {
                                            }
                                        }
                                        picUrlNum++;
                                        if (picUrlNum == picLocalList.size()) {
                                            sendMessage(picHttpList);
                                        }
                                    }
                                }, null);
                    }
                    // The loading indicator is shown after all uploads have started, and only on
                    // the path that uploads.
                    DialogUtils.showLoading();
                }
            } else {
                if (EmptyUtils.isNotEmpty(picHttpList)) {
                    sendMessage(picHttpList);
                }
            }
        }
    }

    /**
     * A non-empty barcode is checked with the server before saving. Message 10 then calls
     * sendMessages with picHttpList, so the fileNames argument is used only when there is no
     * barcode.
     */
    private void sendMessage(List<String> fileNames) {
        String barcodeStr = etCode.getText().toString();
        if (EmptyUtils.isNotEmpty(barcodeStr)) {
            checkbarcode(barcodeStr);
        } else {
            sendMessages(fileNames);
        }
    }

    private void sendMessages(List<String> fileNames) {
        // Builds the request. Pictures are added only for a non-empty list, so null and an empty
        // list both send no pictures.
        AddGoods goods = new AddGoods();
        if (EmptyUtils.isNotEmpty(fileNames)) {
            List<AddGoods.PictureModel> pictrues = new ArrayList<>();
            for (int i = 0; i < fileNames.size(); i++) {
                AddGoods.PictureModel goodsPicture = new AddGoods.PictureModel();
                goodsPicture.setPicture(fileNames.get(i));
                pictrues.add(goodsPicture);
            }
            goods.setPictures(pictrues);
        }
        goods.setgBarcode(etCode.getText().toString());

        // Name and category are checked again because message 10 reaches this method without going
        // through postMessage's checks.
        if (etName.getText().toString().length() < 1) {
            MyToastUtils.showShort(TranslationConfig.NameRequired());
            return;
        }
        goods.setgName(etName.getText().toString());

        if (tvClass.getText().toString().length() < 1) {
            MyToastUtils.showShort(TranslationConfig.CategoryRequired());
            return;
        }

        goods.setgMaxName(classification_goods.money().getMaxName());
        goods.setType(1);
        goods.setgMinName(classification_goods.money().getMinName());
        // The default-category label sends ids 0 and no category list. Otherwise the list is
        // [maxId, minId], with 0 when there is no minor id: max "5" and no min gives categorys [5,
        // 0] and gMaxID 5.
        if (tvClass.getText().toString().equals(TranslationConfig.Defaultclassification())) {
            goods.setgMaxID(0);
            goods.setgMinID(0);
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.parseInt(classification_goods.money().getMaxId()));
            goods.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
            if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
                list.add(Integer.parseInt(classification_goods.money().getMinId()));
            } else {
                list.add(0);
            }
            goods.setCategorys(list);
        }

        // An empty cost price is sent as "0.0"; an empty online price is left unset.
        if (etInputPrice.getText().toString().equals("")) {
            goods.setCostPrice("0.0");
        } else {
            goods.setCostPrice(etInputPrice.getText().toString());
        }
        if (EmptyUtils.isNotEmpty(etPriceOnline.getText().toString())) {
            goods.setFstPrice(etPriceOnline.getText().toString());
        }
        String price = etPrice.getText().toString();

        // An empty price is accepted only for SKU goods, where 0.00 is sent. A price that fails
        // Double.valueOf aborts the save with the same toast.
        if (price.length() < 1) {
            if (SkuInstances.instance().getObject() == null) {
                MyToastUtils.showShort(TranslationConfig.Pricerequired());
                return;
            } else {
                goods.setgPrice(0.00);
            }
        } else {
            try {
                goods.setgPrice(Double.valueOf(price));
            } catch (NumberFormatException e) {
                MyToastUtils.showShort(TranslationConfig.Pricerequired());
                return;
            }
        }


        // An empty quantity is sent as 0; otherwise the text is parsed as a double.
        if (etNumber.getText().toString().equals("") || etNumber.getText().toString() == null) {
            goods.setgQuantity(Double.valueOf(0));
        } else {
            goods.setgQuantity(Double.parseDouble(etNumber.getText().toString()));
        }


        goods.setUnitId(unitId);

        // Goods type: 1 for plain goods, 2 for SKU goods, and 3 for SKU goods whose SkuInstances
        // source is 1. This overrides the setType(1) made earlier.
        if (SkuInstances.instance().getObject() != null) {
            goods.setSkuItems(SkuInstances.instance().getObject());
            goods.setIsExtend(1);
            if (SkuInstances.instance().getFrom() == 1) {
                goods.setType(3);
            } else {
                goods.setType(2);
            }
        } else {
            goods.setType(1);
        }

        goods.setgRemark(etRemark.getText().toString());
        goods.setgSpecification(etSpec.getText().toString());
        goods.setSupplierId(SupplierID);
        goods.setIsService(0);
        // The local time is formatted as year-month-day hours:minutes:seconds.
        goods.setgAddTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Drops a submit within 1000 ms of the previous one, after all validation. lastClickTime
        // is static, so the window spans fragment instances. A save at 0 s and another at 0.6 s
        // sends once; a third at 1.2 s goes through.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        getInfoByScanCode(goods);
    }

    /**
     * Server message for a failed save, handed from Fail to message 2.
     */
    String ErrorMessage;

    private void getInfoByScanCode(AddGoods goods) {
        OkGoUtils.addGoodsNew(this, goods, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Non-empty data counts as saved: the goods flag and an eight-digit date go into
                // JHPuse, and message 3 or 4 follows. Empty data shows the server's code and
                // message in a dialog instead.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {

                    Date date = new Date();
                    String dataString = new SimpleDateFormat("yyyyMMdd").format(date);
                    JHPuse.JHPuse().setGoods("yes");
                    JHPuse.JHPuse().setGoods_times(dataString);
                    if (continureOrout.equals("continue")) {
                        mHandlers.sendEmptyMessage(3);//连续
                    } else {
                        mHandlers.sendEmptyMessage(4);//保存退出
                    }
                    super.onSuccess(response);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // The error body may be missing, so a toast appears only when it is present.
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void success(String goodsId) {
        Date date = new Date();
        String dataString = new SimpleDateFormat("yyyyMMdd").format(date);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dataString);
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);//连续
        } else {
            mHandlers.sendEmptyMessage(4);//保存退出
        }
        if (EmptyUtils.isNotEmpty(goodsId)) {
            if (switchCompat.isChecked() && EmptyUtils.isNotEmpty(picHttpList)) {
                onSales(goodsId);
            } else {
                switchCompat.setChecked(false);
            }
        }
    }

    @Override
    public void Fail(String code, String msg) {
        // Code "-5" opens the upgrade dialog through message 12. Any other failure keeps msg for
        // the message 2 toast.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            ErrorMessage = msg;
            mHandlers.sendEmptyMessage(2);
        }
    }

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * After save and exit, the AddSales, MorePicture and classification_goods singletons are
     * cleared so the next add screen starts blank.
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
        // The bulk-upload hint shows only while the stored value is "1". It is then set to "2", so
        // it appears once; otherwise the screen exits through StartIntent.
        if (sharedPreferences_Times.contains("LoginTimes")) {
            if (sharedPreferences_Times.getString("LoginTimes", "").equals("1")) {
                addsales();
                // commit writes synchronously, so a save made right after this one already sees
                // "2".
                sharedPreferences_Times.edit().putString("LoginTimes", "2").commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }

    }

    /**
     * Resets the form for the next goods. Clearing etCode also schedules an empty lookup through
     * its watcher. Category, unit and supplier selections are kept, so consecutive goods share
     * them.
     */
    private void addContinue() {
        MyToastUtils.showShort(TranslationConfig.ProductAddedSuccessfully());

        etName.setText("");
        etNumber.setText("");
        etPrice.setText("");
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
        // The shared picture list is cleared first; picPopup(false) then rebinds the grid adapter
        // so the grid shows empty.
        Bimp.tempSelectBitmap.clear();
        picPopup(false);
        System.gc();
    }

    /**
     * Skipped entirely when AppConfig.isXinMa or AppConfig.isShanDe is set. The first button opens
     * the mall page in BridgeScriptView on the version tab; the second closes the host activity
     * with a zoom transition.
     */
    private void getDialog() {
        //如果是鑫蚂蚁
        if (AppConfig.isXinMa) {
            return;
        }
        if (AppConfig.isShanDe) {
            return;
        }
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.ShopMax() + "\n" + TranslationConfig.GoPro(), TranslationConfig.Upgradenow(), true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent21 = new Intent();
                intent21.setClass(context, BridgeScriptView.class);
                intent21.putExtra("url", "https://mall.vendor.example/shop_v5.html");
                intent21.putExtra("title", TranslationConfig.Mall());
                startActivity(intent21);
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
     * On confirm, pictures are cleared and the activity finishes. When the caller passed a "from"
     * extra, it finishes directly; otherwise GoodsActivity is opened first. Cancel only dismisses
     * the dialog and leaves the form open.
     */
    private void addsales() {
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.ToomanyproductsTry() + "\n"
                + TranslationConfig.login() + "www.vendor.example \n"
                + TranslationConfig.Bulkupload() + "！\n", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent it = new Intent();
                if (getActivity().getIntent().hasExtra("from")) {
                    getActivity().finish();
                } else {
                    it.setClass(context, GoodsActivity.class);
                    startActivity(it);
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
     * A "from" extra other than "GoodsListScan" finishes without a refresh event. Otherwise a
     * GoodsListNeedRefresh event is posted before finishing. Exceptions, such as a null activity,
     * are swallowed.
     */
    private void StartIntent() {
        try {
            Bimp.tempSelectBitmap.clear();
            if (getActivity().getIntent().hasExtra("from")) {
                if (!getActivity().getIntent().getStringExtra("from").equals("GoodsListScan")) {
                    getActivity().finish();
                    return;
                }
            }
            EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
            getActivity().finish();
            System.gc();
        } catch (Exception ignored) {

        }
    }

    private void getgoodunit(boolean ShowUnit) {
        // Non-empty data replaces unitModels and posts message 6. onFinish opens the popup only
        // when ShowUnit is true and units exist, and it always restores the layout visibility.
        OkGoUtils.getgoodunit(this, new ApiRespCallBack<ApiResp<List<UnitModel>>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<List<UnitModel>>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        unitModels = response.body().getData();
                        mHandlers.sendEmptyMessage(6);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                super.onFinish();
                if (EmptyUtils.isNotEmpty(unitModels) && ShowUnit) {
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                picture_xuan.setVisibility(View.GONE);
                relativeLayoutss.setVisibility(View.VISIBLE);
            }


        });
    }

    private void searchByBarcode(String barcode) {
        // The result is stored even when it is null, and message 0 is posted; onFinish restores
        // the same visibility state as getgoodunit.
        OkGoUtils.searchByBarcode(this, barcode, new ApiRespCallBack<ApiResp<SearchBarcodeBean>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<SearchBarcodeBean>> response) {
                try {
                    barcodeBean = response.body().getData();
                    mHandlers.sendEmptyMessage(0);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                super.onFinish();
                picture_xuan.setVisibility(View.GONE);
                relativeLayoutss.setVisibility(View.VISIBLE);
            }
        });
    }

    private void checkbarcode(String barcode) {
        // Non-empty data lets the save continue through message 10. Empty data posts -1, which
        // shows the duplicate-barcode toast and stops the save.
        OkGoUtils.GoodsCodeCheck(this, barcode, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    mHandlers.sendEmptyMessage(10);
                } else {
                    mHandlers.sendEmptyMessage(-1);
                }
            }
        });
    }

    /**
     * Builds a new PopupWindow and a new grid adapter on every call, so calling it again is how
     * the grid picks up changes to the picture list. isShowOnline controls whether the
     * online-picture button is visible.
     */
    public void picPopup(boolean isShowOnline) {
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);

        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button bt4 = (Button) view.findViewById(R.id.itemOnline);

        if (isShowOnline) {
            bt4.setVisibility(View.VISIBLE);
        } else {
            bt4.setVisibility(View.GONE);
        }
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // The online button loads candidate pictures for the looked-up barcode; see getGoodsList.
        bt4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getGoodsList();
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isGant) {
                        if (isGant) {
                            System.gc();
                            // The camera writes the full image to a file named from the current
                            // time in FileUtils.SDPATHs, and camera_photo_name keeps that name for
                            // the PHOTO result.
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            String SDPATH = FileUtils.SDPATHs;
                            File file = new File(SDPATH);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(file, camera_photo_name)));
                            startActivityForResult(intent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        } else {
                            MyToastUtils.showShort(TranslationConfig.Allowcamera());
                        }
                    }
                });
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, PhotoFirstActivity.class);
                    startActivityForResult(intent, ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }

            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();

            }
        });


        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(context);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView2, View itemView, int position, long id) {

                // A tap at index equal to the picture count, one past the last picture, opens the
                // source chooser after storage permission. A tap on a picture opens
                // PhotoGalleryActivity at that index.
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean isGant) {
                            if (isGant) {
                                llPic.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                                picPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                            } else {
                                MyToastUtils.showShort(TranslationConfig.Allowstorage());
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

    /**
     * Rebuilt on every call from the current unitModels. Picking a row updates the label and
     * unitId, which sendMessages sends.
     */
    public void unitPopup() {
        unitPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.unit_popwindows, null);
        llUnit = (LinearLayout) view.findViewById(R.id.linear_unit);
        ListView listUnit = (ListView) view.findViewById(R.id.listUnitPop);
        UnitGoodsAdapter unitAdapter = new UnitGoodsAdapter(context, unitModels);
        listUnit.setAdapter(unitAdapter);

        unitPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        unitPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        unitPopup.setBackgroundDrawable(new BitmapDrawable());
        unitPopup.setFocusable(true);
        unitPopup.setOutsideTouchable(true);
        unitPopup.setContentView(view);

        RelativeLayout rlPopUp = (RelativeLayout) view.findViewById(R.id.parent);

        rlPopUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
        listUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvUnit.setText(unitModels.get(position).getUnitName());
                unitId = unitModels.get(position).getUnitId();
                unitPopup.dismiss();
                llUnit.clearAnimation();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTO:
                // Once 9 pictures are held, a new photo is not added.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    // The photo is read from the file named at launch, compressed, and stored with
                    // both its path, which postMessage uploads, and its bitmap for display.
                    String fileName = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        //回收bm资源
                        bm.recycle();
                        bm = null;
                    }
                    Bitmap bt = FileUtils.compressImageFromFile(fileName);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(fileName);
                    takePhoto.setBitmap(bt);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            case ALBUM:
                // Both album and gallery results only refresh the adapter, which redraws from the
                // shared picture list as it now stands.
                picAdapter.notifyDataSetChanged();
                break;
            case GALLERY:

                picAdapter.notifyDataSetChanged();
                break;

            case CLASS:
                // A null major name leaves the label unchanged. Otherwise it shows "major-minor",
                // or just the major name when there is no minor.
                if (classification_goods.money().getMaxName() == null) {

                } else {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText("" + classification_goods.money().getMaxName());
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
                    }
                }
                break;
            case SCAN_CODE:
                if (data == null) {
                    break;
                }
                String result = data.getStringExtra("result");
                // An empty result with a "name" extra means ScanActivity returned product details.
                // The pictures replace the current ones, and a leading "￥" is stripped, so
                // "￥12.50" becomes "12.50". A missing picture list throws and is swallowed.
                if (EmptyUtils.isEmpty(result) && data.hasExtra("name")) {
                    try {
                        String name = data.getStringExtra("name");
                        String price = data.getStringExtra("price");
                        if (EmptyUtils.isNotEmpty(name)) {
                            etName.setText(name);
                        }
                        Bimp.tempSelectBitmap.clear();
                        ArrayList<String> pictures = data.getStringArrayListExtra("pictures");
                        for (int i = 0; i < pictures.size(); i++) {
                            if (EmptyUtils.isNotEmpty(pictures.get(i))) {
                                ImageItem takePhoto = new ImageItem();
                                takePhoto.setHttpUrl(pictures.get(i));
                                Bimp.tempSelectBitmap.add(takePhoto);
                            }
                        }
                        if (EmptyUtils.isNotEmpty(price)) {
                            if (price.startsWith("￥")) {
                                etPrice.setText(price.replace("￥", ""));
                            } else {
                                etPrice.setText(price);
                            }
                        }
                        if (Bimp.tempSelectBitmap.size() > 0) {
                            picPopup(false);
                        }
                        relativeLayoutss.setVisibility(View.GONE);
                        picture_xuan.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                } else {
                    if (EmptyUtils.isNotEmpty(result)) {
                        // A plain code is stored in classification_goods and shown in etCode,
                        // which starts the delayed lookup.
                        classification_goods.money().setOBJ(result);
                        etCode.setText(result);
                    }
                }
                break;
            case SUPPLIER:
                if (resultCode == Activity.RESULT_OK) {
                    // The supplier is applied only for RESULT_OK with a non-empty serializable
                    // "supplier" extra.
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                        SupplierListItem supplierListItem = (SupplierListItem) data.getSerializableExtra("supplier");
                        tvSupplier.setText(supplierListItem.getSupplierName());
                        SupplierID = supplierListItem.getId();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies a non-empty "value" extra into etCode, which starts the delayed lookup. An empty or
     * missing value shows a decode-failed toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String scanResult = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (scanResult != null && scanResult.length() > 0) {
                    if (scanResult != null && !scanResult.isEmpty()) {
                        etCode.setText(scanResult);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
                }
            }
        }
    }


    /**
     * The lastClickTime guard in sendMessages uses this as its window, in milliseconds.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    ScannerInterface scanner;


    /**
     * Created only on AppConfig.isIdataPDA() devices; onDestroy calls resultScan on it under the
     * same flag.
     */
    private void initScanner() {
        //init scanner
        scanner = new ScannerInterface(getActivity());
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }


    private void onSales(String goodsId) {
        OkGoUtils.onMobileSales(this, goodsId, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                MyToastUtils.showShort(TranslationConfig.ShelvesSuccess());
                super.onSuccess(response);
            }
        });
    }

    /**
     * Fallback action used when the scanner parameter gives no action name.
     */
    private final static String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private String barcodeStr;

    private SoundPool soundpool = null;
    private int soundid;
    private ScanManager mScanManager;

    /**
     * Plays the loaded scan sound and builds a string from the first "length" bytes, using the
     * platform default charset. A length of 0 gives an empty string and a decode-failed toast.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte barcode[] = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barocodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    etCode.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
            }
        }

    };

    /**
     * Queries pictures using the first lookup picture, when there is one; otherwise it sends an
     * empty map. The loading indicator is dismissed in both branches of onSuccess.
     */
    public void getGoodsList() {
        DialogUtils.showPopLoading("");//显示正在请求服务器的提示
        Map<String, Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(barcodeBean)) {
            if (EmptyUtils.isNotEmpty(barcodeBean.getPictures())) {
                map.put("picture", StringFormatUtils.formatImageUrl(barcodeBean.getPictures().get(0).getPicture()));
            }
        }
        OkGoUtils.getGoodsPictureDetail(this, map, new RespCallBack<ApiResp<PhotoModel>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<PhotoModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    showPhoto(response.body().getData().getPictures());
                    DialogUtils.dismissPopLoading();
                } else {
                    DialogUtils.dismissPopLoading();
                    MyToastUtils.showShort(TranslationConfig.ImageError() + "，" + TranslationConfig.Trylater());
                }
            }
        });
    }

    /**
     * The selected urls go to GoodsPicturelist when the user confirms.
     */
    private void showPhoto(ArrayList<String> pictures) {
        PhotoPopup photoPopup = new PhotoPopup(context, pictures, 4);
        photoPopup.setonSure(new PhotoPopup.onClick() {
            @Override
            public void onSure(List<String> urls) {
                GoodsPicturelist(urls);
            }
        });
        photoPopup.showPopupWindow();

    }

    /**
     * Sends the chosen urls with position "23". Each non-empty url returned is appended to the
     * shared picture list, and the popup and grid are rebuilt with the online button shown.
     */
    public void GoodsPicturelist(List<String> pictures) {

        Map<String, Object> map = new HashMap<>();
        map.put("pictures", pictures);
        map.put("position", "23");
        OkGoUtils.GoodsPicturelist(this, map, new RespCallBack<ApiResp<List<String>>>(true) {

            @Override
            public void onSuccess(Response<ApiResp<List<String>>> response) {
                if (EmptyUtils.isNotEmpty(response) && response.body() != null
                        && EmptyUtils.isNotEmpty(response.body().getData())) {
                    List<String> httpUrl = response.body().getData();
                    for (int i = 0; i < httpUrl.size(); i++) {
                        if (EmptyUtils.isNotEmpty(httpUrl.get(i))) {
                            ImageItem takePhoto = new ImageItem();
                            takePhoto.setHttpUrl(httpUrl.get(i));
                            Bimp.tempSelectBitmap.add(takePhoto);
                        }
                    }
                    if (Bimp.tempSelectBitmap.size() > 0) {
                        picPopup(true);
                    }

                }
            }
        });
    }


}
