/*
 * Runs a form for adding a service item: name, price, specification, remark, a category chosen on
 * another screen, and photos held in the static Bimp.tempSelectBitmap list. Each submit click goes
 * through postMessage, which checks the name and price. sendPiture then either uploads the
 * selected photos through UpyunUploadUtils or calls Post at once, and Post builds an AddGoods and
 * hands it to GoodsAddPresenter. The presenter answers through success or Fail, which post codes
 * to mHandlers; the handler then resets the form for another entry, clears the shared state and
 * leaves, or shows a dialog. Typed values survive screen changes in the AddSales, MorePicture and
 * classification_goods singletons: init reads them back and saveMessage writes them.
 */
package com.quarevex;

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
import android.os.Message;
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
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.AlriTec.GoodsExtend.AddGoods;
import com.AlriTec.GoodsExtend.Attributes;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.AlriTec.MelneRel.app.AlbumActivity;
import com.AlriTec.MelneRel.app.GalleryActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.MelneRel.app.SearchSeleteListActivity;
import com.AlriTec.adapter.EditGoodsAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.utils.FileUtils;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.UtilMethod;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.main.goods.model.AddSales;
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

/**
 * Serves as both the screen fragment and the GoodsAddView that the presenter reports to;
 * continureOrout, set in postMessage, is read in success to pick what happens after a save.
 */
public class FragmentServiceItems extends Fragment implements View.OnClickListener, GoodsAddView {

