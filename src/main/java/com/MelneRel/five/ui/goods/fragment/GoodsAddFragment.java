/*
 * Screen for entering a new product: it gathers name, sale and cost price, quantity, barcode,
 * class, unit, spec, remark, supplier and the pictures in Bimp.tempSelectBitmap, then posts an
 * AddGoods object through GoodsAddPresenter. Network, upload and scanner callbacks don't update
 * the form directly; they post what-codes to mHandlers, which fills fields, opens supplier or
 * upgrade UI, or continues the add. The add runs postMessage (validate, upload local pictures),
 * then sendMessage (check the barcode if one is typed), then sendMessages (build and post), and
 * the presenter answers through success or Fail. Shared state sits in singletons such as Bimp,
 * SkuInstances, classification_goods, AddSales and MorePicture, which the fragment reads while
 * building the request and clears after a successful add. Barcodes come from typing, from the scan
 * activity, or from PDA broadcasts registered in onResume and removed in onPause.
 */
package com.MelneRel.five.ui.goods.fragment;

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
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.ui.goods.activity.PhotoAlbumActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.AlriTec.Capture.T_codeActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.adapter.SuppliersAdapter;
import com.AlriTec.adapter.UnitGoodsAdapter;
import com.AlriTec.model.GoodUnit;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.STURL;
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
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.com.AlriTec.Dev.Helper.SuppliersList;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.renrofen.GoodsAddPresenter;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.view.GoodsAddView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsAddFragment extends Fragment implements GoodsAddView {

    //region 常量
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";//idata31的扫码广播值
    /**
     * Fallback action for the UBX scanner receiver, used when the scanner reports no action name
     * of its own in onResume.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";//PDA扫码广播值
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on the same
     * values.
     */
    private static final int PHOTO = 10001;//拍照
    private static final int ALBUM = 10002;//相册
    /**
     * Not an activity request code: it is the Handler what-code that debounces barcode lookups,
     * and it equals the handler's case 10003.
     */
    private static final int SEARCH_CODE = 10003;
    private static final int SCAN_CODE = 10004;
    private static final int CLASS = 10005;//商品分类
    private static final int GALLERY = 10000;//大图浏览
    /**
     * Minimum gap in milliseconds between two AddGoods posts; sendMessages compares it against
     * lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;//添加商品按钮连续点击的屏蔽延迟时间
    ScannerInterface scanner;//idata 31 的扫码
    BroadcastReceiver scanReceiver;//idata 31 的扫码数据
    /**
     * Static, so the throttle is shared by every instance of this fragment in the process, not
     * reset when the screen is reopened.
     */
    private static long lastClickTime;//按钮连续点击屏蔽的上次点击时间
    //endregion

    //region 全局变量

    private String camera_photo_name;
    /**
     * Remote URLs sent with the product: http URLs already in the selection plus each URL returned
     * by a successful upload. postMessage makes a new list on each attempt.
     */
    private List<String> picHttpList;//图片链接
    private List<String> picLocalList;//本地图片
    /**
     * Counts finished uploads, successful or failed; when it reaches picLocalList.size() the
     * collected URLs are passed on.
     */
    private int picUrlNum = 0;//图片上传计数
    private View parentView;//根布局

    private String nameSupplier;//供应商名称
    /**
     * Stays "" until a supplier is picked from the list or created, and is sent as-is, so a
     * product without a supplier carries an empty id.
     */
    private String SupplierID = "";//供应商ID
    private String barcodeStr;//PDA扫码结果
    private String addSupplierError;//错误提示信息
    private SearchBarcodeBean barcodeBean;//根据条码获取商品信息
    /**
     * The only bitmap field recycled here: in onDestroy and before a new camera photo is decoded.
     */
    private Bitmap bm;//防止图片内存占用过多
    private String fileName;//图片保存路径
    /**
     * Holds "out" or "continue"; set by postMessage and read in success() to choose handler
     * message 4 or 3.
     */
    private String continureOrout;//点击添加商品的类型
    private GoodsAddPresenter goodsAddPresenter;//添加商品前置器

    private List<SuppliersList> goods_suppliers; //供应商列表
    /**
     * Preference file whose "LoginTimes" value decides in addsalesNext whether the batch-upload
     * tip dialog is shown.
     */
    private SharedPreferences sharedPreferences_Times;//登录次数记录
    private PopupWindow picPopup;//选择照片弹窗
    private LinearLayout llPic;//选择图片弹窗的布局
    private PopupWindow unitPopup;//选择单位弹窗
    private LinearLayout llUnit;//选择单位弹窗的布局
    private List<GoodUnit> goodUnitList;//商品单位列表
    /**
     * Id of the chosen unit; stays 0 until case 6 picks the first loaded unit or the user selects
     * one in unitPopup.
     */
    private int unitId;
    private PhotoAdapter picAdapter;//选择照片弹窗的适配器
    private SuppliersAdapter suppliersAdapter;
    private Context context;

    @BindView(R.id.etName)
    EditText etName;//商品名称
    @BindView(R.id.etPrice)
    EditText etPrice;//商品现价
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;//商品图片列表
    @BindView(R.id.tvClass)
    TextView tvClass;//商品分类
    @BindView(R.id.etCode)
    EditText etCode;//商品条码
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;//商品进价
    @BindView(R.id.etNumber)
    EditText etNumber;//商品数量
    @BindView(R.id.tvUnit)
    TextView tvUnit;//商品单位
    @BindView(R.id.etSpec)
    EditText etSpec;//商品规格
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.etRemark)
    EditText etRemark;//商品备注
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.etSupplier)
    TextView etSupplier;//商品供应商


    //region 以下是根据条码获取商品信息
    @BindView(R.id.picture_xuan)
    ImageView picture_xuan;
    @BindView(R.id.relativeLayoutss)
    RelativeLayout relativeLayoutss;

    //endregion
    @BindView(R.id.rela_supplier)
    RelativeLayout btn_suress;//添加供应商
    @BindView(R.id.suplier_names)
    EditText suplier_names;//供应商名称
    @BindView(R.id.suplier_phone)
    EditText suplier_phone;//供应商电话
    @BindView(R.id.linaer_zhezhao)
    LinearLayout linaer_zhezhao;//遮罩层
    @BindView(R.id.supplier_linear)
    RelativeLayout supplier_linear;

    @BindView(R.id.list_view_suppliers)
    ListView list_view_suppliers;
    @BindView(R.id.selete_newsupplier)
    LinearLayout selete_newsupplier;

    //endregion

    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //条码已存在
                case -1:
                    MyToastUtils.showShort("存在相同的条码，请重新输入");
                    break;
                //根据条码获取商品
                case 0:
                    try {
                        //设置商品名称
                        String procuctName = barcodeBean.getProductName();
                        //设置商品价格
                        String mPrice = barcodeBean.getmPrice();
                        //设置商品描述
                        String spec = barcodeBean.getSpec();
                        // Only non-empty names overwrite what the user typed; the spec further
                        // down is set without that check.
                        if (EmptyUtils.isNotEmpty(procuctName)) {
                            etName.setText(procuctName);
                        }
                        String[] goodsImgUrl = barcodeBean.getImages();
                        // Looked-up images are added as remote items. An entry is skipped when
                        // empty, already in the selection (hasHttpUrl) or once the selection holds
                        // 9, so with 7 pictures selected and 4 returned only the first 2 new ones
                        // are added.
                        for (int i = 0; i < goodsImgUrl.length; i++) {
                            if (EmptyUtils.isNotEmpty(goodsImgUrl[i]) && Bimp.tempSelectBitmap.size() < 9
                                    && !hasHttpUrl(goodsImgUrl[i])) {
                                ImageItem item = new ImageItem();
                                item.setHttpUrl(goodsImgUrl[i]);
                                Bimp.tempSelectBitmap.add(item);
                            }
                        }
                        // The price is copied only when it parses to more than 0, so "0" leaves
                        // the typed price; text that is not a number throws and the catch skips
                        // the rest of this case.
                        if (EmptyUtils.isNotEmpty(mPrice) && Double.parseDouble(mPrice) > 0) {
                            etPrice.setText(mPrice);
                        }
                        etSpec.setText(spec);
                        // picPopup rebuilds the grid adapter, which is how the newly added remote
                        // pictures appear.
                        if (Bimp.tempSelectBitmap.size() > 0) {
                            picPopup();
                        }
                        // Hides relativeLayoutss, which searchByBarcode's onFinish makes visible,
                        // once the form has been filled.
                        relativeLayoutss.setVisibility(View.GONE);
                        picture_xuan.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // Supplier created by addSupplier: show its name and close the add form and
                    // the overlay.
                    etSupplier.setText(nameSupplier);
                    btn_suress.setVisibility(View.GONE);
                    linaer_zhezhao.setVisibility(View.GONE);
                    break;
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3:
                    // Continue mode: clear the form for the next product, then reset the SKU and
                    // attribute singletons so the next product starts without the previous SKU
                    // data.
                    addContinue();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 4:
                    // Finish mode: clear the singletons and leave the screen (or show the one-time
                    // tip); the SKU singletons are reset the same way as in case 3.
                    addsalesNext();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 6:
                    // With no units the unit view is hidden, so the tvUnit click branch can't be
                    // reached; otherwise the first unit becomes the default and its id is what
                    // sendMessages sends.
                    if (goodUnitList == null || goodUnitList.size() <= 0) {
                        tvUnit.setVisibility(View.GONE);
                    } else {
                        tvUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText(goodUnitList.get(0).getUnit());
                        unitId = goodUnitList.get(0).getId();
                    }
                    break;
                case 10:
                    // The barcode check passed; this posts the field picHttpList rather than the
                    // list given to sendMessage, which postMessage leaves empty when nothing was
                    // uploaded.
                    sendMessages(picHttpList);
                    break;
                case 11:
                    // No suppliers yet: the add-supplier form opens when the user has the
                    // supplier-manage permission or the role is not "2", otherwise a no-permission
                    // popup. With suppliers, the list overlay opens with a fresh adapter over
                    // goods_suppliers.
                    if ((goods_suppliers == null || goods_suppliers.size() < 1)) {
                        if (STURL.getPersition(shareIns.into().getLgUserPower(),
                                PermissionStore.getPermission().getSuppilerManage()) || !shareIns.into().getLgUserRole().equals("2")) {
                            btn_suress.setVisibility(View.VISIBLE);
                            linaer_zhezhao.setVisibility(View.VISIBLE);
                            // Alpha 160 out of 255 keeps the overlay background partly
                            // see-through.
                            linaer_zhezhao.getBackground().setAlpha(160);
                        } else {
                            UtilMethod.method_Popup(context, "您暂无此项操作的权限！");
                        }
                    } else {
                        linaer_zhezhao.setVisibility(View.VISIBLE);
                        linaer_zhezhao.getBackground().setAlpha(160);
                        selete_newsupplier.setVisibility(View.VISIBLE);
                        suppliersAdapter = new SuppliersAdapter(context, goods_suppliers);
                        list_view_suppliers.setAdapter(suppliersAdapter);
                    }
                    break;
                case 12:
                    getDialog();
                    break;
                case 10003:
                    // Runs 800 ms after the last barcode edit, because every edit removes the
                    // pending message first, so a burst of typing or a scan triggers one lookup of
                    // the final text.
                    searchByBarcode(etCode.getText().toString());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Created on each onResume when AppConfig.isUbxPDA(); soundpool and soundid are loaded there
     * and played by mScanReceiver on each scan.
     */
    private ScanManager mScanManager;
    private int soundid;
    private SoundPool soundpool = null;

    //region 生命周期
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init because init reads and wires them; context is set first for
        // the same reason.
        parentView = inflater.inflate(R.layout.fm_goods_add, container, false);
        ButterKnife.bind(this, parentView);
        if (AppConfig.isIdataPDA())
            initScanner();
        context = getActivity();
        init();

        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are registered on every resume and unregistered on every pause, so only the
        // visible fragment gets scan broadcasts.
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            getActivity().registerReceiver(scanReceiver, intentFilter); // 扫码广播注册
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // The first value returned for these parameter ids, when non-empty, is used as the
            // action the scanner broadcasts; otherwise SCAN_ACTION is listened for.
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
        // Uses the same AppConfig checks as onResume, so each receiver registered there is removed
        // here.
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
        // Releases the field bitmap's pixel memory before the fragment goes away.
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        // Drops queued and delayed messages, such as a pending barcode search, so no handler case
        // touches views after destroy.
        mHandlers.removeCallbacksAndMessages(null);
        if (AppConfig.isIdataPDA())
            scanner.resultScan();
    }

    //endregion

    public void init() {
        try {
            // getArguments() may be null; any exception here is swallowed and the barcode stays
            // empty. The barcode watcher is attached later in init, so this prefill does not start
            // a debounced search.
            if (EmptyUtils.isNotEmpty(getArguments().getString("code"))) {
                etCode.setText(getArguments().getString("code"));
            }
        } catch (Exception e) {
        }
        if (getActivity().getIntent().hasExtra("GoodsNum")) {
            // GoodsNum is parsed as an int; at 199 or more with config version "1" the upgrade
            // dialog opens at once.
            if (Integer.parseInt(getActivity().getIntent().getStringExtra("GoodsNum")) >= 199
                    && "1".equals(shareIns.into().getConfigVersion())) {
                getDialog();
            }
        }
        goods_suppliers = new ArrayList<SuppliersList>();
        goodsAddPresenter = new GoodsAddPresenter(this);

        // UtilMethod.GOODS_FIRST is a static field filled here from the "First" preferences.
        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", 0);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes",
                context.MODE_PRIVATE);
        if (AppConfig.isBankOfChina) {
            tvRemark.setText("商品税号");
            tvSpec.setText("商品税率");
        }
        // Builds the picture popup and grid adapter before any lookup can add pictures.
        picPopup();
        // When classification_goods holds a barcode in OBJ, the activity was started with an "OBJ"
        // extra and nothing has been looked up yet, the search runs immediately instead of waiting
        // for the debounce.
        if (EmptyUtils.isNotEmpty(classification_goods.money().getOBJ())) {
            if (EmptyUtils.isEmpty(barcodeBean) && getActivity().getIntent().hasExtra("OBJ")) {
                MobclickAgent.onEvent(context, "getcode");
                searchByBarcode(classification_goods.money().getOBJ());
            }
        }
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancel any pending search, then schedule a new one 800 ms out; handleMessage's
                // case 10003 reads etCode at that time.
                mHandlers.removeMessages(SEARCH_CODE);
                // Schedules for any change except an empty text with start, before and count all
                // 0; clearing the field has before above 0, so it still schedules a search.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandlers.sendEmptyMessageDelayed(SEARCH_CODE, 800);
                }

            }
        });
        //刚进来,获得焦点
        etName.requestFocus();

        //输入框默认提示消失,点击后消失
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the current hint is saved in the view's tag and replaced by a space; on
                // blur it is put back from the tag, so a blur expects an earlier focus to have
                // stored it.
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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two digits after the first dot. For "12.345", posDot is 2 and
                // 6-2-1 = 3 > 2, so the character at index 5 is removed, giving "12.34". The edit
                // re-enters afterTextChanged, so a pasted "1.2345" is trimmed one digit at a time
                // to "1.23". A leading dot (posDot 0) is not trimmed.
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
        // The unit request starts here; case 6 applies the result when it arrives.
        getgoodunit();
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-decimal trim as the price field, applied to the quantity.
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
        list_view_suppliers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes goods_suppliers directly, which matches the adapter
                // built from that list in case 11.
                etSupplier.setText(goods_suppliers.get(position).getSupplierName());
                SupplierID = goods_suppliers.get(position).getId();
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
            }
        });
        // The supplier row is shown only when shareIns reports 20 for getSuppliers().
        if (shareIns.into().getSuppliers() == 20) {
            supplier_linear.setVisibility(View.VISIBLE);
        } else {
            supplier_linear.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.add_supplier_txt, R.id.rlClass, R.id.supplier_linear, R.id.add_sure, R.id.add_continue_new, R.id.add_supplier_cancle, R.id.add_supplier_sure, R.id.relative_cancle, R.id.tvUnit, R.id.rlCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //region 遮罩层
            case R.id.add_supplier_txt:
                // Switches from the supplier list to the add-supplier form, keeping the overlay
                // visible behind it.
                selete_newsupplier.setVisibility(View.GONE);
                btn_suress.setVisibility(View.VISIBLE);
                linaer_zhezhao.setVisibility(View.VISIBLE);
                linaer_zhezhao.getBackground().setAlpha(160);
                break;
            //endregion
            //region 选择分类
            case R.id.rlClass://选择分类
                // Marks the origin for the class screen; the chosen class comes back through
                // classification_goods in the CLASS case of onActivityResult.
                classification_goods.money().setFrom("GoodsAddFragment");
                startActivityForResult(new Intent(context, GoodsClassSelectActivity.class), CLASS);
                break;
            //endregion
            case R.id.supplier_linear:
                //获取供应商列表
                getsupplierlist();
                break;
            // Both add buttons go through postMessage; only the stored mode differs, which
            // success() uses to stay or leave.
            case R.id.add_sure:
                //确定添加商品
                postMessage("out");
                break;
            case R.id.add_continue_new:
                //连续添加商品
                postMessage("continue");
                break;
            //region 遮罩层
            case R.id.add_supplier_cancle:
                //添加供应商取消
                linaer_zhezhao.setVisibility(View.GONE);
                AnimationSet animSet = new AnimationSet(true);
                float f2 = (float) view.getWidth() / ((View) (view.getParent())).getWidth();
                float f3 = (float) view.getHeight() / ((View) (view.getParent())).getHeight();
                float px2 = (float) view.getX() + view.getWidth() / 2;
                float py2 = (float) view.getY() + view.getHeight() / 2;
                ScaleAnimation sa = new ScaleAnimation(1.0f, f2, 1.0f, f3, px2, py2);
                sa.setDuration(500);
                AlphaAnimation aa = new AlphaAnimation(1, 0);
                aa.setDuration(500);
                animSet.addAnimation(sa);
                btn_suress.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_sure:
                //确定添加供应商
                addSupplier(suplier_names.getText().toString(), suplier_phone.getText().toString());
                break;
            case R.id.relative_cancle:
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
                break;
            //endregion
            case R.id.tvUnit:
                // Nothing happens before units load; otherwise the popup is rebuilt on each click
                // so it lists the current goodUnitList.
                if (goodUnitList != null && goodUnitList.size() > 0) {
                    //选择单位
                    unitPopup();
                } else {
                    return;
                }
                //商品单位Pop可操作
                llUnit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                unitPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rlCode://扫码
                // The scan activity returns its result under SCAN_CODE.
                startActivityForResult(new Intent(context, T_codeActivity.class), SCAN_CODE);
            default:
                break;
        }
    }

    /**
     * Starts an add: validates, then sends picture URLs on once every local picture upload has
     * finished.
     */
    private void postMessage(String str) {
        continureOrout = str;
        MobclickAgent.onEvent(context, "addgoods");
        // Checks run in order and stop at the first failure; the sale price may be empty only when
        // SkuInstances holds an SKU object.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品名称");
            return;
        }
        if (EmptyUtils.isEmpty(etPrice.getText().toString().trim()) && SkuInstances.instance().getObject() == null) {
            MyToastUtils.showShort("请输入商品售价");
            return;
        }
        if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort("请选择商品分类");
            return;
        }
        picHttpList = new ArrayList<>();
        picLocalList = new ArrayList<>();
        // Splits the selection: an item with an http URL counts as remote even if it also has a
        // local path; items with only a path are uploaded.
        List<ImageItem> bitmapList = Bimp.tempSelectBitmap;
        if (EmptyUtils.isEmpty(bitmapList)) {
            sendMessage(null);//没有添加图片
        } else {
            for (int i = 0; i < bitmapList.size(); i++) {
                if (EmptyUtils.isNotEmpty(bitmapList.get(i).getHttpUrl())) {
                    picHttpList.add(bitmapList.get(i).getHttpUrl());
                } else if (EmptyUtils.isNotEmpty(bitmapList.get(i).getImagePath())) {
                    picLocalList.add(bitmapList.get(i).getImagePath());
                }
            }
            //开始上传本地的图片
            if (picLocalList.size() > 0) {
                // Only the first local path is tested for emptiness before uploading the whole
                // list.
                fileName = picLocalList.get(0);
                if (EmptyUtils.isEmpty(fileName)) {
                    sendMessage(null);
                } else {
                    picUrlNum = 0;
                    // One upload per local file, all started together; callbacks may finish in any
                    // order, so new URLs are appended in completion order, after the existing
                    // remote ones.
                    for (String picUrl : picLocalList) {
                        File file = new File(picUrl);
                        UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
                            @Override
                            public void onComplete(boolean isSuccess, String result) {
                                LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                                if (isSuccess) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String picUrl = jsonObject.getString("url");
                                        picHttpList.add(picUrl);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Counted even on failure, so a failed upload is dropped instead
                                // of blocking the add: with 3 local files and one failure, the
                                // existing URLs plus 2 new ones are sent.
                                picUrlNum++;
                                if (picUrlNum == picLocalList.size()) {
                                    sendMessage(picHttpList);
                                }
                            }
                        }, null);
                    }
                    DialogUtils.showLoading();
                }
            } else if (EmptyUtils.isNotEmpty(picHttpList)) {//没有图片要上传
                sendMessage(picHttpList);
            }
        }
    }

    /**
     * A typed barcode is checked for uniqueness first; the check ends in handler case -1 (stop
     * with a toast) or case 10 (post).
     */
    private void sendMessage(List<String> picList) {
        String code = etCode.getText().toString();
        if (EmptyUtils.isNotEmpty(code)) {
            checkbarcode(code);
        } else {
            sendMessages(picList);
        }
    }

    /**
     * Builds the AddGoods request from the form and singletons. It runs after the asynchronous
     * uploads and barcode check, so the name and class are checked again here.
     */
    private void sendMessages(List<String> picList) {
        AddGoods addsales = new AddGoods();
        addsales.setgPicUrls(picList);
        addsales.setgBarcode(etCode.getText().toString());
        if (etName.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
            return;
        } else {
            addsales.setgName(etName.getText().toString());
        }
        if (tvClass.getText().toString().length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
            return;
        } else {
            addsales.setgMaxName(classification_goods.money().getMaxName());
            addsales.setgMinName(classification_goods.money().getMinName());
            // The "默认分类" label maps to ids 0/0; otherwise the stored ids are parsed, and a missing
            // sub-class id becomes 0.
            if (tvClass.getText().toString().equals("默认分类")) {
                addsales.setgMaxID(0);//大类ID
                addsales.setgMinID(0);//小类ID
            } else {
                addsales.setgMaxID(Integer.parseInt(classification_goods.money()
                        .getMaxId()));//大类ID
                if (classification_goods.money().getMinId() == null) {
                    addsales.setgMinID(0);//小类ID
                } else {
                    addsales.setgMinID(Integer.parseInt(classification_goods.money()
                            .getMinId()));//小类ID
                }
            }
        }

        // An empty cost price is sent as 0.
        if (etInputPrice.getText().toString().equals("")) {
            addsales.setgCostPrice(0);
        } else {
            addsales.setgCostPrice(Double.parseDouble(etInputPrice.getText()
                    .toString()));
        }

        // An empty sale price is rejected unless an SKU object exists, in which case 0.0 is sent;
        // text that isn't a number is rejected with the same toast.
        String addnumber = etPrice.getText().toString();
        if (addnumber.length() < 1) {
            if (SkuInstances.instance().getObject() == null) {
                MyToastUtils.showShort("商品价格不能为空");
                return;
            } else {
                addsales.setgPrice(0.0d);//商品价格
            }
        } else {
            try {
                addsales.setgPrice(Double.valueOf(addnumber));//商品价格
            } catch (NumberFormatException e) {
                MyToastUtils.showShort("商品价格不能为空");
                return;
            }
        }


        // An empty quantity is sent as 0.
        if (etNumber.getText().toString().equals("") || etNumber.getText().toString() == null) {
            addsales.setgQuantity(0);
        } else {
            addsales.setgQuantity(Double.parseDouble(etNumber.getText()
                    .toString()));
        }

        //商品单位
        addsales.setUnitId(unitId);

        // Request type: no SKU gives 1, an SKU from source 1 gives 3, any other SKU source gives
        // 2; SKU products also get isExtend 1.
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

        //商品规格
        addsales.setgSpecification(etSpec.getText().toString());
        addsales.setSupplierId(SupplierID);
        addsales.setIsService(0);
        //region 添加商品时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        addsales.setgAddTime(sdf.format(date));
        //endregion
        if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis();
            goodsAddPresenter.Post(addsales);
        }
    }

    /**
     * Copies form values into SkuInstances; the price and quantity fall back to 0 when their text
     * isn't a number, and the discount is set to "-10".
     */
    private void saveSku() {
        //存在SKU商品,则要把部分数据放在Bean中
        SkuInstances.instance().setGsBarcode(etCode.getText().toString());//商品条码
        SkuInstances.instance().setGsDiscount("-10");//商品折扣
        try {
            SkuInstances.instance().setGsCostPrice(Double.parseDouble(etInputPrice.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsPrice(0);
        }
        try {
            SkuInstances.instance().setGsPrice(Double.parseDouble(etPrice.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsPrice(0);
        }
        try {
            SkuInstances.instance().setGsQuantity(Double.parseDouble(etNumber.getText().toString()));
        } catch (Exception e) {
            SkuInstances.instance().setGsQuantity(0);
        }
    }

    @Override
    public void success() {
        // Records the add date as yyyyMMdd in JHPuse along with a "yes" flag.
        MobclickAgent.onEvent(context, "goodsSuccess");
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);
        // Logs an extra analytics event when the saved barcode equals the one held in
        // classification_goods OBJ.
        if (classification_goods.money().getOBJ() != null) {
            if (classification_goods.money().getOBJ().equals(
                    etCode.getText().toString())) {
                MobclickAgent.onEvent(context, "upcodesuccess");
            }
            ;
        }
        // The follow-up runs through the handler so view changes happen there.
        if (continureOrout.equals("continue")) {
            //连续添加商品
            mHandlers.sendEmptyMessage(3);
        } else {
            //确定添加商品
            mHandlers.sendEmptyMessage(4);
        }
    }


    @Override
    public void Fail(String code, String message) {
        // "-5" opens the goods-limit dialog via case 12; any other failure shows the server
        // message via case 2, which reuses addSupplierError as its text.
        if (code.equals("-5")) {
            //商品数量超限
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }


    //商品添加完成后的处理
    private void addsalesNext() {
        // Clears the product data held in AddSales, classification_goods and MorePicture so the
        // next visit to the add screen starts empty.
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
        String one = null;
        // "LoginTimes" equal to "1" shows the batch-upload tip and moves the value to "2", so the
        // tip appears once; any other value, or no key, leaves the screen directly.
        if (sharedPreferences_Times.contains("LoginTimes")) {
            one = sharedPreferences_Times.getString("LoginTimes", "");
            if (one.equals("1")) {
                addsales();
                SharedPreferences.Editor editor = sharedPreferences_Times.edit();
                editor.putString("LoginTimes", "2");
                editor.commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }

    }

    //商品信息连续添加
    private void addContinue() {
        // Keeps the screen open: clears the typed fields and shared product data; the class, unit
        // and supplier stay selected for the next product.
        MyToastUtils.showShort("商品添加成功！");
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
        // The selection is cleared before picPopup rebuilds the adapter, so the grid comes back
        // empty.
        Bimp.tempSelectBitmap.clear();
        picPopup();
        System.gc();
    }

    private void getDialog() {
        // Shown when the goods limit is reached, from init or from a "-5" failure.
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(
                context, R.style.CustomProgressDialog);
        sure_cancel_dialog
                .setcontent(
                        "商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权",
                        "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //立即升级
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                MobclickAgent.onEvent(
                        context,
                        "main_renew");
                intent.setClass(
                        context,
                        BridgeScriptView.class);
                intent.putExtra(
                        "url",
                        "https://app-mall.example/shop_v5.html");
                intent.putExtra(
                        "title", "商城");
                startActivity(intent);

            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //取消
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin,
                        R.anim.zoomout);
                sure_cancel_dialog.dismiss();

            }
        });
        sure_cancel_dialog.show();
    }

    private void addsales() {
        // One-time tip shown after the first successful add; confirming leaves the screen,
        // cancelling only closes the dialog.
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog
                .setcontent(
                        "商品多？ 试试电脑版生意专家\n直接登录www.example \n批量上传所有商品信息！\n",
                        false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                {
                    Intent intent = new Intent();
                    // Started with a "from" extra the host simply closes; otherwise the goods list
                    // is opened first.
                    if (getActivity().getIntent().hasExtra("from")) {
                        getActivity().finish();
                    } else {
                        intent.setClass(context,
                                GoodsListActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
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
     * Leaves the screen after an add: the selection is cleared, and unless the caller marked
     * itself with a "from" value other than "GoodsListScan", a GoodsListNeedRefresh event is
     * posted so the list reloads. Any exception is only printed.
     */
    private void StartIntent() {
        try {
            Bimp.tempSelectBitmap.clear();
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

    private void getgoodunit() {
        // Loads the store's units; failures are ignored, leaving goodUnitList null and the unit
        // view unchanged.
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
     * Linear search of the selection by remote URL, used to keep lookup images from being added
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
     * Looks up product data by barcode; the body is stored in barcodeBean, which handler case 0
     * reads to fill the form.
     */
    private void searchByBarcode(String code) {
        OkGoUtils.searchByBarcode(this, code, new RespCallBack<SearchBarcodeBean>(false) {
            @Override
            public void onSuccess(Response<SearchBarcodeBean> response) {
                try {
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
                // Runs on success or failure, switching picture_xuan off and relativeLayoutss on.
                picture_xuan.setVisibility(View.GONE);
                relativeLayoutss.setVisibility(View.VISIBLE);
            }
        });
    }


    private void checkbarcode(String code) {
        // The barcode is concatenated into the query unencoded. A status of -1 means it already
        // exists; a failed request or missing status posts nothing, so the add goes no further.
        new Session(SessionUrl._HOST_ + "/api/goods?keyword=" + code + "&method=chkbarcode", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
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

    //region 供应商相关
    private void getsupplierlist() {
        // Replaces goods_suppliers with a fresh list from the response and opens the chooser
        // through case 11.
        new Session(SessionUrl.Supplier.supplier_list).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {
                    JSONArray jsonArray = session.JSON;
                    goods_suppliers = new ArrayList<SuppliersList>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SuppliersList list1 = new SuppliersList();
                            list1.setSupplierName(jsonObject.getString("SupplierName"));
                            list1.setId(jsonObject.getString("Id"));
                            list1.setSupplierPhone(jsonObject
                                    .getString("SupplierPhone"));
                            list1.setSupplierAddress(jsonObject
                                    .getString("SupplierAddress"));
                            list1.setSupplyGoodsNum(jsonObject
                                    .getString("SupplyGoodsNum"));
                            list1.setSupplierAvatar(jsonObject
                                    .getString("SupplierAvatar"));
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


    public void addSupplier(final String name, String phone) {
        Supplier_Add model = new Supplier_Add();
        // Rejects an empty name and an empty phone or one containing "*".
        if (name.equals("")) {
            MyToastUtils.showShort("请输入供应商姓名");
            return;
        } else {
            model.setSupplierName(name);
        }
        if (phone.equals("") || phone.contains("*")) {
            MyToastUtils.showShort("请输入正确的手机号码");
            return;
        } else {
            model.setSupplierPhone(phone);
        }
        DialogUtils.showLoading();
        new Session(SessionUrl.Supplier.supplier_add).addQuery("method",
                "add").setContent(model).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                DialogUtils.dismissLoading();
                if (session.isSuccess) {
                    nameSupplier = name;
                    // The whole response body, as text, becomes the supplier id sent with the
                    // product.
                    SupplierID = session.JSON.toString();
                    mHandlers.sendEmptyMessage(1);
                } else {
                    addSupplierError = session.getError().getMessage();
                    mHandlers.sendEmptyMessage(2);
                }
            }
        });
    }
    //endregion


    //region 图片适配器popu
    public void picPopup() {
        // Rebuilds the picture popup and the grid adapter each call; init, handler case 0 and
        // addContinue call it, and the new adapter picks up the current selection.
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus outside-touchable lets taps outside the window dismiss it.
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
            @Override
            public void onClick(View v) {
                // The photo is written to FileUtils.SDPATHs under a millisecond-timestamp name,
                // kept in camera_photo_name so onActivityResult can find the file.
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            System.gc();
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File path = new File(FileUtils.SDPATHs);
                            if (!path.exists()) {
                                path.mkdirs();
                            }
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, camera_photo_name)));
                            startActivityForResult(openCameraIntent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        }
                    }
                });
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            //商品相册录入商品
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, PhotoAlbumActivity.class);
                    intent.putExtra("goodsAdd", "");
                    startActivityForResult(intent, ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // A transparent selector hides the pressed highlight on grid cells.
        noScrollgridview.setSelector(new ColorDrawable(0));//隐藏选中项背景
        picAdapter = new PhotoAdapter(context);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // A position equal to the selection size is the cell after the last picture, used
                // to add one; it needs storage permission before the popup opens. Other positions
                // open the gallery at that index.
                if (arg2 == Bimp.tempSelectBitmap.size()) {//相册或者照像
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
                } else {//大图浏览
                    Intent intent = new Intent(context, PhotoGalleryActivity.class);
                    intent.putExtra("ID", arg2);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
    }

    public void unitPopup() {
        // Rebuilt on each open over goodUnitList; picking a row sets both the shown unit and
        // unitId.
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                tvUnit.setText(goodUnitList.get(position).getUnit());
                unitId = goodUnitList.get(position).getId();
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
    }
    //endregion


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case matches a request code used above; every result is also passed to the
        // superclass.
        switch (requestCode) {
            //大图浏览
            case GALLERY:
                picAdapter.notifyDataSetChanged();
                break;
            //拍照
            case PHOTO:
                //商品照片
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // The compressed bitmap and the file path are stored together; postMessage
                    // uploads from the path.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            //相册
            case ALBUM:
                //商品照片
                picAdapter.notifyDataSetChanged();
                break;
            //商品分类
            case CLASS:
                // The class text is "Max-Min", or "Max-" when no sub-class was chosen; nothing
                // changes if no main class came back.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText(classification_goods.money().getMaxName() + "-");
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-"
                                + classification_goods.money().getMinName());
                    }
                }
                break;
            case SCAN_CODE:
                // Setting etCode fires its watcher, so the scanned code is looked up after the 800
                // ms debounce; OBJ is stored for the success analytics check.
                String code = data != null ? data.getStringExtra("result") : null;
                if (EmptyUtils.isNotEmpty(code)) {
                    classification_goods.money().setOBJ(code);
                    etCode.setText(code);
                }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //region 广播接收者

    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Plays the scan sound before validating, so a failed decode still beeps.
            soundpool.play(soundid, 1, 1, 0, 0, 1);

            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barocodelen = intent.getIntExtra("length", 0);
            // The reported length must fit inside the byte array, otherwise decoding fails with a
            // toast.
            if (barcode == null || barocodelen < 0 || barocodelen > barcode.length) {
                MyToastUtils.showShort("解码失败!");
                return;
            }
            // Bytes are turned into text with the platform default charset; writing the text into
            // etCode starts the debounced lookup.
            barcodeStr = new String(barcode, 0, barocodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    etCode.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort("解码失败!");
            }
        }
    };

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with RES_ACTION are handled; a non-empty "value" goes into etCode
            // and starts the debounced lookup.
            String code = intent.getStringExtra("value");
            if (RES_ACTION.equals(intent.getAction())) {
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

    private void initScanner() {
        // Set to broadcast output, so scans arrive through ScannerResultReceiver, which onResume
        // registers only while the fragment is visible.
        scanner = new ScannerInterface(getActivity());
        scanner.setOutputMode(1);// 0: api/1: broadcast
        scanner.enableFailurePlayBeep(true);
    }

    //endregion
}
