/*
 * Lists serial codes, one row per SkuItems entry, using the classic convertView and ViewHolder
 * pattern. getView inflates item_sku_serial only when no view is recycled and caches the two text
 * views in the row's tag. It then fills the code and a 1-based label.
 */
package com.MelneRel.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.SkuItems;

import java.util.List;

public class SkuSerialAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    List<SkuItems> Sources;
    Context context;

    public SkuSerialAdapter(Context context, List<SkuItems> sources) {
        this.Sources = sources;
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so later changes to it show after the list is
        // refreshed.
        return Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder;

        // With an empty list this returns null instead of a row.
        if (getCount() != 0) {

            if (convertView == null) {
                // A null parent means the row's root layout params are not applied from the
                // parent.
                convertView = mInflater.inflate(R.layout.item_sku_serial, null);

                holder = new ViewHolder();

                holder.textView = (TextView) convertView.findViewById(R.id.TxtStringCode);

                holder.TxtName = (TextView) convertView.findViewById(R.id.TxtName);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(Sources.get(position).getImeiCode());

            // Labels count from 1: position 0 shows "串码1", position 2 shows "串码3".
            holder.TxtName.setText("串码" + String.valueOf(position + 1));

            view = convertView;
        }

        return view;

    }

    class ViewHolder {

        private TextView textView;

        private TextView TxtName;

    }
}
