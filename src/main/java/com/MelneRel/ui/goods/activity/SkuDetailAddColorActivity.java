/*
 * Screen for adding multi-spec SKUs to an existing goods item, taking the goods from the launch
 * data. Its rows open sub-screens that fill the shared SkuInstances list and then post
 * MessageEvent objects on EventBus. onMessageEvent reads that list back and refreshes the summary
 * rows: selection count, average cost, average price, total quantity and barcode count. Confirming
 * needs a non-empty list and a filled price row, then sends an AddSkuBean through
 * OkGoUtils.addSku. The back key, the top-left button and a successful save each reset the
 * SkuInstances and Attributes singletons before finishing, so the next screen starts with no
 * leftover selection.
 */
package com.MelneRel.ui.goods.activity;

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
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.model.AddSkuBean;
import com.MelneRel.ui.goods.model.Attributes;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuDetailAddColorActivity extends BaseActivity {

    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;
    @BindView(R.id.tvSkuQuantity)
    TextView tvSkuQuantity;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;

    private GoodsInfoModel goodsInfo;
    /**
     * Taken from the last "setSkuQuantity" event and handed back when the quantity screen is
     * reopened; it stays 0 until such an event arrives.
     */
    private int unitId;//单位id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_detail_add_color);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        // Registration must happen before any sub-screen is opened, or their events would be
        // missed; onDestroy unregisters so the bus stops delivering to a finished screen.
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

        // Only the first press is intercepted; auto-repeat events from a held key fall through to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {//拦截返回键
            // Same reset as the top-left button, so leaving by either route discards the selection
            // held in the shared singletons.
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
            // If the data lacks a goods object or the cast fails, goodsInfo stays null, the name
            // row keeps its layout text and addSku later returns without sending.
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            tvName.setText("商品名称：" + goodsInfo.getGoodsName());
        }

    }

    @OnClick({R.id.ImgTopLeft, R.id.rlColor, R.id.rlCost, R.id.rlPrice, R.id.rlQuantity, R.id.rlBarcode, R.id.add_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
                break;
            case R.id.rlColor:
                intent2Activity(SkuSelectActivity.class);
                break;
            case R.id.rlCost:
                intent2Activity(SkuAddCostActivity.class);
                break;
            case R.id.rlPrice:
                intent2Activity(SkuAddPriceActivity.class);
                break;
            case R.id.rlQuantity:
                // Passes the remembered unit so the quantity screen can start from the unit picked
                // last time.
                Bundle bundle = new Bundle();
                bundle.putInt("unitId", unitId);
                intent2Activity(SkuAddQuantityActivity.class, bundle);
                break;
            case R.id.rlBarcode:
                intent2Activity(SkuAddBarcodeActivity.class);
                break;
            case R.id.add_sure:
                // The selection is checked before the price. The price row is only filled by a
                // "setSkuPrice" event on a non-empty list and is blanked by "clearSku", so an
                // empty row means no price has been set for the current selection.
                if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
                    MyToastUtils.showShort("请选择多规格");
                } else {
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
        // Guards the goods fields read below; without goods data, confirming does nothing.
        if (goodsInfo == null) {
            return;
        }
        AddSkuBean addSkuBean = new AddSkuBean();
        addSkuBean.setGMaxName(goodsInfo.getMaxClassName());
        addSkuBean.setGMinName(goodsInfo.getMinClassName());
        addSkuBean.setGName(goodsInfo.getGoodsName());
        // The goods id is sent as a string built by concatenation.
        addSkuBean.setGid("" + goodsInfo.getGid());
        addSkuBean.setSkuItems(SkuInstances.instance().getObject());

        OkGoUtils.addSku(this, addSkuBean, new RespCallBack<ApiResp>() {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Only a response with non-empty data counts as saved. Otherwise the screen stays
                // open with the selection intact, so the user can retry.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort("增添属性成功");
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each event type refreshes only its own row, always from the current SkuInstances list
        // rather than from data in the event.
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvColor.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvColor.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> skuItemsList = SkuInstances.instance().getObject();
                tvColor.setText("已选择" + skuItemsList.size() + "种规格");
            } else {
                tvColor.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
            tvSkuQuantity.setText("");
            tvSkuBarcode.setText("");
        } else if (event.type.equals("setSkuCost")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double cost = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    cost += SkuInstances.instance().getObject().get(i).getGsCostPrice();
                }
                // Shows the mean, not the sum: two SKUs costing 10 and 20 give a sum of 30,
                // divided by 2, so "平均进价：" shows 15 formatted as a price.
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
        } else if (event.type.equals("setSkuQuantity")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Quantity is summed and not averaged: SKUs with 3 and 5 give 8, followed by the
                // event's unit name.
                double quantity = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    quantity += SkuInstances.instance().getObject().get(i).getGsQuantity();
                }
                unitId = event.unitId;
                tvSkuQuantity.setText(StringFormatUtils.formatDouble(quantity) + event.unitName);
            }
        } else if (event.type.equals("setSkuBarcode")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Counts SKUs that have a non-empty barcode: three SKUs with two barcodes show
                // "共2个条码"; none leaves the row blank.
                int barcode = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsBarcode())) {
                        barcode += 1;
                    }
                }
                if (barcode > 0) {
                    tvSkuBarcode.setText("共" + barcode + "个条码");
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }

    /**
     * Posted by the sub-screens. The single-argument form leaves unitId at 0 and unitName null, so
     * the three-argument form is the one that carries the unit for "setSkuQuantity".
     */
    public static class MessageEvent {
        public String type;
        public int unitId;
        public String unitName;

        public MessageEvent(String _type) {
            type = _type;
        }

        public MessageEvent(String _type, int _unitId, String _unitName) {
            type = _type;
            unitId = _unitId;
            unitName = _unitName;
        }
    }
}
