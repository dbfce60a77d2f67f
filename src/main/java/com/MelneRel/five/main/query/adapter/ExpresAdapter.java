/*
 * Shows a list of strings, one per row, in the shared reason-row layout and ticks at most one row.
 * touchId stores the ticked position and redraws the list; getView then shows the check image only
 * on that row.
 */
package com.MelneRel.five.main.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;

import java.util.List;

/**
 * The express companies or delivery ways of an online order; the touched row is ticked.
 */
public class ExpresAdapter extends AdapterBase {

    /** -1 means no row is ticked. */
    private int tPosition = -1;

    public ExpresAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Any position is stored as given; a value outside the list, such as -1, leaves every row
     * unticked.
     */
    public void touchId(int position) {
        tPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_query_reason, null);
        }
        ((TextView) convertView.findViewById(R.id.tvItemReason)).setText((String) getItem(position));
        // Set on every bind, because a recycled row keeps the visibility of the row it last
        // showed.
        convertView.findViewById(R.id.ivItemReasonCheck).setVisibility(position == tPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
