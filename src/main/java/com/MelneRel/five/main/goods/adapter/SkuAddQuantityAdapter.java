/*
 * Shows one row per SKU item with a name and an editable quantity, and stores typed quantities
 * back into the item. It reuses the price row layout, so the quantity appears in the etSkuPrice
 * field. convert sets the name and a shared filter that allows up to four decimals, shows the
 * current quantity, and swaps the watcher stored in the field's tag. Swapping the watcher keeps a
 * recycled row from writing into a previously bound item.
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
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuAddQuantityAdapter extends BaseQuickAdapter<SkuItems, SkuAddQuantityAdapter.ViewHolder> {
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned newSpanned, int start1, int end1) {

            // This measures the existing text, so input is blocked only once the field holds 10 or
            // more characters.
            if (newSpanned.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }else if(newSpanned.length()==0 && source.equals(".")){
                return "0.";
            }

            String dValue = newSpanned.toString();
            String[] arr = dValue.split("\\.");
            if (arr.length > 1) {
                // With "1.2345" in the field, typing at the end gives 6-6=0 and typing right after
                // the dot gives 6-2=4; both are dropped. Typing before the dot gives 6-1=5 and is
                // kept.
                if (arr[1].length() == 4 && newSpanned.length() - start1 < 5) {
                    return "";
                }
            }
            return null;
        }
    };

    public SkuAddQuantityAdapter(List<SkuItems> data) {
        super(R.layout.item_sku_add_cost, data);
    }


    @Override
    protected void convert(ViewHolder helper, SkuItems item) {
        String SkuName;
        // The item needs at least one attribute; at most the first two values are joined with a
        // space.
        if(item.getAttributes().size()>1){
            SkuName=item.getAttributes().get(0).getGaVName()+" "+item.getAttributes().get(1).getGaVName();//获取规则名称
        }else {
            SkuName=item.getAttributes().get(0).getGaVName();
        }
        helper.tvSkuName.setText(SkuName);
        helper.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});
        // Removing the previous watcher first stops the setText below from writing this quantity
        // into the item this view showed before.
        if ((helper.etSkuPrice.getTag() instanceof TextWatcher)) {
            helper.etSkuPrice.removeTextChangedListener((TextWatcher) helper.etSkuPrice.getTag());
        }
        // This is set before the new watcher is added, so displaying the value does not call
        // setGsQuantity.
        helper.etSkuPrice.setText(StringFormatUtils.formatDouble(item.getGsQuantity()));
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 0.00, and a parse failure keeps the earlier quantity.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        item.setGsQuantity(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setGsQuantity(0.00);
                }
            }
        };
        helper.etSkuPrice.addTextChangedListener(textWatcher);
        // The tag holds the watcher so the next bind of this view can remove it.
        helper.etSkuPrice.setTag(textWatcher);
    }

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
