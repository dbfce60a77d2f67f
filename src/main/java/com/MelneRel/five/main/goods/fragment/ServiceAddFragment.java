/*
 * Builds the screen for adding a service item: it fills labels from TranslationConfig, restores a
 * draft from the AddSales and MorePicture singletons, lets the user pick a category and attach
 * photos, and submits the item to the server. Pressing save or continue checks name and price,
 * uploads each selected local image through CloudUploadUtils, and once every upload has reported
 * back builds an addProducts object and posts it with OkGoUtils. A successful post goes through
 * mHandlers, which either clears the form for another entry or resets the shared singletons and
 * finishes. Photo selection state lives in the static Bimp.tempSelectBitmap list, which the grid
 * click handler, sendPiture and onActivityResult all read.
 */
package com.MelneRel.five.main.goods.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.activity.EditClassActivity;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.addProducts;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.widget.CategoryPop;
import com.MelneRel.five.main.goods.widget.Sales_dailog;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Views are bound in onCreateView before initVariables touches them, and initVariables calls Init,
 * so the grid and the photo popup are ready before the user can tap them.
 */
public class ServiceAddFragment extends BaseFragment {

    @BindView(R.id.ServiceClass)  TextView ServiceClass;
    @BindView(R.id.edit_addnamess)  EditText edit_addname;
    @BindView(R.id.ServicePrice)  EditText edit_addprices;
    @BindView(R.id.edit_add_guige)  EditText edit_add_guige;
    @BindView(R.id.add_continue_new)  Button add_continue;
    @BindView(R.id.add_sure)  Button add_sure;
    @BindView(R.id.text_remark_good)  EditText text_remark_good;

    @BindView(R.id.noScrollgridview)  MyGridView noScrollgridview;

    @BindView(R.id.real_onee)  RelativeLayout real_onee;
    @BindView(R.id.textView)  TextView textView;
    @BindView(R.id.textView_remark)  TextView textView_remark;
    @BindView(R.id.textView_dafenlei)  TextView textView_dafenlei;
    @BindView(R.id.textView_soue)  TextView textView_soue;
    @BindView(R.id.textView_ge)  TextView textView_ge;
    private Context context;
    /**
     * Holds "out" or "continue". postMessage sets it, and the post success callback reads it to
     * choose handler message 4 or 3.
     */
    private String continureOrout;

    /**
     * Content view inside pop that gets the slide-in animation; its animation is cleared whenever
     * pop is dismissed.
     */
    LinearLayout ll_popup;

    /**
     * Remote URLs returned by the uploads. sendPiture recreates it empty on each submit, and the
     * upload callbacks fill it.
     */
    private  List<String> list_picture;


    /**
     * Local paths of the selected images that have a non-empty path. upLoad iterates over it and
     * compares its size with gPicUrlNum.
     */
    private List<String>  imageI;

    /**
     * Count of upload callbacks received, whether they succeeded or not. It is reset to zero at
     * the start of each upLoad.
     */
    private int gPicUrlNum=0;

    /**
     * Bottom popup offering camera, album or cancel. It is rebuilt each time Init runs.
     */
    private PopupWindow pop=null;

    private PhotoAdapter picAdapter;
    private String addSupplierError;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. GALLERY and
     * ALBUM only trigger a grid refresh.
     */
    private static final int GALLERY=10000;//图库标志
    private static final int PHOTO=10001;//拍照标志
    private static final int ALBUM=10002;//相册标志
    /**
     * Static, so it is shared by every instance. initVariables decodes it from supplier_icon.
     */
    public static Bitmap bimap ;
    /**
     * Set to the first entry of imageI. A non-empty value is what decides whether the upload runs.
     */
    private String fileName;//文件名


    /**
     * Generated in photo() and rebuilt into a full path in onActivityResult, so it must keep its
     * value until the camera returns.
     */
    private String camera_photo_name;
    CategoryPop categoryPop;
    /**
     * Bitmap released in onDestroy and before a camera result is handled.
     */
    Bitmap bm;
    /**
     * Two-element category selection sent through setCategorys. Index 0 holds the position and
     * index 1 the whichposition reported by CategoryPop; both are 0 until the user picks a
     * category.
     */
    List<Integer> integers;
    @Override
    public View onCreateView() {
        // The layout must be set before ButterKnife.bind, because binding looks up the @BindView
        // ids inside mRootView.
        setRootView(R.layout.fm_service_add);
        ButterKnife.bind(this, mRootView);
        en();
        initVariables();
        return mRootView;
    }

