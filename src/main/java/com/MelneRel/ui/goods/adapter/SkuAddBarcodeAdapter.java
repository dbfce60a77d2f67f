/*
 * Lists SKU items so a barcode can be entered for each one. Each row shows a name built from the
 * item's attribute values and an EditText kept in sync with the item's gsBarcode. The sync works
 * by swapping a TextWatcher stored in the field's tag on every bind. The scan area and the
 * generate button are forwarded as child clicks.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.SkuItems;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuAddBarcodeAdapter extends BaseQuickAdapter<SkuItems, SkuAddBarcodeAdapter.ViewHolder> {

    public SkuAddBarcodeAdapter(@Nullable List<SkuItems> data) {
        super(R.layout.item_sku_add_barcode, data);
    }

    @Override
    protected void convert(ViewHolder helper, final SkuItems skuItems) {
        String skuName;
        // The first two attribute values are joined with a space, e.g. "Red" and "XL" give "Red
        // XL"; a single value is used alone. Any values after the second are not shown, and an
        // empty attribute list makes get(0) throw.
        if (skuItems.getAttributes().size() > 1) {
            skuName = skuItems.getAttributes().get(0).getGaVName() + " " + skuItems.getAttributes().get(1).getGaVName();
        } else {
            skuName = skuItems.getAttributes().get(0).getGaVName();
        }
        helper.tvSkuName.setText(skuName);
        // Detach the watcher left from the view's previous row so the setText below cannot
        // overwrite that row's barcode.
        if (helper.etSkuBarcode.getTag() instanceof TextWatcher) {
            helper.etSkuBarcode.removeTextChangedListener((TextWatcher) helper.etSkuBarcode.getTag());
        }
        // Setting the text while no watcher is attached keeps the item's own barcode from being
        // written back to it.
        helper.etSkuBarcode.setText(skuItems.getGsBarcode());

        // The typed text is stored unchanged as the barcode; an empty field stores "".
        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (EmptyUtils.isNotEmpty(arg0.toString())) {
                    try {
                        skuItems.setGsBarcode(arg0.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuItems.setGsBarcode("");
                }
            }
        };
        helper.etSkuBarcode.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can remove it.
        helper.etSkuBarcode.setTag(watcher);

        // rlSkuScan is not a holder field; it is only registered here for the adapter's
        // child-click callback.
        helper.addOnClickListener(R.id.rlSkuScan).addOnClickListener(R.id.tvGenerate);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.etSkuBarcode)
        EditText etSkuBarcode;
        @BindView(R.id.tvGenerate)
        TextView tvGenerate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
