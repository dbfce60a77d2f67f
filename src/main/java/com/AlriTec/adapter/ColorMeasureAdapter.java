/*
 * Shows ColorSize entries as rows with a color/size name, a stock quantity and a sale price, using
 * the color_measure_item layout. Rows reuse recycled views through the ViewHolderColor tag, and
 * the list is read by reference on every call.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.utils.StringFormatUtils;
import com.com.AlriTec.Dev.Helper.ColorSize;

import java.util.List;

public class ColorMeasureAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<ColorSize> listlength;

    public ColorMeasureAdapter(Context context,
                               List<ColorSize> color_listlength) {
        listlength = color_listlength;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listlength.size();
    }

    @Override
    public Object getItem(int position) {
        return listlength.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    class ViewHolderColor {
        private TextView textView_name;
        private TextView ttNumber;
        private TextView ttPrice;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolderColor holder = null;
        if (getCount() == 0){
            return null;
        }else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.color_measure_item, null);
                holder = new ViewHolderColor();
                holder.textView_name = (TextView) convertView
                        .findViewById(R.id.txt_supplier_item);
                holder.ttNumber = (TextView) convertView
                        .findViewById(R.id.ttNumber);
                holder.ttPrice = (TextView) convertView.findViewById(R.id.ttPrice);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderColor) convertView.getTag();
            }
            // The color and size names use the literal string "null" for absent values. Color
            // "null" shows only the size, size "null" shows only the color, and when both are
            // present they are joined, e.g. "Red/L". When both are "null", the size branch prints
            // "null".
            if (listlength.get(i).getGaNamecolor().equals("null")){
                holder.textView_name.setText(listlength.get(i).getGaNamesize());
            }else {
                if (listlength.get(i).getGaNamesize().equals("null")){
                    holder.textView_name.setText(listlength.get(i).getGaNamecolor());
                }else {
                    holder.textView_name.setText(listlength.get(i).getGaNamecolor() + "/" + listlength.get(i).getGaNamesize());
                }
            }

            // The quantity string must parse as a double before formatting and is shown after the
            // stock label. The price string goes to formatPrice3 unparsed and follows the
            // sale-price label.
            holder.ttNumber.setText("库存：" + StringFormatUtils.formatDouble(Double.parseDouble(listlength.get(i).getGsQuantity())));
            holder.ttPrice.setText("售价：" + StringFormatUtils.formatPrice3(listlength.get(i).getGsPrice()));

        }
        return convertView;
    }

}
