/*
 * Shows one supplier's details and goods summary, and lets the user attach photos that are
 * uploaded to UpYun and then registered with the server. onCreate binds the views and calls
 * getSuppliersDetail with the "id" extra; when that request ends, its onFinish calls
 * deleteSupplier, which fills the goods summary, while a successful detail response fills the text
 * rows through inview. Photos come from the static Bimp.tempSelectBitmap list, which both
 * GridAdapter and the upload code read. Either the "picture" extra or a camera result starts a
 * chain of UploadTask runs that share fileName, imageI and listBases, ending in postPicture, whose
 * outcome reaches the UI through the handlers Handler.
 */
package com.MelneRel.ui.supplier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.supplier.activity.SupplierMoreActivity;
import com.MelneRel.five.main.supplier.activity.SupplierRememberActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.main.photo.activity.PhotoShowActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.supplier.model.Supplier;
import com.MelneRel.five.main.supplier.model.SupplierAvatarList;
import com.MelneRel.five.main.supplier.model.SupplierAvatarListBase;
import com.MelneRel.five.main.supplier.model.SupplierDetailModel;
import com.MelneRel.five.main.supplier.model.SupplierGoodsBaseResp;
import com.MelneRel.five.main.supplier.model.SupplierGoodsListItem;
import com.MelneRel.five.main.supplier.model.SupplierPictureModle;
import com.MelneRel.five.main.supplier.model.SuppliersList;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.main.supplier.model.Edit_Suppliers;
import com.MelneRel.five.main.supplier.model.GoodsSuppliersList;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;
import com.upyun.UpYunException;
import com.upyun.UpYunUtils;
import com.upyun.Uploader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One onClick method serves the seven views registered in onCreate, picking the action by view id.
 */
