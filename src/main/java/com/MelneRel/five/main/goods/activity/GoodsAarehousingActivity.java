/*
 * Lets the user enter a new goods item or edit an existing one. Edit mode is used when the start
 * bundle holds "goodsInfo". The screen collects name, prices, category, brand, supplier, unit,
 * specification rows, serial numbers, batch dates, main pictures, small detail pictures and an
 * optional video. On save, postMessage checks the form and uploads any local pictures;
 * checkAllUploadsComplete then passes the collected URLs to addGoods. addGoods builds an
 * addProducts request and sends it to the add or edit API. After a successful add with the online
 * switch on, getInfoByScanCode uploads the small pictures and video and sends a second request.
 * The static Bimp.tempSelectBitmap list is the shared working copy of whichever grid Choose points
 * at, so RefreshBimp and RefreshUIAdapter must bracket every picker launch.
 */
package com.MelneRel.five.main.goods.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.fragment.GoodsFragment;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.BrandModel;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SmalladdProducts;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.newadapter.AttributeCombinationAdapter;
import com.MelneRel.five.main.goods.widget.BatchSettingDialog;
import com.MelneRel.five.main.goods.widget.CategoryPop;
import com.MelneRel.five.main.goods.widget.GoodsPopExprietime;
import com.MelneRel.five.main.goods.widget.PopBrand;
import com.MelneRel.five.main.goods.widget.SupplierPop;
import com.MelneRel.five.main.goods.widget.UnitPop;
import com.MelneRel.five.main.main.widget.OnlineStorePop;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoMoreAdapter;
import com.MelneRel.five.main.photo.adapter.PhotoUploader;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.serviceRecord.popwindow.PopPhoto;
import com.MelneRel.five.main.serviceRecord.popwindow.PopServiceRecord;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements GoodsPopExprietime.OnResultListener so the expiry-date popup started from
 * showGoodsPopExprietime reports back through onResult.
 */
public class GoodsAarehousingActivity extends BaseActivity implements GoodsPopExprietime.OnResultListener {
    /**
     * Request codes let onActivityResult tell each child screen's result apart. The literal 10000
     * used by the grid previews equals GALLERY, so those results go to the ALBUM/GALLERY case. 101
     * and 1001 are used as literals for the serial-number screen.
     */
    private static final int  REQUEST_CODE_PERMISSION = 100000;
    private static final int  GALLERY = 10000;
    private static final int  CLASS = 10005;
    private static final int  PHOTO = 10001;
    private static final int  ALBUM = 10002;
    private static final int  SCAN_CODE = 10004;
    private static final int  SEARCH_CODE = 10003;
    private static final int  SPECIFICATION = 11;
    private static final int  SUPPLIER = 10006;
    private static final int  SCAN_CODE_SKU = 10007;
    private static final int PICK_IMAGE_REQUEST = 10024;
    /**
     * Window in milliseconds for the repeat-submit guard in addGoods; a second submit arriving
     * sooner is dropped without a message.
     */
    private static final int  FAST_CLICK_DELAY_TIME = 1000;
    static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1002;
    /**
     * Static reference set in onCreate; showPopupWindowPhoto uses it as the target Activity of its
     * storage permission request.
     */
    static Activity activity;
    /**
     * Static, so the repeat-submit window is shared by every instance of this screen, not just the
     * current one.
     */
    private static long lastClickTime;
    @BindView(R.id.rvSkuList)
     RecyclerView rvSkuList;
    @BindView(R.id.etPrice)
     MyClearEditText etPrice;
    @BindView(R.id.etPriceOnline)
    MyClearEditText etPriceOnline;
    @BindView(R.id.etInputPrice)
    MyClearEditText etInputPrice;
    @BindView(R.id.etName)
     EditText etName;
    @BindView(R.id.etCode)
     MyClearEditText etCode;
    @BindView(R.id.tvGenerate)
     TextView tvGenerate;
    @BindView(R.id.tvClassTitle)
     TextView tvClassTitle;
    @BindView(R.id.tvName)
     TextView tvName;
    @BindView(R.id.tvCode)
     TextView tvCode;
    @BindView(R.id.tvPrice)
     TextView tvPrice;
    @BindView(R.id.tvInputPrice)
     TextView tvInputPrice;
    @BindView(R.id.tvNumber)
     TextView tvNumber;
    @BindView(R.id.rlClass)
     EditText tvClass;
    @BindView(R.id.tvRemark)
     TextView tvRemark;
    @BindView(R.id.etRemark)
     MyClearEditText etRemark;
    @BindView(R.id.tvBatchSettings)
     TextView tvBatchSettings;
    @BindView(R.id.tvSpecific)
     TextView tvSpecific;
    @BindView(R.id.mEsingle)
     MyClearEditText mEsingle;
    @BindView(R.id.tvQuantity)
     TextView tvQuantity;
    @BindView(R.id.etNumber)
     MyClearEditText etNumber;
    @BindView(R.id.et_OnlineQuantitys)
    TextView et_OnlineQuantitys;
    @BindView(R.id.tvUnit)
     TextView tvUnit;
    @BindView(R.id.llSingle)
     LinearLayout llSingle;
    @BindView(R.id.llTvcombination)
     LinearLayout llTvcombination;
    @BindView(R.id.tvSupplierTitle)
     TextView tvSupplierTitle;
    @BindView(R.id.tvMiniProgram)
     TextView tvMiniProgram;
    @BindView(R.id.swOnSales)
     SwitchCompat swOnSales;
    @BindView(R.id.tvBrandTitle)
     TextView tvBrandTitle;
    @BindView(R.id.swPoint)
     SwitchCompat swPoint;
    @BindView(R.id.small_etRemark)
     MyClearEditText small_etRemark;
    @BindView(R.id.rlBrand)
    EditText rlBrand;
    @BindView(R.id.noScrollgridview)
     MyGridView noScrollgridview ;
    @BindView(R.id.noScrollgridviewSmall)
    MyGridView noScrollgridviewSmall ;
    @BindView(R.id.add_sure)
    Button add_sure;
    @BindView(R.id.add_continue_new)
    Button add_continue_new ;
    @BindView(R.id.rlCode)
    LinearLayout rlCode ;
    @BindView(R.id.rlSerialNumber)
    TextView rlSerialNumber;
    @BindView(R.id.tv_Photo)
    TextView tv_Photo ;
    @BindView(R.id.tv_arehous_title)
    TextView tv_arehous_title ;
    @BindView(R.id.tv_video_do)
    VideoView tv_video_do;
    private PhotoMoreAdapter SpicAdapter;
    /**
     * Counts local picture uploads that have reported back, whether they succeeded or failed;
     * checkAllUploadsComplete compares it with picLocalList.size() to decide when to submit.
     */
    private int picUrlNum = 0;
    /**
     * Index into attributeModels for the row whose barcode is being scanned; -1 means a
     * SCAN_CODE_SKU result belongs to the batch-setting dialog instead.
     */
    int skuPosition = -1;
    private PhotoMoreAdapter picAdapter;
    /**
     * picHttpList starts with URLs already on the server and collects newly uploaded URLs;
     * picLocalList holds the paths that still need uploading; picSmallHttpList holds the
     * small-picture URLs returned after an add.
     */
    private List<String> picLocalList, picHttpList,picSmallHttpList;
    private LinearLayout llPic;
    /**
     * unitId and SupplierID are sent as they are in addGoods; edit mode defaults them to "0" when
     * the loaded goods has none. camera_photo_name is the file the camera writes into, read again
     * in the PHOTO result.
     */
    private String unitId,SupplierID,fileName, camera_photo_name ;
    private Bitmap bm;
    /**
     * Reverl mirrors the loaded goods' online flag. addtion selects the entry mode, per the
     * comments in bindData: 3 serial numbers, 2 batch, 10001 service item, 1 by default.
     */
    int Reverl=0,addtion=1;
    /**
     * productionDate holds the date from onResult. string is only read in the PHOTO result, as the
     * file name used when popMemMenu has been created.
     */
    String productionDate="",string;
    /**
     * expirationPeriod is the day count from onResult. radioselecr decides whether productionDate
     * is sent as a production date (1) or an expiry date (any other value).
     */
    int expirationPeriod =0,radioselecr = 1;
    CategoryPop categoryPop;
    UnitPop unitPop;
    SupplierPop supplierPop;
    GoodsInfoModel goodsInfoModel;
    int REQUEST_CAMERA_PERMISSION = 1122;
    PopupWindow picPopup;
    OnlineStorePop popMemMenu;
    AttributeCombinationAdapter attributeCombinationAdapter;
    View pwView;
    List<String> serialNos;
    /**
     * Specification rows. When this list is non-empty, determineSpecifition switches the form to
     * the per-row list and addGoods skips the single price and quantity fields.
     */
    List<attributeModel> attributeModels;
    private List<SpecificationModel> selectSkuItemsList;
    String brandId;
    BatchSettingDialog dialog;
    /**
     * Category ids sent as-is: normally [first-level id, second-level id], set to [0, 0] for a new
     * item and replaced whenever the category popup reports a choice.
     */
    List<Integer> integers;
    /**
     * Which grid the shared Bimp list currently mirrors: 1 for MainPhoto (main pictures), 2 for
     * SmallPhoto (small detail pictures).
     */
    int Choose=1;
    /**
     * Lists backing the two picture grids; the adapters built in bindData hold these same list
     * objects, so they must be changed in place and then notified.
     */
    ArrayList<ImageItem> MainPhoto = new ArrayList<>();;
    ArrayList<ImageItem> SmallPhoto = new ArrayList<>();;
    private SmalladdProducts smalladdProducts =new SmalladdProducts();
    /**
     * Request code for the system video picker; the result is handled before the switch in
     * onActivityResult.
     */
    int REQUEST_PICK_VIDEO = 1000001;
    String TAG="FgMent";
    /**
     * Order matters here: setContentView and ButterKnife.bind must come before en and bindData,
     * which read bound views. bindData runs after en, so the values it loads replace the hints en
     * sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_arehous);
        // A second, detached copy of the layout, used only as the anchor view for
        // picPopup.showAtLocation.
        pwView = LayoutInflater.from(this).inflate(R.layout.act_goods_arehous, null, false);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        tv_video_do.clearFocus();
        // If the extra is present its value wins, falling back to radioselecr (1 at this point);
        // without the extra the mode is 1. bindData can still override it in edit mode.
        addtion = getIntent().hasExtra("Addtiontype") ?getIntent().getIntExtra("Addtiontype",radioselecr) : 1 ;
        // 创建Activity静态对象
        activity = this;
        String[] strings={android.Manifest.permission.READ_MEDIA_AUDIO,android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO};
        // Requests media read permissions at start; the result code REQUEST_CODE_PERMISSION is not
        // acted on in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, strings, REQUEST_CODE_PERMISSION);
        en();
        initVariables();
        bindData();

        // For any language other than "zh", the whole rlOnline section is hidden, so the
        // online-store options are only offered in that locale.
        if(!HttpUrl.getLanague().equals("zh")) {
            //国际化
            LinearLayout tv_decoration_report = (LinearLayout) findViewById(R.id.rlOnline);
            tv_decoration_report.setVisibility(View.GONE);
        }
    }
    /**
     * Hides the barcode, unit, brand, supplier, mini-program, cost-price and inventory widgets so
     * the form fits a service item; bindData calls it when addtion is 10001.
     */
    private void ServiceType() {

        TextView tvCode=(TextView)findViewById(R.id.tvCode);
        tvCode.setVisibility(View.GONE);
        TextView tvUnit=(TextView)findViewById(R.id.tvUnit);
        tvUnit.setVisibility(View.GONE);
        TextView tvBrandTitle=(TextView)findViewById(R.id.tvBrandTitle);
        tvBrandTitle.setVisibility(View.GONE);
        EditText rlBrand=(EditText)findViewById(R.id.rlBrand);
        rlBrand.setVisibility(View.GONE);
        TextView tvSupplierTitle=(TextView)findViewById(R.id.tvSupplierTitle);
        tvSupplierTitle.setVisibility(View.GONE);
        EditText rlSupplier=(EditText)findViewById(R.id.rlSupplier);
        rlSupplier.setVisibility(View.GONE);
        RelativeLayout tvMiniProgram=(RelativeLayout) findViewById(R.id.rlMCode);
        tvMiniProgram.setVisibility(View.GONE);
        LinearLayout line=(LinearLayout)findViewById(R.id.tv_line_show);
        line.setVisibility(View.GONE);
        LinearLayout line1=(LinearLayout)findViewById(R.id.tv_show_costprice);
        line1.setVisibility(View.GONE);
        TextView rlIntoCode=(TextView) findViewById(R.id.tvNumber);
        rlIntoCode.setVisibility(View.GONE);
        MyClearEditText mEsingle=(MyClearEditText)findViewById(R.id.mEsingle);
        mEsingle.setVisibility(View.GONE);

        MyClearEditText etNumber=(MyClearEditText)findViewById(R.id.etNumber);
        etNumber.setVisibility(View.GONE);

    }

