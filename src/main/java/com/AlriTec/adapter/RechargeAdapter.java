/*
 * Binds a list of Recharge cards into rows of the recharge_items layout and passes taps on each
 * row's recharge and sales buttons to caller-supplied listeners, along with the row position.
 * Callers build it with the list and must register listeners through setOnclick and
 * setOnSalesClick before any row is tapped. The list is kept by reference, so later changes to it
 * appear once the owning list view refreshes.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.RechargeCard.Recharge;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Recharge> list;
    /**
     * Only this listener's onListener method is called, from the recharge button. It must be set
     * before the first tap, because the click handler calls it without a null check.
     */
    public AdapterListener onclick;
    /**
     * Only onSalesListener is called on this listener, from the sales button, so it too must be
     * set before the first sales tap.
     */
    public AdapterListener onSalesClick;

    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }
    public void setOnSalesClick(AdapterListener onSalesClick) {
        this.onSalesClick = onSalesClick;
    }
    public interface AdapterListener {
        void onListener(int position);
        void onSalesListener(int position);
    }

    public RechargeAdapter(Context ctx, List<Recharge> list) {
        this.mInflater = LayoutInflater.from(ctx);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        // With an empty list nothing is inflated and null is returned.
        if (getCount() != 0) {

            ViewHolders holder;
            // Rows are recycled. A fresh inflate stores its text views in a holder kept as the
            // view's tag, and a reused view reads that holder back instead of searching the view
            // tree again.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.recharge_items, null);
                holder = new ViewHolders();
                holder.TxtNumbervalidity = convertView.findViewById(R.id.TxtNumbervalidity);
                holder.TxtSubjectName = convertView.findViewById(R.id.TxtSubjectName);
                holder.TxtTimes = convertView.findViewById(R.id.TxtTimes);
                holder.TxtName = convertView.findViewById(R.id.TxtName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }
            // Appending an empty string turns the value into a String, so setText shows it as
            // text.
            holder.TxtNumbervalidity.setText(list.get(position).getStoreTimes() + "");
            String getBindGoodsName = list.get(position).getBindGoodsName();
            // A missing bound goods name may arrive as a real null or as the literal text "null";
            // both cases fall back to a fixed label.
            if (getBindGoodsName!=null && !getBindGoodsName.equals("null")){
                holder.TxtSubjectName.setText(getBindGoodsName);
            }else {
                holder.TxtSubjectName.setText("无限制");
            }
            holder.TxtTimes.setText(list.get(position).getCloseDateDisplay());
            holder.TxtName.setText(list.get(position).getCardName());

            // Listeners are attached on every bind and replace the old ones, so a recycled row
            // reports its current position rather than the one it was first inflated for.
            addListener(convertView, position);

            addOnSalesListener(convertView, position);

            view = convertView;
        }
        return view;
    }


    public void addListener(final View convert, final int position) {
        // The button is looked up on each bind rather than read from the holder.
        TextView TxtRecharge = convert.findViewById(R.id.TxtRecharge);
        TxtRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    onclick.onListener(position);
                }
            }
        });
    }
    public void addOnSalesListener(final View convert, final int position) {
        TextView TxtSales = convert.findViewById(R.id.TxtSales);
        TxtSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    onSalesClick.onSalesListener(position);
                }
            }
        });
    }
    public static class ViewHolders {
        private TextView TxtNumbervalidity;
        private TextView TxtSubjectName;
        private TextView TxtTimes;
        private TextView TxtRecharge;
        private TextView TxtName;


    }
}
