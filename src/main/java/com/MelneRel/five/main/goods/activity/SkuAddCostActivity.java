/*
 * Shows the cost price of each spec row in the list returned by SkuInstances, which is handed to
 * SkuAddCostAdapter for display, and offers a dialog that sets one cost on all rows. Leaving by
 * the back key, the top-left icon or save posts a setSkuCost MessageEvent for SkuAddActivity,
 * SkuDetailAddColorActivity and SkuDetailAddSerialActivity, then finishes.
 */
package com.MelneRel.five.main.goods.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.adapter.SkuAddCostAdapter;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkuAddCostActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private List<SkuItems> skuItemsList;
    /**
     * Null when there are no rows. The batch dialog checks the list first, so it is not reached
     * then.
     */
    private SkuAddCostAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_cost);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before initVariables, which uses the bound list and empty-state views.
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
        // Only the first back-key event posts the three events and finishes. Held-key repeats, and
        // all other keys, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            //规格列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(linearLayoutManager);
            adapter = new SkuAddCostAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            // With no rows, only the empty-state view is shown and no adapter is created.
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuCost"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuCost"));
                finish();
                break;
            case R.id.tvSkuSetting:
                //批量设置进价
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置进价", "请输入进价", 1);
                // The first listener only dismisses the dialog; the second applies the entered
                // value.
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank input, or a null or empty row list, just closes the dialog.
                        if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim())) {
                            if (EmptyUtils.isNotEmpty(skuItemsList)) {
                                double price;
                                // Text that does not parse as a number closes the dialog without
                                // changing any row.
                                try {
                                    price = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                    dialog.dismiss();
                                    return;
                                }
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    // The cost is stored as the text of the parsed double, so "12"
                                    // becomes "12.0" and " 8.50 " becomes "8.5" on every row.
                                    skuItemsList.get(i).setGsCostPrice("" + price);
                                    adapter.notifyDataSetChanged();
                                }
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
