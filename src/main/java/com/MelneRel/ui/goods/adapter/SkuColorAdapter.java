/*
 * Feeds a list-style widget with one text cell per ExtendObject, showing its value name. Entries
 * whose select flag is 1 are highlighted. The caller's list is read directly on each call, so
 * changes to it show once the widget redraws. Cells are recycled through a holder stored in the
 * view tag.
 */
package com.MelneRel.ui.goods.adapter;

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

public class SkuColorAdapter extends BaseAdapter {

    List<ExtendObject> Sources;
    Context context;

    public SkuColorAdapter(Context context, List<ExtendObject> Sources) {
        this.Sources = Sources;
        this.context = context;
        // The inflater is created once here and reused for every new cell.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater mInflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // An empty list returns no view.
        if (getCount() == 0)
            return null;


        ViewHolder holder = null;
        // A new cell is inflated only when there is no view to reuse. A reused view already
        // carries its holder in the tag.
        if (convertView == null) {
            // Inflating with a null parent means the layout params of the item's root are not
            // resolved against the parent.
            convertView = mInflater.inflate(R.layout.item_sku_color, null);
            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.txt_distcount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A flag of 1 gets the filled background and white text. Every other value gets the plain
        // background and dark text. Both branches set both properties, so a recycled cell never
        // keeps the previous entry's look.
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
