/*
 * Lets the user set the cost price of each SKU row from SkuInstances, either one row at a time
 * through SkuAddCostAdapter or on all rows through a dialog. Rows are edited in place. Leaving
 * through the back key, the title back button or save posts a "setSkuCost" message of the
 * SkuAddActivity, SkuDetailAddColorActivity and SkuDetailAddSerialActivity MessageEvent types on
 * the default EventBus, then finishes. With an empty or null list, no adapter is created and a
 * placeholder is shown instead.
 */
package com.MelneRel.ui.goods.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.adapter.SkuAddCostAdapter;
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
 * 类描述：SKU批量添加--进价
 */
public class SkuAddCostActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private List<SkuItems> skuItemsList;
    private SkuAddCostAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_cost);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        // 初始化变量
        initVariables();
        classification_goods.money().setFrom("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监控/拦截/屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Back behaves like the title back button and the key is consumed; repeat events from
            // a held key go to the default handling.
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuCost"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuCost"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuCost"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();
        // The adapter is created only when there are rows, so it stays null for an empty list; the
        // batch dialog checks the list before it uses the adapter.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddCostAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.tvSkuSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft://返回
            // Save and back share one branch because edits are already in the shared rows; both
            // only notify and close.
            case R.id.tvSkuSave://保存加入列表
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuCost"));
                finish();
                break;
            case R.id.tvSkuSetting:
                // The first listener passed to setListener only closes the dialog, and the second
                // applies the entered price to every row.
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置进价", "请输入进价", 1);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The value is applied only when the input and the list are both
                        // non-empty. Text that does not parse as a double, such as ".", only
                        // closes the dialog.
                        if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim()) && EmptyUtils.isNotEmpty(skuItemsList)) {
                            double addCost;
                            try {
                                addCost = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                dialog.dismiss();
                                return;
                            }
                            // Every row gets the same price, overwriting any per-row entry; for
                            // example, input "12.5" sets each row's cost price to 12.5.
                            for (int i = 0; i < skuItemsList.size(); i++) {
                                skuItemsList.get(i).setGsCostPrice(addCost);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Every path through this listener ends with the dialog closed, whether or
                        // not a price was applied.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

}
