/*
 * Runs the screen for adding a goods item that has multiple specs or serial numbers. The item's
 * name, class, supplier, remark, spec and pictures are entered here, and the per-spec data comes
 * from shared singletons. Child screens write into SkuInstances, classification_goods and
 * Bimp.tempSelectBitmap, then post a MessageEvent through EventBus, which onMessageEvent turns
 * into summary labels. On submit, postMessage validates, uploads local pictures and calls
 * sendMessages, which builds an AddGoods for GoodsAddPresenter. The result arrives through success
 * or Fail and is routed via mHandlers message codes either to addContinue (reset the form) or to
 * addsalesNext (clear the shared state and leave). Because that state is static, every exit path
 * clears it so the next visit starts empty.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuSelectActivity;

import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;

import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;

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
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.SuppliersAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.STURL;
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
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.com.AlriTec.Dev.Helper.SuppliersList;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品
 */

public class SkuAddActivity extends BaseActivity implements GoodsAddView {
    /**
     * Minimum gap in milliseconds between two submissions to the presenter, compared in
     * sendMessages against the static lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /* 用来标识请求照相功能的activity */
    private static final int PHOTO = 10001;
    /**
     * Request code for class selection; on return onActivityResult reads the chosen names from
     * classification_goods rather than from the result Intent.
     */
    private static final int CLASS = 10003;
    /* 用来标识请求gallery的activity */
    private static final int ALBUM = 10002;
    /**
     * Request code for previewing an existing picture; on return only the grid adapter is
     * refreshed, since the preview edits Bimp.tempSelectBitmap directly.
     */
    private static final int GALLERY = 10000;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etSupplier)
    TextView etSupplier;
    /**
     * Supplier name captured by the addSupplier callback and shown by handler message 1, so the
     * view is touched on the main thread.
     */
    private String nameSupplier;
    /**
     * Panel inside the picture popup; it is animated in when the popup opens and its animation is
     * cleared on every dismiss path.
     */
    private LinearLayout llPic;
    @BindView(R.id.etSpec)
    EditText etSpec;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    /**
     * New-supplier form panel, shown above the dimming mask either when no supplier exists yet or
     * from the list's add entry.
     */
    @BindView(R.id.rela_supplier)
    RelativeLayout btn_suress;
    /**
     * Dimming mask placed behind both supplier panels; each path that closes a panel also hides
     * it.
     */
    @BindView(R.id.linaer_zhezhao)
    LinearLayout linaer_zhezhao;
    /**
     * Panel holding the supplier list filled by handler message 11.
     */
    @BindView(R.id.selete_newsupplier)
    LinearLayout selete_newsupplier;
    @BindView(R.id.list_view_suppliers)
    ListView list_view_suppliers;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.suplier_names)
    EditText suplier_names;
    @BindView(R.id.suplier_phone)
    EditText suplier_phone;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.supplier_linear)
    RelativeLayout supplier_linear;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvSkuQuantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvSpec)
    TextView tvSpec;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    private PopupWindow picPopup;
    private PhotoAdapter picAdapter;
    /**
     * Id of the chosen supplier, sent unchanged in AddGoods; stays empty until a list pick or a
     * successful addSupplier sets it.
     */
    private String SupplierID = "";
    private SuppliersAdapter suppliersAdapter;
    /**
     * Replaced with a new list on each successful fetch; the list click handler indexes into it,
     * and message 11 builds the adapter from the same list, so positions match.
     */
    private List<SuppliersList> goods_suppliers;
    /**
     * Counts upload callbacks, failed ones included, so that the submission runs once all local
     * pictures have reported back.
     */
    private int picUrlNum;
    private Bitmap bm;
    /**
     * Created during construction on the main thread, so network callbacks can post numbered
     * messages here and the UI work runs on that thread: 1 supplier added, 2 error toast, 3
     * continue adding, 4 leave, 11 supplier list loaded, 12 upgrade dialog, 15 row visibility.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    etSupplier.setText(nameSupplier);
                    btn_suress.setVisibility(View.GONE);
                    linaer_zhezhao.setVisibility(View.GONE);
                    break;
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3:
                    addContinue();
                    break;
                case 4:
                    addsalesNext();
                    break;
                case 11:
                    // With no suppliers, the add form opens directly. The one exception is role
                    // "2" without the supplier-management permission, which only gets the
                    // no-permission popup.
                    if (goods_suppliers == null || goods_suppliers.size() < 1) {
                        if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSuppilerManage()) && shareIns.into().getLgUserRole().equals("2")) {
                            UtilMethod.method_Popup(mContext, "您暂无此项操作的权限！");
                        } else {
                            btn_suress.setVisibility(View.VISIBLE);
                            linaer_zhezhao.setVisibility(View.VISIBLE);
                            // An alpha of 160 out of 255 leaves the mask partly see-through.
                            linaer_zhezhao.getBackground().setAlpha(160);// 0~255透明度值
                        }

                    } else {
                        linaer_zhezhao.setVisibility(View.VISIBLE);
                        linaer_zhezhao.getBackground().setAlpha(160);// 0~255透明度值
                        selete_newsupplier.setVisibility(View.VISIBLE);
                        suppliersAdapter = new SuppliersAdapter(mContext, goods_suppliers);
                        list_view_suppliers.setAdapter(suppliersAdapter);
                    }
                    break;
                case 12:
                    getDialog();
                    break;
                case 15:
                    // A string-code value of 0 hides the serial row; any other value shows it and
                    // hides the color row instead.
                    if (shareIns.into().getStringCode() == 0) {
                        rlSerial.setVisibility(View.GONE);
                    } else {
                        rlSerial.setVisibility(View.VISIBLE);
                        rlColor.setVisibility(View.GONE);
                    }
                    break;
            }
            // Every code, including unknown ones, still reaches the base handler.
            super.handleMessage(msg);
        }
    };
    private GoodsAddPresenter goodsAddPresenter;
    /**
     * Message text shared by supplier-add failures and goods-submit failures; message 2 shows
     * whichever was written last.
     */
    private String addSupplierError;
    /**
     * Both picture lists are rebuilt on each submit: local paths still to upload and remote URLs
     * ready to send.
     */
    private List<String> picLocalList;
    private List<String> picHttpList;
    private String fileName;
    private SharedPreferences sharedPreferences_Times;
    /**
     * Timestamp file name kept across the camera launch so onActivityResult can find the photo
     * file the camera wrote.
     */
    private String camera_photo_name;
    /**
     * Either "continue" or "out", set by each submit and read by success to choose message 3 or 4.
     */
    private String continureOrout;
    /**
     * Unit chosen on the quantity screen, delivered by the setSkuQuantity event; it stays 0 until
     * that event arrives and is passed both to the quantity screen and into AddGoods.
     */
    private int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before init because init reads the bound views. Registering with
        // EventBus here is what lets child screens update the summary labels.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        init();
        // Runs after init, whose picPopup call sets the source marker to "SkuAddFragment", so the
        // marker ends up empty until the class row is tapped.
        classification_goods.money().setFrom("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate. Clearing pending handler messages
        // stops late network results from touching views after destroy.
        EventBus.getDefault().unregister(this);
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        mHandlers.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts, so a held key does not repeat the cleanup. The shared spec,
        // class and picture singletons are emptied so the next form starts blank.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Bimp.tempSelectBitmap.clear();
            classification_goods.money().setOBJ(null);
            SkuInstances.instance().setObject(null);
            SkuInstances.instance().setFrom(0);
            Attributes.Attributes().setListSize(null);
            Attributes.Attributes().setListColor(null);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the current goods count and shared app settings to decide the upgrade prompt and which
     * rows are shown, then builds the picture grid and the supplier list click handler.
     */
    public void init() {
        if (getIntent().hasExtra("GoodsNum")) {
            int goodsNum = Integer.parseInt(getIntent().getStringExtra("GoodsNum"));
            // For example, "199" with config version "1" shows the upgrade dialog at once, while
            // "198" or another version does not.
            if (goodsNum >= 199 && "1".equals(shareIns.into().getConfigVersion())) {
                getDialog();
            }
        }
        goods_suppliers = new ArrayList<>();
        goodsAddPresenter = new GoodsAddPresenter(this);
        // Opens the preference files used later: "LoginTimes" decides in addsalesNext whether the
        // one-time tip is shown.
        UtilMethod.GOODS_FIRST = getSharedPreferences("First", 0);
        sharedPreferences_Times = getSharedPreferences("LoginTimes", 0);
        if (AppConfig.isBankOfChina) {
            tvRemark.setText("商品税号");
            tvSpec.setText("商品税率");
        }
        picPopup();
        etName.requestFocus();
        list_view_suppliers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etSupplier.setText(goods_suppliers.get(position).getSupplierName());
                SupplierID = goods_suppliers.get(position).getId();
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
            }
        });
        //版本控制
        if (shareIns.into().getSuppliers() == 20) {
            supplier_linear.setVisibility(View.VISIBLE);
        } else {
            supplier_linear.setVisibility(View.GONE);
        }
        if (shareIns.into().getExtend() != 0) {
            rlSerial.setVisibility(View.GONE);
        }
        // With a non-zero string-code setting, the color, quantity and barcode rows are all
        // hidden.
        if (shareIns.into().getStringCode() != 0) {
            rlColor.setVisibility(View.GONE);
            rlQuantity.setVisibility(View.GONE);
            rlBarcode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.add_sure, R.id.add_continue_new,
            R.id.add_supplier_cancle, R.id.relative_cancle, R.id.add_supplier_sure, R.id.rlColor,
            R.id.rlSerial, R.id.rlClass, R.id.rlCost, R.id.rlPrice, R.id.rlQuantity, R.id.rlBarcode, R.id.add_supplier_txt, R.id.supplier_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                // Same cleanup as the back key, so both exits leave the shared singletons empty.
                Bimp.tempSelectBitmap.clear();
                classification_goods.money().setOBJ(null);
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                this.finish();
                break;
            case R.id.add_supplier_txt:
                selete_newsupplier.setVisibility(View.GONE);
                btn_suress.setVisibility(View.VISIBLE);
                linaer_zhezhao.setVisibility(View.VISIBLE);
                linaer_zhezhao.getBackground().setAlpha(160);// 0~255透明度值
                break;
            case R.id.rlColor:
                // Color specs and serial numbers use the same selection screen; only the "serial"
                // extra set to true tells them apart.
                intent2Activity(SkuSelectActivity.class);
                break;
            case R.id.rlSerial:
                Intent intent3 = new Intent();
                intent3.putExtra("serial", true);
                intent3.setClass(this, SkuSelectActivity.class);
                startActivity(intent3);
                break;
            case R.id.rlClass:
                // Marks the class screen's caller before the launch; the result is then read back
                // under the CLASS request code.
                classification_goods.money().setFrom("SkuAddFragment");
                startActivityForResult(new Intent(this, GoodsClassSelectActivity.class), CLASS);
                break;
            case R.id.rlCost:
                intent2Activity(SkuAddCostActivity.class);
                break;
            case R.id.rlPrice:
                intent2Activity(SkuAddPriceActivity.class);
                break;
            case R.id.rlQuantity:
                Bundle bundle = new Bundle();
                // Passes the current unit so the quantity screen can start from it (0 if none
                // chosen yet).
                bundle.putInt("unitId", unitId);
                intent2Activity(SkuAddQuantityActivity.class, bundle);
                break;
            case R.id.rlBarcode:
                intent2Activity(SkuAddBarcodeActivity.class);
                break;
            case R.id.supplier_linear:
                getsupplierlist();
                break;
            case R.id.add_sure:
                // "out" leaves the screen after a successful add, while "continue" resets the form
                // for another item.
                postMessage("out");
                break;
            case R.id.add_continue_new:
                postMessage("continue");
                break;
            case R.id.add_supplier_cancle:
                // Closes the new-supplier form and its mask.
                linaer_zhezhao.setVisibility(View.GONE);
                AnimationSet animSet = new AnimationSet(true);
                float scaleX = (float) view.getWidth() / ((View) view.getParent()).getWidth();
                float scaleY = (float) view.getHeight() / ((View) view.getParent()).getHeight();
                float pivotX = view.getX() + view.getWidth() / 2;
                float pivotY = view.getY() + view.getHeight() / 2;
                ScaleAnimation scaleAnimation = new ScaleAnimation(1, scaleX, 1, scaleY, pivotX, pivotY);
                scaleAnimation.setDuration(500);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(500);
                animSet.addAnimation(scaleAnimation);
                btn_suress.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_sure:
                // Reads the form's raw text; addSupplier does the validation.
                addSupplier(suplier_names.getText().toString(), suplier_phone.getText().toString());
                break;
            case R.id.relative_cancle:
                linaer_zhezhao.setVisibility(View.GONE);
                selete_newsupplier.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure: name, then spec list, then price
     * label, then class label. Pictures are then split so each picked item goes into one list,
     * with a remote URL taking precedence over a local path. Local files are uploaded before the
     * goods data is sent.
     */
    private void postMessage(String continureType) {
        continureOrout = continureType;
        MobclickAgent.onEvent(this, "addgoods");
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品名称");
            return;
        } else if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
            MyToastUtils.showShort("请选择多规格");
            return;
        } else if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
            MyToastUtils.showShort("请输入商品售价");
            return;
        } else if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
            MyToastUtils.showShort("请选择商品分类");
            return;
        }
        picHttpList = new ArrayList<>();
        picLocalList = new ArrayList<>();
        List<ImageItem> bitmapList = Bimp.tempSelectBitmap;
        // With no pictures, the goods are sent at once with a null picture list.
        if (EmptyUtils.isEmpty(bitmapList)) {
            sendMessage(null);
        } else {
            for (int i = 0; i < bitmapList.size(); i++) {
                if (EmptyUtils.isNotEmpty(bitmapList.get(i).getHttpUrl())) {
                    picHttpList.add(bitmapList.get(i).getHttpUrl());
                } else if (EmptyUtils.isNotEmpty(bitmapList.get(i).getImagePath())) {
                    picLocalList.add(bitmapList.get(i).getImagePath());
                }
            }
            if (picLocalList.size() > 0) {
                fileName = picLocalList.get(0);
                if (EmptyUtils.isEmpty(fileName)) {
                    sendMessage(null);
                    return;
                }
                // The counter is reset before the uploads start, so each callback compares against
                // this submit's list size.
                picUrlNum = 0;
                for (String picPath : picLocalList) {
                    File file = new File(picPath);
                    UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess, String result) {
                            LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                            if (isSuccess) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    picHttpList.add(jsonObject.getString("url"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // A failed upload or an unparsable reply still advances the count, so
                            // its picture is left out but the submission still happens. For
                            // example, with 1 remote picture and 3 local ones where one upload
                            // fails, the list sent has 3 URLs after the third callback.
                            picUrlNum++;
                            if (picUrlNum == picLocalList.size()) {
                                sendMessage(picHttpList);
                            }
                        }
                    }, null);
                }
                DialogUtils.showLoading();
            } else if (EmptyUtils.isNotEmpty(picHttpList)) {
                sendMessage(picHttpList);
            }
        }
    }

    private void sendMessage(List<String> picHttpList) {
        sendMessages(picHttpList);
    }

    /**
     * Builds the AddGoods payload from the form and the shared singletons, then sends it to the
     * presenter. A spec list from source 1 (serial) gives type 3, any other spec list gives type
     * 2, and no list gives type 1.
     */
    private void sendMessages(List<String> picHttpList) {
        AddGoods addsales = new AddGoods();
        addsales.setgPicUrls(picHttpList);
        addsales.setgName(etName.getText().toString());
        if (SkuInstances.instance().getObject() != null) {
            addsales.setSkuItems(SkuInstances.instance().getObject());
            addsales.setIsExtend(1);
            if (SkuInstances.instance().getFrom() == 1) {//串号
                addsales.setType(3);
            } else {//多规格
                addsales.setType(2);
            }
        } else {
            addsales.setType(1);
        }
        addsales.setgMaxName(classification_goods.money().getMaxName());
        addsales.setgMinName(classification_goods.money().getMinName());
        // The default class label maps to ids 0/0. Otherwise the major id is parsed from the
        // stored string and a missing minor id becomes 0.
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
        addsales.setUnitId(unitId);
        addsales.setgRemark(etRemark.getText().toString());
        addsales.setgSpecification(etSpec.getText().toString());
        addsales.setSupplierId(SupplierID);
        addsales.setIsService(0);

        // The add time is stamped on the device in local time using this pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date());
        addsales.setgAddTime(date);

        // For example, a previous post at 5000 ms followed by one at 5600 ms is dropped, while one
        // at 6000 ms goes through. Because lastClickTime is static, the first post in the process
        // always passes.
        if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {// 忽略过快的重复提交
            lastClickTime = System.currentTimeMillis();
            goodsAddPresenter.Post(addsales);
        }
    }

    /**
     * Runs after a successful "out" submit. It empties every shared add-goods singleton, then
     * either shows the one-time tip or leaves through StartIntent.
     */
    private void addsalesNext() {
        //初始化旧数据字段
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
        // A stored "1" shows the tip dialog and writes "2", so the tip appears only once; a
        // missing key or any other value leaves at once.
        if (sharedPreferences_Times.contains("LoginTimes")) {
            String LoginTimes = sharedPreferences_Times.getString("LoginTimes", "");
            if (LoginTimes.equals("1")) {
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
     * Runs after a successful "continue" submit: it clears the inputs, labels and shared spec and
     * picture state for the next item. The class label and SupplierID are left as they are, so
     * class and supplier carry over.
     */
    private void addContinue() {
        MyToastUtils.showShort("商品添加成功！");
        //提交后清空输入及已选图片，便于继续添加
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
        // The picture grid is rebuilt so its new adapter reflects the emptied picture list.
        picPopup();
        System.gc();
    }

    /**
     * Leaving after a successful add. A "from" extra other than "GoodsListScan" simply finishes.
     * No extra, or "GoodsListScan", first posts an event asking the goods list to refresh.
     */
    private void StartIntent() {
        try {
            Bimp.tempSelectBitmap.clear();
            if (getIntent().hasExtra("from") && !getIntent().getStringExtra("from").equals("GoodsListScan")) {
                finish();
            } else {//无来源或从商品列表条码扫描进来时刷新商品列表
                EventBus.getDefault().post(new GoodsListActivity.GoodsListNeedRefresh(true));
                finish();
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upgrade prompt, shown from init when the count has reached the limit and from Fail on code
     * "-5". The first button opens the mall page in the in-app web view; the second closes this
     * screen with a zoom transition.
     */
    private void getDialog() {
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                MobclickAgent.onEvent(mContext, "main_renew");// 自定义事件
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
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

    //添加成功后的提示弹框
    private void addsales() {
        // Tip dialog after the first successful add. Confirm clears the pictures and leaves,
        // opening the goods list first when there is no "from" extra. Cancel only dismisses the
        // dialog.
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品多？ 试试电脑版生意专家\n直接登录www.vendor.example \n批量上传所有商品信息！\n", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                if (getIntent().hasExtra("from")) { //结束页面
                    finish();
                } else {
                    intent.setClass(mContext, GoodsListActivity.class);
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
     * Fetches the supplier list and replaces goods_suppliers with it. An entry missing any of the
     * read fields throws JSONException and is skipped, and message 11 is sent only for a
     * successful reply.
     */
    private void getsupplierlist() {
        new Session(SessionUrl.Supplier.supplier_list).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                if (session.isSuccess) {
                    JSONArray jsonArray = session.JSON;
                    goods_suppliers = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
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

    /**
     * 添加供应商
     */
    public void addSupplier(final String name, String phone) {
        Supplier_Add model = new Supplier_Add();
        if (name.equals("")) {
            MyToastUtils.showShort("请输入供应商姓名");
        } else {
            model.setSupplierName(name);
            if (phone.equals("") || phone.contains("*")) {
                MyToastUtils.showShort("请输入正确的手机号码");
            } else {
                model.setSupplierPhone(phone);
                DialogUtils.showLoading();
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
     * Builds the picture source popup (camera, album, cancel) and the picture grid with a fresh
     * adapter. It also resets the class source marker, so it must be rerun whenever the picture
     * list is replaced.
     */
    public void picPopup() {
        classification_goods.money().setFrom("SkuAddFragment");
        picPopup = new PopupWindow(this);
        final View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with outside-touchable, taps outside the
        // popup dismiss it.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//打开摄像头权限
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            System.gc(); //启动系统相机
                            Intent openCameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            File path = new File(FileUtils.SDPATHs);
                            if (!path.exists()) {
                                path.mkdirs();
                            }
                            // The file name is stored in a field because the camera writes the
                            // photo to this path and onActivityResult rebuilds the path from it.
                            camera_photo_name = System.currentTimeMillis() + ".jpg";
                            Uri imageUri = Uri.fromFile(new File(path, camera_photo_name));
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(openCameraIntent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        }
                    }
                });

            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {//打开相册
                    // The "skuAdd" extra tells the album screen its caller; the picked pictures
                    // come back through the shared picture list, not the result Intent.
                    Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                    intent.putExtra("skuAdd", "");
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
        noScrollgridview.setSelector(new ColorDrawable(0)); //设置不选中的时候的颜色
        picAdapter = new PhotoAdapter(this);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's extra cell after the last picture is the add button. For example,
                // with 2 pictures, positions 0 and 1 open the preview and position 2 opens the
                // popup after the storage permission is granted.
                if (position == Bimp.tempSelectBitmap.size()) {//点击+号事件
                    //添加垂直动画
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if (!hasPerm) {
                                MyToastUtils.showShort("请允许存储权限");
                            } else {
                                llPic.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                                picPopup.showAtLocation(linear_back, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                } else {  //跳转查看照片
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    // The preview screen gets the tapped index and works on the shared picture
                    // list.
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
    public void Fail(String code, String message) {
        // Code "-5" brings up the upgrade dialog through message 12; any other code shows the
        // server message through message 2.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code; the resultCode is checked only for the camera.
        switch (requestCode) {
            case GALLERY:
                picAdapter.notifyDataSetChanged();
                break;
            case PHOTO:// 如果是直接从相机获取
                // A camera photo is added only when the result is OK (-1) and fewer than 9
                // pictures are held; with 9 already picked, the new photo is ignored.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // The file is compressed into a bitmap before it is stored in the shared list
                    // the grid shows.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;
            case CLASS:
                // The label becomes "major-minor", or "major-" without a minor class. If no major
                // name is set, for example after backing out, the previous label stays.
                if (classification_goods.money().getMaxName() != null) {
                    if (classification_goods.money().getMinName() != null) {
                        tvClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
                    } else {
                        tvClass.setText(classification_goods.money().getMaxName() + "-");
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so the submit throttle holds across instances of this screen for the life of the
     * process.
     */
    private static long lastClickTime;// 记录上次点击的时间

    /**
     * Delivered on the main thread; each event type recomputes one summary label from the current
     * shared spec list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Shows the number of chosen specs on both the color and the serial label, or blanks both
        // when the list is empty.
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
            // Same count update as selectSku, but the cost, price, quantity and barcode summaries
            // are also blanked, since they no longer match the new specs.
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
            // Shows the mean cost: for example, specs costing 10 and 20 give 15. With an empty
            // list the label is left unchanged.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double gsCostPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    gsCostPrice += SkuInstances.instance().getObject().get(i).getGsCostPrice();
                }
                gsCostPrice = gsCostPrice / (double) SkuInstances.instance().getObject().size();
                tvSkuCost.setText("平均进价：" + StringFormatUtils.formatPrice(gsCostPrice));
            }
        } else if (event.type.equals("setSkuPrice")) {
            // Shows the mean price in the same way. A non-empty price label is what passes the
            // price check in postMessage.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double gsPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    gsPrice += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                gsPrice = gsPrice / (double) SkuInstances.instance().getObject().size();
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(gsPrice));
            }
        } else if (event.type.equals("setSkuQuantity")) {
            // Quantities are summed, not averaged: for example, 3 and 5 give 8 followed by the
            // unit name. The event's unit is stored for the payload.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double gsQuantity = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    gsQuantity += SkuInstances.instance().getObject().get(i).getGsQuantity();
                }
                unitId = event.unitId;
                tvSkuQuantity.setText(StringFormatUtils.formatDouble(gsQuantity) + event.unitName);
            }
        } else if (event.type.equals("setSkuBarcode")) {
            // Counts the specs that have a barcode: for example, 3 specs with 2 barcodes give
            // "共2个条码", and 0 blanks the label.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                int barcodeCount = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsBarcode())) {
                        barcodeCount++;
                    }
                }
                if (barcodeCount > 0) {
                    tvSkuBarcode.setText("共" + barcodeCount + "个条码");
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }

    /**
     * EventBus message from the spec screens; the type string picks the branch in onMessageEvent.
     */
    public static class MessageEvent {
        public String type;
        /**
         * Read only for "setSkuQuantity"; the one-argument constructor leaves it at 0 and the unit
         * name at null.
         */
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
}
