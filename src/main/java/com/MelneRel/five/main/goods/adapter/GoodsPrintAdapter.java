/*
 * Lists product SKUs for label printing with BaseQuickAdapter. convert fills each row from a
 * GoodsSkuBean: image, name with attributes, price, stock and barcode, plus an editable print
 * count. A TextWatcher writes each typed count back into the bean and shows or hides the subtract
 * button. The watcher is kept in the EditText's tag so a recycled row can drop its old watcher
 * before new text is set. Taps on subtract, add and the select box are registered as child clicks
 * for a listener outside this adapter.
 */
package com.MelneRel.five.main.goods.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class GoodsPrintAdapter extends BaseQuickAdapter<GoodsSkuBean, GoodsPrintAdapter.ViewHolder> {

    /**
     * Items in the raw list must be GoodsSkuBean, since convert receives them as that type.
     */
    public GoodsPrintAdapter(List list) {
        super(R.layout.item_goods_print, list);
    }

    @Override
    protected void convert(final ViewHolder finalHolder, final GoodsSkuBean goodsSkuBean) {
        // A null or empty picture path is passed as an empty string instead of being formatted.
        GlideUtils.loadImage(mContext, EmptyUtils.isEmpty(goodsSkuBean.getgPicS()) ? "" : StringFormatUtils.formatImageUrl(goodsSkuBean.getgPicS()), finalHolder.ivItemGoodsSalesIcon, null, R.drawable.ic_goods_noimg);
        // For example, sku name "Tea" with attributes "500g" shows "Tea_500g"; with empty
        // attributes it shows just "Tea".
        finalHolder.tvItemGoodsSalesName.setText(goodsSkuBean.getSkuName() + (EmptyUtils.isNotEmpty(goodsSkuBean.getAttributes()) ? "_" + goodsSkuBean.getAttributes() : ""));
        finalHolder.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(goodsSkuBean.getSkuPrice()));
        finalHolder.tvItemGoodsSalesStock.setText(TranslationConfig.stock() + "：" + StringFormatUtils.formatDouble(goodsSkuBean.getSkuQuantity()));
        // An empty barcode shows the nulld text after the label.
        finalHolder.tvBarcode.setText(TranslationConfig.Barcode() + "：" + (EmptyUtils.isEmpty(goodsSkuBean.getSkuBarCode()) ? TranslationConfig.nulld() : goodsSkuBean.getSkuBarCode()));

        // Detach the watcher of a recycled view before refilling it
        if (finalHolder.tvItemGoodsSalesNumber.getTag() instanceof TextWatcher) {
            // The old watcher must come off before setText runs; otherwise the new text would pass
            // through it and overwrite the print count of the bean this row showed before.
            finalHolder.tvItemGoodsSalesNumber.removeTextChangedListener((TextWatcher) finalHolder.tvItemGoodsSalesNumber.getTag());
        }

        // A count of 3 shows "3". A count of 0 or less shows empty text and hides both the field
        // and the subtract button.
        finalHolder.tvItemGoodsSalesNumber.setText(goodsSkuBean.getPrintNumber() > 0 ? goodsSkuBean.getPrintNumber() + "" : "");
        finalHolder.tvItemGoodsSalesNumber.setVisibility(goodsSkuBean.getPrintNumber() > 0 ? View.VISIBLE : View.GONE);
        finalHolder.ivItemGoodsSalesSelect.setChecked(goodsSkuBean.isSelected(), false);
        finalHolder.ivItemGoodsSalesSubtract.setVisibility(goodsSkuBean.getPrintNumber() > 0 ? View.VISIBLE : View.GONE);
        // The watcher captures this row's bean and holder, which is why it is rebuilt on every
        // bind.
        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int i = 0;
                try {
                    // Empty text gives 0 and "12" gives 12. Text that parseInt rejects, such as
                    // letters or a value past the int range, throws NumberFormatException and also
                    // gives 0.
                    i = EmptyUtils.isNotEmpty(s.toString()) ? Integer.parseInt(s.toString()) : 0;
                } catch (NumberFormatException e) {
                    i = 0;
                }
                // The bean holds the print count, so a value typed in a row that is later recycled
                // is not lost.
                goodsSkuBean.setPrintNumber(i);
                finalHolder.ivItemGoodsSalesSubtract.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
            }
        };
        finalHolder.tvItemGoodsSalesNumber.addTextChangedListener(watcher);
        // The tag holds the watcher so the next convert on this view can remove it.
        finalHolder.tvItemGoodsSalesNumber.setTag(watcher);
        // These taps reach the adapter's item-child-click listener; the count changes for subtract
        // and add are handled there, not in this class.
        finalHolder.addOnClickListener(R.id.ivItemGoodsSalesSubtract).addOnClickListener(R.id.ivItemGoodsSalesAdd).addOnClickListener(R.id.ivItemGoodsSales);
    }

    /**
     * The holder extends BaseViewHolder so BaseQuickAdapter can use it, and binds its annotated
     * fields with ButterKnife after the base setup.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSales)
        SmoothCheckBox ivItemGoodsSalesSelect;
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
            ButterKnife.bind(this, view);
        }
    }
}
