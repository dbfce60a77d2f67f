/*
 * Shows the SKU items held by SkuInstances with a cost adapter and lets the user set the purchase
 * price of every item at once through a dialog. Leaving by back, the top-left icon or save posts a
 * "setSkuCost" event to SkuAddActivity, SkuDetailAddColorActivity and SkuDetailAddSerialActivity
 * listeners and closes, so they can pick up prices written on the shared items.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.SkuDetailAddSerialActivity;

import com.MelneRel.five.main.goods.activity.SkuDetailAddColorActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.goods.adapter.SkuAddCostAdapter;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @包名: com.MelneRel.five.ui.goods.activity
 */
public class SkuAddCostActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    private SkuAddCostAdapter adapter;
    private List<SkuItems> skuItemsList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_cost);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
    }

    //重写onKeyDown，当返回键被按下的时候，通知进价已设置并关闭当前Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean stat;
        // Only the first back press (repeat count 0) posts the three events and closes; the key is
        // then consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            //执行按钮按下的处理
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuCost"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuCost"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuCost"));
            finish();
            stat = true;
        } else {
            stat = super.onKeyDown(keyCode, event);
        }
        return stat;
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();
        // Null or empty lists get only the empty view; no layout manager or adapter is set up in
        // that case.
        if (EmptyUtils.isNotEmpty(skuItemsList)){

            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddCostAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);

        }else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.tvSkuSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            // Back icon and save do the same thing: notify the three listeners, then close.
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuCost"));
                finish();
                break;
            case R.id.tvSkuSetting:
                SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置进价", "请输入进价", 1);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first listener only closes the dialog and changes nothing.
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank text closes the dialog without changes. Text that parses, e.g.
                        // "12.5", sets 12.5 as the cost of every item before closing.
                        String costText = dialog.dialog_content.getText().toString().trim();
                        if (EmptyUtils.isNotEmpty(costText)) {
                            double cost;
                            try {
                                cost = Double.parseDouble(costText);
                            } catch (NumberFormatException e) {
                                // Unparsable text such as "abc" returns early, before dismiss, so
                                // the dialog stays open and no prices change.
                                return;
                            }
                            for (int i = 0; i < skuItemsList.size(); i++) {
                                skuItemsList.get(i).setGsCostPrice(cost);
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

}
