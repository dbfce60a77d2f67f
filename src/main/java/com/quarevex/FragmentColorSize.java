/*
 * Lets the user pick color and size values for a product being billed, builds every selected color
 * and size pairing as a SKU item, and edits each item's barcode, price, cost and quantity.
 * onCreateView creates the SkuPresenter, and init() asks it for the attribute data. The response
 * reaches successListcolor, is kept in jsonObjectSku and is handed through mHandlers to
 * initSource. initSource fills the two grids, restores earlier picks from the Attributes singleton
 * and runs set(), which rebuilds skuItemsList and stores it in the SkuInstances singleton.
 * popWindow opens a full-screen list for per-item editing and swipe deletion, while btnSure stores
 * the list and closes the activity only when the summed quantity is above zero.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.Capture.NewCaptureActivity;
import com.AlriTec.GoodsExtend.Attributes;
import com.MelneRel.five.main.goods.model.ExtendObject;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.AlriTec.GoodsExtend.SkuItems;
import com.MelneRel.five.main.goods.model.SkuObject;
import com.AlriTec.adapter.ExtendAdapter;
import com.AlriTec.adapter.ExtendEditAdapter;
import com.MelneRel.five.widget.EditTextView;
import com.AlriTec.util.Util;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Yidao_dialog;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView.OnMenuItemClickListener;
import com.renrofen.SkuPresenter;
import com.view.SkuView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 开单颜色尺码
 * */
