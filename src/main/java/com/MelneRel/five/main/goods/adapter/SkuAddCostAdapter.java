/*
 * Lists SKU items, each with a name label and a cost price field that writes back into its
 * SkuItems as text. When SkuInstances reports from equal to 1, the label is the item's IMEI code;
 * otherwise it is built from the first one or two attribute values. Each bind installs
 * lengthFilter on the field. It also swaps the tagged text watcher for one bound to the current
 * item, so typing edits only the row currently shown.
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
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * sku编辑成本价
 */
public class SkuAddCostAdapter extends BaseQuickAdapter<SkuItems, SkuAddCostAdapter.ViewHolder> {

    public SkuAddCostAdapter(List data) {
        super(R.layout.item_sku_add_cost, data);
    }

    @Override
    protected void convert(SkuAddCostAdapter.ViewHolder holder, final SkuItems item) {
        String skuName;
        if (SkuInstances.instance().getFrom()==1){
            skuName = item.getImeiCode();
        }else{
            skuName = item.getAttributes().size() > 1 ? item.getAttributes().get(0).getGaVName() + " "
                    + item.getAttributes().get(1).getGaVName() : item.getAttributes().get(0).getGaVName();
        }
        holder.tvSkuName.setText(skuName);
        // setFilters replaces any filters the field already had, leaving lengthFilter as the only
        // one.
        holder.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});

        //如果有textChange监听时，就能移除
        if(holder.etSkuPrice.getTag() instanceof TextWatcher){
            holder.etSkuPrice.removeTextChangedListener((TextWatcher) holder.etSkuPrice.getTag());
        }
        holder.etSkuPrice.setText(item.getGsCostPrice());
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try{
                        item.setGsCostPrice(s.toString());
                    }catch (NumberFormatException e){

                    }
                } else {
                    // Clearing the field stores null as the cost, not an empty string.
                    item.setGsCostPrice(null);
                }

            }
        };
        holder.etSkuPrice.addTextChangedListener(myTextWatcher);
        holder.etSkuPrice.setTag(myTextWatcher);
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

    /**
     * Returns "" to reject typed text, a replacement string, or null to accept it. Once the field
     * holds more than nine characters, further input is refused with a toast. A "." typed into an
     * empty field becomes "0.".
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(dest.length()>9){
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }else if(dest.length()==0&&source.equals(".")){
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // 已有两位小数时，不允许在小数部分继续输入
            if (splitArray.length > 1 && splitArray[1].length() == 2 && dest.length() - dstart < 3) {
                return "";
            }
            return null;
        }
    };


}
