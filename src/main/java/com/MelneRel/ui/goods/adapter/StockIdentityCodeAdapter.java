/*
 * Lists identity codes with two display modes and tracks which ones the user has selected. getView
 * shows either a navigation arrow or a checkbox per row, depending on showType. Checkbox clicks go
 * through toggleOne, which edits checkedList and refreshes the list. The overridden
 * notifyDataSetChanged tells the listener after every refresh, so the listener also fires on mode
 * changes, checkAll and clearCheck.
 */
package com.MelneRel.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.StockIdentityCodeBean;
import com.MelneRel.five.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

public class StockIdentityCodeAdapter extends AdapterBase {

    /**
     * 0 shows arrows only; any other value shows checkboxes.
     */
    private int showType = 0;
    /**
     * Membership uses equals, so contains and remove depend on how StockIdentityCodeBean defines
     * equality.
     */
    private List<StockIdentityCodeBean> checkedList = new ArrayList();
    private OnCheckChangeListener listener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void checkChange();
    }

    public StockIdentityCodeAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Redraws the list right away, which also fires checkChange.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_inoutstock_identitycode, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StockIdentityCodeBean bean = (StockIdentityCodeBean) getItem(position);

        // Numbering runs backwards: with 5 items, position 0 shows "串码5" and position 4 shows
        // "串码1".
        holder.tvItemStockCodeName.setText("串码" + (getCount() - position));
        holder.tvItemStockCodeValue.setText(bean.getIdentityCode());

        if (showType == 0) {
            holder.cbxItemStockCodeSelect.setVisibility(View.GONE);
            holder.ivItemStockCodeArrow.setVisibility(View.VISIBLE);
        } else {
            holder.cbxItemStockCodeSelect.setVisibility(View.VISIBLE);
            holder.ivItemStockCodeArrow.setVisibility(View.GONE);
            // The checked state is recomputed from checkedList on every bind, so a recycled
            // checkbox never keeps another row's state.
            holder.cbxItemStockCodeSelect.setChecked(checkedList.contains(bean));
            // The bean goes into the checkbox tag because the click listener reads the row's bean
            // from the view rather than from this position.
            holder.cbxItemStockCodeSelect.setTag(bean);
            holder.cbxItemStockCodeSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmoothCheckBox cbx = (SmoothCheckBox) v;
                    // The box is flipped with animation before the list changes. toggleOne then
                    // redraws, which sets the same state from checkedList.
                    cbx.setChecked(!cbx.isChecked(), true);

                    StockIdentityCodeBean checkedBean = (StockIdentityCodeBean) cbx.getTag();
                    toggleOne(checkedBean);
                }
            });
        }

        return convertView;
    }

    /**
     * Returns the live list, so a caller that changes it changes the selection without any refresh
     * or listener call.
     */
    public List<StockIdentityCodeBean> getCheckedList() {
        return checkedList;
    }

    public void toggleOne(StockIdentityCodeBean bean) {
        if (checkedList.contains(bean)) {
            checkedList.remove(bean);
        } else {
            checkedList.add(bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Every refresh, whatever triggered it, ends with checkChange, letting the listener
        // recount selections from getCheckedList.
        if (listener != null) {
            listener.checkChange();
        }
    }

    public void checkAll() {
        checkedList.clear();
        // Replaces the selection with every item from the adapter's current list.
        checkedList.addAll(getList());

        notifyDataSetChanged();
    }

    public void clearCheck() {
        checkedList.clear();

        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.cbxItemStockCodeSelect)
        SmoothCheckBox cbxItemStockCodeSelect;
        @BindView(R.id.ivItemStockCodeArrow)
        ImageView ivItemStockCodeArrow;
        @BindView(R.id.tvItemStockCodeName)
        TextView tvItemStockCodeName;
        @BindView(R.id.tvItemStockCodeValue)
        TextView tvItemStockCodeValue;

        ViewHolder(View view) {
            // Fills the four @BindView fields via StockIdentityCodeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
