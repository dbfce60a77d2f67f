/*
 * Builds one list row per desk group. The list and context go to AdapterBase, and getView reuses
 * or inflates a row and writes the item's name into its text view.
 */
package com.MelneRel.ui.desk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.ui.desk.model.GroupListModel;

import java.util.List;

/**
 * 桌台分组列表: one row per desk area, showing its name.
 */
public class DeskGroupListAdapter extends AdapterBase {

    public DeskGroupListAdapter(Context context, List<GroupListModel.ItemsModel> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled row is passed in. The name is set on every call,
        // so a reused row shows the current item.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_desk_group_list, parent, false);
        }
        // The list must hold GroupListModel.ItemsModel objects, or this cast throws.
        GroupListModel.ItemsModel item = (GroupListModel.ItemsModel) getItem(position);
        ((TextView) convertView.findViewById(R.id.tvDeskGroupName)).setText(item.getName());
        return convertView;
    }
}
