/*
 * Shows goods units as single text rows, reading directly from the list passed to the constructor.
 * getCount, getItem and getView all read that same list, so later changes to it are reflected by
 * these calls. getView recycles rows by keeping a ViewHolder with the row's TextView in the view's
 * tag.
 */
package com.MelneRel.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodUnit;

import java.util.List;

public class UnitGoodsAdapter extends BaseAdapter {
    Context context;
   List<GoodUnit> goodUnits;
    private LayoutInflater mInflater;

    public UnitGoodsAdapter(Context context, List<GoodUnit> goodUnits){
        this.goodUnits=goodUnits;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return goodUnits.size();
    }

    @Override
    public Object getItem(int position) {
        return goodUnits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift whenever items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // With an empty list no row is built and null is returned.
        if (getCount() != 0) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Each row uses the add_supplier_items layout and is inflated without a parent.
                // The TextView is looked up once here and then reused through the tag.
                convertView = mInflater.inflate(R.layout.add_supplier_items, null);
                holder = new ViewHolder();
                holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each row shows only the unit text of the GoodUnit at this position.
            holder.txt_supplier_item.setText(goodUnits.get(position).getUnit());
            view = convertView;
        }
        return view;
    }

    public static class ViewHolder {
        private TextView txt_supplier_item;
    }
}
