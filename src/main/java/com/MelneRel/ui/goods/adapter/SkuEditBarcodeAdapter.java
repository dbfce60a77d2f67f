/*
 * Lets each SkuListBean's barcode be edited in its row, keeping the bean's barcode equal to the
 * field's text. convert builds the name, swaps out the previous row's watcher kept in the field's
 * tag, shows the stored barcode, and then attaches a watcher for the current bean. Taps on the
 * scan area and the generate button are passed to the adapter's child click listener, which
 * handles them.
 */
package com.MelneRel.ui.goods.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuEditBarcodeAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuEditBarcodeAdapter.ViewHolder> {


    public SkuEditBarcodeAdapter(List data) {
        super(R.layout.item_sku_add_barcode, data);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsInfoModel.SkuListBean skuListBean) {

        String skuName = "";
        // When from is 1, only the first relation value is used. Otherwise up to two are joined by
        // a space.
        if (SkuInstances.instance().getFrom() == 1) {
            skuName = skuListBean.getSkuRelation().get(0).getGaVName();
        } else {
            if (skuListBean.getSkuRelation().size() > 1) {
                skuName = skuListBean.getSkuRelation().get(0).getGaVName() + " " + skuListBean.getSkuRelation().get(1).getGaVName();
            } else {
                skuName = skuListBean.getSkuRelation().get(0).getGaVName();
            }
        }
        holder.tvSkuName.setText(skuName);
        // The previous bean's watcher must be removed first, or setText below would write this
        // bean's barcode into the bean that last used the holder.
        if (holder.etSkuBarcode.getTag() instanceof TextWatcher) {
            holder.etSkuBarcode.removeTextChangedListener((TextWatcher) holder.etSkuBarcode.getTag());
        }
        // The text is set before the new watcher exists, so showing it does not trigger a write
        // back.
        holder.etSkuBarcode.setText(skuListBean.getGsBarcode());
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is stored as typed, with no parsing. An emptied field stores "" rather
                // than null.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        skuListBean.setGsBarcode(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuListBean.setGsBarcode("");
                }
            }
        };
        holder.etSkuBarcode.addTextChangedListener(textWatcher);
        holder.etSkuBarcode.setTag(textWatcher);
        // rlSkuScan has no bound field, so its click is registered by id on the item view.
        holder.addOnClickListener(R.id.rlSkuScan)
                .addOnClickListener(R.id.tvGenerate);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.etSkuBarcode)
        EditText etSkuBarcode;
        @BindView(R.id.tvGenerate)
        TextView tvGenerate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
