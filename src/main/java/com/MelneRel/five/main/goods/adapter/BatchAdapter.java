/*
 * Shows one editable row for each PhotoAiModel so several goods can be entered in a batch, and
 * writes each edit straight back into that model. For a recycled row, convert first removes the
 * text watchers that the previous bind stored in each field's tag. It then fills the fields from
 * the item and attaches new watchers, keeping them in the tags for the next bind. Taps on the
 * image, delete, code and model controls are passed out as adapter positions to listeners set
 * through the setters. A toggle shows or hides the extra section.
 */
package com.MelneRel.five.main.goods.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.PhotoAiModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchAdapter extends BaseQuickAdapter<PhotoAiModel, BatchAdapter.ViewHolder> {
    /**
     * All four listeners are optional. A tap whose listener was never set does nothing.
     */
    private UploadImageClickListener uploadImageClickListener;
    private onDeleteClickListener ondeleteListener;
    private onAddCodeClickListener addCodeClickListener;
    private onAddModelClickListener modelClickListener;

    /**
     * Every row uses the bath_goods_item layout, and the rows change these model objects in place.
     */
    public BatchAdapter(List<PhotoAiModel> data) {
        super(R.layout.bath_goods_item, data);
    }
    // 输入框的长度过滤器，限制输入长度和小数位数
    private InputFilter lengthFilter = new InputFilter() {
        // Under the InputFilter contract, returning "" drops the typed text, returning null keeps
        // it as typed, and any other value replaces it.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 输入前字符总长度
            int dindex = dest.length();
            // The check uses the length before the edit. Once a field holds 10 or more characters,
            // each further input is dropped and a toast is shown.
            if (dindex > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";//超过长度的不显示
            } else if (dest.length() == 0 && source.equals(".")) { //如果.是放在首位默认为0.
                source="0.";
                return source;
            } else {   //筛选控制．后面输入两位
                // Splits on a literal dot. For "12.34", the decimal part is "34" and the length is
                // 5. The refusal applies when dstart is 3 or more (5 - dstart < 3), that is,
                // anywhere after the dot. Typing before the dot at dstart 2 is still allowed.
                String[] splits = dest.toString().split("\\.");
                if (splits.length > 1) {
                    String dotValue = splits[1];
                    if (dotValue.length() == 2 && (dest.length() - dstart) < 3) {
                        return "";
                    }
                }
            }
            // Accepts the input unchanged.
            return null;
        }
    };
    @Override
    protected void convert(ViewHolder helper, PhotoAiModel item) {
        // The three numeric fields share one filter instance. It keeps no state per field, so the
        // same object serves all of them.
        helper.etcostPrice.setFilters(new InputFilter[]{lengthFilter});
        helper.etSkuSales.setFilters(new InputFilter[]{lengthFilter});
        helper.etSkuQuantity.setFilters(new InputFilter[]{lengthFilter});
        // Watchers from this row's previous bind are found in the tags and removed before any
        // setText call. Without this, the setText calls below would write this item's values into
        // the previous item, and watchers would pile up on the field.
        if(helper.etcostPrice.getTag() instanceof TextWatcher){
            helper.etcostPrice.removeTextChangedListener((TextWatcher)helper.etcostPrice.getTag());
        }
        if(helper.etSkuSales.getTag() instanceof TextWatcher){
            helper.etSkuSales.removeTextChangedListener((TextWatcher)helper.etSkuSales.getTag());
        }
        if(helper.etSkuQuantity.getTag() instanceof TextWatcher){
            helper.etSkuQuantity.removeTextChangedListener((TextWatcher)helper.etSkuQuantity.getTag());
        }
        if(helper.etSkuQuantity.getTag() instanceof TextWatcher){
            helper.etSkuQuantity.removeTextChangedListener((TextWatcher)helper.etSkuQuantity.getTag());
        }
        if(helper.etAttr.getTag() instanceof TextWatcher){

            helper.etAttr.removeTextChangedListener((TextWatcher)helper.etAttr.getTag());
        }

        if(helper.etValue.getTag() instanceof TextWatcher){
            helper.etValue.removeTextChangedListener((TextWatcher)helper.etValue.getTag());
        }
        if(helper.tvGoodsName.getTag() instanceof TextWatcher){
            helper.tvGoodsName.removeTextChangedListener((TextWatcher)helper.tvGoodsName.getTag());
        }
        // The stored string is parsed and then reformatted, so an empty value shows as a formatted
        // 0. If parsing throws, setText is skipped and the field keeps the text it already had.
        try {
            helper.etcostPrice.setText(StringFormatUtils.formatDouble(EmptyUtils.isNotEmpty(item.getCostPrice()) ?Double.parseDouble(item.getCostPrice()):0));
        } catch (Exception e){
        }
        try {
            helper.etSkuSales.setText(StringFormatUtils.formatDouble(EmptyUtils.isNotEmpty(item.getPrice()) ?Double.parseDouble(item.getPrice()):0));
        } catch (Exception e){
        }
        try {
            helper.etSkuQuantity.setText(StringFormatUtils.formatDouble(EmptyUtils.isNotEmpty(item.getQuantity()) ? Double.parseDouble(item.getQuantity()) : 0));
        } catch (Exception e){
        }

        // These calls run while no watchers are attached, so filling the fields does not write
        // back into the item.
        helper.etAttr.setText(item.getColor());
        helper.etValue.setText(item.getSize());
        helper.tvGoodsName.setText(item.getGoodsName());

        // Each watcher captures this bind's item. Clearing a numeric field stores "0", and
        // clearing a text field stores "".
        MyTextWatcher costpriceTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    try {
                        item.setCostPrice(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setCostPrice("0");
                }
            }
        };
        MyTextWatcher priceTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    try {
                        item.setPrice(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setPrice("0");
                }
            }
        };

        MyTextWatcher stockTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    //自定义修改库存
                    try {
                        item.setQuantity(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setQuantity("0");
                }
            }
        };

        MyTextWatcher SizeTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    try {
                        item.setSize(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setSize("");
                }
            }
        };

        MyTextWatcher ColorTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    try {
                        item.setColor(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setColor("");
                }
            }
        };
        MyTextWatcher GoodsNnameTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (EmptyUtils.isNotEmpty(charSequence.toString())) {
                    try {
                        item.setGoodsName(charSequence.toString());
                    } catch (NumberFormatException e) {

                    }
                } else {
                    item.setGoodsName("");
                }
            }
        };
        // Each watcher is attached and also kept in its field's tag. The tag is how the next
        // convert call on this row finds the watcher and removes it.
        helper.tvGoodsName.addTextChangedListener(GoodsNnameTextWatcher);
        helper.tvGoodsName.setTag(GoodsNnameTextWatcher);

        helper.etcostPrice.addTextChangedListener(costpriceTextWatcher);
        helper.etcostPrice.setTag(costpriceTextWatcher);

        helper.etSkuSales.addTextChangedListener(priceTextWatcher);
        helper.etSkuSales.setTag(priceTextWatcher);

        helper.etSkuQuantity.addTextChangedListener(stockTextWatcher);
        helper.etSkuQuantity.setTag(stockTextWatcher);

        // etAttr 显示颜色，etValue 显示尺码
        helper.etValue.setTag(SizeTextWatcher);
        helper.etAttr.setTag(ColorTextWatcher);

        helper.etValue.addTextChangedListener(SizeTextWatcher);
        helper.etAttr.addTextChangedListener(ColorTextWatcher);

        // Click listeners are replaced on each bind. getAdapterPosition is read when the click
        // happens, so it reflects later inserts and removals, and it can be -1 while the list is
        // being updated.
        helper.itGoodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadImageClickListener != null) {
                    uploadImageClickListener.onUploadImageClick(helper.getAdapterPosition());
                }
            }
        });
        helper.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ondeleteListener != null) {
                    ondeleteListener.delete(helper.getAdapterPosition());
                }
            }
        });
        helper.tvCodeQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCodeClickListener != null) {
                    addCodeClickListener.addCode(helper.getAdapterPosition());
                }
            }
        });
        helper.ivAddModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modelClickListener != null) {
                    modelClickListener.addModel(helper.getAdapterPosition());
                }
            }
        });
        // Toggles the extra section and swaps the label between the Hide and Moreinformation
        // texts.
        helper.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.llMore.getVisibility() == View.VISIBLE) {
                    helper.tvMore.setText(TranslationConfig.Moreinformation());
                    helper.llMore.setVisibility(View.GONE);
                } else {
                    helper.tvMore.setText(TranslationConfig.Hide());
                    helper.llMore.setVisibility(View.VISIBLE);
                }
            }
        });
        // Sets the starting state on every bind. The section opens when the item already has a
        // color or size, and this also resets a toggle left open on a recycled row.
        if (EmptyUtils.isNotEmpty(item.getColor()) || EmptyUtils.isNotEmpty(item.getSize())) {
            helper.tvMore.setText(TranslationConfig.Hide());
            helper.llMore.setVisibility(View.VISIBLE);
        } else {
            helper.tvMore.setText(TranslationConfig.Moreinformation());
            helper.llMore.setVisibility(View.GONE);
        }

        // The code field is filled here but gets no watcher, so edits made in it are not written
        // back to the item.
        helper.etSkucode.setText(item.getqRcode());

        // Loads the small-size image URL into the picture. The same add-image drawable is passed
        // for both drawable arguments.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getUrl()), helper.itGoodsPic, null, R.drawable.ic_goods_noimg_add, R.drawable.ic_goods_noimg_add);


    }


    /**
     * The views are bound once when the holder is created, so convert uses the fields directly on
     * every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvGoodsName)
        EditText tvGoodsName;
        @BindView(R.id.etcostPrice)
        EditText etcostPrice;
        @BindView(R.id.etSkuSales)
        EditText etSkuSales;
        @BindView(R.id.etSkuQuantity)
        EditText etSkuQuantity;
        @BindView(R.id.itGoodsPic)
        ImageType itGoodsPic;
        @BindView(R.id.ivDelete)
        TextView ivDelete;
        @BindView(R.id.tvCodeQr)
        TextView tvCodeQr;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.etSkucode)
        EditText etSkucode;
        @BindView(R.id.etAttr)
        EditText etAttr;
        @BindView(R.id.etValue)
        EditText etValue;
        @BindView(R.id.ivAddModel)
        ImageView ivAddModel;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Listeners can be set or replaced at any time, because each click reads the field when it
     * happens.
     */
    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    public void setOnDeleteClickListener(onDeleteClickListener onDeleteClickListener) {
        this.ondeleteListener = onDeleteClickListener;
    }
    public void setAddCodeClickListener(onAddCodeClickListener addCodeClickListener) {
        this.addCodeClickListener = addCodeClickListener;
    }
    public void setAddModelClickListener(onAddModelClickListener addModelClickListener) {
        this.modelClickListener = addModelClickListener;
    }

    /**
     * Each callback receives the row's adapter position rather than the model, so the receiver has
     * to look the item up itself.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

    public interface onDeleteClickListener {
        void delete(int position);
    }

    public interface onAddCodeClickListener {
        void addCode(int position);
    }

    public interface onAddModelClickListener {
        void addModel(int position);
    }
}
