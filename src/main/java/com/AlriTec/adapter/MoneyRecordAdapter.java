/*
 * Shows repayment records held as string maps in the moneylist_item layout: the InsertTime value,
 * a remaining-amount or paid-off message, and an arrow image for unpaid records. getView chooses
 * the message from Status and ArrearValue. message formats the amount without trailing decimals
 * when it is whole.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;
import java.util.Map;

public class MoneyRecordAdapter extends BaseAdapter {
    public Context context;
    public List<Map<String, String>> list;
    private LayoutInflater mInflater;

    public MoneyRecordAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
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

    public static class ViewHolder {
        private TextView time_money_record;
        private TextView time_money;
        private ImageView image_ture_right;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (getCount() == 0) {
            return null;
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.moneylist_item, null);
                holder = new ViewHolder();
                holder.time_money_record = (TextView) convertView
                        .findViewById(R.id.time_money_record);
                convertView.setTag(holder);
                holder.time_money = (TextView) convertView
                        .findViewById(R.id.time_money);
                convertView.setTag(holder);
                holder.image_ture_right = (ImageView) convertView
                        .findViewById(R.id.image_ture_right);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.time_money_record
                    .setText(list.get(position).get("InsertTime"));
            // Status must be present, since a null value throws on equals. Any status other than
            // "0" is treated as paid off and hides the arrow.
            if (list.get(position).get("Status").equals("0")) {
        /*
        0未还清
         */
                try {
                    String arrear = list.get(position).get("ArrearValue");
                    // An absent, literal "null" or empty arrear shows the paid-off text even when
                    // the status is "0". A non-numeric arrear throws inside the try; the catch
                    // prints the stack trace and leaves the time_money text as it was, which may
                    // come from a recycled row. The arrow is still shown.
                    if (arrear!= null && !arrear.equals("null") && !arrear.equals("")){
                        double v = Double.parseDouble(arrear);
                        holder.time_money.setText("剩余还款 ¥ "+message(v));
                    }else{
                        holder.time_money.setText("全部还清");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.image_ture_right.setVisibility(View.VISIBLE);
            } else {
                holder.time_money.setText("全部还清");
                holder.image_ture_right.setVisibility(View.GONE);
            }

            return convertView;
        }

    }
    /**
     * Whole amounts drop the decimal part: 30.0 gives "30", 12.5 gives "12.5".
     */
    private String message(Double umn) {
        Double gum = umn;
        double b = gum;
        int d = (int) b;

        if (b - d == 0) {
            // 肯定是整数
            return String.valueOf(d);

        } else {
            // 小数

            return String.valueOf(gum);
        }
    }
}
