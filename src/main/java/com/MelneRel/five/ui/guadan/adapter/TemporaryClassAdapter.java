/*
 * Supplies rows for a ListView of temporary carts, one per TemPoraryItem, each showing the cart's
 * name. The row at the selected index gets a highlight background. That index is set from outside
 * through setSelectItem, and getView compares each position against it, so the list has to redraw
 * its rows before a new selection shows.
 */
package com.MelneRel.five.ui.guadan.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;

import java.util.List;

public class TemporaryClassAdapter extends BaseAdapter {

        /**
         * Used as given; getCount and getView read it directly, so it must not be null.
         */
        List<TemporaryCartRespBean.TemPoraryItem> Sources;
        Context context;
        private LayoutInflater mInflater;

        public TemporaryClassAdapter(Context context, List<TemporaryCartRespBean.TemPoraryItem> list) {
            this.Sources = list;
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

        //记录需要显示选中背景的位置
        private int selectItem = -1;

        //设置选中的Item索引
        public void setSelectItem(int selectItem) {
            // Only stores the index, and rows change only when they are next drawn; the start
            // value -1 matches no position, so at first no row is highlighted.
            this.selectItem = selectItem;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0)
                return null;
            ViewHolder holder;
            if (convertView == null) {
                // Inflated with a null parent, so the list does not apply the layout params of the
                // item layout's root.
                convertView = mInflater.inflate(R.layout.selete_item_number, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.txt_select);
                convertView.setTag(holder);
                holder.class_number = (TextView) convertView.findViewById(R.id.class_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set a background because rows are recycled; without the else branch, a
            // reused row would keep the white left-border highlight of a row that is no longer
            // selected.
            if (selectItem == position) {
                convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_left_line_white));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
            // A missing or empty name is shown as "未命名".
            String namae=Sources.get(position).getTemporaryCartName()==null?"":Sources.get(position).getTemporaryCartName().toString();
            holder.textView.setText(namae.equals("")?"未命名":namae);

            return convertView;
        }

        class ViewHolder {
            private TextView textView;
            private TextView class_number;
        }
    }
