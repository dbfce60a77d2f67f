/*
 * Shows the SKU items returned by SkuInstances in a vertical list for editing their selling
 * prices, or an empty-state layout when there are none. A batch dialog parses one price and writes
 * it into every item of that list, then refreshes the adapter. The back key, the top-left image
 * and the save button all post a "setSkuPrice" MessageEvent to three other activities' event types
 * through EventBus and then finish. The events carry only that key string; the prices themselves
 * are stored on the SkuItems objects.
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
import com.MelneRel.five.main.goods.adapter.SkuAddPriceAdapter;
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

/**
 * 添加规格-售价
 */
public class SkuAddPriceActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    /**
     * Null or empty when SkuInstances holds no items; in that case only the empty-state view is
     * shown.
     */
    private List<SkuItems> skuItemsList;
    /**
     * Created only when skuItemsList is non-empty, so it stays null on the empty screen.
     */
    private SkuAddPriceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_price);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Must run before initVariables, which uses the bound rvSkuList and llSkuListEmpty.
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
        // Checking for a repeat count of 0 means a held-down back key triggers the posts and
        // finish only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
            finish();
            // Returning true consumes the key, so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        skuItemsList = SkuInstances.instance().getObject();
        if (EmptyUtils.isNotEmpty(skuItemsList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(layoutManager);
            adapter = new SkuAddPriceAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            // The adapter is not created here, and the batch handler's list check keeps it from
            // being used.
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top-left image falls through to save, so both leave the screen the same way.
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuPrice"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuPrice"));
                finish();
                break;
            case R.id.tvSkuSetting:
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置售价", "请输入售价", 1);
                // The first listener is the cancel button and only closes the dialog; the second
                // applies the batch value.
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requiring a non-empty skuItemsList also guarantees that adapter was
                        // created in initVariables.
                        if (EmptyUtils.isNotEmpty(dialog.dialog_content.getText().toString().trim()) &&
                                EmptyUtils.isNotEmpty(skuItemsList)) {
                            double sellPrice;
                            try {
                                sellPrice = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                // On input that is not a number, this returns before dismiss, so
                                // the dialog stays open.
                                return;
                            }
                            // For example, an input of " 12.5 " is trimmed, parsed to 12.5 and set
                            // as the price of every item.
                            for (int i = 0; i < skuItemsList.size(); i ++) {
                                skuItemsList.get(i).setGsPrice(sellPrice);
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
