/*
 * Binds each SkuItems entry to a row with its attribute name and an editable quantity, and writes
 * every edit back into that item. convert builds the name and installs the shared input filter. It
 * then detaches the watcher kept in the field's tag, shows the stored quantity, and attaches a
 * fresh watcher tied to the current item. The list data therefore carries what the user typed.
 */
package com.MelneRel.ui.goods.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuAddQuantityAdapter extends BaseQuickAdapter<SkuItems, SkuAddQuantityAdapter.ViewHolder> {

    public SkuAddQuantityAdapter(List data) {
        super(R.layout.item_sku_add_cost, data);
    }

    @Override
    protected void convert(ViewHolder holder, SkuItems skuItems) {
        String skuName = "";
        // With two or more attributes the first two names are joined by a space, and any further
        // ones are ignored. An empty attribute list throws at get(0).
        if (skuItems.getAttributes().size() > 1) {
            skuName = skuItems.getAttributes().get(0).getGaVName() + " " + skuItems.getAttributes().get(1).getGaVName();
        } else {
            skuName = skuItems.getAttributes().get(0).getGaVName();
        }
        holder.tvSkuName.setText(skuName);
        holder.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});
        // A recycled holder still carries the previous item's watcher in its tag. Removing it
        // before setText stops the old item from being overwritten with this item's quantity.
        if (holder.etSkuPrice.getTag() instanceof TextWatcher) {
            holder.etSkuPrice.removeTextChangedListener((TextWatcher) holder.etSkuPrice.getTag());
        }
        // The value is shown before the new watcher is attached, so displaying it does not write
        // it back into the item.
        holder.etSkuPrice.setText(StringFormatUtils.formatDouble(skuItems.getGsQuantity()));
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field stores 0.0. Unparsable text such as a lone "-" leaves the
                // previous quantity in place.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        skuItems.setGsQuantity(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuItems.setGsQuantity(0.0);
                }
            }
        };
        holder.etSkuPrice.addTextChangedListener(textWatcher);
        holder.etSkuPrice.setTag(textWatcher);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.etSkuPrice)
        EditText etSkuPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Limits input length and keeps at most four decimal places
    private InputFilter lengthFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Once the existing text is longer than 9 characters, every insertion is replaced by
            // nothing and a toast is shown.
            if (dest.length() > 9) {
                MyToastUtils.showShort("输入超过长度限制");
                return "";
            }

            // A point typed into an empty field becomes "0.".
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] splitArray = dest.toString().split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() == 4) {
                    // With four digits already after the point, input is refused only at or after
                    // the point. For "1.2345", a cursor at the end gives 6-6=0, which is below 5,
                    // so it is rejected. A cursor before the point gives 6-1=5, so it is allowed.
                    if (dest.length() - dstart < 4 + 1) {
                        return "";
                    }
                }
            }
            // Returning null accepts the typed text unchanged.
            return null;
        }
    };

}