public class SupplierDetailActivity extends Activity implements android.view.View.OnClickListener {
    Button edit_memberdetail;
    /**
     * One-element list built when the top-right action is tapped and stored in the Edit_Suppliers
     * singleton, from which SupplierMoreActivity can read it.
     */
    List<SuppliersList> Socre;
    RelativeLayout bottom_detail;
    RelativeLayout top_detail;
    RelativeLayout rela_button;
    /**
     * Replaced by a new list on each goods summary response; it stays null until the first one
     * succeeds.
     */
    List<GoodsSuppliersList> goodsSuppliersLists=null;
    TextView add_supdetial;
    TextView text_weixin_supplier;
    TextView text_qq_supplier;
    TextView text_alipay_suppliers;
    TextView remark_supdetial_detail;
    TextView banknuber_supplier;
    TextView bankname_supplier;
    TextView contact_supdetial;
    TextView phone_deatil;
    BrandTextView detial_type;
    BrandTextView detial_number;
    BrandTextView detial_allpay;
    Button delete_sure_member;
    private TextView txtTopTitleCenterName;
    int page=1;
    /**
     * Stays null until the detail response arrives; inview reads it without a check, so it must
     * only run after the assignment in getSuppliersDetail.
     */
    SuppliersList suppliersList;
    LinearLayout linear_su;
    View vsupplier;
    ImageView header_supplier;
    RelativeLayout rela_nosuppdetail;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    private LinearLayout btnTopLeft;
    private static final int TAKE_PICTURE = 1;
    /**
     * Static bitmap, decoded again from supplier_icon on every onCreate.
     */
    public static Bitmap bimap;
    private GridAdapter gadapter;
    private MyGridView noScrollgridview;
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    private View parentView;
    /**
     * Local path of the file the next UploadTask sends; it must be set before each execute()
     * because doInBackground reads it directly.
     */
    private String fileName;
    private static final String BUCKET = "img-i200";
    /**
     * Seconds since the epoch plus 50000, computed once when the class is initialised, so every
     * upload policy built in this process shares the same deadline.
     */
    private static final long EXPIRATION = System.currentTimeMillis() / 1000 + 50000;
    private static final String TEST_API_KEY = "YOUR_UPYUN_API_KEY";
    private View loadMoreView;
    ProgressBar progress_bar_animal;
    LinearLayout animal_loading;
    RelativeLayout rela_loading;
    ImageView image_left,image_right;
    Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.supplier_icon);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        parentView = getLayoutInflater().inflate(R.layout.act_supplier_detail, null);
        setContentView(parentView);
        context=this;
        AllApplication.getInstance().addActivity2(this);
        Supplier.Supplier().setFlage("0");
        // Must exist before any UploadTask finishes, because onPostExecute adds to it without a
        // null check.
        listBases=new ArrayList<>();
        //find by id
        banknuber_supplier= (TextView) findViewById(R.id.banknuber_supplier);
        bankname_supplier= (TextView) findViewById(R.id.bankname_supplier);
        contact_supdetial= (TextView) findViewById(R.id.contact_supdetial);
         linear_su= (LinearLayout) findViewById(R.id.linear_su);
        animal_loading= (LinearLayout) findViewById(R.id.animal_loading);
         rela_loading= (RelativeLayout) findViewById(R.id.rela_loading);
         image_left= (ImageView) findViewById(R.id.image_left);
         image_right= (ImageView) findViewById(R.id.image_right);
         vsupplier=findViewById(R.id.vsupplier);
         header_supplier= (ImageView) findViewById(R.id.header_supplier);
         bottom_detail= (RelativeLayout) findViewById(R.id.bottom_detail);
         top_detail= (RelativeLayout) findViewById(R.id.top_detail);
        detial_type= (BrandTextView) findViewById(R.id.detial_type);
        detial_number= (BrandTextView) findViewById(R.id.detial_number);
        detial_allpay= (BrandTextView) findViewById(R.id.detial_allpay);
        edit_memberdetail= (Button) findViewById(R.id.edit_memberdetail);
         list_gongying= (ListView) findViewById(R.id.list_gongying);
        delete_sure_member= (Button) findViewById(R.id.delete_sure_member);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        rela_nosuppdetail= (RelativeLayout) findViewById(R.id.rela_nosuppdetail);
         rela_button= (RelativeLayout) findViewById(R.id.rela_button);
        loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
        progress_bar_animal= (ProgressBar) loadMoreView.findViewById(R.id.progress_bar_animal);
         phone_deatil= (TextView) findViewById(R.id.phone_deatil);
        page = 1;
        txtTopTitleCenterName.setText("供应商详情");
        txtTitleName.setText("返回");
        txtTitleRightName.setText("更多操作");
        delete_sure_member.setOnClickListener(this);
        edit_memberdetail.setOnClickListener(this);
        bottom_detail.setOnClickListener(this);
        top_detail.setOnClickListener(this);
        vsupplier.setOnClickListener(this);
        header_supplier.setOnClickListener(this);
        phone_deatil.setOnClickListener(this);
        // Returns to the list by starting SupplierActivity again rather than only finishing, the
        // same route the back key takes.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Intent to finish
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), SupplierActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
     // The request is asynchronous, so the detail rows and goods summary are filled only after
     // onCreate has returned.
     getSuppliersDetail(getIntent().getStringExtra("id"));
        //more operations
        txtTitleRightName.setOnClickListener(new View.OnClickListener() {
            // Passes the supplier as it is at tap time to the next screen and finishes this one,
            // so returning needs a fresh start of this activity.
            @Override
            public void onClick(View v) {
                Socre = new ArrayList<>();
                Socre.add(suppliersList);
                Edit_Suppliers.AddSales().setLists(Socre);
                MobclickAgent.onEvent(getApplicationContext(), "add_Arrears");
                Intent intent = new Intent();
                intent.putExtra("id",getIntent().getStringExtra("id"));
                intent.setClass(getApplicationContext(), SupplierMoreActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Runs after setContentView so that findViewById can find the grid.
        Init();
        //picture
        if (getIntent().hasExtra("picture")) {
            List<String> lis = new ArrayList<>();
            imageI=new ArrayList<>();
            List<ImageItem> lists = Bimp.tempSelectBitmap;
            for (int i = 0; i < lists.size(); i++) {
                if (EmptyUtils.isNotEmpty(lists.get(i).getImagePath())) {
                    imageI.add(lists.get(i).getImagePath());
                }
            }
            if (!imageI.isEmpty() && EmptyUtils.isNotEmpty(imageI.get(0))) {
                fileName = imageI.get(0);
                imageI.remove(0);
                // The loading dialog is closed later by handler message 2 or 3, or by
                // onPostExecute when no upload succeeded.
                new UploadTask().execute();
                DialogUtils.showLoading();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking getRepeatCount() == 0 makes a held back key start SupplierActivity only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //Intent to finish
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SupplierActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the detail rows from suppliersList, which must be non-null. Each optional field that
     * is empty clears its text and hides its row, and for most fields also the icon beside it. The
     * name and phone are always shown.
     */
    private void inview() {
        add_supdetial= (TextView) findViewById(R.id.add_supdetial);
        text_qq_supplier= (TextView) findViewById(R.id.text_qq_supplier);
        text_weixin_supplier= (TextView) findViewById(R.id.text_weixin_supplier);
        text_alipay_suppliers= (TextView) findViewById(R.id.text_alipay_suppliers);
        remark_supdetial_detail= (TextView) findViewById(R.id.remark_supdetial_detail);
        if (EmptyUtils.isEmpty(suppliersList.getSupplierAddress())){
            add_supdetial.setText("");
            findViewById(R.id.re_address).setVisibility(View.GONE);
            findViewById(R.id.image_address).setVisibility(View.GONE);
        }else{
            add_supdetial.setText(suppliersList.getSupplierAddress());
        }
        if(EmptyUtils.isEmpty(suppliersList.getSupplierRemark())){
            remark_supdetial_detail.setText("");
            findViewById(R.id.re_deatil).setVisibility(View.GONE);
            findViewById(R.id.image_remark).setVisibility(View.GONE);
        }else{
            remark_supdetial_detail.setText(suppliersList.getSupplierRemark());
        }
        if (EmptyUtils.isEmpty(suppliersList.getSupplierQQ())){
            text_qq_supplier.setText("");
            findViewById(R.id.re_qq).setVisibility(View.GONE);
            findViewById(R.id.image_qq).setVisibility(View.GONE);
        }else{
            text_qq_supplier.setText(suppliersList.getSupplierQQ());
        }
        if(EmptyUtils.isEmpty(suppliersList.getSupplierWeixin())){
            text_weixin_supplier.setText("");
            findViewById(R.id.re_weixin).setVisibility(View.GONE);
            findViewById(R.id.image_weixin).setVisibility(View.GONE);
        }else{
            text_weixin_supplier.setText(suppliersList.getSupplierWeixin());
        }
        if(EmptyUtils.isEmpty(suppliersList.getSupplierAlipay())){
            text_alipay_suppliers.setText("");
            findViewById(R.id.re_alipay).setVisibility(View.GONE);
            findViewById(R.id.image_alipay).setVisibility(View.GONE);
        }else{
            text_alipay_suppliers.setText(suppliersList.getSupplierAlipay());
        }
        // The bank name hides only its row; unlike the other fields it has no separate icon to
        // hide.
        if(EmptyUtils.isEmpty(suppliersList.getSupplierBankName())){
            bankname_supplier.setText("");
            findViewById(R.id.re_bankname).setVisibility(View.GONE);
        }else{
            bankname_supplier.setText(suppliersList.getSupplierBankName());
        }
        if(EmptyUtils.isEmpty(suppliersList.getSupplierBankId())){
            banknuber_supplier.setText("");
            findViewById(R.id.re_bankcard).setVisibility(View.GONE);
            findViewById(R.id.image_bankc).setVisibility(View.GONE);
        }else{
            banknuber_supplier.setText(suppliersList.getSupplierBankId());
        }
        if(EmptyUtils.isEmpty(suppliersList.getSupplierContextMan())){
            TextView contact_supdetial= (TextView) findViewById(R.id.contact_supdetial);
            contact_supdetial.setText("");
            findViewById(R.id.re_member).setVisibility(View.GONE);
            findViewById(R.id.contact_person).setVisibility(View.GONE);
        }else{
            contact_supdetial.setText(suppliersList.getSupplierContextMan());
        }
        ((TextView)findViewById(R.id.contact_su)).setText( suppliersList.getSupplierName());
        ((TextView)findViewById(R.id.phone_deatil)).setText( suppliersList.getSupplierPhone());
    }

    @Override
    public void onClick(View v) {
        // Deletion first asks for confirmation through deletess; delete runs only from the dialog.
        if (v.getId() == R.id.delete_sure_member) {
           deletess(getIntent().getStringExtra("id"));
        } else if (v.getId() == R.id.phone_deatil) {
            // Dials only when a supplier and phone number are present; any exception from
            // PhoneUtils.dial shows a toast instead of crashing.
            if(suppliersList!=null&&EmptyUtils.isNotEmpty(suppliersList.getSupplierPhone())){
            try {
                PhoneUtils.dial(suppliersList.getSupplierPhone());
            } catch (Exception e) {
                MyToastUtils.showShort("您没有开启拨打电话的权限！");
                e.printStackTrace();
            }
            }
        } else if (v.getId() == R.id.edit_memberdetail) {
            // Opens SupplierRememberActivity with the same id and finishes this screen.
            MobclickAgent.onEvent(getApplicationContext(), "add_Arrears");
            Intent intent = new Intent();
            intent.putExtra("id",getIntent().getStringExtra("id"));
            intent.setClass(getApplicationContext(), SupplierRememberActivity.class);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.bottom_detail) {
            // Tapping one panel hides it and shows the other, so the two panels toggle.
            bottom_detail.setVisibility(View.GONE);
            top_detail.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.top_detail) {
            bottom_detail.setVisibility(View.VISIBLE);
            top_detail.setVisibility(View.GONE);
        }else if(v.getId()==R.id.header_supplier||v.getId()==R.id.vsupplier){
            // Tapping either the header image or the overlay hides both, and nothing in this class
            // shows them again.
            vsupplier.setVisibility(View.GONE);
            header_supplier.setVisibility(View.GONE);
        }
    }
    /**
     * Requests the goods summary and goods list for this supplier and page, fills the three
     * summary views and rebuilds goodsSuppliersLists.
     */
    private void deleteSupplier(String id,String page) {
        OkGoUtils.supplierMessage(this, id, page,
                new RespBeanCallBack<SupplierGoodsBaseResp>(SupplierGoodsBaseResp.class) {
                    @Override
                    protected void onStatesSuccess(SupplierGoodsBaseResp result) {
                        super.onStatesSuccess(result);
                        if (EmptyUtils.isNotEmpty(result)) {
                            // The kinds count is formatted through StringFormatUtils and followed
                            // by a unit suffix.
                            detial_type.setText(StringFormatUtils.formatDouble(result.getData().getSummary().getgKinds()) +" 种");
                            Double gum=result.getData().getSummary().getgNumber();
                            detial_number.setText(StringFormatUtils.formatDouble(gum));
                            Double gprice=result.getData().getSummary().getgSumCost();
                            // Users with role "2" see asterisks in place of the total cost; others
                            // see it with two decimals, so 1234.5 becomes "¥ 1234.50".
                            if (shareIns.into().getLgUserRole().equals("2")){
                                detial_allpay.setText("***");
                            }else {
                                detial_allpay.setText("¥ " + String.format("%.2f", gprice));
                            }
                            List<SupplierGoodsListItem> goodsListItems=result.getData().getGoodsList();
                            goodsSuppliersLists=new ArrayList<>();
                            // An empty goods list leaves goodsSuppliersLists empty rather than
                            // null.
                            if (goodsListItems.size()>=1) {
                                for (int i = 0; i < goodsListItems.size(); i++) {
                                    SupplierGoodsListItem goodsListItem = goodsListItems.get(i);
                                    GoodsSuppliersList goodsSuppliersList = new GoodsSuppliersList();
                                    goodsSuppliersList.setGid(goodsListItem.getGid());
                                    goodsSuppliersList.setgName(goodsListItem.getgName());
                                    goodsSuppliersList.setgPrice(goodsListItem.getgPrice());
                                    goodsSuppliersList.setgQuantity(goodsListItem.getgQuantity());
                                    // Only the first picture URL of each item is kept; items
                                    // without pictures get an empty string.
                                    if (EmptyUtils.isNotEmpty(goodsListItem.getgPicS())&&goodsListItem.getgPicS().size()>0) {
                                        goodsSuppliersList.setgPicS(goodsListItem.getgPicS().get(0).getgPicUrl());
                                    }else {
                                        goodsSuppliersList.setgPicS("");
                                    }
                                    goodsSuppliersLists.add(goodsSuppliersList);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Copies the detail model field by field into a new SuppliersList and then fills the views
     * through inview.
     */
    private void getSuppliersDetail(String id) {
        OkGoUtils.supplierDetail(this, id,
                new ApiRespCallBack<ApiResp<SupplierDetailModel>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<SupplierDetailModel> result) {
                        super.onStatesSuccess(result);
                        // Empty data leaves suppliersList as it was and the rows unfilled.
                        if (EmptyUtils.isNotEmpty(result.getData())) {
                            suppliersList=new SuppliersList();
                            suppliersList.setId(result.getData().getId());
                            suppliersList.setSupplierName(result.getData().getSupplierName());
                            suppliersList.setSupplierAddress(result.getData().getSupplierAddress());
                            suppliersList.setSupplierQQ(result.getData().getSupplierQQ());
                            suppliersList.setSupplierWeixin(result.getData().getSupplierWeixin());
                            suppliersList.setSupplierAlipay(result.getData().getSupplierAlipay());
                            suppliersList.setSupplierAvatar(result.getData().getSupplierAvatar());
                            suppliersList.setSupplierPhone(result.getData().getSupplierPhone());
                            suppliersList.setSupplierBankId(result.getData().getSupplierBankId());
                            suppliersList.setSupplierBankName(result.getData().getSupplierBankName());
                            suppliersList.setSupplierContextMan(result.getData().getSupplierContextMan());
                            suppliersList.setSupplierRemark(result.getData().getSupplierRemark());
                            // The current detail carries its pictures as one string.
                            List<SupplierPictureModle> list=new ArrayList<>();
                            // The picture list holds at most one entry, wrapping the whole string.
                            if (EmptyUtils.isNotEmpty(result.getData().getListAvatar())) {
                                SupplierPictureModle pictureModle=new SupplierPictureModle();
                                pictureModle.setSupplierAvatar(result.getData().getListAvatar());
                                list.add(pictureModle);
                            }
                            suppliersList.setListAvatar(list);
                            inview();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        deleteSupplier(id,"1");
                    }
                });
    }

    /**
     * On success shows a toast, starts SupplierActivity and finishes; nothing here reacts to a
     * failed delete.
     */
    private void delete(String id) {
        OkGoUtils.deleteSupplier(this, id,
                new ApiRespCallBack<ApiResp>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp result) {
                        super.onStatesSuccess(result);
                        MyToastUtils.showShort("供应商删除成功！");
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SupplierActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Builds the confirmation dialog: the first listener only dismisses it, the second calls
     * delete with the id and then dismisses it.
     */
    private void deletess(final String id) {
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("确认删该供应商？", "供应商删除后,对应商品将无”来源“", true, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(id);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    /**
     * Avatars uploaded successfully; entries accumulate for the activity's lifetime, so each
     * postPicture call sends every avatar uploaded so far.
     */
    List<SupplierAvatarListBase> listBases;
ListView list_gongying;
    /**
     * Paths still waiting for upload; it is only filled by the "picture" extra, so after a camera
     * photo it stays null and that chain ends after one file.
     */
    List<String> imageI;
    /**
     * Scratch holder for the current item's remote path inside getView.
     */
    String finame;
    /**
     * Binds the photo grid to a new GridAdapter; tapping a cell opens PhotoShowActivity with the
     * cell position.
     */
    public void Init() {
        noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gadapter = new GridAdapter(this);
        gadapter.update();
        noScrollgridview.setAdapter(gadapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), PhotoShowActivity.class);
                // The position is passed as a string under the key "posion", the key the receiving
                // screen must read.
                intent.putExtra("posion", String.valueOf(arg2));
                startActivity(intent);
            }
        });
    }

    public String getString(String path) {
        String end = null;
        if (path == null) {
            end = "";
        } else {
            for (int i = path.length() - 1; i > 0; i--) {
                char temp = path.charAt(i);
            }

        }
        return end;
    }

    /**
     * Uses request code 1, the value of TAKE_PICTURE, so the result is handled by that case in
     * onActivityResult.
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, 1);
    }

    /**
     * Created on the main thread, so its messages run there: 1 refreshes the grid, 2 reports
     * success and 3 failure, both closing the loading dialog; 2 and 3 come from postPicture.
     */
    Handler handlers = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    gadapter.notifyDataSetChanged();
                    break;
                case 2:
                    MyToastUtils.showShort("图片上传成功");
                    DialogUtils.dismissLoading();
                    break;
                case 3:
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("图片上传失败");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Draws one cell per entry in Bimp.tempSelectBitmap, plus a trailing placeholder cell when
     * getCount allows one.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public void update() {
        }

        public int getCount() {
            // 9 entries give 9 cells and 5 give 5, with no placeholder; any other size n gives n +
            // 1 cells, so 3 entries give 4 cells, the last being the placeholder.
            return (Bimp.tempSelectBitmap.size() == 9) ? 9 : (Bimp.tempSelectBitmap.size() == 5) ? 5 : Bimp.tempSelectBitmap.size() + 1;
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_photo, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageType) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell one past the last entry is the placeholder showing supplier_icon; it is
            // hidden when its position exceeds 4, so 6 entries give a hidden sixth-index cell.
            if (position == Bimp.tempSelectBitmap.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon));
                if (position > 4) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // An entry with no remote path and no bitmap is hidden; a local bitmap takes
                // priority over the remote path. getHttpUrl must not return null, because equals
                // is called on it.
                finame=Bimp.tempSelectBitmap.get(position).getHttpUrl();
                if (finame.equals("")&& Bimp.tempSelectBitmap.get(position).getBitmap()==null){
                    holder.image.setVisibility(View.GONE);
                }else if (Bimp.tempSelectBitmap.get(position).getBitmap()!=null){
                    holder.image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
                }else if (!finame.equals("")) {
                    // The URL is built from a fixed host, the stored path and a size suffix, and
                    // loaded through Glide.
                    GlideUtils.loadImage(context,"http://img.i200.cn"+finame+"!small",holder.image,null);
                }
            }
            return convertView;
        }
        public class ViewHolder {
            public ImageType image;
        }
        /**
         * On a background thread, raises Bimp.max by one per step until it equals the selection
         * size, posting message 1 each step and once more at the end. With max 1 and 3 entries it
         * posts three refreshes.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        if (Bimp.max == Bimp.tempSelectBitmap.size()) {
                            Message message = new Message();
                            message.what = 1;
                            handlers.sendMessage(message);
                            break;
                        } else {
                            Bimp.max += 1;
                            Message message = new Message();
                            message.what = 1;
                            handlers.sendMessage(message);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Only the camera request code is handled; other request codes fall through the switch and do
     * nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                // A photo is accepted only while fewer than 4 pictures
                // are selected; any other result is ignored.
                if (Bimp.tempSelectBitmap.size() < 4 && resultCode == RESULT_OK) {
                    // The timestamp names the saved PNG, and the same SDPATH-based path becomes
                    // fileName, so the uploaded file is the one just written.
                    String fileNames = String.valueOf(System.currentTimeMillis());
                    // The camera returns its image as the "data" extra; a missing extra would make
                    // data.getExtras() or the cast fail.
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    FileUtils.saveBitmap(bm, fileNames);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(FileUtils.SDPATH + fileNames + ".PNG");
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    // The grid is refreshed before the upload starts, so the new photo appears at
                    // once from its local bitmap.
                    gadapter.notifyDataSetChanged();
                    fileName = FileUtils.SDPATH + fileNames + ".PNG";
                    new UploadTask().execute();
                    DialogUtils.showLoading();
                }
                break;
        }
    }
    /**
     * Uploads the file named in fileName and chains to the next queued path. A null result skips
     * that file, reports the failure and the chain goes on.
     */
    public class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String string = null;
            try {
                shareIns.into();
                // UpYun expands the year, file hash and suffix placeholders when storing, so files
                // land under the account's goodsuppliers folder.
                String SAVE_KEY = "/{year}/" + shareIns.nsPack.accID + "/goodsuppliers/{filemd5}{.suffix}";
                String policy = UpYunUtils.makePolicy(SAVE_KEY, EXPIRATION, BUCKET);
                // The signature covers the policy joined by "&" to the key; an UpYunException
                // leaves the result null, which onPostExecute treats as a failed file.
                String signature = UpYunUtils.signature(policy + "&" + TEST_API_KEY);
                string = Uploader.upload(policy, signature, BUCKET, fileName);
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return string;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                SupplierAvatarListBase avatarListBase = new SupplierAvatarListBase();
                // The "id" extra must be a decimal integer; otherwise Integer.parseInt throws and
                // the chain stops.
                avatarListBase.setSupplierId(Integer.parseInt(getIntent().getStringExtra("id")));
                avatarListBase.setSupplierAvatar(result);
                listBases.add(avatarListBase);
            } else {
                MyToastUtils.showShort("图片上传失败");
            }
            // Once the queue is empty, the chain either closes the dialog when nothing succeeded
            // or sends the collected avatars. With queue [a, b], if a fails and b succeeds, only b
            // is posted.
            if (imageI == null || imageI.size() <= 0) {
                if (listBases.isEmpty()) {
                    DialogUtils.dismissLoading();
                } else {
                    postPicture(listBases);
                }
            } else {
                fileName = imageI.get(0);
                imageI.remove(0);
                new UploadTask().execute();
            }
        }
    }
    //添加图片
    private void postPicture(List<SupplierAvatarListBase> list) {
        SupplierAvatarList supplierAvatarList = new SupplierAvatarList();
        supplierAvatarList.setListAvatar(list);
        new Session(SessionUrl.Supplier.supplier_add)
                .setContent(supplierAvatarList)
                .addQuery("types", "add")
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        if (session.isSuccess) {
                            handlers.sendEmptyMessage(2);
                        } else {
                            handlers.sendEmptyMessage(3);
                        }
                    }
                });
    }
}
