/*
 * Shows one row per ColorSize entry with a color/size label and a quantity counter; a tap on the
 * row raises the quantity and a tap on the minus control lowers it. Each change edits the
 * ColorSize objects in place, hands the same list to ColorCaptureList._instances() and calls
 * notifyDataSetChanged so getView redraws the counters. Quantities are kept as strings and parsed
 * again on every bind and tap.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.ColorCaptureList;
import com.com.AlriTec.Dev.Helper.ColorSize;

import java.util.List;

public class ColorCaptureAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<ColorSize> listlength;
    public ColorCaptureAdapter(Context context, List<ColorSize> color_listlength) {
        // Kept by reference, so quantity edits change the caller's ColorSize objects directly.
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
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        } else {
            ViewHolderColor holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.color_capture_item, null);
                holder = new ViewHolderColor();
                holder.textView_name = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                holder.add_saless = (RelativeLayout) convertView.findViewById(R.id.add_saless);
                holder.txt_number = (TextView) convertView.findViewById(R.id.txt_number);
                holder.delete_saless = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderColor) convertView.getTag();
            }
            // The literal text "null" marks a missing part: with no color only the size shows,
            // with no size only the color, otherwise both joined as "color/size".
            if (listlength.get(position).getGaNamecolor().equals("null")) {
                holder.textView_name.setText(listlength.get(position).getGaNamesize());
            } else if (listlength.get(position).getGaNamesize().equals("null")) {
                holder.textView_name.setText(listlength.get(position).getGaNamecolor());
            } else {
                holder.textView_name.setText(listlength.get(position).getGaNamecolor() + "/" + listlength.get(position).getGaNamesize());
            }

            try {
                // A quantity that is zero or below shows only the plus control. A quantity that
                // fails to parse is shown the same way.
                if (Double.parseDouble(listlength.get(position).getGsQuantity()) > 0) {
                    holder.add_saless.setVisibility(View.VISIBLE);
                    holder.delete_saless.setVisibility(View.VISIBLE);
                    holder.txt_number.setVisibility(View.VISIBLE);
                    double gQuantity = Double.parseDouble(listlength.get(position).getGsQuantity());

                    // Whole quantities drop the decimal, so the "2.0" written by the click
                    // handlers shows as "2".
                    if (gQuantity - (int) gQuantity == 0) {
                        holder.txt_number.setText(String.valueOf((int) gQuantity));
                    } else {
                        holder.txt_number.setText(String.valueOf(gQuantity));
                    }
                } else {
                    holder.txt_number.setVisibility(View.GONE);
                    holder.add_saless.setVisibility(View.VISIBLE);
                    holder.delete_saless.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                Log.w("ColorCaptureAdapter", "Unreadable quantity at position " + position, ex);
                holder.txt_number.setVisibility(View.GONE);
                holder.add_saless.setVisibility(View.VISIBLE);
                holder.delete_saless.setVisibility(View.GONE);
            }
            // Click listeners are set again on every bind so they hold the row's current position.
            addListener(convertView, position);
            return convertView;
        }

    }

    private class ViewHolderColor {
        private TextView textView_name, txt_number;
        private RelativeLayout delete_saless, add_saless;
    }

    /**
     * Reads a row's quantity, treating an unparsable value as 0 so an increment starts from zero.
     */
    private double quantityOf(int position) {
        try {
            return Double.parseDouble(listlength.get(position).getGsQuantity());
        } catch (Exception ex) {
            return 0;
        }
    }

    public void addListener(View convertView, final int position) {
        RelativeLayout imageView_delete = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
        final ImageView imagegoods_add = (ImageView) convertView.findViewById(R.id.imagegoods_add);
        imageView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double number = Double.parseDouble(listlength.get(position).getGsQuantity());
                // Three cases: 1 or more drops by one (2.0 becomes "1.0"); strictly between 0 and
                // 1, e.g. 0.5, is left unchanged; 0 or below is reset to "0".
                if (number >= 1) {
                    listlength.get(position).setGsQuantity(String.valueOf(number - 1));
                } else if (!(number < 1 && number > 0)) {
                    listlength.get(position).setGsQuantity("0");
                }
                // The updated list goes to ColorCaptureList before the redraw.
                ColorCaptureList._instances().setMapList(listlength);
                ColorCaptureAdapter.this.notifyDataSetChanged();
            }
        });
        // The whole row acts as the plus control.
        RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.rela_all);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double number = quantityOf(position);
                // For rows whose title is the fixed "串号" text, a quantity above 0 blocks further
                // increments and only swaps the plus icon; every other case adds one, e.g. 0
                // becomes "1.0".
                if (listlength.get(position).getTitleName().equals("串号") && number > 0) {
                    imagegoods_add.setImageResource(R.drawable.newsales_add_grid);
                } else {
                    imagegoods_add.setImageResource(R.drawable.newsales_add);
                    listlength.get(position).setGsQuantity(String.valueOf(number + 1));
                }
                ColorCaptureList._instances().setMapList(listlength);

                ColorCaptureAdapter.this.notifyDataSetChanged();
            }
        });


    }


}
