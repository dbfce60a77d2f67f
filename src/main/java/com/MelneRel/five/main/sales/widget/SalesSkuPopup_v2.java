/*
 * Shows a full-screen popup that lists the SKUs of one goods item. Each row's add and subtract
 * buttons change quantities in a cart list shared with the caller, and a tap on a row posts the
 * matching cart entry over EventBus. The caller builds the popup with the goods and its cart list,
 * then supplies SKUs through setGoodsSkuList. skuList backs the row adapter and SerialList backs
 * the horizontal attribute strip. For etype 4 the strip section is shown, and picking a strip
 * entry either copies it into the rows or, for other types, requests serial numbers through
 * getSku, whose reply rebuilds the rows.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.adapter.SerialRecyclerAdapter;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.SerialModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SalesSkuPopup_v2 extends BasePopupWindow {
    private Context context;

    private SerialRecyclerAdapter serialRecyclerAdapter;
    private GoodsSkuAdapter skuAdapter;
    /**
     * Cart list owned by the caller and changed in place here; entries are matched with contains
     * and indexOf, so SalesGoods equality decides which cart line a SKU maps to.
     */
    private List<SalesGoods> buyCartList;
    /**
     * Backing list of the row adapter. setGoodsSkuList adds to it and getSku replaces its
     * contents, and every change needs a notify call before the rows redraw.
     */
    private List<SalesGoods.SkusBean> skuList;
    /**
     * Backing list of the attribute strip adapter; setGoodsSkuList fills it only for etype 4.
     */
    private List<SalesGoods.SkusBean> SerialList;
    private SalesGoods goods;

    public SalesSkuPopup_v2(Context context, SalesGoods goods, List<SalesGoods> buyCartList) {
        // The context is cast to Activity for the base popup, so passing any other kind of Context
        // throws ClassCastException here.
        super((Activity) context);
        this.context = context;
        this.goods = goods;
        this.buyCartList = buyCartList;
        setPopupWindowFullScreen(true);
        // init needs the popup view that the base constructor created and the goods and cart
        // fields set just above, so it has to run last.
        init();
    }

    /**
     * Set by init; it stays null until then, and every view access in this class goes through it.
     */
    private ViewHolder holder;

    private void init() {
        // Binding comes first because every later step in init uses the holder's views.
        holder = new ViewHolder(getPopupWindowView());

        skuList = new ArrayList<>();
        SerialList = new ArrayList<>();
        skuAdapter = new GoodsSkuAdapter(skuList);
        serialRecyclerAdapter = new SerialRecyclerAdapter(SerialList,context);
        holder.rvSku.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvAttribute.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.rvSku.setAdapter(skuAdapter);
        holder.rvAttribute.setAdapter(serialRecyclerAdapter);
        // skuList is still empty here, so the SKU count and total are both zero until
        // setGoodsSkuList or showPopupWindow refreshes this text.
        holder.tvCount.setText(buildSkuSummary());
        holder.tvPopTitle.setText(goods.getName());


        holder.rlDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the popup; quantity taps have already changed the cart list
                // by then.
                dismiss();
            }
        });

        skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new SalesGoods for the tapped SKU is swapped for the equal cart entry when
                // there is one, so the posted event carries the cart's object and its quantity.
                SalesGoods salesGoods = new SalesGoods(SalesSkuPopup_v2.this.goods, skuList.get(position));
                if (buyCartList.contains(salesGoods))
                    salesGoods = buyCartList.get(buyCartList.indexOf(salesGoods));
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("SalesDetail", salesGoods));
                dismiss();
            }
        });

        serialRecyclerAdapter.setClickListener(new SerialRecyclerAdapter.ClickListener() {
            @Override
            public void onClick(int position) {
                SalesGoods.SkusBean salesGoodsSkus;
                salesGoodsSkus = SerialList.get(position);
                // For etype 4 the tapped strip entry is appended to the rows and the strip is
                // hidden. Other types send goodsId and skuId to getSku, and the position travels
                // along so the strip can mark that entry once the reply arrives.
                if (4 == goods.getEtype()){
                    skuList.add(salesGoodsSkus);
                    skuAdapter.notifyDataSetChanged();
                    holder.rvAttribute.setVisibility(View.GONE);
                    serialRecyclerAdapter.setFlag(position);
                }else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("goodsId", goods.getGoodsId());
                    map.put("skuId",salesGoodsSkus.getSkuId());
                    getSku(map,position);
                }

            }
        });

        skuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The new SalesGoods carries a quantity delta of +1 or -1 depending on the button.
                // Only these two buttons are registered as child clicks in convert, so one of the
                // two cases applies.
                SalesGoods salesGoods = new SalesGoods(SalesSkuPopup_v2.this.goods, skuList.get(position));
                switch (view.getId()) {
                    case R.id.ivItemGoodsSkuAdd:
                        salesGoods.setNumber(1.d);
                        break;
                    case R.id.ivItemGoodsSkuSubtract:
                        salesGoods.setNumber(-1.d);
                        break;
                }

                // 加入购物车前的判断
                if (buyCartList.contains(salesGoods)) { // 判断是否存在 已有商品的购物车
                    // contains can match an entry whose skuName differs, which is why the names
                    // are compared next.
                    SalesGoods existGoods = buyCartList.get(buyCartList.indexOf(salesGoods));
                    //判断是否存在完全一样的商品和属性
                    if (salesGoods.getSkuName().equals(existGoods.getSkuName())) {
                        // The delta is added to the cart line; for example 2 plus -1 gives 1, and
                        // one more subtract gives 0, which removes the line. For etype 4 any
                        // positive result is reset to 1, so such a line never holds more than 1.
                        existGoods.setNumber(existGoods.getNumber() + salesGoods.getNumber());
                        if (existGoods.getNumber() <= 0) {// 存在且数量为0，则移除
                            buyCartList.remove(existGoods);
                        }else if (existGoods.getEtype() == 4){
                            existGoods.setNumber(1d);
                        }
                    } else {
                        // 存在但是属性不一样时，则添加到购物车
                        buyCartList.add(salesGoods);
                    }
                } else {
                    // A SKU not yet in the cart is added with the delta as its number, for example
                    // 1 after an add tap.
                    buyCartList.add(salesGoods);
                }
                // Redrawing the rows makes convert read the new cart quantities; tvCount is left
                // alone because the summary depends only on skuList.
                skuAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
            }
        });

        // The attribute strip section is visible only for etype 4.
        if (goods.getEtype() == 4){
            holder.rlSerial.setVisibility(View.VISIBLE);
        }else {
            holder.rlSerial.setVisibility(View.GONE);
        }


    }

    /**
     * Refreshes the summary text and the rows together; it runs after SKUs are added and each time
     * the popup is shown.
     */
    private void notifyDataSetChanged() {
        holder.tvCount.setText(buildSkuSummary());
        skuAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the count and total text from the current skuList. For "zh" the text gets a "共 "
     * prefix, and for other languages it starts with the count. For example, 3 SKUs with
     * quantities 1, 2 and 4 give a count of 3 and a total of 7, formatted by formatDouble.
     */
    private String buildSkuSummary() {
        String totalSkuNumber = StringFormatUtils.formatDouble(getGoodsSkuTotalNumber());
        return HttpUrl.getLanague().equals("zh") ? "共 " + skuList.size() + " " + TranslationConfig.attributestype() + " · " + TranslationConfig.totalStock() + " " + totalSkuNumber : skuList.size() + " " + TranslationConfig.attributestype() + " · " + TranslationConfig.totalStock() + " " + totalSkuNumber;
    }

    public void setGoodsSkuList(List<SalesGoods.SkusBean> list) {
        // A null or empty list is ignored entirely, and nothing is refreshed.
        if (EmptyUtils.isNotEmpty(list)) {
            skuList.addAll(list);

            // For etype 4 the same SKUs also become the strip entries, the first entry is marked,
            // and the strip is hidden.
            if (goods.getEtype() == 4 && EmptyUtils.isNotEmpty(list)) {
                SerialList.addAll(list);
                SalesGoods.SkusBean salesGoodsSkus = list.get(0);
                if (4 == goods.getEtype()){
                    list.add(salesGoodsSkus);
                    skuAdapter.notifyDataSetChanged();
                    serialRecyclerAdapter.setFlag(0);
                    holder.rvAttribute.setVisibility(View.GONE);
                }else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("goodsId", goods.getGoodsId());
                    map.put("skuId",salesGoodsSkus.getSkuId());
                    getSku(map,0);
                }

            }

            // The refresh runs once, after all additions.
            notifyDataSetChanged();
        }
    }

    /**
     * For etype 5 only the first SKU's quantity counts, so quantities 5, 5 and 5 give 5 rather
     * than 15. Other types sum every SKU, and an empty list gives 0.
     */
    private double getGoodsSkuTotalNumber() {
        double totalQuantity = 0;
        if (goods.getEtype() == 5 && EmptyUtils.isNotEmpty(skuList)) {
            totalQuantity = skuList.get(0).getSkuQuantity();
        } else {
            for (SalesGoods.SkusBean skusBean : skuList) {
                totalQuantity += skusBean.getSkuQuantity();
            }
        }
        return totalQuantity;
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The refresh runs after the base class shows the popup, so the summary and rows reflect
        // any cart changes made since it was built.
        notifyDataSetChanged();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Tapping the tvCancel view is the base popup's dismiss trigger.
        return findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        // llPopAnim is the view the show and exit animators move through mAnimaView.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_sku);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null here leaves the Animator from initShowAnimator as the show effect.
        return null;
    }

    /**
     * Holds the popup-level views; its constructor binds them first and then sets the translated
     * attribute title and confirm label.
     */
    static class ViewHolder {
        @BindView(R.id.tvAttribute)
        TextView tvAttribute;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvConfirm)
        TextView tvConfirm;
        @BindView(R.id.rvSku)
        RecyclerView rvSku;
        @BindView(R.id.rvAttribute)
        RecyclerView rvAttribute;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;
        @BindView(R.id.rlSerial)
        RelativeLayout rlSerial;
        @BindView(R.id.tvPopTitle)
        TextView tvPopTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvAttribute.setText(TranslationConfig.Selectproductattribute());
            tvConfirm.setText(TranslationConfig.confirm());
        }
    }

    /**
     * @Purpose:SKU列表适配器
     */
    class GoodsSkuAdapter extends BaseQuickAdapter<SalesGoods.SkusBean, GoodsSkuAdapter.GoodsSkuViewHolder> {

        GoodsSkuAdapter(List<SalesGoods.SkusBean> skus) {
            // Rows use item_sku and share the skuList object itself, so edits to skuList appear
            // once notify is called.
            super(R.layout.item_sku, skus);
        }

        @Override
        protected void convert(GoodsSkuViewHolder helper, SalesGoods.SkusBean item) {

            // Shows the discounted price; the original price is struck through only when the two
            // doubles differ, and otherwise the text is cleared so a reused row shows no stale
            // value.
            helper.tvItemGoodsSkuPrice.setDecimalValue(StringFormatUtils.formatQuantity4(item.getSkuDctprice()));
            if (item.getSkuDctprice() != item.getSkuPrice()) {
                SpannableStringBuilder builder = new SpanUtils()
                        .append(StringFormatUtils.formatPrice2(StringFormatUtils.formatQuantity4(item.getSkuPrice())))
                        .setStrikethrough()
                        .create();
                helper.tvPriceDesc.setText(builder);
            } else {
                helper.tvPriceDesc.setText("");
            }
            // Finds the first cart entry with the same skuId and skuName. If it exists, the row
            // shows its quantity and the subtract button; if not, both are hidden and only add
            // stays visible.
            boolean exist = false;
            int index = 0;
            for (int i = 0; i < buyCartList.size(); i++) {
                if (item.getSkuId() == buyCartList.get(i).getSkuId() && item.getSkuName().equals(buyCartList.get(i).getSkuName())) {
                    exist = true;
                    index = i;
                    break;
                }
            }

            if (exist) {
                SalesGoods salesGoods = buyCartList.get(index);
                helper.tvItemGoodsSkuNumber.setDecimalValue(salesGoods.getNumber());
                helper.ivItemGoodsSkuSubtract.setVisibility(View.VISIBLE);
                helper.tvItemGoodsSkuNumber.setVisibility(View.VISIBLE);

            } else {
                helper.ivItemGoodsSkuSubtract.setVisibility(View.GONE);
                helper.tvItemGoodsSkuNumber.setVisibility(View.GONE);

            }
            // Every row shows the goods picture, not a per-SKU image, and falls back to
            // ic_goods_noimg.
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(goods.getPicture()), helper.ivPicture, null, R.drawable.ic_goods_noimg);

            SpannableStringBuilder builder = null;
            // For etype 4 with a non-empty model the row name is the model; otherwise it is the
            // skuName.
            if (goods.getEtype() == 4 && EmptyUtils.isNotEmpty(item.getModel())) {
                helper.tvItemGoodsSkuName.setText(item.getModel());
                 builder = new SpanUtils()
                        .append(item.getModel())
                        .create();
            }else {
                builder = new SpanUtils()
                        .append(item.getSkuName())
                        .create();
            }

            // For etype 5 only the row at adapter position 0 gets the " | ×" suffix with the
            // quantity from formatDouble2, which matches the summary counting only the first SKU.
            // Other types add the suffix to every row.
            if (goods.getEtype() == 5){
                if (helper.getAdapterPosition() == 0) {
                    builder.append(new SpanUtils().append(" | ×" + StringFormatUtils.formatDouble2(item.getSkuQuantity())).create());
                }else {
                    builder.append(new SpanUtils().append("").create());
                }
            } else {
                builder.append(new SpanUtils().append(" | ×" + StringFormatUtils.formatDouble2(item.getSkuQuantity())).create());
            }
            helper.tvItemGoodsSkuName.setText(builder);

            // Registering these two ids is what makes onItemChildClick fire for the subtract and
            // add buttons.
            helper.addOnClickListener(R.id.ivItemGoodsSkuSubtract)
                    .addOnClickListener(R.id.ivItemGoodsSkuAdd);
        }

        class GoodsSkuViewHolder extends BaseViewHolder {

            @BindView(R.id.tvItemGoodsSkuName)
            TextView tvItemGoodsSkuName;
            @BindView(R.id.tvItemGoodsSkuPrice)
            ExtraBoldTextView tvItemGoodsSkuPrice;
            @BindView(R.id.tvItemGoodsSkuStock)
            ParfoisDecimalTextView tvItemGoodsSkuStock;
            @BindView(R.id.ivItemGoodsSkuSubtract)
            ImageView ivItemGoodsSkuSubtract;
            @BindView(R.id.tvItemGoodsSkuNumber)
            ParfoisDecimalTextView tvItemGoodsSkuNumber;
            @BindView(R.id.ivItemGoodsSkuAdd)
            ImageView ivItemGoodsSkuAdd;
            @BindView(R.id.llNumber)
            LinearLayout llNumber;
            @BindView(R.id.tvPriceDesc)
            ExtraBoldTextView tvPriceDesc;
            @BindView(R.id.ivPicture)
            ImageType ivPicture;

            GoodsSkuViewHolder(View view) {
                super(view);
                // The base holder is built first, then ButterKnife fills the annotated fields from
                // the same row view.
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Sends the map through salesGoodsSerial tied to this popup. When the reply carries data, the
     * SerialList entry whose skuId matches the map's skuId is picked and skuList is cleared. If
     * skuList is then empty, each serial number in the reply is written into that entry's model
     * and the entry is appended, after which the rows redraw.
     */
    private void getSku(Map<String,Object> map,int position){
        OkGoUtils.salesGoodsSerial(this,map,new ApiRespCallBack<ApiResp<SerialModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SerialModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())){
                    SerialModel serialModel = response.body().getData();
                    SalesGoods.SkusBean salesGoodsSkus = null;
                    for (int i = 0; i < SerialList.size(); i++) {
                        // The map value is cast back to int for the comparison, so the skuId put
                        // into the map must be an Integer.
                        if (SerialList.get(i).getSkuId() ==  (int)(map.get("skuId")) ){
                            salesGoodsSkus = SerialList.get(i);
                            skuList.clear();
                        }

                    }

                    if (EmptyUtils.isEmpty(skuList) || skuList.size() < 1){
                        for (int i = 0; i < serialModel.getSerialNos().size(); i++) {
                            new SalesGoods.SkusBean();
                            salesGoodsSkus.setModel(serialModel.getSerialNos().get(i));
                            skuList.add(salesGoodsSkus);
                        }

                    }
                    skuAdapter.notifyDataSetChanged();
                    // Marks the strip entry at the position passed in by the click or by
                    // setGoodsSkuList.
                    serialRecyclerAdapter.setFlag(position);

                }
            }
        });
    }
}
