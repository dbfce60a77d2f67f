/*
 * Shows goods SKUs in a print list, each row with picture, name plus attributes, price, stock,
 * barcode, a selection icon and an editable print count. convert fills one recycled ViewHolder
 * from a GoodsSkuBean and writes edits to the count back into that bean through a TextWatcher. The
 * watcher is kept in the EditText's tag so the next bind of the same view can detach it before
 * changing the text. Taps on subtract, add and the select icon are only registered as child clicks
 * here, so the code that owns the adapter decides what they do.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class GoodsPrintAdapter extends BaseQuickAdapter<GoodsSkuBean, GoodsPrintAdapter.ViewHolder> {

    public GoodsPrintAdapter(@Nullable List<GoodsSkuBean> data) {
        // Every row inflates item_goods_print; the list may be null, as the annotation allows.
        super(R.layout.item_goods_print, data);
    }

    @Override
    protected void convert(final GoodsPrintAdapter.ViewHolder helper, final GoodsSkuBean bean) {
        /**加载图片，占位图等显示*/
        GlideUtils.loadImage(mContext, EmptyUtils.isEmpty(bean.getgPicS()) ? "" : StringFormatUtils.formatImageUrl(bean.getgPicS().get(0).getGPicUrl()), helper.ivItemGoodsSalesIcon, null, R.drawable.ic_goods_noimg);
        // A non-empty attribute string is joined with an underscore, e.g. name "Shirt" and
        // attributes "Red" give "Shirt_Red"; otherwise only the SKU name is shown.
        helper.tvItemGoodsSalesName.setText(bean.getSkuName() + (EmptyUtils.isNotEmpty(bean.getAttributes()) ? "_" + bean.getAttributes() : ""));
        helper.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(bean.getSkuPrice()));
        helper.tvItemGoodsSalesStock.setDecimalValue(bean.getSkuQuantity());
        // Label reads "条码：" followed by the barcode, or "无" when the barcode is empty.
        helper.tvBarcode.setText("条码：" + (EmptyUtils.isEmpty(bean.getSkuBarCode()) ? "无" : bean.getSkuBarCode()));

        /**处理EditText*/
        if (helper.tvItemGoodsSalesNumber.getTag() instanceof TextWatcher) {
            helper.tvItemGoodsSalesNumber.removeTextChangedListener((TextWatcher) helper.tvItemGoodsSalesNumber.getTag());
        }
        // The int count is turned into text by concatenation, e.g. 3 becomes "3".
        helper.tvItemGoodsSalesNumber.setText(bean.getPrintNumber() + "");
        if (bean.isSelected()) {
            helper.ivItemGoodsSalesSelect.setImageResource(R.drawable.ic_goods_print_pressed);
        } else {
            helper.ivItemGoodsSalesSelect.setImageResource(R.drawable.ic_goods_print_normal);
        }

        // Non-empty text is parsed as an int. Text that cannot be parsed, such as a value beyond
        // the int range, is logged and leaves the previous count in the bean. Empty text sets the
        // count to 0.
        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (EmptyUtils.isNotEmpty(arg0.toString())) {
                    try {
                        bean.setPrintNumber(Integer.parseInt(arg0.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    bean.setPrintNumber(0);
                }
            }
        };
        // Attached only after setText, so filling in the current count does not echo back into the
        // bean.
        helper.tvItemGoodsSalesNumber.addTextChangedListener(watcher);
        // The tag lets the next convert on this view find and remove this watcher.
        helper.tvItemGoodsSalesNumber.setTag(watcher);

        // Registers the subtract, add and select views for the adapter's child-click callback.
        helper.addOnClickListener(R.id.ivItemGoodsSalesSubtract).addOnClickListener(R.id.ivItemGoodsSalesAdd)
                .addOnClickListener(R.id.ivItemGoodsSales);
    }

    /**
     * Its widget fields are filled by ButterKnife in the constructor, through the generated
     * binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSales)
        ImageView ivItemGoodsSalesSelect;
        @BindView(R.id.ivItemGoodsSalesIcon)
        ImageType ivItemGoodsSalesIcon;
        @BindView(R.id.tvItemGoodsSalesName)
        TextView tvItemGoodsSalesName;
        @BindView(R.id.tvItemGoodsSalesPrice)
        ParfoisDecimalTextView tvItemGoodsSalesPrice;
        @BindView(R.id.tvItemGoodsSalesStock)
        ParfoisDecimalTextView tvItemGoodsSalesStock;
        @BindView(R.id.tvBarcode)
        TextView tvBarcode;
        //打印加减
        @BindView(R.id.llItemGoodsSalesAddSubtract)
        LinearLayout llItemGoodsSalesAddSubtract;
        @BindView(R.id.ivItemGoodsSalesSubtract)
        ImageView ivItemGoodsSalesSubtract;
        @BindView(R.id.tvItemGoodsSalesNumber)
        EditText tvItemGoodsSalesNumber;
        @BindView(R.id.ivItemGoodsSalesAdd)
        ImageView ivItemGoodsSalesAdd;

        ViewHolder(View view) {
            super(view);
            // The Unbinder returned by bind is not kept, so these fields stay bound for the
            // holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }

}
