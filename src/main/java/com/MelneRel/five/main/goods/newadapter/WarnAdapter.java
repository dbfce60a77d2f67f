/*
 * Lists goods, each with an editable warning quantity, and writes every edit straight back into
 * the bound GoodsItemsBean. Each bind installs a shared length and decimal filter, swaps the
 * field's text watcher for one tied to the current item, and fills the text from the item.
 */
package com.MelneRel.five.main.goods.newadapter;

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
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarnAdapter extends BaseQuickAdapter<GoodsListBean.GoodsItemsBean, WarnAdapter.ViewHolder> {
    public WarnAdapter(List data) {
        super(R.layout.layout_warn_item, data);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsListBean.GoodsItemsBean goodsItemsBean){

        holder.etSkuQuantity.setFilters(new InputFilter[]{lengthFilter});
        // Removing the previous watcher before setText keeps the restored text from being written
        // into the item this recycled holder showed before.
        if (holder.etSkuQuantity.getTag() instanceof TextWatcher) {
            holder.etSkuQuantity.removeTextChangedListener((TextWatcher) holder.etSkuQuantity.getTag());
        }

            holder.etSkuQuantity.setText(goodsItemsBean.getWarnQuantity());

        holder.tvGoodsName.setText(goodsItemsBean.getGoodName());

        MyTextWatcher textWatcher = new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    try {
                        goodsItemsBean.setWarnQuantity(s.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    // Clearing the field stores "0" rather than an empty string.
                    goodsItemsBean.setWarnQuantity("0");
                }
            }

        };
        holder.etSkuQuantity.addTextChangedListener(textWatcher);
        // The tag holds this watcher so the next bind of the holder can find and remove it.
        holder.etSkuQuantity.setTag(textWatcher);
    }
    /**
     * Returning "" rejects an insertion, and null accepts it. A field already holding more than
     * nine characters refuses input and shows a toast. A lone "." typed into an empty field
     * becomes "0.". Once two decimals exist, typing at or after the point is blocked. Example:
     * with dest "12.34", dstart 3 gives 5 - 3 = 2, which is below 3, so the input is rejected;
     * dstart 2 gives 3, so it is accepted.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] strings = dest.toString().split("\\.");
            if (strings.length > 1) {
                if (strings[1].length() == 2) {
                    return dest.length() - dstart < 3 ? "" : null;
                }
            }
            return null;
        }
    };
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.etSkuQuantity)
        EditText etSkuQuantity;

        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private onAddModelClickListener modelClickListener;

    public interface onAddModelClickListener {
        void onUploadImageClick(int position);
    }
}