    /**
     * Sets every label and hint from TranslationConfig, so the visible text follows the configured
     * language rather than the layout.
     */
    private void en() {
        textView.setText(TranslationConfig.Servicename());
        textView_dafenlei.setText(TranslationConfig.Servicecategory());
        ServiceClass.setText(TranslationConfig.Defaultclassification());
        textView_soue.setText(TranslationConfig.Serviceprice());

        edit_addprices.setHint(TranslationConfig.Enterproductprice());
        textView_ge.setText(TranslationConfig.Servicespecification());
        edit_add_guige.setHint(TranslationConfig.Specificationmodel());
        textView_remark.setText(TranslationConfig.Servicenote());
        text_remark_good.setHint(TranslationConfig.Enterservicenote);
        add_sure.setText(TranslationConfig.save());
         add_continue.setText(TranslationConfig.Addmore());
    }

    @Override
    public void onDestroy() {
        // Releases the bitmap held in the field. Setting it to null keeps a later recycle from
        // touching an already recycled bitmap.
        if (bm != null){
            bm.recycle();
            bm = null;
        }
        // Drops any queued message 3 or 4 so it does not run after the fragment is destroyed.
        mHandlers.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initVariables() {
        // Defaults the category to [0, 0], so Post sends two entries even when the user never
        // opens the category popup.
        integers=new ArrayList<>();
        integers.add(0);
        integers.add(0);
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        // Restores the category label from classification_goods.money(). With max "Repair" and min
        // null it shows "Repair-"; with both set it shows "Repair-Phone".
        if(classification_goods.money().getMaxName()!=null){
            if(classification_goods.money().getMinName()==null){
                ServiceClass.setText(classification_goods.money().getMaxName()+"-");
            }else{
                ServiceClass.setText(classification_goods.money().getMaxName()+"-"+classification_goods.money().getMinName());
            }
        }
        edit_addname.requestFocus();
        //控制输入的数据(小数点后保留两位)
        edit_addprices.addTextChangedListener(new InputListener());
        // When the field gains focus, the current hint is stored in the view's tag and replaced by
        // a blank; when it loses focus, the hint comes back from the tag. The tag is only set on
        // gaining focus, so losing focus depends on an earlier gain.
        edit_addprices.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText textView = (EditText) v;
                if(!hasFocus){
                    textView.setHint(textView.getTag().toString());
                }else{
                    textView.setTag(textView.getHint().toString());
                    textView.setHint(" ");
                }
            }
        });
        // Builds the photo popup and the grid adapter before the draft is restored.
        Init();
        list=new ArrayList<String>();

        // Refills the form from the AddSales draft singleton, setting each field only when the
        // draft holds a value for it.
        if(EmptyUtils.isNotEmpty(AddSales.AddSales().getgPrice())) {
            edit_addprices.setText(String.valueOf(AddSales.AddSales().getgPrice()));
        }
        if(EmptyUtils.isNotEmpty(AddSales.AddSales().getgName())){
            edit_addname.setText(AddSales.AddSales().getgName());
        }
        if(EmptyUtils.isNotEmpty(AddSales.AddSales().getEdit_add_guige())){
            edit_add_guige.setText(AddSales.AddSales().getEdit_add_guige());
        }

        if(EmptyUtils.isNotEmpty(MorePicture.MorePicture().getList())){
            list=MorePicture.MorePicture().getList();
        }

        // The upgrade dialog appears only when getIsShowUserIntegral is "0" and the launching
        // intent carries a GoodsNum of 99 or more. A GoodsNum of 98 shows nothing; 99 shows the
        // dialog.
        if(shareIns.into().getIsShowUserIntegral().equals("0")&& getActivity().getIntent().hasExtra("GoodsNum")){
            if(getActivity().getIntent().getIntExtra("GoodsNum",0)>=99){
                getDialog();
            }
        }

        // Category popup. Its item callback replaces both entries of integers and relabels
        // ServiceClass as "Max/Main", or just "Max" when MainName is empty.
        categoryPop=new CategoryPop(mContext, 0);

        categoryPop.setOnItemClickListener(new CategoryPop.OnItemClickListener() {
            @Override
            public void onItem(String MaxName, int position, String MainName, int whichposition) {
                // The list is cleared and then refilled so it keeps exactly two entries, in the
                // order position, whichposition.
                integers.clear();
                integers.add(position);
                integers.add(whichposition);
                ServiceClass.setText(MaxName+( EmptyUtils.isNotEmpty(MainName) ?"/"+MainName:""));
            }
        });
        categoryPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the half-opacity dim applied when the popup opened.
                backgroundAlpha(1f);
            }
        });
        categoryPop.setOnClickListener(new CategoryPop.OnClickListener() {
            @Override
            public void addCategory() {
                intent2Activity(EditClassActivity.class);
            }
        });
    }

    /**
     * Both buttons go through postMessage; the string only changes what happens after a successful
     * post.
     */
    @OnClick({R.id.add_continue_new,R.id.add_sure,R.id.real_onee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_sure://保存并退出
                postMessage("out");
                break;
            case R.id.add_continue_new://继续
                postMessage("continue");
                break;

            case R.id.real_onee:
                categoryPop.showPopupWindow();
                // Dims the window behind the category popup to half opacity.
                backgroundAlpha(0.5f);
                break;
        }
    }


    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Applies the alpha to the host activity window's attributes. FLAG_DIM_BEHIND is added on
        // every call, including the restore to 1f.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * Checks name and price before any upload starts. An empty name stops here. An empty price
     * stops only when SkuInstances holds no object, since an item backed by a SKU object may have
     * no price.
     */
    private void postMessage(String str) {

        // Stored first so that the success callback, which runs later, knows which button started
        // the submit.
        continureOrout = str;
        ConnectivityManager conn = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        conn.getActiveNetworkInfo(); //获取网络数据
        if (edit_addname.getText().toString().length() < 1) {//商品名称为空
             MyToastUtils.showShort(TranslationConfig.NameRequired());
            return;
        }

        if (edit_addprices.getText().toString().length()< 1) {//商品价格
                if(SkuInstances.instance().getObject()==null){
                     MyToastUtils.showShort(TranslationConfig.Pricerequired());
                    return;
                }
        }
        sendPiture();
    }

    private void sendPiture() {
        // New lists are made on each submit so URLs from an earlier attempt are not posted again.
        list_picture = new ArrayList<>();
        List<String> fileNam = new ArrayList<>();
        List<ImageItem> list = Bimp.tempSelectBitmap;
        imageI = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if(!list.get(i).getImagePath().equals("")){//过滤规格添加的
                    imageI.add(list.get(i).getImagePath());
                }
            }
            // The upload runs only when at least one entry has a real path. With three selections
            // of which two have empty paths, imageI holds one path and upLoad sends just that one.
            // If no path remains, Post runs at once with no pictures.
            fileName = imageI.isEmpty() ? null : imageI.get(0);
            if (fileName != null && !fileName.equals("")) {
                upLoad();//上传所有图片
                // The loading dialog is shown here and dismissed in upLoad's callback after a
                // successful upload.
                DialogUtils.showLoading();
            } else {
                sendMessage(null);
            }
        } else {//最后发送
            sendMessage(null);
        }
    }

    /**
     * Builds the request from the form and posts it. It repeats the name and price checks because
     * it runs again after the uploads complete.
     */
    private void Post(List<String> list_picture) {
        addProducts addProducts = new addProducts();

        String addname = edit_addname.getText().toString();//商品名
        if (addname.length() < 1) {
            MyToastUtils.showShort(TranslationConfig.NameRequired());
            return;
        } else {
            addProducts.setgName(addname);
        }

        String gPrice = edit_addprices.getText().toString();//价格
        // An empty price is accepted only when a SKU object exists, and it is then sent as 0.00.
        if (gPrice.length()<1) {
                if(SkuInstances.instance().getObject()==null){
                    MyToastUtils.showShort(TranslationConfig.Pricerequired());
                    return;
                }else{
                    addProducts.setgPrice(0.00);
                }
        } else {
            // Text such as "." passes the length check but fails Double.valueOf. That shows the
            // price-required toast and stops the post.
            try {
                addProducts.setgPrice(Double.valueOf(gPrice));
            } catch (NumberFormatException e) {
                MyToastUtils.showShort(TranslationConfig.Pricerequired());
                return;
            }
        }

        String categoryMin = ServiceClass.getText().toString();//分类
        // Sends the two-entry list from the category popup, or [0, 0] if it was never used. The
        // ServiceClass text read just above is not sent.
        addProducts.setCategorys(integers);
        addProducts.setIsService(0);
        addProducts.setType(2);

        // Local-time timestamp in the pattern yyyy-MM-dd HH:mm:ss, taken when the request is
        // built, not when the form was opened.
        SimpleDateFormat formattwo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = formattwo.format(new Date());
        addProducts.setgAddTime(format);
        addProducts.setgRemark(text_remark_good.getText().toString());

        // Each uploaded URL becomes one PictureModel. When list_picture is null or empty, no
        // pictures are set at all.
        if(EmptyUtils.isNotEmpty(list_picture)){
            List<AddGoods.PictureModel> list = new ArrayList<>();
            for(int i=0;i<list_picture.size();i++){
                AddGoods.PictureModel model=new AddGoods.PictureModel();
                model.setPicture(list_picture.get(i));
                list.add(model);
            }
            addProducts.setPictures(list);
        }

        addProducts.setgSpecification("");
        addProducts.setgBarcode("");

        String guige = edit_add_guige.getText().toString();//规格
        addProducts.setgSpecification(guige);

        //供应商
        addProducts.setSupplierId("0");

        addProducts.setIsService(1);
        addProducts.setgQuantity(0.00);
        // Hands the finished object to the network call; nothing here waits for the reply.
        getInfoByScanCode(addProducts);
    }



    private void getInfoByScanCode(addProducts addProducts) {
        // On success with non-empty data, it records goods state in JHPuse and then routes through
        // mHandlers: message 3 for "continue", 4 for "out". Empty data instead shows the server's
        // code and message in a dialog.
        OkGoUtils.addProductsNew(this, addProducts, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {

                    Date date = new Date();
                    // 创建SimpleDateFormat对象并设置日期格式为年月日
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

                    // 使用dateFormat对象的format方法将日期对象转化为年月日字符串
                    String today = dateFormat.format(date);
                    // Stores "yes" together with today's date as an eight-digit yyyyMMdd string.
                    JHPuse.JHPuse().setGoods("yes");
                    JHPuse.JHPuse().setGoods_times(today);
                    if(continureOrout.equals("continue")){
                         mHandlers.sendEmptyMessage(3);
                    }else{
                         mHandlers.sendEmptyMessage(4);
                    }
                    // super.onSuccess is reached only on the non-empty branch.
                    super.onSuccess(response);
                }else{
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                // The body is checked because it may be null, and the toast is shown only when the
                // server sent a message.
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    private ArrayList<String> list;
    /**
     * Thin pass-through to Post. Both the no-picture path and the end of uploading arrive here.
     */
    private void sendMessage(List<String> list_picture) {
        Post(list_picture);
    }

    private void saveMessage() {
        if(EmptyUtils.isNotEmpty(edit_addprices.getText().toString())){
            AddSales.AddSales().setgPrice(Double.valueOf(edit_addprices.getText().toString()));
        }else{
            AddSales.AddSales().setgPrice(null);
        }

        if(EmptyUtils.isNotEmpty(edit_addname.getText().toString())){
            AddSales.AddSales().setgName(edit_addname.getText().toString());
        }else{
            AddSales.AddSales().setgName(null);
        }

        if(EmptyUtils.isNotEmpty(edit_add_guige.getText().toString())){
            AddSales.AddSales().setEdit_add_guige(edit_add_guige.getText().toString());
        }

        if(list!=null){
            MorePicture.MorePicture().setList(list);
        }
    }


    @SuppressLint("HandlerLeak")
    Handler mHandlers = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                     MyToastUtils.showShort(addSupplierError);
                    break;
                // After the form is cleared, the SKU and attribute singletons are reset so the
                // next item starts without spec data.
                case 3:
                    addContinue();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                // Same reset as message 3, but addsalesNext leaves the screen.
                case 4:
                    addsalesNext();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 12:
                	getDialog();
                	break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Starts one upload per path in imageI. Each callback increments gPicUrlNum whether or not it
     * succeeded, and the callback that brings it to imageI.size() calls sendMessage. For three
     * images with one failure, Post receives two URLs, in the order their callbacks arrived.
     */
    public void upLoad() {
        gPicUrlNum = 0;
        for (String filePath : imageI) {
            File file = new File(filePath);
            CloudUploadUtils.upload(mContext,"goods",file, new UploadCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String responseBody) {
                    if (isSuccess) {
                        try {
                            JSONObject resultJson = new JSONObject(responseBody);
                                String pictureUR = resultJson.getString("url");
                                // Only successful responses whose JSON has a "url" add to
                                // list_picture; other responses just count toward completion.
                                list_picture.add(pictureUR);
                                DialogUtils.dismissLoading();
                        } catch (JSONException e) {
                        }
                    }
                    // Counted outside the success branch, so a failed upload still lets the final
                    // Post happen.
                    gPicUrlNum++;
                    if (gPicUrlNum == imageI.size()) {
                        sendMessage(list_picture);
                    }
                }
            }, null);
        }
    }
    private void addsales() {
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(mContext,R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent( TranslationConfig.ToomanyproductsTry() + "\n" +
                TranslationConfig.login() +
                "www.shop-portal.example \n" + TranslationConfig.Bulkupload()+ "！\n", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {//确定按钮的点击事件
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();//清空内存中的图片缓存记录
                Intent inte = new Intent();
                if(getActivity().getIntent().hasExtra("from")){
                    getActivity().finish();
                }else{
                    inte.setClass(mContext, GoodsActivity.class);
                    startActivity(inte);
                    getActivity().finish();
                }

            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();

            }
    });
        sure_cancel_dialog.show();
    }


    private void StartIntent() {

        Bimp.tempSelectBitmap.clear();//清空内存中的图片缓存记录
        if(getActivity().getIntent().hasExtra("from")){
            getActivity().finish();
            return;
        }
        EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
        getActivity().finish();
        System.gc();
    }




    /**
     * Keeps the screen open for the next entry. It clears the inputs, resets the draft singletons
     * and the shared photo selection, then calls Init to rebuild the popup and a fresh grid
     * adapter.
     */
    private void addContinue() {
        MyToastUtils.showShort(TranslationConfig.product()+TranslationConfig.Added()+"！");
        edit_addname.setText("");
        edit_addprices.setText("");
        edit_add_guige.setText("");

        new MorePicture();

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
        fileName=null;
        MorePicture.MorePicture().setList(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);
        // Cleared before Init rebuilds the grid.
        Bimp.tempSelectBitmap.clear();//清空内存中的图片缓存记录
        Init();
        System.gc();
    }
    /**
     * Runs after save-and-exit. It resets the draft singletons, including the category names that
     * initVariables reads to label the category, then calls finish.
     */
    private void addsalesNext() {
        MyToastUtils.showShort(TranslationConfig.product()+TranslationConfig.Added() +"！");
        AddSales.AddSales().setgDiscount(null);

        AddSales.AddSales().setgPrice(null);
        AddSales.AddSales().setgName(null);
        AddSales.AddSales().setgQuantity(null);
        AddSales.AddSales().setgMaxName(null);
        AddSales.AddSales().setgMinName(null);
        AddSales.AddSales().setBitmappicture(null);
        AddSales.AddSales().setFileName(null);
        AddSales.AddSales();
        AddSales.AddSales().setEdit_addprices_input(null);
        AddSales.AddSales();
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
        finish();
        System.gc();
    }






    /**
     * Keeps at most two digits after the decimal point. Each call deletes the single character at
     * posDot + 3: for "12.345" the dot is at 2 and three digits follow, so the "5" is removed,
     * giving "12.34". Text with no dot, or with a dot at index 0, is left as it is. Because
     * editing the Editable in afterTextChanged calls the watcher again, longer pasted input is
     * trimmed one character per pass.
     */
    class InputListener implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
              String temp = editable.toString();
            int posDot = temp.indexOf(".");
            if (posDot <= 0) return;
            if (temp.length() - posDot - 1 > 2)
            {
                editable.delete(posDot + 3, posDot + 4);
            }
        }
        @Override

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }




    /**
     * Builds the photo-source popup and binds the grid. Each call creates a new PopupWindow and
     * PhotoAdapter, which is how addContinue resets the grid.
     */
    public void Init() {
        pop = new PopupWindow(mContext);
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup =  view.findViewById(R.id.ll_popup);

        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup can dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent =  view.findViewById(R.id.parent);
        Button bt1 =  view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 =  view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 =  view.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the area outside the buttons closes the popup, the same as cancel.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only after permission is granted, and the popup is dismissed
                // only in that case, so a refusal leaves it open.
                RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean isPass) {
                        if (!isPass) {
                            MyToastUtils.showShort(TranslationConfig.Allowcamera());
                        } else {
                            photo();
                            pop.dismiss();
                            ll_popup.clearAnimation();
                        }
                    }
                });
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If the album cannot be launched, a toast is shown instead of the exception
                // propagating.
                try {
                    Intent intent = new Intent(mContext, PhotoFirstActivity.class);
                    startActivityForResult(intent, ALBUM);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort(TranslationConfig.Enablecamerafirst());
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(mContext);
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {

                // A click on the position equal to the selection count counts as the add cell.
                // With two photos, position 2 opens the source popup once storage permission is
                // granted, while positions 0 and 1 open PhotoGalleryActivity with that index as
                // "ID".
                if (arg2 == Bimp.tempSelectBitmap.size()) {

                    RuntimePermUtils.requestStoragePerm(mContext, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean isPass) {
                            if (!isPass) {
                               MyToastUtils.showShort(TranslationConfig.Allowstorage());
                            }else {
                                ll_popup .startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.activity_translate_in));
                                pop.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });

                } else {
                        Intent intent = new Intent(mContext,PhotoGalleryActivity.class);
                        intent.putExtra("ID", arg2);
                        startActivityForResult(intent,GALLERY);
               }
           }
       });
   }
   /**
    * Asks a camera app to write the shot to a millisecond-named JPEG in the app's files directory.
    * The URI comes from FileProvider because Android blocks plain file URIs shared with other
    * apps. The authority is the package name plus ".provider" and must match a provider declared
    * for the app. The read and write grants let the camera app write to that URI.
    */
   public void photo() {
        System.gc();//自动收集无用资源
        camera_photo_name=System.currentTimeMillis()+".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android的相机
        File dirFile = new File(mContext.getFilesDir()+"");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirFile,camera_photo_name);

        // 通过FileProvider提供拍照输出的uri
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, PHOTO);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case PHOTO:
                // A photo is added only when the camera returned RESULT_OK and fewer than nine
                // images are selected; with nine already selected, the shot is not added.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    // Rebuilt from camera_photo_name, so the path matches the one handed to the
                    // camera in photo().
                    String fileName=mContext.getFilesDir()+"/"+camera_photo_name;

                    if(bm!=null){////设置前加个非空判断 和 释放原图片
                        bm.recycle();
                        bm=null;
                    }
                    Bitmap bm=FileUtils.compressImageFromFile(fileName);//限制大小避免OOM

                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(fileName);
                    takePhoto.setBitmap(bm);
                    // The new item carries both the path, which sendPiture uploads, and the
                    // compressed bitmap.
                    Bimp.tempSelectBitmap.add(takePhoto);

                    picAdapter.notifyDataSetChanged();//拍完照后重新加载

                    System.gc();
                }
                break;
            case ALBUM:
            case GALLERY:
                // Returning from the album or the gallery only redraws the grid from the current
                // selection.
                picAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returns false, so key events are not consumed here.
        return false;
    }
    
    
    /**
     * Offers an upgrade when the item limit is reached, and does nothing when AppConfig.isXinMa or
     * isShanDe is set. The buy button opens BridgeScriptView on a mall page and closes this
     * activity. The other button returns to MainActivity with a zoom transition, so both choices
     * leave the add screen.
     */
    private void getDialog() {
        if(AppConfig.isXinMa){
            return;
        }

        if(AppConfig.isShanDe){
            return;
        }
    	
    	final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(mContext, R.style.CustomProgressDialog);
    	sure_cancel_dialog.setcontent(TranslationConfig.ShopMax() +
                "\n" +
                  TranslationConfig.GoPro(), TranslationConfig.Upgradenow(), true);
    	sure_cancel_dialog.setListener(new View.OnClickListener() {// 购买
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, BridgeScriptView.class);
				intent.putExtra("push", ""); // 推送
				intent.putExtra("url","https://app-mall.shop-portal.example/shop_v5.html");
                intent.putExtra("title",TranslationConfig.Mall());
				startActivity(intent);
				getActivity().finish();
				sure_cancel_dialog.dismiss();
			}
    	}, new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent inte = new Intent();  
        		inte.setClass(mContext, MainActivity.class);
                startActivity(inte);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        		sure_cancel_dialog.dismiss();
        	}
        });
        sure_cancel_dialog.show();
    }
}
