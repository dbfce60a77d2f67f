/*
 * Lists goods units by reusing the supplier row layout add_supplier_items and its
 * txt_supplier_item view, writing each GoodUnit's getUnit text into it. It has the same structure
 * as the supplier adapter, so a change to that shared layout affects both lists.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.model.GoodUnit;

import java.util.List;

public class UnitGoodsAdapter extends BaseAdapter {

    Context context;
    List<GoodUnit> goodUnits = null;

    private LayoutInflater mInflater;


    public UnitGoodsAdapter(Context context, List<GoodUnit> goodUnits) {
        this.goodUnits = goodUnits;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodUnits.size();
    }

    @Override
    public Object getItem(int i) {
        return goodUnits.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        // An empty list returns null without inflating a row.
        if (getCount() != 0) {
            ViewHolder holder;

            // A new row is inflated once and its text view is cached in the tag; later binds reuse
            // that holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.add_supplier_items, null);
                holder = new ViewHolder();
                holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The text is overwritten on each bind so a recycled row never keeps an older unit.
            holder.txt_supplier_item.setText(goodUnits.get(position).getUnit());

            view = convertView;
        }
        return view;
    }

    public static class ViewHolder {

        private TextView txt_supplier_item;


    }
}
