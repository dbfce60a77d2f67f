/*
 * Screen for adding multi-spec SKUs to an existing goods item. The chosen specs live in the shared
 * SkuInstances singleton rather than in this activity. The row clicks open child screens that work
 * on that list, and the EventBus handler refreshes the summary rows from it whenever a
 * MessageEvent arrives. Completing sends the goods id and the list to the server through
 * OkGoUtils.addSku. Leaving by the back key, by the top-left button or after a successful save
 * empties SkuInstances and the Attributes size and colour lists, so the next visit starts with
 * nothing selected.
 */
package com.MelneRel.five.main.goods.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.AddSkuNewBean;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuDetailAddColorActivity extends BaseActivity {

    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.rlPriceOnline)
    RelativeLayout rlPriceOnline;
    @BindView(R.id.rlQuantity)
    RelativeLayout rlQuantity;
    @BindView(R.id.rlBarcode)
    RelativeLayout rlBarcode;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvSkuQuantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tvSkuBarcode)
    TextView tvSkuBarcode;
    @BindView(R.id.tvSkuPriceOnline)
    TextView tvSkuPriceOnline;

    @BindView(R.id.linear_back)
    LinearLayout linear_back;

    /**
     * Goods item passed in under "goodsInfo". It supplies the name shown in tvName and the gid
     * sent by addSku, and it stays null if the extras lack it.
     */
    private GoodsInfoModel goodsInfo;
    /**
     * Unit id received with the last setSkuQuantity event, 0 until one arrives. It is forwarded to
     * the quantity screen.
     */
    private int unitId;

    /**
     * Binding must follow setContentView so the ids resolve, and init runs after binding because
     * it writes tvName. Registering before init means events posted from this point on reach
     * onMessageEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sku_detail_add_color);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Pairs with the registration in onCreate. Without it, EventBus would keep delivering events
     * to a destroyed activity and keep holding a reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so holding the key does not repeat
        // the action. The shared SKU and attribute state is reset before finishing, the same reset
        // that the top-left button and a successful save perform.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            SkuInstances.instance().setObject(null);
            SkuInstances.instance().setFrom(0);
            Attributes.Attributes().setListSize(null);
            Attributes.Attributes().setListColor(null);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void init() {
        try {
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
            // goodsInfo stays null when no data was passed
        }
        // The name row is filled only when goodsInfo arrived; otherwise it keeps the layout's
        // text.
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            tvName.setText("商品名称：" + goodsInfo.getGoodsName());
        }
    }

    /**
     * One handler serves every row. rlCost and rlPrice are matched by id even though they have no
     * fields of their own.
     */
    @OnClick({R.id.rlColor, R.id.rlCost, R.id.rlPrice, R.id.rlQuantity, R.id.rlPriceOnline, R.id.rlBarcode, R.id.add_sure, R.id.ImgTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择规格
            case R.id.rlColor:
                intent2Activity(SkuSelectActivity.class);
                break;
            //成本价
            case R.id.rlCost:
                intent2Activity(SkuAddCostActivity.class);
                break;
            //售价
            case R.id.rlPrice:
                intent2Activity(SkuAddPriceActivity.class);
                break;
            //数量
            case R.id.rlQuantity:
                // Only the quantity screen receives an argument: the unit id from the last
                // quantity event.
                Bundle bundle = new Bundle();
                bundle.putInt("unitId", unitId);
                intent2Activity(SkuAddQuantityActivity.class, bundle);
                break;
            //线上售价
            case R.id.rlPriceOnline:
                intent2Activity(SkuAddOnlinePriceActivity.class);
                break;
            //条形码
            case R.id.rlBarcode:
                intent2Activity(SkuAddBarcodeActivity.class);
                break;
            //完成
            case R.id.add_sure:
                // Completing requires at least one selected spec and a non-empty price row.
                // tvSkuPrice is written only by the setSkuPrice event, which adds a label, so any
                // set value passes. It is blanked by clearSku, so after that event the price must
                // be set again before completing.
                if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
                    MyToastUtils.showShort(TranslationConfig.Multispecrequired());
                    return;
                }
                if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterproductselling());
                    return;
                }
                addSku();
                break;
            case R.id.ImgTopLeft:
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
                break;
        }
    }


    /**
     * 添加Sku
     */
    private void addSku() {
        AddSkuNewBean addSkuNewBean = new AddSkuNewBean();
        // Reads gid from goodsInfo, so this path expects the goods item to have been passed in.
        addSkuNewBean.setGoodsId(goodsInfo.getGid() + "");
        addSkuNewBean.setSkus(SkuInstances.instance().getObject());
        OkGoUtils.addSku(SkuDetailAddColorActivity.this, addSkuNewBean, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // The shared state is reset and the screen closed only when the response carries
                // data. Any other reply leaves the screen open with the selections intact.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.AttributeAddedSuccessfully());
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    SkuDetailAddColorActivity.this.finish();
                }
            }
        });
    }

    /**
     * Runs on the main thread so it can write views. Each branch rereads SkuInstances and does
     * nothing when the list is empty, except selectSku and clearSku, which blank the spec row in
     * that case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> listSku = SkuInstances.instance().getObject();
                tvColor.setText(TranslationConfig.Selected() + listSku.size() + TranslationConfig.typespecifications());
            } else {
                tvColor.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            // Besides refreshing the spec count, this branch blanks the cost, price, quantity and
            // barcode rows, but it leaves the online price row unchanged.
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> listSku = SkuInstances.instance().getObject();
                tvColor.setText(TranslationConfig.Selected() + listSku.size() + TranslationConfig.typespecifications());
            } else {
                tvColor.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
            tvSkuQuantity.setText("");
            tvSkuBarcode.setText("");
        } else if (event.type.equals("setSkuCost")) {
            //成本
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Average cost: an item with a blank cost adds 0 but still counts in the divisor.
                // For example, costs "10", "" and "20" give 30 / 3 = 10.
                double skuCost = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuCost += EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsCostPrice()) ? Double.parseDouble(SkuInstances.instance().getObject().get(i).getGsCostPrice()) : 0;
                }
                double cost = skuCost / SkuInstances.instance().getObject().size();
                tvSkuCost.setText(TranslationConfig.AvgCost() + "：" + StringFormatUtils.formatPrice(cost));
            }
        } else if (event.type.equals("setSkuPrice")) {
            //售价
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Averaged the same way over the numeric gsPrice. For example, prices 5 and 8 give
                // 13 / 2 = 6.5 before formatPrice.
                double skuPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuPrice += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                double price = skuPrice / SkuInstances.instance().getObject().size();
                tvSkuPrice.setText(TranslationConfig.AvgPrice() + "：" + StringFormatUtils.formatPrice(price));
            }
        } else if (event.type.equals("setSkuQuantity")) {
            //数量
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Quantity is a total, not an average. For example, 2 and 3 show 5 followed by the
                // event's unit name, and the event's unitId is kept for the next quantity screen.
                double skuQuantity = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuQuantity += SkuInstances.instance().getObject().get(i).getGsQuantity();
                }
                unitId = event.unitId;
                tvSkuQuantity.setText(StringFormatUtils.formatDouble(skuQuantity) + event.unitName);
            }
        } else if (event.type.equals("setSkuOnlinePrice")) {
            //线上售价
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Online price is averaged over fstPrice in the same way as the selling price.
                double skuPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    skuPrice += SkuInstances.instance().getObject().get(i).getFstPrice();
                }
                double price = skuPrice / SkuInstances.instance().getObject().size();
                tvSkuPriceOnline.setText(TranslationConfig.OnlinePrice() + "：" + StringFormatUtils.formatPrice(price));
            }
        } else if (event.type.equals("setSkuBarcode")) {
            //条形码
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                // Counts the items that have a non-empty barcode. For example, two of three items
                // with barcodes show a total of 2; if none has one, the row is blanked.
                int barcodeCount = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsBarcode())) {
                        ++barcodeCount;
                    }
                }
                if (barcodeCount > 0) {
                    tvSkuBarcode.setText(TranslationConfig.CommonAll() + barcodeCount + TranslationConfig.Barcode());
                } else {
                    tvSkuBarcode.setText("");
                }
            }
        }
    }


    /**
     * Event whose type string selects the branch in onMessageEvent. unitId and unitName are read
     * only for setSkuQuantity, and the one-argument constructor leaves them at 0 and null.
     */
    public static class MessageEvent {
        public String type;
        public int unitId;
        public String unitName;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, int unitId, String unitName) {
            this.type = type;
            this.unitId = unitId;
            this.unitName = unitName;
        }
    }
}
