/*
 * Runs the screen for adding a goods item with multiple specifications. The form holds the name,
 * remark, specification, class, supplier and photos. Per-spec cost, price, quantity and barcode
 * are edited in sibling screens, which store them in the SkuInstances singleton and report back
 * through EventBus MessageEvent posts handled by onMessageEvent. On submit, postMessage validates
 * the form and uploads any local photos; sendMessages then builds an AddGoods and hands it to
 * GoodsAddPresenter. The presenter answers through success or Fail, which post codes to mHandlers;
 * the handler either resets the form for another item or clears the shared singletons and leaves
 * the screen.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.ui.goods.model.SupplierList;
import com.MelneRel.ui.goods.mvp.GoodsAddPresenter;
import com.MelneRel.ui.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.RuntimePermUtils.RuntimePermListener;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;
import com.view.GoodsAddView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品新增多规格
 */
public class SkuAddActivity extends BaseActivity implements GoodsAddView {

    /**
     * Anchor view used by showAtLocation when the photo popup is opened at the bottom of the
     * window.
     */
    @BindView(R.id.linear_back)
    LinearLayout linear_back;

    /**
     * Minimum gap in milliseconds between two accepted presenter posts. lastClickTime is static,
     * so the window also spans separate instances of this activity.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult. GALLERY and ALBUM
     * only refresh the photo grid; PHOTO, CLASS and SUPPLIER read their results back.
     */
    private static final int GALLERY = 10000;
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;
    private static final int CLASS = 10003;
    private static final int SUPPLIER = 10004;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvSkuQuantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.rlSupplier)
    RelativeLayout rlSupplier;

    /**
     * Created in init; it reports back through success and Fail.
     */
    private GoodsAddPresenter goodsAddPresenter;
    /**
     * Set to the first local photo path on submit; it is only checked for emptiness and is reset
     * in addContinue.
     */
    private String fileName;
    private PhotoAdapter picAdapter;
    /**
     * Both lists are rebuilt on each submit. picHttpList also collects the URLs returned by
     * uploads before it is passed to sendMessage.
     */
    private List<String> picLocalList;
    private List<String> picHttpList;
    private PopupWindow picPopup;
    private LinearLayout llPic;
    /**
     * Holds "out" or "continue", set by postMessage. success reads it to choose handler message 4
     * (leave) or 3 (reset and stay).
     */
    private String continureOrout;
    /**
     * SupplierID stays empty until a supplier comes back through the SUPPLIER result.
     * addSupplierError keeps the Fail message that handler case 2 shows.
     */
    private String SupplierID = "", addSupplierError;
    /**
     * Millisecond-timestamp file name chosen just before the camera starts; onActivityResult
     * rebuilds the photo path from it.
     */
    private String camera_photo_name;
    private Bitmap bm;
    /**
     * The "LoginTimes" preferences, consulted in addsalesNext to decide whether the promotional
     * dialog is shown.
     */
    private SharedPreferences sharedPreferences_Times;
    /**
     * Zero until a "setSkuQuantity" event arrives. It is then passed to the quantity screen and
     * into AddGoods.
     */
    private int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Views must be bound before init runs, because init reads and hides bound rows.
        ButterKnife.bind(SkuAddActivity.this);
        // Registration lets sibling screens update the summary rows through onMessageEvent; it is
        // undone in onDestroy.
        EventBus.getDefault().register(SkuAddActivity.this);
        AllApplication.getInstance().addActivity(SkuAddActivity.this);
        AllApplication.getInstance().addActivity2(SkuAddActivity.this);
        PublicWay.activityList.add(SkuAddActivity.this);
        Res.init(SkuAddActivity.this);
        init();
        // Clears the class-selection origin marker; rlClass sets it to "SkuAddFragment" just
        // before opening the class picker.
        classification_goods.money().setFrom("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(SkuAddActivity.this);
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        // Drops pending handler messages so that no reset or navigation runs after the activity is
        // destroyed.
        mHandlers.removeCallbacksAndMessages(null);
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, not held-key repeats. The shared photo, class and spec
        // singletons are cleared so that the next add screen starts blank.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Bimp.tempSelectBitmap.clear();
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

    public void init() {
        if (getIntent().hasExtra("GoodsNum")) {
            // Shows the upgrade dialog at once when the caller passes GoodsNum of at least 199 and
            // the config version is "1". For example, "199" opens the dialog and "198" does not.
            // parseInt throws if the extra is not numeric.
            if (Integer.parseInt(getIntent().getStringExtra("GoodsNum")) >= 199 && "1".equals(shareIns.into().getConfigVersion())) {
                getDialog();
            }
        }
        goodsAddPresenter = new GoodsAddPresenter(this);
        UtilMethod.GOODS_FIRST = getSharedPreferences("First", 0);
        sharedPreferences_Times = getSharedPreferences("LoginTimes", Context.MODE_PRIVATE);
        // When this AppConfig flag is set, the remark and spec labels are replaced with tax-number
        // and tax-rate titles; the values still go into gRemark and gSpecification.
        if (AppConfig.isBankOfChina) {
            tvRemark.setText("商品税号");
            tvSpec.setText("商品税率");
        }
        // Builds the photo popup and attaches the grid adapter; this must run before the grid is
        // first tapped.
        picPopup();
        etName.requestFocus();
        // The supplier row is shown only when getSuppliers() returns exactly 20.
        if (shareIns.into().getSuppliers() == 20) {
            rlSupplier.setVisibility(View.VISIBLE);
        } else {
            rlSupplier.setVisibility(View.GONE);
        }
        if (shareIns.into().getExtend() != 0) {
            rlSerial.setVisibility(View.GONE);
        }
        // A nonzero string code hides the color, quantity and barcode rows. Handler case 15
        // switches the serial row on the same flag.
        if (shareIns.into().getStringCode() != 0) {
            rlColor.setVisibility(View.GONE);
            rlQuantity.setVisibility(View.GONE);
            rlBarcode.setVisibility(View.GONE);
        }
    }

    /**
     * Upgrade prompt shown from init and from Fail with code "-5". Confirming stores a tab query
     * on the NewMallObject singleton and opens BridgeScriptView; cancelling finishes this screen
     * with a zoom transition.
     */
    private void getDialog() {
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(SkuAddActivity.this,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is stored on the singleton before the web view starts, so it is in
                // place when that screen reads it.
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                MobclickAgent.onEvent(mContext, "main_renew");
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://mall.shop.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @OnClick({R.id.ImgTopLeft, R.id.rlSupplier, R.id.rlColor, R.id.rlSerial,
            R.id.rlClass, R.id.rlCost, R.id.rlPrice, R.id.rlQuantity,
            R.id.rlBarcode, R.id.add_sure, R.id.add_continue_new})
    public void onViewClicked(View view) {
        // One fresh Intent is built per click and filled only by the branch that needs it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Same cleanup as the back key, so the top-left button and the back key leave
            // identical shared state.
            case R.id.ImgTopLeft: {
                Bimp.tempSelectBitmap.clear();
                classification_goods.money().setOBJ(null);
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
                break;
            }
            case R.id.rlSupplier: {
                // The chosen supplier comes back as a serializable "supplier" extra under
                // SUPPLIER.
                intent.setClass(mContext, GoodsSupplierActivity.class);
                startActivityForResult(intent, SUPPLIER);
                break;
            }
            case R.id.rlColor: {
                // Both the color row and the serial row open SkuSelectActivity; the serial row
                // adds "serial"=true. The choice returns through a "selectSku" MessageEvent, not
                // through a result.
                intent2Activity(SkuSelectActivity.class);
                break;
            }
            case R.id.rlSerial: {
                intent.putExtra("serial", true);
                intent.setClass(this, SkuSelectActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rlClass: {
                // The origin marker is set before the class picker opens. The chosen names and ids
                // are read back from classification_goods under CLASS.
                classification_goods.money().setFrom("SkuAddFragment");
                intent.setClass(this, GoodsClassSelectActivity.class);
                startActivityForResult(intent, CLASS);
                break;
            }
            case R.id.rlCost: {
                // Cost, price, quantity and barcode screens edit the shared SkuInstances list and
                // post a matching MessageEvent that refreshes the summary here.
                intent2Activity(SkuAddCostActivity.class);
                break;
            }
            case R.id.rlPrice: {
                intent2Activity(SkuAddPriceActivity.class);
                break;
            }
            case R.id.rlQuantity: {
                Bundle bundle = new Bundle();
                // The current unitId is forwarded so that the quantity screen starts from the unit
                // already chosen.
                bundle.putInt("unitId", unitId);
                intent2Activity(SkuAddQuantityActivity.class, bundle);
                break;
            }
            case R.id.rlBarcode: {
                intent2Activity(SkuAddBarcodeActivity.class);
                break;
            }
            case R.id.add_sure: {
                // "out" leaves the screen after a successful save; "continue" keeps it open and
                // clears the form.
                postMessage("out");
                break;
            }
            case R.id.add_continue_new: {
                postMessage("continue");
                break;
            }
        }
    }

    /**
     * Checks name, spec list, price summary and class in that order, and stops at the first empty
     * one with a toast. The price check reads tvSkuPrice, which only a "setSkuPrice" event fills.
     * Then it splits the selected photos into remote and local ones and uploads the local ones
     * before sending.
     */
    private void postMessage(String action) {
        continureOrout = action;
        MobclickAgent.onEvent(this, "addgoods");
        //非空校验
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品名称");
        } else if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
            MyToastUtils.showShort("请选择多规格");
        } else if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品售价");
        } else if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort("请选择商品分类");
        } else {
            // Fresh lists on each submit keep URLs from an earlier failed attempt out of this one.
            picHttpList = new ArrayList<>();
            picLocalList = new ArrayList<>();
            List<ImageItem> bitmapList = Bimp.tempSelectBitmap;
            if (EmptyUtils.isEmpty(bitmapList)) {
                sendMessage(null);
            } else {
                // An item with an http URL counts as remote even if it also has a local path;
                // items with neither are skipped.
                for (int i = 0; i < bitmapList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(bitmapList.get(i).getHttpUrl())) {
                        picHttpList.add(bitmapList.get(i).getHttpUrl());
                    } else if (EmptyUtils.isNotEmpty(bitmapList.get(i).getImagePath())) {
                        picLocalList.add(bitmapList.get(i).getImagePath());
                    }
                }
                // Any local photo forces an upload round first. With only remote photos, their
                // URLs are sent directly.
                if (picLocalList.size() > 0) {
                    fileName = picLocalList.get(0);
                    if (EmptyUtils.isEmpty(fileName)) {
                        sendMessage(null);
                    } else {
                        //本地图片
                        picUrlNum = 0;
                        for (String s : picLocalList) {
                            File file = new File(s);
                            UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
                                @Override
                                public void onComplete(boolean isSuccess, String result) {
                                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                                    if(isSuccess){
                                        try {
                                            // Appends the "url" field of the upload response. A
                                            // failed upload or unparsable response adds nothing,
                                            // and that photo is dropped from the goods.
                                            picHttpList.add(new JSONObject(result).getString("url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    picUrlNum++;
                                    if(picUrlNum==picLocalList.size()){
                                        sendMessage(picHttpList);
                                    }
                                }
                            }, null);
                        }
                        // The loading indicator is shown after all uploads have been started.
                        DialogUtils.showLoading();
                    }
                } else if (EmptyUtils.isNotEmpty(picHttpList)) {
                    sendMessage(picHttpList);
                }
            }
        }
    }

    private int picUrlNum=0;
    /**
     * Thin forwarder. picHttpList is null when no photos were selected.
     */
    private void sendMessage(List<String> picHttpList) {
        sendMessages(picHttpList);
    }

    /**
     * Assembles the AddGoods request from the form fields and the class, spec and unit state, then
     * posts it unless the previous post was under a second ago.
     */
    private void sendMessages(List<String> picHttpList) {
        AddGoods addGoods = new AddGoods();
        addGoods.setgPicUrls(picHttpList);
        addGoods.setgName(etName.getText().toString()); //名字
        // Type selection: with a spec list, isExtend is 1 and the type is 3 when
        // SkuInstances.getFrom() is 1, else 2. Without a list the type is 1, but postMessage never
        // reaches here without one.
        if (SkuInstances.instance().getObject() != null) {
            addGoods.setSkuItems(SkuInstances.instance().getObject());
            addGoods.setIsExtend(1);
            if (SkuInstances.instance().getFrom() == 1) {
                addGoods.setType(3);
            } else {
                addGoods.setType(2);
            }
        } else {
            addGoods.setType(1);
        }
        addGoods.setgMaxName(classification_goods.money().getMaxName());//大分类名称
        addGoods.setgMinName(classification_goods.money().getMinName());//小分类名称
        // The "默认分类" label maps both ids to 0. Otherwise the max id is parsed from the singleton,
        // and a null min id becomes 0; a non-numeric id throws NumberFormatException.
        if (tvClass.getText().toString().equals("默认分类")) {
            addGoods.setgMaxID(0);//大分类ID
            addGoods.setgMinID(0);//小分类ID
        } else {
            addGoods.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));//大分类ID
            if (classification_goods.money().getMinId() == null) {
                addGoods.setgMinID(0);//小分类ID
            } else {
                addGoods.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));//小分类ID
            }
        }
        addGoods.setUnitId(unitId);
        addGoods.setgRemark(etRemark.getText().toString());//备注
        addGoods.setgSpecification(etSpec.getText().toString());//规格
        addGoods.setSupplierId(SupplierID);//供应商ID
        addGoods.setIsService(0);
        // The add time is formatted with the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        addGoods.setgAddTime(sdf.format(new Date()));
        //防止重复提交
        if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis();
            goodsAddPresenter.Post(addGoods);
        }
    }

    /**
     * Runs after a successful "out" save. It nulls the AddSales, classification_goods,
     * MorePicture, SkuInstances and Attributes singletons so that later add screens start blank.
     * It then either shows the one-time promotional dialog or leaves through StartIntent.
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
        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        System.gc();
        // A stored "1" shows the dialog and rewrites the value to "2", so the dialog appears once.
        // With any other value, or no value, the screen leaves at once. In the "1" case the screen
        // only closes if the dialog's confirm button is pressed.
        if (sharedPreferences_Times.contains("LoginTimes")) {
            if (sharedPreferences_Times.getString("LoginTimes", "").equals("1")) {
                addsales();
                sharedPreferences_Times.edit().putString("LoginTimes", "2")
                        .commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }
    }

    /**
     * Runs after a successful "continue" save. It clears the text fields, spec summaries, photo
     * list and shared spec state but keeps the screen open. The class label, class names and
     * supplier are kept, so the next item reuses them.
     */
    private void addContinue() {
        MyToastUtils.showShort("商品添加成功！");
        etName.setText("");
        etRemark.setText("");
        etSpec.setText("");
        tvColor.setText("");
        tvSerial.setText("");
        tvSkuCost.setText("");
        tvSkuPrice.setText("");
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
        classification_goods.money().setOBJ(null);
        fileName = null;
        MorePicture.MorePicture().setList(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);
        SkuInstances.instance().setObject(null);
        SkuInstances.instance().setFrom(0);
        Attributes.Attributes().setListSize(null);
        Attributes.Attributes().setListColor(null);
        Bimp.tempSelectBitmap.clear();
        // Rebuilds the popup and a new adapter over the now empty photo list, so the grid shows
        // only the add cell.
        picPopup();
        System.gc();
    }

    /**
     * Leaves after a save. A "from" extra other than "GoodsListScan" just finishes. With no extra,
     * or with "GoodsListScan", a GoodsListNeedRefresh event is posted first so the goods list
     * reloads. Exceptions are printed and swallowed.
     */
    private void StartIntent() {
        try {
            Bimp.tempSelectBitmap.clear();
            if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("GoodsListScan")) {
                finish();
            } else {
                EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
                finish();
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Promotional dialog. Confirming clears the photos and finishes; without a "from" extra it
     * first opens GoodsActivity. Cancelling only dismisses it, and the activity stays open.
     */
    private void addsales() {
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(SkuAddActivity.this,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(
                "商品多？ 试试电脑版生意专家\n直接登录www.shop.example \n批量上传所有商品信息！\n",
                false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                if (getIntent().hasExtra("from")) {
                    finish();
                } else {
                    intent.setClass(mContext, GoodsActivity.class);
                    startActivity(intent);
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
     * 拍照弹窗
     */
    public void picPopup() {
        picPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(LayoutParams.MATCH_PARENT);
        picPopup.setHeight(LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the content close the popup.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the dimmed area around the sheet closes it, like the cancel button.
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        btnCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the camera permission is granted, ensures the photo directory exists and
                // starts the camera with EXTRA_OUTPUT, so the full image is written to the named
                // file. onActivityResult then reads that file under PHOTO.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            System.gc();
                            Intent openCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                            File path = new File(FileUtils.SDPATHs);
                            if (!path.exists()) {
                                path.mkdirs();
                            }
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path,
                                    camera_photo_name)));
                            startActivityForResult(openCameraIntent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        }
                    }
                });
            }
        });
        btnPhoto.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // A failure to start the album picker is caught and shown as a permission
                    // toast.
                    startActivityForResult(new Intent(mContext, PhotoFirstActivity.class),
                            ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // A transparent selector removes the default press highlight on grid cells.
        noScrollgridview.setSelector(new ColorDrawable(0));
        picAdapter = new PhotoAdapter(this);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell just past the selected photos is the add cell. With 2 photos, positions
                // 0 and 1 open the gallery, and position 2 asks for storage permission and then
                // shows the popup.
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if (!hasPerm) {
                                MyToastUtils.showShort("请允许存储权限");
                            } else {
                                llPic.startAnimation(AnimationUtils.loadAnimation(mContext,
                                        R.anim.activity_translate_in));
                                picPopup.showAtLocation(linear_back,
                                        Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    // The gallery receives the tapped index; on return the grid is only refreshed.
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
    }

    @Override
    public void success() {
        MobclickAgent.onEvent(this, "goodsSuccess");
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }

    @Override
    public void Fail(String code, String msg) {
        // Code "-5" reopens the upgrade dialog. Any other code toasts the server message through
        // case 2.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = msg;
            mHandlers.sendEmptyMessage(2);
        }
    }

    /**
     * Created with the activity on the main thread, so its cases run on the UI thread. Codes: 2
     * shows the error toast, 3 resets for another item, 4 leaves, 12 shows the upgrade dialog, and
     * 15 switches the serial and color rows.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
                case 15:
                    if (shareIns.into().getStringCode() != 0) {
                        rlSerial.setVisibility(View.VISIBLE);
                        rlColor.setVisibility(View.GONE);
                    } else {
                        rlSerial.setVisibility(View.GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GALLERY:
                picAdapter.notifyDataSetChanged();// 刷新图片
                break;
            case PHOTO:
                // 拍照
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // The compressed bitmap lives in the new ImageItem. Only a local path is set,
                    // so postMessage uploads this photo on submit.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();// 刷新图片
                    System.gc();
                }
                break;
            case ALBUM:
                picAdapter.notifyDataSetChanged();// 刷新图片
                break;
            case CLASS:
                // The label is "max-" when there is no min name and "max-min" otherwise, for
                // example "A-" or "A-B". If there is no max name, the label is left unchanged.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() == null) {
                        tvClass.setText(classification_goods.money().getMaxName() + "-");
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-" +
                                classification_goods.money().getMinName());
                    }
                }
                break;
            case SUPPLIER:
                // A supplier is accepted only on RESULT_OK with a non-empty "supplier" extra; its
                // name is shown and its id is kept for the request.
                if (resultCode == RESULT_OK && EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                    SupplierList.DataBean object = (SupplierList.DataBean) data.
                            getSerializableExtra("supplier");
                    tvSupplier.setText(object.getSupplierName());
                    SupplierID = object.getId();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posted by the spec screens. type selects the branch in onMessageEvent; unitId and unitName
     * are only read for "setSkuQuantity".
     */
    public static class MessageEvent {
        public String type;
        public String unitName;
        public int unitId;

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
        // Both the color and serial rows show the spec count, for example "已选择3种规格"; an empty list
        // blanks both.
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvColor.setText("已选择" + skuItemsList.size() + "种规格");
                tvSerial.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvColor.setText("");
                tvSerial.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvColor.setText("已选择" + skuItemsList.size() + "种规格");
                tvSerial.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvColor.setText("");
                tvSerial.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
            tvSkuQuantity.setText("");
            tvSkuBarcode.setText("");
        } else if (event.type.equals("setSkuCost")) {
            // Mean cost over all specs: for costs 10, 20 and 30 the sum is 60 and the average 20.
            // The non-empty check keeps the divisor above zero.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double skuCost = 0d;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuCost += SkuInstances.instance().getObject().get(i).getGsCostPrice();
                }
                skuCost /= SkuInstances.instance().getObject().size();
                tvSkuCost.setText("平均进价：" + StringFormatUtils.formatPrice(skuCost));
            }
        } else if (event.type.equals("setSkuPrice")) {
            // Mean price over all specs. This fills tvSkuPrice, the field that postMessage checks.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double skuPrice = 0d;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuPrice += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                skuPrice /= SkuInstances.instance().getObject().size();
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(skuPrice));
            }
        } else if (event.type.equals("setSkuQuantity")) {
            // Quantity is summed, not averaged: 5 and 3 give 8, followed by the unit name. unitId
            // is only stored when the list is non-empty.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double readyQuantity = 0d;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    readyQuantity += SkuInstances.instance().getObject().get(i).getGsQuantity();
                }
                unitId = event.unitId;
                tvSkuQuantity.setText(StringFormatUtils.formatDouble(readyQuantity) + event.unitName);
            }
        } else if (event.type.equals("setSkuBarcode")) {
            // Counts the specs with a non-empty barcode. With two of three filled it shows
            // "共2个条码"; with none the row is blanked.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                int readyBarcode = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsBarcode())) {
                        readyBarcode++;
                    }
                }
                if (readyBarcode > 0) {
                    tvSkuBarcode.setText("共" + readyBarcode + "个条码");
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }

}
