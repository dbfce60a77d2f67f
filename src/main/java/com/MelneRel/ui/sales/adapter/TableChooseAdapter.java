/*
 * Adapts a list of TableModel items to cells from item_table_choose, each showing one table
 * number.
 */
package com.MelneRel.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.ui.sales.model.TableModel;

import java.util.List;

/**
 * 选择桌号: one cell per table, showing its number.
 */
public class TableChooseAdapter extends AdapterBase {

    public TableChooseAdapter(Context context, List<TableModel> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given and inflates only when none exists; passing
        // parent with false uses it for layout params without attaching.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_table_choose, parent, false);
        }
        // The cast fails with ClassCastException if getItem yields anything other than a
        // TableModel.
        TableModel item = (TableModel) getItem(position);
        ((TextView) convertView.findViewById(R.id.tvTableNumber)).setText(item.getTableNumber());
        return convertView;
    }
}
