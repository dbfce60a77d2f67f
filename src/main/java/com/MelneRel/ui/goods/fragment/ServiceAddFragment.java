/*
 * Runs a form for adding a service item with name, price, specification, remark, category and
 * photos. Draft values are saved to and restored from shared singletons (AddSales, MorePicture,
 * classification_goods) so they survive a trip to the category picker, which finishes this
 * activity. Submitting checks name and price, uploads each selected photo asynchronously, counts
 * the finished callbacks, and only after the last one builds an AddGoods for GoodsAddPresenter.
 * The GoodsAddView callbacks success and Fail post codes to mHandlers, which either clear the form
 * for another entry or clear all shared state and leave. Selected photos live in the static
 * Bimp.tempSelectBitmap list that the grid adapter and photo screens share.
 */
package com.MelneRel.ui.goods.fragment;

import android.app.Activity;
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
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.activity.GoodsActivity;
import com.MelneRel.ui.goods.activity.GoodsClassSelectActivity;
import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.mvp.GoodsAddPresenter;
import com.MelneRel.ui.photo.activity.PhotoFirstActivity;
import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.AlriTec.MelneRel.app.MainActivity;
import com.MelneRel.five.utils.FileUtils;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.utils.JHPuse;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加服务
 */
public class ServiceAddFragment extends Fragment implements View.OnClickListener, GoodsAddView {
    /**
     * Set to the host activity in onCreateView before init runs; used for toasts, intents,
     * preferences and the popup.
     */
    private Context context;
    private EditText edit_addname;
    private EditText edit_addprices;
    private View parentView;
    private EditText edit_add_guige;
    /**
     * 选择图片时，弹出框
     */
    private LinearLayout ll_popup;

    /**
     * 图片
     */
    public static Bitmap bimap;

    /**
     * 相机拍摄的照片名称
     */
    private String camera_photo_name;
    /**
     * Recycled in onDestroy and before a camera result is handled.
     */
    Bitmap bm;

    /**
     * 点击完成时，点击的按钮，继续或者完成
     */
    private String continureOrout;

    /**
     * 继续添加和完成按钮
     */
    private Button add_continue, add_sure;
    private RelativeLayout real_onee;

    /**
     * 服务分类
     */
    private TextView ServiceClass;
    /**
     * First non-empty selected image path; only whether it is empty decides between uploading and
     * posting without pictures. Cleared by addContinue.
     */
    private String fileName;
    /**
     * Number of upload callbacks finished, successful or not. Reset at the start of upLoad; when
     * it reaches imageI.size() the item is posted.
     */
    private int gPicUrlNum = 0;
    private GoodsAddPresenter goodsAddPresenter;
    /**
     * URLs returned by successful uploads, in the order their callbacks arrive rather than
     * selection order.
     */
    private List<String> list_picture;
    /**
     * "LoginTimes" preferences; a stored value of "1" makes addsalesNext show the web-upload hint
     * once and then overwrite it with "2".
     */
    private SharedPreferences sharedPreferences_Times;
    /**
     * Rebuilt on every Init call, so each rebuild replaces the popup and its listeners.
     */
    private PopupWindow pop = null;

    private EditText text_remark_good;

    /**
     * 添加失败的提示信息
     */
    private String addSupplierError;

    /**
     * Non-empty image paths gathered by sendPiture; upLoad iterates it, and its size is the target
     * count for finished uploads.
     */
    private List<String> imageI;

    /**
     * 常量
     */
    private static final int GALLERY = 10000;
    /**
     * PHOTO and ALBUM, together with GALLERY above, are request codes matched in onActivityResult
     * for the camera, the album picker and the picture preview.
     */
    private static final int PHOTO = 10001;
    private static final int ALBUM = 10002;
    /**
     * Shows the shared selection list; recreated by Init, including after addContinue clears the
     * selection.
     */
    private PhotoAdapter picAdapter;
    /**
     * Restored from MorePicture in init and written back by saveMessage before leaving for the
     * category picker.
     */
    private ArrayList<String> list;

