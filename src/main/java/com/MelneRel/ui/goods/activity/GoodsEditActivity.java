/*
 * Edits an existing goods record: it loads the record named by the "goodId" bundle extra, fills
 * the form, lets the user change text fields, pictures, class, supplier, unit and barcode, and
 * saves the result to the server. Pictures live in the shared static list Bimp.tempSelectBitmap.
 * showGoodsInfo seeds that list with remote URLs, and the camera, album and delete actions change
 * it. On save the list is split into URLs that are already on the server and local paths; local
 * files are uploaded one at a time by chained UploadTask runs before sendMessage posts the full
 * URL list. After a successful save, mHandler drives the ending: message 1 clears shared
 * singletons and closes the screen, message 3 asks whether to back-fill cost prices in past sales,
 * and message 2 posts that update. Two kinds of hardware scanner, chosen by AppConfig, are wired
 * in onResume and onPause, and the scan, class and supplier screens report back through
 * onActivityResult.
 */
package com.MelneRel.ui.goods.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.five.main.goods.activity.GoodsSupplierActivity;
import com.MelneRel.five.main.goods.fragment.GoodsFragment;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.MelneRel.five.main.goods.widget.UnitPop;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.umeng.analytics.MobclickAgent;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理-编辑商品
 */

public class GoodsEditActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.image_edit_cancles)
    ImageView image_edit_cancles;
    /**
     * Barcode field, filled by a hardware scan, the scan screen, server code generation or the
     * loaded record; sendMessage sends its text as the barcode.
     */
    @BindView(R.id.etCode)
    TextView etCode;

    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.image_pries_cancles)
    ImageView image_pries_cancles;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.etRemark)
    EditText etRemark;

    /**
     * Password typed into the lina_administrator panel; getPassword checks it on the server before
     * the cost price is shown.
     */
    @BindView(R.id.admin_password)
    EditText admin_password;
    @BindView(R.id.lina_administrator)
    LinearLayout lina_administrator;
    /**
     * Shown instead of the cost field when the record hides its cost price; tapping it opens the
     * password panel.
     */
    @BindView(R.id.text_searchinput)
    TextView text_searchinput;
    /**
     * Cost price field. Its visibility decides the cost source both on save and in the back-fill
     * step: the typed text when visible, otherwise ssPrices.
     */
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;
    @BindView(R.id.image_in_cancles)
    ImageView image_in_cancles;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.image_guige_cancles)
    ImageView image_guige_cancles;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.etPriceOnline)
    EditText etPriceOnline;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvUnitName)
    TextView tvUnitName;

    /**
     * Root view inflated in onCreate, kept as the anchor for showing the picture popup at the
     * bottom of the screen.
     */
    private View parentView;
    private PhotoAdapter picAdapter;
    /**
     * fileName holds the local path the current UploadTask uploads; minName and maxName are the
     * class names sent on save; SupplierID comes from the record or from the supplier picker.
     */
    private String fileName = "", minName = "", maxName = "", SupplierID = "";
    /**
     * Index of the grid cell last tapped, set before the picture popup opens; the delete button
     * and the camera result act on this index.
     */
    private int position = -1;
    private static final int PHOTO = 10001;//相机
    private static final int ALBUM = 10002;//相册
    private static final int SCAN_CODE = 10003;//扫码接收
    private static final int CLASS = 10004;//商品分类页
    private static final int SUPPLIER = 10005;//选择供应商页
    private PopupWindow pop = null;
    private String camera_photo_name; //拍照完成后的名称（调用系统相机时）
    private LinearLayout ll_popup;
    /**
     * Queue of local image paths still to upload; the head is removed into fileName before each
     * upload starts.
     */
    private List<String> imageI;
    /**
     * Collects both the URLs already on the server and each newly uploaded URL, in that order, and
     * becomes the picture list sent on save.
     */
    private List<String> list_picture;//服务器返回的图片url
    /**
     * Two-decimal text of the cost price from the loaded record, set in showGoodsInfo; used as the
     * cost when the field is hidden and as the old cost when deciding whether to back-fill.
     */
    private String ssPrices;//得到成本单价
    /**
     * Taken from the record; false hides the cost field until the password check succeeds.
     */
    private boolean isShow;
    /**
     * Copied from the loaded record and sent back unchanged on save.
     */
    private Double gdisgont = 0.0;//折扣
    /**
     * Set from the record or from a UnitPop choice; UnitId is parsed as a long on save only when
     * it is not empty.
     */
    private String UnitId, Unit;
    /**
     * Set only by the detail callback in bindData; sendMessage reads its gid, so a save needs the
     * record to have loaded.
     */
    private GoodsInfoModel goodsInfo;
    private String goodId;
    private UnitPop unitPop;

    /**
     * Runs the steps after a save on the main thread: 1 finishes the screen, 2 writes the cost
     * price back into past sales, 3 asks the user whether to do that.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sets the return flag to "2", posts "Refresh" so the goods list reloads, closes
                // the screen, then clears every shared singleton this flow fills so the next add
                // or edit screen starts empty.
                case 1:
                    product_editting.editting().setReturnurl("2");
                    EventBus.getDefault().post(new GoodsFragment.MessageEvent("Refresh"));
                    GoodsEditActivity.this.finish();
                    AddSales.AddSales().setgDiscount(null);
                    AddSales.AddSales().setgPrice(null);
                    AddSales.AddSales().setgName(null);
                    AddSales.AddSales().setgQuantity(null);
                    AddSales.AddSales().setBitmappicture(null);
                    AddSales.AddSales().setFileName(null);
                    MorePicture.MorePicture().setFileName1(null);
                    MorePicture.MorePicture().setFileName2(null);
                    MorePicture.MorePicture().setFileName3(null);
                    MorePicture.MorePicture().setBitmap1(null);
                    MorePicture.MorePicture().setBitmap2(null);
                    MorePicture.MorePicture().setBitmap3(null);
                    classification_goods.money().setOBJ(null);
                    // The shared picture list must be emptied here, or the pictures of this record
                    // would show up in the next picture screen.
                    Bimp.tempSelectBitmap.clear();
                    break;
                case 2:
                    // The back-fill uses the typed cost when the field is visible, else the loaded
                    // cost; putDialogMessage then sends message 1 whatever the server answers.
                    String prices;
                    if (etInputPrice.getVisibility() == View.VISIBLE) {
                        prices = etInputPrice.getText().toString();
                    } else {
                        prices = ssPrices;
                    }
                    putDialogMessage(product_editting.editting().getGid(), product_editting.editting().getGrId(), prices);
                    break;
                case 3:
                    // "Update" sends message 2, which writes the cost and then ends with message
                    // 1; "not now" sends message 1 directly. Either choice closes the dialog.
                    final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
                    sure_cancel_dialog.setcontent("是否更新销售记录中进价？", "该商品在历史销售中未填写商品进价\n是否将未填写的进价更新为当前进价？", "更新", "暂不更新", true);
                    sure_cancel_dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //是
                            mHandler.sendEmptyMessage(2);
                            sure_cancel_dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //否
                            mHandler.sendEmptyMessage(1);
                            sure_cancel_dialog.dismiss();
                        }
                    });

                    sure_cancel_dialog.show();

                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Picture grid, driven by PhotoAdapter over the shared picture list; set up in picPopup.
     */
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;