    private Button add_continue;
    private Button add_sure;
    SharedPreferences sharedPreferences;
    /**
     * Decoded again from a drawable resource on every init call; being static, it is shared by all
     * instances and outlives this fragment.
     */
    public static Bitmap bimap;
    TextView ServiceClass;
    private EditText edit_addname;
    private EditText edit_addprices;
    private String fileName;
    GoodsAddPresenter goodsAddPresenter;
    private ArrayList<String> list;
    List<String> list_picture;
    List<String> imageI;
    Context context;
    private EditText text_remark_good;
    RelativeLayout real_onee;
    SharedPreferences interent;
    SharedPreferences Add_fucntion;
    SharedPreferences sharedPreferences_Times;
    private EditText edit_add_guige;
    /**
     * Set by Fail just before it posts code 2, so the handler toasts the presenter's message.
     */
    private String addSupplierError;
    /**
     * Request code passed with the camera intent in photo and matched again in onActivityResult.
     */
    private static final int TAKE_PICTURE = 0x000001;
    /**
     * Chosen in photo before the camera starts; onActivityResult rebuilds the full path from it,
     * so it must still hold that name when the result arrives.
     */
    private String camera_photo_name;
    private EditGoodsAdapter gadapter;
    /**
     * Step counter for MyCount: 0 and 1 select the second and third MorePicture file, and any
     * other value ends the chain.
     */
    private int pictureNumber = 0;
    /**
     * Built on the thread that creates the fragment, so work posted from presenter callbacks runs
     * there. Code 2 toasts addSupplierError, 3 resets for another entry, 4 clears state and
     * leaves, and 12 shows the upgrade dialog.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    MyToastUtils.showShort(addSupplierError);
                    break;
                case 3:
                    addContinue();
                    // Both reset paths also clear the SKU and attribute singletons, so a later
                    // Post no longer accepts an empty price on the strength of an old SKU object.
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
            }
            super.handleMessage(msg);
        }

        ;
    };
    /**
     * Holds "continue" or "out", set by postMessage. success calls equals on it, so it must be set
     * before the presenter reports back.
     */
    private String continureOrout;
    Bitmap bm;
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    Bitmap newBitmappicture;
    private View parentView;
    /**
     * Read and cleared by MyCount.onTick; each non-null value is appended to list once.
     */
    String ResultValues;
    /**
     * Counts finished upload callbacks, whether they succeeded or failed; upLoad resets it to 0
     * before starting.
     */
    int gPicUrlNum = 0;
    SharedPreferences tiemersharePreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands the view back and the framework
        // attaches it.
        parentView = inflater.inflate(R.layout.addgoods_serviceitems, container, false);
        context = this.getActivity();
        // The presenter is created after init; nothing in init uses it, since only Post, after a
        // click, calls it.
        init();
        goodsAddPresenter = new GoodsAddPresenter(this);
        return parentView;
    }


    /**
     * Binds the views, restores input kept in the singletons, wires the listeners, and builds the
     * photo popup and grid through Init. It needs parentView to be inflated already.
     */
    public void init() {

        bimap = BitmapFactory.decodeResource(getResources(),
                R.drawable.supplier_icon);
        text_remark_good = (EditText) parentView.findViewById(R.id.text_remark_good);
        ServiceClass = (TextView) parentView.findViewById(R.id.ServiceClass);
        // Category label: a max name alone shows as, e.g., "Food-", and with a min name it shows
        // "Food-Bread". With no max name the layout's own text stays, and Post later checks it.
        if (classification_goods.money().getMaxName() != null) {
            if (classification_goods.money().getMinName() == null) {
                ServiceClass.setText(classification_goods.money().getMaxName()
                        + "-");
            } else {
                ServiceClass.setText(classification_goods.money().getMaxName()
                        + "-" + classification_goods.money().getMinName());
            }
        }

        real_onee = (RelativeLayout) parentView.findViewById(R.id.real_onee);
        getActivity().getIntent();
        interent = context.getSharedPreferences("WIFI", Context.MODE_PRIVATE);
        // Stored in a static field of UtilMethod, so other code can read these preferences after
        // this screen opens.
        UtilMethod.GOODS_FIRST = context.getSharedPreferences("First", Context.MODE_PRIVATE);
        Add_fucntion = context.getSharedPreferences("BUY", Context.MODE_PRIVATE);
        tiemersharePreferences = context.getSharedPreferences("STR", Context.MODE_PRIVATE);
        sharedPreferences_Times = context.getSharedPreferences("LoginTimes",Context.MODE_PRIVATE);
        sharedPreferences = context.getSharedPreferences("DEMO", Context.MODE_PRIVATE);
        edit_addname = (EditText) parentView.findViewById(R.id.edit_addnamess);
        edit_addname.requestFocus();
        edit_addprices = (EditText) parentView.findViewById(R.id.ServicePrice);
        // Limits the price to two decimals, see InputListener.
        edit_addprices.addTextChangedListener(new InputListener());
        // On focus the current hint is parked in the view tag and replaced by a space; on blur it
        // is read back from that tag, so the blur branch relies on an earlier focus.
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
        add_sure = (Button) parentView.findViewById(R.id.add_sure);
        add_continue = (Button) parentView.findViewById(R.id.add_continue_new);
        edit_add_guige = (EditText) parentView.findViewById(R.id.edit_add_guige);
        // Builds the popup and binds the grid to the current tempSelectBitmap, so photos already
        // picked show on return.
        Init();
        add_continue.setOnClickListener(this);
        add_sure.setOnClickListener(this);
        list = new ArrayList<String>();
        // Restores values that saveMessage stored before the category picker opened, so typed
        // input survives the trip. Empty stored values leave the fields blank.
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgPrice())) {
            edit_addprices.setText(String.valueOf(AddSales
                    .AddSales().getgPrice()));
        }

        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getgName())) {
            edit_addname.setText(AddSales.AddSales().getgName());
        }
        if (EmptyUtils.isNotEmpty(AddSales.AddSales().getEdit_add_guige())) {
            edit_add_guige.setText(AddSales.AddSales().getEdit_add_guige());
        }

        // An empty or null saved list keeps the fresh empty list created above.
        if (EmptyUtils.isNotEmpty(MorePicture.MorePicture().getList())) {
            list = MorePicture.MorePicture().getList();
        }

        // The limit dialog shows only when getIsShowUserIntegral is "0" and the launching intent
        // carries a GoodsNum of at least 199; for example 199 shows it and 198 does not.
        if (shareIns.into().getIsShowUserIntegral().equals("0")) {
            if (getActivity().getIntent().hasExtra("GoodsNum")) {
                if (getActivity().getIntent().getIntExtra("GoodsNum", 0) >= 199) {

                    getDialog();
                }
            }
        }

        real_onee.setOnClickListener(this);
    }


    /**
     * Entry point for both submit buttons. It records which button was pressed and logs an
     * analytics event, then checks the input: the name must be non-empty, and an empty price
     * passes only while SkuInstances holds an object. Post checks these again once uploads finish,
     * because the fields can change in between.
     */
    private void postMessage(String str) {
        this.continureOrout = str;
        MobclickAgent.onEvent(context, "addgoods");
        String addname;
        String addnumber;
        ConnectivityManager save = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        save.getActiveNetworkInfo();
        addname = edit_addname.getText().toString();

        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            addnumber = edit_addprices.getText().toString();
            if (addnumber.length() < 1) {
                if (SkuInstances.instance().getObject() == null) {
                    MyToastUtils.showShort("商品价格不能为空");
                } else {
                    sendPiture();
                }
            } else {
                sendPiture();
            }
        }
    }

    /**
     * Gathers the paths of the selected photos and skips empty ones. With at least one path it
     * starts the uploads and shows a loading dialog, and the last upload callback then calls Post.
     * With no photos, or only empty paths, Post runs at once with null picture URLs.
     */
    private void sendPiture() {
        // Replaced on each submission; the upload callbacks append to this list.
        list_picture = new ArrayList<>();
        List<String> listme = new ArrayList<>();
        List<ImageItem> fileList = Bimp.tempSelectBitmap;
        imageI = new ArrayList<>();
        if (fileList != null && fileList.size() != 0) {
            for (int i = 0; i < fileList.size(); i++) {
                if (!fileList.get(i).getImagePath().equals("")) {
                    imageI.add(fileList.get(i).getImagePath());
                }
            }

            // Only the first path is tested here; upLoad then goes over every path in imageI.
            fileName = imageI.isEmpty() ? null : imageI.get(0);
            if (fileName != null && !fileName.equals("")) {
                upLoad();
                DialogUtils.showLoading();
            } else {
                sendMessage(null);
            }
        } else {
            sendMessage(null);
        }

    }


    /**
     * Builds the AddGoods request from the form and the category singleton and passes it to
     * goodsAddPresenter. It returns with a toast and sends nothing when the name or category label
     * is empty, when the price is empty without a SKU object, or when the price does not parse.
     * strings is null when no photo was uploaded.
     */
    private void Post(List<String> strings) {
        AddGoods addsales = new AddGoods();
        String addname;
        String addnumber;
        String textbig;
        addname = edit_addname.getText().toString();

        if (addname.length() < 1) {
            MyToastUtils.showShort("商品名称不能为空");
        } else {
            addsales.setgName(addname);
            addnumber = edit_addprices.getText().toString();
            if (addnumber.length() < 1) {
                if (SkuInstances.instance().getObject() == null) {
                    MyToastUtils.showShort("商品价格不能为空");
                    return;
                } else {
                    // With a SKU object present, an empty price is sent as 0.0.
                    addsales.setgPrice(0.0);
                }
            } else {
                try {
                    // Double.valueOf accepts "12.5" and "12." (12.0); a lone "." throws and is
                    // caught below, which shows a toast and sends nothing.
                    addsales.setgPrice(Double.valueOf(addnumber));
                } catch (NumberFormatException e) {
                    MyToastUtils.showShort("商品价格不能为空");
                    return;
                }
            }
            textbig = ServiceClass.getText().toString();
            if (textbig.length() < 1) {
                MyToastUtils.showShort("商品分类不能为空");
            } else {
                addsales.setgMaxName(classification_goods.money().getMaxName());
                addsales.setgMinName(classification_goods.money().getMinName());
                // The ids are both 0 when the label shows the default-category text and no max id
                // is stored. Otherwise the max id is parsed as an int and a missing min id becomes
                // 0.
                if (ServiceClass.getText().toString().equals("默认分类") && classification_goods.money().getMaxId() == null) {
                    addsales.setgMaxID(0);
                    addsales.setgMinID(0);
                } else {
                    addsales.setgMaxID(Integer.parseInt(classification_goods.money().getMaxId()));
                    if (classification_goods.money().getMinId() == null) {
                        addsales.setgMinID(0);
                    } else {
                        addsales.setgMinID(Integer.parseInt(classification_goods.money()
                                .getMinId()));
                    }
                }
                // setIsService is called again below with 1, and that later value is the one
                // posted; setgSpecification is likewise set twice.
                addsales.setIsService(0);

                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                // Local time on a 24-hour clock, formatted when the request is built rather than
                // when the click happened.
                addsales.setgAddTime(sdf.format(new Date()));
                addsales.setgRemark(text_remark_good.getText().toString());
                addsales.setgPicUrls(strings);
                addsales.setgSpecification("");
                addsales.setgBarcode("");
                addsales.setgSpecification(edit_add_guige.getText().toString());
                addsales.setSupplierId("0");
                addsales.setUnitId(0);
                addsales.setIsService(1);
                addsales.setType(1);
                addsales.setgQuantity(0.0);
                // The presenter reports through success or Fail, each of which posts to mHandlers.
                goodsAddPresenter.Post(addsales);
            }

        }
    }

    /**
     * Tapping real_onee saves the form and swaps this activity for the category picker. The title
     * and back taps drop the selected photos and navigate away. The two submit buttons differ only
     * in the mode passed to postMessage.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.real_onee) {
            saveMessage();
            // Tags the category singleton with this screen before the picker starts.
            classification_goods.money().setFrom("AddGoodsActivity_service");
            Intent bindBankcard = new Intent();
            bindBankcard.setClass(context, SearchSeleteListActivity.class);
            context.startActivity(bindBankcard);
            getActivity().finish();
        } else if (view.getId() == R.id.txtTitleName ||
                view.getId() == R.id.btnTopLeft) {
            Bimp.tempSelectBitmap.clear();
            Intent intents = new Intent();
            if (getActivity().getIntent().hasExtra("saleslist")) {
                intents.setClass(context, GoodsListActivity.class);
            } else {
                if (getActivity().getIntent().hasExtra("from")) {
                    intents.putExtra("capture", true);
                    getActivity().finish();
                    return;
                }
                intents.setClass(context, MainActivity.class);
            }
            context.startActivity(intents);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (view.getId() == R.id.add_continue_new) {
            // No request is made while nsPack.accID equals this fixed value; the same check guards
            // both submit buttons.
            if (!shareIns.nsPack.accID.equals("22815")) {
                postMessage("continue");
            }

        } else if (view.getId() == R.id.add_sure) {
            if (!shareIns.nsPack.accID.equals("22815")) {
                postMessage("out");
            }

        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Shared route into Post for the upload callbacks and MyCount; strings is null when nothing
     * was uploaded.
     */
    private void sendMessage(List<String> strings) {
        this.Post(strings);
    }

    /**
     * Copies the form into the AddSales and MorePicture singletons so init can restore it. An
     * empty name or price clears the stored value, but an empty specification leaves the old
     * stored one in place.
     */
    private void saveMessage() {
        if (EmptyUtils.isNotEmpty(edit_addprices.getText()
                .toString())) {
            AddSales.AddSales().setgPrice(Double.valueOf(edit_addprices.getText()
                    .toString()));
        } else {
            AddSales.AddSales().setgPrice(null);
        }
        if (EmptyUtils.isNotEmpty(edit_addname.getText().toString())) {
            AddSales.AddSales().setgName(edit_addname.getText()
                    .toString());
        } else {
            AddSales.AddSales().setgName(null);
        }
        if (EmptyUtils.isNotEmpty(edit_add_guige.getText()
                .toString())) {
            AddSales.AddSales().setEdit_add_guige(edit_add_guige.getText()
                    .toString());
        }

        if (list != null) {
            MorePicture.MorePicture().setList(list);
        }
    }


    /**
     * Keeps at most two digits after the first dot. When a third decimal appears, the character at
     * posDot + 3 is deleted, so "1.234" becomes "1.23". The delete fires afterTextChanged again,
     * so a pasted "1.2345" loses one digit per pass until two remain. A dot at index 0, as in
     * ".123", returns early and is left as is.
     */
    class InputListener implements TextWatcher {
        @Override
        public void afterTextChanged(Editable edt) {
            String temp = edt.toString();
            int posDot = temp.indexOf(".");
            if (posDot <= 0) return;
            if (temp.length() - posDot - 1 > 2) {
                edt.delete(posDot + 3, posDot + 4);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    }

    /**
     * Records in the JHPuse singleton that an item was added, with the day as yyyyMMdd. It then
     * posts 3 for "continue"; any other mode posts 4, the leave path.
     */
    @Override
    public void success() {
        MobclickAgent.onEvent(context, "goodsSuccess");
        Date d = new Date();
        String dateNowStr;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        dateNowStr = sdf.format(d);
        JHPuse.JHPuse().setGoods("yes");
        JHPuse.JHPuse().setGoods_times(dateNowStr);
        if (continureOrout.equals("continue")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            mHandlers.sendEmptyMessage(4);
        }
    }

    /**
     * Code "-5" opens the upgrade dialog through message 12; any other code keeps the message for
     * the toast sent by message 2. code must not be null.
     */
    @Override
    public void Fail(String code, String message) {
        if (code.equals("-5")) {
            mHandlers.sendEmptyMessage(12);
        } else {
            addSupplierError = message;
            mHandlers.sendEmptyMessage(2);
        }
    }

    /**
     * Starts one upload per path in imageI, all at once. Only a success whose JSON parses adds a
     * url, and urls go in the order the callbacks finish. With three photos and one failure, for
     * example, the third callback posts two urls. The callback that brings gPicUrlNum up to
     * imageI.size() calls sendMessage.
     */
    public void upLoad() {
        gPicUrlNum = 0;
        for (String s : imageI) {
            File file = new File(s);
            UpyunUploadUtils.upload("goods", file, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
                    if (isSuccess) {
                        try {
                            // The upload result is parsed as JSON and its url field is kept for
                            // the request.
                            JSONObject json = new JSONObject(result);
                            String url = json.getString("url");
                            list_picture.add(url);
                            DialogUtils.dismissLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Counted outside the success branch, so failed uploads still let the count
                    // reach the total and Post still runs.
                    FragmentServiceItems.this.gPicUrlNum++;
                    if (FragmentServiceItems.this.gPicUrlNum == FragmentServiceItems.this.imageI.size()) {
                        FragmentServiceItems.this.sendMessage(FragmentServiceItems.this.list_picture);
                    }


                }
            }, null);
        }
    }

    /**
     * Tip dialog shown once after leaving with a saved item. Confirming clears the selected photos
     * and either finishes or opens the goods list first; cancelling only dismisses it and leaves
     * the user on this screen.
     */
    private void addsales() {
        final Sales_dailog sure_cancel_dialog = new Sales_dailog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品多？ 试试电脑版生意专家\n直接登录www.vendor.example \n批量上传所有商品信息！\n", false);
        sure_cancel_dialog.setListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                        Bimp.tempSelectBitmap.clear();
                        Intent intents = new Intent();
                        if (getActivity().getIntent().hasExtra("from")) {
                            getActivity().finish();
                        } else {
                            intents.setClass(context, GoodsListActivity.class);
                            startActivity(intents);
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
     * Leaves after a saved item: clears the selected photos and, unless launched with "from",
     * posts GoodsListNeedRefresh so a subscribed goods list can reload.
     */
    private void StartIntent() {
        Bimp.tempSelectBitmap.clear();
        if (getActivity().getIntent().hasExtra("from")) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new GoodsListActivity.GoodsListNeedRefresh(true));
            getActivity().finish();
            System.gc();
        }
    }

    /**
     * Resets for another entry while staying on screen. It clears the name, price and
     * specification fields and the stored picture and sales fields, then empties the selected
     * photos. Init then rebuilds the popup and grid so the grid shows no photos. The remark field
     * and the category label and names are kept, so the next item reuses that category.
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
        AddSales.AddSales();
        AddSales.AddSales().setEdit_add_guige(null);
        AddSales.AddSales();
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
     * Clears every stored field, category names included, then picks how to leave. When the
     * LoginTimes preference holds "1" the tip dialog shows and the value becomes "2", so later
     * saves skip it; any other value, or none, calls StartIntent.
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
            if (sharedPreferences_Times.getString("LoginTimes", "").equals("1")) {
                addsales();
                // commit writes before returning, so the new value is stored even if the activity
                // finishes right after.
                sharedPreferences_Times.edit().putString("LoginTimes", "2").commit();
            } else {
                StartIntent();
            }
        } else {
            StartIntent();
        }
    }


    /**
     * Builds the bottom popup offering camera, album or cancel, and binds the photo grid to a new
     * EditGoodsAdapter. Each call replaces pop and gadapter, and addContinue relies on that.
     */
    @SuppressWarnings("deprecation")
    public void Init() {
        pop = new PopupWindow(context);
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touch setting takes effect and touches
        // outside dismiss the popup.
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


        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photo runs only after the permission callback reports a grant; a refusal shows a
                // toast and leaves the popup open.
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
                try {
                    // This activity finishes after the album starts, so this screen is rebuilt
                    // when it is reopened.
                    Intent shareInten = new Intent(context, AlbumActivity.class);
                    shareInten.putExtra("add_goodService", "add_goods");
                    startActivity(shareInten);
                    getActivity().overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                    getActivity().finish();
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
        GridView noScrollgridview = (GridView) parentView.findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

        Log.e("[size]", String.valueOf(Bimp.tempSelectBitmap.size()));
        gadapter = new EditGoodsAdapter(context);
        gadapter.update();
        noScrollgridview.setAdapter(gadapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap at the position equal to the photo count is treated as the add cell; with
                // 2 photos that is position 2. The popup opens only after storage permission is
                // granted, and any other position opens the gallery.
                if (position == Bimp.tempSelectBitmap.size()) {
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
                    Intent intent = new Intent();
                    // The tapped position is not passed on; the extra always holds "1".
                    intent.putExtra("position", "1");
                    intent.putExtra("flage", "Addgood");
                    intent.setClass(context, GalleryActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Asks the camera app to write its picture into FileUtils.SDPATHs, creating that folder if
     * needed, under a name made of the current milliseconds plus ".jpg". The result comes back in
     * onActivityResult under TAKE_PICTURE.
     */
    public void photo() {
        System.gc();
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File path = new File(FileUtils.SDPATHs);
        if (!path.exists()) {
            path.mkdirs();
        }
        camera_photo_name = System.currentTimeMillis() + ".jpg";
        Uri uri = null;
        uri = Uri.fromFile(new File(path, camera_photo_name));
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Adds the captured photo only when fewer than nine are selected and resultCode is -1, the
     * value of Activity.RESULT_OK; a cancelled capture adds nothing. The file is compressed into a
     * Bitmap, appended to tempSelectBitmap, and the grid is refreshed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    String filename = FileUtils.SDPATHs + "/" + camera_photo_name;
                    // Recycles any bitmap held in the field; the new bitmap goes into a local of
                    // the same name, so the field stays null afterwards.
                    if (bm != null) {
                        bm.recycle();
                        bm = null;
                    }
                    Bitmap bm = FileUtils.compressImageFromFile(filename);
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
     * Upgrade prompt: the first button opens the in-app web view on the store page and the second
     * returns to MainActivity. Both finish this activity before dismissing the dialog.
     */
    private void getDialog() {
        final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品数已达上限(199个)，升级至\n高级版,享受无限商品记录特权", "立即升级", true);
        sure_cancel_dialog.setListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intents = new Intent();
                        MobclickAgent.onEvent(context, "bridge_store_head");
                        intents.setClass(context,
                                BridgeScriptView.class);
                        intents.putExtra("push", "");
                        intents.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
                        intents.putExtra("title", "商城");
                        startActivity(intents);
                        getActivity().finish();
                        sure_cancel_dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intents = new Intent();
                        intents.setClass(context,
                                MainActivity.class);
                        startActivity(intents);
                        getActivity().finish();
                        getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                        sure_cancel_dialog.dismiss();
                    }
                });
        sure_cancel_dialog.show();
    }

    /**
     * Pending handler messages are dropped so that nothing already queued runs after the fragment
     * is gone.
     */
    @Override
    public void onDestroy() {
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
        mHandlers.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Countdown that steps through up to three pictures named in MorePicture. On a tick with a
     * pending ResultValues it appends that value to list, then either posts or sets fileName to
     * the next picture and calls upLoad. pictureNumber goes 0, 1, 2, and after the third picture
     * it always posts. onFinish posts whatever list holds.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendMessage(list);
            DialogUtils.dismissLoading();
        }

        @Override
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
                // Cleared so that the same result is not appended again on the next tick.
                ResultValues = null;
            }
        }
    }
}
