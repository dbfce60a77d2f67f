/*
 * Fills each row of the job list by reusing the row view the list hands back, or inflating
 * item_staff_job when there is none, then writing the bean's display name into it.
 */
package com.MelneRel.five.main.staff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.staff.model.StaffJobBean;

import java.util.List;

/**
 * Job list of the shop: one row per job with its display name. Items must be StaffJobBean.
 */
public class StaffJobAdapter extends AdapterBase {
    public StaffJobAdapter(Context context, List result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_staff_job, null);
        }
        // The text view is looked up again on every call because no holder is kept; a null display
        // name shows as empty text.
        StaffJobBean item = (StaffJobBean) getItem(position);
        ((TextView) convertView.findViewById(R.id.tvItemStaffJobName)).setText(item.getDisplayName());
        return convertView;
    }
}
