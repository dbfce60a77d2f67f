/*
 * Shows a List<ExtendObject> as a list of option labels, each displaying getGaVName(). A row whose
 * getSelect() is 1 gets the txt_background_sharp background with white text, and every other row
 * gets the add_discount background with dark text. Rows are recycled through a ViewHolder stored
 * as the view tag.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.ExtendObject;

import java.util.List;

public class ExtendAdapter extends BaseAdapter {
    Context context;
    List<ExtendObject> Sources;
    private LayoutInflater mInflater;

    /**
     * The list is kept by reference, so the caller can flip getSelect() values and call
     * notifyDataSetChanged() to restyle the rows.
     */
    public ExtendAdapter(Context context, List<ExtendObject> Sources) {
        this.Sources = Sources;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // With an empty list this returns null before any inflation happens.
        if (getCount() == 0)
            return null;

        ViewHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.sku_item, null);// 生成每项里面的数据
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_distcount);

            convertView.setTag(holder);// 将每项里面的数据对象赋给convertView
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text color. A recycled view keeps the previous
        // row's styling, so an unselected row reusing a selected one would otherwise keep white
        // text.
        if (Sources.get(position).getSelect() == 1) {
            holder.textView.setBackgroundResource(R.drawable.txt_back_sharp);
            holder.textView.setTextColor(Color.rgb(255, 255, 255));
        } else {
            holder.textView.setBackgroundResource(R.drawable.add_discount);
            holder.textView.setTextColor(Color.rgb(49, 64, 84));
        }
        holder.textView.setText(Sources.get(position).getGaVName());
        return convertView;
    }

    class ViewHolder {
        private TextView textView;

    }

}