//--------------------------------------------扫码功能-----------------------------------------------------------------

    private SoundPool soundpool = null;
    /**
     * Sound id loaded in onResume on the second device type and played on each scan broadcast.
     */
    private int soundid;
    private String barcodeStr;
    /**
     * Broadcast action the first device type's result receiver listens for in onResume.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Fallback broadcast action for the second device type, used when the scanner reports no
     * action of its own.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private ScanManager mScanManager;
    /**
     * Created only by initScanner on the first device type; onDestroy calls resultScan on it.
     */
    ScannerInterface scanner;
    /**
     * Created and registered on every onResume and unregistered on onPause, so each registration
     * has its matching removal.
     */
    BroadcastReceiver scanReceiver;

    /**
     * Result receiver for the second device type: it reads the byte array "barcode" and its
     * "length", and turns the first length bytes into a string with the platform default charset.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The beep plays before decoding, so it sounds even for a scan that then fails.
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            // A length of 0 gives an empty string, which takes the failure toast below instead of
            // changing the barcode field.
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

    //--------------------------------------------生命周期方法-----------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initVariables and bindData, since both touch bound
        // views; the first device type's scanner is set up before the data loads.
        super.onCreate(savedInstanceState);
        Res.init(this);
        // Fills the static bimap field with a drawable from resources.
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        // Registers this screen in the shared activity lists kept by PublicWay and the application
        // class.
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        parentView = getLayoutInflater().inflate(R.layout.act_goods_edit, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        if (AppConfig.isIdataPDA()) initScanner();
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        initVariables();
        bindData();
    }

    /**
     * Result receiver for the first device type: it reads the string extra "value" and acts only
     * on RES_ACTION broadcasts, putting a non-empty code into the barcode field.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");
            if (intent.getAction().equals("android.intent.action.SCANRESULT")) {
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
     * Scanner receivers are registered here and removed in onPause, so scans reach this screen
     * only while it is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
        if (AppConfig.isUbxPDA()) {
            // Opens the second device type's scanner and sets output mode 0 before asking it for
            // broadcast settings.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // A pool of one stream on the notification channel; the sound file loads from a fixed
            // system path.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 扫码广播的 action 名称与数据标签参数
            int[] idbuf = new int[]{200000, 200002};
            // Only the first returned entry is used, as the broadcast action; if it is null or
            // empty, SCAN_ACTION is used instead.
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);

        }
    }

    /**
     * Mirrors onResume: the receiver registered for the current device type is removed, and
     * decoding stops first on the second device type.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (AppConfig.isIdataPDA()) unregisterReceiver(scanReceiver);
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    /**
     * Calls resultScan on the scanner created by initScanner when the first device type is active.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppConfig.isIdataPDA()) scanner.resultScan();
    }

    /**
     * Back clears the shared picture list before closing, the same as the top-left buttons; the
     * repeat count check makes a held key act only once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Bimp.tempSelectBitmap.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

//--------------------------------------------初始化-----------------------------------------------------------------

    @Override
    protected void initVariables() {
        // Without the purchase-price view permission, the cost row is hidden for the whole visit,
        // whatever the record's own show flag says.
        txtTopTitleCenterName.setText("编辑详情");
        txtTitleRightName.setVisibility(View.GONE);
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
            findViewById(R.id.llEditGoodsCosePrice).setVisibility(View.GONE);
        }
        // goodId stays null if the extra is missing. bindData then skips all prefill.
        if (getData() != null) {
            goodId = getData().getString("goodId");
        }
        // A unit chosen in the popup updates UnitId, Unit and the label at once, then closes the
        // popup.
        unitPop = new UnitPop(mContext);
        unitPop.setOnItemClickListener(new UnitPop.OnItemClickListener() {
            @Override
            public void onItem(UnitModel unit) {
                UnitId = String.valueOf(unit.getUnitId());
                Unit = unit.getUnitName();
                tvUnitName.setText(Unit);
                unitPop.dismiss();
            }
        });
    }

    /**
     * The detail request is asynchronous, so listeners are bound right away and the form fills
     * only when the response arrives; with no goodId nothing loads and goodsInfo stays null.
     */
    @Override
    protected void bindData() {
        if (EmptyUtils.isNotEmpty(goodId)) {
            OkGoUtils.getGoodsDetail(this, goodId, "", new ApiRespCallBack<ApiResp<GoodsInfoModel>>() {
                @Override
                public void onSuccess(Response<ApiResp<GoodsInfoModel>> response) {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                        goodsInfo = response.body().getData();
                        showGoodsInfo();
                    }
                }
            });
        }
        bindListeners();
    }

    /**
     * Copies the loaded record into the form, the shared class singleton and the fields read by
     * sendMessage, then builds the picture popup and grid.
     */
    private void showGoodsInfo() {
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            List<GoodsInfoModel.Pictures> sources = goodsInfo.getPicUrls();
            if (EmptyUtils.isNotEmpty(sources)) {
                int length = sources.size();
                // Remote pictures go into the shared selection list, each with an empty image
                // path and its URL, so on save it counts as already uploaded and is not uploaded
                // again.
                for (int i = 0; i < length; i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath("");
                    imageItem.setHttpUrl(sources.get(i).getPicture());
                    Bimp.tempSelectBitmap.add(imageItem);
                }
            }
            // The grid adapter is created here, after the remote pictures are in the shared list,
            // so its first draw shows them.
            picPopup();
            if (EmptyUtils.isNotEmpty(goodsInfo.getBarcode()))
                etCode.setText(goodsInfo.getBarcode());
            if (EmptyUtils.isNotEmpty(goodsInfo.getGoodsName()))
                etName.setText(goodsInfo.getGoodsName());
            //分类
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : "-" + goodsInfo.getMinClassName());
            // This label is replaced by the branch below, which sets the final text and the names
            // sent on save: class "A" with subclass "B" gives "A-B", and the default class gives
            // only its own name with an empty minName.
            tvClass.setText(classSb);
            // Class ids go into the shared class singleton, where sendMessage reads them back and
            // the class picker may change them.
            classification_goods.money().setMaxId(String.valueOf(goodsInfo.getMaxClassId()));
            classification_goods.money().setMinId(String.valueOf(goodsInfo.getMinClassId()));
            if (goodsInfo.getMaxClassName().equals("默认分类")) {
                tvClass.setText("默认分类");
                maxName = "默认分类";
                minName = "";
            } else {
                tvClass.setText(goodsInfo.getMaxClassName() + "-" + goodsInfo.getMinClassName());
                maxName = goodsInfo.getMaxClassName();
                minName = goodsInfo.getMinClassName();
            }
            // Missing cost gives "0.00"; a cost of "12.5" gives "12.50".
            ssPrices = String.format("%.2f", EmptyUtils.isEmpty(goodsInfo.getCostPrice()) ? 0d : Double.parseDouble(goodsInfo.getCostPrice()));
            // The sale price is shown with two decimals, so 9.9 becomes "9.90".
            String sprice = String.format(String.format("%.2f", goodsInfo.getPrice()));
            etPrice.setText(sprice);
            isShow = goodsInfo.isShowCostPrice();
            // When the record hides its cost, the field is hidden and styled as a "view cost"
            // button; the password check in getPassword later reveals it with ssPrices.
            if (!isShow) {
                //不显示进价
                text_searchinput.setVisibility(View.VISIBLE);
                etInputPrice.setVisibility(View.GONE);
                etInputPrice.setText("查看进价");
                etInputPrice.setBackgroundResource(R.drawable.back_printsize);
                etInputPrice.setCompoundDrawablePadding(5);
                etInputPrice.setTextColor(Color.rgb(242, 99, 64));
            } else {
                //显示进价
                etInputPrice.setBackground(null);
                etInputPrice.setText(ssPrices);
                etInputPrice.setTextColor(Color.rgb(75, 75, 75));
                etInputPrice.setTextSize(14);
            }
            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark()))
                etRemark.setText(goodsInfo.getRemark());

            etSpec.setText(goodsInfo.getSpecification());
            if (EmptyUtils.isNotEmpty(goodsInfo.getFstPrice()))
                etPriceOnline.setText(goodsInfo.getFstPrice());
            String supplierName = goodsInfo.getSupplierName();
            if (EmptyUtils.isEmpty(supplierName)) {
                tvSupplier.setText("未录入");
            } else {
                tvSupplier.setText(supplierName);
            }
            SupplierID = goodsInfo.getSupplierId();
            gdisgont = goodsInfo.getDiscount();
            UnitId = goodsInfo.getUnitId();
            Unit = goodsInfo.getUnit();
            tvUnitName.setText(Unit);
        }
    }

    /**
     * Each clear icon shows only while its field has focus and is not empty; visibility is checked
     * on focus changes only, not on each keystroke.
     */
    private void bindListeners() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus && !etName.getText().toString().equals("")) {
                    image_edit_cancles.setVisibility(View.VISIBLE);

                } else {
                    image_edit_cancles.setVisibility(View.GONE);

                }

            }

        });
        etSpec.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !etSpec.getText().toString().equals("")) {
                    image_guige_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_guige_cancles.setVisibility(View.GONE);
                }

            }

        });
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !etInputPrice.getText().toString().equals("")) {
                    image_in_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_in_cancles.setVisibility(View.GONE);

                }

            }

        });
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus && !etPrice.getText().toString().equals("")) {
                    image_pries_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_pries_cancles.setVisibility(View.GONE);

                }

            }

        });

    }

    /**
     * Single click handler for every bound button; several ids share a branch, such as both
     * top-left buttons and both unit views.
     */
    @OnClick({R.id.btnTopLeft, R.id.image_edit_cancles, R.id.real_code, R.id.image_pries_cancles, R.id.image_guige_cancles, R.id.rlSupplier, R.id.button_baocun, R.id.rela_addingshop, R.id.cancle_admin, R.id.image_in_cancles, R.id.sure_admin, R.id.text_searchinput, R.id.btnTopLeftImg, R.id.tvGenerate, R.id.rlUnit, R.id.tvUnitName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_addingshop:
                // Marks this screen as the caller before the class picker opens; the picked class
                // returns through the shared singleton, read in onActivityResult.
                classification_goods.money().setFrom("GoodsEditActivity");
                startActivityForResult(new Intent(mContext, GoodsClassSelectActivity.class), CLASS);
                break;
            case R.id.rlSupplier:
                //所属供应商
                startActivityForResult(new Intent(mContext, GoodsSupplierActivity.class), SUPPLIER);
                break;
            case R.id.real_code:
                //扫码输入
                startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_CODE);
                break;
            case R.id.image_edit_cancles:
                //删除输入内容
                etName.setText("");
                image_edit_cancles.setVisibility(View.GONE);
                break;
            case R.id.text_searchinput:
                //查看进价
                lina_administrator.setVisibility(View.VISIBLE);
                break;
            case R.id.image_in_cancles:
                //删除输入成本价内容
                etInputPrice.setText("");
                image_in_cancles.setVisibility(View.GONE);
                break;
            case R.id.image_pries_cancles:
                //删除售价输入内容
                etPrice.setText("");
                image_pries_cancles.setVisibility(View.GONE);
                break;
            case R.id.image_guige_cancles:
                //删除规格输入
                etSpec.setText("");
                image_guige_cancles.setVisibility(View.GONE);
                break;
            case R.id.button_baocun:
                //保存
                list_picture = new ArrayList<>();
                // list_picture is rebuilt on each save, so URLs from an earlier attempt are not
                // sent twice.
                MobclickAgent.onEvent(getApplicationContext(), "replacegoods");
                String addname = etName.getText().toString();
                // Name, price and class must be non-empty before any upload starts; sendMessage
                // checks them again because uploads reach it later.
                if (addname.length() < 1) {
                    MyToastUtils.showShort("商品名称不能为空");
                    return;
                }
                String addnumber = etPrice.getText().toString();
                if (addnumber.length() < 1) {
                    MyToastUtils.showShort("商品价格不能为空");
                    return;
                }
                String textbig = tvClass.getText().toString();
                if (textbig.length() < 1) {
                    MyToastUtils.showShort("商品分类不能为空");
                    return;
                }
                //为本地图片路径

                List<ImageItem> fileList = new ArrayList<>();
                // fileList now refers to the shared picture list itself, and the new ArrayList
                // above is dropped.
                fileList = Bimp.tempSelectBitmap;
                imageI = new ArrayList<>();
                if (fileList != null && fileList.size() != 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        // An item with a URL is already on the server; one with a path is local.
                        // For example, two remote pictures and one local give two URLs and one
                        // queued path.
                        if (!fileList.get(i).getHttpUrl().equals("")) {
                            list_picture.add(fileList.get(i).getHttpUrl());
                        }
                        if (!fileList.get(i).getImagePath().equals("")) {
                            imageI.add(fileList.get(i).getImagePath());
                        }
                    }
                    // The first local path moves into fileName for the first upload; the rest stay
                    // queued for UploadTask to chain through.
                    if (imageI != null && imageI.size() != 0) {
                        fileName = imageI.get(0);
                        imageI.remove(0);
                    }
                    // An empty fileName means no upload is needed, so the save goes straight to
                    // sendMessage with the existing URLs.
                    if (fileName.equals("")) {//没有本地图片
                        sendMessage(list_picture);
                    } else {
                        // The loading dialog stays up across all chained uploads and is closed in
                        // UploadTask.onPostExecute.
                        new UploadTask().execute();
                        DialogUtils.showLoading();
                    }
                } else {
                    sendMessage(list_picture);
                }
                break;
            case R.id.cancle_admin:
                lina_administrator.setVisibility(View.GONE);
                break;
            case R.id.tvGenerate:
                //生成条码
                OkGoUtils.outputCode(this, new RespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        try {
                            etCode.setText(((List<String>) response.body().getData()).get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.rlUnit:
            case R.id.tvUnitName:
                //单位
                unitPop.showPopupWindow();
                break;
            case R.id.sure_admin:
                //确定输入正确密码则明文显示进价，否则重新输入
                getPassword(admin_password.getText().toString());
                break;
            case R.id.btnTopLeftImg:
            case R.id.btnTopLeft:
                // Leaving clears the shared picture list, so unsaved picture changes are dropped.
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
        }
    }

    /**
     * Builds the save request from the form, the shared class singleton and the collected URLs,
     * posts it, and on success picks which mHandler message ends the screen.
     */
    private void sendMessage(List<String> strings) {
        //填充添加列表
        AddGoods addsales = new AddGoods();
        addsales.setGoodsId(goodsInfo.getGid());
        List<AddGoods.PictureModel> pictures = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            // Each picture's index is its position in the URL list, so order is kept: [a, b] gives
            // idx 0 for a and 1 for b.
            AddGoods.PictureModel picture = new AddGoods.PictureModel();
            picture.setPicture(strings.get(i));
            picture.setIdx(i);
            pictures.add(picture);
        }
        addsales.setPictures(pictures);
        addsales.setgBarcode(etCode.getText().toString());
        String addname = etName.getText().toString();
        // These checks repeat the ones in onViewClicked because this method is also reached after
        // uploads, and each failure stops the save with a toast.
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
            return;
        } else {
            addsales.setgName(addname);
        }
        String textbig = tvClass.getText().toString();
        if (textbig.length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
            return;
        } else {
            addsales.setgMaxName(maxName);
            addsales.setgMinName(minName);
        }
        // maxId must hold an integer string; it comes from the loaded record or from the class
        // picker.
        addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
        // An empty subclass id is sent as 0, so a record with only a main class 3 gets categories
        // [3, 0].
        if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
            addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
        } else {
            addsales.setgMinID(0);
        }
        List<Integer> categorys = new ArrayList<>();
        categorys.add(addsales.getgMaxID());
        categorys.add(addsales.getgMinID());
        addsales.setCategorys(categorys);
        try {
            // A cost that fails to parse is only logged, and the cost fields are left unset in the
            // request.
            if (etInputPrice.getVisibility() == View.VISIBLE) {
                addsales.setgCostPrice(Double.parseDouble(etInputPrice.getText().toString()));
            } else {
                addsales.setgCostPrice(Double.parseDouble(ssPrices));
            }
            addsales.setCostPrice(String.valueOf(addsales.getgCostPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String addnumber = etPrice.getText().toString();
        if (addnumber.length() < 1) {
            MyToastUtils.showShort("商品价格不能为空");
            return;
        } else {
            try {
                // A price such as "1.2.3" fails to parse, shows the toast and stops the save.
                addsales.setgPrice(Double.valueOf(addnumber));
            } catch (NumberFormatException e) {
                MyToastUtils.showShort("商品价格不能为空");
                return;
            }
        }
        if (EmptyUtils.isNotEmpty(etPriceOnline.getText().toString())) {
            addsales.setFstPrice(etPriceOnline.getText().toString());
        }
        addsales.setgRemark(etRemark.getText().toString());
        addsales.setgSpecification(etSpec.getText().toString());
        addsales.setSupplierId(SupplierID);
        addsales.setgDiscount(gdisgont);
        if (EmptyUtils.isNotEmpty(UnitId)) {
            // The unit id is sent only when present, while the unit name is always sent, even when
            // null.
            addsales.setUnitId(Long.parseLong(UnitId));
        }
        addsales.setUnit(Unit);
        // The loading dialog shown here is closed by onFinish below.
        DialogUtils.showLoading();
        OkGoUtils.EditGoodsNew(this, addsales, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Non-empty data means the save succeeded; otherwise the server message is shown
                // and the screen stays open.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    //保存成功
                    if (etInputPrice.getVisibility() == View.VISIBLE) {
                        // Back-fill is offered only when the old cost was zero and the new one is
                        // positive: ssPrices "0.00" with input "5" gives true, and input "abc"
                        // gives false.
                        boolean checkSales;
                        try {
                            checkSales = Double.parseDouble(ssPrices) == 0
                                    &&
                                    (Double.parseDouble(etInputPrice.getText().toString()) > 0);
                        } catch (NumberFormatException e) {
                            checkSales = false;
                        }
                        if (checkSales) {
                            // Asks the server whether past sales lack a cost; its answer chooses
                            // between the dialog message 3 and finishing with message 1.
                            getDialogMessage(product_editting.editting().getGid(), product_editting.editting().getGrId());
                        } else {
                            mHandler.sendEmptyMessage(1);
                        }
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                } else {
                    //保存失败
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the loading dialog is always closed.
                DialogUtils.dismissLoading();
            }
        });
    }

    //-----------------------------------添加图片弹框----------------------------------------------------

    public void picPopup() {
        // Builds the bottom popup with camera, album, delete and cancel, and wires the grid so
        // that tapping a cell records its index and opens the popup.
        pop = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        pop.setWidth(LayoutParams.MATCH_PARENT);
        pop.setHeight(LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button btDelete = (Button) view.findViewById(R.id.item_popupwindows_delete);
        // Makes the row around the delete button visible, so removing a picture is offered in edit
        // mode.
        View line = (View) btDelete.getParent();
        line.setVisibility(View.VISIBLE);
        // Tapping the popup's background closes it.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only after the permission is granted; a refusal leaves the
                // popup open and shows a toast.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                            return;
                        }
                        photo();
                        pop.dismiss();
                        ll_popup.clearAnimation();
                    }
                });
            }
        });
        // Opens the album picker for a result; an exception while starting it shows the camera
        // permission toast.
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, PhotoFirstActivity.class);
                    startActivityForResult(intent, ALBUM);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        btDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                try {
                    // Removes the picture at the tapped index; an index with no picture throws,
                    // and that is only logged before the grid refreshes.
                    Bimp.tempSelectBitmap.remove(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                picAdapter.notifyDataSetChanged();
            }
        });
        // A transparent selector removes the grid's press highlight.
        noScrollgridview.setSelector(new ColorDrawable(0)); // 去点击效果
        picAdapter = new PhotoAdapter(this);
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, final int itemPosition,
                                    long itemId) {
                // The storage permission is checked before the popup shows; without it nothing
                // opens.
                RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许存储权限");
                            return;
                        }
                        position = itemPosition;
                        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                    }
                });
            }
        });

    }

    /**
     * Asks the system camera to write a full-size photo to a file named by the current time in
     * milliseconds plus ".jpg" in FileUtils.SDPATHs; onActivityResult rebuilds the same path from
     * camera_photo_name.
     */
    public void photo() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File path1 = new File(FileUtils.SDPATHs);
            if (!path1.exists()) {
                path1.mkdirs();
            }
            camera_photo_name = System.currentTimeMillis() + ".jpg";
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(path1, camera_photo_name)));
            startActivityForResult(openCameraIntent, PHOTO);
        } catch (Exception e) {

            MyToastUtils.showShort("请先打开摄像头权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the camera, album, class, scan and supplier screens, keyed by the
        // request codes above.
        switch (requestCode) {
            case PHOTO:
                //拍照咯
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {

                    // When a picture cell was tapped, its item is removed and the new photo is
                    // appended at the end: with 3 pictures and position 1, index 1 goes and the
                    // photo becomes index 2; tapping past the last picture removes nothing. The
                    // size check above caps the list below nine before adding.
                    if (position < Bimp.tempSelectBitmap.size())
                        Bimp.tempSelectBitmap.remove(position);
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    // The compressed bitmap is kept for display, while the stored path still
                    // points at the full file that UploadTask sends.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);//压缩
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                }
                break;
            case ALBUM:
                //相册咯
                picAdapter.notifyDataSetChanged();
                // Only the grid is refreshed here, so it redraws from the shared picture list.
                break;
            case CLASS:
                //分类
                if ((EmptyUtils.isNotEmpty(classification_goods.money().getMinName()))) {
                    // The label uses the picked class names, and a subclass name is added only
                    // when it is non-empty; minName and maxName then follow the picker even when
                    // nothing was picked.
                    tvClass.setText(classification_goods.money().getMaxName() + "—" + classification_goods.money().getMinName());
                } else {
                    tvClass.setText(classification_goods.money().getMaxName());
                }
                minName = classification_goods.money().getMinName();
                maxName = classification_goods.money().getMaxName();
                break;
            case SCAN_CODE:
                //扫码
                String result = data == null ? "" : data.getStringExtra("result");
                // A null intent gives an empty result and the barcode stays; a found code is also
                // stored in the shared OBJ slot, which the save-success path clears.
                if (EmptyUtils.isNotEmpty(result)) {
                    classification_goods.money().setOBJ(result);
                    etCode.setText(result);
                }
                break;
            case SUPPLIER:
                //供应商
                if (resultCode == RESULT_OK) {
                    // Only a confirmed pick with a supplier extra changes the shown name and
                    // SupplierID.
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                        SupplierListItem supplier = (SupplierListItem) data.getSerializableExtra("supplier");
                        tvSupplier.setText(supplier.getSupplierName());
                        SupplierID = supplier.getId();
                    }
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //--------------------------------------------后台传输-----------------------------------------------------------------

    public static Bitmap bimap = null;

    /**
     * On a correct password the panel closes, the cost field shows ssPrices, the view button hides
     * and the keyboard is hidden; on a wrong one the field clears, takes focus and the keyboard is
     * toggled for another try.
     */
    private void getPassword(String password) {
        OkGoUtils.CheckPassword(this, password, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (response.body().isStatesSuccess()) {
                    //密码正确
                    lina_administrator.setVisibility(View.GONE);
                    etInputPrice.setVisibility(View.VISIBLE);
                    etInputPrice.setBackground(null);
                    etInputPrice.setText(ssPrices);
                    etInputPrice.setTextColor(Color.rgb(75, 75, 75));
                    etInputPrice.setTextSize(14);
                    text_searchinput.setVisibility(View.GONE);
                    View views = getWindow().peekDecorView();
                    if (views != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
                    }
                } else {
                    MyToastUtils.showShort("管理员密码输入错误，请重新输入");
                    lina_administrator.setVisibility(View.VISIBLE);
                    admin_password.setFocusable(true);
                    admin_password.setFocusableInTouchMode(true);
                    admin_password.requestFocus();
                    admin_password.setText("");
                    InputMethodManager inputManager = (InputMethodManager) admin_password.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    //------------上传本地图片至服务器----------------------------------------------------------------------------

    public class UploadTask extends AsyncTask<Void, Void, String> {

        /**
         * UploadTask uploads the file at fileName and returns its URL, or null when an
         * UpYunException is caught; each run starts the next one from onPostExecute, so uploads
         * are sequential and URLs keep the order of the local paths.
         */
        @Override
        protected String doInBackground(Void... params) {
            String string = null;
            try {
                // Builds an UpYun upload policy from Util.GoodsKey and Util.EXPIRATION for the
                // "img-i200" space, signs it, and uploads fileName with that pair.
                String policy = UpYunUtils.makePolicy(Util.GoodsKey,
                        Util.EXPIRATION, "img-i200");
                String signature = UpYunUtils.signature(policy + "&"
                        + "YOUR_UPYUN_FORM_API_SECRET");
                string = Uploader.upload(policy, signature, "img-i200", fileName);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return string;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A non-null result is an uploaded URL and is appended after the earlier ones before
            // the queue is checked.
            if (result != null) {
                list_picture.add(result);
                // With three local paths, onViewClicked starts the first upload and two more runs
                // start here; the last run takes the else branch and saves.
                if (imageI.size() > 0) {
                    fileName = imageI.get(0);
                    imageI.remove(0);
                    // An empty queued path ends the chain early and saves with the URLs gathered
                    // so far.
                    if (fileName.equals("")) {
                        sendMessage(list_picture);
                    } else {
                        new UploadTask().execute();
                    }
                } else {
                    // The upload dialog closes here because sendMessage shows its own loading
                    // dialog.
                    DialogUtils.dismissLoading();
                    sendMessage(list_picture);
                }

            } else {
                // A failed upload stops the save; the user stays on the screen and a new save
                // rebuilds the URL list from the start.
                DialogUtils.dismissLoading();
                MyToastUtils.showShort("图片上传失败");
            }
        }
    }

    //----------------------获取进价是否为零-----------------------------------------------

    public void getDialogMessage(String gid, String skuid) {
        // GETs the count of past sales of this gid and skuId with no cost price; the body must be
        // integer text, and "4" posts 3 while "0" or a null body posts 1. A response that is not a
        // success posts nothing, so the screen stays open.
        Session session = new Session(HttpUrl.HttpUrl + "goods?gid=" + gid + "&skuId=" + skuid + "&method=salecostpriceisnull", SessionMethod.Get);
        session.send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> session) {
                if (session.isSuccess) {
                    if (session.JSON != null) {
                        if (Integer.parseInt(session.JSON) > 0) {
                            mHandler.sendEmptyMessage(3);
                        } else {
                            mHandler.sendEmptyMessage(1);
                        }
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    //----------------------更新进价为零的价格-----------------------------------------------

    public void putDialogMessage(String gid, String skuid, String costPrice) {
        // POSTs the new cost price for this gid and skuId, then posts message 1 whatever the
        // response.
        Session session = new Session(HttpUrl.HttpUrl + "goods?gid=" + gid + "&skuId=" + skuid + "&costPrice=" + costPrice, SessionMethod.Post);
        session.send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Runs only on the first device type from onCreate; it sets output mode 1 and turns on the
     * failure beep.
     */
    private void initScanner() {
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }
}
