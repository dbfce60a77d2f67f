/*
 * Provides the screen for creating a goods item with multiple specs. Name, spec, remark, category,
 * supplier and pictures are entered here. Per-spec cost, price, online price, quantity and barcode
 * are edited in child screens, which write into the shared SkuInstances list and post MessageEvent
 * back so the summary labels refresh. Submitting validates the form, uploads local pictures
 * through CloudUploadUtils, builds an AddGoods and posts it through OkGoUtils. Outcomes go through
 * mHandlers: code 3 resets the form for another entry and code 4 clears shared singletons and
 * leaves. The singletons Bimp.tempSelectBitmap, SkuInstances, Attributes, classification_goods,
 * AddSales and MorePicture carry state across screens, so every exit path clears them.
 */
package com.MelneRel.five.main.goods.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.mvp.GoodsAddPresenter;
import com.MelneRel.five.main.goods.mvp.GoodsAddView;
import com.MelneRel.five.main.goods.widget.Sales_dailog;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.UtilMethod;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements GoodsAddView so GoodsAddPresenter can report back through success and Fail. Those
 * callbacks post the same handler codes as the direct OkGo callback in getInfoByScanCode, so both
 * paths end in addContinue, addsalesNext, an error toast or the upgrade dialog.
 */
public class SkuAddActivity extends BaseActivity implements GoodsAddView {
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    @BindView(R.id.tvSkuQuantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tvSkuPriceOnline)
    TextView tvSkuPriceOnline;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.rlSupplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.rlPriceOnline)
    RelativeLayout rlPriceOnline;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;

    /**
     * Minimum gap in milliseconds between two submissions that reach the network call in
     * sendMessages.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the throttle timestamp is shared by every instance of this activity, not kept per
     * screen.
     */
    private static long lastClickTime;
    private LinearLayout llPic;
    /**
     * Request codes that onActivityResult switches on. CLASS equals the literal 10003 passed when
     * the category picker is opened, so that result lands in the CLASS branch.
     */
    private static final int GALLERY = 10000, PHOTO = 10001, ALBUM = 10002, CLASS = 10003, SUPPLIER = 10004;
    /**
     * Holds "continue" or "out" from the latest postMessage call. It is read after the request
     * succeeds to choose between handler code 3 (reset and stay) and code 4 (clear and leave).
     */
    private String continureOrout;
    private PopupWindow picPopup;
    private PhotoAdapter picAdapter;
    private SharedPreferences sharedPreferences_Times;
    private String fileName;
    /**
     * Recycled and nulled both in onDestroy and before each camera result is processed.
     */
    private Bitmap bm;
    /**
     * Timestamp file name chosen just before the camera starts. The PHOTO result branch reuses it
     * to rebuild the full path of the captured image.
     */
    private String camera_photo_name;
    /**
     * SupplierID stays an empty string unless the supplier picker returns a selection, and it is
     * sent in AddGoods either way. addSupplierError carries the message from Fail to handler code
     * 2.
     */
    private String SupplierID = "", addSupplierError;
    private GoodsAddPresenter goodsAddPresenter;

    @SuppressLint("HandlerLeak")
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 2 shows the stored error, 3 resets the form for the next entry, 4 clears state
            // and exits, and 12 shows the upgrade dialog. Other codes are ignored.
            switch (msg.what) {
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3:
                    addContinue();
                    break;
                case 4:
                    addsalesNext();
                    break;
                case 12:
                    getDialog();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    // 图片上传返回链接
    private List<String> picHttpList;
    // 本地待Bitmap转码上传图片地址
    private List<String> picLocalList;
    // 图片数量记录变量
    private int picUrlNum = 0;

    /**
     * Unit chosen in the quantity screen, delivered by the "setSkuQuantity" event. It is passed
     * back into that screen and into AddGoods.
     */
    private int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy. Without it, onMessageEvent would
        // never receive updates from the child spec screens.
        EventBus.getDefault().register(this);
        // The activity is added to two application-level lists and PublicWay.activityList, so code
        // elsewhere that walks those lists can finish it.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        init();

        // Resets the category source marker. rlClass sets it to "SkuAddFragment" just before
        // opening the category picker, so it is only non-empty while a pick started here is in
        // progress.
        classification_goods.money().setFrom("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled and pending handler messages are removed so queued codes such as
        // 3 or 4 cannot touch views or call finish after destruction.
        EventBus.getDefault().unregister(this);
        // 及时销毁Bitmap
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        mHandlers.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event, so holding the key does not repeat the cleanup. The
        // shared spec, size, colour, category and picture state is cleared so the next add screen
        // starts empty. Returning true consumes the key after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 清空图片缓存
            Bimp.tempSelectBitmap.clear();
            // 清空类别数据
            classification_goods.money().setOBJ(null);
            SkuInstances.instance().setObject(null);
            SkuInstances.instance().setFrom(0);
            Attributes.Attributes().setListSize(null);
            Attributes.Attributes().setListColor(null);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void init() {
        // GoodsNum arrives as a string and is parsed to an int, so a non-numeric value throws. For
        // example, "99" gives 99 >= 99 and shows the limit dialog when the config version is "1",
        // while "98" skips it.
        if (getIntent().hasExtra("GoodsNum") && Integer.parseInt(getIntent().getStringExtra("GoodsNum")) >= 99) {
            if ("1".equals(shareIns.into().getConfigVersion())) {
                getDialog();
            }
        }

        goodsAddPresenter = new GoodsAddPresenter(this);
        // Stores the "First" preferences in a static field on UtilMethod for use by other code.
        UtilMethod.GOODS_FIRST = getSharedPreferences("First", Context.MODE_PRIVATE);
        // Preferences whose "LoginTimes" value decides in addsalesNext whether the bulk-upload tip
        // is shown.
        sharedPreferences_Times = getSharedPreferences("LoginTimes", Context.MODE_PRIVATE);
        // Must run after ButterKnife.bind because it configures the bound noScrollgridview and the
        // picture popup.
        picPopup();
        etName.requestFocus();

        // Row visibility depends on which codes the AppRunCache set contains. The supplier row is
        // shown only with code "20", and the serial, colour, quantity and barcode rows are hidden
        // by their own codes.
        if (AppRunCache.containsAppu("20")) {
            rlSupplier.setVisibility(View.VISIBLE);
        } else {
            rlSupplier.setVisibility(View.GONE);
        }
        if (AppRunCache.containsAppu("7")) {
            rlSerial.setVisibility(View.GONE);
        }
        if (AppRunCache.containsAppu("21")) {
            rlColor.setVisibility(View.GONE);
            rlQuantity.setVisibility(View.GONE);
            rlBarcode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.add_continue_new, R.id.add_sure, R.id.ImgTopLeft, R.id.rlClass, R.id.rlCost, R.id.rlPrice, R.id.rlBarcode, R.id.rlColor, R.id.rlSerial, R.id.rlSupplier, R.id.rlPriceOnline, R.id.rlQuantity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 左上角返回清空数据
            case R.id.ImgTopLeft:
                // 清空图片缓存
                Bimp.tempSelectBitmap.clear();
                // 清空类别数据
                classification_goods.money().setOBJ(null);
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
                break;
            // 添加并继续
            case R.id.add_continue_new:
                postMessage("continue");
                break;
            // 确定
            case R.id.add_sure:
                postMessage("out");
                break;
            case R.id.rlClass:
                // Marks this screen as the source for the category picker. The result is read back
                // from classification_goods in onActivityResult.
                classification_goods.money().setFrom("SkuAddFragment");
                Intent intent = new Intent(this, GoodsClassSelectActivity.class);
                startActivityForResult(intent, 10003);
                break;
            case R.id.rlCost:
                intent2Activity(SkuAddCostActivity.class);
                break;
            case R.id.rlPrice:
                intent2Activity(SkuAddPriceActivity.class);
                break;
            case R.id.rlBarcode:
                intent2Activity(SkuAddBarcodeActivity.class);
                break;
            case R.id.rlColor:
                intent2Activity(SkuSelectActivity.class);
                break;
            case R.id.rlSerial:
                // Opens the same spec picker as rlColor, but with the "serial" flag set so it runs
                // in its serial mode.
                Intent intent1 = new Intent();
                intent1.putExtra("serial", true);
                intent1.setClass(this, SkuSelectActivity.class);
                startActivity(intent1);
                break;
            case R.id.rlSupplier:
                Intent intentSupplier = new Intent(mContext, GoodsSupplierActivity.class);
                startActivityForResult(intentSupplier, SUPPLIER);
                break;
            case R.id.rlPriceOnline:
                intent2Activity(SkuAddOnlinePriceActivity.class);
                break;
            case R.id.rlQuantity:
                // Passes the currently chosen unit so the quantity screen can start from it.
                // Before any quantity event arrives, the value is 0.
                Bundle bundle = new Bundle();
                bundle.putInt("unitId", unitId);
                intent2Activity(SkuAddQuantityActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 发送数据给服务器
     *
     * @param Continue 是继续添加还是直接退出
     */
    private void postMessage(String Continue) {
        // Stored before validation so the later success path knows which follow-up to run, even
        // though a failed validation sends nothing.
        continureOrout = Continue;
        // Checks run in a fixed order: name, spec list, selling price label, category label. The
        // first one that fails shows its toast and stops the submission. The price is validated
        // through tvSkuPrice, which only the "setSkuPrice" event fills.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
        } else if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
            MyToastUtils.showShort(TranslationConfig.Multispecrequired());
        } else if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenterproductselling());
        } else if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Selectcategory());
        } else {
            // 选择的图片要排除掉下载的图片
            picHttpList = new ArrayList<>();
            picLocalList = new ArrayList<>();
            // 多图待上传图片数组
            List<ImageItem> tempSelectBitmap = Bimp.tempSelectBitmap;
            // With no selected pictures, the goods are submitted at once with a null list, and
            // sendMessages then leaves the picture list out of the request.
            if (EmptyUtils.isEmpty(tempSelectBitmap)) {
                sendMessage(null);
            } else {
                // Items that already have an http URL are kept as they are, items with only a
                // local path are queued for upload, and items with neither are skipped. For
                // example, one web picture and two camera shots give one http URL and two local
                // paths.
                for (int i = 0; i < tempSelectBitmap.size(); i++) {
                    //网络图片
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
                        // The counter restarts at 0 before uploads begin, and each callback raises
                        // it whether or not its upload worked. Submission therefore waits for
                        // every callback, and a failed upload simply drops that picture from the
                        // request.
                        picUrlNum = 0;
                        for (final String tempPicPath : picLocalList) {
                            File file = new File(tempPicPath);
                            // Uploads start in parallel, one per local path, to the "goodsImg"
                            // target.
                            CloudUploadUtils.upload(mContext, "goodsImg", file, new UploadCompleteListener() {
                                @Override
                                public void onComplete(boolean success, String msg) {
                                    if (success) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(msg);
                                            // The upload reply is parsed as JSON and its "url"
                                            // value is added. If the JSON cannot be parsed, the
                                            // picture is left out with no message.
                                            picHttpList.add(jsonObject.getString("url"));
                                        } catch (JSONException ignored) {
                                        }
                                    }
                                    picUrlNum++;
                                    // The callback that completes last sends the request.
                                    // Pre-existing http URLs come first, and uploaded ones follow
                                    // in completion order, not in selection order.
                                    if (picUrlNum == picLocalList.size()) {
                                        sendMessage(picHttpList);
                                    }
                                }
                            }, null);
                        }
                        // The loading indicator is shown only after every upload has been started.
                        // Nothing in this method dismisses it.
                        DialogUtils.showLoading();
                    }
                } else {
                    // Only web pictures were selected, so those URLs are submitted without
                    // uploading. When no item had either a URL or a path, no request is sent.
                    if (EmptyUtils.isNotEmpty(picHttpList)) {
                        sendMessage(picHttpList);
                    }
                }
            }
        }

    }

    private void sendMessage(List<String> picUrl) {
        sendMessages(picUrl);
    }

    @Override
    public void success(String Continue) {
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }

    @Override
    public void Fail(String cause, String errorMessage) {
        // Cause "-5" opens the upgrade dialog through code 12. For any other cause, the message is
        // stored before code 2 is posted, so the handler reads the current text.
        if (cause.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = errorMessage;
            mHandlers.sendEmptyMessage(2);
        }
    }

    /**
     * 接口请求完成-存储本地后下一步操作
     */
    private void addContinue() {
        // Clears the entry fields and the shared picture, sales, spec and attribute state so
        // another goods item can be entered at once. tvClass, tvSupplier, SupplierID and unitId
        // are left as they are, so the category, supplier and unit carry over to the next entry.
        MyToastUtils.showShort(TranslationConfig.product() + TranslationConfig.Added() + "！");

        etName.setText("");
        etRemark.setText("");
        etSpec.setText("");
        tvColor.setText("");
        tvSerial.setText("");
        tvSkuCost.setText("");
        tvSkuPrice.setText("");
        tvSkuPriceOnline.setText("");
        tvSkuQuantity.setText("");
        tvSkuBarcode.setText("");

        MorePicture.MorePicture().setAddfileName3(null);
        MorePicture.MorePicture().setAddfileName2(null);
        MorePicture.MorePicture().setAddfileName1(null);


        AddSales.AddSales().setgDiscount(null);
        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        AddSales.AddSales();
        AddSales.AddSales().setEdit_add_guige(null);
        AddSales.AddSales();
        AddSales.AddSales().setEdit_addprices_input(null);
        // Only the category object is cleared. The max and min names and IDs are kept, which keeps
        // the category label and its IDs valid for the next entry.
        classification_goods.money().setOBJ(null);

        this.fileName = null;
        MorePicture.MorePicture().setList(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);

        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);

        // 清空图片缓存
        Bimp.tempSelectBitmap.clear();
        //加载图片选择器
        picPopup();
        System.gc();
    }

    /**
     * 接口请求完成-存储本地后下一步操作
     */
    private void addsalesNext() {
        // 成功提交本地客户端保存数据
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

        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        System.gc();
        // When "LoginTimes" equals "1", the bulk-upload tip is shown once and the value becomes
        // "2", so later exits go straight to StartIntent. While the tip is open, leaving depends
        // on its buttons. commit writes the change synchronously.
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
     * 组装商品信息并提交
     */
    private void sendMessages(List<String> picUrl) {
        // Builds the request from the form, the shared spec list and the chosen category. It then
        // throttles and sends it.
        AddGoods goodsInfo = new AddGoods();

        // Each URL becomes one PictureModel, and the order of the list is kept.
        if (EmptyUtils.isNotEmpty(picUrl)) {
            List<AddGoods.PictureModel> pictures = new ArrayList<>();
            for (int i = 0; i < picUrl.size(); i++) {
                AddGoods.PictureModel pictureModel = new AddGoods.PictureModel();
                pictureModel.setPicture(picUrl.get(i));
                pictures.add(pictureModel);
            }
            goodsInfo.setPictures(pictures);
        }
        goodsInfo.setgName(etName.getText().toString());
        // With a spec list, the goods are marked as extended. The type is 4 when SkuInstances was
        // filled with from == 1 and 3 otherwise. Without a list the type is 1, although
        // postMessage already rejects an empty list.
        if (SkuInstances.instance().getObject() != null) {
            goodsInfo.setSkuItems(SkuInstances.instance().getObject());
            goodsInfo.setIsExtend(1);
            if (SkuInstances.instance().getFrom() == 1) {
                goodsInfo.setType(4);
            } else {
                goodsInfo.setType(3);
            }
        } else {
            goodsInfo.setType(1);
        }

        goodsInfo.setgMaxName(classification_goods.money().getMaxName());
        goodsInfo.setgMinName(classification_goods.money().getMinName());

        // The category is compared through its label text. The default label sends 0 for both IDs
        // and no category list. Otherwise the list is [maxId, minId], with 0 standing in for the
        // min: maxId "12" and an empty minId give gMaxID 12 and categorys [12, 0]. A null or
        // non-numeric maxId makes parseInt throw.
        if (tvClass.getText().toString().equals(TranslationConfig.Defaultclassification())) {
            goodsInfo.setgMaxID(0);
            goodsInfo.setgMinID(0);
        } else {
            List<Integer> categoryList = new ArrayList<>();
            categoryList.add(Integer.parseInt(classification_goods.money().getMaxId()));
            goodsInfo.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
            if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
                categoryList.add(Integer.parseInt(classification_goods.money().getMinId()));
            } else {
                // 没有小类时以0占位
                categoryList.add(0);
            }

            goodsInfo.setCategorys(categoryList);
        }
        goodsInfo.setUnitId(unitId);
        goodsInfo.setgRemark(etRemark.getText().toString());
        goodsInfo.setgSpecification(etSpec.getText().toString());
        goodsInfo.setSupplierId(SupplierID);
        goodsInfo.setIsService(0);
        // The add time is formatted from the device clock in the default time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        goodsInfo.setgAddTime(sDateFormat.format(new java.util.Date()));

        // The throttle is checked after the pictures are uploaded and the request is built. A
        // submission at 5000 ms followed by one at 5600 ms gives a gap of 600, below 1000, so the
        // second returns without sending.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        //发送消息
        getInfoByScanCode(goodsInfo);
    }

    // 提交新增商品
    private void getInfoByScanCode(AddGoods goodsInfo) {
        // The request is sent directly through OkGoUtils, not through goodsAddPresenter, so its
        // outcome is handled in the callbacks below.
        OkGoUtils.addGoodsNew(this, goodsInfo, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Success requires non-empty response data. The goods flag and an eight-digit
                // yyyyMMdd date are then recorded in JHPuse before the follow-up code is posted.
                // Empty data shows the server's code and message in a dialog instead.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    java.util.Date date = new java.util.Date();
                    SimpleDateFormat simpleDateFormatsF = new SimpleDateFormat("yyyyMMdd");
                    String Times = simpleDateFormatsF.format(date);
                    JHPuse.JHPuse().setGoods("yes");
                    JHPuse.JHPuse().setGoods_times(Times);
                    if (continureOrout.equals("continue")) {
                        mHandlers.sendEmptyMessage(3);
                    } else {
                        mHandlers.sendEmptyMessage(4);
                    }
                    super.onSuccess(response);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                // The base error handling runs first, and the toast only appears when the error
                // response still carries a body.
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    // 结束页面，必要时通知商品列表刷新
    private void StartIntent() {
        // Exit path after a successful "out" submission. The goods list is told to refresh unless
        // the screen was opened with a "from" value other than "GoodsListScan", in which case it
        // just finishes. Any exception, such as a non-string "from" extra, is swallowed.
        try {
            Bimp.tempSelectBitmap.clear();
            if (getIntent().hasExtra("from")) {
                if (getIntent().getStringExtra("from").equals("GoodsListScan")) {
                    EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
                    finish();
                } else {
                    finish();
                    return;
                }
            } else {
                EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
                finish();
            }
            System.gc();
        } catch (Exception e) {

        }
    }

    private void getDialog() {
        // The upgrade dialog is shown only when neither AppConfig flag is set. In any other case
        // the call does nothing.
        if (!AppConfig.isXinMa && !AppConfig.isShanDe) {
            final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(this, R.style.CustomProgressDialog);
            String con = TranslationConfig.ShopMax() + "\n" + TranslationConfig.GoPro();
            sure_cancel_dialog.setcontent(con, TranslationConfig.Upgradenow(), true);
            // The first listener opens the mall page in BridgeScriptView with the
            // "?tab=all-version" fragment and leaves the dialog open. The second closes this
            // screen with a zoom transition.
            sure_cancel_dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeScriptView.class);
                    intent.putExtra("url", "https://app-mall.shopsite.example/shop_v5.html");
                    intent.putExtra("title", TranslationConfig.Mall());
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    sure_cancel_dialog.dismiss();
                }
            });
            sure_cancel_dialog.show();
        }
    }

    /**
     * 网页登录提示弹窗
     */
    private void addsales() {
        // Shown once after the first successful "out" submission, as decided by addsalesNext.
        // Confirm clears the picture cache and finishes, opening GoodsActivity first when no
        // "from" extra was given. Cancel only dismisses, and the screen stays open.
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(this, R.style.CustomProgressDialog);
        String con = TranslationConfig.ToomanyproductsTry() + "\n" + TranslationConfig.login() + "www.shopsite.example \n" + TranslationConfig.Bulkupload() + "！\n";
        sure_cancel_dialog.setcontent(con, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent i = new Intent();
                if (getIntent().hasExtra("from")) {
                    finish();
                } else {
                    i.setClass(mContext, GoodsActivity.class);
                    startActivity(i);
                    finish();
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
     * 选择图片
     */
    public void picPopup() {
        // Called from init and again from addContinue. Each call builds a new popup and a new
        // PhotoAdapter bound to Bimp.tempSelectBitmap.
        picPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        //设置宽高
        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        //设置获取焦点
        picPopup.setFocusable(true);
        //设置点击PopupWindow外部是否消失
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button item_popupwindows_camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button item_popupwindows_Photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button item_popupwindows_cancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the popup's backdrop closes it. clearAnimation resets the slide-in animation
        // started when the popup was shown.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // 拍照
        item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera starts only after camera permission is granted. A refusal shows a
                // toast and leaves the popup open.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isOpened) {
                        if (!isOpened) {
                            MyToastUtils.showShort(TranslationConfig.Allowcamera());
                        } else {
                            //启动相机
                            System.gc();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动系统相机
                            // Creates the photo directory if needed, so the camera has a place to
                            // write the output file.
                            File file = new File(FileUtils.SDPATHs);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The name is kept in a field because the result comes back in
                            // onActivityResult, where the path must be rebuilt.
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            Uri fileUri = Uri.fromFile(new File(file, camera_photo_name));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            startActivityForResult(intent, PHOTO); // 通过requestCode标识调节是否成功
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        }
                    }
                });
            }
        });
        // 相册选择图片
        item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The album picker's result is handled under ALBUM. If the activity cannot be
                    // started, the catch shows a toast.
                    startActivityForResult(new Intent(mContext, PhotoFirstActivity.class), ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        // 取消
        item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(this);
        // Loads the adapter from the current selection before it is attached to the grid.
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A click at the index equal to the current picture count, one past the last
                // picture, opens the picker popup after storage permission is granted. Any lower
                // index opens the full-screen viewer. With 3 pictures, positions 0 to 2 preview
                // and position 3 opens the picker.
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean isOpened) {
                            if (!isOpened) {
                                MyToastUtils.showShort(TranslationConfig.Allowstorage());
                            } else {
                                llPic.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                                picPopup.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    // The viewer receives the clicked index. Its result under GALLERY refreshes
                    // the grid in case pictures were removed.
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            // 从图片浏览返回
            case GALLERY:
                // 跳到浏览器有可能会删除原有图片，必须图片为有取消按钮的情况才能刷新图片列表
                picAdapter.notifyDataSetChanged();
                break;
            // 如果是调用相机拍照时
            case PHOTO:
                // A taken photo is added only while fewer than 9 images
                // are selected.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
                    // Rebuilds the path from the directory and the name saved before the camera
                    // launched.
                    String fileName = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // The compressed bitmap is for display in the grid. The stored path is what
                    // postMessage later uploads.
                    Bitmap bitmappicture = FileUtils.compressImageFromFile(fileName);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(fileName);
                    takePhoto.setBitmap(bitmappicture);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            // 如果是直接从相册获取
            case ALBUM:
                // The grid is refreshed whatever the result code is, because the album picker
                // works on the shared selection list.
                picAdapter.notifyDataSetChanged();
                break;
            case CLASS:
                // The result code is ignored, and the names are read from the shared category
                // object. A max name with no min gives a label such as "Drinks-". If no max name
                // is set, the label keeps its old text.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText(classification_goods.money().getMaxName() + "-");
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
                    }
                }
                break;
            case SUPPLIER:
                // The result code is checked first, so a cancelled pick whose data is null never
                // reaches getSerializableExtra.
                if (resultCode == RESULT_OK && EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                    SupplierListItem listitem = (SupplierListItem) data.getSerializableExtra("supplier");
                    tvSupplier.setText(listitem.getSupplierName());
                    SupplierID = listitem.getId();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Event that child spec screens post to refresh this screen's summaries. The type string
     * selects the branch, and unitId and unitName are read only for "setSkuQuantity".
     */
    public static class MessageEvent {
        public String type;
        public int unitId;
        public String unitName;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, int unitId, String unitName) {
            this.type = type;
            this.unitId = unitId;
            this.unitName = unitName;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both the colour and the serial labels show the number of selected specs, or are cleared
        // when the list is empty.
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> list = SkuInstances.instance().getObject();
                tvColor.setText(TranslationConfig.Selected() + list.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());
                tvSerial.setText(TranslationConfig.Selected() + list.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());
            } else {
                tvColor.setText("");
                tvSerial.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            // After the spec list is replaced, the cost, price, quantity and barcode summaries are
            // cleared because they described the previous list.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> list = SkuInstances.instance().getObject();
                tvColor.setText(TranslationConfig.Selected() + list.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());
                tvSerial.setText(TranslationConfig.Selected() + list.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());
            } else {
                tvColor.setText("");
                tvSerial.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
            tvSkuQuantity.setText("");
            tvSkuBarcode.setText("");
        } else if (event.type.equals("setSkuCost")) {
            // Averages the cost over every spec. A blank cost counts as 0 but still counts in the
            // divisor: costs "10", "" and "20" give 30 / 3 = 10.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double totalCost = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    totalCost += EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsCostPrice()) ? Double.parseDouble(SkuInstances.instance().getObject().get(i).getGsCostPrice()) : 0;
                }
                totalCost = totalCost / SkuInstances.instance().getObject().size();
                tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + StringFormatUtils.formatPrice(totalCost));
            }
        } else if (event.type.equals("setSkuPrice")) {
            // The label shows the average selling price across all specs, and postMessage only
            // checks that it is not empty.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double totalPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    totalPrice += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                totalPrice = totalPrice / SkuInstances.instance().getObject().size();
                tvSkuPrice.setText(TranslationConfig.AvgPrice() + "：" + StringFormatUtils.formatPrice(totalPrice));
            }
        } else if (event.type.equals("setSkuOnlinePrice")) {
            // The label shows the average online price across all specs, built the same way as the
            // selling price.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double totalPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    totalPrice += SkuInstances.instance().getObject().get(i).getFstPrice();
                }
                totalPrice = totalPrice / SkuInstances.instance().getObject().size();
                tvSkuPriceOnline.setText(TranslationConfig.OnlinePrice() + "：" + StringFormatUtils.formatPrice(totalPrice));
            }
        } else if (event.type.equals("setSkuQuantity")) {
            // Quantities are summed, not averaged. Specs with 2 and 3.5 give 5.5, followed by the
            // unit name when one is given.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double totalQuantity = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    totalQuantity += SkuInstances.instance().getObject().get(i).getGsQuantity();
                }
                // The unit is updated only when the spec list is non-empty. Otherwise the previous
                // unitId stays.
                unitId = event.unitId;
                tvSkuQuantity.setText(StringFormatUtils.formatDouble(totalQuantity) + (EmptyUtils.isNotEmpty(event.unitName) ? event.unitName : ""));
            }
        } else if (event.type.equals("setSkuBarcode")) {
            // Counts the specs that have a barcode. With 2 of 5 filled, the label reports 2, and
            // with none the label is cleared.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                int total = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsBarcode())) {
                        total++;
                    }
                }
                if (total > 0) {
                    tvSkuBarcode.setText(TranslationConfig.CommonAll() + total + TranslationConfig.A() + TranslationConfig.Barcode());
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }
}
