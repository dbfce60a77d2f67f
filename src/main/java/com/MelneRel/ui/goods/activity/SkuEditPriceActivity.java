/*
 * Shows the SKUs of a goods record passed in the launch data so their prices can be edited, and
 * hands the list back to the SKU edit screen through EventBus. onCreate binds the views and
 * registers the activity. initVariables then reads the GoodsInfoModel and sets up a vertical
 * RecyclerView with SkuEditPriceAdapter, or shows the empty layout if there is nothing to show.
 * The batch dialog writes one price into every SKU in place. The back key, the top-left button and
 * the save button all post the same list under the "setSkuPrice" tag and finish.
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
import com.MelneRel.ui.goods.adapter.SkuEditPriceAdapter;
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

public class SkuEditPriceActivity extends BaseActivity {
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
        // Views must be bound before initVariables runs, because it uses rvSkuList and
        // llSkuListEmpty.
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
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // The posted list is the same skuItemsList object that was handed to the adapter and
            // changed by the batch dialog, so the receiver gets the edited prices. It is null when
            // no SKUs were loaded. Repeated back events fall through to the default handling.
            EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuPrice", skuItemsList));
            finish();
            result = true;
        } else
            result = super.onKeyDown(keyCode, event);
        return result;
    }

    @Override
    protected void initVariables() {
        try {
            // Any exception here leaves goodsInfo null, which leads to the empty layout below.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the model and its SKU list must be non-empty before the list is shown.
        if (EmptyUtils.isNotEmpty(goodsInfo) && EmptyUtils.isNotEmpty(goodsInfo.getSkuList())) {
            skuItemsList = goodsInfo.getSkuList();

            LinearLayoutManager contentManager = new LinearLayoutManager(mContext);
            contentManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSkuList.setLayoutManager(contentManager);

            adapter = new SkuEditPriceAdapter(skuItemsList);
            rvSkuList.setAdapter(adapter);
        } else {
            // skuItemsList and adapter stay null on this path.
            llSkuListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ImgTopLeft, R.id.tvSkuSetting, R.id.tvSkuSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
            case R.id.tvSkuSave:
                EventBus.getDefault().post(new SkuEditActivity.MessageEvent("setSkuPrice", skuItemsList));
                finish();
                break;
            case R.id.tvSkuSetting:
                final SkuDialog dialog = new SkuDialog(mContext, R.style.CustomProgressDialog);
                // The first listener below only closes the dialog; the second one reads the typed
                // price and applies it.
                dialog.setcontent("批量设置售价", "请输入售价",1);
                dialog.setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final double cost;
                                try {
                                    // The input is trimmed first. Text that does not parse closes
                                    // the dialog and leaves all prices unchanged. For example,
                                    // "12.5" sets gsPrice to 12.5 on every SKU.
                                    cost = Double.parseDouble(dialog.dialog_content.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                    dialog.dismiss();
                                    return;
                                }
                                // The null check keeps this loop from running when no SKUs were
                                // loaded, which is also the case where adapter was never created.
                                for (int i = 0; skuItemsList != null && i < skuItemsList.size(); i++) {
                                    skuItemsList.get(i).setGsPrice(cost);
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
