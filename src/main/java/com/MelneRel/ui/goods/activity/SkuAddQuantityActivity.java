/*
 * Lets the user set a stock quantity for each SKU in the list from SkuInstances, and choose one
 * goods unit for all of them from a server list. initVariables reads any incoming unitId, starts
 * the unit request and builds the list or the empty view. The request callback later fills
 * goodUnitList and resolves unitName, taking the first unit when unitId is 0 or looking up the
 * passed id otherwise. The unit popup and the batch dialog change field state. Leaving by back,
 * top-left or save posts a "setSkuQuantity" event carrying unitId and unitName to the
 * SkuAddActivity and SkuDetailAddColorActivity event types.
 */
package com.MelneRel.ui.goods.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.adapter.SkuAddQuantityAdapter;
import com.MelneRel.ui.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.ui.goods.model.GoodUnit;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.main.goods.widget.SkuDialog;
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

public class SkuAddQuantityActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.tvSkuUnit)
    TextView tvSkuUnit;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private SkuAddQuantityAdapter adapter;
    /**
     * Also the adapter's data, so quantities written by the batch setter appear after
     * notifyDataSetChanged.
     */
    private List<SkuItems> skuItemsList;
    /**
     * Filled only by the getGoodsUnits callbacks, which clear and refill it on each non-empty
     * response; the unit button does nothing while it is empty.
     */
    private List<GoodUnit> goodUnitList;
    /**
     * Stays null until a unit response resolves it or the user picks a unit from the popup, and is
     * sent in the closing events as is.
     */
    private String unitName;
    /**
     * 0 means no unit chosen yet; it then becomes the first server unit's id when the unit list
     * arrives.
     */
    private int unitId;

    private PopupWindow unitPopup;
    private LinearLayout llUnit;

    /**
     * Makes onCacheSuccess apply a cached response at most once per screen instance; network
     * results through onSuccess always apply.
     */
    private boolean isInitCacheGetGoodsUnits = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_quantity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);// 把当前Activity压入Stack
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 返回键
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuQuantity",unitId,unitName));
            // Only these two event types receive the quantity result, matching the save button.
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuQuantity",unitId,unitName));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        // Any exception while reading the "unitId" extra is printed and ignored, leaving unitId at
        // 0 so the first unit becomes the default.
        try {
            unitId = getData().getInt("unitId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list must exist before the request starts, because the callback clears and fills
        // this object.
        goodUnitList = new ArrayList<>();
        // The unit result arrives through the callback in getGoodsUnits, not as a return value, so
        // unitName is not yet known when initVariables returns.
        getGoodsUnits();

        skuItemsList = SkuInstances.instance().getObject();

        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddQuantityAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else
            llSkuListEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuUnit, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            // Top-left falls through to save, so both paths report unitId and unitName before
            // closing.
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuQuantity", unitId, unitName));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuQuantity", unitId, unitName));
                finish();
                break;
            case R.id.tvSkuUnit:
                // A fresh popup is built on every tap. The slide-in animation must start after
                // unitPopup() has assigned llUnit.
                if (EmptyUtils.isNotEmpty(goodUnitList)) {
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                    // rvSkuList only supplies the window to attach to; the popup sits at the
                    // bottom of the screen.
                    unitPopup.showAtLocation(rvSkuList, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvSkuSetting:
                SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                // Title batch-set stock, hint enter stock; the third argument is passed to
                // SkuDialog as given.
                dialog.setcontent("批量设置库存", "请输入库存", 2);
                dialog.setListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blank input or an empty SKU list just closes the dialog.
                                if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim())
                                        && EmptyUtils.isNotEmpty(skuItemsList)) {
                                    double quantity;
                                    try {
                                        // Example: "20" sets 20.0 as every SKU's quantity;
                                        // non-numeric text closes the dialog with no change.
                                        quantity = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                                    } catch (NumberFormatException e) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    for (int i = 0; i < skuItemsList.size(); i++) {
                                        skuItemsList.get(i).setGsQuantity(quantity);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                dialog.dismiss();
                            }
                        }
                );
                dialog.show();
                break;
        }
    }

    //----------------------------------------商品单位-------------------------------------------
    //获取商品单位
    private void getGoodsUnits() {
        OkGoUtils.getGoodsUnits(this, new RespCallBack<ApiResp<List<GoodUnit>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodUnit>>> response) {
                // A null or empty data list leaves the previous units, unitId and unitName
                // untouched.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    goodUnitList.clear();
                    goodUnitList.addAll(response.body().getData());
                    // Example with server ids [5, 8]: unitId 0 becomes 5 and shows unit 5's name;
                    // unitId 8 matches the second entry and shows its name; unitId 9 matches
                    // nothing and leaves unitName and the label as they were.
                    if (unitId == 0) {
                        unitId = goodUnitList.get(0).getId();
                        unitName = goodUnitList.get(0).getUnit();
                        tvSkuUnit.setText(unitName);
                    } else {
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
                // The first cached response fills the list and resolves the unit right away; the
                // flag is set after the call, so later cache hits are skipped.
                if (!isInitCacheGetGoodsUnits) {
                    onSuccess(response);
                    isInitCacheGetGoodsUnits = true;
                }
            }
        });
    }

    /*
     * 单位选择
     */
    public void unitPopup() {
        // A new window, view and adapter are created each time, all reading the current
        // goodUnitList.
        unitPopup = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.unit_popwindows, null);
        llUnit = view.findViewById(R.id.linear_unit);
        ListView listView = view.findViewById(R.id.listUnitPop);
        UnitGoodsAdapter adapter = new UnitGoodsAdapter(mContext, goodUnitList);
        listView.setAdapter(adapter);

        unitPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        unitPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with outside-touchable, touches outside
        // the content dismiss the popup on older Android releases.
        unitPopup.setBackgroundDrawable(new BitmapDrawable());
        unitPopup.setFocusable(true);
        unitPopup.setOutsideTouchable(true);
        unitPopup.setContentView(view);
        RelativeLayout parent = view.findViewById(R.id.parent);
        // Tapping the root area closes the popup, and the slide-in animation on the panel is
        // cleared.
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
                // The picked position indexes goodUnitList directly, since the adapter was built
                // from that same list.
                tvSkuUnit.setText(goodUnitList.get(position).getUnit());
                unitId = goodUnitList.get(position).getId();
                unitName = goodUnitList.get(position).getUnit();
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });
    }
}
