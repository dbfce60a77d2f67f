/*
 * Lists the lines of a queried order for refund and lets the user choose how much of each line to
 * return. convert fills each row from its ItemsBean and collapses rows already refunded. The inner
 * ViewHolder keeps the bound item and edits its refund quantity and selected flag directly as the
 * user types or leaves the quantity field. After each such edit the adapter calls
 * OnRefundQuantityChangedListener. The add and subtract buttons only pass the item to
 * OnRefundQuantityActionListener, leaving any change to that listener.
 */
package com.MelneRel.five.main.query.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class QueryRefundAdapter extends BaseQuickAdapter<QueryDetailResp.ItemsBean, QueryRefundAdapter.ViewHolder> {
    /**
     * Chooses the unit price shown on each row. True uses the item's return unit price; false
     * divides its real money by its quantity.
     */
    boolean isdeposit;

    public QueryRefundAdapter(List<QueryDetailResp.ItemsBean> list, boolean isdeposit) {
        super(R.layout.item_query_refund, list);
        this.isdeposit = isdeposit;
    }

    private OnRefundQuantityChangedListener onRefundQuantityChangedListener;
    private OnRefundQuantityActionListener onRefundQuantityActionListener;

    public interface OnRefundQuantityChangedListener {
        void onRefundQuantityChanged();
    }

    public interface OnRefundQuantityActionListener {
        void onAdd(QueryDetailResp.ItemsBean item);

        void onSubtract(QueryDetailResp.ItemsBean item);
    }


    public void setOnRefundQuantityChangedListener(OnRefundQuantityChangedListener onRefundQuantityChangedListener) {
        this.onRefundQuantityChangedListener = onRefundQuantityChangedListener;
    }

    public void setOnRefundQuantityActionListener(OnRefundQuantityActionListener onRefundQuantityActionListener) {
        this.onRefundQuantityActionListener = onRefundQuantityActionListener;
    }

    /**
     * Treats a missing amount as 0, so the price line never unboxes null.
     */
    private double amountValue(Double data) {
        return data == null ? 0 : data;
    }

    @Override
    protected void convert(ViewHolder holder, final QueryDetailResp.ItemsBean item) {
        // Stored because the text watcher and focus listener are created once per holder and must
        // act on whichever item is bound now.
        holder.item = item;
        if (EmptyUtils.isNotEmpty(item.getImages())) {
            GlideUtils.loadImage(mContext,
                    StringFormatUtils.formatImageUrl(item.getImages().get(0)),
                    holder.ivPicture, null, R.drawable.ic_no_goods, R.drawable.ic_no_goods);
        }
        if (EmptyUtils.isNotEmpty(item.getLabel())) {
            holder.tvDisplay.setText(item.getDisplay() + "-" + item.getLabel());
        } else {
            holder.tvDisplay.setText(item.getDisplay());
        }
        //退单价
        holder.tvRealpay.setDecimalValue(isdeposit ? amountValue(item.getRetUnitPrice()) : amountValue(item.getRealMoney()) / item.getQuantity()); //价格
        holder.tvWillRefundQuantity.setText("x " + StringFormatUtils.formatDouble2(item.getWillRefundQuantity()));
        // Writes the field through setQuantityText, so the watcher ignores this text.
        holder.bindRefundQuantity(item);

        // The subtract button and quantity field appear only for selected items, while the add
        // button is never hidden here.
        if (item.isSelected()) {
            holder.ivSubtract.setVisibility(View.VISIBLE);
            holder.tvRefundQuantity.setVisibility(View.VISIBLE);
        } else {
            holder.ivSubtract.setVisibility(View.GONE);
            holder.tvRefundQuantity.setVisibility(View.GONE);
        }
        // Refunded rows keep their position in the data but are hidden and sized to zero.
        if (item.isRefunded()) {
            //已退商品不显示
            setVisibility(false, holder.itemView);
        } else {
            setVisibility(true, holder.itemView);
        }
        // The divider is dropped only under the last row that is not refunded.
        holder.vDivider.setVisibility(isLastVisibleItem(item) ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind, so each click reports the item shown in this row
        // now.
        holder.ivSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRefundQuantityActionListener != null) {
                    onRefundQuantityActionListener.onSubtract(item);
                }

            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRefundQuantityActionListener != null) {
                    onRefundQuantityActionListener.onAdd(item);
                }
            }
        });
    }

    private void notifyRefundQuantityChanged() {
        if (onRefundQuantityChangedListener != null) {
            onRefundQuantityChangedListener.onRefundQuantityChanged();
        }
    }

    /**
     * Empty text, a lone dot or anything else that does not parse counts as 0, so a half-typed
     * value never throws.
     */
    private double parseQuantity(String text) {
        if (EmptyUtils.isEmpty(text) || ".".equals(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Keeps at most two digits after the point and puts a 0 before a leading dot. For example
     * ".456" becomes "0.456" and then "0.45", while "12.3" is left alone.
     */
    private String limitDecimalText(String text) {
        if (EmptyUtils.isEmpty(text)) {
            return "";
        }
        String result = text;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        int dotIndex = result.indexOf(".");
        if (dotIndex >= 0 && result.length() > dotIndex + 3) {
            result = result.substring(0, dotIndex + 3);
        }
        return result;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivPicture)
        ImageType ivPicture;

        @BindView(R.id.tvDisplay)
        TextView tvDisplay;

        @BindView(R.id.tvRealpay)
        ParfoisDecimalTextView tvRealpay;

        @BindView(R.id.tvWillRefundQuantity)
        TextView tvWillRefundQuantity;

        @BindView(R.id.ivSubtract)
        ImageView ivSubtract;

        @BindView(R.id.tvRefundQuantity)
        SYHEditText tvRefundQuantity;

        @BindView(R.id.ivAdd)
        ImageView ivAdd;

        @BindView(R.id.vDivider)
        View vDivider;

        QueryDetailResp.ItemsBean item;

        /**
         * True while the code itself writes the quantity text, so afterTextChanged skips those
         * writes and does not recurse.
         */
        boolean isBindingQuantity;

        TextWatcher quantityWatcher;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reacts only when the user types into the focused field of a bound row.
                    if (isBindingQuantity || item == null || !tvRefundQuantity.hasFocus()) {
                        return;
                    }
                    String limited = limitDecimalText(editable.toString());
                    if (!limited.equals(editable.toString())) {
                        // Rewriting the text calls this method again, but isBindingQuantity makes
                        // that call return at once.
                        setQuantityText(limited);
                    }
                    double value = parseQuantity(limited);
                    // Caps the entry at the quantity still refundable. With 2 left, typing 5 sets
                    // the item to 2 and rewrites the field with that value.
                    if (value > item.getWillRefundQuantity()) {
                        value = item.getWillRefundQuantity();
                        setQuantityText(StringFormatUtils.formatDouble2(value));
                    }
                    item.setHasRefundQuantity(value);
                    // Any positive amount selects the item, and 0 deselects it.
                    item.setSelected(value > 0);
                    notifyRefundQuantityChanged();
                }
            };
            tvRefundQuantity.addTextChangedListener(quantityWatcher);
            tvRefundQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When focus leaves, the typed text is capped once more and written back in
                    // formatted form, or cleared when it is 0.
                    if (item == null || hasFocus) {
                        return;
                    }
                    double value = parseQuantity(tvRefundQuantity.getText().toString());
                    if (value > item.getWillRefundQuantity()) {
                        value = item.getWillRefundQuantity();
                    }
                    item.setHasRefundQuantity(value);
                    item.setSelected(value > 0);
                    setQuantityText(value > 0 ? StringFormatUtils.formatDouble2(value) : "");
                    notifyRefundQuantityChanged();
                    // A deselected row is rebound so convert hides its subtract button and
                    // quantity field. NO_POSITION means the holder no longer belongs to a list
                    // position.
                    int position = getAdapterPosition();
                    if (!item.isSelected() && position != RecyclerView.NO_POSITION) {
                        notifyItemChanged(position);
                    }
                }
            });

        }

        void bindRefundQuantity(QueryDetailResp.ItemsBean item) {
            setQuantityText(item.getHasRefundQuantity() > 0 ? StringFormatUtils.formatDouble2(item.getHasRefundQuantity()) : "");
        }

        /**
         * Moves the cursor to the end after writing. The flag is cleared only after setText has
         * already run the watcher.
         */
        private void setQuantityText(String value) {
            isBindingQuantity = true;
            tvRefundQuantity.setText(value);
            tvRefundQuantity.setSelection(tvRefundQuantity.getText().length());
            isBindingQuantity = false;
        }
    }

    /**
     * Builds new layout params on every call, because a recycled view may still carry the zero
     * size of a refunded row it showed before.
     */
    public void setVisibility(boolean isShow, View view) {

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (isShow) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Scans from the end for the first row that is not refunded and compares it by identity. With
     * [A, B, C] and C refunded, only B gets true, and if every row is refunded the result is false
     * for all items.
     */
    private boolean isLastVisibleItem(QueryDetailResp.ItemsBean item) {
        List<QueryDetailResp.ItemsBean> data = getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            QueryDetailResp.ItemsBean next = data.get(i);
            if (!next.isRefunded()) {
                return next == item;
            }
        }
        return false;
    }
}
