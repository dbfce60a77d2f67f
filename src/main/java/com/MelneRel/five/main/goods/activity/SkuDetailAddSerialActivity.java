/*
 * Lets the user attach serial-numbered SKUs to an existing product and submit them to the server.
 * The selected SKU list lives in the SkuInstances singleton, which this screen reads and resets
 * but never adds to. MessageEvent objects posted on the default EventBus tell it when that list or
 * its prices changed, and it refreshes the summary labels from the singleton each time. Submission
 * builds an addProducts payload from the goods in the launch data plus one entry per selected SKU.
 * Each exit path shown (back key, top-left image, successful submit) clears the SkuInstances and
 * Attributes singletons before finishing, so the next visit starts empty.
 */
package com.MelneRel.five.main.goods.activity;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.Attributes;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuDetailAddSerialActivity extends BaseActivity {
    @BindView(R.id.rlSerial)
    RelativeLayout rlSerial;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.tvSkuCost)
    TextView tvSkuCost;
    @BindView(R.id.tvSkuPrice)
    TextView tvSkuPrice;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlPriceOnline)
    RelativeLayout rlPriceOnline;
    @BindView(R.id.tvSkuPriceOnline)
    TextView tvSkuPriceOnline;

    /**
     * The goods being extended, read from getData() in init; stays null when no GoodsInfoModel can
     * be read under "goodsInfo".
     */
    private GoodsInfoModel goodsInfo;
    /**
     * Rebuilt from scratch on every editProductsNew call, so a retried submit never carries
     * entries from an earlier attempt.
     */
    List<attributeModel> attributeModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_sku_detail_add_serial);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this, this);
        // Registered for the activity's whole lifetime and paired with the unregister in
        // onDestroy, so onMessageEvent only fires while this screen exists.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled here; key repeats from holding the
        // button go to the default handling. Clearing the singletons before finish keeps stale
        // selections out of the next visit.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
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
        // A failure while reading the extra, such as a value of another type, is swallowed,
        // leaving goodsInfo null so the name label below is left unset.
        try {
            goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
        } catch (Exception e) {
        }
        if (EmptyUtils.isNotEmpty(goodsInfo)) {
            tvName.setText("商品名称：" + goodsInfo.getGoodsName());
        }
    }

    /**
     * rlCost, rlPrice and rlPriceOnline only open other screens. This class has no
     * onActivityResult, so their effect shows up here only through onMessageEvent.
     */
    @OnClick({R.id.ImgTopLeft, R.id.rlPriceOnline, R.id.rlSerial, R.id.rlPrice,R.id.add_sure,R.id.rlCost})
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
            case R.id.rlPriceOnline:
                intent2Activity(SkuAddOnlinePriceActivity.class);
                break;

            case R.id.add_sure:
                // Checks run in order: a non-empty SKU selection first, then a non-empty price
                // label. tvSkuPrice is filled only by a "setSkuPrice" event and emptied by
                // "clearSku", so a price must be set after the last clear before submitting.
                if (EmptyUtils.isEmpty(SkuInstances.instance().getObject())) {
                    MyToastUtils.showShort(TranslationConfig.Multispecrequired());
                    return;
                }
                if (EmptyUtils.isEmpty(tvSkuPrice.getText().toString().trim())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterproductselling());
                    return;
                }
                editProductsNew();
                break;
        }
    }

    /**
     * Posts the item id and a "skus" list to identityCodeInputStock, with each entry holding the
     * identity code, price and cost price of one selected SKU. On success it resets the same
     * singletons as the other exit paths and finishes.
     */
    private void addSku() {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", goodsInfo.getGid());

        List<Map<String, Object>> skus = new ArrayList<>();
        // Each entry keeps the raw getter values; no string conversion happens here, unlike in
        // editProductsNew.
        for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("identityCode", SkuInstances.instance().getObject().get(i).getImeiCode());
            map1.put("price", SkuInstances.instance().getObject().get(i).getGsPrice());
            map1.put("costPrice", SkuInstances.instance().getObject().get(i).getGsCostPrice());
            skus.add(map1);
        }
        map.put("skus", skus);
        OkGoUtils.identityCodeInputStock(this, map, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<Boolean> resp) {
                MyToastUtils.showShort(TranslationConfig.AttributeAddedSuccessfully());
                SkuInstances.instance().setObject(null);
                SkuInstances.instance().setFrom(0);
                Attributes.Attributes().setListSize(null);
                Attributes.Attributes().setListColor(null);
                finish();
            }
        });
    }

    /**
     * Turns each selected SKU into one attributeModel carrying a single serial number (its IMEI
     * code), its selling price as text and its cost price. It then wraps them with the goods name,
     * unit, supplier and goods id from goodsInfo. It is reached only after onViewClicked has
     * confirmed the SKU list is non-empty.
     */
    private void editProductsNew(){

        attributeModels=new ArrayList<>();
        for(int i=0;i<SkuInstances.instance().getObject().size();i++){
            attributeModel attribute = new attributeModel();
            List<String>serialNos=new ArrayList<>();
                serialNos.add(SkuInstances.instance().getObject().get(i).getImeiCode());
            attribute.setSerialNos(serialNos);
            // Concatenating with "" turns the numeric price into text, e.g. 12.5 becomes "12.5".
            attribute.setPrice(SkuInstances.instance().getObject().get(i).getGsPrice()+"");
            attribute.setCostPrice(SkuInstances.instance().getObject().get(i).getGsCostPrice());
            attributeModels.add(attribute);
        }

        addProducts products = new addProducts();
        products.setgName(goodsInfo.getGoodsName());
        products.setUnitId(goodsInfo.getUnitId());
        products.setSupplierId(goodsInfo.getSupplierId());
        products.setGoodsId(goodsInfo.getGid());
        products.setSkuItems(attributeModels);
        OkGoUtils.editProductsNew(this, products, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // A response counts as a success only when its data is non-empty. Otherwise the
                // server's code and message are shown in a dialog, and the screen stays open with
                // the selection intact.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.AttributeAddedSuccessfully());
                    SkuInstances.instance().setObject(null);
                    SkuInstances.instance().setFrom(0);
                    Attributes.Attributes().setListSize(null);
                    Attributes.Attributes().setListColor(null);
                    finish();
                    // The base callback's success handling runs only on this branch, after finish
                    // has been requested.
                    super.onSuccess(response);
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                // a failed request may carry no body
                if (response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * Carries only a type string. onMessageEvent recognises "selectSku", "clearSku", "setSkuCost",
     * "setSkuOnlinePrice" and "setSkuPrice", and ignores any other value.
     */
    public static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }
    }

    /**
     * Delivered on the main thread, so the handlers may update views directly. Each branch
     * re-reads the SkuInstances list instead of taking data from the event. The averaging branches
     * leave their label unchanged when the list is empty, which also keeps them from dividing by
     * zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("selectSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> models = SkuInstances.instance().getObject();
                tvSerial.setText(TranslationConfig.Selected() + models.size() + TranslationConfig.typespecifications());
            } else {
                tvSerial.setText("");
            }
        } else if (event.type.equals("clearSku")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                List<SkuItems> models = SkuInstances.instance().getObject();
                tvSerial.setText(TranslationConfig.Selected()+models.size()+TranslationConfig.typespecifications());
            } else {
                tvSerial.setText("");
            }
            tvSkuCost.setText("");
            tvSkuPrice.setText("");
        } else if (event.type.equals("setSkuCost")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double costPrice = 0;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    // Blank cost prices count as 0 yet still add to the divisor; e.g. costs "10",
                    // "" and "20" give (10 + 0 + 20) / 3 = 10.
                    double price = EmptyUtils.isNotEmpty(SkuInstances.instance().getObject().get(i).getGsCostPrice()) ? Double.parseDouble(SkuInstances.instance().getObject().get(i).getGsCostPrice()) : 0.00;
                    costPrice += price;
                }
                costPrice = costPrice / SkuInstances.instance().getObject().size();
                tvSkuCost.setText(TranslationConfig.AvgCost()+"："+ StringFormatUtils.formatPrice(costPrice));
            }
        } else if (event.type.equals("setSkuOnlinePrice")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double price = 0.00;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    double onlinePrice;
                    // Online prices are summed with no blank check, since getFstPrice yields a
                    // number.
                    onlinePrice =  SkuInstances.instance().getObject().get(i).getFstPrice();
                    price += onlinePrice;
                }
                price = price / SkuInstances.instance().getObject().size();
                tvSkuPriceOnline.setText(TranslationConfig.StorePrice()+"："+ StringFormatUtils.formatPrice(price));
            }
        } else if (event.type.equals("setSkuPrice")) {
            if (EmptyUtils.isNotEmpty(SkuInstances.instance().getObject())) {
                double price = 0.00;
                for (int i = 0; i < SkuInstances.instance().getObject().size(); i++) {
                    // The label shows the plain average of the selling prices, e.g. 100 and 150
                    // give 125, formatted by StringFormatUtils.formatPrice. The per-SKU prices,
                    // not this average, are what editProductsNew sends.
                    price += SkuInstances.instance().getObject().get(i).getGsPrice();
                }
                price = price / SkuInstances.instance().getObject().size();
                tvSkuPrice.setText(TranslationConfig.OnlinePrice()+"："+ StringFormatUtils.formatPrice(price));
            }
        }
    }

}
