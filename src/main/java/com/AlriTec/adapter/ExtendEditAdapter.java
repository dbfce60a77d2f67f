/*
 * Lists SKU items with adjustable quantities. Each row shows the first one or two attribute names,
 * the current getGsQuantity(), and add and subtract controls. getView calls addListener on every
 * bind, and the listeners capture the row position. Clicking changes the quantity directly in the
 * Sources list and calls notifyDataSetChanged() to redraw. The add button also passes the whole
 * list to SkuInstances.instance().setObject, while the subtract button changes only the list.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.AlriTec.GoodsExtend.SkuItems;
import com.MelneRel.five.main.goods.model.SkuObject;
import com.AlriTec.util.Util;

import java.util.List;

public class ExtendEditAdapter extends BaseAdapter {
    Context context;
    List<SkuItems> Sources;
    private LayoutInflater mInflater;

    /**
     * The list is kept by reference, so quantity changes made by the buttons change the caller's
     * SkuItems objects directly.
     */
    public ExtendEditAdapter(Context context, List<SkuItems> Sources) {
        this.Sources = Sources;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0)
            return null;

        ViewHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.extendedit_item, null);// 生成每项里面的数据
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.TxtName);
            holder.rela_all = (RelativeLayout) convertView.findViewById(R.id.rela_all);
            holder.number_edits = (TextView) convertView.findViewById(R.id.number_edits);
            convertView.setTag(holder);// 将每项里面的数据对象赋给convertView
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Util.getString turns the Double quantity into the displayed text, and its formatting is
        // decided there.
        holder.number_edits.setText(Util.getString(Sources.get(position).getGsQuantity()));
        List<SkuObject> attributes = Sources.get(position).getAttributes();
        // The two names are joined with a space, so "Red" and "XL" become "Red XL". Attributes
        // past the second are not shown, a lone attribute is shown by itself, and at least one
        // attribute must exist.
        String name = null;
        if (attributes.size() > 1) {
            name = attributes.get(0).getGaVName() + " " + attributes.get(1).getGaVName();
        } else {
            name = attributes.get(0).getGaVName();
        }
        holder.textView.setText(name);
        // 单击事件
        try {
            // Listeners are set again on every bind, so a recycled row's buttons act on its
            // current position, not the one it was first inflated for.
            addListener(convertView, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * add_saless and delete_saless are looked up on the row view itself, so they must exist in the
     * extendedit_item layout.
     */
    public void addListener(final View convertView, final int position)
            throws Exception {
        RelativeLayout imageView_add = (RelativeLayout) convertView
                .findViewById(R.id.add_saless);
        imageView_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 1, so 2.0 becomes 3.0. The updated list is then handed to SkuInstances
                // before the redraw.
                Double gnum = Sources.get(position).getGsQuantity() + 1;
                Sources.get(position).setGsQuantity(gnum);
                SkuInstances.instance().setObject(Sources);
                notifyDataSetChanged();
            }
        });


        RelativeLayout delete_saless = (RelativeLayout) convertView
                .findViewById(R.id.delete_saless);

        delete_saless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double gnum = Sources.get(position).getGsQuantity();
                // Only quantities above 1 are lowered: 2.0 becomes 1.0, and 1.0 stays 1.0 with no
                // redraw.
                if (gnum > 1) {
                    gnum = gnum - 1;
                    Sources.get(position).setGsQuantity(gnum);
                    notifyDataSetChanged();
                }
            }
        });

    }

    class ViewHolder {
        private TextView textView;
        private RelativeLayout rela_all;
        private TextView number_edits;
    }

}
