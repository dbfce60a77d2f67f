/*
 * Lets the user edit an existing product. onCreate fills the form from a GoodsInfoModel passed in
 * the intent, starts loading the supplier list, and turns the product's picture URLs into entries
 * of the shared Bimp.tempSelectBitmap list that the photo grid shows. Saving checks the form,
 * uploads any locally taken pictures one at a time through chained UploadTask runs, and then
 * sendMessage posts the product as JSON to one of two endpoints, picked by whether the shared
 * product_editting holder marks it as a SKU product. Results go through mHandler: message 1 closes
 * the screen and clears shared singletons, while messages 3 and 2 may first copy a newly entered
 * cost price into past sales. Barcodes come from a camera scan screen or, on scanner devices
 * flagged by AppConfig, from broadcast receivers that are registered in onResume and unregistered
 * in onPause.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.goods.model.ScannerInterface;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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
import com.MelneRel.five.main.goods.model.GoodAttributeItem;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.AlriTec.Capture.T_codeActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.adapter.EditGoodsAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.main.goods.model.SkuItem;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.com.AlriTec.Dev.Helper.SuppliersList;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名: EditingDetailsActivity
 * @描述: 商品编辑界面
 */
public class EditingDetailsActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.edit_addname_editting)
    EditText edit_addname;//商品名称输入控件
    @BindView(R.id.image_edit_cancles)
    ImageView image_edit_cancles;//商品名称取消按钮
    @BindView(R.id.txt_big_editting)
    TextView dafenlei_product;//商品分类
    @BindView(R.id.edit_add_guige_edit)
    EditText edit_add_guige_edit;//规格
    @BindView(R.id.image_guige_cancles)
    ImageView image_guige_cancles;//规格取消按钮
    @BindView(R.id.edit_in_prices)
    EditText edit_in_prices;//进货价
    @BindView(R.id.image_in_cancles)
    ImageView image_in_cancles;//进货价取消按钮
    @BindView(R.id.edit_addprices_editting)
    EditText edit_addprices;//商品价格输入控件
    @BindView(R.id.image_pries_cancles)
    ImageView image_pries_cancles;//商品价格取消按钮
    @BindView(R.id.code_input_edit)
    TextView code_input;//条码输入控件
    @BindView(R.id.suplier_names_edit)
    EditText suplier_names_edit;//供应商添加输入姓名框
    @BindView(R.id.suplier_phone_edit)
    EditText suplier_phone_edit;//供应商添加输入手机框
    @BindView(R.id.edit_remark_goods)
    EditText textView_remark;//商品备注
    @BindView(R.id.rela_supplier_edit)
    RelativeLayout rela_supplier_edit;//添加供应商布局
    @BindView(R.id.linaer_zhezhao_detail)
    LinearLayout linaer_zhezhao_detail;//蒙版
    @BindView(R.id.noScrollgridview)
    MyGridView noScrollgridview;
    @BindView(R.id.lina_administrator)
    LinearLayout lina_administrator;//管理员密码输入框
    @BindView(R.id.admin_password)
    EditText admin_password;//管理员密码输入框
    @BindView(R.id.text_searchinput)
    TextView text_searchinput;  //查看进价按钮
    @BindView(R.id.list_view_suppliers_edit)
    ListView list_view_suppliers_edit;//供应商列表
    @BindView(R.id.code_input_supplisers)
    TextView code_input_supplisers;//供应商选择按钮
    @BindView(R.id.selete_newsupplier_edit)
    LinearLayout selete_newsupplier_edit;//供应商选择框布局
    /**
     * Created and opened in onResume only when AppConfig reports the Ubx device, so it stays null
     * on other devices; onPause checks for null before stopping decoding.
     */
    private ScanManager mScanManager;//通用扫描
    /**
     * Built by initScanner in onCreate only on the iData device. onDestroy uses it under the same
     * check, so the two conditions must stay in step or onDestroy will dereference null.
     */
    ScannerInterface scanner;  //扫描器
    BroadcastReceiver scanReceiver;
    /**
     * Request code for the camera intent started in photo(), matched in onActivityResult.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * list_picture collects the remote picture URLs sent with the product. Each save rebuilds it
     * from already-hosted pictures and then adds each upload result. imageI is the queue of local
     * file paths still to upload, always consumed from index 0.
     */
    private List<String> list_picture, imageI;  //要上传到服务器数据的集合数据
    private LinearLayout ll_popup;   //照片中间界面的LL
    /**
     * Set by photo() just before the camera starts and read back in onActivityResult to rebuild
     * the full file path, so it must not change between those two calls.
     */
    private String camera_photo_name;  //相机拍照完成后的相片名称
    /**
     * Decoded from the supplier icon each time onCreate runs; being static, it is shared by every
     * instance of this screen.
     */
    public static Bitmap bimap;   //pop显示商品图形
    /**
     * fileName holds the local path currently being uploaded by UploadTask; minName and maxName
     * are the category names sent with the product; SupplierID is sent as the product's supplier.
     */
    private String fileName = "", minName = "", maxName = "", SupplierID = ""; //要上传的FileName,小分类的Name,大分类的Name,供应商ID
    /**
     * Copied from goodsInfo in bindData and sent back unchanged by sendMessage; nothing on this
     * screen edits them.
     */
    private String Unit, UnitId; //商品单位名称
    /**
     * Kept so the picture popup can be anchored to the bottom of the whole layout in
     * showAtLocation.
     */
    private View parentView; //textview_photo的父布局
    /**
     * Index of the grid item last tapped, recorded before the picture popup opens. The popup's
     * delete button and a returning camera photo both act on this index. It is -1 until a grid
     * item is tapped.
     */
    private int position = -1;   //要删除的gridView的postion
    private EditGoodsAdapter gadapter; //相机图片适配器
    private PopupWindow pop = null;  //弹出框控件
    private SupAdapter adapter; //供应商列表适配器
    /**
     * Created empty in initVariables and filled later by the asynchronous getsupplierlist call.
     * SupAdapter and the supplier item click listener both index into it directly, so adapter
     * positions and list indices are the same.
     */
    private List<SuppliersList> goods_suppliers = null; //查询供应商个数
    private GoodsInfoModel goodsInfo;//接收所有商品信息的实体类
    /**
     * Overwritten in bindData with the product's discount and sent back unchanged, both on the
     * product and on its SKU item.
     */
    private Double gdisgont = Double.valueOf(0);//商品折扣（默认为0）
    /**
     * The original cost price as a two-decimal string, for example 0 becomes "0.00". It is sent
     * whenever the cost field stays hidden, and after a successful save it is compared with the
     * new value to decide on the sales-history prompt.
     */
    private String ssPrices;//商品成本价格
    /**
     * Copied from goodsInfo.isShowCostPrice(); when false, the cost price stays hidden until an
     * administrator password is accepted in getPassword.
     */
    private boolean isShow;//是否显示商品进价


    //页面点击事件
    @OnClick({R.id.btnTopLeftImg, R.id.btnTopLeft, R.id.real_code, R.id.image_edit_cancles, R.id.rela_addingshop, R.id.image_in_cancles, R.id.text_searchinput, R.id.image_pries_cancles, R.id.image_guige_cancles,
            R.id.real_supplisers_edit, R.id.code_input_supplisers, R.id.button_baocun, R.id.add_supplier_cancle_edit, R.id.add_supplier_sure_edit, R.id.relative_cancle_edit, R.id.add_supplier_txt, R.id.cancle_admin, R.id.sure_admin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeftImg:
            case R.id.btnTopLeft:
                // The shared static picture list is cleared before leaving, so the pictures loaded
                // for this product do not stay in it.
                Bimp.tempSelectBitmap.clear();
                this.finish();
                break;
            case R.id.real_code:
                //条码扫描
                Intent intentScan = new Intent(mContext, T_codeActivity.class);
                // The scanned text comes back in onActivityResult under SCAN_CODE.
                startActivityForResult(intentScan, SCAN_CODE);
                break;
            case R.id.image_edit_cancles://商品名称取消按钮
                edit_addname.setText("");
                image_edit_cancles.setVisibility(View.GONE);
                break;

            case R.id.rela_addingshop://点击进入分类管理界面
                // Marks the shared classification_goods holder with "edit" before launching; the
                // chosen names are read from that holder under CLASS in onActivityResult.
                classification_goods.money().setFrom("edit");
                Intent intent = new Intent(mContext, SearchSeleteListActivity.class);
                startActivityForResult(intent, CLASS);
                break;
            case R.id.image_in_cancles://进货价取消按钮
                edit_in_prices.setText("");
                image_in_cancles.setVisibility(View.GONE);
                break;
            case R.id.text_searchinput://查看进价按钮
                lina_administrator.setVisibility(View.VISIBLE);
                linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                // Alpha 150 out of 255 leaves the mask partly see-through behind the password
                // panel.
                linaer_zhezhao_detail.getBackground().setAlpha(150);
                break;
            case R.id.image_pries_cancles://商品价格取消按钮
                edit_addprices.setText("");
                image_pries_cancles.setVisibility(View.GONE);
                break;
            case R.id.image_guige_cancles://规格取消按钮
                edit_add_guige_edit.setText("");
                image_guige_cancles.setVisibility(View.GONE);
                break;
            case R.id.real_supplisers_edit://供应商选择按钮
            case R.id.code_input_supplisers://供应商选择按钮
                // goods_suppliers is filled by the asynchronous request started in bindData. If
                // the tap comes before that reply, or there are no suppliers, the add-supplier
                // form opens instead of the selection list.
                if (goods_suppliers == null || goods_suppliers.size() < 1) {
                    linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                    linaer_zhezhao_detail.getBackground().setAlpha(150);
                    rela_supplier_edit.setVisibility(View.VISIBLE);    //显示添加供应商布局
                } else {
                    linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                    linaer_zhezhao_detail.getBackground().setAlpha(150);
                    selete_newsupplier_edit.setVisibility(View.VISIBLE);
                    // A new adapter is set on each opening, so the list shows however many
                    // suppliers have arrived by now.
                    adapter = new SupAdapter(EditingDetailsActivity.this);
                    list_view_suppliers_edit.setAdapter(adapter);
                }
                break;
            case R.id.button_baocun://商品保存按钮
                //数据上传到服务器
                list_picture = new ArrayList<>();
                MobclickAgent.onEvent(EditingDetailsActivity.this.getApplicationContext(), "replacegoods");
                String addname = edit_addname.getText().toString();
                if (addname.length() < 1) {
                    MyToastUtils.showShort("商品名称不能为空");
                    return;
                }
                String addnumber = edit_addprices.getText().toString();
                if (addnumber.length() < 1) {
                    MyToastUtils.showShort("商品价格不能为空");
                    return;
                }
                String textbig = dafenlei_product.getText().toString();
                if (textbig.length() < 1) {
                    MyToastUtils.showShort("商品分类不能为空");
                    return;
                }
                List<ImageItem> fileList = new ArrayList<>();
                // fileList is the shared static list itself, so the loop below reads the live
                // selection.
                fileList = Bimp.tempSelectBitmap;
                imageI = new ArrayList<>();
                // Reset so a path left over from an earlier save is not taken as a pending upload.
                fileName = "";
                if (fileList != null && fileList.size() != 0) {
                    // Example: two pictures loaded from the server and one new camera photo give
                    // list_picture = [url1, url2] and imageI = [path]. An item with both fields
                    // set lands in both lists.
                    for (int i = 0; i < fileList.size(); i++) {
                        if (!fileList.get(i).getHttpUrl().equals("")) {
                            list_picture.add(fileList.get(i).getHttpUrl());
                        }
                        if (!fileList.get(i).getImagePath().equals("")) {
                            imageI.add(fileList.get(i).getImagePath());
                        }
                    }
                    // The first local path becomes the upload in progress; the rest stay queued
                    // for UploadTask.onPostExecute to take one by one.
                    if (imageI != null && imageI.size() != 0) {
                        fileName = imageI.get(0);
                        imageI.remove(0);
                    }
                    // With a pending path, the upload chain calls sendMessage itself when the
                    // queue is empty; otherwise the product is sent at once with only the hosted
                    // URLs.
                    if (!fileName.equals("")) {
                        new UploadTask().execute();
                        DialogUtils.showLoading();
                    } else {
                        sendMessage(list_picture);
                    }
                } else {
                    sendMessage(list_picture);
                }
                break;
            case R.id.add_supplier_cancle_edit://添加供应商取消按钮
                linaer_zhezhao_detail.setVisibility(View.GONE);
                rela_supplier_edit.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_sure_edit://添加供应商确定按钮
                String name = suplier_names_edit.getText().toString();
                String phone = suplier_phone_edit.getText().toString();
                // addSupplier checks both fields itself and shows a toast if either is rejected.
                addSupplier(name, phone);
                break;
            case R.id.relative_cancle_edit://供应商布局空白处取消
                linaer_zhezhao_detail.setVisibility(View.GONE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                break;
            case R.id.add_supplier_txt://跳转
                linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                linaer_zhezhao_detail.getBackground().setAlpha(150);
                rela_supplier_edit.setVisibility(View.VISIBLE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                break;
            case R.id.cancle_admin://管理员密码取消
                lina_administrator.setVisibility(View.GONE);
                linaer_zhezhao_detail.setVisibility(View.GONE);
                break;
            case R.id.sure_admin://管理员密码确定
                String password = admin_password.getText().toString();
                // The password is checked by the server; the reply decides whether the cost price
                // is revealed.
                getPassword(password);
                break;
        }
    }

    /**
     * Drives the end of a save. Message 1 closes the screen and clears shared state, 2 pushes the
     * cost price into sales history, and 3 asks the user whether to do that. The network callbacks
     * post these codes so the work runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Leaves "2" in the shared product_editting holder, then finishes. The
                    // clearing below still runs because finish() only schedules the close.
                    product_editting.editting().setReturnurl("2");
                    EditingDetailsActivity.this.finish();
                    //销毁缓存-------------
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
                    //销毁缓存-------------
                    break;
                case 2:
                    String prices;
                    // Uses the same choice as sendMessage: the revealed field's text when visible,
                    // otherwise the original ssPrices, so the history update matches what was
                    // saved.
                    if (edit_in_prices.getVisibility() == View.VISIBLE) {
                        prices = edit_in_prices.getText().toString();
                    } else {
                        prices = ssPrices;
                    }
                    putDialogMessage(product_editting.editting().getGid(), product_editting.editting().getGrId(), prices);
                    break;
                case 3:
                    // "Update" posts message 2, which updates past sales and then closes through
                    // message 1; "Not now" posts 1 and closes directly. Either way the dialog is
                    // dismissed.
                    final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(EditingDetailsActivity.this, R.style.CustomProgressDialog);
                    sure_cancel_dialog.setcontent("是否更新销售记录中进价？", "该商品在历史销售中未填写商品进价\n是否将未填写的进价更新为当前进价？", "更新", "暂不更新", true);
                    sure_cancel_dialog.setListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            EditingDetailsActivity.this.mHandler.sendEmptyMessage(2);
                            sure_cancel_dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        public void onClick(View v) {
                            EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                            sure_cancel_dialog.dismiss();
                        }
                    });
                    sure_cancel_dialog.show();
                    break;
            }
            // Passes every message on to the base Handler after the switch.
            super.handleMessage(msg);
        }
    };
    //扫描枪start
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Fallback action for the Ubx receiver when the scanner reports no action name of its own.
     */
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    /**
     * Created only on the Ubx device in onResume; mScanReceiver plays soundid on each broadcast it
     * receives.
     */
    private SoundPool soundpool = null;
    private int soundid;
    /**
     * Last barcode decoded by mScanReceiver.
     */
    private String barcodeStr;

    /**
     * Request codes that let onActivityResult tell the scan screen and the category screen apart
     * from the camera.
     */
    private static final int SCAN_CODE = 11001;
    private static final int CLASS = 11002;
    //扫描枪end


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is inflated and bound by ButterKnife before initVariables and
        // bindData touch any bound view, and goodsInfo is read before bindData uses it.
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(
                getResources(), R.drawable.supplier_icon);
        // Registers this activity in the shared PublicWay.activityList next to the two
        // AllApplication lists below.
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Inflated by hand rather than by resource id so the root view can be kept as parentView
        // for the popup.
        parentView = getLayoutInflater().inflate(R.layout.editting_detail, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        if (AppConfig.isIdataPDA()) {
            // Only the iData device gets a ScannerInterface; the Ubx scanner is set up in onResume
            // instead.
            initScanner();
        }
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
            // Setting the adapter again makes the grid re-read the shared picture list when the
            // screen comes back, for example from AlbumActivity. Any exception is only logged.
            noScrollgridview.setAdapter(gadapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppConfig.isIdataPDA()) {
            // A new receiver is registered on each resume and unregistered in onPause, so only the
            // screen in front gets scan results.
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, filter);
        }
        if (AppConfig.isUbxPDA()) {
            mScanManager = new ScanManager();
            // The scanner is opened on every resume; onPause only stops decoding, it does not
            // close the scanner.
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // One stream at a time on the notification channel; the scan sound is loaded from a
            // fixed system file path.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);

            IntentFilter filter = new IntentFilter();
            //广播动作名称、条码数据键名的参数ID
            int[] idbuf = new int[]{200000, 200002};
            // Only the first returned value, the broadcast action name, is used here.
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // When the device reports an action name, the receiver listens for it; otherwise it
            // uses SCAN_ACTION.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        // Undoes the registrations made in onResume under the same device checks. Unregistering a
        // receiver that was never registered throws, so these checks must match those in onResume.
        super.onPause();
        MobclickAgent.onPause(this);
        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                // Stops any decode in progress before the receiver is removed.
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppConfig.isIdataPDA()) {
            // Releases the iData scanner created in initScanner; guarded by the same device check.
            scanner.resultScan();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event is handled; repeats from a held key go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Bimp.tempSelectBitmap.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        // Must exist before bindData starts getsupplierlist, which adds to it.
        goods_suppliers = new ArrayList<SuppliersList>();
        txtTopTitleCenterName.setText("编辑详情");
        txtTitleRightName.setVisibility(View.GONE);
        // Without this permission, the whole cost-price row is hidden no matter what isShow says
        // later.
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
            findViewById(R.id.llEditGoodsCosePrice).setVisibility(View.GONE);
        }
        try {
            // If the extra is missing or of another type, goodsInfo stays null and bindData leaves
            // the form empty.
            goodsInfo = (GoodsInfoModel) getIntent().getSerializableExtra("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindData() {
        // All form filling needs goodsInfo; the focus and supplier listeners below are attached
        // either way.
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            List<String> sources = goodsInfo.getPicUrls();
            if (EmptyUtils.isNotEmpty(sources)) {
                int length = sources.size();//图片的动态个数
                // Server pictures are added to the shared list only when the launching intent
                // carries "editing".
                if (getIntent().hasExtra("editing")) {
                    for (int i = 0; i < length; i++) {
                        ImageItem imageItem = new ImageItem();
                        // An empty local path with a remote URL marks the picture as already
                        // hosted, so the save step puts it in list_picture and does not upload it.
                        imageItem.setImagePath("");
                        imageItem.setHttpUrl(sources.get(i));
                        Bimp.tempSelectBitmap.add(imageItem);
                    }
                }
            }
            // Creates the popup and gadapter, so without goodsInfo the grid gets no adapter here.
            picPopup();//初始化相机弹窗
            if (EmptyUtils.isNotEmpty(goodsInfo.getBarcode())) {
                code_input.setText(goodsInfo.getBarcode());
            }
            if (EmptyUtils.isNotEmpty(goodsInfo.getGoodsName())) {
                edit_addname.setText(goodsInfo.getGoodsName());
            }
            //字符串的格式化显示
            StringBuilder classSb = new StringBuilder(StringUtils.isEmpty(goodsInfo.getMaxClassName()) ? "" : goodsInfo.getMaxClassName());
            // Example: max "Drinks" and min "Tea" give "Drinks-Tea"; an empty min gives just
            // "Drinks". The branch below then sets the final text.
            classSb.append(EmptyUtils.isEmpty(goodsInfo.getMinClassName()) ? "" : "-" + goodsInfo.getMinClassName());
            dafenlei_product.setText(classSb);
            //默认分类名称
            if (goodsInfo.getMaxClassName().equals("默认分类")) {
                dafenlei_product.setText("默认分类");
                maxName = "默认分类";
                minName = "";
            } else {
                dafenlei_product.setText(goodsInfo.getMaxClassName() + "-" + goodsInfo.getMinClassName());
                maxName = goodsInfo.getMaxClassName();
                minName = goodsInfo.getMinClassName();
            }
            String sprice;
            // SKU products, with isExtend 1 in the shared holder, take their prices from the
            // attribute item rather than the product.
            if (product_editting.editting().getIsExtend() == 1) {
                GoodAttributeItem goodAttributeItem = goodsInfo.getGoodAttributeItem();
                // The inner format rounds to two decimals, for example 3.5 becomes "3.50"; the
                // outer format only returns that text unchanged.
                ssPrices = String.format(String.format("%.2f", goodAttributeItem.getGsCostPrice()));
                sprice = String.format(String.format("%.2f", goodAttributeItem.getGsPrice()));
            } else {
                ssPrices = String.format(String.format("%.2f", goodsInfo.getCostPrice()));
                sprice = String.format(String.format("%.2f", goodsInfo.getPrice()));
            }
            edit_addprices.setText(sprice);
            // Decides whether the cost price is shown now or only after an administrator password.
            isShow = goodsInfo.isShowCostPrice();
            //商品进价设置------start
            if (!isShow) {
                text_searchinput.setVisibility(View.VISIBLE);
                edit_in_prices.setVisibility(View.GONE);
                // This placeholder text is never parsed, because sendMessage and mHandler read the
                // field only when it is visible, and getPassword puts ssPrices in before showing
                // it.
                edit_in_prices.setText("查看进价");
                edit_in_prices.setBackgroundResource(R.drawable.back_printsize);
                edit_in_prices.setCompoundDrawablePadding(5);
                edit_in_prices.setTextColor(Color.rgb(242, 99, 64));
            } else {
                // Shown directly: the field gets the plain style and the real cost price.
                edit_in_prices.setBackground(null);
                edit_in_prices.setText(ssPrices);
                edit_in_prices.setTextColor(Color.rgb(75, 75, 75));
                edit_in_prices.setTextSize(14);
            }
            //商品进价设置------end
            if (EmptyUtils.isNotEmpty(goodsInfo.getRemark())) {
                textView_remark.setText(goodsInfo.getRemark());
            }
            // Specification comes from the shared product_editting holder, not from goodsInfo.
            edit_add_guige_edit.setText(product_editting.editting().getSpecification());
            // Starts the asynchronous supplier load; goods_suppliers fills in when the reply
            // arrives.
            getsupplierlist();
            String s2 = goodsInfo.getSupplierName();
            if (EmptyUtils.isEmpty(s2)) {
                // With no supplier name, the button shows "not entered" and SupplierID below takes
                // whatever goodsInfo holds.
                code_input_supplisers.setText("未录入");
            } else {
                code_input_supplisers.setText(s2);
            }
            SupplierID = goodsInfo.getSupplierId();
            gdisgont = goodsInfo.getDiscount();
            UnitId = goodsInfo.getUnitId();
            Unit = goodsInfo.getUnit();
        }
        //商品名称输入框取消按钮是否可见
        edit_addname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_addname.getText().toString().equals("")) {
                    image_edit_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_edit_cancles.setVisibility(View.GONE);
                }
            }
        });
        //规格输入框取消按钮是否可见
        edit_add_guige_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_add_guige_edit.getText().toString().equals("")) {
                    image_guige_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_guige_cancles.setVisibility(View.GONE);
                }
            }
        });
        //进货价输入框取消按钮是否可见
        edit_in_prices.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_in_prices.getText().toString().equals("")) {
                    image_in_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_in_cancles.setVisibility(View.GONE);
                }
            }
        });
        //商品价格输入框取消按钮是否可见
        edit_addprices.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !edit_addprices.getText().toString().equals("")) {
                    image_pries_cancles.setVisibility(View.VISIBLE);
                } else {
                    image_pries_cancles.setVisibility(View.GONE);
                }
            }
        });
        //点击供应商，把信息传过来给textview_selete赋值
        list_view_suppliers_edit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The index works directly on goods_suppliers because SupAdapter shows that list
                // in the same order.
                SupplierID = goods_suppliers.get(index).getId();
                linaer_zhezhao_detail.setVisibility(View.GONE);
                selete_newsupplier_edit.setVisibility(View.GONE);
                code_input_supplisers.setText(goods_suppliers.get(index).getSupplierName());
            }
        });
    }

    /**
     * 服务器上传图片并开始编辑
     *
     * @param strings
     */
    private void sendMessage(final List<String> strings) {
        // Builds the edit request from the form and the shared holders and posts it. It may be
        // called at the end of the upload chain, after the user has had time to change the form,
        // so the checks below run again on the current text.
        AddSales addsales = new AddSales();
        // The product id is sent as a string.
        addsales.setGid(goodsInfo.getGid() + "");
        addsales.setgPicUrls(strings);
        addsales.setgBarcode(code_input.getText().toString());
        String addname = edit_addname.getText().toString();
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
            return;
        }
        addsales.setgName(addname);
        String textbig = dafenlei_product.getText().toString();
        if (textbig.length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
            return;
        }
        addsales.setgMaxName(maxName);
        addsales.setgMinName(minName);
        // Category ids come from the shared classification_goods holder, not from the names above;
        // an empty min id is sent as 0.
        addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
        if (EmptyUtils.isNotEmpty(classification_goods.money().getMinId())) {
            addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
        } else {
            addsales.setgMinID(0);
        }
        try {
            // A parse failure is only logged, and the cost price keeps whatever value AddSales
            // already holds.
            if (edit_in_prices.getVisibility() == View.VISIBLE) {
                addsales.setgCostPrice(Double.parseDouble(edit_in_prices.getText().toString()));
            } else {
                addsales.setgCostPrice(Double.parseDouble(ssPrices));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String addnumber = edit_addprices.getText().toString();
        if (addnumber.length() < 1) {
            MyToastUtils.showShort("商品价格不能为空");
            return;
        }
        try {
            // Example: "12.5" becomes 12.5; text such as "." shows the toast and nothing is sent.
            addsales.setgPrice(Double.valueOf(addnumber));
        } catch (NumberFormatException e) {
            MyToastUtils.showShort("商品价格不能为空");
            return;
        }
        addsales.setgRemark(textView_remark.getText().toString());
        addsales.setgSpecification(edit_add_guige_edit.getText().toString());
        addsales.setSupplierId(SupplierID);
        addsales.setgDiscount(gdisgont);
        addsales.setUnitId(UnitId);
        addsales.setUnit(Unit);
        // SKU products also send a single SkuItem that repeats barcode, prices and discount for
        // the SKU id held in product_editting.
        if (product_editting.editting().getIsExtend() == 1) {
            List<SkuItem> skuItemsList = new ArrayList<>();
            SkuItem skuItem = new SkuItem();
            skuItem.setGid(Integer.parseInt(product_editting.editting().getGid()));
            skuItem.setGsId(Integer.parseInt(product_editting.editting().getGrId()));
            skuItem.setGsBarcode(code_input.getText().toString());
            try {
                if (edit_in_prices.getVisibility() == View.VISIBLE) {
                    skuItem.setGsCostPrice(Double.parseDouble(edit_in_prices.getText().toString()));
                } else {
                    skuItem.setGsCostPrice(Double.parseDouble(ssPrices));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            skuItem.setGsDiscount(gdisgont);
            // addnumber already parsed above, so this cannot fail here.
            skuItem.setGsPrice(Double.parseDouble(addnumber));
            skuItemsList.add(skuItem);
            addsales.setSkuItems(skuItemsList);
            addsales.setIsExtend(1);
        }
        Gson gson = new Gson();
        try {
            AsyncHttpClient client = new AsyncHttpClient();
            EncryptLib.setHeader(client);
            String url;
            // The same isExtend flag picks the endpoint, so the SKU list and the endpoint always
            // agree.
            if (product_editting.editting().getIsExtend() == 1) {
                url = AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsIsExtendEdit";
            } else {
                url = AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsEdit";
            }
            // The AddSales object is sent as a UTF-8 JSON body.
            client.post(this, url, new StringEntity(gson.toJson(addsales), "utf-8"), "application/json", new JsonHttpResponseHandler() {
                //开始请求服务器
                @Override
                public void onStart() {
                    DialogUtils.showLoading();
                }

                @Override
                public void onSuccess(final JSONObject jsonObject) {
                    try {
                        // A save counts as done only when both Status and ErrCode are 0.
                        if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == 0) {
                            if (edit_in_prices.getVisibility() == View.VISIBLE) {
                                // Example: ssPrices "0.00" and a revealed field of "5.00" lead to
                                // the sales-history check; a field of "0" or an original "3.00"
                                // closes at once.
                                if (Double.parseDouble(ssPrices) == 0.00 && Double.parseDouble(edit_in_prices.getText().toString()) > 0.00) {
                                    getDialogMessage(product_editting.editting().getGid(), product_editting.editting().getGrId());
                                } else {
                                    EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                                }
                            } else {
                                EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                            }
                        } else {
                            // On a rejected save the message is shown and the screen stays open
                            // for another try.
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
                    // Runs after success or failure, so the loading dialog shown in onStart is
                    // always closed.
                    DialogUtils.dismissLoading();
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示popupwindow相关程序
     */
    public void picPopup() {
        // Builds the picture action popup and the picture grid. It is called once from bindData,
        // and all the listeners it attaches share the position field.
        pop = new PopupWindow(this);//声明一个弹出框
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());//设置背景图（必须）
        pop.setFocusable(true);//设置后取焦（不设置此功能，点击按钮无反应）
        pop.setOutsideTouchable(true);//设置点击弹出框外取消弹出框
        pop.setContentView(view);//设置一个view

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button btnCamera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        Button btDelete = (Button) view.findViewById(R.id.item_popupwindows_delete);
        ((View) btDelete.getParent()).setVisibility(View.VISIBLE);

        // A tap on the popup's outer area closes it like the cancel button.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //点击拍照---弹出框
        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only after the permission request reports success; otherwise a
                // toast asks for it.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许相机权限");
                        } else {
                            photo();
                            pop.dismiss();
                            ll_popup.clearAnimation();
                        }
                    }
                });
            }
        });
        //点击从相册里选择商品图片
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(EditingDetailsActivity.this.mContext, AlbumActivity.class);
                    // Tells AlbumActivity that it was opened from the edit screen.
                    intent.putExtra("edit", "editdetail");
                    startActivity(intent);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        //相机弹窗---取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //相机弹窗---删除按钮
        btDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                try {
                    // Removes the tapped picture from the shared list; if position is out of
                    // range, the exception is logged and the list stays as it was.
                    Bimp.tempSelectBitmap.remove(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gadapter.notifyDataSetChanged();
            }
        });
        //*****************************相机图片展示相关程序***************************
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gadapter = new EditGoodsAdapter(this);
        noScrollgridview.setAdapter(gadapter);
        //点击相机图片项-----相机图片view
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The popup opens only once storage permission is granted.
                RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许存储权限");
                        } else {
                            // The tapped index is stored before the popup shows, so delete and
                            // camera replacement act on this item.
                            position = index;
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
                            ll_popup.startAnimation(animation);
                            pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
        });
    }

    //点击打开相机
    public void photo() {
        try {
            Intent openCameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // The target folder is created if missing so the camera has somewhere to write.
            File path1 = new File(FileUtils.SDPATHs);
            if (!path1.exists()) {
                path1.mkdirs();
            }
            // The name is the current epoch milliseconds plus ".jpg", so photos taken in turn do
            // not overwrite each other.
            camera_photo_name = System.currentTimeMillis() + ".jpg";
            Uri uri = Uri.fromFile(new File(path1, camera_photo_name));
            // The camera writes the full-size image to this file; onActivityResult reads it back
            // by the same name.
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        } catch (Exception e) {
            MyToastUtils.showShort("请先打开摄像头权限");
        }
    }

    // 拍照、扫码、选择分类返回
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the results of the camera, the barcode scan screen and the category screen, told
        // apart by request code.
        switch (requestCode) {
            // 如果是照相返回
            case TAKE_PICTURE:
                // A new photo is taken only while the shared list holds fewer than 9 pictures and
                // the camera returned RESULT_OK (-1).
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    // When position points at an existing picture, the photo replaces it but is
                    // appended at the end. Example: with 3 pictures and position 1, index 1 is
                    // removed and the photo becomes index 2. When position is not less than the
                    // size, the photo is only appended.
                    if (position < Bimp.tempSelectBitmap.size()) {
                        Bimp.tempSelectBitmap.remove(position);
                    }
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    // The compressed bitmap is what the grid shows, while the file path is what
                    // UploadTask uploads.
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    gadapter.notifyDataSetChanged();
                }
                break;
            case SCAN_CODE:
                //跳转条码扫描界面并获取扫描内容
                String message = data.getStringExtra("result");
                if (EmptyUtils.isNotEmpty(message)) {
                    // The scanned text goes both into the shared classification_goods holder and
                    // into the barcode field that sendMessage reads.
                    classification_goods.money().setOBJ(message);
                    code_input.setText(message);
                }
                break;
            case CLASS:
                //获取分类Name ID
                if (EmptyUtils.isNotEmpty(classification_goods.money().getMinName())) {
                    dafenlei_product.setText(classification_goods.money().getMaxName() + "—" + classification_goods.money().getMinName());
                } else {
                    dafenlei_product.setText(classification_goods.money().getMaxName());
                }
                minName = classification_goods.money().getMinName();
                maxName = classification_goods.money().getMaxName();
                break;
        }
        // Every result also goes to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片上传任务
     */
    //****************************异步网络请求图片数据上传至又拍云服务器***************************
    public class UploadTask extends AsyncTask<Void, Void, String> {

        /**
         * Uploads the single file named by fileName off the main thread and returns the upload
         * result, or null if the upload library throws.
         */
        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            try {
                // The upload policy uses the goods key, the expiry from Util and the "img-i200"
                // bucket; the signature is computed over the policy joined to the form key by "&".
                String policy = UpYunUtils.makePolicy(
                        Util.GoodsKey, Util.EXPIRATION, "img-i200");
                String signature = UpYunUtils.signature(policy + "&" + "YOUR_UPYUN_FORM_API_KEY");
                result = Uploader.upload(policy, signature, "img-i200", fileName);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return result;
        }

        //上次成功后,小于imagelist大小继续循环上传
        @Override
        protected void onPostExecute(String result) {
            // Continues the chain: each successful upload adds its result to list_picture and
            // starts the next queued path, so files upload one at a time in order.
            super.onPostExecute(result);
            if (result != null) {
                list_picture.add(result);
                // Example: with imageI = [p2, p3] after p1 succeeds, p2 is taken next and p3 stays
                // queued. An empty path stops the chain and sends what has been collected.
                if (imageI.size() > 0) {
                    fileName = imageI.get(0);
                    imageI.remove(0);
                    if (fileName.equals("")) {
                        sendMessage(list_picture);
                    } else {
                        new UploadTask().execute();
                    }
                } else {
                    // Last file done: the loading dialog closes and the product is sent with every
                    // collected URL.
                    DialogUtils.dismissLoading();
                    //开始上传服务器
                    sendMessage(list_picture);
                }
            } else {
                // Any failed upload stops the chain, and sendMessage is not called, so nothing is
                // saved.
                DialogUtils.dismissLoading();
                MyToastUtils.showShort("图片上传失败");
            }
        }
    }

    //获取供应商列表
    private void getsupplierlist() {
        // Loads all suppliers into goods_suppliers. It is called once per screen from bindData and
        // only appends to the list.
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(AppConfig.BasePath.webapi_host + "v1/mobile/supplier/supplierlist", null, new AsyncHttpResponseHandler() {
            //访问成功后在主线程中调用此方法,访问网络数据多在此方法中
            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject jsonData = new JSONObject(responseStr);
                    // Only a reply with Status and ErrCode both 0 is read; other replies leave the
                    // list empty.
                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                        JSONArray jsonArray = jsonData.getJSONArray("Data");
                        // A missing field throws JSONException, which stops the loop; suppliers
                        // added before it stay in the list.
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

    //供应商适配器
    public class SupAdapter extends BaseAdapter {
        /**
         * Shows supplier names from goods_suppliers, which it reads live, so new data needs only a
         * refresh.
         */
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
            // Uses the position as the id; the supplier id itself is read from goods_suppliers in
            // the click listener.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // Rows are inflated once and reused through the ViewHolder tag; with no suppliers no
            // row view is built.
            if (getCount() != 0) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.add_supplier_items, null);
                    holder = new ViewHolder();
                    holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.txt_supplier_item.setText(goods_suppliers.get(position).getSupplierName());//供应商列表
                return convertView;
            }
            return null;
        }
    }

    /**
     * Holds the name TextView of a supplier row so getView does not call findViewById again on
     * reused rows.
     */
    public static class ViewHolder {
        private TextView txt_supplier_item;  //绑定供应商适配器
    }

    //管理员密码确定
    private void getPassword(String pass) {
        // Asks the server whether this password allows showing the cost price, and on success
        // reveals the cost field with ssPrices.
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        //密码作为查询参数需编码
        String keyword;
        try {
            // Encoding keeps special characters from breaking the query, for example "a b&c"
            // becomes "a+b%26c"; if encoding fails the raw text is sent.
            keyword = URLEncoder.encode(pass, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            keyword = pass;
        }
        client.get(HttpUrl.HttpUrl + "goods?method=isshowcostpricebypwd&keyword=" + keyword, null, new AsyncHttpResponseHandler() {
            // onStart and onFinish are empty, so no loading dialog is shown for this check.
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject jsonData = new JSONObject(responseStr);
                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                        lina_administrator.setVisibility(View.GONE);
                        linaer_zhezhao_detail.setVisibility(View.GONE);
                        // Once shown, the field is read by sendMessage and mHandler in place of
                        // ssPrices, so an edited cost price is what gets saved.
                        edit_in_prices.setVisibility(View.VISIBLE);

                        edit_in_prices.setBackground(null);
                        edit_in_prices.setText(ssPrices);
                        edit_in_prices.setTextColor(Color.rgb(75, 75, 75));
                        edit_in_prices.setTextSize(14);
                        text_searchinput.setVisibility(View.GONE);
                        //收回软键盘--------start------
                        View views = EditingDetailsActivity.this.getWindow().peekDecorView();
                        if (views != null) {
                            InputMethodManager inputmanger = (InputMethodManager) EditingDetailsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
                        }
                        //---------end-------
                    } else {
                        // A wrong password keeps the panel open, clears the input and focuses it
                        // again so the user can retry.
                        MyToastUtils.showShort("管理员密码输入错误，请重新输入");
                        lina_administrator.setVisibility(View.VISIBLE);
                        linaer_zhezhao_detail.setVisibility(View.VISIBLE);
                        linaer_zhezhao_detail.getBackground().setAlpha(150);
                        admin_password.setFocusable(true);
                        admin_password.setFocusableInTouchMode(true);
                        admin_password.requestFocus();
                        admin_password.setText("");
                        InputMethodManager inputManager = (InputMethodManager) admin_password.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard so it comes up for the retry.
                        inputManager.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //******************************添加供应商*****************************************

    public void addSupplier(final String name, String phone) {

        // Checks the name and phone, posts a new supplier, and on success selects it by storing
        // the returned id in SupplierID.
        Supplier_Add model = new Supplier_Add();
        if (name.equals("")) {
            MyToastUtils.showShort("请输入供应商姓名");
            return;
        }
        model.setSupplierName(name);
        // An empty phone or one containing "*" is rejected; nothing else about the number is
        // checked here.
        if (phone.equals("") || phone.contains("*")) {
            MyToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        model.setSupplierPhone(phone);

        Gson gson = new Gson();
        try {
            AsyncHttpClient client = new AsyncHttpClient();
            EncryptLib.setHeader(client);
            StringEntity stringEntity = new StringEntity(gson.toJson(model), "utf-8");
            client.post(this, HttpUrl.HttpUrl + "supplier?method=add", stringEntity, "application/json", new JsonHttpResponseHandler() {
                //开始请求服务器
                @Override
                public void onStart() {
                    DialogUtils.showLoading();
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        // Data holds the new supplier's id. The new supplier is not added to
                        // goods_suppliers, so the selection list shows only what getsupplierlist
                        // loaded.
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

    //网络判定是否为零
    public void getDialogMessage(String gid, String skuid) {
        // Asks the server how many past sales of this product and SKU have no cost price, then
        // posts message 3 to ask the user or 1 to close.
        new Session(HttpUrl.HttpUrl + "goods?gid=" + gid + "&skuId=" + skuid + "&method=salecostpriceisnull", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> session) {
                        // If the request itself fails, no message is posted and the screen stays
                        // open.
                        if (session.isSuccess) {
                            if (session.JSON != null) {
                                // Example: a reply of "4" opens the update prompt; "0" or a
                                // missing body closes the screen.
                                if (Integer.parseInt(session.JSON) > 0) {
                                    EditingDetailsActivity.this.mHandler.sendEmptyMessage(3);
                                } else {
                                    EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                                }
                            } else {
                                EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                });
    }

    //更新销售记录中进价
    public void putDialogMessage(String gid, String skuid, String costPrice) {
        // Posts the cost price for this product and SKU so the server can fill it into past sales
        // that lack one.
        new Session(HttpUrl.HttpUrl + "goods?gid=" + gid + "&skuId=" + skuid + "&costPrice=" + costPrice, SessionMethod.Post)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        // The screen closes whatever the server replies.
                        EditingDetailsActivity.this.mHandler.sendEmptyMessage(1);
                    }
                });
    }

    private void initScanner() {
        // Configures the iData scanner: output mode 1 and a beep on failed decodes.
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);

    }

    /**
     * Receives iData scan broadcasts while the screen is resumed and puts the decoded text into
     * the barcode field.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barcodeStr;
            barcodeStr = intent.getStringExtra("value");
            // Only the RES_ACTION broadcast is handled; others are ignored without a toast.
            if ("android.intent.action.SCANRESULT".equals(intent.getAction())) {
                // An empty or missing value is treated as a failed decode and shows a toast.
                if (barcodeStr != null && barcodeStr.length() > 0) {
                    if (!barcodeStr.isEmpty()) {
                        code_input.setText(barcodeStr);
                    }
                } else {
                    MyToastUtils.showShort("解码失败!");
                }
            }
        }
    }

    /**
     * Receives Ubx scan broadcasts on the action chosen in onResume, turns the raw barcode bytes
     * into text, and fills the barcode field.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The scan sound plays for every broadcast, before the data is checked.
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barocdelen = intent.getIntExtra("length", 0);
            // Bounds the length to the bytes actually received: missing data or a negative length
            // gives an empty barcode, and a length of 20 with 13 bytes is cut to 13.
            if (barcode == null || barocdelen < 0) {
                barcode = new byte[0];
                barocdelen = 0;
            } else if (barocdelen > barcode.length) {
                barocdelen = barcode.length;
            }
            // The bytes are decoded with the platform's default charset.
            barcodeStr = new String(barcode, 0, barocdelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    code_input.setText(barcodeStr);
                }
            } else {
                // A zero-length barcode is reported as a failed decode.
                MyToastUtils.showShort("解码失败!");
            }
        }

    };

}
