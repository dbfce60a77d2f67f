/*
 * Lets the user set the cost price of each SKU of a goods item, loaded from the "goodsInfo" entry
 * of the data bundle and shown through SkuEditCostAdapter. Leaving by the back key, the top-left
 * image or save posts the list to EventBus as a MessageEvent tagged "setSkuCost", and then closes
 * the screen. A SkuDialog can set one parsed cost on every SKU at once; all changes are made in
 * place on the goods item's own list.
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
import com.MelneRel.ui.goods.adapter.SkuEditCostAdapter;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkuEditCostActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private GoodsInfoModel goodsInfo;
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    private SkuEditCostAdapter adapter;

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
        initVariables();

        classification_goods.money().setFrom("");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press (repeat count 0) posts the list and finishes, so
        // holding the key does not post twice.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuCost", skuItemsList));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initVariables() {

        try {
            // Any exception while reading the bundle leaves goodsInfo null and leads to the
            // empty-state branch.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
            skuItemsList = goodsInfo.getSkuList();
            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);
            adapter = new SkuEditCostAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            // With no SKUs, skuItemsList and adapter stay null; the bulk-cost loop checks the list
            // before using either.
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.tvSkuSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuCost", skuItemsList));
                finish();
                break;
            case R.id.tvSkuSetting: // 批量设置进价
                // The dialog gets two listeners: the first only dismisses it, and the second
                // parses the input and applies it to every SKU.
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
                        double cost;
                        try {
                            // The trimmed text is parsed as a double, so "12.5" sets 12.5 on every
                            // SKU; empty or non-numeric input throws NumberFormatException, which
                            // closes the dialog and changes nothing.
                            cost = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            dialog.dismiss();
                            return;
                        }
                        // The null check sits in the loop condition, so with no SKU list the loop
                        // body never runs and the adapter is never touched.
                        for (int i = 0; skuItemsList != null && i < skuItemsList.size(); i++) {
                            skuItemsList.get(i).setGsCostPrice(cost);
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