    //申请相机和外部存储的动态权限
    private void getStoragePermission() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        //校验是否已具有相机和存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
            //没有权限，则请求权限
            ActivityCompat.requestPermissions(this, perms, GALLERY);
        }
    }
    /**
     * Fills every label and hint from TranslationConfig, so the screen follows the app's chosen
     * language rather than the layout's text.
     */
    private void en(){
        tv_arehous_title.setText(TranslationConfig.addNewProduct());
        tv_Photo.setText(TranslationConfig.PurchaseOrders());
        tvName.setText(TranslationConfig.productName());
        etName.setHint(TranslationConfig.Pleaseenterinventoryname());
        tvClassTitle.setText(TranslationConfig.productCategory());

        mEsingle.setHint(TranslationConfig.enterProductspecs());
        tvSpecific.setText(TranslationConfig.Addspec());
        tvCode.setText(TranslationConfig.productBarcode());
        etCode.setHint(TranslationConfig.fastscanningcodeentry());

        tvGenerate.setText(TranslationConfig.generate());
        tvPrice.setText(TranslationConfig.Storeprice());
        tvInputPrice.setText(TranslationConfig.costPrice());
        tvNumber.setText(TranslationConfig.Goodsinventory());
        tvRemark.setText(TranslationConfig.ProductNotes());
        etRemark.setHint(TranslationConfig.Optional());
        tvSupplierTitle.setText(TranslationConfig.Supplier());
        tvMiniProgram.setText(TranslationConfig.Onlineshowcase());
        add_sure.setText(TranslationConfig.save());
        add_continue_new.setText(TranslationConfig.Addmore());
        // This local looks up R.id.etNumber despite its name, so the inventory-prompt hint lands
        // on the inventory field, not on the et_OnlineQuantitys field.
        MyClearEditText et_OnlineQuantitys = (MyClearEditText) findViewById(R.id.etNumber);
        et_OnlineQuantitys.setHint(TranslationConfig.PleaseEnterInventory());
        MyClearEditText tv_goods_areexprichoose = (MyClearEditText) findViewById(R.id.tv_goods_areexprichoose);
        tv_goods_areexprichoose.setHint(TranslationConfig.selectExpirationDate());
        MyClearEditText tv_goods_areexprichoose_pi = (MyClearEditText) findViewById(R.id.tv_goods_areexprichoose_pi);
        tv_goods_areexprichoose_pi.setHint(TranslationConfig.enterBatchInformation());
        TextView rlSerialNumber = (TextView) findViewById(R.id.rlSerialNumber);
        rlSerialNumber.setText(TranslationConfig.EnterSN());
        TextView tv_goods_areexprichoose_title = (TextView) findViewById(R.id.goods_time_detail_pi);
        tv_goods_areexprichoose_title.setText(TranslationConfig.batchInformation());
        TextView tv_goodsarea_guige = (TextView) findViewById(R.id.tv_goodsarea_guige);
        tv_goodsarea_guige.setText(TranslationConfig.Spec());
        tvClass.setHint(TranslationConfig.Selectcategory());
        rlBrand.setHint(TranslationConfig.Selectbrand());
        EditText rlSupplier = (EditText) findViewById(R.id.rlSupplier);
        rlSupplier.setHint(TranslationConfig.Selectsupplier());
        tvUnit.setText(TranslationConfig.piece());
        tvBatchSettings.setText(" "+TranslationConfig.Bulksetting());
        tvBrandTitle.setText(TranslationConfig.Productbrand());
        TextView tv_goods_areexpritile = (TextView) findViewById(R.id.goods_time_detail);
        tv_goods_areexpritile.setText(TranslationConfig.expiration());

    }



    /**
     * Category lists can change while another screen is on top, for example after
     * EditClassActivity opened from the category popup, so the popup reloads when this screen
     * returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (EmptyUtils.isNotEmpty(categoryPop)){
            categoryPop.Refresh();//刷新分类信息
        }
    }
    /**
     * Starts the system picker restricted to video; the chosen URI comes back under
     * REQUEST_PICK_VIDEO.
     */
    private void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }
    /**
     * Passes the current radioselecr so the popup reopens on the last date type chosen; the choice
     * comes back through onResult.
     */
    public void showGoodsPopExprietime() {
        GoodsPopExprietime.showInstance(mContext,radioselecr,this);
    }

    /**
     * One ButterKnife handler for all clickable views; each case below matches one view id.
     */
    @OnClick({R.id.add_sure,R.id.add_continue_new,R.id.tvGenerate,R.id.tvSpecific
            ,R.id.rlBrand,R.id.rlClass,R.id.rlSupplier,R.id.ImgTopLeft,R.id.tvUnit,R.id.rlSerialNumber,R.id.tv_goods_areexprichoose,
            R.id.tvBatchSettings,R.id.tv_video_do,R.id.swOnSales,R.id.video_item_img,R.id.tv_Photo,R.id.tvScan,2131298259})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_item_img:
                openVideoPicker();
                break;
            // The picture list Bimp.tempSelectBitmap is static, so it is emptied before leaving;
            // otherwise the next screen that uses it would start with these pictures.
            case R.id.ImgTopLeft:
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
            case R.id.swOnSales:
                // The small-program details section is only shown while the online-sale switch is
                // on; getInfoByScanCode reads its fields only in that same case.
                LinearLayout tv_small_msg = (LinearLayout) findViewById(R.id.tv_small_msg);
                tv_small_msg.setVisibility(swOnSales.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_goods_areexprichoose:
                showGoodsPopExprietime();
                break;
            case R.id.tv_Photo: {

                // Opens the scan screen in photo mode without waiting for a result, so nothing
                // from it reaches onActivityResult.
                Bundle bundle=new Bundle();
                bundle.putBoolean("photo",true);
                intent2Activity(ScanActivity.class,bundle);
                break;
            }
            case R.id.tv_video_do:
                openVideoPicker();
                break;
            case R.id.rlSerialNumber:
                // Sends the current serial numbers so they can be edited; the list comes back
                // under code 101 with the key "serialNos".
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("serialNos",(Serializable)serialNos);
                intent2ActivityForResult(GoodsSerialActivity.class, 101, bundle1);
                break;
            case R.id.add_sure://确认添加
                checkPermissionAndUpload(false);
                break;
            case R.id.add_continue_new://继续添加
                checkPermissionAndUpload(true);
                break;
            // A new brand popup is built on every tap. Choosing a brand stores its id as a string
            // for addGoods, and the dim set by backgroundAlpha(0.5f) is undone in onDismiss.
            case R.id.rlBrand://选择品牌
                PopBrand popBrand = new PopBrand(mContext, null);
                popBrand.setOnSettingListener(new PopBrand.OnSettingListener() {
                    @Override
                    public void rush(GoodsCategoryModel model) {

                    }

                    @Override
                    public void callBack(BrandModel model) {
                        rlBrand.setText(model.getName());
                        brandId = ""+model.getBrandId();
                        popBrand.dismiss();
                    }
                });
                backgroundAlpha(0.5f);
                popBrand.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                popBrand.showPopupWindow();
                break;
            case R.id.rlClass:
                // categoryPop is created in bindData, which onCreate runs before any click can
                // arrive.
                categoryPop.showPopupWindow();
                backgroundAlpha(0.5f);
                break ;
            case R.id.tvGenerate:
                //生成条形码
                OkGoUtils.outputCode(GoodsAarehousingActivity.this, new RespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        try {
                            String code = ((List<String>) response.body().getData()).get(0);
                            etCode.setText(code);
                        }catch (Exception e){

                        }
                    }
                });

                break;
            case R.id.tvScan://扫码
                // The scanned code comes back under SCAN_CODE and is then checked for duplicates
                // by checkSerial.
                Intent intent = new Intent(mContext, ScanActivity.class);
                startActivityForResult(intent, SCAN_CODE);
                break;
            case R.id.tvSpecific://编辑规格
                Bundle bundle = new Bundle();
                // The specification editor gets the serial-number switch state plus any current
                // rows and selections, so it reopens with what was entered. The result returns
                // under SPECIFICATION.
                bundle.putBoolean("open",swPoint.isChecked());
                if (EmptyUtils.isNotEmpty(attributeModels)){
                    bundle.putSerializable("attributeModels",(Serializable) attributeModels);
                }
                if (EmptyUtils.isNotEmpty(selectSkuItemsList)){
                    bundle.putSerializable("selectSkuItemsList",(Serializable) selectSkuItemsList);
                }

                if(addtion==2){
                    bundle.putSerializable("addtion",addtion);
                }
                intent2ActivityForResult(SpecificationManagementActivity.class, SPECIFICATION , bundle);

                break;
            case R.id.tvBatchSettings://批量设置
                // The switch state tells the dialog whether to offer serial-number related input.
                showBtDialog(swPoint.isChecked());
            break;
            case R.id.tvUnit://选择单位
                unitPop.showPopupWindow();
                backgroundAlpha(0.5f);
                break ;
            case R.id.rlSupplier://选择供应商
                supplierPop.showPopupWindow();
                backgroundAlpha(0.5f);
                break;
        }
    }
    /**
     * Builds the bulk-setting dialog. Each non-empty field it returns is copied into every
     * specification row, and empty fields leave the rows' own values. For example, price "12" with
     * quantity "" sets every row's price to 12 and keeps each quantity. When there are no rows the
     * dialog stays open.
     */
    private void showBtDialog(boolean showSn) {
        dialog = new BatchSettingDialog(mContext, showSn,R.style.CustomProgressDialog);
        dialog.setcontent("","",1);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setclickListener(new BatchSettingDialog.TransferClickListener() {
            @Override
            public void transferClick(String price, String fstPrice, String costPrice, String quantity, String qrcode) {
                if(EmptyUtils.isNotEmpty(attributeModels)){
                for (int i = 0; i < attributeModels.size(); i++) {

                        if (EmptyUtils.isNotEmpty(price)) {
                            attributeModels.get(i).setPrice(price);
                        }
                        if (EmptyUtils.isNotEmpty(costPrice)) {
                            attributeModels.get(i).setCostPrice(costPrice);
                        }
                        if (EmptyUtils.isNotEmpty(quantity)) {
                            attributeModels.get(i).setQuantity(quantity);
                        }
                        if (EmptyUtils.isNotEmpty(qrcode)) {
                            attributeModels.get(i).setqRcode(qrcode);
                        }
                        if (EmptyUtils.isNotEmpty(fstPrice)) {
                            attributeModels.get(i).setFstPrice(fstPrice);
                        }

                }
                // Rebuilds the row list so the bulk-applied values show at once.
                determineSpecifition();
                dialog.dismiss();
                }
            }
        });

        dialog.setScanListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to -1 makes the SCAN_CODE_SKU result go to the dialog's code field,
                // not to a specific row.
                skuPosition = -1 ;
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE_SKU);
            }
        });
        dialog.show();
        // In edit mode the dialog is switched to its edit layout after being shown.
        if (getData().containsKey("goodsInfo")){
            dialog.setVis() ;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears the static picture list on back, for the same reason as the top-left close button.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Bimp.tempSelectBitmap.clear();
        finish();
    }

    /**
     * Prepares the form. In edit mode it loads the goods into the fields and sets addtion from the
     * goods type; otherwise it starts with category ids [0, 0]. It then adapts the UI to addtion
     * and wires the picture grids, the serial switch and the supplier, category and unit popups.
     * The click handlers rely on those popups existing.
     */
    @Override
    protected void bindData() {
        super.bindData();
        integers = new ArrayList<>();
        serialNos = new ArrayList<>();
        if (getData().containsKey("goodsInfo")) {
            goodsInfoModel = (GoodsInfoModel) getData().getSerializable("goodsInfo");
            Reverl=goodsInfoModel.getReverl();
            // Any non-zero online flag turns the online-sale switch on.
            swOnSales.setChecked(Reverl==0?false:true);
            // Goods of Etype 2, or goods with no AdditionAttrType, are treated as service items
            // (10001); otherwise the stored type (such as 2 or 3) becomes the mode.
            if(goodsInfoModel.getEtype()==2){
                addtion=10001;
            }else{
                if(EmptyUtils.isNotEmpty(goodsInfoModel.getAdditionAttrType())){
                    addtion=goodsInfoModel.getAdditionAttrType();
                }else{
                    addtion=10001;
                }
            }

            //规格数据源处理，设置返显的规格
            List<attributeModel> models = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(goodsInfoModel.getSkuList())) {
                // Turns each stored SKU into an attributeModel. Numbers become strings through ""
                // + so the row editors can show them, and each SkuRelation becomes one attribute
                // name/value pair.
                for (GoodsInfoModel.SkuListBean bean : goodsInfoModel.getSkuList()) {
                    attributeModel model = new attributeModel();
                    List<attributeModel.attributes> attributesList = new ArrayList<>();
                    model.setFstPrice("" + bean.getFstPrice());
                    model.setName(bean.getSkuName());
                    model.setPrice("" + bean.getGsPrice());
                    model.setCostPrice(bean.getGsCostPrice());
                    model.setQuantity("" + bean.getGsQuantity());
                    model.setqRcode(bean.getGsBarcode());
                    model.setSkuId("" + bean.getGsId());
                    // Rows without serial numbers get null, not an empty list, which addGoods
                    // treats as "no serials" through isNotEmpty.
                    model.setSerialNos(EmptyUtils.isNotEmpty(bean.getSerialNos()) ? Arrays.asList(bean.getSerialNos()) : null);
                    for (GoodsInfoModel.SkuListBean.SkuRelation relation : bean.getSkuRelation()) {
                        attributeModel.attributes attributes = new attributeModel.attributes();
                        attributes.setAttrName(relation.getGaName());
                        attributes.setAttrId(relation.getGaId());
                        attributes.setAttributeValueName(relation.getGaVName());
                        attributes.setAttributeValueId("" + relation.getGaVid());
                        attributesList.add(attributes);
                    }

                    model.setAttributes(attributesList);
                    models.add(model);
                }
            }

            if (EmptyUtils.isNotEmpty(models)) {
                attributeModels = models;
                if (EmptyUtils.isNotEmpty(attributeModels)) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < attributeModels.size(); i++) {
                        if (i == 3) {
                            break;
                        } //获取前三个数据源
                        String name = attributeModels.get(i).getName();
                        strings.add(name);
                    }
                }
                // Shows a summary instead of a spec text: the count of rows wrapped in translated
                // words, for example a total of 4 specs for four rows.
                mEsingle.setText(TranslationConfig.CommonAll()+attributeModels.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());

                determineSpecifition();
                tvSpecific.setVisibility(View.VISIBLE);
            } else {
                // Without rows the plain specification text is shown and the add-spec button is
                // hidden, so the edited goods stays a single-spec item.
                mEsingle.setText(goodsInfoModel.getSpecification());
                tvSpecific.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(goodsInfoModel.getSerialNos())){
                serialNos.addAll(Arrays.asList(goodsInfoModel.getSerialNos())) ;
            }
            etName.setText(goodsInfoModel.getGoodsName());
            etPrice.setText("" + goodsInfoModel.getPrice());
            etNumber.setText("" + goodsInfoModel.getQuantity());
            etCode.setText(goodsInfoModel.getBarcode());
            etInputPrice.setText(goodsInfoModel.getCostPrice());
            // Shows only the first category name, or the default category label when the goods has
            // none.
            tvClass.setText(EmptyUtils.isNotEmpty(goodsInfoModel.getCatenames()) ? (CharSequence) goodsInfoModel.getCatenames().get(0) : TranslationConfig.Defaultclassification());
            etPriceOnline.setText(goodsInfoModel.getFstPrice());
            tvUnit.setText(EmptyUtils.isNotEmpty(goodsInfoModel.getUnit()) ? goodsInfoModel.getUnit() : "");

            etRemark.setText(goodsInfoModel.getRemark());
            // "0" is the fallback id sent when the goods has no unit, supplier or brand.
            unitId = EmptyUtils.isNotEmpty(goodsInfoModel.getUnitId()) ? goodsInfoModel.getUnitId() : "0";
            SupplierID = EmptyUtils.isNotEmpty(goodsInfoModel.getSupplierId()) ? goodsInfoModel.getSupplierId() : "0";
            EditText rlSupplier = findViewById(R.id.rlSupplier);
            rlSupplier.setText(EmptyUtils.isNotEmpty(goodsInfoModel.getSupplierName()) ? goodsInfoModel.getSupplierName() : "");
            rlBrand.setText(EmptyUtils.isNotEmpty(goodsInfoModel.getBrandName()) ? goodsInfoModel.getBrandName() : "");
            brandId = EmptyUtils.isNotEmpty(goodsInfoModel.getBrandId()) ? goodsInfoModel.getBrandId() : "0";

            List<String> imgUrls = new ArrayList<>();
            //初始化图片
            if (EmptyUtils.isNotEmpty(goodsInfoModel.getPicUrls())) {
                for (int i = 0; i < goodsInfoModel.getPicUrls().size(); i++) {
                    imgUrls.add(goodsInfoModel.getPicUrls().get(i).getPicture());
                }
            }
            if (EmptyUtils.isNotEmpty(imgUrls)) {
                for (int i = 0, size = imgUrls.size(); i < size; i++) {
                    // Stored pictures get an empty local path and their server URL, so postMessage
                    // puts them in picHttpList and does not upload them again.
                    ImageItem item = new ImageItem();
                    item.setImagePath("");
                    item.setHttpUrl(imgUrls.get(i));
                    MainPhoto.add(item);
                }
            }
            integers.addAll(goodsInfoModel.getCategorys());
            // Edit mode saves and closes, so the save-and-add-another button and the quantity
            // label are hidden.
            add_continue_new.setVisibility(View.GONE);
            tvQuantity.setVisibility(View.GONE);
        }else {
            integers.add(0);
            integers.add(0);
        }
        //Addtion为3式串码模式
        if (addtion==3){
            // The swPoint listener is registered further down, so this call does not run it;
            // determineSpecifition later reads isChecked to show the serial-number entry.
            swPoint.setChecked(true);
            TextView rlIntoCode=(TextView) findViewById(R.id.tvNumber);
            rlIntoCode.setVisibility(View.GONE);//是否显示库存标签;
            RelativeLayout rlcodeSn=(RelativeLayout)findViewById(R.id.rlcodeSn);
            rlcodeSn.setVisibility(View.GONE);//是否显示SN码输入;
        }
        //Addtion=2为商品批次模式
        if (addtion==2){
            // Batch mode shows the expiry and batch-number inputs that addGoods reads when addtion
            // is 2.
            LinearLayout goodstimelayout=(LinearLayout) findViewById(R.id.goodstimelayout);
            goodstimelayout.setVisibility(View.VISIBLE);//是否显示商品效期;
        }
        //Addtion =10001 为服务项目
        if (addtion==10001){
            ServiceType();//根据类型展示相应的UI界面
        }
        //设置空白处背景颜色
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));//选中时为透明色
        noScrollgridviewSmall.setSelector(new ColorDrawable(Color.TRANSPARENT));//选中时为透明色
        picAdapter = new PhotoMoreAdapter(mContext, MainPhoto);
        SpicAdapter=  new PhotoMoreAdapter(mContext,SmallPhoto);
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridviewSmall.setAdapter(SpicAdapter);
        // Both grids hold at most five pictures; PublicWay.getNum is set to the same limit.
        SpicAdapter.setMaxSize(5);
        picAdapter.setMaxSize(5);
        PublicWay.getNum = 5;
        // A tap at the position equal to the list size is the add tile: after storage permission
        // it builds picPopup, animates its panel and shows it at the bottom. Any other position
        // opens a preview of that picture.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //主图事件监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Choose = 1;
                Log.i(TAG,"onListener: "+MainPhoto.size()+SmallPhoto.size());
                if (position == MainPhoto.size()) {
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean success) {
                            if (success) {
                                picPopup(false,true);
                                llPic.startAnimation(AnimationUtils.loadAnimation(
                                        mContext, R.anim.activity_translate_in));
                                picPopup
                                        .showAtLocation(pwView, Gravity.BOTTOM, 0,
                                                0);
                            } else {
                                MyToastUtils.showShort(TranslationConfig.Allowstorage());
                            }
                        }
                    });
                } else {
                    // Copies MainPhoto into the shared list before the preview opens. The result
                    // uses request code 10000 (GALLERY), so RefreshUIAdapter copies any change
                    // back into the grid that Choose names.
                    RefreshBimp();
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, 10000);
                }
            }
        });
        noScrollgridviewSmall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //小图商品详情监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG,"onListener: "+MainPhoto.size()+SmallPhoto.size());
                // Choose must be 2 before RefreshBimp or the picker is opened, so the result is
                // written into SmallPhoto and not into the main grid.
                Choose = 2;
                if (position == SmallPhoto.size()) {
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean success) {
                            if (success) {
                                picPopup(false,true);
                                llPic.startAnimation(AnimationUtils.loadAnimation(
                                        mContext, R.anim.activity_translate_in));
                                picPopup
                                        .showAtLocation(pwView, Gravity.BOTTOM, 0, 0);
                            } else {
                                MyToastUtils.showShort(TranslationConfig.Allowstorage());
                            }
                        }
                    });
                } else {
                    RefreshBimp();
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, 10000);
                }
            }
        });
        swPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    rlCode.setVisibility(View.GONE);
                    rlSerialNumber.setVisibility(View.VISIBLE);
                }else{
                    rlCode.setVisibility(View.VISIBLE);
                    rlSerialNumber.setVisibility(View.GONE);
                }
            }
        });

        // 供应商选择弹窗
        supplierPop = new SupplierPop(mContext);
        supplierPop.setOnItemClickListener(new SupplierPop.OnItemClickListener() {
            //选择供应商
            @Override
            public void onItem(SupplierListItem listItem) {
                SupplierID = listItem.getId();
                EditText rlSupplier=(EditText) findViewById(R.id.rlSupplier);
                rlSupplier.setText(listItem.getSupplierName());
                supplierPop.dismiss();
            }

            @Override
            public void onGoodsAddClick() {

            }
        });
        supplierPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            //供应商弹窗
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        //设置规格
        determineSpecifition();

        categoryPop = new CategoryPop(mContext, 0);
        categoryPop.setOnItemClickListener( new CategoryPop.OnItemClickListener() {
            @Override
            public void onItem(String fcName, int fcId, String scName, int scId) {
                //选择分类
                integers.clear() ;
                integers.add(fcId) ;
                integers.add(scId) ;
                tvClass.setText(fcName+ (EmptyUtils.isNotEmpty(scName)?"/"+scName:"")) ;
            }
        });
        categoryPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            //分类弹窗
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        categoryPop.setOnClickListener(new CategoryPop.OnClickListener() {
            @Override
            public void addCategory() {
                // New categories are edited in another screen; onRestart reloads the popup when
                // this screen returns.
                intent2Activity(EditClassActivity.class);
            }
        });

        //计量单位选择
        unitPop = new UnitPop(mContext);
        unitPop.setOnItemClickListener(new UnitPop.OnItemClickListener() {
            @Override
            public void onItem(UnitModel item) {
                // The unit id is stored as a string, as addGoods sends it.
                unitId = "" + item.getUnitId();
                tvUnit.setText(item.getUnitName());
            }
        });
        //单位弹窗
        unitPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 照相获取图片
     */
    public void picPopup(boolean isPlatform, boolean isAlpha) {
        classification_goods.money().setFrom("GoodsAddFragment");
        picPopup = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
                null);
        llPic = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        Button spmtb = (Button) view
                .findViewById(R.id.itemOnline);
        bt1.setText(TranslationConfig.TakePhoto());
        bt2.setText(TranslationConfig.Selectfromalbum());
        bt3.setText(TranslationConfig.cancel());

        if(isAlpha){
          backgroundAlpha(0.5f);
        }

        // 设置PopupWindow的弹出和消失效果
        picPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Any way of closing the popup restores full window brightness.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        if(isPlatform){
            spmtb.setVisibility(View.VISIBLE);
        }else{
            spmtb.setVisibility(View.GONE);
        }


        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        spmtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
        // The camera writes to a new file named from the current millis value plus ".jpg" in the
        // app's own pictures folder, shared through FileProvider with the package name plus
        // ".provider". If camera permission is missing it is only requested and the camera is not
        // opened, so the user has to tap again. The PHOTO result rebuilds the same path from
        // camera_photo_name.
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // 生成文件名（使用时间戳确保唯一性）
                    camera_photo_name = System.currentTimeMillis() + ".jpg";

                    // 检查是否有相机权限
                    if (ContextCompat.checkSelfPermission((Activity) mContext, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION);
                    } else {
                        // 获取外部存储中的图片目录
                        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        if (storageDir == null) {
                            // 处理外部存储不可用的情况
                            Log.e(TAG, "Failed to get external pictures directory.");
                            // Without external storage there is no file for the camera to write
                            // to, so the capture is abandoned and only logged.
                            return;
                        }

                        // 确保目录存在
                        if (!storageDir.exists()) {
                            storageDir.mkdirs();
                        }

                        // 创建文件对象
                        if (camera_photo_name != null && !camera_photo_name.isEmpty()) {
                            File file = new File(storageDir, camera_photo_name);

                            // 获取文件位置的 Uri，注意 FileProvider authorities 要匹配清单文件配置
                            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);

                            // Intent 激活相机拍照，并且传入 Uri，相机应用会把照片写入该 Uri
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, PHOTO);
                            picPopup.dismiss();
                            llPic.clearAnimation();
                        } else {
                            // 处理 camera_photo_name 为空或无效的情况
                            Log.e(TAG, "camera_photo_name is null or empty.");
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Log.i(TAG,"onClick: get photo");
                    // Copies the current grid into the shared list so the album screen starts from
                    // the pictures already chosen; its ALBUM result copies the list back.
                    RefreshBimp();
                    // 启动相册选择
                    startActivityForResult(new Intent(mContext, PhotoFirstActivity.class), ALBUM);
                    picPopup.dismiss();
                    llPic.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                llPic.clearAnimation();
            }
        });
    }
    //添加商品
    private void addGoods(List<String> uploadImgUrls, final boolean continueAdd) {
        if (addtion==3){
            // Serial mode needs serial numbers either entered directly or attached to the first
            // specification row; otherwise saving stops with a prompt.
            if (serialNos.size()<=0&&!(EmptyUtils.isNotEmpty(attributeModels)&&EmptyUtils.isNotEmpty(attributeModels.get(0).getSerialNos()))){
                MyToastUtils.showShort(TranslationConfig.Pleaseentertheproductserialnumber());
                return;
            }

        }
        try {
            // Closes the loading dialog that uploadLocalImages opened, but only when URLs were
            // passed in.
            if (EmptyUtils.isNotEmpty(uploadImgUrls)){
                DialogUtils.dismissLoading();
            }
        } catch (Exception ignored) {
        }
        addProducts  products = new addProducts() ;
        products.setAdditionAttrType(addtion);
        if(EmptyUtils.isNotEmpty(uploadImgUrls)){
            List<AddGoods.PictureModel> list = new ArrayList<>();
            // Each picture's idx is its position, so the first URL in the list is index 0.
            for (int i = 0 ; i < uploadImgUrls.size(); i++) {
                AddGoods.PictureModel pictures = new AddGoods.PictureModel() ;
                pictures.setPicture(uploadImgUrls.get(i));
                pictures.setIdx(i);
            list.add(pictures);
            }
            products.setPictures(list);
        }
        products.setgBarcode(etCode.getText().toString());
        if (etName.getText().toString().length()<1){
            MyToastUtils.showShort(TranslationConfig.NameRequired());
            return;
        }
        products.setgName(etName.getText().toString());
        // Only service items require a category here; goods fall back to the ids in integers,
        // which may be [0, 0].
        if(addtion==10001){
                if (tvClass.getText().toString().length() < 1) {
                    MyToastUtils.showShort(TranslationConfig.CategoryRequired());
                    return;
                }
        }

        products.setCategorys(integers);
        if (etInputPrice.getText().toString().equals("")) {
            products.setCostPrice("");
        } else {
            products.setCostPrice(etInputPrice.getText().toString());
        }
        if(EmptyUtils.isNotEmpty(etPriceOnline.getText().toString())){
            products.setFstPrice(etPriceOnline.getText().toString());
        }

        String price = etPrice.getText().toString() ;
        // Without specification rows the single price is required. It may be empty only when
        // SkuInstances already holds an object, and then 0 is sent. For example "12.5" is sent as
        // 12.5, while "abc" shows the price prompt and stops.
        if (EmptyUtils.isEmpty(attributeModels)){
            if (price.length()<1){
                //销售价格为空时，若已有规格实例则给默认值0
                if (SkuInstances.instance().getObject()==null){
                    MyToastUtils.showShort(TranslationConfig.Pricerequired());
                    return;
                }else{
                    products.setgPrice(0d);
                }
            }else{
                try {
                    products.setgPrice(Double.valueOf(price));
                } catch (NumberFormatException e) {
                    MyToastUtils.showShort(TranslationConfig.Pricerequired());
                    return;
                }
            }
            // An empty inventory field is sent as quantity 0.
            if(etNumber.getText().toString().equals("")||etNumber.getText().toString()==null){
                products.setgQuantity(0d);
            }else{
                products.setgQuantity(Double.parseDouble(etNumber.getText().toString()));

            }
        }
        products.setUnitId(unitId);
        // Rows with attributes are sent as type 1, and as serial mode 3 if the first row carries
        // serial numbers. Rows without attributes are sent as type 4. In both cases isExtend is 1.
        // Without rows, the single spec text is sent with type 1 and isExtend 0.
        if (EmptyUtils.isNotEmpty(attributeModels)) {
            if(EmptyUtils.isNotEmpty(attributeModels.get(0).getAttributes())){
                //规格带串码时按串码模式提交
                if (EmptyUtils.isNotEmpty(attributeModels.get(0).getSerialNos())){
                    products.setType(1);
                    products.setAdditionAttrType(3);
                }else{
                    products.setType(1);
                }

            }else{
                products.setType(4);
            }
            products.setIsExtend(1);
        }else{
            products.setIsExtend(0);
            products.setType(1);
            products.setgSpecification(mEsingle.getText().toString());
        }
        // Directly entered serial numbers override the row-based settings. Each serial becomes its
        // own entry with quantity 1 and the item's price and prices. For example, three serials
        // give three entries of quantity 1 each.
        if (EmptyUtils.isNotEmpty(serialNos)){
            products.setIsExtend(0);
            products.setType(1);
            products.setAdditionAttrType(3);
            List<addProducts.serialNosModel> list = new ArrayList<>() ;
            for (String serial : serialNos) {
                addProducts.serialNosModel model = new addProducts.serialNosModel() ;
                 String costPrice = products.getCostPrice() ;
                 String fstPrice = products.getFstPrice() ;
                 if (EmptyUtils.isNotEmpty(costPrice)){
                     model.setCostPrice(Double.parseDouble(costPrice));
                 }
                 if (EmptyUtils.isNotEmpty(fstPrice)){
                     model.setFstPrice(Double.parseDouble(fstPrice));
                 }
                model.setQuantity(1d);
                model.setPrice(products.getgPrice());
                model.setSerialNo(serial);
                list.add(model);
            }
            products.setSerialNos(list);
        }
        if(addtion==2){
            products.setAdditionAttrType(2);//商品批次
            // The same date field is sent either as the production date or as the expiry date,
            // depending on the option picked in the expiry popup.
            if (radioselecr==1){
                products.setproductionDate(productionDate);//生产日期
            }else{
                products.setexpiryDate(productionDate);//到期日期
            }
            products.setexpireDays(expirationPeriod);//有效期天数
            MyClearEditText tv_goods_areexprichoose_pi = (MyClearEditText) findViewById(R.id.tv_goods_areexprichoose_pi);
            String batchNos=tv_goods_areexprichoose_pi.getText().toString();
            products.setBatchNo(batchNos);//商品批号
        }
        // Service items are always sent as type 2, whatever the specification logic above chose.
        if(addtion==10001){
            products.setType(2);//服务项目
        }
        products.setgRemark(etRemark.getText().toString());
        products.setSupplierId(SupplierID);
        products.setIsService(0) ;
        products.setgAddTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        //防止快速点击
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        products.setSkuItems(attributeModels);
        //是否线上商城
        products.setReverl(swOnSales.isChecked() ? 1 : 0);
        products.setBrandId("" + brandId);
        //编辑模式 执行修改商品接口
        if (EmptyUtils.isNotEmpty(goodsInfoModel)) {
            products.setGoodsId(goodsInfoModel.getGid());
            editProductsNew(products);
        } else {
            //添加模式 执行添加商品接口
            getInfoByScanCode(products, continueAdd);
        }
    }
    /**
     * Passes straight through to postMessage.
     */
    private void checkPermissionAndUpload(boolean continueAdd) {
        postMessage(continueAdd);
    }



    /**
     * Quick checks before any upload: name, then price unless rows or SkuInstances make it
     * optional, then category for service items. Choose is set to 1 and RefreshBimp run so the
     * shared list mirrors the main pictures. They are split into server URLs and local paths. With
     * nothing to upload, addGoods runs at once, getting null if there are no pictures at all.
     */
    private void postMessage(boolean isAddContinue){
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
            return;
        }
        if (EmptyUtils.isEmpty(etPrice.getText().toString().trim()) && EmptyUtils.isEmpty(attributeModels) && SkuInstances.instance().getObject()==null) {
            MyToastUtils.showShort(TranslationConfig.PleaseEnterProductPrice());
            return;
        }

        if (addtion==10001){
            if (EmptyUtils.isEmpty(tvClass.getText().toString().trim())) {
                MyToastUtils.showShort(TranslationConfig.PleaseSelectCategory());
                return;
            }
        }

                picHttpList = new ArrayList<>();
                picLocalList = new ArrayList<>();
                Choose=1;
                RefreshBimp();
                if (Bimp.tempSelectBitmap != null && !Bimp.tempSelectBitmap.isEmpty()) {
                    for (int i = 0, size = Bimp.tempSelectBitmap.size(); i < size; i++) {
                        ImageItem item = Bimp.tempSelectBitmap.get(i);
                        if (item == null) {
                            continue; // 跳过空对象
                        }
                        if (EmptyUtils.isNotEmpty(item.getHttpUrl())) {
                            picHttpList.add(item.getHttpUrl());  // 添加非空的 HTTP 路径
                        } else if (EmptyUtils.isNotEmpty(item.getImagePath())) {
                            picLocalList.add(item.getImagePath());  // 添加非空的本地路径
                        }
                    }
                }
                if (picLocalList.isEmpty()) {
                    // 处理 picLocalList 为空的情况
                    addGoods(picHttpList.isEmpty() ? null : picHttpList, isAddContinue);
                } else {
                    // 处理 picLocalList 不为空的情况
                    uploadLocalImages(isAddContinue);
                }
    }

    private void uploadLocalImages(boolean continueAdd) {
        DialogUtils.showLoading();
        picUrlNum = 0;

        if (picLocalList == null || picLocalList.isEmpty()) {
            DialogUtils.dismissLoading();
            addGoods(picHttpList, continueAdd);
            return;
        }

        for (String localPath : picLocalList) {
            try {
                // 处理content Uri
                if (localPath.startsWith("content://")) {
                    Uri uri = Uri.parse(localPath);
                    uploadContentUri(uri, continueAdd);
                }
                // 处理普通文件路径
                else {
                    File file = new File(localPath);
                    if (file.exists()) {
                        uploadFile(file, continueAdd);
                    } else {
                        checkAllUploadsComplete(continueAdd);
                    }
                }
            } catch (Exception e) {
                checkAllUploadsComplete(continueAdd);
            }
        }
    }

    /**
     * Runs on a new single-thread executor so reading the picture does not block the UI. It tries
     * a direct input stream first, then a file path from getRealPathFromUri, and finally decoding
     * a Bitmap. If all fail, the error is counted on the UI thread so the submit can still go
     * ahead.
     */
    private void uploadContentUri(Uri uri, boolean continueAdd) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                // 尝试直接处理InputStream
                DocumentFile documentFile = DocumentFile.fromSingleUri(getApplicationContext(), uri);
                if (documentFile != null && documentFile.exists()) {
                    InputStream in = getContentResolver().openInputStream(uri);
                    if (in != null) {
                        uploadInputStream(in, continueAdd);
                        return;
                    }
                }

                // 如果上面失败，尝试获取真实路径
                String realPath = getRealPathFromUri(uri);
                if (realPath != null) {
                    File file = new File(realPath);
                    if (file.exists()) {
                        uploadFile(file, continueAdd);
                        return;
                    }
                }

                // 最后尝试直接读取Bitmap
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), uri);
                if (bitmap != null) {
                    uploadBitmap(bitmap, continueAdd);
                } else {
                    throw new FileNotFoundException("无法处理URI: " + uri);
                }

            } catch (Exception e) {
                runOnUiThread(() -> {
                    checkAllUploadsComplete(continueAdd);
                    MyToastUtils.showShort("处理图片失败: " + e.getMessage());
                });
            }
        });
    }

    /**
     * Tries to map a content URI to a file path. For a gallery URI with the prefix checked below
     * it decodes the last segment: one already starting with /storage/emulated/0/ is used as is,
     * anything else gets the external storage folder put in front. On Android Q and later it
     * returns the DocumentFile URI's path. Before Q it reads the media DATA column. Otherwise it
     * returns null.
     */
    private String getRealPathFromUri(Uri uri) {
        if (uri == null) return null;

        // 小米手机特殊处理
        if (uri.toString().startsWith("content://com.miui.gallery.open")) {
            String path = uri.getLastPathSegment();
            if (path != null) {
                path = Uri.decode(path).replace("%2F", "/");
                if (path.startsWith("/storage/emulated/0/")) {
                    return path;
                }
                return Environment.getExternalStorageDirectory() + "/" + path;
            }
        }

        // 使用DocumentFile处理新版URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(this, uri);
            if (documentFile != null && documentFile.exists()) {
                return documentFile.getUri().getPath();
            }
        }

        // 尝试打开输入流
        try {
            getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // 忽略
        }

        // 传统方式(仅对Android 10之前有效)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            // Only the first row is read, and the cursor is closed only on this branch.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(columnIndex);
                cursor.close();
                return path;
            }
        }

        return null;
    }

    /**
     * Copies the stream in 4 KB chunks into a temp file in the cache folder and uploads it with
     * the delete flag, so the copy is removed once the upload reports back. The input stream is
     * closed in every case.
     */
    private void uploadInputStream(InputStream in, boolean continueAdd) {
        try {
            // 创建临时文件
            File tempFile = File.createTempFile("upload_", ".tmp", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            uploadFile(tempFile, continueAdd, true);
        } catch (Exception e) {
            Log.e(TAG, "上传输入流失败", e);
            checkAllUploadsComplete(continueAdd);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.e(TAG, "关闭输入流失败", e);
            }
        }
    }

    private void uploadBitmap(Bitmap bitmap, boolean continueAdd) {
        try {
            File tempFile = File.createTempFile("upload_", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                // Re-encodes the decoded picture as JPEG at quality 90 into a cache temp file,
                // which is deleted after the upload reports back.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            uploadFile(tempFile, continueAdd, true);
        } catch (Exception e) {
            checkAllUploadsComplete(continueAdd);
        }
    }

    private void uploadFile(File file, boolean continueAdd) {
        uploadFile(file, continueAdd, false);
    }

    /**
     * Uploads to the "goodsImg" folder and appends the "url" from the JSON reply to picHttpList.
     * Uploads finish in any order, so new URLs follow the existing server URLs in completion
     * order, and addGoods numbers them in that order. A missing file is counted as done at once.
     */
    private void uploadFile(File file, boolean continueAdd, boolean deleteAfterUpload) {
        if (!file.exists()) {
            checkAllUploadsComplete(continueAdd);
            return;
        }

        try {
            CloudUploadUtils.upload(
                    mContext,
                    "goodsImg",
                    file,
                    new UploadCompleteListener() {
                        @Override
                        public void onComplete(boolean success, String result) {
                            if (success) {
                                try {
                                    JSONObject imgUrl = new JSONObject(result);
                                    String Url = imgUrl.getString("url");
                                    picHttpList.add(Url);
                                } catch (JSONException e) {
                                    Log.e(TAG, "解析上传结果失败", e);
                                }
                            }
                            if (deleteAfterUpload && file.exists()) {
                                file.delete();
                            }
                            checkAllUploadsComplete(continueAdd);
                        }
                    },
                    null
            );
        } catch (Exception e) {

        }
    }

    /**
     * picLocalList must not change while uploads are running, because its size marks the end. For
     * example, with three local pictures the third report brings picUrlNum to 3 and triggers
     * addGoods with whatever URLs arrived.
     */
    private void checkAllUploadsComplete(boolean continueAdd) {
        picUrlNum++;
        if (picUrlNum >= picLocalList.size()) {
            DialogUtils.dismissLoading();
            addGoods(picHttpList, continueAdd);
        }
    }
     /**
      * The old shared list is emptied first, then replaced by a copy of the grid that Choose
      * names. Picker screens edit only that copy until RefreshUIAdapter copies it back.
      */
     public void RefreshBimp(){
        Bimp.tempSelectBitmap.clear();
        if(Choose==1){
         Bimp.tempSelectBitmap = new ArrayList<>(MainPhoto);
        }if (Choose==2){
            Bimp.tempSelectBitmap = new ArrayList<>(SmallPhoto);
        }
    }
    /**
     * Copies the given list into the grid that Choose names, in place, so the adapter holding that
     * list sees the change after notify.
     */
    public void RefreshUIAdapter(ArrayList<ImageItem> passImageItem){
        if(Choose==1){
            MainPhoto.clear();
            MainPhoto.addAll(passImageItem);
            picAdapter.notifyDataSetChanged();
        }if (Choose==2){
            SmallPhoto.clear();
            SmallPhoto.addAll(passImageItem);
            SpicAdapter.notifyDataSetChanged();
        }
        Log.i(TAG,"RefreshUIAdapter: "+MainPhoto.size()+SmallPhoto.size());
    }
    /**
     * Copies the chosen video into a cache temp file on a new thread. videoUrl is set on the UI
     * thread, and getInfoByScanCode uploads that file after a successful add with the online
     * switch on.
     */
    private  void convertUriToFileAndUpload(Uri videoUri) {
        new Thread(() -> {
            try {
                // 获取输入流
                InputStream inputStream = getContentResolver().openInputStream(videoUri);
                if (inputStream != null) {
                    // 创建临时文件
                    File tempFile = File.createTempFile("upload_video_", ".mp4", getCacheDir());
                    try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    runOnUiThread(() -> {
                        this.videoUrl = tempFile; // 保存文件以供后续上传
                    });
                }
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    // 选择的视频文件
    File videoUrl;
    /**
     * The video result is handled first and separately; REQUEST_PICK_VIDEO matches no case in the
     * switch and falls to the default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            if (videoUri != null) {
                // 隐藏图片并显示视频播放器
                ImageType video_item_img = ( ImageType )findViewById(R.id.video_item_img);
                // The placeholder image gives way to a looping, muted-control player for the
                // picked video.
                video_item_img.setVisibility(View.GONE);
                tv_video_do.setVisibility(View.VISIBLE);
                // 将视频文件转换为文件（如果需要上传）
                convertUriToFileAndUpload(videoUri);
                tv_video_do.setVideoURI(videoUri);
                tv_video_do.setMediaController(null); // 不显示控制条
                tv_video_do.setOnPreparedListener(mp -> {
                    mp.setLooping(true); // 设置视频闭环播放
                    tv_video_do.start();
                });
            }
        }
        switch (requestCode) {
            case ALBUM:
            case GALLERY:
                // Runs whatever the result code is. Bimp still holds the copy made before the
                // picker started, so a picker that changed nothing leaves the grid as it was.
                RefreshUIAdapter(Bimp.tempSelectBitmap);
                break;
            case PHOTO://照相获取图片
                try {
                    // 同步当前选择的图片
                    RefreshBimp();

                    if (Bimp.tempSelectBitmap.size() < 5 && resultCode == RESULT_OK) {
                        // 获取外部存储中的图片路径
                        String externalFilePath;
                        // Once popMemMenu exists the photo is read from the name in string;
                        // otherwise from the name set when the camera was started.
                        if(EmptyUtils.isNotEmpty(popMemMenu)){
                            externalFilePath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + string;
                        }else{
                            externalFilePath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + camera_photo_name;
                        }

                        // 回收之前的 Bitmap
                        if (bm != null) {
                            bm.recycle();
                            bm = null; // 释放引用
                        }

                        // 从文件获取图片
                        Bitmap compressedBitmap = FileUtils.compressImageFromFile(externalFilePath);

                        // 准备 ImageItem
                        ImageItem takePhoto = new ImageItem();
                        // The photo keeps its local path, so postMessage puts it in picLocalList
                        // and uploads it on save.
                        takePhoto.setImagePath(externalFilePath); // 设置路径
                        takePhoto.setBitmap(compressedBitmap); // 设置 Bitmap
                        Bimp.tempSelectBitmap.add(takePhoto);
                        RefreshUIAdapter(Bimp.tempSelectBitmap);
                        System.gc(); // 建议回收内存
                    }
                } catch (Exception e) {
                }
                break;

            case CLASS://自定义分类选择
                // Shows "max-min", or just the max name when there is no min name.
                if(null!=classification_goods.money().getMaxName()){
                if(null==classification_goods.money().getMinName()){
                    tvClass.setText(classification_goods.money().getMaxName()+"");}else{
                    tvClass.setText(classification_goods.money().getMaxName()+"-"+classification_goods.money().getMinName());
                }
                }
                break;
            case SCAN_CODE://扫码
                try {
                    // A cancelled scan with null data ends in the catch below.
                    String result = data.getStringExtra("result");
                    if (EmptyUtils.isEmpty(result)&&data.hasExtra("name")){
                        String name=data.getStringExtra("name");
                        String price=data.getStringExtra("price");
                        if(EmptyUtils.isNotEmpty(name)){
                            etName.setText(name);
                        }
                       //传递图片
                        Bimp.tempSelectBitmap.clear();
                        // Found pictures are stored by URL only, so they are not uploaded again on
                        // save.
                        ArrayList<String> pictures =data.getStringArrayListExtra("pictures");
                        for ( int i=0 ; i<pictures.size(); i++) {
                            //http url
                            if(EmptyUtils.isNotEmpty(pictures.get(i))){
                                ImageItem item = new ImageItem();
                                item.setHttpUrl(pictures.get(i));
                                Bimp.tempSelectBitmap.add(item);
                            }
                        }
                        if(EmptyUtils.isNotEmpty(price)){
                            if(price.startsWith("\uffe5")){
                                etPrice.setText(price.replace("\uffe5",""));
                            }else{
                                etPrice.setText(price);
                            }
                        }
                        if (Bimp.tempSelectBitmap.size()>0){
                            // the found pictures become the goods' main pictures in the grid
                            Choose=1;
                            RefreshUIAdapter(Bimp.tempSelectBitmap);
                            // Builds the picture popup without dimming; it is only shown by a
                            // later grid tap.
                            picPopup(false,false);
                        }

                    }else{
                        // A plain barcode is shown and then checked against the server for
                        // duplicates.
                        etCode.setText(result);
                        checkSerial(result);
                    }
                } catch (Exception ignored) {
                }
                break;
            case SCAN_CODE_SKU://扫码规格
                try {
                    String skuQRCode = data.getStringExtra("result");
                    if (skuPosition==-1){
                        if (EmptyUtils.isNotEmpty(dialog)){
                            dialog.setScanCode(skuQRCode);
                        }
                    }else{
                        //设置条形码
                        attributeModels.get(skuPosition).setqRcode(skuQRCode);
                        determineSpecifition();
                    }
                } catch (Exception ignored) {
                }
                break;
            case SPECIFICATION://规格选择
                if (EmptyUtils.isNotEmpty(data) && data.hasExtra("model")) {
                    // The returned "model" list becomes the specification rows; the summary shows
                    // the row count.
                    List<List<SpecificationModel>>  specificationList = (List<List<SpecificationModel>>) data.getBundleExtra("model").getSerializable("model");
                    attributeModels =(List<attributeModel>)data.getBundleExtra("model").getSerializable("model");

                    if (EmptyUtils.isNotEmpty(attributeModels)) {
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < attributeModels.size(); i++) {
                            if (i == 3) { break; }//获取前三个数据源
                            String name = attributeModels.get(i).getName();
                            strings.add(name);
                        }
                    }
                    mEsingle.setText(TranslationConfig.CommonAll() + attributeModels.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());

                    // Returning the selected spec items hides the batch date section.
                    if (data.getBundleExtra("model").containsKey("selectSkuItemsList")){
                        selectSkuItemsList = (List<SpecificationModel>) data.getBundleExtra("model").getSerializable("selectSkuItemsList") ;
                        LinearLayout goodstimelayout=(LinearLayout) findViewById(R.id.goodstimelayout);
                        goodstimelayout.setVisibility(View.GONE);

                    }
                    determineSpecifition();
                }
                break;

            case 101:
                try {
                    if (EmptyUtils.isNotEmpty(data) &&  data.hasExtra("model")) {
                        //获取添加串码
                        if (data.getBundleExtra("model").containsKey("attributeModelList")){
                            List<List<attributeModel>> specificationList = (List<List<attributeModel>>) data.getBundleExtra("model").getSerializable("attributeModelList");
                            attributeModels =(List<attributeModel>)data.getBundleExtra("model").getSerializable("attributeModelList");

                            if (EmptyUtils.isNotEmpty(attributeModels)) {
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < attributeModels.size(); i++) {
                                    if (i == 3) { break; }//获取前三个数据源
                                    String name = attributeModels.get(i).getName();
                                    strings.add(name);
                                }
                            }
                            mEsingle.setText(TranslationConfig.CommonAll() + attributeModels.size() + TranslationConfig.TypeOne() + TranslationConfig.Spec());
                            determineSpecifition();
                        }else  if( data.getBundleExtra("model").containsKey("serialNos")){
                            serialNos = (List<String>) data.getBundleExtra("model").getSerializable("serialNos");
                            rlSerialNumber.setText(TranslationConfig.CommonAll()+serialNos.size()+ TranslationConfig.A()+TranslationConfig.SerialNumber());
                        }


                    }
                } catch (Exception ignored) {
                }
                break;
            case 1001:
                if (EmptyUtils.isNotEmpty(data) &&  data.hasExtra("model")) {
                    attributeModel model = (attributeModel) data.getBundleExtra("model").getSerializable("attributeModel");
                    // Every row whose name equals the returned row's name is replaced by it, so
                    // rows with duplicate names would all take the same values.
                    for (int i = 0; i < attributeModels.size(); i++) {
                        if(attributeModels.get(i).getName().equals(model.getName())){
                            attributeModels.set(i,model);
                        }
                    }
                    determineSpecifition();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Switches between two layouts. With rows it hides the single inventory and spec inputs and
     * builds a new row adapter wired for barcode generation, row scanning and serial editing.
     * Without rows it restores the single inputs, keeping inventory hidden for service items and
     * showing serial entry only while the switch is on. Every change to attributeModels is
     * followed by a call here.
     */
    private void determineSpecifition(){
        if (EmptyUtils.isNotEmpty(attributeModels)) {
            tvNumber.setText(TranslationConfig.Productunit()+" ");
            etNumber.setVisibility(View.GONE);
            llSingle.setVisibility(View.GONE);
            llTvcombination.setVisibility(View.VISIBLE);
            rlSerialNumber.setVisibility(View.GONE);
            // A new adapter is built on each call, so listeners are wired again every time and row
            // positions always index the current attributeModels.
            attributeCombinationAdapter = new AttributeCombinationAdapter(attributeModels,swPoint.isChecked());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(layoutManager);
            rvSkuList.setAdapter(attributeCombinationAdapter);
            attributeCombinationAdapter.setAddCodeClickListener(new AttributeCombinationAdapter.onAddCodeClickListener() {
                @Override
                public void addCode(int position) {
                    // 生成条码
                    outPutCode(position) ;
                }
            });
            attributeCombinationAdapter.setonScanCodeClickListener(new AttributeCombinationAdapter.onScanCodeClickListener() {
                @Override
                public void addCode(int position) {
                    skuPosition = position ;
                    intent2ActivityForResult(ScanActivity.class, SCAN_CODE_SKU) ;
                }
            });
            // In edit mode the adapter is told to show its extra row controls.
            if (getData().containsKey("goodsInfo")){
                attributeCombinationAdapter.isShow(true,true) ;
            }
            attributeCombinationAdapter.setOnSerialClickListener(new AttributeCombinationAdapter.onSerialClickListener() {
                @Override
                public void addSerial( int position) {
                    Bundle bundle = new Bundle() ;
                    // The whole row goes to the serial screen; it comes back under 1001 and
                    // replaces rows with the same name.
                    bundle.putSerializable("model",attributeModels.get(position));
                    intent2ActivityForResult(GoodsSerialActivity.class, 1001, bundle);
                }
            });

        } else {
            tvNumber.setText(TranslationConfig.Goodsinventory()+" ");
            if(addtion!=10001){
                etNumber.setVisibility(View.VISIBLE);//服务项目无需展示库存，只有商品才可展示
            }
            rlSerialNumber.setVisibility(swPoint.isChecked()?View.VISIBLE:View.GONE);
            llSingle.setVisibility(View.VISIBLE);
            llTvcombination.setVisibility(View.GONE);

        }
    }

    /**
     * Fetches a generated barcode for one row and redraws the list. An empty reply changes
     * nothing, and errors are swallowed.
     */
    private void outPutCode(int position) {
        OkGoUtils.outputCode(GoodsAarehousingActivity.this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> codes = (List<String>) response.body().getData();
                    if (EmptyUtils.isNotEmpty(codes)){
                        //设置条码
                        attributeModels.get(position).setqRcode(codes.get(0)) ;
                        determineSpecifition();
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Sends the new goods. A non-empty reply is the new goods id. Without the online switch the
     * screen then clears for another entry or refreshes the list and closes. With the switch on,
     * it builds a SmalladdProducts with the shown quantity, subtitle and goods id. It uploads the
     * small pictures, then the video if there is one, and sends AddSmallGoods; only that success
     * leads to clearing or closing.
     */
    private void getInfoByScanCode(addProducts products, boolean isAddContinue) {
        OkGoUtils.addProductsNew(GoodsAarehousingActivity.this, products, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.SaveSuccessful());
                    if(swOnSales.isChecked()){
                        smalladdProducts = new SmalladdProducts();
                        EditText editText1 = (EditText)findViewById(R.id.et_OnlineQuantitys);
                        String value = editText1.getText().toString();
                        // The shown quantity is taken only when the field is not blank after
                        // trimming, and it must parse as an int.
                        if(EmptyUtils.isNotEmpty(value.trim())){smalladdProducts.setShowQuantity(Integer.parseInt(editText1.getText().toString().trim()));}
                        TextView editText = (TextView)findViewById(R.id.small_etRemark);
                        smalladdProducts.setSubhead(editText.getText().toString());

                        if(EmptyUtils.isNotEmpty(response.body().getData())){
                            if( response.body().getData()!=""){
                                smalladdProducts.setGoodsId(Integer.parseInt( response.body().getData()));
                        }}
                        picHttpList = new ArrayList<>();
                        picSmallHttpList = new ArrayList<>();
                        picLocalList = new ArrayList<>();
                        PhotoUploader uploader = new PhotoUploader(mContext);
                        uploader.setOnUploadFinishListener(new PhotoUploader.OnUploadFinishListener() {
                            @Override
                            public void onFinish(List<String> result) {
                                if (EmptyUtils.isNotEmpty(videoUrl)){
                                    try {
                                        CloudUploadUtils.upload(mContext, "goodsImg", videoUrl, new UploadCompleteListener() {
                                            @Override
                                            public void onComplete(boolean success, String uploadResult) {
                                                if (success) {
                                                    try {
                                                        JSONObject imgUrl = new JSONObject(uploadResult);
                                                        String Url = imgUrl.getString("url");
                                                        List< SmalladdProducts.VideoUrl> videoList= new ArrayList<>();
                                                        SmalladdProducts.VideoUrl videoUrl = new SmalladdProducts. VideoUrl();
                                                        videoUrl.setVideoUrl(Url);
                                                        videoList.add(videoUrl);
                                                        picSmallHttpList=result;
                                                        List<SmalladdProducts.Details> picList = new ArrayList<>();
                                                        // Detail entries are numbered from 1 in
                                                        // upload-result order, each with type 1; for example
                                                        // two URLs give idx 1 and 2.
                                                        int position=1;
                                                        for(String item: picSmallHttpList){
                                                            SmalladdProducts.Details picturesListTwo=new  SmalladdProducts.Details();
                                                            picturesListTwo.setContent(item);
                                                            picturesListTwo.setType(1);
                                                            picturesListTwo.setIdx(position);
                                                            position++;
                                                            picList.add(picturesListTwo);}
                                                        smalladdProducts.setDetails(picList);
                                                        smalladdProducts.setGoodsVideoList(videoList);
                                                        OkGoUtils.AddSmallGoods(this, smalladdProducts, new ApiRespCallBack<ApiResp >() {
                                                            @Override
                                                            public void onSuccess(Response<ApiResp > response) {
                                                                if (isAddContinue) {
                                                                    clear();
                                                                } else {
                                                                    EventBus.getDefault().post(new GoodsFragment.MessageEvent("Refresh"));
                                                                    Bimp.tempSelectBitmap.clear();
                                                                    finish();
                                                                }
                                                            }
                                                        });
                                                    } catch (JSONException e) {
                                                        Log.e(TAG, "解析上传结果失败", e);
                                                    }
                                                }
                                            }
                                        }, null);
                                    }catch (Exception e){

                                    }
                                }else{
                                    picSmallHttpList=result;
                                    List<SmalladdProducts.Details> picList = new ArrayList<>();
                                    int position=1;
                                    for(String item: picSmallHttpList){
                                        SmalladdProducts.Details picturesListTwo=new  SmalladdProducts.Details();
                                        picturesListTwo.setContent(item);
                                        picturesListTwo.setType(1);
                                        picturesListTwo.setIdx(position);
                                        position++;
                                        picList.add(picturesListTwo);
                                    }
                                    smalladdProducts.setDetails(picList);
                                    OkGoUtils.AddSmallGoods(this, smalladdProducts, new ApiRespCallBack<ApiResp >() {
                                        @Override
                                        public void onSuccess(Response<ApiResp > response) {
                                            if (isAddContinue) {
                                                clear();
                                            } else {
                                                EventBus.getDefault().post(new GoodsFragment.MessageEvent("Refresh"));
                                                Bimp.tempSelectBitmap.clear();
                                                finish();
                                            }
                                        }
                                    });
                                }


                            }
                            @Override
                            public void onError(String error) {

                            }
                        });
                        //上传小图
                        int postion=2;
                        Choose = postion;
                        RefreshBimp();
                        if (Bimp.tempSelectBitmap != null && !Bimp.tempSelectBitmap.isEmpty()) {
                            for (int i = 0, size = Bimp.tempSelectBitmap.size(); i < size; i++) {
                                ImageItem item = Bimp.tempSelectBitmap.get(i);
                                if(item==null){
                                    continue;
                                }
                                if (EmptyUtils.isNotEmpty(item.getHttpUrl())) {
                                    picHttpList.add(item.getHttpUrl());
                                }else if(EmptyUtils.isNotEmpty(item.getImagePath())){
                                    picLocalList.add(item.getImagePath());
                                }
                            }
                        }
                        uploader.uploadLocalImages(picLocalList);
                    }else{
                        if (isAddContinue) {
                            clear();
                        } else {
                            EventBus.getDefault().post(new GoodsFragment.MessageEvent("Refresh"));
                            Bimp.tempSelectBitmap.clear();
                            finish();
                        }
                    }
                    super.onSuccess(response);
                } else {
                    // An empty id in the reply is treated as failure and shown as the server's
                    // code and message.
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                if (response.body() != null && EmptyUtils.isNotEmpty(response.body().getMessage())){
                    MyToastUtils.showShort(response.body().getMessage());
                }

            }

        });
    }


    /**
     * 修改商品
     */
    private void editProductsNew(addProducts products) {
        OkGoUtils.editProductsNew(GoodsAarehousingActivity.this, products, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Edit()+ TranslationConfig.ModificationSuccessful());
                    clear() ;
                    finish();
                    super.onSuccess(response);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    /**
     * Empties the text inputs, serial numbers, pictures, video and specification rows, redraws the
     * rows and posts a refresh event. The ids in unitId, SupplierID, brandId and integers are not
     * reset here.
     */
    private void clear() {
        List<MyClearEditText> views = Arrays.asList(mEsingle, etCode, etInputPrice, etPrice, etPriceOnline, etNumber, etRemark);
        rlSerialNumber.setText(TranslationConfig.EnterProductSN());
        serialNos.clear();
        for (EditText view : views) {
            try {
                view.setText("");
            }catch (Exception ignored){}
        }
        etName.setText("");
        tvClass.setText("");
        rlBrand.setText("");
        EditText rlSupplier=(EditText) findViewById(R.id.rlSupplier);
        rlSupplier.setText("");
        // 清空列表
       Bimp.tempSelectBitmap.clear();
         MainPhoto.clear();
         SmallPhoto.clear();
         videoUrl=null;
         picAdapter.notifyDataSetChanged();
         SpicAdapter.notifyDataSetChanged();
         tv_video_do.setVisibility(View.GONE);
        // The row list is emptied in place, not replaced, and redrawn so the single inputs come
        // back.
        if (EmptyUtils.isNotEmpty(attributeModels)){
            attributeModels.clear();
            determineSpecifition() ;
        }
        if (EmptyUtils.isNotEmpty(selectSkuItemsList)){
            selectSkuItemsList.clear() ;
        }

        // 事件总线通知
        EventBus.getDefault().post(new GoodsFragment.MessageEvent("Refresh"));
    }
    /**
     * Fills empty form fields from the server's barcode lookup. The category shows as
     * "first-second", or just "first" when the second is empty; for example ["Food","Snacks"]
     * gives "Food-Snacks". Any failure ends in the catch and keeps what was already filled.
     */
    private void searchByBarcode(String string){
        OkGoUtils.searchByBarcode(GoodsAarehousingActivity.this, string, new ApiRespCallBack<ApiResp<SearchBarcodeBean>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<SearchBarcodeBean>> response) {
                try {
                    SearchBarcodeBean SearchBean =response.body().getData();
                    String price=SearchBean.getmPrice();
                    String name=SearchBean.getProductName();
                    String spec=SearchBean.getSpec();
                    String brand=SearchBean.getBrandName();
                    String specification=SearchBean.getSpecification();
                    List<String> classtypes=SearchBean.getCatenames();
                    // A one-element category list throws on get(1), so the catch skips the rest of
                    // the fill.
                    if (classtypes.size()>0){
                      String onecla=classtypes.get(0);
                      if (!"".equals(onecla)&&classtypes.size()>0){
                          String twocla=classtypes.get(1);
                          if("".equals(twocla)){tvClass.setText(onecla);}else{
                              tvClass.setText(onecla+"-"+twocla);}}}
                    if ( EmptyUtils.isNotEmpty(brand)){
                        rlBrand.setText(brand);
                        // A brand found only by name gets id "0".
                        brandId="0";
                    }
                    if(EmptyUtils.isNotEmpty(specification)){
                        mEsingle.setText(specification);
                    }
                    if(EmptyUtils.isNotEmpty(name)){
                        etName.setText(name);
                    }
                    List<SearchBarcodeBean.PicturesModel> pictures =SearchBean.getPictures();
                    if(EmptyUtils.isNotEmpty(pictures)){
                        for (int i = 0 ; i<pictures.size(); i++) {
                            if(EmptyUtils.isNotEmpty(pictures.get(i))){
                                ImageItem item=new ImageItem();
                                item.setHttpUrl(pictures.get(i).getPicture());
                                // Lookup pictures are added to the shared list without clearing
                                // it, then copied into the grid that Choose names.
                                Bimp.tempSelectBitmap.add(item);}}
                    }

                    if(EmptyUtils.isNotEmpty(price)){
                        // Only a positive price replaces the field, so a lookup price of "0"
                        // leaves it unchanged.
                        if(Double.parseDouble(price)>0){
                            etPrice.setText(price);
                        }
                    }
                    if (Bimp.tempSelectBitmap.size()>0){
                        RefreshUIAdapter(Bimp.tempSelectBitmap);//刷新照片
                        System.gc();
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                super.onFinish();
            }
        });
    }
    /**
     * Creates the online-store popup on first use and reuses it afterwards. Tapping its add
     * position, equal to the shared list size, opens the photo chooser after storage permission.
     * Any other position previews that picture under GALLERY.
     */
    private void showPopupWindow() {
        if (EmptyUtils.isEmpty(popMemMenu)) {
            popMemMenu = new OnlineStorePop(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.llDismiss:
                            backgroundAlpha(1f);
                            popMemMenu.dismiss();
                            break;
                    }
                }
            });
        }
        popMemMenu.showPopupWindow();
        backgroundAlpha(0.5f);
        popMemMenu.setOnClickListener(new PopServiceRecord.OnItemListener() {

            @Override
            public void onGoodsAddClick(int position) {
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean success) {
                        if (success) {
                            showPopupWindowPhoto();
                        } else {
                            MyToastUtils.showShort(TranslationConfig.Allowstorage());
                        }
                        }
                    });
                } else {
                    Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, GALLERY);
                }
            }

            @Override
            public void dimiss() {
                popMemMenu.dismiss();
                backgroundAlpha(1f);
            }
            @Override
            public void delete(String s) {

            }
        });
        // 设置PopupWindow的弹出和消失效果
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    PopPhoto popPhoto;
    /**
     * Creates the photo chooser popup on first use. The camera path needs camera permission and
     * then storage write permission. Without write permission it only requests it with code 10311,
     * which nothing here handles, so the user must tap again. The album path opens the picker with
     * multi-select and URI read grants. The popup is dismissed after every click.
     */
    private void showPopupWindowPhoto() {
        if (EmptyUtils.isEmpty(popPhoto)) {
            popPhoto = new PopPhoto(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.itemOnline:

                            popPhoto.dismiss();
                            break;
                        case R.id.item_popupwindows_camera:
                            RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                                @Override
                                public void onListener(boolean success) {
                                if (success) {


                                    try {
                                            // 生成文件名（使用时间戳确保唯一性）
                                            camera_photo_name = System.currentTimeMillis() + ".jpg";

                                            // 检查是否有写入外部存储的权限
                                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(activity,
                                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        10311);
                                            } else {
                                                // 获取外部存储中的图片目录
                                                File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                                if (storageDir == null) {
                                                    // 处理外部存储不可用的情况
                                                    Log.e(TAG, "Failed to get external pictures directory.");
                                                    return;
                                                }

                                                // 确保目录存在
                                                if (!storageDir.exists()) {
                                                    storageDir.mkdirs();
                                                }

                                                // 创建文件对象
                                                if (camera_photo_name != null && !camera_photo_name.isEmpty()) {
                                                    File file = new File(storageDir, camera_photo_name);

                                                    // 获取文件位置的 Uri，注意 FileProvider authorities 要匹配清单文件配置
                                                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);

                                                    // Intent 激活相机拍照，并且传入 Uri，相机应用会把照片写入该 Uri
                                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                                    startActivityForResult(intent, PHOTO);
                                                    popPhoto.dismiss();
                                                } else {
                                                    // 处理 camera_photo_name 为空或无效的情况
                                                    Log.e(TAG, "camera_photo_name is null or empty.");
                                                }
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    } else {
                                        MyToastUtils.showShort(TranslationConfig.Allowcamera());
                                    }
                                }
                            });
                            break;
                        case R.id.item_popupwindows_Photo:
                            try {
                                Intent intent = new Intent(mContext, PhotoFirstActivity.class);
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                startActivityForResult(intent, ALBUM);
                            } catch (Exception e) {
                                MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                            }
                            break;
                        default:
                            break;
                    }
                    popPhoto.dismiss();
                }
            });
        }
        popPhoto.showPopupWindow();
        backgroundAlpha(0.5f);
    }

    /**
     * Only MY_PERMISSIONS_REQUEST_READ_CONTACTS gets a response: if the first permission was
     * granted, the user is asked to try again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_CONTACTS) {
            //权限已授予，提示用户重试
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MyToastUtils.showShort(TranslationConfig.Permissionsaregrantedpleasetryagain());

            }
        }
    }



    /**
     * Asks the server how many goods already use this code. A positive count shows an
     * already-exists message. Zero, or a reply that is not a number, starts searchByBarcode to
     * fill the form. An empty reply does nothing.
     */
    private void checkSerial(String serialNumber){
        OkGoUtils.GoodsCodeCheck(GoodsAarehousingActivity.this, serialNumber, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    try {
                        if (Integer.parseInt(response.body().getData())>0){
                            MyToastUtils.showShort(TranslationConfig.Productbarcodealreadyexists()) ;
                        }else{
                            searchByBarcode(serialNumber) ;
                        }
                    }catch (Exception e){
                        searchByBarcode(serialNumber) ;
                    }
                }
            }
        });
    }

    /**
     * Stores the chosen date and day count for addGoods and shows the display text passed as gid.
     * It also keeps radioselecr, which sets the date type sent and reopens the popup on the same
     * option.
     */
    @Override
    public void onResult(String date, int interval,String gid,int radioselecr) {
        productionDate = date;
        expirationPeriod =  interval;
        ((TextView)findViewById(R.id.tv_goods_areexprichoose)).setText(gid);
        this.radioselecr=radioselecr;
    }

}
