/*
 * Lists SKU items so a cost price can be entered for each one. The row label is the item's IMEI
 * code when the shared SkuInstances reports from == 1, and otherwise its first one or two
 * attribute values. The price field gets an input filter that caps length and decimals, and a
 * TextWatcher that parses the text into the item's gsCostPrice. The watcher is stored in the
 * field's tag and replaced on each bind, so a recycled view never writes into the item it showed
 * before.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuAddCostAdapter extends BaseQuickAdapter<SkuItems, SkuAddCostAdapter.ViewHolder> {

    public SkuAddCostAdapter(@Nullable List<SkuItems> data) {
        super(R.layout.item_sku_add_cost, data);
    }


    @Override
    protected void convert(ViewHolder helper, final SkuItems skuItems) {
        String skuName;
        // The label choice depends on a shared singleton, not on the item, so every row follows
        // the same branch.
        if (SkuInstances.instance().getFrom() == 1) {
            skuName = skuItems.getImeiCode();
        } else {
            // Same naming as for barcodes: two values joined by a space, one used alone, and at
            // least one value is required.
            if (skuItems.getAttributes().size() > 1) {
                skuName = skuItems.getAttributes().get(0).getGaVName() + " " + skuItems.getAttributes().get(1).getGaVName();
            } else {
                skuName = skuItems.getAttributes().get(0).getGaVName();
            }
        }
        helper.tvSkuName.setText(skuName);
        // The one filter instance is shared by all rows; it keeps no per-row state.
        helper.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});

        if (helper.etSkuPrice.getTag() instanceof TextWatcher) {
            helper.etSkuPrice.removeTextChangedListener((TextWatcher) helper.etSkuPrice.getTag());
        }
        // Written while no watcher is attached, so showing the formatted cost does not feed back
        // into the item.
        helper.etSkuPrice.setText(StringFormatUtils.formatPrice(skuItems.getGsCostPrice()));

        // Parsable text such as "12.5" sets the cost to 12.5. Text that fails to parse keeps the
        // last stored value, and an empty field sets 0.0.
        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (EmptyUtils.isNotEmpty(arg0.toString())) {
                    try {
                        skuItems.setGsCostPrice(Double.parseDouble(arg0.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuItems.setGsCostPrice(0.0);
                }
            }
        };
        helper.etSkuPrice.addTextChangedListener(watcher);
        helper.etSkuPrice.setTag(watcher);
    }

    /**
     * 输入框处理
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String result = null;
            // Once the field already holds 10 or more characters, any new input is rejected and a
            // toast is shown.
            if (dest.length() > 9) {
                MyToastUtils.showShort("输入超过长度限制");
                return "";
            }
            // A dot typed into an empty field is replaced with "0.", so the value never starts
            // with a bare dot.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // With two decimals present, e.g. dest "12.34" (length 5), an insert at the end
            // (5-5=0) or just after the dot (5-3=2) is rejected. An insert at index 2 or before
            // gives 3 or more and is accepted, so the integer part can still grow.
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                //保留小数点后2位
                if (dotValue.length() == 2) {
                    if ((dest.length() - dstart) < 3) {
                        return "";
                    }
                }
            }
            return result;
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
