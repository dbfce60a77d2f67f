/*
 * Lists SKU items, each with a name label and an editable barcode that writes straight back into
 * its SkuItems. convert builds the label from the first one or two attribute values. It then swaps
 * the EditText's text watcher for one bound to the current item. It also registers rlSkuScan and
 * tvGenerate as child views whose clicks reach BaseQuickAdapter's child-click callback.
 */
package com.MelneRel.five.main.goods.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.SkuItems;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 规格添加条码列表
 */
public class SkuAddBarcodeAdapter extends BaseQuickAdapter<SkuItems, SkuAddBarcodeAdapter.ViewHolder> {

    public SkuAddBarcodeAdapter( List data) {
        super(R.layout.item_sku_add_barcode, data);
    }

    @Override
    protected void convert(SkuAddBarcodeAdapter.ViewHolder holder, final SkuItems item) {
        // With two or more attributes, the label is the first two values joined by a space; for
        // example, "Red" and "XL" give "Red XL". With one attribute, the label is that value
        // alone. Any further attributes are not shown.
        String skuName = item.getAttributes().size() > 1 ? item.getAttributes().get(0).getGaVName() + " "
                + item.getAttributes().get(1).getGaVName() : item.getAttributes().get(0).getGaVName();
        holder.tvSkuName.setText(skuName);

        //如果有textChange监听时，就能移除
        if(holder.etSkuBarcode.getTag() instanceof TextWatcher){
            holder.etSkuBarcode.removeTextChangedListener((TextWatcher) holder.etSkuBarcode.getTag());
        }
        holder.etSkuBarcode.setText(item.getGsBarcode());
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try{
                        item.setGsBarcode(s.toString());
                    }catch (NumberFormatException e){

                    }
                } else {
                    // A cleared field stores an empty string, not null.
                    item.setGsBarcode("");
                }

            }
        };
        holder.etSkuBarcode.addTextChangedListener(myTextWatcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.etSkuBarcode.setTag(myTextWatcher);
        holder.addOnClickListener(R.id.rlSkuScan).addOnClickListener(R.id.tvGenerate);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.etSkuBarcode)
        EditText etSkuBarcode;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


}
