/*
 * Fills cells from a List<Main_Sign>. Each cell shows "第" + getDay() + "天", the getSign() value
 * followed by "分", and an image that is visible only when getSign_flag() is 1. Text color is
 * chosen in order: getFlag() equal to "1" gives an orange-red, otherwise a sign flag of 1 gives
 * grey, and anything else gives dark grey. Cells are recycled through a ViewHolder stored as the
 * view tag.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.Main_Sign;

import java.util.List;

public class MyMainAdapter extends BaseAdapter {
    public List<Main_Sign> list;
    private LayoutInflater mInflater;
    public Context context;

    public MyMainAdapter(Context context, List<Main_Sign> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The inflater is fetched from the context on every getView call, so the field stays null
        // until the first cell is built.
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (getCount() == 0) {
            return null;
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.sign_gridview_item,
                        null);
                holder = new ViewHolder();
                holder.name_day = (TextView) convertView
                        .findViewById(R.id.text_sign_day);
                convertView.setTag(holder);
                holder.image_sign = (ImageView) convertView
                        .findViewById(R.id.image_sign);
                convertView.setTag(holder);
                holder.name_number = (TextView) convertView
                        .findViewById(R.id.text_sign_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set visibility, so a recycled cell does not keep the previous item's
            // image state.
            if (list.get(position).getSign_flag() == 1) {
                holder.image_sign.setVisibility(View.VISIBLE);
            } else {
                holder.image_sign.setVisibility(View.GONE);
            }
            // The flag check comes first. An item with flag "1" and sign_flag 1 shows the image
            // but uses the orange-red text, not grey.
            if (list.get(position).getFlag().equals("1")) {
                holder.name_day.setTextColor(Color.rgb(249, 111, 76));
                holder.name_number.setTextColor(Color.rgb(249, 111, 76));
            } else if (list.get(position).getSign_flag() == 1) {
                holder.name_day.setTextColor(Color.rgb(136, 136, 136));
                holder.name_number.setTextColor(Color.rgb(136, 136, 136));
            } else {
                holder.name_day.setTextColor(Color.rgb(75, 75, 75));
                holder.name_number.setTextColor(Color.rgb(75, 75, 75));
            }
            // For example, getDay() of 3 with getSign() of 10 shows "第3天" and "10分".
            holder.name_day.setText("第" + list.get(position).getDay() + "天");
            holder.name_number.setText(list.get(position).getSign() + "分");
            return convertView;
        }
    }

    public static class ViewHolder {
        private TextView name_day;
        private ImageView image_sign;
        private TextView name_number;
    }


}
