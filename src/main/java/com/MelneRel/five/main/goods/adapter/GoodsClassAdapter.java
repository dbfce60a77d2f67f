/*
 * Feeds a list widget with one row per category, reusing recycled rows and restyling each row on
 * every bind. The row at the selected position is white, bold and marked by a dark line, while the
 * rest are grey and plain; setIndex moves the mark and redraws.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;

import java.util.List;

/**
 * Large-category list on the left of the goods screens. The row at index is highlighted; it starts
 * at 0, the "all" row.
 */
public class GoodsClassAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<? extends GoodsCategoryModel> list;
    /**
     * Position of the highlighted row. It is never checked against getCount, so a negative value
     * or one past the end highlights nothing.
     */
    private int index = 0;

    public GoodsClassAdapter(Context context, List<? extends GoodsCategoryModel> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setIndex(int index) {
        this.index = index;
        // Needed so the visible rows rebind; without it the old highlight stays until the list
        // scrolls.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            convertView = inflater.inflate(R.layout.item_goods_class, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvItemGoodsClassName);
        View line = convertView.findViewById(R.id.viewItemGoodsClassLine);
        tvName.setText(list.get(position).getName());
        boolean selected = position == index;
        // Every style is set on both branches because a recycled row may still carry the previous
        // row's selected look.
        convertView.setBackgroundColor(selected ? Color.WHITE : Color.rgb(245, 245, 245));
        tvName.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        line.setBackgroundColor(Color.rgb(19, 19, 20));
        return convertView;
    }
}
