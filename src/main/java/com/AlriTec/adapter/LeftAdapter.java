/*
 * Lists GuadanName entries by their getReName text in the selete_item_number layout and marks one
 * row as selected. The adapter does not hold the selected index; it reads it from
 * Sales_Tiaoma.saomainto().getI() on every bind. After that index changes, the list must be
 * refreshed for the highlight to move.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.recharge.model.GuadanName;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;

import java.util.List;

public class LeftAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<GuadanName> Sources;
    Context context;

    public LeftAdapter(Context context, List<GuadanName> Sources) {
        this.Sources = Sources;
        this.context = context;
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

    class ViewHolder {
        private TextView textView;
        private TextView class_number;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (getCount() == 0){
            return null;
        }else {
            // Inflated rows cache their text views in a ViewHolder tag so recycled rows skip the
            // lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.selete_item_number, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView
                        .findViewById(R.id.txt_select);
                convertView.setTag(holder);
                holder.class_number = (TextView) convertView
                        .findViewById(R.id.class_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the row whose position equals that index gets the left_line background. Every
            // other row is reset to graw, which also clears a highlight left on a recycled view.
            if (Sales_Tiaoma.saomainto().getI() == position) {
                convertView.setBackgroundResource(R.drawable.left_line);
            } else {
                convertView.setBackgroundResource(R.drawable.graw);
            }
            holder.textView.setText(Sources.get(position).getReName().toString());
            return convertView;
        }

    }
}
