/*
 * Shows the SKU items held by SkuInstances in a vertical list for editing their sale prices, and
 * offers a dialog that writes one price into every item. onCreate binds the views before
 * initVariables loads the list, because initVariables fills rvSkuList or reveals llSkuListEmpty.
 * The adapter and the batch dialog both work on the same skuItemsList object. Leaving through the
 * back key, the top-left button or the save button posts a "setSkuPrice" message to three other
 * screens through EventBus and then finishes the activity.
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
import com.MelneRel.five.main.goods.adapter.SkuAddPriceAdapter;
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
 * Sku 销售价
 *
 */
public class SkuAddPriceActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    private SkuAddPriceAdapter adapter;
    /**
     * List obtained from SkuInstances in initVariables; the adapter displays it and the batch
     * dialog overwrites the gsPrice of each entry.
     */
    private List<SkuItems> skuItemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_price);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding has to come before initVariables, which uses rvSkuList and llSkuListEmpty.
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
            // The messages carry only the "setSkuPrice" tag, not any price values.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();

        // When the list is null or empty, no adapter is created and only the empty placeholder is
        // shown.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddPriceAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the top-left button and save fall through to the same branch, so both post the
            // messages and close the screen.
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
                finish();
                break;
            case R.id.tvSkuSetting:
                SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                // Sets the dialog title and input hint; the third argument is 1 here, while the
                // stock screen passes 2.
                dialog.setcontent("批量设置售价", "请输入售价", 1);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first listener closes the dialog without changing any item.
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double cost;
                        try {
                            // The text is trimmed and then parsed, so " 12.5 " gives 12.5. An
                            // empty or non-numeric entry throws NumberFormatException, and the
                            // dialog closes with no item changed.
                            cost = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            dialog.dismiss();
                            return;
                        }
                        // Writes the same price into every item. For example, with three items and
                        // input 8, all three get gsPrice 8.0.
                        for (int j = 0; j < skuItemsList.size(); j++) {
                                skuItemsList.get(j).setGsPrice(cost);
                                adapter.notifyDataSetChanged();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
}
