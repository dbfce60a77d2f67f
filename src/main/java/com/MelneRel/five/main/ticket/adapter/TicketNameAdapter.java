/*
 * Backs a ListView of pending order names. Each row shows a 1-based number and the order's name,
 * and the row at selectItem gets a bordered background. The list is stored by reference, not
 * copied, so callers change it and then call notifyDataSetChanged.
 */
package com.MelneRel.five.main.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.main.ticket.model.TicketList;

import java.util.List;

/**
 * 挂单名称列表: lists the pending orders and highlights at most one of them as selected.
 */
public class TicketNameAdapter extends BaseAdapter {
    /**
     * -1 means no row is highlighted.
     */
    private int selectItem = -1;
    private Context context;
    private List<TicketList.ItemsBeanX> list;
    private LayoutInflater mInflater;

    public TicketNameAdapter(Context context, List<TicketList.ItemsBeanX> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView then never asks for a row through getView
        // or getItem.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    /**
     * Only records the index. The caller calls notifyDataSetChanged for the highlight to move.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.selete_item_number, null);
        }
        // Rows are recycled, so both branches must set the background; otherwise a reused row
        // would keep an old highlight.
        if (selectItem == position) {
            convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_left_line_white));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
        TicketList.ItemsBeanX item = list.get(position);
        // A null or empty name falls back to a fixed label. The number shown is position + 1, so
        // the first row reads 1.
        String name = item.getTicketName() == null ? "" : item.getTicketName();
        ((TextView) convertView.findViewById(R.id.txt_select)).setText(name.equals("") ? "未命名" : name);
        ((TextView) convertView.findViewById(R.id.class_number)).setText(String.valueOf(position + 1));
        return convertView;
    }
}
