/*
 * Shows the identity codes of a stock item as list rows, each with either a right arrow or a
 * checkbox, and tracks which rows are checked. showType picks the mode. In checkbox mode a click
 * toggles the row's bean through toggleOne, which refreshes the list. Every refresh calls the
 * OnCheckChangeListener, so the owner can read getCheckedList then. The selection lasts across
 * setShowType and data refreshes until clearCheck or checkAll replaces it.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.goods.model.StockIdentityCodeBean;
import com.MelneRel.five.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

public class StockIdentityCodeAdapter extends AdapterBase {

    /**
     * Selected beans, tested with contains and remove, so selection relies on
     * StockIdentityCodeBean equality; toggleOne never adds a bean that is already contained.
     */
    private List<StockIdentityCodeBean> checkedList;
    private int showType = 0;//0：显示右边箭头 1:显示复选框

    private OnCheckChangeListener listener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public StockIdentityCodeAdapter(Context context, List list) {
        super(context, list);
        checkedList = new ArrayList<>();
    }

    /**
     * Switching mode redraws all rows and, through the overridden notifyDataSetChanged, also fires
     * checkChange.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_inoutstock_identitycode, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        StockIdentityCodeBean item = (StockIdentityCodeBean) getItem(position);

        // Labels count down from the end of the list: with 3 items, position 0 gets the number 3
        // and position 2 gets 1.
        vh.tvItemStockCodeName.setText("串码" + (getCount() - position));
        vh.tvItemStockCodeValue.setText(item.getIdentityCode());

        if (showType == 0) {
            vh.cbxItemStockCodeSelect.setVisibility(View.GONE);
            vh.ivItemStockCodeArrow.setVisibility(View.VISIBLE);
        } else {
            vh.cbxItemStockCodeSelect.setVisibility(View.VISIBLE);
            vh.ivItemStockCodeArrow.setVisibility(View.GONE);
            // The checked state is set both ways because a recycled row still holds the state of
            // the item it showed before.
            if (checkedList.contains(item)) {
                vh.cbxItemStockCodeSelect.setChecked(true);
            } else {
                vh.cbxItemStockCodeSelect.setChecked(false);
            }

            // The bean is stored in the checkbox tag so the click handler gets its item from the
            // clicked view.
            vh.cbxItemStockCodeSelect.setTag(item);

            vh.cbxItemStockCodeSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmoothCheckBox checkBox = (SmoothCheckBox) v;
                    // The box is flipped with animation first; toggleOne then refreshes, and the
                    // redraw sets each box from checkedList, so view and list agree.
                    checkBox.setChecked(!checkBox.isChecked(), true);
                    StockIdentityCodeBean bean = (StockIdentityCodeBean) checkBox.getTag();
                    toggleOne(bean);
                }
            });


        }


        return convertView;
    }


    /**
     * Returns the adapter's own list rather than a copy, so callers that change it alter the
     * selection without a refresh.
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

    /**
     * All the selection changes and setShowType go through here, so the listener hears about mode
     * changes as well as check changes.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (listener != null) {
            listener.checkChange();
        }
    }

    /**
     * Replaces the selection with every item of the current list; duplicates in that list are
     * copied as they are.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    /**
     * Empties the selection, then refreshes and notifies the listener.
     */
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tvItemStockCodeName)
        TextView tvItemStockCodeName;
        @BindView(R.id.tvItemStockCodeValue)
        TextView tvItemStockCodeValue;
        @BindView(R.id.ivItemStockCodeArrow)
        ImageView ivItemStockCodeArrow;
        @BindView(R.id.cbxItemStockCodeSelect)
        SmoothCheckBox cbxItemStockCodeSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckChangeListener {
        void checkChange();
    }

}
