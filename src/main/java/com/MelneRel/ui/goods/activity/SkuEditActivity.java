/*
 * Edits an existing goods item that has several SKUs. It reads a GoodsInfoModel from the launching
 * intent and fills in the name, class, remark, specification, supplier and SKU summaries (average
 * cost, average price, barcode count). The user can change pictures, class and supplier; pictures
 * live in the static list Bimp.tempSelectBitmap. On save, hosted URLs are kept as they are, and
 * local files are uploaded one at a time by chained UploadTask runs before sendMessage posts the
 * whole edit as JSON. SKU cost, price and barcode changes arrive as MessageEvent posts, and a
 * successful save goes through mHandler, which finishes the screen and resets shared static state.
 */
package com.MelneRel.ui.goods.activity;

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
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SupplierList;
import com.MelneRel.ui.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.FileUtils;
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
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pictures are held in the static Bimp.tempSelectBitmap list rather than in a field. The back key,
 * the top-left buttons and a successful save each clear it, so the next screen starts with no
 * leftover selection.
 */
public class SkuEditActivity extends BaseActivity{
    @BindView(R.id.edit_add_guige_edit)
    EditText edit_add_guige_edit;
    private View parentView;
    private PopupWindow picPopup = null;
    /**
     * ALBUM, TAKE_PICTURE, CLASS and SUPPLIER are request codes dispatched by one switch in
     * onActivityResult, so their values must stay distinct.
     */
    private final static int ALBUM = 10002;
    private static final int TAKE_PICTURE = 1;
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    private PhotoAdapter picAdapter;
    private LinearLayout ll_popup;
    /**
     * Set in photo() just before the camera starts; onActivityResult rebuilds the full file path
     * from it when the camera returns.
     */
    private String camera_photo_name;
    /**
     * Local path of the picture UploadTask is uploading now; an empty value makes the save post
     * without uploading.
     */
    private String fileName = "";
    /**
     * Queue of local picture paths still waiting to upload; UploadTask takes them from the front.
     */
    private List<String> imageI;
    /**
     * Picture URLs sent on save: hosted URLs first, then each upload result appended in upload
     * order.
     */
    private List<String> list_picture;
    private final static int CLASS = 10001;
    @BindView(R.id.edit_addname_editting)
    EditText edit_addname;
    /**
     * Class names sent on save; bindData sets them from goodsInfo and the CLASS result replaces
     * them.
     */
    private String minName = "";
    private String maxName = "", SupplierID = "";
    @BindView(R.id.image_edit_cancles)
    ImageView image_edit_cancles;
    @BindView(R.id.image_guige_cancles)
    ImageView image_guige_cancles;
    @BindView(R.id.txt_big_editting)
    TextView dafenlei_product;
    @BindView(R.id.edit_remark_goods)
    EditText textView_remark;
    /**
     * Goods being edited, read from the "goodsInfo" intent extra and passed on to the cost, price
     * and barcode screens.
     */
    private GoodsInfoModel goodsInfo;
    /**
     * SKU rows behind the on-screen summaries and the SKU part of the save request; each
     * MessageEvent replaces the whole list.
     */
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;

    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    private static final int SUPPLIER = 10003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        parentView = getLayoutInflater().inflate(R.layout.act_sku_edit, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        try {
            // Re-setting the adapter after the album or camera returns makes the grid rebuild from
            // the shared picture list. picAdapter stays null when goodsInfo was absent, because
            // picPopup only runs inside bindData's goodsInfo branch.
            noScrollgridview.setAdapter(picAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        // Only the first press, not an auto-repeat, clears the shared picture list and closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
            // A missing or differently typed extra leaves goodsInfo null; bindData then skips all
            // filling.
            goodsInfo = (GoodsInfoModel) getIntent().getSerializableExtra("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        skuItemsList = new ArrayList<>();
        // Type 3 goods hide the colour and barcode rows and keep the serial row; any other type
        // hides only the serial row. When goodsInfo or its type is empty, all three rows stay
        // visible.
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
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            List<String> sources = goodsInfo.getPicUrls();
            if (EmptyUtils.isNotEmpty(sources)) {
                int length = sources.size();
                // Existing picture URLs enter the shared list only with the "editing" extra. Each
                // becomes an ImageItem with an empty local path, so the save step treats it as
                // already hosted.
                if (getIntent().hasExtra("editing")) {
                    for (int i = 0; i < length; i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImagePath("");
                        imageItem.setHttpUrl(sources.get(i));
                        Bimp.tempSelectBitmap.add(imageItem);
                    }
                }
            }
            // picPopup also creates picAdapter and wires up the grid, so it has to run before any
            // notifyDataSetChanged call.
            picPopup();
            if (EmptyUtils.isNotEmpty(goodsInfo.getGoodsName())) {
                edit_addname.setText(goodsInfo.getGoodsName());
            }
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : "-" + goodsInfo.getMinClassName());
            dafenlei_product.setText(classSb);
            // For the default class only the max name is shown and minName is blanked. Otherwise
            // both names are joined with a hyphen, and those names are what sendMessage sends.
            if ("默认分类".equals(goodsInfo.getMaxClassName())) {
                dafenlei_product.setText("默认分类");
                maxName = "默认分类";
                minName = "";
            } else {
                dafenlei_product.setText(goodsInfo.getMaxClassName() + "-" + goodsInfo.getMinClassName());
                maxName = goodsInfo.getMaxClassName();
                minName = goodsInfo.getMinClassName();
            }
            // Averages are plain means over all SKUs. For example, costs 10.0 and 20.0 give 15.0
            // before formatting. The barcode figure counts SKUs whose barcode is non-empty.
            if (EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
                skuItemsList = goodsInfo.getSkuList();
                tvColor.setText("共" + skuItemsList.size() + "种规格");
                tvSerial.setText("共" + skuItemsList.size() + "种规格");
                double cost = 0.0;
                double price = 0.0;
                int barcode = 0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    cost += skuItemsList.get(i).getGsCostPrice();
                    price += skuItemsList.get(i).getGsPrice();
                    if (EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode())) {
                        barcode++;
                    }
                }
                // The enclosing non-empty check keeps size above zero here, so these divisions
                // never divide by zero.
                cost = cost / skuItemsList.size();
                price = price / skuItemsList.size();
                //进价
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvSkuCost.setText("平均进价：***");
                } else {
                    tvSkuCost.setText("平均进价：" + StringFormatUtils.formatPrice(cost));
                }
                //售价
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(price));
                //条码
                if (barcode > 0) {
                    tvSkuBarcode.setText("共" + barcode + "个条码");
                } else {
                    tvSkuBarcode.setText("");
                }
            }
            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark())) {
                textView_remark.setText(goodsInfo.getRemark());
            }
            // The specification text comes from the product_editting singleton, not from
            // goodsInfo.
            edit_add_guige_edit.setText(product_editting.editting().getSpecification());
            //供应商
            String s2 = goodsInfo.getSupplierName();
            if (EmptyUtils.isEmpty(s2)) {
                tvSupplier.setText("未录入");
            } else {
                tvSupplier.setText(s2);
            }
            // Sent unchanged on save unless the SUPPLIER result replaces it.
            SupplierID = goodsInfo.getSupplierId();
        }
        // Each clear icon shows only while its field is focused and non-empty. It is re-evaluated
        // on focus changes, not as the user types.
        edit_addname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_addname.getText().toString().equals("")) {
                    image_edit_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_edit_cancles.setVisibility(View.GONE);
                }
            }
        });
        edit_add_guige_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_add_guige_edit.getText().toString().equals("")) {
                    image_guige_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_guige_cancles.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeftImg, R.id.btnTopLeft, R.id.image_edit_cancles, R.id.rela_addingshop, R.id.button_baocun, R.id.image_guige_cancles, R.id.rlSupplier, R.id.rlCost, R.id.rlPrice, R.id.rlBarcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_edit_cancles:
                edit_addname.setText("");
                image_edit_cancles.setVisibility(View.GONE);
                break;
            case R.id.rela_addingshop:
                // Tags the caller for the class picker. The chosen class comes back through the
                // classification_goods singleton, which onActivityResult reads under CLASS.
                classification_goods.money().setFrom("SkuEditActivity");
                Intent intent = new Intent(mContext, GoodsClassSelectActivity.class);
                startActivityForResult(intent, CLASS);
                break;
            case R.id.image_guige_cancles:
                edit_add_guige_edit.setText("");
                image_guige_cancles.setVisibility(View.GONE);
                break;
            case R.id.rlSupplier:
                startActivityForResult(new Intent(mContext, GoodsSupplierActivity.class), SUPPLIER);
                break;
            //完成
            case R.id.button_baocun:
                // The URL list is rebuilt on every save, so a repeated tap does not keep URLs from
                // an earlier attempt.
                list_picture = new ArrayList<>();
                MobclickAgent.onEvent(getApplicationContext(), "replacegoods");
                if (EmptyUtils.isEmpty(edit_addname.getText().toString().trim())) {
                    MyToastUtils.showShort("请输入商品名称");
                    break;
                }
                if (EmptyUtils.isEmpty(dafenlei_product.getText().toString().trim())) {
                    MyToastUtils.showShort("请选择商品分类");
                    break;
                }
                List<ImageItem> fileList;
                fileList = new ArrayList<>();
                // fileList points at the shared list itself, so the new ArrayList above is
                // discarded.
                fileList = Bimp.tempSelectBitmap;
                imageI = new ArrayList<>();
                if (fileList == null || fileList.size() == 0) {
                    sendMessage(list_picture);
                    break;
                }
                // Each item adds its hosted URL, its local path, or both when both are non-empty.
                // Only the hosted URLs go straight into list_picture.
                for (int i = 0; i < fileList.size(); i++) {
                    if (!fileList.get(i).getHttpUrl().equals("")) {
                        list_picture.add(fileList.get(i).getHttpUrl());
                    }
                    if (!fileList.get(i).getImagePath().equals("")) {
                        imageI.add(fileList.get(i).getImagePath());
                    }
                }
                // The first local path is taken off the queue to start the upload chain; the rest
                // stay in imageI for UploadTask.
                if (imageI != null && imageI.size() != 0) {
                    fileName = imageI.get(0);
                    imageI.remove(0);
                }
                // With no local picture to upload, the request is posted at once with just the
                // hosted URLs. Otherwise the loading dialog shows while UploadTask works through
                // the queue.
                if (fileName.equals("")) {
                    sendMessage(list_picture);

                } else {
                    new UploadTask().execute();
                    DialogUtils.showLoading();
                }
                break;
            case R.id.btnTopLeftImg:
            case R.id.btnTopLeft:
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
            case R.id.rlCost:
                // This path uses return instead of break; both leave the method without opening
                // the cost screen.
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                // onActivityResult has no case for the cost, price and barcode screens; changed
                // SKUs arrive through onMessageEvent.
                Bundle bundleCost = new Bundle();
                bundleCost.putSerializable("goodsInfo", goodsInfo);
                intent2Activity(SkuEditCostActivity.class, bundleCost);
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
        }
    }

    /**
     * Builds an AddSales request from the form and posts it as JSON, with strings as the final
     * picture URL list. Name and class are checked again here because UploadTask also calls this
     * method after asynchronous uploads.
     */
    private void sendMessage(List<String> strings) {
        AddSales addsales = new AddSales();
        addsales.setGid(goodsInfo.getGid() + "");
        addsales.setgPicUrls(strings);
        String addname = edit_addname.getText().toString();
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
            return;
        } else {
            addsales.setgName(addname);
        }
        String textbig = dafenlei_product.getText().toString();

        if (textbig.length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
            return;
        } else {
            addsales.setgMaxName(maxName);
            addsales.setgMinName(minName);
            // Class IDs come from the classification_goods singleton, not from goodsInfo.
            // Integer.parseInt throws on a non-numeric max ID, while an empty min ID is sent as 0.
            addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));

            if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
                addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
            } else {
                addsales.setgMinID(0);
            }
        }

        // Only gid, SKU ID, cost, price and barcode are copied for each SKU.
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
        addsales.setgSpecification(edit_add_guige_edit.getText().toString());//规格

        //供应商ID
        addsales.setSupplierId(SupplierID);
        Gson gson = new Gson();
        try {
            AsyncHttpClient client = new AsyncHttpClient();
            EncryptLib.setHeader(client);
            String url = AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsIsExtendEdit";
            // The Gson body is sent as UTF-8 "application/json". StringEntity declares
            // UnsupportedEncodingException, which is what the outer catch handles.
            client.post(SkuEditActivity.this, url, new StringEntity(gson.toJson(addsales), "utf-8"), "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    //开始请求 显示loading
                    DialogUtils.showLoading();
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        // Success needs both Status and ErrCode equal to 0; the handler then
                        // finishes the screen. Any other value shows ErrMsg and leaves the screen
                        // open for another try.
                        if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == 0) {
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
                    //结束请求 loading消失
                    DialogUtils.dismissLoading();
                }
            });

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the bottom popup with camera, album, cancel and delete buttons, and sets up the
     * picture grid with its adapter. Its buttons act on the cell index that a grid tap stores in
     * position.
     */
    public void picPopup() {
        picPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        picPopup.setWidth(LayoutParams.MATCH_PARENT);
        picPopup.setHeight(LayoutParams.WRAP_CONTENT);
        // Giving the popup a background drawable lets touches outside it dismiss it.
        picPopup.setBackgroundDrawable(new BitmapDrawable());
        picPopup.setFocusable(true);
        picPopup.setOutsideTouchable(true);
        picPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button bt4 = (Button) view.findViewById(R.id.item_popupwindows_delete);
        ((View) bt4.getParent()).setVisibility(View.VISIBLE);
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only after the runtime camera permission is granted; a denial
                // just shows a toast and keeps the popup open.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            photo();
                            picPopup.dismiss();
                            ll_popup.clearAnimation();
                        }
                    }
                });
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The album screen changes the shared picture list itself; the ALBUM result only
                // refreshes the grid.
                try {
                    Intent intent = new Intent(mContext, PhotoFirstActivity.class);
                    startActivityForResult(intent, ALBUM);
                    picPopup.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picPopup.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Removes the tapped picture from the shared list. An index error is caught and only
        // logged, and the grid is refreshed either way.
        bt4.setOnClickListener(new View.OnClickListener() {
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
        // A fully transparent selector hides the default highlight on tapped grid cells.
        noScrollgridview.setSelector(new ColorDrawable(0));
        picAdapter = new PhotoAdapter(this);
        noScrollgridview.setAdapter(picAdapter);
        // Every cell tap first asks for storage permission. Once granted, it records the tapped
        // index and slides the popup up from the bottom of parentView.
        noScrollgridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许存储权限");
                        } else {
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
     * Index of the last tapped grid cell, -1 until a tap. The delete button and the camera result
     * both use it.
     */
    private int position = -1;

    /**
     * Asks the camera app to write the capture into FileUtils.SDPATHs, creating the folder if
     * needed. The file name is System.currentTimeMillis() plus ".jpg", kept in camera_photo_name
     * for the result.
     */
    public void photo() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File path = new File(FileUtils.SDPATHs);
            if (!path.exists()) {
                path.mkdirs();
            }
            camera_photo_name = (System.currentTimeMillis()) + ".jpg";
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, camera_photo_name)));
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        } catch (Exception e) {
            MyToastUtils.showShort("请先打开摄像头权限");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                // A photo is taken in only while fewer than 9 pictures are held and the capture
                // succeeded. The picture at the tapped position is removed and the new one
                // appended at the end. For example, with 3 pictures and position 1, index 1 goes
                // and the new photo lands at index 2.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
                    if (position < Bimp.tempSelectBitmap.size()) {
                        Bimp.tempSelectBitmap.remove(position);
                    }
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    // A compressed bitmap is stored alongside the path, and the path is what the
                    // save step uploads.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                }
                break;
            // The class is read back from the singleton without checking resultCode, so cancelling
            // the picker still re-reads whatever it holds.
            case CLASS:
                if (EmptyUtils.isNotEmpty(classification_goods.money().getMinName())) {
                    dafenlei_product.setText(classification_goods.money().getMaxName() + "—" + classification_goods.money().getMinName());
                } else {
                    dafenlei_product.setText(classification_goods.money().getMaxName());
                }
                minName = classification_goods.money().getMinName();
                maxName = classification_goods.money().getMaxName();
                break;
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;
            case SUPPLIER:
                if (resultCode == RESULT_OK) {
                    // The picked supplier replaces both the label and the ID sent on save; a
                    // result without a "supplier" extra changes nothing.
                    if (EmptyUtils.isNotEmpty(data.getSerializableExtra("supplier"))) {
                        SupplierList.DataBean supplier = (SupplierList.DataBean) data.getSerializableExtra("supplier");
                        tvSupplier.setText(supplier.getSupplierName());
                        SupplierID = supplier.getId();
                    }
                }
                break;
            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread. Each matching event replaces skuItemsList and goodsInfo's SKU list,
     * so screens opened later get the edited SKUs, and then refreshes only its own summary. An
     * empty list leaves the old text in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("setSkuCost")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                double price = 0.0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    price += skuItemsList.get(i).getGsCostPrice();
                }
                price = price / skuItemsList.size();
                // Uses the same permission masking as bindData, so the cost shown after an edit
                // follows the same rule.
                if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvSkuCost.setText("平均进价：***");
                } else {
                    tvSkuCost.setText("平均进价：" + StringFormatUtils.formatPrice(price));
                }

            }
        } else if (event.type.equals("setSkuPrice")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                double price = 0.0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    price += skuItemsList.get(i).getGsPrice();
                }
                price = price / skuItemsList.size();
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(price));
            }
        } else if (event.type.equals("setSkuBarcode")) {
            skuItemsList = event.skuItemsList;
            goodsInfo.setSkuList(skuItemsList);
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                int barcode = 0;
                for (int i = 0; i < skuItemsList.size(); i++) {
                    // Counts SKUs whose barcode is non-empty; for example, 2 of 3 SKUs with
                    // barcodes shows a count of 2.
                    if (EmptyUtils.isNotEmpty(skuItemsList.get(i).getGsBarcode()))
                        barcode++;
                }
                //条码
                if (barcode > 0) {
                    tvSkuBarcode.setText("共" + barcode + "个条码");
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }

    /**
     * Message 1 is the save-success signal posted from the request's onSuccess.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Sets the shared return flag to "2". It then clears the static AddSales,
                    // MorePicture and classification_goods state and the picture list, so a later
                    // add or edit screen starts blank.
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
     * Uploads fileName off the main thread with a policy made for "img-i200" and a signature over
     * that policy. The result is the uploader's return value, or null when UpYunException is
     * thrown.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String result = null;
            try {
                String policy = UpYunUtils.makePolicy(Util.GoodsKey, Util.EXPIRATION, "img-i200");
                String signature = UpYunUtils.signature(policy + "&YOUR_UPYUN_FORM_API_SECRET");
                result = Uploader.upload(policy, signature, "img-i200", fileName);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Each success appends the returned URL and starts the next upload from imageI, and
            // the request is posted after the last one. For example, with hosted h and local a and
            // b, list_picture ends up h, then a's URL, then b's URL.
            if (s != null) {
                list_picture.add(s);
                if (imageI.size() > 0) {
                    fileName = imageI.get(0);
                    imageI.remove(0);
                    if (fileName.equals("")) {
                        sendMessage(list_picture);
                    } else {
                        new UploadTask().execute();
                    }
                } else {
                    DialogUtils.dismissLoading();
                    sendMessage(list_picture);
                }
            } else {
                DialogUtils.dismissLoading();
                MyToastUtils.showShort("图片上传失败");
            }
        }
    }

    public static Bitmap bimap;

    /**
     * type picks the summary to refresh: "setSkuCost", "setSkuPrice" or "setSkuBarcode";
     * onMessageEvent ignores any other type. The one-argument constructor leaves skuItemsList
     * null, which would set goodsInfo's SKU list to null if used with one of those types.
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
}
