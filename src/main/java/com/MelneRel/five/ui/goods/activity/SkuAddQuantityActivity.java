/*
 * Shows the SKU items from SkuInstances so their stock quantities can be edited, lets the user
 * pick a stock unit, and offers a dialog that writes one quantity into every item. initVariables
 * reads a starting unitId from the screen's data, starts the unit-list request and builds the SKU
 * list. The unit request's callback fills goodUnitList and resolves unitName. Tapping tvSkuUnit
 * builds a bottom popup from goodUnitList that can change unitId and unitName. On leaving through
 * back, top-left or save, those two values are posted with a "setSkuQuantity" message to two other
 * screens through EventBus.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuDetailAddColorActivity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.main.goods.adapter.SkuAddQuantityAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.AlriTec.adapter.UnitGoodsAdapter;
import com.AlriTec.model.GoodUnit;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sku 库存数量
 *
 */

public class SkuAddQuantityActivity extends BaseActivity {

    @BindView(R.id.tvSkuUnit)
    TextView tvSkuUnit;
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    private SkuAddQuantityAdapter adapter;
    private List<SkuItems> skuItemsList;
    /**
     * A value of 0 means no unit has been chosen yet. The unit-list callback then picks the first
     * unit returned.
     */
    private int unitId;
    /**
     * Stays null until either the unit list resolves a matching name or the user picks a unit; it
     * is posted in the exit messages as it stands.
     */
    private String unitName;
    /**
     * Created empty before the request starts, so the callback can clear and refill it. Unit taps
     * are ignored while it is still empty.
     */
    private List<GoodUnit> goodUnitList;
    private PopupWindow unitPopup;
    private LinearLayout llUnit;
    /**
     * Makes only the first cached unit response get applied; later cache deliveries are skipped.
     */
    private boolean isInitCacheGetGoodsUnits = false; //缓存是否已首次加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_quantity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must precede initVariables, which touches rvSkuList and llSkuListEmpty.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {//按下的如果是BACK，同时没有重复
            // Unlike the price screen, these messages carry the chosen unitId and unitName along
            // with the tag.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuQuantity", unitId, unitName));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuQuantity", unitId, unitName));
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void initVariables() {
        try {
            // If the data lacks the key or the read throws, the exception is logged and unitId
            // keeps its default of 0, which the unit callback treats as unset.
            unitId = getData().getInt("unitId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        goodUnitList = new ArrayList<>();
        // The unit list arrives later in the callback, so tvSkuUnit may show nothing until it
        // resolves.
        getGoodsUnits(); //网络请求单位列表

        skuItemsList = SkuInstances.instance().getObject();

        // A null or empty list leaves adapter unset and shows the empty placeholder instead.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddQuantityAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuUnit, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuQuantity", unitId, unitName));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuQuantity", unitId, unitName));
                finish();
                break;
            case R.id.tvSkuUnit:
                if (EmptyUtils.isNotEmpty(goodUnitList)) { //网络请求数据 不为空
                    // unitPopup() assigns llUnit, so it must run before the animation line that
                    // follows. Each tap builds a new popup.
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(rvSkuList, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvSkuSetting:
                SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                // Mode 2 is passed here, where the price screen passes 1.
                dialog.setcontent("批量设置库存", "请输入库存", 2);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double cost;
                        try {
                            // The text is trimmed and then parsed as a double, so "10" becomes
                            // 10.0. Non-numeric or empty input closes the dialog and leaves every
                            // item unchanged.
                            cost = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            dialog.dismiss();
                            return;
                        }
                        // Writes the parsed value as gsQuantity on every item. For example, input
                        // 5 with four items sets all four to 5.0.
                        for (int j = 0; j < skuItemsList.size(); j++) {
                            skuItemsList.get(j).setGsQuantity(cost);
                            adapter.notifyDataSetChanged();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * 获取单位列表接口
     */
    private void getGoodsUnits() {
        OkGoUtils.getGoodsUnits(this, new RespCallBack<ApiResp<List<GoodUnit>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodUnit>>> response) {
                // Only a non-empty data list replaces goodUnitList; an empty or null one leaves
                // the previous units in place.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    goodUnitList.clear();
                    goodUnitList.addAll(response.body().getData());
                    if (unitId == 0) { //未设置 单位ID
                        // With no unit preset, the first returned unit becomes the selection and
                        // its name is shown.
                        unitId = goodUnitList.get(0).getId();
                        unitName = goodUnitList.get(0).getUnit();
                        tvSkuUnit.setText(unitName);
                    } else {
                        // Looks for the unit whose id matches the preset unitId. For example,
                        // preset 5 with returned ids 3 and 5 shows the name of id 5. If nothing
                        // matches, unitName and the label are left as they were.
                        for (int i = 0; i < goodUnitList.size(); i++) {
                            if (unitId == goodUnitList.get(i).getId()) {
                                unitName = goodUnitList.get(i).getUnit();
                                tvSkuUnit.setText(unitName);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<List<GoodUnit>>> response) {
                if (!isInitCacheGetGoodsUnits) {
                    // The first cached response is handled exactly like a network result. A later
                    // network onSuccess can still overwrite the values it set.
                    onSuccess(response);
                    isInitCacheGetGoodsUnits = true;
                }
            }
        });
    }

    /**
     * 获取单位列表 弹出框
     */
    public void unitPopup() {
        unitPopup = new PopupWindow(mContext);
        // Inflates the popup layout that holds the unit ListView and the dimmed parent area.
        View view = (View) this.getLayoutInflater().inflate(R.layout.unit_popwindows, (ViewGroup) null);
        llUnit = (LinearLayout) view.findViewById(R.id.linear_unit);
        ListView listView = (ListView) view.findViewById(R.id.listUnitPop);
        final UnitGoodsAdapter adapter = new UnitGoodsAdapter(mContext, goodUnitList);
        listView.setAdapter(adapter);
        unitPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        unitPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup dismiss it.
        unitPopup.setBackgroundDrawable(new BitmapDrawable());
        unitPopup.setFocusable(true);
        unitPopup.setOutsideTouchable(true);
        unitPopup.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        // A tap on the surrounding parent area closes the popup and stops the slide-in animation.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A picked unit updates the label, unitId and unitName together, so the exit
                    // messages carry the new choice.
                    tvSkuUnit.setText(goodUnitList.get(position).getUnit());
                    unitId = goodUnitList.get(position).getId();
                    unitName = goodUnitList.get(position).getUnit();
                    unitPopup.dismiss();
                    llUnit.clearAnimation();
            }
        });
    }
}
