/*
 * A ListView adapter that shows the name of each GuadanName entry, using the item_recharge_manage
 * layout. The count and the items come straight from the list passed in, and item ids are the row
 * positions. getView reuses recycled rows through a holder stored in each row's tag.
 */
package com.MelneRel.five.main.recharge.adapter;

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
     * Held by reference, so a caller who changes the list must refresh the adapter before the rows
     * reflect it.
     */
    List<GuadanName> Sources;

    Context context;

    public RechargeManageAdapter(Context context, List<GuadanName> data) {
        this.Sources = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int arg0) {
        return Sources.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so ids are not stable when entries are inserted or
        // removed.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {


        if (getCount() == 0) { // 跳過0項目
            return null;
        }
        ViewHolder holder;
        // A fresh row is inflated and its child views looked up only when no recycled view is
        // offered.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_recharge_manage,
                    null); // 绑定布局

            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_select);
            convertView.setTag(holder);
            holder.class_number = (TextView) convertView.findViewById(R.id.class_number);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag set when it was first inflated,
            // so no lookup by id is repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // 设置名称
        holder.textView.setText(Sources.get(position).getReName().toString());
        return convertView;
    }

    /**
     * Caches the child views of one row so repeated binds avoid calls to findViewById.
     */
    class ViewHolder {
        private TextView textView;

        private TextView class_number;

    }

}
