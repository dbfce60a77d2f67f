/*
 * Shows the online selling price of each spec row in the list returned by SkuInstances, handed to
 * SkuAddOnlineAdapter for display, and offers a dialog that sets one price on all rows. It uses
 * the act_sku_add_price layout and sets its title and batch-button texts in code after setup.
 * Leaving by the back key, the top-left icon or save posts a setSkuOnlinePrice MessageEvent for
 * SkuAddActivity, SkuDetailAddColorActivity and SkuDetailAddSerialActivity, then finishes.
 */
package com.MelneRel.five.main.goods.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.adapter.SkuAddOnlineAdapter;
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

public class SkuAddOnlinePriceActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.AlltvOnline)
    TextView AlltvOnline;

    private List<SkuItems> skuItemsList;
    /**
     * Null when there are no rows. The batch dialog checks the list before touching it.
     */
    private SkuAddOnlineAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_price);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before initVariables and the setText calls below, which use the bound
        // views.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        initVariables();
        classification_goods.money().setFrom("");
        // These texts are set in code over whatever the layout holds.
        tvOnline.setText("设置网店售价");
        AlltvOnline.setText("[批量设置] 一键设置所有网店售价");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event posts the three events and finishes. Repeats from a held
        // key, and all other keys, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuOnlinePrice"));
            EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuOnlinePrice"));
            EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuOnlinePrice"));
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
            adapter = new SkuAddOnlineAdapter(skuItemsList);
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
                EventBus.getDefault().post(new SkuAddActivity.MessageEvent("setSkuOnlinePrice"));
                EventBus.getDefault().post(new SkuDetailAddColorActivity.MessageEvent("setSkuOnlinePrice"));
                EventBus.getDefault().post(new SkuDetailAddSerialActivity.MessageEvent("setSkuOnlinePrice"));
                finish();
                break;
            case R.id.tvSkuSetting:
                //批量设置售价
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置售价", "请输入售价", 1);
                // The first listener only dismisses the dialog; the second applies the entered
                // price.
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
                                try {
                                    // Text that does not parse as a number closes the dialog
                                    // without changing any row.
                                    price = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                    dialog.dismiss();
                                    return;
                                }
                                for (int i = 0; i < skuItemsList.size(); i++) {
                                    // Unlike the cost screen, the price is stored as a double
                                    // through setFstPrice, so " 19.9 " becomes 19.9 on every row.
                                    skuItemsList.get(i).setFstPrice(price);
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
