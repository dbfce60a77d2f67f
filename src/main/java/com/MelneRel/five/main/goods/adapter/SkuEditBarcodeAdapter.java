/*
 * Shows each SKU entry as a row with its spec name and an editable barcode, and writes every edit
 * straight back into the bound SkuListBean. Rows are recycled, so each bind removes the old
 * watcher stored in the EditText tag, fills the field, and then attaches and tags a new watcher
 * for the current item. Taps on the scan and generate controls are registered as child clicks for
 * the hosting screen to handle.
 */
package com.MelneRel.five.main.goods.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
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
    protected void convert(ViewHolder helper, final GoodsInfoModel.SkuListBean item) {
        // The title needs at least one relation entry. When the shared SkuInstances source is 1,
        // only the first value name is shown. Otherwise the first two are joined by a space, so
        // "Red" and "XL" give "Red XL".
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

        // Drop the watcher left over from a recycled row before setting new text
        if (viewHolder.etSkuBarcode.getTag() instanceof TextWatcher) {
            viewHolder.etSkuBarcode.removeTextChangedListener((TextWatcher) viewHolder.etSkuBarcode.getTag());
        }
        // No watcher is attached at this point, so filling the field does not write back into this
        // item or into the item the row showed before.
        viewHolder.etSkuBarcode.setText(item.getGsBarcode());

        TextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is stored exactly as typed. Clearing the field stores an empty
                // string rather than null.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        item.setGsBarcode(s.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setGsBarcode("");
                }
            }
        };
        viewHolder.etSkuBarcode.addTextChangedListener(watcher);

        // The tag lets the next bind of this recycled view find and remove this watcher.
        viewHolder.etSkuBarcode.setTag(watcher);
        helper.addOnClickListener(R.id.rlSkuScan).addOnClickListener(R.id.tvGenerate);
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
