/*
 * Shows the SKUs of the goods item passed in the launch data and edits the value set through
 * setFstPrice, posting the same list to SkuEditActivity's MessageEvent tagged "setSkuOnlinePrice"
 * when the user leaves by back, the top-left image or save. It uses the same layout and
 * SkuEditPriceAdapter as SkuEditPriceActivity. A setting button opens a SkuDialog whose number is
 * written to every SKU. With no goods item or no SKUs in the launch data, only the empty view is
 * shown and skuItemsList stays null.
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
import com.MelneRel.five.main.goods.adapter.SkuEditPriceAdapter;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.goods.widget.SkuDialog;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Res;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkuEditfPriceActivity extends BaseActivity {

    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.llSkuListEmpty)
    LinearLayout llSkuListEmpty;

    private GoodsInfoModel goodsInfo;
    private List<GoodsInfoModel.SkuListBean> skuItemsList;
    private SkuEditPriceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_add_price);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(SkuEditfPriceActivity.this, SkuEditfPriceActivity.this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        Res.init(this);
        // initVariables uses the bound views, so it runs after ButterKnife.bind.
        initVariables();
        classification_goods.money().setFrom("");
    }

    /**
     * Only a first back press posts and finishes; repeats from a held key fall through to the
     * default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // The tag differs from the sale-price screen's "setSkuPrice", so the receiver can tell
            // which value was edited.
            EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuOnlinePrice", skuItemsList));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initVariables() {
        try {
            // Failures reading the bundle are swallowed, leaving goodsInfo null so the empty view
            // is shown.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
        }
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
            skuItemsList = goodsInfo.getSkuList();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(linearLayoutManager);
            adapter = new SkuEditPriceAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSave, R.id.tvSkuSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuOnlinePrice", skuItemsList));
                finish();
                break;
            case R.id.tvSkuSetting:
                final SkuDialog dialog = new SkuDialog(this.mContext, R.style.CustomProgressDialog);
                dialog.setcontent("批量设置售价", "请输入售价", 1);
                // The first listener only closes the dialog; the second reads the entered value
                // and applies it.
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double content;
                        try {
                            // Input is trimmed then parsed; text that is not a number, including a
                            // blank field, closes the dialog without changing any SKU.
                            content = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            dialog.dismiss();
                            return;
                        }
                        // The null check in the loop condition skips the loop when no SKU list was
                        // loaded.
                        for (int i = 0; skuItemsList != null && i < skuItemsList.size(); i++) {
                            // The parsed double is stored through setFstPrice rather than
                            // setGsPrice, so an entry of "15" sets 15.0 on every SKU.
                            skuItemsList.get(i).setFstPrice(content);
                            adapter.notifyDataSetChanged();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }
}
