/*
 * Lists small categories with the same row layout as the large-category list but never highlights
 * one. Each bind sets the name and hides the selection line, and getItem returns the category
 * model at a position.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;

import java.util.List;

/**
 * Small-category list of the selected large category.
 */
public class GoodsClassMinAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<? extends GoodsCategoryModel> list;

    public GoodsClassMinAdapter(Context context, List<? extends GoodsCategoryModel> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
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
        ((TextView) convertView.findViewById(R.id.tvItemGoodsClassName)).setText(list.get(position).getName());
        // INVISIBLE rather than GONE keeps the line's space, so the text lines up with the
        // large-category rows. The row background and typeface are left as the layout defines
        // them.
        convertView.findViewById(R.id.viewItemGoodsClassLine).setVisibility(View.INVISIBLE);
        return convertView;
    }
}
