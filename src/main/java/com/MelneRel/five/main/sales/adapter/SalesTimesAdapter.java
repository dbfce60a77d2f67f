/*
 * Supplies ListView-style rows showing a time card name and its stored count, one row per map in
 * list. getView reads each map's "CardName" and "StoreTimes" keys. Rows reuse convertView: the two
 * TextViews are looked up once when a row is inflated and cached in a ViewHolder stored as the
 * view's tag. Later binds then skip findViewById.
 */
package com.MelneRel.five.main.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;
import java.util.Map;

public class SalesTimesAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    public Context context;
    public List<Map<String, String>> list;

    public SalesTimesAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        // list must not be null. The adapter reads the public list directly, so changes to it are
        // seen on the next getCount or getView call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same id can refer to different data after the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (getCount() == 0){
            return null;
        }

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.sales_time_items, null);
            holder = new ViewHolder();
            holder.timecard_name = (TextView) convertView
                    .findViewById(R.id.timecard_name);
            convertView.setTag(holder);
            holder.time_card_times = (TextView) convertView
                    .findViewById(R.id.time_card_times);
            convertView.setTag(holder);

        } else {
            // A recycled view already carries the holder that was set as its tag when it was
            // inflated above.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.timecard_name.setText(list.get(position).get("CardName"));
        // If the map lacks "StoreTimes", get returns null and the concatenation shows "null次".
        holder.time_card_times.setText(list.get(position).get("StoreTimes")+"次");

        return convertView;
    }


    public static class ViewHolder {
        private TextView timecard_name;//次卡名
        private TextView time_card_times;//次卡次数
    }
}
