/*
 * Lists SKUs with an attribute label and an editable selling price (gsPrice), writing each edit
 * into the row's bean as it happens. convert sets the label and the shared input filter. It swaps
 * the EditText's old text watcher for one tied to the current bean, then shows the formatted
 * price. The watcher lives in the view's tag so the next bind can detach it.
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

public class SkuEditPriceAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuEditPriceAdapter.ViewHolder> {

    public SkuEditPriceAdapter(List<GoodsInfoModel.SkuListBean> data) {
        // Shares the item_sku_add_cost layout with SkuEditCostAdapter.
        super(R.layout.item_sku_add_cost, data);
    }

    /**
     * Shared by every row and keeps no state. Once the field already holds more than 9 characters,
     * inserted text is dropped with a toast.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            if (dest.length() > 9) {
                MyToastUtils.showShort("输入超过长度限制");
                return "";
            }
            // An empty field receiving "." gets "0." instead.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // A fraction already two digits long blocks inserts within two characters of the end.
            // Example: "5.20" with dstart 4 or 2 is rejected, while dstart 1 still lets the
            // integer part grow.
            String[] splitArray = dest.toString().split("\\.");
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
        // A getFrom() of 1 shows only the first relation name. Other values show the first two
        // names separated by a space when there are two or more. An empty relation list makes
        // get(0) throw.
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
        // Detaching the previous bean's watcher before setText stops this bean's price from being
        // written into the bean this row showed last.
        if (holder.etSkuPrice.getTag() instanceof TextWatcher) {
            holder.etSkuPrice.removeTextChangedListener((TextWatcher) holder.etSkuPrice.getTag());
        }

        holder.etSkuPrice.setText(StringFormatUtils.formatPrice(skuListBean.getGsPrice()));
        // Registered after setText, so the initial fill does not write back. Empty input stores 0,
        // and unparseable input leaves the old price.
        TextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        double putPrice = Double.parseDouble(s.toString());
                        skuListBean.setGsPrice(putPrice);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    skuListBean.setGsPrice(0);
                }
            }
        };
        holder.etSkuPrice.addTextChangedListener(textWatcher);
        // Kept in the tag so the next convert on this view can remove this watcher.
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
