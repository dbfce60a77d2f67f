/*
 * Lists sales records with single-choice selection through checkboxes, backed by the sales list
 * inside a RecordListModel. getView reuses row views by keeping a ViewHolder in the view tag. It
 * fills time, order id, amount and a payment icon, then checks only the row whose position equals
 * index. When the user checks a row, that position becomes the new index, the list redraws, and
 * the AdapterListener set through setOnclick is told the position.
 */
package com.MelneRel.ui.sales.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.RecordListModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.ImageType;

public class RecordAdapter extends AdapterBase {
    Context context;
    /**
     * The position of the checked row; it starts at 0, so the first record is checked until
     * another is chosen.
     */
    private int index;
    private RecordListModel buyCartList;
    public AdapterListener onclick;

    public interface AdapterListener {
        void onListener(int position);
    }

    static class ViewHolder {
        @BindView(R.id.cbxItemMemberListSelect) SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.rlItemMemberListSelect) RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.ivItemOrderListIcon) ImageType ivItemOrderListIcon;
        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.txtOrder) TextView txtOrder;
        @BindView(R.id.txtMoney) TextView txtMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the number of sales records in the model; the index field itself is read only inside
     * getView.
     */
    public int getIndex() {
        return this.buyCartList.sales.size();
    }

    /**
     * Stores the new selection and redraws every row, so the old checked row is unchecked.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public RecordAdapter(Context context, RecordListModel beans) {
        // The base adapter and getView share the same sales list, so the model must not swap that
        // list afterwards.
        super(context, beans.sales);
        this.context = context;
        this.buyCartList = beans;
    }

    public void setOnclick(AdapterListener adapterListener) {
        this.onclick = adapterListener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and given a holder only when no recycled view is offered;
        // otherwise the holder stored in the tag is reused.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.record_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final RecordListModel.RecordDetail bean = this.buyCartList.sales.get(position);
        holder.txtMoney.setText(bean.getPayAmount());
        try {
            // Keeps the pay time from its twelfth character onward; for example, a 19-character
            // value shows its last 8 characters. If the value is null or shorter than 11
            // characters, the exception is swallowed and txtTime is left unchanged.
            holder.txtTime.setText(bean.getPayTime().substring(11, bean.getPayTime().length()));
        } catch (Exception e) {
        }
        holder.txtOrder.setText(bean.getSalesId());
        GlideUtils.loadImage(this.context, bean.getPayTypeIconUrl(), holder.ivItemOrderListIcon, null, R.drawable.new_weixin);
        // The listener is removed before setChecked so that setting the state of a recycled row
        // does not fire the previous row's callback.
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(null);
        if (this.index == position) {
            holder.cbxItemMemberListSelect.setChecked(true);
        } else {
            holder.cbxItemMemberListSelect.setChecked(false);
        }
        holder.cbxItemMemberListSelect.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Only a change to checked acts; unchecking a box changes neither index nor the
                // listener.
                if (isChecked) {
                    RecordAdapter.this.setIndex(position);
                    RecordAdapter.this.notifyDataSetChanged();
                    // Called without a null check, so setOnclick must be called before any box can
                    // be checked.
                    RecordAdapter.this.onclick.onListener(position);
                }
            }
        });
        return view;
    }
}
