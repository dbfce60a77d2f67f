/*
 * Shows one row per SKU item with a name and an editable price, and writes typed prices straight
 * back into the item. convert builds the name, attaches one shared filter that limits length and
 * decimal places, and then replaces the text watcher kept in the field's tag. Replacing the
 * watcher keeps a recycled row from updating the item it showed before. On each edit the filter
 * decides what text is kept, and the watcher parses the field and stores the result.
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
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuAddPriceAdapter extends BaseQuickAdapter<SkuItems, SkuAddPriceAdapter.ViewHolder> {
    /**
     * Returning "" drops the typed text and returning null keeps it; newSpanned is the field's
     * current text and start1 is where the insert goes.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned newSpanned, int start1, int end1) {
            // This checks the text already in the field, not the result, so typing into a
            // 9-character field still works and typing is only blocked from 10 characters on.
            if (newSpanned.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }else if(newSpanned.length()==0 && source.equals(".")){
                return "0.";
            }
            String dValue = newSpanned.toString();
            String[] arr = dValue.split("\\.");
            if (arr.length > 1) {
                // With "12.34" in the field, typing at the end gives 5-5=0 and is dropped, and
                // typing between 3 and 4 gives 5-3=2 and is dropped. Typing before the dot gives
                // 5-2=3, which is kept, so whole-number digits can still be added. "12." splits
                // into one part and skips this check.
                if (arr[1].length() == 2 && newSpanned.length() - start1 <3) {
                    return "";
                }

            }
            return null;
        }
    };

    public SkuAddPriceAdapter(List<SkuItems> data) {
        super(R.layout.item_sku_add_cost, data);
    }


    @Override
    protected void convert(ViewHolder helper, SkuItems item) {
        String SkuName;
        // In from-mode 1 the IMEI code is the name; otherwise the item needs at least one
        // attribute, because get(0) throws on an empty list.
        if (SkuInstances.instance().getFrom() == 1) {
            SkuName = item.getImeiCode();//获取规则名称
        } else {
            if (item.getAttributes().size() > 1) {
                SkuName = item.getAttributes().get(0).getGaVName() + " " + item.getAttributes().get(1).getGaVName();//获取规则名称
            } else {
                SkuName = item.getAttributes().get(0).getGaVName();
            }
        }
        helper.tvSkuName.setText(SkuName);
        // The one filter instance can serve every row because it holds no state.
        helper.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});
        // The old watcher must be removed before setText; otherwise setText would fire it and
        // overwrite the price of whichever item this recycled view showed last.
        if ((helper.etSkuPrice.getTag() instanceof TextWatcher)) {
            helper.etSkuPrice.removeTextChangedListener((TextWatcher) helper.etSkuPrice.getTag());
        }
        // This runs before the new watcher is attached, so showing the formatted price does not
        // call setGsPrice.
        helper.etSkuPrice.setText(StringFormatUtils.formatPrice(item.getGsPrice()));
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 0.00; text that does not parse leaves the previous price in
                // place.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        item.setGsPrice(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setGsPrice(0.00);
                }

            }
        };
        helper.etSkuPrice.addTextChangedListener(textWatcher);
        // The watcher is kept in the tag so the next convert on this view can detach it.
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
