/*
 * Lists supplier names: each SuppliersList entry becomes one add_supplier_items row, and its
 * single text view shows getSupplierName. The list is read by reference on every call, and rows
 * are recycled through a holder kept in the view tag.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.SuppliersList;

import java.util.List;

public class SuppliersAdapter extends BaseAdapter {

    Context context;
    List<SuppliersList> goods_suppliers = null;

    private LayoutInflater mInflater;


    public SuppliersAdapter(Context context, List<SuppliersList> goods_suppliers) {
        this.goods_suppliers = goods_suppliers;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goods_suppliers.size();
    }

    @Override
    public Object getItem(int i) {
        return goods_suppliers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        // With no entries, null is returned and nothing is inflated.
        if (getCount() != 0) {
            ViewHolder holder;

            // The layout is inflated and the text view looked up only for a new row. A recycled
            // row already carries its holder as its tag, so convertView must come from this
            // adapter.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.add_supplier_items, null);
                holder = new ViewHolder();
                holder.txt_supplier_item = (TextView) convertView.findViewById(R.id.txt_supplier_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The name is set on every bind, because a recycled row still shows the previous
            // entry's name until it is overwritten.
            holder.txt_supplier_item.setText(goods_suppliers.get(position).getSupplierName());

            view = convertView;
        }
        return view;
    }

    public static class ViewHolder {

        private TextView txt_supplier_item;


    }
}
