/*
 * Lists the serial codes of a List<SkuItems>, one row per item. Each row shows the item's
 * getImeiCode() beside a label of "串号" plus a number starting at 1. Rows are recycled through a
 * ViewHolder stored as the view tag, so findViewById runs only when a new row is inflated.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.GoodsExtend.SkuItems;

import java.util.List;

public class CodeAdapter extends BaseAdapter {
    Context context;
    List<SkuItems> Sources;
    private LayoutInflater mInflater;

    /**
     * The list is kept by reference, so later changes to it appear after notifyDataSetChanged().
     * It must not be null, because getCount() calls size() on it.
     */
    public CodeAdapter(Context context, List<SkuItems> Sources) {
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

    /**
     * Ids are simply positions, so they change whenever items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0)
            return null;

        ViewHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.stringcode_item, null);// 生成每项里面的数据
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.TxtStringCode);
            holder.TxtName = (TextView) convertView.findViewById(R.id.TxtName);
            convertView.setTag(holder);// 将每项里面的数据对象赋给convertView
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(Sources.get(position).getImeiCode());
        // position is zero-based, hence the +1: the first row reads "串号1" and the third reads
        // "串号3".
        holder.TxtName.setText("串号" + String.valueOf(position + 1));// 将数据给实体类
        return convertView;
    }

    class ViewHolder {
        private TextView textView;
        private TextView TxtName;
    }

}
