/*
 * Shows the SKU items from SkuInstances for editing stock quantities and lets the user pick one
 * goods unit for all of them. On start it reads an optional unitId from the launch data, then
 * requests the unit list through OkGoUtils. When the list arrives, it either defaults to the first
 * unit or looks up the name of the given id. The unit popup can only open after that list has
 * loaded. A batch dialog writes one parsed quantity into every item. Leaving by back, the top-left
 * image or save posts "setSkuQuantity" with the current unitId and unitName to two activities'
 * event types, then finishes.
 */
package com.MelneRel.five.main.goods.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.adapter.SkuAddQuantityAdapter;
import com.MelneRel.five.main.goods.adapter.UnitGoodsAdapter;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加规格-单位、库存
 */
public class SkuAddQuantityActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    @BindView(R.id.tvSkuUnit)
    TextView tvSkuUnit;

    private List<SkuItems> skuItemsList;
    private SkuAddQuantityAdapter adapter;

    /**
     * A value of 0 means no unit was passed in; the first unit from the server then replaces it.
     */
    private int unitId;
    /**
     * Stays null until the unit request succeeds with a matching id or the user picks a unit, so
     * the exit events can carry a null name.
     */
    private String unitName;
    /**
     * Created empty before the request starts, so the callback can clear and refill it and the
     * unit click ignores it until data arrives.
     */
    private List<UnitModel> unitModels;

    private PopupWindow unitPopup;
    /**
     * Assigned only inside unitPopup, which must therefore run before the animation is started on
     * it.
     */
    private LinearLayout llUnit;
    private boolean isInitCacheGetGoodsUnits = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_quantity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();

        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only two event types are notified here, unlike the price screen's three.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuQuantity", unitId, unitName));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuQuantity", unitId, unitName));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        // If reading the launch data throws, the exception is swallowed and unitId keeps its
        // default 0.
        try {
            unitId = getData().getInt("unitId");
        } catch (Exception e) {

        }
        unitModels = new ArrayList<>();
        // The request is asynchronous, so the list below is set up before any unit is known.
        getGoodsUnits();
        skuItemsList = SkuInstances.instance().getObject();
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(layoutManager);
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
                // Clicks are ignored until the unit request has filled unitModels.
                if (EmptyUtils.isNotEmpty(unitModels)) {
                    // Builds a fresh popup and sets llUnit, which the next two lines rely on.
                    unitPopup();
                    llUnit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                    unitPopup.showAtLocation(rvSkuList, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvSkuSetting:
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置库存", "请输入库存", 2);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim()) &&
                                EmptyUtils.isNotEmpty(skuItemsList)) {
                            // The quantity is parsed as a double; on bad input the dialog is
                            // dismissed, whereas the price screen leaves it open.
                            double sellPrice;
                            try {
                                sellPrice = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                dialog.dismiss();
                                return;
                            }
                            // For example, an input of "30" sets every item's quantity to 30.0 and
                            // refreshes the list.
                            for (int i = 0; i < skuItemsList.size(); i ++) {
                                skuItemsList.get(i).setGsQuantity(sellPrice);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * 获取商品单位
     */
    private void getGoodsUnits() {
            OkGoUtils.getgoodunit(this, new ApiRespCallBack<ApiResp<List<UnitModel>>>(false) {
                @Override
                public void onSuccess(Response<ApiResp<List<UnitModel>>> response) {
                    // Null or empty data leaves the previous list, unitId and label untouched.
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        unitModels.clear();
                        unitModels.addAll(response.body().getData());
                        // For example, units [(3, box), (5, kg)] with unitId 0 select 3 and box;
                        // with unitId 5, only the name kg is looked up.
                        if (unitId == 0) {
                            unitId = (int) unitModels.get(0).getUnitId();
                            unitName = unitModels.get(0).getUnitName();
                            tvSkuUnit.setText(unitName);
                        } else {
                            // If no unit matches unitId, unitName and the label stay unchanged. If
                            // several match, the last one wins.
                            for (int i = 0; i < unitModels.size(); i++) {
                                if (unitId == unitModels.get(i).getUnitId()) {
                                    unitName = unitModels.get(i).getUnitName();
                                    tvSkuUnit.setText(unitName);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    super.onFinish();
                }
            });
    }

    // 单位弹窗
    public void unitPopup() {
        // A new PopupWindow is built on every open, wrapping the current unitModels in a new
        // adapter.
        unitPopup = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.unit_popwindows, null);
        llUnit = view.findViewById(R.id.linear_unit);
        ListView listUnitPop = view.findViewById(R.id.listUnitPop);
        listUnitPop.setAdapter(new UnitGoodsAdapter(mContext, unitModels));
        // 设置popwindow的宽高
        unitPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        unitPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popwindow的背景
        unitPopup.setBackgroundDrawable(new BitmapDrawable());
        // 设置popwindow可以点击
        unitPopup.setFocusable(true);
        // 设置popwindow点击外面可以消失
        unitPopup.setOutsideTouchable(true);
        // 设置popwindow的布局
        unitPopup.setContentView(view);
        // popwindow的视图事件监听
        RelativeLayout parent = view.findViewById(R.id.parent);
        // Tapping the popup's root layout closes it and clears the slide-in animation started by
        // the click handler.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });

        // The position indexes unitModels directly, since the popup's adapter was built from that
        // same list.
        listUnitPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updates the label and both fields that the exit events send.
                tvSkuUnit.setText(unitModels.get(position).getUnitName());
                unitId = (int) unitModels.get(position).getUnitId();
                unitName = unitModels.get(position).getUnitName();
                unitPopup.dismiss();
                llUnit.clearAnimation();
            }
        });

    }

}
