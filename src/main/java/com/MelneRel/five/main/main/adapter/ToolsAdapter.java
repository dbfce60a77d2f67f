/*
 * Backs a grid of Tools entries: getView reuses or inflates item_tools, then sets the icon, the
 * name and the management mark from the Tools object at that position. The list is kept by
 * reference, so changes the caller makes show up after the grid is told to refresh.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.Tools;

import java.util.List;

/**
 * Grid of tools: icon and name; while managing, flag 1 shows the remove mark and flag 2 the add mark.
 */
public class ToolsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Tools> list;

    public ToolsAdapter(Context context, List<Tools> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are stable only while the order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled row; otherwise every view below is updated
            // in place.
            convertView = inflater.inflate(R.layout.item_tools, parent, false);
        }
        Tools tools = list.get(position);
        ImageView ivIcon = convertView.findViewById(R.id.ivToolsIcon);
        ImageView ivFlag = convertView.findViewById(R.id.ivToolsFlag);
        // An iconId of 0 means there is no resource, so the call is skipped.
        if (tools.getIconId() != 0) {
            ivIcon.setImageResource(tools.getIconId());
        }
        ((TextView) convertView.findViewById(R.id.tvToolsName)).setText(tools.getName());
        // Each branch sets the mark's visibility, so a recycled row never keeps the mark from its
        // previous entry.
        if (tools.getFlag() == 1) {
            ivFlag.setVisibility(View.VISIBLE);
            ivFlag.setImageResource(android.R.drawable.ic_delete);
        } else if (tools.getFlag() == 2) {
            ivFlag.setVisibility(View.VISIBLE);
            ivFlag.setImageResource(android.R.drawable.ic_input_add);
        } else {
            ivFlag.setVisibility(View.GONE);
        }
        return convertView;
    }
}
