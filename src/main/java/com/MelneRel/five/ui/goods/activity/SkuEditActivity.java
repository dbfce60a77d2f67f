/*
 * Edits an existing goods record: it reads a GoodsInfoModel from the "goodsInfo" intent extra,
 * fills the name, category, specification, remark, supplier and per-SKU summary rows, and lets the
 * user change pictures, category and supplier. The picture grid and the popup both work on the
 * static list Bimp.tempSelectBitmap, which the album screen and PhotoAdapter also use. On save,
 * remote picture URLs are kept, local files are uploaded one after another through chained
 * UploadTask runs, and sendMessage then posts one JSON body to the goods edit endpoint. SKU cost,
 * price and barcode screens send their changes back through EventBus MessageEvent, and a
 * successful save finishes through mHandler, which resets several shared holder objects.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuEditPriceActivity;

import com.MelneRel.five.main.goods.activity.SkuEditCostActivity;

import com.MelneRel.five.main.goods.activity.SkuEditBarcodeActivity;

import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.main.goods.model.SkuItem;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.com.AlriTec.Dev.Helper.SuppliersList;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.upyun.api.utils.UpYunException;
import com.upyun.api.utils.UpYunUtils;
import com.upyun.api.utils.Uploader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品编辑详情页
 */
public class SkuEditActivity extends BaseActivity {
    /**
     * Static, so the bitmap decoded in each onCreate replaces the previous one and outlives this
     * activity instance.
     */
    public static Bitmap bimap;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.edit_addname_editting)
    EditText edit_addname;
    @BindView(R.id.image_edit_cancles)
    ImageView image_edit_cancles;
    @BindView(R.id.image_guige_cancles)
    ImageView image_guige_cancles;
    @BindView(R.id.txt_big_editting)
    TextView dafenlei_product;
    @BindView(R.id.edit_add_guige_edit)
    EditText edit_add_guige_edit;
    @BindView(R.id.code_input_supplisers)
    TextView code_input_supplisers;
    @BindView(R.id.edit_remark_goods)
    EditText textView_remark;
    @BindView(R.id.linaer_zhezhao_detail)
    LinearLayout linaer_zhezhao_detail;
    @BindView(R.id.rela_supplier_edit)
    RelativeLayout rela_supplier_edit;
    @BindView(R.id.selete_newsupplier_edit)
    LinearLayout selete_newsupplier_edit;
    @BindView(R.id.list_view_suppliers_edit)
    ListView list_view_suppliers_edit;
    @BindView(R.id.suplier_names_edit)
    EditText suplier_names_edit;
    @BindView(R.id.suplier_phone_edit)
    EditText suplier_phone_edit;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;

    /**
     * Created in picPopup, which only runs when goodsInfo is present, and attached again in
     * onResume.
     */
    private PhotoAdapter picAdapter;
    /**
     * Request code for the camera; it must differ from CLASS and ALBUM so onActivityResult can
     * tell the three results apart.
     */
    private static final int TAKE_PICTURE = 0x000001;
    /**
     * Local path of the image the current UploadTask uploads; an empty value means there is
     * nothing to upload and the save can post at once.
     */
    private String fileName = "";
    /**
     * Timestamped file name chosen in photo(); onActivityResult needs it to rebuild the path,
     * because the camera writes to that file rather than returning the image.
     */
    private String camera_photo_name;
    /**
     * Remote picture URLs for the save request, rebuilt on each save: existing http URLs come
     * first and uploaded URLs are appended in upload order.
     */
    private List<String> list_picture;
    /**
     * Queue of local image paths still waiting to upload; the head is removed each time a path
     * moves into fileName.
     */
    private List<String> imageI;

    /**
     * Recreated each time the supplier list overlay opens, so it reflects whatever goods_suppliers
     * holds at that moment.
     */
    private SupAdapter adapter;
    private static final int CLASS = 10001;
    private static final int ALBUM = 10002;
    /**
     * Category names sent on save; bindData sets them from goodsInfo and the CLASS result replaces
     * them.
     */
    private String minName="",maxName="";
    /**
     * Supplier id sent on save; it starts from goodsInfo and changes when a supplier is picked
     * from the list or created through addSupplier.
     */
    private String SupplierID ="";
    /**
     * Grid cell last tapped, recorded only after storage permission is granted; the delete button
     * and the camera result both act on this index, and it is -1 until the first tap.
     */
    private int position = -1;
    private PopupWindow picPopup = null;
    /**
     * Filled asynchronously by getsupplierlist; SupAdapter and the list click listener index into
     * this same list.
     */
    private List<SuppliersList> goods_suppliers = null;
    /**
     * Stays null when the extra is missing or cannot be cast, and most of bindData is skipped in
     * that case.
     */
    private GoodsInfoModel goodsInfo;
    private View parentView;
    private LinearLayout ll_popup;
    /**
     * Replaced by bindData and by each MessageEvent; sendMessage turns every entry into a SkuItem.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        parentView = getLayoutInflater().inflate(R.layout.act_sku_edit, null);
        setContentView(parentView);
        // Views can only be bound after setContentView, and initVariables and bindData both touch
        // the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; while registered, onMessageEvent receives
        // edits made on the SKU sub-screens.
        EventBus.getDefault().register(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Must run before bindData, which reads goodsInfo and the lists created here.
        initVariables();
        bindData();
    }

    /**
     * 友盟的集合
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Attaching the adapter again makes the grid rebuild from Bimp.tempSelectBitmap, which the
        // album screen may have changed while this activity was paused.
        try {
            noScrollgridview.setAdapter(picAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 友盟的暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            Bimp.tempSelectBitmap.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("编辑详情");
        txtTitleRightName.setVisibility(View.GONE);

        try {
            // The catch also covers a failed cast, in which case goodsInfo stays null.
            goodsInfo = (GoodsInfoModel) getIntent().getSerializableExtra("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        goods_suppliers = new ArrayList<>();
        skuItemsList = new ArrayList<>();
        if(EmptyUtils.isNotEmpty(goodsInfo)&&EmptyUtils.isNotEmpty(goodsInfo.getType())){
            if(goodsInfo.getType()==3){
                rlColor.setVisibility(View.GONE);
                rlBarcode.setVisibility(View.GONE);
            }else{
                rlSerial.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void bindData() {
        if(EmptyUtils.isNotEmpty(goodsInfo)){
            List<String> sources = goodsInfo.getPicUrls();
              if(EmptyUtils.isNotEmpty(sources)){
                  int length = sources.size();
                // Remote pictures are loaded into the shared list only when the "editing" extra is
                // present; each item gets an empty image path and its URL, and the save loop later
                // uses exactly this split to keep URLs and upload local paths.
                if(getIntent().hasExtra("editing")){
                //加载网络图片
                for (int i = 0; i < length; i++) {
                    ImageItem item = new ImageItem();
                    item.setImagePath("");
                    item.setHttpUrl(sources.get(i));
                    Bimp.tempSelectBitmap.add(item);
                }
                }
            }
            // The popup and the grid adapter are built only here, so both exist only when
            // goodsInfo was supplied.
            picPopup();

            if(EmptyUtils.isNotEmpty(goodsInfo.getGoodsName())){
                edit_addname.setText(goodsInfo.getGoodsName());
            }
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName())?"":goodsInfo.getMaxClassName());
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName())?"":"-"+goodsInfo.getMinClassName());
            dafenlei_product.setText(classSb);

            // For the "默认分类" category only the main name is shown and minName is emptied, so the
            // save request carries no sub-category name; otherwise both names are shown joined by
            // "-" and both are kept.
            if (goodsInfo.getMaxClassName().equals("默认分类")) {
                dafenlei_product.setText("默认分类");
                maxName = "默认分类";
                minName = "";
            } else {
                dafenlei_product.setText(goodsInfo.getMaxClassName() + "-" + goodsInfo.getMinClassName());
                maxName = goodsInfo.getMaxClassName();
                minName = goodsInfo.getMinClassName();
            }

            if (EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
                skuItemsList = goodsInfo.getSkuList();
                tvColor.setText("共" + skuItemsList.size() + "种规格");
                tvSerial.setText("共" + skuItemsList.size() + "种规格");
                // Averages over all SKUs: for two SKUs costing 10 and 20, cost becomes 30 / 2 =
                // 15. Dividing by size is safe because the list is known to be non-empty here.
                double cost = 0, price = 0;
                int barcode=0;
                for (int i=0;i<skuItemsList.size();i++){
                    cost = cost+skuItemsList.get(i).getGsCostPrice();
                    price = price+skuItemsList.get(i).getGsPrice();
                    if(EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode())){
                        barcode++;
                    }
                }
                cost =cost/skuItemsList.size();
                price =price/skuItemsList.size();
                // The average cost is masked as *** without the purchase-price permission, while
                // the average price is always shown.
                if(!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")){
                    tvSkuCost.setText("平均进价：***");
                }else{
                    tvSkuCost.setText("平均进价："+ StringFormatUtils.formatPrice(cost));
                }
                tvSkuPrice.setText("平均售价："+StringFormatUtils.formatPrice(price));
                // Counts SKUs whose barcode is non-empty: three SKUs with two barcodes show
                // "共2个条码"; with none, the row text is cleared.
                if (barcode>0){
                    tvSkuBarcode.setText("共"+barcode+"个条码");
                }else{
                    tvSkuBarcode.setText("");
                }

            }
            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark())) {
                textView_remark.setText(goodsInfo.getRemark());
            }
            // The specification comes from the product_editting.editting() holder, not from
            // goodsInfo.
            edit_add_guige_edit.setText(product_editting.editting().getSpecification());

            // Runs asynchronously and appends to goods_suppliers; until it answers, the supplier
            // list is empty.
            getsupplierlist();

            String supplierName = goodsInfo.getSupplierName();
            if (EmptyUtils.isEmpty(supplierName)){
                code_input_supplisers.setText("未录入");
            }else{
                code_input_supplisers.setText(supplierName);
            }
            SupplierID = goodsInfo.getSupplierId();
        }

        // The clear icon shows only when the field gains focus while holding text, and hides when
        // focus leaves; typing alone does not change it.
        edit_addname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!edit_addname.getText().toString().equals("")) {
                        image_edit_cancles.setVisibility(View.VISIBLE);
                    } else {
                        image_edit_cancles.setVisibility(View.GONE);
                    }
                } else {
                    image_edit_cancles.setVisibility(View.GONE);
                }
            }
        });

        edit_add_guige_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!edit_add_guige_edit.getText().toString().equals("")) {
                        image_guige_cancles.setVisibility(View.VISIBLE);
                    } else {
                        image_guige_cancles.setVisibility(View.GONE);
                    }
                } else {
                    image_guige_cancles.setVisibility(View.GONE);
                }
            }
        });

        // The list position indexes goods_suppliers directly, because SupAdapter renders that same
        // list in the same order.
        list_view_suppliers_edit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SupplierID = goods_suppliers.get(position).getId();
                linaer_zhezhao_detail.setVisibility(View.GONE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                code_input_supplisers.setText(goods_suppliers.get(position).getSupplierName());
            }
        });
    }

    @OnClick({R.id.image_edit_cancles, R.id.rela_addingshop, R.id.image_guige_cancles,
            R.id.real_supplisers_edit, R.id.button_baocun, R.id.add_supplier_cancle_edit,
            R.id.add_supplier_sure_edit, R.id.relative_cancle_edit, R.id.add_supplier_txt, R.id.code_input_supplisers
            , R.id.rlCost,R.id.rlPrice, R.id.rlBarcode, R.id.btnTopLeftImg, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_edit_cancles:
                edit_addname.setText("");
                image_edit_cancles.setVisibility(View.GONE);
                break;
            case R.id.rela_addingshop:
                // Records this screen as the caller in the shared category holder before opening
                // the picker; the CLASS branch of onActivityResult reads the picked names back
                // from the same holder.
                classification_goods.money().setFrom("SkuEditActivity");
                startActivityForResult(new Intent(mContext,GoodsClassSelectActivity.class), CLASS);
                break;
            case R.id.image_guige_cancles:
                edit_add_guige_edit.setText("");
                image_guige_cancles.setVisibility(View.GONE);
                break;
            case R.id.real_supplisers_edit:
            case R.id.code_input_supplisers:
                // Shows the supplier list overlay when any suppliers are loaded, otherwise the
                // add-supplier form; because the list loads asynchronously, a tap before the
                // response arrives opens the form.
                if (goods_suppliers!=null&&goods_suppliers.size() >= 1) {
                    linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                    // Alpha 150 of 255 leaves the overlay background partly transparent so the
                    // form shows through dimmed.
                    linaer_zhezhao_detail.getBackground().setAlpha(150);
                    selete_newsupplier_edit.setVisibility(View.VISIBLE);
                    adapter = new SupAdapter(this);
                    list_view_suppliers_edit.setAdapter(adapter);
                } else {
                    linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                    linaer_zhezhao_detail.getBackground().setAlpha(150);
                    rela_supplier_edit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.button_baocun:
                // Save flow: after the name and category checks, remote URLs go to list_picture
                // and local paths go to imageI. For example, items [remote A, local B, local C]
                // give list_picture [A] and imageI [B, C]; B becomes fileName, imageI becomes [C],
                // and UploadTask uploads B and then C before posting.
                list_picture = new ArrayList<>();
                MobclickAgent.onEvent(getApplicationContext(), "replacegoods");
                if (EmptyUtils.isEmpty(edit_addname.getText().toString().trim())) {
                    MyToastUtils.showShort("请输入商品名称");
                } else if (EmptyUtils.isEmpty(dafenlei_product.getText().toString().trim())) {
                        MyToastUtils.showShort("请选择商品分类");
                }else {
                    List<ImageItem> fileList = new ArrayList<>();
                    // This refers to the shared list itself, so the loop below reads the live
                    // picture list.
                    fileList = Bimp.tempSelectBitmap;
                    imageI = new ArrayList<>();
                    if (fileList == null || fileList.size() == 0) {
                        sendMessage(list_picture);
                    } else {
                        for (int i =0;i < fileList.size();i++){

                            if (!fileList.get(i).getHttpUrl().equals("")){
                                list_picture.add(fileList.get(i).getHttpUrl());
                            }

                            if (!fileList.get(i).getImagePath().equals("")){
                                imageI.add(fileList.get(i).getImagePath());
                            }
                        }
                        // The first local path becomes fileName; when fileName is empty
                        // afterwards, there is nothing to upload and the request is posted with
                        // the URLs alone.
                        if (imageI != null && imageI.size() != 0) {
                            fileName = imageI.get(0);
                            imageI.remove(0);
                        }
                        if (fileName.equals("")) {
                            sendMessage(list_picture);
                        } else {
                            // The upload runs off the main thread; the loading dialog stays up
                            // until the upload chain ends or fails.
                            new UploadTask().execute();
                            DialogUtils.showLoading();
                        }
                    }
                }
                break;
            case R.id.add_supplier_cancle_edit:
                linaer_zhezhao_detail.setVisibility(View.GONE);
                rela_supplier_edit.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_sure_edit:
                // Validation of name and phone happens inside addSupplier.
                addSupplier(suplier_names_edit.getText()
                                .toString(),
                        suplier_phone_edit.getText()
                                .toString());
                break;
            case R.id.relative_cancle_edit:
                linaer_zhezhao_detail.setVisibility(View.GONE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_txt:
                linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                linaer_zhezhao_detail.getBackground().setAlpha(150);
                rela_supplier_edit.setVisibility(View.VISIBLE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                break;
            case R.id.rlCost:
                // The same permission that hides the average cost also blocks opening the cost
                // editor.
                if(!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")){
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }else{
                    Bundle bundleCost = new Bundle();
                    bundleCost.putSerializable("goodsInfo", goodsInfo);
                    // The sub-screens receive goodsInfo as a Serializable extra and report changes
                    // through MessageEvent, not through an activity result.
                    intent2Activity(SkuEditCostActivity.class, bundleCost);
                }
                break;
            case R.id.rlPrice:
                Bundle bundlePrice = new Bundle();
                bundlePrice.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditPriceActivity.class, bundlePrice);
                break;
            case R.id.rlBarcode:
                Bundle bundleBarcode = new Bundle();
                bundleBarcode.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditBarcodeActivity.class, bundleBarcode);
                break;
            case R.id.btnTopLeftImg:
            case R.id.btnTopLeft:
                // Same cleanup as the back key, so the shared picture list does not leak into the
                // next screen.
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
        }
    }

    /**
     * Runs on the thread that created the activity. Message 1 comes from a successful save: it
     * sets the return marker "2" in the product_editting holder, finishes, and clears the
     * AddSales, MorePicture and category holder fields and the shared picture list, so later add
     * or edit screens start blank.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    product_editting.editting().setReturnurl("2");
                    finish();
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
                    Bimp.tempSelectBitmap.clear();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Builds the AddSales payload and posts it as UTF-8 JSON with the EncryptLib headers. The name
     * and category are checked again because the upload path reaches here after asynchronous work.
     * Only Status 0 together with ErrCode 0 counts as success; any other reply shows ErrMsg.
     */
    private void sendMessage(List<String> strings) {
        AddSales addsales = new AddSales();
        addsales.setGid(goodsInfo.getGid() + "");
        addsales.setgPicUrls(strings);
        String addname = edit_addname.getText().toString();
        if (addname.length() < 1) {
           MyToastUtils.showShort("商品名称不能为空");
        } else {
            addsales.setgName(addname);
            String textbig = dafenlei_product.getText().toString();
            if (textbig.length() < 1) {
                MyToastUtils.showShort("商品分类不能为空");
            } else {
                addsales.setgMaxName(maxName);
                addsales.setgMinName(minName);
                // The holder's max id must be a decimal integer string, since parseInt throws
                // otherwise; an empty min id is sent as 0.
                addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
                if(EmptyUtils.isNotEmpty(classification_goods.money().getMinId())){
                    addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
                }else{
                    addsales.setgMinID(0);
                }
                // Copies id, cost, price and barcode of each SKU, so edits received through
                // MessageEvent are included in the save.
                List<SkuItem> skuList = new ArrayList<>();
                for (int i = 0; i < skuItemsList.size(); i++) {
                    SkuItem skuItem = new SkuItem();
                    skuItem.setGid(goodsInfo.getGid());
                    skuItem.setGsId(skuItemsList.get(i).getGsId());
                    skuItem.setGsCostPrice(skuItemsList.get(i).getGsCostPrice());
                    skuItem.setGsPrice(skuItemsList.get(i).getGsPrice());
                    skuItem.setGsBarcode(skuItemsList.get(i).getGsBarcode());
                    skuList.add(skuItem);
                }
                addsales.setSkuItems(skuList);
                addsales.setIsExtend(1);

                addsales.setgRemark(textView_remark.getText().toString());
                addsales.setgSpecification(edit_add_guige_edit.getText().toString());
                addsales.setSupplierId(SupplierID);
                Gson gson = new Gson();
                try {
                    AsyncHttpClient client = new AsyncHttpClient();
                    EncryptLib.setHeader(client);
                    String url = AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsIsExtendEdit";
                    // onStart shows the loading dialog and onFinish always dismisses it, whatever
                    // the reply.
                    client.post(this, url, new StringEntity(gson.toJson(addsales), "utf-8"), "application/json", new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            DialogUtils.showLoading();
                        }
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == 0) {
                                    // Success is handed to mHandler, which finishes the screen and
                                    // resets the shared state.
                                    mHandler.sendEmptyMessage(1);
                                } else {
                                    MyToastUtils.showShort(jsonObject.getString("ErrMsg"));
                                    DialogUtils.dismissLoading();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFinish() {
                            DialogUtils.dismissLoading();
                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the picture action popup and the grid. The popup holds camera, album, cancel and
     * delete buttons, and the delete row is made visible here. A grid tap asks for storage
     * permission, records the cell in position, and slides the popup up from the bottom of
     * parentView.
     */
    public void picPopup() {
        picPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        picPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button btDelete = (Button) view.findViewById(R.id.item_popupwindows_delete);
        ((View)btDelete.getParent()).setVisibility(View.VISIBLE);
        // Tapping the area around the buttons closes the popup.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only after camera permission is granted; photo() starts the
                // capture and the popup closes.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm){
                            MyToastUtils.showShort("请允许相机权限");
                        }else{
                            photo();
                            picPopup.dismiss();
                            ll_popup.clearAnimation();
                        }
                    }
                });
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The album screen receives the "skuEdit" extra; on return the ALBUM branch
                    // only refreshes the grid, since that screen edits the shared picture list
                    // directly.
                    Intent intent = new Intent(mContext,PhotoAlbumActivity.class);
                    intent.putExtra("skuEdit","");
                    startActivityForResult(intent, ALBUM);
                    picPopup.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });

        // Removes the picture at the last tapped cell from the shared list; an out-of-range index,
        // such as -1 or the cell past the last picture, throws and is caught, and the grid is
        // refreshed either way.
        btDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
                try {
                    Bimp.tempSelectBitmap.remove(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                picAdapter.notifyDataSetChanged();
            }
        });

        // A fully transparent selector keeps grid cells from showing a highlight when pressed.
        noScrollgridview.setSelector(new ColorDrawable(0));
        picAdapter = new PhotoAdapter(this);
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {
                RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm){
                            MyToastUtils.showShort("请允许存储权限");
                        }else{
                            // Recorded only after permission is granted, so delete and camera
                            // replace act on the cell that opened the popup.
                            position = arg2;
                            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                            picPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * Makes sure the directory FileUtils.SDPATHs exists, names the file "<current millis>.jpg" and
     * passes its file Uri as EXTRA_OUTPUT so the camera writes the full image there. Any exception
     * while starting the capture shows a toast instead of crashing.
     */
    public void photo() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File path1 = new File(FileUtils.SDPATHs);
            if (!path1.exists()) {
                path1.mkdirs();
            }
            camera_photo_name = System.currentTimeMillis() + ".jpg";
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path1, camera_photo_name)));
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        } catch (Exception e) {
            MyToastUtils.showShort("请先打开摄像头权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                // A new photo is accepted only while fewer than 9 pictures are selected.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
                    if (position < Bimp.tempSelectBitmap.size()) {
                        Bimp.tempSelectBitmap.remove(position);
                    }
                    // The path is rebuilt from the saved name, and the compressed bitmap is what
                    // the grid displays, while the path is what the save uploads.
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                }
                break;
            // Reads the picked names from the shared category holder whatever the result code;
            // main and sub-category are joined with a long dash here, and the sub-category is
            // omitted when empty.
            case CLASS:
                if(EmptyUtils.isNotEmpty(classification_goods.money().getMinName())){
                    dafenlei_product.setText(classification_goods.money().getMaxName()+"—"+classification_goods.money().getMinName());
                }else{
                    dafenlei_product.setText(classification_goods.money().getMaxName());
                }
                minName = classification_goods.money().getMinName();
                maxName = classification_goods.money().getMaxName();
                break;
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

            /**
             * Fetches suppliers and appends each entry of the "Data" array to goods_suppliers; it
             * does not clear the list first. Each field is read with getString, so a missing key
             * throws JSONException and stops parsing, keeping only the suppliers added so far. A
             * reply without Status 0 and ErrCode 0 adds nothing.
             */
            private void getsupplierlist() {
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(AppConfig.BasePath.webapi_host + "v1/mobile/supplier/supplierlist",
                null, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonData;
                        try {
                            jsonData = new JSONObject(response);
                            if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                                JSONArray jsonArray = jsonData.getJSONArray("Data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    SuppliersList list = new SuppliersList();
                                    list.setSupplierName(jsonObject.getString("SupplierName"));
                                    list.setId(jsonObject.getString("Id"));
                                    list.setSupplierPhone(jsonObject.getString("SupplierPhone"));
                                    list.setSupplierAddress(jsonObject.getString("SupplierAddress"));
                                    list.setSupplyGoodsNum(jsonObject.getString("SupplyGoodsNum"));
                                    list.setSupplierAvatar(jsonObject.getString("SupplierAvatar"));
                                    goods_suppliers.add(list);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requires a non-empty name and a phone that is non-empty and contains no '*', then posts the
     * new supplier as JSON. On Status 0 with ErrCode 0 the returned "Data" becomes SupplierID, the
     * name is shown and the form closes; Status -1, or Status 0 with ErrCode -1, shows ErrMsg, and
     * any other combination changes nothing.
     */
    public void addSupplier(final String name, String Phone) {
        final Supplier_Add model = new Supplier_Add();

        if(name.equals("")){
            MyToastUtils.showShort("请输入供应商姓名");
        }else {
            model.setSupplierName(name);
            if(Phone.equals("") || Phone.contains("*")) {
                MyToastUtils.showShort("请输入正确的手机号码");
            }else {
                model.setSupplierPhone(Phone);
                Gson gson = new Gson();
                try {
                    AsyncHttpClient client = new AsyncHttpClient();
                    EncryptLib.setHeader(client);
                    StringEntity stringEntity = new StringEntity(gson.toJson(model), "utf-8");
                    client.post(this, HttpUrl.HttpUrl + "supplier?method=add", stringEntity, "application/json", new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            DialogUtils.showLoading();
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == 0) {
                                    String id = jsonObject.getString("Data");
                                    SupplierID = id;
                                    code_input_supplisers.setText(name);
                                    rela_supplier_edit.setVisibility(View.GONE);
                                    linaer_zhezhao_detail.setVisibility(View.GONE);
                                } else if (jsonObject.getInt("Status") == -1) {
                                    MyToastUtils.showShort(jsonObject.getString("ErrMsg"));
                                } else if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == -1) {
                                    MyToastUtils.showShort(jsonObject.getString("ErrMsg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {
                            DialogUtils.dismissLoading();
                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads goods_suppliers live, so its count and rows always match the list the click listener
     * indexes.
     */
    public class SupAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public SupAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return goods_suppliers.size();
        }

        @Override
        public Object getItem(int position) {
            return goods_suppliers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder = null;
            // Recycles convertView and keeps the row's TextView in a ViewHolder tag, avoiding
            // repeated findViewById calls.
            if (getCount() != 0) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.add_supplier_items, null);
                    holder = new ViewHolder();
                    holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.txt_supplier_item.setText(goods_suppliers.get(position).getSupplierName());
                view = convertView;
            }
            return view;
        }
    }

    public static class ViewHolder {
        private TextView txt_supplier_item;
    }

    /**
     * Uploads the current fileName to the "img-i200" UpYun bucket with a policy built from
     * Util.GoodsKey and Util.EXPIRATION, and a signature over the policy joined to the form key by
     * "&". The result is null when UpYunException is thrown. Each task starts the next one from
     * onPostExecute, so uploads run one at a time and list_picture keeps the same order as imageI.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String url = null;
            try {
                String policy = UpYunUtils.makePolicy(Util.GoodsKey, Util.EXPIRATION, "img-i200");
                String signature = UpYunUtils.signature(policy + "&" + "YOUR_UPYUN_FORM_API_SECRET");
                url = Uploader.upload(policy, signature, "img-i200", fileName);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return url;
        }

        /**
         * Runs on the main thread, so touching list_picture, imageI and the views here needs no
         * locking.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                list_picture.add(result);
                if (imageI.size() > 0) {
                    fileName = imageI.get(0);
                    imageI.remove(0);
                    // An empty queued path ends the chain and posts the URLs collected so far.
                    if (fileName.equals("")) {
                        sendMessage(list_picture);
                    } else {
                        new UploadTask().execute();
                    }
                } else {
                    // The dialog is dismissed before sendMessage, whose onStart shows it again for
                    // the post.
                    DialogUtils.dismissLoading();
                    sendMessage(list_picture);
                }
            } else {
                // A failed upload stops the whole chain, so nothing is posted; URLs already
                // uploaded stay in list_picture until the next save rebuilds it.
                DialogUtils.dismissLoading();
                MyToastUtils.showShort("图片上传失败，请重试");
            }
        }
    }

    /**
     * Delivered on the main thread. Each of the three known types replaces skuItemsList and writes
     * it back into goodsInfo, so later sub-screens and sendMessage see the edit, then recomputes
     * only its own summary row. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.type.equals("setSkuCost")){
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)){
                double cost = 0;
                for (int i=0;i<skuItemsList.size();i++){
                    cost = cost+skuItemsList.get(i).getGsCostPrice();
                }
                // Same averaging as bindData, for example costs 4 and 8 give 6, with the same
                // permission mask.
                cost =cost/skuItemsList.size();
                if(!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")){
                    tvSkuCost.setText("平均进价：***");
                }else{
                    tvSkuCost.setText("平均进价："+ StringFormatUtils.formatPrice(cost));
                }
            }
        }
        else if(event.type.equals("setSkuPrice")){
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                double price = 0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    price = price + skuItemsList.get(i).getGsPrice();
                }
                // For example, prices 5, 7 and 9 give 21 / 3 = 7.
                price = price / skuItemsList.size();
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(price));
            }
        }
        else if(event.type.equals("setSkuBarcode")){
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                // Counts only non-empty barcodes; a list where every barcode is empty clears the
                // row text.
                int barcode=0;
                for (int i=0;i<skuItemsList.size();i++){
                    if(EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode())){
                        barcode++;
                    }
                }
                if (barcode>0){
                    tvSkuBarcode.setText("共"+barcode+"个条码");
                }else{
                    tvSkuBarcode.setText("");
                }
            }
        }
    }

    /**
     * type selects the branch in onMessageEvent; the one-argument constructor leaves skuItemsList
     * null.
     */
    public static class MessageEvent{
        public String type;
        public List<GoodsInfoModel.SkuListBean> skuItemsList;

        public MessageEvent(String type) {
            this.type = type;
        }
        public MessageEvent(String type,List<GoodsInfoModel.SkuListBean> skuItemsList) {
            this.type = type;
            this.skuItemsList = skuItemsList;
        }
    }
}
