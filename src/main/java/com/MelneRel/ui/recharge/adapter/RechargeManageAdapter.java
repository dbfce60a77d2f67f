/*
 * Binds GuadanName items to item_recharge_manage rows, writing each item's getReName() into the
 * txt_select text. Inflated rows are reused through a ViewHolder kept as the view's tag.
 */
package com.MelneRel.ui.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.recharge.model.GuadanName;

import java.util.List;

public class RechargeManageAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held as passed in, so the adapter shows that list's current contents.
     */
    List<GuadanName> Sources;

    Context context;

    public RechargeManageAdapter(Context context,
                                 List<GuadanName> Sources) {

        this.Sources = Sources;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return Sources.size();
    }

    public Object getItem(int position) {
        return Sources.get(position);

    }

    public long getItemId(int position) {
        // The row id equals its position.
        return position;
    }

    class ViewHolder {
        private TextView textView;
        private TextView class_number;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // An empty list makes getView return null.
        if (getCount() != 0) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.item_recharge_manage, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView
                        .findViewById(R.id.txt_select);
                convertView.setTag(holder);

                holder.class_number = (TextView) convertView.findViewById(R.id.class_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // toString() is called on the result of getReName(), so a null name throws here.
            holder.textView.setText(Sources.get(position).getReName()
                    .toString());

            view = convertView;
        }
        return view;
    }
}
