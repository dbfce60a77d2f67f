/*
 * Lists SKUs, each row showing an attribute label and an editable cost price, and writes every
 * edit straight back into that row's bean. convert builds the label, installs the shared input
 * filter, and replaces the row's text watcher with one bound to the current bean. It then fills in
 * the formatted cost. The watcher is stored in the EditText's tag so the next bind of a recycled
 * row can find and remove it.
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
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuEditCostAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuEditCostAdapter.ViewHolder> {

    /**
     * Inflates item_sku_add_cost, the same layout SkuEditPriceAdapter uses.
     */
    public SkuEditCostAdapter(List<GoodsInfoModel.SkuListBean> data) {
        super(R.layout.item_sku_add_cost, data);
    }

    /**
     * One stateless filter shared by all rows. Once the current text is longer than 9 characters
     * it drops insertions. A deletion's source is already empty, so deletions still go through.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            if (dest.length() > 9) {
                MyToastUtils.showShort("输入超过长度限制");
                return "";
            }
            // A "." typed into an empty field is replaced by "0.".
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] splitArray = dest.toString().split("\\.");
            // Example: with dest "12.34" the fraction is "34"; inserting at dstart 5 or 3 leaves
            // fewer than 3 chars after the cursor, so it is dropped. At dstart 2, before the
            // point, the insertion is allowed. "12." splits into one piece, so the first two
            // decimals pass.
            if (splitArray.length > 1) {
                String dValue = splitArray[1];
                //小数点后两位
                if (dValue.length() == 2 && ((dest.length() - dstart) < 3)) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected void convert(final ViewHolder holder, final GoodsInfoModel.SkuListBean skuListBean) {
        String skuName;
        // A getFrom() of 1 uses only the first relation's name. Otherwise up to two names are
        // joined by a space, e.g. "Red" and "XL" give "Red XL". getSkuRelation() must be non-empty
        // or get(0) throws.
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

        holder.etSkuPrice.setFilters(new InputFilter[]{lengthFilter});
        // The old watcher belongs to whichever bean this recycled row showed before. Removing it
        // first keeps the setText below from overwriting that bean's cost.
        if (holder.etSkuPrice.getTag() instanceof TextWatcher) {
            holder.etSkuPrice.removeTextChangedListener((TextWatcher) holder.etSkuPrice.getTag());
        }
        holder.etSkuPrice.setText(StringFormatUtils.formatPrice(skuListBean.getGsCostPrice()));
        // Attached only after setText, so loading the stored cost does not echo back into the
        // bean.
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 0. Text that fails to parse, such as a lone ".", is logged and
                // the previous cost stays.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        double putPrice = Double.parseDouble(s.toString());
                        skuListBean.setGsCostPrice(putPrice);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuListBean.setGsCostPrice(0);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
