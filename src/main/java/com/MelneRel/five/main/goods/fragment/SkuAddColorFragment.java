/*
 * Lets the user pick color and size values for a goods item and builds one SKU entry for each
 * chosen combination. On creation it asks the presenter for the attribute list and clones any SKU
 * entries already held in the shared SkuInstances singleton. The presenter answers through
 * successListcolor, which posts to a handler that refills the color and size lists in getSku. Each
 * grid tap toggles one value, and setSku then rebuilds skuItemsList from the current selection.
 * Custom values go through a dialog and the presenter, and successColor re-requests the list.
 * Confirming writes the result back to the shared singletons only if a value was tapped.
 */
package com.MelneRel.five.main.goods.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.SkuAddActivity;
import com.MelneRel.five.main.goods.activity.SkuDetailAddColorActivity;
import com.MelneRel.five.main.goods.adapter.SkuColorAdapter;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.ExtendObject;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.main.goods.model.SkuListModel;
import com.MelneRel.five.main.goods.model.SkuObject;
import com.MelneRel.five.main.goods.mvp.SkuPresenter;
import com.MelneRel.five.main.goods.mvp.SkuView;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkuAddColorFragment extends Fragment implements SkuView {
    @BindView(R.id.gvColor)
    MyGridView gvColor;
    @BindView(R.id.gvSize)
    MyGridView gvSize;
    @BindView(R.id.tvColorSize)
    TextView tvColorSize;
    @BindView(R.id.tvAddColor)
    TextView tvAddColor;
    @BindView(R.id.tvAddSize)
    TextView tvAddSize;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.rlAddColor)
    RelativeLayout rlAddColor;
    @BindView(R.id.rlAddSize)
    RelativeLayout rlAddSize;
    @BindView(R.id.txt_dis)
    TextView txt_dis;
    @BindView(R.id.tvAddSizeTitle)
    TextView tvAddSizeTitle;
    private View view;
    private Context context;
    /**
     * Starts with the clone() result of each shared entry, but every setSku call clears it and
     * rebuilds it from the select flags.
     */
    private List<SkuItems> skuItemsList;
    private List<ExtendObject> colorList;
    private List<ExtendObject> sizeList;
    /**
     * ValueIds of the selected colors, refilled by setSku; on confirm they are stored in
     * Attributes so that getSku preselects them on the next visit.
     */
    private List<Integer> colorIdList;
    private List<Integer> sizeIdList;
    /**
     * Scratch lists that setSku fills with the selected ExtendObjects before building entries.
     */
    private List<ExtendObject> colorSelectList;
    private List<ExtendObject> sizeSelectList;
    /**
     * Id and name of the first attribute in the server array, used as the color column and passed
     * to addSku; they stay null until a response arrives.
     */
    private String attrabutedIdcolor;
    private String attrabutedIdcolorName;
    private String attrabutedIdSize;
    private String attrabutedIdSizeName;
    private SkuPresenter skuPresenter;
    private boolean isClick = false;//是否点击过规格
    /**
     * Latest attribute array, handed from successListcolor to the handler.
     */
    private JSONArray jsonObjectSku;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_add_sku_color, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        init();
        return view;
    }

    private void init() {
        skuPresenter = new SkuPresenter(this);
        // The lists below are created after this request, which is safe because the result reaches
        // getSku only through a handler message, and that message is handled after init returns.
        skuPresenter.getcolor();
        skuItemsList = new ArrayList<>();
        colorList = new ArrayList<>();
        sizeList = new ArrayList<>();
        colorIdList = new ArrayList<>();
        sizeIdList = new ArrayList<>();
        colorSelectList = new ArrayList<>();
        sizeSelectList = new ArrayList<>();
        // A null or empty shared list leaves skuItemsList empty.
        if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
            for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                skuItemsList.add(SkuInstances.instance().getObject().get(i).clone());
            }
        }
    }

    @OnClick({R.id.tvAddColor, R.id.tvAddSize, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddColor:
                addSku(attrabutedIdcolorName, attrabutedIdcolor);
                break;
            case R.id.tvAddSize:
                addSku(attrabutedIdSizeName, attrabutedIdSize);
                break;
            case R.id.btnSure:

                // Empty means no combination is currently selected, so nothing is saved and the
                // screen stays open.
                if (EmptyUtils.isEmpty(skuItemsList)) {
                    MyToastUtils.showShort(TranslationConfig.PleaseChoosespec());
                    return;
                }
                // Without any tap, the shared lists keep their old contents even though
                // skuItemsList was rebuilt on load.
                if (isClick) {
                    SkuInstances.instance().setObject(skuItemsList);
                    Attributes.Attributes().setListColor(colorIdList);
                    Attributes.Attributes().setListSize(sizeIdList);
                }
                // After finishing, both activities receive a "clearSku" event.
                getActivity().finish();
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("clearSku"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("clearSku"));
                break;
        }
    }

    /**
     * Element 0 of the array fills colorList and element 1 fills sizeList; elements after index 1
     * are parsed, but their values go into neither list.
     */
    @SuppressLint("SetTextI18n")
    private void getSku(JSONArray jsonObjectSku) {
        JSONArray jsonArray;
        for (int i = 0; i < jsonObjectSku.length(); i++) {
            try {
                JSONObject jsonObject = jsonObjectSku.getJSONObject(i);
                // The length checks add nothing beyond the index test, since i == 0 only exists
                // when the length is at least 1.
                if (jsonObjectSku.length() >= 1 && i == 0) {
                    attrabutedIdcolor = jsonObject.getString("attributeId");
                    attrabutedIdcolorName = jsonObject.getString("attributeName");
                } else if (jsonObjectSku.length() > 1 && i == 1) {
                    attrabutedIdSize = jsonObject.getString("attributeId");
                    // Only the stored size label has "尺寸" replaced by "尺码"; the gaName on each
                    // value keeps the server text until setSku copies it.
                    attrabutedIdSizeName = jsonObject.getString("attributeName").replace("尺寸", "尺码");
                }
                // A missing key makes getString or getInt throw, which skips the rest of that
                // attribute; values added before the failure stay in the list.
                jsonArray = jsonObject.getJSONArray("values");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObjectChild = jsonArray.getJSONObject(j);
                    ExtendObject extendObject = new ExtendObject();
                    extendObject.setGaName(jsonObject.getString("attributeName"));
                    extendObject.setGaVName(jsonObjectChild.getString("valueName"));
                    extendObject.setGaVid(jsonObjectChild.getInt("valueId"));
                    extendObject.setGaId(jsonObject.getInt("attributeId"));
                    extendObject.setSelect(0);
                    if (jsonObjectSku.length() >= 1 && i == 0) {
                        colorList.add(extendObject);
                    } else if (jsonObjectSku.length() > 1 && i == 1) {
                        sizeList.add(extendObject);
                    }
                }
            } catch (JSONException e) {

            }
            txt_dis.setText(TranslationConfig.Choose() + attrabutedIdcolorName);
            tvAddSizeTitle.setText(TranslationConfig.Choose() + attrabutedIdSizeName);
        }
        // Preselects stored ids; e.g. stored [12, 15] against valueIds 12, 13, 15 marks items 0
        // and 2 with select 1.
        if (colorList != null && colorList.size() >= 1) {
            rlAddColor.setVisibility(View.VISIBLE);
            if (Attributes.Attributes().getListColor() != null && Attributes.Attributes().getListColor().size() > 0) {
                List<Integer> colortemp = Attributes.Attributes().getListColor();
                for (int i = 0; i < colorList.size(); i++) {
                    for (int j = 0; j < colortemp.size(); j++) {
                        if (colortemp.get(j) == colorList.get(i).getGaVid()) {
                            colorList.get(i).setSelect(1);
                        }
                    }
                }
            }
        }
        if (sizeList != null && sizeList.size() >= 1) {
            rlAddSize.setVisibility(View.VISIBLE);
            if (Attributes.Attributes().getListSize() != null && Attributes.Attributes().getListSize().size() > 0) {
                List<Integer> sizetemp = Attributes.Attributes().getListSize();
                for (int i = 0; i < sizeList.size(); i++) {
                    for (int j = 0; j < sizetemp.size(); j++) {
                        if (sizetemp.get(j) == sizeList.get(i).getGaVid()) {
                            sizeList.get(i).setSelect(1);
                        }
                    }
                }
            }
        }
        //sku规格
        setSku(0);
        //默认加载颜色
        SkuColorAdapter colorAdapter = new SkuColorAdapter(context, colorList);
        // The adapters hold colorList and sizeList themselves, so flipping a select flag and
        // calling notifyDataSetChanged redraws the grid.
        gvColor.setAdapter(colorAdapter);
        SkuColorAdapter sizeAdapter = new SkuColorAdapter(context, sizeList);
        gvSize.setAdapter(sizeAdapter);
        gvColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                isClick = true;
                // An entry with valueId 0 is never toggled, but setSku still runs.
                if (colorList.get(position).getGaVid() != 0) {
                    if (colorList.get(position).getSelect() == 1) {
                        colorList.get(position).setSelect(0);
                    } else {
                        colorList.get(position).setSelect(1);
                    }
                    colorAdapter.notifyDataSetChanged();
                }
                setSku(1);
            }
        });
        gvSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                isClick = true;
                if (sizeList.get(position).getGaVid() != 0) {
                    if (sizeList.get(position).getSelect() == 1) {
                        sizeList.get(position).setSelect(0);
                    } else {
                        sizeList.get(position).setSelect(1);
                    }
                    sizeAdapter.notifyDataSetChanged();
                }
                setSku(1);
            }
        });
        // The scroll view is shown only once the first response has been parsed.
        scrollview.setVisibility(View.VISIBLE);
    }

    public void getSkuList() {
        OkGoUtils.getSku(this, new ApiRespCallBack<ApiResp<List<SkuListModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<SkuListModel>>> response) {
                super.onSuccess(response);
            }
        });

    }

    /**
     * type   0=加载sku条目
     */
    @SuppressLint("SetTextI18n")
    private void setSku(int type) {
        // Everything is derived from the select flags, so the five lists are cleared first;
        // otherwise entries from the previous call would be duplicated.
        skuItemsList.clear();
        colorSelectList.clear();
        sizeSelectList.clear();
        colorIdList.clear();
        sizeIdList.clear();
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).getSelect() == 1) {
                colorSelectList.add(colorList.get(i));
                colorIdList.add(colorList.get(i).getGaVid());
            }
        }
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getSelect() == 1) {
                sizeSelectList.add(sizeList.get(i));
                sizeIdList.add(sizeList.get(i).getGaVid());
            }
        }

        // No color selected gives one entry per size; colors and sizes give the cross product in
        // color-major order, e.g. 2 colors × 3 sizes = 6 entries; colors only gives one entry per
        // color; nothing selected leaves the list empty.
        if (colorSelectList.size() < 1) {//一个维度规格
            if (sizeSelectList.size() > 0) {
                for (int i = 0; i < sizeSelectList.size(); i++) {
                    SkuObject skuObjectSize = new SkuObject();
                    List<SkuObject> skuObjectList = new ArrayList<>();
                    SkuItems skuItems = new SkuItems();
                    skuObjectSize.setGaName(sizeSelectList.get(i).getGaName().replace("尺寸", "尺码"));
                    skuObjectSize.setGaVName(sizeSelectList.get(i).getGaVName());
                    skuObjectSize.setGaVid(sizeSelectList.get(i).getGaVid());
                    skuObjectSize.setGaId(sizeSelectList.get(i).getGaId());
                    skuObjectList.add(skuObjectSize);
                    skuItems.setAttributes(skuObjectList);
                    // Each new entry copies discount, price, cost price and barcode from the
                    // shared SkuInstances, with quantity 0.
                    skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                    skuItems.setGsQuantity(0.00d);
                    skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                    // The cost price is turned into a String by concatenating it with "".
                    skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
                    skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                    skuItemsList.add(skuItems);
                }
            }
        } else {//两个维度规格
            if (sizeSelectList.size() > 0) {
                for (int i = 0; i < colorSelectList.size(); i++) {
                    for (int j = 0; j < sizeSelectList.size(); j++) {
                        SkuObject skuObject = new SkuObject();
                        SkuObject skuObjectSize = new SkuObject();
                        List<SkuObject> skuObjectList = new ArrayList<>();
                        SkuItems skuItems = new SkuItems();
                        skuObject.setGaName(colorSelectList.get(i).getGaName().replace("尺寸", "尺码"));
                        skuObject.setGaVName(colorSelectList.get(i).getGaVName());
                        skuObject.setGaVid(colorSelectList.get(i).getGaVid());
                        skuObject.setGaId(colorSelectList.get(i).getGaId());
                        skuObjectList.add(skuObject);
                        skuObjectSize.setGaName(sizeSelectList.get(j).getGaName().replace("尺寸", "尺码"));
                        skuObjectSize.setGaVName(sizeSelectList.get(j).getGaVName());
                        skuObjectSize.setGaVid(sizeSelectList.get(j).getGaVid());
                        skuObjectSize.setGaId(sizeSelectList.get(j).getGaId());
                        skuObjectList.add(skuObjectSize);
                        skuItems.setAttributes(skuObjectList);
                        skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                        skuItems.setGsQuantity(0.00d);
                        skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                        skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
                        skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                        skuItemsList.add(skuItems);
                    }
                }
            } else {
                for (int i = 0; i < colorSelectList.size(); i++) {
                    SkuObject skuObject = new SkuObject();
                    List<SkuObject> skuObjectList = new ArrayList<>();
                    SkuItems skuItems = new SkuItems();
                    skuObject.setGaName(colorSelectList.get(i).getGaName().replace("尺寸", "尺码"));
                    skuObject.setGaVName(colorSelectList.get(i).getGaVName());
                    skuObject.setGaVid(colorSelectList.get(i).getGaVid());
                    skuObject.setGaId(colorSelectList.get(i).getGaId());
                    skuObjectList.add(skuObject);
                    skuItems.setAttributes(skuObjectList);
                    skuItems.setGsDiscount(SkuInstances.instance().getGsDiscount());
                    skuItems.setGsQuantity(0.00d);
                    skuItems.setGsPrice(SkuInstances.instance().getGsPrice());
                    skuItems.setGsCostPrice(SkuInstances.instance().getGsCostPrice() + "");
                    skuItems.setGsBarcode(SkuInstances.instance().getGsBarcode());
                    skuItemsList.add(skuItems);
                }
            }
        }
        // On load, the count shown prefers the size of the shared stored list; after a tap it
        // always reflects the newly built entries.
        if (type == 0) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                tvColorSize.setVisibility(View.VISIBLE);
                tvColorSize.setText(TranslationConfig.AddedSuccessfully() + SkuInstances.instance().getObject().size() + TranslationConfig.typespecifications());
            } else if (EmptyUtils.isNotEmpty(skuItemsList)) {
                tvColorSize.setVisibility(View.VISIBLE);
                tvColorSize.setText(TranslationConfig.AddedSuccessfully() + skuItemsList.size() + TranslationConfig.typespecifications());
            } else {
                tvColorSize.setVisibility(View.GONE);
                tvColorSize.setText("");
            }
        } else {
            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                tvColorSize.setVisibility(View.VISIBLE);
                tvColorSize.setText(TranslationConfig.AddedSuccessfully() + skuItemsList.size() + TranslationConfig.typespecifications());
            } else {
                tvColorSize.setVisibility(View.GONE);
                tvColorSize.setText("");
            }
        }

    }

    /**
     * 添加自定义的颜色/尺码
     */
    private void addSku(String attributeName, final String attributeId) {
        // The dialog title is the attribute name, and the prompt is the translated "please enter"
        // text followed by that name.
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(attributeName, TranslationConfig.PleaseEnter() + attributeName, 20);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
                                           public void onClick(View v) {
                                               sure_cancel_dialog.dismiss();
                                           }
                                       },
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The trimmed input goes to the presenter as it is; on success,
                        // successColor reloads the attribute list.
                        String value = sure_cancel_dialog.dialog_content.getText().toString().trim();
                        skuPresenter.addColor(value, attributeId);
                        sure_cancel_dialog.dismiss();
                    }
                });
        sure_cancel_dialog.show();
    }

    @Override
    public void successColor() {
        // The reload rebuilds both lists, and preselection then comes from the stored Attributes
        // lists, not from taps made on this screen.
        skuPresenter.getcolor();
    }

    @Override
    public void successListcolor(JSONArray jsonObject) {
        // The array is stored first because the handler reads it from this field rather than from
        // the message.
        jsonObjectSku = jsonObject;
        mHandlers.sendEmptyMessage(0);
    }

    /**
     * The handler binds to the looper of the thread that creates the fragment, and it clears both
     * lists before getSku refills them, so repeated responses don't stack values.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                colorList.clear();
                sizeList.clear();
                getSku(jsonObjectSku);
            }
            super.handleMessage(msg);
        }
    };

}
