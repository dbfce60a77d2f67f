/*
 * Feeds a list of coupon beans into a ListView, inflating one row layout per row and reusing
 * recycled rows. Each row's view references are cached in a holder stored as the view's tag, so
 * the lookups run once per inflated row, and getView then fills four text fields from the bean at
 * that position.
 */
package com.MelneRel.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.model.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; getCount and getView read it directly, so it must be non-null
     * before the list asks for a count.
     */
    List<CouponBean> Sources;
    Context context;

    public CouponAdapter(Context c, List<CouponBean> mcouponeItemNoUseS) {
        this.Sources = mcouponeItemNoUseS;
        context = c;
        mInflater = LayoutInflater.from(c);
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
        // The position doubles as the id, so ids stay tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        int count = getCount();
        // With an empty list no row is built and null is returned.
        if (count != 0) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.new_coupon_item, null);
                holder = new ViewHolder();
                holder.txtMoney=(TextView)convertView.findViewById(R.id.txtMoney);
                holder.txtTitle=(TextView)convertView.findViewById(R.id.txtTitle);
                holder.txtMessage=(TextView)convertView.findViewById(R.id.txtMessage);
                holder.txtUser=(TextView)convertView.findViewById(R.id.txtUser);
                convertView.setTag(holder);
            } else {
                // Recycled rows already carry the holder set as their tag when they were inflated.
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtMoney.setText(Sources.get(position).getValue());
            holder.txtTitle.setText(Sources.get(position).getTitle());
            holder.txtMessage.setText(Sources.get(position).getSlogan());
            holder.txtUser.setText(Sources.get(position).getButtonText());

            return convertView;
        }
        return null;


    }

    class ViewHolder {
        private TextView txtMoney;
        private TextView txtTitle ;
        private TextView txtMessage ;
        private TextView txtUser ;
    }
}
