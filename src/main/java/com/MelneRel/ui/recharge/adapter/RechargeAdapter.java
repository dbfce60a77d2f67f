/*
 * Binds a list of Recharge cards to item_recharge rows for a ListView and forwards taps on each
 * row's recharge and sales buttons to two listeners. Rows are recycled through a ViewHolders
 * object stored as the view's tag. Both button handlers are attached again on every bind, so they
 * carry the row's current position. setOnclick and setOnSalesClick must both be called before any
 * row button is tapped, because the handlers call the listeners with no null check.
 */
package com.MelneRel.ui.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.recharge.model.Recharge;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept as the caller's own list rather than a copy; counts and items are read from it
     * directly.
     */
    private List<Recharge> list;
    public AdapterListener onclick;
    public AdapterListener onSalesClick;

    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }

    public void setOnSalesClick(AdapterListener onSalesClick) {
        this.onSalesClick = onSalesClick;
    }


    public RechargeAdapter(Context context, List<Recharge> list) {
        this.mInflater = LayoutInflater.from(context);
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
        // The id is just the position.
        return position;
    }

    public static class ViewHolders {
        private TextView TxtNumbervalidity;
        private TextView TxtSubjectName;
        private TextView TxtTimes;
        private TextView TxtName;
        private TextView TxtRecharge;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // With no items it returns null instead of a row.
        if (getCount() != 0) {
            ViewHolders holders = null;
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.item_recharge, null);
                holders = new ViewHolders();
                holders.TxtNumbervalidity = (TextView) convertView.findViewById(R.id.TxtNumbervalidity);
                holders.TxtSubjectName = (TextView) convertView.findViewById(R.id.TxtSubjectName);
                holders.TxtTimes = (TextView) convertView.findViewById(R.id.TxtTimes);
                holders.TxtName = (TextView) convertView.findViewById(R.id.TxtName);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolders) convertView.getTag();
            }
            // Concatenating with an empty string turns the count into text, so 5 becomes "5".
            holders.TxtNumbervalidity.setText("" + list.get(position).getStoreTimes());

            String getBindGoodsName = list.get(position).getBindGoodsName();
            // Both a Java null and the four-letter text "null", which Android's
            // JSONObject.getString yields for a JSON null, count as no bound goods and show the
            // fallback label.
            if (getBindGoodsName != null && !getBindGoodsName.equals("null")) {
                holders.TxtSubjectName.setText(getBindGoodsName);
            } else {
                holders.TxtSubjectName.setText("无限制");
            }
            holders.TxtTimes.setText(list.get(position).getCloseDateDisplay());
            holders.TxtName.setText(list.get(position).getCardName());
            // Rebinding the handlers on a recycled row replaces the old position, so a tap reports
            // the row now shown rather than the one the view held before.
            addListener(convertView, position);
            addOnSalesListener(convertView, position);
            view = convertView;
        }

        return view;
    }

    public void addListener(View convertView, final int position) {
        TextView TxtRecharge = (TextView) convertView.findViewById(R.id.TxtRecharge);
        TxtRecharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onclick.onListener(position);
            }
        });

    }

    public void addOnSalesListener(View convertView, final int position) {
        TextView TxtSales = (TextView) convertView.findViewById(R.id.TxtSales);
        TxtSales.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSalesClick.onSalesListener(position);
            }
        });

    }

    /**
     * One interface serves both buttons. Within this adapter the onclick listener only receives
     * onListener and the onSalesClick listener only receives onSalesListener; the other method is
     * never called on that listener.
     */
    public interface AdapterListener {
        void onListener(int position);

        void onSalesListener(int position);
    }
}