public class FragmentColorSize extends Fragment implements OnClickListener, SkuView {
    /**
     * Grids that show the color values and size values. Tapping a cell flips its select flag and
     * rebuilds the combinations.
     */
    MyGridView gride_color, gride_size;
    RelativeLayout relaColor, relaSize;
    /**
     * Built by initSource from the server response. An entry whose select flag is 1 counts as
     * chosen when set() builds combinations.
     */
    List<ExtendObject> colorList, sizeList;
    Context context;
    LinearLayout animal_loading;
    ScrollView scrollview;
    /**
     * Combinations produced by the latest set() call. btnSure and dialog() fall back to it when
     * SkuInstances holds nothing.
     */
    List<SkuItems> skuItemsList;
    /**
     * Replaced with a new empty list at the start of every set() call. onClick and popWindow each
     * declare their own list with the same name, which hides this field.
     */
    List<ExtendObject> list;
    PopupWindow colorPop;
    TextView colorCar;
    TextView TxtAddColor;
    TextView TxtAddSize;
    SkuPresenter skuPresenter;
    Button btnSure;
    JSONArray jsonObjectSku;//查询后台 颜色尺码信息
    /**
     * Attribute ids, as strings, of the color and size attributes from the last response. input()
     * passes them to addColor so a new value is filed under the right attribute. Each stays null
     * until a response contains an attribute with that name.
     */
    String attrabutedIdcolor, attrabutedIdSize;
    /**
     * LinearLayout (the field, named like the class) is the popup's outer container, which gets
     * the open animation. linearLayout is the per-item edit panel that slides in over the list.
     */
    LinearLayout LinearLayout, linearLayout;
    /**
     * Edit panel fields. A row tap fills them, and Btnsure reads them back into the row at index
     * posion.
     */
    EditText EditCode, EditPrice, Editcost, EditNumber;
    /**
     * Dim layer shown behind the edit panel. Tapping it closes the panel without saving.
     */
    View ViewBg;
    TextView TxtTitle;
    SwipeMenuListView listExtend;
    ImageView image_saoma_add;
    TranslateAnimation mShowAction, ShowBig;
    /**
     * Index of the row open in the edit panel. It must be set by a row tap before Btnsure writes
     * to list.get(posion).
     */
    int posion = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in the field view before init() runs, because init() looks up
        // every child through it and the popup is later anchored to it.
        view = inflater.inflate(R.layout.fragment_color, container, false);
        // The presenter receives this fragment as its SkuView, which is how successColor and
        // successListcolor get called back.
        skuPresenter = new SkuPresenter(this);
        context = getActivity();
        // init() issues the data request first. initSource can only run later, through a message
        // posted to mHandlers, so all views bound in init() exist by then.
        init();
        return view;
    }

    /*
     * 弹窗编辑中时填入扫码结果
     * */
    @Override
    public void onResume() {
        // colorPop stays null until popWindow has run once. Only after that are linearLayout and
        // EditCode bound, so the check prevents touching unbound views.
        if (colorPop != null) {
            // The barcode field is filled only while the edit panel is open and
            // classification_goods.money().getOBJ() is non-null. With the panel closed, the value
            // is ignored here.
            if (linearLayout.getVisibility() == View.VISIBLE && classification_goods.money().getOBJ() != null) {
                EditCode.setText(classification_goods.money().getOBJ());
            }
        }
        super.onResume();
    }

    View view;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.colorCar:
                // A new popup is built on every tap, from the list currently stored in
                // SkuInstances. colorCar only becomes visible after set() or top_sure has produced
                // at least one combination.
                popWindow(SkuInstances.instance().getObject());
                // The field LinearLayout is assigned inside popWindow, so popWindow has to run
                // before this animation starts.
                LinearLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                colorPop.showAtLocation(view, Gravity.TOP, 0, 0);
                break;
            case R.id.TxtAddColor:
                // If no attribute named 颜色 came back from the server, attrabutedIdcolor is still
                // null when it is passed here.
                input("颜色", attrabutedIdcolor);
                break;
            case R.id.TxtAddSize:
                input("尺码", attrabutedIdSize);
                break;
            case R.id.btnSure:
                // The stored SkuInstances list wins over skuItemsList. If both are empty, only the
                // toast is shown, the list stays empty and nothing below runs.
                List<SkuItems> list = new ArrayList<>();
                if (SkuInstances.instance().getObject() != null && SkuInstances.instance().getObject().size() > 0) {
                    list = SkuInstances.instance().getObject();
                } else if (skuItemsList != null && skuItemsList.size() > 0) {
                    list = skuItemsList;
                } else {
                    MyToastUtils.showShort("您还没有选择颜色尺码哦");
                }
                if (list != null && list.size() > 0) {
                    // Quantities are summed across all items. For example, items with 0 and 3 give
                    // 3, so the list is stored and the activity closes. If every item is 0,
                    // dialog() asks the user to enter stock instead.
                    double all = 0;
                    for (int i = 0; i < list.size(); i++) {
                        all += list.get(i).getGsQuantity();
                    }
                    if (all <= 0) {
                        dialog();
                    } else {
                        SkuInstances.instance().setObject(list);
                        // overridePendingTransition takes effect only when called right after
                        // finish(), which is why it comes next.
                        getActivity().finish();//关掉整个activit
                        getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                        Attributes.Attributes().getListColor();
                        Attributes.Attributes().getListColor();
                    }
                }
                break;

            default:
                break;
        }

    }

    /*
     * 初始化视图并请求颜色尺码
     * */
    private void init() {
        skuPresenter.getcolor();
        // Slides a view up from one full own height below its place (Y from 1.0 to 0.0) over 400
        // ms. It is used when the edit panel opens.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(400);

        // The reverse of mShowAction, moving from 0.0 down to 1.0 of the view's height. It is used
        // when the edit panel closes.
        ShowBig = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        ShowBig.setDuration(400);

        // relaColor and relaSize are bound here, but their visibility is decided later in
        // initSource, depending on which attributes the response contains.
        gride_color = (MyGridView) view.findViewById(R.id.gride_color);
        gride_size = (MyGridView) view.findViewById(R.id.gride_size);
        colorCar = (TextView) view.findViewById(R.id.colorCar);
        TxtAddColor = (TextView) view.findViewById(R.id.TxtAddColor);
        TxtAddSize = (TextView) view.findViewById(R.id.TxtAddSize);
        animal_loading = (LinearLayout) view.findViewById(R.id.animal_loading);
        scrollview = (ScrollView) view.findViewById(R.id.scrollview);
        btnSure = (Button) view.findViewById(R.id.btnSure);
        relaColor = (RelativeLayout) view.findViewById(R.id.relaColor);
        relaSize = (RelativeLayout) view.findViewById(R.id.relaSize);
        colorCar.setOnClickListener(this);
        TxtAddColor.setOnClickListener(this);
        TxtAddSize.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /*
     * 重新排列组合颜色尺码
     * */
    private void set(int flage) {
        // Every call starts from empty lists and rebuilds all combinations from the current select
        // flags. flage is 0 for the first build after data loads and 1 after a grid tap.
        skuItemsList = new ArrayList<>();
        list = new ArrayList<>();
        List<Integer> integersColor = new ArrayList<>();
        List<Integer> integersSize = new ArrayList<>();
        List<ExtendObject> objectsColor = new ArrayList<>();
        List<ExtendObject> objectSize = new ArrayList<>();
        // Chosen color entries and their value ids are collected. The ids are saved to Attributes
        // at the end so a later load can reselect the same cells.
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).getSelect() == 1) {
                objectsColor.add(colorList.get(i));
                integersColor.add(colorList.get(i).getGaVid());
            }
        }
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getSelect() == 1) {
                objectSize.add(sizeList.get(i));
                integersSize.add(sizeList.get(i).getGaVid());
            }
        }
        // There are four cases: only sizes chosen gives one item per size; both chosen gives the
        // full cross product; only colors chosen gives one item per color; nothing chosen leaves
        // skuItemsList empty.
        if (objectsColor.size() < 1) {
            if (objectSize.size() > 0) {
                for (int j = 0; j < objectSize.size(); j++) {
                    SkuObject skuObject = new SkuObject();
                    SkuItems skuItems = new SkuItems();
                    List<SkuObject> skuObjectList = new ArrayList<>();
                    skuObject.setGaName(objectSize.get(j).getGaName());
                    skuObject.setGaVName(objectSize.get(j).getGaVName());
                    skuObject.setGaVid(objectSize.get(j).getGaVid());
                    skuObject.setGaId(objectSize.get(j).getGaId());
                    skuObjectList.add(skuObject);

                    skuItems.setAttributes(skuObjectList);
                    // Every new item starts with quantity 0. Discount, price, cost and barcode are
                    // copied from the defaults held in SkuInstances.
                    skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                    skuItems.setGsQuantity(0);
                    skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                    skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                    skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                    // timesId is the string concatenation of two numbers. Here they are the value
                    // id and the attribute id, so value 12 of attribute 3 gives "123".
                    skuItems.setTimesId(objectSize.get(j).getGaVid() + "" + objectSize.get(j).getGaId());
                    skuItemsList.add(skuItems);
                }
            }
        } else {
            if (objectSize.size() > 0) {
                // Color-major cross product. For example, 2 colors and 3 sizes give 6 items
                // ordered c1s1, c1s2, c1s3, c2s1, and so on. Each item's attributes are color
                // first, then size.
                for (int i = 0; i < objectsColor.size(); i++) {
                    for (int j = 0; j < objectSize.size(); j++) {


                        List<SkuObject> skuObjectList = new ArrayList<>();
                        SkuObject skuObject = new SkuObject();
                        SkuItems skuItems = new SkuItems();
                        skuObject.setGaName(objectsColor.get(i).getGaName());
                        skuObject.setGaVName(objectsColor.get(i).getGaVName());
                        skuObject.setGaVid(objectsColor.get(i).getGaVid());
                        skuObject.setGaId(objectsColor.get(i).getGaId());
                        skuObjectList.add(skuObject);

                        SkuObject skuObjecclor = new SkuObject();
                        skuObjecclor.setGaName(objectSize.get(j).getGaName());
                        skuObjecclor.setGaVName(objectSize.get(j).getGaVName());
                        skuObjecclor.setGaVid(objectSize.get(j).getGaVid());
                        skuObjecclor.setGaId(objectSize.get(j).getGaId());
                        skuObjectList.add(skuObjecclor);

                        skuItems.setAttributes(skuObjectList);
                        skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        skuItems.setGsQuantity(0);
                        skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                        skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                        skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        // In the pairing case the id joins the color value id and the size value
                        // id, so color value 12 with size value 7 gives "127".
                        skuItems.setTimesId(objectsColor.get(i).getGaVid() + "" + objectSize.get(j).getGaVid());
                        skuItemsList.add(skuItems);

                    }
                }
            } else {
                for (int j = 0; j < objectsColor.size(); j++) {
                    List<SkuObject> skuObjectList = new ArrayList<>();
                    SkuObject skuObject = new SkuObject();
                    SkuItems skuItems = new SkuItems();
                    skuObject.setGaName(objectsColor.get(j).getGaName());
                    skuObject.setGaVName(objectsColor.get(j).getGaVName());
                    skuObject.setGaVid(objectsColor.get(j).getGaVid());
                    skuObject.setGaId(objectsColor.get(j).getGaId());
                    skuObjectList.add(skuObject);

                    skuItems.setAttributes(skuObjectList);
                    skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                    skuItems.setGsQuantity(0);
                    skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                    skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice());
                    skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                    skuItems.setTimesId(objectsColor.get(j).getGaVid() + "" + objectsColor.get(j).getGaId());
                    skuItemsList.add(skuItems);
                }
            }
        }

        // On the first build after loading (flage 0), a non-empty stored list is left as it is,
        // with its edited quantities, and only the label is refreshed. The rebuilt skuItemsList is
        // not stored in this case.
        if (flage == 0 && SkuInstances.instance().getObject() != null && SkuInstances.instance().getObject().size() > 0) {
            colorCar.setVisibility(View.VISIBLE);
            colorCar.setText("已经添加" + SkuInstances.instance().getObject().size() + "种颜色尺码");
        } else {
            // With no combinations, nothing is updated. The label keeps its old text, and
            // SkuInstances and Attributes keep their previous contents.
            if (skuItemsList != null && skuItemsList.size() > 0) {
                colorCar.setVisibility(View.VISIBLE);
                colorCar.setText("已经添加" + skuItemsList.size() + "种颜色尺码");
                // Quantities already entered are kept when the selection changes. They are copied
                // only onto combinations whose attributes match a stored entry. New combinations
                // stay at 0, and stored entries with no match are dropped when the store is
                // overwritten below.
                if (SkuInstances.instance().getObject() != null && SkuInstances.instance().getObject().size() > 0) {
                    // Matching uses sameCombination, which also compares attribute order. A
                    // color-then-size item therefore only matches another color-then-size item.
                    List<SkuItems> list = SkuInstances.instance().getObject();
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < skuItemsList.size(); j++) {
                            if (sameCombination(list.get(i), skuItemsList.get(j))) {
                                skuItemsList.get(j).setGsQuantity(list.get(i).getGsQuantity());
                            }
                        }
                    }

                } else {
                    // With nothing stored yet, a total quantity held in SkuInstances is spread
                    // over the items. The remainder goes to the last one: 10 over 3 items gives 3,
                    // 3 and 3 + 10 - 9 = 4. A total of 0 or less leaves every item at 0.
                    Double doubelNumber = SkuInstances.instance().getGsQuantity();
                    int length = skuItemsList.size();
                    if (doubelNumber > 0) {
                        int number = (int) (doubelNumber / length);
                        for (int j = 0; j < length; j++) {
                            if (j == length - 1) {
                                skuItemsList.get(j).setGsQuantity(number + doubelNumber - (length * number));
                            } else {
                                skuItemsList.get(j).setGsQuantity(number);
                            }
                        }

                    }

                }
                // The stored list is overwritten and the chosen value ids are saved. This happens
                // on every grid tap that leaves at least one combination.
                SkuInstances.instance().setObject(skuItemsList);
                Attributes.Attributes().setListColor(integersColor);
                Attributes.Attributes().setListSize(integersSize);
            }
        }
    }

    //进行筛选颜色尺码
    private void initSource(JSONArray jsonObjectSku) {
        // Both lists are recreated, so every select flag starts at 0. Selections come back only
        // from the ids saved in Attributes further down.
        colorList = new ArrayList<>();
        sizeList = new ArrayList<>();
        // Each element holds attributeName, attributeId, enabled and a values array of
        // valueId/valueName pairs. A JSONException ends the processing of that element only, and
        // values already added from it stay in the lists.
        for (int i = 0; i < jsonObjectSku.length(); i++) {
            try {
                JSONObject jsonObject = jsonObjectSku.getJSONObject(i);
                JSONArray jsonArray = jsonObject.getJSONArray("values");
                // The returned value is not used, but a missing or non-boolean "enabled" throws
                // JSONException, and that element is then skipped.
                jsonObject.getBoolean("enabled");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    ExtendObject object = new ExtendObject();
                    object.setGaName(jsonObject.getString("attributeName"));
                    object.setGaVName(jsonObject1.getString("valueName"));
                    object.setGaVid(jsonObject1.getInt("valueId"));
                    object.setGaId(jsonObject.getInt("attributeId"));
                    object.setSelect(0);
                    // Only attributes named 颜色 or 尺码 are kept, and all others are dropped. If
                    // several elements share a name, the last one's attributeId is the one kept.
                    if (jsonObject.getString("attributeName").equals("颜色")) {
                        colorList.add(object);
                        attrabutedIdcolor = jsonObject.getString("attributeId");
                    } else if (jsonObject.getString("attributeName").equals("尺码")) {
                        sizeList.add(object);
                        attrabutedIdSize = jsonObject.getString("attributeId");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // A value is reselected when its id is among those that set() saved in Attributes on an
        // earlier visit.
        if (colorList != null && colorList.size() >= 1) {
            relaColor.setVisibility(View.VISIBLE);
            if (Attributes.Attributes().getListColor() != null && Attributes.Attributes().getListColor().size() > 0) {
                List<Integer> list = Attributes.Attributes().getListColor();
                for (int i = 0; i < colorList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j) == colorList.get(i).getGaVid()) {
                            colorList.get(i).setSelect(1);
                        }
                    }
                }
            }
        }
        if (sizeList != null && sizeList.size() >= 1) {
            relaSize.setVisibility(View.VISIBLE);
            if (Attributes.Attributes().getListSize() != null && Attributes.Attributes().getListSize().size() > 0) {
                List<Integer> list = Attributes.Attributes().getListSize();
                for (int i = 0; i < sizeList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j) == sizeList.get(i).getGaVid()) {
                            sizeList.get(i).setSelect(1);
                        }
                    }
                }
            }
        } else {
            relaSize.setVisibility(View.GONE);
        }

        set(0);
       // set(0) runs before the adapters are attached, so the colorCar label already reflects any
       // stored combinations when the grids appear.
       final ExtendAdapter adapter = new ExtendAdapter(context, colorList);
        gride_color.setAdapter(adapter);
        gride_color.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Entries with value id 0 cannot be toggled. set(1) still runs after every tap,
                // rebuilding combinations and carrying over matching quantities into the store.
                if (colorList.get(position).getGaVid() != 0) {
                    if (colorList.get(position).getSelect() == 1) {
                        colorList.get(position).setSelect(0);
                    } else {
                        colorList.get(position).setSelect(1);
                    }
                    adapter.notifyDataSetChanged();
                }
                set(1);
            }
        });
        // The size grid works the same way as the color grid. Its adapter reads sizeList directly,
        // so flipping a flag and notifying is enough to redraw.
        final ExtendAdapter adaptersize = new ExtendAdapter(context, sizeList);
        gride_size.setAdapter(adaptersize);
        gride_size.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (sizeList.get(position).getGaVid() != 0) {
                    if (sizeList.get(position).getSelect() == 1) {
                        sizeList.get(position).setSelect(0);
                    } else {
                        sizeList.get(position).setSelect(1);
                    }
                    adaptersize.notifyDataSetChanged();
                }
                set(1);
            }
        });
        animal_loading.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
    }

    //添加颜色尺码弹出框方法
    private void input(String message, final String attid) {
        // The cancel button only dismisses the dialog. Confirm sends the trimmed text and the
        // attribute id to the presenter, whose successColor callback reloads the full attribute
        // list.
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(message, "请输入" + message, 20);
        sure_cancel_dialog.setListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty entry is still sent as the trimmed empty string, because nothing here
                // checks the length.
                String messages = sure_cancel_dialog.dialog_content
                        .getText().toString().trim();
                skuPresenter.addColor(messages, attid);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    //选择开单颜色以及修改条码、数量、成本价、售价
    public void popWindow(List<SkuItems> list) {
        // A new PopupWindow and new views are created on each call. Fields such as EditCode and
        // linearLayout are rebound to the latest popup, and the listeners below refer to these new
        // views.
        colorPop = new PopupWindow(context);
        View v = getActivity().getLayoutInflater().inflate(
                R.layout.color_pop, null);
        LinearLayout = (LinearLayout) v.findViewById(R.id.ll_popup_discont);
        EditCode = (EditText) v.findViewById(R.id.EditCode);
        Editcost = (EditTextView) v.findViewById(R.id.Editcost);
        EditPrice = (EditTextView) v.findViewById(R.id.EditPrice);
        EditNumber = (EditTextView) v.findViewById(R.id.EditNumber);
        // Focusing a numeric field clears it so the user types a fresh value. If the field is left
        // empty, Btnsure fails to parse it and keeps the item's old value.
        Editcost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Editcost.setText("");
                }
            }
        });

        EditPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditPrice.setText("");
                }
            }
        });

        EditNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditNumber.setText("");
                }
            }
        });


        TxtTitle = (TextView) v.findViewById(R.id.TxtTitle);
        TextView extended_title = (TextView) v.findViewById(R.id.extended_title);
        Button top_sure = (Button) v.findViewById(R.id.top_sure);
        TextView view_cancle = (TextView) v.findViewById(R.id.view_cancle);
        image_saoma_add = (ImageView) v.findViewById(R.id.image_saoma_add);
        top_sure.setVisibility(View.VISIBLE);
        extended_title.setText("颜色尺码");
        listExtend = (SwipeMenuListView) v.findViewById(R.id.listExtend);
        // The adapter, row taps, deletion and Btnsure all act on the list passed in, and Btnsure
        // and top_sure store that same list in SkuInstances.
        final ExtendEditAdapter adapter = new ExtendEditAdapter(context, list);
        listExtend.setAdapter(adapter);
        colorPop.setWidth(LayoutParams.MATCH_PARENT);
        colorPop.setHeight(LayoutParams.MATCH_PARENT);
        // Setting a background drawable lets the focusable popup be closed by an outside touch or
        // by the back key.
        colorPop.setBackgroundDrawable(new BitmapDrawable());
        colorPop.setFocusable(true);
        colorPop.setOutsideTouchable(true);
        colorPop.setContentView(v);// 设置pop窗口显示的内容
        // The count in the title is taken once when the popup opens and does not change after
        // swipe deletions.
        TxtTitle.setText("共" + list.size() + "种颜色尺码，侧滑可删除不需要的颜色尺码");
        listExtend.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Saves the row index for Btnsure. The header shows one value name, or two joined
                // by a space when the item has both color and size.
                posion = position;
                List<SkuObject> attributes = list.get(position)
                        .getAttributes();
                String name;
                if (attributes.size() > 1) {
                    name = attributes.get(0).getGaVName() + " "
                            + attributes.get(1).getGaVName();
                } else {
                    name = attributes.get(0).getGaVName();
                }
                ((TextView) v.findViewById(R.id.SkuName))
                        .setText(name);
                EditCode.setText(list.get(position).getGsBarcode());
                // Prices are shown with two decimals, so a cost of 12.5 reads "12.50".
                Editcost.setText("" + String.format("%.2f", list.get(position).getGsCostPrice()));
                EditPrice.setText("" + String.format("%.2f", list.get(position).getGsPrice()));
                EditNumber.setText("" + Util.getString(list.get(position).getGsQuantity()));
                // ViewBg and linearLayout are bound further down in popWindow, but still before
                // any row can be tapped, so they are set here.
                ViewBg.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.startAnimation(mShowAction);
                // Disabling the list stops another row from changing posion while the panel is
                // open. Every close path enables it again.
                listExtend.setEnabled(false);
            }
        });
        top_sure.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // Stock is summed as btnSure does. With a zero total, only a toast shows and the
                // store keeps its previous list, while the label still counts that stored list.
                if (list != null && list.size() > 0) {
                    double all = 0;
                    for (int i = 0; i < list.size(); i++) {
                        all += list.get(i).getGsQuantity();
                    }
                    if (all <= 0) {
                        MyToastUtils.showShort("颜色尺码商品库存哦");
                    } else {
                        SkuInstances.instance().setObject(list);
                        Attributes.Attributes().getListColor();
                        Attributes.Attributes().getListColor();
                    }
                    colorCar.setVisibility(View.VISIBLE);
                    colorCar.setText("已经添加"
                            + SkuInstances.instance().getObject().size()
                            + "种颜色尺码");
                } else {
                    MyToastUtils.showShort("您还没有选择颜色尺码哦");
                }
                // The open animation on the outer container is cleared before the popup is
                // dismissed.
                LinearLayout.clearAnimation();
                colorPop.dismiss();

            }
        });

        // Each row gets a single delete action, 70 dp wide, with white text on an orange-red
        // background.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(255, 106,
                        60)));
                // set item width
                deleteItem.setWidth(dp2px(70));
                deleteItem.setTitleSize(18);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        listExtend.setMenuCreator(creator);
        listExtend.setOnMenuItemClickListener(new OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                // Index 0 is the only menu item. Removal changes the passed list directly, and the
                // store sees the change once Btnsure or top_sure saves the list.
                switch (index) {
                    case 0:
                        // delete
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

        // Bound after the list listeners are created, but before the popup is shown.
        ViewBg = v.findViewById(R.id.ViewBg);
        linearLayout = (LinearLayout) v.findViewById(R.id.linearExtend);
        Button Btncancle = (Button) v.findViewById(R.id.Btncancle);
        // Closes the edit panel and discards what was typed. The item keeps its previous values.
        Btncancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewBg.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                linearLayout.startAnimation(ShowBig);
                listExtend.setEnabled(true);
            }
        });
        Button Btnsure = (Button) v.findViewById(R.id.Btnsure);
        Btnsure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each number is parsed separately, and any parse failure is silently ignored. A
                // cleared price field keeps the old price, while the other fields still apply.
                try {
                    list.get(posion).setGsQuantity(
                            Double.parseDouble(EditNumber.getText()
                                    .toString()));
                } catch (Exception e) {
                }
                try {
                    list.get(posion).setGsPrice(
                            Double.parseDouble(EditPrice.getText()
                                    .toString()));
                } catch (Exception e) {
                }
                try {
                    list.get(posion).setGsCostPrice(
                            Double.parseDouble(Editcost.getText()
                                    .toString()));
                } catch (Exception e) {
                }
                try {
                    list.get(posion).setGsQuantity(
                            Double.parseDouble(EditNumber.getText()
                                    .toString()));
                } catch (Exception e) {
                }

                // The barcode is copied as typed, without parsing, so an empty field clears it.
                list.get(posion).setGsBarcode(EditCode.getText()
                        .toString());
                // The whole list is stored after every single-row save, not only when top_sure is
                // pressed.
                SkuInstances.instance().setObject(list);
                ViewBg.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                linearLayout.startAnimation(ShowBig);
                listExtend.setEnabled(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Tapping the dim layer acts like Btncancle.
        ViewBg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewBg.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                linearLayout.startAnimation(ShowBig);
                listExtend.setEnabled(true);
            }
        });
        view_cancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                LinearLayout.clearAnimation();
                colorPop.dismiss();
            }
        });
        // Opens the scanner screen with from=salesList. When this fragment resumes, onResume
        // copies any value from classification_goods into the barcode field.
        image_saoma_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("from", "salesList");
                intent.setClass(context, NewCaptureActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Two items match when they have the same number of attributes and equal attribute id and
     * value id at each position. Comparing through String.valueOf gives value equality whether the
     * getters return primitives or boxed numbers.
     */
    private boolean sameCombination(SkuItems a, SkuItems b) {
        List<SkuObject> x = a.getAttributes();
        List<SkuObject> y = b.getAttributes();
        // A null attribute list on either side never matches. A one-attribute item never matches a
        // two-attribute item.
        if (x == null || y == null || x.size() != y.size()) {
            return false;
        }
        for (int i = 0; i < x.size(); i++) {
            if (!String.valueOf(x.get(i).getGaId()).equals(String.valueOf(y.get(i).getGaId()))
                    || !String.valueOf(x.get(i).getGaVid()).equals(String.valueOf(y.get(i).getGaVid()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result, so 70 dp at density
     * 2.0 gives 140 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void successColor() {
        // After a new value is added, the full attribute list is fetched again. initSource then
        // rebuilds both grids and restores selections from Attributes.
        skuPresenter.getcolor();

    }

    @Override
    public void successListcolor(JSONArray jsonObject) {
        // The array is kept in a field before the message is sent, because the handler reads
        // jsonObjectSku and not the message itself.
        jsonObjectSku = jsonObject;
        mHandlers.sendEmptyMessage(0);
    }

    /**
     * 颜色尺码数据返回后填充界面
     */
    Handler mHandlers = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Runs initSource on the looper of the thread that created this fragment, so views are
            // only touched there. Only what 0 is handled.
            switch (msg.what) {
                case 0:
                    initSource(jsonObjectSku);
                    break;
            }
            super.handleMessage(msg);

        }

    };

    /*
     * 未录入颜色尺码库存时提示
     * */
    private void dialog() {
        // Shown when btnSure finds zero total stock. Confirm opens the editor on skuItemsList and
        // not on the stored list.
        final Yidao_dialog sure_cancel_dialog = new Yidao_dialog(context,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("您还没有录入\n颜色尺码商品库存哦～");
        sure_cancel_dialog.setListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new OnClickListener() {

            @Override
            public void onClick(View v) {
                // popWindow has to run before the animation, because it assigns the field
                // LinearLayout.
                popWindow(skuItemsList);
                LinearLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                colorPop.showAtLocation(view, Gravity.TOP, 0, 0);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /*
     * 保存当前颜色尺码组合
     * */
    public void saveList() {
        // Stores the latest combinations for callers outside this fragment. Before the first data
        // load skuItemsList is null, and nothing is stored.
        if (skuItemsList != null) {
            SkuInstances.instance().setObject(skuItemsList);
        }

    }

}
