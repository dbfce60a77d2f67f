/*
 * Lets the user review and set a selling price for each SKU in the list taken from SkuInstances.
 * The list is shown vertically through SkuAddPriceAdapter, or an empty-state view is shown
 * instead. A batch dialog parses one price and writes it onto every SkuItems object in that list.
 * Leaving by hardware back, the top-left button or the save button posts a "setSkuPrice"
 * MessageEvent to the SkuAddActivity, SkuDetailAddColorActivity and SkuDetailAddSerialActivity
 * event types, then finishes.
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
import com.MelneRel.ui.goods.adapter.SkuAddPriceAdapter;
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

public class SkuAddPriceActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    /**
     * Created only when the list is non-empty at startup; the batch path below checks the list is
     * non-empty before using it, so it exists by then.
     */
    private SkuAddPriceAdapter adapter;
    /**
     * The same list object is handed to the adapter, so prices written here by the batch setter
     * show up in the rows once notifyDataSetChanged runs.
     */
    private List<SkuItems> skuItemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_price);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must happen before initVariables, which reads rvSkuList and llSkuListEmpty;
        // those fields would still be null otherwise.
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
        // Only the first back event of a press is handled, so holding the key does not post the
        // events repeatedly; returning true stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 返回键
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();

        // A null or empty list skips the layout manager and adapter entirely and only reveals the
        // empty-state view.
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuAddPriceAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else
            llSkuListEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.tvSkuSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through to the save case, so the top-left button also sends the notifications
            // before closing.
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
                finish();
                break;
            case R.id.tvSkuSetting:
                SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                // Sets the dialog title to batch-set sale price and the hint to enter a price; the
                // third argument is passed to SkuDialog as given.
                dialog.setcontent("批量设置售价", "请输入售价", 1);
                // The first listener only closes the dialog; the second applies the entered value.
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
                                // Blank input or an empty SKU list changes nothing and just closes
                                // the dialog.
                                if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim())
                                        && EmptyUtils.isNotEmpty(skuItemsList)) {
                                    double price;
                                    try {
                                        // Example: "12.5" gives 12.5 for every SKU, while "abc"
                                        // throws and the dialog closes with no change.
                                        price = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                                    } catch (NumberFormatException e) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    for (int i = 0; i < skuItemsList.size(); i++) {
                                        skuItemsList.get(i).setGsPrice(price);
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
}
