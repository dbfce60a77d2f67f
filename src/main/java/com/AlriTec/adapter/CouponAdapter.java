/*
 * Lists coupons held as string maps, putting each map's CouponValue and CouponType entries into
 * the two text fields of the coupon_item layout. The caller's list is read directly, and inflated
 * rows carry a ViewHolder tag so recycled views skip the child lookups.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;
import java.util.Map;

public class CouponAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<Map<String, String>> Sources;
    Context context;

    public CouponAdapter(Context context, List<Map<String, String>> Sources) {
        this.Sources = Sources;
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

    class ViewHolder {
        private TextView coupon_money;
        private TextView coupon_name;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (getCount() == 0){
            return null;
        }else {
            // The layout is inflated only when no recycled row is passed in; otherwise the holder
            // is taken back from the row's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.coupon_item, null);
                holder = new ViewHolder();
                holder.coupon_money = (TextView) convertView
                        .findViewById(R.id.coupon_money);
                holder.coupon_name = (TextView) convertView.findViewById(R.id.coupon_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both values are read by key on every bind. A map lacking a key gives null from
            // Map.get, and the stored text is shown as is, with no formatting.
            holder.coupon_money.setText(Sources.get(position).get("CouponValue"));
            holder.coupon_name.setText(Sources.get(position).get("CouponType"));
            return convertView;
        }

    }

}
