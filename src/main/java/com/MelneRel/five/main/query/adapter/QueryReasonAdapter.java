/*
 * Shows a list of strings, one per row, in the same reason-row layout as ExpresAdapter, with no
 * tick state.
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
 * One line of text per row: the refund reasons, or the refund payment types.
 */
public class QueryReasonAdapter extends AdapterBase {

    public QueryReasonAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is replaced, so the layout is inflated only
        // when no old row is handed in.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_query_reason, null);
        }
        ((TextView) convertView.findViewById(R.id.tvItemReason)).setText((String) getItem(position));
        return convertView;
    }
}