    /**
     * context must be set before init, because init reads preferences and Init builds the popup
     * with it. The presenter is only needed on submit, so creating it afterwards is enough.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fm_service_add, container, false);
        context = getActivity();
        init();
        goodsAddPresenter = new GoodsAddPresenter(this);
        return parentView;
    }

    @Override
    public void onDestroy() {
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        // Drops pending codes 2, 3, 4 and 12 so no handler step touches views or getActivity()
        // after the fragment is gone.
        mHandlers.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void init() {
        // The static field is filled from a drawable resource each time the view is built.
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.supplier_icon);
        text_remark_good = parentView.findViewById(R.id.text_remark_good);
        ServiceClass = parentView.findViewById(R.id.ServiceClass);
        // Label rule: a top-level name only gives "Max-", both names give "Max-Min". If there is
        // no top-level name, the layout's own text stays. Example: max "Hair", min null shows
        // "Hair-".
        if (classification_goods.money().getMaxName() != null) {
            if (classification_goods.money().getMinName() == null) {
                ServiceClass.setText(classification_goods.money().getMaxName() + "-");
            } else {
                ServiceClass.setText(classification_goods.money().getMaxName() + "-" + classification_goods.money().getMinName());
            }
        }
        real_onee = parentView.findViewById(R.id.real_onee);
        // Assigns a shared static field in UtilMethod to the "First" preferences file, which other
        // screens may read.
        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", 0);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes", Context.MODE_PRIVATE);
        edit_addname = parentView.findViewById(R.id.edit_addnamess);
        edit_addname.requestFocus();
        edit_addprices = parentView.findViewById(R.id.ServicePrice);
        edit_addprices.addTextChangedListener(new InputListener());
        // Hides the hint while editing. On focus the current hint is kept in the view tag and
        // replaced by a space. On blur it is restored from the tag, which relies on an earlier
        // focus gain having set it.
        edit_addprices.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint(" ");
                }
            }
        });
        add_sure = parentView.findViewById(R.id.add_sure);
        add_continue = parentView.findViewById(R.id.add_continue_new);
        edit_add_guige = parentView.findViewById(R.id.edit_add_guige);
        //图片选择
        Init();

        add_continue.setOnClickListener(this);
        add_sure.setOnClickListener(this);
        list = new ArrayList<>();
        // Restores a draft that saveMessage stored before the activity was finished for the
        // category picker.
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgPrice())) {
            edit_addprices.setText(String.valueOf(AddSales.AddSales().getgPrice()));
        }
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgName())) {
            edit_addname.setText(AddSales.AddSales().getgName());
        }
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getEdit_add_guige())) {
            edit_add_guige.setText(AddSales.AddSales().getEdit_add_guige());
        }
        if (EmptyUtils.isNotEmpty(MorePicture.MorePicture().getList())) {
            list = MorePicture.MorePicture().getList();
        }
        // Shows the upgrade dialog on entry when the integral flag is "0" and the caller passed
        // GoodsNum of 199 or more. For example, 199 shows the dialog and 198 does not.
        if (shareIns.into().getIsShowUserIntegral().equals("0")) {
            if (getActivity().getIntent().hasExtra("GoodsNum")) {
                if (getActivity().getIntent().getIntExtra("GoodsNum", 0) >= 199) {
                    getDialog();
                }
            }
        }
        real_onee.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The category row finishes this activity, so the draft is saved first. setFrom lets the
        // picker know which form to return to.
        if (view.getId() == R.id.real_onee) {
            saveMessage();
            classification_goods.money().setFrom("ServiceAddFragment");
            Intent intent = new Intent();
            intent.setClass(context, GoodsClassSelectActivity.class);
            context.startActivity(intent);
            getActivity().finish();
        } else if (view.getId() == R.id.txtTitleName || view.getId() == R.id.btnTopLeft) {
            // 释放图片缓存
            Bimp.tempSelectBitmap.clear();
            // Back paths: a "saleslist" extra goes to GoodsActivity. A "from" extra only finishes
            // this activity. Otherwise the app returns to MainActivity with a zoom transition.
            Intent intent = new Intent();
            if (getActivity().getIntent().hasExtra("saleslist")) {
                intent.setClass(context, GoodsActivity.class);
            } else {
                if (getActivity().getIntent().hasExtra("from")) {
                    intent.putExtra("capture", true);
                    getActivity().finish();
                    return;
                } else {
                    intent.setClass(context, MainActivity.class);
                }
            }
            context.startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (view.getId() == R.id.add_continue_new) {
            // The button's choice is stored in continureOrout; success reads it later to pick
            // handler code 3 or 4.
            postMessage("continue");
        } else if (view.getId() == R.id.add_sure) {
            postMessage("out");
        }
    }

    /**
     * 提交信息
     */
    private void postMessage(String str) {
        // Recorded before validation, so the value is kept even when validation stops the submit.
        continureOrout = str;
        MobclickAgent.onEvent(context, "addgoods");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.getActiveNetworkInfo();
        String addname = edit_addname.getText().toString();
        // Name must be non-empty. Price may be empty only when a SKU object exists, and a lone "."
        // is always rejected. Examples: "" with no SKU gives a toast; "" with a SKU proceeds; "."
        // gives a toast.
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            String addnumber = edit_addprices.getText().toString();
            if ((addnumber.length() < 1 && SkuInstances.instance().getObject() == null) || addnumber.equals(".")) {
                MyToastUtils.showShort("商品价格不能为空");
            } else {
                sendPiture();
            }
        }

    }

    /**
     * 提交信息
     */
    private void sendPiture() {
        // Both lists are rebuilt on each submit, so URLs and paths from an earlier attempt are not
        // reused.
        list_picture = new ArrayList<>();
        List<ImageItem> fileList = Bimp.tempSelectBitmap;
        imageI = new ArrayList<>();
        if (fileList == null || fileList.size() == 0) {
            sendMessage(null);
        } else {
            // Entries with an empty path are skipped, so imageI can be shorter than the selection.
            for (int i = 0; i < fileList.size(); i++) {
                if (!fileList.get(i).getImagePath().equals("")) {
                    imageI.add(fileList.get(i).getImagePath());
                }
            }
            // Only the first collected path is checked. If it is empty the item is posted without
            // pictures; otherwise every path is uploaded and a loading dialog shows until the last
            // callback dismisses it.
            fileName = imageI.get(0);
            if (fileName == null || fileName.equals("")) {
                sendMessage(null);
            } else {
                upLoad();
                DialogUtils.showLoading();
            }
        }
    }

    /**
     * 打包信息
     *
     * @param strings
     */
    private void Post(List<String> strings) {
        // Validation runs again here because this is also reached from the upload callback, after
        // the user may have edited the fields.
        AddGoods addsales = new AddGoods();
        String addname = edit_addname.getText().toString();
        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            addsales.setgName(addname);
            String addnumber = edit_addprices.getText().toString();
            // Price rule: empty with a SKU gives 0.00, "12.5" gives 12.5, and text Double cannot
            // parse gives a toast with no post.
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
            // An empty category label blocks the post with a toast.
            String textbig = ServiceClass.getText().toString();
            if (textbig.length() < 1) {
                MyToastUtils.showShort("商品分类不能为空");
            } else {
                addsales.setgMaxName(classification_goods.money().getMaxName());
                addsales.setgMinName(classification_goods.money().getMinName());
                // The default-category label with no top-level id posts ids 0 and 0. Otherwise the
                // top-level id string is parsed to int, and the sub id is 0 when absent.
                if (ServiceClass.getText().toString().equals("默认分类") && classification_goods.money().getMaxId() == null) {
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
                addsales.setIsService(0);
                // Add time uses the device's local clock and default time zone, for example
                // "2020-01-31 14:05:09".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                addsales.setgAddTime(sdf.format(new Date()));
                addsales.setgRemark(text_remark_good.getText().toString());
                addsales.setgPicUrls(strings);
                addsales.setgSpecification("");
                addsales.setgBarcode("");
                // The specification comes from the spec field. Barcode is empty, supplier "0",
                // unit 0, type 1 and quantity 0.
                addsales.setgSpecification(edit_add_guige.getText().toString());
                addsales.setSupplierId("0");
                addsales.setUnitId(0);
                addsales.setIsService(1);
                addsales.setType(1);
                addsales.setgQuantity(0.00);
                // The outcome comes back asynchronously through success or Fail.
                goodsAddPresenter.Post(addsales);
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. success
     * and Fail route their UI work through it. Codes: 2 shows the error toast, 3 continues adding,
     * 4 finishes, 12 shows the limit dialog.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3: //继续
                    addContinue();
                    // SKU and attribute singletons are reset after either outcome, so the next
                    // entry's price check in postMessage starts without a SKU.
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    break;
                case 4: //完成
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
     * Receives null when no pictures were uploaded; Post passes it straight to setgPicUrls.
     */
    private void sendMessage(List<String> strings) {
        Post(strings);
    }

    /**
     * 保存填写信息，防止突然中断，填写信息缺失
     */
    private void saveMessage() {
        // Price is saved as a Double only when it is non-empty and not "."; otherwise it is null.
        // For example, "12.50" gives 12.5 and "12." gives 12.0.
        if (EmptyUtils.isNotEmpty(edit_addprices.getText().toString()) && !edit_addprices.getText().toString().equals(".")) {
            AddSales.AddSales().setgPrice(Double.valueOf((edit_addprices.getText().toString())));
        } else {
            AddSales.AddSales().setgPrice(null);
        }
        if (EmptyUtils.isNotEmpty(edit_addname.getText().toString())) {
            AddSales.AddSales().setgName(edit_addname.getText().toString());
        } else {
            AddSales.AddSales().setgName(null);
        }
        // Unlike price and name, the spec is written only when non-empty, so clearing the field
        // leaves any earlier saved spec in place.
        if (EmptyUtils.isNotEmpty(edit_add_guige.getText().toString())) {
            AddSales.AddSales().setEdit_add_guige(edit_add_guige.getText().toString());
        }
        if (list != null) {
            MorePicture.MorePicture().setList(list);
        }
    }

    /**
     * 价格输入限制，最多两位小数
     */
    class InputListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable edt) {
            // A dot missing or in first position (posDot of 0 or less) skips the check. Otherwise
            // the character just past two decimals is removed. Example: "3.456" has posDot 1 and
            // three decimals, so index 4 is deleted, giving "3.45". The deletion fires this
            // watcher again, and each pass trims one more character until two remain.
            String temp = edt.toString();
            int posDot = temp.indexOf(".");
            if (posDot <= 0) return;
            if (temp.length() - posDot - 1 > 2) {
                edt.delete(posDot + 3, posDot + 4);
            }
        }
    }

    /**
     * 成功
     */
    @Override
    public void success() {
        // Stores today's date as yyyyMMdd plus a "yes" flag in JHPuse. Then it posts 3 or 4 to the
        // handler instead of changing views directly.
        MobclickAgent.onEvent(context, "goodsSuccess");
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateNowStr = sdf.format(d);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);
        if (continureOrout.equals("continue")) { //继续添加商品
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4); //完成返回商品管理
        }
    }

    /**
     * 添加失败
     */
    @Override
    public void Fail(String code, String message) {
        // Code "-5" shows the item-limit dialog. Any other code stores the message before posting
        // 2, so the handler's toast reads it.
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }


    /**
     * 上传图片
     */
    public void upLoad() {
        // Each path is uploaded under "goods" with its own callback. Every callback increments the
        // counter even on failure or unparsable JSON, and those results just leave out a URL.
        // Example: three images with one failure reach a count of 3 and post two URLs.
        gPicUrlNum = 0;
        for (String s : imageI) {
            java.io.File file = new java.io.File(s);
            UpyunUploadUtils.upload("goods", file,
                    new UpCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess, String result) {
                            LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                            if (isSuccess) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    list_picture.add(jsonObject.getString("url"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            gPicUrlNum++;
                            if (gPicUrlNum == imageI.size()) {
                                // The loading dialog is dismissed when the last upload completes.
                                DialogUtils.dismissLoading();
                                sendMessage(list_picture);
                            }
                        }
                    }, null);
        }
    }

    /**
     * 弹出框，提醒网页端上传商品
     */
    private void addsales() {
        // One-time hint after finishing. Confirm clears the selection, then finishes (with "from")
        // or opens GoodsActivity. Cancel only dismisses, leaving the emptied form open.
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品多？ 试试电脑版生意专家\n直接登录www.shop.example \n批量上传所有商品信息！\n", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                Intent intent = new Intent();
                if (getActivity().getIntent().hasExtra("from")) {
                    getActivity().finish();
                } else {
                    intent.setClass(context, GoodsActivity.class);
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
        /***
         * 显示
         */
        sure_cancel_dialog.show();
    }

    /**
     * 进入商品管理
     */
    private void StartIntent() {
        // Without a "from" extra, a GoodsListNeedRefresh(true) event is posted on the default
        // EventBus so the goods list reloads before this activity finishes.
        Bimp.tempSelectBitmap.clear();
        if (getActivity().getIntent().hasExtra("from")) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new GoodsActivity.GoodsListNeedRefresh(true));
            getActivity().finish();
            System.gc();
        }
    }

    /**
     * 添加商品成功，继续添加，清空之前信息
     */
    private void addContinue() {
        // Clears inputs and the shared draft, but keeps the category names in classification_goods
        // (only OBJ is reset), so the label and ids carry over to the next service. Init then
        // rebuilds the popup and an adapter over the now-empty selection.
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
        Bimp.tempSelectBitmap.clear();
        Init();
        System.gc();
    }

    /**
     * 添加按钮，清空信息
     */
    private void addsalesNext() {
        // Clears every shared draft field, including category names and picture slots. The
        // "LoginTimes" value "1" shows the hint and is committed as "2" synchronously, so it
        // appears once. A missing or other value goes straight to StartIntent.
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
        System.gc();
        if (sharedPreferences_Times.contains("LoginTimes")) {
            if ((sharedPreferences_Times.getString("LoginTimes", "")).equals("1")) {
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
     * 选择图片，来自哪里?
     */
    public void Init() {

        // Builds the picture-source popup with camera, album and cancel. Tapping the outer area or
        // cancel dismisses it and stops the slide animation started when it was shown.
        pop = new PopupWindow(context);
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        ll_popup = view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = view.findViewById(R.id.parent);
        Button bt1 = view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = view.findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is requested on each tap; the camera opens only when it is
                // granted.
                RuntimePermUtils.requestCameraPerm(context, new RuntimePermUtils.RuntimePermListener() {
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
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album picker is started for ALBUM; if starting it throws, a toast asks for
                // the permission instead.
                try {
                    startActivityForResult(new Intent(context, PhotoFirstActivity.class), ALBUM);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } catch (Exception e) {
                    MyToastUtils.showShort("请先打开摄像头权限");
                }
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        MyGridView noScrollgridview = parentView.findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(context);
        picAdapter.update();
        noScrollgridview.setAdapter(picAdapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap at the position equal to the selection count, one past the last picture,
                // asks for storage permission and then slides the popup up from the bottom. Any
                // other position opens the preview with that index.
                if (i == Bimp.tempSelectBitmap.size()) {
                    RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                        @Override
                        public void onListener(boolean hasPerm) {
                            if (!hasPerm) {
                                MyToastUtils.showShort("请允许存储权限");
                            } else {
                                ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });

                } else {
                    Intent intent = new Intent(context, PhotoGalleryActivity.class);
                    intent.putExtra("ID", i);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });

    }

    /**
     * 拍照
     */
    public void photo() {
        // The target folder is created if missing, and the file name is the current millisecond
        // time plus ".jpg". camera_photo_name is kept so onActivityResult can rebuild the same
        // path that was passed as EXTRA_OUTPUT.
        System.gc();
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        java.io.File file = new java.io.File(FileUtils.SDPATHs);
        if (!file.exists()) {
            file.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new java.io.File(file, camera_photo_name)));
        startActivityForResult(openCameraIntent, PHOTO);
    }


    /**
     * 返回图片数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result is added only when it succeeded and fewer than nine pictures are
        // selected. Its file is compressed into a bitmap and stored with its path. Album and
        // preview results only refresh the adapter, which redraws from the shared selection.
        switch (requestCode) {
            case PHOTO:
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == Activity.RESULT_OK) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(filename);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    picAdapter.notifyDataSetChanged();
                    System.gc();
                }
                break;
            case GALLERY:
                picAdapter.notifyDataSetChanged();
                break;
            case ALBUM:
                picAdapter.notifyDataSetChanged();
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 商品数达上限时，提示升级
     */
    private void getDialog() {
        // Dialog for the 199-item limit. Upgrade logs an event and opens the in-app web view on
        // the store page titled "商城", then finishes. The other button returns to MainActivity with
        // the zoom transition.
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);

        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                MobclickAgent.onEvent(context, "bridge_store_head");
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra("url", "https://app-mall.shop.example/shop_v5.html");
                intent.putExtra("title", "商城");
                startActivity(intent);
                getActivity().finish();
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //返回首页
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                sure_cancel_dialog.dismiss();
            }
        });
        /***
         * 显示
         */
        sure_cancel_dialog.show();
    }
}
