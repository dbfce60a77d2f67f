/*
 * Lets the user edit an existing product: its name, category, remark, specification, supplier and
 * pictures, with per-SKU cost, price, online price and barcode shown as summaries. goodsInfo comes
 * from the launching intent, fills the form in bindData, and is handed to sub-screens that edit
 * SKU fields. Those changes come back as MessageEvent posts, which replace skuItemsList and
 * refresh the matching summary. Pictures live in the shared list Bimp.tempSelectBitmap. On save,
 * local pictures are uploaded one at a time, their URLs are joined with the remote ones, and
 * sendMessage builds an AddGoods that getInfoByScanCode submits. A successful reply goes to
 * mHandler, which resets shared state and closes the screen.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.animation.AnimationUtils;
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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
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
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品编辑
 */
public class SkuEditActivity extends BaseActivity {
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    /**
     * Root view of the layout, kept so the picture popup can be shown at the bottom of it.
     */
    private View parentView;
    @BindView(R.id.edit_addname_editting)
    EditText edit_addname;//名字框
    @BindView(R.id.txt_big_editting)
    TextView dafenlei_product;//分类
    @BindView(R.id.edit_remark_goods)
    EditText textView_remark;//备注
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.edit_add_guige_edit)
    EditText edit_add_guige_edit;//添加规格的

    @BindView(R.id.image_edit_cancles)
    ImageView image_edit_cancles;//清除name
    @BindView(R.id.image_guige_cancles)
    ImageView image_guige_cancles;
    /**
     * Local path of the picture now being uploaded; the save handler and uploadNextImage take it
     * from the front of imageI.
     */
    private String fileName = "";//待上传图片的文件路径
    private String minName = "";//小分类名字
    private String maxName = "";

    /**
     * Decoded from R.drawable.supplier_icon on every onCreate and held in a static field, so it
     * outlives this activity instance.
     */
    public static Bitmap bimap;//中间最后+的图片
    /**
     * Built anew on each save: first the remote URLs of kept pictures, then the URL of each
     * picture uploaded in this save, in upload order.
     */
    private List<String> list_picture;//图片的地址的链接
    /**
     * Local paths still waiting to be uploaded in the current save; uploadNextImage consumes it
     * from index 0.
     */
    private List<String> imageI;

    private GoodsInfoModel goodsInfo;//商品详情信息

    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.tvSerial)
    TextView tvSerial;

    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvColor)
    TextView tvColor;

    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;

    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    @BindView(R.id.rlPriceOnline)
    RelativeLayout rlPriceOnline;
    @BindView(R.id.tvSkuPriceOnline)
    TextView tvSkuPriceOnline;

    @BindView(R.id.tvSupplier)
    TextView tvSupplier;

    /**
     * Request codes that route results in onActivityResult; each must be distinct.
     */
    private static final int SUPPLIER = 10003;
    private static final int TAKE_PICTURE = 1;
    private static final int CLASS = 10001;
    private static final int ALBUM = 10002;
    /**
     * File name of the last camera capture, set in photo() and used again in onActivityResult to
     * rebuild the full path, so it must survive until the camera returns.
     */
    private String camera_photo_name;

    private PhotoAdapter picAdapter;//图片adapter
    private LinearLayout ll_popup;
    private PopupWindow picPopup = null;
    /**
     * SKU rows sent on save; starts from goodsInfo and is replaced by each MessageEvent that
     * carries a list.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    /**
     * Supplier id sent on save; taken from goodsInfo, then replaced when a supplier is picked.
     */
    private String SupplierID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);

        // Registers this screen in shared activity lists before the layout is built.
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        parentView = getLayoutInflater().inflate(R.layout.act_sku_edit, null);
        setContentView(parentView);
        // Views must be bound before initVariables and bindData, because both write to bound
        // fields.
        ButterKnife.bind(this);
        // Registered before the data is bound so SKU update events can reach onMessageEvent;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // picAdapter is only created in picPopup, which bindData calls only when goodsInfo is
            // present; failures here are ignored.
            noScrollgridview.setAdapter(picAdapter);
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时没有重复  因为点进去可能会连续多次点击后退键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The picture list is shared, so it is cleared before leaving; otherwise the next
            // screen that uses it would see this product's pictures.
            Bimp.tempSelectBitmap.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText(TranslationConfig.EditDetails());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        try {
            // If the extra is missing or of another type, goodsInfo stays null and bindData skips
            // filling the form.
            goodsInfo = (GoodsInfoModel) getIntent().getSerializableExtra("goodsInfo");
        } catch (Exception e) {
        }
        skuItemsList = new ArrayList<>();

        // Type 3 shows the serial row and hides the color and barcode rows; any other type hides
        // only the serial row.
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getType())) {

            if (goodsInfo.getType() == 3) {
                rlColor.setVisibility(View.GONE);
                rlBarcode.setVisibility(View.GONE);
            } else {
                rlSerial.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void bindData() {
        // Everything up to the focus listeners depends on goodsInfo; with none, the form stays
        // blank and no picture popup or adapter is set up.
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            List<String> stringList2 = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(goodsInfo.getPicUrls())) {
                for (int i = 0; i < goodsInfo.getPicUrls().size(); i++) {
                    stringList2.add(goodsInfo.getPicUrls().get(i).getPicture());
                }
            }

            if (EmptyUtils.isNotEmpty(stringList2)) {
                //网络图片列表解析
                int cnt = stringList2.size();
                // Remote pictures enter the shared list only when the launching intent carries an
                // "editing" extra. Each gets an empty local path, which marks it as already
                // uploaded when the user saves.
                if (getIntent().hasExtra("editing")) {
                    for (int i = 0; i < cnt; i++) {
                        ImageItem go = new ImageItem();
                        go.setImagePath("");
                        go.setHttpUrl(stringList2.get(i));
                        Bimp.tempSelectBitmap.add(go);
                    }
                }
            }
            // Creates picAdapter and wires the picture grid, so it must run after the shared
            // picture list has been filled.
            picPopup();

            if (EmptyUtils.isNotEmpty(goodsInfo.getGoodsName())) {
                edit_addname.setText(goodsInfo.getGoodsName());
            }

            // Builds the category label from up to two names. For example, ["Drinks", "Tea"] gives
            // "Drinks-Tea", and ["Drinks", ""] gives "Drinks".
            if (goodsInfo.getCatenames().size() > 0) {
                StringBuilder categoryUpString = new StringBuilder(StringUtils.isEmpty(goodsInfo.getCatenames().get(0)) ? "" : goodsInfo.getCatenames().get(0));
                if (goodsInfo.getCatenames().size() > 1) {
                    categoryUpString.append(EmptyUtils.isEmpty(goodsInfo.getCatenames().get(1)) ? "" : "-" + goodsInfo.getCatenames().get(1));
                }

                dafenlei_product.setText(categoryUpString);
            }

            // Skipped for an empty SKU list, which also keeps the averages below from dividing by
            // zero.
            if (EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {

                skuItemsList = goodsInfo.getSkuList();

                tvColor.setText(TranslationConfig.CommonAll()
                        + skuItemsList.size()
                        + TranslationConfig.TypeOne()
                        + TranslationConfig.Spec());
                tvSerial.setText(TranslationConfig.CommonAll()
                        + skuItemsList.size()
                        + TranslationConfig.TypeOne()
                        + TranslationConfig.Spec());
                // Sums over all SKUs; a blank cost string counts as 0. For example, costs "10" and
                // "" give a sum of 10 and an average of 5.0 over two SKUs.
                double allSkuCost = 0.0;
                double allSkuPrice = 0.0;
                double allSkuOnlinePrice = 0.0;

                int barcodeNum = 0;

                for (int i = 0; i < skuItemsList.size(); i++) {

                    allSkuCost += EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsCostPrice()) ? Double.parseDouble(skuItemsList.get(i).getGsCostPrice()) : 0.00;
                    allSkuPrice += skuItemsList.get(i).getGsPrice();
                    allSkuOnlinePrice += skuItemsList.get(i).getFstPrice();

                    if (EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode())) {
                        barcodeNum++;
                    }
                }

                double avgCost = allSkuCost / skuItemsList.size();
                double avgPrice = allSkuPrice / skuItemsList.size();
                double avgOnlinePrice = allSkuOnlinePrice / skuItemsList.size();

                // Without the purchase-price permission, the cost average is masked as "***"; the
                // same check guards the cost screen in onViewClicked.
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + "***");
                } else {
                    tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + StringFormatUtils.formatPrice(avgCost));
                }

                tvSkuPrice.setText(TranslationConfig.AvgPrice() + "：" + StringFormatUtils.formatPrice(avgPrice));
                tvSkuPriceOnline.setText(TranslationConfig.OnlinePrice() + "：" + StringFormatUtils.formatPrice(avgOnlinePrice));

                // Counts only SKUs with a non-empty barcode; with none, the label is left blank.
                if (barcodeNum > 0) {
                    tvSkuBarcode.setText(TranslationConfig.CommonAll()
                            + barcodeNum
                            + TranslationConfig.A()
                            + TranslationConfig.Barcode());
                } else {
                    tvSkuBarcode.setText("");
                }
            }

            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark())) {
                textView_remark.setText(goodsInfo.getRemark());
            }
            // The specification text comes from product_editting.editting(), not from goodsInfo.
            edit_add_guige_edit.setText(product_editting.editting().getSpecification());

            String supplierName = goodsInfo.getSupplierName();
            if (EmptyUtils.isEmpty(supplierName)) {
                tvSupplier.setText(TranslationConfig.NotEntered());
            } else {
                tvSupplier.setText(supplierName);
            }

            SupplierID = goodsInfo.getSupplierId();
        }

        // Shows the clear button only while the field has focus and holds text; visibility is
        // recomputed only when focus changes, not on typing.
        edit_addname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                //如果获得焦点，输入框不是空的
                if (arg1 && !edit_addname.getText().toString().equals("")) {
                    image_edit_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_edit_cancles.setVisibility(View.GONE);
                }
            }
        });

        edit_add_guige_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                //如果获得焦点，输入框不是空的
                if (arg1 && !edit_add_guige_edit.getText().toString().equals("")) {
                    image_guige_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_guige_cancles.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * btnTopLeft and btnTopLeftImg share one path: clear the shared pictures, then finish.
     */
    @OnClick({R.id.btnTopLeft, R.id.btnTopLeftImg, R.id.button_baocun, R.id.rela_addingshop, R.id.image_edit_cancles, R.id.image_guige_cancles, R.id.rlBarcode, R.id.rlPrice, R.id.rlCost, R.id.rlPriceOnline, R.id.rlSupplier})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.btnTopLeftImg:
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
            // Save path: check the name and category, split the selected pictures into remote URLs
            // and local paths, then either submit at once or start the upload chain.
            case R.id.button_baocun:
                list_picture = new ArrayList<>();//图片的地址的链接
                // Uses trimmed text here, so a name of only spaces is rejected before any upload
                // starts.
                if (EmptyUtils.isEmpty(edit_addname.getText().toString().trim())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterinventoryname());
                    return;
                }
                if (EmptyUtils.isEmpty(dafenlei_product.getText().toString().trim())) {
                    MyToastUtils.showShort(TranslationConfig.Selectcategory());
                    return;
                }

                new ArrayList<String>();
                // Works on the shared list itself, not a copy.
                List<ImageItem> selected = Bimp.tempSelectBitmap;
                imageI = new ArrayList<>();
                if (selected == null || selected.size() == 0) {
                    sendMessage(list_picture);
                } else {
                    // A picture can add to both lists: a non-empty URL goes to list_picture and a
                    // non-empty local path to imageI. For example, [remote A, local p1, local p2]
                    // gives list_picture [A] and imageI [p1, p2].
                    for (int i = 0; i < selected.size(); i++) {
                        if (!selected.get(i).getHttpUrl().equals("")) {
                            list_picture.add(selected.get(i).getHttpUrl());
                        }
                        if (!selected.get(i).getImagePath().equals("")) {
                            imageI.add(selected.get(i).getImagePath());
                        }
                    }
                    // Moves the first local path into fileName so that uploadNextImage starts with
                    // it; imageI keeps only the rest.
                    if (imageI != null && imageI.size() != 0) {
                        fileName = imageI.get(0);
                        imageI.remove(0);
                    }
                    // An empty fileName means nothing to upload, so the save is sent directly;
                    // otherwise the loading dialog stays up while uploads chain.
                    if (fileName.equals("")) {
                        sendMessage(list_picture);
                    } else {
                        uploadNextImage();
                        DialogUtils.showLoading();
                    }
                }
                break;

            case R.id.image_edit_cancles://取消字体
                edit_addname.setText("");
                image_edit_cancles.setVisibility(View.GONE);
                break;

            case R.id.image_guige_cancles:
                edit_add_guige_edit.setText("");
                image_guige_cancles.setVisibility(View.GONE);
                break;

            case R.id.rela_addingshop:
                // Records this screen as the source in classification_goods.money() before the
                // category selector opens; the choice is read back in onActivityResult under
                // CLASS.
                classification_goods.money().setFrom("SkuEditActivity");
                Intent intent = new Intent(mContext, GoodsClassSelectActivity.class);
                startActivityForResult(intent, CLASS);
                break;

            // Each SKU sub-screen gets goodsInfo in a Bundle; its edits return through
            // onMessageEvent, not through an activity result.
            case R.id.rlBarcode:
                bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditBarcodeActivity.class, bundle);
                break;

            case R.id.rlPrice:
                bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditPriceActivity.class, bundle);
                break;
            case R.id.rlCost:
                // Same permission as the masked cost label; without it, only a dialog is shown.
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                } else {
                    bundle = new Bundle();
                    bundle.putSerializable("goodsInfo", goodsInfo);
                    intent2Activity(SkuEditCostActivity.class, bundle);
                }
                break;
            case R.id.rlPriceOnline:
                bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditfPriceActivity.class, bundle);
                break;
            case R.id.rlSupplier:
                // Reuses the intent variable declared in the rela_addingshop case, which switch
                // scoping allows.
                intent = new Intent(mContext, GoodsSupplierActivity.class);
                startActivityForResult(intent, SUPPLIER);
                break;
        }
    }

    /**
     * Builds the AddGoods request from goodsInfo, the form fields and the given picture URLs, then
     * hands it to getInfoByScanCode. It is also the end point of the upload chain, so it may run
     * with only part of the pictures uploaded.
     */
    private void sendMessage(List<String> listUrl) {
        final AddGoods addGoods = new AddGoods();
        addGoods.setGoodsId(goodsInfo.getGid());
        // The type sent is goodsInfo.getEtype(), not the getType() value that initVariables uses
        // to choose visible rows.
        addGoods.setType(goodsInfo.getEtype());

        if (EmptyUtils.isNotEmpty(listUrl)) {
            List<AddGoods.PictureModel> pictureModels = new ArrayList<>();
            for (int i = 0; i < listUrl.size(); i++) {
                AddGoods.PictureModel pictureM = new AddGoods.PictureModel();
                pictureM.setPicture(listUrl.get(i));
                pictureModels.add(pictureM);
            }
            addGoods.setPictures(pictureModels);
        }

        // Checks the untrimmed text again, because the upload chain can reach this method later.
        String goodsName = edit_addname.getText().toString();
        if (goodsName.length() < 1) {
            MyToastUtils.showShort(TranslationConfig.NameRequired());
            return;
        } else {
            addGoods.setgName(goodsName);
        }

        if (dafenlei_product.getText().toString().length() < 1) {
            MyToastUtils.showShort(TranslationConfig.CategoryRequired());
            return;
        } else {
            List<Integer> iCategorys = new ArrayList<>();
            // A max id of "0" keeps the product's current categories. Otherwise the new pair is
            // sent, with 0 when there is no min id. For example, max "12" and min "" give [12, 0],
            // and max "12" and min "34" give [12, 34].
            if (EmptyUtils.isNotEmpty(classification_goods.money().getMaxId()) && Integer.parseInt(classification_goods.money().getMaxId()) == 0) {
                iCategorys.addAll(goodsInfo.getCategorys());
            } else {
                iCategorys.add(Integer.parseInt(classification_goods.money().getMaxId()));
                if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
                    iCategorys.add(Integer.parseInt(classification_goods.money().getMinId()));
                } else {
                    iCategorys.add(0);
                }
            }
            addGoods.setCategorys(iCategorys);
        }

        //**************规格添加
        List<SkuItems> skuItems = new ArrayList<>();
        // Copies each SKU field by field; the numeric gsId becomes a string through concatenation.
        for (int i = 0; i < skuItemsList.size(); i++) {
            SkuItems items = new SkuItems();
            items.setSkuId(skuItemsList.get(i).getGsId() + "");
            items.setGsCostPrice(skuItemsList.get(i).getGsCostPrice());
            items.setGsPrice(skuItemsList.get(i).getGsPrice());
            items.setGsBarcode(skuItemsList.get(i).getGsBarcode());
            items.setFstPrice(skuItemsList.get(i).getFstPrice());
            skuItems.add(items);
        }
        addGoods.setSkuItems(skuItems);

        addGoods.setIsExtend(1);

        addGoods.setgRemark(textView_remark.getText().toString());
        addGoods.setgSpecification(edit_add_guige_edit.getText().toString());
        addGoods.setSupplierId(SupplierID);
        getInfoByScanCode(addGoods);
    }

    /**
     * Sends the edit request; only a success whose body data is not empty triggers mHandler
     * message 1, which closes the screen.
     */
    private void getInfoByScanCode(AddGoods addGoods) {
        OkGoUtils.EditGoodsNew(this, addGoods, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // A successful response with empty data does nothing, leaving the screen open and
                // any loading dialog to the callback base class.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    mHandler.sendEmptyMessage(1);
                    super.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // Shows the server's message only when an error body exists.
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 弹出菜单
     **/
    private int position = -1;

    /**
     * Builds the bottom popup with camera, album, delete and cancel actions and wires the picture
     * grid to it. The grid click stores the tapped index in position (starting at -1), which the
     * delete action and the camera result then use.
     */
    public void picPopup() {
        picPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        picPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button cancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button item_popupwindows_delete = (Button) view.findViewById(R.id.item_popupwindows_delete);
        ((View) (item_popupwindows_delete.getParent())).setVisibility(View.VISIBLE);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only after the permission is granted; a refusal shows a toast
                // and leaves the popup open.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isOk) {
                        if (!isOk) {
                            MyToastUtils.showShort(TranslationConfig.Allowcamera());
                        } else {
                            photo();
                            picPopup.dismiss();
                            ll_popup.clearAnimation();
                        }
                    }
                });
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent1 = new Intent(mContext, PhotoFirstActivity.class);
                    startActivityForResult(intent1, ALBUM);
                    picPopup.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });

        item_popupwindows_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
                try {
                    // Removes the picture at the last tapped grid position; an out-of-range index
                    // is caught and ignored, and the grid is refreshed either way.
                    Bimp.tempSelectBitmap.remove(position);
                } catch (Exception e) {

                }
                picAdapter.notifyDataSetChanged();

            }
        });

        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(this);
        noScrollgridview.setAdapter(picAdapter);
        // Each grid tap first asks for storage permission; only when it is granted is the index
        // recorded and the popup shown.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isOk) {
                        if (!isOk) {
                            MyToastUtils.showShort(TranslationConfig.Allowstorage());
                        } else {
                            // The outer field is written explicitly, because the parameter of the
                            // same name hides it.
                            SkuEditActivity.this.position = position;
                            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                            picPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts the camera app with an output file in FileUtils.SDPATHs, creating that directory
     * first if needed.
     */
    public void photo() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(FileUtils.SDPATHs);
            if (!file.exists())
                file.mkdirs();
            // The name is the current time in milliseconds plus ".jpg", kept in a field so
            // onActivityResult can rebuild the same path.
            camera_photo_name = System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(file, camera_photo_name)));
            startActivityForResult(intent, TAKE_PICTURE);
        } catch (Exception e) {
            MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
        }
    }

    /**
     * Uploads fileName and then calls itself for each path left in imageI, so uploads run one
     * after another. For example, with fileName p1 and imageI [p2], p1 is uploaded and its URL
     * added, p2 is uploaded next, and the list is submitted once imageI is empty.
     */
    private void uploadNextImage() {
        //java 工具类使用封装好的方法上传文件
        CloudUploadUtils.upload(mContext, "goodsImg", new File(fileName), new UploadCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String BackJson) {
                if (isSuccess && BackJson != null) {
                    try {
                        // The upload reply is JSON with the new picture URL in its "url" field.
                        list_picture.add(new JSONObject(BackJson).getString("url"));
                    } catch (JSONException e) {
                        DialogUtils.dismissLoading();
                        sendMessage(list_picture);
                        return;//单张图片上传失败, 这里执行return
                    }
                    //单张图片上传成功, 这里继续执行
                    if (imageI.size() > 0) {
                        fileName = imageI.get(0);
                        imageI.remove(0);
                        if (fileName.equals("")) {
                            sendMessage(list_picture);
                        } else {
                            uploadNextImage();
                        }
                    } else {
                        DialogUtils.dismissLoading();
                        sendMessage(list_picture);
                    }
                } else {
                    // A failed upload ends the chain and submits the URLs gathered so far.
                    DialogUtils.dismissLoading();
                    sendMessage(list_picture);
                }
            }
        }, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                // A photo is taken in only while fewer than 9
                // images are held. If position points at an existing image, the new photo replaces
                // it. A position at or past the end of the list removes nothing, so the photo is
                // added at the end.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    if (position < Bimp.tempSelectBitmap.size()) {
                        Bimp.tempSelectBitmap.remove(position);
                    }
                    String fileName = FileUtils.SDPATHs + "/" + camera_photo_name;
                    Bitmap bm = FileUtils.compressImageFromFile(fileName);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(fileName);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                }
                break;
            // Only refreshes the grid; the result code and intent are not read.
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;
            // Reads the chosen category from classification_goods.money() regardless of result
            // code, joined with "—" when a min name exists.
            case CLASS:
                if (EmptyUtils.isNotEmpty(classification_goods.money().getMinName())) {
                    dafenlei_product.setText(classification_goods.money().getMaxName() + "—" + classification_goods.money().getMinName());
                } else {
                    dafenlei_product.setText(classification_goods.money().getMaxName());
                }
                minName = classification_goods.money().getMinName();
                maxName = classification_goods.money().getMaxName();

                break;
            case SUPPLIER:
                // Only a RESULT_OK with a "supplier" extra changes the label and the id sent on
                // save.
                if (resultCode == Activity.RESULT_OK && EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                    SupplierListItem supplierListItem = (SupplierListItem) data.getSerializableExtra("supplier");
                    tvSupplier.setText(supplierListItem.getSupplierName());
                    SupplierID = supplierListItem.getId();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created without an explicit looper during field setup, so it uses the looper of the thread
     * that builds the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 means the edit was saved: it sets the return marker, closes the
                    // screen, and clears shared singletons and the shared picture list.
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
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Event carrying an update type and, for the SKU update types, the new SKU list.
     */
    public static class MessageEvent {
        public String type;
        public List<GoodsInfoModel.SkuListBean> skuItemsList;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, List<GoodsInfoModel.SkuListBean> skuItemsList) {
            this.type = type;
            this.skuItemsList = skuItemsList;
        }

    }

    /**
     * Runs on the main thread, because each branch writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each branch replaces skuItemsList and goodsInfo's SKU list, so later saves and later
        // sub-screens see the edit, but it refreshes only its own summary label.
        if (event.type.equals("setSkuCost")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            double allSkuCost = 0.0;
            // With an empty list the average is skipped, so the old label stays and no division by
            // zero occurs.
            if (EmptyUtils.isNotEmpty(skuItemsList)) {

                for (int i = 0; i < skuItemsList.size(); i++) {
                    allSkuCost += EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsCostPrice()) ? Double.parseDouble(skuItemsList.get(i).getGsCostPrice()) : 0.00;
                }
                double avgCost = allSkuCost / skuItemsList.size();

                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + "***");
                } else {
                    tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + StringFormatUtils.formatPrice(avgCost));
                }
            }
        } else if (event.type.equals("setSkuPrice")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            double allSkuPrice = 0.0;
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    allSkuPrice += skuItemsList.get(i).getGsPrice();
                }
                double avgPrice = allSkuPrice / skuItemsList.size();
                tvSkuPrice.setText(TranslationConfig.AvgPrice() + "：" + StringFormatUtils.formatPrice(avgPrice));
            }
        } else if (event.type.equals("setSkuBarcode")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            int barcodeNum = 0;
            if (EmptyUtils.isNotEmpty(skuItemsList)) {

                for (int i = 0; i < skuItemsList.size(); i++) {
                    if (EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode())) {
                        barcodeNum++;
                    }
                }

                // Unlike the averages, this branch clears the label when no SKU has a barcode.
                if (barcodeNum > 0) {
                    tvSkuBarcode.setText(TranslationConfig.CommonAll()
                            + barcodeNum
                            + TranslationConfig.A()
                            + TranslationConfig.Barcode());
                } else {
                    tvSkuBarcode.setText("");
                }

            }
        } else if (event.type.equals("setSkuOnlinePrice")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            double allSkuOnlinePrice = 0.0;
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                for (int i = 0; i < skuItemsList.size(); i++) {
                    allSkuOnlinePrice += skuItemsList.get(i).getFstPrice();
                }
                double avgOnlinePrice = allSkuOnlinePrice / skuItemsList.size();
                tvSkuPriceOnline.setText(TranslationConfig.OnlinePrice() + "：" + StringFormatUtils.formatPrice(avgOnlinePrice));
            }
        }
    }

}
