/*
 * Supplies a list of temporary carts, one row per TemPoraryItem showing its name. The row whose
 * position was last passed to setSelectItem gets a left-border drawable, and every other row gets
 * a transparent background. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.MelneRel.ui.guadan.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;

import java.util.List;

public class TemporaryClassAdapter extends BaseAdapter {
    /**
     * -1 matches no position, so no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;
    Context context;
    List<TemporaryCartRespBean.TemPoraryItem> Sources;
    private LayoutInflater mInflater;
    public TemporaryClassAdapter(Context context, List<TemporaryCartRespBean.TemPoraryItem> sources) {
        super();
            this.Sources = sources;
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
    /**
     * Only stores the index; the highlight changes when rows are next drawn, for example after
     * notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
     this.selectItem = selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0)
            return null;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.selete_item_number, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.txt_select);
            convertView.setTag(viewHolder);
            viewHolder.class_number=(TextView)convertView
                    .findViewById(R.id.class_number);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a background on every bind because a recycled row may still carry the
        // highlight from the position it showed before.
        if (selectItem == position) {
            convertView.setBackground(ContextCompat.getDrawable(context, com.MelneRel.five.R.drawable.border_left_line_white));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context,
                    com.uuzuche.lib_zxing.R.color.transparent));
        }
        // A null name is treated as an empty string so that the check below can use equals safely.
        String name=Sources.get(position).getTemporaryCartName()==null?"":Sources.get(position).getTemporaryCartName().toString();
        // A missing or empty name shows as "未命名".
        viewHolder.textView.setText(name.equals("")?"未命名":name);
        return convertView;
    }
    class ViewHolder {
        private TextView textView;
        private TextView class_number;
    }
}
