/*
 * Lists serial codes in a plain ListView-style adapter, backed either by SkuItems or by plain
 * strings depending on which constructor was used. Count, item lookup and row text all pick the
 * SkuItems list when it is set and fall back to the string list otherwise. Rows are recycled
 * through a holder kept in the view tag.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.SkuItems;

import java.util.List;

public class SkuSerialAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<SkuItems> Sources;
    List<String> SourcesString;
    Context context;
    int flage;

    public SkuSerialAdapter(Context context, List<SkuItems> sources) {
        this.Sources = sources;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }
    public SkuSerialAdapter(Context context, List<String> sources, int flage) {
        this.SourcesString = sources;
        this.context = context;
        this.flage = flage;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The first constructor leaves the string list null, so that list must be non-null. A null
        // list from the second constructor falls through to the string list.
        return Sources != null ? Sources.size() : SourcesString.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources != null ? Sources.get(position) : SourcesString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ViewHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when there is no recycled view. Its two TextViews are cached
            // in the tag so that reused rows skip the lookups.
            convertView = mInflater.inflate(R.layout.item_sku_serial, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView
                    .findViewById(R.id.TxtStringCode);
            holder.TxtName = (TextView) convertView.findViewById(R.id.TxtName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView
                .setText(Sources != null ? Sources.get(position).getImeiCode() : SourcesString.get(position));
        // The label is a fixed prefix plus the 1-based position, so the row at position 0 ends in
        // 1.
        holder.TxtName.setText("串码"+String.valueOf(position + 1));
        return convertView;
    }

    class ViewHolder {
        private TextView textView;
        private TextView TxtName;
    }
}
