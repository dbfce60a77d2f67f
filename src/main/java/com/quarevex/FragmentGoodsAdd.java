/*
 * Runs the add-goods form. A fragment collects name, prices, quantity, barcode, category, unit,
 * supplier, remark and photos, then sends them as one AddGoods record through GoodsAddPresenter.
 * Network and presenter callbacks post numbered messages to mHandlers, and its switch does the
 * resulting UI work. Other screens exchange state with this one through process-wide singletons:
 * SkuInstances, classification_goods, Bimp.tempSelectBitmap, AddSales and MorePicture. The
 * fragment reads them on resume and clears them after a save. A submit runs postMessage, then the
 * image uploads, then a duplicate-barcode check, then sendMessages. On PDA builds a
 * hardware-scanner receiver is registered in onResume and removed in onPause.
 */
package com.quarevex;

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
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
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

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.newnetwork.RespCallBack;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.AlriTec.Capture.T_codeActivity;
import com.AlriTec.GoodsExtend.AddGoods;
import com.AlriTec.GoodsExtend.Attributes;
import com.AlriTec.GoodsExtend.ExtendGoodsActivity;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.AlriTec.GoodsExtend.SkuItems;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.AlbumActivity;
import com.AlriTec.MelneRel.app.GalleryActivity;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.MelneRel.app.SearchSeleteListActivity;
import com.AlriTec.adapter.EditGoodsAdapter;
import com.AlriTec.adapter.SuppliersAdapter;
import com.AlriTec.adapter.UnitGoodsAdapter;
import com.AlriTec.model.GoodUnit;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.com.AlriTec.Dev.Helper.SuppliersList;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.renrofen.GoodsAddPresenter;
import com.renrofen.SkuPresenter;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.view.GoodsAddView;
import com.view.SkuView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SkuView and GoodsAddView so the SkuPresenter and GoodsAddPresenter created in init
 * can call back into successListcolor, success and Fail.
 */
public class FragmentGoodsAdd extends Fragment implements SkuView, GoodsAddView{
    /**
     * Works with the static lastClickTime in sendMessages: a post within 1000 ms of the previous
     * accepted post is silently dropped. Because lastClickTime is static, that window is shared by
     * every instance of this fragment.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000; // 快速点击间隔
    private static long lastClickTime;

    /**
     * Request code for SearchSeleteListActivity. On return the chosen category is read from the
     * classification_goods singleton, not from the result intent.
     */
    private static final int CLASS = 10005;//分类返回标示Forresult标示

    /**
     * Broadcast action listened for on Idata PDAs; ScannerResultReceiver checks it again before
     * using the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private SkuPresenter skuPresenter;
    private GoodsAddPresenter goodsAddPresenter;
    private static final int GALLERY = 10000;
    private static final int PHOTO = 10001;  //拍照请求码
    private static final int ALBUM = 10002; //调用相册请求码
    /**
     * Doubles as a Handler message id: the barcode field's watcher posts it with a delay, and
     * handler case SEARCH_CODE runs the online barcode lookup.
     */
    private static final int SEARCH_CODE = 10003; //通过手机中联网查条码
    private static final int SCAN_CODE = 10004; //扫码请求码
    /**
     * Fallback broadcast action for the Ubx scanner, used in onResume when the device returns no
     * configured action string.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    /**
     * Mask layer shown behind the supplier list and the new-supplier form; each time it is shown
     * its background alpha is set to 160 out of 255, roughly 63% opaque.
     */
    @BindView(R.id.linaer_zhezhao)
    LinearLayout linaer_zhezhao;

