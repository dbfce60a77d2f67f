/*
 * Fragment for adding a service item: it collects a name, price, specification, remark, category
 * and up to nine photos, uploads the photos, then hands an AddGoods record to GoodsAddPresenter.
 * Form values survive trips to other screens through shared singletons (AddSales, MorePicture,
 * classification_goods, Bimp.tempSelectBitmap), which init() reads back and saveMessage(),
 * addContinue() and addsalesNext() write or clear. A save button runs postMessage → sendPiture →
 * upLoad (or straight to Post) → presenter. The presenter's success() or Fail() callback then
 * posts a code to mHandlers, which resets the form for another entry, leaves the screen, or shows
 * an error or upgrade dialog.
 */
package com.MelneRel.five.ui.goods.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.ui.goods.activity.PhotoAlbumActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.utils.JHPuse;
import com.MelneRel.five.main.goods.model.MorePicture;
import com.com.AlriTec.Dev.Helper.Sales_dailog;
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
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAddFragment extends Fragment implements View.OnClickListener,GoodsAddView{

    /**
     * Request code for the camera intent started in photo() and matched in onActivityResult().
     */
    private static final int TAKE_PICTURE =1;

    private EditText edit_addprices, edit_addname;
    private Button add_sure, add_continue;
    GoodsAddPresenter goodsAddPresenter;

    /**
     * Filled with an uploaded image URL and polled by MyCount.onTick(), which clears it again
     * after each use.
     */
    String ResultValues;  //上传后的图片url
    Bitmap bm;
    List<String> list_picture;
    SharedPreferences sharedPreferences;
    SharedPreferences interent;
    SharedPreferences Add_fucntion;
    SharedPreferences tiemersharePreferences;
    SharedPreferences sharedPreferences_Times;
    RelativeLayout real_onee;

    private String camera_photo_name;
    /**
     * Static, so the decoded default icon is shared by every instance of this fragment.
     */
    public static Bitmap bimap;   //加载后的图片
    Bitmap newBitmappicture;
    Context context;
    private View parentView;
    private EditText text_remark_good;
    List<String> imageI;
    private String fileName;
    TextView ServiceClass;
    private String addSupplierError;
    /**
     * Holds "continue" or "out", set by postMessage() before submitting; success() reads it to
     * pick handler message 3 or 4.
     */
    private String continureOrout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fm_service_add, container, false);
        context = getActivity();
        init();
        // The presenter is created after init(), so anything in init() runs before a submission is
        // possible.
        goodsAddPresenter = new GoodsAddPresenter(this);
        return parentView;
    }

    private EditText edit_add_guige;

    /**
     * Binds the views, shows the chosen category, opens the preference files and refills the
     * fields from the AddSales and MorePicture singletons. Those singletons are filled by
     * saveMessage() before this screen finishes, so the form looks unchanged when it is recreated.
     */
    public void init(){
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        text_remark_good = (EditText) parentView.findViewById(R.id.text_remark_good);
        ServiceClass = (TextView) parentView.findViewById(R.id.ServiceClass);
        //设置标签
        if (classification_goods.money().getMaxName() != null) {
            // With no sub-category, the label ends in a dash; for example "Food-" rather than
            // "Food-Snacks".
            if (classification_goods.money().getMinName() == null) {
                ServiceClass.setText(classification_goods.money().getMaxName() + "-");
            } else {
                ServiceClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
            }
        }
        real_onee = (RelativeLayout) parentView.findViewById(R.id.real_onee);
        Intent intent = getActivity().getIntent();
        interent = context.getSharedPreferences("WIFI", 0);
        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", 0);
        Add_fucntion = context.getSharedPreferences("BUY", 0);
        tiemersharePreferences = context.getSharedPreferences("STR", 0);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes", 0);
        sharedPreferences = context.getSharedPreferences("DEMO", 0);
        edit_addname = (EditText) parentView.findViewById(R.id.edit_addnamess);
        edit_addname.requestFocus();
        edit_addprices = (EditText) parentView.findViewById(R.id.ServicePrice);
        edit_addprices.addTextChangedListener(new InputListener());
        // Swaps the hint out while the price box has focus: on focus the current hint is kept in
        // the view's tag and a blank hint is shown, and on blur it is restored from that tag, so
        // focus must be gained before it is lost.
        edit_addprices.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint;
                    hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint(" ");
                }
            }
        });

        add_sure = (Button) parentView.findViewById(R.id.add_sure);
        add_continue = (Button) parentView.findViewById(R.id.add_continue_new);
        edit_add_guige = (EditText) parentView.findViewById(R.id.edit_add_guige);
        // Builds the photo popup and the photo grid; it needs parentView and context, so it must
        // run after they are set.
        Init();

        add_continue.setOnClickListener(this);
        add_sure.setOnClickListener(this);
        // Starts with an empty list, replaced below by the saved URL list when MorePicture holds
        // one.
        list = new ArrayList<String>();
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgPrice()))
        {
            edit_addprices.setText(String.valueOf(AddSales.AddSales().getgPrice()));
        }
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgName()))
        {
            edit_addname.setText(AddSales.AddSales().getgName());
        }
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getEdit_add_guige()))
        {
            edit_add_guige.setText(AddSales.AddSales().getEdit_add_guige());
        }
        if (EmptyUtils.isNotEmpty(MorePicture.MorePicture().getList()))
        {
            list = MorePicture.MorePicture().getList();
        }
        // Only when the integral flag is "0": a caller passing GoodsNum of 199 or more gets the
        // upgrade dialog at once, for example GoodsNum 199 shows it and 198 does not.
        if(shareIns.into().getIsShowUserIntegral().equals("0"))
        {
            Intent it = getActivity().getIntent();
            if(it.hasExtra("GoodsNum")){
                int i=it.getIntExtra("GoodsNum",0);
                if(i>=199){
                    getDialog();
                }
            }
        }
        real_onee.setOnClickListener(this);
    }

    /**
     * Image URLs used by MyCount and saved into MorePicture by saveMessage().
     */
    private ArrayList<String> list;   //用来装载上传后的图片
    //判断是否可以范围继续
    private void postMessage(String continues) {
        continureOrout = continues;
        MobclickAgent.onEvent(context, "addgoods");
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        String addname = edit_addname.getText().toString();

        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            String addnumber = edit_addprices.getText().toString();
            if (addnumber.length() < 1) {
                if (SkuInstances.instance().getObject() == null) {
                    MyToastUtils.showShort("商品价格不能为空");
                    return;
                }
            }
            // Photos are uploaded first, because the record sent to the presenter needs their
            // URLs.
            sendPiture();

        }
    }

    /**
     * 多张上传
     */
    private void sendPiture() {
        list_picture = new ArrayList<String>();
        List<String> list_filePath = new ArrayList<String>();
        List<ImageItem> fileList = Bimp.tempSelectBitmap;
        imageI = new ArrayList<>();
        if (fileList == null || fileList.size() == 0) {
            sendMessage(null);
        } else {
            for (int i = 0; i < fileList.size(); i++) {
                if (!fileList.get(i).getImagePath().equals("")) {
                    imageI.add(fileList.get(i).getImagePath());
                }
            }
            // The first collected path decides whether an upload is needed at all.
            fileName = imageI.get(0);

            if (fileName == null || fileName.equals("")) {
                sendMessage(null);
            } else {
                //此方法是upyun上传图片
                upLoad();
                // The loading dialog is closed again in upLoad's completion callback after a
                // successful parse.
                DialogUtils.showLoading();
            }
        }
    }

    /**
     * 保存提交的数据
     * @param list_urls
     */
    private void Post(List<String> list_urls) {
        AddGoods addsales = new AddGoods();
        String addname = edit_addname.getText().toString();
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
            return;
        } else {
            addsales.setgName(addname);
        }


        String addnumber = edit_addprices.getText().toString();
        // An empty price is accepted only when a SKU object exists, and is then sent as 0.00;
        // "abc" fails Double.valueOf and stops with the same toast.
        if (addnumber.length() < 1) {
            if (SkuInstances.instance().getObject() == null) {
                MyToastUtils.showShort("商品价格不能为空");
                return;
            } else {
                addsales.setgPrice(0.00);
            }
        } else {
            try {
                addsales.setgPrice(Double.valueOf(addnumber));
            } catch (NumberFormatException e) {
                MyToastUtils.showShort("商品价格不能为空");
                return;
            }
        }

        String textbig = ServiceClass.getText().toString();
        if (textbig.length() < 1) {
            MyToastUtils.showShort("商品分类不能为空");
            return;
        } else {
            addsales.setgMaxName(classification_goods.money().getMaxName());
            addsales.setgMinName(classification_goods.money().getMinName());
            // The default-category label with no stored max ID sends IDs 0/0. Otherwise the IDs
            // are parsed, for example maxId "12" and minId null give 12 and 0.
            if (ServiceClass.getText().toString().equals("默认分类")&&classification_goods.money().getMaxId()==null) {
                addsales.setgMaxID(0);
                addsales.setgMinID(0);
            }else {
                addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
                if (classification_goods.money().getMinId() == null) {
                    addsales.setgMinID(0);
                } else {
                    addsales.setgMinID(Integer.parseInt(classification_goods.money().getMinId()));
                }
            }
        }

        addsales.setIsService(0);
        // The add time is the device's local time, formatted like 2000-01-31 08:05:09.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String str = simpleDateFormat.format(curDate);
        addsales.setgAddTime(str);
        addsales.setgRemark(text_remark_good.getText().toString());
        addsales.setgPicUrls(list_urls);
        addsales.setgSpecification("");
        addsales.setgBarcode("");


        // The record is sent as a service (isService 1, type 1) with supplier 0, unit 0 and
        // quantity 0.
        addsales.setgSpecification(edit_add_guige.getText().toString());
        addsales.setSupplierId("0");  //供应商ID
        addsales.setUnitId(0);
        addsales.setIsService(1);
        addsales.setType(1);
        addsales.setgQuantity(0.00);


        goodsAddPresenter.Post(addsales);
    }

    /**
     * Keeps at most two digits after the decimal point by deleting the third one as soon as it is
     * typed.
     */
    class InputListener implements TextWatcher {
        //限制价格最多两位小数
        public void afterTextChanged(Editable edt) {
            String temp = edt.toString();
            int posDot = temp.indexOf(".");
            // posDot is -1 with no dot and 0 for a leading dot, and both skip trimming. For
            // "12.345", posDot is 2 and 6-2-1 is 3, so index 5 is deleted, leaving "12.34".
            if (posDot <= 0) return;
            if (temp.length() - posDot - 1 > 2) {
                edt.delete(posDot + 3, posDot + 4);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    //商品分类选择点击跳转界面
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Saves the form first, because this activity finishes and init() later restores the
            // values. The "from" tag tells the category screen which screen to return to.
            case R.id.real_onee: {
                saveMessage();
                classification_goods.money().setFrom("ServiceAddFragment");
                Intent intent = new Intent();
                intent.setClass(context, GoodsClassSelectActivity.class);
                context.startActivity(intent);
                getActivity().finish();
            }
            break;
            case R.id.txtTitleName:
            case R.id.btnTopLeft:
                // Clears selected photos when leaving, so a later add screen starts with an empty
                // grid.
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                // The saleslist extra sends the user back to the goods list; otherwise, with a
                // "from" extra the activity only finishes, and without it MainActivity is opened.
                if (getActivity().getIntent().hasExtra("saleslist")) {
                    intent.setClass(context, GoodsListActivity.class);
                }else {
                    if (getActivity().getIntent().hasExtra("from")) {
                        intent.putExtra("capture", true);
                        getActivity().finish();
                        return;
                    }
                    intent.setClass(context, MainActivity.class);
                }
                context.startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            case R.id.add_continue_new:
                postMessage("continue");
                break;
            case R.id.add_sure:
                postMessage("out");

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Single path from every upload outcome to Post(); a null list means no pictures.
     */
    private void sendMessage(List<String> list_urls) {
        Post(list_urls);
    }

    //处理提交结果
    Handler mHandlers = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3:
                    addContinue();
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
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
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //保存界面不进行初始化
    private void saveMessage() {

        if (EmptyUtils.isNotEmpty(edit_addprices.getText().toString()))
        {
            try {
                AddSales.AddSales().setgPrice(Double.valueOf(edit_addprices.getText().toString()));
            } catch (NumberFormatException e) {
                AddSales.AddSales().setgPrice(null);
            }
        }
        else
        {
            AddSales.AddSales().setgPrice(null);
        }

        if (EmptyUtils.isNotEmpty(edit_addname.getText().toString()))
        {
            AddSales.AddSales().setgName(edit_addname.getText().toString());
        }
        else
        {
            AddSales.AddSales().setgName(null);
        }

        if (EmptyUtils.isNotEmpty(edit_add_guige.getText().toString()))
        {
            AddSales.AddSales().setEdit_add_guige(edit_add_guige.getText().toString());
        }

        if(list!=null){
            MorePicture.MorePicture().setList(list);
        }
    }

    @Override
    public void success() {
        MobclickAgent.onEvent(context, "goodsSuccess");

        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);

        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }

    @Override
    public void Fail(String code, String message) {
        // Code "-5" leads to the upgrade dialog. Any other failure message is kept in
        // addSupplierError for handler case 2 to show.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }

    /**
     * Timer that uploads pictures one after another by polling: each tick that finds ResultValues
     * set adds it to list. It then either submits or moves pictureNumber from 0 to 1 to 2 and
     * calls upLoad() with MorePicture's next file name. When the timer ends, it submits whatever
     * list holds.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        public void onFinish() {   //计时完毕时触发
            sendMessage(list);
            DialogUtils.dismissLoading();
        }
        public void onTick(long millisUntilFinished) {
            if (ResultValues != null) {
                if (pictureNumber == 0) {
                    list.add(ResultValues);
                    if (MorePicture.MorePicture().getAddfileName2() == null) {
                        sendMessage(list);
                        fileName = null;
                        DialogUtils.dismissLoading();
                    } else {
                        fileName = MorePicture.MorePicture().getAddfileName2();
                        pictureNumber = 1;
                        upLoad();
                    }
                } else if (pictureNumber == 1) {
                    list.add(ResultValues);
                    if (MorePicture.MorePicture().getAddfileName3() == null) {
                        sendMessage(list);
                        fileName = null;
                        DialogUtils.dismissLoading();
                    } else {
                        fileName = MorePicture.MorePicture().getAddfileName3();
                        pictureNumber = 2;
                        upLoad();
                    }
                } else {
                    fileName = null;
                    list.add(ResultValues);
                    sendMessage(list);
                    DialogUtils.dismissLoading();
                }
                ResultValues = null;
            }
        }
    }

    /**
     * Index (0, 1 or 2) of the picture MyCount is handling.
     */
    private int pictureNumber=0;
    /**
     * 此方法支持多张上传
     */
    int gPicUrlNum = 0;

    /**
     * Starts one upload per path in imageI, all at once. Each callback adds the returned "url" on
     * success and bumps gPicUrlNum. The callback that brings the count to imageI.size() submits
     * list_picture, so failed uploads just leave fewer URLs, for example 3 paths with 1 failure
     * submit 2 URLs.
     */
    public void upLoad() {
        gPicUrlNum = 0;
        for (String picName : imageI) {
            File file = new File(picName);

            UpyunUploadUtils.upload("goods", file, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                    if (isSuccess) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            list_picture.add(jsonObject.getString("url"));
                            DialogUtils.dismissLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    gPicUrlNum++;
                    if (gPicUrlNum == imageI.size()) {
                        sendMessage(list_picture);
                    }
                }
            }, null);
        }
    }

    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    /**
     * 点击监听时弹出来图片
     */
    public void Init() {
        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set along with focusable and outside-touchable, so touches
        // outside the popup close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // Tapping the popup's backdrop closes it, the same as the cancel button.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera opens only after the permission callback reports it granted.
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if(!hasPerm){
                            MyToastUtils.showShort("请允许相机权限");
                        }else {
                            // 拍照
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

                try {
                    Intent i = new Intent(context, PhotoAlbumActivity.class);
                    i.putExtra("serviceAdd", "");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                    // The album screen takes over and this activity finishes, so the selected
                    // photos are kept only through Bimp and the saved singletons.
                    getActivity().finish();
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        GridView noScrollgridview = (GridView) parentView.findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        Log.e("[size]", String.valueOf(Bimp.tempSelectBitmap.size()));
        gadapter = new PhotoAdapter(context);
        gadapter.update();
        noScrollgridview.setAdapter(gadapter);

        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View itemView, int position,
                                    long itemId) {
                // A position equal to the number of selected photos is the cell beyond the last
                // photo, which opens the picker popup after storage permission. Any other cell
                // opens the gallery view and finishes this screen.
                if (position == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if(!hasPerm){
                                MyToastUtils.showShort("请允许存储权限");
                            }else {
                                ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
                                        R.anim.activity_translate_in));
                                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("position", "1");
                    intent.putExtra("flage", "Addgood");
                    intent.setClass(context, PhotoGalleryActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

    }

    private PhotoAdapter gadapter;

    ///调用相机
    public void photo() {
        System.gc();
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File path1 = new File(FileUtils.SDPATHs);
        if (!path1.exists()) {
            path1.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";

        Uri uri = Uri.fromFile(new File(path1, camera_photo_name));
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:  //这个是拍照的requestCode
                // Adds the photo only when fewer than nine are selected and the result is -1
                // (Activity.RESULT_OK), so a cancelled capture or a tenth photo is ignored.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    // The compressed bitmap goes into the grid item, while the full-size file path
                    // is what gets uploaded later.
                    Bitmap bm =FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    gadapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears selected photos and finishes the activity. Without a "from" extra it first posts a
     * refresh event on EventBus so the goods list reloads.
     */
    private void StartIntent(){
        Bimp.tempSelectBitmap.clear();
        if(getActivity().getIntent().hasExtra("from")) {
            getActivity().finish();
        }
        else {
            EventBus.getDefault().post(new GoodsListActivity.GoodsListNeedRefresh(true));
            getActivity().finish();
            System.gc();
        }
    }
    /**
     * One-time prompt suggesting the desktop version for bulk uploads. Confirming clears photos
     * and goes to the goods list (or only finishes with a "from" extra), while cancelling just
     * closes the dialog.
     */
    private void addsales( ) {
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog
                .setcontent(
                        "商品多？ 试试电脑版生意专家\n" +
                                "直接登录www.retail.example \n"
                                + "批量上传所有商品信息！\n",
                        false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent=new Intent();
                if(getActivity().getIntent().hasExtra("from")) {
                    getActivity().finish();
                }
                else {
                    intent.setClass(context,GoodsListActivity.class);
                    startActivity(intent);
                    getActivity().finish();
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
     * Resets the form after a save with "continue": clears the fields, the photo singletons and
     * Bimp, then rebuilds the grid. The category names are not cleared, so the label stays for the
     * next item.
     */
    private void addContinue() {
        MyToastUtils.showShort("商品添加成功！");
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
        AddSales.AddSales().setEdit_add_guige(null);
        AddSales.AddSales().setEdit_addprices_input(null);
        classification_goods.money().setOBJ(null);
        newBitmappicture = null;
        fileName = null;
        MorePicture.MorePicture().setList(null);
        MorePicture.MorePicture().setAddbitmap1(null);
        MorePicture.MorePicture().setAddbitmap2(null);
        MorePicture.MorePicture().setAddbitmap3(null);
        Bimp.tempSelectBitmap.clear();
        Init();

        System.gc();
    }
    /**
     * Clears every saved form, category and photo value after a save with "out". If the stored
     * LoginTimes is "1", it shows the bulk-upload prompt once and writes "2" so the prompt is not
     * shown again; otherwise it leaves through StartIntent().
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
        System.gc();
        if (sharedPreferences_Times.contains("LoginTimes")) {
           if(sharedPreferences_Times.getString("LoginTimes", "").equals("1"))
            {
                addsales();
                sharedPreferences_Times.edit().putString("LoginTimes", "2").commit();
            }
            else
            {
                StartIntent();
            }
        }
        else
        {
            StartIntent();
        }
    }
    /**
     * Upgrade prompt for the 199-item limit. Upgrading opens the in-app web view on the mall page
     * with title and push extras; declining returns to MainActivity with the zoom transition. Both
     * choices finish this activity.
     */
    private void getDialog() {
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog
                .setcontent(
                        "商品数已达上限(199个)，升级至\n" +
                                "高级版,享受无限商品记录特权",
                        "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                MobclickAgent.onEvent(context, "bridge_store_head");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra(
                        "url",
                        "https://app-mall.retail.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                getActivity().finish();
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin,
                        R.anim.zoomout);
                sure_cancel_dialog.dismiss();

            }

        });
        sure_cancel_dialog.show();
    }

    @Override
    public void onDestroy() {
        if(bm!=null){
            bm.recycle();
            bm = null;
        }
        // Drops pending messages so handler cases cannot touch views or the activity after the
        // fragment is destroyed.
        mHandlers.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
