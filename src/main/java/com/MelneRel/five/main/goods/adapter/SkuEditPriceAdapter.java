/*
 * Shows each SKU entry in the cost row layout, but reads and writes the numeric selling price
 * instead of the cost string. Each bind applies the decimal-length filter, removes the recycled
 * row's previous watcher through the tag, shows the formatted price, and attaches a watcher that
 * writes edits into the bound item.
 */
package com.MelneRel.five.main.goods.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuEditPriceAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuEditPriceAdapter.ViewHolder> {

    public SkuEditPriceAdapter(List data) {
        super(R.layout.item_sku_add_cost, data);
    }

    @Override
    protected void convert(ViewHolder helper, final GoodsInfoModel.SkuListBean item) {
        String title = "";
        if (SkuInstances.instance().getFrom() == 1) {
            title = item.getSkuRelation().get(0).getGaVName();
        } else {
            if (item.getSkuRelation().size() > 1) {
                title = item.getSkuRelation().get(0).getGaVName() + " " +item.getSkuRelation().get(1).getGaVName();
            } else {
                title = item.getSkuRelation().get(0).getGaVName();
            }

        }


        ViewHolder viewHolder = helper;
        viewHolder.tvSkuName.setText(title);
        viewHolder.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});
        if (viewHolder.etSkuPrice.getTag() instanceof TextWatcher) {
            viewHolder.etSkuPrice.removeTextChangedListener((TextWatcher) viewHolder.etSkuPrice.getTag());
        }
        // The price is filled before the new watcher is attached, so showing it does not write it
        // back.
        viewHolder.etSkuPrice.setText(StringFormatUtils.formatPrice(item.getGsPrice()));
        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        // Text is stored as a double. Text that does not parse leaves the previous
                        // price in place.
                        item.setGsPrice(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {

                    }
                } else {
                    // An empty field stores 0.0, so clearing the price reads back as zero rather
                    // than as missing.
                    item.setGsPrice(0.0);
                }
            }
        };
        viewHolder.etSkuPrice.addTextChangedListener(watcher);

        viewHolder.etSkuPrice.setTag(watcher);
    }
    // Caps the input length and keeps at most two decimal places
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Text already longer than 9 characters takes no more insertions, and a toast is
            // shown.
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            } else if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // Text ending in a dot, such as "12.", splits into one part, so the two-decimal check
            // starts only once a fraction digit exists.
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() == 2) {
                    // Inserts within the last two characters of a two-decimal value are refused.
                    if ((dest.length() - dstart) < 3){
                        return "";
                    }
                }
            }
            // Null keeps the inserted text unchanged.
            return null;
        }
    };
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.etSkuPrice)
        EditText etSkuPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