    @BindView(R.id.ivLineColor)
    ImageView ivLineColor;//添加颜色户的线

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPrice)
    EditText etPrice;

    @BindView(R.id.rlColor)
    RelativeLayout rlColor;//添加颜色布局
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;//添加串码布局
    @BindView(R.id.tvColor)
    TextView tvColor;//显示颜色的个数
    @BindView(R.id.tvSerial)
    TextView tvSerial;//显示串码的个数
    @BindView(R.id.etSupplier)
    TextView etSupplier;
    @BindView(R.id.rela_supplier)
    RelativeLayout btn_suress;//添加供货商的布局
    @BindView(R.id.list_view_suppliers)
    ListView list_view_suppliers;//供货商列表
    @BindView(R.id.tvUnit)
    TextView tvUnit;//选择单位
    @BindView(R.id.selete_newsupplier)
    LinearLayout selete_newsupplier;//选择供货商的布局
    @BindView(R.id.supplier_linear)
    LinearLayout supplier_linear;
    @BindView(R.id.suplier_names)
    EditText suplier_names;//这个是供货商名称
    @BindView(R.id.suplier_phone)
    EditText suplier_phone;//这个是供货商电话
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCode)
    EditText etCode;//商品条码
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;//商品进价
    @BindView(R.id.etSpec)
    EditText etSpec;//商品规格
    @BindView(R.id.tvSpec)
    TextView tvSpec;//商品规格
    @BindView(R.id.tvRemark)
    TextView tvRemark;//商品备注
    @BindView(R.id.etRemark)
    EditText etRemark;//商品备注
    @BindView(R.id.tvClass)
    TextView tvClass;//商品分类
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;//添加商品图片
    @BindView(R.id.picture_xuan)
    ImageView picture_xuan;
    /**
     * Created only by initScanner on Idata PDAs; onDestroy calls resultScan on it under the same
     * PDA check, so it is never touched on other devices.
     */
    ScannerInterface scanner;
    BroadcastReceiver scanReceiver;

    /**
     * Sound loaded from the device file in onResume on Ubx PDAs and played by mScanReceiver on
     * every scan broadcast.
     */
    private int soundid;//scan
    private ScanManager mScanManager;

    /**
     * Message shown by handler case 2; set by Fail for any code other than "-5" and by a failed
     * supplier add.
     */
    private String addSupplierError;
    /**
     * Timestamp file name chosen just before the camera is launched; onActivityResult rebuilds the
     * full path from FileUtils.SDPATHs plus this name.
     */
    private String camera_photo_name;
    /**
     * Released with recycle() in onDestroy so its pixel memory is freed with the fragment.
     */
    private Bitmap bm;
    @BindView(R.id.relativeLayoutss)
    RelativeLayout relativeLayoutss;//内容详情布局，
    private View parentView;
    private EditGoodsAdapter picAdapter;
    private PopupWindow picPopup;
    private PopupWindow unitPopup;//单位
    private LinearLayout llPic;
    private LinearLayout llUnit;
    private SharedPreferences sharedPreferences_Times;
    /**
     * Either "continue" or "out", set by postMessage from the button pressed and read in success
     * to pick handler case 3 (reset form) or 4 (leave screen).
     */
    private String continureOrout;

    /**
     * Paths of picked images that still need uploading; rebuilt on every submit.
     */
    private List<String> picLocalList;
    /**
     * URLs of images already hosted, plus the URL of each upload that succeeds during this submit.
     */
    private List<String> picHttpList;

    /**
     * Counts finished upload callbacks, successful or not; when it reaches picLocalList.size() the
     * goods are sent.
     */
    private int picUrlNum = 0;
    /**
     * Stays 0 until handler case 6 sets it from the first loaded unit or the user picks one in
     * unitPopup.
     */
    private int unitId;

    /**
     * Result of the last barcode lookup; handler case 0 reads it to prefill the form, and init
     * only auto-searches while it is still empty.
     */
    private SearchBarcodeBean barcodeBean;
    private List<GoodUnit> goodUnitList;

    /**
     * Last barcode decoded by mScanReceiver.
     */
    private String barcodeStr;
    private List<SuppliersList> goods_suppliers;
    private SuppliersAdapter suppliersAdapter;
    /**
     * Empty string means no supplier chosen; set by a tap in the supplier list or by the id
     * returned from addSupplier, and sent as is in sendMessages.
     */
    private String SupplierID = "";
    private String nameSupplier;
    private Context context;
    private String fileName;


    /**
     * Binds views before anything else, because initScanner and init both touch bound fields.
     * context is assigned before init because init and everything it schedules use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.newaddgoods, container, false);
        ButterKnife.bind(this, parentView);
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        context = getActivity();
        init();
        return parentView;
    }

    /**
     * Runs on first show and on every return from ExtendGoodsActivity. It re-derives the variant
     * summary from SkuInstances and registers the scanner receiver that onPause removes. Example:
     * two SKU items with quantities 3 and 2.5 give "共2种" in both tvColor and tvSerial, and
     * etNumber gets Util.getString(5.5).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SkuInstances.instance().getObject() != null && SkuInstances.instance().getObject().size() > 0) {
            List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
            tvColor.setText("共" + skuItemsList.size() + "种");
            tvSerial.setText("共" + skuItemsList.size() + "种");
            double number = 0;
            for (int i = 0; i < skuItemsList.size(); i++) {
                number = number + skuItemsList.get(i).getGsQuantity();
            }
            etNumber.setText("" + Util.getString(number));
        }

        // Each resume creates a new receiver instance; onPause unregisters that same instance, so
        // register and unregister must stay paired under the same PDA check.
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            getActivity().registerReceiver(scanReceiver, intentFilter);
        }

        // The Ubx scanner is opened with output mode 0 and a one-stream SoundPool. The device is
        // asked for its configured broadcast action; a non-empty first value is used, otherwise
        // SCAN_ACTION.
        if (AppConfig.isUbxPDA()) {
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

    /**
     * Mirrors onResume. The PDA checks must match those in onResume, because Android throws
     * IllegalArgumentException when asked to unregister a receiver that was never registered.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    /**
     * Clears every pending message, including a delayed SEARCH_CODE lookup, so no handler case
     * touches views after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        mHandlers.removeCallbacksAndMessages(null);
        if (AppConfig.isIdataPDA()) {
            scanner.resultScan();
        }
    }

    /**
     * Sets up listeners, presenters, preferences and the first network calls. It runs once from
     * onCreateView after context is set.
     */
    public void init() {

        // getArguments() is null when the fragment was created without a Bundle; the empty catch
        // turns that into "no prefilled code".
        try {
            if (EmptyUtils.isNotEmpty(getArguments().getString("code"))){
                etCode.setText(getArguments().getString("code"));
            }
        } catch (Exception e){

        }

        // The GoodsNum extra must be a numeric string because it goes through Integer.parseInt. A
        // count of 199 or more with config version "1" opens the upgrade dialog straight away.
        if (getActivity().getIntent().hasExtra("GoodsNum") && Integer.parseInt(getActivity().getIntent().getStringExtra("GoodsNum")) >= 199 && "1".equals(shareIns.into().getConfigVersion())) {
            getDialog();
        }

        goods_suppliers = new ArrayList<>();
        goodsAddPresenter = new GoodsAddPresenter(this);
        skuPresenter = new SkuPresenter(this);


        // Stores the "First" preferences in a static field of UtilMethod, so other screens can
        // read it through that field.
        UtilMethod.GOODS_FIRST = context.getSharedPreferences(
                "First", Context.MODE_PRIVATE);
        // The "LoginTimes" preferences decide in addsalesNext whether the batch-upload hint dialog
        // is shown once after a save.
        sharedPreferences_Times = context.getSharedPreferences(
                "LoginTimes", Context.MODE_PRIVATE);

        // When this AppConfig flag is set, only the labels change: the remark row reads as tax
        // number and the spec row as tax rate, while the fields are still sent as remark and
        // specification.
        if (AppConfig.isBankOfChina) {
            tvRemark.setText("商品税号");
            tvSpec.setText("商品税率");
        }
        // The answer comes back through successListcolor, which decides whether the color and
        // serial-code rows are visible.
        skuPresenter.getcolor();
        // Builds the photo popup and binds the image grid to Bimp.tempSelectBitmap; it is called
        // again whenever that list changes from outside the grid.
        picPopup();
        //扫码查询
        if (EmptyUtils.isNotEmpty(classification_goods.money().getOBJ()) &&
                EmptyUtils.isEmpty(barcodeBean) && getActivity().getIntent().hasExtra("OBJ")) {
            // The automatic lookup needs three things: a scanned code stored in
            // classification_goods, no lookup result yet, and an OBJ extra on the launching
            // intent.
            MobclickAgent.onEvent(context, "getcode");
            searchByBarcode(classification_goods.money().getOBJ());
        }

        // Debounces the online lookup: every edit cancels the pending SEARCH_CODE message and
        // schedules a new one 800 ms later. Typing "6901" quickly therefore triggers one lookup,
        // 800 ms after the last key.
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandlers.removeMessages(SEARCH_CODE);
                // Only the no-op event with empty text and zero start, before and count is
                // skipped. Any other change schedules a lookup, including text set by scanner
                // broadcasts or onActivityResult.
                if (StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0) {
                    return;
                } else {
                    mHandlers.sendEmptyMessageDelayed(SEARCH_CODE, 800);
                }
            }
        });

        etName.requestFocus();//框框为选中状态
        // Hides the hint while the field has focus: on focus gain the current hint is kept in the
        // view tag and replaced by a space, and on focus loss it is restored from that tag.
        // Restoring relies on an earlier focus gain having set the tag.
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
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
        // Limits the sale price to two decimals as the user types.
        etPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 小数点后最多保留两位
                int posDot = temp.indexOf(".");
                // posDot must be above 0, so text starting with "." such as ".123" is left
                // untouched.
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        // Example: "12.345" has posDot 2 and length 6, giving 3 decimals, so index
                        // 5 is deleted to give "12.34". Editing the Editable inside
                        // afterTextChanged fires the watcher again, so longer pasted fractions are
                        // trimmed one character per pass until two remain.
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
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
        //获取商品单位

        getgoodunit();

        // Same two-decimal trimming as the price field, applied to the stock quantity.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 小数点后最多保留两位
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }

            }
        });
        // Same hint-to-tag swap as the price fields; it also needs a focus gain before the first
        // focus loss.
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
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
        //供货商listview的点击，选择了值就要关闭掉
        list_view_suppliers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes goods_suppliers, the list handler case 11 built the adapter
                // from. Choosing a row stores the supplier id and closes both the list and the
                // mask.
                etSupplier.setText(goods_suppliers.get(position).getSupplierName());
                SupplierID = goods_suppliers.get(position).getId();
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
            }
        });
        // The supplier row is shown only when the stored supplier setting equals 20; any other
        // value hides it and SupplierID stays empty.
        if (shareIns.into().getSuppliers() == 20) {
            supplier_linear.setVisibility(View.VISIBLE);
        } else {
            supplier_linear.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlColor, R.id.add_sure, R.id.add_continue_new, R.id.rlCode,
            R.id.tvUnit, R.id.add_supplier_txt, R.id.rlClass, R.id.rlSerial,
            R.id.supplier_linear, R.id.add_supplier_cancle, R.id.add_supplier_sure, R.id.relative_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_sure:
                // Both submit buttons do nothing when the account id equals this literal.
                // Otherwise they differ only in the mode string, which success later uses to stay
                // or leave.
                if (!shareIns.nsPack.accID.equals("22815"))
                    postMessage("out");
                break;
            case R.id.add_continue_new:
                if (!shareIns.nsPack.accID.equals("22815"))
                    postMessage("continue");
                break;
            case R.id.tvUnit:
                // The unit popup is rebuilt on each tap from goodUnitList; while units have not
                // loaded, or none exist, the tap does nothing.
                if (goodUnitList != null && goodUnitList.size() > 0) {
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                break;
            // Switches from the supplier list to the blank new-supplier form and keeps the dim
            // mask up.
            case R.id.add_supplier_txt:
                selete_newsupplier.setVisibility(View.GONE);
                btn_suress.setVisibility(View.VISIBLE);
                linaer_zhezhao.setVisibility(View.VISIBLE);
                linaer_zhezhao.getBackground().setAlpha(160);
                break;
            case R.id.rlColor:
                // Copies the current barcode, prices and quantity into SkuInstances before
                // ExtendGoodsActivity opens, so that screen starts from them; onResume reads the
                // variant result back.
                saveSku();
                Intent intent2 = new Intent();
                intent2.setClass(context, ExtendGoodsActivity.class);
                startActivity(intent2);
                break;
            case R.id.rlCode:
                // The scanned code arrives in onActivityResult under SCAN_CODE.
                Intent scan = new Intent(context, T_codeActivity.class);
                startActivityForResult(scan, SCAN_CODE);
                break;
            case R.id.rlClass:
                // Marks the category screen as opened from adding goods; the chosen category is
                // read back from classification_goods under CLASS.
                classification_goods.money().setFrom("AddGoodsActivity");
                Intent intent1 = new Intent(context, SearchSeleteListActivity.class);
                startActivityForResult(intent1, CLASS);
                break;
            case R.id.rlSerial:
                saveSku();
                Intent intent3 = new Intent();
                // The same variant screen opened in serial-code mode through the stringCode extra.
                intent3.putExtra("stringCode", true);
                intent3.setClass(context, ExtendGoodsActivity.class);
                startActivity(intent3);
                break;
            case R.id.supplier_linear:
                // The list arrives asynchronously; handler case 11 shows it, or the new-supplier
                // form when the list is empty.
                getsupplierlist();
                break;
            case R.id.add_supplier_cancle:
                // Closes the new-supplier form and the mask without saving.
                linaer_zhezhao.setVisibility(View.GONE);
                AnimationSet animSet = new AnimationSet(true);
                float scaleX = view.getWidth() / (float) ((View) (view.getParent())).getWidth();
                float scaleY = view.getHeight() / (float) ((View) (view.getParent())).getHeight();
                float x = view.getX();
                float pX = view.getWidth() / 2 + x;
                float y = view.getY();
                float pY = view.getHeight() / 2 + y;
                ScaleAnimation sa = new ScaleAnimation(1, scaleX, 1, scaleY, pX, pY);
                sa.setDuration(500);
                AlphaAnimation aa = new AlphaAnimation(1, 0);
                aa.setDuration(500);

                animSet.addAnimation(sa);
                btn_suress.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_sure:
                // Validation and the network request happen inside addSupplier; success and
                // failure return through handler cases 1 and 2.
                addSupplier(suplier_names.getText().toString(), suplier_phone.getText().toString());
                break;
            case R.id.relative_cancle:
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交商品信息
     */
    private void postMessage(String str) {
        // Runs the first stage of a submit. It validates, sorts the picked images into hosted URLs
        // and local files, uploads local files, and passes on to sendMessage. The mode string is
        // kept for success.
        continureOrout = str;
        MobclickAgent.onEvent(context, "addgoods");
        // Checks run in order: name, then price, then category. Price may be blank when a variant
        // list exists in SkuInstances; for example, an empty price with variants set passes.
        if (etName.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else if (etPrice.getText().toString().length() < 1 && SkuInstances.instance().getObject() == null) {
            MyToastUtils.showShort("商品价格不能为空");
        } else if (tvClass.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
        } else {

            picHttpList = new ArrayList<>();
            picLocalList = new ArrayList<>();
            // Bimp.tempSelectBitmap is shared by the grid, album and gallery screens. An item with
            // neither a URL nor a path is ignored here.
            List<ImageItem> bitmapList = Bimp.tempSelectBitmap;
            if (EmptyUtils.isEmpty(bitmapList)) {
                sendMessage(null);
            } else {
                // Images already hosted keep their URL; only local files go into the upload list.
                for (int i = 0; i < bitmapList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(bitmapList.get(i).getHttpUrl())) {
                        picHttpList.add(bitmapList.get(i).getHttpUrl());//得到已经上传了的图片集合
                    } else if (EmptyUtils.isNotEmpty(bitmapList.get(i).getImagePath())) {
                        picLocalList.add(bitmapList.get(i).getImagePath());//得到本地没有上传的Url集合
                    }
                }
                if (picLocalList.size() > 0) {
                    fileName = picLocalList.get(0);
                    // Only the first local path is checked for emptiness; when it is empty the
                    // goods are sent with no image list.
                    if (EmptyUtils.isEmpty(fileName)) {
                        sendMessage(null);
                    } else {
                        // The counter is reset before any upload starts, because the callbacks
                        // compare it against picLocalList.size().
                        picUrlNum = 0;
                        for (String s : picLocalList) {
                            File file = new File(s);
                            // Uploads start together and may finish in any order.
                            UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
                                @Override
                                public void onComplete(boolean isSuccess, String result) {
                                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                                    if (isSuccess) {
                                        JSONObject jsonObject;
                                        try {
                                            jsonObject = new JSONObject(result);
                                            picHttpList.add(jsonObject.getString("url"));//将图片的网络地址添加
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    // A failed upload or an unreadable response still counts as
                                    // finished, so the submit goes on without that image. Example:
                                    // 3 local files with 1 failure reach a count of 3 and send the
                                    // existing URLs plus 2 new ones.
                                    picUrlNum++;
                                    if (picUrlNum == picLocalList.size()) {
                                        sendMessage(picHttpList);
                                    }
                                }
                            }, null);
                        }
                        // The loading dialog appears after all uploads have been started.
                        DialogUtils.showLoading();
                    }
                } else if (EmptyUtils.isNotEmpty(picHttpList)) {//无新增图片取出链接发送消息
                    // Without new files the hosted URLs are sent as they are. When items exist but
                    // none has a URL or a path, neither branch runs and nothing is sent.
                    sendMessage(picHttpList);
                }
            }

        }
    }

    /**
     * A non-empty barcode first goes through the duplicate check. On that path the argument is
     * dropped: handler case 10 later reads the picHttpList field, which postMessage reset to an
     * empty list when no images were picked.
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
     * Builds the AddGoods record and posts it through the presenter. Name and category are checked
     * again because this can run later from handler case 10, after the barcode check.
     */
    private void sendMessages(List<String> picHttpList) {
        AddGoods addsales = new AddGoods();
        addsales.setgPicUrls(picHttpList);//添加图片地址
        addsales.setgBarcode(etCode.getText().toString());
        if (etName.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            addsales.setgName(etName.getText().toString());//添加商品名称
            if (tvClass.getText().toString().length() < 1) {
                MyToastUtils.showShort("商品分类不能为空");
            } else {
                addsales.setgMaxName(classification_goods.money().getMaxName());//添加商品分类
                addsales.setgMinName(classification_goods.money().getMinName()); //添加商品分类

                // The default category label sends both category ids as 0. Otherwise the main id
                // is parsed from classification_goods, and a missing sub id becomes 0.
                if (tvClass.getText().toString().equals("默认分类")) {
                    addsales.setgMaxID(0);
                    addsales.setgMinID(0);
                } else {
                    addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));//添加商品分类
                    if (classification_goods.money().getMinId() == null) {
                        addsales.setgMinID(0);
                    } else {
                        addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));//添加商品分类
                    }
                }
                // A blank cost price is sent as 0.0. Only the sale price gets a format check with
                // its own toast.
                if (etInputPrice.getText().toString().equals("")) {
                    addsales.setgCostPrice(0.0);
                } else {
                    addsales.setgCostPrice(Double.parseDouble(etInputPrice.getText().toString()));//商品进价

                }
                String addnumber = etPrice.getText().toString();
                // A blank price is accepted only when a variant list exists, and is then sent as
                // 0.0; without variants the submit stops with the price toast.
                if (addnumber.length() < 1) {
                    if (SkuInstances.instance().getObject() == null) {
                        MyToastUtils.showShort("商品价格不能为空");
                        return;
                    }
                    addsales.setgPrice(0.0);
                } else {
                    try {
                        addsales.setgPrice(Double.valueOf(addnumber));//商品售价
                    } catch (NumberFormatException e) {
                        MyToastUtils.showShort("请输入正确的商品价格");
                        return;
                    }
                }
                // A blank quantity is sent as 0.0; otherwise the text is parsed as a double.
                if (etNumber.getText().toString().equals("") || etNumber.getText().toString() == null) {
                    addsales.setgQuantity(0.0);
                } else {
                    addsales.setgQuantity(Double.parseDouble(etNumber.getText().toString()));//商品数量
                }
                addsales.setUnitId(unitId);//单位id
                //SKU相关的参数
                if (SkuInstances.instance().getObject() != null) {
                    // With variants the record is marked extended and gets type 3 when
                    // SkuInstances.getFrom() is 1, or type 2 otherwise. Without variants it gets
                    // type 1.
                    addsales.setSkuItems(SkuInstances.instance().getObject());//添加SKU传过去的集合
                    addsales.setIsExtend(1);//0代表不是多属性，1代表多属性
                    if (SkuInstances.instance().getFrom() == 1) {
                        addsales.setType(3);
                    } else {
                        addsales.setType(2);//商品信息 1.基本信息 2.多属性 3 多属性（规格） 4.多属性（型号）
                    }
                } else {
                    addsales.setType(1);//商品信息 1.基本信息 2.多属性 3 多属性（规格） 4.多属性（型号）
                }

                addsales.setgRemark(etRemark.getText().toString());//添加备注
                addsales.setgSpecification(etSpec.getText().toString());//添加规格

                addsales.setSupplierId(SupplierID);//供货商ID添加
                addsales.setIsService(0);
                // The add time is the device's local time in "yyyy-MM-dd HH:mm:ss".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                addsales.setgAddTime(sdf.format(new Date()));
                // Example: a second post 400 ms after an accepted one fails the 1000 ms check and
                // is dropped without any message.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    goodsAddPresenter.Post(addsales);
                }
            }
        }
    }

    private boolean hasHttpUrl(String url) {
        // Returns true if any picked image already carries this URL. Handler case 0 uses it so a
        // repeated lookup does not add the same remote image twice.
        for (ImageItem item : Bimp.tempSelectBitmap) {
            if (url.equals(item.getHttpUrl())) {
                return true;
            }
        }
        return false;
    }

    private void saveSku() {
        // Writes the form values into SkuInstances as the variant screen's starting values.
        SkuInstances.instance().setGsBarcode(etCode.getText().toString());
        // Always stores the fixed discount string "-10".
        SkuInstances.instance().setGsDiscount("-10");
        // Each number is parsed on its own; blank or non-numeric text stores 0.0 for that field
        // only.
        try {
            SkuInstances.instance().setGsCostPrice(Double.parseDouble(etInputPrice.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsCostPrice(0.0);
        }
        try {
            SkuInstances.instance().setGsPrice(Double.parseDouble(etPrice.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsPrice(0.0);
        }
        try {
            SkuInstances.instance().setGsQuantity(Double.parseDouble(etNumber.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsQuantity(0.0);
        }
    }

    @Override
    public void successColor() {

    }

    /**
     * Called with the color list fetched by skuPresenter.getcolor. Messages are queued 13 or 14
     * first, then 15. The handler runs them in that order, so the serial-code rule in case 15 can
     * hide the color row that case 13 just showed.
     */
    @Override
    public void successListcolor(JSONArray jsonObject) {
        //如果大于0，显示颜色
        if (shareIns.into().getExtend() == 0 || jsonObject == null || jsonObject.length() < 1) {
            // The color row is hidden when the extend setting is 0 or the list is null or empty.
            mHandlers.sendEmptyMessage(14);

        } else {
            mHandlers.sendEmptyMessage(13);
        }
        mHandlers.sendEmptyMessage(15);
    }

    /**
     * Called after the goods are saved. It records a goods-added flag with today's date as
     * yyyyMMdd in JHPuse. When the saved barcode equals the scanned code in classification_goods,
     * it also logs an analytics event. The mode from postMessage picks case 3 (reset and stay) or
     * case 4 (clean up and leave).
     */
    @Override
    public void success() {
        MobclickAgent.onEvent(context, "goodsSuccess");
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);

        if (classification_goods.money().getOBJ() != null && classification_goods.money().getOBJ().equals(etCode.getText().toString())) {
            MobclickAgent.onEvent(context, "upcodesuccess");
        }
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }


    /**
     * Error code "-5" opens the upgrade dialog through case 12; every other code shows the server
     * message through case 2.
     */
    @Override
    public void Fail(String code, String message) {
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }

    /**
     * Created with the looper of the thread that builds the fragment. Callbacks route UI work
     * through it by message id, so view updates run on that thread.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by checkbarcode when the server reports the barcode already exists; the
                // submit stops here.
                case -1:
                    MyToastUtils.showShort("存在相同的条码，请重新输入");
                    break;
                // Fills the form from the barcode lookup. Name is only overwritten when non-empty,
                // price only when it parses to more than 0, and image URLs not yet there are
                // appended to the shared list, up to 9. A non-numeric price throws and skips the
                // remaining steps.
                case 0:
                    try {
                        String name = barcodeBean.getProductName();
                        String price = barcodeBean.getmPrice();
                        String spec = barcodeBean.getSpec();
                        //获取商品扫码返回对象
                        if (EmptyUtils.isNotEmpty(name)) {
                            etName.setText(name);
                        }

                        //加载图片
                        String[] strings = barcodeBean.getImages();
                        for (int i = 0; i < strings.length; i++) {
                            if (EmptyUtils.isNotEmpty(strings[i]) && Bimp.tempSelectBitmap.size() < 9
                                    && !hasHttpUrl(strings[i])) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setHttpUrl(strings[i]);
                                Bimp.tempSelectBitmap.add(imageItem);
                            }
                        }
                        // A price of "0" or "0.00" does not overwrite what the user typed.
                        if (EmptyUtils.isNotEmpty(price) && Double.parseDouble(price) > 0) {
                            etPrice.setText(price);
                        }
                        etSpec.setText(spec);
                        // Rebuilding the popup rebinds the grid adapter so newly added remote
                        // images appear.
                        if (Bimp.tempSelectBitmap.size() > 0) {
                            picPopup();
                        }
                        relativeLayoutss.setVisibility(View.GONE);
                        picture_xuan.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A new supplier was created: its name is shown and the form and mask close.
                // SupplierID was already set from the response.
                case 1:
                    etSupplier.setText(nameSupplier);
                    btn_suress.setVisibility(View.GONE);
                    linaer_zhezhao.setVisibility(View.GONE);
                    break;
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                // After the form is reset, the variant and attribute singletons are cleared so the
                // next product starts without variants. onResume skips its summary while the SKU
                // list is null.
                case 3: //添加继续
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
                // Selects the first unit as the default; with no units the unit row is hidden and
                // unitId stays as it was.
                case 6:
                    if (goodUnitList != null && goodUnitList.size() > 0) {
                        tvUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText(goodUnitList.get(0).getUnit());
                        unitId = goodUnitList.get(0).getId();
                    } else {
                        tvUnit.setVisibility(View.GONE);
                    }
                    break;
                // Posted by checkbarcode when no duplicate barcode exists.
                case 10:
                    sendMessages(picHttpList);
                    break;
                // Existing suppliers open the selectable list. Otherwise the new-supplier form
                // opens, unless the user has role "2" and lacks the supplier-management
                // permission; then only a notice appears.
                case 11:
                    if (goods_suppliers != null && goods_suppliers.size() >= 1) {
                        linaer_zhezhao.setVisibility(View.VISIBLE);
                        linaer_zhezhao.getBackground().setAlpha(160);
                        selete_newsupplier.setVisibility(View.VISIBLE);
                        suppliersAdapter = new SuppliersAdapter(context, goods_suppliers);
                        list_view_suppliers.setAdapter(suppliersAdapter);
                    } else {
                        if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSuppilerManage()) && shareIns.into().getLgUserRole().equals("2")) {
                            UtilMethod.method_Popup(context, "您暂无此项操作的权限！");
                        } else {
                            btn_suress.setVisibility(View.VISIBLE);
                            linaer_zhezhao.setVisibility(View.VISIBLE);
                            linaer_zhezhao.getBackground().setAlpha(160);
                        }
                    }
                    break;
                // Posted by Fail for error code "-5".
                case 12:
                    getDialog();
                    break;
                // Case 13, 14 and 15 each end with 10001, so the divider under the rows is updated
                // after every visibility change.
                case 13:
                    rlColor.setVisibility(View.VISIBLE);
                    mHandlers.sendEmptyMessage(10001);
                    break;
                case 14:
                    rlColor.setVisibility(View.GONE);
                    mHandlers.sendEmptyMessage(10001);
                    break;
                // A serial-code setting of 0 hides the serial row. Any other value shows it and
                // hides the color row, so at most one of the two is visible after this case.
                case 15:
                    if (shareIns.into().getStringCode() == 0) {
                        rlSerial.setVisibility(View.GONE);
                    } else {
                        rlSerial.setVisibility(View.VISIBLE);
                        rlColor.setVisibility(View.GONE);
                    }
                    mHandlers.sendEmptyMessage(10001);
                    break;
                // The divider is hidden only when both the color and the serial rows are gone.
                case 10001://ivLineColor
                    if (rlColor.getVisibility() == View.GONE && rlSerial.getVisibility() == View.GONE) {
                        ivLineColor.setVisibility(View.GONE);
                    } else {
                        ivLineColor.setVisibility(View.VISIBLE);
                    }
                    break;
                // Reads the field when the message fires, not when it was scheduled, so the lookup
                // uses the latest text.
                case SEARCH_CODE:
                    searchByBarcode(etCode.getText().toString());
                    break;
            }
            // Passes the message to Handler's default handling after the switch.
            super.handleMessage(msg);
        }
    };

    //添加完成后退出
    private void addsalesNext() {

        // Runs after a save in "out" mode. It clears every shared singleton the add flow filled,
        // then either shows the batch-upload hint or closes the screen.
        AddSales.AddSales().setgDiscount(null);//商品折扣
        AddSales.AddSales().setgPrice(null);//商品价格
        AddSales.AddSales().setgName(null);//商品名字
        AddSales.AddSales().setgQuantity(null);//商品个数
        AddSales.AddSales().setgMaxName(null);// 商品分类名字
        AddSales.AddSales().setgMinName(null);// 商品分类名字

        AddSales.AddSales().setBitmappicture(null);//商品图片
        AddSales.AddSales().setFileName(null);//商品图片路径

        AddSales.AddSales().setEdit_addprices_input(null);//进价
        AddSales.AddSales().setEdit_add_guige(null);//商品规格

        // Clearing the stored scanned code stops init from repeating an automatic lookup the next
        // time the screen opens.
        classification_goods.money().setOBJ(null);//商品编号
        classification_goods.money().setMinName(null);//商品分类
        classification_goods.money().setMaxName(null);//商品分类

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
        //判断是不是第一次登陆
        if (sharedPreferences_Times.contains("LoginTimes")) {
            // The hint shows only while LoginTimes holds "1". The value is then set to "2", so
            // later saves go straight to StartIntent.
            if (sharedPreferences_Times.getString("LoginTimes", "").equals("1")) {
                addsales();
                // commit() writes synchronously, so the new value is stored before the dialog can
                // be dismissed.
                sharedPreferences_Times.edit().putString("LoginTimes", "2").commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }
    }

    //【添加完成】，继续添加完成提示的数据
    private void addContinue() {
        // Runs after a save in "continue" mode. Text fields, the scanned code and images are
        // cleared. Category, unit and SupplierID are kept, so the next product reuses them.
        MyToastUtils.showShort("商品添加成功！");
        etName.setText("");
        etNumber.setText("");
        etPrice.setText("");
        etCode.setText("");
        etInputPrice.setText("");
        etSpec.setText("");
        etRemark.setText("");
        MorePicture.MorePicture().setAddfileName3(null);//商品图片
        MorePicture.MorePicture().setAddfileName2(null);//商品图片
        MorePicture.MorePicture().setAddfileName1(null);//商品图片
        AddSales.AddSales().setgDiscount(null);//商品折扣
        AddSales.AddSales().setgPrice(null);//商品价格
        AddSales.AddSales().setgName(null);//商品名字
        AddSales.AddSales().setgQuantity(null);//商品个数

        AddSales.AddSales().setBitmappicture(null);//商品图片
        AddSales.AddSales().setFileName(null);//商品图片路径
        AddSales.AddSales();
        AddSales.AddSales().setEdit_add_guige(null);
        AddSales.AddSales();
        AddSales.AddSales().setEdit_addprices_input(null);
        classification_goods.money().setOBJ(null);//商品编号
        // Clearing fileName and the shared image list, then rebuilding the popup, leaves the grid
        // empty for the next product.
        fileName = null;
        MorePicture.MorePicture().setList(null);//商品图片
        MorePicture.MorePicture().setAddbitmap1(null);//商品图片
        MorePicture.MorePicture().setAddbitmap2(null);//商品图片
        MorePicture.MorePicture().setAddbitmap3(null);//商品图片

        Bimp.tempSelectBitmap.clear();//添加的值
        picPopup();
        System.gc();
    }

    //保证商品的添加数量小于199个
    private void getDialog() {
        // The product-limit dialog. Confirming opens the in-app store page in BridgeScriptView;
        // cancelling finishes the host activity with a zoom transition.
        ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        String name = "立即升级";
        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", name, true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                MobclickAgent.onEvent(context, "main_renew");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("url", "https://mall.example/shop_v5.html");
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

    //批量添加
    private void addsales() {
        // The batch-upload hint shown once after a save. Confirming clears the picked images and
        // leaves; cancelling only closes the dialog and keeps this screen open.
        Sales_dailog sure_cancel_dialog = new Sales_dailog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品多？ 试试电脑版生意专家\n直接登录www.desktop.example \n批量上传所有商品信息！\n", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                // With a "from" extra the activity simply finishes; otherwise GoodsListActivity is
                // opened first.
                if (getActivity().getIntent().hasExtra("from")) {
                    getActivity().finish();
                } else {
                    intent.setClass(context, GoodsListActivity.class);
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

    //关闭页面，需要时通知商品列表刷新
    private void StartIntent() {
        // Clears the picked images and finishes the host activity. When the list screen may need
        // new data, it also posts an EventBus refresh event.
        try {
            Bimp.tempSelectBitmap.clear();
            // A "from" extra with any value other than "GoodsListScan" finishes without the
            // refresh event. With no extra, or with "GoodsListScan", the list is told to refresh.
            if (getActivity().getIntent().hasExtra("from") && !getActivity().getIntent().getStringExtra("from").equals("GoodsListScan")) {
                getActivity().finish();
            } else {
                EventBus.getDefault().post(new GoodsListActivity.GoodsListNeedRefresh(true));
                getActivity().finish();
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取单位
    private void getgoodunit() {
        // Loads the store's goods units. A failed request leaves goodUnitList null, so the unit
        // tap does nothing and unitId stays 0.
        new Session(SessionUrl.TEST + "settings/goods-units", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    // The parsed list is read on the main thread in case 6 and in unitPopup.
                    goodUnitList = GoodUnit.putMessage.put(session.JSON);
                    mHandlers.sendEmptyMessage(6);
                }
            }
        });
    }

    /**
     * Looks up product data for a barcode through OkGoUtils. A result reaches the form through
     * handler case 0. onFinish shows the details panel and hides the picture hint once the request
     * ends.
     */
    private void searchByBarcode(String code) {
        OkGoUtils.searchByBarcode(this, code, new RespCallBack<SearchBarcodeBean>(false) {
            @Override
            public void onSuccess(Response<SearchBarcodeBean> response) {
                try {
                    // Case 0 reads the barcodeBean field when it runs, after this callback has
                    // assigned it.
                    mHandlers.sendEmptyMessage(0);
                    barcodeBean = response.body();
                } catch (Exception e) {
                    e.printStackTrace();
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

    /**
     * Asks the server whether the barcode is already used. Status -1 stops the submit with a
     * toast; any other status continues through case 10. A failed request or missing status sends
     * neither message, so the submit goes no further.
     */
    private void checkbarcode(String code) {
        new Session(SessionUrl._HOST_ + "/api/goods?keyword=" + code + "&method=chkbarcode", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    try {
                        int status = session.JSON.getInt("status");
                        if (status == -1) {
                            //提示已经存在相同条码
                            mHandlers.sendEmptyMessage(-1);
                        } else {
                            //没有相同条码，开始添加
                            mHandlers.sendEmptyMessage(10);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the store's suppliers into a fresh list each time. An entry missing any of the six
     * fields is skipped, and case 11 is posted even when the list ends up empty.
     */
    private void getsupplierlist() {
        new Session(SessionUrl.Supplier.supplier_list).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {
                    JSONArray jsonArray = session.JSON;
                    JSONObject jsonObject;
                    goods_suppliers = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            jsonObject = jsonArray.getJSONObject(i);
                            SuppliersList list1 = new SuppliersList();
                            list1.setSupplierName(jsonObject.getString("SupplierName"));
                            list1.setId(jsonObject.getString("Id"));
                            list1.setSupplierPhone(jsonObject.getString("SupplierPhone"));
                            list1.setSupplierAddress(jsonObject.getString("SupplierAddress"));
                            list1.setSupplyGoodsNum(jsonObject.getString("SupplyGoodsNum"));
                            list1.setSupplierAvatar(jsonObject.getString("SupplierAvatar"));
                            goods_suppliers.add(list1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    mHandlers.sendEmptyMessage(11);

                }
            }
        });
    }

    //供货商添加
    public void addSupplier(String name, String phone) {
        // Validates the new supplier before sending: the name must be non-empty, and the phone
        // must be non-empty and contain no "*".
        final Supplier_Add model = new Supplier_Add();
        if (name.equals("")) {
            MyToastUtils.showShort("请输入供应商姓名");
        } else {
            model.setSupplierName(name);
            if (phone.equals("") || phone.contains("*")) {
                MyToastUtils.showShort("请输入正确的手机号码");
            } else {
                model.setSupplierPhone(phone);
                DialogUtils.showLoading();
                // On success the response body text becomes SupplierID, and case 1 shows the name.
                new Session(SessionUrl.Supplier.supplier_add).addQuery("method", "add").setContent(model).send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        DialogUtils.dismissLoading();
                        if (session.isSuccess) {
                            nameSupplier = name;
                            SupplierID = session.JSON.toString();
                            mHandlers.sendEmptyMessage(1);
                        } else {
                            addSupplierError = session.getError().getMessage();
                            mHandlers.sendEmptyMessage(2);
                        }
                    }
                });
            }
        }
    }

    /**
     * 图库弹出窗口
     */
    public void picPopup() {
        // Builds a new photo popup and grid adapter on every call, replacing the previous ones.
        // Callers use it to refresh the grid after Bimp.tempSelectBitmap changes.
        classification_goods.money().setFrom("AddGoodsActivity");
        picPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);

        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable lets the PopupWindow close on outside touches and on back.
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
        btnCamera.setOnClickListener(new View.OnClickListener() {//选择拍照

            public void onClick(View v) {
                // The camera opens only after the camera permission is granted; otherwise a toast
                // asks for it.
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            System.gc();
                            // 调用系统的拍照功能
                            Intent openCameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // Creates the photo folder if needed; the camera writes the full-size
                            // image to this file.
                            File path = new File(FileUtils.SDPATHs);
                            if (!path.exists())
                                path.mkdirs();
                            // The millisecond timestamp gives each shot its own name; PHOTO
                            // handling in onActivityResult reads it back.
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            openCameraIntent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(path, camera_photo_name)));

                            startActivityForResult(openCameraIntent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        }
                    }
                });
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {//弹出选择相册

            public void onClick(View v) {
                try {

                    // The album screen is told it was opened from adding goods; on return only the
                    // grid is refreshed.
                    Intent intent = new Intent(context, AlbumActivity.class);
                    intent.putExtra("add_goods", "add_goods");//添加商品有添加图片
                    startActivityForResult(intent, ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {//退出弹窗
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // A fully transparent selector removes the grid's pressed highlight.
        noScrollgridview.setSelector(new ColorDrawable(0x00000000));
        picAdapter = new EditGoodsAdapter(context);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size, one past the last image, opens the picker
                // after the storage permission is granted. Any other position opens
                // GalleryActivity at that index.
                if (position == Bimp.tempSelectBitmap.size()) {//Bimp.tempSelectBitmap值是Bitmap和本地路径的集合
                    RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if (!hasPerm) {
                                MyToastUtils.showShort("请允许存储权限");
                            } else {
                                llPic.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                                picPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(context, GalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
    }

    /**
     * 单位窗口
     */
    public void unitPopup() {
        // Builds the unit chooser from goodUnitList on every call. Picking a row sets both the
        // label and unitId, which sendMessages sends.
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
     * Takes results from the photo, album, gallery, category and scan screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The album and gallery screens work on Bimp.tempSelectBitmap; here the grid is only
            // refreshed.
            case GALLERY:
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;
            case PHOTO://加载照相的图片
                // A camera shot is added only when resultCode is -1 (Activity.RESULT_OK) and fewer
                // than 9 images are picked; a tenth shot is ignored.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (this.bm != null) {
                        this.bm.recycle();
                        this.bm = null;
                    }
                    // The compressed bitmap is shown in the grid. The file path is kept for upload
                    // by postMessage.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            case CLASS://分类的单位
                // With no sub-category the label ends in a dash, as in "A-"; with no main category
                // the label is left as it was.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText((classification_goods.money().getMaxName() + "-"));
                    } else {
                        tvClass.setText((classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName()));
                    }
                }
                break;
            case SCAN_CODE:
                // A cancelled scan gives null data and leaves the field unchanged.
                String etCodecode = data != null ? data.getStringExtra("result") : null;
                if (EmptyUtils.isNotEmpty(etCodecode)) {
                    // The code is kept in classification_goods so success can compare it with the
                    // saved barcode. Setting etCode also starts the debounced lookup.
                    classification_goods.money().setOBJ(etCodecode);
                    etCode.setText(etCodecode);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initScanner() {

        // Sets up the Idata scanner in output mode 1 with a beep on failed decodes.
        scanner = new ScannerInterface(getActivity());
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    /**
     * Handles Idata scan broadcasts: a non-empty "value" extra replaces the barcode field, and an
     * empty one shows a decode-failure toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if ("android.intent.action.SCANRESULT".equals(intent.getAction())) {
                if (code != null && code.length() > 0) {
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
     * Created in onResume on Ubx PDAs; mScanReceiver is registered only there, so play() never
     * runs while this is null.
     */
    private SoundPool soundpool = null;
    /**
     * Handles Ubx scan broadcasts. The decoded bytes go into the barcode field, and the watcher
     * then starts a lookup.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The beep plays for every broadcast, including ones that decode to nothing.
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            // A missing byte array becomes an empty one so the length clamp below can run.
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            if (barcode == null) {
                barcode = new byte[0];
            }
            // Keeps the reported length inside the array. Example: length 20 with a 13-byte array
            // reads 13 bytes, and a negative length reads none.
            barcodelen = Math.max(0, Math.min(barcodelen, barcode.length));

            // Bytes are decoded with the platform default charset.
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

}
