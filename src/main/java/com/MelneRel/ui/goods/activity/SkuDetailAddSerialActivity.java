/*
 * Screen for adding serial-numbered SKUs to an existing goods item, following the same flow as the
 * color/size screen but with only serial, cost and price rows. The serial row opens
 * SkuSelectActivity with a "serial" flag. The sub-screens fill the shared SkuInstances list and
 * post MessageEvent objects that onMessageEvent turns into the selection count and average cost
 * and price. Confirming needs a selection and a filled price row, then sends the item id and one
 * identity-code, price and cost-price entry per SKU to OkGoApiUtils.identityCodeInputStock. The
 * back key, the top-left button and a successful save each reset the shared singletons before
 * finishing.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuDetailAddSerialActivity extends BaseActivity {

    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;

    private GoodsInfoModel goodsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_detail_add_serial);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        // Registered before any sub-screen can post events and unregistered in onDestroy, pairing
        // with the color/size screen's handling.
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press is intercepted; key repeats go to the default handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {//拦截返回键
            SkuInstances.instance().setObject(null);
            SkuInstances.instance().setFrom(0);
            Attributes.Attributes().setListSize(null);
            Attributes.Attributes().setListColor(null);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void init() {

        try {
            // If the data lacks a goods object or the cast fails, goodsInfo stays null and the
            // name row keeps its layout text.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            tvName.setText("商品名称：" + goodsInfo.getGoodsName());
        }

    }

    @OnClick({R.id.ImgTopLeft, R.id.rlSerial, R.id.rlCost, R.id.rlPrice, R.id.add_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
                break;
            case R.id.rlSerial:
                Intent intent = new Intent();
                // The extra tells the shared selection screen to work in serial mode instead of
                // color/size mode.
                intent.putExtra("serial", true);
                intent.setClass(this, SkuSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.rlCost:
                intent2Activity(SkuAddCostActivity.class);
                break;
            case R.id.rlPrice:
                intent2Activity(SkuAddPriceActivity.class);
                break;
            case R.id.add_sure:
                if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
                    MyToastUtils.showShort("请选择多规格");
                } else {
                    // The price row is only filled by a "setSkuPrice" event on a non-empty list
                    // and is blanked by "clearSku", so an empty row means no price has been
                    // entered for the current selection.
                    if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
                        MyToastUtils.showShort("请输入商品售价");
                    } else {
                        addSku();
                    }
                }
                break;
        }
    }

    private void addSku() {
        // The request carries the item id plus a "skus" list. Each entry pairs one SKU's identity
        // code with its own price and cost price, so values are sent per unit rather than as the
        // averages shown on screen.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("itemId", goodsInfo.getGid());
        List<Map<String, Object>> skus = new ArrayList<>();
        for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
            Map<String, Object> sku = new HashMap<>();
            // The identity code is read from the SKU's getImeiCode value.
            sku.put("identityCode", SkuInstances.instance().getObject().get(i).getImeiCode());
            sku.put("price", SkuInstances.instance().getObject().get(i).getGsPrice());
            sku.put("costPrice", SkuInstances.instance().getObject().get(i).getGsCostPrice());
            skus.add(sku);
        }
        paramMap.put("skus", skus);
        OkGoApiUtils.identityCodeInputStock(this, paramMap, new ApiRespCallBack<ApiResp<Boolean>>() {
            // State is cleared only in this success callback; the selection is kept until then, so
            // a failed request can be retried.
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> bodyResp) {
                MyToastUtils.showShort("增添属性成功");
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // This screen handles only selection, clear, cost and price events, because it has no
        // quantity or barcode rows.
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvSerial.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvSerial.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            // A new selection voids the entered values, so the cost and price rows are blanked and
            // must be set again.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvSerial.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvSerial.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
        } else if (event.type.equals("setSkuCost")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double cost = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    cost += SkuInstances.instance().getObject().get(i).getGsCostPrice();
                }
                // Mean over all selected SKUs: cost prices 8 and 12 give 20 divided by 2, shown as
                // 10 after "平均进价：".
                cost /= SkuInstances.instance().getObject().size();
                tvSkuCost.setText("平均进价：" + StringFormatUtils.formatPrice(cost));
            }
        } else if (event.type.equals("setSkuPrice")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double price = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    price += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                price /= SkuInstances.instance().getObject().size();
                tvSkuPrice.setText("平均售价：" + StringFormatUtils.formatPrice(price));
            }
        }
    }

    /**
     * Unlike the color/size screen's event, this one carries only the type string, since no unit
     * data is needed here.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String _type) {
            type = _type;
        }
    }
}
