/*
 * Shows the target categories as a simple list with one recycled row per map, displaying only the
 * map's name value. The id value stays with the caller, which gets the whole map back through
 * getItem.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.HashMap;
import java.util.List;

/**
 * Categories the goods of a deleted category can be moved to; each row is a map with "name" and "id".
 */
public class GoodsClassDeleteAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<HashMap<String, String>> list;

    public GoodsClassDeleteAdapter(Context context, List<HashMap<String, String>> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, and the adapter view only asks getItem and getView for
        // positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_goods_class_delete, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_select)).setText(list.get(position).get("name"));
        return convertView;
    }
}
