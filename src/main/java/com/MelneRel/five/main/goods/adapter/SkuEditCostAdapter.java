/*
 * Shows each SKU entry as a row with its spec name and an editable cost price, and keeps the bound
 * SkuListBean's cost string in sync with the field. Each bind installs the decimal-length filter
 * and removes the recycled row's old watcher through the EditText tag. It then shows the stored
 * cost formatted and attaches a fresh watcher for the current item.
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

public class SkuEditCostAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuEditCostAdapter.ViewHolder> {

    public SkuEditCostAdapter(List data) {
        super(R.layout.item_sku_add_cost, data);
    }

    @Override
    protected void convert(ViewHolder helper, final GoodsInfoModel.SkuListBean item) {
        // This uses the same title rule as the barcode rows: source 1 shows the first value name,
        // and any other source joins up to the first two. At least one relation is required.
        String title = "";
        if (SkuInstances.instance().getFrom() == 1) {
            title = item.getSkuRelation().get(0).getGaVName();
        } else {
            if (item.getSkuRelation().size() > 1) {
                title = item.getSkuRelation().get(0).getGaVName() + " " + item.getSkuRelation().get(1).getGaVName();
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
        if (EmptyUtils.isNotEmpty(item.getGsCostPrice())) {
            // The cost is stored as a string, so it must hold a number here; it is parsed to a
            // double and then formatted for display.
            viewHolder.etSkuPrice.setText(StringFormatUtils.formatPrice(Double.parseDouble(item.getGsCostPrice())));
        } else {
            // The field is cleared before the watcher is attached, and the placeholder is shown as
            // a hint, so it is never parsed into the item.
            viewHolder.etSkuPrice.setText("");
            viewHolder.etSkuPrice.setHint("***");
        }
        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        // Typed text is normalised through a double before it is stored, so "5"
                        // becomes "5.0" and "0." becomes "0.0". Text that does not parse leaves
                        // the item unchanged.
                        item.setGsCostPrice(String.valueOf(Double.parseDouble(s.toString())));

                    } catch (NumberFormatException e) {

                    }
                } else {
                    // An empty field sets the cost to null, which the empty check above treats as
                    // no cost on the next bind.
                    item.setGsCostPrice(null);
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
            // Each insertion is checked against the text already in the field. Once the field
            // holds more than 9 characters, any insertion is dropped and a toast is shown, so
            // typing one character at a time stops at 10.
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            } else if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() == 2) {
                    // With two decimals present, inserts near the end are refused. For "12.34"
                    // (length 5), a cursor at 5 or at 3 gives 0 or 2, both under 3, so the insert
                    // is refused. A cursor at 2, before the dot, gives 3, so the integer part can
                    // still grow.
                    if ((dest.length() - dstart) < 3){
                        return "";
                    }
                }
            }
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
