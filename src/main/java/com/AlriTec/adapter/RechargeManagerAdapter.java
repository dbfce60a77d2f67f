/*
 * Shows each GuadanName in the list as one row of recharge_manager_item, filling only the
 * txt_select text with its getReName value. Rows are recycled through a holder stored as the
 * view's tag, in the same way as the other list adapters.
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

import java.util.List;

public class RechargeManagerAdapter extends BaseAdapter {

    Context context;
    List<GuadanName> Sources = null;

    private LayoutInflater mInflater;


    public RechargeManagerAdapter(Context context, List<GuadanName> Sources) {
        this.Sources = Sources;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int i) {
        return Sources.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        // An empty list returns a null view without inflating anything.
        if (getCount() != 0) {
            ViewHolder holder;

            // Only a newly inflated row runs the findViewById lookups; recycled rows get their
            // holder back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.recharge_manager_item, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.txt_select);
                convertView.setTag(holder);
                holder.class_number = convertView.findViewById(R.id.class_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // getReName must return a non-null value here, because toString is called on it
            // directly.
            holder.textView.setText(Sources.get(position).getReName().toString());
            view = convertView;
        }
        return view;
    }

    class ViewHolder {

        private TextView textView;
        private TextView class_number;


    }
}
